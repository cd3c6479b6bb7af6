/*
 * Handles the reply to going online: every reply is logged, and one whose ret is not "0" shows its
 * msg as a short toast.
 */
package com.cyvoro.worker.ui;

import android.text.TextUtils;

import com.cyvoro.worker.interf.model.BaseResponse;
import com.cyvoro.worker.ui.response.TryObserverImpl;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToastUtils;

/**
 * Result of MainActivity's go-online call (a master reports that he takes orders): a refusal from
 * the server is shown, a network error only logged.
 */
public class OnLineObserver extends TryObserverImpl<BaseResponse<String>> {

    private static final String TAG = LogUtils.makeLogTag(OnLineObserver.class);

    @Override
    public boolean showErrorInfo() {
        return false;
    }

    @Override
    public void next(BaseResponse<String> response) {
        LogUtils.LOGD(TAG, "onLine ret=" + response.getRet() + ",msg=" + response.getMsg());
        // For example, ret "1" with msg "busy" shows "busy", while ret "0", or any ret with an
        // empty msg, shows nothing. A null ret counts as not "0".
        if (!"0".equals(response.getRet()) && !TextUtils.isEmpty(response.getMsg())) {
            ToastUtils.showShort(response.getMsg());
        }
    }
}
