/*
 * Response observer that sorts a decoded reply by its ret code before any subclass code sees it.
 */
package com.cyvoro.worker.ui.fragments;

import android.text.TextUtils;

import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.model.BaseResponse;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.ui.response.TryObserverImpl;
import com.cyvoro.worker.utils.Common;

/**
 * Hands the whole response to success when its ret is "0", like ObjectCtrl does with the element;
 * "10001" logs out, other codes show the server message.
 */
public abstract class Listen<T extends BaseResponse> extends TryObserverImpl<T> {

    public abstract void success(T response);

    @Override
    public void next(T response) {
        // A null reply shows a generic network toast and goes no further.
        if (response == null) {
            Common.showToast("网络不给力，请稍后再试！");
            return;
        }
        if ("10001".equals(response.getRet())) {
            Common.showToast("您的账号在其他地方登录，请退出重新登录", true);
            Utils.logout(YXGApp.getInstance(), false);
        } else if ("0".equals(response.getRet())) {
            success(response);
        } else if (showErrorInfo() && !TextUtils.isEmpty(response.getMsg())) {
            Common.showToast(response.getMsg(), 3);
        }
    }
}
