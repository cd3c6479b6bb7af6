/*
 * Base for view models. launch runs suspend work in viewModelScope and turns any failure other
 * than cancellation into an ErrorInfo, which goes either to errorLiveData or to a handler the
 * caller gives. handleList turns a page's size into the footLiveDate flag that list screens read.
 */
package app.base

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import error.ErrorInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the screens' view models: failures go to errorLiveData, the list state (1 = empty /
 * no more pages, 0 = has data) to emptyLiveDate and footLiveDate, the bar texts to title and
 * actionTitle.
 */
open class BaseViewModel : ViewModel() {

    val errorLiveData = MutableLiveData<ErrorInfo>()
    val emptyLiveDate = MutableLiveData<Any>()
    val footLiveDate = MutableLiveData<Any>()
    val liveData = MutableLiveData<Any>()
    val title = ObservableField<String>()
    val actionTitle = ObservableField<String>()

    /**
     * Runs the block on the main thread in this model's scope; a failure is posted as ErrorInfo.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a job stopped when the model is cleared ends
            // quietly instead of showing up as an error.
            throw e
        } catch (e: Throwable) {
            // An ErrorInfo thrown by the block is posted as it is; any other throwable is wrapped
            // in a new ErrorInfo.
            errorLiveData.value = e as? ErrorInfo ?: ErrorInfo(e)
        }
    }

    /**
     * As launch, but a failure goes to onError instead of errorLiveData.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit, onError: (ErrorInfo) -> Unit): Job = viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onError(e as? ErrorInfo ?: ErrorInfo(e))
        }
    }

    /**
     * A page shorter than pageSize is the last one.
     */
    fun handleList(list: List<*>?, pageSize: Int = 20) {
        // With pageSize 20, 12 items give 1 (last page) and 20 items give 0; a null list counts as
        // 0 items, so it gives 1.
        footLiveDate.value = if ((list?.size ?: 0) < pageSize) 1 else 0
    }
}
