/*
 * Holds one order's detail as a flat set of public fields: order and factory numbers, company and
 * branch, the user's contact data, machine and contract info, judge, treat and description text,
 * and two lists, order pictures and part versions. Every field has a getter and none has a setter,
 * so values are filled by direct field assignment. Almost all values are strings, including counts
 * such as totalgoodsnum and differnum, so callers must parse them before any arithmetic.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.model.FinishOrderModel;
import java.io.Serializable;
import java.util.List;

/**
 * GreeOrder as the server sends it; the fields carry the JSON names.
 */
public class GreeOrder implements Serializable {
    /**
     * ischangetime is an int, unlike the string fields, so an absent value reads as 0 rather than
     * null.
     */
    public int ischangetime;
    public String orderno;
    public String factorynumber;
    public String addtime;
    public String company;
    public String pcompany;
    public String brancharea;
    public String username;
    public String userphone;
    public String useraddress;
    public String usecompany;
    /**
     * piclist and partversions stay null unless assigned, so callers should null-check them before
     * iterating.
     */
    public List<FinishOrderModel.OrderPic> piclist;
    public String machinetype;
    public String contractnum;
    public String totalgoodsnum;
    public String note;
    public List<PartversionsBean> partversions;
    public String type;
    public String judge;
    public String treat;
    public String differnum;
    public String description;
    public String repairtime;
    public String address;

    public int getIschangetime() {
        return ischangetime;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getFactorynumber() {
        return factorynumber;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getCompany() {
        return company;
    }

    public String getPcompany() {
        return pcompany;
    }

    public String getBrancharea() {
        return brancharea;
    }

    public String getUsername() {
        return username;
    }

    public String getUserphone() {
        return userphone;
    }

    public String getUseraddress() {
        return useraddress;
    }

    public String getUsecompany() {
        return usecompany;
    }

    public List<FinishOrderModel.OrderPic> getPiclist() {
        return piclist;
    }

    public String getMachinetype() {
        return machinetype;
    }

    public String getContractnum() {
        return contractnum;
    }

    public String getTotalgoodsnum() {
        return totalgoodsnum;
    }

    public String getNote() {
        return note;
    }

    public List<PartversionsBean> getPartversions() {
        return partversions;
    }

    public String getType() {
        return type;
    }

    public String getJudge() {
        return judge;
    }

    public String getTreat() {
        return treat;
    }

    public String getDiffernum() {
        return differnum;
    }

    public String getDescription() {
        return description;
    }

    public String getRepairtime() {
        return repairtime;
    }

    public String getAddress() {
        return address;
    }

    /**
     * A part version entry with a title and an int num count; it is Serializable like its outer
     * class, which Java serialization of partversions needs.
     */
    public static class PartversionsBean implements Serializable {
        public String title;
        public int num;

        public String getTitle() {
            return title;
        }

        public int getNum() {
            return num;
        }
    }
}
