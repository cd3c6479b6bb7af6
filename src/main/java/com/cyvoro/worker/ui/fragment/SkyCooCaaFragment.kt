/*
 * Shows one TV machine's details in a data-bound form and can post them, with user and order
 * fields, to the submitWorkOrder endpoint. newInstance stores the machine in the arguments and
 * onCreate reads it back. initView then takes the binding and fills the views, and setModel can
 * later replace the machine and refill them. bindData does nothing until both the binding and the
 * machine exist, so whichever of these calls comes last fills the form. The other ViewDataModel
 * methods do nothing or return fixed values.
 */
package com.cyvoro.worker.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.gson.reflect.TypeToken
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.adapter.BaseListAdapter
import com.cyvoro.worker.callback.StringCallback
import com.cyvoro.worker.data.ViewDataModel
import com.cyvoro.worker.databinding.FragmentCoocaaBinding
import com.cyvoro.worker.manager.okhttpmanager.OkHttpClientManager
import com.cyvoro.worker.manager.okhttpmanager.RequestParams
import com.cyvoro.worker.model.Base
import com.cyvoro.worker.model.CommonModel
import com.cyvoro.worker.model.SkyMachineInfo
import com.cyvoro.worker.network.Constant
import com.cyvoro.worker.network.Parse
import com.cyvoro.worker.ui.BaseFragment
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.ToastUtils
import java.util.Collections

class SkyCooCaaFragment() : BaseFragment(), ViewDataModel {
    /**
     * Null until initView runs; bindData skips filling while it is null.
     */
    private var coocaaBinding: FragmentCoocaaBinding? = null
    /**
     * Source of every displayed and submitted machine value; null means nothing is shown.
     */
    private var machineInfo: SkyMachineInfo? = null

    companion object {
        @JvmStatic
        val TAG_MACHINE = "machine_extra"

        @JvmStatic
        fun newInstance(info: SkyMachineInfo? = null): SkyCooCaaFragment {
            val fragment = SkyCooCaaFragment()
            val bundle = Bundle()
            bundle.putSerializable(TAG_MACHINE, info)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Always returns an empty list, whatever the index.
     */
    override fun <T : BaseListAdapter.IdNameItem> getData(i: Int): List<T> {
        return Collections.emptyList()
    }

    override fun <T : BaseListAdapter.IdNameItem> onDataChanged(t: T) {
    }

    override fun <T : BaseListAdapter.IdNameItem> setData(vararg datas: List<T>) {
    }

    override fun <T : BaseListAdapter.IdNameItem> setModel(t: T): T {
        // The safe cast sets machineInfo to null for any other item type; bindData then leaves the
        // views holding their previous text. The argument is returned unchanged.
        machineInfo = t as? SkyMachineInfo
        bindData()
        return t
    }

    override fun <T : BaseListAdapter.IdNameItem> getModel(t: T): T {
        return t
    }

    override fun setStatus(i: Int) {
    }

    override fun getStatus(): Int {
        return 0
    }

    /**
     * 填入数据到界面控件
     */
    private fun bindData() {
        machineInfo?.let {
            // The inner it is the binding and shadows the machine, so each field is read again
            // through machineInfo.
            coocaaBinding?.let {
                it.chipidTv.text = machineInfo?.cEMMCID
                it.machineVersionTv.text = machineInfo?.cModel
                it.machineChipTv.text = machineInfo?.cChip
                it.sceeenTv.text = machineInfo?.cScreenSize
                it.dimensionTv.text = machineInfo?.Resolution
                // Only the exact string "2" selects string 4390; any other value, including null,
                // selects 4391.
                it.machineTypeTv.text = if ("2".equals(machineInfo?.cDeviceType))
                    YXGApp.getIdString(R.string.batch_format_string_4390)
                else
                    YXGApp.getIdString(R.string.batch_format_string_4391)
                it.machineOwnerTv.text = machineInfo?.cDevOwn
                // Only the exact string "1" selects string 4392; anything else, null included,
                // selects 4393.
                it.machineStateTv.text = if ("1".equals(machineInfo?.cSystemStatus))
                    YXGApp.getIdString(R.string.batch_format_string_4392)
                else
                    YXGApp.getIdString(R.string.batch_format_string_4393)
                it.machineIdTv.text = machineInfo?.cSoftwareID
                it.macTv.text = machineInfo?.MAC
                it.snTv.text = machineInfo?.cBarcode
                it.machnenoTv.text = machineInfo?.cDevice
            }
        }
    }

    private fun commit() {
        // With no machine no request is built; the elvis branch shows a long toast instead.
        machineInfo?.let {
            val callback = object : StringCallback() {
                override fun onSuccess(t: String) {
                    LogUtils.LOGD(TAG, "getSkyBanner onSuccess result=${t}")
                    // The body is parsed into Base, and only ret and msg are used. Any nonzero ret
                    // shows msg as a short toast.
                    val data =
                        Parse.parse(t, object : TypeToken<Base<List<CommonModel>?>>() {}.type)
                                as Base<*>

                    if (data.ret != 0) {
                        Toast.makeText(YXGApp.sInstance, data.msg, Toast.LENGTH_SHORT).show()
                        return
                    }
                }

                override fun onFailure(code: Int, strMsg: String) {
                }
            }
            val params = RequestParams()
            // Token, user id and order number come first; null machine fields are passed to put as
            // null.
            params.put("token", userModel.token)
            params.put("userid", userModel.userid)
            params.put("orderno", order.orderno)
            params.put("cEMMCID", machineInfo?.cEMMCID)
            params.put("cModel", machineInfo?.cModel)
            params.put("cChip", machineInfo?.cChip)
            params.put("MAC", machineInfo?.MAC)
            params.put("cBarcode", machineInfo?.cBarcode)
            params.put("cScreenSize", machineInfo?.cScreenSize)
            params.put("Resolution", machineInfo?.Resolution)
            params.put("cDeviceType", machineInfo?.cDeviceType)
            params.put("cDevOwn", machineInfo?.cDevOwn)
            params.put("cSystemStatus", machineInfo?.cSystemStatus)
            params.put("cSoftwareID", machineInfo?.cSoftwareID)
            params.put("cDevice", machineInfo?.cDevice)
            params.put("sn", machineInfo?.sn)
            params.put("gps", machineInfo?.gps)
            params.put("ip", machineInfo?.ip)
            params.put("type", machineInfo?.type)
            params.put("mediaMd5", machineInfo?.mediaMd5)
            params.put("answer", machineInfo?.answer)

            LogUtils.LOGD(TAG, "submitWorkOrder params=$params")
            // The URL is Constant.sitUrl with "submitWorkOrder" appended, and the result goes to
            // the callback above.
            OkHttpClientManager.post(Constant.sitUrl + "submitWorkOrder", params, callback)
        } ?: ToastUtils.showLong(YXGApp.getIdString(R.string.batch_format_string_4394))

    }

    override fun initView(contentView: View) {
        // The cast depends on the layout assigned in onCreate being fragment_coocaa.
        coocaaBinding = dataBinding as FragmentCoocaaBinding
        bindData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the layout is in place for any base-class setup that
        // runs there.
        layout = R.layout.fragment_coocaa
        super.onCreate(savedInstanceState)
        val v = arguments?.getSerializable(TAG_MACHINE)
        // A missing bundle, missing key or value of another type all leave machineInfo null.
        machineInfo = if (v is SkyMachineInfo) {
            v
        } else {
            null
        }
    }

}
