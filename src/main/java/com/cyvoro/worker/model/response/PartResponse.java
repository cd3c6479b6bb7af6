/*
 * Models a server reply made of a message, a return code and a list of part or stock records, plus
 * the nested record type that carries each entry. Most record accessors simply read or write one
 * field, but a few derive their value with fallbacks: the name falls back to partname, the amount
 * to the float quantity, the picture link to picurl, and the total price to the parsed price
 * string. toPartsModel copies a record into a PartsModel, and two flags choose which identifier,
 * article number, picture and quantity source are used. Several content builders join non-empty
 * fields with hyphens into display labels. Records compare and hash by id alone, and some values
 * have two accessor names that read and write the same field.
 */
package com.cyvoro.worker.model.response;

import android.text.TextUtils;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.interf.structure.BaseBack;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.ui.response.PartsModel;
import com.cyvoro.worker.ui.response.SunrainGood;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Response wrapper typed for BaseBack over a list of ElementBean. The message, the return code and
 * the record list are kept as plain fields with no checks on them, so every getter may return null
 * when the value was never filled.
 */
public class PartResponse implements Serializable, BaseBack<List<PartResponse.ElementBean>> {
    private String msg;
    /**
     * ret has a getter but no setter in this class, unlike msg and element, which can both be
     * replaced from outside.
     */
    private String ret;
    private List<PartResponse.ElementBean> element;

    /**
     * Returns the same list reference as getElement, so a list swapped in through setElement is
     * what both methods return afterwards. Nothing copies the list, so changes a caller makes to
     * it are seen by every other holder.
     */
    public List<ElementBean> getList() {
        return element;
    }

    public String getMsg() {
        return msg;
    }

    public String getRet() {
        return ret;
    }

    public List<ElementBean> getElement() {
        return element;
    }

    /**
     * Replaces the list reference outright, and null is accepted. Anything that later reads
     * getList or getElement then gets that value, including a null.
     */
    public void setElement(List<ElementBean> element) {
        this.element = element;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A single flat record used for many kinds of rows: parts, goods, stock movements and
     * purchases. Most numeric-looking values are kept as strings, so callers must convert them
     * before doing arithmetic. Equality and hashing look only at id. Several getters derive their
     * result from a second field when the first one is empty.
     */
    public static class ElementBean extends BaseListAdapter.IdNameItem{
        /**
         * These four fields are public and are used directly. Only uomcode also has a getter and
         * setter, and all four are printed by toString.
         */
        public String bomprice;
        public String innercode;
        public String uomcode;
        public String spec;
        /**
         * partnum, num and ispackage start at zero, so a record whose values were never filled
         * reads as zero rather than failing.
         */
        private float partnum = 0.0f;
        /**
         * The identity of the record: equals and hashCode compare only this value. toPartsModel
         * also uses it as the model id when isLocalParts is true. Changing it while the record
         * sits in a HashSet or is a HashMap key makes the record impossible to find there.
         */
        private String id;
        private String productid;
        private String oid;
        private String oname;
        /**
         * The id that toPartsModel passes on when isLocalParts is false, in place of id.
         */
        private String aid;
        /**
         * Read directly, without the partname fallback, by getContent, getGreeFullContent and
         * getLittleContent. Those labels can therefore leave out a name that getName would still
         * return.
         */
        private String name;
        private String typename;
        private int num = 0;
        private String typeid;
        private String partversion;
        private String machinetype;
        private int ispackage = 0;
        /**
         * Float quantity behind both getNums/setNums and getSelectCount/setSelectCount, so writing
         * through either pair changes what both return. getAmount also falls back to this value
         * when amount is empty.
         */
        private float nums = 0.00f;
        private String title;
        private String brand;
        private String inprice;
        private String disfactor;
        private String adminid;
        /**
         * Price kept as a string. getTotalprice prefers it over the totalprice float whenever it
         * is non-empty.
         */
        private String price;
        /**
         * Raw amount string. getAmount returns it only when it is non-empty and otherwise turns
         * nums into text, so reading the field directly and calling the getter can give different
         * answers.
         */
        private String amount;
        private String a_number;
        private String classname;
        private String station;
        private String note;
        private String model;
        private String companyid;
        private String producttype;
        private String version;
        private String projectno;
        private String price2;
        private String issale;
        private String warnnums;
        private String opername;
        private String isenable;
        private String image;
        private String slider_image;
        private String store_info;
        private String keyword;
        private String unit_name;
        private String sort;
        private String sales;
        private String stock;
        private String is_show;
        private String is_hot;
        private String is_benefit;
        private String is_best;
        private String is_new;
        private String description;
        private String is_postage;
        private String mer_use;
        private String is_seckill;
        private String is_bargain;
        private String ficti;
        private String browse;
        private String is_service;
        private String add_time;
        private String cate_id;
        private String code_path;
        private String vip_price;
        private String ot_price;
        private String postage;
        private String give_integral;
        private String location;
        /**
         * Picture entries. toPartsModel reads only the url of the first entry, and only when
         * isLocalParts is true.
         */
        private List<PiclistBean> piclist;
        /**
         * The fallback name for getName. getContent and getLittleContent also add it as its own
         * segment.
         */
        private String partname;
        private String partbrand;
        /**
         * The article number that toPartsModel passes on for non-local parts. getPartContent also
         * appends it at the end of its label.
         */
        private String partanumber;
        private String occupynums;
        /**
         * Also exposed as getStoreCount/setStoreCount, so setNewnums and setStoreCount overwrite
         * each other.
         */
        private String newnums;
        private String subnums;
        private String inferiornums;
        private String travelnums;
        private String ownerid;
        private String subname;
        private float newprice;
        private String showname;
        private String belong;
        private String opertype;
        private String username;
        private String opertime;
        private String ip;
        private String sourceid;
        private String destid;
        private String iscancel;
        private String orderno;
        private String order_username;
        private String order_address;
        /**
         * Declared as Object, like sn, print_sn, anumber and the purchase and check fields below,
         * so it holds whatever value was put in. Callers must check the runtime type before
         * casting.
         */
        private Object order_mobile;
        private String factorynumber;
        private String trackno;
        private String trackcompany;
        /**
         * Starts at -1, so a record whose status was never set can be told apart from one with
         * status 0.
         */
        private int status = -1;
        private String statusname;
        private String factorystatus;
        private String latesttime;
        private String sourcename;
        private String destname;
        private String ownername;
        private Object sn;
        private String deliverytime;
        private String signtime;
        private String machineversion;
        private String old_aid;
        private String is_print;
        private Object print_sn;
        private String processid;
        /**
         * A field separate from a_number and partanumber. The content builders and toPartsModel
         * read those two, not this one.
         */
        private Object anumber;
        /**
         * Returned by getTotalprice only when the price string is empty, so a value written here
         * is hidden whenever price is set.
         */
        private float totalprice;
        private long size;
        private Object ownerorgan;
        private Object organid;
        private Object purchasename;
        private Object purchaseid;
        private Object warehouse;
        private String purchasetype;
        private String supplyname;
        private Object address;
        private Object mobile;
        private String purchasefno;
        private String applytime;
        private String supplyid;
        private String originname;
        private String discount;
        private String isshow;
        private String isinventory;
        private String ispay;
        private Object ispic;
        private Object checkname;
        private Object checktime;
        private String type;
        private Object puttime;
        /**
         * url is the preferred picture link, and getUrl falls back to picurl when url is null or
         * empty. No setter exists for picurl.
         */
        private String url;
        private String picurl;

        /**
         * Another name for the nums field and identical to getNums. It exists so the quantity can
         * be read under selection wording.
         */
        public float getSelectCount(){
            return nums;
        }

        /**
         * Writes nums, so it also changes getNums and the fallback result of getAmount.
         */
        public void setSelectCount(float nums) {
            this.nums = nums;
        }

        /**
         * Builds a PartsModel from this record. isLocalParts picks the id (id or aid), the article
         * number (a_number or partanumber) and the picture source (first piclist url or getUrl).
         * isOther picks the quantity: the parsed getAmount text or the float nums. For example,
         * with isOther true, amount "" and nums 2.5, getAmount returns "2.5" and that text is
         * parsed back for setNums. The name comes from getName, so partname is used when name is
         * empty.
         */
        public PartsModel toPartsModel(boolean isLocalParts,boolean isOther) {
            PartsModel partsModel = new PartsModel();
            // The local branch reads id and the other branch reads aid. Both may be null, and
            // nothing checks them before the value is passed on.
            partsModel.setId(isLocalParts ? this.getId() : this.getAid());
            partsModel.setName(this.getName());
            partsModel.setTypename(this.getTypename());
            partsModel.setClassname(this.getClassname());
            partsModel.setA_number(isLocalParts ? this.getA_number() :this.getPartanumber());
            partsModel.setBrand(this.getBrand());
            partsModel.setMachinetype(this.getMachinetype());
            // In the local branch the picture is left unset when piclist is null or empty. In the
            // other branch getUrl is always used, even when it returns null.
            if (isLocalParts){
                // Checks for null and for an empty list before get(0), so a record without
                // pictures does not throw here.
                if (getPiclist() != null && getPiclist().size() > 0) {
                    partsModel.setPicurl(getPiclist().get(0).getUrl());
                }
            } else partsModel.setPicurl(getUrl());
            // stype 1 and type "1" are written whatever the two flags are.
            partsModel.setStype(1);
            partsModel.setType("1");
            // getAmount is never null: when amount is empty it returns nums as text, for example
            // "0.0" on a fresh record.
            partsModel.setAmount(getAmount());
            partsModel.setLocation(getLocation());
            // getStoreCount reads newnums, so the model's store count is that field.
            partsModel.setStoreCount(getStoreCount());
            partsModel.setOccupynums(getOccupynums());
            partsModel.setPrice(getPrice());
            // With isOther the quantity goes through the amount string, so a non-empty amount wins
            // over nums. Otherwise nums is copied as it is.
            if (isOther) {
                partsModel.setNums(ExtensionsKt.getFloat(getAmount()));
            } else {
                partsModel.setNums(getNums());
            }
            return partsModel;
        }

        /**
         * Overrides the superclass getter, so code working through BaseListAdapter.IdNameItem sees
         * this id, the same value that decides equality.
         */
        @Override
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getOname() {
            return oname;
        }

        public void setOname(String oname) {
            this.oname = oname;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        // Falls back to the part name when no name is set
        public String getName() {
            // TextUtils.isEmpty treats null and "" alike, so either one sends the call on to
            // partname, which may itself be null.
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
            return partname;
        }

        /**
         * Setting null or "" here makes getName return partname again.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public float getPartnum() {
            return partnum;
        }

        public void setPartnum(float partnum) {
            this.partnum = partnum;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getTypeid() {
            return typeid;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        public String getPartversion() {
            return partversion;
        }

        public void setPartversion(String partversion) {
            this.partversion = partversion;
        }

        public String getMachinetype() {
            return machinetype;
        }

        public void setMachinetype(String machinetype) {
            this.machinetype = machinetype;
        }

        public int getIspackage() {
            return ispackage;
        }

        public void setIspackage(int ispackage) {
            this.ispackage = ispackage;
        }

        /**
         * Reads the same field as getSelectCount.
         */
        public float getNums() {
            return nums;
        }

        /**
         * Same effect as setSelectCount: it updates the value that getAmount falls back to.
         */
        public void setNums(float nums) {
            this.nums = nums;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getInprice() {
            return inprice;
        }

        public void setInprice(String inprice) {
            this.inprice = inprice;
        }

        public String getDisfactor() {
            return disfactor;
        }

        public void setDisfactor(String disfactor) {
            this.disfactor = disfactor;
        }

        public String getAdminid() {
            return adminid;
        }

        public void setAdminid(String adminid) {
            this.adminid = adminid;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Falls back to String.valueOf(nums) when amount is null or "". For example, nums 3.0f
         * with no amount gives "3.0". A non-empty amount is returned untouched, even if it
         * disagrees with nums.
         */
        public String getAmount() {
            return TextUtils.isEmpty(amount) ? String.valueOf(nums) : amount;
        }

        /**
         * Passing null or "" makes getAmount follow nums again, and any other value hides nums
         * from getAmount.
         */
        public void setAmount(String amount) {
            this.amount = amount;
        }

        /**
         * a_number is the article number that toPartsModel uses for local parts and that
         * getLittleContent puts first. partanumber serves non-local parts.
         */
        public String getA_number() {
            return a_number;
        }

        public void setA_number(String a_number) {
            this.a_number = a_number;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public String getStation() {
            return station;
        }

        public void setStation(String station) {
            this.station = station;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getCompanyid() {
            return companyid;
        }

        public void setCompanyid(String companyid) {
            this.companyid = companyid;
        }

        public String getProducttype() {
            return producttype;
        }

        public void setProducttype(String producttype) {
            this.producttype = producttype;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getProjectno() {
            return projectno;
        }

        public void setProjectno(String projectno) {
            this.projectno = projectno;
        }

        public String getPrice2() {
            return price2;
        }

        public void setPrice2(String price2) {
            this.price2 = price2;
        }

        public String getIssale() {
            return issale;
        }

        public void setIssale(String issale) {
            this.issale = issale;
        }

        public String getWarnnums() {
            return warnnums;
        }

        public void setWarnnums(String warnnums) {
            this.warnnums = warnnums;
        }

        public String getOpername() {
            return opername;
        }

        public void setOpername(String opername) {
            this.opername = opername;
        }

        public String getIsenable() {
            return isenable;
        }

        public void setIsenable(String isenable) {
            this.isenable = isenable;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getSlider_image() {
            return slider_image;
        }

        public void setSlider_image(String slider_image) {
            this.slider_image = slider_image;
        }

        public String getStore_info() {
            return store_info;
        }

        public void setStore_info(String store_info) {
            this.store_info = store_info;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getIs_hot() {
            return is_hot;
        }

        public void setIs_hot(String is_hot) {
            this.is_hot = is_hot;
        }

        public String getIs_benefit() {
            return is_benefit;
        }

        public void setIs_benefit(String is_benefit) {
            this.is_benefit = is_benefit;
        }

        public String getIs_best() {
            return is_best;
        }

        public void setIs_best(String is_best) {
            this.is_best = is_best;
        }

        public String getIs_new() {
            return is_new;
        }

        public void setIs_new(String is_new) {
            this.is_new = is_new;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIs_postage() {
            return is_postage;
        }

        public void setIs_postage(String is_postage) {
            this.is_postage = is_postage;
        }

        public String getMer_use() {
            return mer_use;
        }

        public void setMer_use(String mer_use) {
            this.mer_use = mer_use;
        }

        public String getIs_seckill() {
            return is_seckill;
        }

        public void setIs_seckill(String is_seckill) {
            this.is_seckill = is_seckill;
        }

        public String getIs_bargain() {
            return is_bargain;
        }

        public void setIs_bargain(String is_bargain) {
            this.is_bargain = is_bargain;
        }

        public String getFicti() {
            return ficti;
        }

        public void setFicti(String ficti) {
            this.ficti = ficti;
        }

        public String getBrowse() {
            return browse;
        }

        public void setBrowse(String browse) {
            this.browse = browse;
        }

        public String getIs_service() {
            return is_service;
        }

        public void setIs_service(String is_service) {
            this.is_service = is_service;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public String getCode_path() {
            return code_path;
        }

        public void setCode_path(String code_path) {
            this.code_path = code_path;
        }

        public String getVip_price() {
            return vip_price;
        }

        public void setVip_price(String vip_price) {
            this.vip_price = vip_price;
        }

        public String getOt_price() {
            return ot_price;
        }

        public void setOt_price(String ot_price) {
            this.ot_price = ot_price;
        }

        public String getPostage() {
            return postage;
        }

        public void setPostage(String postage) {
            this.postage = postage;
        }

        public String getGive_integral() {
            return give_integral;
        }

        public void setGive_integral(String give_integral) {
            this.give_integral = give_integral;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public List<PiclistBean> getPiclist() {
            return piclist;
        }

        public void setPiclist(List<PiclistBean> piclist) {
            this.piclist = piclist;
        }

        public String getPartname() {
            return partname;
        }

        public void setPartname(String partname) {
            this.partname = partname;
        }

        public String getPartbrand() {
            return partbrand;
        }

        public void setPartbrand(String partbrand) {
            this.partbrand = partbrand;
        }

        /**
         * The non-local counterpart of getA_number. toPartsModel picks it when isLocalParts is
         * false.
         */
        public String getPartanumber() {
            return partanumber;
        }

        public void setPartanumber(String partanumber) {
            this.partanumber = partanumber;
        }

        public String getOccupynums() {
            return occupynums;
        }

        public void setOccupynums(String occupynums) {
            this.occupynums = occupynums;
        }

        public String getNewnums() {
            return newnums;
        }

        public void setNewnums(String newnums) {
            this.newnums = newnums;
        }

        public String getSubnums() {
            return subnums;
        }

        public void setSubnums(String subnums) {
            this.subnums = subnums;
        }

        public String getInferiornums() {
            return inferiornums;
        }

        public void setInferiornums(String inferiornums) {
            this.inferiornums = inferiornums;
        }

        public String getTravelnums() {
            return travelnums;
        }

        public void setTravelnums(String travelnums) {
            this.travelnums = travelnums;
        }

        public String getOwnerid() {
            return ownerid;
        }

        public void setOwnerid(String ownerid) {
            this.ownerid = ownerid;
        }

        public String getSubname() {
            return subname;
        }

        public void setSubname(String subname) {
            this.subname = subname;
        }

        public float getNewprice() {
            return newprice;
        }

        public void setNewprice(float newprice) {
            this.newprice = newprice;
        }

        public String getShowname() {
            return showname;
        }

        public void setShowname(String showname) {
            this.showname = showname;
        }

        public String getBelong() {
            return belong;
        }

        public void setBelong(String belong) {
            this.belong = belong;
        }

        public String getOpertype() {
            return opertype;
        }

        public void setOpertype(String opertype) {
            this.opertype = opertype;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getOpertime() {
            return opertime;
        }

        public void setOpertime(String opertime) {
            this.opertime = opertime;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getSourceid() {
            return sourceid;
        }

        public void setSourceid(String sourceid) {
            this.sourceid = sourceid;
        }

        public String getDestid() {
            return destid;
        }

        public void setDestid(String destid) {
            this.destid = destid;
        }

        public String getIscancel() {
            return iscancel;
        }

        public void setIscancel(String iscancel) {
            this.iscancel = iscancel;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getOrder_username() {
            return order_username;
        }

        public void setOrder_username(String order_username) {
            this.order_username = order_username;
        }

        public String getOrder_address() {
            return order_address;
        }

        public void setOrder_address(String order_address) {
            this.order_address = order_address;
        }

        public Object getOrder_mobile() {
            return order_mobile;
        }

        public void setOrder_mobile(Object order_mobile) {
            this.order_mobile = order_mobile;
        }

        public String getFactorynumber() {
            return factorynumber;
        }

        public void setFactorynumber(String factorynumber) {
            this.factorynumber = factorynumber;
        }

        public String getTrackno() {
            return trackno;
        }

        public void setTrackno(String trackno) {
            this.trackno = trackno;
        }

        public String getTrackcompany() {
            return trackcompany;
        }

        public void setTrackcompany(String trackcompany) {
            this.trackcompany = trackcompany;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusname() {
            return statusname;
        }

        public void setStatusname(String statusname) {
            this.statusname = statusname;
        }

        public String getFactorystatus() {
            return factorystatus;
        }

        public void setFactorystatus(String factorystatus) {
            this.factorystatus = factorystatus;
        }

        public String getLatesttime() {
            return latesttime;
        }

        public void setLatesttime(String latesttime) {
            this.latesttime = latesttime;
        }

        public String getSourcename() {
            return sourcename;
        }

        public void setSourcename(String sourcename) {
            this.sourcename = sourcename;
        }

        public String getDestname() {
            return destname;
        }

        public void setDestname(String destname) {
            this.destname = destname;
        }

        public String getOwnername() {
            return ownername;
        }

        public void setOwnername(String ownername) {
            this.ownername = ownername;
        }

        public Object getSn() {
            return sn;
        }

        public void setSn(Object sn) {
            this.sn = sn;
        }

        public String getDeliverytime() {
            return deliverytime;
        }

        public void setDeliverytime(String deliverytime) {
            this.deliverytime = deliverytime;
        }

        public String getSigntime() {
            return signtime;
        }

        public void setSigntime(String signtime) {
            this.signtime = signtime;
        }

        public String getMachineversion() {
            return machineversion;
        }

        public void setMachineversion(String machineversion) {
            this.machineversion = machineversion;
        }

        public String getOld_aid() {
            return old_aid;
        }

        public void setOld_aid(String old_aid) {
            this.old_aid = old_aid;
        }

        public String getIs_print() {
            return is_print;
        }

        public void setIs_print(String is_print) {
            this.is_print = is_print;
        }

        public Object getPrint_sn() {
            return print_sn;
        }

        public void setPrint_sn(Object print_sn) {
            this.print_sn = print_sn;
        }

        public String getProcessid() {
            return processid;
        }

        public void setProcessid(String processid) {
            this.processid = processid;
        }

        public Object getAnumber() {
            return anumber;
        }

        public void setAnumber(Object anumber) {
            this.anumber = anumber;
        }

        /**
         * Prefers the price string, parsed by ExtensionsKt.getFloat, and uses the stored
         * totalprice only when price is null or "". For example, price "12.5" with totalprice 30
         * returns the parsed price, not 30.
         */
        public float getTotalprice() {
            if (!TextUtils.isEmpty(price)) {
                return ExtensionsKt.getFloat(price);
            } else {
                return totalprice;
            }
        }

        /**
         * Has no visible effect through getTotalprice while price is non-empty.
         */
        public void setTotalprice(float totalprice) {
            this.totalprice = totalprice;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public Object getOwnerorgan() {
            return ownerorgan;
        }

        public void setOwnerorgan(Object ownerorgan) {
            this.ownerorgan = ownerorgan;
        }

        public Object getOrganid() {
            return organid;
        }

        public void setOrganid(Object organid) {
            this.organid = organid;
        }

        public Object getPurchasename() {
            return purchasename;
        }

        public void setPurchasename(Object purchasename) {
            this.purchasename = purchasename;
        }

        public Object getPurchaseid() {
            return purchaseid;
        }

        public void setPurchaseid(Object purchaseid) {
            this.purchaseid = purchaseid;
        }

        public Object getWarehouse() {
            return warehouse;
        }

        public void setWarehouse(Object warehouse) {
            this.warehouse = warehouse;
        }

        public String getPurchasetype() {
            return purchasetype;
        }

        public void setPurchasetype(String purchasetype) {
            this.purchasetype = purchasetype;
        }

        public String getSupplyname() {
            return supplyname;
        }

        public void setSupplyname(String supplyname) {
            this.supplyname = supplyname;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getMobile() {
            return mobile;
        }

        public void setMobile(Object mobile) {
            this.mobile = mobile;
        }

        public String getPurchasefno() {
            return purchasefno;
        }

        public void setPurchasefno(String purchasefno) {
            this.purchasefno = purchasefno;
        }

        public String getApplytime() {
            return applytime;
        }

        public void setApplytime(String applytime) {
            this.applytime = applytime;
        }

        public String getSupplyid() {
            return supplyid;
        }

        public void setSupplyid(String supplyid) {
            this.supplyid = supplyid;
        }

        public String getOriginname() {
            return originname;
        }

        public void setOriginname(String originname) {
            this.originname = originname;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getIsshow() {
            return isshow;
        }

        public void setIsshow(String isshow) {
            this.isshow = isshow;
        }

        public String getIsinventory() {
            return isinventory;
        }

        public void setIsinventory(String isinventory) {
            this.isinventory = isinventory;
        }

        public String getIspay() {
            return ispay;
        }

        public void setIspay(String ispay) {
            this.ispay = ispay;
        }

        public Object getIspic() {
            return ispic;
        }

        public void setIspic(Object ispic) {
            this.ispic = ispic;
        }

        public Object getCheckname() {
            return checkname;
        }

        public void setCheckname(Object checkname) {
            this.checkname = checkname;
        }

        public Object getChecktime() {
            return checktime;
        }

        public void setChecktime(Object checktime) {
            this.checktime = checktime;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Object getPuttime() {
            return puttime;
        }

        public void setPuttime(Object puttime) {
            this.puttime = puttime;
        }

        public String getUomcode() {
            return uomcode;
        }

        public void setUomcode(String uomcode) {
            this.uomcode = uomcode;
        }

        /**
         * Returns url when it is non-empty and picurl otherwise, so a result of null means both
         * are missing or url is empty and picurl is null.
         */
        public String getUrl() {
            return !TextUtils.isEmpty(url) ? url : picurl;
        }

        /**
         * Setting url to null or "" brings the picurl fallback back for getUrl and for
         * toPartsModel's non-local branch.
         */
        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Two records are equal exactly when their ids are equal. Records with null ids are equal
         * to each other, because Objects.equals treats two nulls as equal. The getClass check
         * keeps a subclass instance from matching a plain ElementBean.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ElementBean that = (ElementBean) o;
            return Objects.equals(id, that.id);
        }

        @Override
        public int hashCode() {
            // Matches equals by hashing only id. Objects.hash of a null id gives one fixed value,
            // so every record without an id lands in the same hash bucket.
            return Objects.hash(id);
        }

        @Override
        public String toString() {
            // Prints the raw fields rather than the derived getters, so amount, url and name
            // appear as stored, without their fallbacks. piclist is printed through the list's
            // toString, and PiclistBean has no toString of its own.
            return "ElementBean{" +
                    "id='" + id + '\'' +
                    ", productid='" + productid + '\'' +
                    ", oid='" + oid + '\'' +
                    ", oname='" + oname + '\'' +
                    ", aid='" + aid + '\'' +
                    ", partnum=" + partnum +
                    ", num=" + num +
                    ", nums=" + nums +
                    ", ispackage=" + ispackage +
                    ", typeid='" + typeid + '\'' +
                    ", innercode='" + innercode + '\'' +
                    ", uomcode='" + uomcode + '\'' +
                    ", bomprice='" + bomprice + '\'' +
                    ", spec='" + spec + '\'' +
                    ", typename='" + typename + '\'' +
                    ", name='" + name + '\'' +
                    ", title='" + title + '\'' +
                    ", amount='" + amount + '\'' +
                    ", inprice='" + inprice + '\'' +
                    ", disfactor='" + disfactor + '\'' +
                    ", price='" + price + '\'' +
                    ", adminid='" + adminid + '\'' +
                    ", brand='" + brand + '\'' +
                    ", a_number='" + a_number + '\'' +
                    ", station='" + station + '\'' +
                    ", note='" + note + '\'' +
                    ", model='" + model + '\'' +
                    ", companyid='" + companyid + '\'' +
                    ", classname='" + classname + '\'' +
                    ", partversion='" + partversion + '\'' +
                    ", machinetype='" + machinetype + '\'' +
                    ", producttype='" + producttype + '\'' +
                    ", projectno='" + projectno + '\'' +
                    ", price2='" + price2 + '\'' +
                    ", issale='" + issale + '\'' +
                    ", warnnums='" + warnnums + '\'' +
                    ", version='" + version + '\'' +
                    ", opername='" + opername + '\'' +
                    ", isenable='" + isenable + '\'' +
                    ", image='" + image + '\'' +
                    ", slider_image='" + slider_image + '\'' +
                    ", store_info='" + store_info + '\'' +
                    ", keyword='" + keyword + '\'' +
                    ", unit_name='" + unit_name + '\'' +
                    ", sort='" + sort + '\'' +
                    ", sales='" + sales + '\'' +
                    ", stock='" + stock + '\'' +
                    ", is_show='" + is_show + '\'' +
                    ", is_hot='" + is_hot + '\'' +
                    ", is_benefit='" + is_benefit + '\'' +
                    ", is_best='" + is_best + '\'' +
                    ", is_new='" + is_new + '\'' +
                    ", description='" + description + '\'' +
                    ", is_postage='" + is_postage + '\'' +
                    ", mer_use='" + mer_use + '\'' +
                    ", is_seckill='" + is_seckill + '\'' +
                    ", is_bargain='" + is_bargain + '\'' +
                    ", ficti='" + ficti + '\'' +
                    ", browse='" + browse + '\'' +
                    ", is_service='" + is_service + '\'' +
                    ", add_time='" + add_time + '\'' +
                    ", cate_id='" + cate_id + '\'' +
                    ", code_path='" + code_path + '\'' +
                    ", vip_price='" + vip_price + '\'' +
                    ", ot_price='" + ot_price + '\'' +
                    ", postage='" + postage + '\'' +
                    ", give_integral='" + give_integral + '\'' +
                    ", location='" + location + '\'' +
                    ", piclist=" + piclist +
                    ", partname='" + partname + '\'' +
                    ", partbrand='" + partbrand + '\'' +
                    ", partanumber='" + partanumber + '\'' +
                    ", occupynums='" + occupynums + '\'' +
                    ", newnums='" + newnums + '\'' +
                    ", subnums='" + subnums + '\'' +
                    ", inferiornums='" + inferiornums + '\'' +
                    ", travelnums='" + travelnums + '\'' +
                    ", ownerid='" + ownerid + '\'' +
                    ", subname='" + subname + '\'' +
                    ", newprice=" + newprice +
                    ", showname='" + showname + '\'' +
                    ", belong='" + belong + '\'' +
                    ", opertype='" + opertype + '\'' +
                    ", username='" + username + '\'' +
                    ", opertime='" + opertime + '\'' +
                    ", ip='" + ip + '\'' +
                    ", sourceid='" + sourceid + '\'' +
                    ", destid='" + destid + '\'' +
                    ", iscancel='" + iscancel + '\'' +
                    ", orderno='" + orderno + '\'' +
                    ", order_username='" + order_username + '\'' +
                    ", order_address='" + order_address + '\'' +
                    ", order_mobile=" + order_mobile +
                    ", factorynumber='" + factorynumber + '\'' +
                    ", trackno='" + trackno + '\'' +
                    ", trackcompany='" + trackcompany + '\'' +
                    ", status=" + status +
                    ", statusname='" + statusname + '\'' +
                    ", factorystatus='" + factorystatus + '\'' +
                    ", latesttime='" + latesttime + '\'' +
                    ", sourcename='" + sourcename + '\'' +
                    ", destname='" + destname + '\'' +
                    ", ownername='" + ownername + '\'' +
                    ", sn=" + sn +
                    ", deliverytime='" + deliverytime + '\'' +
                    ", signtime='" + signtime + '\'' +
                    ", machineversion='" + machineversion + '\'' +
                    ", old_aid='" + old_aid + '\'' +
                    ", is_print='" + is_print + '\'' +
                    ", print_sn=" + print_sn +
                    ", processid='" + processid + '\'' +
                    ", anumber=" + anumber +
                    ", totalprice=" + totalprice +
                    ", size=" + size +
                    ", ownerorgan=" + ownerorgan +
                    ", organid=" + organid +
                    ", purchasename=" + purchasename +
                    ", purchaseid=" + purchaseid +
                    ", warehouse=" + warehouse +
                    ", purchasetype='" + purchasetype + '\'' +
                    ", supplyname='" + supplyname + '\'' +
                    ", address=" + address +
                    ", mobile=" + mobile +
                    ", purchasefno='" + purchasefno + '\'' +
                    ", applytime='" + applytime + '\'' +
                    ", supplyid='" + supplyid + '\'' +
                    ", originname='" + originname + '\'' +
                    ", discount='" + discount + '\'' +
                    ", isshow='" + isshow + '\'' +
                    ", isinventory='" + isinventory + '\'' +
                    ", ispay='" + ispay + '\'' +
                    ", ispic=" + ispic +
                    ", checkname=" + checkname +
                    ", checktime=" + checktime +
                    ", type='" + type + '\'' +
                    ", puttime=" + puttime +
                    ", url='" + url + '\'' +
                    ", picurl='" + picurl + '\'' +
                    ", mPolicyList=" + mPolicyList +
                    ", imgList=" + imgList +
                    '}';
        }

        /**
         * Another name for newnums. toPartsModel uses it as the model's store count.
         */
        public String getStoreCount() {
            return newnums;
        }

        /**
         * Writes newnums, so it replaces anything set through setNewnums and the other way round.
         */
        public void setStoreCount(String newnums) {
            this.newnums = newnums;
        }

        /**
         * Joins name and brand with no separator between them, then adds machinetype, partversion
         * and partname, each after a hyphen. For example, name "Pump", brand "X", machinetype "M1"
         * and an empty partname give "PumpX-M1". The hyphen is added only when text already
         * exists, so the label never starts with one.
         */
        public String getContent() {
            String cont = "";
            if (!TextUtils.isEmpty(name)) {
                // Uses the raw name field, not getName, so an empty name is skipped here instead
                // of being replaced by partname. partname is still appended as the last segment.
                cont += name;
            }
            if (!TextUtils.isEmpty(brand)) {
                cont += brand;
            }
            if (!TextUtils.isEmpty(machinetype)) {
                if (!TextUtils.isEmpty(cont)) {
                    cont += "-";
                }
                cont += machinetype;
            }
            if (!TextUtils.isEmpty(partversion)) {
                if (!TextUtils.isEmpty(cont)) {
                    cont += "-";
                }
                cont += partversion;
            }
            if (!TextUtils.isEmpty(partname)) {
                if (!TextUtils.isEmpty(cont)) {
                    cont += "-";
                }
                cont += partname;
            }
            return cont;
        }

        /**
         * Always has its first two segments: brand or, when brand is empty, the text of one string
         * resource, then machinetype or the text of another. partversion and partanumber follow
         * only when they are non-empty. For example, brand "X", no machinetype, partversion "V2"
         * and partanumber "A1" give X, then the second resource text, then V2, then A1, joined by
         * hyphens.
         */
        public String getPartContent() {
            String cont = "";
            if (!TextUtils.isEmpty(brand)) {
                if (!TextUtils.isEmpty(cont)) {
                    cont += "-";
                }
                cont += brand;
            } else {
                if (!TextUtils.isEmpty(cont)) {
                    cont += "-";
                }
                // This resource text fills the brand slot, so the machinetype segment always has
                // something before it to join to.
                cont += YXGApp.getIdString(R.string.batch_format_string_6536);
            }
            if (!TextUtils.isEmpty(machinetype)) {
                if (!TextUtils.isEmpty(cont)) {
                    cont += "-";
                }
                cont += machinetype;
            } else {
                if (!TextUtils.isEmpty(cont)) {
                    cont += "-";
                }
                cont += YXGApp.getIdString(R.string.batch_format_string_6537);
            }
            if (!TextUtils.isEmpty(partversion)) {
                if (!TextUtils.isEmpty(cont)) {
                    cont += "-";
                }
                cont += partversion;
            }

            // partanumber, not a_number, is the number added here, whatever kind of part the
            // record is.
            if (!TextUtils.isEmpty(partanumber)) {
                if (!TextUtils.isEmpty(cont)) {
                    cont += "-";
                }
                cont += partanumber;
            }
            return cont;
        }


        /**
         * Joins brand, machinetype and producttype with hyphens, leaving out empty fields. It
         * returns "" when all three are empty, and it has no resource text fallback.
         */
        public String getDetailContent() {
            String cont = "";
            if (!TextUtils.isEmpty(brand)) {
                cont += brand;
            }
            if (!TextUtils.isEmpty(machinetype)) {
                if (!TextUtils.isEmpty(cont)) {
                    cont += "-";
                }
                cont += machinetype;
            }
            if (!TextUtils.isEmpty(producttype)) {
                if (!TextUtils.isEmpty(cont)) {
                    cont += "-";
                }
                cont += producttype;
            }
            return cont;
        }

        /**
         * Same fields as the brand and machine parts of getDetailContent, but with partversion
         * first: partversion, brand, machinetype. For example, "V2", "X" and "" give "V2-X".
         */
        public String getGreeContent() {
            String cont = "";
            if (!TextUtils.isEmpty(partversion)) {
                if (!TextUtils.isEmpty(cont)) {
                    cont += "-";
                }
                cont += partversion;
            }
            if (!TextUtils.isEmpty(brand)) {
                if (!TextUtils.isEmpty(cont)) {
                    cont += "-";
                }
                cont += brand;
            }
            if (!TextUtils.isEmpty(machinetype)) {
                if (!TextUtils.isEmpty(cont)) {
                    cont += "-";
                }
                cont += machinetype;
            }
            return cont;
        }

        /**
         * Adds the raw name field in front of the getGreeContent order. For example, name "Pump"
         * with partversion "V2" and empty brand and machinetype gives "Pump-V2". partname is not
         * used as a fallback here.
         */
        public String getGreeFullContent() {
            String cont = "";
            if (!TextUtils.isEmpty(name)) {
                if (!TextUtils.isEmpty(cont)) {
                    cont += "-";
                }
                cont += name;
            }
            if (!TextUtils.isEmpty(partversion)) {
                if (!TextUtils.isEmpty(cont)) {
                    cont += "-";
                }
                cont += partversion;
            }
            if (!TextUtils.isEmpty(brand)) {
                if (!TextUtils.isEmpty(cont)) {
                    cont += "-";
                }
                cont += brand;
            }
            if (!TextUtils.isEmpty(machinetype)) {
                if (!TextUtils.isEmpty(cont)) {
                    cont += "-";
                }
                cont += machinetype;
            }
            return cont;
        }

        /**
         * Produces the first two segments of getPartContent with the same resource text fallbacks,
         * so the two labels match as long as both are changed together.
         */
        public String getSimple() {
            String cont = "";
            if (!TextUtils.isEmpty(brand)) {
                if (!TextUtils.isEmpty(cont)) {
                    cont += "-";
                }
                cont += brand;
            } else {
                if (!TextUtils.isEmpty(cont)) {
                    cont += "-";
                }
                cont += YXGApp.getIdString(R.string.batch_format_string_6536);
            }
            if (!TextUtils.isEmpty(machinetype)) {
                if (!TextUtils.isEmpty(cont)) {
                    cont += "-";
                }
                cont += machinetype;
            } else {
                if (!TextUtils.isEmpty(cont)) {
                    cont += "-";
                }
                cont += YXGApp.getIdString(R.string.batch_format_string_6537);
            }
            return cont;
        }

        /**
         * Joins a_number, the raw name and partname with hyphens, skipping empty ones. When both
         * name and partname are set, both appear, for example "A1-Pump-Pump seal".
         */
        public String getLittleContent() {
            String cont = "";
            if (!TextUtils.isEmpty(a_number)) {
                cont += a_number;
            }
            if (!TextUtils.isEmpty(name)) {
                if (!TextUtils.isEmpty(cont)) {
                    cont += "-";
                }
                cont += name;
            }
            if (!TextUtils.isEmpty(partname)) {
                if (!TextUtils.isEmpty(cont)) {
                    cont += "-";
                }
                cont += partname;
            }
            return cont;
        }

        /**
         * Declared after the methods but still a normal instance field. It is included in toString
         * and has no other use in this class.
         */
        private List<FinishOrderModel.OrderPic> imgList;

        public List<FinishOrderModel.OrderPic> getImgList() {
            return imgList;
        }

        public void setImgList(List<FinishOrderModel.OrderPic> imgList) {
            this.imgList = imgList;
        }

        /**
         * The field is named mPolicyList, but its accessors are getPolicyList and setPolicyList.
         */
        private List<SunrainGood.MaizengBean> mPolicyList;

        public List<SunrainGood.MaizengBean> getPolicyList() {
            return mPolicyList;
        }

        public void setPolicyList(List<SunrainGood.MaizengBean> policyList) {
            mPolicyList = policyList;
        }

        /**
         * Writes the inherited isServer flag. ElementBean declares no field of its own for it, so
         * this setter and isServer share the superclass's state.
         */
        public void setServer(boolean server) {
            this.isServer = server;
        }

        public boolean isServer() {
            return isServer;
        }

        /**
         * One picture entry with an id, the id of the part it belongs to, and a link. toPartsModel
         * reads only the url of the first entry in the list.
         */
        public static class PiclistBean implements Serializable {
            private String id;
            private String partid;
            private String url;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPartid() {
                return partid;
            }

            public void setPartid(String partid) {
                this.partid = partid;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
