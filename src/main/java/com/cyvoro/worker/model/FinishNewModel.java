/*
 * Holds one order from the order history as Gson reads it, with order-level purchase, service,
 * signature and payment fields plus a list of per-machine FinishOrderModel entries. Most fields
 * are public and also exposed through plain getters and setters. Three JSON keys are renamed with
 * @SerializedName, and getSignpic chooses between two signature fields.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能订单 历史订单数据
 */

public class FinishNewModel extends FinishOrderModel.MachineId {

    /**
     * Defaults to -1; nothing in this class reads it except toString.
     */
    public long _id = -1;  // 数据库主ID
    public String mid;  // 主机ID或关联ID
    public String orderno;  // 订单ID
    public String mac;
    public String buydate;
    public String price;
    public String addresstype;
    public String ticketno; // V票
    public String powernum; // 功率
    public String finishtime;
    public String innermadedate;  // 内机生产日期
    public String buyaddress;


    /**
     * Filled from the "sale_parts" key. It is private with a getter only, so outside code cannot
     * swap the list. It starts empty, but data that sets the key to null leaves it null.
     */
    @SerializedName("sale_parts")
    private List<SkyClassModel>  inventory = new ArrayList<>();


    /**
     * Read from "machine_list"; each entry is a full FinishOrderModel, so one history order can
     * cover several machines.
     */
    @SerializedName("machine_list")
    public List<FinishOrderModel> machineList= new ArrayList<>();

    /**
     * 是否免保修
     */
    public String guarantee; // 字典：服务类别
    public int isactive;
    public String servdesc; // 服务描述
    public String lat;  // 位置信息
    public String lng;

    public String servicemode;
    /**
     * 服务结果 -》 字典：服务结果
     */
    public String result;


    /**
     * 处理 -》 字典：服务措施
     */
    public String treatment;
    public String signpic;
    public String signurl;

    public String totalprice;



    public String getAddresstype() {
        return addresstype;
    }

    public String getBuyaddress() {
        return buyaddress;
    }

    public String getBuydate() {
        return buydate;
    }

    public String getFinishtime() {
        return finishtime;
    }

    /**
     * Returns the id inherited through FinishOrderModel.MachineId.
     */
    @Override
    public String getId() {
        return id;
    }

    public String getInnermadedate() {
        return innermadedate;
    }

    public List<SkyClassModel> getInventory() {
        return inventory;
    }

    public String getMac() {
        return mac;
    }

    public List<FinishOrderModel> getMachineList() {
        return machineList;
    }

    public String getOrderno() {
        return orderno;
    }

    /**
     * Backed by the payType field declared further down, which Gson fills from "pay_type".
     */
    public String getPayType() {
        return payType;
    }

    public String getPowernum() {
        return powernum;
    }

    public String getResult() {
        return result;
    }

    public String getServdesc() {
        return servdesc;
    }

    /**
     * Prefers signurl whenever it is non-empty and falls back to signpic otherwise. For example,
     * an empty signurl and signpic "P" return "P".
     */
    public String getSignpic() {
        return TextUtils.isEmpty(signurl) ? signpic : signurl;
    }

    public String getTicketno() {
        return ticketno;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public String getTreatment() {
        return treatment;
    }

    /**
     * 保修结果收费说明
     */
    @SerializedName("pay_type")
    public String payType;


    public void setAddresstype(String addresstype) {
        this.addresstype = addresstype;
    }

    public void setBuyaddress(String buyaddress) {
        this.buyaddress = buyaddress;
    }

    public void setBuydate(String buydate) {
        this.buydate = buydate;
    }

    public void setFinishtime(String finishtime) {
        this.finishtime = finishtime;
    }

    public void setInnermadedate(String innermadedate) {
        this.innermadedate = innermadedate;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * Replaces the list reference outright; passing null makes getMachineList return null.
     */
    public void setMachineList(List<FinishOrderModel> machineList) {
        this.machineList = machineList;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPowernum(String powernum) {
        this.powernum = powernum;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setServdesc(String servdesc) {
        this.servdesc = servdesc;
    }

    public void setTicketno(String ticketno) {
        this.ticketno = ticketno;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    /**
     * Prints most fields, including inventory and machineList through their own toString.
     */
    @Override
    public String toString() {
        return "FinishNewModel{" +
                "_id=" + _id +
                ", mid='" + mid + '\'' +
                ", orderno='" + orderno + '\'' +
                ", mac='" + mac + '\'' +
                ", buydate='" + buydate + '\'' +
                ", price='" + price + '\'' +
                ", addresstype='" + addresstype + '\'' +
                ", ticketno='" + ticketno + '\'' +
                ", powernum='" + powernum + '\'' +
                ", finishtime='" + finishtime + '\'' +
                ", innermadedate='" + innermadedate + '\'' +
                ", buyaddress='" + buyaddress + '\'' +
                ", inventory=" + inventory +
                ", machineList=" + machineList +
                ", isactive=" + isactive +
                ", servdesc='" + servdesc + '\'' +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", servicemode='" + servicemode + '\'' +
                ", result='" + result + '\'' +
                ", treatment='" + treatment + '\'' +
                ", signurl='" + signurl + '\'' +
                ", totalprice='" + totalprice + '\'' +
                ", guarantee='" + guarantee + '\'' +
                '}';
    }
}
