// Stand-in for the ChinaUMS mPOS SDK payment request.
package com.chinaums.mpos.net.base;

public class PayRequest {
    public String orderId;
    public String authCode;
    public String payType;
    public String traceType;
    public String account;
    public String clientType;
    public String payCode;
}
