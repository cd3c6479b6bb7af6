/*
 * Holds a bill summary with install and repair counts and fees, fine and adjustment amounts, and
 * totals. The integer isupload drives three outputs: whether the row can be clicked, its action
 * label and its status label. getContent builds a four-line text from localized labels, inline
 * labels and the raw field values.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;

public class SkyBillModel extends BaseListAdapter.IdNameItem {
    public String id;
    public String ownername;
    public String agencyname;
    public String machinetype;
    public String financeid;
    public String legalperson;
    public String organname;
    public String installnum;
    public String installprice;
    public String repairnum;
    public String repairprice;
    public String price;
    public String adminid;
    public String totalinstallprice;//安装费用
    public String totalrepairprice;//维修费用
    /**
     * In this class ischeck is read only by toString.
     */
    public int ischeck;//是否审核
    /**
     * 审核状态
     */
    public int isupload;
    public String starttime;
    public String type;
    public String angcyid;
    public String jprice;
    public String fprice;
    public String tprice;


    /**
     * True for 0, 1 and any negative value; 2 or above makes the row unclickable.
     */
    public boolean canClick() {
        return isupload < 2;
    }


    @Override
    public String getContent() {
        String content = YXGApp.getIdString(R.string.batch_format_string_6642) + installnum;
        content += "  安装费:" + installprice;
        content += "\n";
        content += YXGApp.getIdString(R.string.batch_format_string_6643) + repairnum;
        content += "  维修费:" + repairprice;
        content += "\n";
        content += YXGApp.getIdString(R.string.batch_format_string_6644) + jprice;
        content += "  罚款金额:" + fprice;
        content += "  工单调整:" + tprice;
        content += "\n";
        content += YXGApp.getIdString(R.string.batch_format_string_6645) + totalinstallprice;
        content += "  维修合计:" + totalrepairprice;
        return content;
    }

    /**
     * States 0 and 1 return the same action label, 2 has its own, and every other value uses the
     * fallback label.
     */
    public String getHandle() {
        if (isupload == 0) {
            return YXGApp.getIdString(R.string.batch_format_string_6638);
        } else if (isupload == 1) {
            return YXGApp.getIdString(R.string.batch_format_string_6638);
        } else if (isupload == 2) {
            return YXGApp.getIdString(R.string.batch_format_string_6640);
        } else {
            return YXGApp.getIdString(R.string.batch_format_string_6637);
        }
    }


    /**
     * Each of 0, 1 and 2 has its own status label; any other value gets the fallback label that
     * getHandle also uses.
     */
    public String getStates() {
        if (isupload == 0) {
            return YXGApp.getIdString(R.string.batch_format_string_6634);
        } else if (isupload == 1) {
            return YXGApp.getIdString(R.string.batch_format_string_6635);
        } else if (isupload == 2) {
            return YXGApp.getIdString(R.string.batch_format_string_6636);
        } else {
            return YXGApp.getIdString(R.string.batch_format_string_6637);
        }
    }

    public String getPriceStr() {
        // When price is null or empty, "0" is passed into the price_str format.
        return YXGApp.sInstance.getString(R.string.price_str, TextUtils.isEmpty(price) ? "0" : price);
    }

    @Override
    public String toString() {
        return "SkyBillModel{" +
                "id='" + id + '\'' +
                ", ownername='" + ownername + '\'' +
                ", agencyname='" + agencyname + '\'' +
                ", machinetype='" + machinetype + '\'' +
                ", financeid='" + financeid + '\'' +
                ", legalperson='" + legalperson + '\'' +
                ", organname='" + organname + '\'' +
                ", installnum='" + installnum + '\'' +
                ", installprice='" + installprice + '\'' +
                ", repairnum='" + repairnum + '\'' +
                ", repairprice='" + repairprice + '\'' +
                ", price='" + price + '\'' +
                ", adminid='" + adminid + '\'' +
                ", ischeck='" + ischeck + '\'' +
                ", isupload='" + isupload + '\'' +
                ", starttime='" + starttime + '\'' +
                ", type='" + type + '\'' +
                ", angcyid='" + angcyid + '\'' +
                ", jprice='" + jprice + '\'' +
                ", fprice='" + fprice + '\'' +
                ", totalinstallprice='" + totalinstallprice + '\'' +
                ", totalrepairprice='" + totalrepairprice + '\'' +
                ", tprice='" + tprice + '\'' +
                '}';
    }
}
