/*
 * Collects the payment details for one order: pay type and time, a finance summary, a list of cash
 * lines and payment pictures. The price getters read from financeModel and fall back to "0.00"
 * when it is null, and getFinanceListString turns a cash list into JSON array text.
 */
package com.cyvoro.worker.model;

import org.json.JSONArray;
import org.json.JSONObject;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class PayCashModel extends BaseListAdapter.IdNameItem {
    private static final long serialVersionUID = 86598819175008174L;
    public String paytype;
    public String paytime;
    public String orderno;//编号
    public FinanceItemModel financeModel;
    public List<CashListModel> financelist;

    /**
     * Starts as an empty list rather than null, so pictures can be added without a null check.
     */
    public List<FinishOrderModel.OrderPic> orderPics = new ArrayList<FinishOrderModel.OrderPic>();//支付记录的图片

    public PayCashModel() {
    }

    public static String getFinanceListString(List<CashListModel> list) {
        // The default "[]" is returned for a null or empty list, and also when a JSONException is
        // thrown.
        String s = "[]";
        if (list != null && list.size() > 0) {
            JSONObject builder = new JSONObject();
            try {
                JSONArray arrayBuilder = new JSONArray();
                for (CashListModel c : list) {
                    JSONObject child = new JSONObject();
                    // fid is written only when non-empty, so a line without one yields an object
                    // with just service and factory; servicedivided is written under the key
                    // service.
                    if (!TextUtils.isEmpty(c.fid)) {
                        child.put("fid", c.fid);
                    }
                    child.put("service", c.servicedivided);
                    child.put("factory", c.factory);
                    arrayBuilder.put(child);
                }
                builder.put("financelist", arrayBuilder);
                // The array is put into a wrapper object and read back, so the result is the
                // array's text alone, for example a one-element array for a one-line list.
                s = builder.get("financelist").toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return s;
    }

    public String getBuyPrice() {
        return null == financeModel ? "0.00" : financeModel.getOther();
    }

    public String getOutPrice() {
        return null == financeModel ? "0.00" : financeModel.getPayout();
    }

    public String getParts() {
        return null == financeModel ? "0.00" : financeModel.getParts();
    }

    public String getPaytime() {
        // An empty value, or one starting with "0000", is replaced by the result of
        // DateUtil.getCurDateStr().
        if (TextUtils.isEmpty(paytime) || paytime.startsWith("0000")) {
            return DateUtil.getCurDateStr();
        } else {
            return paytime;
        }
    }

    @Override
    public String toString() {
        return "PayCashModel{" +
                "paytype='" + paytype + '\'' +
                ", paytime='" + paytime + '\'' +
                ", orderno='" + orderno + '\'' +
                ", financeModel=" + financeModel +
                ", financelist=" + financelist +
                ", orderPics=" + orderPics +
                '}';
    }
}
