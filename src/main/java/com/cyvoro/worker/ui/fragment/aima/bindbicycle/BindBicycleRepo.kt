/*
 * Exposes ApiService endpoints as suspend functions run through the base class's withIO. Each call
 * gets an ApiService from RetrofitManager, invokes one endpoint and unwraps the response with
 * data(), so callers get the payload rather than the response wrapper.
 */
package com.cyvoro.worker.ui.fragment.aima.bindbicycle

import base.BaseRepository

import com.cyvoro.worker.network.ApiService
import com.cyvoro.worker.network.RetrofitManager
import com.cyvoro.worker.utils.LogUtils

class BindBicycleRepo : BaseRepository() {

    suspend fun viewUserList(phone: String?, lastId: String?, pageSize: Int) = withIO {
        val api = RetrofitManager.getApiService(ApiService::class.java)
        api.viewUserList(phone, lastId, pageSize).data()
    }

    /**
     * This hits the same viewUserList endpoint with the same arguments as viewUserList, so which
     * page comes back depends on the lastId the caller passes.
     */
    suspend fun viewMoreUserList(phone: String?, lastId: String?, pageSize: Int) = withIO {
        val api = RetrofitManager.getApiService(ApiService::class.java)
        api.viewUserList(phone, lastId, pageSize).data()
    }

    suspend fun getChargeUrl() = withIO {
        val api = RetrofitManager.getApiService(ApiService::class.java)
        api.getChargeUrl("").data()
    }

    suspend fun getChargeList(page: Int, pageSize: Int): List<ChargeBean> = withIO {
        val api = RetrofitManager.getApiService(ApiService::class.java)
        // The raw ArrayList class, cast to Class<List<ChargeBean>>, is the target type handed to
        // data().
        api.getDealList(page, pageSize).data(ArrayList::class.java as Class<List<ChargeBean>>)
    }

    suspend fun getDealHistory(page: Int, pageSize: Int) = withIO {
        LogUtils.LOGD(tag, "getDealHistory ")
        val api = RetrofitManager.getApiService(ApiService::class.java)
        api.getDealHistory(page, pageSize).data()
    }

    suspend fun checkBuy(id: String?, phone: String?, type: Int) = withIO {
        LogUtils.LOGD(tag, "checkBuy ")
        val api = RetrofitManager.getApiService(ApiService::class.java)
        // type is sent as its decimal string, so 2 becomes "2". The payload is unwrapped as Any.
        api.checkBuy(id, phone, type.toString()).data(Any::class.java)
    }
}
