// Stand-in for the ChinaUMS mPOS SDK pre-authorisation cancel request.
package com.chinaums.mpos.net.action;

public class PreAuthCancelAction {
    public static class Request {
        public String billsMID;
        public String billsTID;
        public String orderId;
        public String originMerOrderId;
        public String originAuthNo;
        public String traceType;
        public String account;
        public String memo;
    }
}
