// Stand-in for the ChinaUMS mPOS SDK result codes used by the payment page; codes and messages are the constants' names.
package com.chinaums.mpos;

public class ResultCodes {
    public enum ErrorSource {
        APP, REMOTE;

        public String getCode() {
            return name();
        }
    }

    public enum ErrorType {
        NETWORK_ERROR, BUSNESS_ERROR;

        public String getCode() {
            return name();
        }

        public String getMessage() {
            return name();
        }

        public static ErrorType fromCode(String code) {
            return valueOf(code);
        }
    }

    public enum ErrorCode {
        FAIL_NETWORK_N, FAIL_NETWORK_T, CANCEL_BACK;

        public String getCode() {
            return name();
        }
    }

    public enum TradeType {
        UMS_TRADE_POS;

        /** Transaction type 2 is the card/POS payment; other types have no constant here (null). */
        public static TradeType fromId(int transType) {
            return transType == 2 ? UMS_TRADE_POS : null;
        }
    }
}
