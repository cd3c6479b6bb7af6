/*
 * Holds the settlement data for one order: parts lists, machines with their masters, prices,
 * payment details and an embedded evaluation. getMachineListString turns a machine list into JSON
 * array text that carries each master's share. getCashModel copies the order number and total into
 * a cash model. The evaluation's score getters fall back to 5 when a score is zero or negative.
 */
package com.cyvoro.worker.model;

import org.json.JSONArray;
import org.json.JSONObject;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.adapter.BaseListAdapter;

import java.util.List;

import org.json.JSONException;

public class SettleModel extends BaseListAdapter.IdNameItem {
    private static final long serialVersionUID = 6175959826439667067L;
    public List<OrderModel.Parts> parts;
    public List<FinishMachineModel> machinelist;
    public String orderno;
    public List<OrderModel.Parts> orderparts;

    /**
     * Gson fills this from the JSON key "part_rule".
     */
    @SerializedName("part_rule")
    public List<FinishMachineModel.RuleModel> partsRule;//配件分配方式

    public String totalprice;
    public String machineversion;
    public String solution;
    public String partsprice;
    public String partdesc;
    public String totalpartsprice;
    public String partsnum;
    public String payno;
    public String paytime;
    public String paytype;
    public String note;

    /**
     * Gson reads the evaluation from the "orderservice" key, not "evaluate".
     */
    @SerializedName("orderservice")
    public EvaluateModel evaluate;

    /**
     * Produces text such as [{"id":..,"masterlist":[{"mid":..,"sharefee":..},...]},...] with one
     * entry per machine and one masterlist item per master.
     */
    public static String getMachineListString(List<FinishMachineModel> list) {
        // This stays the result for a null or empty list and when a JSONException is caught, so
        // callers always get array text.
        String result = "[]";//没信息也要返回[]
        if (list != null && list.size() > 0) {
            JSONObject object = new JSONObject();
            try {
                // index0 counts machines and index counts masters within the current machine; both
                // start at -1 so the first pass sees 0.
                int index0 = -1;
                JSONArray array = new JSONArray();
                for (FinishMachineModel model : list) {
                    index0++;
                    JSONObject mac = new JSONObject();
                    mac.put("id", model.getId());
                    int index = -1;
                    JSONArray arraym = new JSONArray();
                    // masterlist is iterated with no null check, so every machine passed in needs
                    // a non-null master list.
                    for (FinishMachineModel.MasterModel master : model.masterlist) {
                        JSONObject objectm = new JSONObject();
                        objectm.put("mid", master.mid);
                        objectm.put("sharefee", master.getService());
                        index++;
                        // Only the first master of the first machine gets sharepart, reward,
                        // punish and other. With two machines of two masters each, just one of the
                        // four entries carries these amounts.
                        if (index == 0 && index0 == 0) {
                            objectm.put("sharepart", model.payprice);
                            objectm.put("reward", master.reward);
                            objectm.put("punish", master.punish);
                            objectm.put("other", master.other);
                        }

                        // configtype is written only when the master has a rule with a non-empty
                        // id; otherwise the key is left out.
                        if (master.getRule() != null) {
                            if (!TextUtils.isEmpty(master.getRule().getId())) {
                                objectm.put("configtype", master.getRule().getId());
                            }
                        }

                        arraym.put(objectm);
                        // The same array is put again after each master, so the final value holds
                        // all masters. A machine with no masters gets no masterlist key.
                        mac.put("masterlist", arraym);
                    }
                    array.put(mac);
                }

                object.put("settlelist", array);
                // Reading the array back out of the wrapper object yields just the array's JSON
                // text.
                result = object.get("settlelist").toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return result;
    }




    /**
     * Copies only orderno and totalprice; every other CashListModel field keeps its default.
     */
    public CashListModel getCashModel() {
        CashListModel cash = new CashListModel();
        cash.orderno = orderno;
        cash.totalprice = totalprice;
        return cash;
    }

    public static class EvaluateModel extends BaseListAdapter.IdNameItem {
        private static final long serialVersionUID = -8850373715726179459L;

        public String factoryscore;
        public String factorycomment;
        public String servicescore;
        public String servicecomment;
        public String iscredentials;
        public String isworkers;
        public String isclear;
        public String isexplain;
        public String isstandard;
        public String issubscribe;
        public String orderno;

        public float getFactoryScore() {
            float f = ExtensionsKt.getFloat(factoryscore);
            // A parsed score at or below 0.00001 is shown as 5. For example, "0" gives 5 and "3.5"
            // gives 3.5.
            return f <= 0.00001 ? 5 : f;
        }

        public float getServiceScore() {
            float f = ExtensionsKt.getFloat(servicescore);
            // Follows the same fallback-to-5 rule as getFactoryScore.
            return f <= 0.00001 ? 5 : f;
        }

        @Override
        public String toString() {
            return "EvaluateModel{" +
                    "factoryscore='" + factoryscore + '\'' +
                    ", factorycomment='" + factorycomment + '\'' +
                    ", servicescore='" + servicescore + '\'' +
                    ", servicecomment='" + servicecomment + '\'' +
                    ", iscredentials='" + iscredentials + '\'' +
                    ", isworkers='" + isworkers + '\'' +
                    ", isclear='" + isclear + '\'' +
                    ", isexplain='" + isexplain + '\'' +
                    ", isstandard='" + isstandard + '\'' +
                    ", issubscribe='" + issubscribe + '\'' +
                    ", orderno='" + orderno + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "SettleModel{" +
                "orderno='" + orderno + '\'' +
                ", totalprice='" + totalprice + '\'' +
                ", machineversion='" + machineversion + '\'' +
                ", solution='" + solution + '\'' +
                ", partsprice='" + partsprice + '\'' +
                ", partdesc='" + partdesc + '\'' +
                ", totalpartsprice='" + totalpartsprice + '\'' +
                ", partsnum='" + partsnum + '\'' +
                ", payno='" + payno + '\'' +
                ", paytime='" + paytime + '\'' +
                ", paytype='" + paytype + '\'' +
                ", note='" + note + '\'' +
                ", parts=" + parts +
                ", machinelist=" + machinelist +
                ", partsRule=" + partsRule +
                ", evaluate=" + evaluate +
                '}';
    }

}
