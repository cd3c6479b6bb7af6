/*
 * Bound Android service that receives merchant-app requests through a ServiceBinder stub and turns
 * each one into a screen flow in UmsMposActivity, a direct reply, or a background order query.
 * Almost every binder method checks the shared SessionState singleton, stamps a functionType
 * string into the request Bundle and hands it to dispatchFunction. dispatchFunction marks the
 * session busy, maps the string to a numeric functioncode and calls launchActivity, which
 * validates parameters with checkParams and starts the activity, leaving the reply to the listener
 * parked in MyApplication. Direct replies go through returnResult, which calls the callback and
 * frees the session. onCreate must run before any binder call because it performs the one-time
 * setup of configuration, modules and logging, and onDestroy releases those modules again.
 */
package com.chinaums.mpos.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.chinaums.mpos.ActionCallback;
import com.chinaums.mpos.AppConfig;
import com.chinaums.mpos.AppLog;
import com.chinaums.mpos.BundleFormatter;
import com.chinaums.mpos.ConfigModule;
import com.chinaums.mpos.ContextManager;
import com.chinaums.mpos.DataModule;
import com.chinaums.mpos.DebugInfo;
import com.chinaums.mpos.DeviceMode;
import com.chinaums.mpos.DeviceModeManager;
import com.chinaums.mpos.MerchantStore;
import com.chinaums.mpos.ModuleComponent;
import com.chinaums.mpos.ParamChecker;
import com.chinaums.mpos.PrinterModule;
import com.chinaums.mpos.R;
import com.chinaums.mpos.ResponseBuilder;
import com.chinaums.mpos.ResultCallback;
import com.chinaums.mpos.ScreenMetrics;
import com.chinaums.mpos.ServiceBinder;
import com.chinaums.mpos.SessionState;
import com.chinaums.mpos.VersionInfo;
import com.chinaums.mpos.activity.UmsMposActivity;
import com.chinaums.mpos.app.MyApplication;
import com.chinaums.mpos.app.NetworkClient;
import com.chinaums.mpos.constant.Environment;
import com.chinaums.mpos.constant.ErrorCode;
import com.chinaums.mpos.constant.ErrorSource;
import com.chinaums.mpos.constant.ErrorType;
import com.chinaums.mpos.constant.TradeType;
import com.chinaums.mpos.log.AppLogger;
import com.chinaums.mpos.model.KeyValue;
import com.chinaums.mpos.model.result.ErrorDetail;
import com.chinaums.mpos.net.action.ThirdPartyGetOrderInfoAction;
import com.chinaums.mpos.net.base.BaseResponse;
import com.chinaums.umsswipe.drivers.UmsSwipeDriverFactory;
import com.wms.guanzi.EngineGuanzi;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 远程服务类，实际工作线程。
 */
public class MposService extends Service
{

    /**
     * 日志工具。
     */
    protected final static Logger logger = LoggerFactory.getLogger(MposService.class);

    /**
     * 所有需要被初始化的模块的列表。
     */
    private static ModuleComponent[] modules;

    /**
     * 上次返回结果码----未真正使用。
     */
    private final int lastResultCode = -1;

    /**
     * 会话状态----未真正使用。
     */
    private final int sessionState = 0;

    /**
     * 是否已进行整体初始化。
     */
    private boolean initialized = false;

    @Override
    public void onCreate()
    {
        // Done before anything else because initialize below reads its context through
        // MyApplication.getAppContext.
        MyApplication.setApplicationContext(this);
        AppLog.info("MposService onCreate");
        AppLogger.debug(logger, "-->远程服务onCreate");

        super.onCreate();

        // initialized is an instance field, so this guards only against a repeated onCreate on the
        // same object; a new service instance runs initialize again and rebuilds the static
        // modules array.
        if (!initialized)
        {
            AppLogger.debug(logger, "初始化一系列");
            initialize();
            // Set only after initialize returns; releaseModules checks this flag and clears it, so
            // it also decides whether modules get released on destroy.
            initialized = true;
        }

        // Runs on every create, after setup, so the session starts from its init state before the
        // first client binds.
        SessionState.getInstance().init();
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        AppLogger.debug(logger, "##服务->onBind");
        AppLog.info("MposService onBind is null = " + (binder == null));
        // Finishing the session on bind means a new client starts with isBusy false, even if an
        // earlier client left a request unfinished.
        SessionState.getInstance().finish();
        MyApplication.markActivityShown(null);
        // Every client receives the same binder object, so all requests from all callers funnel
        // through its methods and share one SessionState.
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent)
    {
        AppLogger.debug(logger, "##服务->onUnbind");
        AppLog.info("MposService onUnbind");
        // Unlike onBind, which finishes the session, unbinding only suspends it.
        SessionState.getInstance().suspend();
        // The framework's default returns false, so Android calls onBind rather than onRebind when
        // a client binds again.
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy()
    {
        AppLogger.debug(logger, "##服务->onDestroy");
        AppLog.info("MposService onDestroy");
        // Releases modules before super.onDestroy; it does nothing if initialize never completed
        // in this instance.
        releaseModules();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        // onStartCommand and the lifecycle callbacks below only log and defer to the framework;
        // none of them touch SessionState or the modules.
        AppLogger.debug(logger, "##服务->onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        AppLogger.debug(logger, "##服务->onConfigurationChanged newConfig=" + newConfig.orientation);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory()
    {
        AppLogger.debug(logger, "##服务->onLowMemory");
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level)
    {
        // getTrimMemoryLevelName only supplies a readable label for the log line.
        AppLogger.debug(logger, "##服务->onTrimMemory level=" + level + " levelStr=" + MyApplication.getTrimMemoryLevelName(level));
        super.onTrimMemory(level);
    }

    @Override
    public void onRebind(Intent intent)
    {
        AppLogger.debug(logger, "##服务->onRebind");
        super.onRebind(intent);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent)
    {
        AppLogger.debug(logger, "##服务->onTaskRemoved");
        super.onTaskRemoved(rootIntent);
    }

    /**
     * 远程服务的打印信息接口。
     */
    @Override
    protected void dump(FileDescriptor fd, PrintWriter writer, String[] args)
    {
        // Adds nothing to the framework dump beyond a log entry.
        AppLogger.debug(logger, "##服务->dump");
        super.dump(fd, writer, args);
    }

    /**
     * 服务绑定者。
     * 向商户提供的所有操作接口都将由此中转。
     */
    private final ServiceBinder.Stub binder = new ServiceBinder.Stub()
    {

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {

            try
            {
                // Re-read on every incoming transaction, before the call is unmarshalled, so
                // delGps follows the manifest meta-data flag and defaults to false when the key is
                // absent. If the package has no meta-data, metaData is null, the call throws and
                // delGps keeps its previous value.
                AppConfig.delGps = MyApplication.getAppContext().getPackageManager().getApplicationInfo(MposService.this.getPackageName(), PackageManager.GET_META_DATA).metaData.getBoolean("com.chinaums.mpos.DEL_GPS", false);
            }
            catch (Exception e)
            {
                AppLogger.debug(logger, "onTransact loc=" + e.getLocalizedMessage());
            }

            // The stub's own onTransact then decodes the call and invokes the matching method
            // below.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * 绑定手机接口。
         */
        @Override
        public void setDevice(Bundle params, ResultCallback callback) throws RemoteException
        {
            AppLogger.debug(logger, "##服务->商户调用了易POS绑定接口。");
            SessionState state = SessionState.getInstance();

            // 检查当前状态，不在空闲状态则进行拦截。
            if (state.isBusy())
            {
                AppLogger.info(logger, "setDevice函数调用状态异常 ");
                // Each binder method rejects a busy session with its own numeric code, here 1007,
                // the same functioncode dispatchFunction assigns to this request; buildFailure
                // starts from a fresh Bundle, so none of the caller's params appear in the reply.
                Bundle response = ResponseBuilder.buildFailure(new Bundle(), 1007, getResources().getString(R.string.umsmpospi_illegal_request_in_shrot_time));
                // The callback is called directly instead of through returnResult, so the session
                // of the running request stays busy.
                callback.onResult(response);
                return;
            }

            // 条件检查：检查是否无效API
            if (DebugInfo.isEnabled(getApplicationContext(), true))
            {
                // This reply carries only resultStatus and resultInfo, with no ums_response
                // packet, and the session is never marked busy on this path.
                Bundle result = new Bundle();
                result.putString("resultStatus", "fail");
                result.putString("resultInfo", getResources().getString(R.string.umsmpospi_invalid_api));
                callback.onResult(result);
                return;
            }

            // 分发执行指定功能。
            params.putString("functionType", "ums.device.connect.iertsl9s");
            // dispatchFunction repeats the DebugInfo check for this functionType, so a request
            // arriving through umspay is filtered the same way.
            dispatchFunction(params, callback);
        }

        /**
         * 已禁用的接口，直接返回失败。
         */
        @Override
        public void unbindDevice(Bundle params, ResultCallback callback) throws RemoteException
        {
            Bundle response = new Bundle();
            response.putString("resultStatus", "fail");
            response.putString("resultInfo", getResources().getString(R.string.umsmpospi_forbidden_api));
            // returnResult also finishes the session for this reply, so calling this disabled
            // method clears the busy state even while another request is running.
            returnResult(response, callback);
        }

        /**
         * 已禁用的接口，直接返回失败。
         */
        @Override
        public void listenTransactionStatus(Bundle params, ResultCallback callback) throws RemoteException
        {
            // Uses printStatus, payStatus and signatureStatus instead of resultStatus, so
            // returnResult's consistency check finds no resultStatus and logs nothing.
            Bundle response = new Bundle();
            response.putString("printStatus", "fail");
            response.putString("payStatus", "fail");
            response.putString("signatureStatus", "fail");
            response.putString("resultInfo", getResources().getString(R.string.umsmpospi_forbidden_api));
            returnResult(response, callback);
        }

        /**
         * 补发签购单接口
         */
        @Override
        public void showTransactionInfoAndSign(Bundle params, ResultCallback callback) throws RemoteException
        {
            AppLogger.debug(logger, "##服务->商户调用了补发签购单接口。");
            SessionState state = SessionState.getInstance();

            // 检查当前状态，不在空闲状态则进行拦截。
            if (state.isBusy())
            {
                AppLogger.info(logger, "showTransactionInfoAndSign函数调用状态异常 ");
                // 1003 is the code dispatchFunction assigns to the voucher resupply branch.
                Bundle response = ResponseBuilder.buildFailure(new Bundle(), 1003, getResources().getString(R.string.umsmpospi_illegal_request_in_shrot_time));
                callback.onResult(response);
                return;
            }

            // 分发执行指定功能。
            params.putString("functionType", "ums.trade.resupply.voucher.57pxfv4r");
            // The resupply branch in dispatchFunction sets functioncode 1003 and launches the
            // activity.
            dispatchFunction(params, callback);
        }

        /**
         * 订单查询接口。
         */
        @Override
        public void queryOrderInfo(Bundle params, ResultCallback callback) throws RemoteException
        {
            AppLogger.debug(logger, "##服务->商户调用了订单查询接口。");

            // 对后台查询订单请求的处理。
            if (params != null)
            {
                // Background queries bypass the busy check and never mark the session busy, so
                // they can run while a foreground flow is open.
                String gns = params.getString("isRequestOnBackground");
                if ("1".equals(gns))
                {
                    // 1002 is the order-query function code; on invalid params checkParams has
                    // already sent the failure to the callback.
                    if (!checkParams(1002, params, callback))
                    {
                        return;
                    }

                    // The reply comes later from a network callback; this method returns at once.
                    queryOrderInBackground(params, callback);
                    return;
                }
            }

            SessionState state = SessionState.getInstance();
            // 检查当前状态，不在空闲状态则进行拦截。
            if (state.isBusy())
            {
                AppLog.warn("queryOrderInfo函数调用状态异常");
                AppLogger.info(logger, "queryOrderInfo函数调用状态异常 ");
                // 1002 here matches the functioncode the order-query branch of dispatchFunction
                // sets for the foreground flow.
                Bundle response = ResponseBuilder.buildFailure(new Bundle(), 1002, getResources().getString(R.string.umsmpospi_illegal_request_in_shrot_time));
                callback.onResult(response);
                return;
            }

            // 分发执行指定功能。
            params.putString("functionType", "ums.trade.query.order.x4o1jmkb");
            // A request whose isRequestOnBackground is not "1" goes through the normal dispatch
            // and opens the activity.
            dispatchFunction(params, callback);
        }

        /**
         * 交易撤销接口
         */
        @Override
        public void cancelTransaction(Bundle params, ResultCallback callback) throws RemoteException
        {
            AppLogger.debug(logger, "##服务->商户调用了交易撤销接口。");
            SessionState state = SessionState.getInstance();

            // 检查当前状态，不在空闲状态则进行拦截。
            if (state.isBusy())
            {
                AppLogger.info(logger, "cancelTransaction函数调用状态异常 ");
                // 1004 is the code the cancel branch of dispatchFunction assigns.
                Bundle response = ResponseBuilder.buildFailure(new Bundle(), 1004, getResources().getString(R.string.umsmpospi_illegal_request_in_shrot_time));
                callback.onResult(response);
                return;
            }

            // 分发执行指定功能。
            params.putString("functionType", "ums.trade.pay.cancel.3swpkouq");
            // dispatchFunction maps this functionType to functioncode 1004.
            dispatchFunction(params, callback);
        }

        /**
         * 退货接口。
         */
        @Override
        public void returnGoods(Bundle params, ResultCallback callback) throws RemoteException
        {
            SessionState state = SessionState.getInstance();
            if (state.isBusy())
            {
                AppLogger.info(logger, "returnGoods函数调用状态异常 ");
                // A busy session ends the call here with no reply to the callback.
                return;
            }

            // Marks busy itself because this method launches the activity directly instead of
            // going through dispatchFunction, which would do the marking.
            state.markBusy();

            // Besides logging the caller, this refreshes UmsMposActivity.seq with the current time
            // in milliseconds.
            recordCallingApp();

            AppLogger.info(logger, "▼▼▼▼▼▼▼▼▼▼g");
            AppLogger.info(logger, "请求数据->参数：\n{ " + BundleFormatter.format(params) + " }");
            // Stored before launchActivity; launchActivity stores the same callback again after
            // its parameter check passes.
            MyApplication.setResultListener(callback);
            // With null params the session stays busy and nothing is launched or answered.
            if (params != null)
            {
                // 1008 is the same code dispatchFunction assigns to the return_goods_nrvzo7em
                // functionType.
                params.putInt("functioncode", 1008);
                launchActivity(params, callback);
            }
        }

        /**
         * 小票打印接口
         */
        @Override
        public void printBill(Bundle params, ResultCallback callback) throws RemoteException
        {
            AppLogger.debug(logger, "##服务->商户调用了小票打印接口。");
            SessionState state = SessionState.getInstance();

            // 检查当前状态，不在空闲状态则进行拦截。
            if (state.isBusy())
            {
                AppLogger.info(logger, "printBill函数调用状态异常 ");
                // 1005 matches the print branch's functioncode in dispatchFunction.
                Bundle response = ResponseBuilder.buildFailure(new Bundle(), 1005, getResources().getString(R.string.umsmpospi_illegal_request_in_shrot_time));
                callback.onResult(response);
                return;
            }

            // 分发执行指定功能。
            params.putString("functionType", "ums.device.print.cpuhqbfa");
            // The print branch sets functioncode 1005 and launches the activity.
            dispatchFunction(params, callback);
        }

        /**
         * 检查版本更新接口。
         */
        @Override
        public void checkVersionUpdate(Bundle params, ResultCallback callback) throws RemoteException
        {
            SessionState state = SessionState.getInstance();

            // 检查当前状态，不在空闲状态则进行拦截。
            if (state.isBusy())
            {
                AppLogger.info(logger, "checkVersionUpdate函数调用状态异常 ");
                // As in returnGoods, a busy session returns without any reply.
                return;
            }

            // 分发执行指定功能。
            params.putString("functionType", "ums.util.current.ver.check.lfgnek01");
            // dispatchFunction assigns functioncode 1006 to this version-check request.
            dispatchFunction(params, callback);
        }

        /**
         * 获取设备号接口。
         */
        @Override
        public void getDeviceId(Bundle params, ResultCallback callback) throws RemoteException
        {
            AppLogger.debug(logger, "##服务->商户调用了获取设备号接口。");
            SessionState state = SessionState.getInstance();

            // 检查当前状态，不在空闲状态则进行拦截。
            if (state.isBusy())
            {
                AppLogger.info(logger, "getDeviceId函数调用状态异常 ");
                // 1009 matches the device-id branch's functioncode in dispatchFunction.
                Bundle response = ResponseBuilder.buildFailure(new Bundle(), 1009, getResources().getString(R.string.umsmpospi_illegal_request_in_shrot_time));
                callback.onResult(response);
                return;
            }

            // 分发执行指定功能。
            params.putString("functionType", "ums.device.get.id.ounr0y6g");
            // The device-id branch sets functioncode 1009 and launches the activity.
            dispatchFunction(params, callback);
        }

        /**
         * 消费接口。
         */
        @Override
        public void pay(Bundle params, ResultCallback callback) throws RemoteException
        {
            AppLogger.debug(logger, "##服务->商户调用了消费接口。");
            SessionState state = SessionState.getInstance();

            // 检查当前状态，不在空闲状态则进行拦截。
            if (state.isBusy())
            {
                AppLogger.info(logger, "pay函数调用状态异常 ");
                // 1012 matches the consume functioncode set in dispatchFunction.
                Bundle response = ResponseBuilder.buildFailure(new Bundle(), 1012, getResources().getString(R.string.umsmpospi_illegal_request_in_shrot_time));
                callback.onResult(response);
                return;
            }

            // 分发执行指定功能。
            params.putString("functionType", "ums.trade.pay.wo8y2lsu");
            // The consume branch sets functioncode 1012 and launches the activity.
            dispatchFunction(params, callback);
        }

        /**
         * 预授权接口。
         */
        @Override
        public void preAuth(Bundle params, ResultCallback callback) throws RemoteException
        {
            AppLogger.debug(logger, "##服务->商户调用了预授权接口。");
            SessionState state = SessionState.getInstance();

            // 检查当前状态，不在空闲状态则进行拦截。
            if (state.isBusy())
            {
                AppLogger.info(logger, "preAuth函数调用状态异常 ");
                // 1010 is the pre-authorization functioncode used by dispatchFunction.
                Bundle response = ResponseBuilder.buildFailure(new Bundle(), 1010, getResources().getString(R.string.umsmpospi_illegal_request_in_shrot_time));
                callback.onResult(response);
                return;
            }

            // 分发执行指定功能。
            params.putString("functionType", "ums.trade.preauth.z1r1inf1");
            // dispatchFunction maps this to functioncode 1010.
            dispatchFunction(params, callback);
        }

        /**
         * 预授权完成请求接口
         */
        @Override
        public void preAuthFin(Bundle params, ResultCallback callback) throws RemoteException
        {
            AppLogger.debug(logger, "##服务->商户调用了预授权完成接口。");
            SessionState state = SessionState.getInstance();

            // 检查当前状态，不在空闲状态则进行拦截。
            if (state.isBusy())
            {
                AppLogger.info(logger, "preAuthFin函数调用状态异常 ");
                // 1011 is the pre-authorization completion code used by dispatchFunction.
                Bundle response = ResponseBuilder.buildFailure(new Bundle(), 1011, getResources().getString(R.string.umsmpospi_illegal_request_in_shrot_time));
                callback.onResult(response);
                return;
            }

            // 分发执行指定功能。
            params.putString("functionType", "ums.trade.preauth.complete.ogkg8cf2");
            // dispatchFunction maps this to functioncode 1011.
            dispatchFunction(params, callback);
        }

        /**
         * 预授权撤销接口
         */
        @Override
        public void preAuthCancel(Bundle params, ResultCallback callback) throws RemoteException
        {
            AppLogger.debug(logger, "##服务->商户调用了预授权撤销接口。");
            SessionState state = SessionState.getInstance();

            // 检查当前状态，不在空闲状态则进行拦截。
            if (state.isBusy())
            {
                AppLogger.info(logger, "preAuthCancel函数调用状态异常 ");
                // 1013 is the pre-authorization cancel code used by dispatchFunction.
                Bundle response = ResponseBuilder.buildFailure(new Bundle(), 1013, getResources().getString(R.string.umsmpospi_illegal_request_in_shrot_time));
                callback.onResult(response);
                return;
            }

            // 分发执行指定功能。
            params.putString("functionType", "ums.trade.preauth.cancel.q4nro9ty");
            // dispatchFunction maps this to functioncode 1013.
            dispatchFunction(params, callback);
        }

        /**
         * 预授权完成撤销接口
         */
        @Override
        public void preAuthFinCancel(Bundle params, ResultCallback callback) throws RemoteException
        {
            AppLogger.debug(logger, "##服务->商户调用了预授权完成撤销接口。");
            SessionState state = SessionState.getInstance();

            // 检查当前状态，不在空闲状态则进行拦截。
            if (state.isBusy())
            {
                AppLogger.info(logger, "preAuthFinCancel函数调用状态异常 ");
                // 1014 is the completion-cancel code used by dispatchFunction.
                Bundle response = ResponseBuilder.buildFailure(new Bundle(), 1014, getResources().getString(R.string.umsmpospi_illegal_request_in_shrot_time));
                callback.onResult(response);
                return;
            }

            // 分发执行指定功能。
            params.putString("functionType", "ums.trade.preauth.complete.cancel.z2nhgt43");
            // dispatchFunction maps this to functioncode 1014.
            dispatchFunction(params, callback);
        }

        /**
         * 环境检测接口，带testnetwork参数时测试网络状态。
         */
        @Deprecated
        @Override
        public void checkCurrentEnv(Bundle params, ResultCallback callback) throws RemoteException
        {
            AppLogger.debug(logger, "##服务->商户调用了环境检测接口。");

            // The testnetwork key selects a diagnostic path that skips the busy check and all
            // session bookkeeping.
            if (params != null && params.containsKey("testnetwork"))
            {
                AppLogger.debug(logger, "请求数据->" + "##测试网络状态##" + "参数：\n{ " + BundleFormatter.format(params) + " }");
                // Stored before the thread starts; the thread later answers through
                // MyApplication.returnResult with a null callback argument.
                MyApplication.setResultListener(callback);
                // Number of probes requested, 100 if the key holds no int; testNetworkConnection
                // makes count plus one attempts, because it starts at index 0 and recurses while
                // the index is below count.
                final int count = params.getInt("testnetwork", 100);
                // A separate thread keeps the socket work off the binder thread, so
                // checkCurrentEnv returns to the caller immediately.
                new Thread()
                {
                    @Override
                    public void run()
                    {
                        super.run();
                        Bundle r = new Bundle();
                        r.putString("count", "" + count);
                        // Runs all probes to completion before replying; each probe's outcome is
                        // only logged.
                        testNetworkConnection(0, count);
                        // The reply only echoes the requested count as a string, for example
                        // "100"; probe results appear in the log, not in the Bundle.
                        MyApplication.returnResult(r, null);
                    }
                }.start();
            }
            else
            {
                SessionState state = SessionState.getInstance();

                // 检查当前状态，不在空闲状态则进行拦截。
                if (state.isBusy())
                {
                    AppLogger.info(logger, "checkCurrentEnv函数调用状态异常 ");
                    // A busy session returns here without replying.
                    return;
                }

                // Marked busy here because this branch builds its reply itself instead of going
                // through dispatchFunction.
                state.markBusy();

                recordCallingApp();

                AppLogger.info(logger, "▼▼▼▼▼▼▼▼▼▼p");
                AppLogger.info(logger, "请求数据->参数：\n{ " + BundleFormatter.format(params) + " }");

                AppLogger.info(logger, "接口调用->检测环境参数接口");

                MyApplication.setResultListener(callback);
                Bundle response = new Bundle();
                ErrorDetail detail = new ErrorDetail();
                detail.source = ErrorSource.APP.getCode();
                // pluginType is "1" on a pad build and "0" otherwise; the same value is copied
                // into detail so the packed ums_response agrees with the flat keys.
                if (AppConfig.isPad)
                {
                    response.putString("pluginType", "1");
                    detail.envInfo.pluginType = "1";
                }
                else
                {
                    response.putString("pluginType", "0");
                    detail.envInfo.pluginType = "0";
                }
                // Environment code: PRODUCTION or PAD_PRODUCTION give "1", UAT gives "2", and
                // every other value gives "0".
                if (Environment.PRODUCTION.equals(AppConfig.env) || Environment.PAD_PRODUCTION.equals(AppConfig.env))
                {
                    response.putString("environment", "1");
                    detail.envInfo.environment = "1";
                }
                else if (Environment.UAT.equals(AppConfig.env))
                {
                    response.putString("environment", "2");
                    detail.envInfo.environment = "2";
                }
                else
                {
                    response.putString("environment", "0");
                    detail.envInfo.environment = "0";
                }
                response.putString("version", VersionInfo.getVersion());
                // Version goes both into the flat reply and into detail for the packed response.
                detail.envInfo.version = VersionInfo.getVersion();

                // 生成数据包
                String umsResponse = ResponseBuilder.buildUmsResponse(TradeType.UMS_UTIL_CURRENT_ENV_CHECK, detail, null, ErrorType.SUCCESS.getCode(), ErrorType.SUCCESS.getMessage(), ErrorCode.SUCCESS.getCode(), ErrorCode.SUCCESS.getMessage());
                // ums_response carries the same data as a packed string built from detail with
                // success codes.
                response.putString("ums_response", umsResponse);

                // Replies through MyApplication.returnResult rather than this class's
                // returnResult, so the consistency check and the SessionState.finish in that
                // method are not run by this code.
                MyApplication.returnResult(response, null);
            }
        }

        /**
         * 获取卡号接口
         */
        @Override
        public void getCardNum(Bundle params, ResultCallback callback) throws RemoteException
        {
            AppLogger.debug(logger, "##服务->商户调用了获取卡号接口。");
            SessionState state = SessionState.getInstance();

            // 检查当前状态，不在空闲状态则进行拦截。
            if (state.isBusy())
            {
                AppLogger.info(logger, "getCardNum函数调用状态异常 ");
                // 1016 matches the card-number branch's functioncode in dispatchFunction.
                Bundle response = ResponseBuilder.buildFailure(new Bundle(), 1016, getResources().getString(R.string.umsmpospi_illegal_request_in_shrot_time));
                callback.onResult(response);
                return;
            }

            // getCardNum is the only entry point that replaces null params with an empty Bundle
            // before adding functionType.
            if (params == null)
            {
                params = new Bundle();
            }

            // 分发执行指定功能。
            params.putString("functionType", "ums.trade.card.num.get.o5ha1e8n");
            dispatchFunction(params, callback);
        }

        /**
         * 联机退货接口。
         */
        @Override
        public void refund(Bundle params, ResultCallback callback) throws RemoteException
        {
            AppLogger.debug(logger, "##服务->商户调用了联机退货接口。");
            SessionState state = SessionState.getInstance();

            // 检查当前状态，不在空闲状态则进行拦截。
            if (state.isBusy())
            {
                AppLogger.info(logger, "refund函数调用状态异常 ");
                // 1017 matches the online refund branch's functioncode in dispatchFunction.
                Bundle response = ResponseBuilder.buildFailure(new Bundle(), 1017, getResources().getString(R.string.umsmpospi_illegal_request_in_shrot_time));
                callback.onResult(response);
                return;
            }

            // 分发执行指定功能。
            params.putString("functionType", "ums.trade.refund.9sgcd6zo");
            // The refund branch sets functioncode 1017 and launches the activity.
            dispatchFunction(params, callback);
        }

        /**
         * umspay总接口，按functionType分发。
         */
        @Override
        public int umspay(Bundle params, ResultCallback callback) throws RemoteException
        {
            // Placeholder shown in the log when params is null or reading it fails.
            String functionType = "未知";
            try
            {
                functionType = params.getString("functionType");
                // Called before dispatch; any exception it throws is swallowed so the request
                // still reaches dispatchFunction.
                BundleFormatter.prepare(params);
            }
            catch (Exception e)
            {

            }

            AppLogger.debug(logger, "##服务->商户调用了umspay接口。functionType=" + functionType);

            // umspay does no busy check of its own and relies on dispatchFunction, which returns
            // -1 without replying when busy. A null params Bundle passes that check, reaches the
            // final else branch there and gets an invalid-API failure.
            int retCode = dispatchFunction(params, callback);
            // 0 means the request was accepted or answered directly, -1 means it was rejected as
            // busy, invalid or unsupported; a parameter failure found inside launchActivity still
            // returns 0 because that check runs after a branch was chosen.
            return retCode;
        }

    };

    /**
     * 测试网络联通接口。
     *
     * @param count 当前序号
     * @param total 总次数
     * @return 结束时的序号
     */
    private int testNetworkConnection(int count, int total)
    {
        // Overwritten again once connected, so a failed connect reports time since entry while a
        // successful probe reports only the write and read round trip.
        long start = System.currentTimeMillis();

        try
        {
            Socket s = null;
            // Only PRODUCTION uses the first host; every other environment, including the pad and
            // aar ones, uses the second.
            if (Environment.PRODUCTION.equals(AppConfig.env))
            {
                s = new Socket("mpos.payment.example", 9128);
            }
            else
            {
                s = new Socket("203.0.113.25", 9128);
            }

            OutputStream out = s.getOutputStream();
            DataOutputStream dos = new DataOutputStream(out);

            start = System.currentTimeMillis();
            // Each probe writes one four-byte zero int and then blocks until the server sends back
            // one int.
            dos.writeInt(0);
            dos.flush();

            DataInputStream dis = new DataInputStream(s.getInputStream());
            int at = dis.readInt(); // 读取服务端返回的数据
            long du = System.currentTimeMillis() - start;
            // The index is logged as count+1 against total, so with total 3 the lines read 1/3
            // through 4/3.
            AppLogger.debug(logger, "-->测试网络状态： Thread." + Thread.currentThread().getId() + "," + (count + 1) + "/" + total + " Return: " + at + " duration: " + du);

            // 关闭
            dos.close();
            dis.close();
            s.close();
        }
        catch (Exception e)
        {
            // Connect errors, read errors and timeouts are logged with their message and elapsed
            // time, then the sequence continues with the next index.
            long du = System.currentTimeMillis() - start;
            AppLogger.debug(logger, "-->测试网络状态： Thread." + Thread.currentThread().getId() + "," + (count + 1) + "/" + total + " Return: " + e.getLocalizedMessage() + " duration: " + du);
        }

        // Recursion stands in for a loop: count runs 0, 1, ..., total, so total 3 gives four
        // probes and four stack frames, and the default 100 gives 101.
        if (count < total)
        {
            count++;
            testNetworkConnection(count, total); // 递归调用
        }
        else
        {
            AppLogger.debug(logger, "-->测试网络状态：测试全部结束。");
        }

        // The outermost call returns its own incremented index, 1 when total is above 0 and 0 when
        // total is 0; checkCurrentEnv ignores the value.
        return count;
    }

    /**
     * 记录调用APP的名称。
     */
    private void recordCallingApp()
    {
        // Binder.getCallingUid identifies the remote client only while a binder call is being
        // handled, which holds for the binder methods that reach this; the name is only logged.
        String callingApp = getPackageManager().getNameForUid(Binder.getCallingUid());
        // seq is overwritten with the current time in milliseconds by every request that reaches
        // this method.
        UmsMposActivity.seq = System.currentTimeMillis() + "";
        AppLogger.debug(logger, "callingAPP=" + callingApp);
    }

    /**
     * 后台执行订单查询。
     */
    private void queryOrderInBackground(final Bundle params, final ResultCallback callback)
    {
        AppLogger.info(logger, "接口调用->订单信息接口。后台查询");

        // 构建请求对象
        ThirdPartyGetOrderInfoAction.Request action = new ThirdPartyGetOrderInfoAction.Request();
        // Only these four request keys are copied; billsMID and billsTID become billsMid and
        // billsTid on the request object.
        action.orderId = params.getString("orderId");
        action.merOrderId = params.getString("merOrderId");
        action.billsMid = params.getString("billsMID");
        action.billsTid = params.getString("billsTID");
        // extra is always sent as an empty string.
        action.extra = "";

        // 请求
        final long start = System.currentTimeMillis();
        // The two true flags and NORMAL mode are passed through to NetworkClient; the result
        // arrives through the ActionCallback methods below, which run after this method has
        // returned.
        NetworkClient.send(MposService.this,
                action,
                NetworkClient.RequestMode.NORMAL,
                ThirdPartyGetOrderInfoAction.Response.class,
                true,
                true,
                new ActionCallback()
                {
                    /**
                     * 在请求已成功的场合。
                     */
                    @Override
                    public void onSuccess(Context context, BaseResponse responseObj)
                    {
                        AppLogger.debug(logger, "插件远程服务类->后台查询订单信息：成功。" + BundleFormatter.formatElapsed(start));

                        // The cast relies on the Response class passed to send above.
                        ThirdPartyGetOrderInfoAction.Response r = (ThirdPartyGetOrderInfoAction.Response) responseObj;

                        Bundle response = new Bundle();
                        response.putString("resultStatus", "success");
                        response.putString("resultInfo", MyApplication.getAppString(R.string.umsmpospi_result_for_success));

                        // Flattens the key-value list into a map, later entries overwriting
                        // earlier ones with the same key, so fields missing from the typed
                        // response can be filled from it.
                        Map<String, String> m = new HashMap<String, String>();
                        for (KeyValue kv : r.keyValues)
                        {
                            m.put(kv.key, kv.value);
                        }

                        // 响应字段为空时取键值列表中的值。
                        String payState = r.payState;
                        // Pattern for the fallback fields: the typed field wins when isNotEmpty,
                        // otherwise the map value is used, which may be null if the key is absent.
                        if (!BundleFormatter.isNotEmpty(payState))
                        {
                            payState = m.get("payState");
                        }
                        response.putString("payState", payState);

                        // printState comes only from the map key signState; there is no typed
                        // field for it.
                        String printState = m.get("signState");
                        response.putString("printState", printState);

                        response.putString("operator", r.operator);

                        String athNo = r.authNo;
                        if (!BundleFormatter.isNotEmpty(athNo))
                        {
                            // authNo falls back to the map entry of the same name.
                            athNo = m.get("authNo");
                        }
                        response.putString("authNo", athNo);
                        response.putString("acqNo", r.acqNo);
                        response.putString("issNo", r.issNo);

                        String meo = r.merOrderId;
                        if (!BundleFormatter.isNotEmpty(meo))
                        {
                            meo = m.get("merOrderId");
                        }
                        response.putString("merOrderId", meo);

                        String saleType = r.saleType;
                        if (!BundleFormatter.isNotEmpty(saleType))
                        {
                            // saleType falls back to the map key operType, not saleType.
                            saleType = m.get("operType");
                        }
                        response.putString("saleType", saleType);

                        String odrId = r.orderId;
                        if (!BundleFormatter.isNotEmpty(odrId))
                        {
                            odrId = m.get("orderId");
                        }
                        response.putString("orderId", odrId);

                        String pAccount = r.pAccount;
                        if (!BundleFormatter.isNotEmpty(pAccount))
                        {
                            // bankCardId is the fallback for the account number, which is masked
                            // before it goes into the reply.
                            pAccount = m.get("bankCardId");
                        }
                        response.putString("pAccount", BundleFormatter.mask(pAccount));

                        response.putString("processCode", r.processCode);
                        // Amount, voucherNo, refId, termId, merchantId, billsMID and billsTID come
                        // only from the map, so they are null whenever the server omits the key.
                        response.putString("Amount", m.get("amount"));
                        // voucherNo is read from the map key posSeqId.
                        response.putString("voucherNo", m.get("posSeqId"));
                        response.putString("voucherDate", r.voucherDate);
                        response.putString("voucherTime", r.voucherTime);
                        response.putString("liqDate", r.liqDate);
                        response.putString("serviceCode", r.serviceCode);
                        response.putString("refId", m.get("refId"));
                        response.putString("refersystemid", r.refSystemId);
                        response.putString("respCode", r.respCode);
                        response.putString("respInfo", r.respInfo);
                        response.putString("termId", m.get("termId"));
                        response.putString("cardOrgCode", r.cardOrgCode);
                        response.putString("merchantId", m.get("merchantId"));
                        response.putString("batchNo", r.batchNo);
                        response.putString("billsMID", m.get("billsMID"));
                        response.putString("billsMercName", r.billsMercName);
                        response.putString("billsTID", m.get("billsTID"));
                        String txnType = r.txnType;
                        if (!BundleFormatter.isNotEmpty(txnType))
                        {
                            // txnType falls back to the map entry of the same name.
                            txnType = m.get("txnType");
                        }
                        response.putString("txnType", txnType);
                        response.putString("batchNo", r.batchNo);

                        // billsMercBranchName takes the typed billsMercName first and the map's
                        // merchantName otherwise.
                        String billsMercBranchName = r.billsMercName;
                        if (!BundleFormatter.isNotEmpty(billsMercBranchName))
                        {
                            billsMercBranchName = m.get("merchantName");
                        }
                        response.putString("billsMercBranchName", billsMercBranchName);
                        // dealDate and orgId are read from the map keys platTime and originId.
                        response.putString("dealDate", m.get("platTime"));
                        response.putString("orgId", m.get("originId"));
                        response.putString("currencyCode", r.currencyCode);
                        response.putString("respCode", r.respCode);
                        String memo = r.memo;
                        if (!BundleFormatter.isNotEmpty(memo))
                        {
                            memo = m.get("memo");
                        }
                        response.putString("memo", memo);
                        response.putString("cardType", r.cardType);
                        response.putString("issBankName", r.issBankName);
                        response.putString("deviceId", r.deviceId);
                        response.putString("balance", m.get("balance"));
                        response.putString("cancelBalance", m.get("cancelBalance"));
                        response.putString("discount", m.get("discount"));
                        response.putString("totalMoney", m.get("totalMoney"));
                        // fullPAccount is added only when non-empty, so callers must test for the
                        // key rather than expect null.
                        if (BundleFormatter.isNotEmpty(r.fullPAccount))
                        {
                            response.putString("fullPAccount", r.fullPAccount);
                        }

                        ErrorDetail detail = new ErrorDetail();
                        // merchantName is copied onto the response object before r is passed to
                        // buildUmsResponse, so the packed ums_response is built from r with that
                        // field set.
                        r.merchantName = m.get("merchantName");
                        detail.source = ErrorSource.APP.getCode();
                        // This success path passes r itself as the payload, unlike the timeout and
                        // error paths, which pass null.
                        String umsResponse = ResponseBuilder.buildUmsResponse(TradeType.UMS_TRADE_QUERY_ORDER, detail, r, ErrorType.SUCCESS.getCode(), ErrorType.SUCCESS.getMessage(), ErrorCode.SUCCESS.getCode(), ErrorCode.SUCCESS.getMessage());
                        response.putString("ums_response", umsResponse);

                        // 返回结果给商户程序。
                        AppLogger.info(logger, "结果返回->开始尝试返回。");
                        // The callback is called directly, not through returnResult, so
                        // SessionState is not touched, matching the background path never marking
                        // the session busy.
                        if (callback != null)
                        {
                            try
                            {
                                callback.onResult(response);
                                AppLogger.info(logger, "结果返回->已返回：\n" + BundleFormatter.format(response));
                            }
                            catch (Exception e)
                            {
                                AppLogger.info(logger, "结果返回->回调错误。");
                                AppLogger.logException(logger, e);
                            }
                        }
                    }

                    /**
                     * 在请求超时的场合。
                     */
                    @Override
                    public void onTimeout(Context context)
                    {
                        AppLogger.debug(logger, "插件远程服务类->后台查询订单信息：超时。" + BundleFormatter.formatElapsed(start));

                        // 返回结果给商户程序。
                        Bundle response = new Bundle();
                        // resultStatus "timeout" is distinct from "fail"; the packed response
                        // labels it a network error with the FAIL_NETWORK_N code.
                        response.putString("resultStatus", "timeout");
                        response.putString("resultInfo", MyApplication.getAppString(R.string.umsmpospi_connect_timeout));
                        // 生成数据包
                        ErrorDetail detail = new ErrorDetail();
                        detail.source = ErrorSource.APP.getCode();
                        String umsResponse = ResponseBuilder.buildUmsResponse(TradeType.UMS_TRADE_QUERY_ORDER, detail, null, ErrorType.NETWORK_ERROR.getCode(), ErrorType.NETWORK_ERROR.getMessage(), ErrorCode.FAIL_NETWORK_N.getCode(), getResources().getString(R.string.umsmpospi_connect_timeout));
                        response.putString("ums_response", umsResponse);

                        AppLogger.info(logger, "结果返回->开始尝试返回。");
                        if (callback != null)
                        {
                            try
                            {
                                callback.onResult(response);
                                AppLogger.info(logger, "结果返回->已返回：\n" + BundleFormatter.format(response));
                            }
                            catch (Exception e)
                            {
                                AppLogger.info(logger, "结果返回->回调错误。");
                                AppLogger.logException(logger, e);
                            }
                        }
                    }

                    /**
                     * 在请求出错的场合。
                     */
                    @Override
                    public void onError(Context context, String errorCode, String errorMsg, BaseResponse responseObj)
                    {
                        AppLogger.debug(logger, "插件远程服务类->后台查询订单信息：失败。 errorCode=" + errorCode + " errorMsg=" + errorMsg + BundleFormatter.formatElapsed(start));

                        // 返回结果给商户程序。
                        Bundle response = new Bundle();
                        // resultInfo is the error message exactly as delivered, and errorCode
                        // passes straight into the packet with source REMOTE and a business error
                        // type.
                        response.putString("resultStatus", "fail");
                        response.putString("resultInfo", errorMsg);
                        // 生成数据包
                        ErrorDetail detail = new ErrorDetail();
                        detail.source = ErrorSource.REMOTE.getCode();
                        String umsResponse = ResponseBuilder.buildUmsResponse(TradeType.UMS_TRADE_QUERY_ORDER, detail, null, ErrorType.BUSNESS_ERROR.getCode(), ErrorType.BUSNESS_ERROR.getMessage(), errorCode, errorMsg);
                        response.putString("ums_response", umsResponse);

                        AppLogger.info(logger, "结果返回->开始尝试返回。");
                        if (callback != null)
                        {
                            try
                            {
                                callback.onResult(response);
                                AppLogger.info(logger, "结果返回->已返回：\n" + BundleFormatter.format(response));
                            }
                            catch (Exception e)
                            {
                                AppLogger.info(logger, "结果返回->回调错误。");
                                AppLogger.logException(logger, e);
                            }
                        }
                    }

                });
    }

    /**
     * 检查参数是否有效，无效时直接返回错误结果。
     *
     * @param code     功能码
     * @param params   请求参数
     * @param callback 结果回调
     * @return 参数是否有效
     */
    private boolean checkParams(int code, Bundle params, ResultCallback callback)
    {
        // 条件检查：
        Bundle result = new Bundle();
        // Null params or null callback fail without consulting ParamChecker; otherwise result may
        // receive checkResult keys, which are removed below before the reply.
        boolean ok = (params == null || callback == null) ? false : ParamChecker.check(params, result);
        if (!ok)
        {
            // Falls back to the generic parameter-fault string when no checkResultInfo was left in
            // result.
            String errMsg = result.getString("checkResultInfo", MyApplication.getAppString(R.string.umsmpospi_param_fault));
            // buildFailure starts from result, so any other keys placed there stay in the reply.
            Bundle response = ResponseBuilder.buildFailure(result, code, errMsg);
            response.remove("checkResultInfo");
            response.remove("checkResultStatus");
            // 生成数据包
            ErrorDetail detail = new ErrorDetail();
            detail.source = ErrorSource.APP.getCode();
            // The TradeType comes from the numeric code, for example 1002 for an order query or
            // 1015 for the environment check.
            String umsResponse = ResponseBuilder.buildUmsResponse(TradeType.fromFunctionCode(code), detail, null, ErrorType.PARAM_ERROR.getCode(), ErrorType.PARAM_ERROR.getMessage(), ErrorCode.PARAM_ERROR_F.getCode(), errMsg);
            response.putString("ums_response", umsResponse);
            // returnResult finishes the session for non-background replies, so a failed check also
            // frees the busy state set by dispatchFunction; with a null callback its onResult call
            // throws and the catch there still finishes the session.
            returnResult(response, callback);
        }

        return ok;
    }

    /**
     * 返回交易结果，并关闭插件页面。
     */
    private void returnResult(Bundle data, ResultCallback callback)
    {
        try
        {
            // 对返回状态一致性进行检查
            {
                // Consistency check that only logs: when resultStatus and resultInfo are both
                // non-empty but disagree about success, a stack trace is logged and the data is
                // still returned unchanged.
                String resultStatus = data.getString("resultStatus");
                String resultInfo = data.getString("resultInfo");
                if (resultStatus != null && !"".equals(resultStatus) && resultInfo != null && !"".equals(resultInfo))
                {
                    // Case 1: the status is not success but the info is the literal word success.
                    if (!"success".equals(resultStatus) && "success".equals(resultInfo))
                    {
                        AppLogger.debug(logger, "请确认返回数据中的状态1!堆栈信息如下：");
                        AppLogger.logException(logger, new Exception("调试信息1"));
                    } else if (!"success".equals(resultStatus) && MyApplication.getAppString(R.string.umsmpospi_result_for_success).equals(resultInfo))
                    {
                        // Case 2: the info equals the localized success text while the status is
                        // not success.
                        AppLogger.debug(logger, "请确认返回数据中的状态2!堆栈信息如下：");
                        AppLogger.logException(logger, new Exception("调试信息2"));
                    }
                }
            }

            // If this throws, for example because the client process died, control jumps to the
            // catch, which also finishes the session.
            callback.onResult(data);
            AppLogger.info(logger, "结果返回->已返回：\n" + BundleFormatter.format(data));
            AppLogger.debug(logger, "##服务->结果已成功返回至商户程序。");

            // 不是后台请求。
            if (data != null && !"1".equals(data.getString("isRequestOnBackground")))
            {
                // Skipped only when the reply Bundle itself holds isRequestOnBackground "1"; the
                // request Bundle is not consulted here.
                SessionState.getInstance().finish();
                AppLogger.info(logger, "结果返回->结果处理完毕，关闭插件页面。\n▲▲▲▲▲▲▲▲▲▲ ");
            }
        }
        catch (Exception e)
        {
            // The session is freed on failure too, so a lost client cannot leave it busy.
            SessionState.getInstance().finish();
            AppLogger.debug(logger, "##服务->结果返回商户程序失败。");
            AppLogger.info(logger, "结果返回->回调错误。");
            AppLogger.logException(logger, e);
        }
    }

    /**
     * 消息分发函数。
     *
     * @param params   请求参数
     * @param callback 结果回调
     * @return 0表示已分发，-1表示未能分发
     */
    private int dispatchFunction(Bundle params, ResultCallback callback)
    {
        // functionType may be null when params or the key is missing; every comparison below is
        // written literal-first, so null falls through to the final else branch.
        String functionType = params != null ? params.getString("functionType") : null;

        // 对后台查询订单请求的处理。
        if ("ums.trade.query.order.x4o1jmkb".equals(functionType) && params != null)
        {
            // Same background shortcut as queryOrderInfo, so umspay callers get it too; it runs
            // before the busy check and returns 0 once the network request is sent.
            String gns = params.getString("isRequestOnBackground");
            if ("1".equals(gns))
            {
                if (!checkParams(1002, params, callback))
                {
                    return -1;
                }

                queryOrderInBackground(params, callback);
                return 0;
            }
        }

        // 检查当前状态，不在空闲状态则进行拦截。
        SessionState state = SessionState.getInstance();
        // Busy requests get -1 and no reply here; the named binder methods reply with their own
        // failure code before reaching this point.
        if (state.isBusy())
        {
            AppLogger.info(logger, "函数调用状态异常 ");
            return -1;
        }

        recordCallingApp();

        // 分发功能
        state.markBusy();
        // From here every branch starts with the session marked busy. Branches that call
        // launchActivity leave it busy until the activity flow replies or checkParams fails;
        // branches that reply directly end it through returnResult or state.finish.
        if ("ums.trade.pay.wo8y2lsu".equals(functionType))
        {
            // 消费接口
            AppLogger.info(logger, "▼▼▼▼▼▼▼▼▼▼A01");
            AppLogger.info(logger, "请求数据->参数：\n{ " + BundleFormatter.format(params) + " }");
            // functioncode is the numeric key that launchActivity and checkParams read; this
            // branch uses 1012, and the other branches use values from 1002 to 1021.
            params.putInt("functioncode", 1012);
            launchActivity(params, callback);
        }
        else if ("ums.trade.pay.cancel.3swpkouq".equals(functionType))
        {
            // 交易撤销
            AppLogger.info(logger, "▼▼▼▼▼▼▼▼▼▼A02");
            AppLogger.info(logger, "请求数据->参数：\n{ " + BundleFormatter.format(params) + " }");
            params.putInt("functioncode", 1004);
            launchActivity(params, callback);
        }
        else if ("ums.trade.card.num.get.o5ha1e8n".equals(functionType))
        {
            // 获取卡号接口
            AppLogger.info(logger, "▼▼▼▼▼▼▼▼▼▼A03");
            AppLogger.info(logger, "请求数据->参数：\n{ " + BundleFormatter.format(params) + " }");
            params.putInt("functioncode", 1016);
            launchActivity(params, callback);
        }
        else if ("ums.device.get.id.ounr0y6g".equals(functionType))
        {
            // 获取设备号接口
            AppLogger.info(logger, "▼▼▼▼▼▼▼▼▼▼A04");
            AppLogger.info(logger, "请求数据->参数：\n{ " + BundleFormatter.format(params) + " }");
            params.putInt("functioncode", 1009);
            launchActivity(params, callback);
        }
        else if ("ums.util.current.env.check.qfk1ok98".equals(functionType))
        {
            // 检测环境参数接口
            AppLogger.info(logger, "▼▼▼▼▼▼▼▼▼▼A05");
            AppLogger.info(logger, "请求数据->参数：\n{ " + BundleFormatter.format(params) + " }");

            AppLogger.info(logger, "接口调用->检测环境参数接口");
            params.putInt("functioncode", 1015);
            // Read back right after being set, so functionCode is always 1015 and the 1000 default
            // is never used.
            int functionCode = params.getInt("functioncode", 1000);

            // 条件检查：
            if (checkParams(functionCode, params, callback))
            {
                // Built only when checkParams passes; on failure checkParams has already replied
                // and freed the session.
                Bundle response = new Bundle();
                ErrorDetail detail = new ErrorDetail();
                detail.source = ErrorSource.APP.getCode();
                if (AppConfig.isPad)
                {
                    response.putString("pluginType", "1");
                    detail.envInfo.pluginType = "1";
                }
                else
                {
                    response.putString("pluginType", "0");
                    detail.envInfo.pluginType = "0";
                }
                // Same environment mapping as checkCurrentEnv: "1" for PRODUCTION or
                // PAD_PRODUCTION, "2" for UAT, "0" otherwise.
                if (Environment.PRODUCTION.equals(AppConfig.env) || Environment.PAD_PRODUCTION.equals(AppConfig.env))
                {
                    response.putString("environment", "1");
                    detail.envInfo.environment = "1";
                }
                else if (Environment.UAT.equals(AppConfig.env))
                {
                    response.putString("environment", "2");
                    detail.envInfo.environment = "2";
                }
                else
                {
                    response.putString("environment", "0");
                    detail.envInfo.environment = "0";
                }
                response.putString("version", VersionInfo.getVersion());
                detail.envInfo.version = VersionInfo.getVersion();

                // 生成数据包
                String umsResponse = ResponseBuilder.buildUmsResponse(TradeType.UMS_UTIL_CURRENT_ENV_CHECK, detail, null, ErrorType.SUCCESS.getCode(), ErrorType.SUCCESS.getMessage(), ErrorCode.SUCCESS.getCode(), ErrorCode.SUCCESS.getMessage());
                response.putString("ums_response", umsResponse);

                // Replying through returnResult finishes the session marked busy above.
                this.returnResult(response, callback);
            }
        }
        else if ("ums.trade.preauth.z1r1inf1".equals(functionType))
        {
            // 预授权
            AppLogger.info(logger, "▼▼▼▼▼▼▼▼▼▼A06");
            AppLogger.info(logger, "请求数据->参数：\n{ " + BundleFormatter.format(params) + " }");
            params.putInt("functioncode", 1010);

            launchActivity(params, callback);
        }
        else if ("ums.trade.preauth.cancel.q4nro9ty".equals(functionType))
        {
            // 预授权撤销
            AppLogger.info(logger, "▼▼▼▼▼▼▼▼▼▼A07");
            AppLogger.info(logger, "请求数据->参数：\n{ " + BundleFormatter.format(params) + " }");
            params.putInt("functioncode", 1013);

            launchActivity(params, callback);
        }
        else if ("ums.trade.preauth.complete.cancel.z2nhgt43".equals(functionType))
        {
            // 预授权完成撤销
            AppLogger.info(logger, "▼▼▼▼▼▼▼▼▼▼A08");
            AppLogger.info(logger, "请求数据->参数：\n{ " + BundleFormatter.format(params) + " }");
            params.putInt("functioncode", 1014);

            launchActivity(params, callback);
        }
        else if ("ums.trade.preauth.complete.ogkg8cf2".equals(functionType))
        {
            // 预授权完成
            AppLogger.info(logger, "▼▼▼▼▼▼▼▼▼▼A09");
            AppLogger.info(logger, "请求数据->参数：\n{ " + BundleFormatter.format(params) + " }");
            params.putInt("functioncode", 1011);

            launchActivity(params, callback);
        }
        else if ("ums.device.print.cpuhqbfa".equals(functionType))
        {
            // 小票打印
            AppLogger.info(logger, "▼▼▼▼▼▼▼▼▼▼A10");
            AppLogger.info(logger, "请求数据->参数：\n{ " + BundleFormatter.format(params) + " }");
            params.putInt("functioncode", 1005);

            launchActivity(params, callback);
        }
        else if ("ums.trade.query.order.x4o1jmkb".equals(functionType))
        {
            // 订单查询
            AppLogger.info(logger, "▼▼▼▼▼▼▼▼▼▼A11");
            AppLogger.info(logger, "请求数据->参数：\n{ " + BundleFormatter.format(params) + " }");
            params.putInt("functioncode", 1002);

            launchActivity(params, callback);
        }
        else if ("ums.trade.refund.9sgcd6zo".equals(functionType))
        {
            // 联机退货接口。
            AppLogger.info(logger, "▼▼▼▼▼▼▼▼▼▼A12");
            AppLogger.info(logger, "请求数据->参数：\n{ " + BundleFormatter.format(params) + " }");
            params.putInt("functioncode", 1017);

            launchActivity(params, callback);
        }
        else if ("ums.trade.resupply.voucher.57pxfv4r".equals(functionType))
        {
            // 补发签购单
            AppLogger.info(logger, "▼▼▼▼▼▼▼▼▼▼A13");
            AppLogger.info(logger, "请求数据->参数：\n{ " + BundleFormatter.format(params) + " }");
            params.putInt("functioncode", 1003);

            launchActivity(params, callback);
        }
        else if ("return_goods_nrvzo7em".equals(functionType))
        {
            // 退货接口。
            AppLogger.info(logger, "▼▼▼▼▼▼▼▼▼▼A14");
            AppLogger.info(logger, "请求数据->参数：\n{ " + BundleFormatter.format(params) + " }");
            params.putInt("functioncode", 1008);

            launchActivity(params, callback);
        }
        else if ("ums.device.connect.iertsl9s".equals(functionType))
        {
            // 绑定手机接口
            AppLogger.info(logger, "▼▼▼▼▼▼▼▼▼▼A15");
            AppLogger.info(logger, "请求数据->参数：\n{ " + BundleFormatter.format(params) + " }");

            // 条件检查：检查是否无效API。
            if (DebugInfo.isEnabled(getApplicationContext(), true))
            {
                // When this check is on, returnResult replies and frees the session marked busy
                // above; otherwise the request goes to the activity with code 1007.
                Bundle result = new Bundle();
                result.putString("resultStatus", "fail");
                result.putString("resultInfo", getResources().getString(R.string.umsmpospi_invalid_api));
                returnResult(result, callback);
            }
            else
            {
                params.putInt("functioncode", 1007);

                launchActivity(params, callback);
            }
        }
        else if ("ums.util.current.ver.check.lfgnek01".equals(functionType))
        {
            // 检查版本更新接口
            AppLogger.info(logger, "▼▼▼▼▼▼▼▼▼▼A16");
            AppLogger.info(logger, "请求数据->参数：\n{ " + BundleFormatter.format(params) + " }");
            params.putInt("functioncode", 1006);

            launchActivity(params, callback);
        }
        else if ("ums.trade.query.balance.ow3rvadd3".equals(functionType))
        {
            // 余额查询
            AppLogger.info(logger, "▼▼▼▼▼▼▼▼▼▼A17");
            AppLogger.info(logger, "请求数据->参数：\n{ " + BundleFormatter.format(params) + " }");
            // Balance query uses functioncode 1018.
            params.putInt("functioncode", 1018);

            launchActivity(params, callback);
        }
        else if ("ums.device.query.print.cpuhqbfa".equals(functionType))
        {
            // 打印状态查询
            AppLogger.info(logger, "▼▼▼▼▼▼▼▼▼▼A18");
            AppLogger.info(logger, "请求数据->参数：\n{ " + BundleFormatter.format(params) + " }");

            // Print status query uses functioncode 1019.
            params.putInt("functioncode", 1019);

            launchActivity(params, callback);
        }
        else if ("ums.trade.foreign.card.acquire.wffbr8rg".equals(functionType))
        {
            // 境外卡
            AppLogger.info(logger, "▼▼▼▼▼▼▼▼▼▼A19");
            AppLogger.info(logger, "请求数据->参数：\n{ " + BundleFormatter.format(params) + " }");

            // Foreign card acquiring uses functioncode 1021.
            params.putInt("functioncode", 1021);

            launchActivity(params, callback);
        }
        else if ("ums.trade.withdraw.ow3rvdfffd".equals(functionType))
        {
            // 取现
            // 条件检查：
            try
            {
                // Withdraw is gated on the SupportWithdraw manifest flag, the same flag initialize
                // uses to decide whether to call EngineGuanzi.init.
                ApplicationInfo appInfo = MyApplication.getAppContext().getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                boolean enabled = appInfo.metaData.getBoolean("SupportWithdraw", false);//获取是否支持取现
                if (!enabled)
                {
                    Bundle response = new Bundle();
                    response.putString("resultStatus", "fail");
                    response.putString("resultInfo", MyApplication.getAppString(R.string.umsmpospi_not_support));
                    // The session is finished before the callback, because this reply bypasses
                    // returnResult.
                    state.finish();
                    callback.onResult(response);

                    return -1;
                }
            }
            catch (Exception e1)
            {
                // If the meta-data lookup throws, for instance when the package has no meta-data,
                // the request is treated as supported and continues to the activity.
                e1.printStackTrace();
                AppLogger.info(logger, "withdraw:" + e1.getLocalizedMessage());
            }

            AppLogger.info(logger, "▼▼▼▼▼▼▼▼▼▼A20");
            AppLogger.info(logger, "请求数据->参数：\n{ " + BundleFormatter.format(params) + " }");

            // Withdraw uses functioncode 1020.
            params.putInt("functioncode", 1020);

            launchActivity(params, callback);
        }
        else
        {
            // 返回
            SessionState.getInstance().finish();
            // Integer.MAX_VALUE is passed as the code because no function matched; the
            // functioncode key is then removed, so the reply carries the status fields and
            // ums_response.
            Bundle response = ResponseBuilder.buildFailure(new Bundle(), Integer.MAX_VALUE, MyApplication.getAppString(R.string.umsmpospi_invalid_api));
            response.remove("functioncode");
            // 生成数据包
            ErrorDetail detail = new ErrorDetail();
            detail.source = ErrorSource.APP.getCode();
            // The TradeType comes from the static UmsMposActivity.functionCode, not from this
            // request, so it reflects whatever value that field currently holds.
            String umsResponse = ResponseBuilder.buildUmsResponse(TradeType.fromFunctionCode(UmsMposActivity.functionCode), detail, null, ErrorType.PARAM_ERROR.getCode(), ErrorType.PARAM_ERROR.getMessage(), ErrorCode.PARAM_ERROR_F.getCode(), response.getString("resultInfo"));
            response.putString("ums_response", umsResponse);
            this.returnResult(response, callback);
            // The session was already finished at the start of this branch, before the reply.
            return -1;
        }

        // 0 also covers branches whose launchActivity call failed its parameter check, because
        // that failure was already answered.
        return 0;
    }

    /**
     * 初始化。
     */
    private void initialize()
    {
        // 全局变量初始化。
        try
        {
            // If this lookup or any later step in the block throws, the rest of the block is
            // skipped and AppConfig keeps its current values, but device mode and module setup
            // below still run.
            ApplicationInfo appInfo = MyApplication.getAppContext().getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);

            //去GPS权限
            if ("szzcpad".equals("aar"))
            {
                AppConfig.delGps = true;
            }

            //设置日志
            AppLogger.enabled = true;
            //包名
            if ("aar".equals("aar"))
            {
                AppConfig.packageName = "com.chinaums.aar.mposplugin";
            }
            else if (StringUtils.isNotEmpty("com.chinaums.mpos"))
            {
                AppConfig.packageName = "com.chinaums.mpos";
            }

            //环境设置
            if ("release".equals("release"))
            {
                if ("aar".equals("aar"))
                {
                    AppConfig.env = Environment.AAR_PRODUCTION;
                }
                else if ("ljfdpad".equals("aar"))
                {
                    AppConfig.env = Environment.PAD_PRODUCTION;
                }
                else if ("gx".equals("aar"))
                {
                    AppConfig.env = Environment.REGIONAL_PRODUCTION;
                }
                else
                {
                    AppConfig.env = Environment.PRODUCTION;
                }
            }
            else if ("uat".equals("release"))
            {
                AppConfig.env = Environment.UAT;
            }
            else//debug环境
            {
                if ("aar".equals("aar"))
                {
                    AppConfig.env = Environment.AAR_DEVELOPMENT;
                }
                else if ("ljfdpad".equals("aar"))
                {
                    AppConfig.env = Environment.PAD_DEVELOPMENT;
                }
                else if ("gx".equals("aar"))
                {
                    AppConfig.env = Environment.REGIONAL_DEVELOPMENT;
                }
                else
                {
                    AppConfig.env = Environment.DEVELOPMENT;
                }
            }

            // With env set to AAR_PRODUCTION above, this takes the else branch and turns
            // swipe-driver logging off; AppLogger.enabled stays true from the earlier assignment.
            if (Environment.DEVELOPMENT.equals(AppConfig.env))
            {
                AppLogger.enabled = true;
                UmsSwipeDriverFactory.canPrintLog = true;
            }
            else
            {
                UmsSwipeDriverFactory.canPrintLog = false;
            }

            // A null metaData makes this line throw, which ends the try block before isPad or the
            // withdraw setup.
            String type = appInfo.metaData.getString("DeviceType");//取设备类型
            if (StringUtils.isNotEmpty(type))
            {
                // isPad changes only when DeviceType is present; any value other than Pad,
                // ignoring case, sets it false.
                AppConfig.isPad = "Pad".equalsIgnoreCase(type);
            }

            // SupportWithdraw defaults to false, and EngineGuanzi.init runs only when it is true.
            boolean enabled = appInfo.metaData.getBoolean("SupportWithdraw", false);//获取是否支持取现
            if (enabled)
            {
                EngineGuanzi.init(this, "com.chinaums.mpos");
            }

        }
        catch (Exception e)
        {
            AppLog.error("Cannot get meta data", e);
        }

        // Device mode follows isPad, so it must be set after the meta-data read above.
        if (!AppConfig.isPad)
        {
            DeviceModeManager.getInstance().setMode(MyApplication.getAppContext(), DeviceMode.NORMAL);
        }
        else
        {
            DeviceModeManager.getInstance().setMode(MyApplication.getAppContext(), DeviceMode.PAD);
        }

        // Kept in a static field so releaseModules can reach the same instances; init is called in
        // array order, VersionInfo first and ConfigModule last.
        modules = new ModuleComponent[]{
                VersionInfo.getInstance(),
                ScreenMetrics.getInstance(),
                PrinterModule.getInstance(),
                NetworkClient.getInstance(),
                DataModule.getInstance(),
                MerchantStore.getInstance(),
                ConfigModule.getInstance()
        };

        for (ModuleComponent component : modules)
        {
            // Each module receives the context from MyApplication.getAppContext, which onCreate
            // set to this service before initialize ran.
            component.init(MyApplication.getAppContext());
        }

        // Logging is configured only after every module has been initialized.
        MyApplication.configureLogging();

        ContextManager.getInstance().init(this.getApplicationContext());

        // PrinterModule.warmUp runs only when DebugInfo.isEnabled returns true for this service
        // with false as its second argument.
        if (DebugInfo.isEnabled(this, false))
        {
            PrinterModule.warmUp();
        }

        // 启动电子签名上传服务。
        MyApplication.getAppContext().startService(new Intent(MyApplication.getAppContext(), UploadEleSignatureService.class));
    }

    /**
     * 释放相关模块。
     */
    private void releaseModules()
    {
        // Guarded by initialized so modules are released at most once per initialize; modules is
        // static, so the array released is the one built by the most recent initialize.
        if (initialized && modules != null)
        {
            for (ModuleComponent comp : modules)
            {
                // Each module's class name is logged before its release call.
                AppLog.error("Destroying {}", comp.getClass().getName());
                // Released in the same order they were initialized; an exception from one release
                // stops the loop and leaves initialized true.
                comp.release();
            }
            // Cleared so a second onDestroy or a repeated call finds nothing to release.
            initialized = false;
        }
    }

    /**
     * 检查参数后启动插件Activity。
     *
     * @param params   请求参数
     * @param callback 结果回调
     */
    private void launchActivity(final Bundle params, final ResultCallback callback)
    {
        // Reads the functioncode set by the caller, falling back to 1000 if it is missing; on
        // failure checkParams has already replied and, through returnResult, freed the session.
        if (!checkParams(params.getInt("functioncode", 1000), params, callback))
        {
            return;
        }

        // The callback is parked in MyApplication because the activity, not this method, produces
        // the reply later.
        MyApplication.setResultListener(callback);
        Intent intent = new Intent(this, UmsMposActivity.class);
        // The whole request Bundle, including functionType and functioncode, travels to
        // UmsMposActivity under extra_args.
        intent.putExtra("extra_args", params);
        // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called from a Service
        // context, which has no task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
