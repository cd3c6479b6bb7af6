/*
 * Collects an SN code and a machine model as filter criteria held in the partsFilter LiveData from
 * SharedData. Typing, pasting or scanning writes the SN into that filter and, after a 1000 ms
 * quiet period, looks up its machine model through Retro. A lookup result, or a matching Channel
 * event, is written into the filter and the name field. Confirm hands the code to callback and
 * dismisses, while reset replaces the whole filter and asks the parts list to refresh. EventBus
 * registration spans onCreate to onDestroy, which is when handleEvent can receive.
 */
package com.cyvoro.worker.widget.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.cyvoro.worker.R
import com.cyvoro.worker.SharedData
import com.cyvoro.worker.callback.ActionInterface
import com.cyvoro.worker.databinding.DialogScancodeBinding
import com.cyvoro.worker.model.MachineTypeModel
import com.cyvoro.worker.model.OrderModel
import com.cyvoro.worker.network.Retro
import com.cyvoro.worker.ui.CustomScannerActivity
import com.cyvoro.worker.ui.activities.SingleFragmentActivity
import com.cyvoro.worker.ui.fragments.Filter
import com.cyvoro.worker.ui.response.Channel
import com.cyvoro.worker.ui.response.ObjectCtrl
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.widget.PasteEditText
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.schedulers.Schedulers

/**
 * Filter筛选弹窗
 */
class FilterCodeDialog : BaseDialogFragment<DialogScancodeBinding>(){

    var scanCode: String? = null
    var noteText: PasteEditText? = null
    var callback: ActionInterface? = null
    /**
     * Read once when the dialog is built; reset assigns a new Filter into it, and the getters
     * below read its current value.
     */
    var mFilter: MutableLiveData<Filter> = SharedData.getInstance().partsFilter//筛选配件对象

    override fun getLayout(): Int {
        return R.layout.dialog_scancode
    }

    private fun showMachineDialog() {
    }

    companion object {
        @JvmStatic
        fun getInstance(code: String?, order: OrderModel?, callback: ActionInterface?): FilterCodeDialog {
            val dialog = FilterCodeDialog()
            val bundle = Bundle()
            bundle.putSerializable("ORDER", order)
            bundle.putString("scancode", code)
            dialog.arguments = bundle
            dialog.callback = callback
            return dialog
        }
        @JvmStatic
        fun getInstance(code: String?, order: OrderModel?): FilterCodeDialog {
            val dialog = FilterCodeDialog()
            val bundle = Bundle()
            bundle.putSerializable("ORDER", order)
            bundle.putString("scancode", code)
            dialog.arguments = bundle
            return dialog
        }
    }

    val fitlerOrder: OrderModel get() {
        return mFilter.value?.orderModel ?: OrderModel()
    }

    /**
     * Falls back to a new empty MachineTypeModel, so the name field and the picker intent never
     * receive null.
     */
    val machineModel: MachineTypeModel get() {
        return mFilter.value?.machineModel ?: MachineTypeModel()
    }

    override fun initView(view: View?) {
        noteText = view?.findViewById(R.id.note_comments)
        // This first setText runs before the watcher is attached, so it neither updates the filter
        // nor schedules a lookup.
        noteText?.setText(if (TextUtils.isEmpty(scanCode)) "" else scanCode )
        view?.findViewById<View>(R.id.scan_btn)?.setOnClickListener {
            val it = Intent(activity, CustomScannerActivity::class.java)
            startActivityForResult(it, 3000)
        }
        noteText?.setOnPasteCallback {
            val sn = noteText?.text?.toString() ?: ""
            LogUtils.LOGD(TAG, "setOnPasteCallback sn=$sn")
            // Pasting five or more characters asks for a lookup. The text watcher also fires for
            // the paste, but snGetVersion collapses both into one pending request.
            if (!TextUtils.isEmpty(sn) && sn.length >= 5) {
                snGetVersion(sn)
            }
        }
        noteText?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int){}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int){}
            override fun afterTextChanged(s: Editable?) {
                try {
                    //SN码
                    val sncode= s?.toString() ?: ""
                    // Every edit, including an empty field, is written to the shared filter at
                    // once, while a lookup is scheduled only for non-empty text.
                    SharedData.getInstance().updateFilter(sncode)
                    if (!TextUtils.isEmpty(sncode)) {
                        snGetVersion(sncode)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // Runs after the watcher is attached, so setting the scanned code or the saved SN also
        // writes it back and schedules its lookup.
        noteText?.setText( if (TextUtils.isEmpty(scanCode)) mFilter.value?.sncode ?: "" else scanCode )
        dataBinding.machineNameEt.setText(machineModel.content ?: "" )
        // 点击事件
        dataBinding.machineTypeBtn.setOnClickListener(this)
        dataBinding.machineNameEt.setOnClickListener(this)
        dataBinding.actionLl.confirmBtn.setOnClickListener(this)
        dataBinding.actionLl.cancelBtn.setOnClickListener(this)
        dataBinding.actionLl.cancelBtn.text = "重置"
        noteText?.postDelayed({
            dataBinding.actionLl.cancelBtn.text = "重置"
        }, 100 )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(data: Channel<*>) {
        // Only events addressed to this receiver string are handled. A payload that is not a
        // MachineTypeModel fails the cast and is only logged, leaving the filter unchanged.
        if (data.receiver == "AddmachineFragment refreshMachineModel") {
            try {
                val machineModel = data.`object` as MachineTypeModel
                SharedData.getInstance().updateFilter(machineModel)
                dataBinding.machineNameEt.setText(machineModel.content ?: "" )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Debounces lookups: each call replaces the pending runnable, which reads mSnCode when it
     * fires. For example, typing "SN12" and then "SN123" 300 ms later sends one request, for
     * "SN123", 1000 ms after the last edit.
     */
    private fun snGetVersion(snCode: String) {
        mSnCode = snCode
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 1000)
    }

    private var mSnCode = ""
    private val handler = Handler( Looper.getMainLooper())
    private val runnable = Runnable {
        realGetVersion()
    }

    private fun realGetVersion() {
        // The request runs on the io scheduler and its result is observed on the main thread, so
        // success can set the name field. An error is only printed, and the previous model stays
        // in place.
        Retro.get()
            .sn_get_version(userModel.userid, userModel.token, mSnCode)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ObjectCtrl<MachineTypeModel?>() {
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
                override fun success(machineModel: MachineTypeModel?) {
                    SharedData.getInstance().updateFilter(machineModel)
                    dataBinding.machineNameEt.setText(machineModel?.content ?: "" )
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 3000 matches the request code used by the scan button. The scanned text goes through
            // setText, so the watcher stores it and schedules its lookup; an empty result is
            // ignored.
            if (requestCode == 3000) {
                val content = data!!.getStringExtra("SCAN_RESULT")
                if (!TextUtils.isEmpty(content)) {
                    noteText!!.setText(content)
                }
            }
        }
    }

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        if (activity is ActionInterface) {
            callback = activity
        }
        LogUtils.LOGD(TAG, "onAttach callback=$callback")
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.cancel_btn -> {
                // Replacing the filter clears the SN and the machine model together; the dialog
                // stays open.
                mFilter.value = Filter()
                //重置筛选后通知配件列表刷新
                EventBus.getDefault().post(Channel<Any>("FragmentPartsNew"))
            }
            R.id.confirm_btn -> {
                val code = noteText?.text.toString()
                callback?.onconfirm(code)
                dismiss()
                //SN码
                SharedData.getInstance().updateFilter(code)
            }
            // Opens the model picker with the current model. After setup, the name field changes
            // only when a matching Channel reaches handleEvent or when a lookup succeeds.
            R.id.machine_type_btn ,R.id.machine_name_et -> {
                val intent = Intent(context, SingleFragmentActivity::class.java)  //通过Intent来启动另一个Activity
                intent.putExtra("dataType", "新版本选机型")  //利用Intent来传递数据
                intent.putExtra("orderModel", order)  //利用Intent来传递数据
                intent.putExtra("machinemodel", machineModel)  //利用Intent来传递数据
                startActivity(intent)
            }
        }
        super.onClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scanCode = arguments?.getString("scancode") ?: ""
        // This runs after onAttach, so a parent fragment implementing ActionInterface takes
        // precedence over the activity, which in turn overrides the callback from getInstance.
        if (parentFragment is ActionInterface) { // fragment
            callback = parentFragment as ActionInterface?
        }
        LogUtils.LOGD(TAG, "onCreate callback=$callback")
        // EventBus refuses to register a subscriber that has no @Subscribe method, so handleEvent
        // must stay. The matching unregister in onDestroy stops delivery to a destroyed dialog.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
