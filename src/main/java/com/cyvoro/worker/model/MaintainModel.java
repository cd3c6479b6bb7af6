/*
 * Carries one line of the extended repair flow (维修), and the line takes one of two forms. A fault
 * entry (type 0) has a machine name and reason. A material entry has a name, price and count. Both
 * forms also carry logistics and linked-machine fields. Strings default to "", numbers to 0 and
 * rowId to -1. As a list item, equality falls back to id and the text depends on type.
 * getMachineModel and getTrackNo turn fields into a MachineTypeModel and a carrier-plus-tracking
 * string.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.cyvoro.worker.adapter.BaseListAdapter;

import java.util.Locale;

/**
 * 拓展 维修实体
 */
public class MaintainModel extends BaseListAdapter.IdNameItem {
    public String id = "";
    public String name = "";
    public int type = 0;
    public int state = 0;
    public int isverify=0;
    /**
     * Starts at -1 and is what getRowId returns; this class never assigns it elsewhere.
     */
    public long rowId = -1;
    /**
     * Gson maps this field to the JSON key treatment.
     */
    @SerializedName("treatment")
    public String dealName = "";
    public String stuffSource = ""; // 物料来源
    public String stuffType = ""; // 物料分类
    public String errorPlace = ""; //故障位置
    public String stuffName = ""; //物料名称
    public String aid = "";  // 物料id
    public String useCount = ""; // 使用数量
    public String backName = ""; // 退回名称
    public int isCheck = 0;

    public String nums = "";

    public String machineNo = ""; //设备工单id
    public String macNo = "";
    public String classname = "";
    public String machineName = ""; //设备名
    public String reason = ""; //故障原因
    public int isNeixiu=0;//是否是内修单
    /**
     * price, totalPrice and totalprice are separate fields; getContent shows only totalprice.
     */
    public float price=0.00f;
    public float totalPrice = 0.00f;
    public float totalprice =0.00f;
    public String note = "";
    public String orderNo = ""; //工单id

    public String trackcompany = "";//快递公司
    public String trackno = "";//物料的运单号
    public String time="";
    public String machinebrand="";//设备品牌
    public String machinetype="";//设备机型
    public String machineversion="";//设备版本
    public String machineId="";//设备关联id

    public boolean isAdded = false;//是否选中

    @Override
    public String getId() {
        return TextUtils.isEmpty(id) ? "" : id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public long getRowId() {
        return rowId;
    }

    /**
     * Beyond the parent's equality, another MaintainModel with the same non-empty id is equal. Two
     * entries with empty ids are equal only if the parent says so.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = super.equals(o);
        if(!result){
            if(o instanceof MaintainModel){
                return !TextUtils.isEmpty(getId()) && getId().equals(((MaintainModel) o).getId());
            }
        }
        return result;
    }

    /**
     * Type 0 gives "machine--reason", using name when machineName is empty and nums when reason is
     * empty. Any other type gives "stuff--price元--count个", with totalprice at two decimals in the
     * default locale; it falls back from stuffName to name and from useCount to nums. For example,
     * type 1 with stuffName "X", totalprice 12.5 and useCount "2" gives "X--12.50元--2个" in an
     * English locale.
     */
    @Override
    public String getContent() {
        return type == 0 ?
                String.format("%s--%s", TextUtils.isEmpty(machineName)?
                        TextUtils.isEmpty(name) ? "" : name:machineName, TextUtils.isEmpty(reason)?
                        TextUtils.isEmpty(nums)?"":nums:reason) :
                String.format(Locale.getDefault(), "%s--%.2f元--%s个",
                        TextUtils.isEmpty(stuffName) ? TextUtils.isEmpty(name) ? "" : name : stuffName,
                        totalprice, TextUtils.isEmpty(useCount)?TextUtils.isEmpty(nums)?"":nums:useCount);
    }

    /**
     * Builds a fresh MachineTypeModel with only brand, type, version and id set. Its getContent
     * then joins them, so "B", "T" and "V" display as "BT-V".
     */
    public MachineTypeModel getMachineModel() {
        MachineTypeModel model = new MachineTypeModel();
        model.brand = machinebrand;
        model.type = machinetype;
        model.version = machineversion;
        model.id = machineId;
        return model;
    }

    /**
     * Joins trackcompany and trackno with ":" when both are present. Otherwise it returns
     * whichever is non-empty, or "" when neither is. For example, "C" and "123" give "C:123".
     */
    public String getTrackNo(){
        String trackNo = "";
        if(!TextUtils.isEmpty(trackcompany)){
            trackNo += trackcompany;
        }
        if(!TextUtils.isEmpty(trackno)){
            if(TextUtils.isEmpty(trackNo)){
                trackNo = trackno;
            }else{
                trackNo += ":" + trackno;
            }
        }
        return trackNo;
    }

    /**
     * Leaves out nums, classname, isverify, totalprice and isAdded, so the printed totalPrice can
     * differ from the amount getContent shows.
     */
    @Override
    public String toString() {
        return "MaintainModel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", state=" + state +
                ", rowId=" + rowId +
                ", dealName='" + dealName + '\'' +
                ", stuffSource='" + stuffSource + '\'' +
                ", stuffType='" + stuffType + '\'' +
                ", errorPlace='" + errorPlace + '\'' +
                ", stuffName='" + stuffName + '\'' +
                ", aid='" + aid + '\'' +
                ", useCount='" + useCount + '\'' +
                ", backName='" + backName + '\'' +
                ", isCheck=" + isCheck +
                ", machineNo='" + machineNo + '\'' +
                ", macNo='" + macNo + '\'' +
                ", machineName='" + machineName + '\'' +
                ", reason='" + reason + '\'' +
                ", isNeixiu=" + isNeixiu +
                ", price=" + price +
                ", totalPrice=" + totalPrice +
                ", note='" + note + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", trackcompany='" + trackcompany + '\'' +
                ", trackno='" + trackno + '\'' +
                ", time='" + time + '\'' +
                ", machinebrand='" + machinebrand + '\'' +
                ", machinetype='" + machinetype + '\'' +
                ", machineversion='" + machineversion + '\'' +
                ", machineId='" + machineId + '\'' +
                '}';
    }
}
