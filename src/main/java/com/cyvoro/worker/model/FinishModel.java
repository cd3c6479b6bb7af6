/*
 * Holds one machine's completed-service record, with flat fields for purchase, product, install,
 * fault and fee data plus nested repair, part and maintenance lists. getModel turns the record
 * into a FinishOrderModel for the rest of the app. It copies most fields across and regroups
 * product, install and sale data into a FinishOrderModel.MachineModel. It also converts RepairInfo
 * and PartsInfo entries into FixDetailModel and SkyPartsModel objects, and keeps a back reference
 * to this record in currMachine. The three maintenance lists are handed over by reference, so the
 * result and this record share them, and getModel stamps a type code onto their entries. equals
 * lets a record match either another FinishModel or a FinishOrderModel whose currMachine is set.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.model.response.CertainTemp;
import com.cyvoro.worker.ui.fragments.TreePage;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields such as id, appid, sn, cardstatus, isServer, machinetype and version are used here
 * without being declared, so they are inherited through FinishOrderModel.MachineId.
 */
public class FinishModel extends FinishOrderModel.MachineId {
    private static final long serialVersionUID = 5790303083454162016L;
    /**
     * Defaults to -1 until a row id is assigned; getModel passes the value unchanged to setRowId.
     */
    public long _id = -1;  // 数据库主ID
    public String mid;  // 主机ID或关联ID
    public String orderno;  // 订单ID
    public List<FinishOrderModel.OrderPic> piclist;
    public String mac;
    /**
     * When null, getMachineVersion returns an empty string and getModel leaves brand, version,
     * machine type and second class unset on the result.
     */
    public MachineModel machineversion;
    public String buydate;
    public String buyprice;
    public String addresstype;
    /**
     * When present, this nested purchase point takes precedence over the flat buyid, buycode and
     * buyaddress fields for the buyOrgModel built in getModel.
     */
    public BuyAddress buyname;
    public String ticketno;
    public String powernum; // 功率
    public String finishtime;
    public String innermadedate;  // 内机生产日期
    public String outtermadedate;  // 外机生产日期
    public String flag;  // 临时id
    /** 内机产品代码*/
    public String innerprodcode  ;
    /** 内机型号*/
    public String innerprodmodel;
    /** 外机产品代码*/
    public String outterprodcode   ;
    public String outterprodmodel;
    /** 成品代码*/
    public String productcode  ;
    /**
     * 维修结果
     */
    public String repairresult;
    /** 安装商标识*/
    public String installorgid ;
    /** 安装商代码*/
    public String installorgcode;
    /** 安装商名称*/
    public String installorgname;
    /** 安装日期*/
    public String installdate ;
    /** 供应商名称*/
    public String buyaddress;
    /** 供应商代码*/
    public String buycode ;
    /** 供应商id*/
    public String buyid ;
    /**
     * 检修录音文件
     */
    public String recordurl;
    /**
     * 是否有效
     */
    public int isactive;
    /**
     * 是否免保修
     */
    @SerializedName("servtype")
    public String guarantee; // 字典：服务类别
    /**
     * 费用方式 取送修费用，运费，配额时需要使用
     */
    @SerializedName("servmethod")
    public String servMethod; // 字典：服务方式
    /**
     *  是否代步车订单
     */
    @SerializedName("traftype")
    public String trafType; // 字典：代步类型
    /**
     * 代步车状态
     */
    public int tracktype;


    /**
     * getModel copies this into a fresh list, so adding or removing parts on the result leaves
     * this list alone, although the Parts objects themselves are shared.
     */
    public List<OrderModel.Parts> parts; // 备件清单

    /**
     * 维修项目
     */
    public List<PartsInfo> partsinfo;

    /**
     * 维修详情
     */
    public List<RepairInfo> repairinfo;

    public String servdesc; // 服务描述
    public String kilometer2; // 行驶里程

    public int state;  // 是否完成订单
    public String lat;  // 位置信息
    public String lng;

    public String servicemode;
    /**
     * 服务结果 -》 字典：服务结果
     */
    public String result;

    public String resultcode; // 跟 result一样
    public String phenomenon; // 故障现象
    public String faultpart;
    public String part;  // 故障零部件
    public String reason; // 故障原因
    public String repairtype;  // 故障性质类别
    /**
     * 处理 -》 字典：服务措施
     */
    public String treatment;
    public String travelprice;
    public int isbatch; // 是否虚拟数据,1:是，0:否，根据fixcode判断
    public int iscompensate; //是否享受三包赔偿（是/否）
    public String flawlevel; // 缺陷等级 -> 字典：缺陷等级
    public int buypricezoom; // 采购价浮动范围
    public String compensatefee;  // 三包赔偿
    public String waterquality;  // 进出水温(℃)
    public String watergage;   // 过滤网网目
    public String chip;   // 是否含金属芯片 0-无，1-有
    public int isself; // 是否是自购机订单
    public String warrantyfee; // 保内费用
    public String innerfee; // 户内费用
    public String partsfee;  // 配件费用
    public String payprice;  // 支付价格
    public String totalprice;
    public String factoryprice;  // 服务商费用
    public String insureno; // 保险单号
    public String serviceno; // 运费申请号
    public String componentid; // 备用机ID
    public String oldsn;  // 故障备件返回编码
    /**
     * 扫描的签收信息
     */
    public String trackno;
    public String existchange;

    /**
     * These three lists start empty, but incoming data that sets them to null replaces them with
     * null, which is why getModel null-checks each one before retyping its entries.
     */
    public List<MaintainModel>   Other = new ArrayList<MaintainModel>();
    public List<MaintainModel>   Assistproject = new ArrayList<MaintainModel>();
    public List<MaintainModel>   Accessory= new ArrayList<MaintainModel>();
    public List<TreePage> repairlist;
    /**
     * Copied to the result only when non-null, so a missing value keeps whatever the new
     * FinishOrderModel already holds.
     */
    public CertainTemp hw_thmsg;
    public int mtype = 0;

    /**
     * Equality has three outcomes. A true super.equals wins. Otherwise, a FinishOrderModel with a
     * non-null currMachine is judged only by this record's mid and appid against that model's mid
     * and its currMachine's appid. Otherwise, another FinishModel matches on equal appid and equal
     * non-null mid.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        boolean isEquals = super.equals(o);
        // This branch runs only when super.equals failed, and once currMachine is non-null it
        // decides the answer outright without reaching the checks below.
        if (!isEquals && o instanceof FinishOrderModel) {
            FinishOrderModel model = (FinishOrderModel) o;
            if (model.currMachine != null) {
                // An empty mid or an appid of -1 never matches. Example: mid "M1" and appid 7,
                // against model.mid "M1" and currMachine.appid 7, gives true; appid -1 with the
                // same values gives false.
                if (!TextUtils.isEmpty(mid) && appid != -1 && appid == model.currMachine.appid && mid.equals(model.mid)) {
                    return true;
                }else {
                    return false;
                }
            }
        }
        if (isEquals) {
            return true;
        }
        // 使用 appid 和 mid 比较
        if (o instanceof FinishModel) {
            FinishModel model = (FinishModel) o;
            // A null mid always fails here, even against another null mid, while an empty mid
            // still matches another empty mid.
            return appid == model.appid && mid != null && mid.equals(model.mid);
        }
        return false;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Returns an empty string when machineversion is null, otherwise that object's getContent
     * text.
     */
    public String getMachineVersion() {
        if (machineversion == null) {
            return "";
        }
        return machineversion.getContent();
    }

    // 转换为 FinishOrderModel
    public FinishOrderModel getModel() {
        // A new FinishOrderModel is built on every call. currMachine points back at this record,
        // and equals checks that link when comparing with a FinishOrderModel.
        FinishOrderModel model = new FinishOrderModel();
        model.setRowId(_id);
        model.currMachine = this;
        model.setId(id);
        model.mid = mid;
        model.flag = flag;
        model.appid = appid;
        model.setMtype(mtype);
        model.lat = lat;
        model.lng = lng;
        model.trackno = trackno;
        model.oldsn = oldsn;
        model.repairlist=repairlist;
        // Entries are retyped in place: the same MaintainModel objects sit in this record and in
        // the result, so calling getModel changes this record's lists too. The codes are -3 for
        // Other, -4 for Assistproject and -5 for Accessory.
        if (Other!=null && Other.size()!= 0) {
            for(int i=0;i<Other.size();i++){
                Other.get(i).type=-3;
            }
        }
        model.Other=Other;
        if (Assistproject!=null && Assistproject.size()!= 0) {
            for(int i=0;i<Assistproject.size();i++){
                Assistproject.get(i).type=-4;
            }
        }
        model.Assistproject=Assistproject;
        if (Accessory!=null && Accessory.size() != 0) {
            for(int i=0;i<Accessory.size();i++){
                Accessory.get(i).type=-5;
            }
        }
        model.Accessory=Accessory;
        model.setState(state);
        model.setMachineNo(sn);
        model.setOrderNo(orderno);
        model.setMacNo(mac);
        model.orderPics = piclist;
        model.existchange = existchange;
        model.cardstatus = cardstatus;
        model.repairresult = repairresult;
        model.recordurl = recordurl;
        if (hw_thmsg!=null)model.hw_thmsg = hw_thmsg;
        model.setMachineDate(buydate);
        model.setMachinePrice(buyprice);

        // Only itemId is filled from addresstype; the rest of the IdNameItem keeps its defaults.
        BaseListAdapter.IdNameItem buyAddressType = new BaseListAdapter.IdNameItem();
        buyAddressType.itemId = addresstype;
        model.buyAddressType = buyAddressType;

        if (buyname != null) {
            model.buyOrgModel = new FinishOrderModel.BuyOrgModel(buyname.buyid, buyname.buycode, buyname.buyaddress);
        }else {
            model.buyOrgModel = new FinishOrderModel.BuyOrgModel(buyid, buycode, buyaddress);
        }
        model.setTicketNo(ticketno);
        // powernum is the only value given at construction. prodModel is replaced by
        // machineversion.version when a product description exists; otherwise it stays as the
        // constructor left it.
        FinishOrderModel.MachineModel machineModel = new FinishOrderModel.MachineModel("", powernum, "");
        if (machineversion != null) {
            model.setBrand(machineversion.brand);
            model.setVersion(machineversion.version);
            model.setMachinetype(machineversion.machinetype);
            model.secondclass = machineversion.secondclass;
            machineModel.prodModel = machineversion.version;
        }
        machineModel.manuI = innermadedate;
        machineModel.manuO = outtermadedate;
        machineModel.innerProdCode = innerprodcode;
        machineModel.innerProdModel = innerprodmodel;
        machineModel.outterProdCode = outterprodcode;
        machineModel.outterProdModel = outterprodmodel;
        machineModel.prodCode = productcode;
        machineModel.installOrgId = installorgid;
        machineModel.installOrgCode = installorgcode;
        machineModel.installOrgName = installorgname;
        machineModel.installDate = installdate;
        // The sale org fields always come from the flat buy fields, even when buyOrgModel above
        // was taken from the nested buyname.
        machineModel.saleOrgName = buyaddress;
        machineModel.saleOrgCode = buycode;
        machineModel.saleOrgId = buyid;
        model.machineModel = machineModel;
        model.setIsActive(isactive);
        // A guarantee that ExtensionsKt.getInt turns into 0 is stored as 1, so yanbaoType and
        // servtype are never 0; a value that converts to 2 gives 2 for both.
        int type = ExtensionsKt.getInt(guarantee);
        model.yanbaoType = type == 0 ? 1 : type;
        model.servtype = type == 0 ? 1 : type;
        model.fixType = servMethod;

        model.traficType = trafType;
        model.tracktype = tracktype;
        model.finishtime = finishtime;

        // Each RepairInfo becomes a FixDetailModel marked isServer. An empty or null list leaves
        // model.repairinfo as the new model holds it.
        if (repairinfo != null && repairinfo.size() > 0) {
            List<FixDetailModel> list = new ArrayList<>();
            for (RepairInfo info : repairinfo) {
                FixDetailModel fixDetailModel = new FixDetailModel(info);
                // Integer.valueOf throws NumberFormatException for null or non-numeric text, so
                // every info.id must hold a whole number.
                fixDetailModel.id = Integer.valueOf(info.id);
                fixDetailModel.isServer = true;
                list.add(fixDetailModel);
            }
            model.repairinfo = list;
        }
        // partsinfo on the result is replaced only when this record has at least one entry;
        // SkyPartsModel does the per-entry conversion.
        if (partsinfo != null && partsinfo.size() > 0) {
            List<SkyPartsModel> list = new ArrayList<>();
            for (PartsInfo info : partsinfo) {
                list.add(new SkyPartsModel(info));
            }
            model.partsinfo = list;
        }
        model.setNote(servdesc);
        model.kilometer = kilometer2;
        model.isServer = isServer;
        model.warrantyfee = warrantyfee;
        model.innerfee = innerfee;
        model.partsfee = partsfee;
        model.payprice = payprice;
        model.iscompensate = iscompensate;
        model.innermadedate = innermadedate;

        model.servicemode = servicemode;
        model.result = result;
        model.machinetype = machinetype;
        model.phenomenon = phenomenon;
        model.faultpart = faultpart;
        model.resultcode = resultcode;
        model.part = part;
        model.reason = reason;
        model.repairtype = repairtype;
        model.treatment = treatment;
        model.isbatch = isbatch;
        model.flawlevel = flawlevel;
        model.buypricezoom = buypricezoom;
        model.compensatefee = compensatefee;
        model.installorgcode = installorgcode;
        model.innerprodmodel = innerprodmodel;
        model.waterquality = waterquality;
        model.outterprodmodel = outterprodmodel;
        model.installorgname = installorgname;
        model.watergage = watergage;
        model.chip = chip;
        model.isself = isself;
        model.insureno = insureno;
        model.serviceno = serviceno;
        model.componentid = componentid;
        model.travelprice = travelprice;
        model.version = version;
        model.outterprodcode = outterprodcode;
        model.outtermadedate = outtermadedate;
        // A null parts list becomes an empty list, so model.parts is never null after this method.
        if (parts != null) {
            model.parts = new ArrayList<>(parts);
        }else {
            model.parts = new ArrayList<>();// 防止空指针
        }
        return model;
    }


    /**
     * 维修情况
     */
    public static class RepairInfo extends  BaseListAdapter.IdNameItem{
        private static final long serialVersionUID = 3686453411835152036L;
        /**
         * Each code and desc pair feeds one FixDetailModel item: phenomenon goes to faultItem,
         * cause to reasonItem, repair to fixcodeItem, old material to fixdownItem and new material
         * to fixupItem. mtlprovidercode becomes providerItem's name.
         */
        public String phenomenoncode;
        public String phenomenondesc;
        public String faultpart;
        public String causedesc;
        public String causecode;
        public String repaircode;
        public String repairdesc;
        public String treatment;
        public String oldmaterialcode;
        public String oldmaterialdesc;
        public String newmaterialcode;
        public String newmaterialdesc;
        public String mtlprovidercode;
        public String id;
        public String fid;
    }

    /**
     * 维修零件
     */
    public static class PartsInfo  extends BaseListAdapter.IdNameItem{
        private static final long serialVersionUID = 3686453411835152037L;

        /**
         * Each entry is handed whole to the SkyPartsModel constructor in getModel; no field of
         * this class is read in this file.
         */
        public String bigclass;
        public String smallclass;
        public String partid;
        public int isleave; // 旧件是否处理
        public String leavename; // 处理名称
        public String type;
        public String p_type;
        public String name;
        public String totalprice;
        public String nums;
        public String leaveid;
        public String note;
        public String origin;
        public String oldsn;
        public String newsn;
        public String id;
        public String verifycode;  // 验证码
        public String orderno;
        public String machineid;
        public String isdel;
        public String pcbfactory;
        public String pcbperiod;
        public String isdiff; // 是否有品牌
    }


    /**
     * 购机点
     */
    public static class BuyAddress  extends BaseListAdapter.IdNameItem{
        private static final long serialVersionUID = 3686453411835152036L;

        /**
         * These three values become the BuyOrgModel arguments, in id, code, address order, when
         * the record carries a nested purchase point.
         */
        public String buyaddress;
        public String buycode;
        public String buyid;

    }

    /**
     * getModel copies brand, version, machinetype and secondclass from this object to the result,
     * and getContent supplies its display text.
     */
    public static class MachineModel  extends BaseListAdapter.IdNameItem {
        private static final long serialVersionUID = 3686453411835152036L;

        /** 二级类型*/
        public String secondclass ;

        /** 品牌*/
        public String  brand ;

        /** 产品型号*/
        public String version ;

        /** 所属大类*/
        public String  machinetype ;

        /**
         * Brand and machine type are joined with no separator, and version is added after a '-'
         * only when something precedes it. Example: brand "Cool", machinetype "AC" and version
         * "X1" give "CoolAC-X1"; version "X1" alone gives "X1"; all empty gives "".
         */
        @Override
        public String getContent() {
            String content = "";
            if (!TextUtils.isEmpty(brand)) {
                content = brand;
            }
            if (!TextUtils.isEmpty(machinetype)) {
                content += machinetype;
            }
            if (!TextUtils.isEmpty(version)) {
                content += TextUtils.isEmpty(content) ? version :  ('-' + version);
            }
            return content;
        }
    }

    @Override
    public String toString() {
        // Prints most fields; nested objects and lists appear through their own toString.
        return "FinishModel{" +
                "_id=" + _id +
                ", mid='" + mid + '\'' +
                ", orderno='" + orderno + '\'' +
                ", piclist=" + piclist +
                ", mac='" + mac + '\'' +
                ", machineversion=" + machineversion +
                ", buydate='" + buydate + '\'' +
                ", buyprice='" + buyprice + '\'' +
                ", addresstype='" + addresstype + '\'' +
                ", buyname=" + buyname +
                ", ticketno='" + ticketno + '\'' +
                ", powernum='" + powernum + '\'' +
                ", finishtime='" + finishtime + '\'' +
                ", innermadedate='" + innermadedate + '\'' +
                ", outtermadedate='" + outtermadedate + '\'' +
                ", flag='" + flag + '\'' +
                ", innerprodcode='" + innerprodcode + '\'' +
                ", innerprodmodel='" + innerprodmodel + '\'' +
                ", outterprodcode='" + outterprodcode + '\'' +
                ", outterprodmodel='" + outterprodmodel + '\'' +
                ", productcode='" + productcode + '\'' +
                ", repairresult='" + repairresult + '\'' +
                ", installorgid='" + installorgid + '\'' +
                ", installorgcode='" + installorgcode + '\'' +
                ", installorgname='" + installorgname + '\'' +
                ", installdate='" + installdate + '\'' +
                ", buyaddress='" + buyaddress + '\'' +
                ", buycode='" + buycode + '\'' +
                ", buyid='" + buyid + '\'' +
                ", recordurl='" + recordurl + '\'' +
                ", isactive=" + isactive +
                ", guarantee='" + guarantee + '\'' +
                ", servMethod='" + servMethod + '\'' +
                ", trafType='" + trafType + '\'' +
                ", tracktype=" + tracktype +
                ", repairinfo=" + repairinfo +
                ", partsinfo=" + partsinfo +
                ", servdesc='" + servdesc + '\'' +
                ", kilometer2='" + kilometer2 + '\'' +
                ", state=" + state +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", servicemode='" + servicemode + '\'' +
                ", result='" + result + '\'' +
                ", resultcode='" + resultcode + '\'' +
                ", phenomenon='" + phenomenon + '\'' +
                ", part='" + part + '\'' +
                ", reason='" + reason + '\'' +
                ", repairtype='" + repairtype + '\'' +
                ", treatment='" + treatment + '\'' +
                ", travelprice='" + travelprice + '\'' +
                ", isbatch=" + isbatch +
                ", iscompensate=" + iscompensate +
                ", flawlevel='" + flawlevel + '\'' +
                ", buypricezoom=" + buypricezoom +
                ", compensatefee='" + compensatefee + '\'' +
                ", waterquality='" + waterquality + '\'' +
                ", watergage='" + watergage + '\'' +
                ", chip='" + chip + '\'' +
                ", isself=" + isself +
                ", warrantyfee='" + warrantyfee + '\'' +
                ", innerfee='" + innerfee + '\'' +
                ", partsfee='" + partsfee + '\'' +
                ", payprice='" + payprice + '\'' +
                ", totalprice='" + totalprice + '\'' +
                ", factoryprice='" + factoryprice + '\'' +
                ", insureno='" + insureno + '\'' +
                ", serviceno='" + serviceno + '\'' +
                ", componentid='" + componentid + '\'' +
                ", parts=" + parts +
                '}';
    }
}
