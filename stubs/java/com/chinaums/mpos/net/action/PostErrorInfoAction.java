// Stand-in for the ChinaUMS mPOS SDK crash-log report request.
package com.chinaums.mpos.net.action;

import com.chinaums.mpos.net.base.BaseResponse;

public class PostErrorInfoAction {
    public static class Request {
        public String phoneModel;
        public String manufacturer;
        public String cltVersion;
        public String osVersion;
        public String errType;
        public String errInfo;
    }

    public static class PostErrorInfoResponse extends BaseResponse {
    }
}
