/*
 * Turns OkHttp callbacks into two string-level handlers: onSuccess with the response body, and
 * onFailure with a code and message. Both are delivered through mUIHandler when it is set, or else
 * on the calling thread, and any exceptions they throw are caught and printed. A successful
 * response whose JSON has ret 10001 triggers logout and a toast instead of onSuccess. Network
 * errors, missing bodies and unsuccessful HTTP statuses all end in onFailure.
 */
package com.cyvoro.worker.callback;

import org.json.JSONObject;

import share.ShareHelper;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.manager.okhttpmanager.BaseCallback;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.PrefHelper;
import com.cyvoro.worker.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;

public abstract class StringCallback extends BaseCallback {
    public abstract void onFailure(int code, String message);

    public abstract void onSuccess(String response);

    /**
     * Wraps the call so it can be posted to the handler's thread; any exception from onFailure is
     * only printed.
     */
    private void requestFailure(final int statusCode, final String strMsg) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    onFailure(statusCode, strMsg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        if (mUIHandler != null) {
            mUIHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    private void requestSuccess(Response response) {
        try {
            if (response != null && response.body() != null) {
                // The body is read here, on the OkHttp thread and before posting, because it can
                // be read only once and the read may block on the network.
                final String responseString = response.body().string();
                LogUtils.LOGD("StringCallback", "requestSuccess responseString=" + responseString);
                Runnable runnable = () -> {
                    // 拦截被踢情况
                    try {
                        // If the body is not JSON, the exception is printed and onSuccess still
                        // runs; a JSON body without ret also reaches onSuccess.
                        JSONObject json = new JSONObject(responseString);
                        if (json.has("ret")){
                            int code = json.getInt("ret");
                            if (code == 10001) {
                                Utils.logout(Utils.getApp(), Boolean.FALSE);
                                ToastUtils.showShort(json.getString("msg") );
                                // Returning here means onSuccess is never called for this
                                // response.
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        onSuccess(responseString);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                };
                if (mUIHandler != null) {
                    mUIHandler.post(runnable);
                } else {
                    runnable.run();
                }
            } else {
                // A null response or body is reported with code -1 and the shared error string
                // resource.
                requestFailure(-1, YXGApp.getIdString(R.string.batch_format_string_6673));
            }
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.LOGE("StringCallback", "requestResult IOException, result = " + response.toString());
            requestFailure(-1, YXGApp.getIdString(R.string.batch_format_string_6673));
        } catch (RuntimeException e) {
            e.printStackTrace();
            requestFailure(-1, YXGApp.getIdString(R.string.batch_format_string_6673));
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // requestFinish from the base class runs first, before any result is delivered; onResponse
        // does the same.
        requestFinish();
        LogUtils.LOGE("StringCallback", call.request().toString() + " request onFailure exception=" + e.toString());
        requestFailure(-1, "网络出错，请稍后再试");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        requestFinish();
        if (response.isSuccessful()) {
            requestSuccess(response);
        } else {
            StringBuilder sb = new StringBuilder("requestResult onResponse, result = " + response.toString());
            if (response.body() != null) {
                // Reading the body consumes it; here it is used only for the log and the optional
                // share text.
                sb.append(",body=").append(response.body().string());
            }
            LogUtils.LOGE("StringCallback", sb.toString());
            // When the send_wong_message preference is 1, the error text is offered as plain text
            // through a share sheet from the top activity.
            if (PrefHelper.getInstance(YXGApp.sInstance).getInt("send_wong_message", 0) == 1) {
                new ShareHelper.Builder(YXGApp.sInstance.getTopActivity()).setType("text/plain").setText(sb.toString()).setTitle("Share Text").build().show();
            }
            // Passes the HTTP status code and reason phrase, e.g. 404 with its message.
            requestFailure(response.code(), response.message());
        }
    }
}
