/*
 * Holds one finish-order record: flat fields filled from JSON through Gson (several renamed with
 * SerializedName) or through setters, plus nested machine, organisation, picture and charge types.
 * It extends IdNameItem, so getId, getRowId, getContent and canDelete decide how a record is
 * identified and shown in adapter lists, with getContent switching on mtype. Several methods turn
 * the nested lists into JSON text (getParts, getPartsInfo, getRepairInfo, getMeasureInfo,
 * getChangeInfo, generatePicItems), and getPartsInfoOutSide builds SimplePart objects from a part
 * list it is given. equals ties a record to a FinishModel through currMachine, FinishModel's id
 * and appid, or the local row id _id.
 */
package com.cyvoro.worker.model;

import org.json.JSONArray;
import org.json.JSONObject;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.response.CertainTemp;
import com.cyvoro.worker.ui.fragments.SimplePart;
import com.cyvoro.worker.ui.fragments.TreePage;
import com.cyvoro.worker.ui.response.PriceDetail;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Being an IdNameItem lets the same object act as a list row; the overrides further down decide
 * its id, row id, display text and whether it may be deleted.
 */
public class FinishOrderModel extends BaseListAdapter.IdNameItem {
    /**
     * Fixed serial id: Java deserialization accepts older serialized instances only while this
     * value stays the same, so changing it makes them unreadable.
     */
    private static final long serialVersionUID = -4593133081914079890L;

    /**
     * Log tag shared by the debug lines in getFaultByLevel, getParts, getPartsInfo and
     * getRepairInfo.
     */
    private static final String TAG = LogUtils.makeLogTag(FinishOrderModel.class);

    /**
     * Only read by equals when comparing with a FinishModel; while it is null that comparison
     * returns false.
     */
    public MachineId currMachine;
    public int confirm;
    public int servtype;
    /**
     * The default of 1 stays when the JSON has no isself key, because Gson builds this class
     * through its no-arg constructor, which runs field initialisers.
     */
    public int isself = 1;
    /**
     * Bound to the JSON key sn; when it is empty, getContent shows oldsn instead.
     */
    @SerializedName("sn")
    private String machineNo;
    /**
     * Bound to the JSON key macno; getMacNo turns null or empty into "".
     */
    @SerializedName("macno")
    private String macNo;
    public String lat;
    public String lng;
    /**
     * getPrice returns "" instead of null or empty, so callers can concatenate it directly.
     */
    private String price;
    private String discountprice;
    public String payprice;
    private String outPrice;
    public String verify_code;
    public String sms_code;
    public String oldsn;
    public String trackno;
    private String note;
    /**
     * Start as empty lists; the getters hand out these same list objects, so a caller that adds to
     * them changes this record.
     */
    private List<String> machineNoList = new ArrayList<>();
    private List<String> macNoList = new ArrayList<>();
    /**
     * When set to anything other than empty or "repair", getMachinetype and getMachineModel report
     * this value instead of machinetype.
     */
    public String type;
    public String version;
    private String imei;
    public String oldmac;
    public String isgetvercode;
    @SerializedName("ticketno")
    private String ticketNo;
    @SerializedName("buyaddress")
    private String buyAddress;
    public String tmallcode;
    public String screenrepair;
    public String recordurl;
    private String userName;
    private String userPhone;
    public String uploadUrlList;
    private String yanbaoDeadline;
    public String mid;
    public String insureno;
    /**
     * Returned by getId and replaced by setId; it is separate from the row id _id and from
     * MachineId.id.
     */
    private String id;
    /**
     * Chooses the getContent format: -1 gives the yanbao summary, 2 gives the version, any other
     * value gives the machine number or oldsn.
     */
    private int mtype;
    /**
     * canDelete accepts only 0 and 2; any other value keeps the row from being deleted.
     */
    private int state;
    // 服务单是否启用
    @SerializedName("isactive")
    private int isActive;
    //服务单是否打开
    private String isopen;
    //驳回原因
    private String rejectreason;
    //驳回的备注
    private String rejectnote;
    private int newFlag;
    public int istmall;
    public String sale;
    public String flag;
    //是否评价
    private String is_praise;
    private String saleNumber;
    /**
     * Bound from the JSON key buydate.
     */
    @SerializedName("buydate")
    private String machineDate;
    /**
     * Bound from the JSON key buyprice.
     */
    @SerializedName("buyprice")
    private String machinePrice;
    public String machinetype;
    /**
     * These two use nested types of FinishModel and are printed through their own toString in this
     * class's toString.
     */
    public FinishModel.MachineModel machineversion;
    public FinishModel.BuyAddress buyname;
    public String buyPintai;
    public String buyPintaiName;
    public CertainTemp hw_thmsg;
    /**
     * These three lists start empty, so toString prints [] for them rather than null unless JSON
     * sets them to null.
     */
    public List<MaintainModel> Other = new ArrayList<>();
    public List<MaintainModel> Assistproject = new ArrayList<>();
    public List<MaintainModel> Accessory = new ArrayList<>();
    /**
     * Defaults to "" so getMachineModel copies "" rather than null into MachineTypeModel.id when
     * nothing was set.
     */
    private String machineId = "";

    private String yanbaoNo;
    //延保信息
    public List<OrderModel.Yanbao> yanbao;
    /**
     * Bound from the JSON key insurancename and used as the first part of the mtype -1 text in
     * getContent.
     */
    @SerializedName("insurancename")
    private String yanbaoName;
    private String yanbaoPrice;
    private String yanbaoDate;
    /**
     * Kept as text; getYanbaoYearStr swaps "0" for a resource string, any other value is shown
     * unchanged, and the default is "1".
     */
    private String yanbaoYear = "1";
    public int yanbaoType = 1;

    public String fixType;
    public String fixResult;
    public String repairresult;
    public String servdesc;
    /**
     * Defaults to "" so toString and readers see an empty value instead of null.
     */
    public String existchange = "";
    //用车信息
    public String traficType;
    public int tracktype;
    public String kilometer;
    //用户信息
    private String userAddress;
    private String idcard;
    //维修更换的零件
    public List<OrderModel.Parts> parts;
    public String Parts_fee;
    public String Assistproject_fee;
    public String Accessory_fee;
    public String Other_fee;

    /*销售单*/
    private String saleType;
    private String saleTypeId;
    private String saleName;
    private String salePrice;
    private String saleNum;
    private String solution;
    private String fault;
    /**
     * Bound from the JSON key signpic.
     */
    @SerializedName("signpic")
    private String paintPicUrl;
    public String outtermadedate;
    public String outterprodcode;
    private String orderNo;
    private String machineName;
    public String brand;

    /**
     * getMeasureInfo serialises the map inside this object; while it is null that method returns
     * "".
     */
    public ChangeMachineModel mSkyItem;
    /**
     * Same role for getChangeInfo; read and replaced through getChangeMachineModel and
     * setChangeMachineModel.
     */
    private ChangeMachineModel mChangeMachineModel;


    /**
     * -1 marks a record without a row id; equals skips the row-id match while it is -1, and
     * getRowId returns it as it is.
     */
    private long _id = -1;

    public int cardstatus;

    /**
     * Starts empty so callers can add machines without a null check.
     */
    public List<MachineId> mSubMachineList = new ArrayList<>();
    private int moreMachineCount;

    public int appid;

    private List<TrackModel> inventory;
    /**
     * Bound from the JSON key machine.
     */
    @SerializedName("machine")
    public List<FinishModel> machineList;//多主机列表
    public BaseListAdapter.IdNameItem buyAddressType;

    public BuyOrgModel buyOrgModel;
    public MachineModel machineModel;

    /**
     * Bound from the JSON key piclist; generatePicItems and getPicList both read it.
     */
    @SerializedName("piclist")
    public List<OrderPic> orderPics;
    /**
     * Serialized by getRepairInfo into the fixlist array.
     */
    public List<FixDetailModel> repairinfo;
    /**
     * Serialized by getPartsInfo.
     */
    public List<SkyPartsModel> partsinfo;

    public String paytype;
    @SerializedName("faultclass")
    public String faultClass;
    public String faultName;
    public String faultpart;
    @SerializedName("faultpartclass")
    public String faultpartClass;
    public String innermadedate;
    public String finishtime;
    public String servicemode;
    /**
     * getFaultByLevel reads the next five fields by level 0 to 4.
     */
    public String result;//检测结果
    public String resultcode;//检测结果code
    public String phenomenon;
    public String part;
    public String reason;
    public String repairtype;
    public String treatment;
    public List<TreePage> repairlist;
    public int isbatch;
    public int iscompensate;
    public String flawlevel;
    public int buypricezoom;
    public String compensatefee;
    public String watergage;
    public String haoyong;
    public String meteramount;

    public String componentid;
    public String innerprodmodel;
    public String waterquality;
    public String outterprodmodel;
    public String installorgcode;
    public String installorgname;
    public String chip;

    public String warrantyfee;
    public String innerfee;
    public String partsfee;

    public String secondclass;
    public String serviceno;
    public String travelprice;


    /**
     * Gson uses this no-arg constructor, so the field defaults above (isself 1, _id -1, yanbaoYear
     * "1" and the empty lists) apply to parsed records.
     */
    public FinishOrderModel() {
    }

    /**
     * Sets only mtype, which fixes the getContent format; every other field keeps its default.
     */
    public FinishOrderModel(int mtype) {
        this.mtype = mtype;
    }

    /**
     * Builds a sale line; only the sale fields and mtype are set, so getContent still follows
     * mtype.
     */
    public FinishOrderModel(String salePrice, String saleNum, String saleName, int mtype) {
        this.salePrice = salePrice;
        this.saleNum = saleNum;
        this.saleName = saleName;
        this.mtype = mtype;
    }


    /**
     * Record with machine number, price and note; mtype stays 0, so getContent shows machineNo.
     */
    public FinishOrderModel(String machineNo, String price, String note) {
        this.machineNo = machineNo;
        this.price = price;
        this.note = note;
    }

    /**
     * Same as the three-argument form with macNo added.
     */
    public FinishOrderModel(String machineNo, String macNo, String price, String note) {
        this.machineNo = machineNo;
        this.macNo = macNo;
        this.price = price;
        this.note = note;
    }

    public String getSaleType() {
        return saleType;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public String getSaleTypeId() {
        return saleTypeId;
    }

    public void setSaleTypeId(String saleTypeId) {
        this.saleTypeId = saleTypeId;
    }

    public String getSaleName() {
        return saleName;
    }

    public void setSaleName(String saleName) {
        this.saleName = saleName;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    /**
     * Returns "" instead of null or empty.
     */
    public String getBuyAddress() {
        return TextUtils.isEmpty(buyAddress) ? "" : buyAddress;
    }

    /**
     * A selectable machine entry; its display text prefers the serial sn and otherwise joins
     * brand, machinetype and version.
     */
    public static class MachineId extends BaseListAdapter.IdNameItem {
        private static final long serialVersionUID = -769168771658103960L;

        public String id;
        /**
         * getRowId returns appid, so an entry that never got one reports -1; subappid has the same
         * default.
         */
        public int appid = -1;
        public int subappid = -1;
        /**
         * Brand and machinetype start as resource strings, so a new entry with empty sn still
         * shows them in getContent.
         */
        public String brand = YXGApp.getIdString(R.string.batch_format_string_6626);
        public String machinetype = YXGApp.getIdString(R.string.batch_format_string_6627);
        public String version = "";
        public String sn = "";
        public int cardstatus;
        public String newmac = "";

        @Override
        public String getId() {
            return id;
        }

        /**
         * Uses appid as the row id, which ties list positions to appid rather than to id.
         */
        @Override
        public long getRowId() {
            return appid;
        }

        /**
         * Example: sn "" with brand "A", machinetype "B" and version "V1" gives "AB-V1"; with
         * brand and machinetype empty the same version gives "V1", because the dash is added only
         * after text already exists.
         */
        @Override
        public String getContent() {
            if (!TextUtils.isEmpty(sn)) {
                return sn;
            }
            String str = "";
            if (!TextUtils.isEmpty(brand)) {
                str += brand;
            }
            if (!TextUtils.isEmpty(machinetype)) {
                str += machinetype;
            }
            if (!TextUtils.isEmpty(version)) {
                if (!TextUtils.isEmpty(str)) {
                    str += "-";
                }
                str += version;
            }
            return str;
        }

        /**
         * cardstatus 3 appends the rejected suffix; every other value, including the default 0,
         * appends the signed-for suffix.
         */
        public String getDetailContent() {
            return getContent() + (cardstatus == 3 ? "-已拒收" : "-已签收");
        }

        /**
         * Prints only id, appid, version and cardstatus, not sn, brand or machinetype.
         */
        @Override
        public String toString() {
            return "MachineId{" +
                    "id='" + id + '\'' +
                    ", appid='" + appid + '\'' +
                    ", version='" + version + '\'' +
                    ", cardstatus='" + cardstatus + '\'' +
                    '}';
        }
    }

    /**
     * Charge entry whose display text joins title, amount and total_u_price with dashes, skipping
     * empty parts.
     */
    public static class ChargeId extends BaseListAdapter.IdNameItem {

        public String id;
        public String feedback_name = "";
        public String amount = "";
        public String title = "";
        public String total_u_price = "";

        /**
         * Example: title "" with amount "2" and total_u_price "30" gives "2-30"; a dash goes in
         * only when text already precedes it, so there is never a leading dash.
         */
        @Override
        public String getContent() {
            String result = "";
            if (!TextUtils.isEmpty(title)) {
                result += title;
            }
            if (!TextUtils.isEmpty(amount)) {
                if (!TextUtils.isEmpty(result)) {
                    result += "-";
                }
                result += amount;
            }
            if (!TextUtils.isEmpty(total_u_price)) {
                if (!TextUtils.isEmpty(result)) {
                    result += "-";
                }
                result += total_u_price;
            }
            return result;
        }

    }

    /**
     * Against a FinishModel there are three ways to match: the current machine's id equals the
     * other's id while the other is from the server, the two appids are equal, or both row ids are
     * equal and not -1. Example: currMachine.appid 5 and other.appid 5 match even when their ids
     * differ. Any other type falls back to the base class equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (obj instanceof FinishModel) {
            // Checked first because all three clauses below start from currMachine.
            if (currMachine == null)
                return false;
            FinishModel other = (FinishModel) obj;
            return (currMachine.getId() != null && currMachine.getId().equals(other.getId()) && other.isServer) || (currMachine != null && currMachine.appid == other.appid) || (_id == other._id && _id != -1);
        }
        return super.equals(obj);
    }

    /**
     * Product and sale or install organisation details; only prodModel is shown in lists.
     */
    public static class MachineModel extends BaseListAdapter.IdNameItem {
        private static final long serialVersionUID = -196420080599886659L;
        public String prodModel;
        public String prodModelSH;
        public String prodPower;
        public String prodCode;
        public String manuI;
        public String manuO;
        public String innerProdCode;
        public String innerProdModel;
        public String outterProdCode;
        public String outterProdModel;
        public String saleOrgId;
        public String saleOrgCode;
        public String saleOrgName;
        public String installOrgId;
        public String installOrgCode;
        public String installOrgName;
        public String installDate;
        public String saleDate;

        public MachineModel() {
        }

        /**
         * Sets only model, power and code; the organisation and date fields stay null.
         */
        public MachineModel(String prodModel, String prodPower, String prodCode) {
            this.prodModel = prodModel;
            this.prodPower = prodPower;
            this.prodCode = prodCode;
        }

        @Override
        public String getContent() {
            // Returns "" instead of null so list rows never show the text null.
            return TextUtils.isEmpty(prodModel) ? "" : prodModel;
        }

        @Override
        public String toString() {
            return "MachineModel{" +
                    "prodModel='" + prodModel + '\'' +
                    ", prodModelSH='" + prodModelSH + '\'' +
                    ", prodPower='" + prodPower + '\'' +
                    ", prodCode='" + prodCode + '\'' +
                    ", manuI='" + manuI + '\'' +
                    ", manuO='" + manuO + '\'' +
                    ", innerProdCode='" + innerProdCode + '\'' +
                    ", innerProdModel='" + innerProdModel + '\'' +
                    ", outterProdCode='" + outterProdCode + '\'' +
                    ", outterProdModel='" + outterProdModel + '\'' +
                    ", saleOrgId='" + saleOrgId + '\'' +
                    ", saleOrgCode='" + saleOrgCode + '\'' +
                    ", saleOrgName='" + saleOrgName + '\'' +
                    ", installOrgId='" + installOrgId + '\'' +
                    ", installOrgCode='" + installOrgCode + '\'' +
                    ", installOrgName='" + installOrgName + '\'' +
                    ", installDate='" + installDate + '\'' +
                    ", saleDate='" + saleDate + '\'' +
                    '}';
        }
    }

    /**
     * Dealer entry; its list id is the dealer code, not servDealerId.
     */
    public static class BuyOrgModel extends BaseListAdapter.IdNameItem {
        private static final long serialVersionUID = 1238926897018078391L;
        public String servDealerCode;
        public String servDealerName;
        public String servDealerId;
        public String supplyname;

        public BuyOrgModel(String servDealerId, String servDealerCode, String servDealerName) {
            this.servDealerId = servDealerId;
            this.servDealerCode = servDealerCode;
            this.servDealerName = servDealerName;
        }

        @Override
        public String getId() {
            // A missing code gives "" rather than null, so id lookups and comparisons can rely on
            // a string.
            return TextUtils.isEmpty(servDealerCode) ? "" : servDealerCode;
        }

        @Override
        public String getContent() {
            // The constructor does not set supplyname, so a new entry shows "" until supplyname is
            // assigned.
            return TextUtils.isEmpty(supplyname) ? "" : supplyname;
        }

        @Override
        public String toString() {
            return "BuyOrgModel{" +
                    "servDealerCode='" + servDealerCode + '\'' +
                    ", servDealerName='" + servDealerName + '\'' +
                    ", servDealerId='" + servDealerId + '\'' +
                    ", supplyname='" + supplyname + '\'' +
                    '}';
        }
    }


    /**
     * One order picture with its location, description and local scan and upload flags.
     */
    public static class OrderPic extends BaseListAdapter.IdNameItem {

        private static final long serialVersionUID = -1631556137262855674L;

        public OrderPic() {
        }

        @Override
        public String getId() {
            return id;
        }

        /**
         * The scan and upload flags are local state kept in private fields and read only through
         * these accessors.
         */
        public void setScan(boolean flag) {
            isScan = flag;
        }

        public void setUpload(boolean flag) {
            isUpload = flag;
        }

        public boolean isScan() {
            return isScan;
        }

        public boolean isUpload() {
            return isUpload;
        }

        /**
         * Two pictures with the same non-empty picurl are equal even if id or description differ;
         * when picurl is empty the base class equals decides.
         */
        @Override
        public boolean equals(Object obj) {
            if (!TextUtils.isEmpty(picurl) && obj instanceof OrderPic) {
                return picurl.equals(((OrderPic) obj).picurl);
            }
            return super.equals(obj);
        }

        /**
         * isServer is not declared here, so it is the field inherited from the base item.
         */
        public OrderPic(String orderno, boolean isServer) {
            this.orderno = orderno;
            this.isServer = isServer;
        }

        /**
         * Copies the URL, lng, lat, description and order number from the manager item; url, id
         * and fid stay null.
         */
        public OrderPic(OrderPicManager.OrderPicItem item) {
            picurl = item.getPicUrl();
            finishlng = item.lng;
            finishlat = item.lat;
            picdesc = item.describe;
            orderno = item.getOrderNo();
        }

        public String picurl;
        public String url;
        public String finishlng;
        public String finishlat;
        public String picdesc;
        public String fid;
        public String orderno;//工单号
        public String id;
        public String fileName;//图片名称
        public String partsid;

        public String iscamera;
        // 扫描编码
        public String scancode;
        /**
         * Bound from the JSON key imagesize, separate from the numeric size below.
         */
        @SerializedName("imagesize")
        public String imageSize;
        public long size;
        public int isNew;

        /**
         * Not transient, so Gson writes both flags into the JSON from generatePicItems.
         */
        private boolean isUpload = false;
        private boolean isScan = false;

        @Override
        public String toString() {
            return "OrderPic{" +
                    "picurl='" + picurl + '\'' +
                    ", url='" + url + '\'' +
                    ", finishlng='" + finishlng + '\'' +
                    ", finishlat='" + finishlat + '\'' +
                    ", picdesc='" + picdesc + '\'' +
                    ", fid='" + fid + '\'' +
                    ", orderno='" + orderno + '\'' +
                    ", id='" + id + '\'' +
                    ", fileName='" + fileName + '\'' +
                    ", partsid='" + partsid + '\'' +
                    ", iscamera='" + iscamera + '\'' +
                    ", scancode='" + scancode + '\'' +
                    ", size='" + size + '\'' +
                    ", isNew='" + isNew + '\'' +
                    ", isScan='" + isScan + '\'' +
                    ", isUpload='" + isUpload + '\'' +
                    '}';
        }
    }

    public String getBrand() {
        return brand;
    }

    /**
     * Level 0 to 4 returns phenomenon, part, reason, repairtype or treatment; any other level
     * returns "". The chosen field can be null, so callers may get null for levels 0 to 4.
     * Example: level 2 returns reason.
     */
    public String getFaultByLevel(int level) {
        String result = "";
        if (level == 0) {
            result = phenomenon;//故障现象
        } else if (level == 1) {
            result = part;//故障部件
        } else if (level == 2) {
            result = reason;//故障原因
        } else if (level == 3) {
            result = repairtype;//维修方法
        } else if (level == 4) {
            result = treatment;//处理方法
        }
        LogUtils.LOGD(TAG, "FinishOrderModel getFaultByLevel level=" + level + ",result=" + result);
        return result;
    }

    public String getComponentid() {
        return componentid;
    }

    /**
     * Example for mtype -1: name "X", price "99" and year "2" give "X--99元--2年"; year "0" puts the
     * resource text in place of 0, and a null name or price prints as null because String.format
     * is used.
     */
    @Override
    public String getContent() {
        // Yanbao rows are checked first, so mtype -1 ignores the machine number completely.
        if (mtype == -1) {
            return String.format("%s--%s元--%s年", getYanbaoName(), getYanbaoPrice(), getYanbaoYearStr());
        }
        if (mtype == 2) {
            return String.format("%s", !TextUtils.isEmpty(version) ? version : "");
        }
        // 没有机器编号时回退到旧编号
        if (TextUtils.isEmpty(machineNo)) {
            return String.format("%s", !TextUtils.isEmpty(oldsn) ? oldsn : "");
        }
        // Here machineNo is known to be non-empty, so this returns it unchanged.
        return String.format("%s", !TextUtils.isEmpty(machineNo) ? machineNo : "");
    }

    @Override
    public boolean canDelete() {
        // Only states 0 and 2 allow deletion.
        return state == 0 || state == 2;
    }

    /**
     * A null list gives "", while an empty list gives "[]" because Gson writes empty lists as an
     * empty array; every picture field, including the scan and upload flags, appears.
     */
    public String generatePicItems() {
        if (orderPics == null) {
            return "";
        }
        return new Gson().toJson(orderPics);
    }

    public String getTicketNo() {
        return ticketNo;
    }

    /**
     * Returns "" instead of null or empty.
     */
    public String getMachineNo() {
        return TextUtils.isEmpty(machineNo) ? "" : machineNo;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<String> getMachineNoList() {
        return machineNoList;
    }

    public String getPrice() {
        return TextUtils.isEmpty(price) ? "" : price;
    }

    public String getNote() {
        return TextUtils.isEmpty(note) ? "" : note;
    }

    public String getVersion() {
        return version;
    }

    public String getImeiNo() {
        return TextUtils.isEmpty(imei) ? "" : imei;
    }

    public String getMacNo() {
        return TextUtils.isEmpty(macNo) ? "" : macNo;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<String> getMacNoList() {
        return macNoList;
    }

    public void setImeiNo(String imei) {
        this.imei = imei;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getYanbaoDeadline() {
        return yanbaoDeadline;
    }

    public String getIdcard() {
        return idcard;
    }


    public int getMtype() {
        return mtype;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getYanbaoNo() {
        return yanbaoNo;
    }

    public String getYanbaoName() {
        return yanbaoName;
    }

    public String getYanbaoPrice() {
        return yanbaoPrice;
    }

    public String getYanbaoDate() {
        return yanbaoDate;
    }

    public String getYanbaoYear() {
        return yanbaoYear;
    }

    /**
     * Only the exact text "0" is replaced; null or any other value is returned unchanged.
     */
    public String getYanbaoYearStr() {
        if ("0".equals(yanbaoYear)) {
            return YXGApp.getIdString(R.string.batch_format_string_6621);
        }
        return yanbaoYear;
    }

    public String getRejectreason() {
        return rejectreason;
    }

    public String getRejectnote() {
        return rejectnote;
    }

    public String getSaleNumber() {
        return saleNumber;
    }

    public String getMachineName() {
        return machineName;
    }

    /**
     * Example: type "repair" with machinetype "M" gives "M"; type "T" gives "T"; empty type with
     * null machinetype gives "".
     */
    public String getMachinetype() {
        if (!TextUtils.isEmpty(type) && !"repair".equals(type)) {
            return type;
        } else {
            return TextUtils.isEmpty(machinetype) ? "" : machinetype;
        }
    }

    public String getMachineId() {
        return machineId;
    }

    public String getMachineDate() {
        return machineDate;
    }

    public String getMachinePrice() {
        return machinePrice;
    }

    /**
     * Wraps the single map in a one-element list, so the result is a JSON array holding one
     * object, like [{"k":"v"}]; it reads the private mMap directly, which an enclosing class may
     * do with its nested class.
     */
    public String getMeasureInfo() {
        if (mSkyItem == null)
            return "";
        List<Map<String, String>> list = new ArrayList<>();
        list.add(mSkyItem.mMap);
        return YXGApp.sGson.toJson(list);
    }

    /**
     * Same one-element array layout as getMeasureInfo, built from mChangeMachineModel and the
     * shared YXGApp.sGson.
     */
    public String getChangeInfo() {
        if (mChangeMachineModel == null)
            return "";
        List<Map<String, String>> list = new ArrayList<>();
        list.add(mChangeMachineModel.mMap);
        return YXGApp.sGson.toJson(list);
    }

    /**
     * Builds a new MachineTypeModel on each call; type goes through getMachinetype, so the repair
     * rule applies and the copy does not follow later changes here.
     */
    public MachineTypeModel getMachineModel() {
        MachineTypeModel model = new MachineTypeModel();
        model.brand = brand;
        model.type = getMachinetype();
        model.version = version;
        model.id = machineId;
        model.secondclass = secondclass;
        return model;
    }

    /**
     * Returns "" for a null or empty list. Each part becomes one object; pid is added only for
     * server parts with an id above 0, origin goes under the treatment key, and nums is written as
     * both amount and num.
     */
    public String getParts() {
        String partsInfo = "";
        if (parts != null && parts.size() > 0) {
            try {
                JSONArray array = new JSONArray();
                for (OrderModel.Parts myParts : parts) {
                    JSONObject object = new JSONObject();
                    // Parts created locally, or with id 0 or below, carry no pid.
                    if (myParts.isServer && myParts.id > 0) {
                        object.put("pid", myParts.id);
                    }
                    object.put("treatment", myParts.origin);
                    object.put("amount", myParts.nums);
                    object.put("totalprice", myParts.totalprice);
                    object.put("isleave", myParts.isleave);
                    object.put("type", myParts.type);
                    object.put("name", myParts.name);
                    object.put("num", myParts.nums);
                    Common.showLog("leavensn ccc " + myParts.leavensn);
                    // org.json drops a key whose value is null, so parts without leavensn omit it.
                    object.put("leavensn", myParts.leavensn);
                    object.put("p_typename", myParts.classname);
                    object.put("typename", myParts.typename);
                    object.put("partid", myParts.partid);
                    object.put("leaveid", myParts.leaveid);
                    object.put("leavename", myParts.leavename);
                    array.put(object);
                }

                // Set only after every part is added; a JSONException leaves "" instead of a
                // partial array.
                partsInfo = array.toString();
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            LogUtils.LOGD(TAG, "getPartsInfo jsonresult = " + partsInfo);
        }
        return partsInfo;
    }

    /**
     * Returns "" for a null or empty list. Each part object carries count, price and serials;
     * price is written as both totalprice and price, and the return and class details are added
     * only when those models exist.
     */
    public String getPartsInfo() {

        String partsInfo = "";
        if (partsinfo != null && partsinfo.size() > 0) {
            try {
                JSONArray array = new JSONArray();
                for (SkyPartsModel myParts : partsinfo) {
                    JSONObject object = new JSONObject();
                    if (myParts.isServer && myParts.id > 0) {
                        object.put("pid", myParts.id);
                    }
                    object.put("origin", myParts.origin);
                    // The count is turned into a float by ExtensionsKt.getFloat before it is
                    // stored.
                    object.put("num", ExtensionsKt.getFloat(myParts.getCount()));
                    object.put("totalprice", myParts.getPrice());
                    object.put("price", myParts.getPrice());
                    object.put("verifycode", myParts.verifycode);
                    object.put("newsn", myParts.newsn);
                    object.put("oldsn", myParts.oldsn);
                    object.put("a_number", myParts.a_number);
                    object.put("newscreenfactory", myParts.newScreenName);
                    object.put("oldscreenfactory", myParts.oldScreenName);
                    // The guarantee text is matched against three resource strings and sent as
                    // "1", "2" or "3"; text matching none of them leaves the guarantee key out.
                    if (TextUtils.equals(YXGApp.getIdString(R.string.batch_format_string_6622), myParts.getGuarantee())) {
                        object.put("guarantee", "1");
                    } else if (TextUtils.equals(YXGApp.getIdString(R.string.batch_format_string_6623), myParts.getGuarantee())) {
                        object.put("guarantee", "2");
                    } else if (TextUtils.equals(YXGApp.getIdString(R.string.string_28), myParts.getGuarantee())) {
                        object.put("guarantee", "3");
                    }
                    object.put("isleave", myParts.isleave);
                    // Return details are written only when returnModel exists; otherwise leaveid
                    // and leavename are absent.
                    if (myParts.returnModel != null) {
                        object.put("leaveid", myParts.returnModel.getId());
                        object.put("leavename", myParts.returnModel.name);
                    }
                    // Without classModel none of the class, name or factory keys appear.
                    if (myParts.classModel != null) {
                        object.put("partid", myParts.classModel.getId());
                        object.put("p_typename", myParts.classModel.classname);
                        object.put("smallclass", myParts.classModel.getSmallclass());
                        object.put("typename", myParts.classModel.typename);
                        object.put("name", myParts.classModel.name);
                        object.put("pcbfactory", myParts.classModel.factory);
                        object.put("pcbperiod", myParts.classModel.date);
                        object.put("note", myParts.classModel.note);
                    }
                    array.put(object);
                }

                partsInfo = array.toString();
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            LogUtils.LOGD(TAG, "getPartsInfo jsonresult = " + partsInfo);
        }
        return partsInfo;
    }

    /**
     * Builds SimplePart objects from the given list and ignores this record's fields; a null or
     * empty list gives an empty list. String fields are copied only when non-empty, so SimplePart
     * keeps its own values otherwise.
     */
    public List<SimplePart> getPartsInfoOutSide(List<SkyPartsModel> partsInfos) {
        List<SimplePart> list = new ArrayList<>();
        if (partsInfos != null && partsInfos.size() > 0) {
            try {
                for (SkyPartsModel myParts : partsInfos) {
                    SimplePart simplePart = new SimplePart();
                    // Same rule as getPartsInfo: pid is set only for server parts with an id above
                    // 0.
                    if (myParts.isServer && myParts.id > 0) {
                        simplePart.pid = myParts.id;
                    }
                    simplePart.origin = myParts.origin;
                    simplePart.num = ExtensionsKt.getFloat(myParts.getCount());
                    simplePart.totalprice = myParts.getPrice();
                    simplePart.price = myParts.getPrice();
                    if (!TextUtils.isEmpty(myParts.verifycode)) {
                        simplePart.verifycode = myParts.verifycode;
                    }
                    if (!TextUtils.isEmpty(myParts.newsn)) {
                        simplePart.newsn = myParts.newsn;
                    }
                    // isself is copied here but not written by getPartsInfo.
                    if (!TextUtils.isEmpty(myParts.isself)) {
                        simplePart.isself = myParts.isself;
                    }
                    if (!TextUtils.isEmpty(myParts.oldsn)) {
                        simplePart.oldsn = myParts.oldsn;
                    }
                    if (!TextUtils.isEmpty(myParts.a_number)) {
                        simplePart.a_number = myParts.a_number;
                    }
                    if (!TextUtils.isEmpty(myParts.newScreenName)) {
                        simplePart.newscreenfactory = myParts.newScreenName;
                    }
                    if (!TextUtils.isEmpty(myParts.oldScreenName)) {
                        simplePart.oldscreenfactory = myParts.oldScreenName;
                    }
                    if (TextUtils.equals(YXGApp.getIdString(R.string.batch_format_string_6622), myParts.getGuarantee())) {
                        simplePart.guarantee = "1";
                    } else if (TextUtils.equals(YXGApp.getIdString(R.string.batch_format_string_6623), myParts.getGuarantee())) {
                        simplePart.guarantee = "2";
                    } else if (TextUtils.equals(YXGApp.getIdString(R.string.string_28), myParts.getGuarantee())) {
                        simplePart.guarantee = "3";
                    }
                    // isleave is copied without an emptiness check, unlike the string fields above
                    // it.
                    simplePart.isleave = myParts.isleave;
                    if (myParts.returnModel != null) {
                        simplePart.leaveid = myParts.returnModel.getId();
                        simplePart.leavename = myParts.returnModel.name;
                    }
                    if (myParts.classModel != null) {
                        simplePart.partid = myParts.classModel.getId();
                        if (!TextUtils.isEmpty(myParts.classModel.classname)) {
                            simplePart.p_typename = myParts.classModel.classname;
                        }

                        if (!TextUtils.isEmpty(myParts.classModel.getSmallclass())) {
                            simplePart.smallclass = myParts.classModel.getSmallclass();
                        }

                        if (!TextUtils.isEmpty(myParts.classModel.typename)) {
                            simplePart.typename = myParts.classModel.typename;
                        }

                        if (!TextUtils.isEmpty(myParts.classModel.name)) {
                            Common.showLog("tree part 3 " + myParts.classModel.name);
                            simplePart.name = myParts.classModel.name;
                        }
                        // Factory, period and note are copied even when empty, unlike the name
                        // fields above.
                        simplePart.pcbfactory = myParts.classModel.factory;
                        simplePart.pcbperiod = myParts.classModel.date;
                        simplePart.note = myParts.classModel.note;
                    }
                    list.add(simplePart);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Delegates to HelpUtils with the same orderPics list used by generatePicItems.
     */
    public String getPicList() {
        return HelpUtils.getPicListString(orderPics);
    }

    /**
     * Unlike getParts, a null or empty list returns "[]", not "". Each detail becomes an object
     * that holds only the codes of the items that are present. Example: a detail with only
     * faultItem code "F1" gives [{"phenomenoncode":"F1"}].
     */
    public String getRepairInfo() {

        String repairInfo = "[]";
        if (repairinfo != null && repairinfo.size() > 0) {
            JSONObject builder = new JSONObject();
            try {
                JSONArray array = new JSONArray();
                for (FixDetailModel detail : repairinfo) {
                    JSONObject object = new JSONObject();
                    if (detail.faultItem != null) {
                        object.put("phenomenoncode", detail.faultItem.code);
                    }
                    if (detail.reasonItem != null) {
                        object.put("causecode", detail.reasonItem.code);
                    }
                    if (detail.fixcodeItem != null) {
                        object.put("repaircode", detail.fixcodeItem.code);
                    }
                    if (detail.fixdownItem != null) {
                        object.put("oldmaterialcode", detail.fixdownItem.code);
                        object.put("oldmaterialdesc", detail.fixdownItem.partsName);
                    }

                    if (detail.fixupItem != null) {
                        object.put("newmaterialcode", detail.fixupItem.code);
                        object.put("newmaterialdesc", detail.fixupItem.partsName);
                    }
                    if (detail.providerItem != null) {
                        // The provider's name, not a code field, is written under mtlprovidercode.
                        object.put("mtlprovidercode", detail.providerItem.name);
                    }
                    // Only details from the server carry their id, written as a string.
                    if (detail.isServer) {
                        object.put("id", "" + detail.id);
                    }
                    array.put(object);
                }
                // The array is put under fixlist and read back, so the result is the bare array
                // text; a JSONException keeps the default "[]".
                builder.put("fixlist", array);
                repairInfo = builder.get("fixlist").toString();
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            LogUtils.LOGD(TAG, "getRepairInfo jsonresult = " + repairInfo);
        }
        return repairInfo;
    }

    public String getFault() {
        return fault;
    }

    public String getSolution() {
        return solution;
    }

    public String getPaintPicUrl() {
        return paintPicUrl;
    }

    public String getOutPrice() {
        return outPrice;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getDiscountprice() {
        return discountprice;
    }

    public void setDiscountprice(String discountprice) {
        this.discountprice = discountprice;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public long getRowId() {
        // Returns the local row id, -1 until setRowId assigns one.
        return _id;
    }

    public List<TrackModel> getInventory() {
        return inventory;
    }

    public void setInventory(List<TrackModel> inventory) {
        this.inventory = inventory;
    }

    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public String getIsopen() {
        return isopen;
    }

    public int getNewFlag() {
        return newFlag;
    }

    public int getMoreMachineCount() {
        return moreMachineCount;
    }

    public void setMoreMachineCount(int moreMachineCount) {
        this.moreMachineCount = moreMachineCount;
    }

    /**
     * Named like a boolean getter but returns the raw string value.
     */
    public String isIs_praise() {
        return is_praise;
    }

    public void setIs_praise(String is_praise) {
        this.is_praise = is_praise;
    }


    /**
     * Serializable holder of a string map; getMeasureInfo and getChangeInfo serialise its map
     * directly.
     */
    public static class ChangeMachineModel implements Serializable {
        public Map<String, String> getMap() {
            return mMap;
        }

        /**
         * Replaces the reference, so later changes to the passed map show through this object.
         */
        public void setMap(Map<String, String> map) {
            this.mMap = map;
        }

        /**
         * Starts empty, so a new instance serialises as an empty object inside the one-element
         * array.
         */
        private Map<String, String> mMap = new HashMap<>();
    }

    public void setMachineNo(String machineNo) {
        this.machineNo = machineNo;
    }

    public void setMacNo(String macNo) {
        this.macNo = macNo;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public void setBuyAddress(String buyAddress) {
        this.buyAddress = buyAddress;
    }

    public void setYanbaoNo(String yanbaoNo) {
        this.yanbaoNo = yanbaoNo;
    }

    public void setYanbaoName(String yanbaoName) {
        this.yanbaoName = yanbaoName;
    }

    public void setYanbaoPrice(String yanbaoPrice) {
        this.yanbaoPrice = yanbaoPrice;
    }

    public void setYanbaoDate(String yanbaoDate) {
        this.yanbaoDate = yanbaoDate;
    }

    public void setYanbaoYear(String yanbaoYear) {
        this.yanbaoYear = yanbaoYear;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setYanbaoDeadline(String yanbaoDeadline) {
        this.yanbaoDeadline = yanbaoDeadline;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    /**
     * Sets the row id used by getRowId and by the row-id match in equals; any value other than -1
     * enables that match.
     */
    public void setRowId(long id) {
        this._id = id;
    }

    public void setMachineDate(String machineDate) {
        this.machineDate = machineDate;
    }

    public void setSaleNumber(String saleNumber) {
        this.saleNumber = saleNumber;
    }

    public void setIsopen(String isopen) {
        this.isopen = isopen;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public void setFault(String fault) {
        this.fault = fault;
    }

    public void setOutPrice(String outPrice) {
        this.outPrice = outPrice;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setMachinetype(String machinetype) {
        this.machinetype = machinetype;
    }

    public void setNewFlag(int newFlag) {
        this.newFlag = newFlag;
    }

    public void setPaintPicUrl(String paintPicUrl) {
        this.paintPicUrl = paintPicUrl;
    }

    public void setRejectreason(String rejectreason) {
        this.rejectreason = rejectreason;
    }

    public void setRejectnote(String rejectnote) {
        this.rejectnote = rejectnote;
    }

    public void setMtype(int mtype) {
        this.mtype = mtype;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setChangeMachineModel(ChangeMachineModel mChangeMachineModel) {
        this.mChangeMachineModel = mChangeMachineModel;
    }

    public ChangeMachineModel getChangeMachineModel() {
        return mChangeMachineModel;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public void setMachinePrice(String machinePrice) {
        this.machinePrice = machinePrice;
    }

    public MachineId getCurrMachine() {
        return currMachine;
    }

    public void setCurrMachine(MachineId currMachine) {
        this.currMachine = currMachine;
    }

    /**
     * Nested models and lists print through their own toString, so MachineId shows only its four
     * fields here.
     */
    @Override
    public String toString() {
        return "FinishOrderModel{" +
                "machineNo='" + machineNo + '\'' +
                ", macNo='" + macNo + '\'' +
                ", flag='" + flag + '\'' +
                ", price='" + price + '\'' +
                ", discountprice='" + discountprice + '\'' +
                ", trackno='" + trackno + '\'' +
                ", oldsn='" + oldsn + '\'' +
                ", note='" + note + '\'' +
                ", isActive=" + isActive +
                ", isopen='" + isopen + '\'' +
                ", rejectreason='" + rejectreason + '\'' +
                ", rejectnote='" + rejectnote + '\'' +
                ", machineversion=" + machineversion +
                ", buyname=" + buyname +
                ", is_praise='" + is_praise + '\'' +
                ", saleNumber='" + saleNumber + '\'' +
                ", machineName='" + machineName + '\'' +
                ", brand='" + brand + '\'' +
                ", oldmac='" + oldmac + '\'' +
                ", verify_code='" + verify_code + '\'' +
                ", sms_code='" + sms_code + '\'' +
                ", type='" + type + '\'' +
                ", version='" + version + '\'' +
                ", buyPintai='" + buyPintai + '\'' +
                ", buyPintaiName='" + buyPintaiName + '\'' +
                ", screenrepair='" + screenrepair + '\'' +
                ", hw_thmsg=" + hw_thmsg +
                ", Other=" + Other +
                ", Assistproject=" + Assistproject +
                ", Accessory=" + Accessory +
                ", isgetvercode='" + isgetvercode + '\'' +
                ", machineId='" + machineId + '\'' +
                ", machineDate='" + machineDate + '\'' +
                ", machinePrice='" + machinePrice + '\'' +
                ", ticketNo='" + ticketNo + '\'' +
                ", buyAddress='" + buyAddress + '\'' +
                ", yanbaoNo='" + yanbaoNo + '\'' +
                ", yanbao=" + yanbao +
                ", yanbaoName='" + yanbaoName + '\'' +
                ", yanbaoPrice='" + yanbaoPrice + '\'' +
                ", yanbaoDate='" + yanbaoDate + '\'' +
                ", yanbaoYear='" + yanbaoYear + '\'' +
                ", yanbaoType=" + yanbaoType +
                ", fixType='" + fixType + '\'' +
                ", fixResult='" + fixResult + '\'' +
                ", repairresult='" + repairresult + '\'' +
                ", servdesc='" + servdesc + '\'' +
                ", traficType='" + traficType + '\'' +
                ", tracktype=" + tracktype +
                ", kilometer='" + kilometer + '\'' +
                ", recordurl='" + recordurl + '\'' +
                ", uploadUrlList='" + uploadUrlList + '\'' +
                ", userName='" + userName + '\'' +
                ", Assistproject_fee='" + Assistproject_fee + '\'' +
                ", Other_fee='" + Other_fee + '\'' +
                ", Accessory_fee='" + Accessory_fee + '\'' +
                ", Parts_fee='" + Parts_fee + '\'' +
                ", userAddress='" + userAddress + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", yanbaoDeadline='" + yanbaoDeadline + '\'' +
                ", idcard='" + idcard + '\'' +
                ", saleType='" + saleType + '\'' +
                ", saleTypeId='" + saleTypeId + '\'' +
                ", saleName='" + saleName + '\'' +
                ", salePrice='" + salePrice + '\'' +
                ", saleNum='" + saleNum + '\'' +
                ", solution='" + solution + '\'' +
                ", fault='" + fault + '\'' +
                ", paintPicUrl='" + paintPicUrl + '\'' +
                ", outtermadedate='" + outtermadedate + '\'' +
                ", outterprodcode='" + outterprodcode + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", outPrice='" + outPrice + '\'' +
                ", existchange='" + existchange + '\'' +
                ", mChangeMachineModel=" + mChangeMachineModel +
                ", mSkyItem=" + mSkyItem +
                ", _id=" + _id +
                ", cardstatus=" + cardstatus +
                ", istmall=" + istmall +
                ", tmallcode='" + tmallcode + '\'' +
                ", id='" + id + '\'' +
                ", mtype=" + mtype +
                ", state=" + state +
                ", inventory=" + inventory +
                ", machineList=" + machineList +
                ", currMachine=" + currMachine +
                ", mid='" + mid + '\'' +
                ", appid=" + appid +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", buyAddressType=" + buyAddressType +
                ", buyOrgModel=" + buyOrgModel +
                ", machineModel=" + machineModel +
                ", orderPics=" + orderPics +
                ", repairinfo=" + repairinfo +
                ", partsinfo=" + partsinfo +
                ", paytype='" + paytype + '\'' +
                ", faultClass='" + faultClass + '\'' +
                ", faultName='" + faultName + '\'' +
                ", faultpart='" + faultpart + '\'' +
                ", faultpartClass='" + faultpartClass + '\'' +
                ", innermadedate='" + innermadedate + '\'' +
                ", finishtime='" + finishtime + '\'' +
                ", servicemode='" + servicemode + '\'' +
                ", result='" + result + '\'' +
                ", resultcode='" + resultcode + '\'' +
                ", machinetype='" + machinetype + '\'' +
                ", phenomenon='" + phenomenon + '\'' +
                ", part='" + part + '\'' +
                ", reason='" + reason + '\'' +
                ", repairtype='" + repairtype + '\'' +
                ", treatment='" + treatment + '\'' +
                ", repairlist=" + repairlist +
                ", isbatch=" + isbatch +
                ", iscompensate=" + iscompensate +
                ", flawlevel='" + flawlevel + '\'' +
                ", buypricezoom=" + buypricezoom +
                ", compensatefee='" + compensatefee + '\'' +
                ", watergage='" + watergage + '\'' +
                ", installorgcode='" + installorgcode + '\'' +
                ", innerprodmodel='" + innerprodmodel + '\'' +
                ", waterquality='" + waterquality + '\'' +
                ", outterprodmodel='" + outterprodmodel + '\'' +
                ", installorgname='" + installorgname + '\'' +
                ", chip='" + chip + '\'' +
                ", servtype=" + servtype +
                ", isself=" + isself +
                ", warrantyfee='" + warrantyfee + '\'' +
                ", innerfee='" + innerfee + '\'' +
                ", partsfee='" + partsfee + '\'' +
                ", payprice='" + payprice + '\'' +
                ", secondclass='" + secondclass + '\'' +
                ", insureno='" + insureno + '\'' +
                ", componentid='" + componentid + '\'' +
                ", serviceno='" + serviceno + '\'' +
                ", travelprice='" + travelprice + '\'' +
                ", parts=" + parts +
                ", priceDetail=" + priceDetail +
                '}';
    }

    /**
     * Declared after toString but printed in its last entry; Gson fills it by its field name.
     */
    public PriceDetail priceDetail;
}
