/*
 * Groups eight lists of NameNumber pairs, each read and written through its own getter and setter
 * with no default, so any list left unset is null. NameNumber stores its second string in a field
 * named value but exposes it only through getNumber and setNumber, so the accessor names differ
 * from the stored field name.
 */
package com.cyvoro.worker.ui.response;

import java.util.List;

public class YunmiExchangeInfo {

    /**
     * These seven lists, and responsiblepart further down, start null until set, so callers need
     * to check for null before iterating.
     */
    private List<NameNumber> att_authenticate;
    private List<NameNumber> authenticate_result;
    private List<NameNumber> invoice_type;
    private List<NameNumber> openbox_people;
    private List<NameNumber> pack_authenticate;
    private List<NameNumber> refuse_measures;
    private List<NameNumber> refuse_reason;

    public List<NameNumber> getAtt_authenticate() {
        return att_authenticate;
    }

    public List<NameNumber> getAuthenticate_result() {
        return authenticate_result;
    }

    public List<NameNumber> getInvoice_type() {
        return invoice_type;
    }

    public List<NameNumber> getOpenbox_people() {
        return openbox_people;
    }

    public List<NameNumber> getPack_authenticate() {
        return pack_authenticate;
    }

    public List<NameNumber> getRefuse_measures() {
        return refuse_measures;
    }

    public List<NameNumber> getRefuse_reason() {
        return refuse_reason;
    }

    public List<NameNumber> getResponsiblepart() {
        return responsiblepart;
    }

    public void setAtt_authenticate(List<NameNumber> att_authenticate) {
        this.att_authenticate = att_authenticate;
    }

    public void setAuthenticate_result(List<NameNumber> authenticate_result) {
        this.authenticate_result = authenticate_result;
    }

    public void setInvoice_type(List<NameNumber> invoice_type) {
        this.invoice_type = invoice_type;
    }

    public void setOpenbox_people(List<NameNumber> openbox_people) {
        this.openbox_people = openbox_people;
    }

    public void setPack_authenticate(List<NameNumber> pack_authenticate) {
        this.pack_authenticate = pack_authenticate;
    }

    public void setRefuse_measures(List<NameNumber> refuse_measures) {
        this.refuse_measures = refuse_measures;
    }

    public void setRefuse_reason(List<NameNumber> refuse_reason) {
        this.refuse_reason = refuse_reason;
    }

    public void setResponsiblepart(List<NameNumber> responsiblepart) {
        this.responsiblepart = responsiblepart;
    }

    /**
     * Declared after the accessors that use it; it is the eighth list and behaves like the rest.
     */
    private List<NameNumber> responsiblepart;

    /**
     * Static nested pair of two strings, name and value, with no defaults.
     */
    public static class NameNumber {

        private String name;
        /**
         * Stored under the name value but reached only through getNumber and setNumber; there is
         * no getValue or setValue.
         */
        private String value;

        public String getName() {
            return name;
        }

        /**
         * Returns the value field.
         */
        public String getNumber() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Writes into the value field, so a later getNumber returns this string.
         */
        public void setNumber(String number) {
            this.value = number;
        }
    }
}
