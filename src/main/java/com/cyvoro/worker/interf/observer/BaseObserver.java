/*
 * Base for RxJava observers where subclasses write only onNext. Errors go to the stack trace;
 * subscription and completion are ignored.
 */
package com.cyvoro.worker.interf.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer that only needs the reply: errors are printed, the rest does nothing.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
