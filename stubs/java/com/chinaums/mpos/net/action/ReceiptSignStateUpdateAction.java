// Stand-in for the ChinaUMS mPOS SDK request that updates the receipt print/sign state of an order.
package com.chinaums.mpos.net.action;

public class ReceiptSignStateUpdateAction {
    public static class Request {
        public String orderId;
        public String signState;
    }
}
