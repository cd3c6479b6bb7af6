// Stand-in for the ChinaUMS mPOS SDK trade types reported by MposService.
package com.chinaums.mpos.constant;

public enum TradeType {
    UMS_TRADE_QUERY_ORDER, UMS_UTIL_CURRENT_ENV_CHECK;

    public static TradeType fromFunctionCode(String functionCode) {
        try {
            return fromFunctionCode(Integer.parseInt(functionCode));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** 1002 is the order query, 1015 the environment check; other function codes have no type here (null). */
    public static TradeType fromFunctionCode(int functionCode) {
        switch (functionCode) {
            case 1002:
                return UMS_TRADE_QUERY_ORDER;
            case 1015:
                return UMS_UTIL_CURRENT_ENV_CHECK;
            default:
                return null;
        }
    }
}
