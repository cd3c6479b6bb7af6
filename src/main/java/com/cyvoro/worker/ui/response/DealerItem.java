/*
 * Fits a dealer record to the id-and-content contract of BaseListAdapter.IdNameItem: getContent
 * returns the dealer name and getId returns the dealer code, so code using that contract sees the
 * name as content and the code as id.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.adapter.BaseListAdapter;

public class DealerItem extends BaseListAdapter.IdNameItem {

    private String dealercode;
    private String dealername;
    private String organid;
    private String organcode;
    private String organname;
    private String id;

    @Override
    public String getContent() {
        return dealername;
    }

    public String getDealercode() {
        return dealercode;
    }

    public String getDealername() {
        return dealername;
    }

    /**
     * Returns dealercode, so two items with the same code report the same id even when their names
     * differ, and a null code gives a null id.
     */
    @Override
    public String getId() {
        return dealercode;
    }

    public String getOrgancode() {
        return organcode;
    }

    public String getOrganid() {
        return organid;
    }

    public String getOrganname() {
        return organname;
    }

    public void setDealercode(String dealercode) {
        this.dealercode = dealercode;
    }

    public void setDealername(String dealername) {
        this.dealername = dealername;
    }

    public void setOrgancode(String organcode) {
        this.organcode = organcode;
    }

    public void setOrganid(String organid) {
        this.organid = organid;
    }

    public void setOrganname(String organname) {
        this.organname = organname;
    }

    /**
     * Prints only code and name; the organ fields are left out of the text.
     */
    @Override
    public String toString() {
        return "DealerItem{" +
                "dealercode='" + dealercode + '\'' +
                ", dealername='" + dealername + '\'' +
                '}';
    }
}
