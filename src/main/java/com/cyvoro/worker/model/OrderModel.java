/*
 * Holds one work order, with most fields as plain strings. Gson @SerializedName marks the JSON
 * keys that differ from field names. The methods below turn codes such as "1" or "2" into flags
 * and display text. Many checks compare a field with a string fetched through YXGApp.getIdString,
 * or depend on Common and HelpUtils switches, so their results depend on the running app's
 * resources and settings. Several getters do not return their field as stored: machine type
 * prefers machinetype2, contact name and phone prefer the inner and service master fields, and
 * time getters skip values starting with "0000" and fall back to the current time from DateUtil.
 * The nested PayCode, MachineMore, Yanbao, Parts and KiloInfo classes hold the order's payment
 * codes, extra machines, warranty lines, part lines and distance info.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * getId() is overridden to return getOrderno(), so the item's id is the order number ("" when
 * unset), not the id field declared below. getContent() builds a multi-line text from the customer
 * fields and itemName.
 */
public class OrderModel extends BaseListAdapter.IdNameItem {

    /**
     * Defaults to "0". Only the exact value "1" makes newFaultTree() true, so null or any other
     * code gives false.
     */
    public String ISMULTIFAULT = "0";
    private static final long serialVersionUID = -4730818017049083620L;
    /**
     * Stored as received. equals(), getId() and getIdentifyModel() read it through getOrderno(),
     * which maps null to "". getMachineModel(), getFactorynumber() and dumpOrder() read this raw
     * field, which may be null.
     */
    private String orderno;
    /**
     * Order type text. Some predicates compare it exactly (isPraise, isMustFinishOrder,
     * isReturnMachine) and others by substring (isFix, isInstall, showReceive), so one value can
     * satisfy one family and not the other.
     */
    private String ordername;
    public String userid;
    private int shelf;
    public String mobile;
    private String contactmobile;
    private String orderdate;
    public String id;
    public String addtime;
    public String aipeople;
    public String call_number;
    public String organ;
    public String note;

    public String provinceid;
    public String countyid;
    public String town;
    public String townid;
    public String streetno;
    public String address;
    public String address2;
    /**
     * Charge code: "1" makes isShowSale() true, and hideExtra() is true for "1" or "2".
     */
    public String ischarge;
    /**
     * Fourth choice in getInnerTime(). getRepairtime() returns it raw, without the "0000" check.
     */
    private String repairtime;
    /**
     * Third choice in getInnerTime(), used only when finishtime and storagetime are empty or start
     * with "0000".
     */
    private String arrivetime;
    private String expecttime;
    /**
     * Numeric status. hasFinished() counts 9 and above, except 14 and 16. needRefresh() covers 1,
     * 2 and 14. getOutFix() adds its ischangetime text only below 9.
     */
    private int status;
    public String orderstatus;
    public String username;
    private String mastername;
    private String mastermobile;
    private String managename;
    private String managemobile;
    private String price;
    private String totalprice;
    private String amount1;
    private String amount2;
    private String repairname;
    private String paytype;
    /**
     * Read by setFinal(), hasPayUrl() and showCode(). Each returns false when this list is null or
     * empty, before any stream is built.
     */
    private List<PayCode> payCodeList;
    /**
     * When null, showPayType() returns a fresh empty list instead of calling getPayUrls().
     */
    public PayModel payurl;
    public String meiyunpayurl;
    private String machinebrand;
    /**
     * Raw machine type. getMachinetype() uses it only when machinetype2 is empty, while
     * getMachineModel() reads it first and showReceiveAndAir() reads it alone.
     */
    private String machinetype;
    /**
     * Checked first by getMachinetype(). setMachinetype() and setMachineModel() write both type
     * fields, so after either call they hold the same value.
     */
    public String machinetype2;
    private String machineversion;
    private String secondclass;
    private String machineamount;
    public String machinemadedate;
    private String lng;
    private String lat;
    private String remark;
    public String factorynumber;
    private String originname;
    private String guarantee;
    private String solution;
    private String signpic;
    private String machineid;
    private String description;
    private String macno;
    private String sn;
    private String imei;
    /**
     * Base order time. getOrdertime() and getLasttime() fall back to it, getInnerTime() uses it as
     * the last resort without the "0000" check, and getOrderdate() returns it raw.
     */
    public String ordertime;
    private String serviceno;
    private String service_hour;
    /**
     * Read only by getOutterFault(), which getAddress() returns for the outer service mode.
     */
    public String fault;

    /**
     * 订单创建人姓名
     */
    public String createname;

    public String sn2;
    public String iscomplain;
    public String ischangetime;
    public String storagetime;
    public String isremind;

    public String dkorder_master;
    public String dkorder_mastermobile;
    private String order_master;
    private String order_master_mobile;

    public String ticketno;
    private Object roomtype;
    private Object roomarea;
    /**
     * Numeric distance with its own setter. KiloInfo keeps a separate distance as a string.
     */
    private double distance;
    private Object device;
    private int callstate;
    private Object checkstatus;
    private Object roomnum;
    private Object nodeid;
    private Object salesno;
    private Object buyordertype;
    private String buyorderno;
    public int hasjd;
    public String city;
    public String cityid;
    /**
     * Compared as the text "768" by isSky() and as "1" or a number by isWangdian(). Together these
     * decide isSky().
     */
    public String companyid;
    public int istmall;
    public String isbatch;
    public String materialversion;
    private String version;
    private String dailysupport;
    private int isorderextend;
    private String workcard;
    public String buytime;
    public String buyprice;
    public String buydate;
    public String buyaddress;

    private String manageid;
    private String masterid;
    public String source;
    private String processname;
    public String exchangeno;
    /**
     * isIdentify() needs this to be exactly 1.
     */
    public int isjd;
    public String repairtype;
    public String preacceptdate;
    public String coordinateno;
    private String amount;
    /**
     * A value starting with "0000" counts as unset in getInnerTime() and getFinishtime().
     */
    public String finishtime;
    public String isbadscreen;
    private String depart;

    /**
     * Preferred by getLasttime() unless it is empty or starts with "0000".
     */
    private String latesttime;

    /**
     * When non-empty, it overrides servicemastername and username in getUsername().
     * innermastermobile leads getMobile() in the same way.
     */
    public String innermastername;
    public String innermastermobile;
    /**
     * Compared with resource strings. One value gates needClaim() and picks the label in
     * getInnerState(), and three others make isBoard() true.
     */
    public String innertype;
    /**
     * getInnerState() returns "" when this is empty, whatever innertype holds.
     */
    public String innerstatusname;
    public String logistatus;

    /**
     * Codes "1" to "6" choose the first part of getOutFix(). hasOutFix() is true for "1" or "2",
     * and "2" also counts toward needChange().
     */
    public String isrepair;
    /**
     * Codes "1" to "3" add a suffix in getOutFix(). "1" alone drives needCheck() and the non-null
     * result of getCheckState().
     */
    public String ischangescreen;
    public String tflag;

    public String standard;

    public String servicemastername;
    public String servicemastermobile;

    /**
     * Compared with resource strings by isInner(), isOutter() and isOrder(). These modes change
     * how getAddress(), getOrdertime(), getOutFix() and getMachineModel() behave.
     */
    public String servicemode;
    public String logisticsmode;

    public String insurtime;

    /**
     * The three m-prefixed fields start as "" rather than null, unlike most fields here.
     */
    public String mIdentificationResult = "";
    public String mFailedTreatmentMeasures = "";
    public String mNopassreason = "";
    private String Insurancereport;


    /**
     * hasClaim() is true for "1" or "2", and getClaimStatus() picks one of three labels from the
     * same codes.
     */
    public String ispreclaim;
    public String phenomenon;
    public String reason;
    public String part;
    public String treatment;
    /**
     * Starts as an empty list, so getMoremachine() returns non-null until setMoremachine() stores
     * another value, which may be null.
     */
    private List<MachineMore> moremachine = new ArrayList<>();
    public List<SkyExchangeModel> exchanges;
    public boolean isgoodscreen;
    /**
     * When true, needChange() holds for isSky() orders even if the screen is not broken and
     * isrepair is not "2", unless isSelfFix is set.
     */
    public boolean checknotrepair;
    public String checkarrive;
    public String askpricestatus;


    public List<TrackModel> applys;

    public String logisticscompany;
    public String logisticsno;
    public String logisticstype;
    public String trackcompany;
    public String trackno;
    public String trailertype;
    public String trailerreason;
    /**
     * "1" makes isBroken() true. getScreenState() maps "1", "0" and anything else, null included,
     * to three display words, the last being "空".
     */
    public String isbrokenscreen;

    /**
     * getLogisticsStr(1) shows this number, not logisticsno.
     */
    public String logisticsno2;

    private String ischeck;
    private String iscancel;
    public String isreturnrepair;
    /**
     * Gson fills this from the JSON key "chargeinfo". The next two annotations map "finishinfo"
     * and "piclist" the same way.
     */
    @SerializedName("chargeinfo")
    public List<FinishOrderModel.ChargeId> chargeIds;
    @SerializedName("finishinfo")
    public List<FinishOrderModel.MachineId> machineIds;
    @SerializedName("piclist")
    public List<FinishOrderModel.OrderPic> piclists;
    public String picsetting;

    public List<FinishOrderModel.OrderPic> videolist;
    public String screenno;
    public String screenversion;
    public int secnums;

    public AskPriceModel askprice;
    /**
     * Filled from "order_parts". partsinfo below is a separate list, and only partsinfo feeds
     * getSkyParts().
     */
    @SerializedName("order_parts")
    public List<Parts> parts;
    public List<Parts> partsinfo;
    /**
     * Filled from "order_insurance". dump2() can print such a list.
     */
    @SerializedName("order_insurance")
    public List<Yanbao> yanbaos;
    private String ins_code;
    private String ins_fee;

    public List<BaseListAdapter.IdNameItem> showPayType() {
        // Allocated up front but returned only when payurl is null. Otherwise the result is
        // whatever payurl.getPayUrls() gives.
        List<BaseListAdapter.IdNameItem> datas = new ArrayList<>();
        if (payurl != null) {
            return payurl.getPayUrls();
        } else {
            return datas;
        }
    }

    public String result;
    public String resultcode;

    public String processid;


    public String province;
    public String county;
    public int isvip;

    /**
     * Only the value 1 counts. The default 0 and any other number give false.
     */
    public boolean isVip() {
        return isvip == 1;
    }

    private String charges;
    public String adminid;

    public String getTransSn() {
        return transSn;
    }

    public void setTransSn(String transSn) {
        this.transSn = transSn;
    }

    private String transSn;

    public List<TrackModel> inventoryList;
    public List<SkyTrackModel> tracks;
    /**
     * Gson maps the JSON key "isactive" to this int.
     */
    @SerializedName("isactive")
    public int isActive;

    public String getParamSn() {
        return paramSn;
    }

    public void setParamSn(String paramSn) {
        this.paramSn = paramSn;
    }

    private String paramSn;
    public String changeorder;

    /**
     * dispatch_type is searched by rightContains() and dispatch_flag is joined by
     * getDispatch_flag2(). Both may be null.
     */
    private String[] dispatch_type;
    private String[] dispatch_flag;

    public void setDispatch_type(String[] dispatch_type) {
        this.dispatch_type = dispatch_type;
    }

    // 每项后都带逗号
    public String getDispatch_flag2() {
        // Example: {"A","B"} gives "A,B,". A null or empty array gives "", and a null element is
        // appended as "null,".
        String value = "";
        if (dispatch_flag != null && dispatch_flag.length != 0) {
            for (String flag : dispatch_flag) {
                value += flag + ",";
            }
        }
        return value;
    }

    /**
     * Exact, case-sensitive match against dispatch_type. A null or empty array, or a null or empty
     * s, returns false before the loop. Example: {"2","5"} with "5" gives true, and with " 5"
     * gives false.
     */
    public boolean rightContains(String s) {
        if (dispatch_type == null || dispatch_type.length == 0) {
            return false;
        }
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        for (String item : dispatch_type) {
            if (s.equals(item)) {
                return true;
            }
        }
        return false;
    }

    public KiloInfo getKilometerinfo() {
        return kilometerinfo;
    }

    public void setKilometerinfo(KiloInfo kilometerinfo) {
        this.kilometerinfo = kilometerinfo;
    }

    private KiloInfo kilometerinfo;

    /**
     * One payment code row. The outer class reads only onlinepay from it: as text in hasPayUrl()
     * and showCode(), and as a number in setFinal().
     */
    public static class PayCode implements Serializable {
        private String barcode;
        private String ischange;
        private String onlinepay;
        private String payCode;

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        private String payType;


        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public String getIschange() {
            return ischange;
        }

        public void setIschange(String ischange) {
            this.ischange = ischange;
        }

        public String getOnlinepay() {
            return onlinepay;
        }

        public void setOnlinepay(String onlinepay) {
            this.onlinepay = onlinepay;
        }

        public String getPayCode() {
            return payCode;
        }

        public void setPayCode(String payCode) {
            this.payCode = payCode;
        }
    }

    /**
     * Extra machine on the same order, held in moremachine. It keeps its own id field and
     * overrides getId()/setId() to use it, and its getContent() shows only the version.
     */
    public static class MachineMore extends BaseListAdapter.IdNameItem {
        private String machinebrand;
        private String machinetype;
        private String machineversion;

        private String price;
        private String amount;

        private String id;
        private String orderno;
        private String amount2;
        private String sn;
        private String secondclass;


        public String getMachinebrand() {
            return machinebrand;
        }

        public void setMachinebrand(String machinebrand) {
            this.machinebrand = machinebrand;
        }

        public String getMachinetype() {
            return machinetype;
        }

        public void setMachinetype(String machinetype) {
            this.machinetype = machinetype;
        }

        public String getMachineversion() {
            return machineversion;
        }

        public void setMachineversion(String machineversion) {
            this.machineversion = machineversion;
        }


        /**
         * Stores into this class's own id field, which getId() below returns.
         */
        @Override
        public void setId(String id) {
            this.id = id;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAmount2() {
            return amount2;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getSecondclass() {
            return secondclass;
        }

        public void setSecondclass(String secondclass) {
            this.secondclass = secondclass;
        }

        @Override
        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        @Override
        public String getContent() {
            // Formatting with "%s" returns the argument unchanged, so the text is machineversion,
            // or "" when it is null or empty.
            String content = String.format("%s",
                    TextUtils.isEmpty(machineversion) ? "" : machineversion);
            return content;
        }

    }

    /**
     * Once super.equals fails, equality rests on the order number: o must be an OrderModel with an
     * equal orderno. An order whose orderno is null or empty equals only itself or what
     * super.equals accepts. When super.equals is true, the cast on the last line is never reached,
     * since || stops at result.
     */
    @Override
    public boolean equals(Object o) {
        // Checked first. Whenever it is true, every path below returns true.
        boolean result = super.equals(o);
        // Past this point, o is an OrderModel unless super.equals already accepted it.
        if (!result && !(o instanceof OrderModel)) {
            return false;
        }
        // getOrderno() never returns null, so this test only separates "" from a real number.
        // Example: two distinct objects with orderno "A1" are equal, while two distinct objects
        // with null orderno are equal only if super.equals says so.
        if (TextUtils.isEmpty(getOrderno())) {
            return result || this == o;
        }
        return result || (getOrderno().equals(((OrderModel) o).getOrderno()));
    }

    /**
     * Same test as getCheckState(): ischangescreen "1" gives true here and a label there.
     */
    public boolean needCheck() {
        return "1".equals(ischangescreen);
    }

    /**
     * All five must hold: isSky(), innertype equal to R.string.batch_format_string_6258, a TV
     * machine type per HelpUtils.isTv(), a screen not marked broken, and ispreclaim neither "1"
     * nor "2". Example: ispreclaim "2" alone makes it false.
     */
    public boolean needClaim() {
        return isSky() && YXGApp.getIdString(R.string.batch_format_string_6258).equals(innertype) && isTv() && !isBroken() && !hasClaim();
    }

    /**
     * Returns null, not "", when ischangescreen is anything other than "1", so callers must handle
     * null.
     */
    public String getCheckState() {
        if ("1".equals(ischangescreen)) {
            return YXGApp.getIdString(R.string.batch_format_string_6247);
        }
        return null;
    }

    /**
     * In inner or outer service mode, it builds text from the isrepair code and then appends a
     * suffix for the ischangescreen code; either part may be absent, so "" is possible. In order
     * mode, text appears only when status is below 9 and ischangetime is "3". Any other case
     * returns "".
     */
    public String getOutFix() {
        String result = "";
        if (isInner() || isOutter()) {
            // An isrepair outside "1" to "6" leaves result empty, and the screen suffix below may
            // still be appended on its own.
            if ("2".equals(isrepair)) {
                result = YXGApp.getIdString(R.string.batch_format_string_6248);
            } else if ("1".equals(isrepair)) {
                result = YXGApp.getIdString(R.string.batch_format_string_6249);
            } else if ("3".equals(isrepair)) {
                result = YXGApp.getIdString(R.string.batch_format_string_6250);
            } else if ("4".equals(isrepair)) {
                result = YXGApp.getIdString(R.string.batch_format_string_6251);
            } else if ("5".equals(isrepair)) {
                result = YXGApp.getIdString(R.string.batch_format_string_6252);
            } else if ("6".equals(isrepair)) {
                result = YXGApp.getIdString(R.string.batch_format_string_6253);
            }

            if ("1".equals(ischangescreen)) {
                result += YXGApp.getIdString(R.string.batch_format_string_6254);
            } else if ("2".equals(ischangescreen)) {
                result += YXGApp.getIdString(R.string.batch_format_string_6255);
            } else if ("3".equals(ischangescreen)) {
                result += YXGApp.getIdString(R.string.batch_format_string_6256);
            }

        } else if (isOrder()) {
            // Only statuses below 9 get here. Statuses 14 and 16, which hasFinished() also treats
            // as unfinished, do not reach this text.
            if (status < 9) {
                if ("3".equals(ischangetime)) {
                    result = YXGApp.getIdString(R.string.batch_format_string_6257);
                    if (!TextUtils.isEmpty(remark)) {
                        // The value HelpUtils.getLastContent returns for remark and the full-width
                        // colon "：" is appended after a plain ":" only when it is non-empty.
                        String val = HelpUtils.getLastContent(remark, "：");
                        if (!TextUtils.isEmpty(val)) {
                            result += (":" + val);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * True when innertype equals any of three resource strings. getAddress() returns "" for
     * inner-mode orders that pass.
     */
    public boolean isBoard() {
        return YXGApp.getIdString(R.string.batch_format_string_6259).equals(innertype) || YXGApp.getIdString(R.string.batch_format_string_6260).equals(innertype) || YXGApp.getIdString(R.string.batch_format_string_6261).equals(innertype);
    }

    public String getInnerState() {
        // Example: innerstatusname "S" with an empty innertype gives "S". With any non-empty
        // innertype, the result is a label chosen by whether innertype equals
        // R.string.batch_format_string_6258, then "-", then "S".
        String result = "";
        if (!TextUtils.isEmpty(innerstatusname)) {
            String type = "";
            if (!TextUtils.isEmpty(innertype)) {
                type = YXGApp.getIdString(
                        YXGApp.getIdString(R.string.batch_format_string_6258).equals(innertype)
                                ? R.string.batch_format_string_6266 :
                                R.string.batch_format_string_6267
                );
            }
            // The dash is added only when a label was chosen, so no leading "-" appears.
            type += TextUtils.isEmpty(type) ? "" : "-";

            result = type + (TextUtils.isEmpty(innerstatusname) ? "" : innerstatusname);
        }
        return result;

    }

    /**
     * False for companyid "768" and for anything isWangdian() accepts ("1" or a number above
     * 5000), and true for other ids.
     */
    public boolean isSky() {
        return !("768".equals(companyid) || isWangdian());
    }


    /**
     * Both codes count. needClaim() requires this to be false.
     */
    public boolean hasClaim() {
        return "1".equals(ispreclaim) || "2".equals(ispreclaim);
    }

    public String getClaimStatus() {
        String result = "";
        // Starts from the default label and replaces it for "1" or "2", so null or any other code
        // gets the default.
        result = YXGApp.getIdString(R.string.batch_format_string_6262);
        if ("1".equals(ispreclaim)) {
            result = YXGApp.getIdString(R.string.batch_format_string_6263);
        } else if ("2".equals(ispreclaim)) {
            result = YXGApp.getIdString(R.string.batch_format_string_6264);
        }

        return result;
    }


    /**
     * Exact match with R.string.batch_format_string_6287. The call is made on the resource string,
     * so a null servicemode gives false; isOutter() below works the same way.
     */
    public boolean isInner() {
        return YXGApp.getIdString(R.string.batch_format_string_6287).equals(servicemode);
    }

    public boolean isOutter() {
        return YXGApp.getIdString(R.string.batch_format_string_6289).equals(servicemode);
    }

    /**
     * True whenever the Common flag check is false, whatever servicemode holds. Otherwise
     * servicemode must equal one of two resource strings.
     */
    public boolean isOrder() {
        return !Common.isSkyworth() || YXGApp.getIdString(R.string.batch_format_string_6288).equals(servicemode) || YXGApp.getIdString(R.string.arrive_store).equals(servicemode);
    }

    /**
     * Covers two of the six isrepair codes that getOutFix() labels.
     */
    public boolean hasOutFix() {
        return "2".equals(isrepair) || "1".equals(isrepair);
    }


    /**
     * Picks the first usable time in this order: finishtime, storagetime, arrivetime, repairtime,
     * ordertime. Usable means non-empty and not starting with "0000". itemId gets the label string
     * and itemName the time, and the repairtime and final branches share one label. The final
     * ordertime is taken unchecked and may be null.
     */
    public BaseListAdapter.IdNameItem getInnerTime() {
        BaseListAdapter.IdNameItem result = new BaseListAdapter.IdNameItem();

        if (!TextUtils.isEmpty(finishtime) && !finishtime.startsWith("0000")) {
            result.itemId = YXGApp.getIdString(R.string.batch_format_string_6311);
            result.itemName = finishtime;
        } else if (!TextUtils.isEmpty(storagetime) && !storagetime.startsWith("0000")) {
            result.itemId = YXGApp.getIdString(R.string.batch_format_string_6312);
            result.itemName = storagetime;
        } else if (!TextUtils.isEmpty(arrivetime) && !arrivetime.startsWith("0000")) {
            result.itemId = YXGApp.getIdString(R.string.batch_format_string_6313);
            result.itemName = arrivetime;
        } else if (!TextUtils.isEmpty(repairtime) && !repairtime.startsWith("0000")) {
            result.itemId = YXGApp.getIdString(R.string.batch_format_string_6314);
            result.itemName = repairtime;
        } else {
            result.itemId = YXGApp.getIdString(R.string.batch_format_string_6314);
            result.itemName = ordertime;
        }
        return result;
    }

    public boolean isNoAddMachine() {
        // True for type 2 to 8. Example: "5" gives true, while "1" and "9" give false. A non-empty
        // type that is not an integer makes Integer.parseInt throw NumberFormatException.
        return !TextUtils.isEmpty(type) && Integer.parseInt(type) > 1 && Integer.parseInt(type) < 9;
    }

    public boolean isTmall() {
        // Compares from the resource string's side, so a null originname gives false without an
        // exception.
        String name1 = YXGApp.getIdString(R.string.batch_format_string_6286);
        return name1.equals(originname);
    }

    // 判断结果未被使用，固定返回 false
    public boolean isOks() {

        String name0 = YXGApp.getIdString(R.string.batch_format_string_6279);
        if (!name0.equals(originname)) {
            "2".equals(companyid);
        }
        return false;
    }

    public boolean isSaleOrder() {
        // isSky() plus ordername equal to one of three resource strings. isPraise() checks the
        // third of them alone, without isSky().
        return isSky() &&
                (YXGApp.getIdString(R.string.batch_format_string_6292).equals(ordername) ||
                        YXGApp.getIdString(R.string.batch_format_string_6293).equals(ordername)
                        || YXGApp.getIdString(R.string.batch_format_string_6294).equals(ordername));
    }

    public boolean isPraise() {
        return YXGApp.getIdString(R.string.batch_format_string_6294).equals(ordername);
    }

    public boolean isDriver() {
        // Two ordername strings under isSky(). isLogisticsOrder() must also be false, which, when
        // the Common flag check is true, needs type to be empty or not above 0.
        return isSky() &&
                (YXGApp.getIdString(R.string.batch_format_string_6290).equals(ordername) ||
                        YXGApp.getIdString(R.string.batch_format_string_6291).equals(ordername))
                && !isLogisticsOrder();
    }

    /**
     * Parts are joined with no separator, and empty ones are skipped. Example: province "P", city
     * null, county "C", town "", address "No.1" gives "PCNo.1". All empty gives "".
     */
    public String getLongAddress() {
        String ret = "";

        if (!TextUtils.isEmpty(province)) {
            ret += province;
        }
        if (!TextUtils.isEmpty(city)) {
            ret += city;
        }

        if (!TextUtils.isEmpty(county)) {
            ret += county;
        }
        if (!TextUtils.isEmpty(town)) {
            ret += town;
        }
        if (!TextUtils.isEmpty(address)) {
            ret += address;
        }
        return ret;
    }

    /**
     * Same joining as getLongAddress(), starting from county.
     */
    public String getMidAddress() {
        String ret = "";
        if (!TextUtils.isEmpty(county)) {
            ret += (county);
        }
        if (!TextUtils.isEmpty(town)) {
            ret += (town);
        }
        if (!TextUtils.isEmpty(address)) {
            ret += (address);
        }
        return ret;
    }

    /**
     * Depends on the service mode. Inner board orders give "", other inner isSky() orders give a
     * one-line summary, and outer orders give getOutterFault(). Every other case, including inner
     * orders that fail both checks, returns address, or "" when it is null or empty.
     */
    public String getAddress() {
        if (isInner()) {
            if (isBoard()) {
                return "";
            } else if (isSky()) {
                // Example: isbrokenscreen "1", ispreclaim "1" and isreturnrepair "0" give "是否屏碎: 是
                // | ", then the label for claim code "1", then " | 是否返修: 否".
                return "是否屏碎: " + getScreenState() + " | " + getClaimStatus() + " | 是否返修: " + (getReRepairStr());
            }
        } else if (isOutter()) {
            return getOutterFault();
        }
        String tmp = "";
        if (!TextUtils.isEmpty(address)) {
            tmp = address;
        }
        return tmp;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOutterFault() {
        // Returns "" for a null or empty fault, otherwise the literal prefix followed by fault.
        String result = "";
        if (!TextUtils.isEmpty(fault)) {
            result = "故障现象: " + fault;
        }
        return result;
    }

    public String getScreenState() {
        return "1".equals(isbrokenscreen) ? "是" : "0".equals(isbrokenscreen) ? "否" : "空";
    }

    /**
     * Levels 0 to 3 select province, city, county and town. Any other level, or an empty value,
     * gives "".
     */
    public String getPlace(int level) {
        String tmp = "";
        if (level == 0) {
            if (!TextUtils.isEmpty(province)) {
                tmp = province;
            }
        } else if (level == 1) {
            if (!TextUtils.isEmpty(city)) {
                tmp = city;
            }
        } else if (level == 2) {
            if (!TextUtils.isEmpty(county)) {
                tmp = county;
            }
        } else if (level == 3) {
            if (!TextUtils.isEmpty(town)) {
                tmp = town;
            }
        }
        return tmp;
    }

    public String getContactmobile() {
        return contactmobile;
    }

    public String getAutoAccept() {
        return autoAccept;
    }

    public void setAutoAccept(String autoAccept) {
        this.autoAccept = autoAccept;
    }


    public String getCreate_mobile() {
        return create_mobile;
    }

    public void setCreate_mobile(String create_mobile) {
        this.create_mobile = create_mobile;
    }

    public String getCreate_organ() {
        return create_organ;
    }

    public void setCreate_organ(String create_organ) {
        this.create_organ = create_organ;
    }


    /**
     * Returns the raw ordertime field, without the fallbacks and checks of getOrdertime().
     */
    public String getOrderdate() {
        return ordertime;
    }

    /**
     * Returns the first non-empty of innermastername and servicemastername, else username as
     * stored, possibly null. skyUserName() below skips these overrides.
     */
    public String getUsername() {
        if (!TextUtils.isEmpty(innermastername))
            return innermastername;
        if (!TextUtils.isEmpty(servicemastername))
            return servicemastername;
        return username;
    }

    public String skyUserName() {
        return username;
    }


    public String getMac() {
        return macno;
    }

    public String getRepairtime() {
        return repairtime;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getDistance() {
        return distance;
    }

    public String getMobile() {

        // Same priority as getUsername(): innermastermobile, then servicemastermobile, then mobile
        // as stored, possibly null.
        String val = this.mobile;

        if (!TextUtils.isEmpty(innermastermobile)) {
            return innermastermobile;
        }
        return TextUtils.isEmpty(servicemastermobile) ? val : servicemastermobile;
    }

    public String number;


    /**
     * The guarantee field is read and written under the name yanbao by getYanbao() and
     * setYanbao().
     */
    public String getYanbao() {
        return guarantee;
    }


    public String getIscheck() {
        return ischeck;
    }

    public void setIscheck(String ischeck) {
        this.ischeck = ischeck;
    }

    public String getIscancel() {
        return iscancel;
    }

    /**
     * Changes no field. Returns true when any PayCode's onlinepay, converted by
     * ExtensionsKt.getInt, is above 0, so it can accept codes that hasPayUrl() rejects.
     */
    public boolean setFinal() {
        if (payCodeList == null || payCodeList.size() == 0) {
            return false;
        }
        return payCodeList.stream().anyMatch(it->{
            return ExtensionsKt.getInt(it.getOnlinepay()) > 0;
        });
    }

    /**
     * True when any PayCode has onlinepay exactly "1", and showCode() below runs the same test.
     * Example: codes "0" and "1" give true, while codes "0" and "2" give false here.
     */
    public boolean hasPayUrl() {
        if (payCodeList == null || payCodeList.size() == 0) {
            return false;
        }

        return payCodeList.stream().anyMatch(item -> "1".equals(item.getOnlinepay()));
    }


    // 是否返修
    public String getReRepairStr() {
        // null, "" and "0" read as "否". Every other value, "2" included, reads as "是".
        return (TextUtils.isEmpty(isreturnrepair) || "0".equals(isreturnrepair)) ? "否" : "是";
    }

    public boolean showCode() {
        if (payCodeList == null || payCodeList.size() == 0) {
            return false;
        }

        return payCodeList.stream().anyMatch(item -> "1".equals(item.getOnlinepay()));
    }

    public String getStatusName() {
        return statusName;
    }

    public String getDepart() {
        return depart;
    }

    public void setDepart(String depart) {
        this.depart = depart;
    }

    public boolean hasDepart() {
        // Only depart "1" counts.
        return "1".equals(depart);
    }

    public String getFinishtime() {

        String val = "";
        // Returns finishtime unless it is empty or starts with "0000". Otherwise it returns the
        // current time from DateUtil, formatted "yyyy-MM-dd HH:mm:ss".
        if (!TextUtils.isEmpty(finishtime) && !finishtime.startsWith("0000")) {
            val = finishtime;
        }

        if (TextUtils.isEmpty(val)) {
            val = DateUtil.getCurDateStr("yyyy-MM-dd HH:mm:ss");
        }
        return val;

    }

    public String getOrdertime() {
        String val = "";
        // Inner mode prefers storagetime and falls back to ordertime without the "0000" check.
        // Other modes use ordertime only when it passes that check. An empty result becomes the
        // current time as "yyyy-MM-dd HH:mm", which has no seconds, unlike getFinishtime().
        if (isInner()) {
            if (!TextUtils.isEmpty(storagetime) && !storagetime.startsWith("0000")) {
                val = storagetime;
            } else {
                val = ordertime;
            }
        } else {
            if (!TextUtils.isEmpty(ordertime) && !ordertime.startsWith("0000")) {
                val = ordertime;
            }
        }
        if (TextUtils.isEmpty(val)) {
            val = DateUtil.getCurDateStr("yyyy-MM-dd HH:mm");
        }
        return val;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public String getLasttime() {
        String val = "";
        // Uses latesttime when usable, else ordertime unchecked. Only an empty or null result is
        // replaced by the current time.
        if (!TextUtils.isEmpty(latesttime) && !latesttime.startsWith("0000")) {
            val = latesttime;
        } else {
            val = ordertime;
        }

        if (TextUtils.isEmpty(val)) {
            val = DateUtil.getCurDateStr("yyyy-MM-dd HH:mm");
        }
        return val;
    }

    public boolean isYunmi() {
        // Requires the Common flag check, originname equal to one resource string, and ordername
        // equal to one of three others, all by exact match.
        return Common.isSkyworth() && YXGApp.getIdString(R.string.batch_format_string_6268).equals(originname) && (YXGApp.getIdString(R.string.batch_format_string_6269).equals(ordername)
                || YXGApp.getIdString(R.string.batch_format_string_6270).equals(ordername) || YXGApp.getIdString(R.string.batch_format_string_6271).equals(ordername)
        );
    }

    public boolean isFix() {
        // Substring tests on ordername. The 6270 and 6301 strings count in both branches, and the
        // other two strings depend on the Common flag check. A null or empty ordername gives
        // false.
        if (Common.isSkyworth()) {
            return !TextUtils.isEmpty(ordername) && (ordername.contains(YXGApp.getIdString(R.string.batch_format_string_6270)) || ordername.contains(YXGApp.getIdString(R.string.batch_format_string_6301))
                    || ordername.contains(YXGApp.getIdString(R.string.batch_format_string_6271)) || ordername.contains(YXGApp.getIdString(R.string.batch_format_string_6303)));
        }
        return !TextUtils.isEmpty(ordername) && (ordername.contains(YXGApp.getIdString(R.string.batch_format_string_6270)) || ordername.contains(YXGApp.getIdString(R.string.batch_format_string_6301))
                || ordername.contains(YXGApp.getIdString(R.string.batch_format_string_6759)) || ordername.contains(YXGApp.getIdString(R.string.batch_format_string_6760)));
    }

    private String create_mobile;
    private String create_organ;
    private String autoAccept;

    public boolean isMingqi() {
        // Exact match of originname with one resource string. A null originname gives false.
        String ext = YXGApp.getIdString(R.string.batch_format_string_6280);
        return ext.equals(originname);
    }

    public boolean isTv() {
        // getMachinetype() never returns null, so HelpUtils.isTv() always receives a string.
        return HelpUtils.isTv(getMachinetype());
    }

    public boolean isSkyTv() {
        // Also needs the raw machinebrand to equal one of two resource strings.
        return isTv() && (YXGApp.getIdString(R.string.batch_format_string_6316).equals(getMachinebrand()) || YXGApp.getIdString(R.string.batch_format_string_6317).equals(getMachinebrand()));
    }

    public String getInsurancereport() {
        return Insurancereport;
    }

    public void setInsurancereport(String insurancereport) {
        Insurancereport = insurancereport;
    }

    private String statusName;

    public boolean isShowMac() {
        // Returns true when the Common flag check is false. Otherwise the result is f: a non-empty
        // machine type that contains R.string.batch_format_string_6284, or, since && binds before
        // ||, one that is a TV while HelpUtils.isSky() is false. The other locals only feed the
        // log lines.
        if (!Common.isSkyworth()) {
            return true;
        }
        boolean a = !TextUtils.isEmpty(getMachinetype());
        boolean b = getMachinetype().contains(YXGApp.getIdString(R.string.batch_format_string_6284));
        boolean c = isTv();
        boolean d = !HelpUtils.isSky();
        boolean e = a && (b || c && d);

        boolean f = !TextUtils.isEmpty(getMachinetype()) && (getMachinetype().contains(YXGApp.getIdString(R.string.batch_format_string_6284)) || isTv() && !HelpUtils.isSky());
        boolean g = HelpUtils.isSky();
        Common.showLog("isShowMac a " + a);
        Common.showLog("isShowMac b " + b);
        Common.showLog("isShowMac c " + c);
        Common.showLog("isShowMac d " + d);
        Common.showLog("isShowMac e " + e);
        Common.showLog("isShowMac f " + f);
        Common.showLog("isShowMac g " + g);

        return f;


    }

    public boolean showOldMac() {
        // The same test as f in isShowMac(), but false when the Common flag check is false, where
        // isShowMac() returns true.
        return Common.isSkyworth() && !TextUtils.isEmpty(getMachinetype()) && (getMachinetype().contains(YXGApp.getIdString(R.string.batch_format_string_6284)) || isTv() && !HelpUtils.isSky());
    }

    public MachineTypeModel getMachineModel() {
        // Calls the overload with isServer set to true.
        return getMachineModel(true);
    }

    public MachineTypeModel getMachineModel(boolean isServer) {
        MachineTypeModel model = new MachineTypeModel();
        model.brand = machinebrand;
        // machinetype comes first here, then machinetype2, then "". getMachinetype() checks
        // machinetype2 first.
        model.type = TextUtils.isEmpty(machinetype) ? (TextUtils.isEmpty(machinetype2) ? "" : machinetype2) : machinetype;
        model.secondclass = secondclass;
        model.version = machineversion;
        model.id = machineid;
        model.orderno = orderno;

        // sn, materialversion and isServer are set only for the inner or outer service mode. Other
        // orders keep MachineTypeModel's defaults for them, so the isServer argument has no effect
        // there.
        if (isInner() || isOutter()) {
            model.sn = sn;
            model.materialversion = materialversion;
            model.isServer = isServer;
        }
        return model;
    }

    /**
     * Only brand, type and version are copied, and a null model is ignored. The type goes into
     * machinetype2 as well, so getMachinetype() returns model.type, as after setMachinetype().
     */
    public void setMachineModel(MachineTypeModel model) {
        if (model != null) {
            machinebrand = model.brand;
            machinetype = model.type;
            machinetype2 = model.type;
            machineversion = model.version;
        }
    }

    public IdentifyModel getIdentifyModel() {
        IdentifyModel model = new IdentifyModel();
        // orderno goes through getOrderno(), so the copy holds "" rather than null. The other
        // fields are copied raw.
        model.orderno = getOrderno();
        model.factorynumber = factorynumber;
        model.username = username;
        model.mobile = mobile;
        model.address = address;
        model.sn = sn;
        model.mac = macno;
        model.machineversion = machineversion;
        model.buydate = buydate;
        // Both directions are set to the literal "东" rather than taken from the order.
        model.roomdirection = "东";
        model.machinedirection = "东";

        return model;
    }

    public FinishOrderModel getFinishModel() {
        FinishOrderModel model = new FinishOrderModel();
        // Copies the four fault-text fields and repairtype, and converts partsinfo through
        // getSkyParts(). The log lines print the raw values, with partsinfo as the list's
        // toString().
        model.phenomenon = phenomenon;
        model.reason = reason;
        model.part = part;
        model.treatment = treatment;
        model.partsinfo = getSkyParts();
        model.repairtype = repairtype;
        Common.showLog("0000" + phenomenon);
        Common.showLog("1111" + reason);
        Common.showLog("2222" + part);
        Common.showLog("3333" + treatment);
        Common.showLog("4444" + partsinfo);
        Common.showLog("5555" + repairtype);
        return model;
    }

    public List<SkyPartsModel> getSkyParts() {
        List<SkyPartsModel> datas = new ArrayList<>();
        // Returns a new list with one SkyPartsModel per partsinfo entry, in the same order. A null
        // or empty partsinfo gives an empty list, never null.
        if (partsinfo == null || partsinfo.size() == 0) {
            return datas;
        }
        for (int i = 0; i < partsinfo.size(); i++) {
            datas.add(partsinfo.get(i).getSkyModel());
            Common.showLog(YXGApp.getIdString(R.string.batch_format_string_6307));
        }
        return datas;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setOrdername(String ordername) {
        this.ordername = ordername;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setContactmobile(String contactmobile) {
        this.contactmobile = contactmobile;
    }

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
    }

    public void setRepairtime(String repairtime) {
        this.repairtime = repairtime;
    }


    public void setUsername(String username) {
        this.username = username;
    }

    public String getRepairname() {
        return repairname;
    }

    public void setRepairname(String repairname) {
        this.repairname = repairname;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    /**
     * Returns the stored list itself, possibly null. setFinal(), hasPayUrl() and showCode() guard
     * against null before reading it.
     */
    public List<PayCode> getPayCodeList() {
        return payCodeList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPrice() {
        // An empty or null price reads as "0.00". setPrice() stores its value unchanged.
        return TextUtils.isEmpty(price) ? "0.00" : price;
    }

    public String getAmount1() {
        return amount1;
    }

    public String getAmount2() {
        return amount2;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrdername() {
        return ordername;
    }

    public boolean isIdentify() {
        return isOks() && isjd == 1 && YXGApp.getIdString(R.string.batch_format_string_6271).equals(ordername);
    }

    public boolean isProject() {
        return isProject;
    }

    public void setProject(boolean project) {
        isProject = project;
    }

    private boolean isProject;

    public boolean hideExtra() {
        // True when ischarge is "1" (through isShowSale()) or "2".
        return isShowSale() || "2".equals(ischarge);
    }

    public void setOrdertype(String name) {
        // Writes ordername, the same field that setOrdername() writes and getOrdertype() reads.
        Common.showLog("这里执行了 设置 order type 为 " + name);
        this.ordername = name;
    }

    public String getTrackReason() {
        return TextUtils.isEmpty(trailerreason) ? "" : trailerreason;
    }

    public String getOrdertype() {
        // Returns ordername with null mapped to "". getOrdername() returns it raw.
        return TextUtils.isEmpty(ordername) ? "" : ordername;
    }

    public String getOrderno() {
        return TextUtils.isEmpty(orderno) ? "" : orderno;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMachinebrand() {
        return machinebrand;
    }

    public void setMachinebrand(String machinebrand) {
        this.machinebrand = machinebrand;
    }

    /**
     * Both fields are written so that getMachinetype() returns this value, as setMachineModel()
     * does.
     */
    public void setMachinetype(String machinetype) {
        this.machinetype = machinetype;
        this.machinetype2 = machinetype;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setMachineversion(String machineversion) {
        this.machineversion = machineversion;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMac(String macno) {
        this.macno = macno;
    }

    public void setOriginname(String originname) {
        this.originname = originname;
    }

    public String getSn() {
        return TextUtils.isEmpty(sn) ? "" : sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * Gson reads the JSON key "new_flag". The default is 0, and isNewflag() treats any non-zero
     * value as set.
     */
    @SerializedName("new_flag")
    private int new_flag = 0;

    public int getNew_flag() {
        return new_flag;
    }

    public boolean isNewflag() {
        return new_flag != 0;
    }

    public boolean newFaultTree() {
        return "1".equals(ISMULTIFAULT);
    }

    public String showreceive;

    public boolean showReceive() {
        // Needs the Common flag check and an ordername containing
        // R.string.batch_format_string_6283. showSkyCode(), isShowSkyOldNum() and
        // showReceiveAndAir() build on it.
        return Common.isSkyworth() && !TextUtils.isEmpty(ordername) && ordername.contains(YXGApp.getIdString(R.string.batch_format_string_6283));
    }

    public boolean showReceiveAndAir() {
        // Reads the raw machinetype field, not getMachinetype(), so a type held only in
        // machinetype2 does not count here.
        return showReceive() && !TextUtils.isEmpty(machinetype) && machinetype.contains(YXGApp.getIdString(R.string.batch_format_string_6284));
    }

    public String getMachinetype() {
        // Never null: machinetype2 if non-empty, else machinetype, else "".
        return !TextUtils.isEmpty(machinetype2) ? machinetype2 : (TextUtils.isEmpty(machinetype) ? "" : machinetype);
    }

    public String getMaterialversion() {
        return TextUtils.isEmpty(materialversion) ? "" : materialversion;
    }

    public String getMachineversion() {
        return machineversion;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getRemark() {
        return remark;
    }

    public String getOriginname() {
        return originname;
    }

    public String getSolution() {
        return solution;
    }


    public String getSignpic() {
        return signpic;
    }

    public void setSignpic(String signpic) {
        this.signpic = signpic;
    }

    public String getMachineid() {
        return machineid;
    }

    public Object getCheckstatus() {
        return checkstatus;
    }

    public void setCheckstatus(Object checkstatus) {
        this.checkstatus = checkstatus;
    }

    public static String dump2(List<Yanbao> yanbaos) {
        // Concatenates each entry's toString() with no separator. A null list gives "", and a null
        // entry makes item.toString() throw.
        StringBuilder builder = new StringBuilder();
        if (yanbaos == null)
            return "";
        for (Yanbao item : yanbaos) {
            builder.append(item.toString());
        }
        return builder.toString();
    }

    public static String dump1(List<Parts> parts) {
        // Same as dump2(), for Parts lists.
        StringBuilder builder = new StringBuilder();
        if (parts == null)
            return "";
        for (Parts item : parts) {
            builder.append(item.toString());
        }
        return builder.toString();
    }

    public static String dumpOrder(List<OrderModel> orders) {
        // Appends the raw orderno of each order with no separator, so "A1" and "B2" give "A1B2"
        // and a null orderno appears as "null". A null list gives "".
        StringBuilder builder = new StringBuilder();
        if (orders == null)
            return "";
        for (OrderModel item : orders) {
            builder.append(item.orderno);
        }
        return builder.toString();
    }

    public String getImei() {
        return TextUtils.isEmpty(imei) ? "" : imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getMachineamount() {
        return machineamount;
    }

    public boolean hasArrive() {
        // Only isarrive "1" counts. isMayFinishOrder() builds on it.
        return "1".equals(isarrive);
    }

    public boolean isArriveScan() {
        return "1".equals(arrivescan);
    }


    /**
     * Warranty line, as held in the "order_insurance" list. getContent() formats it as one display
     * line.
     */
    public static class Yanbao extends BaseListAdapter.IdNameItem {
        private static final long serialVersionUID = -6899185141976320168L;
        public String id;
        public String orderno;
        public String insuranceno;
        public String insurancename;
        public String iprice;
        public String yearflag;
        public String ibuydate;
        public String mbuydate;
        public String mprice;
        public String ticketno;
        public String machineno;
        public String machineid;
        public String username;
        public String mobile;
        public String address;
        public String idcard;
        public String eid;

        @Override
        public String getContent() {
            // The name falls back from insurancename to insuranceno, then to "无". yearflag "0" is
            // replaced by a resource string, and any other value prints as is. Example:
            // insuranceno "N1", iprice "99", yearflag "2" give "N1--99元--2年". A null iprice prints
            // as "null".
            String content = String.format("%s--%s元--%s年",
                    TextUtils.isEmpty(insurancename) ? (TextUtils.isEmpty(insuranceno) ? "无" : insuranceno) : insurancename,
                    iprice, "0".equals(yearflag) ? YXGApp.getIdString(R.string.batch_format_string_6308) : yearflag);
            return content;
        }

        @Override
        public String toString() {
            return "Yanbao{" +
                    "id='" + id + '\'' +
                    ", orderno='" + orderno + '\'' +
                    ", insuranceno='" + insuranceno + '\'' +
                    ", iprice='" + iprice + '\'' +
                    ", yearflag='" + yearflag + '\'' +
                    ", ibuydate='" + ibuydate + '\'' +
                    ", mbuydate='" + mbuydate + '\'' +
                    ", mprice='" + mprice + '\'' +
                    ", ticketno='" + ticketno + '\'' +
                    ", machineno='" + machineno + '\'' +
                    ", machineid='" + machineid + '\'' +
                    ", username='" + username + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", address='" + address + '\'' +
                    ", idcard='" + idcard + '\'' +
                    ", eid='" + eid + '\'' +
                    '}';
        }
    }

    /**
     * One part line of the order. getSkyModel() wraps it in a SkyPartsModel, and
     * getMaintainModel() copies it into a MaintainModel.
     */
    public static class Parts extends BaseListAdapter.IdNameItem {
        private static final long serialVersionUID = 4414019480104152401L;
        public int id;
        public String orderno;
        public String processtype;
        public String partid;
        public String type;
        public String name;
        public String nums;
        public String totalprice;
        public String classname;
        public String typename;
        public String machineid;
        public String origin;
        public String leaveid;
        public String leavename;
        public String leavensn;
        public int isleave;
        public String inprice;


        public SkyPartsModel getSkyModel() {
            return new SkyPartsModel(this);
        }

        @Override
        public String getContent() {
            // Example: name "Fan", nums "2", totalprice "30" give "Fan-2个-30元". Null fields print
            // as "null".
            String content = String.format(Locale.getDefault(), "%s-%s个-%s元", name, nums, totalprice);
            return content;
        }

        public MaintainModel getMaintainModel() {
            MaintainModel model = new MaintainModel();

            model.dealName = processtype;
            // Only null is treated as zero. An empty or non-numeric totalprice makes
            // Float.parseFloat throw NumberFormatException. totalPrice and totalprice receive the
            // same parsed value.
            if (totalprice != null) {
                model.totalPrice = Float.parseFloat(totalprice);
                model.totalprice = Float.parseFloat(totalprice);
            } else {
                model.totalPrice = 0;
                model.totalprice = 0;
            }

            model.useCount = nums;
            model.stuffType = type;
            model.stuffName = name;
            model.aid = partid;
            model.orderNo = orderno;


            return model;
        }

        @Override
        public String toString() {
            return "Parts{" +
                    "id='" + id + '\'' +
                    ", orderno='" + orderno + '\'' +
                    ", processtype='" + processtype + '\'' +
                    ", partid='" + partid + '\'' +
                    ", type='" + type + '\'' +
                    ", name='" + name + '\'' +
                    ", nums='" + nums + '\'' +
                    ", totalprice='" + totalprice + '\'' +
                    ", classname='" + classname + '\'' +
                    ", typename='" + typename + '\'' +
                    ", machineid='" + machineid + '\'' +
                    ", origin='" + origin + '\'' +
                    ", isleave='" + isleave + '\'' +
                    ", inprice='" + inprice + '\'' +
                    '}';
        }
    }

    public OrderModel() {
    }

    public OrderModel(String orderno) {
        // Sets only orderno, which is enough for equals() to match another order with the same
        // non-empty number.
        this.orderno = orderno;
    }

    public String getSecondclass() {
        return secondclass;
    }


    /**
     * Distance and organ pair, both kept as strings and held in kilometerinfo.
     */
    public static class KiloInfo implements Serializable {
        private String distance;
        private String organ;

        public String getDistance() {
            return distance;
        }

        public String getOrgan() {
            return organ;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setOrgan(String organ) {
            this.organ = organ;
        }
    }

    public String getCharges() {
        return charges;
    }

    public void setCharges(String charges) {
        this.charges = charges;
    }

    public void setYanbao(String guarantee) {
        this.guarantee = guarantee;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public void setMachineid(String machineid) {
        this.machineid = machineid;
    }

    public void setIscancel(String iscancel) {
        this.iscancel = iscancel;
    }

    public Object getNodeid() {
        return nodeid;
    }

    public void setNodeid(Object nodeid) {
        this.nodeid = nodeid;
    }

    public String getProcessname() {
        return processname;
    }

    public void setProcessname(String processname) {
        this.processname = processname;
    }

    public String getDailysupport() {
        return dailysupport;
    }

    public void setDailysupport(String dailysupport) {
        this.dailysupport = dailysupport;
    }

    public int getIsorderextend() {
        return isorderextend;
    }

    public void setIsorderextend(int isorderextend) {
        this.isorderextend = isorderextend;
    }

    public String getWorkcard() {
        return workcard;
    }

    public void setWorkcard(String workcard) {
        this.workcard = workcard;
    }


    public String getLogisticsStr(int type) {
        String value = "";
        // type 1 uses logisticscompany, logisticsno2 and logisticstype. Any other value uses
        // trackcompany and trackno, and only type 0 adds a prefix from trailertype. Example: type
        // 0, trackcompany "C", trackno "9", trailertype "2" give the 6274 label plus "C:9". With
        // no company, they give the label plus "9".
        String company = (type == 1 ? logisticscompany : trackcompany);
        value += (TextUtils.isEmpty(company) ? "" : company);
        // value holds only the company at this point, so a company "C" with no number still ends
        // as "C:".
        value += (TextUtils.isEmpty(value) ? "" : ":");
        String no = (type == 1) ? (logisticsno2) : trackno;
        value += (TextUtils.isEmpty(no) ? "" : no);

        if (type == 0 && !TextUtils.isEmpty(trailertype)) {
            // Codes other than "1" and "2" fall to the third label, so any non-empty code adds a
            // prefix.
            value = ("1".equals(trailertype) ? YXGApp.getIdString(R.string.batch_format_string_6273) : ("2".equals(trailertype) ? YXGApp.getIdString(R.string.batch_format_string_6274) : YXGApp.getIdString(R.string.batch_format_string_6275))) + value;
        } else if (type == 1 && !TextUtils.isEmpty(logisticstype)) {
            value = ("1".equals(logisticstype) ? YXGApp.getIdString(R.string.batch_format_string_6273) : ("2".equals(logisticstype) ? YXGApp.getIdString(R.string.batch_format_string_6277) : YXGApp.getIdString(R.string.batch_format_string_6275))) + value;
        }
        return value;
    }

    public boolean isEnsure() {
        // Exact match with R.string.batch_format_string_6271, the same string isIdentify() checks.
        return YXGApp.getIdString(R.string.batch_format_string_6271).equals(ordername);
    }

    public boolean isShowSkyOldNum() {
        // With the Common flag check on and a logistics order (numeric type above 0), only types
        // 3, 4 and 7 return true. Otherwise the result equals showSkyCode().
        if (Common.isSkyworth() && isLogisticsOrder()) {
            return !TextUtils.isEmpty(type) && (Integer.parseInt(type) == 3 || Integer.parseInt(type) == 4 || Integer.parseInt(type) == 7);
        }
        return showReceive() || backMachine();
    }

    public boolean isShowSale() {
        return "1".equals(ischarge);
    }

    public boolean isShowDepart() {
        // type 1 to 6 inclusive. A non-numeric, non-empty type makes parseInt throw
        // NumberFormatException.
        return !TextUtils.isEmpty(type) && Integer.parseInt(type) >= 1 && Integer.parseInt(type) <= 6;
    }

    public boolean isShowSynergy() {
        return !TextUtils.isEmpty(coordinateno);
    }

    public boolean isReceiveScan() {
        return "1".equals(receivescan);
    }

    public boolean hasShowRecevie() {
        // Reads the showreceive field. showReceive() above is a different test, on ordername.
        return "1".equals(showreceive);
    }

    public boolean isMayMakeAppointment() {
        // True unless showreceive is "1". The four ordername values of isMustFinishOrder() allow
        // it in every case.
        return !hasShowRecevie() || isMustFinishOrder();
    }

    public boolean isMayFinishOrder() {
        // Needs isarrive "1" or one of the isMustFinishOrder() ordername values.
        return hasArrive() || isMustFinishOrder();
    }

    public boolean isNewFinishOrder() {
        // Depends on a Common check in addition to new_flag.
        return Common.isAima() && isNewflag();
    }

    public boolean isRecycle() {
        return false;
    }

    public boolean isMustFinishOrder() {
        // Exact comparison with four literal ordername values. Substrings do not count.
        return "咨询".equals(ordername) || "表扬".equals(ordername) || "投诉".equals(ordername) || "销售".equals(ordername);
    }

    public boolean isSelfAdd() {
        // Substring test. A null or empty originname gives false.
        return !TextUtils.isEmpty(originname) && originname.contains(YXGApp.getIdString(R.string.batch_format_string_6281));
    }

    public String getFactorynumber() {
        // Falls back to the raw orderno, which can be null, when factorynumber is empty.
        return TextUtils.isEmpty(factorynumber) ? orderno : factorynumber;
    }

    public void setSecondclass(String secondclass) {
        this.secondclass = secondclass;
    }

    public void setMachineamount(String machineamount) {
        this.machineamount = machineamount;
    }

    public void setFactorynumber(String factorynumber) {
        this.factorynumber = factorynumber;
    }

    public List<MachineMore> getMoremachine() {
        return moremachine;
    }

    public void setMoremachine(List<MachineMore> moremachine) {
        this.moremachine = moremachine;
    }

    public void setCallstate(int callstate) {
        this.callstate = callstate;
    }

    public int getCallstate() {
        return callstate;
    }

    public void setBuyordertype(Object buyordertype) {
        this.buyordertype = buyordertype;
    }

    public Object getBuyordertype() {
        return buyordertype;
    }

    public String getBuyorderno() {
        return buyorderno;
    }

    public void setBuyorderno(String buyorderno) {
        this.buyorderno = buyorderno;
    }

    public boolean needCheckTmall() {
        return isOks() && isInstall() && isTmall();
    }

    public boolean isInstall() {
        // An empty or null ordername counts as an install. Otherwise ordername must contain "装" or
        // one of two resource strings.
        return TextUtils.isEmpty(ordername) || ordername.contains("装") || ordername.contains(YXGApp.getIdString(R.string.batch_format_string_6297)) || ordername.contains(YXGApp.getIdString(R.string.batch_format_string_6298));
    }

    public String getServiceno() {
        return serviceno;
    }

    public void setServiceno(String serviceno) {
        this.serviceno = serviceno;
    }

    public boolean needChange() {
        // Needs isSky(), isSelfFix false, and at least one of: a broken screen, isrepair "2", or
        // checknotrepair. Example: a broken screen with isSelfFix true gives false.
        return isSky() && (isBroken() || "2".equals(isrepair) || checknotrepair) && !isSelfFix;
    }

    @Override
    public String getId() {
        // An order without a number reports "" as its id.
        return getOrderno();
    }

    public String getMastername() {
        return mastername;
    }

    public void setMastername(String mastername) {
        this.mastername = mastername;
    }

    public String getMasterid() {
        return masterid;
    }

    public void setMasterid(String masterid) {
        this.masterid = masterid;
    }

    public String getMastermobile() {
        return mastermobile;
    }

    public void setMastermobile(String mastermobile) {
        this.mastermobile = mastermobile;
    }

    public String getManagename() {
        return managename;
    }

    public String getManagemobile() {
        return managemobile;
    }

    public String getOrder_master() {
        return order_master;
    }

    public String getOrder_master_mobile() {
        return order_master_mobile;
    }

    public String getService_hour() {
        return service_hour;
    }

    public int getShelf() {
        return shelf;
    }

    public Object getSalesno() {
        return salesno;
    }

    public void setSalesno(Object salesno) {
        this.salesno = salesno;
    }

    public Object getDevice() {
        return device;
    }

    public void setDevice(Object device) {
        this.device = device;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean hasFinished() {
        // Example: status 9 and 20 give true, while 14, 16 and 8 give false.
        return status >= 9 && status != 14 && status != 16;
    }

    @Override
    public String getContent() {
        // Each of username, mobile and address adds a labelled line when not null. An empty string
        // still adds its label.
        StringBuilder ret = new StringBuilder("");
        if (username != null) {
            ret.append(YXGApp.getIdString(R.string.batch_format_string_6322));
            ret.append(username);
            ret.append('\n');
        }
        if (mobile != null) {
            ret.append("电    话：");
            ret.append(mobile);
            ret.append('\n');
        }
        if (address != null) {
            ret.append("地    址：");
            ret.append(address);
            ret.append("\n\n");
        }
        // itemName 为空或 "1" 时提示改派
        if (!TextUtils.isEmpty(itemName) && !itemName.equals("1")) {
            // itemName "3" adds the rejection notice. Any other non-empty value except "1" adds
            // nothing.
            if (itemName.equals("3")) {
                ret.append("已经驳回，请重新录入信息并提交。");
            }
        } else {
            ret.append("已经改派其他工程师，请知悉。");
        }
        return ret.toString();
    }

    public boolean isHuaweiVip() {
        return false;
    }

    private String repairresult;

    /**
     * Numeric text parsed with Integer.parseInt by isNoAddMachine(), isShowDepart(),
     * isShowSkyOldNum() and isLogisticsOrder(). When non-empty and reached by those calls, it must
     * be an integer or they throw.
     */
    public String type;

    public String helpprice;

    /**
     * isReceiveScan() and isArriveScan() each need exactly "1" in their field.
     */
    public String receivescan;
    public String arrivescan;
    public String isarrive;

    public String coordinatestatus;
    /**
     * Role codes: "4" and "7" give isRoleClaim(), those plus "8" give isRoleInner(), "6" gives
     * isRoleDriver(), and "2" gives isRoleDepot().
     */
    public String viewflag;

    public boolean showDelivery() {
        // Needs the Common flag check and an ordername containing R.string.batch_format_string_52.
        return Common.isSkyworth() && !TextUtils.isEmpty(ordername) && ordername.contains(YXGApp.getIdString(R.string.batch_format_string_52));
    }

    public boolean showSkyCode() {
        return showReceive() || backMachine();
    }

    public boolean showSkySMSCode() {
        // Adds showDelivery() to the two tests in showSkyCode().
        return showSkyCode() || showDelivery();
    }

    public boolean isWangdian() {
        // True for companyid "1" or any value that ExtensionsKt.getFloat reads as above 5000. For
        // example, a value read as 5001 qualifies and 5000 does not.
        return "1".equals(companyid) || ExtensionsKt.getFloat(companyid) > 5000;
    }

    public boolean isReturnMachine() {
        return "退机".equals(ordername);
    }

    public boolean needRefresh() {
        // True for statuses 1, 2 and 14 only.
        return status == 1 || status == 14 || status == 2;
    }


    /**
     * When true, needChange() returns false whatever the screen and repair fields hold.
     */
    public boolean isSelfFix;

    public boolean isBroken() {
        return "1".equals(isbrokenscreen);
    }

    public String getBuyaddress() {
        return buyaddress;
    }

    public String getAmount() {
        return amount;
    }

    public boolean isSpecialOrser() {
        // Exact literal match of three ordername values, under the Common flag check.
        return Common.isSkyworth() && ("安装".equals(ordername) || "维修".equals(ordername) || "鉴定".equals(ordername));
    }

    public boolean backMachine() {
        // Substring test with R.string.batch_format_string_6285. chaiJi() below compares exactly
        // with a different resource, 6285_2.
        return Common.isSkyworth() && !TextUtils.isEmpty(ordername) && ordername.contains(YXGApp.getIdString(R.string.batch_format_string_6285));
    }

    public boolean showWaterLayout() {
        // Both ordername and the raw machinetype must equal their literals exactly.
        return Common.isSkyworth() && "安装".equals(ordername) && "净水器".equals(machinetype);
    }

    public boolean isLogisticsOrder() {
        // The Common flag check runs first, so type is parsed only when that check is true and
        // type is non-empty. Then any integer above 0 counts.
        return Common.isSkyworth() && !TextUtils.isEmpty(type) && Integer.parseInt(type) > 0;
    }

    public boolean chaiJi() {
        // TextUtils.equals handles a null ordername without throwing.
        return Common.isSkyworth() && TextUtils.equals(ordername, YXGApp.getIdString(R.string.batch_format_string_6285_2));
    }

    public boolean showMeasureLayout() {
        return Common.isSkyworth() && "测量".equals(ordername);
    }

    public boolean isRoleClaim() {
        return !TextUtils.isEmpty(viewflag) && ("4".equals(viewflag) || "7".equals(viewflag));
    }
    public boolean isRoleInner(){
        // Accepts the isRoleClaim() codes plus "8".
        return !TextUtils.isEmpty(viewflag) && ("4".equals(viewflag)  || "7".equals(viewflag) || "8".equals(viewflag));
    }

    public boolean isRoleDriver(){
        return !TextUtils.isEmpty(viewflag) && "6".equals(viewflag) ;
    }
    public boolean isRoleDepot(){
        return !TextUtils.isEmpty(viewflag) && "2".equals(viewflag) ;
    }

    @Override
    public String toString() {
        // Prints a fixed subset of fields. Nested lists and askprice print through their own
        // toString().
        return "OrderModel{" +
                "orderno='" + orderno + '\'' +
                ", ordername='" + ordername + '\'' +
                ", userid='" + userid + '\'' +
                ", shelf=" + shelf +
                ", mobile='" + mobile + '\'' +
                ", contactmobile='" + contactmobile + '\'' +
                ", orderdate='" + orderdate + '\'' +
                ", address='" + address + '\'' +
                ", address2='" + address2 + '\'' +
                ", ischarge='" + ischarge + '\'' +
                ", repairtime='" + repairtime + '\'' +
                ", status=" + status + '\'' +
                ", orderstatus=" + orderstatus + '\'' +
                ", username='" + username + '\'' +
                ", mastername='" + mastername + '\'' +
                ", price='" + price + '\'' +
                ", repairname='" + repairname + '\'' +
                ", paytype='" + paytype + '\'' +
                ", machinebrand='" + machinebrand + '\'' +
                ", machinetype='" + machinetype + '\'' +
                ", machineversion='" + machineversion + '\'' +
                ", lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                ", remark='" + remark + '\'' +
                ", factorynumber='" + factorynumber + '\'' +
                ", originname='" + originname + '\'' +
                ", guarantee='" + guarantee + '\'' +
                ", solution='" + solution + '\'' +
                ", signpic='" + signpic + '\'' +
                ", machineid='" + machineid + '\'' +
                ", description='" + description + '\'' +
                ", macno='" + macno + '\'' +
                ", sn='" + sn + '\'' +
                ", ordertime='" + ordertime + '\'' +
                ", distance=" + distance +
                ", callstate=" + callstate +
                ", buydate='" + buydate + '\'' +
                ", buyprice='" + buyprice + '\'' +
                ", ticketno='" + ticketno + '\'' +
                ", buyaddress='" + buyaddress + '\'' +
                ", type='" + type + '\'' +
                ", isremind='" + isremind + '\'' +
                ", iscomplain='" + iscomplain + '\'' +
                ", number='" + number + '\'' +
                ", ischangetime='" + ischangetime + '\'' +
                ", showrecevie='" + showreceive + '\'' +
                ", receivescan='" + receivescan + '\'' +
                ", coordinateno='" + coordinateno + '\'' +
                ", coordinatestatus='" + coordinatestatus + '\'' +
                ", logistatus='" + logistatus + '\'' +
                ", askprice=" + askprice +
                ", askpricestatus='" + askpricestatus + '\'' +
                ", trackno='" + trackno + '\'' +
                ", trackcompany='" + trackcompany + '\'' +
                ", logisticsno='" + logisticsno + '\'' +
                ", logisticsno2='" + logisticsno2 + '\'' +
                ", logisticscompany='" + logisticscompany + '\'' +
                ", piclists=" + piclists +
                ", parts=" + parts +
                ", yanbaos=" + yanbaos +
                ", machineIds=" + machineIds +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", county='" + county + '\'' +
                ", town='" + town + '\'' +
                ", note='" + note + '\'' +
                ", isActive='" + isActive + '\'' +
                ", companyid='" + companyid + '\'' +
                ", servicemode='" + servicemode + '\'' +
                ", isbrokenscreen='" + isbrokenscreen + '\'' +
                ", isbadscreen='" + isbadscreen + '\'' +
                ", ispreclaim='" + ispreclaim + '\'' +
                ", innerstatusname='" + innerstatusname + '\'' +
                ", logisticsmode='" + logisticsmode + '\'' +
                ", arrivescan='" + arrivescan + '\'' +
                ", isarrive='" + isarrive + '\'' +
                ", innertype='" + innertype + '\'' +
                ", machinetype2='" + machinetype2 + '\'' +
                ", finishtime='" + finishtime + '\'' +
                ", isrepair='" + isrepair + '\'' +
                ", ischangescreen='" + ischangescreen + '\'' +
                ", storagetime='" + storagetime + '\'' +
                ", adminid='" + adminid + '\'' +
                ", processid='" + processid + '\'' +
                ", isjd='" + isjd + '\'' +
                ", exchangeno='" + exchangeno + '\'' +
                ", standard='" + standard + '\'' +
                ", payurl='" + payurl + '\'' +
                ", meiyunpayurl='" + meiyunpayurl + '\'' +
                ", istmall='" + istmall + '\'' +
                '}';
    }

}
