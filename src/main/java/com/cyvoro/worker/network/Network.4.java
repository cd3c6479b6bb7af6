package com.cyvoro.worker.network;

import android.text.TextUtils;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.okhttpmanager.OkHttpClientManager;
import com.cyvoro.worker.manager.okhttpmanager.RequestParams;
import com.cyvoro.worker.model.DateModel;
import com.cyvoro.worker.model.FilterModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.PartsTypeModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

public class Network {

    private UserModel userModel;

    public void getConfig(UserModel userModel, StringCallback callback) {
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
        OkHttpClientManager.post(domain + "/Api/Index/getdomain", params, callback);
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
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        OkHttpClientManager.post(Constant.sitUrl + "getfaultlist/", params, callback);
    }

    public void getFaultDown(UserModel userModel, String materialTypeId, String faultTypeId,
                             String faultId, String maintainItemId, String price0,
                             boolean hasDown, StringCallback callback) {
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        params.put("materialTypeId", materialTypeId);
        params.put("phenomenonId", faultTypeId);
        params.put("causeId", faultId);
        params.put("maintainItemId", maintainItemId);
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
        params.put("timetype", filterModel == null ? "0" : filterModel.getTimetype());
        params.put("type", type);
        if (filterModel != null) {
            params.put("startdate", filterModel.getStartStr());
            params.put("enddate", filterModel.getEndStr());
            if (!TextUtils.isEmpty(filterModel.getMasterId())) {
                params.put("masterid", filterModel.getMasterId());
            }
            if (!TextUtils.isEmpty(filterModel.getOrgId())) {
                params.put("organid", filterModel.getOrgId());
            }
        }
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
        params.put("token", userModel.getToken());
        params.put("userid", userModel.getUserid());
        params.put("timetype", filterModel == null ? "0" : filterModel.getTimetype());
        if (filterModel != null) {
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
        getIncome(time, type, 0, page, pageSize, callback);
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
        params.put("machineid", number);
        LogUtils.LOGD("Network", "getInstallMsg params=" + params);
        String method;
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
        getMachine(getUserModel(), snCode, type, id, machineName, callback);
    }

    /**
     * 获取机器列表
     */
    public void getMachineList(OrderModel model, String number, StringCallback callback) {
        RequestParams params = new RequestParams();
        params.put("userid", getUserModel().getUserid());
        params.put("token", getUserModel().getToken());
        params.put("orderno", number);
        LogUtils.LOGD("Network", "getMachineList params=" + params);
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
        params.put("sntype", isWaranty ? "W" : "N");
        params.put("sn", innerType);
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
    public void getOrgList(UserModel model, StringCallback callback) {
        RequestParams params = new RequestParams();
        params.put("userid", model.getUserid());
        params.put("token", model.getToken());
        OkHttpClientManager.post(Constant.sitUrl + "orglist", params, callback);
    }

    /**
     * 根据网点获取技工
     */
    public void getOrgMaster(String id, StringCallback callback) {
        RequestParams params = new RequestParams();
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

}
