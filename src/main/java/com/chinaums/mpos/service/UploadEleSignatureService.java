/*
 * Keeps a persistent, network-aware queue of signature and IC remark upload records and sends them
 * to the server from a background service. Records arrive by broadcast or are reloaded from JSON
 * files in the cache directory when the service is created. They sit in an in-memory list guarded
 * by the looperRunnable monitor. A worker thread waits on that monitor until the network is up and
 * the list is non-empty, then hands each record to mainHandler, which starts the upload on the
 * main thread. Success deletes the record file, while failures either drop the record or re-queue
 * it after its retry delay.
 */
package com.chinaums.mpos.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.chinaums.mpos.R;
import com.chinaums.mpos.TelephoneRule;
import com.chinaums.mpos.ActionCallback;
import com.chinaums.mpos.MobilePhoneRule;
import com.chinaums.mpos.app.MyApplication;
import com.chinaums.mpos.app.NetworkClient;
import com.chinaums.mpos.AppLog;
import com.chinaums.mpos.log.AppLogger;
import com.chinaums.mpos.BundleFormatter;
import com.chinaums.mpos.FieldValidator;
import com.chinaums.mpos.HashUtil;
import com.chinaums.mpos.LogEncoder;
import com.chinaums.mpos.NetworkUtils;
import com.chinaums.mpos.RequiredRule;
import com.chinaums.mpos.SignImageStore;
import com.chinaums.mpos.model.UploadEleSignInfo;
import com.chinaums.mpos.net.action.ReceiptSignStateUpdateAction;
import com.chinaums.mpos.net.action.SendReceiptSignAction;
import com.chinaums.mpos.net.action.UploadICRemarksAction;
import com.chinaums.mpos.net.base.BaseResponse;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 上传电子签名文件服务
 */
public class UploadEleSignatureService extends Service {

	protected static final Logger LOG = LoggerFactory
			.getLogger(UploadEleSignatureService.class);

	/**
	 * In-memory queue, read and changed only while holding the looperRunnable monitor; the worker
	 * thread and the main thread both touch it.
	 */
	private ArrayList<UploadEleSignInfo> pendingSignInfos = new ArrayList<UploadEleSignInfo>();
	/**
	 * Cleared in onDestroy to make the worker thread leave both of its loops after it is woken.
	 */
	private AtomicBoolean isLooping = new AtomicBoolean(false);
	/**
	 * Written by the connectivity receiver on the main thread and read by the worker thread, so it
	 * is atomic rather than a plain field.
	 */
	private AtomicBoolean hasNetwork = new AtomicBoolean(false);

	/**
	 * Validator for the consumer number as a mobile number; the same value is checked again by
	 * consumerPhoneFilterB, so it may fill the mobile field, the telephone field, both or neither.
	 */
	FieldValidator<String> consumerPhoneFilterA = new FieldValidator<String>(
			"consumerPhone")
			.addRule(new MobilePhoneRule())
			.addRule(new RequiredRule());
	FieldValidator<String> consumerPhoneFilterB = new FieldValidator<String>(
			"consumerPhone")
			.addRule(new TelephoneRule())
			.addRule(new RequiredRule());

	/**
	 * Inside run, `this` is this anonymous Runnable, so its monitor is the same object other
	 * methods lock and notify as looperRunnable.
	 */
	private Runnable looperRunnable = new Runnable() {// Service后台线程

		@Override
		public void run() {
			while (isLooping.get()) {
				AppLog.log("UploadEleSignatureService::mLooperRunnable:out:mIsLooper:"
						+ isLooping.get());
				synchronized (this) {
					// The loop re-checks its condition after each wake-up, because notifyAll is
					// also sent for network changes that may leave the network down or the queue
					// empty.
					while (isLooping.get()
							&& (!hasNetwork.get() || pendingSignInfos
									.isEmpty())) {
						AppLog.log("UploadEleSignatureService::mLooperRunnable:inner:mIsLooper:"
								+ isLooping.get());
						try {
							wait();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					// The wait can also end because onDestroy cleared the flag; in that case no
					// record is taken and the outer loop exits.
					if (isLooping.get()) {
						UploadEleSignInfo obtainedUploadEleSignInfo = takeNextSignInfo();
						// Only one record is taken per pass, and the thread does not wait for its
						// upload to finish, so a full queue is handed to the main thread one
						// message after another.
						android.os.Message.obtain(mainHandler, 0,
								obtainedUploadEleSignInfo).sendToTarget();
					}
				}
			}
		}
	};

	/**
	 * Runs uploads on the main looper; records with types other than 0 or 2 reach no branch and
	 * are ignored.
	 */
	private Handler mainHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(android.os.Message msg) {
			UploadEleSignInfo obtainedUploadEleSignInfo = (UploadEleSignInfo) msg.obj;
			if (obtainedUploadEleSignInfo.type == 0) {
				// 上传电子签名
				uploadEleSign(obtainedUploadEleSignInfo);
			} else if (obtainedUploadEleSignInfo.type == 2) {
				// 上传IC卡标识
				uploadICRemarks(obtainedUploadEleSignInfo);
			}
		}
	};

	private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// A connectivity change only updates hasNetwork and wakes the worker, which then
			// decides whether to send.
			if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
				boolean networkAvailable = NetworkUtils
						.isNetworkAvailable(getBaseContext());
				AppLog.log("UploadEleSignatureService::mReceiver;hasNetwork:"
						+ networkAvailable);
				hasNetwork.set(networkAvailable);
				synchronized (looperRunnable) {
					looperRunnable.notifyAll();
				}
			} else if ("ELE_SIGN_ACTION".equals(action)) {// 表示有新的电子签名已经生成
				UploadEleSignInfo uploadEleSignInfo = (UploadEleSignInfo) intent
						.getSerializableExtra("UploadEleSignInfo");
				// Types 0 and 2 are queued and written to disk, so they survive a restart; every
				// other type becomes a one-shot print-state update with no persistence or retry.
				if (uploadEleSignInfo.type == 0
						|| uploadEleSignInfo.type == 2) {
					enqueueSignInfo(uploadEleSignInfo, true);
				} else {
					sendPaperReceiptSignStateUpdate(uploadEleSignInfo);
				}
			}
		}
	};

	/**
	 * By the time this runs, takeNextSignInfo has already deleted the record file, so every early
	 * return below drops the record for good.
	 */
	private void uploadEleSign(UploadEleSignInfo uploadEleSignInfo) {

		AppLog.log("UploadEleSignatureService::uploadEleSign;uploadEleSignInfo:"
				+ new Gson().toJson(uploadEleSignInfo));

		// 如果已经标记为无法发送，就直接返回，异常数据不作保存
		if (uploadEleSignInfo.unsendable) {
			// A record marked unsendable in onError is stored again with the flag set; after the
			// next reload it ends here and is discarded.
			return;
		}
		// 如果是电子签名，文件不存在，就直接返回
		if (uploadEleSignInfo.isEleSign) {
			if (uploadEleSignInfo.signFileName == null) {
				return;
			}
			File sigFile = new File(
					SignImageStore.getSignDirPath()
							+ uploadEleSignInfo.signFileName);
			// The file name comes from the record, so the resolved path must stay inside the
			// signature directory before it is checked or read.
			if (!isWithinDir(new File(SignImageStore.getSignDirPath()),
					sigFile)) {
				return;
			}
			if (!sigFile.exists()) {
				return;
			}
		}
		final SendReceiptSignAction.Request action = new SendReceiptSignAction.Request();
		final UploadEleSignInfo signInfo = uploadEleSignInfo;
		// An unreadable signature image does not stop the upload, because loadSignImage falls back
		// to the bundled empty signature.
		if (uploadEleSignInfo.isEleSign) {
			// 如果是电子签名，读取签名图片，读取不到时使用空签名图片
			signInfo.signData = LogEncoder
					.encode(loadSignImage(uploadEleSignInfo.signFileName));
		} else {
			// 如果是纸质回执，电子签名串为空
			signInfo.signData = "";
			// A paper-receipt digest is the hash of the hash of the empty signData concatenated
			// with digestKey; without a key no digest is sent.
			if (signInfo.digestKey == null) {
				signInfo.signDigest = null;
			} else {
				signInfo.signDigest = HashUtil
						.hash(HashUtil
								.hash(signInfo.signData)
								+ signInfo.digestKey);
			}
		}

		action.signDigest = signInfo.signDigest;
		action.orderId = signInfo.orderId;
		action.signData = signInfo.signData;
		action.voucherNo = signInfo.voucherNo;
		action.icRemarks = signInfo.icRemarks;
		action.merchantId = signInfo.merchantId;
		action.terminalId = signInfo.terminalId;
		if (consumerPhoneFilterA.isValid(signInfo.consumerPhone)) {
			AppLogger.debug(LOG,signInfo.consumerPhone);
			action.consumerMobile = signInfo.consumerPhone;
		}
		if (consumerPhoneFilterB.isValid(signInfo.consumerPhone)) {
			AppLogger.debug(LOG,signInfo.consumerPhone);
			action.consumerTel = signInfo.consumerPhone;
		}

		// The attempt count is raised and the record written back before the request, so a copy
		// exists on disk while the upload is in flight.
		signInfo.sendCount += 1;
		writeSignInfo(signInfo);

		final long startTime = System.currentTimeMillis();
		NetworkClient.send(this, action,
				NetworkClient.RequestMode.NORMAL,
				SendReceiptSignAction.Response.class, false, true,
				new ActionCallback() {

					@Override
					public void onSuccess(Context context,
							BaseResponse response) {
						AppLogger.info(LOG,
								"上传签名文件服务类->上传签名文件"
										+ "：成功。"
										+ BundleFormatter.elapsedSince(startTime));
						// 删除成功的数据
						deleteSignInfo(signInfo);
						// On success, the signature image is removed only if its path resolves
						// inside the signature directory and the file still exists.
						String filename = signInfo.signFileName;
						if (filename != null) {
							File adjustSnapshotFile = new File(
									SignImageStore.getSignDirPath()
											+ filename);
							if (isWithinDir(
									new File(SignImageStore.getSignDirPath()),
									adjustSnapshotFile)
									&& adjustSnapshotFile.exists()) {
								adjustSnapshotFile.delete();
							}
						}
					}

					@Override
					public void onError(Context context,
							String errorCode, String errorMsg,
							BaseResponse response) {
						AppLogger.info(LOG,
								"上传签名文件服务类->上传签名文件"
										+ "：失败。 errorCode="
										+ errorCode + " errorMsg="
										+ errorMsg
										+ BundleFormatter.elapsedSince(
												startTime));
						// These two error codes keep the record on disk but flag it, so it is not
						// retried now and is dropped after the next reload.
						if ("4001".equals(errorCode)
								|| "4002".equals(errorCode)) {
							signInfo.unsendable = true;
							writeSignInfo(signInfo);
						} else {
							scheduleRetry(signInfo);
						}
					}

					@Override
					public void onTimeout(Context context) {
						AppLogger.info(LOG,
								"上传签名文件服务类->上传签名文件"
										+ "：超时。"
										+ BundleFormatter.elapsedSince(startTime));
						scheduleRetry(signInfo);
					}
				});
	}

	/**
	 * Sends only the order ID and IC remarks; every failure and timeout goes through
	 * scheduleRetry, which caps this type at three attempts.
	 */
	private void uploadICRemarks(UploadEleSignInfo uploadEleSignInfo) {
		AppLog.log("UploadEleSignatureService::uploadICRemarks;uploadEleSignInfo:"
				+ new Gson().toJson(uploadEleSignInfo));

		final UploadICRemarksAction.Request action = new UploadICRemarksAction.Request();

		final UploadEleSignInfo signInfo = uploadEleSignInfo;
		action.orderId = signInfo.orderId;
		action.icRemarks = signInfo.icRemarks;

		// Same persist-before-send step as uploadEleSign, so a crash mid-request still leaves the
		// record on disk.
		signInfo.sendCount += 1;
		writeSignInfo(signInfo);

		final long startTime = System.currentTimeMillis();
		NetworkClient
				.send(
						this,
						action,
						NetworkClient.RequestMode.NORMAL,
						UploadICRemarksAction.Response.class, false, true,
						new ActionCallback() {

							@Override
							public void onSuccess(Context context,
									BaseResponse response) {
								AppLogger
										.info(LOG,
												"上传签名文件服务类->上传IC卡相关字段"
														+ "：成功。"
														+ BundleFormatter
																.elapsedSince(startTime));
								// 删除成功的数据
								deleteSignInfo(signInfo);
							}

							@Override
							public void onError(Context context,
									String errorCode, String errorMsg,
									BaseResponse response) {
								AppLogger
										.info(LOG,
												"上传签名文件服务类->上传IC卡相关字段"
														+ "：失败。 errorCode="
														+ errorCode
														+ " errorMsg="
														+ errorMsg
														+ BundleFormatter
																.elapsedSince(startTime));
								scheduleRetry(signInfo);
							}

							@Override
							public void onTimeout(Context context) {
								AppLogger
										.info(LOG,
												"上传签名文件服务类->上传IC卡相关字段"
														+ "：超时。"
														+ BundleFormatter
																.elapsedSince(startTime));
								scheduleRetry(signInfo);
							}
						});
	}

	/**
	 * The record file written before sending is still present when this runs, so a discarded
	 * record must also have its file deleted.
	 */
	private void scheduleRetry(UploadEleSignInfo uploadEleSignInfo) {
		// 如果是IC卡相关字段已经重连足够次数，就舍弃不再发送
		if (uploadEleSignInfo.type == 2) {
			// The count is raised before each send, so the third failed attempt (sendCount 1, 2,
			// 3) reaches 3 and the record is discarded.
			if (uploadEleSignInfo.sendCount >= 3) {
				deleteSignInfo(uploadEleSignInfo);
				return;
			}
		} else if (uploadEleSignInfo.type == 0) {
			// Paper-receipt uploads are never retried; only electronic signatures wait for their
			// retryDelay and go back into the queue.
			if (!uploadEleSignInfo.isEleSign) {
				deleteSignInfo(uploadEleSignInfo);
				return;
			}
		}
		// Posted on the main handler, so after the delay the record is re-queued without
		// rewriting; its file was already written before the failed send.
		mainHandler.postDelayed(new RetryRunnable(uploadEleSignInfo),
				uploadEleSignInfo.retryDelay);
	}

	/**
	 * 打印状态确认
	 */
	private void sendPaperReceiptSignStateUpdate(UploadEleSignInfo uploadEleSignInfo) {

		AppLog.log("UploadEleSignatureService::sendPaperReceiptSignStateUpdate;uploadEleSignInfo:"
				+ new Gson().toJson(uploadEleSignInfo));

		final ReceiptSignStateUpdateAction.Request action = new ReceiptSignStateUpdateAction.Request();

		final UploadEleSignInfo signInfo = uploadEleSignInfo;

		action.orderId = signInfo.orderId;
		// Sent once per broadcast; every callback only logs, so a failed update is neither stored
		// nor retried.
		action.signState = "2";

		final long startTime = System.currentTimeMillis();
		NetworkClient.send(this, action,
				NetworkClient.RequestMode.NORMAL,
				SendReceiptSignAction.Response.class, false, true,
				new ActionCallback() {

					@Override
					public void onSuccess(Context context,
							BaseResponse response) {
						AppLogger.info(LOG,
								"上传签名文件服务类->修改签名打印状态"
										+ "：成功。"
										+ BundleFormatter.elapsedSince(startTime));
					}

					@Override
					public void onError(Context context,
							String errorCode, String errorMsg,
							BaseResponse response) {
						AppLogger.info(LOG,
								"上传签名文件服务类->修改签名打印状态"
										+ "：失败。 errorCode="
										+ errorCode + " errorMsg="
										+ errorMsg
										+ BundleFormatter.elapsedSince(
												startTime));
					}

					@Override
					public void onTimeout(Context context) {
						AppLogger.info(LOG,
								"上传签名文件服务类->修改签名打印状态" + "：超时。"
										+ BundleFormatter.elapsedSince(startTime));
					}
				});
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// 将已有的数据加载到内存
		loadPendingSignInfos();
		// Network state and pending records are set before the worker starts, so its first
		// condition check sees them.
		hasNetwork.set(NetworkUtils.isNetworkAvailable(this));

		isLooping.set(true);
		new Thread(looperRunnable).start();// 显示开启服务后台线程

		IntentFilter filter = new IntentFilter("ELE_SIGN_ACTION");// 这里注册了一个ELE_SIGN_ACTION广播，功能是当有新的电子签名已经生成
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		// From Tiramisu on, the receiver is registered with the not-exported flag so only
		// broadcasts from this app can reach it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(connectivityReceiver, filter,
					Context.RECEIVER_NOT_EXPORTED);// connectivityReceiver带有收到广播时候后执行的业务逻辑
		} else {
			registerReceiver(connectivityReceiver, filter);// connectivityReceiver带有收到广播时候后执行的业务逻辑
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clearing the flag and then notifying under the monitor wakes the worker out of wait so
		// it can see the flag and end.
		isLooping.set(false);
		synchronized (looperRunnable) {
			looperRunnable.notifyAll();
		}
		unregisterReceiver(connectivityReceiver);

		// 重新启动本服务
		Intent intent = new Intent(this, UploadEleSignatureService.class);
		// The service starts itself again right after being destroyed; together with START_STICKY
		// this keeps the queue running.
		startService(intent);
	}

	/**
	 * Locks the service instance for the whole load and looperRunnable while adding, matching the
	 * lock every other queue access uses.
	 */
	private synchronized void loadPendingSignInfos() {
		try {
			File dataListDir = UploadEleSignatureService
					.getSignDataDir(this);
			if (!dataListDir.exists()) {
				return;
			}
			File[] files = dataListDir.listFiles(new FileFilter() {

				@Override
				public boolean accept(File pathname) {
					if (pathname.isFile()) {
						return true;
					} else {
						return false;
					}
				}
			});
			// Any exception from listing or reading the directory is printed and ends the load;
			// records added before it stay queued.
			synchronized (looperRunnable) {
				for (File f : files) {
					UploadEleSignInfo uploadEleSignInfo = UploadEleSignatureService
							.readSignInfo(f);
					// A file that cannot be read or parsed yields null and is skipped, but the
					// file itself is left in place.
					if (uploadEleSignInfo != null) {
						pendingSignInfos.add(uploadEleSignInfo);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Joins all lines with no separator; writeSignInfo stores each record as one JSON line, so the
	 * joined text is the whole object.
	 */
	private synchronized static UploadEleSignInfo readSignInfo(File file) {
		InputStream inputStream = null;
		try {
			inputStream = new FileInputStream(file);
			BufferedReader bufferedReader = new BufferedReader(
					new InputStreamReader(inputStream, "utf-8"));
			String line;
			StringBuilder sb = new StringBuilder();
			while ((line = bufferedReader.readLine()) != null) {
				sb.append(line);
			}
			String jsonStr = sb.toString();
			UploadEleSignInfo uploadEleSignInfo = new Gson().fromJson(jsonStr,
					UploadEleSignInfo.class);
			return uploadEleSignInfo;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				inputStream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * flush is true for new broadcasts, which need a file, and false for retries, whose file
	 * already exists.
	 */
	private void enqueueSignInfo(UploadEleSignInfo signInfo,
			boolean flush) {
		synchronized (looperRunnable) {
			pendingSignInfos.add(signInfo);
			if (flush) {
				writeSignInfo(signInfo);
			}
			looperRunnable.notifyAll();
		}
	}

	/**
	 * Called only by the worker while it holds the looperRunnable monitor and after it has checked
	 * that the list is non-empty.
	 */
	private UploadEleSignInfo takeNextSignInfo() {
		UploadEleSignInfo signInfo = pendingSignInfos.remove(0);
		// The file is removed as the record leaves the queue; the upload methods write it again
		// before sending, unless they return early.
		deleteSignInfo(signInfo);
		return signInfo;
	}

	/**
	 * Non-static inner class, so it can reach enqueueSignInfo on this service instance when the
	 * retry delay ends.
	 */
	class RetryRunnable implements Runnable {
		private UploadEleSignInfo signInfo;

		public RetryRunnable(UploadEleSignInfo signInfo) {
			this.signInfo = signInfo;
		}

		@Override
		public void run() {
			enqueueSignInfo(signInfo, false);
		}

	}
	
	/**
	 * Returns PNG bytes of the stored signature, or of the bundled empty signature when
	 * SignImageStore returns no bitmap.
	 */
	private byte[] loadSignImage(String filename) {
		Bitmap signImage = SignImageStore.getInstance().loadBitmap(filename);
		if(signImage == null) {
			return loadEmptySignImage();
		} else {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// PNG is lossless, so the quality value of 100 has no effect on the output.
			signImage.compress(Bitmap.CompressFormat.PNG, 100, baos);
			byte[] bytes = baos.toByteArray();
			try {
				baos.close();
			} catch (IOException e) {
			}
			return bytes;
			
		}
	}
	
	private byte[] loadEmptySignImage() {
		Bitmap signImage = BitmapFactory.decodeResource(MyApplication.getAppContext().getResources(), R.drawable.umsmpospi_ecash_voucher_empty_sign);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		signImage.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] bytes = baos.toByteArray();
		try {
			baos.close();
		} catch (IOException e) {
		}
		return bytes;
	}

	/**
	 * The file name is orderId for type 2 and orderId_signSequence otherwise, e.g. orderId "A1"
	 * with signSequence 3 gives "A1_3"; deleteSignInfo must build the same name.
	 */
	private synchronized static void writeSignInfo(UploadEleSignInfo signInfo) {
		PrintWriter pw = null;
		try {
			String filename = null;
			if(signInfo.type == 2) {
				filename = signInfo.orderId;
			} else {
				filename = signInfo.orderId + "_" + signInfo.signSequence;
			}
			File dataDir = UploadEleSignatureService.getSignDataDir(
					MyApplication.getAppContext());
			File file = new File(dataDir, filename);
			// A name that resolves outside the data directory, such as one with "../" in it, is
			// not written at all.
			if (!isWithinDir(dataDir, file)) {
				return;
			}
			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}
			pw = new PrintWriter(file, "utf-8");
			pw.println(new Gson().toJson(signInfo));
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				pw.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Static synchronized like writeSignInfo, so a write and a delete of the same record file
	 * never overlap across the worker and main threads.
	 */
	private synchronized static void deleteSignInfo(UploadEleSignInfo signInfo) {
		try {
			String filename = null;
			if(signInfo.type == 2) {
				filename = signInfo.orderId;
			} else {
				filename = signInfo.orderId + "_" + signInfo.signSequence;
			}
			File dataDir = UploadEleSignatureService.getSignDataDir(
					MyApplication.getAppContext());
			File file = new File(dataDir, filename);
			if (isWithinDir(dataDir, file) && file.exists()) {
				file.delete();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Compares canonical paths, so symbolic links and ".." segments are resolved before the prefix
	 * test; if the paths cannot be resolved, the result is false and the caller skips the file.
	 */
	private static boolean isWithinDir(File dir, File file) {
		try {
			String base = dir.getCanonicalPath();
			String path = file.getCanonicalPath();
			// A separator is appended to the base first, so ".../signDataList2/x" does not count
			// as inside ".../signDataList".
			return path.startsWith(base.endsWith(File.separator) ? base
					: base + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Records live under the app cache directory, which the system may clear when storage is low;
	 * that discards any pending records.
	 */
	public synchronized static File getSignDataDir(Context context) {
		File cacheDir = context.getCacheDir();
		return new File(cacheDir, "signDataList");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Sticky start asks the system to re-create the service after it is killed, which reloads
		// the pending records in onCreate.
		return START_STICKY;
	}
}
