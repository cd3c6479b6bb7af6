/*
 * Holds a price breakdown: distance and night charges with their rule lists, per-machine repair
 * rows, part price groups, sale parts, and four public string fields that default to "0.0" or to
 * the creation time. initTotalPrice is the only calculation. It sums the price of each entry in
 * the public sales list into increase_price and returns the same object, so it can be chained
 * after the object is populated. RepairDetailBean also joins its description fields into one
 * display string.
 */
package com.cyvoro.worker.ui.response;

import android.text.TextUtils;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.utils.DateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PriceDetail implements Serializable {

    /**
     * The distance and price fields below are kept as strings and are never parsed in this class.
     */
    private String km;
    private String km_price;
    private String max_km_price;
    private String night_price;
    private String total_price;
    /**
     * These lists stay null until set; only sales starts with an empty list.
     */
    private List<KmListBean> km_list;
    private List<MachineListBean> machine_list;
    private List<PartPrice> parts_list;
    private List<SkyClassModel> sale_parts;
    private List<NightListBean> night_list;

    public String getKm() {
        return km;
    }

    public List<KmListBean> getKm_list() {
        return km_list;
    }

    public String getKm_price() {
        return km_price;
    }

    public List<MachineListBean> getMachine_list() {
        return machine_list;
    }

    public String getMax_km_price() {
        return max_km_price;
    }

    public List<NightListBean> getNight_list() {
        return night_list;
    }

    public String getNight_price() {
        return night_price;
    }

    public List<PartPrice> getParts_list() {
        return parts_list;
    }

    public List<SkyClassModel> getSale_parts() {
        return sale_parts;
    }

    public String getTotal_price() {
        return total_price;
    }

    /**
     * Public and initialized per instance to "0.0". initTotalPrice overwrites increase_price, but
     * nothing in this class writes parts_price or service_price after initialization.
     */
    public String increase_price = "0.0";
    public String parts_price = "0.0";
    public String service_price = "0.0";
    /**
     * Evaluated once per instance when the object is constructed, so it records when this
     * PriceDetail was created, not when it is later read or printed.
     */
    public String request_time = DateUtil.getCurDateStr();

    public PriceDetail initTotalPrice() {
        // If sales has been set to null, the sum is skipped and increase_price keeps its previous
        // value. An empty list gives a sum of 0, written as "0.0".
        if (sales != null) {
            float sum = 0f;
            for (SkyClassModel model : sales) {
                // Each price is converted by ExtensionsKt.getFloat and added to a float, so large
                // sums can lose precision. Example: prices "10" and "2.5" give 12.5, which is
                // stored as "12.5".
                sum += ExtensionsKt.getFloat(model.price);
            }
            // Concatenating a float with a string gives Java's float text form, so a whole sum
            // like 12 is written as "12.0". total_price is not touched here.
            increase_price = "" + sum;
        }
        return this;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public void setKm_list(List<KmListBean> km_list) {
        this.km_list = km_list;
    }

    public void setKm_price(String km_price) {
        this.km_price = km_price;
    }

    public void setMachine_list(List<MachineListBean> machine_list) {
        this.machine_list = machine_list;
    }

    public void setMax_km_price(String max_km_price) {
        this.max_km_price = max_km_price;
    }

    public void setNight_list(List<NightListBean> night_list) {
        this.night_list = night_list;
    }

    public void setNight_price(String night_price) {
        this.night_price = night_price;
    }

    public void setParts_list(List<PartPrice> parts_list) {
        this.parts_list = parts_list;
    }

    public void setSale_parts(List<SkyClassModel> sale_parts) {
        this.sale_parts = sale_parts;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    @Override
    public String toString() {
        // Nested lists print through their elements' own toString, so parts_list expands into
        // PartPrice and PriceItem text. KmListBean, MachineListBean and NightListBean define no
        // toString, so they print as class name and hash.
        return "PriceDetail{" +
                "increase_price='" + increase_price + '\'' +
                ", parts_price='" + parts_price + '\'' +
                ", service_price='" + service_price + '\'' +
                ", request_time='" + request_time + '\'' +
                ", km='" + km + '\'' +
                ", km_price='" + km_price + '\'' +
                ", max_km_price='" + max_km_price + '\'' +
                ", night_price='" + night_price + '\'' +
                ", total_price='" + total_price + '\'' +
                ", km_list=" + km_list +
                ", machine_list=" + machine_list +
                ", parts_list=" + parts_list +
                ", sale_parts=" + sale_parts +
                ", night_list=" + night_list +
                ", sales=" + sales +
                '}';
    }

    /**
     * One row of a distance band, with min, max and both prices as strings. No comparison of the
     * bounds is done here.
     */
    public static class KmListBean implements Serializable {

        private String adminid;
        private String id;
        private String min;
        private String max;
        private String oneprice;
        private String maxprice;

        public String getAdminid() {
            return adminid;
        }

        public String getId() {
            return id;
        }

        public String getMax() {
            return max;
        }

        public String getMaxprice() {
            return maxprice;
        }

        public String getMin() {
            return min;
        }

        public String getOneprice() {
            return oneprice;
        }

        public void setAdminid(String adminid) {
            this.adminid = adminid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public void setMaxprice(String maxprice) {
            this.maxprice = maxprice;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public void setOneprice(String oneprice) {
            this.oneprice = oneprice;
        }
    }

    /**
     * One machine row with its own description fields and a nested list of repair detail rows.
     * repair_detail is null until set.
     */
    public static class MachineListBean implements Serializable {

        private String id;
        private String ordername;
        private String phenomenondesc;
        private String faultpart;
        private String result;
        private String causedesc;
        private String repairdesc;
        private String sn;
        private String payprice;
        private List<RepairDetailBean> repair_detail;

        public String getCausedesc() {
            return causedesc;
        }

        public String getFaultpart() {
            return faultpart;
        }

        public String getId() {
            return id;
        }

        public String getOrdername() {
            return ordername;
        }

        public String getPayprice() {
            return payprice;
        }

        public String getPhenomenondesc() {
            return phenomenondesc;
        }

        public List<RepairDetailBean> getRepair_detail() {
            return repair_detail;
        }

        public String getRepairdesc() {
            return repairdesc;
        }

        public String getResult() {
            return result;
        }

        public String getSn() {
            return sn;
        }

        public void setCausedesc(String causedesc) {
            this.causedesc = causedesc;
        }

        public void setFaultpart(String faultpart) {
            this.faultpart = faultpart;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrdername(String ordername) {
            this.ordername = ordername;
        }

        public void setPayprice(String payprice) {
            this.payprice = payprice;
        }

        public void setPhenomenondesc(String phenomenondesc) {
            this.phenomenondesc = phenomenondesc;
        }

        public void setRepair_detail(List<RepairDetailBean> repair_detail) {
            this.repair_detail = repair_detail;
        }

        public void setRepairdesc(String repairdesc) {
            this.repairdesc = repairdesc;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        /**
         * Serializable like its enclosing classes, so a MachineListBean and its repair details can
         * be serialized together.
         */
        public static class RepairDetailBean implements Serializable {

            private String phenomenondesc;
            private String faultpart;
            private String causedesc;
            private String repairdesc;
            private String result;

            public String getCausedesc() {
                return causedesc;
            }

            // Joins the non-empty description parts with "/"
            public String getContent() {
                // The order is fixed: phenomenondesc, faultpart, causedesc, repairdesc, result.
                // TextUtils.isEmpty treats both null and "" as empty, so such fields are skipped
                // without leaving extra slashes. Example: phenomenondesc "noise", faultpart null,
                // causedesc "" and result "ok" give "noise/ok". With all five empty, the result is
                // "".
                String con = "";
                if (!TextUtils.isEmpty(phenomenondesc)) {
                    con = phenomenondesc;
                }
                if (!TextUtils.isEmpty(faultpart)) {
                    // Checking con first means a slash is added only between two present parts,
                    // never at the start.
                    if (!TextUtils.isEmpty(con)) {
                        con = con + "/" + faultpart;
                    } else {
                        con = faultpart;
                    }
                }
                if (!TextUtils.isEmpty(causedesc)) {
                    if (!TextUtils.isEmpty(con)) {
                        con = con + "/" + causedesc;
                    } else {
                        con = causedesc;
                    }
                }
                if (!TextUtils.isEmpty(repairdesc)) {
                    if (!TextUtils.isEmpty(con)) {
                        con = con + "/" + repairdesc;
                    } else {
                        con = repairdesc;
                    }
                }
                if (!TextUtils.isEmpty(result)) {
                    if (!TextUtils.isEmpty(con)) {
                        con = con + "/" + result;
                    } else {
                        con = result;
                    }
                }

                return con;

            }

            public String getFaultpart() {
                return faultpart;
            }

            public String getPhenomenondesc() {
                return phenomenondesc;
            }

            public String getRepairdesc() {
                return repairdesc;
            }

            public String getResult() {
                return result;
            }

            public void setCausedesc(String causedesc) {
                this.causedesc = causedesc;
            }

            public void setFaultpart(String faultpart) {
                this.faultpart = faultpart;
            }

            public void setPhenomenondesc(String phenomenondesc) {
                this.phenomenondesc = phenomenondesc;
            }

            public void setRepairdesc(String repairdesc) {
                this.repairdesc = repairdesc;
            }

            public void setResult(String result) {
                this.result = result;
            }
        }
    }

    /**
     * One night charge rule: start and end times, an order type and a price, all strings with no
     * time parsing here.
     */
    public static class NightListBean implements Serializable {

        private String adminid;
        private String endtime;
        private String id;
        private String ordertype;
        private String price;
        private String starttime;

        public String getAdminid() {
            return adminid;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getId() {
            return id;
        }

        public String getOrdertype() {
            return ordertype;
        }

        public String getPrice() {
            return price;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setAdminid(String adminid) {
            this.adminid = adminid;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrdertype(String ordertype) {
            this.ordertype = ordertype;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }
    }

    /**
     * Public and set to a new empty list per instance. It is the only input initTotalPrice reads,
     * and toString prints it, but it has no getter or setter.
     */
    public List<SkyClassModel> sales = new ArrayList<>();

}
