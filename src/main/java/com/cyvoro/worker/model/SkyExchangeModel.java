/*
 * Holds a machine exchange record: old and new machine ids and versions, serial number and MAC,
 * prices, status, logistics details and pictures. getContent shows the serial number and inner
 * status name. getMachineModel copies the original machine's brand, type, version and id into a
 * MachineTypeModel.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAdapter;

import java.util.List;
import java.util.Locale;

public class SkyExchangeModel extends BaseListAdapter.IdNameItem {


    private static final long serialVersionUID = -4926380920704744704L;
    public String orderno;
    public String machinebrand;
    public String machinetype;
    public String machineversion;
    public String type;
    public String sn;
    public String mac;
    public String price;
    public String status;
    public String reason;
    public String machineid;
    public String new_machineid;
    public String new_machineversion;
    public String exchangeno;
    public String nopassreason;
    public String logisticstype;
    public String logisticscompany;
    public String logisticsno;
    public String buyprice;
    public String innerstatusname;
    public List<FinishOrderModel.OrderPic> piclist;

    /**
     * sn and innerstatusname start empty so that getContent prints blanks rather than "null" until
     * they are set.
     */
    public SkyExchangeModel() {
        this.sn = "";
        this.innerstatusname = "";
    }

    @Override
    public String toString() {
        return "SkyExchangeModel{" +
                "orderno='" + orderno + '\'' +
                ", machinebrand='" + machinebrand + '\'' +
                ", machinetype='" + machinetype + '\'' +
                ", machineversion='" + machineversion + '\'' +
                ", type='" + type + '\'' +
                ", sn='" + sn + '\'' +
                ", mac='" + mac + '\'' +
                ", price='" + price + '\'' +
                ", status='" + status + '\'' +
                ", reason='" + reason + '\'' +
                ", machineid='" + machineid + '\'' +
                ", new_machineid='" + new_machineid + '\'' +
                ", new_machineversion='" + new_machineversion + '\'' +
                ", exchangeno='" + exchangeno + '\'' +
                ", nopassreason='" + nopassreason + '\'' +
                ", logisticstype='" + logisticstype + '\'' +
                ", logisticscompany='" + logisticscompany + '\'' +
                ", logisticsno='" + logisticsno + '\'' +
                ", buyprice='" + buyprice + '\'' +
                ", piclist='" + piclist + '\'' +
                '}';
    }

    @Override
    public String getContent() {
        // For example, sn "SN1" and innerstatusname "Pending" give "SN1 Pending"; two empty fields
        // give a single space.
        return String.format(Locale.getDefault(), "%s %s", sn, innerstatusname);
    }

    /**
     * Reads machineid and machineversion, not the new_ fields, so the result describes the
     * original machine. Every other MachineTypeModel field keeps its default.
     */
    public MachineTypeModel getMachineModel() {
        MachineTypeModel model = new MachineTypeModel();
        model.brand = machinebrand;
        model.type = machinetype;
        model.version = machineversion;
        model.id = machineid;
        return model;
    }
}
