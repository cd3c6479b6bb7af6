/*
 * Models a list response whose base list response is typed with ElementBean, so each entry is one
 * order record carrying a list of PartResponse.ElementBean parts. ElementBean supplies the order
 * number as its item content. It takes the factory number, operator name and purchase header
 * values from the first part only. getModel packs the whole part list into a new AddbuyModel, and
 * the part list must hold at least one part before that call. ListBean is a separate flat
 * Serializable record whose fields are almost all String or untyped Object.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.utils.Common;

import java.io.Serializable;
import java.util.List;

/**
 * Binding BaseListResponse to ElementBean fixes the entry type this response carries. Only this
 * outer class declares Serializable; ElementBean itself does not.
 */
public class GoodsResponseBase extends BaseListResponse<GoodsResponseBase.ElementBean> implements Serializable {

    /**
     * One order entry. By extending BaseListAdapter.IdNameItem it overrides getContent, which here
     * yields the order number.
     */
    public static class ElementBean extends BaseListAdapter.IdNameItem{
        private String orderno;
        private String ownername;
        private String mastername;
        private String feedbacktime;
        /**
         * Parts of this order. Several methods read only index 0, so the order of this list
         * decides which part's values stand for the whole entry.
         */
        private List<PartResponse.ElementBean> list;

        /**
         * 选中
         */
        private boolean isSelected;

        /**
         * Pictures for the entry as FinishOrderModel.OrderPic items. The setter and getter pass
         * the same list reference through without copying.
         */
        private List<FinishOrderModel.OrderPic> piclist;

        /**
         * Kept as text. This class has a getter for it but no setter, and toString leaves it out,
         * so a value can reach it only without going through this class's methods.
         */
        private String scan_flag;

        /**
         * The item content is the order number, so a null orderno gives null content.
         */
        @Override
        public String getContent() {
            return orderno;
        }

        /**
         * Returns an empty string rather than null when Common.isEmpty reports no parts. Otherwise
         * the first part's factory number goes through Common.checkEmpty. With parts [A, B], only
         * A is read.
         */
        public String getFactorynumber() {
            if (Common.isEmpty(list)) {
                return "";
            }
            return Common.checkEmpty(list.get(0).getFactorynumber());
        }

        /**
         * Unlike getFactorynumber, this yields null, not an empty string, when the part list is
         * null or has size 0. For two parts, only the first part's operator name is returned.
         */
        public String getOpername() {
            // The null test must run first; swapping the two conditions would call size() on a
            // null list.
            if (list != null && list.size() > 0) {
                return list.get(0).getOpername();
            }
            return null;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getOwnername() {
            return ownername;
        }

        public String getMastername() {
            return mastername;
        }

        public String getFeedbacktime() {
            return feedbacktime;
        }

        /**
         * Returns the stored list reference, which may be null. getModel also reads the parts
         * through this getter.
         */
        public List<PartResponse.ElementBean> getList() {
            return list;
        }

        /**
         * Selection state for this entry. It defaults to false, and within this class only
         * setSelected changes it.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public List<FinishOrderModel.OrderPic> getPiclist() {
            return piclist;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public void setOwnername(String ownername) {
            this.ownername = ownername;
        }

        public void setMastername(String mastername) {
            this.mastername = mastername;
        }

        public void setFeedbacktime(String feedbacktime) {
            this.feedbacktime = feedbacktime;
        }

        /**
         * Replacing the list changes which part the first-element methods read. After setting
         * null, getFactorynumber returns an empty string and getOpername returns null. getModel
         * cannot be called then, because it reads index 0.
         */
        public void setList(List<PartResponse.ElementBean> list) {
            this.list = list;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setPiclist(List<FinishOrderModel.OrderPic> piclist) {
            this.piclist = piclist;
        }

        public String getScan_flag() {
            return scan_flag;
        }

        /**
         * Prints the order fields, the selection flag and both lists through their own toString,
         * but not scan_flag.
         */
        @Override
        public String toString() {
            return "ElementBean{" +
                    "orderno='" + orderno + '\'' +
                    ", ownername='" + ownername + '\'' +
                    ", mastername='" + mastername + '\'' +
                    ", feedbacktime='" + feedbacktime + '\'' +
                    ", list=" + list +
                    ", isSelected=" + isSelected +
                    ", piclist=" + piclist +
                    '}';
        }

        /**
         * Builds a new AddbuyModel on every call. The full part list becomes the goods, while
         * purchase type, origin name, supplier name, discount and discount factor come from the
         * first part only. The list must be non-null and non-empty, because index 0 is read
         * without a check. Example: for parts [P1 with supplier X, P2 with supplier Y], the model
         * carries both parts but supplier name X.
         */
        public AddbuyModel getModel() {
            AddbuyModel model = new AddbuyModel();
            model.setGoods(list);
            // getList() returns the same field set just above, so element 0 here is the first of
            // the goods already assigned.
            model.setCaigouType(getList().get(0).getPurchasetype());
            model.setCaigouFrom(getList().get(0).getOriginname());
            //供应商名字
            model.setSupplyname(getList().get(0).getSupplyname());
            // Discount and discount factor are passed on as the first part returns them; no
            // calculation happens here.
            model.setDiscount(getList().get(0).getDiscount());
            model.setDisfactor(getList().get(0).getDisfactor());
            return model;

        }

        /**
         * Flat Serializable record. Fields typed Object take whatever value is assigned, so
         * readers must check the runtime type before use. The rest are String, except code, a List
         * of String, and newprice, a float. None of the accessors validate, convert or relate
         * values to one another.
         */
        public static class ListBean implements Serializable {
            /**
             * Typed Object, like checkname, mobile, sn, warehouse and several other fields below,
             * so its getter returns an untyped value that callers must cast or turn into text
             * themselves.
             */
            private Object address;
            private String adminid;
            private String aid;
            /**
             * Amount is held as text, like price and totalprice. Nothing here parses or relates
             * them, so totalprice is never derived from amount and price.
             */
            private String amount;
            private Object anumber;
            /**
             * applytime, deliverytime, latesttime, opertime and signtime are text, while checktime
             * and puttime are Object. No date parsing happens in this record.
             */
            private String applytime;
            private String belong;
            private String brand;
            private Object checkname;
            private Object checktime;
            private String classname;
            /**
             * The only collection field here. It is null until set, and the setter and getter
             * share the caller's list reference.
             */
            private List<String> code;
            private String companyid;
            private String deliverytime;
            private String destid;
            private String destname;
            /**
             * discount and disfactor are text. This record never applies them to any price.
             */
            private String discount;
            private String disfactor;
            private String factorynumber;
            private String factorystatus;
            private String id;
            private String ip;
            /**
             * These is-flags are kept as text, and ispic as Object, so tests against them compare
             * strings or objects, not booleans.
             */
            private String is_print;
            private String iscancel;
            private String isinventory;
            private String ispay;
            private Object ispic;
            private String isshow;
            private String latesttime;
            private String machinetype;
            private Object machineversion;
            private Object mobile;
            private Object name;
            /**
             * The only primitive field, so it reads 0.0 until set instead of null. A missing value
             * cannot be told apart from a real zero.
             */
            private float newprice;
            private String note;
            private String old_aid;
            private String opername;
            private String opertime;
            private String opertype;
            private String order_address;
            /**
             * order_mobile is Object, while order_address and order_username beside it are String,
             * so reading the three together needs a conversion for this one.
             */
            private Object order_mobile;
            private String order_username;
            private String orderno;
            private Object organid;
            private String originname;
            private String ownerid;
            private String ownername;
            private Object ownerorgan;
            /**
             * Typed Object, whereas Gift stores a field of the same name as String.
             */
            private Object partanumber;
            private String partname;
            private String partversion;
            private String price;
            private Object print_sn;
            private String process_type;
            private String processid;
            private String producttype;
            private String purchasefno;
            /**
             * purchaseid and purchasename are untyped, while purchasetype and purchasefno are
             * String, so the purchase fields do not share one type.
             */
            private Object purchaseid;
            private Object purchasename;
            private String purchasetype;
            private Object puttime;
            private String showname;
            private String signtime;
            private Object sn;
            private String sourceid;
            private String sourcename;
            /**
             * status, type and opertype are free text. No set of allowed values is enforced here.
             */
            private String status;
            private String subname;
            private String supplyid;
            private String supplyname;
            private String totalprice;
            private String trackcompany;
            private String trackno;
            private String type;
            private String typename;
            /**
             * Object here, whereas Gift holds uomcode as String, so copying between the two needs
             * a conversion.
             */
            private Object uomcode;
            private String username;
            private Object warehouse;

            /**
             * Returns the untyped value exactly as stored; the caller chooses how to cast or print
             * it.
             */
            public Object getAddress() {
                return address;
            }

            public String getAdminid() {
                return adminid;
            }

            public String getAid() {
                return aid;
            }

            public String getAmount() {
                return amount;
            }

            public Object getAnumber() {
                return anumber;
            }

            public String getApplytime() {
                return applytime;
            }

            public String getBelong() {
                return belong;
            }

            public String getBrand() {
                return brand;
            }

            public Object getCheckname() {
                return checkname;
            }

            public Object getChecktime() {
                return checktime;
            }

            public String getClassname() {
                return classname;
            }

            /**
             * Returns the stored list itself, so changes made through it by a caller also change
             * this record.
             */
            public List<String> getCode() {
                return code;
            }

            public String getCompanyid() {
                return companyid;
            }

            public String getDeliverytime() {
                return deliverytime;
            }

            public String getDestid() {
                return destid;
            }

            public String getDestname() {
                return destname;
            }

            public String getDiscount() {
                return discount;
            }

            public String getDisfactor() {
                return disfactor;
            }

            public String getFactorynumber() {
                return factorynumber;
            }

            public String getFactorystatus() {
                return factorystatus;
            }

            public String getId() {
                return id;
            }

            public String getIp() {
                return ip;
            }

            public String getIs_print() {
                return is_print;
            }

            public String getIscancel() {
                return iscancel;
            }

            public String getIsinventory() {
                return isinventory;
            }

            public String getIspay() {
                return ispay;
            }

            public Object getIspic() {
                return ispic;
            }

            public String getIsshow() {
                return isshow;
            }

            public String getLatesttime() {
                return latesttime;
            }

            public String getMachinetype() {
                return machinetype;
            }

            public Object getMachineversion() {
                return machineversion;
            }

            public Object getMobile() {
                return mobile;
            }

            public Object getName() {
                return name;
            }

            public float getNewprice() {
                return newprice;
            }

            public String getNote() {
                return note;
            }

            public String getOld_aid() {
                return old_aid;
            }

            public String getOpername() {
                return opername;
            }

            public String getOpertime() {
                return opertime;
            }

            public String getOpertype() {
                return opertype;
            }

            public String getOrder_address() {
                return order_address;
            }

            public Object getOrder_mobile() {
                return order_mobile;
            }

            public String getOrder_username() {
                return order_username;
            }

            public String getOrderno() {
                return orderno;
            }

            public Object getOrganid() {
                return organid;
            }

            public String getOriginname() {
                return originname;
            }

            public String getOwnerid() {
                return ownerid;
            }

            public String getOwnername() {
                return ownername;
            }

            public Object getOwnerorgan() {
                return ownerorgan;
            }

            /**
             * Returns Object, so comparing it with a String part number needs a conversion first.
             */
            public Object getPartanumber() {
                return partanumber;
            }

            public String getPartname() {
                return partname;
            }

            public String getPartversion() {
                return partversion;
            }

            public String getPrice() {
                return price;
            }

            public Object getPrint_sn() {
                return print_sn;
            }

            public String getProcess_type() {
                return process_type;
            }

            public String getProcessid() {
                return processid;
            }

            public String getProducttype() {
                return producttype;
            }

            public String getPurchasefno() {
                return purchasefno;
            }

            public Object getPurchaseid() {
                return purchaseid;
            }

            public Object getPurchasename() {
                return purchasename;
            }

            public String getPurchasetype() {
                return purchasetype;
            }

            public Object getPuttime() {
                return puttime;
            }

            public String getShowname() {
                return showname;
            }

            public String getSigntime() {
                return signtime;
            }

            public Object getSn() {
                return sn;
            }

            public String getSourceid() {
                return sourceid;
            }

            public String getSourcename() {
                return sourcename;
            }

            /**
             * Returns the status text unchanged; callers compare against literal strings.
             */
            public String getStatus() {
                return status;
            }

            public String getSubname() {
                return subname;
            }

            public String getSupplyid() {
                return supplyid;
            }

            public String getSupplyname() {
                return supplyname;
            }

            public String getTotalprice() {
                return totalprice;
            }

            public String getTrackcompany() {
                return trackcompany;
            }

            public String getTrackno() {
                return trackno;
            }

            public String getType() {
                return type;
            }

            public String getTypename() {
                return typename;
            }

            /**
             * Returns the untyped unit value as stored, possibly null.
             */
            public Object getUomcode() {
                return uomcode;
            }

            public String getUsername() {
                return username;
            }

            public Object getWarehouse() {
                return warehouse;
            }

            /**
             * Accepts any object because the field is untyped; nothing checks what is stored.
             */
            public void setAddress(Object address) {
                this.address = address;
            }

            public void setAdminid(String adminid) {
                this.adminid = adminid;
            }

            public void setAid(String aid) {
                this.aid = aid;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            /**
             * Like the other Object setters, this stores any value, null included.
             */
            public void setAnumber(Object anumber) {
                this.anumber = anumber;
            }

            public void setApplytime(String applytime) {
                this.applytime = applytime;
            }

            public void setBelong(String belong) {
                this.belong = belong;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public void setCheckname(Object checkname) {
                this.checkname = checkname;
            }

            public void setChecktime(Object checktime) {
                this.checktime = checktime;
            }

            public void setClassname(String classname) {
                this.classname = classname;
            }

            /**
             * Keeps the caller's list reference rather than a copy, and passing null clears the
             * codes.
             */
            public void setCode(List<String> code) {
                this.code = code;
            }

            public void setCompanyid(String companyid) {
                this.companyid = companyid;
            }

            public void setDeliverytime(String deliverytime) {
                this.deliverytime = deliverytime;
            }

            public void setDestid(String destid) {
                this.destid = destid;
            }

            public void setDestname(String destname) {
                this.destname = destname;
            }

            /**
             * Stores the text unchanged; no price in this record is recalculated from it.
             */
            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public void setDisfactor(String disfactor) {
                this.disfactor = disfactor;
            }

            public void setFactorynumber(String factorynumber) {
                this.factorynumber = factorynumber;
            }

            public void setFactorystatus(String factorystatus) {
                this.factorystatus = factorystatus;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public void setIs_print(String is_print) {
                this.is_print = is_print;
            }

            public void setIscancel(String iscancel) {
                this.iscancel = iscancel;
            }

            public void setIsinventory(String isinventory) {
                this.isinventory = isinventory;
            }

            public void setIspay(String ispay) {
                this.ispay = ispay;
            }

            public void setIspic(Object ispic) {
                this.ispic = ispic;
            }

            public void setIsshow(String isshow) {
                this.isshow = isshow;
            }

            public void setLatesttime(String latesttime) {
                this.latesttime = latesttime;
            }

            public void setMachinetype(String machinetype) {
                this.machinetype = machinetype;
            }

            public void setMachineversion(Object machineversion) {
                this.machineversion = machineversion;
            }

            public void setMobile(Object mobile) {
                this.mobile = mobile;
            }

            public void setName(Object name) {
                this.name = name;
            }

            /**
             * Takes a float, so a text price must be parsed by the caller first, and float
             * precision applies: 0.1f is not exactly one tenth.
             */
            public void setNewprice(float newprice) {
                this.newprice = newprice;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public void setOld_aid(String old_aid) {
                this.old_aid = old_aid;
            }

            public void setOpername(String opername) {
                this.opername = opername;
            }

            public void setOpertime(String opertime) {
                this.opertime = opertime;
            }

            public void setOpertype(String opertype) {
                this.opertype = opertype;
            }

            public void setOrder_address(String order_address) {
                this.order_address = order_address;
            }

            public void setOrder_mobile(Object order_mobile) {
                this.order_mobile = order_mobile;
            }

            public void setOrder_username(String order_username) {
                this.order_username = order_username;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public void setOrganid(Object organid) {
                this.organid = organid;
            }

            public void setOriginname(String originname) {
                this.originname = originname;
            }

            public void setOwnerid(String ownerid) {
                this.ownerid = ownerid;
            }

            public void setOwnername(String ownername) {
                this.ownername = ownername;
            }

            public void setOwnerorgan(Object ownerorgan) {
                this.ownerorgan = ownerorgan;
            }

            public void setPartanumber(Object partanumber) {
                this.partanumber = partanumber;
            }

            public void setPartname(String partname) {
                this.partname = partname;
            }

            public void setPartversion(String partversion) {
                this.partversion = partversion;
            }

            /**
             * Stores the text as given; totalprice is not updated when price changes.
             */
            public void setPrice(String price) {
                this.price = price;
            }

            public void setPrint_sn(Object print_sn) {
                this.print_sn = print_sn;
            }

            public void setProcess_type(String process_type) {
                this.process_type = process_type;
            }

            public void setProcessid(String processid) {
                this.processid = processid;
            }

            public void setProducttype(String producttype) {
                this.producttype = producttype;
            }

            public void setPurchasefno(String purchasefno) {
                this.purchasefno = purchasefno;
            }

            public void setPurchaseid(Object purchaseid) {
                this.purchaseid = purchaseid;
            }

            public void setPurchasename(Object purchasename) {
                this.purchasename = purchasename;
            }

            public void setPurchasetype(String purchasetype) {
                this.purchasetype = purchasetype;
            }

            public void setPuttime(Object puttime) {
                this.puttime = puttime;
            }

            public void setShowname(String showname) {
                this.showname = showname;
            }

            public void setSigntime(String signtime) {
                this.signtime = signtime;
            }

            public void setSn(Object sn) {
                this.sn = sn;
            }

            public void setSourceid(String sourceid) {
                this.sourceid = sourceid;
            }

            public void setSourcename(String sourcename) {
                this.sourcename = sourcename;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSubname(String subname) {
                this.subname = subname;
            }

            public void setSupplyid(String supplyid) {
                this.supplyid = supplyid;
            }

            public void setSupplyname(String supplyname) {
                this.supplyname = supplyname;
            }

            /**
             * Independent of price and amount; the value is kept exactly as passed in.
             */
            public void setTotalprice(String totalprice) {
                this.totalprice = totalprice;
            }

            public void setTrackcompany(String trackcompany) {
                this.trackcompany = trackcompany;
            }

            public void setTrackno(String trackno) {
                this.trackno = trackno;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setTypename(String typename) {
                this.typename = typename;
            }

            public void setUomcode(Object uomcode) {
                this.uomcode = uomcode;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            /**
             * Stores any value, like the other untyped setters, with no type check.
             */
            public void setWarehouse(Object warehouse) {
                this.warehouse = warehouse;
            }
        }
    }
}
