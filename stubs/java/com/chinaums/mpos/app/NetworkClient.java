// Stand-in for the ChinaUMS mPOS SDK network client: there is no payment host here, so every request fails (on the main thread) with no error code, i.e. nothing is ever paid.
package com.chinaums.mpos.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chinaums.mpos.ActionCallback;
import com.chinaums.mpos.ModuleComponent;
import com.chinaums.mpos.net.base.BaseResponse;

public class NetworkClient implements ModuleComponent {
    public enum RequestMode { NORMAL, SLOW }

    private static final NetworkClient INSTANCE = new NetworkClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static NetworkClient getInstance() {
        return INSTANCE;
    }

    public static void send(Context context, Object request, RequestMode mode,
                            Class<? extends BaseResponse> responseType, ActionCallback callback) {
        send(context, request, mode, responseType, false, false, callback);
    }

    public static void send(Context context, Object request, RequestMode mode,
                            Class<? extends BaseResponse> responseType, boolean flag, ActionCallback callback) {
        send(context, request, mode, responseType, flag, false, callback);
    }

    public static void send(Context context, Object request, RequestMode mode,
                            Class<? extends BaseResponse> responseType, boolean flag1, boolean flag2,
                            ActionCallback callback) {
        MAIN.post(() -> callback.onError(context, "", "no payment host", null));
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void release() {
    }
}
