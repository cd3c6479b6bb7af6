/*
 * Holds the return screen's state: repository results go to LiveData for observers, and
 * ObservableFields hold form text for data binding. getRecedeList replaces the list, while
 * getMoreRecedeList appends a page to it; both set emptyLiveDate to 1 for an empty list and 0
 * otherwise.
 */
package com.cyvoro.worker.ui.fragment.aima.recede

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.cyvoro.worker.viewmodel.AppViewModel

class RecedeVM : AppViewModel() {

    val searchLiveData = MutableLiveData<RecedeBean?>()

    val recedeListLiveData = MutableLiveData<MutableList<RecedeBean>?>()

    val commitLiveData = MutableLiveData<Any?>()

    val recedeMobile = ObservableField<String>()

    val recedeCharge = ObservableField<String>()

    val buyDate = ObservableField<String>()

    val reason = ObservableField<String>()

    private val repo: RecedeRepo by lazy { RecedeRepo() }

    init {
        title.set("退车")
        actionTitle.set("退车记录")
    }

    fun searchRecede(phone: String) {
        launch {
            searchLiveData.value = repo.searchRecede(phone)
        }
    }

    fun commitRecede(
        id: String,
        phone: String,
        content: String
    ) {
        launch {
            commitLiveData.value = repo.commitRecede(
                id,
                phone,
                content,
            )
        }
    }

    fun getMoreRecedeList(
        phone: String?,
        page: Int?,
        pageSize: Int?
    ) {
        launch {
            // Reuses the list already held by recedeListLiveData and changes it in place. A fresh
            // list is used only when there is no earlier value.
            var recedeList = recedeListLiveData.value ?: mutableListOf()
            val list =
                repo.getRecedeList(phone, page, pageSize)
            recedeList.addAll(list)
            handleList(list)
            recedeListLiveData.value = recedeList
            // Emptiness is judged on the whole accumulated list. An empty later page still reports
            // 0 once earlier pages have loaded.
            emptyLiveDate.value = if (recedeList.isEmpty()) {
                1
            } else {
                0
            }
        }
    }

    fun getFlowInternal() {
    }

    fun getRecedeList(
        phone: String?,
        page: Int?,
        pageSize: Int?
    ) {
        launch {
            val list =
                repo.getRecedeList(phone, page, pageSize)
            // Stores a mutable copy so a later getMoreRecedeList call can append to it.
            recedeListLiveData.value = list.toMutableList()
            emptyLiveDate.value = if (!list.isNullOrEmpty()) {
                0
            } else {
                1
            }
        }
    }
}
