/*
 * Fragment that shows the finished-order layout for one order. newInstance stores the order and a
 * mode in the arguments, initBundle reads them back, and initView copies the mode into the binding
 * before the base class builds the view.
 */
package com.cyvoro.worker.ui.fragment

import android.os.Bundle
import android.view.View
import com.cyvoro.worker.R
import com.cyvoro.worker.databinding.FragmentFinishOrderSingleBinding
import com.cyvoro.worker.model.OrderModel
import com.cyvoro.worker.ui.fragments.BaseBindFragment
import com.cyvoro.worker.utils.Common
import com.cyvoro.worker.widget.dialog.AccessoryDialog

class DefaultFragment : BaseBindFragment<FragmentFinishOrderSingleBinding>() {



    private var order:OrderModel? = null
    /**
     * Stays 0 when the arguments have no "mode" key, because Bundle.getInt returns 0 by default.
     */
    private var mMode =0

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        order = bundle.getSerializable("ORDER")as OrderModel
        mMode = bundle.getInt("mode")
    }

    fun initData() {
        Common.showLog("${className}mElementBean 不为空")
    }

    override fun initLayout() {
        // This layout resource matches the FragmentFinishOrderSingleBinding type parameter.
        mLayoutID = R.layout.fragment_finish_order_single
    }

    override fun initView(v: View?): View {
        baseBind.mode = mMode
        return super.initView(v)
    }

    companion object {

        @JvmStatic
        fun newInstance(model: OrderModel?, mode:Int, cii: AccessoryDialog.CheckItemInterface?): DefaultFragment {
            val fragment = DefaultFragment()
            val bundle = Bundle()
            // The keys "ORDER" and "mode" must match the keys read in initBundle.
            bundle.putSerializable("ORDER", model)
            bundle.putInt("mode", mode)
            fragment.arguments = bundle
            return fragment
        }
    }
}
