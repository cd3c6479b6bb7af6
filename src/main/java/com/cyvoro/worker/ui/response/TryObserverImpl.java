/*
 * Gives the next, subscribe, error and complete callbacks empty bodies and adds a settable Context
 * field, so a subclass overrides only the callbacks it needs.
 */
package com.cyvoro.worker.ui.response;

import android.content.Context;

/**
 * T的泛型缺省，默认为Object，则子类可继承为TryObserverImpl，否则定义为TryObserverImpl<String>
 */
public class TryObserverImpl<T> extends TryObserver<T> {
    public Context host;

    public void setContext(Context context) {
        host = context;
    }

    @Override
    public void next(T t) {

    }

    @Override
    public void subscribe() {

    }

    @Override
    public void error() {

    }

    @Override
    public void complete() {

    }
}
