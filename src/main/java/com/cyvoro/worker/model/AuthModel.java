/*
 * Certification and contract data: the company's legal details, the signing link and picture, and
 * the auth and signed flags.
 */
package com.cyvoro.worker.model;

import java.io.Serializable;

/**
 * AuthModel as the server sends it; the fields carry the JSON names.
 */
public class AuthModel implements Serializable {
    public String pdfurl;
    public String sign;
    public String signpic;
    public boolean signed;
    public String auth;
    public String name;
    public String legalPerson;
    public String legalPersonId;
    public String regType;
    public String companyCode;

    public boolean isSigned() {
        return signed;
    }

    /**
     * A contract can be signed once the certification has passed (auth "1").
     */
    public boolean canContract() {
        // null or any value other than "1" gives false; whether a contract is already signed is
        // tracked separately in signed.
        return "1".equals(auth);
    }
}
