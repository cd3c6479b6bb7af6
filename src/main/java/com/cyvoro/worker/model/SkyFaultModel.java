/*
 * Holds one fault record as a chain of six levels, indexed phenomenon 0, part 1, reason 2,
 * repairtype 3, treatment 4 and result 5, so list code can read, copy, clear and name any level by
 * number. The level field picks which level getContent shows. isSky switches between the full
 * six-level mapping and a three-level mapping in which index 2 means result. clearLevels and
 * clearNextLevels null every level after a given one. getType and getTypeByLevel return a level's
 * field name as a string key.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.utils.HelpUtils;

public class SkyFaultModel extends BaseListAdapter.IdNameItem{
    private static final long serialVersionUID = -7757766590390281749L;

    public String orderno;
    public String servicemode;
    public String machinetype;
    public String machinebrand;
    public String secondclass;
    public String result;
    public String phenomenon;
    public String part;
    public String reason;
    public String repairtype;
    public String treatment;
    public String ordername;

    public String originname;

    /**
     * Starts at 0, so a record that was never given an id reports "0" from getId.
     */
    public int id = 0;

    public String resultcode;
    public String repairresult;

    /**
     * 故障现象 部件级别
     */
    public int level;
    /**
     * Defaults to true, and the no-argument constructor keeps it. A false value makes getContent
     * treat level 2 as result instead of reason.
     */
    public boolean isSky = true;

    public SkyFaultModel(boolean isSky) {
        this.isSky = isSky;
    }

    /**
     * 清空所有下级级别及结果代码
     */
    public void clearLevels(int level){

        // Each branch nulls every level after the given one, plus resultcode. Level 0 clears part
        // through result, and level 4 clears only result and resultcode. A level outside 0..4
        // clears nothing, and phenomenon is never cleared here.
        if(level == 0){
            part = null;
            reason = null;
            repairtype = null;
            treatment = null;
            result = null;
            resultcode = null;
        }else if(level == 1){
            reason = null;
            repairtype = null;
            treatment = null;
            result = null;
            resultcode = null;
        }else if(level == 2){
            repairtype = null;
            treatment = null;
            result = null;
            resultcode = null;
        }else if(level == 3){
            treatment = null;
            result = null;
            resultcode = null;
        }else if(level == 4){
            result = null;
            resultcode = null;
        }
    }

    /**
     * 清空下级级别
     */
    public void clearNextLevels(int level){

        // The ifs are independent and cumulative, so a smaller level clears more fields. For
        // example, level 2 nulls repairtype, treatment and result. A negative level acts like 0,
        // and level 5 or more clears nothing. Unlike clearLevels, this method leaves resultcode as
        // it is.
        if(level <= 0){
            part = null;
        }
        if(level <= 1){
            reason = null;
        }
        if(level <= 2){
            repairtype = null;
        }

        if(level <= 3){
            treatment = null;
        }
        if(level <= 4){
            result = null;
        }
    }

    public SkyFaultModel(){

    }

    /**
     * Copies the order fields, the six level values, level and isSky. originname, resultcode and
     * repairresult are not copied and stay null in the new object.
     */
    public SkyFaultModel(SkyFaultModel model){
        this.orderno = model.orderno;
        this.id = model.id;
        this.servicemode = model.servicemode;
        this.machinetype = model.machinetype;
        this.machinebrand = model.machinebrand;
        this.secondclass = model.secondclass;
        this.result = model.result;
        this.phenomenon = model.phenomenon;
        this.part = model.part;
        this.reason = model.reason;
        this.repairtype = model.repairtype;
        this.treatment = model.treatment;
        this.ordername = model.ordername;
        this.level = model.level;
        this.isSky = model.isSky;
    }
    @Override
    public String getId() {
        return id+"";
    }
    @Override
    public String getContent() {
        return getContent(level);
    }

    public String getContent(int level){
        // phenomenon is the fallback for level 0 and for any level no branch maps. For example,
        // with isSky false, level 2 gives result and level 3 gives phenomenon.
        String content = phenomenon;

        if(isSky){
            if(level == 1){
                content = part;
            }else if(level == 2){
                content = reason;
            }else if(level == 3){
                content = repairtype;
            }else if(level == 4){
                content = treatment;
            }else if(level == 5){
                content = result;
            }
        }else
        {
            if(level == 1){
                content = part;
            }else if(level == 2){
                content = result;
            }
        }

        return content;
    }


    /**
     * 获取不同的级别信息
     */
    public String getNameByLevel(int level) {
        if (level == 0) {
            return phenomenon;
        } else if (level == 1) {
            return part;
        } else if (level == 2) {
            return reason;
        } else if (level == 3) {
            return repairtype;
        } else if (level == 4) {
            return treatment;
        } else if (level == 5) {
            return result;
        }

        // An unmapped level yields "" here, whereas getContent falls back to phenomenon.
        return "";
    }
    /**
     * Copies only the one field for the given level from model, leaving this object's other levels
     * untouched. An unknown level does nothing.
     */
    public void setNameByLevel(SkyFaultModel model,int level) {
        if (level == 0) {
            phenomenon = model.phenomenon;
        } else if (level == 1) {
            part = model.part;
        } else if (level == 2) {
            reason = model.reason;
        } else if (level == 3) {
            repairtype = model.repairtype;
        } else if (level == 4) {
            treatment = model.treatment;
        } else if (level == 5) {
            result = model.result;
        }
    }

    public String getRepairresult() {
        return repairresult;
    }

    public void setRepairresult(String repairresult) {
        this.repairresult = repairresult;
    }

    public String getType(int level){
        String keyText = "phenomenon";

        // 非 Sky 模式只有现象、部件、结果三级
        if(!isSky && !HelpUtils.isSky()){
            if(level == 1){
                keyText = "part";
            }else if(level == 2){
                keyText = "result";
            }
        }else if(level == 1){
            keyText = "part";
        }else if(level == 2){
            keyText = "reason";
        }else if(level == 3){
            keyText = "repairtype";
        }else if(level == 4){
            keyText = "treatment";
        }else if(level == 5){
           keyText = "result";
        }

        return keyText;
    }

    /**
     * Ignores both Sky flags and always uses the six-level keys. An out-of-range level gives "",
     * where getType gives "phenomenon".
     */
    public String getTypeByLevel(int level){
        String keyText = "";

        if(level == 0)
            keyText = "phenomenon";
        else  if(level == 1){
            keyText = "part";
        }else if(level == 2){
            keyText = "reason";
        }else if(level == 3){
            keyText = "repairtype";
        }else if(level == 4){
            keyText = "treatment";
        }else if(level == 5){
            keyText = "result";
        }

        return keyText;
    }

    @Override
    public String toString() {
        // Includes repairresult and originname but not resultcode.
        return "SkyFaultModel{" +
                "id=" + id +
                ", orderno='" + orderno + '\'' +
                ", servicemode='" + servicemode + '\'' +
                ", machinetype='" + machinetype + '\'' +
                ", machinebrand='" + machinebrand + '\'' +
                ", secondclass='" + secondclass + '\'' +
                ", result='" + result + '\'' +
                ", phenomenon='" + phenomenon + '\'' +
                ", part='" + part + '\'' +
                ", reason='" + reason + '\'' +
                ", repairtype='" + repairtype + '\'' +
                ", repairresult='" + repairresult+ '\'' +
                ", treatment='" + treatment + '\'' +
                ", ordername='" + ordername + '\'' +
                ", originname='" + originname + '\'' +
                ", level=" + level +
                ", isSky=" + isSky +
                '}';
    }
}
