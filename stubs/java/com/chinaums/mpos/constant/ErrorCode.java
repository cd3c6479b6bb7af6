// Stand-in for the ChinaUMS mPOS SDK error codes; code and message are the constant's name.
package com.chinaums.mpos.constant;

public enum ErrorCode {
    SUCCESS, FAIL_NETWORK_N, PARAM_ERROR_F;

    public String getCode() {
        return name();
    }

    public String getMessage() {
        return name();
    }
}
