/*
 * Carries one return record: ids, buyer and contact mobiles, a five-part address, product fields
 * such as brand, machinetype and partname, many price and status values, and workflow fields.
 * Apart from plain accessors it derives two texts: getLongAddress joins the address parts with no
 * separator, and getLongName joins brand, machinetype and partname with hyphens. Values are stored
 * as given; prices and counts stay strings and are never parsed here, and many fields are typed
 * Object, so their getters return whatever was set and readers must check the type before use.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

public class ReturnModel {

    /**
     * Every field starts as null and changes only through its setter; nothing in the class fills
     * in defaults.
     */
    private String id;
    private String pay_type;
    /**
     * uid and userid are typed Object, like many fields below: they hold whatever a setter
     * receives, so code reading them must check the runtime type before casting or treating the
     * value as text.
     */
    private Object uid;
    private Object userid;
    private String addtime;
    /**
     * brand and machinetype, together with partname further down, are the three parts getLongName
     * joins.
     */
    private String brand;
    private String machinetype;
    /**
     * usermobile and contactmobile are separate strings; neither is checked or normalised here.
     */
    private String usermobile;
    private String contactmobile;
    /**
     * province, city, county and town, with address below, feed getLongAddress in exactly this
     * order.
     */
    private String province;
    private String city;
    private String county;
    private String town;
    private String address;
    private String reason;
    private String type;
    private Object createmobile;
    private String buytime;
    /**
     * price and the other money fields below (totalprice, deduction_price, coupon_price,
     * pay_price, pay_postage, residueprice, cost, discount, receiveprice) are strings; this class
     * never parses or adds them, so a caller that needs numbers must parse them and handle null or
     * malformed text.
     */
    private String price;
    private String partname;
    private String createname;
    private Object factorynumber;
    private String totalprice;
    private String deduction_price;
    private String coupon_price;
    private String pay_price;
    private String pay_postage;
    private String residueprice;
    private String cost;
    private String refund_status;
    private String discount;
    private String shippingfactory;
    private Object deliveryname;
    private Object deliveryid;
    /**
     * ispay and isshow, like isfinance and isrecheck further down, hold strings rather than
     * booleans; any value is accepted and none is interpreted here.
     */
    private String ispay;
    private String isshow;
    private String disfactor;
    private Object pay_time;
    private Object repairtime;
    /**
     * status is an Object while refund_status and checkstatus are strings, so reading status as
     * text needs a type check or a toString call first.
     */
    private Object status;
    private String orderno;
    /**
     * nums is a count kept as text and is not parsed here.
     */
    private String nums;
    private String partanumber;
    private String partversion;
    private Object pink_id;
    private String latetime;
    private String bargain_id;
    private Object combination_id;
    private Object seckill_id;
    private Object coupon_id;
    private Object expectdate;
    private Object dispatchid;
    private Object remark;
    private String uomcode;
    private String checkstatus;
    private Object isorderpic;
    private Object purchaseid;
    private Object checktime;
    private String checksupply;
    private Object total_postage;
    private Object ruku_status;
    private Object delivery_name;
    private Object delivery_id;
    private Object storemobile;
    private Object delivery_type;
    private String receiveprice;
    private String isfinance;
    private String note;
    private Object checkname;
    private String collecttype;
    private Object collectnumber;
    private Object collectname;
    private String isrecheck;
    private Object deliverytime;
    private Object use_integral;
    private Object gain_integral;
    private Object back_integral;
    private Object after_orderno;
    private String old_productid;
    private String producttype;
    private Object deliveryorgan;
    private Object deliverydepot;
    private String saletype;
    private String service_orderno;
    private Object classname;
    private Object typename;
    /**
     * desc holds free text separate from note, reason and remark; of these, only remark is typed
     * Object.
     */
    private String desc;
    private Object ordername;
    private String processid;
    private String processname;
    private String originname;
    private String storename;
    private String productid;
    private String adminid;
    private String salername;
    private Object storeuser;
    private String salermobile;
    private String salerid;

    /**
     * In the accessors that follow, each getter returns its field and each setter assigns it; only
     * getLongAddress and getLongName compute anything.
     */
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

    public Object getBack_integral() {
        return back_integral;
    }

    public String getBargain_id() {
        return bargain_id;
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

    public String getCity() {
        return city;
    }

    public Object getClassname() {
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

    public String getContactmobile() {
        return contactmobile;
    }

    public String getCost() {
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

    public Object getDeliveryorgan() {
        return deliveryorgan;
    }

    public Object getDeliverytime() {
        return deliverytime;
    }

    public String getDesc() {
        return desc;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDisfactor() {
        return disfactor;
    }

    public Object getDispatchid() {
        return dispatchid;
    }

    public Object getExpectdate() {
        return expectdate;
    }

    /**
     * factorynumber is an Object, so whatever type was set comes back unchanged.
     */
    public Object getFactorynumber() {
        return factorynumber;
    }

    public Object getGain_integral() {
        return gain_integral;
    }

    public String getId() {
        return id;
    }

    /**
     * image is declared at the end of the class; a field's position in the class body does not
     * limit which methods may use it.
     */
    public Object getImage() {
        return image;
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

    public String getIsrecheck() {
        return isrecheck;
    }

    public String getIsshow() {
        return isshow;
    }

    public String getLatetime() {
        return latetime;
    }

    /**
     * Builds one address line by appending province, city, county, town and address in that order,
     * skipping any part TextUtils.isEmpty reports as null or empty. No separator is inserted:
     * province "P", city "C", county "D", town null and address "12 Road" give "PCD12 Road". A
     * part made only of spaces is not empty and is appended as is.
     */
    public String getLongAddress() {
        String t="";
        // The emptiness test also covers null; concatenating a null String would otherwise append
        // the text null.
        if(!TextUtils.isEmpty(province)){
            t=t+province;
        }
        if(!TextUtils.isEmpty(city)){
            t=t+city;
        }
        if(!TextUtils.isEmpty(county)){
            t=t+county;
        }
        if(!TextUtils.isEmpty(town)){
            t=t+town;
        }
        // The street address goes last, after every region part that is present.
        if(!TextUtils.isEmpty(address)){
            t=t+address;
        }
        // Since t starts as "" and only grows, the result is "" when all five parts are empty,
        // never null.
        return t;

    }

    /**
     * Joins brand, machinetype and partname with "-", adding a hyphen only when t already has
     * text, so no leading or doubled hyphen appears. Examples: brand "B", machinetype null,
     * partname "P" gives "B-P"; brand "", machinetype "M", partname "P" gives "M-P"; all empty
     * gives "".
     */
    public String getLongName() {
        String t="";
        if(!TextUtils.isEmpty(brand)){
            t=t+brand;
        }
        if(!TextUtils.isEmpty(machinetype)){
            // The test is on t, not on brand, so a skipped brand makes machinetype start the
            // string with no hyphen.
            if(!TextUtils.isEmpty(t)){
                t=t+"-"+machinetype;
            }else{
                t=t+machinetype;
            }
        }
        if(!TextUtils.isEmpty(partname)){
            // Same rule for partname: the hyphen appears only when brand or machinetype has
            // already added text.
            if(!TextUtils.isEmpty(t)){
                t=t+"-"+partname;
            }else{
                t=t+partname;
            }
        }
        // Never null; the value is recomputed on each call from the current fields.
        return t;

    }

    public String getMachinetype() {
        return machinetype;
    }

    public String getNote() {
        return note;
    }

    public String getNums() {
        return nums;
    }

    public String getOld_productid() {
        return old_productid;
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

    /**
     * Returns the raw price string, unparsed, or null if never set.
     */
    public String getPay_price() {
        return pay_price;
    }

    public Object getPay_time() {
        return pay_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public Object getPink_id() {
        return pink_id;
    }

    public String getPrice() {
        return price;
    }


    public String getProcessid() {
        return processid;
    }

    public String getProcessname() {
        return processname;
    }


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

    public String getReason() {
        return reason;
    }

    public String getReceiveprice() {
        return receiveprice;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public Object getRemark() {
        return remark;
    }

    public Object getRepairtime() {
        return repairtime;
    }

    public String getResidueprice() {
        return residueprice;
    }

    public Object getRuku_status() {
        return ruku_status;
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

    public Object getSeckill_id() {
        return seckill_id;
    }

    public String getService_orderno() {
        return service_orderno;
    }

    public String getShippingfactory() {
        return shippingfactory;
    }

    /**
     * Returns the Object as stored, with no conversion to text or number.
     */
    public Object getStatus() {
        return status;
    }

    public Object getStoremobile() {
        return storemobile;
    }

    public String getStorename() {
        return storename;
    }

    public Object getStoreuser() {
        return storeuser;
    }

    /**
     * subcompany is one of the fields declared at the end; it is an Object like image and unique.
     */
    public Object getSubcompany() {
        return subcompany;
    }

    public Object getTotal_postage() {
        return total_postage;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public String getTown() {
        return town;
    }

    public String getType() {
        return type;
    }

    public Object getTypename() {
        return typename;
    }

    public Object getUid() {
        return uid;
    }

    /**
     * unique is returned as whatever object was stored.
     */
    public Object getUnique() {
        return unique;
    }

    public String getUomcode() {
        return uomcode;
    }

    public Object getUse_integral() {
        return use_integral;
    }

    public Object getUserid() {
        return userid;
    }

    public String getUsermobile() {
        return usermobile;
    }

    /**
     * username is the only String among the four fields declared at the end of the class.
     */
    public String getUsername() {
        return username;
    }

    /**
     * Like every setter here, this stores the value as given, including null or empty text;
     * getLongAddress and getLongName then treat null and empty alike.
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

    public void setBack_integral(Object back_integral) {
        this.back_integral = back_integral;
    }

    public void setBargain_id(String bargain_id) {
        this.bargain_id = bargain_id;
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

    public void setCity(String city) {
        this.city = city;
    }

    public void setClassname(Object classname) {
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

    public void setContactmobile(String contactmobile) {
        this.contactmobile = contactmobile;
    }

    public void setCost(String cost) {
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

    public void setDeliveryorgan(Object deliveryorgan) {
        this.deliveryorgan = deliveryorgan;
    }

    public void setDeliverytime(Object deliverytime) {
        this.deliverytime = deliverytime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDisfactor(String disfactor) {
        this.disfactor = disfactor;
    }

    public void setDispatchid(Object dispatchid) {
        this.dispatchid = dispatchid;
    }

    public void setExpectdate(Object expectdate) {
        this.expectdate = expectdate;
    }

    /**
     * Accepts any object, so the stored type depends entirely on the caller.
     */
    public void setFactorynumber(Object factorynumber) {
        this.factorynumber = factorynumber;
    }

    public void setGain_integral(Object gain_integral) {
        this.gain_integral = gain_integral;
    }

    /**
     * No check is made, so an empty or null id is stored as is.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * The stored object is returned by getImage unchanged.
     */
    public void setImage(Object image) {
        this.image = image;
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

    public void setIsrecheck(String isrecheck) {
        this.isrecheck = isrecheck;
    }

    public void setIsshow(String isshow) {
        this.isshow = isshow;
    }

    public void setLatetime(String latetime) {
        this.latetime = latetime;
    }

    public void setMachinetype(String machinetype) {
        this.machinetype = machinetype;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public void setOld_productid(String old_productid) {
        this.old_productid = old_productid;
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

    public void setPartanumber(String partanumber) {
        this.partanumber = partanumber;
    }

    /**
     * A new partname shows up in the next getLongName call, because that text is built on each
     * call, not cached.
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

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setPink_id(Object pink_id) {
        this.pink_id = pink_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProcessid(String processid) {
        this.processid = processid;
    }

    public void setProcessname(String processname) {
        this.processname = processname;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public void setProducttype(String producttype) {
        this.producttype = producttype;
    }

    /**
     * A new province shows up in the next getLongAddress call, since the address line is built
     * fresh each time.
     */
    public void setProvince(String province) {
        this.province = province;
    }

    public void setPurchaseid(Object purchaseid) {
        this.purchaseid = purchaseid;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReceiveprice(String receiveprice) {
        this.receiveprice = receiveprice;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setRepairtime(Object repairtime) {
        this.repairtime = repairtime;
    }

    public void setResidueprice(String residueprice) {
        this.residueprice = residueprice;
    }

    public void setRuku_status(Object ruku_status) {
        this.ruku_status = ruku_status;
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

    public void setSeckill_id(Object seckill_id) {
        this.seckill_id = seckill_id;
    }

    public void setService_orderno(String service_orderno) {
        this.service_orderno = service_orderno;
    }

    public void setShippingfactory(String shippingfactory) {
        this.shippingfactory = shippingfactory;
    }

    /**
     * status accepts any object; no status value is checked here.
     */
    public void setStatus(Object status) {
        this.status = status;
    }

    public void setStoremobile(Object storemobile) {
        this.storemobile = storemobile;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    public void setStoreuser(Object storeuser) {
        this.storeuser = storeuser;
    }

    public void setSubcompany(Object subcompany) {
        this.subcompany = subcompany;
    }

    public void setTotal_postage(Object total_postage) {
        this.total_postage = total_postage;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypename(Object typename) {
        this.typename = typename;
    }

    public void setUid(Object uid) {
        this.uid = uid;
    }

    /**
     * unique accepts any object; no uniqueness is checked here.
     */
    public void setUnique(Object unique) {
        this.unique = unique;
    }

    public void setUomcode(String uomcode) {
        this.uomcode = uomcode;
    }

    public void setUse_integral(Object use_integral) {
        this.use_integral = use_integral;
    }

    public void setUserid(Object userid) {
        this.userid = userid;
    }

    public void setUsermobile(String usermobile) {
        this.usermobile = usermobile;
    }

    /**
     * Stores the name as given; no emptiness check is made.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * These four fields are ordinary instance fields used by the accessors above; like the rest
     * they start null.
     */
    private Object image;
    private Object subcompany;
    private Object unique;
    private String username;

}
