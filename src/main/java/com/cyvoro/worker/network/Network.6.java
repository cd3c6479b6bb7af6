package com.cyvoro.worker.network;
import android.text.TextUtils;
import android.util.Log;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.okhttpmanager.OkHttpClientManager;
import com.cyvoro.worker.manager.okhttpmanager.RequestParams;
import com.cyvoro.worker.model.AsdAddressModel;
import com.cyvoro.worker.model.ClaimModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SignModel;
import com.cyvoro.worker.model.SkyTrackModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import java.util.List;

/**
 * 访问网络的代码
 *
 */

public class Network {
	/**
	 * Set through setUserModel. Methods that take no UserModel argument read userid and token
	 * through getUserModel() instead.
	 */
	private UserModel userModel;

	/**
	 * Uses the held user rather than an argument. It is the only call here that also sends adminid
	 * taken from that user.
	 */
	public void partDetail(String billid, String type, final StringCallback callback) {
		RequestParams params = new RequestParams();
		params.put("userid", getUserModel().getUserid());
		params.put("token", getUserModel().getToken());
		params.put("adminid", getUserModel().getAdminid());
		params.put("type", type);
		params.put("orderno", billid);
		LogUtils.LOGD("Network", "getAllAccessory params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "partdetail/", params, callback);
	}
	
	public void payCash(String orderno, String cashproof, String paytype, final StringCallback callback) {
		RequestParams params = new RequestParams();
		params.put("userid", getUserModel().getUserid());
		params.put("token", getUserModel().getToken());
		params.put("orderno", orderno);
		params.put("paytype", paytype);
		// The proof string is sent under piclist.
		params.put("piclist", cashproof);
		LogUtils.LOGD("Network", "paymoney params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "paymoney", params, callback);
	}
	
	public void payFinish(UserModel userModel, String billid, String payway, String money, String note, final StringCallback callback) {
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
		// display is sent under opertype.
		params.put("opertype", display);
		LogUtils.LOGD("Network", "preclaim params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "preclaim/", params, callback);
	}
	
	public void prefinish(String billid, final StringCallback callback) {
		RequestParams params = new RequestParams();
		// Credentials come from the held user, so setUserModel must have supplied one first.
		params.put("userid", getUserModel().getUserid());
		params.put("token", getUserModel().getToken());
		params.put("orderno", billid);
		LogUtils.LOGD("Network", "prefinish params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "prefinish/", params, callback);
	}
	
	public void queryFix(UserModel userModel, String sn, final StringCallback callback) {
		RequestParams params = new RequestParams();
		params.put("token", userModel.getToken());
		params.put("userid", userModel.getUserid());
		params.put("sn", sn);
		LogUtils.LOGD("Network", "queryFix searchwarranty params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "searchwarranty/", params, callback);
	}

	public void rebutorder(UserModel userModel, String billid, String reason, final StringCallback callback) {
		RequestParams params = new RequestParams();
		params.put("token", userModel.getToken());
		params.put("userid", userModel.getUserid());
		
		params.put("orderno", billid);
		params.put("reason", reason);
		LogUtils.LOGD("Network", "rebutorder params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "rebutorder/", params, callback);
	}

	public void register(String msg, String name, String userid, String mobile, String pwd, String adminid, String vcode, String superior,
			final StringCallback callback) {
		// Registration carries no token. The path is sitUrl_register plus msg plus "/", so msg
		// picks the endpoint; type and usertype are fixed at "2".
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
		RequestParams params = new RequestParams();
		params.put("orderno", billid);
		// Credentials come from the held user, and the request posts to waitback.
		params.put("token", getUserModel().getToken());
		params.put("userid", getUserModel().getUserid());
		LogUtils.LOGD("Network", "rejectCash params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "waitback", params, callback);
	}

	public void rejectDriver(UserModel userModel, String billid, String reason, final StringCallback callback) {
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
		params.put("note", reason);
		params.put("token", userModel.getToken());
		params.put("orderno", billid);
		
		// 按操作类型选择接口
		String method = "traceorder/";
		// The path is chosen by rejectType: 0 goes to rejectorder, 1 to cancelorder, 2 and 3 both
		// to addtrailer, and 2000 to checkrrefuse. 4 and every other value fall back to
		// traceorder, the starting value above.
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
		
		// Null and empty strings are both left out, so the server sees no followStatus or remark
		// key rather than an empty one.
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
		LogUtils.LOGD("Network", "saveFinishMsg params=" + params + "\nfinishMessage=" + finishOrder);
		OkHttpClientManager.post(Constant.sitUrl + "finishordersave/", params, callback);
	}

	public void savePic(UserModel worker, String billid, String picpath, int type, long innerid, String msg, String imagesize, String longitude,
			String latitude, final StringCallback callback) {
		RequestParams params = new RequestParams();
		params.put("token", worker.getToken());
		params.put("userid", worker.getUserid());
		params.put("orderno", billid);
		// The picture id is sent only for type 2; for any other type innerid is ignored.
		if(type==2) {
			params.put("id", innerid);
		}
		// Java string concatenation turns null into "null", so a null picpath, longitude, latitude
		// or msg reaches the server as the text "null" rather than being left out.
		params.put("type", type + "");
		params.put("picurl", picpath + "");
		params.put("lng", "" + longitude);
		params.put("lat", "" + latitude);
		params.put("desc", "" + msg);
		params.put("imagesize", imagesize);
		Log.d("Network", "savePic params = " + params);
		OkHttpClientManager.post(Constant.sitUrl + "savepic3/", params, callback);
	}

	public void saveRemark(UserModel worker, String billid, String remark, final StringCallback callback) {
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
		params.put("keyword", keyword);
		// agency is sent under factory, and state under viewflag.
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
		// keyword and type are left out when null or empty, while innertype and servicemode are
		// always put.
		if(!TextUtils.isEmpty(keyword)) {
			params.put("keyword", keyword);
		}
		params.put("innertype", innertype);
		if(!TextUtils.isEmpty(type)) {
			params.put("type", type);
		}
		// state is sent under servicemode.
		params.put("servicemode", state);
		
		LogUtils.LOGD("Network", "searchOrder2 params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "searchorder2/", params, callback);
	}

	public void sendBack(UserModel worker, String billid, String express, final StringCallback callback) {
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
		// agency is sent under fault.
		params.put("fault", agency);
		LogUtils.LOGD("Network", "sendDepot params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "innertowarehouse/", params, callback);
	}

	public void sendFixer(UserModel worker, String billid, String fixerid, String agency, String remark, final StringCallback callback) {
		RequestParams params = new RequestParams();
		params.put("userid", worker.getUserid());
		params.put("token", worker.getToken());
		params.put("orderno", billid);
		// fixerid goes as outterid, and agency as fault.
		params.put("outterid", fixerid);
		params.put("fault", agency);
		params.put("note", remark);
		LogUtils.LOGD("Network", "sendFixer params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "innertooutter/", params, callback);
	}

	public void setUserModel(UserModel userModel) {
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
		// A null or empty picture list is sent as the literal "[]", so piclist is always a JSON
		// array and never the Gson output for null.
		if(list == null || list.size() == 0) {
			params.put("piclist", "[]");
		} else {
			params.put("piclist", YXGApp.sGson.toJson(signModel.piclist));
		}
		
		LogUtils.LOGD("Network", "signIn punchcard signModel="+ signModel);
		// isNewMethod true posts to addattence/, and false posts to addattence2/.
		OkHttpClientManager.post(Constant.sitUrl + (signModel.isNewMethod ? "addattence/" : "addattence2/"), params, callback);
	}

	public void signOrder(UserModel worker, String billid, String express, final StringCallback callback) {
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
		
		params.put("username", worker.getUsername());
		params.put("orderno", order.getOrderno());
		params.put("type", order.type);
		params.put("sn", order.getSn());
		params.put("mac", order.getMac());
		params.put("machinebrand", order.getMachinebrand());
		params.put("machinetype", order.getMachinetype());
		params.put("machineversion", order.getMachineversion());
		
		params.put("isInsurance", isInsurance);
		// cost is sent under insuranceNo.
		params.put("insuranceNo", cost);
		params.put("reason", order.note);
		params.put("identificationResult", order.mIdentificationResult);
		
		params.put("failedTreatmentMeasures", order.mFailedTreatmentMeasures);
		params.put("nopassreason", order.mNopassreason);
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
		 
		 // type is fixed to "repair" for every call.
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
		 
		 // The parts info string wins when it is non-empty. A null or empty one falls back to
		 // getParts().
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
		 
		 // The value is inverted: isServer true sends "0", and false sends "1".
		 params.put("checkairno", finishOrder.isServer? "0" : "1");
		 
		 LogUtils.LOGD("Network", "skyFinishInner isInner="+ isInner +", params="+ params);
		 OkHttpClientManager.post(Constant.sitUrl + "skyfinishinner/", params, callback);
    
	 }
	
	public void skyFinishOrder(UserModel worker, FinishOrderModel finishOrder, String yanbao, String accessory, String tuoji, final String shoplist, boolean isInner, String lng,
			String lat, final StringCallback callback) {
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
		// accessory and shoplist are separate arguments and go under separate keys, while
		// skyFinishInner sends its shoplist under accessory.
		params.put("shoplist", shoplist);
		// Coordinates are sent only when both are non-empty. Unlike skyFinishInner, there is no
		// fallback to the current location, so either both keys are sent or neither is.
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
		// fix is sent under isinnerrepair.
		params.put("isinnerrepair", fix);
		LogUtils.LOGD("Network", "skyinnerrepair params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "skyinnerrepair/", params, callback);
	}

	public void startAccept(UserModel worker, double longitude, double latitude, float speed, final StringCallback callback) {
		RequestParams params = new RequestParams();
		params.put("lng", "" + longitude);
		params.put("lat", "" + latitude);
		// The "" + prefix turns a null userid or token into the text "null". Username and mobile
		// below are passed as they are.
		params.put("userid", "" + worker.getUserid());
		params.put("token", "" + worker.getToken());
		params.put("speed", "" + speed);
		params.put("username", worker.getUsername());
		params.put("mobile", worker.getMobile());
		OkHttpClientManager.post(Constant.sitUrl + "startorder/", params, callback);
	}

	public void stopAccept(UserModel worker, double longitude, double latitude, float speed, final StringCallback callback) {
		RequestParams params = new RequestParams();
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
		// The model's trailer fields are sent under track keys: trailerreason as trackreason, and
		// trailertype as tracktype below.
		params.put("trackreason", trakModel.trailerreason);
		params.put("note", trakModel.note);
		params.put("tracktype", trakModel.trailertype);
		params.put("type", type == 10000 ? "1" : "2");

		LogUtils.LOGD("Network", "trackOrder params=" + params);
		OkHttpClientManager.post(Constant.sitUrl + "trackOrder/", params, callback);
	}
	
	public void tracker(UserModel worker, String billid, String agency, String remark, final StringCallback callback) {
		RequestParams params = new RequestParams();
		params.put("userid", worker.getUserid());
		params.put("token", worker.getToken());
		params.put("orderno", billid);
		// agency is sent under reason.
		params.put("reason", agency);
		params.put("remark", remark);
		OkHttpClientManager.post(Constant.sitUrl + "waittrailer/", params, callback);
	}

	public void tradeRecord(UserModel worker, int pageSize, int page, final StringCallback callback) {
		RequestParams params = new RequestParams();
		params.put("userid", worker.getUserid());
		params.put("token", worker.getToken());
		// page and pagesize go as ints here, while searchClaim and searchOrder send them as
		// strings.
		params.put("page", page);
		params.put("pagesize", pageSize);
		OkHttpClientManager.post(Constant.sitUrl + "traderecord/", params, callback);
	}
	
	public void updateAddress(UserModel worker, AsdAddressModel address, final StringCallback callback) {
		RequestParams params = new RequestParams();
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
		// Unlike the other calls, this one goes to sitUrl_base with a full path instead of under
		// sitUrl.
		OkHttpClientManager.post(Constant.sitUrl_base + "/Api/Address/updateAddress", params, callback);
	}
}
