/*
 * Carries one device's hardware and system identifiers as a list item, including storage, chip,
 * screen and board codes, serial, MAC, IP and GPS text. It also carries extra board, module, glass
 * and power IDs. All fields are public and assigned directly. getContent shows cModel, and getId
 * returns id as stored.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAdapter;

public class SkyMachineInfo extends BaseListAdapter.IdNameItem{
    private static final long serialVersionUID = 6262366312987002256L;
    public String cEMMCID;//-主板
    public String cModel;//设备类型型号-屏幕
    public String cChip;//主板型号
    public String MAC;
    public String  cBarcode;//主板编码
    public String  cScreenSize;//屏幕型号
    public String  Resolution;//屏幕分辨率
    public String  cDeviceType;//产品型号
    public String  cDevOwn;//生产厂商
    public String  cSystemStatus;//系统状态
    public String  cSoftwareID;//系统版本号
    public String cDevice;
    public String  sn;//序列号
    public String  gps;//gps信息
    public String  ip;//ip
    public String type;//1-屏幕条码，2-触屏条码，3-主板条码，6-整机条码


    /**
     * This is separate from the hardware identifiers, and getId returns it unchanged, so it may be
     * null.
     */
    public String id;
    public String mediaMd5;
    public String answer;

    /**
     * These board and module IDs take no part in getId or getContent and only appear in toString.
     */
    public String boardID;
    public String NewboardID;
    public String PModule;
    public String GlassID;
    public String PowerID;

    public SkyMachineInfo() {
    }

    @Override
    public String getContent() {
        // TextUtils.isEmpty treats both null and "" as empty, so the list always receives a
        // non-null string.
        return TextUtils.isEmpty(cModel)?"":cModel;
    }

    @Override
    public String getId() {
        return id;
    }
    @Override
    public String toString() {
        // Prints every field, including the board and module IDs, for logging.
        return "SkyMachineInfo{" +
                "cEMMCID='" + cEMMCID + '\'' +
                ", cModel='" + cModel + '\'' +
                ", cChip='" + cChip + '\'' +
                ", MAC='" + MAC + '\'' +
                ", cBarcode='" + cBarcode + '\'' +
                ", cScreenSize='" + cScreenSize + '\'' +
                ", Resolution='" + Resolution + '\'' +
                ", cDeviceType='" + cDeviceType + '\'' +
                ", cDevOwn='" + cDevOwn + '\'' +
                ", cSystemStatus='" + cSystemStatus + '\'' +
                ", cSoftwareID='" + cSoftwareID + '\'' +
                ", cDevice='" + cDevice + '\'' +
                ", sn='" + sn + '\'' +
                ", gps='" + gps + '\'' +
                ", ip='" + ip + '\'' +
                ", type='" + type + '\'' +
                ", mediaMd5='" + mediaMd5 + '\'' +
                ", answer='" + answer + '\'' +
                ", id='" + id + '\'' +
                ", boardID='" + boardID + '\'' +
                ", NewboardID='" + NewboardID + '\'' +
                ", PModule='" + PModule + '\'' +
                ", GlassID='" + GlassID + '\'' +
                ", PowerID='" + PowerID + '\'' +
                '}';
    }
}
