/*
 * Shows a paged list of sale items for one status chosen when the fragment is created, with a
 * search box that can also be filled by scanning a code. The status travels from newInstance
 * through the arguments to initBundle. initApi then sends it to the list request together with the
 * current search text and page. Tapping an item either opens its details or offers a cancel
 * dialog. cancelItem posts a Channel on the EventBus, and onMessage answers any Channel by
 * reloading the first page.
 */
package com.cyvoro.worker.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.databinding.FragmentOldVerifyListBinding
import com.cyvoro.worker.interf.model.BaseListResponse
import com.cyvoro.worker.network.Retro
import com.cyvoro.worker.ui.CustomScannerActivity
import com.cyvoro.worker.ui.activities.SingleFragmentActivity
import com.cyvoro.worker.ui.adapters.SaleCheckAdapter
import com.cyvoro.worker.ui.dialogs.CancelDialog
import com.cyvoro.worker.ui.response.Channel
import com.cyvoro.worker.ui.response.ListCtrl
import com.cyvoro.worker.ui.response.ObjectCtrl
import com.cyvoro.worker.ui.response.SaleListItem
import com.cyvoro.worker.utils.Common

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.Observable

import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class FragmentSaleCheck : BindListFragment<BaseListResponse<SaleListItem>, SaleCheckAdapter, SaleListItem,
       FragmentOldVerifyListBinding>() {
    /**
     * Status filter for the list request. It is also handed to the adapter and the detail screen.
     */
    var status: Int = 0
    /**
     * Replaced with the search box text on every initApi call.
     */
    var keyword = ""

    companion object {
        @JvmStatic
        fun newInstance(status: Int): FragmentSaleCheck {
            val frag = FragmentSaleCheck()
            val bd = Bundle()
            // The key must match the one initBundle reads; if the key is missing, status becomes
            // 0.
            bd.putInt("status", status)
            frag.arguments = bd
            return frag
        }
    }

    override fun initBundle(bd: Bundle) {
        status = bd.getInt("status")
    }

    override fun initLayout() {
        mLayoutID = R.layout.fragment_old_verify_list
    }

    override fun initView(view: View): View {
        baseBind.inputBox.hint = "\u59d3\u540d\uff0c\u7535\u8bdd\uff0c\u5730\u5740\uff0c\u6838\u9500\u7801\uff0c\u5de5\u5355\u53f7"
        baseBind.goScan.setOnClickListener {
            // Request code 3000 is the one checked in onActivityResult.
            startActivityForResult(Intent(activity, CustomScannerActivity::class.java), 3000)
        }
        baseBind.chart.visibility = View.GONE
        baseBind.search.setOnClickListener {
            // Reloads from the first page, and initApi uses whatever text is in the box at that
            // moment.
            getFirstData()
        }
        return super.initView(view)
    }

    override fun initAdapter() {
        mAdapter = SaleCheckAdapter(allItems, mContext, status)
        mAdapter.setOnItemClickListener { view, position, state ->
            // state 0 opens the item's details, anything else offers to cancel it
            if (state == 0) {
                val intent = Intent(mContext, SingleFragmentActivity::class.java)
                intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5265))
                intent.putExtra("status", status)
                intent.putExtra("content", allItems[position])
                startActivity(intent)
            }else{
                val oldDialog = CancelDialog.newInstance(allItems[position])
                oldDialog.show(childFragmentManager, "RevertDialog")
            }
        }
        // The tab index is status minus one, so status 2 updates the tab at index 1.
        if (parentFragment is FragmentViewPager) {
            (parentFragment as FragmentViewPager).updateTab(status - 1, mResponse.msg)
        }
    }

    override fun initApi(): Observable<BaseListResponse<SaleListItem>> {
        keyword = Common.checkEmpty(baseBind.inputBox)
        // The page size is fixed at 20, and nowPage is managed by the base class.
        return Retro.get().sale_check_list(mUserModel.token, mUserModel.userid, keyword, status, nowPage, 20)
    }

    override fun eventBusEnable(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return false
    }

    private fun setMachineNo(no: String) {
        // Clicking search after setting the text runs a scanned code through the same path as a
        // typed search.
        baseBind.inputBox.setText(no)
        baseBind.search.performClick()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 3000) {
            // A missing intent or extra gives an empty string, which the next check ignores.
            val result = data?.getStringExtra("SCAN_RESULT") ?: ""
            if (!TextUtils.isEmpty(result)) {
                setMachineNo(result)
            }
        }
    }

    override fun onMessage(message: Channel<*>) {
        // Any Channel triggers a reload, including the one cancelItem posts, so a successful
        // cancel refreshes the list.
        getFirstData()
    }

    fun cancelItem(orderno: String, note: String){
        // Runs on the io thread and delivers the result on the main thread; only a success posts
        // the refresh event.
        Retro.get().delSaleOrder(mUserModel.token, mUserModel.userid, note, orderno)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ObjectCtrl<List<String>>(){
                    override fun success(resp: List<String>?) {
                        EventBus.getDefault().post(Channel("FragmentSaleCheck", ""))
                    }
                })
    }
}
