/*
 * A BaseResponse whose element is an ElementBean of three strings: money, a unionpayorderno and a
 * businessno.
 */
package com.cyvoro.worker.model.response;

import com.cyvoro.worker.interf.model.BaseResponse;
import java.io.Serializable;

/**
 * RealOrderResponse as the server sends it; the fields carry the JSON names.
 */
public class RealOrderResponse extends BaseResponse<RealOrderResponse.ElementBean> {

    public static class ElementBean implements Serializable {
        /**
         * The amount stays text as received, so callers parse money themselves before doing any
         * arithmetic.
         */
        public String money;
        public String unionpayorderno;
        public String businessno;

        public String getMoney() {
            return money;
        }

        public String getUnionpayorderno() {
            return unionpayorderno;
        }

        public String getBusinessno() {
            return businessno;
        }
    }
}
