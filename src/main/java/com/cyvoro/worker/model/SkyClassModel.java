/*
 * Represents a part or part category at one of three levels: big class (level 0), small class
 * (level 1) or a single part (level 2 and up). getContent chooses the display text from the
 * consignment flag, then the level, then a fallback chain of name fields. getCount and setCount
 * keep count and amount in step. The constructors build items from order parts or finish part info
 * and set level 2.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.PartsViewHolderAdapter;
import com.cyvoro.worker.utils.Common;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class SkyClassModel extends BaseListAdapter.IdNameItem implements PartsViewHolderAdapter.PartsItemAction {

    private static final long serialVersionUID = -3866959923280343489L;
    public String treatment;
    public String partname;
    public String id;
    public String classname;
    public String amount;
    public String price;
    public String brand;
    public String machinetype;
    public String sncode;
    public String isbind;
    public String a_number;//绑定条码编号
    public String typename;
    /**
     * Gson maps the JSON key "class" to faultName.
     */
    @SerializedName("class")
    public String faultName;
    public String name;
    public String partversion;
    public String partclass;
    public String count;
    public String aid;
    public String opertype;
    public String model;
    public String inprice;
    public String price2;
    public String spec;
    public String note;
    public String factory;
    public String date;
    public String producttype;
    public String parturl;
    public String picurl;
    public String finishresult;//是否合格
    public String ot_typename2;
    public String ot_classname2;
    public String newpartsn;
    public String insurstatus;
    public String repairtime;
    public String totalprice;
    public List<PicList> piclist;
    public String newnums;
    /**
     * -1 means no level is set, so getContent uses the name fallback chain instead of a
     * level-based field.
     */
    public int level = -1;
    /**
     * 是否是新的寄售配件
     */
    public boolean isNewSale = false;

    /**
     * Inherited equality is tried first. If it fails, two SkyClassModels match on equal ids, but
     * an empty id or "0" never matches this way.
     */
    @Override
    public boolean equals(Object o) {
        boolean b= super.equals(o);
        if (!b && o instanceof  SkyClassModel){
            if (TextUtils.isEmpty(getId()) || "0".equals(getId())){
                return false;
            }
            return getId().equals(((SkyClassModel) o).getId());
        }
        return b;
    }

    public String getAmount() {
        return amount;
    }

    public String getPrice() {
        return price;
    }

    public float getPriceFloat() {
        return ExtensionsKt.getFloat(price);
    }

    /**
     * Never returns null; a null or empty id becomes "".
     */
    @Override
    public String getId() {
        return TextUtils.isEmpty(id) ? "" : id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * The big class is stored in classname and the small class in typename; getBigclass and
     * getSmallclass read the same fields back.
     */
    public void setBigclass(String bigclass) {
        this.classname = bigclass;
    }

    public void setSmallclass(String smallclass) {
        this.typename = smallclass;
    }

    public String getBigclass() {
        return classname;
    }

    public String getSmallclass() {
        return typename;
    }


    /**
     * Uses the argument rather than the level field; any value other than 0 or 1 defers to
     * getContent().
     */
    public String getContent(int level) {
        if (level == 0) {
            return getBigclass();
        } else if (level == 1) {
            return getSmallclass();
        } else {
            return getContent();
        }
    }

    /**
     * True when classname equals either of two localized strings.
     */
    public boolean isScreen() {
        return YXGApp.getIdString(R.string.batch_format_string_6670).equals(classname) || YXGApp.getIdString(R.string.batch_format_string_6671).equals(classname);
    }

    @Override
    public String getContent() {
        // This empty string is returned only when the level is negative and name, typename,
        // partname, partclass, faultName and classname are all empty.
        String result = "";
        // Consignment items ignore the level and format as name--price元--quantity个. For example,
        // name "Fan", price "3.5", an empty count and amount "2" give "Fan--3.50元--2个". Count wins
        // over amount, and the quantity is empty when both are empty.
        if (isNewSale) {
            String content = "";
            if (!TextUtils.isEmpty(name)) {
                content += name;
            }
            if (!TextUtils.isEmpty(count)) {
                result = count;
            } else if (!TextUtils.isEmpty(amount)) {
                result = amount;
            }
            result = String.format(Locale.getDefault(), "%s--%.2f元--%s个",
                    content, ExtensionsKt.getFloat(price), result);
            Common.showLog("getContent " + result);
            return result;
        }
        // At level 2 or above the name is returned even when it is null.
        if (level == 0) {
            return getBigclass();
        } else if (level == 1) {
            return getSmallclass();
        } else if (level >= 2) {
            return name;
        }
        // A negative level takes the first non-empty of name, typename, partname, partclass and
        // faultName, then classname.
        if (!TextUtils.isEmpty(name)) {
            if (Common.isNiuentai()) {
                // When Common.isNiuentai is true the bar code number follows a dash, for example
                // "Fan-A01".
                return name + "-" + a_number;
            }
            return name;
        } else if (!TextUtils.isEmpty(typename)) {
            return typename;
        } else if (!TextUtils.isEmpty(partname)) {
            return partname;
        } else if (!TextUtils.isEmpty(partclass)) {
            return partclass;
        } else if (!TextUtils.isEmpty(faultName)) {
            return faultName;
        } else {
            if (!TextUtils.isEmpty(getBigclass())) {
                return getBigclass();
            }
        }
        return result;
    }

    /**
     * Joins the non-empty fields with no separators, in this order: name, typename, partname,
     * classname, typename again through getSmallclass, partclass, partversion, faultName.
     */
    public String getFullContent() {
        String result = "";
        if (!TextUtils.isEmpty(name)) {
            result += name;
        }
        if (!TextUtils.isEmpty(typename)) {
            result += typename;
        }

        if (!TextUtils.isEmpty(partname)) {
            result += partname;
        }
        if (!TextUtils.isEmpty(getBigclass())) {
            result += getBigclass();
        }

        if (!TextUtils.isEmpty(getSmallclass())) {
            result += getSmallclass();
        }

        if (!TextUtils.isEmpty(partclass)) {
            result += partclass;
        }
        if (!TextUtils.isEmpty(partversion)) {
            result += partversion;
        }

        if (!TextUtils.isEmpty(faultName)) {
            result += faultName;
        }
        return result;
    }

    @Override
    public String getCount() {
        // count is preferred over amount, and "1" is returned when both are empty. For example,
        // count "" and amount "3" give "3".
        String amount_ = TextUtils.isEmpty(count) ? amount : count;
        return TextUtils.isEmpty(amount_) ? "1" : amount_;
    }

    @Override
    public void setCount(String count) {
        // Both fields are written so that either read path sees the new quantity.
        this.count = count;
        this.amount = count;
    }

    /**
     * Serializable holder for one picture URL in piclist.
     */
    public static class PicList implements Serializable{
        /**
         * picurl : 图片地址
         */

        private String picurl;

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }
    }


    /**
     * level stays -1, so getContent picks the name through the fallback chain.
     */
    public SkyClassModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Copies id, name, both class fields and the quantity (into amount and count) from an order
     * part. Level 2 makes getContent return the name.
     */
    public SkyClassModel(OrderModel.Parts parts) {
        id = parts.partid;
        name = parts.name;
        this.classname = parts.classname;
        this.typename = parts.typename;
        this.amount = this.count = parts.nums;
        level = 2;
    }

    /**
     * The id from info.id is replaced in both branches. partType 0 takes partid and name; any
     * other value takes leaveid and leavename.
     */
    public SkyClassModel(FinishModel.PartsInfo info, int partType) {
        id = info.id;
        if (partType == 0) {
            id = info.partid;
            name = info.name;
        } else {
            id = info.leaveid;
            name = info.leavename;
        }

        this.classname = info.p_type;
        this.typename = info.type;
        this.amount = this.count = info.nums;
        factory = info.pcbfactory;
        date = info.pcbperiod;
        note = info.note;
        level = 2;
    }

    public SkyClassModel() {
    }

    @Override
    public String toString() {
        return "SkyClassModel{" +
                "treatment='" + treatment + '\'' +
                ", partname='" + partname + '\'' +
                ", id='" + id + '\'' +
                ", aid='" + aid + '\'' +
                ", amount='" + amount + '\'' +
                ", price='" + price + '\'' +
                ", brand='" + brand + '\'' +
                ", machinetype='" + machinetype + '\'' +
                ", classname='" + classname + '\'' +
                ", sncode='" + sncode + '\'' +
                ", isbind='" + isbind + '\'' +
                ", a_number='" + a_number + '\'' +
                ", typename='" + typename + '\'' +
                ", faultName='" + faultName + '\'' +
                ", name='" + name + '\'' +
                ", partversion='" + partversion + '\'' +
                ", partclass='" + partclass + '\'' +
                ", count='" + count + '\'' +
                ", opertype='" + opertype + '\'' +
                ", model='" + model + '\'' +
                ", inprice='" + inprice + '\'' +
                ", price2='" + price2 + '\'' +
                ", spec='" + spec + '\'' +
                ", note='" + note + '\'' +
                ", factory='" + factory + '\'' +
                ", date='" + date + '\'' +
                ", producttype='" + producttype + '\'' +
                ", parturl='" + parturl + '\'' +
                ", picurl='" + picurl + '\'' +
                ", finishresult='" + finishresult + '\'' +
                ", ot_typename2='" + ot_typename2 + '\'' +
                ", ot_classname2='" + ot_classname2 + '\'' +
                ", newpartsn='" + newpartsn + '\'' +
                ", insurstatus='" + insurstatus + '\'' +
                ", repairtime='" + repairtime + '\'' +
                ", totalprice='" + totalprice + '\'' +
                ", piclist=" + piclist +
                ", newnums='" + newnums + '\'' +
                ", level=" + level +
                ", isNewSale=" + isNewSale +
                '}';
    }
}
