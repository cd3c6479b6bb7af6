/*
 * One sale row: order number, add time, status and discount names, the buyer's name and mobile, a
 * count and a total price. All eight values are strings with getters only, so count and totalprice
 * must be parsed before they can be summed.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;

/**
 * GreeSaleItem as the server sends it; the fields carry the JSON names.
 */
public class GreeSaleItem implements Serializable {
    public String orderno;
    public String addtime;
    public String statusname;
    public String discountname;
    public String username;
    public String usermobile;
    public String count;
    public String totalprice;

    public String getOrderno() {
        return orderno;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getStatusname() {
        return statusname;
    }

    public String getDiscountname() {
        return discountname;
    }

    public String getUsername() {
        return username;
    }

    public String getUsermobile() {
        return usermobile;
    }

    public String getCount() {
        return count;
    }

    public String getTotalprice() {
        return totalprice;
    }
}
