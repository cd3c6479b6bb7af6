/*
 * Summary item carrying totals as strings plus three row lists. The getters substitute display
 * defaults when a total is missing.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CashTotalModel extends BaseListAdapter.IdNameItem {


    private static final long serialVersionUID = -3607389597931221095L;
    public String totalprice;
    public String totalcount;

    /**
     * Returns "0" when totalcount is null or empty, otherwise the stored text unchanged.
     */
    public String getTotalcount() {
        String count = "0";
        if (!TextUtils.isEmpty(totalcount)) {
            count = totalcount;
        }
        return count;
    }

    /**
     * Returns "0.00" when totalprice is null or empty, otherwise the stored text unchanged.
     */
    public String getTotalprice() {
        String price = "0.00";
        if (!TextUtils.isEmpty(totalprice)) {
            price = totalprice;
        }
        return price;
    }

    /**
     * Only orderlist starts non-null. cashlist and appeallist stay null until they are assigned.
     */
    public List<CashListModel> orderlist = new ArrayList<CashListModel>();
    public List<CashModel.WithDrawModel> cashlist;
    public List<AppealModel> appeallist;

    @Override
    public String toString() {
        return "CashTotalModel{" +
                "totalprice='" + totalprice + '\'' +
                ", totalcount='" + totalcount + '\'' +
                ", orderlist=" + orderlist +
                ", cashlist=" + cashlist +
                ", appeallist=" + appeallist +
                '}';
    }
}
