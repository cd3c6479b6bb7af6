/*
 * Shows a paged list of goods records from getGoodsList and lets the user filter, search and act
 * on each row. The isReceive argument picks one of two modes, which changes the API flag, the
 * adapter mode and the operate string passed to NowReceiveActivty. Two dropdown selectors in a
 * FlexboxLayout write hasDepot and sortType, and every choice calls getFirstData, which runs
 * initApi again with the current filters and search text. The search text comes from typing, a
 * scanner result or an event-bus message. Because addSelector runs from initView and applies a
 * default option straight away, setting up the view starts one load per selector.
 */
package com.cyvoro.worker.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ClickUtils
import com.google.android.flexbox.FlexboxLayout
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.adapter.BaseListAdapter.IdNameItem
import com.cyvoro.worker.adapter.holder.ContentModel
import com.cyvoro.worker.databinding.FragmentGoodsListBinding
import com.cyvoro.worker.model.FilterSelectModel
import com.cyvoro.worker.model.OrderModel
import com.cyvoro.worker.network.Retro
import com.cyvoro.worker.ui.CustomScannerActivity
import com.cyvoro.worker.ui.activities.NowReceiveActivty
import com.cyvoro.worker.ui.adapters.GoodsAdapter
import com.cyvoro.worker.ui.dialogs.ReceiveDialog
import com.cyvoro.worker.ui.response.Channel
import com.cyvoro.worker.ui.response.GoodsResponseBase
import com.cyvoro.worker.ui.response.GoodsResponseBase.ElementBean
import com.cyvoro.worker.ui.response.ObjectCtrl
import com.cyvoro.worker.utils.Common
import com.cyvoro.worker.utils.HelpUtils
import com.cyvoro.worker.utils.TAG_CLASSNAME
import com.cyvoro.worker.utils.createColorStateList
import com.cyvoro.worker.utils.getDrawable
import com.cyvoro.worker.utils.getResColor
import com.cyvoro.worker.utils.getSelector
import com.cyvoro.worker.dp2px
import com.cyvoro.worker.getInt
import io.reactivex.Observable
import com.cyvoro.worker.utils.dip2px
import androidx.appcompat.content.res.AppCompatResources
import java.io.Serializable

class FragmentSendOrder :
    BindListFragment<GoodsResponseBase, GoodsAdapter, ElementBean, FragmentGoodsListBinding>() {
    private var goodsSize: TextView? = null
    private var sendOut: TextView? = null
    /**
     * Read by the send-out handler to decide between a toast, a direct open or the dialog;
     * initAdapter resets it to an empty list.
     */
    private var selectedList = mutableListOf<GoodsResponseBase.ElementBean>()
    /**
     * 1 means receive mode (see isReceiveMode); taken from the "isreceive" argument in initBundle.
     */
    var isReceive = 0
    /**
     * Margin in dp applied to both the left and right of each filter button.
     */
    private val space = 10

    @SuppressLint("ResourceType")
    var TAG01 = 10000
    var hasDepot = "0" //是否有货；0. 全部，1.有货
    var sortType = "0" //排序方式；0. 默认排序，1. 按时间降序，2. 按时间升序

    /**
     * Builds one pill-shaped dropdown TextView for a filter item, with a selector background and a
     * down arrow, then adds it to parent. Its initial text comes from the filter's first option.
     */
    private fun addSelector(parent: FlexboxLayout, item: IdNameItem) {
        // Despite the name this is 6dp, so the padding below is 12dp horizontally and 6dp
        // vertically.
        val dp8 = dip2px(6f)
        val dp = dip2px(0.6f)
        val button = TextView(parent.context)
        button.text = item.content

        val drawable = getDrawable(
            Color.TRANSPARENT, R.color.container_bg, R.color.container_bg, dp, 10 * dp8.toFloat()
        )
        val selectDrawable = getDrawable(
            Color.TRANSPARENT, R.color.gray_font, R.color.gray_font, dp, 10 * dp8.toFloat()
        )
        button.background = getSelector(drawable, selectDrawable)
        button.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_down),
            null
        )


        val param = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        param.setMargins(button.context.dp2px(space.toFloat()), 0, button.context.dp2px(space.toFloat()), 0)
        button.layoutParams = param
        val color = getResColor(R.color.white_text).toInt()
        val textColors = createColorStateList(
            getResColor(R.color.black_text).toInt(),
            color,
            color,
            getResColor(R.color.black_text_disabled).toInt()
        )
        button.setTextColor(textColors)
        button.gravity = Gravity.CENTER
        button.maxLines = 1
        button.minWidth = dip2px(105f)
        button.id = TAG01 + item.id.getInt()
        button.setPadding(2 * dp8, dp8, 2 * dp8, dp8)
        parent.addView(button)
        // A new popup is built on each click, so it always lists fresh options from
        // generateSelectors.
        button.setOnClickListener {
            val selectorView = createBrandView(item, button)
            selectorView.animationStyle = R.style.PopUpAnimation
            selectorView.showAsDropDown(button)
        }
        // Applies option 0 ("全部" or "默认排序") at once; onItemSelected sets the text and the filter
        // value, then reloads.
        val defaultSelect = generateSelectors(item.id)[0]
        onItemSelected(button, defaultSelect, 0, item.id.toInt())
    }


    /**
     * Before the next page loads, the search text is selected in full (see must).
     */
    override fun beforeNextLoad(nowData: MutableList<ElementBean>) {
        must()

    }

    /**
     * Cancels the given order on the server and reloads from the first page only when the reply
     * arrives through nullSuccess; a success with an element does nothing.
     */
    private fun cancelItem(orderno: String) {
        Retro.get()
            .cancelInventory(mUserModel.token, mUserModel.userid, orderno)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ObjectCtrl<String>() {
                override fun nullSuccess(msg: String) {
                    getFirstData()
                }

                override fun success(element: String) {
                }
            })
    }

    /**
     * Marks the button selected while the popup is attached, so its selector background shows the
     * open state; detaching clears it. A tapped row is applied only if its tag is a ContentModel,
     * but the popup is dismissed either way.
     */
    private fun createBrandView(item: IdNameItem, view: TextView): PopupWindow {
        view.isSelected = true
        val brandView: DialogBrandView = object : DialogBrandView(mContext) {
            override fun onDetachedFromWindow() {
                super.onDetachedFromWindow()
                view.isSelected = false
            }
        }
        brandView.onItemClickListener = com.cyvoro.worker.interf.OnItemClickListener { v, score, id ->
            val tag = v?.tag
            if (tag is ContentModel) {
                onItemSelected(view, tag, score, id)
            }
            brandView.dismiss()
        }
        brandView.bindDatas(generateSelectors(item.id), item.id.toInt(), 1)
        return brandView
    }

    val isReceiveMode: Boolean
        /**
         * 是否是接修机模式
         */
        get() = isReceive == 1

    /**
     * Fills the search box and clicks search, which hides the keyboard and reloads with the serial
     * number as the filter.
     */
    private fun setMachineNo(serialNo: String) {
        baseBind!!.inputBox.setText(serialNo)
        baseBind!!.search.performClick()
    }

    /**
     * Id "2" gives the three sort options; any other id gives the stock options. Each call returns
     * a new list.
     */
    fun generateSelectors(type: String): MutableList<ContentModel> {
        val brands: MutableList<ContentModel> =
            mutableListOf(FilterSelectModel("全部", "0"), FilterSelectModel("有货", "1"))
        if (type == "2") {
            return mutableListOf(
                FilterSelectModel("默认排序", "0"),
                FilterSelectModel("时间降序", "1"),
                FilterSelectModel("时间升序", "2"),
            )
        } else {
            return brands
        }

    }


    /**
     * Adapter mode is 1 in receive mode and 0 otherwise. In the click listener, type selects the
     * action, and position indexes allItems, so the list must not have changed since the row was
     * bound.
     */
    override fun initAdapter() {
        mAdapter = GoodsAdapter(allItems, mContext, if (isReceiveMode) 1 else 0)
        selectedList = mutableListOf()
        // Type codes: 2 asks before cancelling, 9 opens a remark, 1 opens the operation screen,
        // 100 and 101 open it in scan mode, and 0 opens FragmentNowSend with type 23.
        mAdapter!!.setOnItemClickListener { view, position, type ->
            when (type) {
                // 取消确认框
                2 -> {
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setMessage(YXGApp.getIdString(R.string.batch_format_string_2631))
                    builder.setNegativeButton(YXGApp.getIdString(R.string.batch_format_string_2632)) { dialog, i ->
                        dialog.dismiss()
                    }
                    // Cancelling happens only on the positive button; the negative button just
                    // closes the dialog.
                    builder.setPositiveButton(YXGApp.getIdString(R.string.batch_format_string_2633)) { dialog, i ->
                        cancelItem(allItems[position]!!.orderno)
                        dialog.dismiss()
                    }
                    builder.create().show()
                }

                // 备注
                9 -> {
                    val item = OrderModel()
                    item.orderno = allItems[position]!!.orderno
                    HelpUtils.showRemark(requireActivity(), item, null)
                }

                // 打开操作页面
                1 -> {
                    var intent = Intent(mContext, NowReceiveActivty::class.java)
                    intent.putExtra("goods", allItems[position])
                    intent.putExtra(
                        "operate",
                        if (isReceiveMode) YXGApp.getIdString(R.string.batch_format_string_2929) else YXGApp.getIdString(
                            R.string.batch_format_string_2629
                        )
                    )
                    startActivity(intent)
                }

                // 扫码确认，101 为全部确认
                100, 101 -> {
                    val intent = Intent(mContext, NowReceiveActivty::class.java)
                    intent.putExtra("goods", allItems[position])
                    intent.putExtra("is scan", true)
                    intent.putExtra(
                        "is all", 101 == type
                    )
                    intent.putExtra(
                        "operate",
                        if (isReceiveMode) YXGApp.getIdString(R.string.batch_format_string_2929) else YXGApp.getIdString(
                            R.string.batch_format_string_2629
                        )
                    )
                    startActivity(intent)
                }

                // 打开 FragmentNowSend 页面
                0 -> {
                    mContext.startActivity(
                        HelpUtils.generateTypeIntent(
                            mContext,
                            23,
                            FragmentNowSend::class.java.name
                        )
                    )
                }
            }
        }
    }

    /**
     * Query parameters in order: mode flag ("1" in receive mode), a fixed "0", the stock filter,
     * the sort order, the current page, a page size of 100, and the search text.
     */
    override fun initApi(): Observable<GoodsResponseBase> {
        return Retro.get().getGoodsList(
            mUserModel.token,
            mUserModel.userid,
            if (isReceiveMode) "1" else "0",
            "0",
            hasDepot,
            sortType,
            nowPage,
            100,
            Common.checkEmpty(baseBind!!.inputBox)
        )
    }

    override fun initBundle(arguments: Bundle) {
        // Defaults to 0, the non-receive mode, when the argument is absent.
        isReceive = arguments.getInt("isreceive", 0)
    }

    override fun initLayout() {
        mLayoutID = R.layout.fragment_goods_list
    }

    override fun initView(view: View): View {
        super.initView(view)
        // The send-out view is optional in this layout, so its listener is attached only when it
        // exists.
        sendOut = view.findViewById(R.id.send_out)
        if (null != sendOut) {
            sendOut!!.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(v: View) {
                    // With nothing selected a mode-specific toast is shown. With exactly one item,
                    // the list is passed as a Serializable extra. With more than one,
                    // ReceiveDialog is shown with a positive click that does nothing.
                    if (selectedList.size == 0) {
                        Common.showToast(
                            YXGApp.getIdString(
                                if (isReceiveMode
                                ) R.string.toast_select_receive else R.string.batch_format_string_2628
                            )
                        )
                    } else if (selectedList.size == 1) {
                        val intent = Intent(mContext, NowReceiveActivty::class.java)
                        intent.putExtra("goods list", selectedList as Serializable?)
                        intent.putExtra(
                            "operate",
                            YXGApp.getIdString(
                                if (isReceiveMode
                                ) R.string.batch_format_string_2929 else R.string.batch_format_string_2629
                            )
                        )
                        startActivity(intent)
                    } else {
                        val receiveDialog = ReceiveDialog()
                        receiveDialog.setPositiveClick { }
                        receiveDialog.show(childFragmentManager, "ReceiveDialog")
                    }
                }
            })
        }

        goodsSize = view.findViewById(R.id.goods_size)
        // Request code 3000 is matched in onActivityResult to take the scan text.
        baseBind!!.goScan.setOnClickListener { v ->
            // 扫码请求
            startActivityForResult(
                Intent(
                    activity,
                    CustomScannerActivity::class.java
                ), 3000
            )
        }
        baseBind!!.search.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                //处理搜索点击事件
                Common.hideKeyBoard(v)
                getFirstData()
            }
        })

        val filterRg = baseBind!!.filterRg
        // Clears old selectors so that running initView again does not add duplicate buttons.
        filterRg.removeAllViews()
        val mutableList: MutableList<IdNameItem> = mutableListOf() //创建一个可变列表
        mutableList.add(IdNameItem("1", "是否缺货")) //添加第一个元素
        mutableList.add(IdNameItem("2", "时间排序")) //添加第二个元素
        for (brand in mutableList) {
            addSelector(filterRg, brand)
        }



        return view
    }

    /**
     * Selects all of the search text, so the next typing or scan replaces it instead of appending.
     */
    override fun must() {
        baseBind!!.inputBox.setSelection(0, baseBind!!.inputBox.text.toString().length)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 3000 is used; an empty scan string is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 3000) {
            val result = data!!.getStringExtra("SCAN_RESULT")
            if (!TextUtils.isEmpty(result)) setMachineNo(result!!)
        }
    }

    /**
     * Id 1 writes hasDepot and id 2 writes sortType; a null model falls back to "0". Any other id
     * changes only the button text. The list always reloads.
     */
    fun onItemSelected(button: TextView, model: ContentModel?, score: Int, id: Int) {
        if (id == 1) {
            hasDepot = (model?.getExtra(id) ?: "0") as String
        } else if (id == 2) {
            sortType = (model?.getExtra(id) ?: "0") as String
        }
        val text = model?.getContent()
        button.text = text
        getFirstData()
    }

    override fun onMessage(channel: Channel<*>?) {
        Log.d(TAG_CLASSNAME, "onMessage channel=$channel")
        // The search box is filled only when the payload is a String and the fragment is resumed,
        // but the list reloads in every case.
        if (channel?.`object` is String && isResumed) {
            baseBind!!.inputBox.setText(channel.`object`.toString())
        }
        getFirstData()
    }

    override fun eventBusEnable(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun getInstance(mode: Int = 0): FragmentSendOrder {
            val ins = FragmentSendOrder()
            val bundle = Bundle()
            bundle.putInt("mode", 0)
            bundle.putInt("isreceive", mode)
            ins.arguments = bundle
            return ins
        }
    }
}
