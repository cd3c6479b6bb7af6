// Stand-in for the ChinaUMS mPOS SDK error detail put into a ums_response.
package com.chinaums.mpos.model.result;

public class ErrorDetail {
    public String source;
    public EnvInfo envInfo = new EnvInfo();

    public static class EnvInfo {
        public String pluginType;
        public String environment;
        public String version;
    }
}
