/*
 * RxJava Observer base forwarding each Observer callback to an abstract method the subclass
 * implements; subclasses never receive the Disposable or the Throwable.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.utils.Common;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

// 各回调都包在 try/catch 中，异常只打印不抛出
public abstract class TryObserver<T> implements Observer<T> {

    /**
     * Override to return false to stop the toasts in onError; stack traces still print.
     */
    public boolean showErrorInfo()
    {
        return true;
    }

    abstract public void subscribe();

    @Override
    public void onSubscribe(Disposable d) {
        try {
            subscribe();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    abstract public void next(T t);

    @Override
    public void onNext(T s) {
        try {
            next(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    abstract public void complete();
    @Override
    public void onComplete() {
        try {
            complete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    abstract public void error();
    @Override
    public void onError(Throwable e) {
        try {
            // error() runs first; if it throws, e is neither toasted nor printed, and the catch
            // below reports the new exception instead.
            error();
            if (e != null) {
                if (showErrorInfo())
                    Common.showToast(e.toString());
                e.printStackTrace();
            }
        } catch (Exception err) {
            if (showErrorInfo())
                Common.showToast(err.toString());
            err.printStackTrace();
        }
    }


}
