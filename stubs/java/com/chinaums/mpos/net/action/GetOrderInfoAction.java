// Stand-in for the ChinaUMS mPOS SDK order lookup request.
package com.chinaums.mpos.net.action;

public class GetOrderInfoAction {
    public static class Request {
        public String orderId;
        public String merOrderId;
        public String originOrdId;
    }
}
