// Stand-in for the ChinaUMS mPOS SDK request that uploads a receipt signature.
package com.chinaums.mpos.net.action;

import com.chinaums.mpos.net.base.BaseResponse;

public class SendReceiptSignAction {
    public static class Request {
        public String orderId;
        public String voucherNo;
        public String merchantId;
        public String terminalId;
        public String signData;
        public String signDigest;
        public String icRemarks;
        public String consumerMobile;
        public String consumerTel;
    }

    public static class Response extends BaseResponse {
    }
}
