/*
 * Shows an editable storage location number and submits it for the item identified by aid.
 * getInstance packs content and aid into the fragment arguments, onCreate copies them into fields,
 * and initView fills the text field and wires the confirm button. On confirm, a non-empty entry is
 * sent through the API in the fragment's lifecycle scope. Success posts the returned data to the
 * "FragmentNiceGoods" receiver over EventBus and dismisses; a failure only shows its message and
 * leaves the dialog open.
 */
package com.cyvoro.worker.widget.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.cyvoro.worker.R
import com.cyvoro.worker.databinding.DialogChangeStoreBinding
import com.cyvoro.worker.extensions.toast
import com.cyvoro.worker.network.ApiService
import com.cyvoro.worker.network.RetrofitManager
import com.cyvoro.worker.ui.response.Channel
import com.cyvoro.worker.utils.Common
import error.ErrorInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 修改库位号弹窗
 */
class ChangeStoreDialog : BaseDialogFragment<DialogChangeStoreBinding>(){

    var content: String? = null
    var aid: String? = null

    override fun getLayout(): Int {
        return R.layout.dialog_change_store
    }

    private fun showMachineDialog() {
    }

    companion object {
        @JvmStatic
        fun getInstance(content: String?, aid: String?): ChangeStoreDialog {
            // Values go into arguments, not only fields, so they survive the fragment being
            // recreated from its Bundle; onCreate reads them back.
            val dialogFragment = ChangeStoreDialog().apply {
                arguments = Bundle().apply {
                    putString("content", content)
                    putString("aid", aid)
                }
            }
            return dialogFragment
        }
    }

    override fun initView(view: View?) {
        dataBinding.contentTv.setText(content ?: "")
        view?.findViewById<View>(R.id.confirm_btn)?.setOnClickListener {
            val inputText = dataBinding.contentTv.text.toString()
            // Blank input stops here with a toast, and no request is made.
            if (TextUtils.isEmpty(inputText)) {
                Common.showToast("请填写库位号后再提交!", 3)
                return@setOnClickListener
            }
            // This resolves to the private Fragment.launch below, so the request is tied to this
            // dialog's lifecycleScope and any failure arrives as ErrorInfo.
            launch({
                val apiService = RetrofitManager.getApiService(ApiService::class.java)
                val result = apiService.changeStore(aid, inputText)
                val changeStore = result.data()
                EventBus.getDefault().post(Channel("FragmentNiceGoods", changeStore))
                dismiss()
            }, onError = { e ->
                e.errorMsg.toast()
            })
        }
    }

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, so content and aid are non-null after this.
        content = arguments?.getString("content") ?: ""
        aid = arguments?.getString("aid") ?: ""
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}

/**
 * Runs block in the fragment's lifecycle scope; a failure goes to onError as ErrorInfo.
 */
private fun Fragment.launch(block: suspend CoroutineScope.() -> Unit, onError: (ErrorInfo) -> Unit) =
    lifecycleScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            // Cancellation, such as the lifecycle scope ending, is rethrown so it is not shown to
            // the user as an error.
            throw e
        } catch (e: Throwable) {
            onError(e as? ErrorInfo ?: ErrorInfo(e))
        }
    }
