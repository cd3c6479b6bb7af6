// Stand-in for the ChinaUMS mPOS SDK payment answer.
package com.chinaums.mpos.net.base;

public class PayResponse extends BaseResponse {
    public String orderId;
    public String amount;
    public String consumerPhone;
    public String consumerEmail;
}
