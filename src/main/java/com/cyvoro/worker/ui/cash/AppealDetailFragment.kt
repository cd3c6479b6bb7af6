/*
 * Shows one cash item's appeal, lets the user pick an appeal type and submits a new appeal.
 * onCreate reads the item from the arguments and registers a local broadcast receiver. initView
 * hosts a picture fragment, wires the clicks and fetches the appeal details, after which setData
 * copies the returned cash model into the binding. On submit, the model getter gathers the
 * binding's text, the picked type and the picture fragment's data, and the activity finishes when
 * the server answers ret 0. The receiver lives from onCreate to onDestroy, so a refresh broadcast
 * can trigger a reload at any point in between.
 */
package com.cyvoro.worker.ui.cash

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.reflect.TypeToken
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.adapter.BaseListAdapter
import com.cyvoro.worker.callback.FragmentModel
import com.cyvoro.worker.callback.ItemClickListener
import com.cyvoro.worker.callback.StringCallback
import com.cyvoro.worker.callback.TopBarActionModel
import com.cyvoro.worker.databinding.FragmentAppealDetailBinding
import com.cyvoro.worker.model.AppealModel
import com.cyvoro.worker.model.Base
import com.cyvoro.worker.model.CashListModel
import com.cyvoro.worker.network.Network
import com.cyvoro.worker.network.Parse
import com.cyvoro.worker.ui.BaseFragment
import com.cyvoro.worker.ui.fragment.PictureFragment
import com.cyvoro.worker.utils.HelpUtils
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.ToastUtils
import com.cyvoro.worker.widget.dialog.SelectDialogHelper

class AppealDetailFragment : BaseFragment(), FragmentModel, View.OnClickListener, ItemClickListener {
    /**
     * Starts as the argument item and is replaced by the server's cashModel after each successful
     * load, so the model getter and the history intent use whichever copy arrived last.
     */
    private var mCashItem: CashListModel? = null
    private var mIsSky = false
    // Reloads the appeal details when a cash refresh broadcast arrives
    private var receiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadNewData(true)
        }
    }

    private var appealBinding: FragmentAppealDetailBinding? = null
    /**
     * Stays null until the user picks an entry in the select dialog; it holds the entry's display
     * text, not its id.
     */
    private var appealType: String? = null
    private var picView: PictureFragment? = null

    override fun getLayout(): Int {
        return R.layout.fragment_appeal_detail
    }

    override fun getTitle(): TopBarActionModel {
        return TopBarActionModel(getString(R.string.string_147))
    }

    /**
     * The picture fragment is created from the argument item's piclist and placed with the
     * activity's fragment manager, not a child manager.
     */
    override fun initView(contentView: View) {
        appealBinding = dataBinding as FragmentAppealDetailBinding
        picView = PictureFragment.getInstance(mCashItem?.piclist, mMode,getString(R.string.string_135))
        activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.picture_container, picView!!)
                ?.commit()

        appealBinding?.mode = mMode

        appealBinding?.actionBtn?.background = HelpUtils.getBgDrawable(1)
        appealBinding?.actionBtn?.setOnClickListener(this)
        appealBinding?.appealType?.setOnClickListener(this)
        appealBinding?.appealHistory?.setOnClickListener(this)
        loadNewData(true)
    }

    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.action_btn -> commitAppeal()
            R.id.appeal_type -> showSelectDialog()
            // Passes the current mCashItem, which may already be the refreshed server copy, along
            // with fixed tab, status and cash-type extras.
            R.id.appeal_history -> startActivity(
                    HelpUtils.generateTypeIntent(context, -1, CashListFragment::class.java.getName())
                            .putExtra("cash_extra", mCashItem)
                            .putExtra("tab_index", 0)
                            .putExtra("status", 3)
                            .putExtra("cash_type", 4)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The non-null cast throws if "cash_extra" is missing or of another type. getInstance
            // only puts "cash_extra", so arg_issky defaults to false.
            mCashItem = it.getSerializable("cash_extra") as CashListModel
            mIsSky = it.getBoolean("arg_issky")
        }

        val f = IntentFilter("com.cyvoro.worker.refresh_cash_action")
        val manager = LocalBroadcastManager.getInstance(YXGApp.sInstance)
        // Uses the application instance's manager, so the action string must match exactly what
        // the sender broadcasts.
        manager.registerReceiver(receiver!!, f)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the field after unregistering means a second onDestroy call cannot unregister
        // twice.
        if (null != receiver) {
            val manager = LocalBroadcastManager.getInstance(YXGApp.sInstance)
            manager.unregisterReceiver(receiver!!)
            receiver = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The ids "1" to "5" are never sent, because onItemClicked keeps only the chosen item's
     * content.
     */
    private fun showSelectDialog() {
        val list = ArrayList<BaseListAdapter.IdNameItem>()
        list.add(BaseListAdapter.IdNameItem("1", getString(R.string.string_148), false))
        list.add(BaseListAdapter.IdNameItem("2", getString(R.string.string_149), false))
        list.add(BaseListAdapter.IdNameItem("3", getString(R.string.string_150), false))
        list.add(BaseListAdapter.IdNameItem("4", getString(R.string.string_151), false))
        list.add(BaseListAdapter.IdNameItem("5", getString(R.string.string_152), false))
        SelectDialogHelper.showItemSelect(activity, list, this)
    }

    private fun commitAppeal() {
        val callback = object : StringCallback() {
            override fun onSuccess(response: String) {
                // Parsed as Base<*> because only ret and msg are read here.
                val base = Parse.parse<Base<*>>(
                        response,
                        object : TypeToken<Base<*>>() {

                        }.type )
                // ret 0 means success: show a long toast and close the hosting activity. Any other
                // ret shows the server's msg.
                if (base.ret == 0) {
                    ToastUtils.showLong(getString(R.string.string_153))
                    activity?.finish()
                } else {
                    Toast.makeText(YXGApp.sInstance, base.msg, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(msgCode: Int, msgError: String) {
                Toast.makeText(YXGApp.sInstance, msgError, Toast.LENGTH_SHORT).show()
            }
        }
        Network.getInstance().addAppeal(model, callback)
    }

    /**
     * A fresh AppealModel is built on each read. The !! on the binding and the item throws if
     * either is null, for example once the view binding is gone.
     */
    private val model: AppealModel
        get() {
            val model = AppealModel()
            model.appealtype = appealType
            model.appealprice = appealBinding!!.appealPrice.text.toString()
            model.appealnote = appealBinding!!.appealNote.text.toString()
            model.id = mCashItem!!.id
            model.orderno = mCashItem!!.orderno
            if (picView != null) {
                // Pictures are attached only when the picture fragment exists; otherwise piclist
                // keeps AppealModel's default.
                model.piclist = picView!!.getData(0)
            }
            return model
        }

    /**
     * The dialog position is ignored. The label replaces whatever setData last wrote into the
     * appeal type view.
     */
    override fun onItemClicked(item: BaseListAdapter.IdNameItem, which: Int) {
        appealType = item.content
        appealBinding?.appealType?.text = appealType
    }

    /**
     * The refresh flag is not read here. Request start, finish and failure callbacks are empty, so
     * a network failure leaves the screen unchanged with no message.
     */
    private fun loadNewData(refresh: Boolean) {
        Network.getInstance().getAppealDetail(mCashItem?.id, object : StringCallback() {
            override fun onRequestStart() {

            }

            override fun onRequestFinish() {

            }

            override fun onSuccess(response: String) {
                val base = Parse.parse<Base<AppealModel>>(
                        response,
                        object : TypeToken<Base<AppealModel>>() {

                        }.type )
                // A null parse result is ignored silently. On ret 0, setData runs with the
                // element's cashModel; otherwise string_146 prefixes the server message in a long
                // toast.
                if (base != null) {
                    if (base.ret == 0) {
                        val model = base.element
                        mCashItem = model.cashModel
                        setData()
                    } else {
                        Toast.makeText(YXGApp.sInstance, getString(R.string.string_146) + base.msg, Toast.LENGTH_LONG).show()
                    }
                }
            }

            override fun onFailure(msgCode: Int, msgError: String) {

            }
        })
    }



    /**
     * Exits early when no item is loaded. Every text is rebuilt from mCashItem, with missing
     * fields replaced by "" or "0".
     */
    private fun setData() {
        if (mCashItem == null) {
            return
        }
        appealBinding?.cashItem?.itemOrderno?.text = getString(R.string.string_139) + mCashItem?.orderno
        appealBinding?.cashItem?.itemName?.text = mCashItem!!.name
        appealBinding?.cashItem?.itemPhone?.text = mCashItem!!.mobile
        appealBinding?.cashItem?.itemAddress?.text = mCashItem!!.address
        appealBinding?.cashItem?.itemContent?.text = mCashItem!!.machine
        appealBinding?.cashItem?.itemDate?.text = mCashItem!!.finishtime
        appealBinding?.cashItem?.itemPrice?.text = getString(R.string.order_money, mCashItem?.orderprice ?: "0")
        appealBinding?.appealStateTv?.text = mCashItem?.statusStr

        // With checkstatus "-1", both the reason and the hint are shown. With "1", the reason text
        // is set but stays hidden, since the reason view is visible only for "-1". With "0", the
        // hint is hidden. Any other value leaves an empty hint that is still visible.
        if ("-1" == mCashItem?.checkstatus) {
            appealBinding?.appealReason?.text = getString(R.string.string_140) + (mCashItem?.reason ?: "")
            appealBinding?.appealStateHint?.text = getString(R.string.string_136)
        } else if ("1" == mCashItem?.checkstatus) {
            appealBinding?.appealReason?.text = getString(R.string.string_137)
            appealBinding?.appealStateHint?.text = getString(R.string.string_138)
        } else {
            appealBinding?.appealStateHint?.text = ""
        }
        // Visibility is set after the texts. For example, with "1" the hint is visible and reads
        // string_138, while the reason view is GONE.
        appealBinding?.appealStateHint?.visibility = if ("0" == mCashItem?.checkstatus) View.GONE else View.VISIBLE
        appealBinding?.appealReason?.visibility = if ("-1" == mCashItem?.checkstatus) View.VISIBLE else View.GONE
        appealBinding?.appealType?.text = getString(R.string.string_141) + (mCashItem?.ordertype ?: "")
        appealBinding?.appealPrice?.text = getString(R.string.string_142) + (mCashItem?.amount ?: "0")
        appealBinding?.appealNote?.text = getString(R.string.string_143) + (mCashItem?.note ?: "")
        appealBinding?.appealTime?.text = getString(R.string.string_144) + (mCashItem?.appealtime ?: "")
        appealBinding?.appealNo?.text = getString(R.string.string_145) + (mCashItem?.appealno ?: "")
        // Refreshes the hosted picture fragment with the server's piclist, replacing the argument
        // list it was created with.
        picView?.setData(mCashItem?.piclist)
    }


    /**
     * Joins ordertype with the concatenated brand, type and version, adding "-" only if that
     * concatenation is non-empty. For example, ordertype "A", brand "B", type "" and version "3"
     * give "A-B3"; with all three machine fields empty, the result is just "A".
     */
    private fun generateType(): String {
        return ("" +
                (mCashItem?.ordertype ?: "") +
                if (!TextUtils.isEmpty((mCashItem?.machinebrand ?: "") + (mCashItem?.machinetype ?: "") + (mCashItem?.machineversion ?: ""))) "-" + (mCashItem?.machinebrand ?: "") + (mCashItem?.machinetype ?: "") + (mCashItem?.machineversion ?: "") else ""
                )
    }

    companion object {
        /**
         * Stores only "cash_extra", which onCreate then casts back to CashListModel.
         */
        fun getInstance(cashItem: CashListModel): AppealDetailFragment {
            val fragment = AppealDetailFragment()
            val data= Bundle()
            data.putSerializable("cash_extra", cashItem)
            fragment.arguments = data
            return fragment
        }

        private val TAG = LogUtils.makeLogTag(AppealDetailFragment::class.java)
    }
}
