/*
 * Builds and sends the worker app's HTTP requests. Each request method creates a new RequestParams
 * and copies its arguments into it, usually together with the logged-in user's userid and token.
 * Most methods log the parameters and then pass them to OkHttpClientManager.post; geoCoding and
 * kickoff use get instead. The URL is a Constant base plus an endpoint path. Nothing here reads a
 * response, because the caller's StringCallback receives it directly. Methods without a UserModel
 * argument get their credentials from getUserModel(), which loads the saved user lazily and caches
 * it in the singleton. Many overloads only fill in defaults and forward to a fuller variant. Some
 * methods choose the endpoint or add fields based on model flags, app-flavor checks in Common, or
 * the location shared through LocationService.
 */
package com.cyvoro.worker.network;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import com.baidu.location.BDLocation;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.okhttpmanager.OkHttpClientManager;
import com.cyvoro.worker.manager.okhttpmanager.RequestParams;
import com.cyvoro.worker.model.AppealModel;
import com.cyvoro.worker.model.AsdAddressModel;
import com.cyvoro.worker.model.AuthModel;
import com.cyvoro.worker.model.BaseUserModel;
import com.cyvoro.worker.model.CertificateModel;
import com.cyvoro.worker.model.CheckFinishModel;
import com.cyvoro.worker.model.ClaimModel;
import com.cyvoro.worker.model.DateModel;
import com.cyvoro.worker.model.FilterModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.IdentifyModel;
import com.cyvoro.worker.model.InstallCardModel;
import com.cyvoro.worker.model.InventoryModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.OutterModel;
import com.cyvoro.worker.model.PartsTypeModel;
import com.cyvoro.worker.model.PayCashModel;
import com.cyvoro.worker.model.PriceModel;
import com.cyvoro.worker.model.ReturnInfo;
import com.cyvoro.worker.model.ServiceBillModel;
import com.cyvoro.worker.model.SettleModel;
import com.cyvoro.worker.model.SignModel;
import com.cyvoro.worker.model.SkyBillItemModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.SkyFaultModel;
import com.cyvoro.worker.model.SkyTrackModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.fragments.BaseFragment;
import com.cyvoro.worker.ui.fragments.TreePage;
import com.cyvoro.worker.ui.response.AppSetting;
import com.cyvoro.worker.ui.response.CashTemp;
import com.cyvoro.worker.ui.response.PriceDetail;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LocalPersistence;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.DateActionNewView;
import com.google.gson.Gson;
import java.io.File;
import java.util.List;

/**
 * 网络连接
 */
public class Network {
    /**
     * Used as the log tag by the earlier methods and also as the lock object in getInstance. Most
     * later methods pass the literal "Network" to LogUtils instead, which is the same text, so log
     * filtering by tag still works.
     */
    private static final String TAG = "Network";
    /**
     * The one shared instance, created on the first getInstance call. Because the cached userModel
     * field lives on this object, every caller that uses getInstance sees the same cached user.
     */
    private static Network network;
    /**
     * Cached logged-in user. It is filled lazily by getUserModel() and stays cached for later
     * calls. Set through setUserModel; methods that take no UserModel argument read userid and
     * token through getUserModel() instead.
     */
    private UserModel userModel;

    /**
     * The constructor is private, so the only way to get an instance is getInstance and all state
     * stays on the single object.
     */
    private Network() {

    }

    public static Network getInstance() {

        // The first call builds the instance and every later call returns that same object. The
        // null test sits outside the synchronized block, and the block wraps only the
        // construction.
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
        // Posts to the Income/ServiceBill path under sitUrl_base rather than the sitUrl prefix
        // used by most methods. The date argument goes out under the key "type", not "date", so
        // the caller must pass the value the server expects for that key.
        RequestParams requestParams = new RequestParams();
        requestParams.put("userid", userModel.getUserid());
        requestParams.put("token", userModel.getToken());
        requestParams.put("type", date);
        LogUtils.LOGD(TAG, "serviceBill params=" + requestParams);
        OkHttpClientManager.post(Constant.sitUrl_base + "/Api/Income/ServiceBill/", requestParams, callback);

    }

    /**
     * Short form of acceptorder. It forwards null remark, reasonid and repair time. The full
     * version drops remark and repairtime when they are empty but puts reasonid under "type" as
     * given, so here that key receives null.
     */
    public void acceptorder(UserModel userModel, String orderno, StringCallback callback) {
        acceptorder(userModel, orderno, null, null, null, callback);
    }

    public void addAddress(UserModel userModel, AsdAddressModel address, StringCallback callback) {

        // Copies each address field, both the names and their ids, into the request. No "id" is
        // sent, which is the difference from updateAddress: that method adds the record id and
        // posts to updateAddress under the same sitUrl_base Address path.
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
        OkHttpClientManager.post(Constant.sitUrl_base + "/Api/Address/addAddress", requestParams, callback);

    }

    public void addAppeal(AppealModel appealModel, StringCallback callback) {

        // Takes credentials from getUserModel(), so the appeal is always filed for the cached
        // login user, not for a caller-supplied one. The appeal's own id is sent as "bid".
        RequestParams requestParams = new RequestParams();
        requestParams.put("userid", getUserModel().getUserid());
        requestParams.put("token", getUserModel().getToken());
        requestParams.put("bid", appealModel.id);
        requestParams.put("orderno", appealModel.orderno);
        requestParams.put("appealnote", appealModel.appealnote);
        requestParams.put("appealprice", appealModel.appealprice);
        // The version code and name come from BaseFragment using the application context, so the
        // server receives the build that made the request. getAppealDetail, getAppealList,
        // drawCashDetail and drawCash attach the same pair.
        requestParams.put("versioncode", BaseFragment.getVersionCode(YXGApp.getInstance()));
        requestParams.put("versionname", BaseFragment.getVersionName(YXGApp.getInstance()));
        requestParams.put("appealtype", appealModel.appealtype);
        // HelpUtils.getPicListString flattens the appeal's picture list into one string field, the
        // same helper used for order and cash pictures elsewhere in this class.
        requestParams.put("piclist", HelpUtils.getPicListString(appealModel.piclist));
        LogUtils.LOGD(TAG, "addAppeal params=" + requestParams);
        OkHttpClientManager.post(Constant.sitUrl + "add_appeal", requestParams, callback);

    }

    public void addCertificate(UserModel userModel, CertificateModel certificateModel, StringCallback callback) {
        // Sends the certificate's id together with its name, type, validity dates and pictures.
        // The posted path is "addcent/", which matches the log label.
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
        // Builds the repair-machine record for an order. Fields from the optional sub-models are
        // added only when those sub-models exist, and the endpoint depends on isSalesFix.
        RequestParams requestParams = new RequestParams();
        requestParams.put("userid", userModel.getUserid());
        requestParams.put("token", userModel.getToken());
        requestParams.put("orderno", infoModel.getOrderNo());
        requestParams.put("appid", infoModel.appid);
        // machineid is sent only when getState() is not 0. For state 0 the key is left out. For
        // any other state, getId() is sent. getOutPrice, addSkyMachine and addInstallMachine
        // follow the same rule.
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

        // addresstype is only added when a buy-address type was chosen. Otherwise the key is left
        // out rather than sent empty.
        if (null != infoModel.buyAddressType) {
            requestParams.put("addresstype", infoModel.buyAddressType.getId());
        }

        // The purchase place comes from the chosen dealer model: its display text, dealer code and
        // dealer id.
        if (null != infoModel.buyOrgModel) {
            requestParams.put("buyaddress", infoModel.buyOrgModel.getContent());
            requestParams.put("buycode", infoModel.buyOrgModel.servDealerCode);
            requestParams.put("buyid", infoModel.buyOrgModel.servDealerId);
        }

        FinishOrderModel.MachineModel machineModel = infoModel.machineModel;
        // When machineModel is present, its power rating, product codes, manufacture dates and
        // install-organization data are added.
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

            // buyaddress, buycode and buyid are put again here from the machine model's sale
            // organization. If both sub-models are present, the machine model's values are the
            // later puts, and how RequestParams treats a repeated key decides which one is sent.
            requestParams.put("buyaddress", infoModel.machineModel.saleOrgName);
            requestParams.put("buycode", infoModel.machineModel.saleOrgCode);
            requestParams.put("buyid", infoModel.machineModel.saleOrgId);
        }
        // Location, result codes, price, fault phenomenon and part are always sent, even when the
        // sub-models above were missing.
        requestParams.put("lng", infoModel.lng);
        requestParams.put("lat", infoModel.lat);
        requestParams.put("result", infoModel.result);
        requestParams.put("resultcode", infoModel.resultcode);


        requestParams.put("payprice", infoModel.payprice);
        requestParams.put("phenomenon", infoModel.phenomenon);  //故障现象
        requestParams.put("part", infoModel.part);   //故障部件
        requestParams.put("parts", infoModel.getParts());
        LogUtils.LOGD(TAG, "addFixMachine params=" + requestParams);
        // isSalesFix true posts to "addRepair/" and false posts to "addrepairmachine/". The
        // parameter set is the same in both cases.
        OkHttpClientManager.post(Constant.sitUrl + (isSalesFix ? "addRepair/" : "addrepairmachine/"), requestParams, callback);
    }

    public void addInstallCard(UserModel userModel, InstallCardModel cardModel, StringCallback callback) {

        // Sends the install card's customer, contact and region fields for one order.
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
        // The finish coordinates are added only when non-empty. An empty lat or lng leaves its key
        // out instead of sending an empty value, and each of the two is checked on its own.
        if (!TextUtils.isEmpty(cardModel.lat)) {
            requestParams.put("finishlat", cardModel.lat);
        }
        if (!TextUtils.isEmpty(cardModel.lng)) {
            requestParams.put("finishlng", cardModel.lng);
        }
        LogUtils.LOGD(TAG, "addInstallCard params=" + requestParams);
        OkHttpClientManager.post(Constant.sitUrl + "addinstallCard/", requestParams, callback);
    }


    public void addInstallMachine(UserModel userModel, FinishOrderModel infoModel, String callStr, StringCallback callback) {
        // Forwards to the full addInstallMachine with errorSn false and the callStr argument as
        // "flag". That method posts to "addInstall/".
        addInstallMachine(userModel, infoModel, false, callStr, callback);
    }

    public void addMachinePic(UserModel userModel, String orderNo, String machineId, String picLists, StringCallback callback) {
        RequestParams requestParams = new RequestParams();
        // The "" + prefix turns each value into text. A null orderNo, machineId or picLists
        // therefore goes out as the four letters null, not as a missing key.
        requestParams.put("orderno", "" + orderNo);
        requestParams.put("machineid", "" + machineId);
        requestParams.put("piclist", "" + picLists);
        requestParams.put("token", "" + userModel.getToken());
        requestParams.put("userid", userModel.getUserid());
        LogUtils.LOGD(TAG, "addMachinePic params=" + requestParams);
        OkHttpClientManager.post(Constant.sitUrl + "addmachinepic/", requestParams, callback);
    }

    public void addMsgRecords(UserModel userModel, String fileId, StringCallback callback) {

        // Links an uploaded file, identified by fileId, to the user's message records under
        // "file_id".
        RequestParams requestParams = new RequestParams();
        requestParams.put("userid", userModel.getUserid());
        requestParams.put("token", userModel.getToken());
        requestParams.put("file_id", fileId);
        LogUtils.LOGD(TAG, "addMsgRecords params=" + requestParams);
        OkHttpClientManager.post(Constant.sitUrl + "addrecords/", requestParams, callback);
    }

    public void addNewOrder(UserModel userModel, OrderModel orderModel, StringCallback callback) {
        // Short form of addNewOrder with no finish model. The fault, repair and parts fields are
        // therefore skipped, and the request posts to "addneworder/".
        addNewOrder(userModel, orderModel, null, callback);
    }

    public void addNewOrder2(UserModel userModel, OrderModel orderModel, FinishOrderModel infoModel, StringCallback callback) {
        // A wider variant of addNewOrder that posts to "addneworder3/". Beyond the base fields it
        // adds machine brand, a second serial sent as "macno", IMEI and origin name.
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
        // The order's own result and resultcode are added only when its result is non-empty, so an
        // order without a chosen result does not send empty codes.
        if (!TextUtils.isEmpty(orderModel.result)) {
            requestParams.put("result", orderModel.result);
            requestParams.put("resultcode", orderModel.resultcode);
        }
        // With a finish model, its fault details and parts are added and its result and resultcode
        // are put as well. For an order that also carries its own result, both sources write the
        // same two keys, and the finish model's puts come last.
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

        // Returns before building anything when picLists is null or empty. No request is made and
        // the callback is never called, so callers must not wait on it in that case.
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
        // Builds the largest machine submission in this class and posts it to "skyaddmachine/". It
        // gathers identity, purchase, fault, fee, region and optional model fields from the finish
        // model.
        RequestParams requestParams = new RequestParams();
        requestParams.put("userid", userModel.getUserid());
        requestParams.put("token", userModel.getToken());
        requestParams.put("orderno", infoModel.getOrderNo());
        // The "" + prefix sends a null appid as the text null rather than leaving the key out.
        requestParams.put("appid", "" + infoModel.appid);
        if (infoModel.getState() != 0) {
            requestParams.put("machineid", infoModel.getId());
        }
        requestParams.put("piclist", infoModel.getPicList());


        requestParams.put("sn", infoModel.getMachineNo());
        requestParams.put("mac", infoModel.getMacNo());
        requestParams.put("imei", infoModel.getImeiNo());
        requestParams.put("buyaddress", infoModel.getBuyAddress());
        requestParams.put("brand", infoModel.brand);

        // "type" is set to "repair" only for a sales-fix submission. Otherwise no type key is sent
        // at all.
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
        // isbatch and chip carry the model's own values unchanged; the inline notes give 1 as yes.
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
        requestParams.put("reason", infoModel.reason);  //故障原因
        requestParams.put("repairtype", infoModel.repairtype); //维修方法
        requestParams.put("faultpart", infoModel.part);   //故障部件
        requestParams.put("treatment", infoModel.treatment);   // 处置方法
        // trackno and oldsn are added only when the Common flavor check for this brand build is
        // true. Other builds never send them.
        if (Common.isSkyworth()) {
            requestParams.put("trackno", infoModel.trackno);
            requestParams.put("oldsn", infoModel.oldsn);//旧新机编号
        }
        requestParams.put("parts", infoModel.getPartsInfo());

        // A new Gson turns the three fee lists into JSON strings. repairlist and submachine
        // further down use the shared YXGApp.sGson instead.
        Gson gson = new Gson();
        requestParams.put("Accessory_fee", gson.toJson(infoModel.Accessory));

        requestParams.put("Assistproject_fee", gson.toJson(infoModel.Assistproject));
        requestParams.put("Other_fee", gson.toJson(infoModel.Other));
        requestParams.put("totalfee", infoModel.payprice);
        requestParams.put("insureno", infoModel.insureno);
        requestParams.put("serviceno", infoModel.serviceno);
        requestParams.put("secondclass", infoModel.secondclass);
        // checkairno inverts isServer: true sends "0" and false sends "1". addSkyTrack and
        // skyFinishInner use the same mapping.
        requestParams.put("checkairno", infoModel.isServer ? "0" : "1");
        requestParams.put("buyplatform", infoModel.buyPintai);
        requestParams.put("buyplatformname", infoModel.buyPintaiName);
        requestParams.put("lng", infoModel.lng);
        requestParams.put("lat", infoModel.lat);
        requestParams.put("changeinfo", infoModel.getChangeInfo());
        requestParams.put("measure", infoModel.getMeasureInfo());
        requestParams.put("repairlist", YXGApp.sGson.toJson(infoModel.repairlist));

        // The sub-machine list is serialized only when getNewFlag() equals 2. Any other flag value
        // sends no submachine key.
        if (infoModel.getNewFlag() == 2) { //  是子机类型
            requestParams.put("submachine", YXGApp.sGson.toJson(infoModel.mSubMachineList));
        }

        // These model and organization fields are added only when non-empty. waterquality was
        // already put unconditionally above, so a non-empty value is put a second time here.
        if (!TextUtils.isEmpty(infoModel.installorgcode)) {
            requestParams.put("installorgcode", infoModel.installorgcode);
        }
        if (!TextUtils.isEmpty(infoModel.innerprodmodel)) {
            requestParams.put("innerprodmodel", infoModel.innerprodmodel);
        }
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

        // Sends a trailer (tow) record built from SkyTrackModel. The "type" and "isinner" flags
        // and the endpoint come from the two extra arguments.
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
        // Only the exact value 10000 maps to "1". Any other type, for example 3 or 10001, maps to
        // "2". trackOrder uses the same rule.
        requestParams.put("type", type == 10000 ? "1" : "2");
        // isinner goes out as the int 1 or 0. checkairno just below is a text "0" or "1" inverted
        // from trackModel.isServer.
        requestParams.put("isinner", isWarrant ? 1 : 0);
        requestParams.put("checkairno", trackModel.isServer ? "0" : "1");

        LogUtils.LOGD(TAG, "addSkyTrack type = " + type + "isinner=" + isWarrant + ",params = " + requestParams);
        // isWarrant picks "addinnertrailer/" for the in-warranty case and "addtrailer2/"
        // otherwise. The same flag also drives isinner, so the two always agree.
        OkHttpClientManager.post(Constant.sitUrl + (isWarrant ? "addinnertrailer/" : "addtrailer2/"), requestParams, callback);

    }

    public void addSkyTracks(UserModel userModel, OrderModel orderModel, String repairType, String price, String returnNo, String mac, SkyClassModel classModel, String workPrice, String models, StringCallback callback) {

       // The parameter names do not match the keys they fill. repairType goes to guarantee, models
       // to tracks, returnNo to sn, mac to chip, workPrice to note, and price to piclist. Callers
       // must pass values in that order.
       RequestParams requestParams = new RequestParams();
       requestParams.put("userid", userModel.getUserid());
       requestParams.put("token", userModel.getToken());


       // A null orderModel sends an empty orderno and skips the machine fields below. isinner then
       // becomes 0.
       requestParams.put("orderno", orderModel == null ? "" : orderModel.getOrderno());
       requestParams.put("guarantee", repairType);

       requestParams.put("tracks", models);

       requestParams.put("sn", returnNo);
       requestParams.put("chip", mac);

       requestParams.put("note", workPrice);
       // piclist is added only when the price argument is non-empty.
       if (!TextUtils.isEmpty(price))
       {

           requestParams.put("piclist", price);
       }

       if (orderModel != null) {

           requestParams.put("machineversion", orderModel.getMachineversion());
           requestParams.put("machinetype", orderModel.getMachinetype());

           requestParams.put("machinebrand", orderModel.getMachinebrand());

       }


       // The screen id, the display text (via getContent()) and a_number become screenid,
       // screenversion and screencode when a class model is chosen.
       if (classModel != null) {
           requestParams.put("screenid", classModel.id);
           requestParams.put("screenversion", classModel.getContent());
           requestParams.put("screencode", classModel.a_number);
       }

       // isinner is 1 only when an order is present and isInner() is true. In every other case,
       // including a null order, it is 0.
       requestParams.put("isinner", orderModel != null && orderModel.isInner() ? 1 : 0);
       LogUtils.LOGD(TAG, "addSkyTracks params=" + requestParams);
       OkHttpClientManager.post(Constant.sitUrl + "apply/", requestParams, callback);


   }



    public void addTrack(UserModel userModel, String orderNo, String machineInfo, String giftId, String company, String trackNo, String picList, String price, String note, String operName, String operType, StringCallback callback) {
        // Sends a return-shipping record with the status fixed at "0". giftId goes out as "aid",
        // price as "amount" and machineInfo as "sn".
        RequestParams requestParams = new RequestParams();
        requestParams.put("userid", userModel.getUserid());
        requestParams.put("token", userModel.getToken());
        requestParams.put("trackcompany", company);
        requestParams.put("trackno", trackNo);
        requestParams.put("piclist", picList);
        requestParams.put("orderno", orderNo);
        requestParams.put("note", note);
        requestParams.put("aid", giftId);
        requestParams.put("status", "0");
        requestParams.put("amount", price);
        requestParams.put("sn", machineInfo);
        // opertype is sent only when the Common flavor check is true. opername is always sent.
        if (Common.isSkyworth()) {
            requestParams.put("opertype", operType);
        }
        requestParams.put("opername", operName);
        // Logs through android.util.Log directly instead of LogUtils, unlike most methods here.
        Log.d(TAG, "addtrack params=" + requestParams);
        OkHttpClientManager.post(Constant.sitUrl + "returntrack/", requestParams, callback);

    }

    public void addTracks(UserModel userModel, String orderNo, String traCodes, String traCompanyName, String traCompanyId, String codeType, StringCallback callback) {


        // Again the names do not match the keys: traCodes goes to trackno, traCompanyName to note,
        // codeType to opername and traCompanyId to tracks. The endpoint is "addtracks2/", which
        // matches the log label.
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

    /* 里面包含所有的服务器交互接口 */

    public void changeScreen(UserModel userModel, OrderModel orderModel, String autoChecked, StringCallback callback) {
        // Sends the order's screen serial, screen version and note. The autoChecked argument goes
        // out as "type".
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
		params.put("token", userModel.getToken());
		
		params.put("orderno", orderModel.getOrderno());
        params.put("screenno", orderModel.screenno);
        params.put("screenversion", orderModel.screenversion);
        params.put("note", orderModel.note);
		params.put("type", autoChecked);
		
		LogUtils.LOGD("Network", "changeScreen params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "changescreen/", params, callback);
    }

    public void changeOrderInfo(UserModel userModel, OrderModel orderModel, StringCallback callback) {
        // Updates customer and address data for an order. The street text comes from streetno, not
        // address, and the region is sent as four ids. It posts to "changeorderinfo2/".
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
		params.put("token", userModel.getToken());
		
		params.put("orderno", orderModel.getOrderno());
        params.put("username", orderModel.getUsername());
        params.put("mobile", orderModel.getMobile());
        params.put("contactmobile", orderModel.getContactmobile());
		params.put("address", orderModel.streetno);
		params.put("provinceid", orderModel.provinceid);
		params.put("cityid", orderModel.cityid);
		params.put("countyid", orderModel.countyid);
		params.put("townid", orderModel.townid);
        params.put("ordername", orderModel.getOrdertype());
        LogUtils.LOGD("Network", "changeOrderInfo params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "changeorderinfo2/", params, callback);
    }

    public void changeOrder(UserModel userModel, String orderno, String repairtime, String remark, String result, StringCallback callback) {
        // Changes repair time and remark. The result argument is sent as "type". The
        // seven-argument overload further down adds a change reason.
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
		params.put("token", userModel.getToken());
		
		params.put("orderno", orderno);
        params.put("repairtime", repairtime);
        params.put("remark", remark);
        params.put("type", result);
        LogUtils.LOGD("Network", "changeOrder params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "changeorder/", params, callback);
    }

    public void aimaFinishOrder(UserModel userModel, AppSetting model, FinishOrderModel finishOrderModel, String accessoryJson, StringCallback callback) {
        LogUtils.LOGD("Network", "aimaFinishOrder AppSetting=" + model);
        // Builds a finish-order request whose machine fields are driven by a server-side
        // configuration in AppSetting. It posts under sitUrl_base to the order new_finish_order
        // path and also sends adminid.
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("adminid", userModel.getAdminid());

        params.put("orderno", finishOrderModel.getOrderNo());

        // 按配置的机器字段代码提交对应参数
        if (model != null && model.getMachine() != null) {
            // Each configured code adds only its own keys, and codes with no branch, for example
            // "16", add nothing. With a null model or machine list, only the fixed keys are sent.
            // For example, codes "2" and "7" add sn and buydate.
            for (AppSetting.MachineBean machine : model.getMachine()) {
                // Codes "1" and "4" both write brand, type and machinetype. "1" reads getBrand()
                // while "4" reads the brand field and also adds version. If both are configured,
                // the later entry's puts come last.
                if ("1".equals(machine.getCode())) {
                    params.put("brand", finishOrderModel.getBrand());
                    params.put("type", finishOrderModel.type);
					params.put("machinetype", finishOrderModel.type);
					
                } else if ("2".equals(machine.getCode())) {
                    params.put("sn", finishOrderModel.getMachineNo());
                } else if ("3".equals(machine.getCode())) {
                    params.put("mac", finishOrderModel.getMacNo());
                } else if ("4".equals(machine.getCode())) {
					params.put("brand", finishOrderModel.brand);
                    params.put("type", finishOrderModel.type);
					params.put("version", finishOrderModel.version);
					
					params.put("machineversion", finishOrderModel.version);
					params.put("machinetype", finishOrderModel.type);
                } else if ("5".equals(machine.getCode())) {
                    params.put("accessory", accessoryJson);
                } else if ("6".equals(machine.getCode())) {
                    params.put("madedate", finishOrderModel.innermadedate);
                } else if ("7".equals(machine.getCode())) {
                    params.put("buydate", finishOrderModel.getMachineDate());
                } else if ("8".equals(machine.getCode())) {
                    params.put("buyaddress", finishOrderModel.getBuyAddress());
                } else if ("9".equals(machine.getCode())) {
                    params.put("guarantee", finishOrderModel.yanbaoType);
                } else if ("10".equals(machine.getCode())) {
                    params.put("result", finishOrderModel.result);
                    params.put("resultcode", finishOrderModel.resultcode);
                } else if ("11".equals(machine.getCode())) {
                    params.put("repairlist", YXGApp.sGson.toJson(finishOrderModel.repairlist));
                    // Code "11" sends the whole repair list as JSON, and then result and
                    // resultcode from its first entry when the list is non-empty. If code "10" is
                    // also configured, the two codes write the same keys in list order.
                    List<TreePage> repairList = finishOrderModel.repairlist;
                    if (repairList != null && repairList.size() > 0) {
                        params.put("result", finishOrderModel.repairlist.get(0).result);
                        params.put("resultcode", finishOrderModel.repairlist.get(0).resultcode);
                    }
                } else if ("12".equals(machine.getCode())) {
                    params.put("recordurl", finishOrderModel.recordurl);
                } else if ("13".equals(machine.getCode())) {
                    params.put("price", finishOrderModel.getPrice());
                } else if ("14".equals(machine.getCode())) {
                    params.put("paytype", finishOrderModel.paytype);
                } else if ("15".equals(machine.getCode())) {
                    params.put("note", finishOrderModel.getNote());
                } else if ("17".equals(machine.getCode())) {
                    params.put("shoplist", finishOrderModel.sale);
                } else if ("18".equals(machine.getCode())) {
					
                    params.put("parts", finishOrderModel.haoyong);
                } else if ("25".equals(machine.getCode()))//水表读数
				{
                    params.put("watergage", finishOrderModel.meteramount);
                }
            }
        }

        // Sends the sub-machine list only when getNewFlag() is 2, the same rule addSkyMachine and
        // addInstallMachine use.
        if (finishOrderModel.getNewFlag() == 2) {
            //提交服务端子机信息
            params.put("submachine", YXGApp.sGson.toJson(finishOrderModel.mSubMachineList));
        }
        params.put("piclist", finishOrderModel.getPicList());
        // fid is sent only when a machine id exists. A new machine without an id leaves the key
        // out.
        if (!TextUtils.isEmpty(finishOrderModel.getMachineId())) {
            params.put("fid", finishOrderModel.getMachineId());
        }

        // The price breakdown is added only when priceDetail is set. The kilometre and night
        // prices go through getters while the other parts are read as fields.
        PriceDetail price = finishOrderModel.priceDetail;
        if (price != null) {
            params.put("increase_price", price.increase_price);
            params.put("parts_price", price.parts_price);
            params.put("service_price", price.service_price);
            params.put("km_price", price.getKm_price());
            params.put("night_price", price.getNight_price());
            params.put("request_time", price.request_time);
        }
        params.put("lat", finishOrderModel.lat);
        params.put("lng", finishOrderModel.lng);

        // confirm is appended to "" so that its value is sent as text.
        params.put("confirm", finishOrderModel.confirm + "");
        LogUtils.LOGD("Network", "new_finish_order params=" + params);
        OkHttpClientManager.post(Constant.sitUrl_base+"/Api/order/new_finish_order/", params, callback);
    }

    /**
     * 校验排重
     *
     * @param orderno
     * @param sn
     * @param factory
     * @param callback
     */
    public void checkSn(UserModel userModel, String orderno, String sn, String factory, StringCallback callback) {
        // Asks the server to check a serial against a factory for the order's pre-claim. It posts
        // to "preclaimchecksn/".
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());

        params.put("orderno", orderno);
        params.put("sn", sn);
        params.put("factory", factory);
        LogUtils.LOGD("Network", "checkSn params=" + params);

        OkHttpClientManager.post(Constant.sitUrl + "preclaimchecksn/", params, callback);
    }

    /**
     * 取消工单
     *
     * @param callback
     */
    public void closeOrder(UserModel userModel, String orderNo, String note, StringCallback callback) {
        // Closes the order, with the note sent as the reason text. It posts to "orderclose/".
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());

        params.put("orderno", orderNo);
        params.put("note", note);
        LogUtils.LOGD("Network", "orderclose params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "orderclose/", params, callback);
    }

    /**
     * 拨打电话接口，使用当前登录用户
     *
     * @param callback
     */
    public void callPhone(String orderNo, StringCallback callback) {
        // Takes token and userid from the cached user and forwards to the four-argument callPhone.
        // That one adds type 0, and the five-argument form sends the order number under "orderno".
        callPhone(getUserModel().getToken(), getUserModel().getUserid(), orderNo, callback);
    }

    /**
     * 绑定推送
     *
     * @param channel
     * @param callback
     */
    public void bindPushChannel(UserModel userModel, String channel, StringCallback callback) {
        // Registers the push channel id. channel + "" sends a null channel as the text null.
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());

        params.put("channelid", channel + "");
         LogUtils.LOGD("Network", "bindPushChannel isDebug=" + Constant.DEBUG_MODE + ", params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "addchannel/", params, callback);
    }

    /**
     * 预提成
     *
     * @param callback
     */
    public void checkClaim(UserModel userModel, String orderNo, StringCallback callback) {
        // This three-argument checkClaim posts to "samplingPreclaim/". The six-argument overload
        // posts to "checkPreclaim/" with view flag, type and reason, so the two overloads reach
        // different endpoints.
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
		params.put("token", userModel.getToken());
		
		params.put("orderno", orderNo);
        LogUtils.LOGD("Network", "samplingPreclaim params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "samplingPreclaim/", params, callback);
    }

    /**
     * 申请报价
     *
     * @param price 价格
     * @param note  备注
     */
    public void askPrice(UserModel userModel, String orderNo, String price, String note, StringCallback callback) {

        // Sends a price request with its note. Unlike most methods, it posts without logging the
        // parameters.
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
		params.put("token", userModel.getToken());
		
        params.put("orderno", orderNo);
        params.put("note", note);
        params.put("price", price);
        OkHttpClientManager.post(Constant.sitUrl + "askprice/", params, callback);
    }


    /**
     * @param callback  Constant.sitUrl + "checkfinish2/"
     */
    public void checkfinish(
            UserModel userModel,
            OrderModel currOrderModel,
            CheckFinishModel currCheckFinishModel,
            String satisfy,
            List<PriceModel> mRegionList,
            StringCallback callback) {
        // Completes a check-finish step. The result code comes from the CheckFinishModel's id and
        // the result name from its content text. It also sends the order note, the satisfaction
        // value, the address, the unit counts and the order total.
        RequestParams params = new RequestParams();
        params.put("token", userModel.getToken());
        params.put("userid", userModel.getUserid());

        params.put("orderno", currOrderModel.getOrderno());
        params.put("resultcode", currCheckFinishModel.getId());
        params.put("resultname", currCheckFinishModel.getContent());
        params.put("note", currOrderModel.note);

        params.put("satisfy", satisfy);

        // The region list is read by position: 0 is province, 1 city, 2 district, 3 road. Each
        // level sends row_id as *id, getId() as *code and getContent() as *name. For example, a
        // list of size 2 sends only province and city keys, and a null entry skips its level.
        if (mRegionList != null && mRegionList.size() > 0 && mRegionList.get(0) != null) {
            params.put("provinceid", mRegionList.get(0).row_id);
			params.put("provincecode", mRegionList.get(0).getId());
            params.put("provincename", mRegionList.get(0).getContent());
        }
        if (mRegionList != null && mRegionList.size() > 1 && mRegionList.get(1) != null) {
            params.put("cityid", mRegionList.get(1).row_id);
			params.put("citycode", mRegionList.get(1).getId());
            params.put("cityname", mRegionList.get(1).getContent());
        }
        if (mRegionList != null && mRegionList.size() > 2 && mRegionList.get(2) != null) {
            params.put("districtid", mRegionList.get(2).row_id);
			params.put("districtcode", mRegionList.get(2).getId());
            params.put("districtname", mRegionList.get(2).getContent());
        }
        if (mRegionList != null && mRegionList.size() > 3 && mRegionList.get(3) != null) {
            params.put("roadid", mRegionList.get(3).row_id);
			params.put("roadcode", mRegionList.get(3).getId());
            params.put("roadname", mRegionList.get(3).getContent());
        }
        params.put("address", currOrderModel.getAddress());

        params.put("installnum", currCheckFinishModel.installnum);
        params.put("nnum", currCheckFinishModel.nnum);
        params.put("wnum", currCheckFinishModel.wnum);
        params.put("projectno", currCheckFinishModel.projectno);
        params.put("totalprice", currOrderModel.getPrice());

        LogUtils.LOGD("Network", "checkfinish params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "checkfinish2/", params, callback);
    }

    /**
     * 提交鉴定申请
     *
     * @param callback
     */
    public void commitIdentify(UserModel userModel, IdentifyModel identifyModel, StringCallback callback) {
        // Copies the whole identification form. That covers order and factory numbers, customer
        // and region, installation measurements, electrical readings and the opinion fields.
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
		params.put("token", userModel.getToken());
		
		params.put("id", identifyModel.id);

		params.put("orderno", identifyModel.orderno);
        params.put("factorynumber", identifyModel.factorynumber);
        params.put("applyno", identifyModel.applyno);

        params.put("username", identifyModel.username);
        params.put("mobile", identifyModel.mobile);
        params.put("provincecode", identifyModel.provincecode);
        params.put("provincename", identifyModel.provincename);
        params.put("citycode", identifyModel.citycode);
        params.put("cityname", identifyModel.cityname);
        params.put("districtcode", identifyModel.districtcode);
        params.put("districtname", identifyModel.districtname);
        params.put("streetcode", identifyModel.streetcode);

        params.put("address", identifyModel.address);
        params.put("sn", identifyModel.sn);
        params.put("mac", identifyModel.mac);
        params.put("machineversion", identifyModel.machineversion);
        params.put("buydate", identifyModel.buydate);
        params.put("roomdirection", identifyModel.roomdirection);
        params.put("area", identifyModel.area);
        params.put("machinedirection", identifyModel.machinedirection);
        params.put("height", identifyModel.height);
        params.put("innerheight", identifyModel.innerheight);
        params.put("pipewidth", identifyModel.pipewidth);
        params.put("heightdiff", identifyModel.heightdiff);
        params.put("isfloor", identifyModel.isfloor);
        params.put("roomstructure", identifyModel.roomstructure);
        params.put("roomstructureother", identifyModel.roomstructureother);
        params.put("runmodel", identifyModel.runmodel);
        params.put("outtemperature", identifyModel.outtemperature);

        params.put("ordertype", identifyModel.ordertype);
        params.put("reason1", identifyModel.reason1);
        params.put("reason1other", identifyModel.reason1other);
        params.put("reason2", identifyModel.reason2);
        params.put("reason2other", identifyModel.reason2other);
        params.put("installtype", identifyModel.installtype);
        params.put("installtypeother", identifyModel.installtypeother);

        params.put("voltage1", identifyModel.voltage1);
        params.put("kpa1", identifyModel.kpa1);
        params.put("roomtemperature1", identifyModel.roomtemperature1);
        params.put("startvoltage", identifyModel.startvoltage);
        params.put("roomtemperature2", identifyModel.roomtemperature2);
        params.put("windtemperature1", identifyModel.windtemperature1);
        params.put("runvoltage", identifyModel.runvoltage);
        params.put("machineisc", identifyModel.machineisc);
        params.put("windtemperature2", identifyModel.windtemperature2);
        params.put("kpa2", identifyModel.kpa2);
        params.put("compressorisc", identifyModel.compressorisc);
        params.put("windtemperature3", identifyModel.windtemperature3);
        params.put("runhz", identifyModel.runhz);
        params.put("outerrace", identifyModel.outerrace);

        params.put("result", identifyModel.result);
        params.put("resultother", identifyModel.resultother);
        params.put("useridea", identifyModel.useridea);
        params.put("organidea", identifyModel.organidea);
        params.put("centidea", identifyModel.centidea);
        params.put("addtime", identifyModel.addtime);
        // Passes -1 to getPicListStr to build the picture list for this form.
        params.put("piclist", identifyModel.getPicListStr(-1));

        LogUtils.LOGD("Network", "commitIdentify params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "applyjianding/", params, callback);
    }

    /**
     * 校验MAC地址
     *
     * @param mac
     * @param callback
     */
    public void checkMac(String mac, StringCallback callback) {
        // Takes credentials from the cached user. The endpoint "check_mac" has no trailing slash,
        // as with several other cached-user calls.
        RequestParams params = new RequestParams();
        params.put("mac", mac);
        params.put("token", getUserModel().getToken());
        params.put("userid", getUserModel().getUserid());
        LogUtils.LOGD("Network", "checkMac params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "check_mac", params, callback);
    }

    /**
     * 校验工单用户
     *
     * @param orderno
     * @param callback
     */
    public void checkUser(String orderno, StringCallback callback) {
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());

        params.put("orderno", orderno);
        LogUtils.LOGD("Network", "checkUser params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "check_order_user/", params, callback);
    }

    /**
     * 检查版本更新，附带设备信息
     *
     * @param userid
     * @param token
     * @param apkVersion
     * @param callback
     */
    public void checkVersion(String userid, String token, String apkVersion, StringCallback callback) {
        // Reports device details from android.os.Build together with the APK version. sdk is sent
        // as text, and "type" is fixed at "1". Token and userid are taken as strings, so this can
        // run before a UserModel is at hand.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("token", token);
        params.put("manufacturer", Build.MANUFACTURER);
        params.put("brand", Build.BRAND);
        params.put("model", Build.MODEL);
        params.put("sdk", "" + Build.VERSION.SDK_INT);
        params.put("release", Build.VERSION.RELEASE);
        params.put("type", "1");
        params.put("apkversion", apkVersion);
        OkHttpClientManager.post(Constant.sitUrl + "checkversion/", params, callback);
    }

    /**
     * 天猫认证码校验
     *
     * @param orderno
     * @param tamllcode
     * @param callback
     */
    public void checkTmallCode(String orderno, String tamllcode, StringCallback callback) {
        // The code argument, named tamllcode, is sent under "sn", and the order number under
        // "orderno".
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());

        params.put("sn", tamllcode);
		
		params.put("orderno", orderno);
        LogUtils.LOGD("Network", "tamllverifi params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "tamllverifi", params, callback);
    }

    /**
     * 上报运行日志
     *
     * @param callback
     */
    public void backLog(String OBJ_code, String brandCode, String sn, String orderno, StringCallback callback) {
        // Sends no credentials. The arguments are renamed on the way out: OBJ_code becomes
        // materialCode, brandCode materialType, sn setCode, and orderno resultFlag.
        RequestParams params = new RequestParams();

        params.put("materialCode", OBJ_code);
        params.put("materialType", brandCode);
        params.put("setCode", sn);
        params.put("resultFlag", orderno);
        LogUtils.LOGD("Network", "BjRuningLog params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "BjRuningLog", params, callback);
    }

    /**
     * 收入详情
     *
     * @param callback
     */
    public void cashDetail(String id, StringCallback callback) {
        // Fetches one income detail by id. It posts to "incomedetails", while getCashDetail posts
        // to "income_detail".
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());

        params.put("id", id);
        LogUtils.LOGD("Network", "incomedetails params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "incomedetails", params, callback);
    }

    /**
     * 财务确认
     *
     * @param callback
     */
    public void confirmFinance(PayCashModel paycash, StringCallback callback) {

        // The order pictures pass through HelpUtils and the finance rows through PayCashModel's
        // static formatter. getOutPrice() is sent as "checktrailer". It posts to
        // "orgin_finance_comfirm".
        RequestParams params = new RequestParams();
        params.put("token", getUserModel().getToken());
        params.put("userid", getUserModel().getUserid());

        params.put("orderno", paycash.orderno);
        params.put("piclist", HelpUtils.getPicListString(paycash.orderPics));//图片集合
        params.put("financelist", PayCashModel.getFinanceListString(paycash.financelist));

        params.put("parts", paycash.getParts());
        params.put("buyprice", paycash.getBuyPrice());
        params.put("checktrailer", paycash.getOutPrice());
        params.put("paytype", paycash.paytype);
		params.put("paytime", paycash.getPaytime());
        LogUtils.LOGD("Network", "confirmFinance params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "orgin_finance_comfirm", params, callback);
    }

    /**
     * 确认跟踪记录
     *
     * @param callback
     */
    public void confirmTrack(UserModel userModel, String recordId, StringCallback callback) {

        // Confirms one tracking record by id. It posts to "confirmtrack/".
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());

        params.put("recordid", recordId);
        LogUtils.LOGD("Network", "confirmTrack params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "confirmtrack/", params, callback);
    }

    public void changeScreenState(UserModel userModel, String flag, int state, int breakState, StringCallback callback) {
        // The flag argument is sent as "orderno". state and breakState are turned into text and
        // sent as "type" and "breakstate".
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());

        params.put("orderno", flag);
        params.put("type", "" + state);
        params.put("breakstate", "" + breakState);

        LogUtils.LOGD("Network", "changescreenstate params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "changescreenstate/", params, callback);
    }

    public void changeInventStatus(UserModel userModel, String id, String note, int state, StringCallback callback) {
        // Changes an inventory record's status. The int state goes out as "type" with no
        // conversion to text.
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());

        params.put("id", id);
        params.put("type", state);
        params.put("note", note);

        LogUtils.LOGD("Network", "changeInventStatus params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "changeinventstatus/", params, callback);
    }

    /**
     * @param callback  Constant.sitUrl + "submitAuthInfo"
     */
    public void commitAuth(AuthModel authModel, StringCallback callback) {
        // Sends company code, registration type, legal person id and name from AuthModel, using
        // the cached user's credentials.
        RequestParams params = new RequestParams();

        params.put("token", getUserModel().getToken());
        params.put("userid", getUserModel().getUserid());

        params.put("companyCode", authModel.companyCode);
        params.put("regType", authModel.regType);
        params.put("legalPersonId", authModel.legalPersonId);
        params.put("name", authModel.name);

        params.put("legalPerson", authModel.legalPerson);

        LogUtils.LOGD("Network", "commitAuth params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "submitAuthInfo", params, callback);
    }

	/**
     * 申请结算
     *
     * @param callback
     */
    public void commitSettle(SettleModel sleltle, StringCallback callback) {
        // The machine list is formatted by SettleModel.getMachineListString. It posts to
        // "addwaitsettle".
        RequestParams params = new RequestParams();
        params.put("orderno", sleltle.orderno);
        params.put("token", getUserModel().getToken());
        params.put("userid", getUserModel().getUserid());

        params.put("machinelist", SettleModel.getMachineListString(sleltle.machinelist));
        params.put("note", sleltle.note);
        LogUtils.LOGD("Network", "commitSettle params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "addwaitsettle", params, callback);
    }

    /**
     * 提交手写签名
     *
     * @param callback
     */
    public void commitSign(String base64String, String signPic, StringCallback callback) {
        // Sends the handwritten signature as a base64 string together with the signpic value.
        RequestParams params = new RequestParams();
        params.put("token", getUserModel().getToken());
        params.put("userid", getUserModel().getUserid());

        params.put("base64String", base64String);

        params.put("signpic", signPic);
        LogUtils.LOGD("Network", "commitSign params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "handSignature", params, callback);
    }

    /**
     * 同步师傅信息
     *
     * @param callback
     */
    public void commitUserinfo(UserModel userModel, StringCallback callback) {
        // Sends only the credentials. The server side of "syncauxmaster/" pulls the rest.
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());

        LogUtils.LOGD("Network", "syncauxmaster params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "syncauxmaster/", params, callback);
    }

    /**
     * type 为 1 时查询 check_pay，否则查询 pay_info
     *
     * @param paycode
     * @param callback
     */
    public void confirmCash(String paycode, int type, StringCallback callback) {
        RequestParams params = new RequestParams();
        params.put("token", getUserModel().getToken());
        params.put("userid", getUserModel().getUserid());

        // The paycode argument is sent as "payno". For example, type 2 posts to "pay_info".
        params.put("payno", paycode);
        String path = type == 1 ? "check_pay" : "pay_info";
        LogUtils.LOGD("Network", "confirmCash params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + path, params, callback);
    }

    /**
     * 财务确认接口
     *
     * @param orderNo
     * @param callback
     */
    public void askFinance(String orderNo, StringCallback callback) {
        // Sends just the order number and credentials to "financedept".
        RequestParams params = new RequestParams();
        params.put("orderno", orderNo);
        params.put("token", getUserModel().getToken());

		params.put("userid", getUserModel().getUserid());
		
        LogUtils.LOGD("Network", "askFinance params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "financedept", params, callback);
    }

    /**
     * 确认服务费账单
     *
     * @param callback
     */
    public void confirmServiceBill(UserModel userModel, ServiceBillModel serviceBillModel, StringCallback callback) {
        // Posts under sitUrl_base to the Income confirmServiceBill path, not to sitUrl, the same
        // base that ServiceBill uses.
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());

        params.put("id", serviceBillModel.id);
        params.put("ticketno", serviceBillModel.ticketno);
        params.put("ticketpic", serviceBillModel.ticketpic);
        params.put("note", serviceBillModel.note);

        LogUtils.LOGD("Network", "confirmServiceBill params=" + params);
        OkHttpClientManager.post(Constant.sitUrl_base + "/Api/Income/confirmServiceBill", params, callback);
    }

    /**
     * @param callback 兑换
     */
    public void cashOut(String id, int type, StringCallback callback) {
        RequestParams params = new RequestParams();
        params.put("token", getUserModel().getToken());
        params.put("userid", getUserModel().getUserid());

        params.put("id", id);
        String path;
        // type 1 posts to "waitback" and also copies id into "orderno". type 2 posts to
        // "disburseback". Any other value, for example 0 or 3, posts to "disbursewait".
        if (type == 1) {
            path = "waitback";
            params.put("orderno", id);
        } else if (type == 2) {
            path = "disburseback";
        } else {
            path = "disbursewait";
        }

        LogUtils.LOGD("Network", "cashOut method=" + path + ", params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + path, params, callback);
    }

    public void checkMobile(String mobile, StringCallback callback) {
        // Sends only the mobile number, with no credentials, to the login base URL.
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        OkHttpClientManager.post(Constant.sitUrl_login + "mobileverify/", params, callback);
    }


	public void delAddress(UserModel mUserModel,AsdAddressModel addressModel, StringCallback stringCallback){
		// Deletes an address by its id, under the same sitUrl_base Address path as addAddress.
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("id", addressModel.id);
		LogUtils.LOGD("Network", "delAddress params=" + params);
		OkHttpClientManager.post(Constant.sitUrl_base+"/Api/Address/delAddress", params, stringCallback);
	}

	public void delFinance(String id, StringCallback stringCallback){
		// Deletes a finance record by id, using the cached user's credentials.
		RequestParams params = new RequestParams();
		params.put("id", id);
		params.put("token", getUserModel().getToken());
		params.put("userid", getUserModel().getUserid());
		LogUtils.LOGD("Network", "delFinance params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"delfinance", params, stringCallback);
	}

	public void deleteCard(String cardIds,	StringCallback stringCallback){
		// cardIds is sent as one "id" value, so a multi-card delete depends on the caller joining
		// the ids.
		RequestParams params = new RequestParams();
		params.put("userid", getUserModel().getUserid());
		params.put("token", getUserModel().getToken());
		params.put("id", cardIds);
		LogUtils.LOGD("Network", "deleteCard params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"delcard", params, stringCallback);
	}

	public void deleteMachine(String orderno, String ids, StringCallback stringCallback){
		// Sends the ids argument as "fid". It posts to "deluncommitmachine".
		RequestParams params = new RequestParams();
		params.put("userid", getUserModel().getUserid());
		params.put("token", getUserModel().getToken());
		params.put("orderno", orderno);
		params.put("fid", ids);
		LogUtils.LOGD("Network", "deleteMachine params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"deluncommitmachine", params, stringCallback);
	}

	 
	public void deletePic(UserModel mUserModel, String orderNo, String picId,
			StringCallback stringCallback) {
		// Removes a picture by id from an order. It posts to "delPreclaimPic/".
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("orderno", orderNo);
		params.put("id", picId);
		LogUtils.LOGD("Network", "delPreclaimPic params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "delPreclaimPic/", params, stringCallback);
	}
	
	public void delivergoods(UserModel mUserModel,InventoryModel inventoryModel, StringCallback stringCallback){
		// The inventory's trackcompany field is sent as "trackname".
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("id", inventoryModel.id);
		params.put("trackno", inventoryModel.trackno);
		params.put("trackname", inventoryModel.trackcompany);
		params.put("note", inventoryModel.note);
		LogUtils.LOGD("Network", "delivergoods params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"delivergoods/", params, stringCallback);
	}
	
	public void depart(String orderno, double lng, double lat, StringCallback stringCallback){
		// Sends departure coordinates as text built with + "". It posts to "depart/" without
		// logging.
		RequestParams params = new RequestParams();
		params.put("userid", getUserModel().getUserid());
		params.put("token", getUserModel().getToken());
		params.put("orderno", orderno);
		params.put("lng", lng+"");
		params.put("lat", lat+"");
		OkHttpClientManager.post(Constant.sitUrl+"depart/", params, stringCallback);
	}
	
	public void depotIn(UserModel mUserModel,String orderno,int isbrokenscreen,String originCode,String carryCode,String overdue,StringCallback stringCallback){
		// isbrokenscreen is passed as an int. carryCode goes out as "brokenscreenidentify" and
		// overdue as "brokenscreenoa".
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("orderno", orderno);
		params.put("isbrokenscreen", isbrokenscreen);
		params.put("brokenscreenorigin", originCode);//碎屏原因id
		params.put("brokenscreenidentify",  carryCode);
		params.put("brokenscreenoa", overdue);
		LogUtils.LOGD("Network", "depotIn params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"warehousestorage/", params, stringCallback);
	}

	public void depotInMulti(UserModel mUserModel,String orderno, StringCallback stringCallback){
		// The batch variant of depotIn. The orderno argument is sent as "ordernos" and no
		// broken-screen fields are sent.
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("ordernos", orderno);
		LogUtils.LOGD("Network", "warehousestorages params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"warehousestorages/", params, stringCallback);
	}

	public void depotOut(UserModel mUserModel,String orderno, String company, String trackno,
						 String bulk, StringCallback stringCallback) {
		// Ships one order out. bulk is sent as "logisticstype". depotOutMulti sends the same
		// fields with "ordernos" to the plural endpoint.
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("orderno", orderno);
		params.put("logisticscompany", company);
		params.put("logisticsno", trackno);
		params.put("logisticstype", bulk);
		LogUtils.LOGD("Network", "innerdelivery params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "innerdelivery/", params,
				stringCallback);
	}

	public void depotOutMulti(UserModel mUserModel,String orderno, String company, String trackno,
						 String bulk, StringCallback stringCallback) {
		// The batch variant of depotOut: the orderno argument is sent as "ordernos" and the
		// request posts to "innerdeliveries/".
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("ordernos", orderno);
		params.put("logisticscompany", company);
		params.put("logisticsno", trackno);
		params.put("logisticstype", bulk);
		LogUtils.LOGD("Network", "innerdeliveries params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "innerdeliveries/", params,
				stringCallback);
	}
	
	
	public void dispatchOrder(UserModel mUserModel,String orderNo, String workNo, int type, StringCallback stringCallback){
		// The workNo argument is sent as "mastermobile", and the int type goes out unchanged.
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("orderno", orderNo);
		params.put("mastermobile", workNo);
		params.put("type", type);
		LogUtils.LOGD("Network", "dispatchOrder params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"orderdispatch/", params, stringCallback);
	}
	

	
	public void  drawCash(CashTemp model,  DateModel dateModel,StringCallback stringCallback){
		// Forwards with flag 0. The full drawCash adds the "flag" key only for 1, so this form
		// never sends it.
		drawCash(model, dateModel, 0, stringCallback);
	}

	public void drawCashDetail(String id, StringCallback stringCallback) {
		// Fetches one cash withdrawal's detail by id, with the app version code and name attached.
		RequestParams params = new RequestParams();
		params.put("userid", getUserModel().getUserid());
		params.put("token", getUserModel().getToken());
		params.put("versioncode", BaseFragment.getVersionCode(YXGApp.getInstance()));
		params.put("versionname", BaseFragment.getVersionName(YXGApp.getInstance()));
		params.put("id",id);
		LogUtils.LOGD("Network", "drawCashDetail params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"cash_detail", params, stringCallback);
	}

	public void drawCashList(DateModel dateModel, int mCashType, int pageSize, int page, StringCallback stringCallback) {
		RequestParams params = new RequestParams();
		params.put("userid", getUserModel().getUserid());
		params.put("token", getUserModel().getToken());
		params.put("versioncode", BaseFragment.getVersionCode(YXGApp.getInstance()));
		params.put("versionname", BaseFragment.getVersionName(YXGApp.getInstance()));
		// mCashType 6 maps to type 1, 7 maps to -1, and anything else to 0. For example, 3 gives
		// 0.
		params.put("type", mCashType == 6 ? 1 : mCashType == 7 ? -1 : 0);
		params.put("page", page + "");
		params.put("pagesize", pageSize + "");
		if (dateModel != null) {
			params.put("keyword", dateModel.keyword);
			params.put("cashtype", dateModel.getCashTypeId());
			// dateModel.type 2 sends datetype "3", and any other type sends "1". The full drawCash
			// maps 2 to "2" instead.
			params.put("datetype", dateModel.type == 2?"3":"1");
			// Type 0 sends only the month. Other types send a range, preferring the static
			// DateActionNewView.startDate and endDate when they are non-empty, so a range picked
			// in that widget overrides the model's dates.
			if (dateModel.type == 0) {
				params.put("month", dateModel.getMonth());
			} else {
				if (!TextUtils.isEmpty(DateActionNewView.startDate)) {
					params.put("startdate", DateActionNewView.startDate);
				} else {
					params.put("startdate", dateModel.getStart());
				}
				if (!TextUtils.isEmpty(DateActionNewView.endDate)) {
					params.put("enddate", DateActionNewView.endDate);
				} else {
					params.put("enddate", dateModel.getEnd());
				}
			}
		}
		LogUtils.LOGD("Network", "drawCashList params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "cash_list", params, stringCallback);
	}

	public void factoryPay(UserModel mUserModel,String orderNo, StringCallback stringCallback){
		// Marks factory payment for an order with "brandspay/". It does not log.
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("orderno", orderNo);
		OkHttpClientManager.post(Constant.sitUrl+"brandspay/", params, stringCallback);
	}
	
	

	public void  finishDriver(UserModel mUserModel, String orderNo,StringCallback stringCallback){
		// Tells the server that the driver finished the order. It posts to "skydriverfinish/".
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("orderno", orderNo);
		LogUtils.LOGD("Network", "finishDriver params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "skydriverfinish/", params, stringCallback);
	}
	
 	public void finishOrder2(OrderModel mOrderModel, FinishOrderModel mFinishModel, String yanbao, String peijian, String tuoji, boolean isSkyInner,
							 String lng, String lat, StringCallback stringCallback){


		// Takes credentials from the cached user and the order number from mFinishModel, not from
		// mOrderModel.
		RequestParams params = new RequestParams();
		params.put("userid", getUserModel().getUserid());
		params.put("token", getUserModel().getToken());
		params.put("orderno", mFinishModel.getOrderNo());
		params.put("price", mFinishModel.getPrice());
		params.put("outprice", mFinishModel.getOutPrice());
		params.put("note", mFinishModel.getNote());
		params.put("yanbao", yanbao);
		params.put("accessory", peijian);
		params.put("tuoji", tuoji);

		// lng and lat are added only when both are non-empty. One missing value drops both.
		if (!TextUtils.isEmpty(lng)&&!TextUtils.isEmpty(lat)) {
			params.put("lng", lng);
			params.put("lat", lat);
		}
		params.put("result", mFinishModel.result);
		params.put("paytype", mFinishModel.paytype);
		params.put("repairresult", mFinishModel.fixResult);
		params.put("fault", mFinishModel.faultName);
		params.put("faultclass", mFinishModel.faultClass);
		params.put("faultpart", mFinishModel.faultpart);
		params.put("faultpartclass", mFinishModel.faultpartClass);
		params.put("isbatch",mFinishModel.isbatch);
		params.put("machinemadedate",mFinishModel.innermadedate);
		params.put("tracktype",mFinishModel.tracktype);
		params.put("tmallcode",mFinishModel.tmallcode);
		params.put("travelprice",mFinishModel.travelprice);
		LogUtils.LOGD("Network", "finishOrder2 isInner=" + isSkyInner + ", params=" + params);
		// isSkyInner picks "skyfinishinner/". Otherwise, if mOrderModel.isSky() is true the
		// request goes to "finishorder2/", and else to "finishOrder3/". mOrderModel is only
		// dereferenced when isSkyInner is false.
		String method = "finishOrder3/";
		if(isSkyInner){
			method = "skyfinishinner/";
		}else if(mOrderModel.isSky()){
			method = "finishorder2/";
		}
		OkHttpClientManager.post(Constant.sitUrl + method, params,
				stringCallback);
	}

	/**
	 * 根据经纬度或者地址反查经纬度值、详细地址
	 */
	public void geoCoding(String address, String city, String latitude, String longitude, StringCallback stringCallback){
		// Sends a GET to the public map geocoder. A non-empty address has priority and is looked
		// up with its city. Only when the address is empty and both coordinates are present does
		// it do a reverse lookup with "lat,lng" in that order.
		RequestParams params = new RequestParams();
		params.put("output", "json");
		params.put("ak", "YOUR_BAIDU_MAP_AK");

		if(!TextUtils.isEmpty(address)){
			params.put("address", address);
			params.put("city", city);
			OkHttpClientManager.get("http://api.map.baidu.com/geocoder/v2/", params, stringCallback);
		}else if(!TextUtils.isEmpty(latitude)&&!TextUtils.isEmpty(longitude)){
			params.put("location", latitude+","+longitude);
			OkHttpClientManager.get("http://api.map.baidu.com/geocoder/v2/", params, stringCallback);
		}
	}
	
	public void getAccessoryName(UserModel mUserModel,String accessoryId, StringCallback stringCallback){
		// Looks up accessory names for a type id, also sending the user's adminid.
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("adminid", mUserModel.getAdminid());
		params.put("typeid", accessoryId);
		LogUtils.LOGD("Network", "getAccessoryName params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"accessoryname/", params, stringCallback);
	}
	
	
	
	public void getAccessoryType(UserModel mUserModel,StringCallback stringCallback){
		// Fetches accessory types, scoped by adminid. It does not log.
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("adminid", mUserModel.getAdminid());
		OkHttpClientManager.post(Constant.sitUrl+"accessorytype/", params, stringCallback);
	}
	
	public void getAccountBill(String token, String userid, int pagesize, int page,
							   StringCallback stringCallback) {
		// Takes token and userid as strings. page and pagesize are appended to "" and sent as
		// text.
		RequestParams params = new RequestParams();
		params.put("token", token);
		params.put("userid", userid);
		params.put("page", page+"");
		params.put("pagesize", pagesize+"");
		LogUtils.LOGD("Network", "recyclebill params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"recyclebill/", params, stringCallback);
	}
	
	public void getAddressList(UserModel mUserModel,StringCallback stringCallback){
		// Fetches the user's saved addresses from the sitUrl_base Address path.
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		LogUtils.LOGD("Network", "getAddressList params=" + params);
		OkHttpClientManager.post(Constant.sitUrl_base+"/Api/Address/getAddressList", params, stringCallback);
	}
	
	public void getAllAccessory(String accessoryClassId, StringCallback stringCallback) {
		// Forwards with a null appid. The argument named accessoryClassId takes the orderNo slot
		// of the full method, so it is sent as "orderno".
		getAllAccessory(accessoryClassId, null, stringCallback);
	}

	public void getAllAccessory2(String accessoryClassId, StringCallback stringCallback) {
		// Forwards with null machineversion and appid. accessoryClassId lands in the full method's
		// orderNo slot and is sent as "orderno".
		getAllAccessory2(accessoryClassId, null, null, stringCallback);
	}

	public void getAppealDetail(String id, StringCallback stringCallback) {
		// Fetches one appeal's detail by id, with the app version attached.
		RequestParams params = new RequestParams();
		params.put("userid", getUserModel().getUserid());
		params.put("token", getUserModel().getToken());
		params.put("versioncode", BaseFragment.getVersionCode(YXGApp.getInstance()));
		params.put("versionname", BaseFragment.getVersionName(YXGApp.getInstance()));
		params.put("id", id);
		LogUtils.LOGD("Network", "getAppealDetail params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "appeal_detail", params, stringCallback);
	}


	public void getAppealHistory(String id, StringCallback stringCallback) {
		// Fetches the timeline of one appeal. It posts to "appeal_time".
		RequestParams params = new RequestParams();
		params.put("userid", getUserModel().getUserid());
		params.put("token", getUserModel().getToken());
		params.put("id",id);
		LogUtils.LOGD("Network", "getAppealHistory params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"appeal_time", params, stringCallback);
	}

	public void getAppealList(DateModel dateModel, int mCashType, int pageSize, int page, StringCallback stringCallback) {
		RequestParams params = new RequestParams();
		params.put("userid", getUserModel().getUserid());
		params.put("token", getUserModel().getToken());
		params.put("versioncode", BaseFragment.getVersionCode(YXGApp.getInstance()));
		params.put("versionname", BaseFragment.getVersionName(YXGApp.getInstance()));
		// mCashType is sent unchanged as "type", unlike drawCashList, which maps 6 and 7 first.
		params.put("type", mCashType);
		params.put("page", page + "");
		params.put("pagesize", pageSize + "");
		if (dateModel != null) {
			// Unlike drawCashList, the range here always comes from dateModel and ignores the
			// static DateActionNewView dates.
			if (dateModel.type == 0) {
				params.put("month", dateModel.getMonth());
			} else {
				params.put("startdate", dateModel.getStart());
				params.put("enddate", dateModel.getEnd());
			}
		}
		LogUtils.LOGD("Network", "getAppealList params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "appeal_list", params, stringCallback);
	}

	public void getArrivescanlist(String orderno, StringCallback stringCallback){
		// Lists arrival scans for an order, using the cached user. It does not log.
		RequestParams params = new RequestParams();
		params.put("userid", getUserModel().getUserid());
		params.put("token", getUserModel().getToken());
		params.put("orderno", orderno);
		OkHttpClientManager.post(Constant.sitUrl+"arrivescanlist/", params, stringCallback);
	}


	public void getAskPrice(UserModel mUserModel,String orderNo, StringCallback stringCallback){
		// Fetches the price quote requested through askPrice for an order.
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("orderno", orderNo);
		OkHttpClientManager.post(Constant.sitUrl+"getaskprice/", params, stringCallback);
	}
	
	public void getAuxAddress(UserModel mUserModel,String rowId,StringCallback stringCallback){
		// Looks up address data for a row_id under sitUrl_base rather than sitUrl.
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("row_id", rowId);
		LogUtils.LOGD("Network", "getAuxAddress params=" + params);
		OkHttpClientManager.post(Constant.sitUrl_base+"/Api/Address/getAuxAddress", params, stringCallback);
	}

	public void getBill(String token, String userid, String datatype, String month,
						StringCallback stringCallback) {
		// The explicit token and userid, the month and the datatype go to "monthlybill/".
		RequestParams params = new RequestParams();
		params.put("token", token);
		params.put("userid", userid);
		params.put("month", month);
		params.put("datatype", datatype);
		LogUtils.LOGD("Network", "monthlybill params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"monthlybill/", params, stringCallback);
	}


	/**
	 * 获取账单详情
	 * @param month 时间区间，到月份
	 * @param id 账单id
	 */
	public void getBillDetail(String month,String id,StringCallback stringCallback){
		RequestParams params = new RequestParams();
		// Sends the month and bill id for one bill's detail, using the cached user.
		params.put("userid", getUserModel().getUserid());
		params.put("token", getUserModel().getToken());
		params.put("month", month);
		params.put("id", id);
		LogUtils.LOGD("Network", "getBillDetail params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "getBillDetail", params,stringCallback);
	}

	/**
	 * 获取账单列表
	 * @param billyear 时间区间，到年份
	 */
	public void getBillList(String billyear,StringCallback stringCallback){
		RequestParams params = new RequestParams();
		// Lists bills for the given year.
		params.put("userid", getUserModel().getUserid());
		params.put("token", getUserModel().getToken());
		params.put("billyear", billyear);
		LogUtils.LOGD("Network", "bill getlist params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "bill", params,stringCallback);
	}

	public void getBuyAddressName(UserModel mUserModel,String bulk, StringCallback stringCallback){
		// The bulk argument is sent as "buytype" to "buyname/". The two-argument overload posts to
		// "getBuyName/" without it.
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("buytype", bulk);
		LogUtils.LOGD("Network", "getBuyAddressName params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"buyname/", params, stringCallback);
	}
	
	public void getCardDetail(UserModel mUserModel,String orderNo,StringCallback stringCallback){
		// Fetches an install card by order number. It posts to "carddetail".
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("orderno", orderNo);
		LogUtils.LOGD("Network", "getCardDetail params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"carddetail", params, stringCallback);
	}
	

	
	
	public void getCash(UserModel mUserModel,DateModel dateModel,String type,String dataType,StringCallback stringCallback){
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		// isnew is fixed at "1", and type and dataType go out unchanged.
		params.put("isnew", "1");
		params.put("versioncode", BaseFragment.getVersionCode(YXGApp.getInstance()));
		params.put("versionname", BaseFragment.getVersionName(YXGApp.getInstance()));
		params.put("type", type);
		params.put("datatype", dataType);
		// The date filter is added only when the Common flavor check is true. Otherwise no month
		// or range is sent, even with a dateModel.
		if (Common.isSkyworth()) {
			if (dateModel != null) {
				if (dateModel.type == 0) {
					params.put("month", dateModel.getMonth());
				} else {
					params.put("startdate", dateModel.getStart());
					params.put("enddate", dateModel.getEnd());
				}
			}
		}

		// The same flavor check picks "myIncome" and otherwise "myaccount", so the filter and the
		// endpoint always change together.
		String method = Common.isSkyworth() ? "myIncome":"myaccount";
		LogUtils.LOGD("Network", method + " params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + method, params, stringCallback);
	}

	//收益详情
	 
	public void getCashDetail(String id, String type,StringCallback stringCallback) {
		RequestParams params = new RequestParams();
		params.put("userid", getUserModel().getUserid());
		params.put("token", getUserModel().getToken());
		params.put("id", id);
		// The second argument, named type, is sent as "orderno".
		params.put("orderno", type);
		LogUtils.LOGD("Network", "getCashDetail params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"income_detail", params, stringCallback);
	}

	 
	public void  getCashList(DateModel dateModel, int mCashType, int pageSize, int page,StringCallback stringCallback){
		RequestParams params = new RequestParams();
		params.put("userid", getUserModel().getUserid());
		params.put("token", getUserModel().getToken());
		// type, page and pagesize are passed as ints directly, whereas drawCashList appends page
		// and pagesize to "" first.
		params.put("type", mCashType);
		params.put("page", page);
		params.put("versioncode", BaseFragment.getVersionCode(YXGApp.getInstance()));
		params.put("versionname", BaseFragment.getVersionName(YXGApp.getInstance()));
		params.put("pagesize", pageSize);
		if(dateModel != null){
			params.put("keyword", dateModel.keyword);
			params.put("cashtype", dateModel.getCashTypeId());
			// With the flavor check true, type 2 sends datatype "3". In both other branches type 2
			// sends "2". Any other type sends "1" everywhere.
			if (Common.isSkyworth()) {
				params.put("datatype", dateModel.type == 2?"3":"1");
			} else {
				if (Common.isMaster() || Common.isTaiyy()) {
					params.put("datatype", dateModel.type == 2?"2":"1");
				} else {
					params.put("datatype", dateModel.type == 2?"2":"1");
				}
			}
			// Type 0 sends the month. Otherwise the static DateActionNewView dates override the
			// model's range when non-empty, as in drawCashList.
			if(dateModel.type == 0){
				params.put("month", dateModel.getMonth());
			}else{
				if(!TextUtils.isEmpty(DateActionNewView.startDate)) {
					params.put("startdate", DateActionNewView.startDate);
				} else {
					params.put("startdate", dateModel.getStart());
				}
				if(!TextUtils.isEmpty(DateActionNewView.endDate)) {
					params.put("enddate", DateActionNewView.endDate);
				} else {
					params.put("enddate", dateModel.getEnd());
				}
			}
		}
		LogUtils.LOGD("Network", "getCashList params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"income_list", params, stringCallback);
	}

	public void getChangeReason(UserModel mUserModel, StringCallback stringCallback){
		// Fetches the list of change reasons. The log label reads changeOrder although it posts to
		// "getChangeReason/".
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		LogUtils.LOGD("Network", "changeOrder params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "getChangeReason/", params, stringCallback);
	}

	public void getCheckFinish(UserModel mUserModel,String orderNo,StringCallback stringCallback){
		// Fetches the check-finish data for an order from "getfinish/".
		RequestParams params = new RequestParams();
		params.put("token", mUserModel.getToken());
		params.put("userid", mUserModel.getUserid());
		params.put("orderno", orderNo);
		LogUtils.LOGD("Network", "getFinish params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"getfinish/", params, stringCallback);
	}
	
	public void getCity(UserModel mUserModel,String areaId, StringCallback stringCallback){
		// Forwards with a null flag, which the full getCity leaves out because it is empty.
		getCity(mUserModel, areaId, null, stringCallback);
	}
	
	public void getClaimInfo(UserModel mUserModel,String orderno,StringCallback stringCallback){
		// Fetches the pre-claim info for an order.
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("orderno", orderno); 
		LogUtils.LOGD("Network", "getClaimInfo params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"preclaimInfo/", params, stringCallback);
	}
	
	public void getClaimList(UserModel mUserModel,String shippingType,String id,StringCallback stringCallback){
		RequestParams params = new RequestParams();
		// The id argument is sent as "factory".
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken()); 
		params.put("factory", id);
		LogUtils.LOGD("Network", "getClaimList params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"preclaimList/", params, stringCallback);
	}
	
	public void getClaimagency(UserModel mUserModel,String orderNo ,String viewFlag,StringCallback stringCallback){
		RequestParams params = new RequestParams();
		// viewFlag is sent as "viewflag" with the order number.
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken()); 
		params.put("orderno", orderNo);
		params.put("viewflag", viewFlag);
		LogUtils.LOGD("Network", "preclaimagency params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"preclaimagency/", params, stringCallback);
	}
	


    public void getConfig(UserModel userModel, StringCallback callback) {
        // Fetches app configuration with only the credentials.
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        OkHttpClientManager.post(Constant.sitUrl + "apkconfigs/", params, callback);
    }

    /***
     * 获取库存操作详情
     *
     * @param userModel
     * @param innerType
     * @param innerOrderType
     * @param type
     * @param pageSize
     * @param page
     * @param callback
     */
    public void getDepotOrders(UserModel userModel, String innerType, String innerOrderType, String type, int pageSize,
                               int page, StringCallback callback) {
        // innerOrderType is sent as "type" and the type argument as "viewflag". page and pagesize
        // become text.
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("innertype", innerType);
        params.put("type", innerOrderType);
        params.put("viewflag", type);
        params.put("page", "" + page);
        params.put("pagesize", "" + pageSize);
        LogUtils.LOGD("Network", "getDepotOrders params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "warehousedetail/", params, callback);
    }

    /**
     * 抢单
     *
     * @param pageSize
     * @param page
     * @param type
     * @param callback
     */
    public void getDispatch(String token, String userid, int pageSize, int page, int type,
                            StringCallback callback) {
        // The int values are appended to "" and sent as text, and a null token is sent as the text
        // null.
        RequestParams params = new RequestParams();
        params.put("page", "" + page);
        params.put("pagesize", "" + pageSize);
        params.put("token", "" + token);
        params.put("userid", userid);
        params.put("type", "" + type);
        OkHttpClientManager.post(Constant.sitUrl + "orderhandle/", params, callback);
    }

    public void getDomain(String phone, StringCallback callback) {
        RequestParams params = new RequestParams();
        // The site code comes from the first Common flavor check that is true, in this order. If
        // none matches, HelpUtils.isSky(false) picks "3" or "1".
        if (Common.isGSN()) {
            params.put("site", "26");
        } else if (Common.isTaiyy()) {
            params.put("site", "20");
        } else if (Common.isHaobai()) {
            params.put("site", "13");
        } else if (Common.isAima()) {
            params.put("site", "37");
        } else {
            params.put("site", HelpUtils.isSky(false) ? "3" : "1");
        }

        params.put("mobile", phone);
        LogUtils.LOGD("Network", "getdomain params=" + params);
        // No credentials are sent. The host depends on DEBUG_MODE and, in release builds, on one
        // flavor check, and it passes through Constant.host before the getdomain path is appended.
        String domain = null;
        if (Constant.DEBUG_MODE) {
            domain = "http://test.service.example";
        } else {
            if (Common.isHaobai()) {
                domain = "http://203.0.113.10:9000/thinkapi.php";
            } else {
                domain = "http://api.service.example";
            }
        }
        OkHttpClientManager.post(Constant.host(domain) + "/Api/Index/getdomain", params, callback);
    }

    /**
     * 获取司机信息
     *
     * @param userModel
     * @param innerType
     * @param callback
     */
    public void getDriverDatas(UserModel userModel, int innerType, StringCallback
            callback) {
        RequestParams params = new RequestParams();
        // innerType is sent as the int "trailertype".
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("trailertype", innerType);
        LogUtils.LOGD("Network", "getDriverDatas params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "skydriverlist/", params, callback);
    }

    /**
     * 获取司机单据列表
     *
     * @param userModel
     * @param innerType
     * @param type
     * @param pageSize
     * @param page
     * @param callback
     */
    public void getDriverOrder(UserModel userModel, int innerType, String type, int pageSize,
                               int page, StringCallback callback) {
        RequestParams params = new RequestParams();
        // The driver's detail list, paged, with page and pagesize sent as text.
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("trailertype", innerType);
        params.put("type", type);
        params.put("page", "" + page);
        params.put("pagesize", "" + pageSize);
        LogUtils.LOGD("Network", "getDriverOrder params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "skydriverdetail/", params, callback);
    }

    /**
     * 销售额
     *
     * @param date
     * @param callback
     */
    public void getEEdata(String date, StringCallback callback) {
        RequestParams params = new RequestParams();
        // Fetches the data for one date, using the cached user.
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        params.put("date", date);
        LogUtils.LOGD("Network", "getEEdata params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getEEdata", params, callback);
    }

    /**
     * 故障地点
     *
     * @param userModel
     * @param callback
     */
    public void getErrorPlace(UserModel userModel, StringCallback callback) {
        RequestParams params = new RequestParams();
        // Fetches fault locations, scoped by adminid. It does not log.
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("adminid", userModel.getAdminid());
        OkHttpClientManager.post(Constant.sitUrl + "faultlocation/", params, callback);
    }

    /**
     * 获取故障现象主类型
     *
     * @param userModel
     * @param callback
     */
    public void getFault(UserModel userModel, StringCallback callback) {
        RequestParams params = new RequestParams();
        // The no-filter form. The five-argument getFault posts to "getfault/" with machine type,
        // class and type.
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        OkHttpClientManager.post(Constant.sitUrl + "getfaultlist/", params, callback);
    }

    public void getFaultDown(UserModel userModel, String materialTypeId, String faultTypeId,
                             String faultId, String maintainItemId, String price0,
                             boolean hasDown, StringCallback callback) {
        // faultTypeId is sent as "phenomenonId" and faultId as "causeId".
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("materialTypeId", materialTypeId);
        params.put("phenomenonId", faultTypeId);
        params.put("causeId", faultId);
        params.put("maintainItemId", maintainItemId);
        // flag is "Y" when hasDown is true and "N" otherwise. price0 is sent as downMatSettlePrice
        // only in the "Y" case.
        params.put("flag", hasDown ? "Y" : "N");
        if (hasDown) {
            params.put("downMatSettlePrice", price0);
        }
        LogUtils.LOGD("Network", "getFaultDown params = " + params);
        OkHttpClientManager.post(Constant.sitUrl + "searchServDtlMateria/", params,
                callback);
    }

    /**
     * 获取故障现象原因
     *
     * @param userModel
     * @param callback
     */
    public void getFaultReason(UserModel userModel, String id, StringCallback callback) {
        RequestParams params = new RequestParams();
        // Sends the id as "row_id" to fetch the maintenance causes under it.
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("row_id", id);
        OkHttpClientManager.post(Constant.sitUrl + "getfaultmaintain/", params, callback);
    }

    /**
     * 获取故障现象
     *
     * @param userModel
     * @param callback
     */
    public void getFaultType(UserModel userModel, StringCallback callback) {
        RequestParams params = new RequestParams();
        // Fetches the fault phenomenon list with only the credentials.
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        OkHttpClientManager.post(Constant.sitUrl + "getfaultphenomenon/", params,
                callback);
    }

    /**
     * 服务列表
     *
     * @param filterModel
     * @param type
     * @param listType    2待结算
     * @param callback
     */
    public void getFinanceList(FilterModel filterModel, String type, String listType,
                               StringCallback callback) {
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        // A null filter sends timetype "0" and no dates.
        params.put("timetype", filterModel == null ? "0" : filterModel.getTimetype());
        params.put("type", type);
        if (filterModel != null) {
            params.put("startdate", filterModel.getStartStr());
            params.put("enddate", filterModel.getEndStr());
            // masterid and organid are added only when non-empty, so "all masters" or "all
            // organizations" is shown by leaving the key out.
            if (!TextUtils.isEmpty(filterModel.getMasterId())) {
                params.put("masterid", filterModel.getMasterId());
            }
            if (!TextUtils.isEmpty(filterModel.getOrgId())) {
                params.put("organid", filterModel.getOrgId());
            }
        }
        // listType "2" posts to "waitsettle". Any other value, including null, posts to
        // "organ_income2".
        String listName = "2".equals(listType) ? "waitsettle" : "organ_income2";
        LogUtils.LOGD("Network", "getFinanceList method=" + listName + ", params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + listName, params, callback);
    }

    /**
     * 财务统计
     *
     * @param filterModel
     * @param callback
     */
    public void getFinanceTotal(FilterModel filterModel, StringCallback callback) {
        RequestParams params = new RequestParams();
        // Reads the cached field directly instead of calling getUserModel(), so that field must
        // already hold a user when this runs.
        params.put("token", userModel.getToken());
        params.put("userid", userModel.getUserid());
        params.put("timetype", filterModel == null ? "0" : filterModel.getTimetype());
        if (filterModel != null) {
            // With a filter, the list type from getListType() goes out as "type". A null filter
            // sends only the credentials and timetype "0".
            params.put("type", filterModel.getListType());
            params.put("startdate", filterModel.getStartStr());
            params.put("enddate", filterModel.getEndStr());
            if (!TextUtils.isEmpty(filterModel.getMasterId())) {
                params.put("masterid", filterModel.getMasterId());
            }
            if (!TextUtils.isEmpty(filterModel.getOrgId())) {
                params.put("organid", filterModel.getOrgId());
            }
        }
        LogUtils.LOGD("Network", "countfinance params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "countfinance/", params, callback);
    }

    /**
     * 获取完工信息
     *
     * @param userModel
     * @param orderid
     * @param callback
     */
    public void getFinishMsg(UserModel userModel, String orderid, StringCallback callback) {
        RequestParams params = new RequestParams();
        // orderid is sent as "orderno" to fetch the finish view.
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("orderno", orderid);
        OkHttpClientManager.post(Constant.sitUrl + "finishorderview2/", params, callback);
    }

    /**
     * 获取维修项目
     *
     * @param userModel
     * @param id
     * @param callback
     */
    public void getFixCode(UserModel userModel, String id, StringCallback callback) {
        RequestParams params = new RequestParams();
        // Sends the id as "row_id" to fetch the maintenance items.
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("row_id", id);
        OkHttpClientManager.post(Constant.sitUrl + "getmaintainitem/", params, callback);
    }

    /**
     * 获取待审核的待接订单
     *
     * @param token
     * @param userid
     * @param type
     * @param pageSize
     * @param page
     * @param callback
     */
    public void getGreeOrderAccept(String token, String userid, int type, int pageSize,
                                   int page, StringCallback callback) {
        // Sends the same fields as getOrderAccept but posts to "checkmastergetwait/", not
        // "mastergetwait/".
        RequestParams params = new RequestParams();
        params.put("page", "" + page);
        params.put("pagesize", "" + pageSize);
        params.put("token", "" + token);
        params.put("userid", userid);
        LogUtils.LOGD("Network", "mastergetwait params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "checkmastergetwait/", params, callback);
    }

    /**
     * 历史订单
     *
     * @param mobile
     * @param callback
     */
    public void getHistoryOrders(String mobile, StringCallback callback) {
        RequestParams params = new RequestParams();
        // Looks up past orders by the customer's mobile number.
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        params.put("mobile", mobile);
        LogUtils.LOGD("Network", "historyorders params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "historyorders", params, callback);
    }

    /**
     * 鉴定单详情
     */
    public void getIdentifyDetail(UserModel userModel, String number, StringCallback
            callback) {
        RequestParams params = new RequestParams();
        // The number argument is sent as "orderno".
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("orderno", number);
        LogUtils.LOGD("Network", "searchjianding params=" + params);

        OkHttpClientManager.post(Constant.sitUrl + "searchjianding/", params, callback);
    }

    /**
     * 鉴定单列表
     *
     * @param userModel
     * @param callback
     */
    public void getIdentifyList(UserModel userModel, StringCallback callback) {
        RequestParams params = new RequestParams();
        // Lists identifications with only the credentials.
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        LogUtils.LOGD("Network", "jiandinglist params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "jiandinglist/", params, callback);
    }

    /**
     * 佣金核算
     *
     * @param number
     * @param callback
     */
    public void getInComeInfo(String number, StringCallback callback) {
        RequestParams params = new RequestParams();
        // Fetches income data for one order number.
        params.put("orderno", number);
        params.put("token", getUserModel().getToken());
        params.put("userid", getUserModel().getUserid());
        LogUtils.LOGD("Network", "getInComeInfo params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getincomeinfo", params, callback);
    }

    /**
     * 获取入账
     *
     * @param time
     * @param page
     * @param pageSize
     */
    public void getIncome(DateModel time, int type, int page, int pageSize, StringCallback
            callback) {
        // Forwards type as the state argument of the full getIncome, 0 as its datatype, then
        // pageSize and page. For example, getIncome(d, 0, 2, 20) sends issure 0, type 1, datatype
        // 0, page 2 and pagesize 20.
        getIncome(time, type, 0, pageSize, page, callback);
    }

    /**
     * 获取进销存单据列表
     *
     * @param model
     * @param type
     * @param innerType
     * @param callback
     */
    public void getInnerList(UserModel model, String type, String innerType, StringCallback callback) {
        RequestParams params = new RequestParams();
        // innerType is sent as "innertype" and type as "viewflag".
        params.put("userid", model.getUserid());
        params.put("token", model.getToken());
        params.put("innertype", innerType);
        params.put("viewflag", type);
        LogUtils.LOGD("Network", "getInnerList params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "warehousecount/", params, callback);
    }

    /**
     * @param token
     * @param userid
     * @param page
     * @param callback
     */
    public void getInstallCard(String token, String userid, int page,
                               StringCallback callback) {
        RequestParams params = new RequestParams();
        // This older list sends the page as "pageno" with no page size.
        params.put("token", token);
        params.put("userid", userid);
        params.put("pageno", "" + page);
        OkHttpClientManager.post(Constant.sitUrl + "searchInsteadSettle/", params, callback);
    }

    /**
     * 安装卡列表
     *
     * @param model
     * @param page
     * @param pageSize
     * @param callback
     */
    public void getInstallCards(UserModel model, int page, int pageSize, StringCallback
            callback) {
        RequestParams params = new RequestParams();
        // page and pagesize are passed as ints to "installcards".
        params.put("userid", model.getUserid());
        params.put("token", model.getToken());
        params.put("page", page);
        params.put("pagesize", pageSize);
        LogUtils.LOGD("Network", "getInstallCards params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "installcards", params, callback);
    }

    /**
     * 获取维修安装辅助信息
     */
    public void getInstallMsg(OrderModel model, String number, boolean isInstall,
                              StringCallback callback) {
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        // The number argument is sent as "machineid".
        params.put("machineid", number);
        LogUtils.LOGD("Network", "getInstallMsg params=" + params);
        String method;
        // A null model or a model whose isSky() is true posts to "getrepairmachine/". Otherwise
        // isInstall picks "getInstall/" or "getRepair/".
        if (model == null || model.isSky()) {
            method = "getrepairmachine/";
        } else {
            method = isInstall ? "getInstall/" : "getRepair/";
        }
        OkHttpClientManager.post(Constant.sitUrl + method, params, callback);
    }

    /**
     * 获取盘点详情
     *
     * @param model
     * @param type
     * @param callback
     */
    public void getInventory(UserModel model, String type, StringCallback callback) {
        RequestParams params = new RequestParams();
        params.put("userid", model.getUserid());
        params.put("token", model.getToken());
        // The argument named type is sent as "id".
        params.put("id", type);
        OkHttpClientManager.post(Constant.sitUrl + "getinventorydetail/", params, callback);
    }

    /**
     * 获取最后的用户
     *
     * @param patrolModel
     * @param callback
     */
    public void getLastUser(UserModel patrolModel, StringCallback callback) {
        RequestParams params = new RequestParams();
        // Only the credentials from the given model are sent.
        params.put("userid", patrolModel.getUserid());
        params.put("token", patrolModel.getToken());
        LogUtils.LOGD("Network", "getlastuser params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getlastuser/", params, callback);
    }

    /**
     * 获取机型
     *
     * @param snCode
     * @param type
     * @param id
     * @param machineName
     * @param callback
     */
    public void getMachine(String snCode, String type, String id, String machineName,
                           StringCallback callback) {
        // Forwards with the cached user. In the full method, snCode is sent as "orderno" and type
        // as "type". id and machineName become brand and machinetype, but only when type is "3".
        getMachine(getUserModel(), snCode, type, id, machineName, callback);
    }

    /**
     * 获取机器列表
     */
    public void getMachineList(OrderModel model, String number, StringCallback callback) {
        // model must be non-null because isSky() is called on it without a check.
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        params.put("orderno", number);
        LogUtils.LOGD("Network", "getMachineList params=" + params);
        // isSky() true posts to "machinelist/" and false to "machineList2/".
        String method = model.isSky() ? "machinelist/" : "machineList2/";
        OkHttpClientManager.post(Constant.sitUrl + method, params, callback);
    }

    /**
     * 获取机型名字
     *
     * @param innerType
     * @param callback
     */
    public void getMachineName(UserModel userModel, String innerType, boolean hasOrderNo, boolean
            isWaranty, StringCallback
                                       callback) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("adminid", userModel.getAdminid());
        // isWaranty true sends sntype "W" and false "N". The innerType argument is the serial sent
        // as "sn".
        params.put("sntype", isWaranty ? "W" : "N");
        params.put("sn", innerType);
        // hasOrderNo true posts to "getmachinedetail" and false to "machinesn/".
        OkHttpClientManager.post(Constant.sitUrl + (hasOrderNo ? "getmachinedetail" :
                "machinesn/"), params, callback);

    }

    /**
     * 获取机型名字
     *
     * @param innerType
     * @param isWaranty
     * @param isAll     为真时不传订单号
     * @param callback
     */
    public void getMachineNameAux(OrderModel orderModel, String innerType, boolean isWaranty,
                                  boolean isAll, StringCallback callback) {
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        params.put("sntype", isWaranty ? "W" : "N");
        params.put("sn", innerType);
        // orderno is added only when isAll is false, the order exists and its number is non-empty.
        if (!isAll && orderModel != null && !TextUtils.isEmpty(orderModel.getOrderno())) {
            params.put("orderno", orderModel.getOrderno());
        }
        LogUtils.LOGD("Network", "getMachineNameAux params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getmachinedetail/", params, callback);
    }

    /**
     * 获取管理下的员工
     *
     * @param userModel
     * @param isReturn
     * @param callback
     */
    public void getMaster(UserModel userModel, String isReturn, StringCallback
            callback) {
        // Forwards isReturn into the full method's orderid slot, so it is sent as "orderno", with
        // a null type and no region.
        getMaster(userModel, isReturn, null, null, callback);
    }

    /**
     * 获取技工统计详情
     *
     * @param admin
     * @param time1
     * @param time2
     * @param userid
     * @param checkMsgCallback
     */
    public void getMasterInfo(UserModel admin, String time1, String time2, String userid,
                              StringCallback checkMsgCallback) {
        RequestParams params = new RequestParams();
        params.put("userid", admin.getUserid());
        params.put("token", admin.getToken());
        params.put("startdate", time1);
        params.put("enddate", time2);
        // The userid argument is sent as "adminid" and only when non-empty. The credential userid
        // always comes from admin.
        if (!TextUtils.isEmpty(userid)) {
            params.put("adminid", userid);
        }
        LogUtils.LOGD("Network", "getMasterInfo params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "masterstatistics2/", params,
                checkMsgCallback);
    }

    /**
     * 获取技工订单
     *
     * @param token
     * @param userid
     * @param type
     * @param pageSize
     * @param page
     * @param callback
     */
    public void getMasterorder(String token, String userid, int type, int pageSize, int page,
                               StringCallback callback) {
        RequestParams params = new RequestParams();
        // The paging and type values become text, as in getDispatch.
        params.put("page", "" + page);
        params.put("pagesize", "" + pageSize);
        params.put("token", "" + token);
        params.put("userid", userid);
        params.put("type", "" + type);

        OkHttpClientManager.post(Constant.sitUrl + "mastergetorder/", params, callback);
    }

    /**
     * 零件名称
     *
     * @param userModel
     * @param callback
     */
    public void getMaterialName(UserModel userModel, StringCallback callback) {
        RequestParams params = new RequestParams();
        // Fetches material names, scoped by adminid.
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("adminid", userModel.getAdminid());
        OkHttpClientManager.post(Constant.sitUrl + "materialname/", params, callback);
    }

    /**
     * 获取订单费用的详情
     *
     * @param id
     * @param type
     * @param callback
     */
    public void getMoney(String id, String type, StringCallback callback) {
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        params.put("type", type);
        // id is sent as "orderno" and type as "type". The log label reads getAllAccessory although
        // it posts to "getMoney/".
        params.put("adminid", getUserModel().getAdminid());
        params.put("orderno", id);
        LogUtils.LOGD("Network", "getAllAccessory params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getMoney/", params, callback);
    }

    /**
     * 消息列表
     *
     * @param userModel
     * @param msgid
     * @param callback
     */
    public void getMsgList(UserModel userModel, String msgid, StringCallback callback) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        // A null or empty msgid is sent as "0". For example, "" becomes "0" and "42" stays "42".
        params.put("msgid", TextUtils.isEmpty(msgid) ? "0" : msgid);
        LogUtils.LOGD("Network", "getMsgList params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getmsglist/", params, callback);
    }

    /**
     * 获取资讯详情
     *
     * @param id
     * @param callback
     */
    public void getNewsInfo(UserModel userModel, String id, StringCallback callback) {
        RequestParams params = new RequestParams();
        // Fetches one news item by id.
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("id", id);
        LogUtils.LOGD("Network", "getNewsInfo params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getnewsinfo/", params, callback);
    }

    /**
     * 订单
     *
     * @param userModel
     * @param type
     * @param page
     * @param pageSize
     * @param callback
     */
    public void getOrder(UserModel userModel, String type, int page, int pageSize,
                         StringCallback callback) {
        RequestParams params = new RequestParams();
        // Lists orders of a type, paged, with page and pagesize as text.
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("type", type);
        params.put("page", "" + page);
        params.put("pagesize", "" + pageSize);
        LogUtils.LOGD("Network", "getOrder params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "order/", params, callback);
    }

    /**
     * 获取待接订单
     */
    public void getOrderAccept(String token, String userid, int type, int pageSize, int page,
                               StringCallback callback) {
        // Sends page, pagesize, token and userid to "mastergetwait/". The request has no "type"
        // key.
        RequestParams params = new RequestParams();
        params.put("page", "" + page);
        params.put("pagesize", "" + pageSize);
        params.put("token", "" + token);
        params.put("userid", userid);
        LogUtils.LOGD("Network", "mastergetwait params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "mastergetwait/", params, callback);
    }

    /**
     * 获取技工处理中
     *
     * @param token
     * @param userid
     * @param type
     * @param pageSize
     * @param page
     * @param callback
     */
    public void getOrderDealing(String token, String userid, int type, int pageSize, int page,
                                StringCallback callback) {
        // Posts to "mastergetservice2" with no trailing slash.
        RequestParams params = new RequestParams();
        params.put("page", "" + page);
        params.put("pagesize", "" + pageSize);
        params.put("token", "" + token);
        params.put("userid", userid);

        LogUtils.LOGD("Network", "getOrderDealing params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "mastergetservice2", params, callback);
    }

    /**
     * 根据出厂编号获取订单详情
     *
     * @param token
     * @param userid
     * @param factoryNumber
     * @param callback
     */
    public void getOrderDetail(String token, String userid, String factoryNumber,
                               StringCallback callback) {
        RequestParams params = new RequestParams();
        // Looks up an order by factory number.
        params.put("token", "" + token);
        params.put("userid", userid);
        params.put("factorynumber", factoryNumber);
        LogUtils.LOGD("Network", "getOrderDetail params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "searchorderdetail/", params, callback);
    }

    /**
     * 获取技工已完工订单
     *
     * @param token
     * @param userid
     * @param fromTime
     * @param toTime
     * @param orderType
     * @param listType
     * @param type
     * @param pageSize
     * @param page
     * @param callback
     */
    public void getOrderFinished(String token, String userid, String fromTime, String toTime,
                                 String orderType, String listType, int type, int pageSize, int page,
                                 StringCallback callback) {
        RequestParams params = new RequestParams();
        // orderType is sent as "ordername" and listType as "statustype". The dates go out as
        // given.
        params.put("page", "" + page);
        params.put("pagesize", "" + pageSize);
        params.put("token", "" + token);
        params.put("startdate", fromTime);
        params.put("enddate", toTime);
        params.put("ordername", orderType);
        params.put("statustype", listType);
        params.put("userid", userid);
        params.put("type", "" + type);
        LogUtils.LOGD("Network", "mastergetfinish params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "mastergetfinish/", params, callback);
    }

    /**
     * 获取订单信息
     *
     * @param token
     * @param userid
     * @param orderno
     * @param callback
     */
    public void getOrderInfo(String token, String userid, String orderno, StringCallback callback) {
        RequestParams params = new RequestParams();
        // Fetches one order's info from "getorderinfo2/".
        params.put("token", "" + token);
        params.put("userid", userid);
        params.put("orderno", orderno);
        LogUtils.LOGD("Network", "getOrderInfo params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getorderinfo2/", params, callback);
    }

    /**
     * 获取网点列表
     *
     * @param model
     * @param callback
     */
    public void getOrgList(BaseUserModel model, StringCallback callback) {
        RequestParams params = new RequestParams();
        // Accepts the base user type, so any BaseUserModel subclass can supply the credentials.
        params.put("userid", model.getUserid());
        params.put("token", model.getToken());
        OkHttpClientManager.post(Constant.sitUrl + "orglist", params, callback);
    }

    /**
     * 根据网点获取技工
     */
    public void getOrgMaster(String id, StringCallback callback) {
        RequestParams params = new RequestParams();
        // The organization id is sent as "organid" to list its masters.
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        params.put("organid", id);
        LogUtils.LOGD("Network", "getOrgMaster params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "organ_master", params, callback);
    }

    /**
     * 获取保外费用
     *
     * @param userModel
     * @param model
     * @param callback
     */
    public void getOutPrice(UserModel userModel, FinishOrderModel model, StringCallback callback) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("orderno", model.getOrderNo());
        // machineid follows the state rule of addFixMachine: it is left out when getState() is 0.
        if (model.getState() != 0) {
            params.put("machineid", model.getId());
        }
        params.put("machineversion", model.version);
        params.put("treatment", model.treatment);
        params.put("parts", model.getPartsInfo());
        params.put("result", model.result);
        LogUtils.LOGD("Network", "getOutPrice params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getoutfee/", params, callback);
    }

    /**
     * 获取打包信息
     *
     * @param model
     * @param id
     * @param callback
     */
    public void getPackageAccessory(UserModel model, String id, StringCallback callback) {
        RequestParams params = new RequestParams();
        // Fetches package info by id.
        params.put("userid", model.getUserid());
        params.put("token", model.getToken());
        params.put("id", id);
        LogUtils.LOGD("Network", "getPackageAccessory params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getpackageinfo/", params, callback);
    }

    /**
     * 获取零件编码数量
     *
     * @param userModel
     * @param callback
     */
    public void getPartsCount(UserModel userModel, String partid, StringCallback callback) {
        RequestParams params = new RequestParams();
        // partid is sent as "partanumber".
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("partanumber", partid);
        LogUtils.LOGD("Network", "getpartnum params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getpartnum/", params, callback);
    }

    /**
     * 获取零件详情
     *
     * @param userModel
     * @param partModel
     * @param callback
     */
    public void getPartsDetail(UserModel userModel, PartsTypeModel partModel, StringCallback
            callback) {
        RequestParams params = new RequestParams();
        // Sends only the part type's row_id.
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("row_id", partModel.row_id);
        OkHttpClientManager.post(Constant.sitUrl + "getpartdetail/", params, callback);
    }

    /**
     * 获取零件编号信息
     *
     * @param userModel
     * @param typeId
     * @param key
     * @param callback
     */
    public void getPartsName(UserModel userModel, PartsTypeModel typeId, String key,
                             StringCallback callback) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        // row_id is added only when a type is chosen. The price range is fixed at 0 to 10000 and
        // hasInvFlag at "0".
        if (typeId != null) {
            params.put("row_id", typeId.row_id);
        }
        params.put("sn", key);
        params.put("pricebegin", "0");
        params.put("priceend", "10000");
        params.put("hasInvFlag", "0");
        LogUtils.LOGD("Network", "getPartsName params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "searchmaterial2/", params, callback);
    }



    public void isOnline(UserModel userModel, StringCallback listener) {
        // Sends only the credentials to "ismonline/".
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        OkHttpClientManager.post(Constant.sitUrl + "ismonline/", params, listener);
    }

    public void getUserInfo(UserModel userModel, StringCallback listener) {
        // Fetches the master's profile.
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        LogUtils.LOGD("Network", "getUserInfo params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getmasterinfo/", params, listener);
    }

    
    public void getSolution(UserModel userModel, StringCallback listener) {
        // Fetches the solution list with only the credentials.
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        OkHttpClientManager.post(Constant.sitUrl + "getsolution/", params, listener);
    }



    public void logout(String token, String userid, StringCallback listener) {
        // Takes token and userid as strings rather than a model.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("token", token);
        OkHttpClientManager.post(Constant.sitUrl + "logout/", params, listener);
    }


    public UserModel getUserModel() {
        // On the first use, the user is read from the "worker.dat" file through LocalPersistence
        // and stored with the singleton's setter, so later calls skip the file read.
        if (userModel == null) {
            userModel = (UserModel) LocalPersistence.readObjectFromFile(YXGApp.sInstance, "worker.dat");
            getInstance().setUserModel(userModel);
        }
        // If nothing could be read, a blank UserModel is cached so that callers never get null. It
        // is not written back to the file.
        if (userModel == null)
            userModel = new UserModel();
        // A user marked as logged in but with an empty userid is flipped to logged out, and
        // Utils.logout runs with false before the model is returned.
        if (userModel.isLogin() && TextUtils.isEmpty(userModel.getUserid())) {
            userModel.setLogin(false);
            Utils.logout(YXGApp.sInstance, false);
        }
        return userModel;
    }


    public void getValidateCode(String token, String mobile, StringCallback listener) {
        // type is fixed at "2" and the request goes to the login base. The four-argument overload
        // adds master_no and uses the register base.
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        params.put("token", token);
        params.put("type", "2");
        OkHttpClientManager.post(Constant.sitUrl_login + "sendcode/", params, listener);
    }




    public void getSign(String userid, String token, int pagesize, int page, StringCallback listener) {
        // Lists attendance records, paged, with the values as text.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("token", token);
        params.put("page", page + "");
        params.put("pagesize", pagesize + "");
        OkHttpClientManager.post(Constant.sitUrl + "getattence/", params, listener);
    }



    public void getPreclaims(UserModel userModel, String type, String searchStr, int pagesize, int page, StringCallback listener) {
        // searchStr is sent as "factory", with the paging values as text.
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("type", type);
        params.put("factory", searchStr);
        params.put("page", page + "");
        params.put("pagesize", pagesize + "");
        LogUtils.LOGD("Network","getPreclaims params="+params);
        OkHttpClientManager.post(Constant.sitUrl + "preclaimDetail/", params, listener);
    }




    public void kickoff(String imel, String mobile, String password, String channelid, StringCallback listener) {
        // Sent as a GET to the login base with the mobile, password and IMEI.
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("imei", imel);
        // In debug mode, when HelpUtils.isSky() is false, the channel id is replaced with "-1"
        // before sending.
        if (Constant.DEBUG_MODE && !HelpUtils.isSky()) {
            channelid = "-1";
        }
        params.put("channelid", channelid);
        OkHttpClientManager.get(Constant.sitUrl_login + "kickoff/", params, listener);
    }

    public void location(UserModel userModel, double lng, double lat, StringCallback listener) {
        // Reports the master's position, name and mobile. The doubles are appended to "" and sent
        // as text.
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("lng", "" + lng);
        params.put("lat", "" + lat);
        params.put("username", userModel.getUsername());
        params.put("mobile", userModel.getMobile());
        OkHttpClientManager.post(Constant.sitUrl + "masterpos/", params, listener);
    }


    public void getTrackerReason(UserModel userModel, StringCallback listener) {
        // Fetches trailer causes, scoped by adminid.
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("adminid", userModel.getAdminid());
        OkHttpClientManager.post(Constant.sitUrl + "trailercause/", params, listener);
    }

    public void isManager(int v, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        params.put("type", v);
        LogUtils.LOGD("Network", "addmanangerole params=" + params);
        // v equal to 2 posts to "getuserrole", and any other value to "addmanangerole". The log
        // label always reads addmanangerole.
        OkHttpClientManager.post(Constant.sitUrl + (v == 2 ? "getuserrole" : "addmanangerole"), params, listener);
    }

    public void managerAccept(UserModel userModel, String factorynumber, StringCallback listener) {
        // Accepts an order by its factory number.
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("factorynumber", factorynumber);
        LogUtils.LOGD("Network", "managerAccept factorynumber params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "providerReceiptOrder/", params, listener);
    }

    public void managerRefuse(UserModel userModel, String factorynumber, String reason, StringCallback listener) {
        // Rejects an order by its factory number and sends the reason. It does not log.
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("factorynumber", factorynumber);
        params.put("reason", reason);
        OkHttpClientManager.post(Constant.sitUrl + "providerRejectOrder/", params, listener);

    }

    public void getStuffOrigin(UserModel userModel, StringCallback listener) {
        // Fetches the material origins, scoped by adminid.
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("adminid", userModel.getAdminid());
        OkHttpClientManager.post(Constant.sitUrl + "materialorigin/", params, listener);
    }

    public void getYanbao(UserModel userModel, StringCallback listener) {
        // Fetches the extended-service options, scoped by adminid.
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("adminid", userModel.getAdminid());
        OkHttpClientManager.post(Constant.sitUrl + "extendservice/", params, listener);
    }

    public void getServicename(UserModel userModel, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        // isself is fixed at "1".
        params.put("isself", "1");
        LogUtils.LOGD("Network", "getservicename params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getservicename/", params, listener);
    }

    public void getordertype(UserModel userModel, StringCallback listener) {
        // Fetches the order types with only the credentials.
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        OkHttpClientManager.post(Constant.sitUrl + "getordertype/", params, listener);
    }

    public void getSecondclass(UserModel userModel, String type, String ordername, String version, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        // The argument named ordername is sent as "orderno" and type as "machinetype".
        params.put("version", version);
        params.put("orderno", ordername);
        params.put("machinetype", type);
        LogUtils.LOGD("Network", "getsecondclass params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getsecondclass/", params, listener);
    }

    public void getResult(UserModel userModel, String orderno, String brand, String type,
                          String mode, String kind, String secondclass, String originname, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        // type is sent as "machinetype", mode as "servicemode" and kind as "ordername".
        params.put("machinetype", type);
        params.put("servicemode", mode);
        params.put("ordername", kind);
        params.put("secondclass", secondclass);
        params.put("machinebrand", brand);
        params.put("orderno", orderno);
        params.put("originname", originname);
        LogUtils.LOGD("Network", "getResult params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "skyfinishresult/", params, listener);
    }

    public void getServiceTypes(String orderno, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        params.put("orderno", orderno);
        // Uses the login base URL, not sitUrl, with the cached user's credentials.
        OkHttpClientManager.post(Constant.sitUrl_login + "getservicetypes/", params, listener);
    }

    public void getRemark(UserModel userModel, String orderno, StringCallback listener) {
        // Fetches the remark count for an order from "remarktimes/".
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("orderno", orderno);
        OkHttpClientManager.post(Constant.sitUrl + "remarktimes/", params, listener);
    }

    public void getRemarklist(UserModel userModel, String orderno, StringCallback listener) {
        // Fetches the remark list for an order.
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("orderno", orderno);
        OkHttpClientManager.post(Constant.sitUrl + "getRemarklist/", params, listener);
    }

    public void masterinfo(String token, String userid, StringCallback listener) {
        // Takes token and userid directly.
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("userid", userid);
        OkHttpClientManager.post(Constant.sitUrl + "masterinfo/", params, listener);
    }

    public void mantainfinish(UserModel userModel, String orderno, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        // String.valueOf turns a null orderno into the text null. The request posts to
        // "waitservice/".
        params.put("orderno", String.valueOf(orderno));
        params.put("token", userModel.getToken());
        OkHttpClientManager.post(Constant.sitUrl + "waitservice/", params, listener);
    }

    public void masterVerify(UserModel userModel, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("token", userModel.getToken());
        params.put("userid", userModel.getUserid());
        params.put("username", userModel.getUsername());
        params.put("idcard", userModel.getIdcard());
        params.put("homeadr", userModel.getHomeadr());
        params.put("repairstation", userModel.getRepairstation());
        // new File throws a NullPointerException on a null path. That, or any other error, is
        // printed, and the request still goes out without "userpic".
        try {
            params.put("userpic", new File(userModel.getUserpic()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // type is fixed at "2" for this verification request.
        params.put("type", "2");
        OkHttpClientManager.post(Constant.sitUrl + "masterverify/", params, listener);
    }


    public void getTrack(UserModel userModel, int type, boolean isSky, int pagesize, int page, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("page", page + "");
        params.put("pagesize", pagesize + "");
        // The log runs before "showtype" is added, so the logged parameters never show it.
        LogUtils.LOGD("Network", "getTrack params=" + params);
        // For sky orders, type 1 sends showtype "0" and type 2 sends "1". Other types send none,
        // and the request always goes to "getwaittrack/".
        if (isSky) {
            if (type == 1) {
                params.put("showtype", "0");
            } else if (type == 2) {
                params.put("showtype", "1");
            }
            OkHttpClientManager.post(Constant.sitUrl + "getwaittrack/", params, listener);
        } else {
            // With this flavor flag, type 1 goes to "getwaittrack/" and any other type to
            // "gettrack2/".
            if (Common.isNiuentai()) {
                OkHttpClientManager.post(Constant.sitUrl + (type == 1 ? "getwaittrack/" : "gettrack2/"), params, listener);
            } else {
                // Otherwise type 1, 2 and 3 pick the three endpoints. Any other type sends nothing
                // and the callback is never called.
                if (type == 1) {
                    OkHttpClientManager.post(Constant.sitUrl + "getwaittrack/", params, listener);
                } else if (type == 2) {
                    OkHttpClientManager.post(Constant.sitUrl + "gettrack2/", params, listener);
                } else if (type == 3) {
                    OkHttpClientManager.post(Constant.sitUrl + "getapplytrack/", params, listener);
                }
            }
        }
    }

    public void getSectionList(int type, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        // type is added only for 1, 2 or 3. For example, 0 or 4 sends no type key.
        if (type == 1 || type == 2 || type == 3) {
            params.put("type", type);
        }
        LogUtils.LOGD("Network", "getSectionList params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getSectionList/", params, listener);
    }

    public void getSettleInfo(String orderno, StringCallback listener) {
        // Fetches the pending-settlement info for one order.
        RequestParams params = new RequestParams();
        params.put("orderno", orderno);
        params.put("token", getUserModel().getToken());
        params.put("userid", getUserModel().getUserid());
        LogUtils.LOGD("Network", "getSettleInfo params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "waitsettleinfo", params, listener);
    }

    public void getPayedIncome(DateModel datemodel,int type, int pagesize,int page,
                               StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
            // datemodel is read without a null check, so callers must pass one. Type 0 sends the
            // month and others send the range.
            if (datemodel.type==0){
                params.put("month", datemodel.getMonth());
            }else{
                params.put("startdate", datemodel.getStart());
                params.put("enddate", datemodel.getEnd());
            }

        params.put("type", type+"");
        params.put("page", page+"");
        params.put("pagesize", pagesize+"");
        LogUtils.LOGD("Network", "getPaylist params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "organ_income", params, listener);
    }

    public void getPaylist(DateModel datemodel,int type,boolean isSky,int checkorder,
                               int pagesize,int page,StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        // A null datemodel skips the date keys. Otherwise datemodel.datatype is sent as
        // "datetype".
        if (datemodel!=null){
            if (datemodel.type==0){
            params.put("month", datemodel.getMonth());
        }else{
            params.put("startdate", datemodel.getStart());
            params.put("enddate", datemodel.getEnd());
            }
            params.put("datetype", datemodel.datatype);
        }

        params.put("type", type+"");
        params.put("checkorder",checkorder+"");
        params.put("page", page+"");
        params.put("pagesize", pagesize+"");
        LogUtils.LOGD("Network", "getPaylist params=" + params);
        // isSky true posts to "organ_income" and false to "paylist".
        OkHttpClientManager.post(Constant.sitUrl + (isSky ? "organ_income":"paylist"), params, listener);
    }
    /**
     * 上门
     *
     * @param userModel
     * @param orderno
     * @param listener
     */
    public void orderSetOut(UserModel userModel, String orderno, StringCallback listener, String set_out) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("orderno", orderno);
        params.put("set_out", set_out);
        // The arrival coordinates come from the shared location, and only when its latitude is
        // above 0.1. For example, a latitude of 0.0 from an empty fix adds no coordinates.
        BDLocation bdpos = LocationService.bdLocation;
        if (bdpos != null && bdpos.getLatitude() > 0.1) {
            params.put("arrivelat", LocationService.bdLocation.getLatitude() + "");
            params.put("arrivelng", LocationService.bdLocation.getLongitude() + "");
        }
        LogUtils.LOGD("Network", "order_set_ouot params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "order_set_ouot/", params, listener);
    }

    public void logisticsShipments(String orderno, String list, StringCallback listener) {
        // The list argument goes out unchanged as "list".
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        params.put("orderno", orderno);
        params.put("list", list);
        OkHttpClientManager.post(Constant.sitUrl + "logisticsShipments/", params, listener);
    }

    public void getlogisticsStoreList(int type, int pagesize, int page, String order, StringCallback listener) {
        // The paging and type values are sent as text, and the order argument as "orderno".
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        params.put("page", page + "");
        params.put("orderno", order);
        params.put("pagesize", pagesize + "");
        params.put("type", type + "");
        OkHttpClientManager.post(Constant.sitUrl + "logisticsStoreList/", params, listener);
    }

    public void getPartsType(UserModel userModel, StringCallback listener) {
        // Fetches the part types with only the credentials.
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        OkHttpClientManager.post(Constant.sitUrl + "parttype/", params, listener);
    }

    public void getSkyChip(String version, StringCallback listener) {
        // Reads the cached user once into a local instead of calling getUserModel() for each key.
        UserModel userModel = getUserModel();
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("machineversion", version);
        LogUtils.LOGD("Network", "skygetchip params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "skygetchip/", params, listener);
    }

    public void getSkyBanner(String pagesize, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        // page is fixed at 0, and the page size goes out as the caller's string.
        params.put("pagesize", pagesize);
        params.put("page", 0);
        LogUtils.LOGD("Network", "bannerList params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "bannerList", params, listener);
    }

    public void getSkyStatistics(String type, String choosedDate, int position, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        // The type argument is sent twice, as "id" and as "type".
        params.put("id", type);
        params.put("date", choosedDate);
        params.put("type", type);
        String method;
        // position picks the list: 1 superChargeList, 2 serverQualityList, 3 serverEfficiencyList,
        // 4 userMachineDayList. Any other value, for example 0, picks repairMachineList.
        if(position==1){
            method = "superChargeList";
        }else if(position==2){
            method = "serverQualityList";
        }else if(position==3){
            method = "serverEfficiencyList";
        }else if(position==4){
            method = "userMachineDayList";
        }else{
            method = "repairMachineList";
        }
        LogUtils.LOGD("Network", "getSkyStatistics method =" + method+",params="+params);
        OkHttpClientManager.post(Constant.sitUrl + method, params, listener);
    }

    public void getSkyFault(UserModel userModel, SkyFaultModel model, int position, boolean isInner, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("orderno", model.orderno);
        params.put("machinetype", model.machinetype);
        params.put("machinebrand", model.machinebrand);
        params.put("secondclass", model.secondclass);
        params.put("servicemode", model.servicemode);
        params.put("result", model.result);
        // "type" comes from the model's getType(position), so the same model sends different types
        // for different positions.
        params.put("type", model.getType(position));
        params.put("phenomenon", model.phenomenon);
        params.put("part", model.part);
        params.put("reason", model.reason);
        params.put("repairtype", model.repairtype);
        params.put("treatment", model.treatment);
        params.put("ordername", model.ordername);
        params.put("originname", model.originname);
        LogUtils.LOGD("Network", "getSkyFault isInner=" + isInner + ",params=" + params);

        String method = "";
        // isInner picks "skygetfault/" or "skygetfault2/". A model whose isSky is false then
        // replaces that with "getresult/" or "getInstallresult/". For example, isInner false with
        // isSky false gives "getInstallresult/".
        if (isInner) {
            method = "skygetfault/";
        } else {
            method = "skygetfault2/";
        }
        if(!model.isSky){
            method = isInner?"getresult/":"getInstallresult/";
        }
        OkHttpClientManager.post(Constant.sitUrl + method, params, listener);
    }

    public void getSkyMachine(UserModel userModel, String orderno, String sn, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("orderno", orderno);
        // The sn argument is sent twice, as "sn" and as "barcode".
        params.put("sn", sn);
        params.put("barcode", sn);
        LogUtils.LOGD("Network", "getSkyMachine params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getmachineversion/", params, listener);
    }

    public void outterFinish(UserModel userModel, OutterModel model, List<FinishOrderModel.OrderPic> list,
                             StringCallback listener) {
        RequestParams params = new RequestParams();
        // Sends the finish of an outsourced repair. The picture list passed in is flattened by
        // HelpUtils.getPicListString.
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("orderno", model.getOrderno());
        params.put("finishtype", model.finishtype);
        params.put("fault", model.fault);
        params.put("faultpart", model.faultpart);
        params.put("outfaultpart", model.outfaultpart);
        params.put("screenversion", model.screenversion);
        params.put("screenno", model.screenno);
        params.put("outfaultpartnumber", model.outfaultpartnumber);
        params.put("note", model.note);
        params.put("screenfactory", model.screenfactory);
        params.put("piclist", HelpUtils.getPicListString(list));
        params.put("result", model.result);
        params.put("resultcode", model.resultcode);
        LogUtils.LOGD("Network", "outterFinish params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "outterfinish/", params, listener);
    }

    public void outterProcess(UserModel userModel, String orderno, int type, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("orderno", orderno);
        // The processing type is sent as text under "processtype".
        params.put("processtype", type + "");
        LogUtils.LOGD("Network", "outterProcess params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "outterprocess/", params, listener);
    }

    public void getSkyClass(UserModel userModel, OrderModel order, String version, SkyClassModel model, StringCallback listener) {
        // Forwards version as typeid, a null operation type and mode 0, so the full getSkyClass
        // picks its endpoint by the order rules rather than the inventory path.
        getSkyClass(userModel, order, version, null, model, listener);
    }

    public void getStastics(UserModel userModel, String orderdate, StringCallback listener) {
        RequestParams params = new RequestParams();
        // Sends the order date to "countorder2/".
        params.put("orderdate", orderdate);
        params.put("token", userModel.getToken());
        params.put("userid", userModel.getUserid());
        LogUtils.LOGD("Network", "getStastics params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "countorder2/", params, listener);
    }

    public void getStasticsDetail(UserModel userModel, int pagesize, int page, String type,
                                  String agencyid, String query, String orderdate, boolean isSky, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("token", userModel.getToken());
        params.put("userid", userModel.getUserid());
        params.put("type", type);
        params.put("agencyid", agencyid);
        params.put("query", query);
        params.put("orderdate", orderdate);
        params.put("page", page + "");
        params.put("pagesize", pagesize + "");
        LogUtils.LOGD("Network", "getStasticsDetail params=" + params);
        // isSky true posts to "count_agentdetail/" and false to "countdetail2/".
        OkHttpClientManager.post(Constant.sitUrl + (isSky ? "count_agentdetail/" : "countdetail2/"), params, listener);
    }

    public void getProvince(UserModel userModel, StringCallback listener) {
        // Forwards with a null flag, which the full getProvince leaves out.
        getProvince(userModel, null, listener);
    }

    public void getQuerying(String token, String userid, String orderno, int pagesize, int page, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("page", page + "");
        params.put("pagesize", pagesize + "");
        // The order number is sent as "text". token + "" sends a null token as the text null.
        params.put("token", token + "");
        params.put("userid", userid);
        params.put("text", orderno);
        LogUtils.LOGD("Network", "getQuerying params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "searchorder/", params, listener);
    }


    public void getPreclaimfault(UserModel userModel, String orderno, String factory, StringCallback listener) {
        RequestParams params = new RequestParams();
        // Sends the order and factory to "preclaimfault/".
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("orderno", orderno);
        params.put("factory", factory);
        LogUtils.LOGD("Network", "preclaimfault params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "preclaimfault/", params, listener);
    }

    /* 访问网络的代码 */

	public void partDetail(String billid, String type, final StringCallback callback) {
		RequestParams params = new RequestParams();
		params.put("userid", getUserModel().getUserid());
		params.put("token", getUserModel().getToken());
		// billid is sent as "orderno". The log label reads getAllAccessory although it posts to
		// "partdetail/".
		params.put("adminid", getUserModel().getAdminid());
		params.put("type", type);
		params.put("orderno", billid);
		LogUtils.LOGD("Network", "getAllAccessory params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "partdetail/", params, callback);
	}
	
	public void payCash(String orderno, String cashproof, String paytype, final StringCallback callback) {
		// cashproof is sent as "piclist". The five-argument payCash adds a note.
		RequestParams params = new RequestParams();
		params.put("userid", getUserModel().getUserid());
		params.put("token", getUserModel().getToken());
		params.put("orderno", orderno);
		params.put("paytype", paytype);
		params.put("piclist", cashproof);
		LogUtils.LOGD("Network", "paymoney params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "paymoney", params, callback);
	}
	
	public void payFinish(UserModel userModel, String billid, String payway, String money, String note, final StringCallback callback) {
		// payway is sent as "paytype" and money as "price". It does not log.
		RequestParams params = new RequestParams();
		params.put("userid", userModel.getUserid());
		params.put("token", userModel.getToken());
		params.put("orderno", billid);
		params.put("paytype", payway);
		params.put("price", money);
		params.put("note", note);
		OkHttpClientManager.post(Constant.sitUrl + "mpayfinish/", params, callback);
	}
	
	public void preClaim(UserModel userModel, ClaimModel claimModel, String picList, String display, final StringCallback callback) {
		// Copies the claim's screen, fault, agency and party fields. The display argument is sent
		// as "opertype".
		RequestParams params = new RequestParams();
		params.put("userid", userModel.getUserid());
		params.put("token", userModel.getToken());
		params.put("orderno", claimModel.orderno);
		params.put("sn", claimModel.sn);
		params.put("screenversion", claimModel.screenversion);
		params.put("machineversion", claimModel.machineversion);
		params.put("fault", claimModel.fault);
		params.put("agency", claimModel.agency);
		params.put("dutyparty", claimModel.dutyparty);
		params.put("factory", claimModel.factory);
		params.put("cycle", claimModel.cycle);
		params.put("note", claimModel.note);
		params.put("ispreclaim", claimModel.ispreclaim);
		params.put("isbadscreen", claimModel.isbadscreen);
		params.put("reason", claimModel.reason);
		params.put("screenserver", claimModel.screenserver);
		params.put("repairdate", claimModel.repairdate);
		params.put("faultcode", claimModel.faultcode);
		params.put("faultdesc", claimModel.faultdesc);
		params.put("piclist", picList);
		params.put("kzreason", claimModel.kzreason);
		params.put("opertype", display);
		LogUtils.LOGD("Network", "preclaim params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "preclaim/", params, callback);
	}
	
	public void prefinish(String billid, final StringCallback callback) {
		// Marks an order as pre-finished.
		RequestParams params = new RequestParams();
		params.put("userid", getUserModel().getUserid());
		params.put("token", getUserModel().getToken());
		params.put("orderno", billid);
		LogUtils.LOGD("Network", "prefinish params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "prefinish/", params, callback);
	}
	
	public void queryFix(UserModel userModel, String sn, final StringCallback callback) {
		RequestParams params = new RequestParams();
		// Looks up the warranty for a serial at "searchwarranty/".
		params.put("token", userModel.getToken());
		params.put("userid", userModel.getUserid());
		params.put("sn", sn);
		LogUtils.LOGD("Network", "queryFix searchwarranty params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "searchwarranty/", params, callback);
	}

	public void rebutorder(UserModel userModel, String billid, String reason, final StringCallback callback) {
		RequestParams params = new RequestParams();
		// Sends the order number and reason to "rebutorder/".
		params.put("token", userModel.getToken());
		params.put("userid", userModel.getUserid());
		
		params.put("orderno", billid);
		params.put("reason", reason);
		LogUtils.LOGD("Network", "rebutorder params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "rebutorder/", params, callback);
	}

	public void register(String msg, String name, String userid, String mobile, String pwd, String adminid, String vcode, String superior,
			final StringCallback callback) {
		// Sends no token. The endpoint path is the msg argument plus "/" under the register base.
		// superior is sent as "master_no", and both type and usertype are fixed at "2".
		RequestParams params = new RequestParams();
		params.put("mobile", mobile);
		params.put("userid", userid);
		params.put("username", name);
		params.put("type", "2");
		
		params.put("master_no", superior);
		params.put("password", pwd);
		params.put("adminid", adminid);
		params.put("smscode", vcode);
		params.put("usertype", "2");
		OkHttpClientManager.post(Constant.sitUrl_register + msg + "/", params, callback);
	}

	public void rejectCash(String billid, final StringCallback callback) {
		// Posts to "waitback" with only the order number. cashOut with type 1 posts to the same
		// path and also sends "id".
		RequestParams params = new RequestParams();
		params.put("orderno", billid);
		params.put("token", getUserModel().getToken());
		params.put("userid", getUserModel().getUserid());
		LogUtils.LOGD("Network", "rejectCash params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "waitback", params, callback);
	}

	public void rejectDriver(UserModel userModel, String billid, String reason, final StringCallback callback) {
		// The reason is sent as "note".
		RequestParams params = new RequestParams();
		params.put("userid", userModel.getUserid());
		params.put("token", userModel.getToken());
		params.put("orderno", billid);
		params.put("note", reason);
		LogUtils.LOGD("Network", "rejectDriver params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "skydriverreject/", params, callback);
	}

	public void rejectorder(UserModel userModel, String billid, String followStatus, int rejectType, String reason, String remark,
			final StringCallback callback) {
		RequestParams params = new RequestParams();
		params.put("userid", userModel.getUserid());
		// The reason is always sent as "note", whatever rejectType is.
		params.put("note", reason);
		params.put("token", userModel.getToken());
		params.put("orderno", billid);
		
		// 按操作类型选择接口
		String method = "traceorder/";
		// 0 selects rejectorder/, 1 cancelorder/, 2 and 3 both addtrailer/, 4 traceorder/, and
		// 2000 checkrrefuse/. Any other value, for example 5, keeps traceorder/.
		switch (rejectType) {
		case 0:
			method = "rejectorder/";
			break;
		case 1:
			method = "cancelorder/";
			break;
		case 2:
			method = "addtrailer/";
			break;
		case 3:
			method = "addtrailer/";
			break;
		case 4:
			method = "traceorder/";
			break;
		case 2000:
			method = "checkrrefuse/";
			break;
		}
		
		// followStatus and remark are added only when non-empty.
		if (!TextUtils.isEmpty(followStatus))
			params.put("followStatus", followStatus);
		if (!TextUtils.isEmpty(remark))
			params.put("remark", remark);

		LogUtils.LOGD("Network", "rejectorder method=" + method + " ,type=" + rejectType + ",params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + method, params, callback);
	}

	/**
	 * 功能描述：保存完工资料
	 * <p>
	 * 参数类型 @param worker
	 * <p>
	 * 参数类型 @param finishOrder
	 * <p>
	 * 参数类型 @param callback
	 */
	public void saveFinishMsg(UserModel worker, FinishOrderModel finishOrder, final StringCallback callback) {
		RequestParams params = new RequestParams();
		params.put("userid", worker.getUserid());
		params.put("token", worker.getToken());
		params.put("orderno", finishOrder.getOrderNo());
		params.put("price", finishOrder.getPrice());
		params.put("note", finishOrder.getNote());
		// The log appends the finish model's own text form after the parameters.
		LogUtils.LOGD("Network", "saveFinishMsg params=" + params + "\nfinishMessage=" + finishOrder);
		OkHttpClientManager.post(Constant.sitUrl + "finishordersave/", params, callback);
	}

	public void savePic(UserModel worker, String billid, String picpath, int type, long innerid, String msg, String imagesize, String longitude,
			String latitude, final StringCallback callback) {
		RequestParams params = new RequestParams();
		params.put("token", worker.getToken());
		params.put("userid", worker.getUserid());
		params.put("orderno", billid);
		// id is sent only for type 2, and it is passed as the long innerid.
		if(type==2) {
			params.put("id", innerid);
		}
		params.put("type", type + "");
		params.put("picurl", picpath + "");
		// Coordinates and description are appended to "" so that null becomes the text null. The
		// request logs through android.util.Log.
		params.put("lng", "" + longitude);
		params.put("lat", "" + latitude);
		params.put("desc", "" + msg);
		params.put("imagesize", imagesize);
		Log.d("Network", "savePic params = " + params);
		OkHttpClientManager.post(Constant.sitUrl + "savepic3/", params, callback);
	}

	public void saveRemark(UserModel worker, String billid, String remark, final StringCallback callback) {
		// Saves a remark on an order.
		RequestParams params = new RequestParams();
		params.put("userid", worker.getUserid());
		params.put("token", worker.getToken());
		params.put("remark", remark);
		params.put("orderno", billid);
		OkHttpClientManager.post(Constant.sitUrl + "remark/", params, callback);
	}

	public void searchClaim(UserModel worker, String keyword, String agency, String state, String type, int pageSize, int page,
			final StringCallback callback) {
		RequestParams params = new RequestParams();
		params.put("userid", worker.getUserid());
		params.put("token", worker.getToken());
		// agency is sent as "factory" and state as "viewflag". The paging values become text.
		params.put("keyword", keyword);
		params.put("factory", agency);
		params.put("viewflag", state);
		params.put("type", type);
		params.put("page", "" + page);
		params.put("pagesize", "" + pageSize);
		LogUtils.LOGD("Network", "searchPreclaim params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "searchPreclaim/", params, callback);
	}

	public void searchOrder(UserModel worker, String keyword, String state, String innertype, String type, int pageSize, int page, final StringCallback callback) {
		RequestParams params = new RequestParams();
		params.put("page", "" + page);
		params.put("pagesize", "" + pageSize);
		params.put("token", worker.getToken());
		params.put("userid", worker.getUserid());
		// keyword and type are added only when non-empty. innertype is always sent, and state goes
		// out as "servicemode".
		if(!TextUtils.isEmpty(keyword)) {
			params.put("keyword", keyword);
		}
		params.put("innertype", innertype);
		if(!TextUtils.isEmpty(type)) {
			params.put("type", type);
		}
		params.put("servicemode", state);
		
		LogUtils.LOGD("Network", "searchOrder2 params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "searchorder2/", params, callback);
	}

	public void sendBack(UserModel worker, String billid, String express, final StringCallback callback) {
		// The express number is sent as "logisticsno".
		RequestParams params = new RequestParams();
		params.put("userid", worker.getUserid());
		params.put("token", worker.getToken());
		params.put("orderno", billid);
		params.put("logisticsno", express);
		OkHttpClientManager.post(Constant.sitUrl + "sendback/", params, callback);
	}

	public void sendDepot(UserModel worker, String billid, String agency, final StringCallback callback) {
		RequestParams params = new RequestParams();
		params.put("userid", worker.getUserid());
		params.put("token", worker.getToken());
		params.put("orderno", billid);
		// The agency argument is sent as "fault".
		params.put("fault", agency);
		LogUtils.LOGD("Network", "sendDepot params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "innertowarehouse/", params, callback);
	}

	public void sendFixer(UserModel worker, String billid, String fixerid, String agency, String remark, final StringCallback callback) {
		RequestParams params = new RequestParams();
		params.put("userid", worker.getUserid());
		params.put("token", worker.getToken());
		params.put("orderno", billid);
		// fixerid is sent as "outterid", agency as "fault" and remark as "note".
		params.put("outterid", fixerid);
		params.put("fault", agency);
		params.put("note", remark);
		LogUtils.LOGD("Network", "sendFixer params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "innertooutter/", params, callback);
	}

	public void setUserModel(UserModel userModel) {
		// Replaces the cached user. Passing null makes the next getUserModel() call read the file
		// again.
		this.userModel = userModel;
	}

	/**
	 * 考勤接口
	 * */
	public void signIn(UserModel worker, SignModel signModel, final StringCallback callback) {
		RequestParams params = new RequestParams();
		params.put("token", worker.getToken());
		params.put("userid", worker.getUserid());
		params.put("picurl", signModel.getImageurl());
		params.put("type", signModel.getType());
		params.put("checktime", signModel.getSigntime());
		params.put("lng", signModel.getLongtitude());
		params.put("lat", signModel.getLatitude());
		params.put("address", signModel.getPlace());
		params.put("note", signModel.getSignnote());
		
		List<FinishOrderModel.OrderPic> list = signModel.piclist;
		// A null or empty picture list sends the literal "[]". Otherwise the list is serialized
		// with the shared YXGApp.sGson.
		if(list == null || list.size() == 0) {
			params.put("piclist", "[]");
		} else {
			params.put("piclist", YXGApp.sGson.toJson(signModel.piclist));
		}
		
		// The log prints the sign model itself, not the parameters.
		LogUtils.LOGD("Network", "signIn punchcard signModel="+ signModel);
		// isNewMethod true posts to "addattence/" and false to "addattence2/".
		OkHttpClientManager.post(Constant.sitUrl + (signModel.isNewMethod ? "addattence/" : "addattence2/"), params, callback);
	}

	public void signOrder(UserModel worker, String billid, String express, final StringCallback callback) {
		// Signs for an order with the express number as "logisticsno".
		RequestParams params = new RequestParams();
		params.put("userid", worker.getUserid());
		params.put("token", worker.getToken());
		params.put("orderno", billid);
		params.put("logisticsno", express);
		OkHttpClientManager.post(Constant.sitUrl + "signorder/", params, callback);
	}
	
	public void skyExchange(UserModel worker, OrderModel order, int isInsurance, String cost,  final StringCallback callback) {
		RequestParams params = new RequestParams();
		params.put("userid", worker.getUserid());
		params.put("token", worker.getToken());
		
		// Also sends the worker's name. isInsurance goes out as an int and cost as "insuranceNo".
		params.put("username", worker.getUsername());
		params.put("orderno", order.getOrderno());
		params.put("type", order.type);
		params.put("sn", order.getSn());
		params.put("mac", order.getMac());
		params.put("machinebrand", order.getMachinebrand());
		params.put("machinetype", order.getMachinetype());
		params.put("machineversion", order.getMachineversion());
		
		params.put("isInsurance", isInsurance);
		params.put("insuranceNo", cost);
		params.put("reason", order.note);
		params.put("identificationResult", order.mIdentificationResult);
		
		params.put("failedTreatmentMeasures", order.mFailedTreatmentMeasures);
		params.put("nopassreason", order.mNopassreason);
		// Pictures go through HelpUtils.getPicsJson, not getPicListString.
		params.put("piclist", HelpUtils.getPicsJson(order.piclists));
		
		LogUtils.LOGD("Network", "skyExchange params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "skyexchange/", params, callback);
	}
	
	 public void skyFinishInner(UserModel worker,
	                            FinishOrderModel finishOrder,
	                            String yanbao,
	                            String shoplist,
	                            String tuoji,
	                            boolean isInner,
	                            String lng,
	                            String lat,
	                            final StringCallback callback) 
	 {
		 // Builds an in-warranty finish and always posts to "skyfinishinner/". "type" is fixed at
		 // "repair".
		 RequestParams params = new RequestParams();
		 params.put("userid", worker.getUserid());
		 params.put("token", worker.getToken());
		 
		 params.put("orderno", finishOrder.getOrderNo());
		 params.put("price", finishOrder.getPrice());
		 params.put("outprice", finishOrder.getOutPrice());
		 params.put("note", finishOrder.getNote());
		 
		 params.put("yanbao", yanbao);
		 params.put("accessory", shoplist);
		 params.put("tuoji", tuoji);
		 
		 // 未传入坐标时使用当前定位
		 if(TextUtils.isEmpty(lng)|| TextUtils.isEmpty(lat)){
			 // The current location is used only when LocationService.bdLocation is non-null.
			 // Otherwise no lng or lat is sent.
			 if (LocationService.bdLocation != null) {
				 params.put("lng", LocationService.bdLocation.getLongitude()+"");
				 params.put("lat", LocationService.bdLocation.getLatitude()+"");
			}
		 } else {
			 params.put("lng", lng);
			 params.put("lat", lat);
		 }
		 
		 params.put("result", finishOrder.result);
		 params.put("resultcode", finishOrder.resultcode);
		 params.put("paytype", finishOrder.paytype);
		 
		 params.put("repairresult", finishOrder.fixResult);
		 params.put("sn", finishOrder.getMachineNo());
		 params.put("mac", finishOrder.getMacNo());
		 params.put("machinebrand", finishOrder.brand);
		 
		 params.put("type", "repair");
		 params.put("machineversion", finishOrder.version);
		 params.put("isactive", finishOrder.getIsActive()+"");
		 params.put("machinetype", finishOrder.type);
		 
		 params.put("reason", finishOrder.getReason());
		 params.put("buydate", finishOrder.getMachineDate());
		 params.put("madedate", finishOrder.innermadedate);
		 
		 params.put("servtype", finishOrder.servtype);
		 params.put("isbatch", finishOrder.isbatch);
		 
		 params.put("chip", finishOrder.chip);
		 params.put("waterquality", finishOrder.waterquality);
		 params.put("watergage", finishOrder.watergage);
		 params.put("servdesc", finishOrder.getNote());
		 
		 params.put("recordurl", finishOrder.recordurl);
		 
		 params.put("iscompensate", finishOrder.iscompensate);
		 params.put("flawlevel", finishOrder.flawlevel);
		 params.put("screenrepair", finishOrder.screenrepair);
		 params.put("buypricezoom", finishOrder.buypricezoom);
		 params.put("compensatefee", finishOrder.compensatefee);
		 params.put("phenomenon", finishOrder.phenomenon);
		 params.put("reason", finishOrder.reason);
		 
		 params.put("repairtype", finishOrder.repairtype);
		 params.put("faultpart", finishOrder.part);
		 params.put("treatment", finishOrder.treatment);
		 
		 params.put("piclist", finishOrder.getPicList());
		 
		 // getPartsInfo() is used when non-empty and getParts() otherwise.
		 String parts = finishOrder.getPartsInfo();
		 if (!TextUtils.isEmpty(parts)) {
			 params.put("parts", parts);
			} else {
				params.put("parts", finishOrder.getParts());
			}
		 params.put("innerfee", finishOrder.innerfee);
		 params.put("componentid", finishOrder.componentid);
		 params.put("ticketno", finishOrder.getTicketNo());
		 params.put("insureno", finishOrder.insureno);
		 
		 params.put("tracktype", finishOrder.tracktype);
		 
		 // isServer true sends "0" and false sends "1".
		 params.put("checkairno", finishOrder.isServer? "0" : "1");
		 
		 LogUtils.LOGD("Network", "skyFinishInner isInner="+ isInner +", params="+ params);
		 OkHttpClientManager.post(Constant.sitUrl + "skyfinishinner/", params, callback);
    
	 }
	
	public void skyFinishOrder(UserModel worker, FinishOrderModel finishOrder, String yanbao, String accessory, String tuoji, final String shoplist, boolean isInner, String lng,
			String lat, final StringCallback callback) {
		// The full finish for "skyfinishorder/", with price, fees, verification codes, shop list,
		// fault fields and pictures. The five-argument overload posts to the same path with only
		// the order and coordinates.
		RequestParams params = new RequestParams();
		params.put("userid", worker.getUserid());
		params.put("token", worker.getToken());
		params.put("orderno", finishOrder.getOrderNo());
		params.put("price", finishOrder.getPrice());
		params.put("outprice", finishOrder.getOutPrice());
		params.put("note", finishOrder.getNote());
		params.put("ticketno", finishOrder.getTicketNo());
		params.put("yanbao", yanbao);
		params.put("accessory", accessory);
		params.put("is_praise", finishOrder.isIs_praise());
		params.put("sale_number", finishOrder.getSaleNumber());
		params.put("verify_code", finishOrder.verify_code);// 核销码
		params.put("sms_code", finishOrder.sms_code);// 短信验证码
		params.put("tuoji", tuoji);
		params.put("shoplist", shoplist);
		// lng and lat are added only when both are non-empty.
		if (!TextUtils.isEmpty(lng) && !TextUtils.isEmpty(lat)) {
			params.put("lng", lng);
			params.put("lat", lat);
		}
		params.put("result", finishOrder.result);
		params.put("paytype", finishOrder.paytype);

		
		params.put("fault", finishOrder.faultName);
		params.put("faultclass", finishOrder.faultClass);
		params.put("faultpart", finishOrder.faultpart);
		params.put("faultpartclass", finishOrder.faultpartClass);
		params.put("isbatch", finishOrder.isbatch);
		params.put("machinemadedate", finishOrder.innermadedate);
		
		params.put("isself", finishOrder.isself);
		
		params.put("kilometer", finishOrder.kilometer);
		
		params.put("piclist", finishOrder.getPicList());
		
		LogUtils.LOGD("Network", "skyFinishOrder params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "skyfinishorder/", params, callback);
	}

	public void skyOrderView(UserModel worker, String billid, final StringCallback callback) {
		// Fetches the order view from "skyorderview/".
		RequestParams params = new RequestParams();
		params.put("userid", worker.getUserid());
		params.put("token", worker.getToken());
		params.put("orderno", billid);
		LogUtils.LOGD("Network", "skyorderview params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "skyorderview/", params, callback);
	}

	/**
	 * 更改保内外状态
	 * */
	public void skyinnerrepair(String billid, String fix, final StringCallback callback) {
		RequestParams params = new RequestParams();
		params.put("userid", getUserModel().getUserid());
		params.put("token", getUserModel().getToken());
		params.put("orderno", billid);
		// The fix argument is sent as "isinnerrepair".
		params.put("isinnerrepair", fix);
		LogUtils.LOGD("Network", "skyinnerrepair params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "skyinnerrepair/", params, callback);
	}

	public void startAccept(UserModel worker, double longitude, double latitude, float speed, final StringCallback callback) {
		RequestParams params = new RequestParams();
		// The coordinates, speed and userid are appended to "" and sent as text. stopAccept sends
		// the same fields to "stoporder/".
		params.put("lng", "" + longitude);
		params.put("lat", "" + latitude);
		params.put("userid", "" + worker.getUserid());
		params.put("token", "" + worker.getToken());
		params.put("speed", "" + speed);
		params.put("username", worker.getUsername());
		params.put("mobile", worker.getMobile());
		OkHttpClientManager.post(Constant.sitUrl + "startorder/", params, callback);
	}

	public void stopAccept(UserModel worker, double longitude, double latitude, float speed, final StringCallback callback) {
		RequestParams params = new RequestParams();
		// The same fields as startAccept, posted to "stoporder/".
		params.put("lng", "" + longitude);
		params.put("lat", "" + latitude);
		params.put("userid", "" + worker.getUserid());
		params.put("token", "" + worker.getToken());
		params.put("username", worker.getUsername());
		params.put("mobile", worker.getMobile());
		params.put("speed", "" + speed);
		OkHttpClientManager.post(Constant.sitUrl + "stoporder/", params, callback);
	}

	/**
	 * 功能描述：师傅提交结单
	 * <p>
	 * 参数类型 @param worker
	 * <p>
	 * 参数类型 @param orderno
	 * <p>
	 * 参数类型 @param callback
	 */
	public void submitSettlement(UserModel worker, String orderno, final StringCallback callback) {
		RequestParams params = new RequestParams();
		// Posts to "submitcard/".
		params.put("userid", worker.getUserid());
		params.put("token", worker.getToken());
		params.put("orderno", orderno);
		LogUtils.LOGD("Network", "submitSettlement params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "submitcard/", params, callback);
	}

	/**
	 * type==10000 时传 "1"，否则传 "2"
	 */
	public void trackOrder(UserModel worker, SkyTrackModel trakModel, int type, final StringCallback callback) {
		RequestParams params = new RequestParams();
		params.put("userid", worker.getUserid());
		params.put("token", worker.getToken());

		params.put("machinebrand", trakModel.machinebrand);
		params.put("machinetype", trakModel.machinetype);
		params.put("machineversion", trakModel.machineversion);
		params.put("sn", trakModel.sn);
		params.put("mac", trakModel.mac);
		params.put("orderno", trakModel.orderno);
		
		params.put("materialversion", trakModel.materialversion);
		// trailerreason is sent as "trackreason" and trailertype as "tracktype". addSkyTrack keeps
		// the trailer* key names.
		params.put("trackreason", trakModel.trailerreason);
		params.put("note", trakModel.note);
		params.put("tracktype", trakModel.trailertype);
		params.put("type", type == 10000 ? "1" : "2");

		LogUtils.LOGD("Network", "trackOrder params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "trackOrder/", params, callback);
	}
	
	public void tracker(UserModel worker, String billid, String agency, String remark, final StringCallback callback) {
		RequestParams params = new RequestParams();
		// agency is sent as "reason". It posts to "waittrailer/".
		params.put("userid", worker.getUserid());
		params.put("token", worker.getToken());
		params.put("orderno", billid);
		params.put("reason", agency);
		params.put("remark", remark);
		OkHttpClientManager.post(Constant.sitUrl + "waittrailer/", params, callback);
	}

	public void tradeRecord(UserModel worker, int pageSize, int page, final StringCallback callback) {
		RequestParams params = new RequestParams();
		// page and pagesize go out as ints.
		params.put("userid", worker.getUserid());
		params.put("token", worker.getToken());
		params.put("page", page);
		params.put("pagesize", pageSize);
		OkHttpClientManager.post(Constant.sitUrl + "traderecord/", params, callback);
	}
	
	public void updateAddress(UserModel worker, AsdAddressModel address, final StringCallback callback) {
		RequestParams params = new RequestParams();
		// The same fields as addAddress plus the record "id", posted to the updateAddress path.
		params.put("userid", worker.getUserid());
		params.put("token", worker.getToken());
		
		params.put("province", address.province);
		params.put("province_id", address.province_id);
		params.put("city", address.city);
		params.put("city_id", address.city_id);
		params.put("county", address.county);
		params.put("county_id", address.county_id);
		params.put("town", address.town);
		params.put("town_id", address.town_id);
		params.put("address", address.address);
		params.put("is_default", address.is_default);
		params.put("address_type", address.address_type);
		params.put("id", address.id);
		
		LogUtils.LOGD("Network", "updateAddress params=" + params);
		OkHttpClientManager.post(Constant.sitUrl_base + "/Api/Address/updateAddress", params, callback);
	}


    public void uploadBill(String id, SkyBillItemModel bill, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        // An empty invoicepoint is sent as "0%". bill.starttime is sent as "billyear".
        params.put("invoicepoint", TextUtils.isEmpty(bill.invoicepoint) ? "0%" : bill.invoicepoint);
        params.put("invoiceprice", bill.invoiceprice);
        params.put("invoicenumber", bill.invoicenumber);
        params.put("ordername", bill.ordername);
        params.put("picurl", bill.picurl);
        params.put("express", bill.express);
        params.put("expressnumber", bill.expressnumber);
        params.put("billyear", bill.starttime);
        params.put("note", bill.note);
        params.put("id", id);
        LogUtils.LOGD("Network", "uploadBill billupload params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "billupload", params, listener);
    }

    public void withOrderNo(UserModel userModel, String orderNo, String url, StringCallback listener) {
        // Forwards with an empty sn, so the "sn" key is sent empty.
        withOrderNo(userModel, orderNo, url, listener, "");
    }

    public void withOrderNo(UserModel userModel, String orderNo, String url, StringCallback listener, String sn) {
        // The url argument names the endpoint, and "/" is appended to it. This lets one helper
        // post order-number actions to many paths.
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("orderno", orderNo);
        params.put("sn", sn);
        BDLocation loc = LocationService.bdLocation;
        // Arrival coordinates are added only when the latitude is above 0.1, the same gate as
        // orderSetOut.
        if (loc != null && loc.getLatitude() > 0.1) {
            params.put("arrivelat", loc.getLatitude() + "");
            params.put("arrivelng", loc.getLongitude() + "");
        }
        LogUtils.LOGD("Network", url + " params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + url + "/", params, listener);
    }

    public void skyFinishOrder(UserModel u, String orderNo, String lng, String lat, StringCallback listener) {
        RequestParams params = new RequestParams();
        // Posts only the order and the optional coordinates to the same "skyfinishorder/" path as
        // the nine-argument overload.
        params.put("userid", u.getUserid());
        params.put("token", u.getToken());
        params.put("orderno", orderNo);
        // lng/lat are only sent when both are present
        if (!TextUtils.isEmpty(lng) && !TextUtils.isEmpty(lat)) {
            params.put("lng", lng);
            params.put("lat", lat);
        }

        LogUtils.LOGD("Network", "skyFinishOrder params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "skyfinishorder/", params, listener);
    }

    public void callPhone(String token, String userid, String mobile, StringCallback listener) {
        // Forwards with type 0.
        callPhone(token, userid, mobile, 0, listener);
    }

    public void callPhone(String token, String userid, String mobile, int type, StringCallback listener) {
        // The argument named mobile is sent as "orderno", and type goes out as an int.
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("userid", userid);
        params.put("orderno", mobile);
        params.put("type", type);
        OkHttpClientManager.post(Constant.sitUrl + "callphone/", params, listener);
    }

    public void acceptorder(UserModel userItem, String orderNo, String remark, String reasonid, String repiad, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userItem.getUserid());
        params.put("token", userItem.getToken());
        params.put("orderno", orderNo);
        // The accept coordinates use a latitude threshold of 0.01, lower than the 0.1 used by
        // orderSetOut and withOrderNo. For example, a latitude of 0.05 is sent here but skipped
        // there.
        BDLocation loc = LocationService.bdLocation;
        if (loc != null && loc.getLatitude() > 0.01) {
            params.put("acceptlat", loc.getLatitude() + "");
            params.put("acceptlng", loc.getLongitude() + "");
        }

        // repairtime and remark are added only when non-empty. reasonid is always sent as "type".
        if (!TextUtils.isEmpty(repiad)) {
            params.put("repairtime", repiad);
        }
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        params.put("type", reasonid);
        LogUtils.LOGD("Network", "acceptorder params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "acceptorder/", params, listener);
    }

    public void addInstallMachine(UserModel u, FinishOrderModel finishModel, boolean errorSn, String flag, StringCallback listener) {
        // Posts the install-machine record to "addInstall/". The flag argument is sent as "flag".
        RequestParams params = new RequestParams();
        params.put("userid", u.getUserid());
        params.put("token", u.getToken());
        params.put("orderno", finishModel.getOrderNo());
        params.put("appid", "" + finishModel.appid);
        if (finishModel.getState() != 0) {
            params.put("machineid", finishModel.getId());// 服务器返回的机器id
        }
        params.put("piclist", finishModel.getPicList());
        params.put("solution", finishModel.getSolution());
        params.put("fault", finishModel.getFault());
        params.put("price", finishModel.getPrice());
        params.put("discountprice", finishModel.getDiscountprice());
        params.put("note", finishModel.getNote());
        params.put("sn", finishModel.getMachineNo());
        params.put("mac", finishModel.getMacNo());
        params.put("imei", finishModel.getImeiNo());
        // servdesc is sent as "installNote" only when non-empty.
        if (!TextUtils.isEmpty(finishModel.servdesc)) {
            params.put("installNote", finishModel.servdesc);
        }
        params.put("brand", finishModel.brand);
        params.put("type", finishModel.type);
        params.put("version", finishModel.version);

        params.put("isactive", finishModel.getIsActive() + "");

        params.put("machinetype", finishModel.type);// type
        params.put("reason", finishModel.getReason());
        params.put("buydate", finishModel.getMachineDate());
        params.put("buyprice", finishModel.getMachinePrice());
        params.put("ticketno", finishModel.getTicketNo());
        // buyaddress is put from getBuyAddress(), and again from the dealer model when one is
        // chosen. payprice is also put twice with the same value.
        params.put("buyaddress", finishModel.getBuyAddress());
        params.put("payprice", finishModel.payprice);
        if (finishModel.buyAddressType != null) {
            params.put("addresstype", finishModel.buyAddressType.getId());
        }
        if (finishModel.buyOrgModel != null) {
            params.put("buyaddress", finishModel.buyOrgModel.getContent());
            params.put("buycode", finishModel.buyOrgModel.servDealerCode);
            params.put("buyid", finishModel.buyOrgModel.servDealerId);

        }
        if (finishModel.machineModel != null) {
            params.put("powernum", finishModel.machineModel.prodPower);
            params.put("productcode", finishModel.machineModel.prodCode);
            params.put("innermadedate", finishModel.machineModel.manuI);
            params.put("outtermadedate", finishModel.machineModel.manuO);
            params.put("innerprodcode", finishModel.machineModel.innerProdCode);
            params.put("innerprodmodel", finishModel.machineModel.innerProdModel);
            params.put("outterprodcode", finishModel.machineModel.outterProdCode);
            params.put("outterprodmodel", finishModel.machineModel.outterProdModel);

        }
        params.put("flag", flag);
        params.put("lng", finishModel.lng);
        params.put("lat", finishModel.lat);

        params.put("result", finishModel.result);
        params.put("resultcode", finishModel.resultcode);
        params.put("payprice", finishModel.payprice);
        if (finishModel.getNewFlag() == 2) { // the units of a multi-unit machine, as addSkyMachine sends them
            params.put("submachine", YXGApp.sGson.toJson(finishModel.mSubMachineList));
        }
        LogUtils.LOGD("Network", "addInstallMachine finishModel=" + finishModel);
        LogUtils.LOGD("Network", "addInstallMachine params=" + params);

        OkHttpClientManager.post(Constant.sitUrl + "addInstall/", params, listener);
    }

    public void addNewOrder(UserModel u, OrderModel data, FinishOrderModel result, StringCallback listener) {
        // The base new-order request without the brand, macno, IMEI and origin fields that
        // addNewOrder2 adds. It posts to "addneworder/".
        RequestParams params = new RequestParams();
        params.put("userid", u.getUserid());
        params.put("token", u.getToken());
        params.put("orderno", data.getOrderno());
        params.put("username", data.getUsername());
        params.put("mobile", data.getMobile());
        params.put("contactmobile", data.getContactmobile());
        params.put("province", data.province);
        params.put("city", data.city);
        params.put("county", data.county);
        params.put("town", data.town);
        params.put("address", data.address);
        params.put("repairtime", data.getRepairtime());
        params.put("totalprice", data.getPrice());
        params.put("ordername", data.getOrdertype());
        params.put("guarantee", data.getYanbao());// 保修
        params.put("buyaddress", data.buyaddress);// 购买地点
        params.put("machinetype", data.getMachinetype());
        params.put("sn", data.getSn());
        params.put("machineversion", data.getMachineversion());
        params.put("buydate", data.buydate);
        params.put("description", data.getDescription());
        params.put("piclist", HelpUtils.getPicListString(data.piclists));
        params.put("isactive", data.isActive + "");
        params.put("signurl", data.getSignpic());// 签名上传
        params.put("finishlng", data.getLng());
        params.put("finishlat", data.getLat());

        // A null finish model skips the fault, parts and result keys.
        if (result != null) {
            params.put("phenomenon", result.phenomenon);
            params.put("reason", result.reason);
            params.put("repairtype", result.repairtype);
            params.put("faultpart", result.part);
            params.put("treatment", result.treatment);
            params.put("parts", result.getPartsInfo());
            params.put("result", result.result);
            params.put("resultcode", result.resultcode);
            params.put("type", result.type);
        }

        LogUtils.LOGD("Network", "addneworder params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "addneworder/", params, listener);
    }

    public void rejectCash(String payno, String orderNo, String note, String type, StringCallback listener) {
        /**
         * 拒绝提现(付款)
         payno : 财务付款编号
         orderno : 申请付款的订单编号
         token ：服务商的登录令牌
         userid ：服务商的用户ID
         type ：是否重走流程
         note ：备注
         */
        RequestParams params = new RequestParams();
        // Posts to "returnfinance". The one-argument rejectCash posts to "waitback" instead.
        params.put("token", getUserModel().getToken());
        params.put("userid", getUserModel().getUserid());
        params.put("payno", payno);
        params.put("orderno", orderNo);
        params.put("type", type);
        params.put("note", note);
        LogUtils.LOGD("Network", "rejectCash params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "returnfinance", params, listener);

    }

    public void userset(UserModel model, String path, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("token", model.getToken());
        params.put("userid", model.getUserid());
        // Sends the model's password along with the profile fields. sex is appended to "" and sent
        // as text.
        params.put("password", model.getPassword());
        try {
            // userpic is added only for a non-empty path. Any error creating the file is printed
            // and the profile is still sent without a picture.
            if (!TextUtils.isEmpty(path)) {
                params.put("userpic", new File(path));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("username", model.getUsername());
        params.put("sex", model.getSex() + "");
        params.put("homeadr", model.getHomeadr());
        params.put("comadr", model.getComadr());
        params.put("usertype", "2");
        params.put("ability", model.getAbility());
        OkHttpClientManager.post(Constant.sitUrl + "userset/", params, listener);
    }

    public void checkClaim(UserModel u, String orderNo, String viewFlag, String claimreason, String url, StringCallback listener) {
        // The url argument is sent as "type" and claimreason as "reason". It posts to
        // "checkPreclaim/".
        RequestParams params = new RequestParams();
        params.put("userid", u.getUserid());
        params.put("token", u.getToken());
        params.put("orderno", orderNo);
        params.put("viewflag", viewFlag);
        params.put("type", url);
        params.put("reason", claimreason);
        LogUtils.LOGD("Network", "checkPreclaim params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "checkPreclaim/", params, listener);
    }

    public void getCity(UserModel u, String cityid, String cityFlag, StringCallback listener) {
        // 获取城市
        RequestParams params = new RequestParams();
        // cityid is sent as "row_id". flag is added only when non-empty.
        params.put("userid", u.getUserid());
        params.put("token", u.getToken());
        params.put("row_id", cityid);
        if (!TextUtils.isEmpty(cityFlag)) {
            params.put("flag", cityFlag);
        }
        LogUtils.LOGD("Network", "getCity params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "changearea/", params, listener);
    }

    public void verifyCode(String phone, String imei, String verifycode, StringCallback listener) {
        // Sends no credentials and uses the sitUrl base, not the login base.
        RequestParams params = new RequestParams();
        params.put("mobile", phone);
        params.put("imei", imei);
        params.put("verify", verifycode);
        OkHttpClientManager.post(Constant.sitUrl + "checkcode/", params, listener);
    }

    public void getSkyClass(UserModel u, OrderModel model, String typeid, String type, SkyClassModel skyClassModel, StringCallback listener) {
        // Forwards with mode 0, so the order-based endpoint rules apply.
        getSkyClass(u, model, typeid, type, skyClassModel, 0, listener);
    }

    public void getSkyClass(UserModel u, OrderModel model, String typeid, String type, SkyClassModel skyClassModel, int mode, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", u.getUserid());
        params.put("token", u.getToken());
        // A null model sends null orderno and machineversion. typeid is sent twice, as "typeid"
        // and "query".
        params.put("orderno", model == null ? null : model.getOrderno());
        params.put("typeid", typeid);// 所选择的typedata
        params.put("opertype", type);
        params.put("query", typeid);// 所选择的typedata
        // sn is added only when the order's getParamSn() is non-empty.
        if (model != null && !TextUtils.isEmpty(model.getParamSn())) {
            params.put("sn", model.getParamSn());
        }

        params.put("machineversion", model == null ? null : model.getMachineversion());//型号
        if (skyClassModel != null) {
            params.put("brand", skyClassModel.brand);
            params.put("machinetype", skyClassModel.machinetype);
            // classname and typename are sent as "" when they equal the localized resource string,
            // and are otherwise sent as they are.
            if (YXGApp.getIdString(R.string.batch_format_string_5795).equals(skyClassModel.classname)) {
                params.put("classname", "");
            } else {
                params.put("classname", skyClassModel.classname);
            }
            if (YXGApp.getIdString(R.string.batch_format_string_5795).equals(skyClassModel.typename)) {
                params.put("typename", "");
            } else {
                params.put("typename", skyClassModel.typename);
            }
            params.put("spec", skyClassModel.spec);
        }
        LogUtils.LOGD("Network", "getSkyClass params:" + params);
        // A non-zero mode posts to the Inventory getbscatory path under sitUrl_base and returns
        // before the endpoint rules below.
        if (mode != 0) {
            OkHttpClientManager.post(Constant.sitUrl_base + "/Api/Inventory/getbscatory", params, listener);
            return;
        }

        // The first choice is getPart when neither the app nor the order is sky, and skygetpart
        // otherwise. For example, a sky order starts with skygetpart.
        String url = (!HelpUtils.isSky() && !(model != null && model.isSky())) ? "getPart" : "skygetpart";
        // 非sky的订单统一用getPart
        if (model != null) {
            if (!model.isSky()) {
                url = "getPart";
            }
        }

        // With no order, or a sky order, a class model whose isServer is true switches the
        // endpoint to "getpartlist".
        if (model == null || model.isSky()) {
            if (skyClassModel != null && skyClassModel.isServer) {
                url = "getpartlist";
            }
        }
        OkHttpClientManager.post(Constant.sitUrl + url, params, listener);
    }

    public void changeOrder(UserModel u, String orderNo, String content, String time, String reason, String changeReason, StringCallback listener) {
        // 修改订单的预约时间和备注信息
        RequestParams params = new RequestParams();
        // content goes out as "repairtime", time as "remark" and reason as "type". Callers must
        // pass values in that parameter order.
        params.put("userid", u.getUserid());
        params.put("token", u.getToken());
        params.put("orderno", orderNo);
        params.put("repairtime", content);// 改时间
        params.put("remark", time);// 改备注
        params.put("type", reason);
        params.put("changereason", changeReason);
        LogUtils.LOGD("Network", "changeOrder params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "changeorder/", params, listener);
    }

    public void drawCash(UserModel u, String cash, StringCallback listener) {
        RequestParams params = new RequestParams();
        // Sends the cash amount to "drawcash/". It does not log.
        params.put("userid", u.getUserid());
        params.put("token", u.getToken());
        params.put("cash", cash);
        OkHttpClientManager.post(Constant.sitUrl + "drawcash/", params, listener);
    }

    public void getValidateCode(String token, String phone, String masterNo, StringCallback listener) {
        // Adds master_no and posts to the register base, unlike the three-argument form, which
        // uses the login base.
        RequestParams params = new RequestParams();
        params.put("mobile", phone);
        params.put("token", token);
        params.put("master_no", masterNo);
        params.put("type", "2");
        OkHttpClientManager.post(Constant.sitUrl_register + "sendcode/", params, listener);
    }

    public void getFault(UserModel model, String machinetype, String code, String orderId, StringCallback listener) {
        // code is sent as "class" and orderId as "type".
        RequestParams params = new RequestParams();
        params.put("userid", model.getUserid());
        params.put("token", model.getToken());
        params.put("machinetype", machinetype);
        params.put("type", orderId);
        params.put("class", code);
        LogUtils.LOGD("Network", "getfault params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getfault/", params, listener);
    }

    public void getMaster(UserModel model, String orderid, String typeid, StringCallback listener) {
        // Forwards with no region info.
        getMaster(model, orderid, typeid, null, listener);
    }

    public void getMaster(UserModel model, String orderid, String typeid, ReturnInfo.UserInfo userInfo, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", model.getUserid());
        params.put("token", model.getToken());
        params.put("orderno", orderid);
        params.put("type", typeid);
        // Province, city and county are added only when userInfo is non-null.
        if (userInfo != null) {
            params.put("province", userInfo.getProvince());
            params.put("city", userInfo.getCity());
            params.put("county", userInfo.getCounty());
        }
        LogUtils.LOGD("Network", "getMaster params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "masterlist/", params, listener);
    }

    public void getInventory(UserModel userModel, StringCallback listener) {
        // Fetches the inventory list with only the credentials.
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        LogUtils.LOGD("Network", "getInventory params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getinventory/", params, listener);
    }

    public void payCash(String orderId, String imagelists, String autoType, String note, StringCallback listener) {
        // The picture string is sent as "piclist" and autoType as "paytype", with a note.
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        params.put("note", note);
        params.put("orderno", orderId);
        params.put("paytype", autoType);
        params.put("piclist", imagelists);
        LogUtils.LOGD("Network", "paymoney params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "paymoney", params, listener);

    }

    public void getMachine(UserModel u, String orderNo, String typeid, String machinetype, String classcode, StringCallback listener) {
        // type 为 "3" 时才传 brand 和 machinetype
        RequestParams params = new RequestParams();
        // Also sends adminid. The machinetype argument becomes "brand" and classcode becomes
        // "machinetype".
        params.put("userid", u.getUserid());
        params.put("token", u.getToken());
        params.put("adminid", u.getAdminid());
        params.put("type", typeid);
        params.put("orderno", orderNo);
        if ("3".equals(typeid)) {
            params.put("brand", machinetype);
            params.put("machinetype", classcode);
        }

        LogUtils.LOGD("Network", "getMachine params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "machineconfig2/", params, listener);
    }

    public void getProvince(UserModel model, String cityFlag, StringCallback listener) {
        // Fetches provinces, sending the flag only when non-empty.
        RequestParams params = new RequestParams();
        params.put("userid", model.getUserid());
        params.put("token", model.getToken());
        if (!TextUtils.isEmpty(cityFlag)) {
            params.put("flag", cityFlag);
        }
        OkHttpClientManager.post(Constant.sitUrl + "getprovincelist/", params, listener);
    }

    public void getBuyAddressName(UserModel u, StringCallback listener) {
        // Posts to "getBuyName/", a different path from the three-argument "buyname/".
        RequestParams params = new RequestParams();
        params.put("userid", u.getUserid());
        params.put("token", u.getToken());
        LogUtils.LOGD("Network", "getBuyAddressName params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getBuyName/", params, listener);
    }

    public void getIncome(DateModel dateModel, int state, int type, int pageSize, int page, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        // issure carries the state as given. "type" is 1 when state is 0 and 2 otherwise, so state
        // 3 sends issure 3 and type 2.
        params.put("issure", state);
        params.put("page", page);
        params.put("pagesize", pageSize);
        params.put("datatype", type);
        params.put("type", state == 0 ? 1 : 2);
        if (dateModel != null) {
            if (dateModel.type == 0) {
                params.put("month", dateModel.getMonth());
            } else {
                params.put("startdate", dateModel.getStart());
                params.put("enddate", dateModel.getEnd());
            }
        }
        LogUtils.LOGD("Network", "getIncome params=" + params);
        // HelpUtils.isSky() switches the endpoint from "organ_finance" to "incomeList".
        String url = "organ_finance";
        if (HelpUtils.isSky()) {
            url = "incomeList";
        }
        OkHttpClientManager.post(Constant.sitUrl + url, params, listener);
    }

    public void drawCash(CashTemp result, DateModel dateModel, int flag, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        // result.cash_detail is dereferenced without a check, so it must be set.
        params.put("id", result.id);
        params.put("orderno", result.cash_detail.orderno);
        // flag is sent only when it equals 1. For example, 0 or 2 leaves it out.
        if (flag == 1) {
            params.put("flag", flag);
        }
        params.put("price", result.cash_detail.price);
        params.put("ticketprice", result.cash_detail.ticketprice);
        params.put("ticketno", result.cash_detail.ticketno);
        params.put("expressno", result.cash_detail.expressno);
        params.put("versioncode", BaseFragment.getVersionCode(YXGApp.getInstance()));
        params.put("versionname", BaseFragment.getVersionName(YXGApp.getInstance()));
        params.put("expresscompany", result.cash_detail.expresscompany);
        params.put("note", result.cash_detail.note);
        params.put("ticketcode", result.cash_detail.ticketcode);
        params.put("piclist", HelpUtils.getPicListString(result.cash_detail.piclist));
        if (dateModel != null) {
            params.put("keyword", dateModel.keyword);
            params.put("cashtype", dateModel.getCashTypeId());
            // dateModel.type 2 sends datetype "2" here, while drawCashList sends "3" for the same
            // value.
            params.put("datetype", dateModel.type == 2 ? "2" : "1");
            if (dateModel.type == 0) {
                params.put("month", dateModel.getMonth());
            } else {
                // When non-empty, the static DateActionNewView dates override the model's range,
                // as in drawCashList.
                if (!TextUtils.isEmpty(DateActionNewView.startDate)) {
                    params.put("startdate", DateActionNewView.startDate);
                } else {
                    params.put("startdate", dateModel.getStart());

                }
                if (!TextUtils.isEmpty(DateActionNewView.endDate)) {
                    params.put("enddate", DateActionNewView.endDate);
                } else {
                    params.put("enddate", dateModel.getEnd());

                }
            }
        }
        LogUtils.LOGD("Network", "drawCash params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "add_cash", params, listener);
    }

    public void getMachineName(String sn, StringCallback listener) {
        // 根据sn读取型号
        RequestParams params = new RequestParams();
        // Sends only the serial, with no credentials.
        params.put("sn", sn);

        LogUtils.LOGD("Network", "getmachinewithsn params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getmachinewithsn", params, listener);
    }

    public void getAllAccessory(String orderNo, String appid, StringCallback listener) {
        // appid is sent as "type", scoped by adminid, to "getpartslist/".
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        params.put("adminid", getUserModel().getAdminid());
        params.put("type", appid);
        params.put("orderno", orderNo);
        LogUtils.LOGD("Network", "getAllAccessory params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getpartslist/", params, listener);
    }

    public void getAllAccessory2(String orderNo, String machineversion, String appid, StringCallback listener) {
        // The same as getAllAccessory with machineversion added, posted to "getpartslist2/".
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        params.put("adminid", getUserModel().getAdminid());
        params.put("machineversion", machineversion);
        params.put("type", appid);
        params.put("orderno", orderNo);
        LogUtils.LOGD("Network", "getAllAccessory2 params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getpartslist2/", params, listener);
    }
}
