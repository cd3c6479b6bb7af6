// Stand-in for the ChinaUMS mPOS SDK answer builders: result Bundles and the ums_response JSON.
package com.chinaums.mpos;

import android.os.Bundle;

import com.chinaums.mpos.constant.TradeType;
import com.chinaums.mpos.model.TransactionInfo;
import com.chinaums.mpos.model.result.ErrorDetail;
import com.chinaums.mpos.net.base.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class ResponseBuilder {
    public static Bundle buildFailure(Bundle bundle, int functionCode, String message) {
        bundle.putString("resultStatus", "fail");
        bundle.putString("resultInfo", message);
        bundle.putInt("functioncode", functionCode);
        return bundle;
    }

    public static String buildUmsResponse(TradeType tradeType, ErrorDetail detail, BaseResponse data,
                                          String errorType, String errorTypeMsg, String errorCode, String errorMsg) {
        return json(tradeType == null ? null : tradeType.name(), detail, data, errorType, errorTypeMsg, errorCode, errorMsg);
    }

    public static String buildResponseJson(ResultCodes.TradeType tradeType, ErrorDetail detail, BaseResponse data,
                                           String errorType, String errorTypeMsg, String errorCode, String errorMsg) {
        return json(tradeType == null ? null : tradeType.name(), detail, data, errorType, errorTypeMsg, errorCode, errorMsg);
    }

    public static Bundle buildNetworkErrorBundle(Bundle bundle, int transType, String message) {
        bundle.putString("resultStatus", "fail");
        bundle.putString("payStatus", "fail");
        bundle.putString("resultInfo", message);
        return bundle;
    }

    public static Bundle fillTransactionBundle(TransactionInfo info, Bundle bundle) {
        bundle.putString("resultStatus", "fail");
        bundle.putString("payStatus", "fail");
        bundle.putString("resultInfo", info.errorMsg);
        if (info.orderId != null) {
            bundle.putString("orderId", info.orderId);
        }
        return bundle;
    }

    public static Bundle buildErrorBundle(Bundle request, int transType, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("resultStatus", "fail");
        bundle.putString("payStatus", "fail");
        bundle.putString("resultInfo", message);
        if (request != null && request.getString("orderId") != null) {
            bundle.putString("orderId", request.getString("orderId"));
        }
        return bundle;
    }

    private static String json(String tradeType, ErrorDetail detail, BaseResponse data, String errorType,
                               String errorTypeMsg, String errorCode, String errorMsg) {
        Gson gson = new Gson();
        JsonObject o = new JsonObject();
        o.addProperty("tradeType", tradeType);
        o.addProperty("errorType", errorType);
        o.addProperty("errorTypeMsg", errorTypeMsg);
        o.addProperty("errorCode", errorCode);
        o.addProperty("errorMsg", errorMsg);
        if (detail != null) {
            o.add("errorDetail", gson.toJsonTree(detail));
        }
        if (data != null) {
            o.add("data", gson.toJsonTree(data));
        }
        return o.toString();
    }
}
