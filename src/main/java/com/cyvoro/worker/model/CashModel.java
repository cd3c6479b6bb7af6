/*
 * Holds a cash amount and a list of withdrawal or payment rows that list adapters display through
 * IdNameItem. Rows are appended with addAll, which first sets each row's isSky flag. That flag
 * then decides which fields getPrice, getStatusStr and getTime read. The row list is handed out
 * directly by getDetail and can be replaced outright with setDetail.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CashModel extends BaseListAdapter.IdNameItem {

    private static final long serialVersionUID = -6196200617601533105L;
    private String amount;

    /**
     * Sets the flag on every incoming row before appending, so later display calls take the
     * matching branch. The passed models themselves are changed. An empty list adds nothing, and a
     * null list throws in the loop.
     */
    public void addAll(List<WithDrawModel> list, boolean isSky) {
        for (WithDrawModel model : list) {
            model.isSky = isSky;
        }
        detail.addAll(list);
    }

    /**
     * Appends the rows as non-sky entries.
     */
    public void addAll(List<WithDrawModel> list) {
        addAll(list, false);
    }

    public void clear() {
        detail.clear();
    }

    public static class WithDrawModel extends BaseListAdapter.IdNameItem {

        private static final long serialVersionUID = 5226302100653730081L;
        public String cash;
        public String price;
        public String status;
        public String ordertime;
        public String applyman;
        public String applytime;
        public String expresscompany;
        public String expressno;
        public String id;
        public boolean isSky;
        public int isdraw;
        public String note;
        public String orderno;
        public List<FinishOrderModel.OrderPic> piclist;
        public String remark;
        public String tax;
        public String taxfreeprice;
        public String ticketno;
        public String ticketprice;

        @Override
        public String getContent() {
            // Builds "date remark". ordertime goes through ExtensionsKt.getLong and is used as
            // milliseconds for a Date. The trailing space is added only when a date is present. An
            // empty part is skipped, so if both parts are empty the result is "".
            String text = "";
            if (!TextUtils.isEmpty(ordertime)) {
                text += (DateUtil.date2Str(new Date(ExtensionsKt.getLong(ordertime))) + " ");
            }
            if (!TextUtils.isEmpty(remark)) {
                text += remark;
            }
            return text;
        }


        @Override
        public String toString() {
            return "CashItem{" +
                    "cash='" + cash + '\'' +
                    ", price='" + price + '\'' +
                    ", ordertime='" + ordertime + '\'' +
                    ", status=" + status +
                    ", isdraw=" + isdraw +
                    '}';
        }

        @Override
        public String getId() {
            return id;
        }

        /**
         * Sky rows prefer price and fall back to ticketprice, so an empty price with ticketprice
         * "120" gives "120". Non-sky rows with isdraw 0 show cash as a negative, so cash "50"
         * gives "-50". Any other isdraw shows price. An empty result becomes "0".
         */
        public String getPrice() {
            String money = "";
            if (isSky) {
                if (TextUtils.isEmpty(price)) {
                    money = ticketprice;
                } else {
                    money = price;
                }
            } else {
                if (isdraw == 0) {
                    money = "-" + this.cash;
                } else {
                    money = price;
                }
            }
            return TextUtils.isEmpty(money) ? "0" : money;
        }

        /**
         * Sky rows test status against "2", other rows against "0". Any other value, including
         * null, picks the second resource string.
         */
        public String getStatusStr() {
            if (isSky) {
                return YXGApp.getIdString("2".equals(this.status) ? R.string.batch_format_string_6538 : R.string.batch_format_string_6539);
            } else {
                return YXGApp.getIdString("0".equals(this.status) ? R.string.batch_format_string_6540 : R.string.batch_format_string_6541);
            }

        }

        /**
         * Sky rows use applytime and others use ordertime. A null or empty time becomes "".
         */
        public String getTime() {
            String time = isSky ? this.applytime : ordertime;
            return TextUtils.isEmpty(time) ? "" : time;
        }


    }


    /**
     * Starts as an empty list, so addAll and clear work before any setDetail call.
     */
    private List<WithDrawModel> detail = new ArrayList<>();

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public List<WithDrawModel> getDetail() {
        return detail;
    }

    public void setDetail(List<WithDrawModel> detail) {
        this.detail = detail;
    }


    @Override
    public String toString() {
        return "CashModel{" +
                "amount='" + amount + '\'' +
                ", detail=" + detail +
                '}';
    }
}
