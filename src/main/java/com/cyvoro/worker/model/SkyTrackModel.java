/*
 * Describes a machine in an inner or return repair: its brand, type, version, movement and make
 * date; screen and material data; guarantee and repair flags; trailer and tracking details; serial
 * and MAC; prices; and photos. getMachineModel copies brand, type and version into a new
 * MachineTypeModel. Apart from that, the class only stores public fields and prints them.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAdapter;

import java.util.List;

public class SkyTrackModel extends BaseListAdapter.IdNameItem {
    private static final long serialVersionUID = -8443300232189262814L;
    public String orderno;
    public String machinebrand;
    public String machinetype;
    public String machineversion;
    public String machinemovement;
    public String machinemadedate;
    public String screenversion;
    public String materialversion;
    public String screenno;
    public String materialno;
    public String guarantee;
    public String isinnerrepair;
    public String isreturnrepair;
    public String trailertype;
    public String trailerreason;
    public String trackno;
    public String trackcompany;
    public String note;
    public String sn;
    public String mac;
    public String price;
    public String helpprice;
    public String totalprice;
    /**
     * May be null. toString prints it through the list's own toString.
     */
    public List<FinishOrderModel.OrderPic> piclist;



    /**
     * Defaults to 1 and is an int, unlike the string flags isinnerrepair and isreturnrepair.
     */
    public int isInner = 1;
    public String innertype;//0 来自于修费用 1 来自于维修结果。
    public String innerstatusname;

    public SkyTrackModel() {
    }

    public MachineTypeModel getMachineModel(){
        // Builds a new MachineTypeModel on each call, so changes to the result do not reach this
        // record.
        MachineTypeModel typeModel = new MachineTypeModel();
        typeModel.brand = machinebrand;
        typeModel.type = machinetype;
        typeModel.version = machineversion;
        return typeModel;
    }

    @Override
    public String toString() {
        // Covers every field, including isInner and the picture list.
        return "SkyTrackModel{" +
                "orderno='" + orderno + '\'' +
                ", machinebrand='" + machinebrand + '\'' +
                ", machinetype='" + machinetype + '\'' +
                ", machineversion='" + machineversion + '\'' +
                ", machinemovement='" + machinemovement + '\'' +
                ", machinemadedate='" + machinemadedate + '\'' +
                ", screenversion='" + screenversion + '\'' +
                ", materialversion='" + materialversion + '\'' +
                ", screenno='" + screenno + '\'' +
                ", materialno='" + materialno + '\'' +
                ", guarantee='" + guarantee + '\'' +
                ", isinnerrepair='" + isinnerrepair + '\'' +
                ", isreturnrepair='" + isreturnrepair + '\'' +
                ", trailertype='" + trailertype + '\'' +
                ", trailerreason='" + trailerreason + '\'' +
                ", trackno='" + trackno + '\'' +
                ", trackcompany='" + trackcompany + '\'' +
                ", note='" + note + '\'' +
                ", sn='" + sn + '\'' +
                ", mac='" + mac + '\'' +
                ", price='" + price + '\'' +
                ", helpprice='" + helpprice + '\'' +
                ", totalprice='" + totalprice + '\'' +
                ", innertype='" + innertype + '\'' +
                ", innerstatusname='" + innerstatusname + '\'' +
                ", isInner='" + isInner + '\'' +
                ", piclist='" + piclist + '\'' +
                '}';
    }
}
