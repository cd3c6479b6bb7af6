/*
 * Wraps the two sales queries. Each runs inside withIO, fetches the cached ApiService from
 * RetrofitManager and unwraps the reply with data().
 */
package com.cyvoro.worker.network

import base.BaseRepository
import com.cyvoro.worker.model.MachineTypeModel
import com.cyvoro.worker.ui.fragment.newsale.SaleBean

class SaleRepo : BaseRepository() {


    suspend fun getSalesList(
        orderno: String?,
        type: String?,
        origin: String?,
        brand: String?,
        machinetype: String?,
        keyword: String?,
        page: Int = 1
    ): List<SaleBean> = withIO {
        val api = RetrofitManager.getApiService(ApiService::class.java)
        // The page size is fixed at 20 here, matching ApiService's default, so only page varies
        // between calls.
        api.getSalesList(orderno, type, origin, brand, machinetype, keyword, page, 20).data()
    }

    suspend fun getSalesType(
        orderno: String?
    ): List<MachineTypeModel> = withIO {
        val api = RetrofitManager.getApiService(ApiService::class.java)
        api.getSalesType(orderno).data()
    }


}
