/*
 * Holds one parts Filter in LiveData for the whole process. Each updateFilter changes a single
 * field of the current filter, or of a new one if none is set yet, and republishes the filter so
 * every observer sees the change.
 */
package com.cyvoro.worker

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.cyvoro.worker.model.MachineTypeModel
import com.cyvoro.worker.model.OrderModel
import com.cyvoro.worker.ui.fragments.Filter

/**
 * State shared between screens for the life of the process: the parts filter that the parts,
 * e-shop and write-off screens and the filter dialogs read and update.
 */
class SharedData private constructor() {

    val partsFilter = MutableLiveData<Filter>()

    fun updateFilter(sncode: String?) = update { it.sncode = sncode ?: "" }

    fun updateFilter(machineModel: MachineTypeModel?) = update { it.machineModel = machineModel }

    fun updateFilter(orderModel: OrderModel?) = update { it.orderModel = orderModel }

    private fun update(change: (Filter) -> Unit) {
        val filter = partsFilter.value ?: Filter()
        change(filter)
        // setValue works only on the main thread, so other threads use postValue, which delivers
        // later and keeps only the last of several quick posts.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            partsFilter.value = filter
        } else {
            partsFilter.postValue(filter)
        }
    }

    companion object {
        private val sharedData by lazy { SharedData() }

        fun getInstance(): SharedData = sharedData
    }
}
