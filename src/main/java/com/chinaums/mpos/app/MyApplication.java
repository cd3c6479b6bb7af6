/*
 * Holds process-wide static state for the plugin: the application context, the result callback and
 * a flag for a shown activity. Other classes use this state through static helpers, without an
 * instance. setApplicationContext must run before configureLogging, getLogDir or the resource
 * helpers, since they all read the stored context. returnResult is the exit path: it clears the
 * merchant list, finishes the page, resets the session and hands the result Bundle to the callback
 * set by setResultListener. The remaining helpers build per-merchant preference keys and log
 * lifecycle and memory events.
 */
package com.chinaums.mpos.app;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.chinaums.mpos.AppConfig;
import com.chinaums.mpos.AppLog;
import com.chinaums.mpos.BundleFormatter;
import com.chinaums.mpos.DebugInfo;
import com.chinaums.mpos.MerchantStore;
import com.chinaums.mpos.ResultCallback;
import com.chinaums.mpos.SessionState;
import com.chinaums.mpos.activity.UmsMposActivity;
import com.chinaums.mpos.log.AppLogger;
import com.chinaums.mpos.settings.TerminalSettings;

import de.mindpipe.android.logging.log4j.LogConfigurator;

import java.io.File;
import java.util.ArrayList;

import org.apache.log4j.Level;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 插件application类。
 */
public class MyApplication extends Application {
	
	protected static final Logger logger = LoggerFactory.getLogger(MyApplication.class);
	
	private static Context applicationContext;
	private static ResultCallback resultListener;	// 结果回调
	private static boolean trimMemoryLogged = false;
	private static boolean activityShown;
	
	/**
	 * Empty array used only as a monitor, so concurrent returnResult calls deliver results one at
	 * a time.
	 */
	public static final Byte[] LOCK = {};
	
	@Override
	public void onCreate() {
		AppLog.print("MyApplication OnCreate start");
		
		super.onCreate();
		
		AppLog.print("MyApplication OnCreate end");
	}
	
	/**
	 * Passes keepAlive true, so exitProcess returns without killing the process.
	 */
	public static void exitApp(int res) {
		exitProcess(res, true);
	}
	
	/**
	 * keepAlive为false时结束进程。
	 */
	public static void exitProcess(int res, boolean keepAlive) {
		// Only when keepAlive is false is the process killed by its own pid, with System.exit(res)
		// called after it.
		if (! keepAlive){
			android.os.Process.killProcess(android.os.Process.myPid());
			// 强制杀掉整个进程
			System.exit(res);
		}
	}

	public static void setApplicationContext(Context applicationContext) {
		// Null is ignored, so a previously stored context stays; the application-level context is
		// kept rather than the caller's own, such as an Activity.
		if (applicationContext!=null){
			MyApplication.applicationContext = applicationContext.getApplicationContext();
		}
	}
	
	public static Context getAppContext(){
		return applicationContext;
	}

	public static Resources getAppResources() {
		return getAppContext().getResources();
	}

	public static String getAppString(int resId) {
		return getAppResources().getString(resId).toString();
	}

	public static void markActivityShown(Activity activity) {
		activityShown = true;
	}

	public static boolean isActivityShown() {
		return activityShown;
	}
	
	public static void configureLogging() {
		// 日志配置
		LogConfigurator logConfigurator = new LogConfigurator();
		// Gives a path such as <filesDir>/logs/log.cr; this throws a NullPointerException if no
		// context has been stored yet.
		logConfigurator.setFileName(getLogDir() + getLogFileBaseName() + ".cr");
		logConfigurator.setRootLevel(Level.DEBUG);
		logConfigurator.setLevel("org.apache", Level.ERROR);
		
		// Size limits are in bytes. The default mode allows 20480 when debug is on and 15360
		// otherwise. Any other mode uses a longer pattern with logger name and line number and
		// allows 35840 or 20480.
		if (TerminalSettings.mode.equals(AppConfig.defaultMode)) {
			logConfigurator.setFilePattern("%d %-5p %m%n");
			if (AppConfig.debug) {
				logConfigurator.setMaxFileSize(1024 * 20L);
			} else {
				logConfigurator.setMaxFileSize(1024 * 15L);
			}
		} else {
			logConfigurator.setFilePattern("%d %-5p [%c{2}]-[%L] %m%n");
			if (AppConfig.debug) {
				logConfigurator.setMaxFileSize(1024 * 35L);
			} else {
				logConfigurator.setMaxFileSize(1024 * 20L);
			}
		}
		if ("uat".equals("release") || "debug".equals("release")) {
			logConfigurator.setUseLogCatAppender(true);
		} else {
			logConfigurator.setUseLogCatAppender(false);
		}
		logConfigurator.configure();
	}

	/** 
	 * 设置结果回调
	 */
	public static void setResultListener(ResultCallback session) {
		resultListener = session;
	}
	
	public static void returnResult(Bundle resultData, Activity activity) {
		// Done outside the lock on every call, including when no listener is set.
		MerchantStore.setList(new ArrayList());

		synchronized (LOCK) {
			AppLogger.log(logger, "结果返回->开始尝试返回。");

			if (resultListener != null) {
				try {
					// 结束页面
					if (activity != null && !activity.isFinishing()) {
						activity.finish();
					}

					SessionState.getInstance().reset();
					// The function code key is removed from the caller's Bundle before the
					// callback sees it; a null Bundle throws here and ends in the catch branch.
					resultData.remove("functioncode");

					resultListener.onResult(resultData);

					AppLogger.log(logger, "结果返回->已返回：\n" + BundleFormatter.format(resultData));
					AppLogger.log(logger, "结果返回->结果处理完毕，关闭插件页面。\n▲▲▲▲▲▲▲▲▲▲ ");
					// seq goes back to "0" and the session is reset on every branch: success,
					// callback error and missing listener.
					UmsMposActivity.seq = "0";
					// Because exitApp uses keepAlive true, the process keeps running after the
					// result is delivered.
					exitApp(0);
				} catch (Exception e) {
					AppLogger.log(logger, "结果返回->回调错误。");
					AppLogger.log(logger, e);
					UmsMposActivity.seq = "0";
					SessionState.getInstance().reset();
				}
			} else {
				AppLogger.log(logger, "结果返回->回调实例为空。");
				AppLogger.log(logger, new Exception("callResultListener为空。"));
				UmsMposActivity.seq = "0";
				SessionState.getInstance().reset();
			}
		}
	}
	
	public static String getLogDir() {
		return getAppContext().getFilesDir().toString() + File.separator + "logs" + File.separator;
	}

	public static String getLogFileBaseName() {
		return "log";
	}
	
	@Override
	public void onTerminate() {
		AppLogger.trace(logger, "插件application onTerminate");
		super.onTerminate();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		AppLogger.trace(logger, "插件application newConfig=" + newConfig.orientation);
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onLowMemory() {
		AppLogger.trace(logger, "插件application onLowMemory");
		super.onLowMemory();
	}

	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		// Only TRIM_MEMORY_COMPLETE (80) is above MODERATE (60). Debug info is dumped for the
		// first such call in the process; later ones log just the level.
		if (level > ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
			AppLogger.trace(logger, "插件application onTrimMemory level=" + level + " levelStr=" + getTrimMemoryLevelName(level) + "。"
					+ "调试信息：");
			if (!trimMemoryLogged) {
				AppLogger.trace(logger, DebugInfo.describe(getAppContext()));
				trimMemoryLogged = true;
			}
		} else {
			AppLogger.trace(logger, "插件application onTrimMemory level=" + level + " levelStr=" + getTrimMemoryLevelName(level));
		}
	}

	public static String getAllowLocNullKey() {
		// For example, merchantId 123 and terminalId 45 give "M123T45isAllowLocNull"; getUserKey
		// builds "M123T45" from the same fields.
		return "M" + MerchantStore.getCurrent().merchantId + "T" + MerchantStore.getCurrent().terminalId + "isAllowLocNull";
	}

	public static String getUserKey() { return "M" + MerchantStore.getCurrent().merchantId + "T" + MerchantStore.getCurrent().terminalId; }

	/**
	 * Cuts at the first newline, so "ab\ncd" gives "ab"; null or single-line input comes back
	 * unchanged.
	 */
	public static String trimToFirstLine(String str) {
		try {
			if (str != null && str.contains("\n")) {
				str = str.substring(0, str.indexOf("\n"));
			}
		} catch (Exception e) {
			// Ignore This Exception.
		}
		return str;
	}

	/**
	 * 获取TRIM_MEMORY的字符描述。
	 */
	public static String getTrimMemoryLevelName(int level) {
		// Levels outside the seven listed constants yield the empty string.
		String levelStr = "";
		switch (level) {
		case ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE: // 5
			levelStr = "TRIM_MEMORY_RUNNING_MODERATE";
			break;
		case ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW: // 10
			levelStr = "TRIM_MEMORY_RUNNING_LOW";
			break;
		case ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL: // 15
			levelStr = "TRIM_MEMORY_RUNNING_CRITICAL";
			break;
		case ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN: // 20
			levelStr = "TRIM_MEMORY_UI_HIDDEN";
			break;
		case ComponentCallbacks2.TRIM_MEMORY_BACKGROUND: // 40
			levelStr = "TRIM_MEMORY_BACKGROUND";
			break;
		case ComponentCallbacks2.TRIM_MEMORY_MODERATE: // 60
			levelStr = "TRIM_MEMORY_MODERATE";
			break;
		case ComponentCallbacks2.TRIM_MEMORY_COMPLETE: // 80
			levelStr = "TRIM_MEMORY_COMPLETE";
			break;
		}
		return levelStr;
	}
	
}
