package com.cyvoro.worker.network;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.okhttpmanager.OkHttpClientManager;
import com.cyvoro.worker.manager.okhttpmanager.RequestParams;
import com.cyvoro.worker.model.DateModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.OutterModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.SkyFaultModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LocalPersistence;
import com.cyvoro.worker.utils.LogUtils;

import java.io.File;
import java.util.List;

/**
 * Builds request parameters for each server call and hands them to OkHttpClientManager. Results
 * come back through the StringCallback. Most calls carry the userid and token of the user they are
 * given, or of getUserModel(). Paths are appended to Constant.sitUrl, and a few go to
 * Constant.sitUrl_login.
 */
public class Network {
    /**
     * Cached logged-in user. It is filled lazily by getUserModel() and stays cached for later
     * calls.
     */
    private UserModel userModel;


    public void isOnline(UserModel userModel, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        OkHttpClientManager.post(Constant.sitUrl + "ismonline/", params, listener);
    }

    public void getUserInfo(UserModel userModel, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        LogUtils.LOGD("Network", "getUserInfo params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getmasterinfo/", params, listener);
    }

    
    public void getSolution(UserModel userModel, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        OkHttpClientManager.post(Constant.sitUrl + "getsolution/", params, listener);
    }



    public void logout(String token, String userid, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("token", token);
        OkHttpClientManager.post(Constant.sitUrl + "logout/", params, listener);
    }


    /**
     * Returns the cached user, loading it lazily from "worker.dat" on first use. It never returns
     * null. When nothing is stored, a blank UserModel is used, and that blank is not written back
     * to the file.
     */
    public UserModel getUserModel() {
        if (userModel == null) {
            userModel = (UserModel) LocalPersistence.readObjectFromFile(YXGApp.sInstance, "worker.dat");
            getInstance().setUserModel(userModel);
        }
        // The blank fallback lets callers call getUserid()/getToken() without a null check. Those
        // calls then return whatever a new UserModel holds.
        if (userModel == null)
            userModel = new UserModel();
        // A login flag without a userid is treated as inconsistent state. The flag is cleared here
        // and Utils.logout runs, so the caller gets a logged-out model instead of one that sends
        // an empty userid.
        if (userModel.isLogin() && TextUtils.isEmpty(userModel.getUserid())) {
            userModel.setLogin(false);
            Utils.logout(YXGApp.sInstance, false);
        }
        return userModel;
    }


    /**
     * This goes to the login base URL, not sitUrl, with type fixed at "2".
     */
    public void getValidateCode(String token, String mobile, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        params.put("token", token);
        params.put("type", "2");
        OkHttpClientManager.post(Constant.sitUrl_login + "sendcode/", params, listener);
    }




    public void getSign(String userid, String token, int pagesize, int page, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("token", token);
        params.put("page", page + "");
        params.put("pagesize", pagesize + "");
        OkHttpClientManager.post(Constant.sitUrl + "getattence/", params, listener);
    }



    /**
     * searchStr is sent under the key "factory". page and pagesize are turned into decimal
     * strings, e.g. 2 becomes "2".
     */
    public void getPreclaims(UserModel userModel, String type, String searchStr, int pagesize, int page, StringCallback listener) {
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




    /**
     * The imel argument is sent under the key "imei". Unlike most calls here, this one goes
     * through OkHttpClientManager.get on the login base URL.
     */
    public void kickoff(String imel, String mobile, String password, String channelid, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("imei", imel);
        // Only debug builds that are not the sky variant override the caller's channelid with
        // "-1". Every other build sends channelid unchanged.
        if (Constant.DEBUG_MODE && !HelpUtils.isSky()) {
            channelid = "-1";
        }
        params.put("channelid", channelid);
        OkHttpClientManager.get(Constant.sitUrl_login + "kickoff/", params, listener);
    }

    /**
     * lng and lat are turned into text with Java's double-to-string form, e.g. 22.5 becomes
     * "22.5".
     */
    public void location(UserModel userModel, double lng, double lat, StringCallback listener) {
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
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("adminid", userModel.getAdminid());
        OkHttpClientManager.post(Constant.sitUrl + "trailercause/", params, listener);
    }

    /**
     * v selects the endpoint. 2 posts to getuserrole and any other value posts to addmanangerole.
     * Neither path has a trailing slash. v is also sent as "type", put as an int and not as a
     * string.
     */
    public void isManager(int v, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        params.put("type", v);
        LogUtils.LOGD("Network", "addmanangerole params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + (v == 2 ? "getuserrole" : "addmanangerole"), params, listener);
    }

    public void managerAccept(UserModel userModel, String factorynumber, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("factorynumber", factorynumber);
        LogUtils.LOGD("Network", "managerAccept factorynumber params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "providerReceiptOrder/", params, listener);
    }

    public void managerRefuse(UserModel userModel, String factorynumber, String reason, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("factorynumber", factorynumber);
        params.put("reason", reason);
        OkHttpClientManager.post(Constant.sitUrl + "providerRejectOrder/", params, listener);

    }

    public void getStuffOrigin(UserModel userModel, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("adminid", userModel.getAdminid());
        OkHttpClientManager.post(Constant.sitUrl + "materialorigin/", params, listener);
    }

    public void getYanbao(UserModel userModel, StringCallback listener) {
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
        // isself is always "1" for this call.
        params.put("isself", "1");
        LogUtils.LOGD("Network", "getservicename params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getservicename/", params, listener);
    }

    public void getordertype(UserModel userModel, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        OkHttpClientManager.post(Constant.sitUrl + "getordertype/", params, listener);
    }

    /**
     * The ordername argument is sent under the key "orderno", and type under "machinetype".
     */
    public void getSecondclass(UserModel userModel, String type, String ordername, String version, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("version", version);
        params.put("orderno", ordername);
        params.put("machinetype", type);
        LogUtils.LOGD("Network", "getsecondclass params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getsecondclass/", params, listener);
    }

    /**
     * Several arguments go out under different names: type as machinetype, mode as servicemode,
     * kind as ordername, brand as machinebrand.
     */
    public void getResult(UserModel userModel, String orderno, String brand, String type,
                          String mode, String kind, String secondclass, String originname, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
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

    /**
     * This is one of the few calls on the login base URL. Userid and token come from the cached
     * user, not from an argument.
     */
    public void getServiceTypes(String orderno, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        params.put("orderno", orderno);
        OkHttpClientManager.post(Constant.sitUrl_login + "getservicetypes/", params, listener);
    }

    public void getRemark(UserModel userModel, String orderno, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("orderno", orderno);
        OkHttpClientManager.post(Constant.sitUrl + "remarktimes/", params, listener);
    }

    public void getRemarklist(UserModel userModel, String orderno, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("orderno", orderno);
        OkHttpClientManager.post(Constant.sitUrl + "getRemarklist/", params, listener);
    }

    public void masterinfo(String token, String userid, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("userid", userid);
        OkHttpClientManager.post(Constant.sitUrl + "masterinfo/", params, listener);
    }

    public void mantainfinish(UserModel userModel, String orderno, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        // String.valueOf on a null String resolves to the Object overload and yields the text
        // "null".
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
        // If building or attaching the picture throws, for example when getUserpic() is null and
        // new File(null) raises NullPointerException, the error is only printed. The request is
        // still posted, without userpic.
        try {
            params.put("userpic", new File(userModel.getUserpic()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("type", "2");
        OkHttpClientManager.post(Constant.sitUrl + "masterverify/", params, listener);
    }


    /**
     * Routing depends on isSky, Common.isNiuentai() and type together. For sky, every type posts
     * to getwaittrack/, and only types 1 and 2 add a showtype of "0" or "1". For the other branch,
     * type 1 posts to getwaittrack/ and any other type posts to gettrack2/. In the last branch, a
     * type other than 1, 2 or 3 sends no request, so the listener is never called.
     */
    public void getTrack(UserModel userModel, int type, boolean isSky, int pagesize, int page, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("page", page + "");
        params.put("pagesize", pagesize + "");
        // This is logged before showtype is added, so on the sky path the logged params never show
        // it.
        LogUtils.LOGD("Network", "getTrack params=" + params);
        if (isSky) {
            if (type == 1) {
                params.put("showtype", "0");
            } else if (type == 2) {
                params.put("showtype", "1");
            }
            OkHttpClientManager.post(Constant.sitUrl + "getwaittrack/", params, listener);
        } else {
            if (Common.isNiuentai()) {
                OkHttpClientManager.post(Constant.sitUrl + (type == 1 ? "getwaittrack/" : "gettrack2/"), params, listener);
            } else {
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
        // type is sent only when it is 1, 2 or 3. Any other value requests the list with no type
        // key.
        if (type == 1 || type == 2 || type == 3) {
            params.put("type", type);
        }
        LogUtils.LOGD("Network", "getSectionList params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getSectionList/", params, listener);
    }

    public void getSettleInfo(String orderno, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("orderno", orderno);
        params.put("token", getUserModel().getToken());
        params.put("userid", getUserModel().getUserid());
        LogUtils.LOGD("Network", "getSettleInfo params=" + params);
        // The endpoint has no trailing slash, unlike most paths in this class.
        OkHttpClientManager.post(Constant.sitUrl + "waitsettleinfo", params, listener);
    }

    public void getPayedIncome(DateModel datemodel,int type, int pagesize,int page,
                               StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
            // datemodel is dereferenced without a check here, so it must be non-null. type 0 sends
            // only month, and any other type sends only the start/end range.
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
        // Here datemodel may be null, in which case no date fields and no datetype are sent at
        // all.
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
        // Sky builds post to organ_income, the same endpoint getPayedIncome uses. Other builds
        // post to paylist.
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
        BDLocation bdpos = LocationService.bdLocation;
        // Coordinates are attached only when a fix exists and its latitude is above 0.1. A zero or
        // unset position therefore leaves arrivelat/arrivelng out entirely rather than sending
        // 0.0.
        if (bdpos != null && bdpos.getLatitude() > 0.1) {
            params.put("arrivelat", LocationService.bdLocation.getLatitude() + "");
            params.put("arrivelng", LocationService.bdLocation.getLongitude() + "");
        }
        LogUtils.LOGD("Network", "order_set_ouot params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "order_set_ouot/", params, listener);
    }

    public void logisticsShipments(String orderno, String list, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        params.put("orderno", orderno);
        params.put("list", list);
        OkHttpClientManager.post(Constant.sitUrl + "logisticsShipments/", params, listener);
    }

    /**
     * order is sent as "orderno" next to the paging fields.
     */
    public void getlogisticsStoreList(int type, int pagesize, int page, String order, StringCallback listener) {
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
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        OkHttpClientManager.post(Constant.sitUrl + "parttype/", params, listener);
    }

    public void getSkyChip(String version, StringCallback listener) {
        UserModel userModel = getUserModel();
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("machineversion", version);
        LogUtils.LOGD("Network", "skygetchip params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "skygetchip/", params, listener);
    }

    /**
     * page is always 0 here, so only the first page of banners is requested. Its size comes from
     * the caller as a string.
     */
    public void getSkyBanner(String pagesize, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        params.put("pagesize", pagesize);
        params.put("page", 0);
        LogUtils.LOGD("Network", "bannerList params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "bannerList", params, listener);
    }

    /**
     * type is sent twice, as both "id" and "type". Positions 1–4 each map to their own list. Any
     * other position, including 0 or negatives, falls through to repairMachineList.
     */
    public void getSkyStatistics(String type, String choosedDate, int position, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        params.put("id", type);
        params.put("date", choosedDate);
        params.put("type", type);
        String method;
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

    /**
     * Endpoint choice: for a sky model, isInner picks skygetfault/ or skygetfault2/. For a model
     * with isSky false, that choice is replaced by getresult/ (inner) or getInstallresult/ (not
     * inner). model must be non-null because its fields are read before the choice.
     */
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
        // Unlike the other fields, type is computed from position by the model and not read from a
        // field.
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
        if (isInner) {
            method = "skygetfault/";
        } else {
            method = "skygetfault2/";
        }
        // This override runs after the isInner choice, so it always wins for non-sky models.
        if(!model.isSky){
            method = isInner?"getresult/":"getInstallresult/";
        }
        OkHttpClientManager.post(Constant.sitUrl + method, params, listener);
    }

    /**
     * The same sn value is sent under both "sn" and "barcode".
     */
    public void getSkyMachine(UserModel userModel, String orderno, String sn, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("orderno", orderno);
        params.put("sn", sn);
        params.put("barcode", sn);
        LogUtils.LOGD("Network", "getSkyMachine params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "getmachineversion/", params, listener);
    }

    /**
     * The picture list is flattened into one "piclist" string by HelpUtils before sending.
     */
    public void outterFinish(UserModel userModel, OutterModel model, List<FinishOrderModel.OrderPic> list,
                             StringCallback listener) {
        RequestParams params = new RequestParams();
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

    /**
     * type is sent as the string "processtype", e.g. 1 becomes "1".
     */
    public void outterProcess(UserModel userModel, String orderno, int type, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("orderno", orderno);
        params.put("processtype", type + "");
        LogUtils.LOGD("Network", "outterProcess params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "outterprocess/", params, listener);
    }

    /**
     * Delegates with null for the fourth argument of the longer overload.
     */
    public void getSkyClass(UserModel userModel, OrderModel order, String version, SkyClassModel model, StringCallback listener) {
        getSkyClass(userModel, order, version, null, model, listener);
    }

    public void getStastics(UserModel userModel, String orderdate, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("orderdate", orderdate);
        params.put("token", userModel.getToken());
        params.put("userid", userModel.getUserid());
        LogUtils.LOGD("Network", "getStastics params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "countorder2/", params, listener);
    }

    /**
     * isSky switches the endpoint between count_agentdetail/ and countdetail2/. The parameters are
     * the same for both.
     */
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
        OkHttpClientManager.post(Constant.sitUrl + (isSky ? "count_agentdetail/" : "countdetail2/"), params, listener);
    }

    /**
     * Delegates with null for the middle argument of the longer overload.
     */
    public void getProvince(UserModel userModel, StringCallback listener) {
        getProvince(userModel, null, listener);
    }

    public void getQuerying(String token, String userid, String orderno, int pagesize, int page, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("page", page + "");
        params.put("pagesize", pagesize + "");
        // String concatenation turns a null token into the literal text "null" rather than leaving
        // it null.
        params.put("token", token + "");
        params.put("userid", userid);
        // The orderno argument is sent as the free-text search key "text".
        params.put("text", orderno);
        LogUtils.LOGD("Network", "getQuerying params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "searchorder/", params, listener);
    }


    public void getPreclaimfault(UserModel userModel, String orderno, String factory, StringCallback listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("orderno", orderno);
        params.put("factory", factory);
        LogUtils.LOGD("Network", "preclaimfault params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "preclaimfault/", params, listener);
    }

}
