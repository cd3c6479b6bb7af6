/*
 * Receives either a BaseListResponse through next or a failure through error, and routes it to the
 * overridable hooks success, must and showAllMsg. must runs last on every path except the
 * forced-logout one.
 */
package com.cyvoro.worker.ui.response;

import android.text.TextUtils;

import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.utils.Common;

import java.util.List;

/**
 * Turns a BaseListResponse into callbacks by its ret code, like ObjectCtrl does for one element:
 * ret "0" hands the list to success, then must(true) runs; errors run must(false).
 */
public abstract class ListCtrl<T> extends TryObserverImpl<BaseListResponse<T>> {

    public void success(List<T> list) {}

    public boolean showAllMsg() {
        return false;
    }

    public void must(boolean success) {}

    @Override
    public void next(BaseListResponse<T> response) {
        if (response == null) {
            Common.showToast("网络不给力，请稍后再试！");
            must(false);
            return;
        }
        // Ret 10001 shows a toast, logs out and returns before must, so a caller waiting on must
        // gets no call in this case.
        if ("10001".equals(response.getRet())) {
            Common.showToast("您的账号在其他地方登录，请退出重新登录", true);
            Utils.logout(YXGApp.getInstance(), false);
            return;
        }
        if ("0".equals(response.getRet())) {
            // A ret of "0" with a null list skips success but still ends in must(true).
            if (response.getList() != null) {
                success(response.getList());
            }
            if (showAllMsg() && !TextUtils.isEmpty(response.getMsg())) {
                Common.showToast(response.getMsg(), 2);
            }
        } else if (showErrorInfo() && !TextUtils.isEmpty(response.getMsg())) {
            Common.showToast(response.getMsg(), 3);
        }
        must("0".equals(response.getRet()));
    }

    @Override
    public void error() {
        must(false);
    }
}
