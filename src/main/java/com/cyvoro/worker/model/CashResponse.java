/*
 * Response whose payload Inner carries order totals and order rows. Through transfer, generic
 * Transfer consumers receive the rows.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.interf.model.BaseResponse;
import com.cyvoro.worker.interf.structure.Transfer;

import java.util.ArrayList;
import java.util.List;

public class CashResponse extends BaseResponse<CashResponse.Inner> {

    public static class Inner implements Transfer<List<CashListModel>> {
        /**
         * Totals are held as floats, so the count also comes back as a float.
         */
        private float totalprice;
        private float totalcount;
        private List<CashListModel> orderlist;

        public List<CashListModel> getOrderlist() {
            return orderlist;
        }

        public float getTotalcount() {
            return totalcount;
        }

        public float getTotalprice() {
            return totalprice;
        }

        public void setOrderlist(List<CashListModel> orderlist) {
            this.orderlist = orderlist;
        }

        public void setTotalcount(float totalcount) {
            this.totalcount = totalcount;
        }

        public void setTotalprice(float totalprice) {
            this.totalprice = totalprice;
        }

        @Override
        public List<CashListModel> transfer() {

            // Never returns null. A missing orderlist yields a new empty list that isn't stored,
            // so repeated calls return separate empty lists.
            return orderlist != null ? orderlist : new ArrayList<>();
        }
    }

}
