package com.cyvoro.worker.network;

import android.text.TextUtils;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.okhttpmanager.OkHttpClientManager;
import com.cyvoro.worker.manager.okhttpmanager.RequestParams;
import com.cyvoro.worker.model.AsdAddressModel;
import com.cyvoro.worker.model.DateModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.InventoryModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.fragments.BaseFragment;
import com.cyvoro.worker.ui.response.CashTemp;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.DateActionNewView;

/**
 * Each method builds one RequestParams carrying the user's userid and token and posts it through
 * OkHttpClientManager. The result reaches the caller only through the StringCallback. Methods with
 * a UserModel parameter use that user, while the rest read getUserModel() again for every field.
 */
public class Network {

	public void delAddress(UserModel mUserModel,AsdAddressModel addressModel, StringCallback stringCallback){
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("id", addressModel.id);
		LogUtils.LOGD("Network", "delAddress params=" + params);
		// Address endpoints are built on Constant.sitUrl_base with their own leading
		// "/Api/Address/" path. All other calls append a bare endpoint name to Constant.sitUrl
		// with no separator.
		OkHttpClientManager.post(Constant.sitUrl_base+"/Api/Address/delAddress", params, stringCallback);
	}

	public void delFinance(String id, StringCallback stringCallback){
		RequestParams params = new RequestParams();
		params.put("id", id);
		params.put("token", getUserModel().getToken());
		params.put("userid", getUserModel().getUserid());
		LogUtils.LOGD("Network", "delFinance params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"delfinance", params, stringCallback);
	}

	public void deleteCard(String cardIds,	StringCallback stringCallback){
		RequestParams params = new RequestParams();
		params.put("userid", getUserModel().getUserid());
		params.put("token", getUserModel().getToken());
		params.put("id", cardIds);
		LogUtils.LOGD("Network", "deleteCard params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"delcard", params, stringCallback);
	}

	public void deleteMachine(String orderno, String ids, StringCallback stringCallback){
		RequestParams params = new RequestParams();
		params.put("userid", getUserModel().getUserid());
		params.put("token", getUserModel().getToken());
		params.put("orderno", orderno);
		params.put("fid", ids);
		LogUtils.LOGD("Network", "deleteMachine params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"deluncommitmachine", params, stringCallback);
	}

	 
	public void deletePic(UserModel mUserModel, String id, String id2,
			StringCallback stringCallback) {
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("orderno", id);
		params.put("id", id2);
		LogUtils.LOGD("Network", "delPreclaimPic params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "delPreclaimPic/", params, stringCallback);
	}
	
	public void delivergoods(UserModel mUserModel,InventoryModel inventoryModel, StringCallback stringCallback){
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
		RequestParams params = new RequestParams();
		params.put("userid", getUserModel().getUserid());
		params.put("token", getUserModel().getToken());
		params.put("orderno", orderno);
		// Concatenating a double uses Double.toString. 114.05 becomes "114.05", but magnitudes
		// below 0.001 switch to exponent form, e.g. 0.0001 becomes "1.0E-4". An unset location of
		// 0.0 is sent as "0.0" rather than being left out.
		params.put("lng", lng+"");
		params.put("lat", lat+"");
		OkHttpClientManager.post(Constant.sitUrl+"depart/", params, stringCallback);
	}
	
	public void depotIn(UserModel mUserModel,String orderno,int isbrokenscreen,String originCode,String carryCode,String overdue,StringCallback stringCallback){
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("orderno", orderno);
		// isbrokenscreen is sent as an int, unlike the string-valued fields around it.
		params.put("isbrokenscreen", isbrokenscreen);
		params.put("brokenscreenorigin", originCode);//碎屏原因id
		params.put("brokenscreenidentify",  carryCode);
		params.put("brokenscreenoa", overdue);
		LogUtils.LOGD("Network", "depotIn params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"warehousestorage/", params, stringCallback);
	}

	public void depotInMulti(UserModel mUserModel,String orderno, StringCallback stringCallback){
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		// The whole string goes under the plural key ordernos. Any joining of several order
		// numbers is up to the caller.
		params.put("ordernos", orderno);
		LogUtils.LOGD("Network", "warehousestorages params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"warehousestorages/", params, stringCallback);
	}

	public void depotOut(UserModel mUserModel,String orderno, String company, String trackno,
						 String bulk, StringCallback stringCallback) {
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
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		// As in depotInMulti, the ordernos value is passed through exactly as the caller built it.
		params.put("ordernos", orderno);
		params.put("logisticscompany", company);
		params.put("logisticsno", trackno);
		params.put("logisticstype", bulk);
		LogUtils.LOGD("Network", "innerdeliveries params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "innerdeliveries/", params,
				stringCallback);
	}
	
	
	public void dispatchOrder(UserModel mUserModel,String orderNo, String workNo, int type, StringCallback stringCallback){
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("orderno", orderNo);
		params.put("mastermobile", workNo);
		// type is passed through unchecked as an int.
		params.put("type", type);
		LogUtils.LOGD("Network", "dispatchOrder params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"orderdispatch/", params, stringCallback);
	}
	

	
	/**
	 * This is the short form, which forwards 0 as the extra argument.
	 */
	public void  drawCash(CashTemp model,  DateModel dateModel,StringCallback stringCallback){
		drawCash(model, dateModel, 0, stringCallback);
	}

	public void drawCashDetail(String id, StringCallback stringCallback) {
		RequestParams params = new RequestParams();
		params.put("userid", getUserModel().getUserid());
		params.put("token", getUserModel().getToken());
		// Version code and name are read from the application instance on every call, so they
		// reflect the installed build.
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
		// Cash type is mapped onto the server's three-valued type. 6 becomes 1, 7 becomes -1, and
		// every other value, including 0, becomes 0. For example, mCashType 7 sends type=-1.
		params.put("type", mCashType == 6 ? 1 : mCashType == 7 ? -1 : 0);
		params.put("page", page + "");
		params.put("pagesize", pageSize + "");
		// With a null dateModel only identity, version, type and paging are sent. No keyword, cash
		// type or date filter is added.
		if (dateModel != null) {
			params.put("keyword", dateModel.keyword);
			params.put("cashtype", dateModel.getCashTypeId());
			// dateModel.type 2 is sent as datetype "3" and every other type as "1". getCashList
			// uses a different mapping for the same type.
			params.put("datetype", dateModel.type == 2?"3":"1");
			// A dateModel.type of 0 sends only month. Any other type sends a startdate/enddate
			// pair instead, and the two are never sent together.
			if (dateModel.type == 0) {
				params.put("month", dateModel.getMonth());
			} else {
				// Dates held in the static DateActionNewView fields take precedence over the
				// model's own range. TextUtils.isEmpty treats both null and "" as unset, and then
				// the code falls back to dateModel.getStart(). Start and end fall back
				// independently, so a request can mix a static start with a model end.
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
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("orderno", orderNo);
		OkHttpClientManager.post(Constant.sitUrl+"brandspay/", params, stringCallback);
	}
	
	

	public void  finishDriver(UserModel mUserModel, String orderNo,StringCallback stringCallback){
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("orderno", orderNo);
		LogUtils.LOGD("Network", "finishDriver params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "skydriverfinish/", params, stringCallback);
	}
	
 	/**
 	 * Only the model-derived fields listed below are sent, and lng/lat are added conditionally.
 	 * Everything else in mFinishModel stays on the device.
 	 */
 	public void finishOrder2(OrderModel mOrderModel, FinishOrderModel mFinishModel, String yanbao, String peijian, String tuoji, boolean isSkyInner,
							 String lng, String lat, StringCallback stringCallback){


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

		// Coordinates are sent only as a pair. If either one is null or empty, both are left out
		// rather than sending half a location.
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
		// The endpoint is picked in a fixed order. isSkyInner wins first, then
		// mOrderModel.isSky(), and otherwise finishOrder3/ is used. mOrderModel is only read when
		// isSkyInner is false, so a null order model is tolerated only on the inner path. The
		// order number itself always comes from mFinishModel, never from mOrderModel.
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
		RequestParams params = new RequestParams();
		params.put("output", "json");
		params.put("ak", "YOUR_BAIDU_MAP_AK");

		// An address, when present, wins and triggers forward geocoding, with city sent alongside
		// it. Otherwise latitude and longitude are used for reverse lookup. If the address is
		// empty and either coordinate is empty, no request is made and stringCallback is never
		// called.
		if(!TextUtils.isEmpty(address)){
			params.put("address", address);
			params.put("city", city);
			OkHttpClientManager.get("http://api.map.baidu.com/geocoder/v2/", params, stringCallback);
		}else if(!TextUtils.isEmpty(latitude)&&!TextUtils.isEmpty(longitude)){
			// Baidu expects latitude first. For example, latitude "22.54" and longitude "114.05"
			// give location=22.54,114.05.
			params.put("location", latitude+","+longitude);
			OkHttpClientManager.get("http://api.map.baidu.com/geocoder/v2/", params, stringCallback);
		}
	}
	
	public void getAccessoryName(UserModel mUserModel,String accessoryId, StringCallback stringCallback){
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("adminid", mUserModel.getAdminid());
		params.put("typeid", accessoryId);
		LogUtils.LOGD("Network", "getAccessoryName params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"accessoryname/", params, stringCallback);
	}
	
	
	
	public void getAccessoryType(UserModel mUserModel,StringCallback stringCallback){
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("adminid", mUserModel.getAdminid());
		OkHttpClientManager.post(Constant.sitUrl+"accessorytype/", params, stringCallback);
	}
	
	public void getAccountBill(String token, String userid, int pagesize, int page,
							   StringCallback stringCallback) {
		RequestParams params = new RequestParams();
		params.put("token", token);
		params.put("userid", userid);
		// page and pagesize are converted to strings before being added.
		params.put("page", page+"");
		params.put("pagesize", pagesize+"");
		LogUtils.LOGD("Network", "recyclebill params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"recyclebill/", params, stringCallback);
	}
	
	public void getAddressList(UserModel mUserModel,StringCallback stringCallback){
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		LogUtils.LOGD("Network", "getAddressList params=" + params);
		OkHttpClientManager.post(Constant.sitUrl_base+"/Api/Address/getAddressList", params, stringCallback);
	}
	
	/**
	 * The optional second argument is passed as null.
	 */
	public void getAllAccessory(String accessoryClassId, StringCallback stringCallback) {
		getAllAccessory(accessoryClassId, null, stringCallback);
	}

	/**
	 * Both optional arguments are passed as null.
	 */
	public void getAllAccessory2(String accessoryClassId, StringCallback stringCallback) {
		getAllAccessory2(accessoryClassId, null, null, stringCallback);
	}

	public void getAppealDetail(String id, StringCallback stringCallback) {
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
		// mCashType is sent unmapped here, unlike drawCashList. The date range also comes only
		// from dateModel, with no DateActionNewView override and no datetype.
		params.put("type", mCashType);
		params.put("page", page + "");
		params.put("pagesize", pageSize + "");
		if (dateModel != null) {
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
		RequestParams params = new RequestParams();
		params.put("userid", getUserModel().getUserid());
		params.put("token", getUserModel().getToken());
		params.put("orderno", orderno);
		OkHttpClientManager.post(Constant.sitUrl+"arrivescanlist/", params, stringCallback);
	}


	public void getAskPrice(UserModel mUserModel,String orderNo, StringCallback stringCallback){
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("orderno", orderNo);
		OkHttpClientManager.post(Constant.sitUrl+"getaskprice/", params, stringCallback);
	}
	
	public void getAuxAddress(UserModel mUserModel,String rowId,StringCallback stringCallback){
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("row_id", rowId);
		LogUtils.LOGD("Network", "getAuxAddress params=" + params);
		OkHttpClientManager.post(Constant.sitUrl_base+"/Api/Address/getAuxAddress", params, stringCallback);
	}

	public void getBill(String token, String userid, String datatype, String month,
						StringCallback stringCallback) {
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
		params.put("userid", getUserModel().getUserid());
		params.put("token", getUserModel().getToken());
		// billyear narrows the list to a single year.
		params.put("billyear", billyear);
		LogUtils.LOGD("Network", "bill getlist params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "bill", params,stringCallback);
	}

	public void getBuyAddressName(UserModel mUserModel,String bulk, StringCallback stringCallback){
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("buytype", bulk);
		LogUtils.LOGD("Network", "getBuyAddressName params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"buyname/", params, stringCallback);
	}
	
	public void getCardDetail(UserModel mUserModel,String orderNo,StringCallback stringCallback){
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
		// isnew is always "1" for this call, whichever endpoint is chosen below.
		params.put("isnew", "1");
		params.put("versioncode", BaseFragment.getVersionCode(YXGApp.getInstance()));
		params.put("versionname", BaseFragment.getVersionName(YXGApp.getInstance()));
		params.put("type", type);
		params.put("datatype", dataType);
		// Date filters are added only when Common.isSkyworth() is true. On other builds the
		// dateModel argument is ignored entirely, and the same check also picks myIncome over
		// myaccount.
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
		params.put("orderno", type);
		LogUtils.LOGD("Network", "getCashDetail params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"income_detail", params, stringCallback);
	}

	 
	public void  getCashList(DateModel dateModel, int mCashType, int pageSize, int page,StringCallback stringCallback){
		RequestParams params = new RequestParams();
		params.put("userid", getUserModel().getUserid());
		params.put("token", getUserModel().getToken());
		params.put("type", mCashType);
		// Unlike drawCashList, page and pagesize are passed as ints rather than pre-built strings.
		params.put("page", page);
		params.put("versioncode", BaseFragment.getVersionCode(YXGApp.getInstance()));
		params.put("versionname", BaseFragment.getVersionName(YXGApp.getInstance()));
		params.put("pagesize", pageSize);
		if(dateModel != null){
			params.put("keyword", dateModel.keyword);
			params.put("cashtype", dateModel.getCashTypeId());
			if (Common.isSkyworth()) {
				// When Common.isSkyworth() is true, type 2 is sent as datatype "3". On every other
				// build it is sent as "2". All remaining types are sent as "1".
				params.put("datatype", dateModel.type == 2?"3":"1");
			} else {
				if (Common.isMaster() || Common.isTaiyy()) {
					params.put("datatype", dateModel.type == 2?"2":"1");
				} else {
					params.put("datatype", dateModel.type == 2?"2":"1");
				}
			}
			// Month versus range follows the same rule as drawCashList, with the static
			// DateActionNewView dates again taking precedence over the model.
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
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		LogUtils.LOGD("Network", "changeOrder params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "getChangeReason/", params, stringCallback);
	}

	public void getCheckFinish(UserModel mUserModel,String orderNo,StringCallback stringCallback){
		RequestParams params = new RequestParams();
		params.put("token", mUserModel.getToken());
		params.put("userid", mUserModel.getUserid());
		params.put("orderno", orderNo);
		LogUtils.LOGD("Network", "getFinish params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"getfinish/", params, stringCallback);
	}
	
	/**
	 * The optional third argument is passed as null.
	 */
	public void getCity(UserModel mUserModel,String areaId, StringCallback stringCallback){
		getCity(mUserModel, areaId, null, stringCallback);
	}
	
	public void getClaimInfo(UserModel mUserModel,String orderno,StringCallback stringCallback){
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken());
		params.put("orderno", orderno); 
		LogUtils.LOGD("Network", "getClaimInfo params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"preclaimInfo/", params, stringCallback);
	}
	
	public void getClaimList(UserModel mUserModel,String shippingType,String id,StringCallback stringCallback){
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken()); 
		params.put("factory", id);
		LogUtils.LOGD("Network", "getClaimList params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"preclaimList/", params, stringCallback);
	}
	
	public void getClaimagency(UserModel mUserModel,String orderNo ,String viewFlag,StringCallback stringCallback){
		RequestParams params = new RequestParams();
		params.put("userid", mUserModel.getUserid());
		params.put("token", mUserModel.getToken()); 
		params.put("orderno", orderNo);
		params.put("viewflag", viewFlag);
		LogUtils.LOGD("Network", "preclaimagency params=" + params);
		OkHttpClientManager.post(Constant.sitUrl+"preclaimagency/", params, stringCallback);
	}
	

}
