package com.cyvoro.worker.network;

import android.os.Build;
import android.text.TextUtils;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.okhttpmanager.OkHttpClientManager;
import com.cyvoro.worker.manager.okhttpmanager.RequestParams;
import com.cyvoro.worker.model.AuthModel;
import com.cyvoro.worker.model.CheckFinishModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.IdentifyModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.PayCashModel;
import com.cyvoro.worker.model.PriceModel;
import com.cyvoro.worker.model.ServiceBillModel;
import com.cyvoro.worker.model.SettleModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.fragments.TreePage;
import com.cyvoro.worker.ui.response.AppSetting;
import com.cyvoro.worker.ui.response.PriceDetail;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import java.util.List;

/**
 * 里面包含所有的服务器交互接口
 */
public class Network {

    /**
     * Like every method here, this builds form parameters, posts them, and reports the outcome
     * only through the callback. Nothing is returned.
     */
    public void changeScreen(UserModel userModel, OrderModel orderModel, String autoChecked, StringCallback callback) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
		params.put("token", userModel.getToken());
		
		params.put("orderno", orderModel.getOrderno());
        params.put("screenno", orderModel.screenno);
        params.put("screenversion", orderModel.screenversion);
        params.put("note", orderModel.note);
		// The autoChecked argument is sent under the key type.
		params.put("type", autoChecked);
		
		LogUtils.LOGD("Network", "changeScreen params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "changescreen/", params, callback);
    }

    public void changeOrderInfo(UserModel userModel, OrderModel orderModel, StringCallback callback) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
		params.put("token", userModel.getToken());
		
		params.put("orderno", orderModel.getOrderno());
        params.put("username", orderModel.getUsername());
        params.put("mobile", orderModel.getMobile());
        params.put("contactmobile", orderModel.getContactmobile());
		// The address key carries the street field, and ordername carries the order type, not the
		// keys' namesakes.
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
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
		params.put("token", userModel.getToken());
		
		params.put("orderno", orderno);
        params.put("repairtime", repairtime);
        params.put("remark", remark);
        // The result argument is sent under the key type.
        params.put("type", result);
        LogUtils.LOGD("Network", "changeOrder params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "changeorder/", params, callback);
    }

    public void aimaFinishOrder(UserModel userModel, AppSetting model, FinishOrderModel finishOrderModel, String accessoryJson, StringCallback callback) {
        LogUtils.LOGD("Network", "aimaFinishOrder AppSetting=" + model);
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("adminid", userModel.getAdminid());

        params.put("orderno", finishOrderModel.getOrderNo());

        // 按配置的机器字段代码提交对应参数
        if (model != null && model.getMachine() != null) {
            // Each configured machine entry picks the fields sent by its code. Codes not listed
            // below, such as 16 or 19 to 24, add nothing. A null AppSetting or a null machine list
            // sends only the fixed fields that follow the loop.
            for (AppSetting.MachineBean machine : model.getMachine()) {
                if ("1".equals(machine.getCode())) {
                    // Codes 1 and 4 both write brand, type and machinetype. Code 1 reads brand
                    // through getBrand(), while code 4 reads the brand field directly, so the two
                    // can send different values.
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
                    // Code 11 also writes result and resultcode. If both 10 and 11 are configured,
                    // the value that reaches the server depends on their order in the machine list
                    // and on how RequestParams treats a repeated key.
                    params.put("result", finishOrderModel.result);
                    params.put("resultcode", finishOrderModel.resultcode);
                } else if ("11".equals(machine.getCode())) {
                    // The repair list is serialized to JSON with the shared Gson instance before
                    // it is sent.
                    params.put("repairlist", YXGApp.sGson.toJson(finishOrderModel.repairlist));
                    List<TreePage> repairList = finishOrderModel.repairlist;
                    // Only the first repair entry supplies result and resultcode. With a null or
                    // empty list these two keys are left out, but repairlist itself is still sent
                    // above.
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

        // Sub-machine data is sent only when the new flag equals exactly 2. Any other value omits
        // submachine entirely.
        if (finishOrderModel.getNewFlag() == 2) {
            //提交服务端子机信息
            params.put("submachine", YXGApp.sGson.toJson(finishOrderModel.mSubMachineList));
        }
        params.put("piclist", finishOrderModel.getPicList());
        // fid is left out, not sent blank, when the machine id is null or empty.
        if (!TextUtils.isEmpty(finishOrderModel.getMachineId())) {
            params.put("fid", finishOrderModel.getMachineId());
        }

        PriceDetail price = finishOrderModel.priceDetail;
        // Without a price detail, none of the six price keys are sent. With one, all six are sent
        // together, even where a single value is empty.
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

        // Concatenating with an empty string turns the value into text. A null object would become
        // the text "null".
        params.put("confirm", finishOrderModel.confirm + "");
        LogUtils.LOGD("Network", "new_finish_order params=" + params);
        // Built on sitUrl_base with its own path, unlike most calls here, which append to sitUrl.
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
        // Token goes first and user id second in the overload. Swapping them would send each value
        // under the wrong key. The current user is read twice, once per value.
        callPhone(getUserModel().getToken(), getUserModel().getUserid(), orderNo, callback);
    }

    /**
     * 绑定推送
     *
     * @param channel
     * @param callback
     */
    public void bindPushChannel(UserModel userModel, String channel, StringCallback callback) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());

        // Concatenation turns a null channel into the text "null" rather than dropping the key.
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
        RequestParams params = new RequestParams();
        params.put("token", userModel.getToken());
        params.put("userid", userModel.getUserid());

        params.put("orderno", currOrderModel.getOrderno());
        // The result code is taken from the check-finish model's id, and the result name from its
        // content.
        params.put("resultcode", currCheckFinishModel.getId());
        params.put("resultname", currCheckFinishModel.getContent());
        params.put("note", currOrderModel.note);

        params.put("satisfy", satisfy);

        // Entries 0 to 3 map to province, city, district and road. Each level is sent only when
        // the list reaches that index and the entry is non-null. A null city entry does not stop
        // district or road from being sent. For a list of two entries, only the province and city
        // keys go out.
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
        // The total price comes from the order model, not from the check-finish model.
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
        // Pictures are flattened into one string by the model, using -1 as its argument.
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
        // The current user comes from getUserModel(), not from a parameter. The same holds for
        // every method here without a UserModel argument.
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
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("token", token);
        // Device details come from android.os.Build. The SDK level is an int, so it is turned into
        // text before being put. The type value is fixed at "1" for every call.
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
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());

        // The code being checked travels under the key sn, not under its own name.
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
        // This call carries no userid or token. The order number is sent under the key resultFlag,
        // and the serial under setCode.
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

        RequestParams params = new RequestParams();
        params.put("token", getUserModel().getToken());
        params.put("userid", getUserModel().getUserid());

        params.put("orderno", paycash.orderno);
        // Both lists are flattened to strings by helper methods before sending. The parts, price
        // and trailer values come from getters, not raw fields.
        params.put("piclist", HelpUtils.getPicListString(paycash.orderPics));//图片集合
        params.put("financelist", PayCashModel.getFinanceListString(paycash.financelist));

        params.put("parts", paycash.getParts());
        params.put("buyprice", paycash.getBuyPrice());
        // The out price is sent under the key checktrailer.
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

        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());

        params.put("recordid", recordId);
        LogUtils.LOGD("Network", "confirmTrack params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "confirmtrack/", params, callback);
    }

    public void changeScreenState(UserModel userModel, String flag, int state, int breakState, StringCallback callback) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());

        params.put("orderno", flag);
        // Both ints are turned into text before being put. The value named flag is sent as the
        // order number.
        params.put("type", "" + state);
        params.put("breakstate", "" + breakState);

        LogUtils.LOGD("Network", "changescreenstate params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "changescreenstate/", params, callback);
    }

    public void changeInventStatus(UserModel userModel, String id, String note, int state, StringCallback callback) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());

        params.put("id", id);
        // The int state is passed directly here, unlike changeScreenState, which converts it to
        // text first.
        params.put("type", state);
        params.put("note", note);

        LogUtils.LOGD("Network", "changeInventStatus params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "changeinventstatus/", params, callback);
    }

    /**
     * @param callback  Constant.sitUrl + "submitAuthInfo"
     */
    public void commitAuth(AuthModel authModel, StringCallback callback) {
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
        RequestParams params = new RequestParams();
        params.put("orderno", sleltle.orderno);
        params.put("token", getUserModel().getToken());
        params.put("userid", getUserModel().getUserid());

        // The machine list is turned into a single string by SettleModel before it is sent.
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
        RequestParams params = new RequestParams();
        params.put("token", getUserModel().getToken());
        params.put("userid", getUserModel().getUserid());

        // The base64 data and the signature picture are sent as two separate keys.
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
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());

        // Only the credentials are sent. The server side works from the user id alone.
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

        params.put("payno", paycode);
        // Only a type of exactly 1 selects check_pay. Every other value, including 0 or negatives,
        // goes to pay_info.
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
        // Type 1 posts to waitback and also repeats id as orderno. Type 2 posts to disburseback.
        // Any other value falls through to disbursewait.
        String path;
        if (type == 1) {
            path = "waitback";
            // Only this branch adds orderno, carrying the same value as id.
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
        // No userid or token is sent, and the base is sitUrl_login, not sitUrl. It can therefore
        // run before a user model exists.
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        OkHttpClientManager.post(Constant.sitUrl_login + "mobileverify/", params, callback);
    }
}
