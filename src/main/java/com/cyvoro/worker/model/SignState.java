/*
 * Generic Base subclass that adds one sign-state string with a plain getter and setter.
 */
package com.cyvoro.worker.model;

public class SignState<T> extends Base<T> {
    private String signstate;

    public String getSignstate() {
        return signstate;
    }

    public void setSignstate(String signstate) {
        this.signstate = signstate;
    }
}
