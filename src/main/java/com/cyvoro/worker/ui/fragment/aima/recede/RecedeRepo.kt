/*
 * Wraps the ApiService calls that search, submit and page return records. Each suspend function
 * logs through LOGD, runs its request inside withIO from BaseRepository, and returns whatever
 * data() yields on the service response.
 */
package com.cyvoro.worker.ui.fragment.aima.recede

import base.BaseRepository
import com.cyvoro.worker.network.ApiService
import com.cyvoro.worker.network.RetrofitManager
import com.cyvoro.worker.utils.LogUtils.LOGD

class RecedeRepo : BaseRepository() {

    suspend fun searchRecede(phone: String) = withIO {
        LOGD(tag, "searchRecede phone=${phone}")
        RetrofitManager.getApiService(ApiService::class.java).searchRecede(phone).data()
    }

    suspend fun commitRecede(
        id: String,
        phone: String,
        content: String,
    ) = withIO {
        LOGD(tag, "commitRecede ")
        RetrofitManager.getApiService(ApiService::class.java)
            .commitRecede(id, phone, content).data()
    }

    suspend fun getRecedeList(
        phone: String?,
        page: Int?,
        pageSize: Int?
    ) = withIO {
        LOGD(tag, "getRecedeList ")
        // Null arguments fall back to an empty phone, page 1 and 20 per page, so
        // getRecedeList(null, null, null) requests recedeList("", 1, 20).
        RetrofitManager.getApiService(ApiService::class.java)
            .recedeList(
                phone ?: "",
                page ?: 1,
                pageSize ?: 20
            ).data()
    }
}
