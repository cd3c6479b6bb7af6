/*
 * Filters replies before subclass code sees them: next checks BaseBack replies, toasts messages as
 * configured and hands only successful replies to success, which subclasses override. Replies that
 * are not BaseBack pass straight through unchecked.
 */
package com.cyvoro.worker.interf.observer;

import android.text.TextUtils;

import com.cyvoro.worker.interf.structure.BaseBack;
import com.cyvoro.worker.ui.response.TryObserverImpl;
import com.cyvoro.worker.utils.Common;

/**
 * Observer of a whole server reply: a reply whose ret is not "0" shows its message (when
 * showErrorInfo) and stops; otherwise success gets the reply.
 */
public abstract class ElementObserver<T> extends TryObserverImpl<T> {

    public void success(T response) {
    }

    /**
     * Return true to also show the message of a successful reply.
     */
    public boolean showAllMsg() {
        return false;
    }

    @Override
    public void next(T response) {
        if (response instanceof BaseBack) {
            BaseBack<?> back = (BaseBack<?>) response;
            String msg = back.getMsg();
            // ret is compared as text, so a null ret or "00" counts as failure and success is
            // never called for that reply.
            if (!"0".equals(back.getRet())) {
                // showErrorInfo is inherited from TryObserverImpl; an empty message never shows a
                // toast.
                if (showErrorInfo() && !TextUtils.isEmpty(msg)) {
                    Common.showToast(msg);
                }
                return;
            }
            if (showAllMsg() && !TextUtils.isEmpty(msg)) {
                Common.showToast(msg);
            }
        }
        success(response);
    }
}
