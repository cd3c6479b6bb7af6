/*
 * A ledger row that adds tag, user, ledger price and order name on top of CashListModel, and
 * inherits its id-based equality.
 */
package com.cyvoro.worker.model;

/**
 * CashLedgerModel as the server sends it; the fields carry the JSON names. A ledger row opens the
 * cash detail screen, which reads it as a CashListModel, so the fields both share live there.
 */
public class CashLedgerModel extends CashListModel {
    public String tagname;
    public String username;
    public String ledgerprice;
    public String ordername;
}
