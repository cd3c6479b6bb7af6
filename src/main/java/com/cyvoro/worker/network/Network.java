package com.cyvoro.worker.network;
import android.text.TextUtils;
import android.util.Log;
import com.google.gson.Gson;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.okhttpmanager.OkHttpClientManager;
import com.cyvoro.worker.manager.okhttpmanager.RequestParams;
import com.cyvoro.worker.model.AppealModel;
import com.cyvoro.worker.model.AsdAddressModel;
import com.cyvoro.worker.model.CertificateModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.InstallCardModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.SkyTrackModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.fragments.BaseFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

/**
 * 网络连接
 */
public class Network {
    /**
     * Each request method builds a fresh RequestParams with userid and token, logs it under this
     * tag, and posts it. The outcome reaches the caller only through the StringCallback.
     */
    private static final String TAG = "Network";
    private static Network network;
    private UserModel userModel;

    private Network() {

    }

    /**
     * Created on the first call; later calls return the same instance, so every caller shares one
     * Network.
     */
    public static Network getInstance() {

        if (network == null) {
            synchronized (TAG) {
                network = new Network();
            }
        }
        return network;
    }




    /**
     * 服务收益
     *
     * @param userModel
     * @param date
     * @param callback
     */
    public void ServiceBill(UserModel userModel, String date, StringCallback callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("userid", userModel.getUserid());
        requestParams.put("token", userModel.getToken());
        // The date argument is sent under the key "type".
        requestParams.put("type", date);
        LogUtils.LOGD(TAG, "serviceBill params=" + requestParams);
        // This endpoint is built from Constant.sitUrl_base, not Constant.sitUrl as most other
        // requests are.
        OkHttpClientManager.post(Constant.sitUrl_base + "/Api/Income/ServiceBill/", requestParams, callback);

    }

    /**
     * Convenience overload: passes null for the three optional arguments of the full acceptorder.
     */
    public void acceptorder(UserModel userModel, String orderno, StringCallback callback) {
        acceptorder(userModel, orderno, null, null, null, callback);
    }

    public void addAddress(UserModel userModel, AsdAddressModel address, StringCallback callback) {

        RequestParams requestParams = new RequestParams();
        requestParams.put("userid", userModel.getUserid());
        requestParams.put("token", userModel.getToken());
        requestParams.put("province", address.province);
        requestParams.put("province_id", address.province_id);
        requestParams.put("city", address.city);
        requestParams.put("city_id", address.city_id);
        requestParams.put("county", address.county);
        requestParams.put("county_id", address.county_id);
        requestParams.put("town", address.town);
        requestParams.put("town_id", address.town_id);
        requestParams.put("address", address.address);
        requestParams.put("is_default", address.is_default);
        requestParams.put("address_type", address.address_type);
        LogUtils.LOGD(TAG, "addAddress params=" + requestParams);
        // Like ServiceBill, this endpoint uses Constant.sitUrl_base.
        OkHttpClientManager.post(Constant.sitUrl_base + "/Api/Address/addAddress", requestParams, callback);

    }

    public void addAppeal(AppealModel appealModel, StringCallback callback) {

        RequestParams requestParams = new RequestParams();
        // Credentials come from getUserModel() rather than from a parameter, unlike the other
        // request methods.
        requestParams.put("userid", getUserModel().getUserid());
        requestParams.put("token", getUserModel().getToken());
        requestParams.put("bid", appealModel.id);
        requestParams.put("orderno", appealModel.orderno);
        requestParams.put("appealnote", appealModel.appealnote);
        requestParams.put("appealprice", appealModel.appealprice);
        // Version code and name of the running app are attached so the server can tell which
        // client sent the appeal.
        requestParams.put("versioncode", BaseFragment.getVersionCode(YXGApp.getInstance()));
        requestParams.put("versionname", BaseFragment.getVersionName(YXGApp.getInstance()));
        requestParams.put("appealtype", appealModel.appealtype);
        requestParams.put("piclist", HelpUtils.getPicListString(appealModel.piclist));
        LogUtils.LOGD(TAG, "addAppeal params=" + requestParams);
        OkHttpClientManager.post(Constant.sitUrl + "add_appeal", requestParams, callback);

    }

    public void addCertificate(UserModel userModel, CertificateModel certificateModel, StringCallback callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("userid", userModel.getUserid());
        requestParams.put("token", userModel.getToken());
        requestParams.put("name", certificateModel.name);
        requestParams.put("type", certificateModel.type);
        requestParams.put("startdate", certificateModel.startdate);
        requestParams.put("enddate", certificateModel.enddate);
        requestParams.put("piclist", certificateModel.getPicList());
        requestParams.put("id", certificateModel.id);
        LogUtils.LOGD(TAG, "addcent params=" + requestParams);
        OkHttpClientManager.post(Constant.sitUrl + "addcent/", requestParams, callback);
    }

    public void addFixMachine(UserModel userModel, FinishOrderModel infoModel, boolean isSalesFix, StringCallback callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("userid", userModel.getUserid());
        requestParams.put("token", userModel.getToken());
        requestParams.put("orderno", infoModel.getOrderNo());
        requestParams.put("appid", infoModel.appid);
        // machineid is sent only when getState() is nonzero; with state 0 the request carries no
        // id at all.
        if (infoModel.getState() != 0) {
            requestParams.put("machineid", infoModel.getId());
        }
        requestParams.put("piclist", infoModel.getPicList());
        requestParams.put("repairinfo", infoModel.getRepairInfo());
        requestParams.put("buydate", infoModel.getMachineDate());
        requestParams.put("brand", infoModel.brand);

        requestParams.put("machinetype", infoModel.type);
        requestParams.put("version", infoModel.version);
        requestParams.put("guarantee", infoModel.yanbaoType);
        requestParams.put("servmethod", infoModel.fixType);
        requestParams.put("traftype", infoModel.traficType);
        requestParams.put("servdesc", infoModel.getNote());
        requestParams.put("kilometer2", infoModel.kilometer);
        requestParams.put("sn", infoModel.getMachineNo());
        requestParams.put("mac", infoModel.getMacNo());
        requestParams.put("imei", infoModel.getImeiNo());
        requestParams.put("recordurl", infoModel.recordurl);

        // addresstype is omitted when no purchase address type was chosen.
        if (null != infoModel.buyAddressType) {
            requestParams.put("addresstype", infoModel.buyAddressType.getId());
        }

        // buyaddress, buycode and buyid come from the chosen org only when one is set;
        // machineModel may put the same keys again below.
        if (null != infoModel.buyOrgModel) {
            requestParams.put("buyaddress", infoModel.buyOrgModel.getContent());
            requestParams.put("buycode", infoModel.buyOrgModel.servDealerCode);
            requestParams.put("buyid", infoModel.buyOrgModel.servDealerId);
        }

        FinishOrderModel.MachineModel machineModel = infoModel.machineModel;
        // All install and production fields depend on machineModel; without it none of these keys
        // are sent.
        if (null != machineModel) {
            requestParams.put("powernum", machineModel.prodPower);  //能效
            requestParams.put("productcode", infoModel.machineModel.prodCode);
            requestParams.put("innermadedate", infoModel.machineModel.manuI);
            requestParams.put("outtermadedate", infoModel.machineModel.manuO);
            requestParams.put("innerprodcode", infoModel.machineModel.innerProdCode);
            requestParams.put("innerprodmodel", infoModel.machineModel.innerProdModel);
            requestParams.put("outterprodcode", infoModel.machineModel.outterProdCode);
            requestParams.put("outterprodmodel", infoModel.machineModel.outterProdModel);
            requestParams.put("installorgid", infoModel.machineModel.installOrgId);
            requestParams.put("installorgcode", infoModel.machineModel.installOrgCode);
            requestParams.put("installorgname", infoModel.machineModel.installOrgName);
            requestParams.put("installdate", infoModel.machineModel.installDate);

            // These three keys were already put from buyOrgModel above. When both models are
            // present both puts happen, and this one comes second, so moving the blocks changes
            // which sale org is put last.
            requestParams.put("buyaddress", infoModel.machineModel.saleOrgName);
            requestParams.put("buycode", infoModel.machineModel.saleOrgCode);
            requestParams.put("buyid", infoModel.machineModel.saleOrgId);
        }
        requestParams.put("lng", infoModel.lng);
        requestParams.put("lat", infoModel.lat);
        requestParams.put("result", infoModel.result);
        requestParams.put("resultcode", infoModel.resultcode);


        requestParams.put("payprice", infoModel.payprice);
        requestParams.put("phenomenon", infoModel.phenomenon);  //故障现象
        requestParams.put("part", infoModel.part);   //故障部件
        requestParams.put("parts", infoModel.getParts());
        LogUtils.LOGD(TAG, "addFixMachine params=" + requestParams);
        // isSalesFix changes only the endpoint; the parameter set is the same for both.
        OkHttpClientManager.post(Constant.sitUrl + (isSalesFix ? "addRepair/" : "addrepairmachine/"), requestParams, callback);
    }

    public void addInstallCard(UserModel userModel, InstallCardModel cardModel, StringCallback callback) {

        RequestParams requestParams = new RequestParams();
        requestParams.put("userid", userModel.getUserid());
        requestParams.put("token", userModel.getToken());
        requestParams.put("orderno", cardModel.orderno);
        requestParams.put("price", cardModel.price);
        requestParams.put("mobile", cardModel.mobile);
        requestParams.put("username", cardModel.username);
        requestParams.put("address", cardModel.address);
        requestParams.put("contactmobile", cardModel.contactmobile);
        requestParams.put("contactmobile2", cardModel.contactmobile2);
        requestParams.put("province", cardModel.province);
        requestParams.put("city", cardModel.city);
        requestParams.put("county", cardModel.county);
        requestParams.put("town", cardModel.town);
        requestParams.put("note", cardModel.note);
        // finishlat and finishlng are each left out when null or empty, so a card without a
        // location fix still posts without them.
        if (!TextUtils.isEmpty(cardModel.lat)) {
            requestParams.put("finishlat", cardModel.lat);
        }
        if (!TextUtils.isEmpty(cardModel.lng)) {
            requestParams.put("finishlng", cardModel.lng);
        }
        LogUtils.LOGD(TAG, "addInstallCard params=" + requestParams);
        OkHttpClientManager.post(Constant.sitUrl + "addinstallCard/", requestParams, callback);
    }


    /**
     * Convenience overload: passes false as the boolean argument of the full addInstallMachine.
     */
    public void addInstallMachine(UserModel userModel, FinishOrderModel infoModel, String callStr, StringCallback callback) {
        addInstallMachine(userModel, infoModel, false, callStr, callback);
    }

    public void addMachinePic(UserModel userModel, String orderNo, String machineId, String picLists, StringCallback callback) {
        RequestParams requestParams = new RequestParams();
        // String concatenation turns a null argument into the text "null", so these keys are
        // always present and never empty because of null.
        requestParams.put("orderno", "" + orderNo);
        requestParams.put("machineid", "" + machineId);
        requestParams.put("piclist", "" + picLists);
        requestParams.put("token", "" + userModel.getToken());
        requestParams.put("userid", userModel.getUserid());
        LogUtils.LOGD(TAG, "addMachinePic params=" + requestParams);
        OkHttpClientManager.post(Constant.sitUrl + "addmachinepic/", requestParams, callback);
    }

    public void addMsgRecords(UserModel userModel, String fileId, StringCallback callback) {

        RequestParams requestParams = new RequestParams();
        requestParams.put("userid", userModel.getUserid());
        requestParams.put("token", userModel.getToken());
        requestParams.put("file_id", fileId);
        LogUtils.LOGD(TAG, "addMsgRecords params=" + requestParams);
        OkHttpClientManager.post(Constant.sitUrl + "addrecords/", requestParams, callback);
    }

    public void addNewOrder(UserModel userModel, OrderModel orderModel, StringCallback callback) {
        // Convenience overload: passes null in place of the third argument of the full
        // addNewOrder.
        addNewOrder(userModel, orderModel, null, callback);
    }

    public void addNewOrder2(UserModel userModel, OrderModel orderModel, FinishOrderModel infoModel, StringCallback callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("userid", userModel.getUserid());
        requestParams.put("token", userModel.getToken());
        requestParams.put("orderno", orderModel.getOrderno());
        requestParams.put("username", orderModel.getUsername());
        requestParams.put("mobile", orderModel.getMobile());
        requestParams.put("contactmobile", orderModel.getContactmobile());
        requestParams.put("province", orderModel.province);
        requestParams.put("city", orderModel.city);
        requestParams.put("county", orderModel.county);
        requestParams.put("town", orderModel.town);
        requestParams.put("address", orderModel.address);
        requestParams.put("repairtime", orderModel.getRepairtime());
        requestParams.put("totalprice", orderModel.getPrice());
        requestParams.put("ordername", orderModel.getOrdertype());
        requestParams.put("guarantee", orderModel.getYanbao());
        requestParams.put("buyaddress", orderModel.buyaddress);
        requestParams.put("machinetype", orderModel.getMachinetype());
        requestParams.put("machinebrand", orderModel.getMachinebrand());
        requestParams.put("sn", orderModel.getSn());
        requestParams.put("macno", orderModel.sn2);
        requestParams.put("imei", orderModel.getImei());
        requestParams.put("machineversion", orderModel.getMachineversion());
        requestParams.put("buydate", orderModel.buydate);
        requestParams.put("description", orderModel.getDescription());
        requestParams.put("piclist", HelpUtils.getPicListString(orderModel.piclists));
        requestParams.put("isactive", "" + orderModel.isActive);
        requestParams.put("signurl", orderModel.getSignpic());
        requestParams.put("finishlng", orderModel.getLng());
        requestParams.put("finishlat", orderModel.getLat());
        requestParams.put("originname", orderModel.getOriginname());
        // result and resultcode are put only when result is non-null and non-empty, and then
        // always as a pair.
        if (!TextUtils.isEmpty(orderModel.result)) {
            requestParams.put("result", orderModel.result);
            requestParams.put("resultcode", orderModel.resultcode);
        }
        // This block comes after the optional result block on purpose. When infoModel is given,
        // its result and resultcode are put after the ones from orderModel, and phenomenon,
        // reason, repairtype, faultpart, treatment, parts and type are added.
        if (null != infoModel) {
            requestParams.put("phenomenon", infoModel.phenomenon); //故障现象
            requestParams.put("reason", infoModel.reason);  //故障原因
            requestParams.put("repairtype", infoModel.repairtype); //维修方法
            requestParams.put("faultpart", infoModel.part);   //故障部件
            requestParams.put("treatment", infoModel.treatment);   // 处置方法
            requestParams.put("parts", infoModel.getPartsInfo());
            requestParams.put("result", infoModel.result);
            requestParams.put("resultcode", infoModel.resultcode);
            requestParams.put("type", infoModel.type);
        }
        LogUtils.LOGD(TAG, "addneworder params=" + requestParams);
        OkHttpClientManager.post(Constant.sitUrl + "addneworder3/", requestParams, callback);

    }



    public void addOrderPic(UserModel userModel, String orderNo, String picLists, StringCallback callback) {

        // When picLists is null or empty this returns before any request is built, so the callback
        // is never invoked; callers must not wait on it to finish a flow.
        if (TextUtils.isEmpty(picLists)) return;
        RequestParams requestParams = new RequestParams();
        requestParams.put("token", "" + userModel.getToken());
        requestParams.put("userid", userModel.getUserid());
        requestParams.put("orderno", "" + orderNo);
        requestParams.put("piclist", "" + picLists);
        LogUtils.LOGD(TAG, "addorderpic params=" + requestParams);
        OkHttpClientManager.post(Constant.sitUrl + "addorderpic/", requestParams, callback);

    }

    public void addSkyMachine(UserModel userModel, FinishOrderModel infoModel, boolean isSalesFix, StringCallback callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("userid", userModel.getUserid());
        requestParams.put("token", userModel.getToken());
        requestParams.put("orderno", infoModel.getOrderNo());
        // The "" + prefix sends appid as a string; a null appid arrives as the text "null".
        requestParams.put("appid", "" + infoModel.appid);
        // As in addFixMachine, machineid is put only for a nonzero getState().
        if (infoModel.getState() != 0) {
            requestParams.put("machineid", infoModel.getId());
        }
        requestParams.put("piclist", infoModel.getPicList());


        requestParams.put("sn", infoModel.getMachineNo());
        requestParams.put("mac", infoModel.getMacNo());
        requestParams.put("imei", infoModel.getImeiNo());
        requestParams.put("buyaddress", infoModel.getBuyAddress());
        requestParams.put("brand", infoModel.brand);

        // type "repair" is added only for a sales fix; otherwise the key is absent.
        if (isSalesFix) {
            requestParams.put("type", "repair");
        }
        requestParams.put("machineversion", infoModel.version);
        requestParams.put("isactive", infoModel.getIsActive() + "");
        requestParams.put("result", infoModel.result);
        requestParams.put("resultcode", infoModel.resultcode);
        requestParams.put("machinetype", infoModel.type);
        requestParams.put("reason", infoModel.getReason());   //故障原因 分类
        requestParams.put("isopen", infoModel.getIsopen());   //是否开箱
        requestParams.put("rejectreason", infoModel.getRejectreason()); //   拒测 原因
        requestParams.put("rejectnote", infoModel.getRejectnote()); //   拒测 备注
        requestParams.put("buydate", infoModel.getMachineDate()); //  收货日期
        requestParams.put("buyprice", infoModel.getMachinePrice()); //  购机金额



        requestParams.put("madedate", infoModel.innermadedate);  //生产日期
        requestParams.put("servtype", infoModel.servtype);  //流程分类
        requestParams.put("isbatch", infoModel.isbatch); // 是否批量 (1是 nui)
        requestParams.put("chip", infoModel.chip); // 是否贴芯片 (1是 nui)
        requestParams.put("waterquality", infoModel.waterquality); // 水质
        requestParams.put("watergage", infoModel.watergage); //水压
        requestParams.put("oldmac", infoModel.oldmac); // 旧MAC
        requestParams.put("servdesc", infoModel.getNote());
        requestParams.put("recordurl", infoModel.recordurl);
        requestParams.put("iscompensate", infoModel.iscompensate);
        requestParams.put("flawlevel", infoModel.flawlevel);
        requestParams.put("screenrepair", infoModel.screenrepair); //  屏幕维修方式


        requestParams.put("buypricezoom", infoModel.buypricezoom); //  赔付机器回收价
        requestParams.put("outtermadedate", infoModel.outtermadedate);    //  赔付机器生产日期
        requestParams.put("outterprodcode", infoModel.outterprodcode);     //  赔付机器序列号

        //补偿金额
        requestParams.put("compensatefee", infoModel.compensatefee != null && infoModel.compensatefee.length() != 0 ? infoModel.compensatefee : "0.00");

        requestParams.put("phenomenon", infoModel.phenomenon); //故障现象
        // The key "reason" was already put from getReason() earlier in this method; this second
        // put of infoModel.reason comes later, so the two must stay in this order.
        requestParams.put("reason", infoModel.reason);  //故障原因
        requestParams.put("repairtype", infoModel.repairtype); //维修方法
        requestParams.put("faultpart", infoModel.part);   //故障部件
        requestParams.put("treatment", infoModel.treatment);   // 处置方法
        // trackno and oldsn are added only when Common.isSkyworth() is true; other builds never
        // send them.
        if (Common.isSkyworth()) {
            requestParams.put("trackno", infoModel.trackno);
            requestParams.put("oldsn", infoModel.oldsn);//旧新机编号
        }
        requestParams.put("parts", infoModel.getPartsInfo());

        // Gson serialises each fee list as a JSON string. A null list becomes the literal text
        // "null" rather than an omitted key.
        Gson gson = new Gson();
        requestParams.put("Accessory_fee", gson.toJson(infoModel.Accessory));

        requestParams.put("Assistproject_fee", gson.toJson(infoModel.Assistproject));
        requestParams.put("Other_fee", gson.toJson(infoModel.Other));
        requestParams.put("totalfee", infoModel.payprice);
        requestParams.put("insureno", infoModel.insureno);
        requestParams.put("serviceno", infoModel.serviceno);
        requestParams.put("secondclass", infoModel.secondclass);
        // The flag is inverted on the wire: isServer true sends "0", false sends "1".
        requestParams.put("checkairno", infoModel.isServer ? "0" : "1");
        requestParams.put("buyplatform", infoModel.buyPintai);
        requestParams.put("buyplatformname", infoModel.buyPintaiName);
        requestParams.put("lng", infoModel.lng);
        requestParams.put("lat", infoModel.lat);
        requestParams.put("changeinfo", infoModel.getChangeInfo());
        requestParams.put("measure", infoModel.getMeasureInfo());
        // repairlist is serialised with the shared YXGApp.sGson, not the local Gson created above;
        // a null list becomes "null".
        requestParams.put("repairlist", YXGApp.sGson.toJson(infoModel.repairlist));

        // submachine is sent only when getNewFlag() is exactly 2. Any other flag leaves it out,
        // even if mSubMachineList holds entries.
        if (infoModel.getNewFlag() == 2) { //  是子机类型
            requestParams.put("submachine", YXGApp.sGson.toJson(infoModel.mSubMachineList));
        }

        if (!TextUtils.isEmpty(infoModel.installorgcode)) {
            requestParams.put("installorgcode", infoModel.installorgcode);
        }
        if (!TextUtils.isEmpty(infoModel.innerprodmodel)) {
            requestParams.put("innerprodmodel", infoModel.innerprodmodel);
        }
        // waterquality was already put unconditionally above; this block puts it again only when
        // the field is non-empty, so a null or empty value relies on the earlier put alone.
        if (!TextUtils.isEmpty(infoModel.waterquality)) {
            requestParams.put("waterquality", infoModel.waterquality);
        }
        if (!TextUtils.isEmpty(infoModel.outterprodmodel)) {
            requestParams.put("outterprodmodel", infoModel.outterprodmodel);
        }
        if (!TextUtils.isEmpty(infoModel.installorgname)) {
            requestParams.put("installorgname", infoModel.installorgname);
        }




        LogUtils.LOGD(TAG, "addSkyMachine params=" + requestParams);

        OkHttpClientManager.post(Constant.sitUrl + "skyaddmachine/", requestParams, callback);


    }

    public void addSkyTrack(UserModel userModel, int type, SkyTrackModel trackModel, boolean isWarrant, StringCallback callback) {

        RequestParams requestParams = new RequestParams();
        requestParams.put("userid", userModel.getUserid());
        requestParams.put("token", userModel.getToken());
        requestParams.put("orderno", trackModel.orderno);

        requestParams.put("machinebrand", trackModel.machinebrand);
        requestParams.put("machinetype", trackModel.machinetype);
        requestParams.put("machineversion", trackModel.machineversion);
        requestParams.put("machinemovement", trackModel.machinemovement);   //天網 動作号
        requestParams.put("machinemadedate", trackModel.machinemadedate);   //生产日期

        requestParams.put("screenversion", trackModel.screenversion);   //  屏幕版本号
        requestParams.put("materialversion", trackModel.materialversion);  //  主板版本号

        requestParams.put("screenno", trackModel.screenno);         //  屏幕控制板序列号
        requestParams.put("materialno", trackModel.materialno);      //  触摸屏序列号

        requestParams.put("guarantee", trackModel.guarantee);   //保修状态
        requestParams.put("isinnerrepair", trackModel.isinnerrepair);   //是否内部维修
        requestParams.put("isreturnrepair", trackModel.isreturnrepair);  //是否已返修

        requestParams.put("trailertype", trackModel.trailertype);   //故障类型
        requestParams.put("trailerreason", trackModel.trailerreason);  //故障原因

        requestParams.put("trackno", trackModel.trackno);
        requestParams.put("trackcompany", trackModel.trackcompany);

        requestParams.put("note", trackModel.note);
        requestParams.put("sn", trackModel.sn);
        requestParams.put("price", trackModel.price);
        requestParams.put("helpprice", trackModel.helpprice);
        // Only the exact value 10000 maps to "1"; every other type, including 0 and negative
        // numbers, is sent as "2".
        requestParams.put("type", type == 10000 ? "1" : "2");
        // Sent as the number 1 or 0 rather than a string, unlike checkairno.
        requestParams.put("isinner", isWarrant ? 1 : 0);
        // Same inversion as in addSkyMachine: isServer true sends "0", false sends "1".
        requestParams.put("checkairno", trackModel.isServer ? "0" : "1");

        LogUtils.LOGD(TAG, "addSkyTrack type = " + type + "isinner=" + isWarrant + ",params = " + requestParams);
        // isWarrant picks both the endpoint and the isinner value put above, so the two always
        // agree.
        OkHttpClientManager.post(Constant.sitUrl + (isWarrant ? "addinnertrailer/" : "addtrailer2/"), requestParams, callback);

    }

    public void addSkyTracks(UserModel userModel, OrderModel orderModel, String repairType, String price, String returnNo, String mac, SkyClassModel classModel, String workPrice, String models, StringCallback callback) {

       RequestParams requestParams = new RequestParams();
       requestParams.put("userid", userModel.getUserid());
       requestParams.put("token", userModel.getToken());


       // orderModel may be null here. In that case orderno is sent as "", the machine fields below
       // are skipped, and isinner becomes 0.
       requestParams.put("orderno", orderModel == null ? "" : orderModel.getOrderno());
       requestParams.put("guarantee", repairType);

       requestParams.put("tracks", models);

       requestParams.put("sn", returnNo);
       requestParams.put("chip", mac);

       requestParams.put("note", workPrice);
       // piclist is put only when price is non-null and non-empty; otherwise the key is absent.
       if (!TextUtils.isEmpty(price))
       {

           requestParams.put("piclist", price);
       }

       if (orderModel != null) {

           requestParams.put("machineversion", orderModel.getMachineversion());
           requestParams.put("machinetype", orderModel.getMachinetype());

           requestParams.put("machinebrand", orderModel.getMachinebrand());

       }


       // The screen id, version and code are sent only when a class model was chosen; otherwise
       // the three keys are absent.
       if (classModel != null) {
           requestParams.put("screenid", classModel.id);
           requestParams.put("screenversion", classModel.getContent());
           requestParams.put("screencode", classModel.a_number);
       }

       // isinner is 1 only when an order exists and reports isInner(); a null order counts as 0.
       requestParams.put("isinner", orderModel != null && orderModel.isInner() ? 1 : 0);
       LogUtils.LOGD(TAG, "addSkyTracks params=" + requestParams);
       OkHttpClientManager.post(Constant.sitUrl + "apply/", requestParams, callback);


   }



    public void addTrack(UserModel userModel, String orderNo, String machineInfo, String giftId, String company, String trackNo, String picList, String price, String note, String operName, String operType, StringCallback callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("userid", userModel.getUserid());
        requestParams.put("token", userModel.getToken());
        requestParams.put("trackcompany", company);
        requestParams.put("trackno", trackNo);
        requestParams.put("piclist", picList);
        requestParams.put("orderno", orderNo);
        requestParams.put("note", note);
        requestParams.put("aid", giftId);
        // status is always "0" for this request, whatever the caller passes.
        requestParams.put("status", "0");
        requestParams.put("amount", price);
        requestParams.put("sn", machineInfo);
        // opertype is sent only when Common.isSkyworth() is true; opername is always sent.
        if (Common.isSkyworth()) {
            requestParams.put("opertype", operType);
        }
        requestParams.put("opername", operName);
        Log.d(TAG, "addtrack params=" + requestParams);
        OkHttpClientManager.post(Constant.sitUrl + "returntrack/", requestParams, callback);

    }

    public void addTracks(UserModel userModel, String orderNo, String traCodes, String traCompanyName, String traCompanyId, String codeType, StringCallback callback) {


        RequestParams requestParams = new RequestParams();
        requestParams.put("userid", userModel.getUserid());
        requestParams.put("token", userModel.getToken());
        requestParams.put("orderno", orderNo);
        requestParams.put("trackno", traCodes);

        requestParams.put("note", traCompanyName);
        requestParams.put("opername", codeType);
        requestParams.put("tracks", traCompanyId);
        LogUtils.LOGD(TAG, "addTracks2 params=" + requestParams);
        OkHttpClientManager.post(Constant.sitUrl + "addtracks2/", requestParams, callback);
    }

}
