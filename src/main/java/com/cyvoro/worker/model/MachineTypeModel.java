/*
 * Represents a machine model entry: brand, type, version and second class, plus serial, dates,
 * several code fields and a list of chip modules. As a list item, its id falls back to itemId and
 * its display text joins brand, type, secondclass and version. getDisplayName and getPreviewName
 * each pick a single field by a string selector. isShowMac decides from a Common check and the
 * type text whether a MAC is shown.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.List;

/**
 * 基础机型数据 包含设备列表那边的各个字段
 */
public class MachineTypeModel extends BaseListAdapter.IdNameItem {
    private static final long serialVersionUID = 869080004225394621L;

    public MachineTypeModel() {
    }

    /**
     * The one name fills name, brand and type alike, so getContent repeats it: ("1", "AC")
     * displays as "ACAC".
     */
    public MachineTypeModel(String id, String name) {
        this.id = id;
        this.name = name;
        this.brand = name;
        this.type = name;
    }

    public String id;
    public String name;
    public String orderno;
    public String brand;//品牌
    public String buydate;//购买日期
    public String type; //机型
    public String version; //版本
    public String sn;
    public String machinespec;//型号
    public String materialversion;//物料版本
    public String secondclass;
    public String madedate;
    public String insurtime;
    public String bike_code,frame_code, factory_name, motor_code, factory_code;
    public String typename;
    public String classname;
    public String produce_date;
    public String sale_date;
    public String saler_name;
    public String cashfloat;
    /**
     * The chip entries; toString prints them through the list's own toString.
     */
    public List<ChipsModel> movement;//模组相关信息

    @Override
    public String getId() {
        // Prefers id, then the inherited itemId, otherwise ""; null is never returned.
        return !TextUtils.isEmpty(id) ? id : !TextUtils.isEmpty(itemId) ? itemId : "";
    }

    /**
     * brand and type are joined with no separator, while secondclass and version each get a "-"
     * only when text precedes them. For example, brand "B", type null, secondclass "S" and version
     * "V" give "B-S-V". With brand and type empty, secondclass "S" alone gives "S".
     */
    @Override
    public String getContent() {
        String content = "";
        if (!TextUtils.isEmpty(brand)) {
            content += brand;
        }
        if (!TextUtils.isEmpty(type)) {
            content += type;
        }
        if (!TextUtils.isEmpty(secondclass)) {
            if (!TextUtils.isEmpty(content))
                content += "-";
            content += secondclass;
        }
        if (!TextUtils.isEmpty(version)) {
            if (!TextUtils.isEmpty(content))
                content += "-";
            content += version;
        }
        return content;
    }

    /**
     * Selector "1" returns brand, "2" type and "3" version. Any other value, including null,
     * returns "".
     */
    public String getDisplayName(String value) {
        String order = "";
        if ("1".equals(value)) {
            if (!TextUtils.isEmpty(brand)) {
                order += brand;
            }
        } else if ("2".equals(value)) {
            if (!TextUtils.isEmpty(type)) {
                order += type;
            }
        } else if ("3".equals(value)) {
            if (!TextUtils.isEmpty(getVersion())) {
                order += getVersion();
            }
        }
        return order;
    }

    /**
     * 只获取机型
     */
    public String getMachineType() {
        return type;
    }

    /**
     * 用于预览
     */
    public String getPreviewName(String value) {

        // Here "2" selects brand and "3" selects type, so the same selector picks a different
        // field than in getDisplayName; "1" and anything else return "".
        String order = "";
        if ("2".equals(value)) { // 品牌
            if (!TextUtils.isEmpty(brand)) {
                order += brand;
            }

        } else if ("3".equals(value)) { // 机型
            if (!TextUtils.isEmpty(type)) {
                order += type;
            }

        }
        return order;
    }

    /**
     * 获取版本信息，为空时返回空串
     */
    public String getVersion() {
        if (!TextUtils.isEmpty(version)) {
            return version;
        }
        return "";
    }


    /**
     * Returns true whenever the Common check is false. Otherwise, it returns true only when the
     * type is non-empty and contains the resource text.
     */
    public boolean isShowMac() {
        // 非创维显示mac
        if (!Common.isSkyworth()) {
            return true;
        }
        // 创维：机型包含指定字样时显示MAC
        return !TextUtils.isEmpty(getMachineType()) && (getMachineType().contains(YXGApp.getIdString(R.string.batch_format_string_6668)) || HelpUtils.isTv(getMachineType()) && !Common.isSkyworth());
    }

    /**
     * name and cashfloat are not printed.
     */
    @Override
    public String toString() {
        return "MachineTypeModel{" +
                "id='" + id + '\'' +
                ", orderno='" + orderno + '\'' +
                ", brand='" + brand + '\'' +
                ", buydate='" + buydate + '\'' +
                ", type='" + type + '\'' +
                ", version='" + version + '\'' +
                ", sn='" + sn + '\'' +
                ", machinespec='" + machinespec + '\'' +
                ", materialversion='" + materialversion + '\'' +
                ", secondclass='" + secondclass + '\'' +
                ", madedate='" + madedate + '\'' +
                ", insurtime='" + insurtime + '\'' +
                ", bike_code='" + bike_code + '\'' +
                ", frame_code='" + frame_code + '\'' +
                ", factory_name='" + factory_name + '\'' +
                ", motor_code='" + motor_code + '\'' +
                ", factory_code='" + factory_code + '\'' +
                ", typename='" + typename + '\'' +
                ", classname='" + classname + '\'' +
                ", produce_date='" + produce_date + '\'' +
                ", sale_date='" + sale_date + '\'' +
                ", saler_name='" + saler_name + '\'' +
                ", movement=" + movement +
                '}';
    }

    /**
     * 模组类
     */
    public static class ChipsModel extends BaseListAdapter.IdNameItem {
        private static final long serialVersionUID = -6946606897046240743L;
        public String id;
        public String chip;

        /**
         * Module entries are identified by id and displayed by chip, with a null or empty chip
         * shown as "".
         */
        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getContent() {
            return !TextUtils.isEmpty(chip) ? chip : "";
        }

        @Override
        public String toString() {
            return "ChipsModel{" +
                    "id='" + id + '\'' +
                    ", chip='" + chip + '\'' +
                    '}';
        }
    }
}
