// Stand-in for the ChinaUMS mPOS SDK resource-id table used by its services.
package com.chinaums.mpos;

public class ResourceIds {
    public static class StringIds {
        public static final int umsmpospi_connect_timeout = R.string.umsmpospi_connect_timeout;
        public static final int umsmpospi_forbidden_api = R.string.umsmpospi_forbidden_api;
        public static final int umsmpospi_illegal_request_in_shrot_time = R.string.umsmpospi_illegal_request_in_shrot_time;
        public static final int umsmpospi_invalid_api = R.string.umsmpospi_invalid_api;
        public static final int umsmpospi_not_support = R.string.umsmpospi_not_support;
        public static final int umsmpospi_param_fault = R.string.umsmpospi_param_fault;
        public static final int umsmpospi_result_for_success = R.string.umsmpospi_result_for_success;
    }

    public static class drawable {
        public static final int umsmpospi_ecash_voucher_empty_sign = R.drawable.umsmpospi_ecash_voucher_empty_sign;
    }
}
