/*
 * One selectable repair-result option in a list. getId prefers resultcode over id, and getContent
 * shows result. The remaining fields describe which machine type, service mode and order the
 * result applies to, and whether it carries a guarantee or check.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAdapter;

public class SkyResultModel extends BaseListAdapter.IdNameItem {
    private static final long serialVersionUID = 830529270162603338L;
    public String id;
    public String machinetype;
    public String servicemode;
    public String ordername;
    public String result;
    public String resultcode;
    public String isguarantee;
    public String guarantee;
    public String ischeck;
    public String check;

    @Override
    public String getId() {
        // For example, resultcode "" with id "7" gives "7". If resultcode is empty and id is null,
        // the result is null.
        if (!TextUtils.isEmpty(resultcode))
            return resultcode;
        return id;
    }

    @Override
    public String getContent() {
        // Null and empty both become "", so the list never shows null.
        return TextUtils.isEmpty(result)?"":result;
    }

    @Override
    public String toString() {
        return "SkyResultModel{" +
                "id='" + id + '\'' +
                ", machinetype='" + machinetype + '\'' +
                ", servicemode='" + servicemode + '\'' +
                ", ordername='" + ordername + '\'' +
                ", result='" + result + '\'' +
                ", resultcode='" + resultcode + '\'' +
                ", isguarantee='" + isguarantee + '\'' +
                ", guarantee='" + guarantee + '\'' +
                ", ischeck='" + ischeck + '\'' +
                ", check='" + check + '\'' +
                '}';
    }
}
