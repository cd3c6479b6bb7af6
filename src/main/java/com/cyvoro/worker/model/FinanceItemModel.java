/*
 * Keeps one order's fee amounts as strings, each settable through its own setter or through
 * updateTotal with a numeric field code. caculateTotal rebuilds totalprice from five of those
 * fields, so it must run after the inputs change for the total to match them. The getters return
 * "0.00" in place of a null or empty field, while toString shows the raw values. Every instance
 * reports id "-1" and empty content.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;

import java.util.Locale;

public class FinanceItemModel extends BaseListAdapter.IdNameItem {
    public String totalprice;

    public String service;
    public String parts;
    public String factory;
    public String other;
    public String payout;
    public String insurance;
    public String cash;

    private static final long serialVersionUID = -2503774519861360820L;

    /**
     * A fixed id, so all instances share the same id value.
     */
    @Override
    public String getId() {
        return "-1";
    }

    @Override
    public String getContent() {
        return "";
    }

    /**
     * Adds service, factory, other and parts and subtracts payout; insurance and cash are left
     * out. For example service "50", factory "20", other "5", payout "10" and parts "15" give
     * 50+20+5-10+15 = 80, stored as "80.00".
     */
    public void caculateTotal(){
        float totalprice = ExtensionsKt.getFloat(service);
        totalprice += ExtensionsKt.getFloat(factory);
        totalprice += ExtensionsKt.getFloat(other);
        totalprice -= ExtensionsKt.getFloat(payout);
        totalprice += ExtensionsKt.getFloat(parts);

        // The default locale decides the decimal mark, so the stored text can read "80,00" on some
        // devices.
        this.totalprice = String.format(Locale.getDefault(),"%.2f",totalprice);
    }

    public FinanceItemModel(){
    }

    public String getCash() {
        // TextUtils.isEmpty is true for null and for "", so both show as "0.00"; the field itself
        // is not changed.
        return TextUtils.isEmpty(cash)?"0.00":cash;
    }

    public String getContent(int index) {

        // The index is ignored and a fixed string resource is returned.
        return YXGApp.getIdString(R.string.batch_format_string_6646);
    }

    public String getFactory() {
        return TextUtils.isEmpty(factory)?"0.00":factory;
    }

    public String getInsurance() {
        return TextUtils.isEmpty(insurance)?"0.00":insurance;
    }

    public String getOther() {
        return TextUtils.isEmpty(other)?"0.00":other;
    }

    public String getParts() {
        return TextUtils.isEmpty(parts)?"0.00":parts;
    }

    public String getPayout() {
        return TextUtils.isEmpty(payout)?"0.00":payout;
    }

    public String getService() {
        return TextUtils.isEmpty(service)?"0.00":service;
    }

    public String getTotalprice() {
        return TextUtils.isEmpty(totalprice)?"0.00":totalprice;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setFactory(String factory) {
        this.factory = factory;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setParts(String parts) {
        this.parts = parts;
    }

    public void setPayout(String payout) {
        this.payout = payout;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    @Override
    public String toString() {
        return "FinanceItemModel{" +
                "totalprice='" + totalprice + '\'' +
                ", service='" + service + '\'' +
                ", parts='" + parts + '\'' +
                ", factory='" + factory + '\'' +
                ", other='" + other + '\'' +
                ", payout='" + payout + '\'' +
                ", insurance='" + insurance + '\'' +
                ", cash='" + cash + '\'' +
                '}';
    }

    /**
     * Codes map 0 service, 1 factory, 2 other, 3 payout, 4 parts, 5 totalprice, 6 insurance and 7
     * cash; any other code changes nothing. A value set with code 5 only lasts until the next
     * caculateTotal overwrites totalprice.
     */
    public void updateTotal(String content, int type) {
        if(type == 0){
            service = content;
        }else if(type == 1){
            factory = content;
        }else if(type == 2){
            other = content;
        }else if(type == 3){
            payout = content;
        }else if(type == 4){
            parts = content;
        }else if(type == 5){
            totalprice = content;
        }else if(type == 6){
            insurance = content;
        }else if(type == 7){
            cash = content;
        }
    }
}
