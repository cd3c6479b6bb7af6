/*
 * Builds a UserSig string for a user id. A JSON document holding version 2.0, the id, app id,
 * expiry and current time is signed with HmacSHA256 over a fixed text form of the same fields. The
 * signature is added to the document, and the result is zlib-compressed and Base64 encoded with
 * '+', '/' and '=' replaced. genTestUserSig is the only public entry and uses the class constants.
 */
package com.cyvoro.worker.core;

import org.json.JSONObject;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;

/*
 * 用于生成测试用的 UserSig：对签名字段做 HmacSHA256 签名，
 * 将签名文档 JSON 压缩后做 URL 安全的 Base64 编码。
 */
public class GenerateTestUserSig {

	/**
	 * 签名过期时间
	 * <p>
	 * 时间单位：秒
	 * 默认时间：7 x 24 x 60 x 60 = 604800 = 7 天
	 */
	private static final int EXPIRETIME = 604800;
	// 替换为应用的 SDKAppID
	public static final int SDKAPPID = 0;
	public static final String SECRETKEY = "YOUR_SECRET_KEY";

	public GenerateTestUserSig() {
	}


	/**
	 * 生成签名文档并压缩编码
	 *
	 * @param SDKAppID 签名使用的应用ID
	 * @param userId   用户id
	 * @param expire   有效期，单位是秒
	 * @return 压缩后经 URL 安全 Base64 编码的签名，签名失败时返回空串
	 */
	private static String GenTLSSignature(long SDKAppID, String userId, long expire, byte[] userBuf, String priKey) {
		// Seconds since the epoch; the same value goes into both the document and the signed text,
		// so the two agree.
		long currTime = System.currentTimeMillis() / 1000;
		JSONObject sigDoc = new JSONObject();
		try {
			sigDoc.put("TLS.ver", "2.0");
			sigDoc.put("TLS.identifier", userId);
			sigDoc.put("TLS.sdkappid", SDKAppID);
			sigDoc.put("TLS.expire", expire);
			sigDoc.put("TLS.time", currTime);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		String base64UserBuf = null;
		// When userBuf is null, the userbuf field is left out of both the document and the signed
		// text; genTestUserSig always passes null.
		if (null != userBuf) {
			base64UserBuf = Base64.encodeToString(userBuf, Base64.NO_WRAP);
			try {
				sigDoc.put("TLS.userbuf", base64UserBuf);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		String sig = hmacsha256(SDKAppID, userId, currTime, expire, priKey, base64UserBuf);
		// An empty signature means hmacsha256 failed, so the whole result is empty too.
		if (sig.length() == 0) {
			return "";
		}
		try {
			sigDoc.put("TLS.sig", sig);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Deflater compressor = new Deflater();
		compressor.setInput(sigDoc.toString().getBytes(Charset.forName("UTF-8")));
		compressor.finish();
		// deflate writes at most 2048 bytes into this buffer and returns how many it wrote; only
		// those bytes are copied and encoded.
		byte[] compressedBytes = new byte[2048];
		int compressedBytesLength = compressor.deflate(compressedBytes);
		// end releases the compressor's native memory.
		compressor.end();
		return new String(base64EncodeUrl(Arrays.copyOfRange(compressedBytes, 0, compressedBytesLength)));
	}

	/**
	 * 对base64后的字符串做相应替换
	 */
	private static byte[] base64EncodeUrl(byte[] input) {
		// Standard Base64 is produced first, then each '+' becomes '*', each '/' becomes '-' and
		// each '=' becomes '_'. For example, "ab+/==" becomes "ab*-__".
		byte[] base64 = new String(Base64.encode(input, Base64.NO_WRAP)).getBytes();
		for (int i = 0; i < base64.length; ++i) {
			switch (base64[i]) {
				case '+':
					base64[i] = '*';
					break;
				case '/':
					base64[i] = '-';
					break;
				case '=':
					base64[i] = '_';
					break;
				default:
					break;
			}
		}
		return base64;
	}

	/**
	 * 用于获取 UserSig
	 *
	 * @param userId 用户id
	 * @return UserSig 用户登录凭证
	 */
	public static String genTestUserSig(String userId) {
		return GenTLSSignature(SDKAPPID, userId, EXPIRETIME, null, SECRETKEY);
	}


	/**
	 * hmac sha256 加密算法
	 *
	 * @return Base64 编码的签名，失败时返回空串
	 */
	private static String hmacsha256(long SDKAppID, String userId, long currTime, long expire, String priKey, String base64UserBuf) {
		// Each field is written as name:value plus a newline in this fixed order, e.g.
		// "TLS.identifier:u1\nTLS.sdkappid:0\n…". Any change to the order or separators changes
		// the signature.
		String contentToBeSigned = "TLS.identifier:" + userId + "\n"
				+ "TLS.sdkappid:" + SDKAppID + "\n"
				+ "TLS.time:" + currTime + "\n"
				+ "TLS.expire:" + expire + "\n";
		if (null != base64UserBuf) {
			contentToBeSigned += "TLS.userbuf:" + base64UserBuf + "\n";
		}
		try {
			byte[] byteKey = priKey.getBytes("UTF-8");
			Mac hmac = Mac.getInstance("HmacSHA256");
			SecretKeySpec keySpec = new SecretKeySpec(byteKey, "HmacSHA256");
			hmac.init(keySpec);
			byte[] byteSig = hmac.doFinal(contentToBeSigned.getBytes("UTF-8"));
			return new String(Base64.encode(byteSig, Base64.NO_WRAP));
		} catch (UnsupportedEncodingException | NoSuchAlgorithmException | InvalidKeyException e) {
			return "";
		}
	}



}
