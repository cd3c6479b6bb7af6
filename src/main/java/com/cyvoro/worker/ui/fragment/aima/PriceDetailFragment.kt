/*
 * Holds the state for a price-detail fragment built on BaseBindFragment. newInstance packs an
 * order and a mode int into the arguments bundle. initBundle reads them back into order and mMode.
 * initLayout supplies the fragment_price layout id through mLayoutID.
 */
package com.cyvoro.worker.ui.fragment.aima

import android.os.Bundle
import android.view.View

import com.cyvoro.worker.R
import com.cyvoro.worker.databinding.FragmentPriceBinding
import com.cyvoro.worker.model.OrderModel
import com.cyvoro.worker.model.SkyClassModel
import com.cyvoro.worker.ui.fragments.BaseBindFragment
import com.cyvoro.worker.utils.Common
import com.cyvoro.worker.widget.dialog.AccessoryDialog

class PriceDetailFragment : BaseBindFragment<FragmentPriceBinding>() {

    private var order: OrderModel? = null
    private var sales: List<SkyClassModel>? = null
    private var allPrice = 0.toFloat()

    companion object {
        @JvmStatic
        fun newInstance(order: OrderModel?, mode: Int, cii: AccessoryDialog.CheckItemInterface?): PriceDetailFragment {
            val args = Bundle()
            val fragment = PriceDetailFragment()
            args.putSerializable("ORDER", order)
            args.putInt("mode", mode)
            fragment.arguments = args
            return fragment
        }
    }

    private var mMode: Int = 0

    override fun initActivityBundle(bundle: Bundle) {
        // This reads the lowercase "order" and "sales" keys, which differ from the "ORDER" key
        // that newInstance writes. The as? cast checks only that the value is a List, not its
        // element type, and yields null when the value is absent or of another type.
        order = bundle.getSerializable("order") as OrderModel?
        this.sales = bundle.getSerializable("sales") as? List<SkyClassModel>
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // A null or missing "ORDER" leaves order null. A missing "mode" reads
        // as 0.
        order = bundle.getSerializable("ORDER") as OrderModel?
        mMode = bundle.getInt("mode", 0)
    }

    override fun initLayout() {
        mLayoutID = R.layout.fragment_price
    }

    fun initData() {
        Common.showLog(className + "initData")
    }

    override fun initView(view: View?): View {
        val mView: View = super.initView(view)
        return mView
    }

}
