/*
 * Response record that gathers a count, one recharge entry and three lists: two lists of
 * MaizengBean and one of ZhekoupartsBean, each of which holds bound and unbound entries. Through
 * the Transfer interface it hands callers a single MaizengBean list chosen by transfer. The nested
 * bean classes are plain holders filled through setters; only MaizengBean carries extra state, a
 * selection flag that starts false.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.interf.structure.Transfer;

import java.io.Serializable;
import java.util.List;

/**
 * The Transfer type argument fixes transfer's result to List<MaizengBean>, so only maizeng or
 * zhekou can be returned, never zhekouparts.
 */
public class SunrainGood implements Serializable, Transfer<List<SunrainGood.MaizengBean>> {

    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int total;
    private RechargeBean recharge;
    /**
     * Same element type as maizeng, which lets transfer return either list under one declared
     * type.
     */
    private List<MaizengBean> zhekou;
    private List<MaizengBean> maizeng;
    private List<ZhekoupartsBean> zhekouparts;

    public List<MaizengBean> getMaizeng() {
        return maizeng;
    }

    public RechargeBean getRecharge() {
        return recharge;
    }

    public int getTotal() {
        return total;
    }

    public List<MaizengBean> getZhekou() {
        return zhekou;
    }

    public List<ZhekoupartsBean> getZhekouparts() {
        return zhekouparts;
    }

    public void setMaizeng(List<MaizengBean> maizeng) {
        this.maizeng = maizeng;
    }

    public void setRecharge(RechargeBean recharge) {
        this.recharge = recharge;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setZhekou(List<MaizengBean> zhekou) {
        this.zhekou = zhekou;
    }

    public void setZhekouparts(List<ZhekoupartsBean> zhekouparts) {
        this.zhekouparts = zhekouparts;
    }

    // 优先返回 maizeng，其次 zhekou
    @Override
    public List<MaizengBean> transfer() {
        // Checks for null only: an empty maizeng list is still returned even when zhekou has
        // elements, and the stored list itself comes back, so changes to the result change this
        // object. Both null gives null, so callers must check before iterating.
        if (getMaizeng() != null)
            return getMaizeng();
        else if (getZhekou() != null)
            return getZhekou();
        else
            return null;
    }

    /**
     * Holds one recharge entry; recharge and frozen_amount are strings, so any arithmetic on them
     * needs the caller to parse them first.
     */
    public static class RechargeBean implements Serializable {

        private String id;
        private String recharge;
        private String frozen_amount;
        /**
         * processid and processname are stored side by side with no check that they match.
         */
        private String processid;
        private String processname;
        /**
         * operatorname and position are typed Object, so their getters return whatever was stored,
         * possibly null, and callers must check the runtime type before casting.
         */
        private Object operatorname;
        private Object position;

        public String getFrozen_amount() {
            return frozen_amount;
        }

        public String getId() {
            return id;
        }

        public Object getOperatorname() {
            return operatorname;
        }

        public Object getPosition() {
            return position;
        }

        public String getProcessid() {
            return processid;
        }

        public String getProcessname() {
            return processname;
        }

        public String getRecharge() {
            return recharge;
        }

        public void setFrozen_amount(String frozen_amount) {
            this.frozen_amount = frozen_amount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOperatorname(Object operatorname) {
            this.operatorname = operatorname;
        }

        public void setPosition(Object position) {
            this.position = position;
        }

        public void setProcessid(String processid) {
            this.processid = processid;
        }

        public void setProcessname(String processname) {
            this.processname = processname;
        }

        public void setRecharge(String recharge) {
            this.recharge = recharge;
        }
    }

    /**
     * Element type of both maizeng and zhekou; num, minnum, maxnum and discount are strings, so
     * range or discount checks need parsing by the caller.
     */
    public static class MaizengBean implements Serializable {

        private String id;
        private String polid;
        private String classname;
        private String partid;
        private String num;
        private String type;
        private String discount;
        private String partversion;
        private String minnum;
        private String maxnum;
        private String status;
        /**
         * name and classname are separate strings; nothing derives one from the other.
         */
        private String name;

        /**
         * Not transient, so a bean selected with setSelected(true) keeps that flag when serialized
         * with java.io and read back.
         */
        private boolean isSelected = false;

        public String getClassname() {
            return classname;
        }

        public String getDiscount() {
            return discount;
        }

        public String getId() {
            return id;
        }

        public String getMaxnum() {
            return maxnum;
        }

        public String getMinnum() {
            return minnum;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getPartid() {
            return partid;
        }

        public String getPartversion() {
            return partversion;
        }

        public String getPolid() {
            return polid;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        /**
         * isSelected and setSelected form a boolean property named selected under JavaBeans
         * naming, even though the field itself is named isSelected.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMaxnum(String maxnum) {
            this.maxnum = maxnum;
        }

        public void setMinnum(String minnum) {
            this.minnum = minnum;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setPartid(String partid) {
            this.partid = partid;
        }

        public void setPartversion(String partversion) {
            this.partversion = partversion;
        }

        public void setPolid(String polid) {
            this.polid = polid;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Groups entries under a title into a bound list and an unbound list, each held as its own
     * nested type with its own fields.
     */
    public static class ZhekoupartsBean {

        /**
         * bindzhekou and unbindzhekou stay null until their setters run, so callers must
         * null-check before iterating.
         */
        private String title;
        private List<BindzhekouBean> bindzhekou;
        private List<UnbindzhekouBean> unbindzhekou;

        public List<BindzhekouBean> getBindzhekou() {
            return bindzhekou;
        }

        public String getTitle() {
            return title;
        }

        public List<UnbindzhekouBean> getUnbindzhekou() {
            return unbindzhekou;
        }

        public void setBindzhekou(List<BindzhekouBean> bindzhekou) {
            this.bindzhekou = bindzhekou;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUnbindzhekou(List<UnbindzhekouBean> unbindzhekou) {
            this.unbindzhekou = unbindzhekou;
        }

        /**
         * Unbound entry: classname, num, partid, price and an int isbind that reads 0 until set.
         */
        public static class UnbindzhekouBean {

            private String classname;
            private String num;
            private String partid;
            /**
             * As an int, isbind reads 0 both when unset and when explicitly set to 0; the two
             * cases can't be told apart.
             */
            private int isbind;

            public String getClassname() {
                return classname;
            }

            public int getIsbind() {
                return isbind;
            }

            public String getNum() {
                return num;
            }

            public String getPartid() {
                return partid;
            }

            public String getPrice() {
                return price;
            }

            public void setClassname(String classname) {
                this.classname = classname;
            }

            public void setIsbind(int isbind) {
                this.isbind = isbind;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setPartid(String partid) {
                this.partid = partid;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * Declared after the accessors that use it; in Java member order does not matter, so
             * getPrice and setPrice read and write this field.
             */
            private String price;
        }

        /**
         * Bound entry: like the unbound one but adding discount, minnum, maxnum and bindid, all
         * strings, beside the int isbind.
         */
        public static class BindzhekouBean {

            private String classname;
            private String discount;
            private String minnum;
            private String maxnum;
            private String num;
            private String partid;
            /**
             * Also reads 0 until set; nothing here ties its value to which list the bean sits in.
             */
            private int isbind;

            public String getBindid() {
                return bindid;
            }

            public String getClassname() {
                return classname;
            }

            public String getDiscount() {
                return discount;
            }

            public int getIsbind() {
                return isbind;
            }

            public String getMaxnum() {
                return maxnum;
            }

            public String getMinnum() {
                return minnum;
            }

            public String getNum() {
                return num;
            }

            public String getPartid() {
                return partid;
            }

            public String getPrice() {
                return price;
            }

            public void setBindid(String bindid) {
                this.bindid = bindid;
            }

            public void setClassname(String classname) {
                this.classname = classname;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public void setIsbind(int isbind) {
                this.isbind = isbind;
            }

            public void setMaxnum(String maxnum) {
                this.maxnum = maxnum;
            }

            public void setMinnum(String minnum) {
                this.minnum = minnum;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setPartid(String partid) {
                this.partid = partid;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * price and bindid are declared after their accessors; getPrice, setPrice, getBindid
             * and setBindid still use them.
             */
            private String price;
            private String bindid;
        }
    }
}
