package com.cyvoro.worker.network;

import java.io.Serializable;

import error.ErrorInfo;

public final class ApiResponse<T> implements Serializable {
    private int ret;
    private T element;
    private String msg="";

    /**
     * Only ret 200 or 0 succeed; any other code throws ErrorInfo with msg and ret. A reply without
     * an element gives null, since no value of T can be made here.
     */
    public final T data() {
        try {
            if (ret == -1001) {
                throw new ErrorInfo(getMsg(), ret);
            }
            if (200 == ret || 0 == ret) {
                return element;
            }
            throw new ErrorInfo(getMsg(), ret);
        } catch (Throwable throwable) {
            // Passes the caught throwable on unwrapped.
            throw sneakyThrow(throwable);
        }
    }
    public final T data(Class<T> clazz) {
        try {
            if (200 == ret || 0 == ret) {
                if (element == null) {
                    // Stored, so later calls return the same object. clazz needs an accessible
                    // no-arg constructor.
                    element = clazz.newInstance();
                }
                return element;
            }
            throw new ErrorInfo(getMsg(), ret);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final  String getMsg() {
        // Never returns null.
        if (msg==null){
            return "";
        }else {
            return  msg;
        }
    }

    public final int getRet() {
        return ret;
    }

    public final T getElement() {
        return element;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast is erased, so the throwable propagates as is. The return type only lets callers
        // write "throw sneakyThrow(...)".
        throw (E) thrown;
    }
}
