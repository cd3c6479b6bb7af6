package com.cyvoro.worker.network;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.okhttpmanager.OkHttpClientManager;
import com.cyvoro.worker.manager.okhttpmanager.RequestParams;
import com.cyvoro.worker.model.DateModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.ReturnInfo;
import com.cyvoro.worker.model.SkyBillItemModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.fragments.BaseFragment;
import com.cyvoro.worker.ui.response.CashTemp;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.DateActionNewView;

import java.io.File;

public class Network {

    public void uploadBill(String id, SkyBillItemModel bill, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        // An empty or null invoicepoint is sent as "0%" instead of being left blank.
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
        // With no serial number, sn is still sent, as an empty string.
        withOrderNo(userModel, orderNo, url, listener, "");
    }

    public void withOrderNo(UserModel userModel, String orderNo, String url, StringCallback listener, String sn) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("orderno", orderNo);
        params.put("sn", sn);
        BDLocation loc = LocationService.bdLocation;
        // Coordinates are only sent when the cached latitude is above 0.1. A location still at
        // 0.0, or any non-positive latitude, sends neither key. The longitude is never checked on
        // its own.
        if (loc != null && loc.getLatitude() > 0.1) {
            params.put("arrivelat", loc.getLatitude() + "");
            params.put("arrivelng", loc.getLongitude() + "");
        }
        LogUtils.LOGD("Network", url + " params=" + params);
        // A trailing slash is always appended, so url should be a bare endpoint name without one.
        OkHttpClientManager.post(Constant.sitUrl + url + "/", params, listener);
    }

    public void skyFinishOrder(UserModel u, String orderNo, String lng, String lat, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", u.getUserid());
        params.put("token", u.getToken());
        params.put("orderno", orderNo);
        // lng/lat are only sent when both are present
        if (!TextUtils.isEmpty(lng) && !TextUtils.isEmpty(lat)) {
            // Sending one coordinate without the other is never done. Both are dropped if either
            // is empty.
            params.put("lng", lng);
            params.put("lat", lat);
        }

        LogUtils.LOGD("Network", "skyFinishOrder params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "skyfinishorder/", params, listener);
    }

    public void callPhone(String token, String userid, String mobile, StringCallback listener) {
        // A call without a type sends type 0.
        callPhone(token, userid, mobile, 0, listener);
    }

    public void callPhone(String token, String userid, String mobile, int type, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("userid", userid);
        // The mobile argument is sent under the orderno key.
        params.put("orderno", mobile);
        params.put("type", type);
        OkHttpClientManager.post(Constant.sitUrl + "callphone/", params, listener);
    }

    public void acceptorder(UserModel userItem, String orderNo, String remark, String reasonid, String repiad, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userItem.getUserid());
        params.put("token", userItem.getToken());
        params.put("orderno", orderNo);
        BDLocation loc = LocationService.bdLocation;
        // This threshold is 0.01, not the 0.1 used in withOrderNo, so a latitude of 0.05 is sent
        // here but not there.
        if (loc != null && loc.getLatitude() > 0.01) {
            params.put("acceptlat", loc.getLatitude() + "");
            params.put("acceptlng", loc.getLongitude() + "");
        }

        // repairtime and remark are only sent when non-empty. The type key below is always sent,
        // even when reasonid is null.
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
        RequestParams params = new RequestParams();
        params.put("userid", u.getUserid());
        params.put("token", u.getToken());
        params.put("orderno", finishModel.getOrderNo());
        params.put("appid", "" + finishModel.appid);
        // A state of 0 omits machineid. Only a non-zero state sends the machine id the server
        // returned earlier.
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
        if (!TextUtils.isEmpty(finishModel.servdesc)) {
            params.put("installNote", finishModel.servdesc);
        }
        params.put("brand", finishModel.brand);
        params.put("type", finishModel.type);
        params.put("version", finishModel.version);

        params.put("isactive", finishModel.getIsActive() + "");

        // machinetype carries the same finishModel.type value already sent as type.
        params.put("machinetype", finishModel.type);// type
        params.put("reason", finishModel.getReason());
        params.put("buydate", finishModel.getMachineDate());
        params.put("buyprice", finishModel.getMachinePrice());
        params.put("ticketno", finishModel.getTicketNo());
        // This value is only what the server receives when buyOrgModel is null.
        params.put("buyaddress", finishModel.getBuyAddress());
        params.put("payprice", finishModel.payprice);
        // addresstype is sent only when an address type was chosen. Without one the key is absent,
        // not empty.
        if (finishModel.buyAddressType != null) {
            params.put("addresstype", finishModel.buyAddressType.getId());
        }
        if (finishModel.buyOrgModel != null) {
            // This overwrites the buyaddress put earlier from getBuyAddress(), so it must stay
            // after that put for the organisation's content to win.
            params.put("buyaddress", finishModel.buyOrgModel.getContent());
            params.put("buycode", finishModel.buyOrgModel.servDealerCode);
            params.put("buyid", finishModel.buyOrgModel.servDealerId);

        }
        // The eight product fields come together from machineModel, or all are left out when it is
        // null.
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
        LogUtils.LOGD("Network", "addInstallMachine finishModel=" + finishModel);
        LogUtils.LOGD("Network", "addInstallMachine params=" + params);

        OkHttpClientManager.post(Constant.sitUrl + "addInstall/", params, listener);
    }

    public void addNewOrder(UserModel u, OrderModel data, FinishOrderModel result, StringCallback listener) {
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

        // With a null result only the order fields above are posted, and no fault or repair
        // details are sent.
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
        params.put("password", model.getPassword());
        // If attaching the picture file throws, the exception is printed and the request still
        // goes out without userpic.
        try {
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
        // usertype is always "2" here, whatever the model holds.
        params.put("usertype", "2");
        params.put("ability", model.getAbility());
        OkHttpClientManager.post(Constant.sitUrl + "userset/", params, listener);
    }

    public void checkClaim(UserModel u, String orderNo, String viewFlag, String claimreason, String url, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", u.getUserid());
        params.put("token", u.getToken());
        params.put("orderno", orderNo);
        params.put("viewflag", viewFlag);
        // The url argument is sent as the type value. The endpoint itself is fixed to
        // checkPreclaim.
        params.put("type", url);
        params.put("reason", claimreason);
        LogUtils.LOGD("Network", "checkPreclaim params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "checkPreclaim/", params, listener);
    }

    public void getCity(UserModel u, String cityid, String cityFlag, StringCallback listener) {
        // 获取城市
        RequestParams params = new RequestParams();
        params.put("userid", u.getUserid());
        params.put("token", u.getToken());
        params.put("row_id", cityid);
        // The flag key is only sent when cityFlag is non-empty.
        if (!TextUtils.isEmpty(cityFlag)) {
            params.put("flag", cityFlag);
        }
        LogUtils.LOGD("Network", "getCity params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "changearea/", params, listener);
    }

    public void verifyCode(String phone, String imei, String verifycode, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("mobile", phone);
        params.put("imei", imei);
        // The verify code is posted with only mobile and imei, with no user session fields.
        params.put("verify", verifycode);
        OkHttpClientManager.post(Constant.sitUrl + "checkcode/", params, listener);
    }

    public void getSkyClass(UserModel u, OrderModel model, String typeid, String type, SkyClassModel skyClassModel, StringCallback listener) {
        getSkyClass(u, model, typeid, type, skyClassModel, 0, listener);
    }

    public void getSkyClass(UserModel u, OrderModel model, String typeid, String type, SkyClassModel skyClassModel, int mode, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", u.getUserid());
        params.put("token", u.getToken());
        // A null model still sends orderno and machineversion keys, just with null values. The sn
        // key is left out entirely.
        params.put("orderno", model == null ? null : model.getOrderno());
        // typeid is sent twice, as typeid and as query.
        params.put("typeid", typeid);// 所选择的typedata
        params.put("opertype", type);
        params.put("query", typeid);// 所选择的typedata
        // sn is sent only when the model has a non-empty getParamSn().
        if (model != null && !TextUtils.isEmpty(model.getParamSn())) {
            params.put("sn", model.getParamSn());
        }

        params.put("machineversion", model == null ? null : model.getMachineversion());//型号
        if (skyClassModel != null) {
            params.put("brand", skyClassModel.brand);
            params.put("machinetype", skyClassModel.machinetype);
            // A classname equal to the resource string batch_format_string_5795 is sent as an
            // empty string rather than as that text. Any other value, null included, is sent as
            // is.
            if (YXGApp.getIdString(R.string.batch_format_string_5795).equals(skyClassModel.classname)) {
                params.put("classname", "");
            } else {
                params.put("classname", skyClassModel.classname);
            }
            // The same resource-string check applies to typename independently, so one of the two
            // can be blanked while the other is kept.
            if (YXGApp.getIdString(R.string.batch_format_string_5795).equals(skyClassModel.typename)) {
                params.put("typename", "");
            } else {
                params.put("typename", skyClassModel.typename);
            }
            params.put("spec", skyClassModel.spec);
        }
        LogUtils.LOGD("Network", "getSkyClass params:" + params);
        // Any non-zero mode posts to a fixed path on sitUrl_base and returns before the endpoint
        // choice below, so orderno, sn and the other fields go to the inventory category call
        // unchanged.
        if (mode != 0) {
            OkHttpClientManager.post(Constant.sitUrl_base + "/Api/Inventory/getbscatory", params, listener);
            return;
        }

        // The endpoint is picked in three passes. A non-null model decides by its own isSky()
        // alone, because the second pass overrides HelpUtils.isSky(). HelpUtils.isSky() only
        // matters when model is null. The third pass then sends sky or model-less lookups with
        // skyClassModel.isServer set to getpartlist.
        String url = (!HelpUtils.isSky() && !(model != null && model.isSky())) ? "getPart" : "skygetpart";
        // 非sky的订单统一用getPart
        if (model != null) {
            if (!model.isSky()) {
                url = "getPart";
            }
        }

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
        params.put("userid", u.getUserid());
        params.put("token", u.getToken());
        params.put("orderno", orderNo);
        // The content argument fills repairtime and the time argument fills remark.
        params.put("repairtime", content);// 改时间
        params.put("remark", time);// 改备注
        params.put("type", reason);
        params.put("changereason", changeReason);
        LogUtils.LOGD("Network", "changeOrder params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "changeorder/", params, listener);
    }

    public void drawCash(UserModel u, String cash, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", u.getUserid());
        params.put("token", u.getToken());
        params.put("cash", cash);
        OkHttpClientManager.post(Constant.sitUrl + "drawcash/", params, listener);
    }

    public void getValidateCode(String token, String phone, String masterNo, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("mobile", phone);
        params.put("token", token);
        params.put("master_no", masterNo);
        params.put("type", "2");
        // This goes to sitUrl_register rather than sitUrl, with type fixed at "2". No userid is
        // sent.
        OkHttpClientManager.post(Constant.sitUrl_register + "sendcode/", params, listener);
    }

    public void getFault(UserModel model, String machinetype, String code, String orderId, StringCallback listener) {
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
        getMaster(model, orderid, typeid, null, listener);
    }

    public void getMaster(UserModel model, String orderid, String typeid, ReturnInfo.UserInfo userInfo, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", model.getUserid());
        params.put("token", model.getToken());
        params.put("orderno", orderid);
        params.put("type", typeid);
        // Region fields are added only when userInfo is given. The four-argument overload passes
        // null, so it never sends them.
        if (userInfo != null) {
            params.put("province", userInfo.getProvince());
            params.put("city", userInfo.getCity());
            params.put("county", userInfo.getCounty());
        }
        LogUtils.LOGD("Network", "getMaster params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "masterlist/", params, listener);
    }

    public void getInventory(UserModel userModel, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        LogUtils.LOGD("Network", "getInventory params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getinventory/", params, listener);
    }

    public void payCash(String orderId, String imagelists, String autoType, String note, StringCallback listener) {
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
        params.put("userid", u.getUserid());
        params.put("token", u.getToken());
        params.put("adminid", u.getAdminid());
        params.put("type", typeid);
        params.put("orderno", orderNo);
        // When typeid is "3", the machinetype argument is sent as brand and classcode as
        // machinetype.
        if ("3".equals(typeid)) {
            params.put("brand", machinetype);
            params.put("machinetype", classcode);
        }

        LogUtils.LOGD("Network", "getMachine params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "machineconfig2/", params, listener);
    }

    public void getProvince(UserModel model, String cityFlag, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", model.getUserid());
        params.put("token", model.getToken());
        // The flag key is only sent when cityFlag is non-empty, the same rule as getCity.
        if (!TextUtils.isEmpty(cityFlag)) {
            params.put("flag", cityFlag);
        }
        OkHttpClientManager.post(Constant.sitUrl + "getprovincelist/", params, listener);
    }

    public void getBuyAddressName(UserModel u, StringCallback listener) {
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
        params.put("issure", state);
        params.put("page", page);
        params.put("pagesize", pageSize);
        params.put("datatype", type);
        // The type sent is derived from state: state 0 sends 1 and any other state sends 2, while
        // issure carries the raw state. For example, state 3 sends issure=3 and type=2.
        params.put("type", state == 0 ? 1 : 2);
        if (dateModel != null) {
            // A dateModel with type 0 filters by month, and any other type filters by start and
            // end date. A null dateModel sends no date filter.
            if (dateModel.type == 0) {
                params.put("month", dateModel.getMonth());
            } else {
                params.put("startdate", dateModel.getStart());
                params.put("enddate", dateModel.getEnd());
            }
        }
        LogUtils.LOGD("Network", "getIncome params=" + params);
        // HelpUtils.isSky() switches the whole query to the incomeList endpoint with the same
        // parameters.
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
        params.put("id", result.id);
        // result.cash_detail must be non-null, since every detail field below is read from it.
        params.put("orderno", result.cash_detail.orderno);
        // The flag key is only present when flag is 1. Other values, 0 included, omit it instead
        // of sending them.
        if (flag == 1) {
            params.put("flag", flag);
        }
        params.put("price", result.cash_detail.price);
        params.put("ticketprice", result.cash_detail.ticketprice);
        params.put("ticketno", result.cash_detail.ticketno);
        params.put("expressno", result.cash_detail.expressno);
        // The app's version code and name go with each cash request, read from the application
        // instance.
        params.put("versioncode", BaseFragment.getVersionCode(YXGApp.getInstance()));
        params.put("versionname", BaseFragment.getVersionName(YXGApp.getInstance()));
        params.put("expresscompany", result.cash_detail.expresscompany);
        params.put("note", result.cash_detail.note);
        params.put("ticketcode", result.cash_detail.ticketcode);
        params.put("piclist", HelpUtils.getPicListString(result.cash_detail.piclist));
        if (dateModel != null) {
            params.put("keyword", dateModel.keyword);
            params.put("cashtype", dateModel.getCashTypeId());
            // Only dateModel.type 2 sends datetype "2". Type 0, the month case, and every other
            // type send "1".
            params.put("datetype", dateModel.type == 2 ? "2" : "1");
            if (dateModel.type == 0) {
                params.put("month", dateModel.getMonth());
            } else {
                // Non-empty static dates from DateActionNewView take priority over the dateModel
                // range, each end checked separately. For example, a set startDate with an empty
                // endDate sends that startDate with dateModel.getEnd().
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
        // Only sn is sent, with no userid or token.
        params.put("sn", sn);

        LogUtils.LOGD("Network", "getmachinewithsn params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getmachinewithsn", params, listener);
    }

    public void getAllAccessory(String orderNo, String appid, StringCallback listener) {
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
