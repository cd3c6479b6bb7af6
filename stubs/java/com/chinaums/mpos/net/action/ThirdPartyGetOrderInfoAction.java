// Stand-in for the ChinaUMS mPOS SDK order-detail request and its answer.
package com.chinaums.mpos.net.action;

import com.chinaums.mpos.model.KeyValue;
import com.chinaums.mpos.net.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class ThirdPartyGetOrderInfoAction {
    public static class Request {
        public String orderId;
        public String merOrderId;
        public String billsMid;
        public String billsTid;
        public String extra;
    }

    public static class Response extends BaseResponse {
        public List<KeyValue> keyValues = new ArrayList<>();
        public String orderStatus;
        public String payState;
        public String operator;
        public String authNo;
        public String acqNo;
        public String issNo;
        public String merOrderId;
        public String saleType;
        public String orderId;
        public String pAccount;
        public String fullPAccount;
        public String processCode;
        public String voucherDate;
        public String voucherTime;
        public String liqDate;
        public String serviceCode;
        public String refSystemId;
        public String respCode;
        public String respInfo;
        public String cardOrgCode;
        public String batchNo;
        public String billsMercName;
        public String merchantName;
        public String txnType;
        public String currencyCode;
        public String memo;
        public String cardType;
        public String issBankName;
        public String deviceId;
    }
}
