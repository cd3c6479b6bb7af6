/*
 * Loads charge records, deal history and buyer lists from a lazily created repo, each inside a
 * launch coroutine, and publishes the results to LiveData with postValue. First-page loads replace
 * the stored data, while the "more" methods append to the list already held in LiveData. So
 * getChargeList must run before getMoreChargeList, and getUserList before getMoreUserList. Every
 * list load also posts 1 (empty) or 0 to emptyLiveDate.
 */
package com.cyvoro.worker.ui.fragment.aima.bindbicycle

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.cyvoro.worker.network.Network
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.viewmodel.AppViewModel

class BindBicycleVM : AppViewModel() {


    private val userModel = Network.getInstance().userModel
    val bicycleLiveData = MutableLiveData<ChargeBean>()
    val checkLiveData = MutableLiveData<Any>()
    val chargeListLiveData = MutableLiveData<MutableList<ChargeBean>>()
    val historyListLiveData = MutableLiveData<MutableList<ChargeHistoryBean>>()
    val buyerLiveData = MutableLiveData<ChargeUserBean>()
    val username = ObservableField<String>()
    val qrcUrl = ObservableField<String>()
    val watingCount = ObservableField<String>()
    val viewCount = ObservableField<String>()

    private val repo: BindBicycleRepo by lazy { BindBicycleRepo() }

    init {
        title.set("待处理")
        username.set("请先登录")
        actionTitle.set("处理记录")
    }

    fun checkBuy(id: String, phone: String, type: Int = 1) {
        launch {
            val result = repo.checkBuy(id, phone, type)
            // The repo result is posted unchanged; type defaults to 1 when callers omit it.
            checkLiveData.postValue(result)
        }
    }

    fun getChargeList(page: Int, pageSize: Int) {
        launch {
            val result = repo.getChargeList(page, pageSize)
            chargeListLiveData.postValue(result.toMutableList())
            // 1 = empty, 0 = has data
            emptyLiveDate.postValue(if (result.isNullOrEmpty()) 1 else 0)
        }
    }

    fun getChargeUrl() {
        launch {
            val result = repo.getChargeUrl()
            bicycleLiveData.postValue(result)
        }
    }
    /**
     * 获取单车记录添加进list
     *
     * @param page 页码
     * @param pageSize 每页数量
     */
    fun getDealHistory(page: Int, pageSize: Int) {
        launch {
            // Reuses the list object already held by the LiveData, so page 1 or lower clears it in
            // place. For example, page 2 with 10 held and 10 fetched posts 20.
            val list = historyListLiveData.getValue() ?: mutableListOf()
            val historyList = repo.getDealHistory(page, pageSize)
            if (page <= 1) {
                list.clear()
            }
            list.addAll(historyList)
            // handleList gets only the newly fetched batch, not the merged list.
            handleList(historyList, pageSize)
            historyListLiveData.postValue(list)
            // The empty flag follows the merged list, unlike getChargeList, which checks only the
            // fetched result.
            emptyLiveDate.postValue(if (list.isEmpty()) 1 else 0)

        }
    }

    fun getFlowInternal(){

    }
    /**
     * 加载更多
     *
     * @param page
     * @param pageSize
     */
    fun getMoreChargeList(page: Int, pageSize: Int) {
        LogUtils.LOGD("BindBicycleVM", "getMoreChargeList")
        launch {
            val list = chargeListLiveData.getValue()
            val result = repo.getChargeList(page, pageSize)
            list?.addAll(result)
            handleList(result, pageSize)
            // Relies on an earlier getChargeList having set the list this appends to.
            chargeListLiveData.postValue(list!!)
            emptyLiveDate.postValue(if (list.isEmpty()) 1 else 0)
        }
    }

    fun getMoreUserList(phone: String?, lastId: String, pageSize: Int) {
        launch {
            val user = repo.viewUserList(phone, lastId, pageSize)
            handleList(user.list, pageSize)
            // Copies the current buyer list and appends the new batch. It then writes list, lastId
            // and totalCount back onto the held ChargeUserBean and reposts that same object.
            var value = buyerLiveData.getValue()?.list?.toMutableList()
            value?.addAll(user.list)
            buyerLiveData.getValue()?.list = value ?: mutableListOf()

            buyerLiveData.getValue()?.lastId = user.lastId
            buyerLiveData.getValue()?.totalCount = user.totalCount
            buyerLiveData.postValue(buyerLiveData.getValue()!!)
            // The flag reflects only the new batch, so an empty extra page posts 1 even while
            // earlier users stay listed.
            emptyLiveDate.postValue(
                if (user.list.isNullOrEmpty()) 1 else 0
            )
        }

    }

    fun getUserList(phone: String?, lastId: String, pageSize: Int) {
        launch {
            val user = repo.viewUserList(phone, lastId, pageSize)
            // Replaces the whole buyer object, which resets the list that getMoreUserList appends
            // to.
            buyerLiveData.postValue(user)
            emptyLiveDate.postValue(if (user.list.isNullOrEmpty()) 1 else 0)
        }

    }
}
