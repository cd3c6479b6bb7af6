/*
 * Serves as the entry activity that reads the caller's argument bundle from the launching intent
 * and routes it, by its integer functioncode, to a page, to a network step, or to a crash-log
 * check. Many codes first sign the arguments as JSON and query merchant info. On success the
 * stored BillsInfo is filled in and a second switch on the same code opens the page or sends a
 * pre-auth cancel request. Codes 1007, 1010 and 1012 instead look for crash-log files on a worker
 * thread and hand the outcome to messageHandler on the main thread. That handler may post an error
 * report, and every branch then resumes through handleFunctionResult. Network failures and
 * timeouts become error bundles passed to returnPayResult, and the static functionCode records the
 * code of the latest launch.
 */
package com.chinaums.mpos.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;

import com.chinaums.dnyfrgm.base.BaseActivity;
import com.chinaums.dnyfrgm.fw.PageSwitchParam;
import com.chinaums.dnyfrgm.fw.PageTransition;
import com.chinaums.mpos.ActionCallback;
import com.chinaums.mpos.AppConfig;
import com.chinaums.mpos.AppLog;
import com.chinaums.mpos.BundleFormatter;
import com.chinaums.mpos.CameraSupport;
import com.chinaums.mpos.DebugInfo;
import com.chinaums.mpos.DensityUtil2;
import com.chinaums.mpos.FieldValidator;
import com.chinaums.mpos.LengthRule;
import com.chinaums.mpos.LoadingHelper;
import com.chinaums.mpos.LogEncoder;
import com.chinaums.mpos.LogScanner;
import com.chinaums.mpos.MerchantStore;
import com.chinaums.mpos.PreferenceStore;
import com.chinaums.mpos.R;
import com.chinaums.mpos.RequiredRule;
import com.chinaums.mpos.ResponseBuilder;
import com.chinaums.mpos.ResultCodes.ErrorCode;
import com.chinaums.mpos.ResultCodes.ErrorSource;
import com.chinaums.mpos.ResultCodes.ErrorType;
import com.chinaums.mpos.ResultCodes.TradeType;
import com.chinaums.mpos.ScreenMetrics;
import com.chinaums.mpos.VersionInfo;
import com.chinaums.mpos.app.MyApplication;
import com.chinaums.mpos.app.NetworkClient;
import com.chinaums.mpos.logging.AppLogger;
import com.chinaums.mpos.model.BillsInfo;
import com.chinaums.mpos.model.TransactionInfo;
import com.chinaums.mpos.model.result.ErrorDetail;
import com.chinaums.mpos.net.action.GetMerchantInfoAction;
import com.chinaums.mpos.net.action.GetOrderInfoAction;
import com.chinaums.mpos.net.action.PostErrorInfoAction;
import com.chinaums.mpos.net.action.PreAuthCancelAction;
import com.chinaums.mpos.net.action.ThirdPartyGetOrderInfoAction;
import com.chinaums.mpos.net.base.BaseResponse;
import com.chinaums.mpos.net.base.PayRequest;
import com.chinaums.mpos.net.base.PayResponse;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class UmsMposActivity extends BaseActivity {
	/**
	 * Intent extra key for the caller's argument bundle; onCreate, buildTransactionBundle and
	 * mobilePay all read the bundle from the intent under this key.
	 */
	public static final String EXTRA_ARGS = "extra_args";
	/**
	 * Set once in onCreate, and the same object is handed to most flows below, which add a
	 * TransactionInfo parcelable to it before opening pages. The pre-auth cancel callbacks read
	 * consumer phone and email from this field, not from their parameter; on the paths shown both
	 * are the same bundle.
	 */
	private Bundle extraArgs;

	// Keeps the screen orientation in line with the configured landscape mode.
	private void adjustOrientation() {
		// No orientation request is made once the activity is finishing.
		if (!this.isFinishing()) {
			// A change is requested only when the current orientation differs from
			// AppConfig.landscape, so an activity already in the wanted orientation is left alone.
			if (AppConfig.landscape
					&& getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			} else if (!AppConfig.landscape
					&& getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		}
	}

	@Override
	public void popPage() {
		// Both page pops and page opens reassert the configured orientation before BaseActivity
		// switches the fragment.
		adjustOrientation();
		super.popPage();
	}

	@Override
	public Fragment openPage(PageSwitchParam param) {
		adjustOrientation();
		return super.openPage(param);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		AppLogger.info(TAG, "主页面OnCreate");
		AppLog.info("activity OnCreate start");
		super.onCreate(savedInstanceState);

		// Reading the IMEI is only for the log line; any exception is swallowed so startup goes on
		// without it.
		try {
			String imei = DebugInfo.getImei(MyApplication.getAppContext());
			AppLogger.info(TAG, "主页面 imei=[" + imei + "]");
		} catch (Exception e) {
		}

		DisplayMetrics dm = getResources().getDisplayMetrics();
		// The stored width is the display width minus a 20dp margin on each side; if dipToPx
		// returns 60 for 20dp, a 1080px wide screen gives 1080 - 120 = 960.
		ScreenMetrics.setWidth(dm.widthPixels - DensityUtil2.dipToPx(this, 20.0F) * 2);
		ScreenMetrics.setHeight(dm.heightPixels);

		// Every branch below reads from this bundle, so callers are expected to always supply it
		// under EXTRA_ARGS.
		this.extraArgs = getIntent().getBundleExtra(EXTRA_ARGS);
		// Bills MID/TID are stored before any page or query runs, so the later merchant-info
		// success handler can load this BillsInfo back and add merchant fields to it.
		saveBillInfo(extraArgs);
		// A missing functioncode falls back to 1000, the book-order page.
		int function = extraArgs.getInt("functioncode", 1000);
		// Kept as a string in the static field, e.g. 1004 becomes "1004", so it can be read
		// without an activity instance.
		functionCode = function + "";
		showHeadOrNot(false, "");
		// Branches fall into three kinds: open a page at once, query merchant info first (the page
		// opens from its success callback), or check crash logs first (1007, 1010, 1012), which
		// ends in handleFunctionResult.
		switch (function) {
		case 1000:
			AppLogger.debug(TAG, "接口调用->下单接口");
			openPage("page_book_order", extraArgs, PageTransition.Anim.NONE);
			AppLog.info("插件下单");
			break;
		case 1001:
			AppLogger.debug(TAG, "接口调用->支付接口");
			queryOrderAndPay(extraArgs);
			AppLog.info("易POS支付");
			break;
		case 1002:
			AppLogger.debug(TAG, "接口调用->订单信息接口");
			openPage("page_query_order", extraArgs, PageTransition.Anim.NONE);
			AppLog.info("订单信息查询");
			break;
		case 1003:
			AppLogger.debug(TAG, "接口调用->补发签购单");
			// Unlike the other direct pages, this one gets a fresh bundle holding only a
			// TransactionInfo of type 3, with order id, phone and email copied from the intent
			// extras.
			openPage("page_resupply_voucher", buildTransactionBundle(null, 3), PageTransition.Anim.NONE);
			AppLog.info("补发签购单");
			break;
		case 1004:
			AppLogger.debug(TAG, "接口调用->交易撤销接口");
			// The cancel flow itself (startCancelTransaction) runs only when the merchant-info
			// query succeeds.
			queryMerchantInfo(function, extraArgs);
			AppLog.info("交易撤销");
			break;
		case 1005:
			AppLogger.debug(TAG, "接口调用->打印小票接口");
			openPage("page_print_bill", extraArgs, PageTransition.Anim.NONE);
			AppLog.info("打印小票");
			break;
		case 1006:
			AppLogger.debug(TAG, "接口调用->版本检查更新接口");
			openPage("page_check_version_update", extraArgs, PageTransition.Anim.NONE);
			AppLog.info("版本检查更新");
			break;
		case 1007:
			AppLogger.debug(TAG, "接口调用->连接易POS接口");
			// PLUGIN_TYPE is added before the crash-log check because the same bundle travels
			// through the handler and reaches the device setting page.
			extraArgs.putString("PLUGIN_TYPE", "deviceConnect");
			// Passing true makes a lone crash-log file eligible for upload; the other
			// crash-checking codes pass false and need at least two files.
			uploadCrashLogs(this, function, extraArgs, true);
			AppLog.info("连接易POS");
			break;
		case 1009:
			AppLogger.debug(TAG, "接口调用->获取设备号接口");
			openPage("page_get_device_info", extraArgs, PageTransition.Anim.NONE);
			AppLog.info("获取设备号");
			break;
		case 1010:
			AppLogger.debug(TAG, "接口调用->预授权接口");
			// After the crash-log step, handleFunctionResult sends 1010 to queryMerchantInfo,
			// whose success opens the pre-auth page.
			uploadCrashLogs(this, function, extraArgs, false);
			AppLog.info("预授权");
			break;
		case 1011:
			AppLogger.debug(TAG, "接口调用->预授权完成接口");
			queryMerchantInfo(function, extraArgs);
			AppLog.info("预授权完成");
			break;
		case 1012:
			AppLogger.debug(TAG, "接口调用->一键支付接口");
			uploadCrashLogs(this, function, extraArgs, false);
			AppLog.info("易POS一键支付");
			break;
		case 1013:
			AppLogger.debug(TAG, "接口调用->预授权撤销接口");
			AppLog.info("预授权撤销");
			queryMerchantInfo(function, extraArgs);
			break;
		case 1014:
			AppLogger.debug(TAG, "接口调用->预授权完成撤销接口");
			queryMerchantInfo(function, extraArgs);
			AppLog.info("预授权完成撤销");
			break;
		case 1016:
			AppLogger.debug(TAG, "接口调用->刷卡取卡号接口");
			// Card-number capture builds its TransactionInfo locally (transType 9, swipe only, no
			// electronic payment) and opens the swipe page with no network call.
			TransactionInfo swipeTransaction = new TransactionInfo();
			swipeTransaction.orderId = "122014062726708688";
			swipeTransaction.isSwipeCard = true;
			swipeTransaction.isElectronicAllow = false;
			swipeTransaction.transType = 9;
			swipeTransaction.titleStr = getResources().getString(R.string.umsmpospi_swipe_get_card_title);
			swipeTransaction.uafMsg = getResources().getString(R.string.umsmpospi_get_track_swipe_hint);
			extraArgs.putParcelable("TransactionInfo", swipeTransaction);
			openPage("page_swipe_card", this.extraArgs, PageTransition.Anim.NONE);
			AppLog.event("易POS取卡号");
			break;
		case 1017:
			AppLogger.debug(TAG, "接口调用->退货接口");
			queryMerchantInfo(function, extraArgs);
			AppLog.info("插件联机退货 接口调用->退货接口");
			break;
		case 1018:
			AppLogger.debug(TAG, "接口调用->余额查询接口");
			openPage("page_query_balance", extraArgs, PageTransition.Anim.NONE);
			AppLog.info("余额查询");
			break;
		case 1019:
			AppLogger.debug(TAG, "接口调用->查询打印接口");
			TransactionInfo queryTransaction = new TransactionInfo();
			// Query-and-print uses transType 15 and only a title; no other fields are set.
			queryTransaction.transType = 15;
			queryTransaction.titleStr = getResources().getString(R.string.umsmpospi_count_transaction);
			extraArgs.putParcelable("TransactionInfo", queryTransaction);
			openPage("page_query_print", extraArgs, PageTransition.Anim.NONE);
			AppLog.info("查询打印");
			break;
		case 1020:
			AppLogger.debug(TAG, "接口调用->自助取款");
			queryMerchantInfo(function, extraArgs);
			AppLog.info("自助取款");
			break;
		case 1021:
			AppLogger.debug(TAG, "接口调用->外卡收单");
			queryMerchantInfo(function, extraArgs);
			AppLog.info("外卡收单");
			break;
		case 1024:
			AppLogger.debug(TAG, "接口调用->POS通退货");
			queryMerchantInfo(function, extraArgs);
			AppLog.info("外卡收单");
			break;
		// Unknown codes are only logged; no page is opened and no result is returned.
		default:
			AppLogger.debug(TAG, "接口调用->不明接口。");
			break;
		}
	}

	/**
	 * A new BillsInfo replaces the stored one on each launch; absent keys leave MID/TID null, and
	 * the merchant fields are filled in later by queryMerchantInfo.
	 */
	private void saveBillInfo(Bundle extraArgs) {
		String billsMID = extraArgs.getString("billsMID");
		String billsTID = extraArgs.getString("billsTID");
		BillsInfo billsInfo = new BillsInfo();
		billsInfo.billsMID = billsMID;
		billsInfo.billsTID = billsTID;
		MerchantStore.saveBillsInfo(billsInfo);
	}

	/**
	 * Flattens the argument bundle into a JSON string used as the signed payload. Nested bundles
	 * are converted recursively but stored as string values, not nested objects. The keys sign,
	 * functioncode, functionType, extension and ums_request are left out. Example: {sign:"s",
	 * amount:"100", ok:true, ums_request:"r"} gives {"amount":"100","ok":"true"}. The field order
	 * follows the bundle's key set.
	 */
	private String bundleToJson(Bundle extraArgs) {
		if (extraArgs == null)
			return null;

		// Only used to decide whether Boolean values are written as strings; a missing key yields
		// "" and keeps them as JSON booleans.
		String payType = extraArgs.getString("ums_request", "");

		JSONObject jsonObject = new JSONObject();
		try {
			Set<String> keys = extraArgs.keySet();
			for (String key : keys) {
				Object value = extraArgs.get(key);
				// The extension bundle is excluded from recursion here and then dropped by the
				// next branch, so it never appears in the output.
				if (value instanceof Bundle && !key.equals("extension")) {
					jsonObject.put(key, bundleToJson((Bundle) value));
				} else if (key.equals("sign") || key.equals("functioncode") || key.equals("functionType")
						|| key.equals("extension") || key.equals("ums_request")) {
				} else if (BundleFormatter.hasText(payType) && value instanceof Boolean) {
					jsonObject.put(key, value + "");
				} else {
					jsonObject.put(key, value);
				}
			}
		} catch (JSONException e) {
			// A JSONException is printed and the partly built object is still returned.
			e.printStackTrace();
		}

		return jsonObject.toString();
	}

	/**
	 * Signs the caller's arguments and asks the server for merchant details, showing a loading
	 * dialog until a callback arrives. On success the stored BillsInfo gains merchant name, code,
	 * QR code, payCode, type and extension flags, and dealType picks the next page or request. On
	 * failure or timeout an error result is returned for the trade type mapped from dealType.
	 */
	private void queryMerchantInfo(final int dealType, final Bundle extraArgs) {
		GetMerchantInfoAction.Request request = new GetMerchantInfoAction.Request();
		request.sign = extraArgs.getString("sign", "");
		String signValue = bundleToJson(extraArgs);
		AppLog.info("queryMerchantInfo-->signValue=" + signValue);
		request.signValue = signValue;

		String payType = extraArgs.getString("payType");
		// Only a case-insensitive FOREIGNCARD sets payType "2"; any other value leaves the
		// request's own default.
		if ("FOREIGNCARD".equalsIgnoreCase(payType)) {
			request.payType = "2";
		}

		// Every callback below dismisses this loading dialog before doing anything else with the
		// result.
		showLoading(MyApplication.getAppString(R.string.umsmpospi_connectInternet), false, getLoadingListener());
		final long startTime = System.currentTimeMillis();

		NetworkClient.RequestMode mode = NetworkClient.RequestMode.NORMAL;
		ActionCallback callback = new ActionCallback() {
			@Override
			public void onSuccess(Context context, BaseResponse response) {
				LoadingHelper.dismiss();
				AppLogger.info(TAG, "收银台插件主Activity->商户信息查询：成功。交易类型" + dealType + BundleFormatter.formatElapsed(startTime));
				GetMerchantInfoAction.Response merchantInfoResponse = (GetMerchantInfoAction.Response) response;
				// This is the BillsInfo stored by saveBillInfo in onCreate; the merchant fields
				// are added to it rather than replacing it, so billsMID/billsTID survive.
				BillsInfo billsInfo = MerchantStore.getBillsInfo();
				billsInfo.merchantName = merchantInfoResponse.merchantName;
				billsInfo.merchantCode = merchantInfoResponse.merchantCode;
				billsInfo.billsQRCode = merchantInfoResponse.billsQRCode;
				billsInfo.payCode = merchantInfoResponse.payCode;
				billsInfo.merchantType = merchantInfoResponse.merchantType;
				MerchantStore.saveBillsInfo(billsInfo);
				try {
					// Extension defaults when a key is missing: isNeedPIN true, the CDCVM and BIN
					// flags false, qpsLimit 0. Any exception stops the remaining assignments and
					// is ignored, so later fields keep their earlier values.
					HashMap<String, Object> extension = merchantInfoResponse.extension;
					billsInfo.isNeedPIN = BundleFormatter.getBool(extension, "isNeedPIN", true);
					billsInfo.isUseCDCVM = BundleFormatter.getBool(extension, "isUseCDCVM", false);
					billsInfo.isUseBINA = BundleFormatter.getBool(extension, "isUseBINA", false);
					billsInfo.isUseBINB = BundleFormatter.getBool(extension, "isUseBINB", false);

					billsInfo.qpsLimit = BundleFormatter.getInt(extension, "qpsLimit", 0);
				} catch (Exception e) {
				}
				AppLog.info("queryMerchantInfo-->onSuccess");
				String flag = merchantInfoResponse.flag;
				// Only "1" or "0" updates AppConfig.flagEnabled and the per-user stored flag; any
				// other value, null included, leaves both as they were.
				if ("1".equals(flag)) {
					AppConfig.flagEnabled = true;
					PreferenceStore.saveFlag(MyApplication.getAppContext(), MyApplication.getUserKey(), "1");
				} else if ("0".equals(flag)) {
					AppConfig.flagEnabled = false;
					PreferenceStore.saveFlag(MyApplication.getAppContext(), MyApplication.getUserKey(), "0");
				}

				TransactionInfo transac;

				// The codes handled here must match those onCreate and handleFunctionResult route
				// to queryMerchantInfo; any other code leaves the activity with the dialog
				// dismissed and no page.
				switch (dealType) {
				case 1004:
					startCancelTransaction(extraArgs);
					AppLog.info("交易撤销");
					break;
				case 1010:
					openPage("page_pre_auth", extraArgs, PageTransition.Anim.NONE);
					AppLog.info("预授权");
					break;
				case 1011:
					openPage("page_pre_auth_complete", extraArgs, PageTransition.Anim.NONE);
					AppLog.info("预授权完成");
					break;
				case 1012:
					openPage("page_book_and_pay", extraArgs, PageTransition.Anim.NONE);
					AppLog.info("一键支付");
					break;
				case 1013:
					boolean isUseBankcard = extraArgs.getBoolean("isUseBankcard", false);
					// With a bank card the cancel goes through the swipe page as transType 7;
					// otherwise preAuthCancel sends the request directly with no card read.
					if (isUseBankcard) {
						transac = new TransactionInfo();
						transac.isSwipeCard = true;
						transac.titleStr = getResources().getString(R.string.umsmpospi_pre_auth_cancel);
						transac.orderId = extraArgs.getString("originOrderId");
						transac.originMerOrderId = extraArgs.getString("originMerOrderId");
						transac.originAuthNo = extraArgs.getString("originAuthNo");
						transac.operator = extraArgs.getString("operator");
						transac.memo = extraArgs.getString("memo");
						transac.consumerPhone = extraArgs.getString("consumerPhone");
						transac.consumerEmail = extraArgs.getString("consumerEmail");
						transac.transType = 7;
						transac.traceType = "29905543";
						extraArgs.putParcelable("TransactionInfo", transac);
						openPage("page_swipe_card", extraArgs, PageTransition.Anim.NONE);
					} else {
						preAuthCancel(extraArgs);
					}
					AppLog.info("预授权撤销");
					break;
				case 1014:
					boolean isUseBankcard2 = extraArgs.getBoolean("isUseBankcard", false);
					// Same split as 1013 but with the completion-cancel title and transType 8;
					// without a card, preAuthFinishCancel sends the request directly.
					if (isUseBankcard2) {
						transac = new TransactionInfo();
						transac.isSwipeCard = true;
						transac.titleStr = getResources().getString(R.string.umsmpospi_pre_auth_fin_cancel);
						transac.traceType = "29906543";
						transac.orderId = extraArgs.getString("originOrderId");
						transac.originAuthNo = extraArgs.getString("originAuthNo");
						transac.operator = extraArgs.getString("operator");
						transac.memo = extraArgs.getString("memo");
						transac.originMerOrderId = extraArgs.getString("originMerOrderId");
						transac.consumerPhone = extraArgs.getString("consumerPhone");
						transac.consumerEmail = extraArgs.getString("consumerEmail");
						transac.transType = 8;
						extraArgs.putParcelable("TransactionInfo", transac);
						openPage("page_swipe_card", extraArgs, PageTransition.Anim.NONE);
					} else {
						preAuthFinishCancel(extraArgs);
					}
					AppLog.info("预授权完成撤销");
					break;
				case 1020:
					transac = new TransactionInfo();
					transac.operator = extraArgs.getString("operator");
					transac.consumerPhone = extraArgs.getString("consumerPhone");
					transac.memo = extraArgs.getString("memo");
					transac.originMerOrderId = extraArgs.getString("merOrderId");
					transac.merOrderDesc = extraArgs.getString("merOrderDesc");
					transac.operator = extraArgs.getString("operator");
					// The amount string is parsed and integer-divided by 100, so "12345" becomes
					// 123; a missing or non-numeric amount makes Long.parseLong throw
					// NumberFormatException.
					transac.amount = Long.parseLong(extraArgs.getString("amount")) / 100L;
					transac.traceType = "29903554";
					transac.titleStr = MyApplication.getAppString(R.string.umsmpospi_withdrawTitle);
					transac.statusStr = MyApplication.getAppString(R.string.umsmpospi_withdraw);
					transac.transType = 16;
					transac.isSwipeCard = true;
					transac.isElectronicAllow = false;
					transac.printFromBack = true;
					transac.uafMsg = MyApplication.getAppString(R.string.umsmpospi_pay_with_ic_hint);
					extraArgs.putParcelable("TransactionInfo", transac);
					openPage("page_withdraw_order", extraArgs, PageTransition.Anim.NONE);
					AppLog.info("自助取款");
					break;
				case 1021:
					openPage("page_foreign_card_book_order", extraArgs, PageTransition.Anim.NONE);
					AppLog.info("外卡收单");
					break;
				case 1024:
					openPage("page_pos_pay_refund_book_order", extraArgs, PageTransition.Anim.NONE);
					AppLog.info("外卡收单");
					break;
				case 1017:
					String refundChannel = extraArgs.getString("refundChannel", "");
					// Only a case-insensitive BSCANC refund channel goes to the same page as code
					// 1024; any other value, including the empty default, opens the plain refund
					// page.
					if (!"BSCANC".equalsIgnoreCase(refundChannel)) {
						openPage("page_refund", extraArgs, PageTransition.Anim.NONE);
						AppLog.info("退货");
					} else {
						openPage("page_pos_pay_refund_book_order", extraArgs, PageTransition.Anim.NONE);
						AppLog.info("POS通退货");
					}
					break;
				default:
					break;
				}

			}

			@Override
			public void onFailure(Context context, String errCode, String errMsg, BaseResponse response) {
				AppLogger.info(TAG, "收银台插件主Activity->商户信息查询：失败。 errorCode=" + errCode + " errorMsg=" + errMsg
						+ BundleFormatter.formatElapsed(startTime));
				LoadingHelper.dismiss();
				// A non-empty errCode counts as a server business error and is passed on as is; an
				// empty one is reported as an app-side network error with FAIL_NETWORK_N. The
				// trade type comes from functionCodeToTradeType, e.g. 1013 gives 7.
				if (BundleFormatter.hasText(errCode)) {
					returnErrorResult(functionCodeToTradeType(dealType), ErrorSource.REMOTE.getCode(),
							ErrorType.BUSNESS_ERROR.getCode(), ErrorType.BUSNESS_ERROR.getMessage(), errCode, errMsg);
				} else {
					returnErrorResult(functionCodeToTradeType(dealType), ErrorSource.APP.getCode(),
							ErrorType.NETWORK_ERROR.getCode(), ErrorType.NETWORK_ERROR.getMessage(),
							ErrorCode.FAIL_NETWORK_N.getCode(), errMsg);
				}
			}

			@Override
			public void onTimeout(Context context) {
				AppLogger.info(TAG, "收银台插件主Activity->商户信息查询：超时。" + BundleFormatter.formatElapsed(startTime));
				LoadingHelper.dismiss();
				// A timeout reports the same network error code as an empty-errCode failure, but
				// with the connect-timeout message.
				returnErrorResult(functionCodeToTradeType(dealType), ErrorSource.APP.getCode(),
						ErrorType.NETWORK_ERROR.getCode(), ErrorType.NETWORK_ERROR.getMessage(),
						ErrorCode.FAIL_NETWORK_N.getCode(),
						MyApplication.getAppString(R.string.umsmpospi_connect_timeout));
			}
		};

		NetworkClient.send(this, request, mode, GetMerchantInfoAction.Response.class, false, callback);
	}

	/**
	 * Builds an error result and hands it to returnPayResult. ums_response always carries the JSON
	 * built from the source, code and messages. A NETWORK_ERROR code replaces the bundle with
	 * ResponseBuilder's network error bundle, BUSNESS_ERROR fills it from a TransactionInfo
	 * holding errMsg, and any other type sends it with only ums_response. postionCode serves as
	 * both transType and trade type, and the method always returns true.
	 */
	private boolean returnErrorResult(int postionCode, String source, String code, String msg, String errCode,
			String errMsg) {
		TransactionInfo transInfo = new TransactionInfo();
		transInfo.errorMsg = errMsg;
		transInfo.transType = postionCode;

		Bundle result = new Bundle();

		ErrorDetail error = new ErrorDetail();
		error.source = source;
		result.putString("ums_response", ResponseBuilder.buildResponseJson(TradeType.fromId(transInfo.transType),
				error, null, code, msg, errCode, errMsg));
		switch (ErrorType.fromCode(code)) {
		case NETWORK_ERROR:
			result = ResponseBuilder.buildNetworkErrorBundle(result, transInfo.transType, transInfo.errorMsg);
			break;
		case BUSNESS_ERROR:
			result = ResponseBuilder.fillTransactionBundle(transInfo, result);
			break;
		default:
			break;
		}

		returnPayResult(result);

		return true;
	}

	/**
	 * Builds a bundle holding only a TransactionInfo for the given type, created here when null,
	 * otherwise the caller's object is changed in place. isShowVouchersPage defaults to true when
	 * the intent lacks isShowEVoucherPage. Types 1, 2, 11, 3 and 4 copy saleSlipFavorite. Type 3
	 * also copies order id, phone and email and allows phone input, and type 4 allows account
	 * input. Types with no case, such as 9, get no title.
	 */
	private Bundle buildTransactionBundle(TransactionInfo transactionInfo, int transactionType) {
		Bundle extraParams = getIntent().getBundleExtra(EXTRA_ARGS);
		if (transactionInfo == null) {
			transactionInfo = new TransactionInfo();
		}
		transactionInfo.isShowVouchersPage = extraParams.getBoolean("isShowEVoucherPage", true);
		transactionInfo.transType = transactionType;

		switch (transactionType) {
		case 1:
		case 2:
		case 11:
			transactionInfo.saleSlipFavorite = extraParams.getString("saleSlipFavorite");
			transactionInfo.titleStr = getResources().getString(R.string.umsmpospi_mechant_aquire);
			break;
		case 3:
			transactionInfo.saleSlipFavorite = extraParams.getString("saleSlipFavorite");
			transactionInfo.orderId = extraParams.getString("orderId");
			transactionInfo.consumerPhone = extraParams.getString("consumerPhone");
			transactionInfo.consumerEmail = extraParams.getString("consumerEmail");
			transactionInfo.titleStr = getResources().getString(R.string.umsmpospi_resupply_voucher);
			transactionInfo.isAllowInputTelephone = true;
			break;
		case 4:
			transactionInfo.saleSlipFavorite = extraParams.getString("saleSlipFavorite");
			transactionInfo.titleStr = getResources().getString(R.string.umsmpospi_cancel_transaction);
			transactionInfo.isAllowInputAccount = true;
			break;
		case 5:
			transactionInfo.titleStr = getResources().getString(R.string.umsmpospi_pre_auth);
			break;
		case 6:
			transactionInfo.titleStr = getResources().getString(R.string.umsmpospi_pre_auth_complete);
			break;
		case 7:
			transactionInfo.titleStr = getResources().getString(R.string.umsmpospi_pre_auth_cancel);
			break;
		case 8:
			transactionInfo.titleStr = getResources().getString(R.string.umsmpospi_pre_auth_fin_cancel);
			break;
		case 10:
			transactionInfo.titleStr = getResources().getString(R.string.umsmpospi_refund);
			break;
		default:
			break;
		}
		Bundle bundle = new Bundle();
		bundle.putParcelable("TransactionInfo", transactionInfo);
		return bundle;
	}

	/**
	 * Builds the cancel TransactionInfo from the arguments and opens the page that runs it.
	 * PREPAIDCARD (case-insensitive) gives transType 12 with orgCode, and any other payType gives
	 * transType 4. The page choice depends on payType on its own: POSMPAY opens the mobile-pay
	 * revocation page, and everything else, prepaid card included, opens the swipe page.
	 */
	private void startCancelTransaction(Bundle extraArgs) {
		TransactionInfo transac = new TransactionInfo();
		transac.orderId = extraArgs.getString("orderId");
		transac.operator = extraArgs.getString("operator");
		transac.memo = extraArgs.getString("memo");
		transac.originMerOrderId = extraArgs.getString("merOrderId");
		String payType = extraArgs.getString("payType");
		if ("PREPAIDCARD".equalsIgnoreCase(payType)) {
			transac.traceType = "50021365";
			transac.orgCode = extraArgs.getString("orgCode");
			transac.transType = 12;
		} else {
			transac.traceType = "51000540";
			transac.transType = 4;
		}
		transac.isShowVouchersPage = extraArgs.getBoolean("isShowEVoucherPage", true);
		transac.saleSlipFavorite = extraArgs.getString("saleSlipFavorite");
		transac.titleStr = MyApplication.getAppString(R.string.umsmpospi_cancel_transaction);
		transac.isSwipeCard = true;
		transac.isElectronicAllow = false;
		transac.consumerPhone = extraArgs.getString("consumerPhone");
		transac.consumerEmail = extraArgs.getString("consumerEmail");
		transac.uafMsg = MyApplication.getAppString(R.string.umsmpospi_pay_with_ic_hint);

		extraArgs.putParcelable("TransactionInfo", transac);
		AppLog.info("交易撤销--》" + extraArgs.getString("payType"));
		if ("POSMPAY".equalsIgnoreCase(extraArgs.getString("payType"))) {
			openPage("page_mobile_pay_revocation", extraArgs, PageTransition.Anim.NONE);
		} else {
			openPage("page_swipe_card", extraArgs, PageTransition.Anim.NONE);
		}

	}

	/**
	 * Sends a pre-auth completion cancel request and, on success, opens the electronic voucher
	 * page with a type-8 TransactionInfo built from the response. Only one order reference is
	 * sent: originOrderId when it passes originOrderIdValidator, a required rule plus
	 * LengthRule(18), otherwise originMerOrderId. On failure with an empty errCode or on timeout
	 * it reports FAIL_NETWORK_T with the trade-timeout text, unlike queryMerchantInfo, which uses
	 * FAIL_NETWORK_N.
	 */
	private void preAuthFinishCancel(final Bundle extraArgs) {
		PreAuthCancelAction.Request request = new PreAuthCancelAction.Request();
		request.billsMID = extraArgs.getString("billsMID");
		request.billsTID = extraArgs.getString("billsTID");
		if (originOrderIdValidator.isValid(extraArgs.getString("originOrderId"))) {
			request.orderId = extraArgs.getString("originOrderId");
		} else {
			request.originMerOrderId = extraArgs.getString("originMerOrderId");
		}
		request.traceType = "29906543";
		request.originAuthNo = extraArgs.getString("originAuthNo");
		request.account = extraArgs.getString("operator");
		request.memo = extraArgs.getString("memo");

		final long startTime = System.currentTimeMillis();

		NetworkClient.RequestMode mode = NetworkClient.RequestMode.NORMAL;
		ActionCallback callback = new ActionCallback() {
			@Override
			public void onSuccess(Context context, BaseResponse response) {
				AppLogger.info(TAG, "收银台插件主Activity->预授权完成撤销：成功。" + BundleFormatter.formatElapsed(startTime));
				PayResponse payResponse = (PayResponse) response;
				TransactionInfo transInfo = new TransactionInfo();
				transInfo.orderId = payResponse.orderId;
				transInfo.pay = payResponse;
				transInfo.printFromBack = false;
				// The response amount is parsed as a whole number and kept unchanged, with no
				// division as in the withdrawal path.
				transInfo.amount = Long.parseLong(payResponse.amount);
				transInfo.consumerPhone = UmsMposActivity.this.extraArgs.getString("consumerPhone");
				transInfo.consumerEmail = UmsMposActivity.this.extraArgs.getString("consumerEmail");
				// buildTransactionBundle sets transType 8, the title and the voucher flag on this
				// same transInfo object.
				Bundle bundle = buildTransactionBundle(transInfo, 8);
				bundle.putParcelable("TransactionInfo", transInfo);
				openPage("page_electric_voucher", bundle, PageTransition.Anim.NONE);
			}

			@Override
			public void onFailure(Context context, String errCode, String errMsg, BaseResponse response) {
				AppLogger.info(TAG, "收银台插件主Activity->预授权完成撤销：失败。 errorCode=" + errCode + " errorMsg="
						+ errMsg + BundleFormatter.formatElapsed(startTime));
				if (BundleFormatter.hasText(errCode)) {
					returnErrorResult(8, ErrorSource.REMOTE.getCode(),
							ErrorType.BUSNESS_ERROR.getCode(), ErrorType.BUSNESS_ERROR.getMessage(), errCode, errMsg);
				} else {
					returnErrorResult(8, ErrorSource.APP.getCode(),
							ErrorType.NETWORK_ERROR.getCode(), ErrorType.NETWORK_ERROR.getMessage(),
							ErrorCode.FAIL_NETWORK_T.getCode(),
							getResources().getString(R.string.umsmpospi_tradeTimeOut));
				}
			}

			@Override
			public void onTimeout(Context context) {
				AppLogger.info(TAG, "收银台插件主Activity->预授权完成撤销：超时。" + BundleFormatter.formatElapsed(startTime));
				returnErrorResult(8, ErrorSource.APP.getCode(),
						ErrorType.NETWORK_ERROR.getCode(), ErrorType.NETWORK_ERROR.getMessage(),
						ErrorCode.FAIL_NETWORK_T.getCode(),
						getResources().getString(R.string.umsmpospi_tradeTimeOut));
			}
		};

		NetworkClient.send(this, request, mode, PayResponse.class, callback);
	}

	/**
	 * Same flow as preAuthFinishCancel, but with transaction type 7 and no traceType on the
	 * request.
	 */
	private void preAuthCancel(final Bundle extraArgs) {
		PreAuthCancelAction.Request request = new PreAuthCancelAction.Request();
		request.billsMID = extraArgs.getString("billsMID");
		request.billsTID = extraArgs.getString("billsTID");
		if (originOrderIdValidator.isValid(extraArgs.getString("originOrderId"))) {
			request.orderId = extraArgs.getString("originOrderId");
		} else {
			request.originMerOrderId = extraArgs.getString("originMerOrderId");
		}
		request.originAuthNo = extraArgs.getString("originAuthNo");
		request.account = extraArgs.getString("operator");
		request.memo = extraArgs.getString("memo");

		final long startTime = System.currentTimeMillis();

		NetworkClient.RequestMode mode = NetworkClient.RequestMode.NORMAL;
		ActionCallback callback = new ActionCallback() {
			@Override
			public void onSuccess(Context context, BaseResponse response) {
				AppLogger.info(TAG, "收银台插件主Activity->预授权撤销：成功。" + BundleFormatter.formatElapsed(startTime));
				PayResponse payResponse = (PayResponse) response;
				TransactionInfo transInfo = new TransactionInfo();
				transInfo.orderId = payResponse.orderId;
				transInfo.printFromBack = false;
				transInfo.pay = payResponse;
				transInfo.amount = Long.parseLong(payResponse.amount);
				transInfo.consumerPhone = UmsMposActivity.this.extraArgs.getString("consumerPhone");
				transInfo.consumerEmail = UmsMposActivity.this.extraArgs.getString("consumerEmail");
				Bundle bundle = buildTransactionBundle(transInfo, 7);
				bundle.putParcelable("TransactionInfo", transInfo);
				openPage("page_electric_voucher", bundle, PageTransition.Anim.NONE);
			}

			@Override
			public void onFailure(Context context, String errCode, String errMsg, BaseResponse response) {
				AppLogger.info(TAG, "收银台插件主Activity->预授权撤销：失败。 errorCode=" + errCode + " errorMsg=" + errMsg
						+ BundleFormatter.formatElapsed(startTime));
				if (BundleFormatter.hasText(errCode)) {
					returnErrorResult(7, ErrorSource.REMOTE.getCode(),
							ErrorType.BUSNESS_ERROR.getCode(), ErrorType.BUSNESS_ERROR.getMessage(), errCode, errMsg);
				} else {
					returnErrorResult(7, ErrorSource.APP.getCode(),
							ErrorType.NETWORK_ERROR.getCode(), ErrorType.NETWORK_ERROR.getMessage(),
							ErrorCode.FAIL_NETWORK_T.getCode(),
							getResources().getString(R.string.umsmpospi_tradeTimeOut));
				}
			}

			@Override
			public void onTimeout(Context context) {
				AppLogger.info(TAG, "收银台插件主Activity->预授权撤销：超时。" + BundleFormatter.formatElapsed(startTime));
				returnErrorResult(7, ErrorSource.APP.getCode(),
						ErrorType.NETWORK_ERROR.getCode(), ErrorType.NETWORK_ERROR.getMessage(),
						ErrorCode.FAIL_NETWORK_T.getCode(),
						getResources().getString(R.string.umsmpospi_tradeTimeOut));
			}
		};

		NetworkClient.send(this, request, mode, PayResponse.class, callback);
	}

	/**
	 * Looks up the order before paying. Status "2" or "0" opens the swipe page with a transType 1
	 * TransactionInfo, and any other status, null included, returns a "havetopay" result at once.
	 * Failures and timeouts return an error bundle built from the caller's arguments with type 1.
	 */
	private void queryOrderAndPay(final Bundle extraArgs) {
		GetOrderInfoAction.Request request = new GetOrderInfoAction.Request();
		request.orderId = extraArgs.getString("orderId");
		request.merOrderId = extraArgs.getString("merOrderId");
		request.originOrdId = "";

		final long startTime = System.currentTimeMillis();
		NetworkClient.RequestMode mode = NetworkClient.RequestMode.NORMAL;
		ActionCallback callback = new ActionCallback() {
			@Override
			public void onSuccess(Context context, BaseResponse response) {
				// The response is cast to ThirdPartyGetOrderInfoAction.Response, the class passed
				// to NetworkClient.send below, even though the request is a
				// GetOrderInfoAction.Request.
				ThirdPartyGetOrderInfoAction.Response orderResponse = (ThirdPartyGetOrderInfoAction.Response) response;
				String payStatus = orderResponse.orderStatus;
				if ("2".equals(payStatus) || "0".equals(payStatus)) {
					AppLogger.info(TAG,
							"收银台插件主Activity->订单支付：成功。" + BundleFormatter.formatElapsed(startTime));
					TransactionInfo transac = new TransactionInfo();
					transac.isSwipeCard = true;
					transac.isElectronicAllow = false;
					transac.orderId = extraArgs.getString("orderId");
					transac.traceType = "21000540";
					transac.originMerOrderId = extraArgs.getString("merOrderId");
					transac.transType = 1;
					transac.titleStr = getResources().getString(R.string.umsmpospi_mechant_aquire);
					transac.uafMsg = getResources().getString(R.string.umsmpospi_pay_with_ic_hint);
					extraArgs.putParcelable("TransactionInfo", transac);
					openPage("page_swipe_card", extraArgs, PageTransition.Anim.NONE);
				} else {
					AppLogger.info(TAG,
							"收银台插件主Activity->订单支付：成功，已经支付过" + BundleFormatter.formatElapsed(startTime));
					Bundle bundle = new Bundle();
					bundle.putString("resultStatus", "havetopay");
					bundle.putString("resultInfo",
							getResources().getString(R.string.umsmpospi_order_have_to_pay));
					returnPayResult(bundle);
				}
			}

			@Override
			public void onTimeout(Context context) {
				AppLogger.info(TAG, "收银台插件主Activity->订单支付：超时" + BundleFormatter.formatElapsed(startTime));
				Bundle bundle = ResponseBuilder.buildErrorBundle(extraArgs, 1,
						MyApplication.getAppString(R.string.umsmpospi_error_memo));
				returnPayResult(bundle);
			}

			@Override
			public void onFailure(Context context, String errCode, String errMsg, BaseResponse response) {
				AppLogger.info(TAG, "收银台插件主Activity->订单支付：失败。 errorCode=" + errCode + " errorMsg=" + errMsg
						+ BundleFormatter.formatElapsed(startTime));
				Bundle bundle = ResponseBuilder.buildErrorBundle(extraArgs, 1, errMsg);
				returnPayResult(bundle);
			}
		};

		NetworkClient.send(this, request, mode, ThirdPartyGetOrderInfoAction.Response.class, callback);
	}

	// Reads the newest crash log on a worker thread and passes the result to messageHandler.
	private void uploadCrashLogs(final Context context, final int function, final Bundle extraArgs,
			final boolean isForceUploadUniqueFile) {
		// The dialog opened here stays up through the worker thread and the optional upload;
		// handleFunctionResult dismisses it on every branch.
		LoadingHelper.show(context, MyApplication.getAppString(R.string.umsmpospi_connectInternet), false);

		Thread uploadCrashLog = new Thread(new Runnable() {
			@Override
			public void run() {
				Bundle messageBundle = new Bundle();
				File latestErrorFile = null;

				boolean hasCrashLog = false;

				StringBuffer tempType = new StringBuffer();
				// The message comes from messageHandler, which was created on the thread that
				// built the activity, so handleMessage runs on that thread, not on this worker.
				Message msg = messageHandler.obtainMessage();
				try {
					String[] crashLogFileList = listCrashLogFiles(context);

					// With two or more files the names are sorted and the greatest one is chosen,
					// e.g. "a.cr" and "b.cr.1" give "b.cr.1"; isForceUploadUniqueFile is not added
					// on this path, so the handler reads false. A single file is used only when
					// forced, and none or a null list means no upload.
					if (crashLogFileList != null && crashLogFileList.length > 1) {
						TreeSet<String> errorFileList = new TreeSet<String>();
						errorFileList.addAll(Arrays.asList(crashLogFileList));
						latestErrorFile = new File(MyApplication.getLogDir(), errorFileList.last());
						messageBundle.putString("fileName", errorFileList.last());
						hasCrashLog = true;
					} else if (crashLogFileList != null && crashLogFileList.length == 1 && isForceUploadUniqueFile) {
						messageBundle.putString("fileName", crashLogFileList[0]);
						latestErrorFile = new File(MyApplication.getLogDir(), crashLogFileList[0]);
						messageBundle.putBoolean("isForceUploadUniqueFile", isForceUploadUniqueFile);
						hasCrashLog = true;
					}
				} catch (Exception e) {
					AppLog.error("get crash logfile error msg=" + e.getLocalizedMessage());
					AppLogger.info(TAG, "get crash logfile error msg=" + e.getLocalizedMessage());
				}

				// With no usable file the handler is told to skip reporting (type "0") and go
				// straight on with the requested function.
				if (latestErrorFile == null || !hasCrashLog) {
					messageBundle.putString("type", "0");
					messageBundle.putInt("functioncode", function);
					messageBundle.putBundle("args", extraArgs);
					msg.setData(messageBundle);
					messageHandler.sendMessage(msg);
					return;
				}

				String phoneModel = Build.MODEL;
				String manufacturer = Build.MANUFACTURER;
				// "1.0.0" is kept when the version lookup throws.
				String appVersion = "1.0.0";
				try {
					appVersion = VersionInfo.getVersionName();
				} catch (Exception e) {
				}
				// The build fingerprint is cut to its first 90 characters, so a 120-character
				// value keeps characters 0 to 89.
				String osVersion = Build.FINGERPRINT;
				if (osVersion.length() > 90) {
					osVersion = osVersion.substring(0, 90);
				}
				String log = "";
				boolean canWeuploadCrashLog = true;
				try {
					BufferedReader reader = null;
					reader = new BufferedReader(new InputStreamReader(new FileInputStream(latestErrorFile)));

					String line = null;
					StringBuffer sb = new StringBuffer();
					// LogScanner keeps state across calls, so it is reset before the scan;
					// hasType1 and hasType2 below report what was seen in this file only.
					LogScanner.reset();
					int lineNumber = 0;
					while ((line = reader.readLine()) != null) {
						lineNumber++;
						// "3" is added at most once, on the first line that contains the marker.
						if (LogScanner.containsMarker(line) && tempType.toString().indexOf("3") == -1) {
							tempType = tempType.append("3");
						}
						LogScanner.scan(line);
						sb.append(line + "\n");
					}
					// Files with fewer than 15 lines are not uploaded (14 lines is skipped, 15 is
					// sent); log stays empty and the handler gets type "0".
					if (lineNumber < 15) {
						AppLog.error("日志内容太少，本次不必上传");
						canWeuploadCrashLog = false;
					} else {
						log = sb.toString();
					}
					reader.close();
				} catch (Exception e) {
					AppLog.error("upload logs error msg=" + e.getMessage());
					canWeuploadCrashLog = false;
				}

				if (!canWeuploadCrashLog) {
					messageBundle.putString("type", "0");
					messageBundle.putInt("functioncode", function);
					messageBundle.putBundle("args", extraArgs);
					msg.setData(messageBundle);
					messageHandler.sendMessage(msg);
				} else {
					messageBundle.putString("type", "1");
					messageBundle.putInt("functioncode", function);
					messageBundle.putBundle("args", extraArgs);
					messageBundle.putString("phoneModel", phoneModel);
					messageBundle.putString("manufacturer", manufacturer);
					messageBundle.putString("appVersion", appVersion);
					messageBundle.putString("osVersion", osVersion);
					messageBundle.putString("log", log);

					// errType lists the findings in the order 3, 2, 1 joined by "|": all three
					// give "3|2|1", only type 1 gives "1", none gives "".
					if (LogScanner.hasType2()) {
						if (tempType.toString().length() > 0) {
							tempType.append("|2");
						} else {
							tempType.append("2");
						}
					}

					if (LogScanner.hasType1()) {
						if (tempType.toString().length() > 0) {
							tempType.append("|1");
						} else {
							tempType.append("1");
						}
					}

					messageBundle.putString("errType", tempType.toString());
					msg.setData(messageBundle);
					messageHandler.sendMessage(msg);
				}

			}
		});
		uploadCrashLog.start();
	}

	/**
	 * Matches names ending in ".cr" or containing ".cr.", so "x.cr" and "x.cr.2" match but
	 * "x.crash" does not. File.list returns null when the path is not a readable directory.
	 */
	private String[] listCrashLogFiles(Context context) {
		File file = new File(MyApplication.getLogDir() + File.separator);

		FilenameFilter filter = new FilenameFilter() {
			@Override
			public boolean accept(File dir, String filename) {
				return filename.endsWith(".cr") || filename.contains(".cr.");
			}
		};

		return file.list(filter);
	}

	/**
	 * Posts the crash report in SLOW mode. Success, failure and timeout all end in
	 * handleFunctionResult, so the caller's function runs whether or not the report was accepted.
	 * Only on success is the uploaded file deleted.
	 */
	private void postErrorReport(PostErrorInfoAction.Request request, final int function, final Bundle extraArgs,
			final String fileName, final boolean isForceUploadUniqueFile) {
		final long startTime = System.currentTimeMillis();

		NetworkClient.RequestMode mode = NetworkClient.RequestMode.SLOW;
		ActionCallback callback = new ActionCallback() {
			@Override
			public void onSuccess(Context context, BaseResponse response) {
				AppLogger.info(TAG, "收银台插件主Activity->发送错误报告到服务器：成功。" + BundleFormatter.formatElapsed(startTime));
				// Deletion runs on its own thread, and handleFunctionResult is called right after
				// start without waiting for it.
				Thread deleteLogThread = new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							// Delete errors are ignored; the finally block still decides whether
							// logging is set up again.
							new File(MyApplication.getLogDir(), fileName).delete();
						} catch (Exception e) {
						} finally {
							// Logging is set up again unless the current crash file still exists
							// and no forced upload was requested.
							if (!new File(MyApplication.getLogDir() + MyApplication.getLogFileBaseName() + ".cr")
									.exists()) {
								MyApplication.configureLogging();
							} else if (isForceUploadUniqueFile) {
								MyApplication.configureLogging();
							}
						}
					}
				});
				deleteLogThread.start();
				handleFunctionResult(function, extraArgs);
			}

			@Override
			public void onFailure(Context context, String errCode, String errMsg, BaseResponse response) {
				AppLogger.info(TAG, "收银台插件主Activity->发送错误报告到服务器：失败。 errorCode=" + errCode + " errorMsg="
						+ errMsg + BundleFormatter.formatElapsed(startTime));
				handleFunctionResult(function, extraArgs);
			}

			@Override
			public void onTimeout(Context context) {
				AppLogger.info(TAG, "收银台插件主Activity->发送错误报告到服务器：超时。" + BundleFormatter.formatElapsed(startTime));
				handleFunctionResult(function, extraArgs);
			}

		};

		NetworkClient.send(this, request, mode, PostErrorInfoAction.PostErrorInfoResponse.class, false, callback);

	}

	/**
	 * Dismisses the loading dialog from uploadCrashLogs, then continues the caller's function:
	 * 1007 opens device settings with a transType 18 TransactionInfo, and 1010 and 1012 go on to
	 * queryMerchantInfo, which shows its own dialog. Other codes do nothing.
	 */
	private void handleFunctionResult(int function, Bundle extraArgs) {
		LoadingHelper.dismiss();
		switch (function) {
		case 1007:
			TransactionInfo transInfo = new TransactionInfo();
			transInfo.transType = 18;
			extraArgs.putParcelable("TransactionInfo", transInfo);
			openPage("page_device_setting", extraArgs, PageTransition.Anim.NONE);
			break;
		case 1010:
		case 1012:
			queryMerchantInfo(function, extraArgs);
			break;
		default:
			break;
		}
	}

	/**
	 * The lifecycle overrides below only log the event and then delegate to BaseActivity.
	 */
	@Override
	protected void onResume() {
		AppLogger.info(TAG, "主页面onResume");
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		AppLogger.info(TAG, "主页面onDestroy");
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		AppLogger.info(TAG, "主页面onPause");
		super.onPause();
	}

	@Override
	protected void onStop() {
		AppLogger.info(TAG, "主页面onStop");
		super.onStop();
	}

	@Override
	public void onLowMemory() {
		AppLogger.info(TAG, "主页面onLowMemory");
		super.onLowMemory();
	}

	@Override
	public void onTrimMemory(int level) {
		AppLogger.info(TAG, "主页面onTrimMemory level=" + level + " levelStr=" + MyApplication.getTrimMemoryLevelName(level));
		super.onTrimMemory(level);
	}

	/**
	 * Receives the worker thread's outcome. Type "0" continues the requested function at once.
	 * Type "1" builds a PostErrorInfo request from the device fields and the log text, then posts
	 * it. Any other type is ignored. The keys read here must match those written in
	 * uploadCrashLogs.
	 */
	private Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Bundle messageBundle = msg.getData();
			String type = messageBundle.getString("type");
			if ("0".equals(type)) {
				int function = messageBundle.getInt("functioncode");
				Bundle extraArgs = messageBundle.getBundle("args");

				handleFunctionResult(function, extraArgs);
			} else if ("1".equals(type)) {
				int function = messageBundle.getInt("functioncode");
				Bundle extraArgs = messageBundle.getBundle("args");

				PostErrorInfoAction.Request request = new PostErrorInfoAction.Request();
				request.phoneModel = messageBundle.getString("phoneModel");
				request.manufacturer = messageBundle.getString("manufacturer");
				request.cltVersion = messageBundle.getString("appVersion");
				request.osVersion = messageBundle.getString("osVersion");
				request.errType = messageBundle.getString("errType");

				String logStr = messageBundle.getString("log");
				if (logStr != null) {
					// The log text is turned into bytes with the platform default charset before
					// LogEncoder encodes it.
					request.errInfo = LogEncoder.encode(logStr.getBytes());
				} else {
					request.errInfo = "log content is null";
				}
				String fileName = messageBundle.getString("fileName");
				// Absent for the two-or-more-files path, so false is used there.
				boolean isForceUploadUniqueFile = messageBundle.getBoolean("isForceUploadUniqueFile", false);
				postErrorReport(request, function, extraArgs, fileName, isForceUploadUniqueFile);
			}
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only CAPTURE_RESULT (0x1000, i.e. 4096) is handled; other request codes are ignored.
		switch (requestCode) {
		case CAPTURE_RESULT:
			switch (resultCode) {
			case Activity.RESULT_OK:
				String captureResult = data.getStringExtra("CAPTURERESULT");
				TransactionInfo transactionInfo = data.getParcelableExtra("TransactionInfo");
				// A non-empty capture result is paid straight away with visibility 0; an empty one
				// opens the mobile-pay page with the returned TransactionInfo so the code can be
				// entered there.
				if (StringUtils.isNotEmpty(captureResult)) {
					mobilePay(captureResult, transactionInfo, 0);
				} else {
					Bundle bundle = new Bundle();
					bundle.putParcelable("TransactionInfo", transactionInfo);
					openPage("page_mobile_pay", bundle, PageTransition.Anim.NONE);
				}

				break;
			case Activity.RESULT_CANCELED:
				// A cancelled capture is reported as a business error with CANCEL_BACK under trade
				// type 2.
				returnErrorResult(2, ErrorSource.APP.getCode(),
						ErrorType.BUSNESS_ERROR.getCode(), ErrorType.BUSNESS_ERROR.getMessage(),
						ErrorCode.CANCEL_BACK.getCode(),
						getResources().getString(R.string.umsmpospi_user_cancel_trans));
				break;
			default:
				break;
			}
			break;
		}
	}

	/**
	 * Sends a scan-code payment built from the intent's order id and operator plus the payCode
	 * saved by the merchant-info query. Every outcome writes to the given transactionInfo, which
	 * is then carried to the result page. Success opens the result page with success true. Failure
	 * and timeout open it with success false only when a camera is supported, and otherwise return
	 * a result bundle directly.
	 */
	public void mobilePay(final String authCode, final TransactionInfo transactionInfo, final int visibility) {
		Bundle extraParams = getIntent().getBundleExtra(EXTRA_ARGS);
		PayRequest request = new PayRequest();
		request.orderId = extraParams.getString("orderId");
		request.authCode = authCode;
		request.payType = "38";
		request.traceType = "21000541";
		request.account = extraParams.getString("operator");
		request.clientType = "3";
		request.payCode = MerchantStore.getBillsInfo().payCode;

		final long startTime = System.currentTimeMillis();
		NetworkClient.RequestMode mode = NetworkClient.RequestMode.NORMAL;
		ActionCallback callback = new ActionCallback() {
			@Override
			public void onSuccess(Context context, BaseResponse baseResponse) {
				AppLogger.info(TAG, "收银台插件主Activity->POS通支付：成功。" + BundleFormatter.formatElapsed(startTime));
				PayResponse response = (PayResponse) baseResponse;
				transactionInfo.pay = response;
				// The response also carries the consumer phone and email held in transactionInfo.
				transactionInfo.pay.consumerPhone = transactionInfo.consumerPhone;
				transactionInfo.pay.consumerEmail = transactionInfo.consumerEmail;
				transactionInfo.orderId = response.orderId;
				transactionInfo.titleStr = getResources().getString(R.string.umsmpospi_scan_result);
				Bundle extraParams = new Bundle();
				extraParams.putParcelable("TransactionInfo", transactionInfo);
				extraParams.putBoolean("success", true);
				openPage("page_posmpay_result", extraParams, PageTransition.Anim.NONE);
			}

			@Override
			public void onFailure(Context context, String errCode, String errMsg,
					BaseResponse response) {
				AppLogger.info(TAG, "收银台插件主Activity->POS通支付：失败。 errorCode=" + errCode + " errorMsg="
						+ errMsg + BundleFormatter.formatElapsed(startTime));
				transactionInfo.titleStr = getResources().getString(R.string.umsmpospi_scan_result);
				Bundle extraParams = new Bundle();
				extraParams.putParcelable("TransactionInfo", transactionInfo);
				extraParams.putBoolean("success", false);
				extraParams.putInt("visibility", visibility);
				extraParams.putString("errInfo", errMsg);
				extraParams.putString("errorCode", errCode);
				if (CameraSupport.isSupported()) {
					openPage("page_posmpay_result", extraParams, PageTransition.Anim.NONE);
				} else {
					Bundle memo = noCameraReturnResule(errMsg, errCode);
					returnPayResult(memo);
				}
			}

			@Override
			public void onTimeout(Context context) {
				AppLogger.info(TAG, "收银台插件主Activity->POS通支付：超时。" + BundleFormatter.formatElapsed(startTime));
				transactionInfo.titleStr = getResources().getString(R.string.umsmpospi_scan_result);
				Bundle extraParams = new Bundle();
				extraParams.putParcelable("TransactionInfo", transactionInfo);
				extraParams.putBoolean("success", false);
				extraParams.putInt("visibility", visibility);
				extraParams.putString("errInfo", MyApplication.getAppString(R.string.umsmpospi_tradeTimeOut));
				if (CameraSupport.isSupported()) {
					openPage("page_posmpay_result", extraParams, PageTransition.Anim.NONE);
				} else {
					// Passing the exact timeout text lets noCameraReturnResule recognise the
					// timeout by string equality and set payStatus "timeout".
					Bundle memo = noCameraReturnResule(MyApplication.getAppString(R.string.umsmpospi_tradeTimeOut), "");
					returnPayResult(memo);
				}
			}
		};
		NetworkClient.send(this, request, mode, PayResponse.class, callback);
	}

	public static final int CAPTURE_RESULT = 0x1000;

	/**
	 * Maps function codes to trade types, e.g. 1013 to 7 and 1020 to 16. Unlisted codes, 1024
	 * among them, fall back to 2, the same as 1012.
	 */
	private int functionCodeToTradeType(int functionCode) {
		switch (functionCode) {
		case 1004:
			return 4;
		case 1017:
			return 10;
		case 1010:
			return 5;
		case 1011:
			return 6;
		case 1012:
			return 2;
		case 1013:
			return 7;
		case 1014:
			return 8;
		case 1020:
			return 16;
		case 1021:
			return 17;

		default:
			return 2;
		}
	}

	/**
	 * Builds the result returned when no camera page can show the outcome. A memo equal to the
	 * trade-timeout text gives payStatus "timeout" and a network error with FAIL_NETWORK_T. Any
	 * other memo gives "fail" and a business error. A non-empty errCode marks the source REMOTE.
	 * An empty one keeps APP and becomes FAIL_NETWORK_N, so errCode "" with memo "x" gives source
	 * APP and code FAIL_NETWORK_N.
	 */
	public Bundle noCameraReturnResule(String memo, String errCode) {
		Bundle returnResult = new Bundle();
		ErrorDetail error = new ErrorDetail();
		error.source = ErrorSource.APP.getCode();
		String resultInfo = "";
		if (memo.equals(MyApplication.getAppString(R.string.umsmpospi_tradeTimeOut))) {
			returnResult.putString("payStatus", "timeout");
			resultInfo = ResponseBuilder.buildResponseJson(TradeType.UMS_TRADE_POS, error, null,
					ErrorType.NETWORK_ERROR.getCode(), ErrorType.NETWORK_ERROR.getMessage(),
					ErrorCode.FAIL_NETWORK_T.getCode(), memo);
		} else {
			returnResult.putString("payStatus", "fail");
			if (BundleFormatter.hasText(errCode)) {
				error.source = ErrorSource.REMOTE.getCode();
			}
			if (!BundleFormatter.hasText(errCode)) {
				errCode = ErrorCode.FAIL_NETWORK_N.getCode();
			}
			resultInfo = ResponseBuilder.buildResponseJson(TradeType.UMS_TRADE_POS, error, null,
					ErrorType.BUSNESS_ERROR.getCode(), ErrorType.BUSNESS_ERROR.getMessage(), errCode, memo);

		}
		// Signature and print statuses are always reported as not done on this path.
		returnResult.putString("signatureStatus", "unUpload");
		returnResult.putString("printStatus", "unPrint");
		returnResult.putString("resultInfo", memo);
		returnResult.putString("ums_response", resultInfo);
		return returnResult;
	}

	/**
	 * Shared by preAuthCancel and preAuthFinishCancel to choose between originOrderId and
	 * originMerOrderId.
	 */
	FieldValidator<String> originOrderIdValidator = new FieldValidator<String>("originOrderId")
			.addRule(new RequiredRule()).addRule(new LengthRule(18));

	/**
	 * Static, so the value from the latest onCreate is visible to any code that reads it, even
	 * after this activity is gone.
	 */
	public static String functionCode = "";

	public static String seq = "0";
}
