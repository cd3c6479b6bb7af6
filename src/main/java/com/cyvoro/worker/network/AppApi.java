/*
 * Declares the app's HTTP API as a Retrofit interface. Each method names one server path, or a
 * path template when it takes a @Path value. Retrofit turns the method's arguments into a
 * form-encoded POST body (a query string for the single GET) and parses the reply into the
 * declared type, which is delivered through an RxJava Observable. Nearly every call repeats the
 * session pair token and userid, and the caller must pass them each time, because the interface
 * holds no state. Several paths are reached by more than one method, either as Java overloads with
 * different field sets or under different names with different reply types. The method chosen
 * therefore decides which fields are sent and how the reply is read.
 */
package com.cyvoro.worker.network;

import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.interf.model.BaseResponse;
import com.cyvoro.worker.model.AddStoreQuestion;
import com.cyvoro.worker.model.BrandAndType;
import com.cyvoro.worker.model.CashLedgerModel;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.CashResponse;
import com.cyvoro.worker.model.ClassAndType;
import com.cyvoro.worker.model.DescModel;
import com.cyvoro.worker.model.FaultState;
import com.cyvoro.worker.model.FinishNewModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.InventoryModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.MaterialInfo;
import com.cyvoro.worker.model.NodeCount;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.PayTypeModel;
import com.cyvoro.worker.model.PriceModel;
import com.cyvoro.worker.model.ReturnInfo;
import com.cyvoro.worker.model.ReturnModel;
import com.cyvoro.worker.model.SearchPartResponse;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.SkyFaultModel;
import com.cyvoro.worker.model.SkyResultModel;
import com.cyvoro.worker.model.TrackModel;
import com.cyvoro.worker.model.VisitDetail;
import com.cyvoro.worker.model.response.CashItem;
import com.cyvoro.worker.model.response.DepositResponse;
import com.cyvoro.worker.model.response.DutyItem;
import com.cyvoro.worker.model.response.FileItem;
import com.cyvoro.worker.model.response.HelperItem;
import com.cyvoro.worker.model.response.MainCashResponse;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.model.response.PayNumber;
import com.cyvoro.worker.model.response.RealOrderResponse;
import com.cyvoro.worker.model.response.ScreenItem;
import com.cyvoro.worker.model.response.WorkOrderResponse;
import com.cyvoro.worker.ui.response.AddOrderOption;
import com.cyvoro.worker.ui.response.AppSetting;
import com.cyvoro.worker.ui.response.ApprovalDetail;
import com.cyvoro.worker.ui.response.ApprovalItem;
import com.cyvoro.worker.ui.response.Belong;
import com.cyvoro.worker.ui.response.BindItem;
import com.cyvoro.worker.ui.response.BjCashDetail;
import com.cyvoro.worker.ui.response.CancelItem;
import com.cyvoro.worker.ui.response.Cancellation;
import com.cyvoro.worker.ui.response.CashDetailItem;
import com.cyvoro.worker.ui.response.Config;
import com.cyvoro.worker.ui.response.CountOrder;
import com.cyvoro.worker.ui.response.CountOrderResponseBase;
import com.cyvoro.worker.ui.response.CouponItem;
import com.cyvoro.worker.ui.response.CtrlResponse;
import com.cyvoro.worker.ui.response.CustomerItem;
import com.cyvoro.worker.ui.response.DealerItem;
import com.cyvoro.worker.ui.response.DepotItem;
import com.cyvoro.worker.ui.response.DispatchOrderResponse;
import com.cyvoro.worker.ui.response.EditReturn;
import com.cyvoro.worker.ui.response.ExchangeInfo;
import com.cyvoro.worker.ui.response.Fucker;
import com.cyvoro.worker.ui.response.GoodsPeopleResponse;
import com.cyvoro.worker.ui.response.GoodsResponseBase;
import com.cyvoro.worker.ui.response.GreeDoingOrder;
import com.cyvoro.worker.ui.response.GreeOrder;
import com.cyvoro.worker.ui.response.GreeOrgan;
import com.cyvoro.worker.ui.response.GreeSaleItem;
import com.cyvoro.worker.ui.response.Jinxiaoshang;
import com.cyvoro.worker.ui.response.LabelResponse;
import com.cyvoro.worker.ui.response.LogisticInfo;
import com.cyvoro.worker.ui.response.MachineImageItem;
import com.cyvoro.worker.ui.response.MaizenResponse;
import com.cyvoro.worker.ui.response.MasterBean;
import com.cyvoro.worker.ui.response.MasterPath;
import com.cyvoro.worker.ui.response.MasterSignBean;
import com.cyvoro.worker.ui.response.NameValue;
import com.cyvoro.worker.ui.response.NetPointResponse;
import com.cyvoro.worker.ui.response.NewExchange;
import com.cyvoro.worker.ui.response.OldPartItem;
import com.cyvoro.worker.ui.response.OrderDetail;
import com.cyvoro.worker.ui.response.OrderNoDetailResponse;
import com.cyvoro.worker.ui.response.Organ;
import com.cyvoro.worker.ui.response.OrganItem;
import com.cyvoro.worker.ui.response.OrganListItem;
import com.cyvoro.worker.ui.response.OssResponse;
import com.cyvoro.worker.ui.response.PanItem;
import com.cyvoro.worker.ui.response.PartStatus;
import com.cyvoro.worker.ui.response.PartsModel;
import com.cyvoro.worker.ui.response.PriceDetail;
import com.cyvoro.worker.ui.response.PriceType;
import com.cyvoro.worker.ui.response.ProvinceResponse;
import com.cyvoro.worker.ui.response.QualityItem;
import com.cyvoro.worker.ui.response.ReasonItem;
import com.cyvoro.worker.ui.response.RepairHitory;
import com.cyvoro.worker.ui.response.ReturnPartDetail;
import com.cyvoro.worker.ui.response.ReturnPartItem;
import com.cyvoro.worker.ui.response.ReturnPartResult;
import com.cyvoro.worker.ui.response.RevertInfo;
import com.cyvoro.worker.ui.response.RevertResponse;
import com.cyvoro.worker.ui.response.RightItem;
import com.cyvoro.worker.ui.response.RunState;
import com.cyvoro.worker.ui.response.SaleFilter;
import com.cyvoro.worker.ui.response.SaleListDetail;
import com.cyvoro.worker.ui.response.SaleListItem;
import com.cyvoro.worker.ui.response.SendCompany;
import com.cyvoro.worker.ui.response.ServiceItem;
import com.cyvoro.worker.ui.response.ServiceName;
import com.cyvoro.worker.ui.response.ShopperResponse;
import com.cyvoro.worker.ui.response.SignResponse;
import com.cyvoro.worker.ui.response.SimpleOrg;
import com.cyvoro.worker.ui.response.SimplePart;
import com.cyvoro.worker.ui.response.SupplyUnit;
import com.cyvoro.worker.ui.response.TempOrgan;
import com.cyvoro.worker.ui.response.ToubaoConfig;
import com.cyvoro.worker.ui.response.UnitItem;
import com.cyvoro.worker.ui.response.ViewHistory;
import com.cyvoro.worker.ui.response.VisitInfo;
import com.cyvoro.worker.ui.response.YunmiExchangeInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation of this interface from the annotations alone. Each path
 * without a leading slash is resolved against the base URL of the Retrofit instance that creates
 * it. The public abstract modifiers on every method are the ones the language gives interface
 * methods anyway. A request is made only when the returned Observable is subscribed, and each
 * subscription runs its own call.
 */
public interface AppApi {
    /**
     * The whole form body comes from the map. Each entry becomes one field named by its key, and
     * nothing else, not even token or userid, is added by this method. A null key or null value
     * makes Retrofit throw while building the request, before anything is sent. An empty map posts
     * an empty form.
     */
    @POST("Api/Index/checkaddorder")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> addGreeOrder(@FieldMap HashMap<String, String> params);

    /**
     * Posts only the session pair, token then userid, for example token=t1&userid=42. The reply is
     * a list envelope whose items are read as AddStoreQuestion.
     */
    @POST("Api/Index/gradeinfo")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<AddStoreQuestion>> addStoreMessage(@Field("token") String token, @Field("userid") String userId);

    /**
     * Uses the same map-driven body as the first method in this interface, with the same null
     * rules, but posts it to the Project controller. The reply data is typed as a plain String.
     */
    @POST("Api/Project/toAddProject")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> addProject(@FieldMap HashMap<String, String> params);

    /**
     * Another map-only form, so the caller builds every field name itself. A missing key simply
     * means that field is absent from the body, not sent empty.
     */
    @POST("Api/Index/addstore")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> addStore(@FieldMap HashMap<String, String> params);

    /**
     * This is the only GET here. token and userid go into the query string, not a body, and a null
     * value drops that parameter from the URL entirely. The leading slash makes Retrofit resolve
     * the path from the host root, so any path segments in the base URL are dropped for this call
     * alone. The reply is read straight into its own response type, without the BaseResponse
     * wrapper.
     */
    @GET("/Api/Index/getOSSSTSTOKEN")
    public abstract Observable<OssResponse> getOssToken(@Query("token") String token, @Query("userid") String userId);

    /**
     * A paged search. page and pagesize are ints and go out as decimal text, so page 2 with
     * pagesize 20 adds page=2&pagesize=20. A null keyword or machinetype is left out of the body
     * rather than sent as an empty field, so callers choose between "absent" and "empty" by
     * passing null or "".
     */
    @POST("Api/Index/checkaddordersearch")
    @FormUrlEncoded
    public abstract Observable<PartResponse> getGreeParts(@Field("adminid") String adminId, @Field("userid") String userId, @Field("token") String token, @Field("keyword") String keyword, @Field("machinetype") String machineType, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * The path ends in a slash, so the request URL does too. The variant near the end of the
     * interface that adds lat and lng keeps the same trailing slash, so both methods reach one
     * URL.
     */
    @POST("Api/Index/getorderinfo2/")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<OrderModel>> getorderinfo2(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo);

    /**
     * Takes the same three fields as the call above but posts to checkinfoorder and reads the data
     * as a single order model, not OrderModel.
     */
    @POST("Api/Index/checkinfoorder")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<GreeOrder>> getOrderDetail(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo);

    /**
     * userid is sent before token here. The order does not matter in a form body, where fields are
     * looked up by name. lat and lng are Strings, so the caller fixes their number format and
     * precision before the call; nothing converts them here.
     */
    @POST("Api/Index/VisitOrderList")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<ViewHistory>> getSkyVisitList(@Field("userid") String userId, @Field("token") String token, @Field("page") int page, @Field("pagesize") int pageSize, @Field("lat") String lat, @Field("lng") String lng);

    /**
     * adminid selects whose masters are listed. The reply is a list envelope of MasterBean items,
     * with no paging fields sent.
     */
    @POST("Api/Index/getmasterbyid")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<MasterBean>> getMasterByOrgan(@Field("token") String token, @Field("userid") String userId, @Field("adminid") String adminId);

    @POST("Api/Index/VisitOrder")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> skyAddVisit(@FieldMap HashMap<String, String> params);

    /**
     * Unlike the list endpoints around it, storeindex is read as a single ViewHistory in a
     * BaseResponse. Location travels as the lat and lng strings.
     */
    @POST("Api/Index/storeindex")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<ViewHistory>> getNearShop(@Field("token") String token, @Field("userid") String userId, @Field("lat") String lat, @Field("lng") String lng);

    /**
     * The id field alone identifies the record. The reply is parsed as one VisitDetail.
     */
    @POST("Api/Index/checkstoreinfo")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<VisitDetail>> getMyVisitDetail(@Field("token") String token, @Field("userid") String userId, @Field("id") String id);

    /**
     * Sends both storeid and storename, plus the caller's lat and lng. A null for either store
     * field drops that field from the body.
     */
    @POST("Api/Index/checkstoreall")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<VisitInfo>> getNearShopInfo(@Field("token") String token, @Field("userid") String userId, @Field("storeid") String storeId, @Field("storename") String storeName, @Field("lat") String lat, @Field("lng") String lng);

    /**
     * Has the same page and location fields as the visit list above, but token comes first and the
     * path is checkstoreself. The element type is ViewHistory in both.
     */
    @POST("Api/Index/checkstoreself")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<ViewHistory>> getMyVisitList(@Field("token") String token, @Field("userid") String userId, @Field("page") int page, @Field("pagesize") int pageSize, @Field("lat") String lat, @Field("lng") String lng);

    /**
     * Sends no page or pagesize, so any paging is left to the server. The date range goes out as
     * the raw startdate and enddate strings chosen by the caller.
     */
    @POST("Api/Index/searcharea")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<ViewHistory>> getNearShopList(@Field("token") String token, @Field("userid") String userId, @Field("type") String type, @Field("area") String area, @Field("startdate") String startDate, @Field("enddate") String endDate, @Field("lat") String lat, @Field("lng") String lng);

    @POST("Api/Index/finishvisit")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> skyFinishVisit(@FieldMap HashMap<String, String> params);

    /**
     * type is an int, so it is always present in the body. duty_role is a String and disappears
     * when null.
     */
    @POST("Api/Index/getdutyinfo")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<DutyItem>> getDutyInfo(@Field("token") String token, @Field("userid") String userId, @Field("type") int type, @Field("duty_role") String dutyRole);

    /**
     * The data is typed as Object, so the type tells callers nothing about the payload beyond the
     * envelope. amount1 and amount2 are passed as text, so no number formatting or rounding
     * happens in this layer.
     */
    @POST("Api/Project/finishpunch")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<Object>> finishpunch(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("piclist") String picList, @Field("amount1") String amount1, @Field("amount2") String amount2);

    /**
     * Returns a raw BaseResponse with no type argument, so no payload type is declared for this
     * call.
     */
    @POST("Api/Index/dtb_time")
    @FormUrlEncoded
    public abstract Observable<BaseResponse> postLinked(@Field("token") String token, @Field("userid") String userId);

    /**
     * Raw BaseListResponse, so no item type is declared. purchasefno is the key that the other
     * procurement calls such as submit_audit and obsolete also send.
     */
    @POST("Api/Inventory/return_order")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse> returnCaigou(@Field("token") String token, @Field("userid") String userId, @Field("note") String note, @Field("purchasefno") String purchaseFno);

    /**
     * ruleid is a single String field. Any list of rule ids must already be joined into one value
     * by the caller.
     */
    @POST("Api/Index/saveMasterMenu")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> saveMasterMenu(@Field("token") String token, @Field("userid") String userId, @Field("ruleid") String ruleId);

    /**
     * data is one form field. Any structured list must be serialised to text by the caller before
     * the call, and Retrofit only form-encodes the resulting string.
     */
    @POST("Api/Inventory/lingyong")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> submitLinyong(@Field("token") String token, @Field("userid") String userId, @Field("ownerid") String ownerId, @Field("data") String data);

    /**
     * Takes exactly the same fields as the signdetail call (checkReceive) but posts to
     * signdetailcode. The reply is typed as a list of String rather than a raw list envelope.
     */
    @POST("Api/Inventory/signdetailcode")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<String>> checkReceiveCode(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("data") String data, @Field("note") String note, @Field("trackno") String trackNo, @Field("express") String express, @Field("depotid") String depotId);

    /**
     * Posts only the session pair. The reply is a list of DepotItem.
     */
    @POST("Api/Inventory/depotlist")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<DepotItem>> getSengDepot(@Field("token") String token, @Field("userid") String userId);

    /**
     * This call and the next two differ only in the path they post to. The middle one parses its
     * items as a different model from the other two.
     */
    @POST("Api/Index/checkmastergetwait")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<GreeOrder>> getGreeAccept(@Field("token") String token, @Field("userid") String userId);

    @POST("Api/Index/checkmastergetservice")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<GreeDoingOrder>> getGreeDoing(@Field("token") String token, @Field("userid") String userId);

    @POST("Api/Index/checkmastergetfinish")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<GreeOrder>> getGreeFinished(@Field("token") String token, @Field("userid") String userId);

    /**
     * userid comes before token here. The field order in the body has no effect on how a form is
     * read.
     */
    @POST("Api/Index/productlistmap")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<SaleFilter>> getFilterData(@Field("userid") String userId, @Field("token") String token);

    /**
     * The list sits inside a BaseResponse, not a BaseListResponse, so callers read it from the
     * data of a single-object envelope.
     */
    @POST("Api/order/get_paytype")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<List<PayTypeModel>>> getPayType(@Field("userid") String userId, @Field("token") String token, @Field("orderno") String orderNo);

    /**
     * Carries ten filter fields. page and pagesize are ints and always sent, while each String
     * filter left null is omitted from the body.
     */
    @POST("Api/Index/productlist")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<GreeSaleItem>> getGreeSaleList(@Field("userid") String userId, @Field("token") String token, @Field("processid") String processId, @Field("discountid") String discountId, @Field("startdate") String startDate, @Field("enddate") String endDate, @Field("keyword") String keyword, @Field("status") String status, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * Takes the same date-range fields as the product list above but returns one Jinxiaoshang
     * object instead of a list.
     */
    @POST("Api/Index/storelist")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<Jinxiaoshang>> getJinxiaos(@Field("token") String token, @Field("userid") String userId, @Field("processid") String processId, @Field("startdate") String startDate, @Field("enddate") String endDate);

    /**
     * This overload of the procurement list sends only status. Its sibling adds showtype, paging
     * and keyword. Java picks the overload from the argument count at compile time, and both post
     * to the same path.
     */
    @POST("Api/Inventory/procurement")
    @FormUrlEncoded
    public abstract Observable<GoodsResponseBase> getCaigouList(@Field("token") String token, @Field("userid") String userId, @Field("status") String status);

    /**
     * Raw list envelope. totalprice and discount are Strings, so the caller controls their decimal
     * format, and data carries the item list already serialised as text.
     */
    @POST("Api/Inventory/add_supply")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse> addSupply(@Field("token") String token, @Field("userid") String userId, @Field("data") String data, @Field("totalprice") String totalPrice, @Field("discount") String discount, @Field("originname") String originName, @Field("purchaseid") String purchaseId, @Field("supplyid") String supplyId, @Field("supplyname") String supplyName, @Field("purchasetype") String purchaseType, @Field("note") String note);

    /**
     * Three methods post to auto_adjust. This one sends id_list, the next sends id with innum, and
     * the codelist variant further down sends codelist, partanumber and innum. Because the path is
     * the same, only type and the set of fields present tell the server which form was used.
     */
    @POST("Api/Inventory/auto_adjust")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> auto_adjust(@Field("userid") String userId, @Field("token") String token, @Field("type") String type, @Field("id_list") String idList);

    /**
     * A single-item form of the call above: id and innum replace id_list.
     */
    @POST("Api/Inventory/auto_adjust")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> auto_adjust_one(@Field("userid") String userId, @Field("token") String token, @Field("type") String type, @Field("id") String id, @Field("innum") String inNum);

    /**
     * The paged overload of the procurement list. showtype, page and pagesize are ints and always
     * present, so a caller cannot leave them out the way it can with keyword.
     */
    @POST("Api/Inventory/procurement")
    @FormUrlEncoded
    public abstract Observable<GoodsResponseBase> getCaigouList(@Field("token") String token, @Field("userid") String userId, @Field("status") String status, @Field("showtype") int showType, @Field("page") int page, @Field("pagesize") int pageSize, @Field("keyword") String keyword);

    /**
     * type and purchasefno pick what is submitted. The reply is a raw list envelope with no
     * declared item type.
     */
    @POST("Api/Inventory/submit_audit")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse> caigouCommitVerfying(@Field("token") String token, @Field("userid") String userId, @Field("type") String type, @Field("purchasefno") String purchaseFno);

    /**
     * Nine fields. Pass null for an unused String filter to drop it, because an empty string would
     * still be sent as an empty field.
     */
    @POST("Api/Index/machineconfig3")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<MachineTypeModel>> machineconfig3(@Field("userid") String userId, @Field("token") String token, @Field("orderno") String orderNo, @Field("adminid") String adminId, @Field("keyword") String keyword, @Field("brand") String brand, @Field("machinetype") String machineType, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * Reads the reply straight into PartResponse, not a BaseListResponse, with the same paging and
     * query shape as the other part searches.
     */
    @POST("Api/Inventory/returntrack_list")
    @FormUrlEncoded
    public abstract Observable<PartResponse> returntrack_list(@Field("adminid") String adminId, @Field("userid") String userId, @Field("token") String token, @Field("query") String query, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * The depot and type strings narrow the organisation's inventory. The reply type is the same
     * PartResponse used by the part searches.
     */
    @POST("Api/Inventory/get_organ_inventory")
    @FormUrlEncoded
    public abstract Observable<PartResponse> caigouGoodsList(@Field("userid") String userId, @Field("token") String token, @Field("query") String query, @Field("depot") String depot, @Field("type") String type, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * The path uses a lowercase sale segment while most calls write Sale. Paths are sent exactly
     * as written, so whether case matters is up to the server.
     */
    @POST("Api/sale/openneworder")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> openneworder(@FieldMap HashMap<String, String> params);

    /**
     * Posts to getpartslist, with an s, which is a different path from the getpartlist calls
     * elsewhere. The items are read as SkyClassModel.
     */
    @POST("Api/Index/getpartslist")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<SkyClassModel>> getOldSimplePart(@Field("adminid") String adminId, @Field("userid") String userId, @Field("token") String token, @Field("orderno") String orderNo, @Field("query") String query, @Field("brand") String brand, @Field("machinetype") String machineType, @Field("classname") String className, @Field("opertype") String operType, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * Posts to the Project controller's getProjectInfo. The getprojectinfo path under Index near
     * the end is a different path with a different reply type.
     */
    @POST("Api/Project/getProjectInfo")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<OrderDetail>> getGreeOrderDetail(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo);

    /**
     * The reply is one TempOrgan object rather than a list, although the data holds organisation
     * details.
     */
    @POST("Api/Index/reportstoreindex")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<TempOrgan>> getGreeOrgans(@Field("token") String token, @Field("userid") String userId);

    /**
     * az_wangdian and manage are plain text fields. The reply data is a String.
     */
    @POST("Api/Project/addmanage")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> dispatchToFucker(@Field("token") String token, @Field("userid") String userId, @Field("manage") String manage, @Field("az_wangdian") String azWangdian, @Field("orderno") String orderNo);

    /**
     * Lists Fucker items with keyword and paging. startWorkMasterList below returns the same item
     * type from a different path.
     */
    @POST("Api/Project/supervisorList")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<Fucker>> getFuckerList(@Field("token") String token, @Field("userid") String userId, @Field("keyword") String keyword, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * Ten fields. totaldiffernum is a String, so the caller formats the number, and piclist
     * carries the picture list already joined into one field.
     */
    @POST("Api/Index/checkfinshorder")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> finishOrder(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("note") String note, @Field("treat") String treat, @Field("type") String type, @Field("judge") String judge, @Field("piclist") String picList, @Field("totaldiffernum") String totalDifferNum, @Field("description") String description);

    /**
     * Shares the request shape of supervisorList, with keyword, page and pagesize, and its Fucker
     * item type.
     */
    @POST("Api/Project/startWorkMasterList")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<Fucker>> startWorkMasterList(@Field("token") String token, @Field("userid") String userId, @Field("keyword") String keyword, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * Same request shape as the master list above, but the items are read as organisation models.
     */
    @POST("Api/Project/startWorkOrganList")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<GreeOrgan>> startWorkOrganList(@Field("token") String token, @Field("userid") String userId, @Field("keyword") String keyword, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * Posts only userid and token, in that order.
     */
    @POST("Api/Inventory/getdealer")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<DealerItem>> getdealer(@Field("userid") String userId, @Field("token") String token);

    /**
     * Takes the appreturntrackid key that appreturn_trackinfo and old_recyclebatchinfo further
     * down also send. It also carries tracking, dealer and depot details as separate text fields.
     */
    @POST("Api/Inventory/editappreturn_track")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> editappreturn_track(@Field("token") String token, @Field("userid") String userId, @Field("depotid") String depotId, @Field("trackcompany") String trackCompany, @Field("trackno") String trackNo, @Field("note") String note, @Field("dealername") String dealerName, @Field("dealercode") String dealerCode, @Field("appreturntrackid") String appReturnTrackId);

    /**
     * The Java name says machine while the path says quality. The request is defined by the path,
     * and type is an int that is always sent.
     */
    @POST("Api/QualityFeedback/get_quality_list")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<QualityItem>> get_machine_list(@Field("userid") String userId, @Field("token") String token, @Field("type") int type, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * Fetches one QualityItem by id from the sibling info path.
     */
    @POST("Api/QualityFeedback/get_quality_info")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<QualityItem>> get_machine_info(@Field("userid") String userId, @Field("token") String token, @Field("id") String id);

    /**
     * Posts to the Order controller's get_order_detail. The data is read as FinishNewModel.
     */
    @POST("Api/Order/get_order_detail")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<FinishNewModel>> getFinishOrderInfo(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo);

    /**
     * adminid comes before the int type. already_check further down takes exactly the same
     * parameter list but posts to a different path.
     */
    @POST("Api/Inventory/check_inventory_list")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<PanItem>> check_inventory_list(@Field("adminid") String adminId, @Field("type") int type, @Field("userid") String userId, @Field("token") String token, @Field("query") String query, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * The time field is named repairtime here. changeTime below sends repair instead, so the two
     * cannot share a caller-built field name.
     */
    @POST("Api/Project/appointprojecttime")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> appointprojecttime(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("repairtime") String repairTime, @Field("note") String note);

    /**
     * Same shape as the appointment call above, but posts to Index/checkrepaire with the field
     * repair.
     */
    @POST("Api/Index/checkrepaire")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> changeTime(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("repair") String repair, @Field("note") String note);

    /**
     * This overload of confirm_return sends orderno and accessory. The other sends id, aid and
     * amount. The path is the same, so the field set is the only difference the server sees.
     */
    @POST("Api/Inventory/confirm_return")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> confirm_return(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("accessory") String accessory);

    /**
     * Sends just userid and token. start_check_inventory further down is the call that takes
     * is_all and id_list.
     */
    @POST("Api/Inventory/end_check_inventory")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> end_check_inventory(@Field("userid") String userId, @Field("token") String token);

    /**
     * A note travels with the orderno. The reply data is a String.
     */
    @POST("Api/Project/closeorder")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> closeOrder(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("note") String note);

    /**
     * This overload adds adminid. The one further down omits it and otherwise matches, and both
     * read Cancellation.
     */
    @POST("Api/Inventory/newoldmtlorgan")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<Cancellation>> newoldmtlorgan(@Field("token") String token, @Field("userid") String userId, @Field("adminid") String adminId, @Field("type") String type);

    /**
     * A map-only form, so every field name comes from the caller's map keys.
     */
    @POST("Api/QualityFeedback/add_quality_feedback")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> add_machine_feedback(@FieldMap HashMap<String, String> params);

    /**
     * The path starts with a lowercase api, unlike most calls. uid identifies the customer,
     * separately from the userid session field.
     */
    @POST("api/Sale/userinfo")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<CustomerItem>> getCustomerInfo(@Field("uid") String uid, @Field("userid") String userId, @Field("token") String token);

    /**
     * Shares the adduser path with the edit call below. The edit call adds uid and type, and this
     * method sends neither.
     */
    @POST("api/Sale/adduser")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse> addCustomer(@Field("userid") String userId, @Field("token") String token, @Field("username") String userName, @Field("usermobile") String userMobile, @Field("tag") String tag, @Field("province") String province, @Field("city") String city, @Field("county") String county, @Field("town") String town, @Field("address") String address, @Field("note") String note);

    /**
     * The edit form of adduser. A null uid drops the field, which leaves a body shaped like the
     * add call's.
     */
    @POST("api/Sale/adduser")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse> editCustomer(@Field("uid") String uid, @Field("type") String type, @Field("userid") String userId, @Field("token") String token, @Field("username") String userName, @Field("usermobile") String userMobile, @Field("tag") String tag, @Field("province") String province, @Field("city") String city, @Field("county") String county, @Field("town") String town, @Field("address") String address, @Field("note") String note);

    /**
     * String type and int paging. The item type is SaleListItem, shared with the other sale lists
     * here.
     */
    @POST("api/Sale/supplylist")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<SaleListItem>> getSupplyList(@Field("userid") String userId, @Field("token") String token, @Field("keyword") String keyword, @Field("type") String type, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * Adds checktype to the supply-list shape and posts to saleList.
     */
    @POST("api/Sale/saleList")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<SaleListItem>> getSaleList(@Field("userid") String userId, @Field("token") String token, @Field("keyword") String keyword, @Field("type") String type, @Field("checktype") String checkType, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * This overload of checklist sends no isopen field. The other overload inserts a boolean
     * isopen between page and pagesize.
     */
    @POST("api/Sale/checklist")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<SaleListItem>> getCheckSaleList(@Field("userid") String userId, @Field("token") String token, @Field("keyword") String keyword, @Field("type") String type, @Field("checktype") String checkType, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * Posts to the Flow controller's flow_index. The Index controller has its own flow_index with
     * the same fields but ApprovalItem items.
     */
    @POST("api/Flow/flow_index")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<SaleListItem>> getCheckBwSaleList(@Field("userid") String userId, @Field("token") String token, @Field("keyword") String keyword, @Field("flowtype") String flowType, @Field("status") String status, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * One detail object, keyed by orderno.
     */
    @POST("api/Sale/sale_detail")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<SaleListDetail>> getSaleItemDetail(@Field("userid") String userId, @Field("token") String token, @Field("orderno") String orderNo);

    /**
     * isOpen is a primitive boolean, so it is always sent, as the text true or false, for example
     * isopen=true. The caller cannot leave it out the way the other overload does.
     */
    @POST("api/Sale/checklist")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<SaleListItem>> getCheckSaleList(@Field("userid") String userId, @Field("token") String token, @Field("keyword") String keyword, @Field("type") String type, @Field("checktype") String checkType, @Field("page") int page, @Field("isopen") boolean isOpen, @Field("pagesize") int pageSize);

    /**
     * Both orderno and id are sent. Either one passed as null is dropped from the body.
     */
    @POST("Api/Index/pay_detail")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<CashDetailItem>> getCashDetail(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("id") String id);

    /**
     * Paging only, with no filter fields.
     */
    @POST("Api/Index/downLoad")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<FileItem>> getDownLoadList(@Field("token") String token, @Field("userid") String userId, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * Returns a single BrandAndType object that holds the brand and type data together.
     */
    @POST("Api/Index/getbrandtype")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<BrandAndType>> getbrandype(@Field("token") String token, @Field("userid") String userId);

    /**
     * The field name classId is camel-case. Form field names are sent exactly as written, so it
     * cannot be swapped with a lowercase classid.
     */
    @POST("Api/Index/gettypename")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<ClassAndType>> gettypename(@Field("token") String token, @Field("userid") String userId, @Field("classId") String classId);

    /**
     * The reply is read into PartResponse, the same type the part searches use.
     */
    @POST("Api/Index/getproductlist")
    @FormUrlEncoded
    public abstract Observable<PartResponse> getproductlist(@Field("userid") String userId, @Field("token") String token, @Field("keyword") String keyword, @Field("type") String type, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * This is one of three methods that post to productpaymsg. This one reads a BaseResponse of
     * PayNumber, while the other two read RealOrderResponse. It sends the invoice and bank details
     * as separate text fields.
     */
    @POST("Api/Index/productpaymsg")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<PayNumber>> getFinishRealOrder(@Field("userid") String userId, @Field("token") String token, @Field("pricetype") String priceType, @Field("isticket") String isTicket, @Field("tickettype") String ticketType, @Field("taxtype") String taxType, @Field("ticketrole") String ticketRole, @Field("ticketname") String ticketName, @Field("ticketno") String ticketNo, @Field("bankname") String bankName, @Field("bankaddress") String bankAddress, @Field("bankaccount") String bankAccount, @Field("phone") String phone, @Field("email") String email, @Field("orderno") String orderNo, @Field("versioncode") String versionCode, @Field("versionname") String versionName);

    /**
     * supply_unit: one SupplyUnit, whose list holds the suppliers (as getNewShopperList reads it).
     */
    @POST("Api/Inventory/supply_unit")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<SupplyUnit>> getShopperList(@Field("token") String token, @Field("userid") String userId);

    /**
     * Every filter here is a String, including ischeck, isstock and sorttype, so the caller
     * decides their encoding. Only page and pagesize are typed as ints.
     */
    @POST("Api/Inventory/process_inventory")
    @FormUrlEncoded
    public abstract Observable<GoodsResponseBase> getGoodsList(@Field("token") String token, @Field("userid") String userId, @Field("ischeck") String isCheck, @Field("showtype") String showType, @Field("isstock") String isStock, @Field("sorttype") String sortType, @Field("page") int page, @Field("pagesize") int pageSize, @Field("keyword") String keyword);

    /**
     * Sends only the session pair. The reply goes straight into CtrlResponse.
     */
    @POST("Api/Inventory/inventory_count")
    @FormUrlEncoded
    public abstract Observable<CtrlResponse> getCtrlList(@Field("token") String token, @Field("userid") String userId);

    /**
     * pagesize is placed before page here. That has no effect on a form body. The parameter list
     * matches the paged getNetpointList overload except for the path.
     */
    @POST("Api/Inventory/storehouse")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<NetPointResponse>> getDepoList(@Field("token") String token, @Field("userid") String userId, @Field("goodsid") String goodsId, @Field("keyword") String keyword, @Field("pagesize") int pageSize, @Field("page") int page, @Field("get_inventory") String getInventory, @Field("type") String type);

    /**
     * The items are the nested ElementBean of GoodsPeopleResponse, not the outer type.
     */
    @POST("Api/Inventory/lingyong_master")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<GoodsPeopleResponse.ElementBean>> getPeopleList(@Field("token") String token, @Field("userid") String userId);

    /**
     * Carries no token field, unlike most calls here. It shares the productpaymsg path with the
     * call that reads a BaseResponse of PayNumber, but reads RealOrderResponse instead.
     */
    @POST("Api/Index/productpaymsg")
    @FormUrlEncoded
    public abstract Observable<RealOrderResponse> getRealOrder(@Field("userid") String userId, @Field("id") String id, @Field("pricetype") String priceType, @Field("subcompany") String subCompany, @Field("processname") String processName, @Field("paytype") String payType, @Field("level") String level, @Field("picurl") String picUrl, @Field("versioncode") String versionCode, @Field("versionname") String versionName);

    /**
     * Raw list envelope, so no item type is declared for the reply.
     */
    @POST("Api/Sale/return_sale_order")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse> returnSale(@Field("token") String token, @Field("userid") String userId, @Field("note") String note, @Field("orderno") String orderNo);

    /**
     * The data is typed as a list of String inside a single-object envelope.
     */
    @POST("Api/Sale/del_sale_order")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<List<String>>> delSaleOrder(@Field("token") String token, @Field("userid") String userId, @Field("note") String note, @Field("orderno") String orderNo);

    /**
     * type filters the stock list. keyword is last, and a null keyword is not sent.
     */
    @POST("Api/Inventory/inventory_stock")
    @FormUrlEncoded
    public abstract Observable<GoodsResponseBase> getStoreList(@Field("token") String token, @Field("userid") String userId, @Field("type") String type, @Field("page") int page, @Field("pagesize") int pageSize, @Field("keyword") String keyword);

    /**
     * This overload of getNetpointList sends only type. The other sends goodsid, keyword, paging
     * and get_inventory. getNetPointList further down, with a capital P, is a different method on
     * a different path.
     */
    @POST("Api/Inventory/getorganlist")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<NetPointResponse>> getNetpointList(@Field("token") String token, @Field("userid") String userId, @Field("type") String type);

    /**
     * The paged overload. pagesize comes before page, as in getDepoList, and both int fields are
     * always sent.
     */
    @POST("Api/Inventory/getorganlist")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<NetPointResponse>> getNetpointList(@Field("token") String token, @Field("userid") String userId, @Field("goodsid") String goodsId, @Field("keyword") String keyword, @Field("pagesize") int pageSize, @Field("page") int page, @Field("get_inventory") String getInventory, @Field("type") String type);

    /**
     * Sends only ownerid and data, with no token or userid. data must already be serialised to
     * text by the caller.
     */
    @POST("Api/Inventory/diaobo")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> diaobo(@Field("ownerid") String ownerId, @Field("data") String data);

    /**
     * Takes machinetype and orderno alongside the session pair. The items are DescModel.
     */
    @POST("Api/Index/getrepairdesc")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<DescModel>> getDescrib(@Field("token") String token, @Field("userid") String userId, @Field("machinetype") String machineType, @Field("orderno") String orderNo);

    /**
     * Takes exactly the same parameter list as couponProcess below but posts to coupon_list.
     */
    @POST("Api/Coupon/coupon_list")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<CouponItem>> couponList(@Field("token") String token, @Field("userid") String userId, @Field("type") int type, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * Takes the same fields as coupon_list. Only the path differs.
     */
    @POST("Api/Coupon/coupon_process")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<CouponItem>> couponProcess(@Field("token") String token, @Field("userid") String userId, @Field("type") int type, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * id and note are sent. The reply data is a String.
     */
    @POST("Api/Income/bjCheckCash")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> bjCheckCash(@Field("token") String token, @Field("userid") String userId, @Field("id") String id, @Field("note") String note);

    /**
     * Reads one BjCashDetail by id from the same Income controller as the check call above.
     */
    @POST("Api/Income/getCashDetail")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<BjCashDetail>> bjCashDetail(@Field("token") String token, @Field("userid") String userId, @Field("id") String id);

    /**
     * Posts orderno and the id of one bound part. bindpartlist further down lists what is bound.
     */
    @POST("Api/Index/unbindpart")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> unbindpart(@Field("userid") String userId, @Field("token") String token, @Field("orderno") String orderNo, @Field("id") String id);

    /**
     * depot, note and data all travel as text. data carries the items already serialised by the
     * caller.
     */
    @POST("Api/Inventory/xiaoshou")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> submitXiaoshou(@Field("token") String token, @Field("userid") String userId, @Field("depot") String depot, @Field("note") String note, @Field("data") String data);

    /**
     * is_all and id_list are both Strings. end_check_inventory takes neither field.
     */
    @POST("Api/Inventory/start_check_inventory")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> start_check_inventory(@Field("userid") String userId, @Field("token") String token, @Field("is_all") String isAll, @Field("id_list") String idList);

    /**
     * Same field set as the signdetailcode call, but on the signdetail path with a raw list
     * envelope.
     */
    @POST("Api/Inventory/signdetail")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse> checkReceive(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("data") String data, @Field("note") String note, @Field("trackno") String trackNo, @Field("express") String express, @Field("depotid") String depotId);

    /**
     * Only orderno is needed besides the session pair.
     */
    @POST("Api/Sale/sign_supply_inventory")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse> signReceive(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo);

    /**
     * One of four methods on Api/Index/getpartlist, each sending a different field set and reading
     * a different reply type: PartResponse here, SkyClassModel items, PartResponse.ElementBean
     * items, and PartResponse again with brand and package fields.
     */
    @POST("Api/Index/getpartlist")
    @FormUrlEncoded
    public abstract Observable<PartResponse> getSimplePart(@Field("adminid") String adminId, @Field("userid") String userId, @Field("token") String token, @Field("query") String query, @Field("opertype") String operType, @Field("stype") String sType, @Field("ownerid") String ownerId, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * Sixteen fields, identical to the following call except that this one posts to getpartlist2.
     * Passing null for any String filter omits it from the body.
     */
    @POST("Api/Index/getpartlist2")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<SkyClassModel>> getSkyworthClass(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("sn") String sn, @Field("classname") String className, @Field("typename") String typeName, @Field("machineversion") String machineVersion, @Field("query") String query, @Field("opertype") String operType, @Field("brand") String brand, @Field("ot_typename2") String otTypename2, @Field("ot_classname2") String otClassname2, @Field("page") int page, @Field("pagesize") int pageSize, @Field("machinetype") String machineType, @Field("finishresult") String finishResult);

    /**
     * The getpartlist form with the sixteen fields of the call above. Its list items are read as
     * SkyClassModel.
     */
    @POST("Api/Index/getpartlist")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<SkyClassModel>> getSkyClass(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("sn") String sn, @Field("classname") String className, @Field("typename") String typeName, @Field("machineversion") String machineVersion, @Field("query") String query, @Field("opertype") String operType, @Field("brand") String brand, @Field("ot_typename2") String otTypename2, @Field("ot_classname2") String otClassname2, @Field("page") int page, @Field("pagesize") int pageSize, @Field("machinetype") String machineType, @Field("finishresult") String finishResult);

    /**
     * Raw BaseResponse with no declared payload. version and result are text fields chosen by the
     * caller.
     */
    @POST("Api/machine/get_order_rule")
    @FormUrlEncoded
    public abstract Observable<BaseResponse> postFault(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("brand") String brand, @Field("machinetype") String machineType, @Field("version") String version, @Field("result") String result);

    /**
     * Both this method and the next post the same map to the same path. They differ only in the
     * item type used to read the reply, so the caller picks the method by the model it wants.
     */
    @POST("Api/Index/skygetfault2")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<SkyResultModel>> getSkyTreeResult(@FieldMap HashMap<String, String> params);

    /**
     * Twin of the call above: the request is identical, but the items are read as SkyFaultModel.
     */
    @POST("Api/Index/skygetfault2")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<SkyFaultModel>> getSkyTree(@FieldMap HashMap<String, String> params);

    /**
     * Map-only form, so the field names and values are whatever the caller puts in the map.
     */
    @POST("Api/Index/skyexchange")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> skyexchange(@FieldMap HashMap<String, String> params);

    /**
     * Map-only form. A null value in the map throws before sending, so fields the caller wants
     * left out must be left out of the map instead.
     */
    @POST("Api/Index/skyeditalipaynumber")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> skyeditalipaynumber(@FieldMap HashMap<String, String> params);

    /**
     * Map-only form with the same rules as the two calls above.
     */
    @POST("Api/Index/skyeditbank")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> skyeditbank(@FieldMap HashMap<String, String> params);

    /**
     * isself is a String flag, so the caller chooses its exact text value.
     */
    @POST("Api/Index/getservicename")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<ServiceName>> getServicename(@Field("token") String token, @Field("userid") String userId, @Field("isself") String isSelf);

    /**
     * Keyed by orderno. The reply is one HelperItem.
     */
    @POST("Api/Index/getsupport")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<HelperItem>> getHelpPhoneNumber(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo);

    /**
     * The first of three app_setting methods, all reading MachineImageItem lists. This one sends
     * fid, type and orderno. The next adds ordername, machinetype and machinebrand. The third adds
     * result instead of ordername.
     */
    @POST("Api/Index/app_setting")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<MachineImageItem>> getUploadImageMethod(@Field("token") String token, @Field("userid") String userId, @Field("fid") String fid, @Field("type") String type, @Field("orderno") String orderNo);

    /**
     * The widest app_setting variant, with ordername as well as machine type and brand.
     */
    @POST("Api/Index/app_setting")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<MachineImageItem>> getSkyworthUploadImageMethod(@Field("token") String token, @Field("userid") String userId, @Field("fid") String fid, @Field("ordername") String orderName, @Field("type") String type, @Field("machinetype") String machineType, @Field("machinebrand") String machineBrand, @Field("orderno") String orderNo);

    /**
     * Posts to finishsetting with ordername, machinebrand and machinetype. There is no fid or
     * orderno.
     */
    @POST("Api/Index/finishsetting")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<MachineImageItem>> finishsetting(@Field("token") String token, @Field("userid") String userId, @Field("ordername") String orderName, @Field("machinebrand") String machineBrand, @Field("machinetype") String machineType);

    /**
     * Like the variant above but sends result where that one sends ordername.
     */
    @POST("Api/Index/app_setting")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<MachineImageItem>> getSkyworthAddmachineUploadImageMethod(@Field("token") String token, @Field("userid") String userId, @Field("fid") String fid, @Field("type") String type, @Field("result") String result, @Field("machinetype") String machineType, @Field("machinebrand") String machineBrand, @Field("orderno") String orderNo);

    /**
     * Takes any Map rather than a HashMap. Fields go out in the map's iteration order, so a
     * LinkedHashMap keeps insertion order while a HashMap's order is unspecified. Null keys or
     * values throw.
     */
    @POST("Api/Index/addpart")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> addPart(@FieldMap Map<String, String> params);

    /**
     * Same map rules as the add call above, posted to editpart.
     */
    @POST("Api/Index/editpart")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> editPart(@FieldMap Map<String, String> params);

    /**
     * Cancels a hang using orderno and note. addHangOrder further down is the call that starts
     * one.
     */
    @POST("Api/Index/cancelHangOrder")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> cancelHangOrder(@Field("userid") String userId, @Field("token") String token, @Field("orderno") String orderNo, @Field("note") String note);

    /**
     * Sends no token or userid. Otherwise it carries the apply fields of addTrack with isinner as
     * an int, so isinner is always present.
     */
    @POST("Api/Sale/add_sale_order")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<Object>> addSale(@Field("orderno") String orderNo, @Field("guarantee") String guarantee, @Field("tracks") String tracks, @Field("piclist") String picList, @Field("depotid") String depotId, @Field("sn") String sn, @Field("note") String note, @Field("machineversion") String machineVersion, @Field("machinetype") String machineType, @Field("machinebrand") String machineBrand, @Field("isinner") int isInner);

    /**
     * openType fills the last path segment, and a null value there makes Retrofit throw. A slash
     * inside it is percent-encoded, so "a/b" becomes a%2Fb and cannot add segments. The field name
     * anzhuang-lc keeps its hyphen in the body.
     */
    @POST("Api/Project/{opentype}")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> nowStartProject(@Path("opentype") String openType, @Field("token") String token, @Field("userid") String userId, @Field("openorder") String openOrder, @Field("anzhuang-lc") String anzhuangLc, @Field("az_wangdian") String azWangdian, @Field("az_master") String azMaster, @Field("accessory") String accessory, @Field("amount1") String amount1, @Field("amount2") String amount2, @Field("delivery_time") String deliveryTime, @Field("repairtime") String repairTime, @Field("note") String note, @Field("piclist") String picList);

    /**
     * piclist and orderpart carry lists already serialised as text. The reply is one
     * ReturnPartResult.
     */
    @POST("Api/Index/returntrack2")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<ReturnPartResult>> returnTrack(@Field("token") String token, @Field("userid") String userId, @Field("opertype") String operType, @Field("piclist") String picList, @Field("orderpart") String orderPart);

    /**
     * The Index changearea reads PriceModel items. The Organoper changearea below reads
     * ProvinceResponse and sends row_id first.
     */
    @POST("Api/Index/changearea")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<PriceModel>> getNextArea(@Field("userid") String userId, @Field("token") String token, @Field("row_id") String rowId);

    /**
     * The same endpoint name under the Organoper controller, with a different reply type.
     */
    @POST("Api/Organoper/changearea")
    @FormUrlEncoded
    public abstract Observable<ProvinceResponse> getArea(@Field("row_id") String rowId, @Field("userid") String userId, @Field("token") String token);

    /**
     * Index province list. The Organoper variant below sends the same two fields.
     */
    @POST("Api/Index/getprovincelist")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<PriceModel>> getProvinceList(@Field("userid") String userId, @Field("token") String token);

    /**
     * Organoper province list with the same item type as the Index one.
     */
    @POST("Api/Organoper/getprovincelist")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<PriceModel>> getProvince(@Field("userid") String userId, @Field("token") String token);

    /**
     * sType and type are separate text fields. A null keyword drops the search term.
     */
    @POST("Api/Index/getinventory")
    @FormUrlEncoded
    public abstract Observable<PartResponse> niceInventory(@Field("userid") String userId, @Field("token") String token, @Field("keyword") String keyword, @Field("stype") String sType, @Field("type") String type);

    /**
     * aid and nums are text, so lists of ids and counts must be joined by the caller. The reply
     * goes straight into its own response type.
     */
    @POST("Api/Index/policyyouhui")
    @FormUrlEncoded
    public abstract Observable<MaizenResponse> getPolicyList(@Field("token") String token, @Field("userid") String userId, @Field("aid") String aid, @Field("nums") String nums, @Field("type") String type);

    /**
     * The third method on productpaymsg. It adds type and paypeople to the RealOrderResponse form,
     * and like that form it sends no token.
     */
    @POST("Api/Index/productpaymsg")
    @FormUrlEncoded
    public abstract Observable<RealOrderResponse> getYajinRealOrder(@Field("id") String id, @Field("userid") String userId, @Field("type") String type, @Field("paypeople") String payPeople, @Field("processname") String processName, @Field("subcompany") String subCompany, @Field("pricetype") String priceType, @Field("paytype") String payType, @Field("picurl") String picUrl, @Field("versioncode") String versionCode, @Field("versionname") String versionName);

    /**
     * imagesize, lat and lng are Strings, so the caller formats the size and coordinates. picurl
     * refers to an image already uploaded, not to the file bytes.
     */
    @POST("Api/Index/savepic3")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> postPhoto(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("picinfo") String picInfo, @Field("picurl") String picUrl, @Field("imagesize") String imageSize, @Field("lat") String lat, @Field("lng") String lng, @Field("type") String type);

    /**
     * Eight fields, with int paging. A null String filter is omitted rather than sent empty.
     */
    @POST("Api/Income/bangjiaCashList")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<CashItem>> getBangjiaCashList(@Field("token") String token, @Field("userid") String userId, @Field("type") String type, @Field("machinetype") String machineType, @Field("machinebrand") String machineBrand, @Field("ordername") String orderName, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * The session pair only. The reply is one MainCashResponse.
     */
    @POST("Api/Income/bangjiaMainCash")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<MainCashResponse>> getBangjiaMainCash(@Field("token") String token, @Field("userid") String userId);

    /**
     * orderno alone names the order to accept.
     */
    @POST("Api/Index/checkaccept")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> nowAcceptOrder(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo);

    @POST("Api/Index/{method}")
    @FormUrlEncoded
    public abstract Observable<WorkOrderResponse> getWorkList(@Path("method") String method, @Field("userid") String userId, @Field("token") String token, @Field("starttime") Long startTime, @Field("endtime") Long endTime, @Field("checkstatus") String checkStatus, @Field("page") int page, @Field("pagesize") int pageSize, @Field("versioncode") String versionCode, @Field("versionname") String versionName);

    /**
     * Sends orderno with the session pair, userid first.
     */
    @POST("Api/Index/prfinishorder")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> prfinishorder(@Field("userid") String userId, @Field("token") String token, @Field("orderno") String orderNo);

    /**
     * Returns ReasonItem items, the same type that returnNote reads from its own path.
     */
    @POST("Api/Index/get_cancel_type")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<ReasonItem>> getCancelType(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo);

    /**
     * The path writes income in lowercase. A list sits inside a BaseResponse, and the whole body
     * comes from the caller's Map.
     */
    @POST("Api/income/ledgerlist")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<List<CashLedgerModel>>> ledgerList(@FieldMap Map<String, String> params);

    /**
     * Posts to returnProject with a note.
     */
    @POST("Api/Project/returnProject")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> returnOrder(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("note") String note);

    /**
     * Both this method and the next send the same five fields to getMeasureinfo2. This one reads a
     * list of NewExchange and the next reads one UnitItem.
     */
    @POST("Api/Index/getMeasureinfo2")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<NewExchange>> getMeasureinfo(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("machinebrand") String machineBrand, @Field("machinetype") String machineType);

    /**
     * Twin of the call above: the request is identical, but the reply is read as a single object.
     */
    @POST("Api/Index/getMeasureinfo2")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<UnitItem>> getMeasureinfoDetail(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("machinebrand") String machineBrand, @Field("machinetype") String machineType);

    /**
     * The data is the nested ChangeMachineModel of FinishOrderModel. fid and orderno select it.
     */
    @POST("Api/Index/getchangeinfo")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<FinishOrderModel.ChangeMachineModel>> getExchanegInfo(@Field("token") String token, @Field("userid") String userId, @Field("fid") String fid, @Field("orderno") String orderNo);

    /**
     * Posts to getauthenticate2 and reads the reply straight into ExchangeInfo without
     * BaseResponse. The getauthenticate call further down uses the wrapper.
     */
    @POST("Api/Index/getauthenticate2")
    @FormUrlEncoded
    public abstract Observable<ExchangeInfo> getYunmiExchangeInfo2(@Field("token") String token, @Field("userid") String userId, @Field("fid") String fid, @Field("orderno") String orderNo);

    /**
     * type is an int and always sent.
     */
    @POST("Api/Index/income_show")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<CashListModel>> getMoneyList(@Field("token") String token, @Field("userid") String userId, @Field("type") int type, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * The session pair only. The reply is one AddOrderOption.
     */
    @POST("Api/Project/getAddProject")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<AddOrderOption>> getAddOrderOption(@Field("userid") String userId, @Field("token") String token);

    /**
     * Returns RightItem items for the session user.
     */
    @POST("Api/Index/getRightList")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<RightItem>> getRightList(@Field("token") String token, @Field("userid") String userId);

    /**
     * This method and the next both post to apply. The second adds sendtype between sn and note,
     * and otherwise the fields match.
     */
    @POST("Api/Index/apply")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> addTrack(@Field("userid") String userId, @Field("token") String token, @Field("orderno") String orderNo, @Field("guarantee") String guarantee, @Field("tracks") String tracks, @Field("piclist") String picList, @Field("depotid") String depotId, @Field("sn") String sn, @Field("note") String note, @Field("machineversion") String machineVersion, @Field("machinetype") String machineType, @Field("machinebrand") String machineBrand, @Field("isinner") int isInner);

    /**
     * The apply form with sendtype. isinner is a primitive int in both forms, so it is never
     * omitted.
     */
    @POST("Api/Index/apply")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> addTrack2(@Field("userid") String userId, @Field("token") String token, @Field("orderno") String orderNo, @Field("guarantee") String guarantee, @Field("tracks") String tracks, @Field("piclist") String picList, @Field("depotid") String depotId, @Field("sn") String sn, @Field("sendtype") String sendType, @Field("note") String note, @Field("machineversion") String machineVersion, @Field("machinetype") String machineType, @Field("machinebrand") String machineBrand, @Field("isinner") int isInner);

    /**
     * Returns CountOrder items. countorgan and income_count further down read the same item type
     * from other paths.
     */
    @POST("Api/Index/agentcountorder")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<CountOrder>> getOrderCount(@Field("token") String token, @Field("userid") String userId);

    /**
     * Adds parts to the id, note and remark fields that roll_flow and roll_flow2 also send.
     */
    @POST("Api/Index/allow_flow")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> allow_flow(@Field("token") String token, @Field("userid") String userId, @Field("id") String id, @Field("note") String note, @Field("remark") String remark, @Field("parts") String parts);

    /**
     * Twenty fields on the getpartlist path, the widest form. Callers should pass null for unused
     * String filters, since an empty string would still be sent as an empty field.
     */
    @POST("Api/Index/getpartlist")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<PartResponse.ElementBean>> getLoginBg(@Field("adminid") String adminId, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("token") String token, @Field("query") String query, @Field("o_brand") String oBrand, @Field("o_mtype") String oMtype, @Field("o_version") String oVersion, @Field("producttype") String productType, @Field("machinetype") String machineType, @Field("classname") String className, @Field("brand") String brand, @Field("keyword2") String keyword2, @Field("opertype") String operType, @Field("ownerid") String ownerId, @Field("machineversion") String machineVersion, @Field("typename") String typeName, @Field("stype") String sType, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * Reads Config, the same type that config_basic returns below.
     */
    @POST("Api/Income/getBasicInfo")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<Config>> getBasicInfo(@Field("userid") String userId, @Field("token") String token);

    /**
     * Sends versioncode and versionname as text. The reply goes straight into DepositResponse.
     */
    @POST("Api/Index/getdeposit")
    @FormUrlEncoded
    public abstract Observable<DepositResponse> getDepositList(@Field("userid") String userId, @Field("token") String token, @Field("type") String type, @Field("versioncode") String versionCode, @Field("versionname") String versionName);

    /**
     * Reads the Config type used by getBasicInfo, but with orderno, adminid and type added.
     */
    @POST("Api/Index/config_basic")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<Config>> getConfig(@Field("userid") String userId, @Field("token") String token, @Field("orderno") String orderNo, @Field("adminid") String adminId, @Field("type") String type);

    /**
     * lng is sent before lat here. version is a free text field.
     */
    @POST("Api/Order/order_price_detail")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<PriceDetail>> getPriceDetail(@Field("userid") String userId, @Field("token") String token, @Field("orderno") String orderNo, @Field("lng") String lng, @Field("lat") String lat, @Field("version") String version);

    /**
     * The session pair only. The items are ServiceItem.
     */
    @POST("Api/Index/getscreenresult")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<ServiceItem>> getServiceList(@Field("token") String token, @Field("userid") String userId);

    /**
     * type is an int and always sent. The reply is one NodeCount.
     */
    @POST("Api/Project/countNodeOrder")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<NodeCount>> countNode(@Field("token") String token, @Field("userid") String userId, @Field("type") int type);

    /**
     * keyword plus int paging. The items are OrderModel.
     */
    @POST("Api/Project/graporders")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<OrderModel>> getGrabList(@Field("token") String token, @Field("userid") String userId, @Field("keyword") String keyword, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * method fills the last Project path segment. orderno sits between userid and token, which has
     * no effect on a form body.
     */
    @POST("Api/Project/{method}")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<Fucker>> getDispatherList(@Path("method") String method, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("token") String token, @Field("keyword") String keyword, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * masterid names the assignee for the given orderno.
     */
    @POST("Api/Project/dispatchToMaster")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> dispatchToMaster(@Field("userid") String userId, @Field("token") String token, @Field("orderno") String orderNo, @Field("masterid") String masterId);

    /**
     * The reply goes straight into SignResponse, not a wrapper.
     */
    @POST("Api/Index/getsignmachine")
    @FormUrlEncoded
    public abstract Observable<SignResponse> skySignList(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * Only code is sent besides the session pair.
     */
    @POST("Api/Index/isverifycode")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> isverifycode(@Field("userid") String userId, @Field("token") String token, @Field("code") String code);

    /**
     * Fourteen fields. The four picture fields and isopen are text, and any of them passed as null
     * is left out of the body.
     */
    @POST("Api/Index/signmachine")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> signmachine(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("status") String status, @Field("sn") String sn, @Field("mac") String mac, @Field("mid") String mid, @Field("isopen") String isOpen, @Field("reason") String reason, @Field("outbox_pic") String outboxPic, @Field("seal_pic") String sealPic, @Field("saleno_pic") String salenoPic, @Field("trackno_pic") String tracknoPic, @Field("note") String note);

    /**
     * status is text, so the caller picks its exact value.
     */
    @POST("Api/Index/start_stop_accept")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> changeState(@Field("token") String token, @Field("userid") String userId, @Field("status") String status);

    /**
     * Carries no token or userid, only mobile, loginname, both passwords and smscode.
     */
    @POST("Api/Index/resetpwd2")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> changePwd(@Field("mobile") String mobile, @Field("loginname") String loginName, @Field("password") String password, @Field("password2") String password2, @Field("smscode") String smsCode);

    /**
     * Sends mobile alone, with no session fields.
     */
    @POST("Api/Index/sendcode2")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> getCode(@Field("mobile") String mobile);

    /**
     * Returns ScreenItem items keyed by orderno.
     */
    @POST("Api/Index/getscreenfactory")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<ScreenItem>> getScreenList(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo);

    /**
     * Uses the same fields as the call above, but the data is a single String.
     */
    @POST("Api/Index/getscreenrepair")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> getScreenrepair(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo);

    /**
     * searchdate is a String, so the caller sets the date format. mobile is sent alongside.
     */
    @POST("Api/Index/masterpath")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<MasterPath>> getMasterPath(@Field("token") String token, @Field("userid") String userId, @Field("searchdate") String searchDate, @Field("mobile") String mobile);

    /**
     * This overload of finishProject sends note. The other sends anzhuang-lc, az_wangdian and
     * az_master, and never both sets.
     */
    @POST("Api/Project/finishProject")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> checkOrder(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("note") String note);

    /**
     * The install-detail overload, selected by its six-argument form.
     */
    @POST("Api/Project/finishProject")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> checkOrder(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("anzhuang-lc") String anzhuangLc, @Field("az_wangdian") String azWangdian, @Field("az_master") String azMaster);

    /**
     * Shares its five fields with delivery_goodscode, which checkSendOutCode posts to.
     */
    @POST("Api/Inventory/delivery_goods")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<Object>> checkSendOut(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("piclist") String picList, @Field("data") String data);

    /**
     * type is a String here and comes after keyword.
     */
    @POST("Api/Index/masterlist")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<DispatchOrderResponse>> getMasterList(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("page") int page, @Field("pagesize") int pageSize, @Field("keyword") String keyword, @Field("type") String type);

    /**
     * Keyed by sn only.
     */
    @POST("Api/Index/operatingstatus")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<RunState>> getRunState(@Field("token") String token, @Field("userid") String userId, @Field("sn") String sn);

    /**
     * wangdian is the only filter besides the session pair.
     */
    @POST("Api/Index/getlogistics")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<SendCompany>> getSendCompany(@Field("token") String token, @Field("userid") String userId, @Field("wangdian") String wangdian);

    /**
     * Same path and reply as getShopperList.
     */
    @POST("Api/Inventory/supply_unit")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<SupplyUnit>> getNewShopperList(@Field("token") String token, @Field("userid") String userId);

    /**
     * The reply is read into LabelResponse rather than a wrapper.
     */
    @POST("Api/Organoper/labellist")
    @FormUrlEncoded
    public abstract Observable<LabelResponse> getLabels(@Field("token") String token, @Field("userid") String userId);

    /**
     * Shares its Java name with the organdetail call that adds an int type. The two overloads post
     * to different paths and read different item types, so the argument count alone decides which
     * endpoint is hit.
     */
    @POST("Api/Sale/organlist")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<OrganItem>> getOrganList(@Field("token") String token, @Field("userid") String userId);

    /**
     * is_praise is a text flag sent with orderno.
     */
    @POST("Api/Index/getVercode")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> getSaleCode(@Field("token") String token, @Field("userid") String userId, @Field("is_praise") String isPraise, @Field("orderno") String orderNo);

    /**
     * Eight text fields. Each one left null is dropped from the body.
     */
    @POST("Api/Index/getServicefeeConfig")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<PriceType>> getServicefeeConfig(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("originname") String originName, @Field("result") String result, @Field("secondclass") String secondClass, @Field("version") String version, @Field("machinetype") String machineType);

    /**
     * The path starts with a lowercase api, as with the other customer calls.
     */
    @POST("api/Sale/userlist")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<CustomerItem>> getCustomerList(@Field("userid") String userId, @Field("token") String token, @Field("keyword") String keyword, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * search_type and query filter the result, with int paging.
     */
    @POST("Api/Inventory/get_roll_out")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<Belong>> belong(@Field("userid") String userId, @Field("token") String token, @Field("search_type") String searchType, @Field("query") String query, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * Sends only orgatype, with no session fields. The wider variant below adds the order brand
     * and machine type.
     */
    @POST("Api/Inventory/getorganlist2")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<NetPointResponse>> depotList(@Field("orgatype") String orgaType);

    /**
     * Same path as the call above but reads MachineTypeModel items instead.
     */
    @POST("Api/Inventory/getorganlist2")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<MachineTypeModel>> depotList2(@Field("orgatype") String orgaType, @Field("orderbrand") String orderBrand, @Field("ordermtype") String orderMtype);

    @POST("Api/Inventory/{method}")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> aimaOperate(@Path("method") String method, @Field("userid") String userId, @Field("token") String token, @Field("data") String data);

    /**
     * Posts to the Flow controller with type, id and orderno.
     */
    @POST("api/Flow/check_success")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> flowCheckSuccess(@Field("userid") String userId, @Field("token") String token, @Field("type") String type, @Field("id") String id, @Field("orderno") String orderNo);

    /**
     * organid names the organisation the sale order goes to.
     */
    @POST("Api/Sale/dispatch")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse> sendOrder(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("organid") String organId);

    /**
     * The lowercase sale path with an int type, separate from the Index productlist.
     */
    @POST("Api/sale/productlist")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<SaleListItem>> sale_check_list(@Field("token") String token, @Field("userid") String userId, @Field("keyword") String keyword, @Field("type") int type, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * The Index flow_index, with ApprovalItem items. The Flow controller version reads
     * SaleListItem items.
     */
    @POST("Api/Index/flow_index")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<ApprovalItem>> flow_index(@Field("token") String token, @Field("userid") String userId, @Field("keyword") String keyword, @Field("flowtype") String flowType, @Field("status") String status, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * One ApprovalDetail by id.
     */
    @POST("Api/Index/flow_detail")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<ApprovalDetail>> flow_detail(@Field("token") String token, @Field("userid") String userId, @Field("id") String id);

    /**
     * data, discount and totalprice are all text, so formatting is the caller's job.
     */
    @POST("Api/Sale/sale_order_check")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse> saleCheckNow(@Field("token") String token, @Field("userid") String userId, @Field("data") String data, @Field("discount") String discount, @Field("note") String note, @Field("checktype") String checkType, @Field("totalprice") String totalPrice, @Field("orderno") String orderNo);

    /**
     * The session pair only, token first.
     */
    @POST("Api/Index/go_online")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> onLine(@Field("token") String token, @Field("userid") String userId);

    /**
     * The session pair only, userid first.
     */
    @POST("Api/Index/log_out")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> log_out(@Field("userid") String userId, @Field("token") String token);

    /**
     * The getpartlist form with producttype, parttype and isgetpackage. It reads PartResponse
     * directly.
     */
    @POST("Api/Index/getpartlist")
    @FormUrlEncoded
    public abstract Observable<PartResponse> getPartList(@Field("adminid") String adminId, @Field("userid") String userId, @Field("token") String token, @Field("keyword") String keyword, @Field("query") String query, @Field("opertype") String operType, @Field("machinetype") String machineType, @Field("classname") String className, @Field("brand") String brand, @Field("producttype") String productType, @Field("parttype") String partType, @Field("isgetpackage") String isGetPackage, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * Posts to getauthenticate and wraps the data in BaseResponse, unlike the getauthenticate2
     * call.
     */
    @POST("Api/Index/getauthenticate")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<YunmiExchangeInfo>> getYunmiExchangeInfo(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo);

    /**
     * Reads one ReturnPartDetail by id. The pending call further down lists the records.
     */
    @POST("Api/Index/pendingDetail")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<ReturnPartDetail>> getReturnDoingDetail(@Field("token") String token, @Field("userid") String userId, @Field("id") String id);

    /**
     * The overload without adminid.
     */
    @POST("Api/Inventory/newoldmtlorgan")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<Cancellation>> newoldmtlorgan(@Field("token") String token, @Field("userid") String userId, @Field("type") String type);

    /**
     * Sends only page and num, with no session fields and num in place of pagesize. The wider
     * variant below adds a type.
     */
    @POST("Api/Index/GetOldmtlRecycle")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<ReturnPartItem>> getReturnParts(@Field("page") int page, @Field("num") int num);

    /**
     * Same path as the call above with type added. The item type is the same.
     */
    @POST("Api/Index/GetOldmtlRecycle")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<ReturnPartItem>> getReturnPartsNew(@Field("type") String type, @Field("page") int page, @Field("num") int num);

    /**
     * aids and nums are text, so the caller joins the ids and counts. date is a free String.
     */
    @POST("Api/Inventory/newoldmtl")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> newoldmtl(@Field("token") String token, @Field("userid") String userId, @Field("ownerid") String ownerId, @Field("aids") String aids, @Field("nums") String nums, @Field("orderno") String orderNo, @Field("verifycode") String verifyCode, @Field("date") String date, @Field("note") String note);

    /**
     * aids, nums and note, without ownerid or orderno.
     */
    @POST("Api/Inventory/new_oldreturn")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> new_oldreturn(@Field("token") String token, @Field("userid") String userId, @Field("aids") String aids, @Field("nums") String nums, @Field("note") String note);

    /**
     * ids is one text field. The box variant further down adds oldorderno, the dealer fields and
     * data.
     */
    @POST("Api/Inventory/oldmtlguihuan")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> oldmtlguihuan(@Field("token") String token, @Field("userid") String userId, @Field("sign") String sign, @Field("depotid") String depotId, @Field("trackcompany") String trackCompany, @Field("trackno") String trackNo, @Field("note") String note, @Field("ids") String ids);

    /**
     * Sends only a field named empty. If it is null, the form goes out with no fields at all.
     */
    @POST("Api/Inventory/getcashfloat")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<MachineTypeModel>> loadCash(@Field("empty") String empty);

    /**
     * The session pair only. The reply is one ReturnInfo.
     */
    @POST("Api/Index/returninfo")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<ReturnInfo>> returninfo(@Field("userid") String userId, @Field("token") String token);

    /**
     * version is text and filters the fault list.
     */
    @POST("Api/Index/fault_list")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<FaultState>> fault_list(@Field("userid") String userId, @Field("token") String token, @Field("version") String version);

    @POST("Api/Index/returnchangecheck")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> returnchangecheck(@FieldMap HashMap<String, String> params);

    /**
     * Posts to codereturnpart2 with code alone. The codereturnpart call below also sends orderno
     * and reads a different type.
     */
    @POST("Api/Index/codereturnpart2")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<PanItem>> snToPart(@Field("userid") String userId, @Field("token") String token, @Field("code") String code);

    /**
     * codereturnpart with orderno and code. The reply is one SkyClassModel.
     */
    @POST("Api/Index/codereturnpart")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<SkyClassModel>> getPartFromSn(@Field("userid") String userId, @Field("token") String token, @Field("orderno") String orderNo, @Field("code") String code);

    /**
     * Carries no token or userid. The filters and int paging follow orderno and adminid.
     */
    @POST("Api/Inventory/newgetpartlist")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<PartsModel>> searchParts(@Field("orderno") String orderNo, @Field("adminid") String adminId, @Field("keyword") String keyword, @Field("brand") String brand, @Field("machinetype") String machineType, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * The items are PartResponse.ElementBean, selected by id.
     */
    @POST("Api/Index/getpackageinfo")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<PartResponse.ElementBean>> getPackageInfo(@Field("token") String token, @Field("userid") String userId, @Field("id") String id);

    /**
     * This call and newVerifyPartProcess take identical fields and differ only in path. verifyNo
     * and processId are camel-case and sent exactly as written.
     */
    @POST("Api/Inventory/newReturnPartProcess")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse> newReturnPartProcess(@Field("token") String token, @Field("userid") String userId, @Field("verifyNo") String verifyNo, @Field("note") String note, @Field("trackno") String trackNo, @Field("trackcompany") String trackCompany, @Field("processId") String processId, @Field("amount") String amount);

    /**
     * appisverify is an int and always sent, and num takes the place of pagesize.
     */
    @POST("Api/Index/pending")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<ReturnPartItem>> getReturnList(@Field("token") String token, @Field("userid") String userId, @Field("appisverify") int appIsVerify, @Field("page") int page, @Field("num") int num);

    /**
     * Same fields as newReturnPartProcess, posted to the verify path.
     */
    @POST("Api/Inventory/newVerifyPartProcess")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse> newVerifyPartProcess(@Field("token") String token, @Field("userid") String userId, @Field("verifyNo") String verifyNo, @Field("note") String note, @Field("trackno") String trackNo, @Field("trackcompany") String trackCompany, @Field("processId") String processId, @Field("amount") String amount);

    /**
     * isVerification is camel-case text. keyword comes after the paging fields.
     */
    @POST("Api/Inventory/newVerifyProcessList")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<InventoryModel>> verifyProcessList(@Field("token") String token, @Field("userid") String userId, @Field("isVerification") String isVerification, @Field("page") int page, @Field("pagesize") int pageSize, @Field("keyword") String keyword);

    /**
     * Same parameters as old_recyclebatch below. Only the path differs, and both read
     * RevertResponse.
     */
    @POST("Api/Inventory/old_recycle")
    @FormUrlEncoded
    public abstract Observable<RevertResponse> old_recycle(@Field("token") String token, @Field("userid") String userId, @Field("isverify") String isVerify, @Field("page") int page, @Field("pagesize") int pageSize, @Field("keyword") String keyword);

    /**
     * Batch twin of the call above, with the same fields and reply type.
     */
    @POST("Api/Inventory/old_recyclebatch")
    @FormUrlEncoded
    public abstract Observable<RevertResponse> old_recyclebatch(@Field("token") String token, @Field("userid") String userId, @Field("isverify") String isVerify, @Field("page") int page, @Field("pagesize") int pageSize, @Field("keyword") String keyword);

    /**
     * Keyed by appreturntrackid. The reply is one RevertInfo.
     */
    @POST("Api/Inventory/old_recyclebatchinfo")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<RevertInfo>> old_recyclebatchinfo(@Field("userid") String userId, @Field("token") String token, @Field("appreturntrackid") String appReturnTrackId);

    /**
     * Uses the same appreturntrackid key as the call above but reads EditReturn.
     */
    @POST("Api/Inventory/appreturn_trackinfo")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<EditReturn>> appreturn_trackinfo(@Field("userid") String userId, @Field("token") String token, @Field("appreturntrackid") String appReturnTrackId);

    /**
     * The id, aid and amount overload of confirm_return.
     */
    @POST("Api/Inventory/confirm_return")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> confirm_return(@Field("token") String token, @Field("userid") String userId, @Field("id") String id, @Field("aid") String aid, @Field("amount") String amount);

    /**
     * status is an int and always sent.
     */
    @POST("Api/Index/oldlist")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<OldPartItem>> oldlist(@Field("token") String token, @Field("userid") String userId, @Field("status") int status, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * data and piclist are serialised text. depotid and trackno go alongside.
     */
    @POST("Api/Inventory/new_returntrack")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> newReturnTrack(@Field("token") String token, @Field("userid") String userId, @Field("data") String data, @Field("piclist") String picList, @Field("depotid") String depotId, @Field("trackno") String trackNo, @Field("note") String note);

    /**
     * status is an int. The detail call below takes orderno.
     */
    @POST("Api/Inventory/to_be_processed")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<TrackModel>> to_be_processed(@Field("token") String token, @Field("userid") String userId, @Field("status") int status, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * The items are PartResponse.ElementBean, keyed by orderno.
     */
    @POST("Api/Inventory/to_be_processed_detail")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<PartResponse.ElementBean>> to_be_processed_detail(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo);

    /**
     * The session pair only. The items are NameValue.
     */
    @POST("Api/Index/checkaddorderindex")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<NameValue>> getTypeClass(@Field("token") String token, @Field("userid") String userId);

    /**
     * The session pair only. The data is a String.
     */
    @POST("Api/Index/getPartQuota")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> getPartQuota(@Field("token") String token, @Field("userid") String userId);

    /**
     * The data is typed as Object, keyed by orderno.
     */
    @POST("Api/Project/roborder")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<Object>> nowGrow(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo);

    /**
     * Reads ReasonItem items, the type also used for cancel reasons.
     */
    @POST("Api/Index/returnNote")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<ReasonItem>> returnNote(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo);

    /**
     * roll_flow and roll_flow2 take identical fields and differ only in path.
     */
    @POST("Api/Index/roll_flow")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> roll_flow(@Field("token") String token, @Field("userid") String userId, @Field("id") String id, @Field("note") String note, @Field("remark") String remark);

    /**
     * Twin of roll_flow with the same fields.
     */
    @POST("Api/Index/roll_flow2")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> roll_flow2(@Field("token") String token, @Field("userid") String userId, @Field("id") String id, @Field("note") String note, @Field("remark") String remark);

    /**
     * isvip is a text flag, so the caller picks its exact value.
     */
    @POST("Api/Index/addVipFlag")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> addVipFlag(@Field("userid") String userId, @Field("token") String token, @Field("orderno") String orderNo, @Field("isvip") String isVip);

    /**
     * ids carries the selection as one text field.
     */
    @POST("Api/Inventory/new_signdetail")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse> newsigndetail(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("ids") String ids, @Field("note") String note, @Field("trackno") String trackNo, @Field("trackcompany") String trackCompany, @Field("depotid") String depotId);

    /**
     * The codelist variant of auto_adjust, with partanumber and innum.
     */
    @POST("Api/Inventory/auto_adjust")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> auto_adjust_outside(@Field("userid") String userId, @Field("token") String token, @Field("type") String type, @Field("codelist") String codeList, @Field("partanumber") String partaNumber, @Field("innum") String inNum);

    /**
     * The session pair only.
     */
    @POST("Api/Inventory/oldmtlreturnboxcode")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> oldmtlreturnboxcode(@Field("userid") String userId, @Field("token") String token);

    /**
     * The widest return-shipping form: it adds oldorderno, dealername, dealercode and data to the
     * fields of the call without the box suffix.
     */
    @POST("Api/Inventory/oldmtlguihuanbox")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> oldmtlguihuanbox(@Field("token") String token, @Field("userid") String userId, @Field("sign") String sign, @Field("depotid") String depotId, @Field("trackcompany") String trackCompany, @Field("trackno") String trackNo, @Field("note") String note, @Field("oldorderno") String oldOrderNo, @Field("dealername") String dealerName, @Field("dealercode") String dealerCode, @Field("data") String data);

    /**
     * Keyed by sn. The reply is one MachineTypeModel.
     */
    @POST("Api/Order/sn_get_version")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<MachineTypeModel>> sn_get_version(@Field("userid") String userId, @Field("token") String token, @Field("sn") String sn);

    /**
     * orderno and mobile are both sent, and either one passed as null is omitted.
     */
    @POST("Api/Order/history_order")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<RepairHitory>> repairHistory(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("mobile") String mobile);

    /**
     * note goes with orderno. The reply is one ToubaoConfig.
     */
    @POST("Api/Index/getInsuranceinfo")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<ToubaoConfig>> getToubaoInfo(@Field("userid") String userId, @Field("token") String token, @Field("orderno") String orderNo, @Field("note") String note);

    /**
     * Same parameter list as check_inventory_list, on a different path.
     */
    @POST("Api/Inventory/already_check")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<PanItem>> already_check(@Field("adminid") String adminId, @Field("type") int type, @Field("userid") String userId, @Field("token") String token, @Field("query") String query, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * The session pair only, userid first.
     */
    @POST("Api/Index/yangxin")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> yangxin(@Field("userid") String userId, @Field("token") String token);

    /**
     * pageSize is camel-case here while most calls send pagesize. Field names are sent as written,
     * so the two are different keys.
     */
    @POST("Api/Sale/searchMaterialProduct")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<MaterialInfo>> searchMaterialProduct(@Field("token") String token, @Field("userid") String userId, @Field("page") int page, @Field("pageSize") int pageSize, @Field("keyword") String keyword);

    /**
     * orderno and note only.
     */
    @POST("Api/Project/addNote")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> addNote(@Field("userid") String userId, @Field("token") String token, @Field("orderno") String orderNo, @Field("note") String note);

    /**
     * duty_role and duty_detail go with the remark.
     */
    @POST("Api/Index/remark2")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> addRemark(@Field("token") String token, @Field("userid") String userId, @Field("remark") String remark, @Field("orderno") String orderNo, @Field("duty_role") String dutyRole, @Field("duty_detail") String dutyDetail);

    /**
     * pic is one text field.
     */
    @POST("Api/Index/addorderoa")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> addorderoa(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("reason") String reason, @Field("pic") String pic);

    /**
     * Twelve text fields besides the session pair. aid and nums are joined lists prepared by the
     * caller.
     */
    @POST("Api/Index/applyparts")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> applyParts(@Field("userid") String userId, @Field("token") String token, @Field("guarantee") String guarantee, @Field("aid") String aid, @Field("nums") String nums, @Field("policytype") String policyType, @Field("disfactor") String disFactor, @Field("way") String way, @Field("wayno") String wayNo, @Field("shippingfactory") String shippingFactory, @Field("billphone") String billPhone, @Field("note") String note, @Field("piclist") String picList);

    /**
     * int paging keyed by orderno. The items are BindItem.
     */
    @POST("Api/Index/bindpartlist")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<BindItem>> bindpartlist(@Field("userid") String userId, @Field("token") String token, @Field("orderno") String orderNo, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * Keyed by orderno alone.
     */
    @POST("Api/Inventory/cancel_inventory")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> cancelInventory(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo);

    /**
     * Posts to Inventory/returntrack. Index/returntrack further down is a different path with a
     * different item type.
     */
    @POST("Api/Inventory/returntrack")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<CancelItem>> cancellationReturnTrack(@Field("token") String token, @Field("userid") String userId, @Field("type") String type, @Field("ownerid") String ownerId, @Field("keyword") String keyword, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * This overload sends accessory only. The other adds az_wangdian and note.
     */
    @POST("Api/Project/editProjectParts")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> changeParts(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("accessory") String accessory);

    /**
     * The six-argument form of editProjectParts.
     */
    @POST("Api/Project/editProjectParts")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> changeParts(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("accessory") String accessory, @Field("az_wangdian") String azWangdian, @Field("note") String note);

    /**
     * The same field set as delivery_goods, on the delivery_goodscode path.
     */
    @POST("Api/Inventory/delivery_goodscode")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<Object>> checkSendOutCode(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("piclist") String picList, @Field("data") String data);

    /**
     * type, piclist, accessory and note all travel as text.
     */
    @POST("Api/Project/check_project")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> check_project(@Field("token") String token, @Field("userid") String userId, @Field("type") String type, @Field("orderno") String orderNo, @Field("piclist") String picList, @Field("accessory") String accessory, @Field("note") String note);

    /**
     * The reply is read straight into PartStatus.
     */
    @POST("Api/Index/checkpartbrand")
    @FormUrlEncoded
    public abstract Observable<PartStatus> checkpartbrand(@Field("userid") String userId, @Field("token") String token, @Field("brand") String brand, @Field("orderno") String orderNo);

    /**
     * Raw list envelope. purchasefno names the procurement record.
     */
    @POST("Api/Inventory/obsolete")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse> deleteCaigou(@Field("token") String token, @Field("userid") String userId, @Field("purchasefno") String purchaseFno);

    /**
     * ids is one text field holding the selected tracks.
     */
    @POST("Api/Inventory/deltrack")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> deltrack(@Field("token") String token, @Field("userid") String userId, @Field("ids") String ids, @Field("note") String note);

    /**
     * filelist is one text field holding the file list for orderno.
     */
    @POST("Api/Project/finishDesign")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> dispatchWithFile(@Field("token") String token, @Field("userid") String userId, @Field("filelist") String fileList, @Field("orderno") String orderNo);

    /**
     * counttype fills the last Project path segment. The reply is read into
     * CountOrderResponseBase.
     */
    @POST("Api/Project/{counttype}")
    @FormUrlEncoded
    public abstract Observable<CountOrderResponseBase> getCountOrder(@Path("counttype") String countType, @Field("token") String token, @Field("userid") String userId);

    /**
     * The items are plain Strings.
     */
    @POST("Api/Index/getHangReason")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<String>> getHangReason(@Field("userid") String userId, @Field("token") String token);

    /**
     * A capital P separates this method from getNetpointList, and Java treats the two names as
     * distinct. This one posts to storesearch.
     */
    @POST("Api/Index/storesearch")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<ViewHistory>> getNetPointList(@Field("token") String token, @Field("userid") String userId, @Field("keyword") String keyword, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * This overload filters by month. The nine-argument one below filters by startdate and enddate
     * instead, and both post to income_list.
     */
    @POST("Api/Index/income_list")
    @FormUrlEncoded
    public abstract Observable<CashResponse> getNewCashList(@Field("token") String token, @Field("userid") String userId, @Field("type") String type, @Field("datatype") String dataType, @Field("month") String month, @Field("status") int status, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * The date-range overload. status, page and pagesize are ints and always sent.
     */
    @POST("Api/Index/income_list")
    @FormUrlEncoded
    public abstract Observable<CashResponse> getNewCashList(@Field("token") String token, @Field("userid") String userId, @Field("type") String type, @Field("datatype") String dataType, @Field("startdate") String startDate, @Field("enddate") String endDate, @Field("status") int status, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * method fills the last Index path segment, so passing app_setting reaches the same path as
     * the calls that read MachineImageItem lists, but here the reply is read as one AppSetting.
     */
    @POST("Api/Index/{method}")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<AppSetting>> getNewUploadImageMethod(@Path("method") String method, @Field("token") String token, @Field("userid") String userId, @Field("fid") String fid, @Field("type") String type, @Field("machinetype") String machineType, @Field("machinebrand") String machineBrand, @Field("orderno") String orderNo);

    /**
     * Keyed by id. The items are SimplePart.
     */
    @POST("Api/Inventory/oldparts")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<SimplePart>> getOldparts(@Field("token") String token, @Field("userid") String userId, @Field("id") String id);

    /**
     * detailtype fills the last Project path segment. type is an int and always sent.
     */
    @POST("Api/Project/{detailtype}")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<OrderModel>> getOrderList(@Path("detailtype") String detailType, @Field("token") String token, @Field("userid") String userId, @Field("ordertype") String orderType, @Field("query") String query, @Field("type") int type, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * Reads CountOrder items from countorgan.
     */
    @POST("Api/Index/countorgan")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<CountOrder>> getOrganCount(@Field("token") String token, @Field("userid") String userId);

    /**
     * The organdetail overload of getOrganList, selected by its int type argument.
     */
    @POST("Api/Index/organdetail")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<Organ>> getOrganList(@Field("token") String token, @Field("userid") String userId, @Field("type") int type);

    /**
     * The session pair only. The items are OrganListItem.
     */
    @POST("Api/Index/organlist")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<OrganListItem>> getOrgans(@Field("token") String token, @Field("userid") String userId);

    /**
     * ischeck is a text flag, followed by int paging.
     */
    @POST("Api/Index/returnlist")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<ReturnModel>> getReturnPartlist(@Field("userid") String userId, @Field("token") String token, @Field("ischeck") String isCheck, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * The path starts with a lowercase api. The reply is one LogisticInfo.
     */
    @POST("api/Sale/sale_logistics")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<LogisticInfo>> getSaleLogistics(@Field("userid") String userId, @Field("token") String token, @Field("orderno") String orderNo);

    /**
     * The reply is read into SimpleOrg directly.
     */
    @POST("Api/Index/orglist")
    @FormUrlEncoded
    public abstract Observable<SimpleOrg> getSimpleOrgans(@Field("token") String token, @Field("userid") String userId);

    /**
     * The items are plain Strings.
     */
    @POST("Api/Index/visitobj")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<String>> getUserType(@Field("token") String token, @Field("userid") String userId);

    /**
     * Same trailing-slash path as getorderinfo2, with lat and lng added.
     */
    @POST("Api/Index/getorderinfo2/")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<OrderModel>> getorderinfo2WithLat(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo, @Field("lat") String lat, @Field("lng") String lng);

    /**
     * This overload of addHangOrder sends note only. The other adds expecttime and reason.
     */
    @POST("Api/Index/addHangOrder")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> hangOn(@Field("userid") String userId, @Field("token") String token, @Field("orderno") String orderNo, @Field("note") String note);

    /**
     * The six-argument form of addHangOrder.
     */
    @POST("Api/Index/addHangOrder")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> hangOn(@Field("userid") String userId, @Field("token") String token, @Field("orderno") String orderNo, @Field("expecttime") String expectTime, @Field("reason") String reason, @Field("note") String note);

    /**
     * Reads CountOrder items from income_count.
     */
    @POST("Api/Index/income_count")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<CountOrder>> income_count(@Field("token") String token, @Field("userid") String userId);

    /**
     * Eight text fields. A null date, adminid or masterid drops that field.
     */
    @POST("Api/Index/attencelist")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<MasterSignBean>> masterSignList(@Field("token") String token, @Field("userid") String userId, @Field("islate") String isLate, @Field("type") String type, @Field("startdate") String startDate, @Field("enddate") String endDate, @Field("adminid") String adminId, @Field("masterid") String masterId);

    /**
     * Posts to Index getprojectinfo and reads OrderNoDetailResponse.
     */
    @POST("Api/Index/getprojectinfo")
    @FormUrlEncoded
    public abstract Observable<OrderNoDetailResponse> orderNoDerail(@Field("token") String token, @Field("userid") String userId, @Field("orderno") String orderNo);

    /**
     * qrcodeurl is sent as a plain text field.
     */
    @POST("Api/Index/qrcodeBack")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> qrcodeBack(@Field("token") String token, @Field("userid") String userId, @Field("unionpayorderno") String unionPayOrderNo, @Field("qrcodeurl") String qrCodeUrl);

    /**
     * The Index returntrack path, with datatype, note and int status.
     */
    @POST("Api/Index/returntrack")
    @FormUrlEncoded
    public abstract Observable<BaseListResponse<CashListModel>> returntrack(@Field("token") String token, @Field("userid") String userId, @Field("datatype") String dataType, @Field("note") String note, @Field("status") int status, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * The short overload of searchpart. keyword is last in both overloads.
     */
    @POST("Api/Index/searchpart")
    @FormUrlEncoded
    public abstract Observable<SearchPartResponse> searchpart(@Field("token") String token, @Field("userid") String userId, @Field("page") int page, @Field("pagesize") int pageSize, @Field("keyword") String keyword);

    /**
     * The filtered overload of searchpart, which adds onlyimage, brand, machinetype and
     * producttype.
     */
    @POST("Api/Index/searchpart")
    @FormUrlEncoded
    public abstract Observable<SearchPartResponse> searchpart(@Field("token") String token, @Field("userid") String userId, @Field("onlyimage") String onlyImage, @Field("brand") String brand, @Field("machinetype") String machineType, @Field("producttype") String productType, @Field("page") int page, @Field("pagesize") int pageSize, @Field("keyword") String keyword);

    /**
     * Raw BaseResponse. versioncode and versionname are text.
     */
    @POST("Api/Index/paycomplete")
    @FormUrlEncoded
    public abstract Observable<BaseResponse> sendPayedInfo(@Field("token") String token, @Field("userid") String userId, @Field("versioncode") String versionCode, @Field("versionname") String versionName, @Field("unionpayorderno") String unionPayOrderNo, @Field("id") String id);

    /**
     * newid, dids and ids are each one text field.
     */
    @POST("Api/Inventory/signtrack")
    @FormUrlEncoded
    public abstract Observable<BaseResponse<String>> signtrack(@Field("token") String token, @Field("userid") String userId, @Field("newid") String newId, @Field("dids") String dids, @Field("ids") String ids);
}
