/*
 * Holds the full detail of one sale order: buyer and contact data, prices and discounts, payment
 * and collection ids, organisation and process names, dates, and lists for items, timeline,
 * pictures, gifts and banks. Only ShoplistBean has setters, for name, price, deliver_type and
 * ordername, so those are the item fields callers can adjust; everything else is read-only through
 * getters. Money and count values are strings, so callers parse them before arithmetic, and
 * checkstatus is the only int at the top level.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.model.FinishOrderModel;
import java.io.Serializable;
import java.util.List;

/**
 * SaleListDetail as the server sends it; the fields carry the JSON names.
 */
public class SaleListDetail implements Serializable {
    public List<ShoplistBean> shoplist;
    public String orderno;
    public String username;
    public String usermobile;
    public String paytype;
    /**
     * totalprice, pay_postage, other_discount, receiveprice, coupon_price and residueprice are
     * separate strings; nothing here computes one from the others, so a shown balance comes
     * straight from whatever was assigned.
     */
    public String totalprice;
    public String pay_postage;
    public String other_discount;
    public String receiveprice;
    public String address;
    public String addtime;
    public String note;
    public String recharge;
    public String originname;
    public String orgname;
    /**
     * timelist, picList, giftList and banklist, like shoplist, stay null unless assigned, so
     * callers should null-check them before iterating.
     */
    public List<TimelistBean> timelist;
    public List<FinishOrderModel.OrderPic> picList;
    public String contactmobile;
    public String storename;
    public String deliverytime;
    public String repairtime;
    /**
     * An int that reads 0 when never assigned, whereas the string fields read null.
     */
    public int checkstatus;
    public List<GiftListBean> giftList;
    /**
     * payid, collectid, collecttype and collectname are plain strings, and nothing here enforces
     * any link between them.
     */
    public String payid;
    public String collectid;
    public String collecttype;
    public String collectname;
    public String discount;
    public String coupon_price;
    public String residueprice;
    public String unique;
    public String organname;
    public String processname;
    public String expectdate;
    public List<BanklistBean> banklist;

    public List<ShoplistBean> getShoplist() {
        return shoplist;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getUsername() {
        return username;
    }

    public String getUsermobile() {
        return usermobile;
    }

    public String getPaytype() {
        return paytype;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public String getPay_postage() {
        return pay_postage;
    }

    public String getOther_discount() {
        return other_discount;
    }

    public String getReceiveprice() {
        return receiveprice;
    }

    public String getAddress() {
        return address;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getNote() {
        return note;
    }

    public String getRecharge() {
        return recharge;
    }

    public String getOriginname() {
        return originname;
    }

    public String getOrgname() {
        return orgname;
    }

    public List<TimelistBean> getTimelist() {
        return timelist;
    }

    public List<FinishOrderModel.OrderPic> getPicList() {
        return picList;
    }

    public String getContactmobile() {
        return contactmobile;
    }

    public String getStorename() {
        return storename;
    }

    public String getDeliverytime() {
        return deliverytime;
    }

    public String getRepairtime() {
        return repairtime;
    }

    public int getCheckstatus() {
        return checkstatus;
    }

    public List<GiftListBean> getGiftList() {
        return giftList;
    }

    public String getPayid() {
        return payid;
    }

    public String getCollectid() {
        return collectid;
    }

    public String getCollecttype() {
        return collecttype;
    }

    public String getCollectname() {
        return collectname;
    }

    public String getDiscount() {
        return discount;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public String getResidueprice() {
        return residueprice;
    }

    public String getUnique() {
        return unique;
    }

    public String getOrganname() {
        return organname;
    }

    public String getProcessname() {
        return processname;
    }

    public String getExpectdate() {
        return expectdate;
    }

    public List<BanklistBean> getBanklist() {
        return banklist;
    }

    /**
     * One item of the order: price and nums as strings, plus name, statusname, pic, deliver_type,
     * ordername, id and an Attention block of extra details. Setters exist only for name, price,
     * deliver_type and ordername.
     */
    public static class ShoplistBean implements Serializable {
        /**
         * price and nums are strings, so multiply them only after parsing; for example, price
         * "12.5" and nums "2" give 25.0 once both are parsed as numbers.
         */
        public String price;
        public String nums;
        public String name;
        public String statusname;
        public String pic;
        /**
         * Null unless assigned, so getAttention can return null and its fields need a guard.
         */
        public Attention attention;
        public String deliver_type;
        public String ordername;
        public String id;

        public String getPrice() {
            return price;
        }

        public String getNums() {
            return nums;
        }

        public String getStatusname() {
            return statusname;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public Attention getAttention() {
            return attention;
        }

        public String getDeliver_type() {
            return deliver_type;
        }

        public String getOrdername() {
            return ordername;
        }

        public String getId() {
            return id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setDeliver_type(String deliver_type) {
            this.deliver_type = deliver_type;
        }

        public void setOrdername(String ordername) {
            this.ordername = ordername;
        }
    }

    /**
     * Per-item extra details: install_way, connect_way, air_supply, factorynumber, invoiceno,
     * check_code, pos_code and blno, all strings with getters only.
     */
    public static class Attention implements Serializable {
        public String install_way;
        public String connect_way;
        public String air_supply;
        public String factorynumber;
        public String invoiceno;
        public String check_code;
        public String pos_code;
        public String blno;

        public String getInstall_way() {
            return install_way;
        }

        public String getConnect_way() {
            return connect_way;
        }

        public String getAir_supply() {
            return air_supply;
        }

        public String getFactorynumber() {
            return factorynumber;
        }

        public String getInvoiceno() {
            return invoiceno;
        }

        public String getCheck_code() {
            return check_code;
        }

        public String getPos_code() {
            return pos_code;
        }

        public String getBlno() {
            return blno;
        }
    }

    /**
     * A gift line with a name and a count held as a string.
     */
    public static class GiftListBean implements Serializable {
        public String name;
        public String nums;

        public String getName() {
            return name;
        }

        public String getNums() {
            return nums;
        }
    }

    /**
     * A bank entry with id, name and newname; both name strings are kept, and nothing here picks
     * one over the other.
     */
    public static class BanklistBean implements Serializable {
        public String id;
        public String name;
        public String newname;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNewname() {
            return newname;
        }
    }
}
