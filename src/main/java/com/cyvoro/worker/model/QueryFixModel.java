/*
 * Holds the answer to a query about one machine as public strings: customer, address, model,
 * purchase and warranty end dates, install and sale organisations, plus a return code and message.
 * Extending the list adapter's IdNameItem lets it sit in such a list, and toString prints every
 * field, with unset ones shown as null.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAdapter;

public class QueryFixModel  extends BaseListAdapter.IdNameItem {
    public String address;
    public String customerName;
    public String installOrgCode;
    public String installOrgName;
    public String machineModel;
    public String purchaseDate;
    /**
     * returnCode and returnMsg travel in the same object as the data fields, so one instance
     * carries both status and payload.
     */
    public String returnCode;
    public String returnMsg;
    public String saleOrgName;
    public String warrantyEndDate;

    @Override
    public String toString() {
        return "QueryFixModel{" +
                "address='" + address + '\'' +
                ", customerName='" + customerName + '\'' +
                ", installOrgCode='" + installOrgCode + '\'' +
                ", installOrgName='" + installOrgName + '\'' +
                ", machineModel='" + machineModel + '\'' +
                ", purchaseDate='" + purchaseDate + '\'' +
                ", returnCode='" + returnCode + '\'' +
                ", returnMsg='" + returnMsg + '\'' +
                ", saleOrgName='" + saleOrgName + '\'' +
                ", warrantyEndDate='" + warrantyEndDate + '\'' +
                '}';
    }
}
