/*
 * Holds one approval record as plain mutable fields. Its line items sit in a list of DataBean
 * rows, and earlier steps of the flow sit in a list of HistoryBean rows. The class is Serializable
 * so the whole object graph can be written out with standard Java serialization. Apart from
 * accessors, the only logic is getParts. It walks the DataBean rows in order and turns each into a
 * new PartResponse.ElementBean. The quantity comes from amount, falls back to nums, and finally to
 * zero, and the part is named through DataBean.getContent. Nothing is validated or copied on set,
 * so lists and values stay shared with whoever supplied them.
 */
package com.cyvoro.worker.ui.response;

import android.text.TextUtils;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.utils.Common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 审批详情
 */
public class ApprovalDetail implements Serializable {

    /**
     * Top-level record fields. Each one starts as null, or 0 for status, until its setter runs,
     * and no getter substitutes a default. Callers must therefore handle null for every String,
     * Object and List field read from here.
     */
    private String adminid;
    private String agentid;
    private String authid;
    /**
     * auto_person, brand, checkid, machinetype and shippingfactory are typed Object, so they
     * accept any value at all. A reader must check the runtime type with instanceof before
     * casting. Java serialization of this record succeeds only if whatever object is stored in
     * them is itself Serializable.
     */
    private Object auto_person;
    /**
     * bl_time, createtime, jj_time, js_time and updatetime are kept as raw Strings. No parsing or
     * format check happens in this class, so any ordering or date arithmetic has to parse them
     * first.
     */
    private String bl_time;
    private Object brand;
    private Object checkid;
    private String companyid;
    private String createmobile;
    private String createname;
    private String createtime;
    private String flow_id;
    private String flowname;
    private String flowtype;
    private String id;
    private String is_back;
    private String is_del;
    private String is_receive_type;
    private String jj_time;
    private String js_time;
    private Object machinetype;
    private String orderno;
    private String parent_flow;
    private String parent_flow_process;
    private String processid;
    private String remark;
    private String run_child;
    private String run_flow_process;
    private String run_id;
    private Object shippingfactory;
    /**
     * status is the one primitive in the outer class. It defaults to 0 rather than null, so an
     * unset status cannot be told apart from an explicit 0. HistoryBean keeps its own status as a
     * String, so comparing the two needs a conversion.
     */
    private int status;
    private String uid;
    private String updatetime;
    /**
     * user is a reference to a type outside this file. When the whole record is serialized,
     * ApprovalUser must be Serializable as well, or ObjectOutputStream.writeObject throws
     * NotSerializableException.
     */
    private ApprovalUser user;
    private String userid;
    private String username;
    /**
     * data holds the line items that getParts converts, and history holds the HistoryBean rows.
     * Either may be null as well as empty. getParts passes data through Common.isEmpty before
     * reading any row.
     */
    private List<DataBean> data;
    private List<HistoryBean> history;

    /**
     * Accessors below return the field exactly as stored, with no defaulting, trimming or
     * conversion.
     */
    public String getAdminid() {
        return adminid;
    }

    public String getAgentid() {
        return agentid;
    }

    public String getAuthid() {
        return authid;
    }

    /**
     * Returns the raw Object as stored. The result may be a String, a number, a collection or
     * null, depending on what was set, so cast only after an instanceof check.
     */
    public Object getAuto_person() {
        return auto_person;
    }

    public String getBl_time() {
        return bl_time;
    }

    public Object getBrand() {
        return brand;
    }

    public Object getCheckid() {
        return checkid;
    }

    public String getCompanyid() {
        return companyid;
    }

    public String getCreatemobile() {
        return createmobile;
    }

    public String getCreatename() {
        return createname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getFlow_id() {
        return flow_id;
    }

    public String getFlowname() {
        return flowname;
    }

    public String getFlowtype() {
        return flowtype;
    }

    /**
     * Returns the record's own id string as set. getParts does not use it; part ids come from each
     * row's productid.
     */
    public String getId() {
        return id;
    }

    public String getIs_back() {
        return is_back;
    }

    public String getIs_del() {
        return is_del;
    }

    public String getIs_receive_type() {
        return is_receive_type;
    }

    public String getJj_time() {
        return jj_time;
    }

    public String getJs_time() {
        return js_time;
    }

    public Object getMachinetype() {
        return machinetype;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getParent_flow() {
        return parent_flow;
    }

    public String getParent_flow_process() {
        return parent_flow_process;
    }

    public String getProcessid() {
        return processid;
    }

    public String getRemark() {
        return remark;
    }

    public String getRun_child() {
        return run_child;
    }

    public String getRun_flow_process() {
        return run_flow_process;
    }

    public String getRun_id() {
        return run_id;
    }

    public Object getShippingfactory() {
        return shippingfactory;
    }

    /**
     * Returns 0 when setStatus was never called, because int fields default to 0.
     */
    public int getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    /**
     * Returns the stored ApprovalUser reference itself, so changes made through it show up in this
     * record too.
     */
    public ApprovalUser getUser() {
        return user;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing rows through it changes what
     * a later getParts call produces. The result is null when setData was never called.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Shares state the same way as getData: the returned list is the field's own reference, or
     * null if setHistory was never called.
     */
    public List<HistoryBean> getHistory() {
        return history;
    }

    /**
     * Setters store the argument as given, with no check, trimming or copying. Passing null clears
     * the field.
     */
    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public void setAuthid(String authid) {
        this.authid = authid;
    }

    /**
     * Any object can be stored here, because the field type does not restrict it. A later reader
     * must not assume a particular class.
     */
    public void setAuto_person(Object auto_person) {
        this.auto_person = auto_person;
    }

    public void setBl_time(String bl_time) {
        this.bl_time = bl_time;
    }

    public void setBrand(Object brand) {
        this.brand = brand;
    }

    public void setCheckid(Object checkid) {
        this.checkid = checkid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setCreatemobile(String createmobile) {
        this.createmobile = createmobile;
    }

    public void setCreatename(String createname) {
        this.createname = createname;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setFlow_id(String flow_id) {
        this.flow_id = flow_id;
    }

    public void setFlowname(String flowname) {
        this.flowname = flowname;
    }

    public void setFlowtype(String flowtype) {
        this.flowtype = flowtype;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_back(String is_back) {
        this.is_back = is_back;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public void setIs_receive_type(String is_receive_type) {
        this.is_receive_type = is_receive_type;
    }

    public void setJj_time(String jj_time) {
        this.jj_time = jj_time;
    }

    public void setJs_time(String js_time) {
        this.js_time = js_time;
    }

    public void setMachinetype(Object machinetype) {
        this.machinetype = machinetype;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setParent_flow(String parent_flow) {
        this.parent_flow = parent_flow;
    }

    public void setParent_flow_process(String parent_flow_process) {
        this.parent_flow_process = parent_flow_process;
    }

    public void setProcessid(String processid) {
        this.processid = processid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRun_child(String run_child) {
        this.run_child = run_child;
    }

    public void setRun_flow_process(String run_flow_process) {
        this.run_flow_process = run_flow_process;
    }

    public void setRun_id(String run_id) {
        this.run_id = run_id;
    }

    public void setShippingfactory(Object shippingfactory) {
        this.shippingfactory = shippingfactory;
    }

    /**
     * Any int is accepted, including negatives. Nothing here limits status to a range.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    /**
     * Stores the reference, so afterwards the caller and this record share one ApprovalUser.
     */
    public void setUser(ApprovalUser user) {
        this.user = user;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Stores the caller's list by reference, so later edits the caller makes to that list are seen
     * by getData and getParts. getParts returns its empty result only when Common.isEmpty(data) is
     * true.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Stores the history list by reference. Nothing in this class reads it apart from getHistory.
     */
    public void setHistory(List<HistoryBean> history) {
        this.history = history;
    }

    /**
     * One line item of the approval. It is serializable along with its parent so the data list can
     * be written out. Most fields are Strings even when they hold amounts, counts or prices, so
     * numeric work needs parsing, as getParts does for amount and nums.
     */
    public static class DataBean implements Serializable {

        /**
         * Fields default to null. The int fields child, one_total, total_disfactor, total_nums and
         * wxsc default to 0. No getter supplies any other default.
         */
        private String address;
        private String addtime;
        private String adminid;
        /**
         * Object-typed fields here accept any value. Read them with an instanceof check, and keep
         * what they hold Serializable if the row is to be serialized.
         */
        private Object after_orderno;
        private String aid;
        /**
         * amount and nums are the two quantity strings that getParts reads, amount first. An empty
         * string counts as missing there, the same as null.
         */
        private String amount;
        private Object back_integral;
        private String bargain_id;
        private String belong;
        /**
         * brand is a String in this row but an Object in the outer record and in HistoryBean. The
         * same applies to machinetype, so values copied between them need a type check.
         */
        private String brand;
        private String buytime;
        private Object checkname;
        private String checkstatus;
        private String checksupply;
        private Object checktime;
        /**
         * child is an int, so an absent value reads as 0.
         */
        private int child;
        private String city;
        private String classname;
        private Object collectname;
        private Object collectnumber;
        private String collecttype;
        private Object combination_id;
        private String companyid;
        private String contactmobile;
        private Object cost;
        private String county;
        private Object coupon_id;
        private String coupon_price;
        private Object createmobile;
        private String createname;
        private String deduction_price;
        private Object delivery_id;
        private Object delivery_name;
        private Object delivery_type;
        private Object deliverydepot;
        private Object deliveryid;
        private Object deliveryname;
        private String deliveryno;
        private Object deliveryorgan;
        private String deliverytime;
        private Object desc;
        private Object description;
        private String destid;
        private String destname;
        private String discount;
        private Object discountid;
        private String disfactor;
        private Object dispatchid;
        private Object erpsyntime;
        private String expectdate;
        private Object factorynumber;
        private String factorystatus;
        private Object gain_integral;
        private Object guarantee;
        private String id;
        private Object image;
        private String inprice;
        private String ip;
        private String is_print;
        private String iscancel;
        private String isfinance;
        private Object isorderpic;
        private String ispay;
        private Object isquality;
        private String isrecheck;
        private String isshow;
        private String latesttime;
        private String latetime;
        private String machinetype;
        private Object machineversion;
        private String newnums;
        private String note;
        /**
         * nums is the fallback quantity. getParts reads it only when amount is null or empty.
         */
        private String nums;
        private String old_aid;
        private String old_productid;
        /**
         * one_total, total_disfactor and total_nums are ints, while nums and disfactor are
         * Strings. Mixing them requires parsing the String side first.
         */
        private int one_total;
        private String opername;
        private String opertime;
        private String opertype;
        private String order_address;
        private Object order_mobile;
        private Object order_username;
        private Object ordername;
        private String orderno;
        private String originname;
        private String ownerid;
        private String ownername;
        private String partanumber;
        /**
         * partname and partversion are joined by getContent to form the part name that getParts
         * uses.
         */
        private String partname;
        private String partversion;
        private String pay_postage;
        private String pay_price;
        private Object pay_time;
        private String pay_total;
        private String pay_type;
        private String paycount;
        private Object pink_id;
        /**
         * Price-like fields such as price, inprice, pay_price, totalprice, coupon_price,
         * deduction_price, residueprice and receiveprice are Strings. Nothing here enforces a
         * number format, so any arithmetic must parse them and handle null or "".
         */
        private String price;
        private Object print_sn;
        private String processid;
        private String processname;
        private String productid;
        private String producttype;
        private String province;
        private Object purchaseid;
        private Object reason;
        private String receiveprice;
        private Object refund_status;
        private String remark;
        private Object repairtime;
        private String residueprice;
        private String return_discount;
        private Object return_id;
        private String return_status;
        private Object return_type;
        private Object ruku_status;
        private String sale_productid;
        private String salerid;
        private String salermobile;
        private String salername;
        private String saletype;
        private Object sapno;
        private Object seckill_id;
        private Object service_orderno;
        private Object shippingfactory;
        private Object signname;
        private String signtime;
        private String siteid;
        private Object sn;
        private String sourceid;
        private String sourcename;
        private String spec;
        /**
         * status here is a String, unlike the int status of the outer record, so the two cannot be
         * compared directly.
         */
        private String status;
        private Object storemobile;
        private Object storename;
        private Object storeuser;
        private Object subcompany;
        private String subname;
        private int total_disfactor;
        private int total_nums;
        private String total_postage;
        private String totalprice;
        private String town;
        private Object trackcompany;
        private Object trackno;
        private String type;
        private String typename;
        private Object uid;
        private Object unique;
        private String uomcode;
        private Object use_integral;
        private Object user_deliverytime;
        private Object userid;
        private String usermobile;
        private String username;
        private int wxsc;

        public String getAddress() {
            return address;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getAdminid() {
            return adminid;
        }

        public Object getAfter_orderno() {
            return after_orderno;
        }

        public String getAid() {
            return aid;
        }

        /**
         * Returns the raw string. getParts checks it with TextUtils.isEmpty, so both null and ""
         * make it fall through to nums.
         */
        public String getAmount() {
            return amount;
        }

        public Object getBack_integral() {
            return back_integral;
        }

        public String getBargain_id() {
            return bargain_id;
        }

        public String getBelong() {
            return belong;
        }

        public String getBrand() {
            return brand;
        }

        public String getBuytime() {
            return buytime;
        }

        public Object getCheckname() {
            return checkname;
        }

        public String getCheckstatus() {
            return checkstatus;
        }

        public String getChecksupply() {
            return checksupply;
        }

        public Object getChecktime() {
            return checktime;
        }

        public int getChild() {
            return child;
        }

        public String getCity() {
            return city;
        }

        public String getClassname() {
            return classname;
        }

        public Object getCollectname() {
            return collectname;
        }

        public Object getCollectnumber() {
            return collectnumber;
        }

        public String getCollecttype() {
            return collecttype;
        }

        public Object getCombination_id() {
            return combination_id;
        }

        public String getCompanyid() {
            return companyid;
        }

        public String getContactmobile() {
            return contactmobile;
        }

        /**
         * Builds a display string by joining partname and partversion with a hyphen; for example,
         * partname "Pump" and partversion "V2" give "Pump-V2". Java string concatenation turns a
         * null operand into the text "null", so a missing version gives "Pump-null", and an empty
         * version gives "Pump-". Nothing is cached; each call rebuilds the string from the current
         * fields, and getParts uses it as each part's name.
         */
        public String getContent() {
            return partname + "-" + partversion;
        }

        public Object getCost() {
            return cost;
        }

        public String getCounty() {
            return county;
        }

        public Object getCoupon_id() {
            return coupon_id;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public Object getCreatemobile() {
            return createmobile;
        }

        public String getCreatename() {
            return createname;
        }

        public String getDeduction_price() {
            return deduction_price;
        }

        public Object getDelivery_id() {
            return delivery_id;
        }

        public Object getDelivery_name() {
            return delivery_name;
        }

        public Object getDelivery_type() {
            return delivery_type;
        }

        public Object getDeliverydepot() {
            return deliverydepot;
        }

        public Object getDeliveryid() {
            return deliveryid;
        }

        public Object getDeliveryname() {
            return deliveryname;
        }

        public String getDeliveryno() {
            return deliveryno;
        }

        public Object getDeliveryorgan() {
            return deliveryorgan;
        }

        public String getDeliverytime() {
            return deliverytime;
        }

        public Object getDesc() {
            return desc;
        }

        public Object getDescription() {
            return description;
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

        public Object getDiscountid() {
            return discountid;
        }

        public String getDisfactor() {
            return disfactor;
        }

        public Object getDispatchid() {
            return dispatchid;
        }

        public Object getErpsyntime() {
            return erpsyntime;
        }

        public String getExpectdate() {
            return expectdate;
        }

        public Object getFactorynumber() {
            return factorynumber;
        }

        public String getFactorystatus() {
            return factorystatus;
        }

        public Object getGain_integral() {
            return gain_integral;
        }

        public Object getGuarantee() {
            return guarantee;
        }

        /**
         * Returns the row's own id. getParts does not read it and takes productid instead.
         */
        public String getId() {
            return id;
        }

        public Object getImage() {
            return image;
        }

        public String getInprice() {
            return inprice;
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

        public String getIsfinance() {
            return isfinance;
        }

        public Object getIsorderpic() {
            return isorderpic;
        }

        public String getIspay() {
            return ispay;
        }

        public Object getIsquality() {
            return isquality;
        }

        public String getIsrecheck() {
            return isrecheck;
        }

        public String getIsshow() {
            return isshow;
        }

        public String getLatesttime() {
            return latesttime;
        }

        public String getLatetime() {
            return latetime;
        }

        public String getMachinetype() {
            return machinetype;
        }

        public Object getMachineversion() {
            return machineversion;
        }

        public String getNewnums() {
            return newnums;
        }

        public String getNote() {
            return note;
        }

        /**
         * Returns the raw nums string. No parsing happens here; getParts does that through
         * ExtensionsKt.getFloat.
         */
        public String getNums() {
            return nums;
        }

        public String getOld_aid() {
            return old_aid;
        }

        public String getOld_productid() {
            return old_productid;
        }

        public int getOne_total() {
            return one_total;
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

        public Object getOrder_username() {
            return order_username;
        }

        public Object getOrdername() {
            return ordername;
        }

        public String getOrderno() {
            return orderno;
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

        public String getPartanumber() {
            return partanumber;
        }

        public String getPartname() {
            return partname;
        }

        public String getPartversion() {
            return partversion;
        }

        public String getPay_postage() {
            return pay_postage;
        }

        public String getPay_price() {
            return pay_price;
        }

        public Object getPay_time() {
            return pay_time;
        }

        public String getPay_total() {
            return pay_total;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getPaycount() {
            return paycount;
        }

        public Object getPink_id() {
            return pink_id;
        }

        public String getPrice() {
            return price;
        }

        public Object getPrint_sn() {
            return print_sn;
        }

        public String getProcessid() {
            return processid;
        }

        public String getProcessname() {
            return processname;
        }

        /**
         * productid, not the row's id, is what getParts copies into each part's id.
         */
        public String getProductid() {
            return productid;
        }

        public String getProducttype() {
            return producttype;
        }

        public String getProvince() {
            return province;
        }

        public Object getPurchaseid() {
            return purchaseid;
        }

        public Object getReason() {
            return reason;
        }

        public String getReceiveprice() {
            return receiveprice;
        }

        public Object getRefund_status() {
            return refund_status;
        }

        public String getRemark() {
            return remark;
        }

        public Object getRepairtime() {
            return repairtime;
        }

        public String getResidueprice() {
            return residueprice;
        }

        public String getReturn_discount() {
            return return_discount;
        }

        public Object getReturn_id() {
            return return_id;
        }

        public String getReturn_status() {
            return return_status;
        }

        public Object getReturn_type() {
            return return_type;
        }

        public Object getRuku_status() {
            return ruku_status;
        }

        public String getSale_productid() {
            return sale_productid;
        }

        public String getSalerid() {
            return salerid;
        }

        public String getSalermobile() {
            return salermobile;
        }

        public String getSalername() {
            return salername;
        }

        public String getSaletype() {
            return saletype;
        }

        public Object getSapno() {
            return sapno;
        }

        public Object getSeckill_id() {
            return seckill_id;
        }

        public Object getService_orderno() {
            return service_orderno;
        }

        public Object getShippingfactory() {
            return shippingfactory;
        }

        public Object getSignname() {
            return signname;
        }

        public String getSigntime() {
            return signtime;
        }

        public String getSiteid() {
            return siteid;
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

        public String getSpec() {
            return spec;
        }

        public String getStatus() {
            return status;
        }

        public Object getStoremobile() {
            return storemobile;
        }

        public Object getStorename() {
            return storename;
        }

        public Object getStoreuser() {
            return storeuser;
        }

        public Object getSubcompany() {
            return subcompany;
        }

        public String getSubname() {
            return subname;
        }

        public int getTotal_disfactor() {
            return total_disfactor;
        }

        public int getTotal_nums() {
            return total_nums;
        }

        public String getTotal_postage() {
            return total_postage;
        }

        public String getTotalprice() {
            return totalprice;
        }

        public String getTown() {
            return town;
        }

        public Object getTrackcompany() {
            return trackcompany;
        }

        public Object getTrackno() {
            return trackno;
        }

        public String getType() {
            return type;
        }

        public String getTypename() {
            return typename;
        }

        public Object getUid() {
            return uid;
        }

        public Object getUnique() {
            return unique;
        }

        public String getUomcode() {
            return uomcode;
        }

        public Object getUse_integral() {
            return use_integral;
        }

        public Object getUser_deliverytime() {
            return user_deliverytime;
        }

        public Object getUserid() {
            return userid;
        }

        public String getUsermobile() {
            return usermobile;
        }

        public String getUsername() {
            return username;
        }

        /**
         * Returns 0 when setWxsc was never called.
         */
        public int getWxsc() {
            return wxsc;
        }

        /**
         * Setters in this class store the argument unchanged. None validates format or range, and
         * null is accepted for every reference field.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setAdminid(String adminid) {
            this.adminid = adminid;
        }

        public void setAfter_orderno(Object after_orderno) {
            this.after_orderno = after_orderno;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        /**
         * Changing amount changes which branch getParts takes, because a non-empty amount wins
         * over nums.
         */
        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBack_integral(Object back_integral) {
            this.back_integral = back_integral;
        }

        public void setBargain_id(String bargain_id) {
            this.bargain_id = bargain_id;
        }

        public void setBelong(String belong) {
            this.belong = belong;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setBuytime(String buytime) {
            this.buytime = buytime;
        }

        public void setCheckname(Object checkname) {
            this.checkname = checkname;
        }

        public void setCheckstatus(String checkstatus) {
            this.checkstatus = checkstatus;
        }

        public void setChecksupply(String checksupply) {
            this.checksupply = checksupply;
        }

        public void setChecktime(Object checktime) {
            this.checktime = checktime;
        }

        public void setChild(int child) {
            this.child = child;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public void setCollectname(Object collectname) {
            this.collectname = collectname;
        }

        public void setCollectnumber(Object collectnumber) {
            this.collectnumber = collectnumber;
        }

        public void setCollecttype(String collecttype) {
            this.collecttype = collecttype;
        }

        public void setCombination_id(Object combination_id) {
            this.combination_id = combination_id;
        }

        public void setCompanyid(String companyid) {
            this.companyid = companyid;
        }

        public void setContactmobile(String contactmobile) {
            this.contactmobile = contactmobile;
        }

        public void setCost(Object cost) {
            this.cost = cost;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setCoupon_id(Object coupon_id) {
            this.coupon_id = coupon_id;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public void setCreatemobile(Object createmobile) {
            this.createmobile = createmobile;
        }

        public void setCreatename(String createname) {
            this.createname = createname;
        }

        public void setDeduction_price(String deduction_price) {
            this.deduction_price = deduction_price;
        }

        public void setDelivery_id(Object delivery_id) {
            this.delivery_id = delivery_id;
        }

        public void setDelivery_name(Object delivery_name) {
            this.delivery_name = delivery_name;
        }

        public void setDelivery_type(Object delivery_type) {
            this.delivery_type = delivery_type;
        }

        public void setDeliverydepot(Object deliverydepot) {
            this.deliverydepot = deliverydepot;
        }

        public void setDeliveryid(Object deliveryid) {
            this.deliveryid = deliveryid;
        }

        public void setDeliveryname(Object deliveryname) {
            this.deliveryname = deliveryname;
        }

        public void setDeliveryno(String deliveryno) {
            this.deliveryno = deliveryno;
        }

        public void setDeliveryorgan(Object deliveryorgan) {
            this.deliveryorgan = deliveryorgan;
        }

        public void setDeliverytime(String deliverytime) {
            this.deliverytime = deliverytime;
        }

        public void setDesc(Object desc) {
            this.desc = desc;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public void setDestid(String destid) {
            this.destid = destid;
        }

        public void setDestname(String destname) {
            this.destname = destname;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setDiscountid(Object discountid) {
            this.discountid = discountid;
        }

        public void setDisfactor(String disfactor) {
            this.disfactor = disfactor;
        }

        public void setDispatchid(Object dispatchid) {
            this.dispatchid = dispatchid;
        }

        public void setErpsyntime(Object erpsyntime) {
            this.erpsyntime = erpsyntime;
        }

        public void setExpectdate(String expectdate) {
            this.expectdate = expectdate;
        }

        public void setFactorynumber(Object factorynumber) {
            this.factorynumber = factorynumber;
        }

        public void setFactorystatus(String factorystatus) {
            this.factorystatus = factorystatus;
        }

        public void setGain_integral(Object gain_integral) {
            this.gain_integral = gain_integral;
        }

        public void setGuarantee(Object guarantee) {
            this.guarantee = guarantee;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(Object image) {
            this.image = image;
        }

        public void setInprice(String inprice) {
            this.inprice = inprice;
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

        public void setIsfinance(String isfinance) {
            this.isfinance = isfinance;
        }

        public void setIsorderpic(Object isorderpic) {
            this.isorderpic = isorderpic;
        }

        public void setIspay(String ispay) {
            this.ispay = ispay;
        }

        public void setIsquality(Object isquality) {
            this.isquality = isquality;
        }

        public void setIsrecheck(String isrecheck) {
            this.isrecheck = isrecheck;
        }

        public void setIsshow(String isshow) {
            this.isshow = isshow;
        }

        public void setLatesttime(String latesttime) {
            this.latesttime = latesttime;
        }

        public void setLatetime(String latetime) {
            this.latetime = latetime;
        }

        public void setMachinetype(String machinetype) {
            this.machinetype = machinetype;
        }

        public void setMachineversion(Object machineversion) {
            this.machineversion = machineversion;
        }

        public void setNewnums(String newnums) {
            this.newnums = newnums;
        }

        public void setNote(String note) {
            this.note = note;
        }

        /**
         * nums matters to getParts only when amount is null or empty.
         */
        public void setNums(String nums) {
            this.nums = nums;
        }

        public void setOld_aid(String old_aid) {
            this.old_aid = old_aid;
        }

        public void setOld_productid(String old_productid) {
            this.old_productid = old_productid;
        }

        public void setOne_total(int one_total) {
            this.one_total = one_total;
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

        public void setOrder_username(Object order_username) {
            this.order_username = order_username;
        }

        public void setOrdername(Object ordername) {
            this.ordername = ordername;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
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

        public void setPartanumber(String partanumber) {
            this.partanumber = partanumber;
        }

        /**
         * Both partname and partversion feed getContent. Setting either to null shows up as the
         * text "null" in the part name.
         */
        public void setPartname(String partname) {
            this.partname = partname;
        }

        public void setPartversion(String partversion) {
            this.partversion = partversion;
        }

        public void setPay_postage(String pay_postage) {
            this.pay_postage = pay_postage;
        }

        public void setPay_price(String pay_price) {
            this.pay_price = pay_price;
        }

        public void setPay_time(Object pay_time) {
            this.pay_time = pay_time;
        }

        public void setPay_total(String pay_total) {
            this.pay_total = pay_total;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public void setPaycount(String paycount) {
            this.paycount = paycount;
        }

        public void setPink_id(Object pink_id) {
            this.pink_id = pink_id;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPrint_sn(Object print_sn) {
            this.print_sn = print_sn;
        }

        public void setProcessid(String processid) {
            this.processid = processid;
        }

        public void setProcessname(String processname) {
            this.processname = processname;
        }

        /**
         * The value set here becomes the id of the part that getParts builds from this row.
         */
        public void setProductid(String productid) {
            this.productid = productid;
        }

        public void setProducttype(String producttype) {
            this.producttype = producttype;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setPurchaseid(Object purchaseid) {
            this.purchaseid = purchaseid;
        }

        public void setReason(Object reason) {
            this.reason = reason;
        }

        public void setReceiveprice(String receiveprice) {
            this.receiveprice = receiveprice;
        }

        public void setRefund_status(Object refund_status) {
            this.refund_status = refund_status;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRepairtime(Object repairtime) {
            this.repairtime = repairtime;
        }

        public void setResidueprice(String residueprice) {
            this.residueprice = residueprice;
        }

        public void setReturn_discount(String return_discount) {
            this.return_discount = return_discount;
        }

        public void setReturn_id(Object return_id) {
            this.return_id = return_id;
        }

        public void setReturn_status(String return_status) {
            this.return_status = return_status;
        }

        public void setReturn_type(Object return_type) {
            this.return_type = return_type;
        }

        public void setRuku_status(Object ruku_status) {
            this.ruku_status = ruku_status;
        }

        public void setSale_productid(String sale_productid) {
            this.sale_productid = sale_productid;
        }

        public void setSalerid(String salerid) {
            this.salerid = salerid;
        }

        public void setSalermobile(String salermobile) {
            this.salermobile = salermobile;
        }

        public void setSalername(String salername) {
            this.salername = salername;
        }

        public void setSaletype(String saletype) {
            this.saletype = saletype;
        }

        public void setSapno(Object sapno) {
            this.sapno = sapno;
        }

        public void setSeckill_id(Object seckill_id) {
            this.seckill_id = seckill_id;
        }

        public void setService_orderno(Object service_orderno) {
            this.service_orderno = service_orderno;
        }

        public void setShippingfactory(Object shippingfactory) {
            this.shippingfactory = shippingfactory;
        }

        public void setSignname(Object signname) {
            this.signname = signname;
        }

        public void setSigntime(String signtime) {
            this.signtime = signtime;
        }

        public void setSiteid(String siteid) {
            this.siteid = siteid;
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

        public void setSpec(String spec) {
            this.spec = spec;
        }

        /**
         * Any string is accepted, including "" and null. Nothing maps it onto the outer record's
         * int status.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public void setStoremobile(Object storemobile) {
            this.storemobile = storemobile;
        }

        public void setStorename(Object storename) {
            this.storename = storename;
        }

        public void setStoreuser(Object storeuser) {
            this.storeuser = storeuser;
        }

        public void setSubcompany(Object subcompany) {
            this.subcompany = subcompany;
        }

        public void setSubname(String subname) {
            this.subname = subname;
        }

        public void setTotal_disfactor(int total_disfactor) {
            this.total_disfactor = total_disfactor;
        }

        /**
         * Stored as given. Nothing ties total_nums to the nums string or checks that they agree.
         */
        public void setTotal_nums(int total_nums) {
            this.total_nums = total_nums;
        }

        public void setTotal_postage(String total_postage) {
            this.total_postage = total_postage;
        }

        public void setTotalprice(String totalprice) {
            this.totalprice = totalprice;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public void setTrackcompany(Object trackcompany) {
            this.trackcompany = trackcompany;
        }

        public void setTrackno(Object trackno) {
            this.trackno = trackno;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public void setUid(Object uid) {
            this.uid = uid;
        }

        public void setUnique(Object unique) {
            this.unique = unique;
        }

        public void setUomcode(String uomcode) {
            this.uomcode = uomcode;
        }

        public void setUse_integral(Object use_integral) {
            this.use_integral = use_integral;
        }

        public void setUser_deliverytime(Object user_deliverytime) {
            this.user_deliverytime = user_deliverytime;
        }

        public void setUserid(Object userid) {
            this.userid = userid;
        }

        public void setUsermobile(String usermobile) {
            this.usermobile = usermobile;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setWxsc(int wxsc) {
            this.wxsc = wxsc;
        }

    }

    /**
     * One earlier entry in the approval flow. It repeats the outer record's scalar fields but has
     * no user, data or history. Its status is a String instead of an int. It has no logic beyond
     * accessors.
     */
    public static class HistoryBean implements Serializable {

        /**
         * Each field defaults to null. auto_person, brand, checkid, machinetype and
         * shippingfactory are typed Object, take any value, and must hold Serializable objects for
         * the row to serialize.
         */
        private String adminid;
        private String agentid;
        private String authid;
        private Object auto_person;
        private String bl_time;
        private Object brand;
        private Object checkid;
        private String companyid;
        private String createmobile;
        private String createname;
        /**
         * Time fields such as createtime, updatetime, bl_time, jj_time and js_time stay raw
         * Strings. Sorting history by time needs them parsed first, since string order matches
         * time order only for a fixed-width format.
         */
        private String createtime;
        private String flow_id;
        private String flowname;
        private String flowtype;
        private String id;
        private String is_back;
        private String is_del;
        private String is_receive_type;
        private String jj_time;
        private String js_time;
        private Object machinetype;
        private String orderno;
        private String parent_flow;
        private String parent_flow_process;
        private String processid;
        private String remark;
        private String run_child;
        private String run_flow_process;
        private String run_id;
        private Object shippingfactory;
        /**
         * status here is a String, so "" and null are possible values that an int could never
         * hold. Convert it before comparing with the parent's status.
         */
        private String status;
        private String uid;
        private String updatetime;
        private String userid;
        private String username;

        public String getAdminid() {
            return adminid;
        }

        public String getAgentid() {
            return agentid;
        }

        public String getAuthid() {
            return authid;
        }

        public Object getAuto_person() {
            return auto_person;
        }

        public String getBl_time() {
            return bl_time;
        }

        public Object getBrand() {
            return brand;
        }

        public Object getCheckid() {
            return checkid;
        }

        public String getCompanyid() {
            return companyid;
        }

        public String getCreatemobile() {
            return createmobile;
        }

        public String getCreatename() {
            return createname;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getFlow_id() {
            return flow_id;
        }

        public String getFlowname() {
            return flowname;
        }

        public String getFlowtype() {
            return flowtype;
        }

        public String getId() {
            return id;
        }

        public String getIs_back() {
            return is_back;
        }

        public String getIs_del() {
            return is_del;
        }

        public String getIs_receive_type() {
            return is_receive_type;
        }

        public String getJj_time() {
            return jj_time;
        }

        public String getJs_time() {
            return js_time;
        }

        public Object getMachinetype() {
            return machinetype;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getParent_flow() {
            return parent_flow;
        }

        public String getParent_flow_process() {
            return parent_flow_process;
        }

        public String getProcessid() {
            return processid;
        }

        public String getRemark() {
            return remark;
        }

        public String getRun_child() {
            return run_child;
        }

        public String getRun_flow_process() {
            return run_flow_process;
        }

        public String getRun_id() {
            return run_id;
        }

        public Object getShippingfactory() {
            return shippingfactory;
        }

        /**
         * Returns the raw status string. Nothing trims or parses it.
         */
        public String getStatus() {
            return status;
        }

        public String getUid() {
            return uid;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getUserid() {
            return userid;
        }

        public String getUsername() {
            return username;
        }

        public void setAdminid(String adminid) {
            this.adminid = adminid;
        }

        public void setAgentid(String agentid) {
            this.agentid = agentid;
        }

        public void setAuthid(String authid) {
            this.authid = authid;
        }

        public void setAuto_person(Object auto_person) {
            this.auto_person = auto_person;
        }

        public void setBl_time(String bl_time) {
            this.bl_time = bl_time;
        }

        public void setBrand(Object brand) {
            this.brand = brand;
        }

        public void setCheckid(Object checkid) {
            this.checkid = checkid;
        }

        public void setCompanyid(String companyid) {
            this.companyid = companyid;
        }

        public void setCreatemobile(String createmobile) {
            this.createmobile = createmobile;
        }

        public void setCreatename(String createname) {
            this.createname = createname;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setFlow_id(String flow_id) {
            this.flow_id = flow_id;
        }

        public void setFlowname(String flowname) {
            this.flowname = flowname;
        }

        public void setFlowtype(String flowtype) {
            this.flowtype = flowtype;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_back(String is_back) {
            this.is_back = is_back;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public void setIs_receive_type(String is_receive_type) {
            this.is_receive_type = is_receive_type;
        }

        public void setJj_time(String jj_time) {
            this.jj_time = jj_time;
        }

        public void setJs_time(String js_time) {
            this.js_time = js_time;
        }

        public void setMachinetype(Object machinetype) {
            this.machinetype = machinetype;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public void setParent_flow(String parent_flow) {
            this.parent_flow = parent_flow;
        }

        public void setParent_flow_process(String parent_flow_process) {
            this.parent_flow_process = parent_flow_process;
        }

        public void setProcessid(String processid) {
            this.processid = processid;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRun_child(String run_child) {
            this.run_child = run_child;
        }

        public void setRun_flow_process(String run_flow_process) {
            this.run_flow_process = run_flow_process;
        }

        public void setRun_id(String run_id) {
            this.run_id = run_id;
        }

        public void setShippingfactory(Object shippingfactory) {
            this.shippingfactory = shippingfactory;
        }

        /**
         * Accepts any string, including null or "". No conversion to a number happens.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        /**
         * Stored as given, with no link to the outer record's userid, so the two may differ.
         */
        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * 将data转换为配件列表
     */
    public List<PartResponse.ElementBean> getParts() {
        // A fresh ArrayList is built on every call, so changing the result does not change data.
        // On the early-return path it is simply empty.
        List<PartResponse.ElementBean> list = new ArrayList<>();
        // When Common.isEmpty(data) is true, the empty list is returned without reading any row.
        if (Common.isEmpty(data)) {
            return list;
        }
        // Rows are visited by index in list order, so the parts come out in the same order as
        // data, one part per row, duplicates included.
        for (int i=0;i<data.size();i++) {
            // Each row gets its own new ElementBean, so no part is shared between rows or with an
            // earlier call.
            PartResponse.ElementBean part = new PartResponse.ElementBean();
            DataBean row = data.get(i);
            // The part's id comes from the row's productid, not its own id, so two rows for the
            // same product give two parts with the same id.
            part.setId(row.getProductid());
            // aid is carried over unchanged, null included.
            part.setAid(row.getAid());
            // A non-empty amount takes precedence. TextUtils.isEmpty is true for both null and "",
            // so either one sends control to the nums branch. For example, amount "2" with nums
            // "5" gives amount "2", and amount "" with nums "5" gives "5".
            if (!TextUtils.isEmpty(row.getAmount())) {
                // The string is kept as text in amount and also converted to a float for nums, so
                // both views of the quantity come from one source string.
                part.setAmount(row.getAmount());
                // ExtensionsKt.getFloat does the string-to-float step. What it returns for text
                // that is not a number depends on that helper, not on this method.
                part.setNums(ExtensionsKt.getFloat(row.getAmount()));
            } else if (!TextUtils.isEmpty(row.getNums())) {
                // As the fallback, nums supplies both the text and, through getFloat, the numeric
                // quantity when amount is missing.
                part.setAmount(row.getNums());
                part.setNums(ExtensionsKt.getFloat(row.getNums()));
            } else {
                // With neither value present, the part is given the text "0" and 0.0f. So amount
                // is never left null on a part built here.
                part.setAmount("0");
                part.setNums(0.0f);
            }
            // The name is partname and partversion joined by a hyphen via getContent, for example
            // "Pump-V2".
            part.setName(row.getContent());
            // Appended at the end, which keeps the parts in row order.
            list.add(part);
        }
        // When the loop runs, the list holds exactly data.size() parts, each one matching the row
        // at the same index.
        return list;
    }
}
