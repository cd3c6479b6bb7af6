// Stand-in for the ChinaUMS mPOS SDK network client: there is no payment host here, so every request fails (on the main thread) with no error code, i.e. nothing is ever paid; only a test's own setHost call can make it answer otherwise.
package com.chinaums.mpos.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chinaums.mpos.ActionCallback;
import com.chinaums.mpos.ModuleComponent;
import com.chinaums.mpos.net.base.BaseResponse;

public class NetworkClient implements ModuleComponent {
    public enum RequestMode { NORMAL, SLOW }

    /** Answers one request with a response of the given type, or null for a timeout. */
    public interface Host {
        BaseResponse answer(Object request, Class<? extends BaseResponse> responseType) throws Exception;
    }

    private static final NetworkClient INSTANCE = new NetworkClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Host host;

    public static NetworkClient getInstance() {
        return INSTANCE;
    }

    /** For tests only: null (the default) means no payment host. */
    public static void setHost(Host testHost) {
        host = testHost;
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
        final Host current = host;
        MAIN.post(() -> {
            if (current == null) {
                callback.onError(context, "", "no payment host", null);
                return;
            }
            BaseResponse response;
            try {
                response = current.answer(request, responseType);
            } catch (Exception e) {
                callback.onError(context, "", String.valueOf(e.getMessage()), null);
                return;
            }
            if (response == null) {
                callback.onTimeout(context);
            } else {
                callback.onSuccess(context, response);
            }
        });
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void release() {
    }
}
