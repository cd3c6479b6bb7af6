// Stand-in for the ChinaUMS mPOS SDK error types; code and message are the constant's name.
package com.chinaums.mpos.constant;

public enum ErrorType {
    SUCCESS, NETWORK_ERROR, BUSNESS_ERROR, PARAM_ERROR;

    public String getCode() {
        return name();
    }

    public String getMessage() {
        return name();
    }
}
