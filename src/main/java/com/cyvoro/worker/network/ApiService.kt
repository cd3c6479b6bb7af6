/*
 * Declares the form-encoded POST endpoints that the worker app calls through Retrofit, relative to
 * the base URL RetrofitFactory supplies. Every method is a suspend function, so it must be called
 * from a coroutine. Retrofit turns each @Field into a body key and parses the JSON reply into
 * ApiResponse, or into Base for the track list. Implementations come from RetrofitManager, which
 * caches one per interface.
 */
package com.cyvoro.worker.network

import com.cyvoro.worker.model.AimaCheck
import com.cyvoro.worker.model.Base
import com.cyvoro.worker.model.MachineTypeModel
import com.cyvoro.worker.model.TrackModel
import com.cyvoro.worker.ui.fragment.aima.bindbicycle.ChargeBean
import com.cyvoro.worker.ui.fragment.aima.bindbicycle.ChargeHistoryBean
import com.cyvoro.worker.ui.fragment.aima.bindbicycle.ChargeUserBean
import com.cyvoro.worker.ui.fragment.aima.recede.RecedeBean
import com.cyvoro.worker.ui.fragment.newsale.SaleBean
import com.cyvoro.worker.ui.response.NetPointResponse
import com.cyvoro.worker.ui.response.PartsModel
import com.cyvoro.worker.ui.response.ReceiveUserBean
import com.cyvoro.worker.ui.response.SupplyUnit
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit接口
 */
interface ApiService {

    /**
     * When type stays null, Retrofit leaves the type key out of the body, so the server gets no
     * key rather than an empty string.
     */
    @POST("Api/Inventory/getorganlist")
    @FormUrlEncoded
    suspend fun getDepots(
        @Field("type") type: String? = null
    ): ApiResponse<List<NetPointResponse>>


    /**
     * The Kotlin names and wire keys differ here: elename is sent as ordername. lat and lng are
     * strings, so callers format the coordinates themselves.
     */
    @POST("Api/Order/verification_service")
    @FormUrlEncoded
    suspend fun commitCheck(
        @Field("id") id: String,
        @Field("ordername") elename: String,
        @Field("username") username: String,
        @Field("usermobile") usermobile: String,
        @Field("lat") lat: String,
        @Field("lng") lng: String,
    ): ApiResponse<Any>

    /**
     * A null code is dropped, so the request then carries no service_code key.
     */
    @POST("Api/Order/service_voucher")
    @FormUrlEncoded
    suspend fun checkAima(@Field("service_code") code: String?): ApiResponse<AimaCheck>


    /**机型列表*/
    @POST("Api/Index/machineconfig2")
    @FormUrlEncoded
    suspend fun getMachine(
        @FieldMap pagePamas: HashMap<String, String?>,
    ): ApiResponse<List<MachineTypeModel>>

    /**
     * The reply is parsed into Base rather than ApiResponse, so callers unwrap it through Base.
     */
    @POST("Api/Index/gettrack2")
    @FormUrlEncoded
    suspend fun getGoodsList(
        @Field("page") page: Int, @Field("pagesize") size: Int
    ): Base<List<TrackModel>>

    @POST("Api/Inventory/supply_unit")
    @FormUrlEncoded
    suspend fun supplyUnit(
        @Field("empty") empty: String
    ): ApiResponse<SupplyUnit>


    /**
     * version defaults to the string 1, so a call with no argument still sends version=1.
     */
    @POST("Api/Inventory/organlist")
    @FormUrlEncoded
    suspend fun loadDepotUser(
        @Field("version") version: String = "1"
    ): ApiResponse<List<ReceiveUserBean>>

    @POST("Api/Inventory/parsefitsbarcode")
    @FormUrlEncoded
    suspend fun snToPart(
        @Field("code") code: String, @Field("orderno") orderno: String
    ): ApiResponse<PartsModel>

    /**
     * The parameter empty is sent under the key phone, while page and pagesize drive paging.
     */
    @POST("Api/Index/buycar_cancellist/")
    @FormUrlEncoded
    suspend fun recedeList(
        @Field("phone") empty: String, @Field("page") page: Int, @Field("pagesize") size: Int
    ): ApiResponse<List<RecedeBean>>

    /**
     * Here empty is sent under the key id, alongside phone and content.
     */
    @POST("Api/Index/apply_cancel_user/")
    @FormUrlEncoded
    suspend fun commitRecede(
        @Field("id") empty: String,
        @Field("phone") phone: String,
        @Field("content") content: String
    ): ApiResponse<Any>

    @POST("Api/Index/search_cancel_user/")
    @FormUrlEncoded
    suspend fun searchRecede(
        @Field("phone") phone: String
    ): ApiResponse<RecedeBean>

    @POST("Api/Index/battery_deal_list/")
    @FormUrlEncoded
    suspend fun getDealList(
        @Field("page") page: Int, @Field("pagesize") size: Int
    ): ApiResponse<List<ChargeBean>>

    @POST("Api/Index/battery_check_car/")
    @FormUrlEncoded
    suspend fun checkBuy(
        @Field("id") id: String?,
        @Field("phone") phone: String?,
        @Field("type") type: String,
    ): ApiResponse<Any>

    @POST("Api/Index/battery_process/")
    @FormUrlEncoded
    suspend fun getDealHistory(
        @Field("page") page: Int, @Field("pagesize") size: Int
    ): ApiResponse<List<ChargeHistoryBean>>

    /**
     * Pages by cursor: last_id carries the position, and a null phone or last_id is left out of
     * the body.
     */
    @POST("Api/Index/battery_buy_list/")
    @FormUrlEncoded
    suspend fun viewUserList(
        @Field("phone") phone: String?,
        @Field("last_id") last_id: String?,
        @Field("pagesize") pagesize: Int
    ): ApiResponse<ChargeUserBean>

    @POST("Api/Index/show_charge_organ/")
    @FormUrlEncoded
    suspend fun getChargeUrl(
        @Field("empty") empty: String,
    ): ApiResponse<ChargeBean>


    @POST("Api/index/check_order_user")
    @FormUrlEncoded
    suspend fun checkUser(
        @Field("orderno") orderno: String
    ): ApiResponse<Any>

    /**
     * The method value is URL-encoded into the path, so one declaration reaches any Api/Inventory
     * action; for example, method = chglocation hits the same path as changeStore. Each map entry
     * becomes a form field.
     */
    @POST("Api/Inventory/{method}")
    @FormUrlEncoded
    suspend fun commitPart(
        @Path("method") method: String,
        @FieldMap pagePamas: HashMap<String, String>,
    ): ApiResponse<Any>

    @POST("Api/Inventory/chglocation")
    @FormUrlEncoded
    suspend fun changeStore(
        @Field("aid") aid: String?, @Field("location") location: String
    ): ApiResponse<Any>

    @POST("Api/Inventory/shoptype")
    @FormUrlEncoded
    suspend fun getSalesType(
        @Field("orderno") orderno: String?
    ): ApiResponse<List<MachineTypeModel>>

    /**
     * Each null filter is omitted, and page and pageSize default to 1 and 20, so passing only
     * filters returns the first twenty results.
     */
    @POST("Api/Inventory/searchshop")
    @FormUrlEncoded
    suspend fun getSalesList(
        @Field("orderno") orderno: String?,
        @Field("type") machineType: String?,
        @Field("origin") origin: String?,
        @Field("brand") brand: String?,
        @Field("machinetype") machinetypes: String?,
        @Field("keyword") keyword: String?,
        @Field("page") page: Int = 1,
        @Field("pagesize") pageSize: Int = 20
    ): ApiResponse<List<SaleBean>>

    @POST("Api/Index/getordertype")
    @FormUrlEncoded
    suspend fun getOrigin(
        @Field("empty") empty: String? = null
    ): ApiResponse<List<MachineTypeModel>>

}
