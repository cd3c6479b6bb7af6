/*
 * Represents one parts shipment or tracking record as a list item. Most fields are plain getters
 * and setters filled from outside. getContent renders the part name, tracking number and quantity
 * into multi-line display text, and getMaintainModel copies the shipping fields into a new
 * MaintainModel. Several display fields start with a string from app resources, so the text has a
 * value before real data is set. Pictures tied to the record are held in a list of the nested
 * Piclist type.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * Extends IdNameItem, whose getId, setId and getContent are overridden below, so code handling
 * IdNameItem reads this record's id and its rendered shipping text.
 */
public class TrackModel extends BaseListAdapter.IdNameItem {

    /**
     * Fixed serialization version; changing it makes instances serialized with the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1147859867160814531L;

    /**
     * Returned by getId and written by setId, and getMaintainModel copies it into the new model's
     * aid, so it identifies the record itself.
     */
    public String id;
    private String sourcename;
    /**
     * partsname, partname, trackno and trackcompany all start from the same string resource,
     * looked up through YXGApp when the object is constructed; they become null only if a setter
     * passes null.
     */
    public String partsname = YXGApp.getIdString(R.string.batch_format_string_6659) ;     // 配件名
    /**
     * partname is the field getContent and getMaintainModel read; partsname is kept separately and
     * is reached only through its own getter and setter.
     */
    public String partname = YXGApp.getIdString(R.string.batch_format_string_6659) ;
    public String trackno =  YXGApp.getIdString(R.string.batch_format_string_6659) ;        //跟单号
    /**
     * Starts as an empty string rather than null, so getOpername returns null only after
     * setOpername passes null.
     */
    public String opername = "";     // 操作人
    /**
     * Kept as text, not a number; getContent prints it as given and drops the quantity line
     * entirely while it is null.
     */
    public String amount;        // 数量
    public String opertime;
    public String note;
    public String order_username;        // 用户姓名
    public String order_mobile;          // 用户电话
    public String order_address;         // 用户详细
    public String tracknourl;       //跟单二维码
    public String treatment;
    public String trackcompany = YXGApp.getIdString(R.string.batch_format_string_6659);
    public String aid;
    /**
     * Whether the record may be verified; as an int it reads 0 when the field was never set.
     */
    public int isverify;    //是否能审核
    /**
     * getMaintainModel copies this value into itemName, so it is the text that model carries as
     * its item name.
     */
    public String status;
    private String applyno;
    private String type;
    private String adminid;
    private String belong;
    private String brand;
    private String classname;
    private String companyid;
    private String destid;
    private String destname;
    private String oldaid;
    private String inprice;
    private String ip;
    private String iscancel;
    private String latesttime;

    private String orderno;
    private String outprice;
    private String ownerid;
    private String ownername;
    private String partanumber;
    private String partversion;
    private String processid;
    private String producttype;
    private String sourceid;
    private String statusname;
    private String subname;

    public String price;
    private String opertype;
    private String factorystatus;
    private String machinetype;
    private String supplystatus;
    private String username;
    /**
     * Null when no pictures were set; getPiclist returns this same list object, so changes made
     * through it show up here.
     */
    public List<Piclist> piclist;

    /**
     * False for every new instance; changed only through setShowNewDialog or a direct write to the
     * public field.
     */
    public boolean showNewDialog = false;


    public String getAdminid() {
        return adminid;
    }

    public String getAid() {
        return aid;
    }

    public String getAmount() {
        return amount;
    }

    public String getApplyno() {
        return applyno;
    }

    public String getBelong() {
        return belong;
    }

    public String getBrand() {
        return brand;
    }

    public String getClassname() {
        return classname;
    }

    public String getCompanyid() {
        return companyid;
    }

    /**
     * Overrides the IdNameItem content text; the result is rebuilt on every call from the current
     * field values.
     */
    @Override
    public String getContent() {
        // Starts empty and appends one labelled line per non-null field, always in the order part
        // name, tracking number, quantity.
        StringBuilder builder = new StringBuilder("");

        // These null checks only skip a line after a setter has cleared the field, because
        // partname and trackno begin with the default resource string.
        if (partname !=null){
            builder.append(YXGApp.getIdString(R.string.batch_format_string_6663)).append(partname).append('\n');
        }

        if (trackno !=null){
            builder.append(YXGApp.getIdString(R.string.batch_format_string_6664)).append(trackno).append('\n');
        }

        // The quantity line ends with two newlines, leaving a blank line before the shipped
        // notice; with amount null the notice follows straight after the tracking line.
        if (amount !=null){
            builder.append("数    量：").append(amount).append("\n\n");
        }

        // The notice is always appended, so the result is never empty. Example: partname "Filter",
        // trackno "SF1", amount "2" gives the part label with Filter, the tracking label with SF1,
        // the quantity line with 2, a blank line, then the notice.
        builder.append("已经发货，请注意查收");
        return builder.toString();
    }

    public String getDestid() {
        return destid;
    }

    public String getDestname() {
        return destname;
    }

    public String getFactorystatus() {
        return factorystatus;
    }

    /**
     * Returns the public id field, the same value getMaintainModel uses for the new model's aid.
     */
    @Override
    public String getId() {
        return id;
    }

    public String getInprice() {
        return inprice;
    }

    public String getIp() {
        return ip;
    }

    public String getIscancel() {
        return iscancel;
    }

    public int getIsverify() {
        return isverify;
    }

    public String getLatesttime() {
        return latesttime;
    }

    public String getMachinetype() {
        return machinetype;
    }

    /**
     * Builds a fresh MaintainModel on every call, so setting fields on the returned model does not
     * touch this record.
     */
    public MaintainModel getMaintainModel() {
        MaintainModel model = new MaintainModel();
        model.trackno = trackno;
        model.useCount = amount;
        model.stuffName = partname;
        model.trackcompany = trackcompany;
        // aid takes this record's id, not the aid field, and type is fixed at 1 for every model
        // built here.
        model.aid = id;
        model.type = 1;
        model.itemName = status;
        return model;
    }

    public String getNote() {
        return note;
    }

    public String getOldaid() {
        return oldaid;
    }

    public String getOpername() {
        return opername;
    }

    public String getOpertime() {
        return opertime;
    }

    public String getOpertype() {
        return opertype;
    }

    public String getOrder_address() {
        return order_address;
    }

    public String getOrder_mobile() {
        return order_mobile;
    }

    public String getOrder_username() {
        return order_username;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getOutprice() {
        return outprice;
    }

    public String getOwnerid() {
        return ownerid;
    }

    public String getOwnername() {
        return ownername;
    }

    public String getPartanumber() {
        return partanumber;
    }

    public String getPartname() {
        return partname;
    }

    public String getPartsname() {
        return partsname;
    }

    public String getPartversion() {
        return partversion;
    }

    /**
     * Returns the stored list itself, which is null when nothing was set.
     */
    public List<Piclist> getPiclist() {
        return piclist;
    }

    public String getPrice() {
        return price;
    }

    public String getProcessid() {
        return processid;
    }

    public String getProducttype() {
        return producttype;
    }

    public String getSourceid() {
        return sourceid;
    }

    public String getSourcename() {
        return sourcename;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusname() {
        return statusname;
    }

    public String getSubname() {
        return subname;
    }

    public String getSupplystatus() {
        return supplystatus;
    }

    public String getTrackcompany() {
        return trackcompany;
    }

    public String getTrackno() {
        return trackno;
    }

    public String getTreatment() {
        return treatment;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public boolean isShowNewDialog() {
        return showNewDialog;
    }


    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApplyno(String applyno) {
        this.applyno = applyno;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setDestid(String destid) {
        this.destid = destid;
    }

    public void setDestname(String destname) {
        this.destname = destname;
    }

    public void setFactorystatus(String factorystatus) {
        this.factorystatus = factorystatus;
    }

    /**
     * Overrides the IdNameItem setter and writes the public id field that getId and
     * getMaintainModel read.
     */
    @Override
    public void setId(String id) {
        this.id = id;
    }

    public void setInprice(String inprice) {
        this.inprice = inprice;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIscancel(String iscancel) {
        this.iscancel = iscancel;
    }

    public void setIsverify(int isverify) {
        this.isverify = isverify;
    }

    public void setLatesttime(String latesttime) {
        this.latesttime = latesttime;
    }

    public void setMachinetype(String machinetype) {
        this.machinetype = machinetype;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOldaid(String oldaid) {
        this.oldaid = oldaid;
    }

    public void setOpername(String opername) {
        this.opername = opername;
    }

    public void setOpertime(String opertime) {
        this.opertime = opertime;
    }

    public void setOpertype(String opertype) {
        this.opertype = opertype;
    }

    public void setOrder_address(String order_address) {
        this.order_address = order_address;
    }

    public void setOrder_mobile(String order_mobile) {
        this.order_mobile = order_mobile;
    }

    public void setOrder_username(String order_username) {
        this.order_username = order_username;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setOutprice(String outprice) {
        this.outprice = outprice;
    }

    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;
    }

    public void setOwnername(String ownername) {
        this.ownername = ownername;
    }

    public void setPartanumber(String partanumber) {
        this.partanumber = partanumber;
    }

    /**
     * Changes both the first line of getContent and the stuffName copied by getMaintainModel.
     */
    public void setPartname(String partname) {
        this.partname = partname;
    }

    public void setPartsname(String partsname) {
        this.partsname = partsname;
    }

    public void setPartversion(String partversion) {
        this.partversion = partversion;
    }

    /**
     * Stores the caller's list as is; later edits to that list are visible through getPiclist and
     * toString.
     */
    public void setPiclist(List<Piclist> piclist) {
        this.piclist = piclist;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProcessid(String processid) {
        this.processid = processid;
    }

    public void setProducttype(String producttype) {
        this.producttype = producttype;
    }

    public void setShowNewDialog(boolean showNewDialog) {
        this.showNewDialog = showNewDialog;
    }

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }

    public void setSourcename(String sourcename) {
        this.sourcename = sourcename;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusname(String statusname) {
        this.statusname = statusname;
    }

    public void setSubname(String subname) {
        this.subname = subname;
    }

    public void setSupplystatus(String supplystatus) {
        this.supplystatus = supplystatus;
    }

    /**
     * The value set here becomes MaintainModel.trackcompany the next time getMaintainModel runs.
     */
    public void setTrackcompany(String trackcompany) {
        this.trackcompany = trackcompany;
    }

    /**
     * Shown on the second line of getContent and copied into MaintainModel.trackno.
     */
    public void setTrackno(String trackno) {
        this.trackno = trackno;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Prints only a subset of the fields; piclist is rendered through the list's toString,
        // which calls Piclist.toString for each element.
        return "TrackModel{" +
                "id='" + id + '\'' +
                ", partsname='" + partsname + '\'' +
                ", partname='" + partname + '\'' +
                ", trackno='" + trackno + '\'' +
                ", opername='" + opername + '\'' +
                ", amount='" + amount + '\'' +
                ", opertime='" + opertime + '\'' +
                ", note='" + note + '\'' +
                ", aid='" + aid + '\'' +
                ", status='" + status + '\'' +
                ", piclist='" + piclist + '\'' +
                ", price='" + price + '\'' +
                ", order_username='" + order_username + '\'' +
                ", order_mobile='" + order_mobile + '\'' +
                ", order_address='" + order_address + '\'' +
                '}';
    }

    /**
     * One picture attached to a record; it implements Serializable directly because it does not
     * extend IdNameItem, and keeps its own fixed serialization version for the same reason as the
     * outer class.
     */
    public static class Piclist implements Serializable {
        private static final long serialVersionUID = 6897271185269352424L;

        public String id;
        public String orderno;
        public String proid;
        public String type;
        public String url;
        public String add_time;

        @Override
        public String toString() {
            // Labels its output PartsPicModel rather than Piclist, so log lines show that name.
            return "PartsPicModel{" +
                    "id='" + id + '\'' +
                    ", orderno='" + orderno + '\'' +
                    ", proid='" + proid + '\'' +
                    ", type='" + type + '\'' +
                    ", url='" + url + '\'' +
                    ", add_time='" + add_time + '\'' +
                    '}';
        }
    }


    /**
     * Static accessor for the outer class's fixed serialization version; it reads no instance
     * state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
