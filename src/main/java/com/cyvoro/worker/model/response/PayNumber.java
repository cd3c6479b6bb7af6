/*
 * Groups five payment strings with a nested Specialticket object; both classes are Serializable,
 * so the pair can pass through Java serialization together. Neither class validates or converts
 * anything: money stays text and specialticket may be null.
 */
package com.cyvoro.worker.model.response;

import java.io.Serializable;

/**
 * businessno	商户订单号
 * disable_no	禁用支付
 * money	支付金额
 * qrcodeurl	支付二维码路径
 * unionpayorderno	流水号
 * specialticket	特殊化发票
 */
public class PayNumber implements Serializable {

    private String businessno;
    /**
     * Kept as text rather than boolean, so deciding whether payment is disabled means comparing
     * strings, and a null value must be handled separately.
     */
    private String disable_no;
    /**
     * Text, so the amount must be parsed before any arithmetic; a value such as "0.10" keeps its
     * exact digits until a caller picks a numeric type.
     */
    private String money;
    private String qrcodeurl;
    private String unionpayorderno;

    /**
     * Null until setSpecialticket is called; callers should check it before reading its fields.
     */
    private Specialticket specialticket;

    public String getBusinessno() {
        return businessno;
    }

    public String getDisable_no() {
        return disable_no;
    }

    public String getMoney() {
        return money;
    }

    public String getQrcodeurl() {
        return qrcodeurl;
    }

    public Specialticket getSpecialticket() {
        return specialticket;
    }

    public String getUnionpayorderno() {
        return unionpayorderno;
    }

    public void setBusinessno(String businessno) {
        this.businessno = businessno;
    }

    public void setDisable_no(String disable_no) {
        this.disable_no = disable_no;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setQrcodeurl(String qrcodeurl) {
        this.qrcodeurl = qrcodeurl;
    }

    public void setSpecialticket(Specialticket specialticket) {
        this.specialticket = specialticket;
    }

    public void setUnionpayorderno(String unionpayorderno) {
        this.unionpayorderno = unionpayorderno;
    }

    /**
     * Serializable because it is a field of PayNumber; a non-serializable value here would make
     * serializing the outer object throw NotSerializableException.
     */
    public static class Specialticket implements Serializable {

        private String downloadlink;
        private String explain;
        private String mobile;
        private String name;
        private String address;

        public String getAddress() {
            return address;
        }

        public String getDownloadlink() {
            return downloadlink;
        }

        public String getExplain() {
            return explain;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setDownloadlink(String downloadlink) {
            this.downloadlink = downloadlink;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
