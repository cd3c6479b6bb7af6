// Stand-in for the ChinaUMS mPOS SDK request that uploads IC-card remarks of an order.
package com.chinaums.mpos.net.action;

import com.chinaums.mpos.net.base.BaseResponse;

public class UploadICRemarksAction {
    public static class Request {
        public String orderId;
        public String icRemarks;
    }

    public static class Response extends BaseResponse {
    }
}
