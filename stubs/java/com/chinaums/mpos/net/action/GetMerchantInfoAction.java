// Stand-in for the ChinaUMS mPOS SDK merchant-info request.
package com.chinaums.mpos.net.action;

import com.chinaums.mpos.net.base.BaseResponse;

import java.util.HashMap;

public class GetMerchantInfoAction {
    public static class Request {
        public String sign;
        public String signValue;
        public String payType;
    }

    public static class Response extends BaseResponse {
        public String merchantName;
        public String merchantCode;
        public String merchantType;
        public String billsQRCode;
        public String payCode;
        public String flag;
        public HashMap<String, Object> extension;
    }
}
