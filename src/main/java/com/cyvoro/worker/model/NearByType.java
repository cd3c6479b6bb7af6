/*
 * Models a nearby part, or a package of parts when status is "1", as a list item whose count parts
 * adapters read and write through the PartsItemAction pair. The copy constructor duplicates
 * another instance and fills in defaults for an empty status and count. getClassModel maps the
 * same data onto a new SkyClassModel at level 2, and getFirstUrl takes an image from the first
 * entry of piclist.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.PartsViewHolderAdapter;

import java.util.List;

/**
 * 附近零件类型
 */
public class NearByType extends BaseListAdapter.IdNameItem implements PartsViewHolderAdapter.PartsItemAction {
    private static final long serialVersionUID = -9172551838626653094L;
    public String id = "0";//零件
    public String typeid;
    public String name;
    public String partversion;
    public String machinetype;//机型类型
    public String brand;//品牌
    public String producttype;//厂商
    public String price;
    public String typename;
    public String classname;
    //0 零件  1是套餐
    public String status;
    public String packageid;//在status=1时有用
    public String partid;
    public String partnum;
    public String inprice;
    public String a_number;
    public String machineversion;
    public String count;//多选
    public String newnums;//新零件库存
    public List<FinishOrderModel.OrderPic> piclist;

    public NearByType() {
    }

    /**
     * A null argument leaves every field at its default, so id stays "0" and status and count stay
     * null. piclist is assigned by reference, so both instances share one list object.
     */
    public NearByType(NearByType type) {
        if (type != null) {
            id = type.id;
            typeid = type.typeid;
            name = type.name;
            partversion = type.partversion;
            machinetype = type.machinetype;//机型类型
            brand = type.brand;//品牌
            producttype = type.producttype;//厂商
            price = type.price;
            typename = type.typename;
            classname = type.classname;
            packageid = type.packageid;
            partid = type.partid;
            partnum = type.partnum;
            inprice = type.inprice;
            a_number = type.a_number;
            machineversion = type.machineversion;
            // An empty status becomes "1", which isPackage treats as a package, and an empty count
            // becomes "1.00". Copying an item with neither set therefore yields a package with
            // count "1.00".
            status = TextUtils.isEmpty(type.status) ? "1" : type.status;
            count = TextUtils.isEmpty(type.count) ? "1.00" : type.count;
            piclist = type.piclist;
        }
    }

    public SkyClassModel getClassModel() {
        SkyClassModel model = new SkyClassModel();
        model.a_number = a_number;
        model.id = id;
        model.name = name;
        model.partversion = partversion;
        model.machinetype = machinetype;
        model.brand = brand;
        model.producttype = producttype;
        model.price = price;
        model.typename = typename;
        model.classname = classname;
        model.inprice = inprice;
        // The chained assignment gives amount and count the same value. That value is copied as
        // is, without the default that getCount applies.
        model.amount = model.count = count;
        model.level = 2;
        model.newnums = newnums;
        return model;
    }

    @Override
    public String getContent() {
        return name;
    }

    @Override
    public String getCount() {
        // Reading has a side effect: an empty count is replaced by "1" and stored, so later reads
        // and toString show "1", unlike the "1.00" default of the copy constructor.
        if(TextUtils.isEmpty(count)){
            count = "1";
        }
        return count;
    }

    public String getFirstUrl() {
        // Only the first picture is used: its picurl if non-empty, else its url, which may itself
        // be null. A null or empty piclist gives "".
        if (piclist != null && piclist.size() > 0) {
            if (!TextUtils.isEmpty(piclist.get(0).picurl)) {
                return piclist.get(0).picurl;
            } else {
                return piclist.get(0).url;
            }
        }
        return "";
    }

    @Override
    public String getId() {
        return id;
    }

    public boolean isPackage() {
        // Only the exact string "1" counts as a package; "0", null or anything else does not.
        return !TextUtils.isEmpty(status) && "1".equals(status);
    }

    @Override
    public void setCount(String count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "NearByType{" +
                "id='" + id + '\'' +
                ", typeid='" + typeid + '\'' +
                ", name='" + name + '\'' +
                ", partversion='" + partversion + '\'' +
                ", price='" + price + '\'' +
                ", typename='" + typename + '\'' +
                ", classname='" + classname + '\'' +
                ", count='" + count + '\'' +
                ", status='" + status + '\'' +
                ", packageid='" + packageid + '\'' +
                ", partid='" + partid + '\'' +
                ", partnum='" + partnum + '\'' +
                ", inprice='" + inprice + '\'' +
                ", a_number='" + a_number + '\'' +
                ", machineversion='" + machineversion + '\'' +
                ", piclist='" + piclist + '\'' +
                '}';
    }

}
