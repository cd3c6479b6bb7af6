package com.cyvoro.worker.model;

import java.io.Serializable;

/**
 * CashLedgerModel as the server sends it; the fields carry the JSON names.
 */
public class CashLedgerModel implements Serializable {
    public String orderno;
    public String tagname;
    public String finishtime;
    public String username;
    public String mobile;
    public String address;
    public String ledgerprice;
    public String machinebrand;
    public String machinetype;
    public String ordername;
    public String totalprice;
}
