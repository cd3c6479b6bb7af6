// Stand-in for the ChinaUMS mPOS SDK error sources; the code is the constant's name.
package com.chinaums.mpos.constant;

public enum ErrorSource {
    APP, REMOTE;

    public String getCode() {
        return name();
    }
}
