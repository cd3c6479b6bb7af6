/*
 * Groups an order number with a list of ListBean rows, each describing one machine by sn,
 * machineversion, type and warehouse in and out times, plus a logistics company, number and
 * picture. The machine fields are read-only here, while the logistics fields and the
 * inputLogistics flag have setters, so the logistics part is what callers fill in on a row.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;
import java.util.List;

/**
 * LibrarySaveModel as the server sends it; the fields carry the JSON names.
 */
public class LibrarySaveModel implements Serializable {
    public String orderno;
    public List<ListBean> list;

    public String getOrderno() {
        return orderno;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Static nested and Serializable like the outer class, so the list elements can be serialized
     * along with it.
     */
    public static class ListBean implements Serializable {
        public String logisticsCompany;
        public String logisticsNumber;
        public String logisticsPic;
        /**
         * False until set; nothing here ties it to whether the three logistics strings are filled,
         * so callers must keep the flag and the strings consistent.
         */
        public boolean inputLogistics;
        public String sn;
        public String machineversion;
        public String type;
        public String inwarehousetime;
        public String outwarehousetime;

        public boolean isInputLogistics() {
            return inputLogistics;
        }

        public String getSn() {
            return sn;
        }

        public String getMachineversion() {
            return machineversion;
        }

        public String getType() {
            return type;
        }

        public String getInwarehousetime() {
            return inwarehousetime;
        }

        public String getOutwarehousetime() {
            return outwarehousetime;
        }

        public String getLogisticsCompany() {
            return logisticsCompany;
        }

        public String getLogisticsNumber() {
            return logisticsNumber;
        }

        public String getLogisticsPic() {
            return logisticsPic;
        }

        public void setLogisticsCompany(String logisticsCompany) {
            this.logisticsCompany = logisticsCompany;
        }

        public void setLogisticsNumber(String logisticsNumber) {
            this.logisticsNumber = logisticsNumber;
        }

        public void setLogisticsPic(String logisticsPic) {
            this.logisticsPic = logisticsPic;
        }

        public void setInputLogistics(boolean inputLogistics) {
            this.inputLogistics = inputLogistics;
        }
    }
}
