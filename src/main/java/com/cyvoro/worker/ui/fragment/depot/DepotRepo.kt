/*
 * Wraps depot-related network calls as suspend functions, each of which logs under the inherited
 * tag, runs inside the inherited withIO block, calls the ApiService obtained from RetrofitManager
 * and returns the response's data(). The functions keep no state of their own, so callers can
 * invoke them in any order.
 */
package com.cyvoro.worker.ui.fragment.depot

import base.BaseRepository
import com.cyvoro.worker.network.ApiService
import com.cyvoro.worker.network.RetrofitManager
import com.cyvoro.worker.ui.fragment.aima.recede.RecedeBean
import com.cyvoro.worker.ui.response.NetPointResponse
import com.cyvoro.worker.ui.response.PartsModel
import com.cyvoro.worker.ui.response.ReceiveUserBean
import com.cyvoro.worker.ui.response.SupplyUnit
import com.cyvoro.worker.utils.LogUtils.LOGD
import java.util.HashMap

class DepotRepo : BaseRepository() {
    suspend fun getDepot() : MutableList<NetPointResponse> = withIO{
        LOGD(tag,"getDepot")
        // toMutableList copies the returned data into a new mutable list, so the caller can add or
        // remove entries without touching the response object.
        RetrofitManager.getApiService(ApiService::class.java).getDepots("").data().toMutableList()
    }

    suspend fun supplyUnit() : SupplyUnit = withIO{
        LOGD(tag,"supplyUnit")
        RetrofitManager.getApiService(ApiService::class.java).supplyUnit("").data()
    }

    suspend fun loadDepotUser( ) : List<ReceiveUserBean> = withIO{
        LOGD(tag,"loadDepotUser")
        RetrofitManager.getApiService(ApiService::class.java).loadDepotUser().data()
    }

    suspend fun searchRecede(phone : String) : RecedeBean = withIO{
        LOGD(tag,"searchRecede phone=$phone")
        RetrofitManager.getApiService(ApiService::class.java).searchRecede(phone).data()
    }

    /**
     * code is passed to snToPart first and orderno second.
     */
    suspend fun getCodeParts(code : String ,orderno : String) : PartsModel = withIO{
        LOGD(tag,"getCodeParts")
        RetrofitManager.getApiService(ApiService::class.java).snToPart(code,orderno).data()
    }

    suspend fun commitParts(type : Int , hashMap: HashMap<String,String>) : Any? = withIO{
        LOGD(tag,"commitParts ")
        // type 0 posts to the sign-track endpoint, any other type to the delivery one
        val urlTxt = if(type == 0){
            "newsigntrack"
        }else{
            "newdelivery_goods"
        }
        // urlTxt is passed as the first argument to commitPart, and the caller's map goes through
        // unchanged as the second.
        RetrofitManager.getApiService(ApiService::class.java).commitPart(urlTxt,hashMap).data()
    }
}
