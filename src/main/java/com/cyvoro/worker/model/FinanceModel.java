/*
 * An order's payment record read from JSON through Gson field names, holding order and parts
 * details plus a list of CashListModel entries under the "all_user" key. clear and addAll edit
 * that list in place. getCashModel builds a fresh CashListModel that holds just this order's
 * number and total.
 */
package com.cyvoro.worker.model;

import com.google.gson.annotations.SerializedName;
import com.cyvoro.worker.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class FinanceModel extends BaseListAdapter.IdNameItem {
    private static final long serialVersionUID = 1265452642892885943L;

    public String orderno;
    public String totalprice;
    public String machineversion;
    public String solution;
    public String partsprice;
    public String partdesc;
    public String totalpartsprice;
    public String partsnum;

    /**
     * Filled from the JSON key "payurl", not "piclist".
     */
    @SerializedName("payurl")
    public List<FinishOrderModel.OrderPic> piclist;

    public String payno;
    public String paytype;
    public String paytime;

    /**
     * Acts on whatever list cashList currently refers to, including one handed in through
     * setDetail.
     */
    public void clear(){
        cashList.clear();
    }
    public void addAll(List<CashListModel> list){
        cashList.addAll(list);
    }

    public CashListModel getCashModel(){
        CashListModel model = new CashListModel();
        model.orderno = orderno;
        model.totalprice = totalprice;
        return model;
    }

    /**
     * Starts as an empty ArrayList so clear and addAll work on a new instance.
     */
    @SerializedName("all_user")
    public List<CashListModel> cashList = new ArrayList<>();

    public List<CashListModel> getDetail() {
        return cashList;
    }

    /**
     * Stores the given reference without copying, so a later clear or addAll also changes the
     * caller's list.
     */
    public void setDetail(List<CashListModel> detail) {
        this.cashList = detail;
    }

    @Override
    public String toString() {
        return "FinanceModel{" +
                "orderno='" + orderno + '\'' +
                ", totalprice='" + totalprice + '\'' +
                ", machineversion='" + machineversion + '\'' +
                ", solution='" + solution + '\'' +
                ", partsprice='" + partsprice + '\'' +
                ", partdesc='" + partdesc + '\'' +
                ", totalpartsprice='" + totalpartsprice + '\'' +
                ", partsnum='" + partsnum + '\'' +
                ", orderlist=" + cashList +
                '}';
    }
}
