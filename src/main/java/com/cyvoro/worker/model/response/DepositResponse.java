/*
 * Wraps a single ElementBean together with two strings, msg and ret, as a plain holder with no
 * logic. Callers read element for the detail values and must interpret ret and msg themselves;
 * nothing here checks them or guarantees that element is non-null.
 */
package com.cyvoro.worker.model.response;

import java.io.Serializable;

/**
 * 配件费
 */
public class DepositResponse implements Serializable{

    /**
     * Null until setElement is called, so callers should check it before reading any nested value.
     */
    private ElementBean element;

    private String msg;
    private String ret;

    public ElementBean getElement() {
        return element;
    }

    public String getMsg() {
        return msg;
    }

    public String getRet() {
        return ret;
    }

    public void setElement(ElementBean element) {
        this.element = element;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    /**
     * Serializable because it is a field of the outer Serializable class; without it, serializing
     * the outer object would throw NotSerializableException. partdeposit and storedeposit are
     * text, so they must be parsed before any arithmetic.
     */
    public static class ElementBean implements Serializable{
        private String id;
        private String partdeposit;
        private String paypeople;
        private String processname;
        private String storedeposit;
        private String subcompany;
        private String warranty;

        public String getId() {
            return id;
        }

        public String getPartdeposit() {
            return partdeposit;
        }

        public String getPaypeople() {
            return paypeople;
        }

        public String getProcessname() {
            return processname;
        }

        public String getStoredeposit() {
            return storedeposit;
        }

        public String getSubcompany() {
            return subcompany;
        }

        public String getWarranty() {
            return warranty;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPartdeposit(String partdeposit) {
            this.partdeposit = partdeposit;
        }

        public void setPaypeople(String paypeople) {
            this.paypeople = paypeople;
        }

        public void setProcessname(String processname) {
            this.processname = processname;
        }

        public void setStoredeposit(String storedeposit) {
            this.storedeposit = storedeposit;
        }

        public void setSubcompany(String subcompany) {
            this.subcompany = subcompany;
        }

        public void setWarranty(String warranty) {
            this.warranty = warranty;
        }
    }
}
