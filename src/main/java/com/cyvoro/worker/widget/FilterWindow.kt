/*
 * A drop-down popup that offers either a multi-column list picker or a date filter panel,
 * depending on maxLevel. The constructor creates one data list per level, then init inflates the
 * layout, styles and wires the buttons, and initMenu fills the container. For maxLevel <= 0 the
 * container holds a FilterTimeLayout; otherwise it holds a tab row plus one RecyclerView per
 * level, placed side by side. Each column's TextAdapter reports picks through onSelect, which
 * forwards them to the outer listener and records them in selectedItem. Confirm sends the recorded
 * picks or the panel's dates, cancel sends null, and updateList refills one column later.
 */
package com.cyvoro.worker.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.adapter.FlexItemAdapter
import com.cyvoro.worker.adapter.TextAdapter
import com.cyvoro.worker.dp2px
import com.cyvoro.worker.model.FilterModel
import com.cyvoro.worker.utils.LogUtils.LOGD
import com.cyvoro.worker.utils.createColorStateList
import com.cyvoro.worker.utils.getDrawable
import com.cyvoro.worker.utils.getResColor
import com.cyvoro.worker.utils.getScreenSize
import com.cyvoro.worker.utils.getSelector
import com.cyvoro.worker.utils.manipulateColor
import java.util.ArrayList
import java.util.Date

class FilterWindow(
    context: Context, maxLevel: Int, list: List<String>?, filterModel: FilterModel? = null, listener: TextAdapter.OnSelectListener?
) : PopupWindow(context), TextAdapter.OnSelectListener{
    val TAG = FilterWindow::class.java.simpleName
    /**
     * Holds one list per level, with the index equal to the level. The same index is the column
     * position and the suffix of the "recyclerView" tag used by updateList.
     */
    var mDatas: MutableList<MutableList<Any>> = ArrayList()
    var mHeads: List<String> = ArrayList()
    var mHeight: Int? = 0
    var mContext: Context? = null
    var mListener: TextAdapter.OnSelectListener? = null
    var mFilterModel: FilterModel? = null
    /**
     * Maps each level to the last item reported through onSelect; a level that was never picked
     * has no key.
     */
    var selectedItem: MutableMap<Int, Any?> = mutableMapOf()

    var container : ViewGroup? = null
    var mMaxLevel: Int = 0

    interface FilterDismissListener {
        fun onDismiss(maxLevel: Int)
    }

    init {
        mContext = context
        mListener = listener
        mFilterModel = filterModel
        mMaxLevel = maxLevel
        mDatas.clear()
        // Even with no levels, one empty list is added, so mDatas is never empty; initMenu still
        // chooses the time panel in that case.
        if (mMaxLevel <= 0) {
            mDatas.add(arrayListOf<Any>())
        } else {
            for (i in 0 until mMaxLevel) {
                mDatas.add(arrayListOf<Any>())
            }
        }
        mHeads = list ?: ArrayList()

        // Must run after mDatas, mHeads and mFilterModel are set, because initMenu reads all
        // three.
        init()

        Log.d(TAG, YXGApp.getIdString(R.string.batch_format_string_5319))
    }

    fun init() {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.window_filter, null)

        container = view.findViewById<ViewGroup>(R.id.filter_container) as ViewGroup

        val btCancel = view.findViewById<Button>(R.id.bt_cancel) as Button
        val btConfirm = view.findViewById<Button>(R.id.bt_confirm) as Button

        // Each selector is built from the base orange and a copy darkened by manipulateColor with
        // factor 0.8.
        btCancel.background = getSelector(
            getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.orange_A200),
            getDrawable(GradientDrawable.LINEAR_GRADIENT, manipulateColor(getResColor(R.color.orange_A200).toInt(), 0.8f).toLong()))
        btConfirm.background = getSelector(
            getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.orange_A700),
            getDrawable(GradientDrawable.LINEAR_GRADIENT, manipulateColor(getResColor(R.color.orange_A700).toInt(), 0.8f).toLong()))
        btCancel.setTextColor(
            createColorStateList(
            getResColor(R.color.white).toInt(),
            getResColor(R.color.orange_A700).toInt(),
            getResColor(R.color.orange_A700).toInt(),
            getResColor(R.color.black_text_disabled).toInt()
        )
        )
        btConfirm.setTextColor(getResColor(R.color.white).toInt())

        var maskView = view.findViewById<View>(R.id.mask_view) as View
        maskView.setOnClickListener { dismiss() }

        btConfirm.setOnClickListener {
            var selectedList: ArrayList<Any?> = ArrayList<Any?>()
            // The result list's positions match the levels, with null for unpicked levels; for
            // example, with 3 levels and only level 0 picked it is [item, null, null].
            if (mMaxLevel > 0) {
                mDatas.forEachIndexed { index, data ->
                    selectedList.add(index, selectedItem[index])
                }
            } else {
                // Finds the panel by the tag set in initMenu; if the panel is absent, an empty
                // list is sent.
                val items = container?.findViewWithTag<FilterTimeLayout>("FilterTimeLayout")?.getDate() ?: emptyList<Date>()
                selectedList.addAll(items)
            }
            // Position -1 marks time mode and 0 marks list mode; state 1 here versus -1 on cancel
            // lets the listener tell the two buttons apart.
            mListener?.onSelect(if (mMaxLevel <= 0) -1 else 0, selectedList, 0, 1)
            dismiss()
        }

        btCancel.setOnClickListener {
            // Clears the model and picks before notifying, so later updateList calls get no
            // preselected item.
            mFilterModel = null
            selectedItem = mutableMapOf()
            mListener?.onSelect(if (mMaxLevel <= 0) -1 else 0, null, 0, -1)
            dismiss()
        }

        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        // Together with isOutsideTouchable, the translucent background lets a touch outside the
        // content dismiss the window, as the mask view does.
        setBackgroundDrawable(ColorDrawable(0x70000000))
        isOutsideTouchable = true
        initMenu()
    }

    fun initMenu() {
        container?.run {
            removeAllViews()
        }

        // List mode uses a fixed half-screen height, so a screen 1920 px tall gives 960; time mode
        // wraps its content.
        mHeight = if (mMaxLevel <= 0) ViewGroup.LayoutParams.WRAP_CONTENT else (getScreenSize().y * 0.5).toInt()
        container?.run {
            this.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight!!)
        }

        if (mMaxLevel <= 0 || mDatas.size <= 0) {
            val filterTimeLayout = FilterTimeLayout(mContext!!, mFilterModel)
            filterTimeLayout.tag = "FilterTimeLayout"
            filterTimeLayout.setFilter(mFilterModel)
            container?.addView(filterTimeLayout)
        } else {
            // Adds the tab row at child index 0, before the columns.
            initTab()
            var i = 0
            for (data in mDatas) {
                container?.addView(initRecyclerView(data, i))
                i++
            }
        }
    }

    fun initRecyclerView(data: List<Any>, level: Int): RecyclerView {
        val point = getScreenSize()
        val recyclerView: RecyclerView = RecyclerView(mContext!!)
        // Splits the screen width evenly among levels; with a width of 1080 and 3 levels each
        // column is 360 wide, and level 2 starts at a left margin of 720. The top margin of tabH
        // places the column below the tab row, and half the screen height minus tabH fills the
        // rest of the container.
        val itemW = point.x / mDatas.size
        val tabH =
            YXGApp.sInstance.resources.getDimension(R.dimen.filterbar_height).toInt()
        val listH = (getScreenSize().y * 0.5).toInt() - tabH
        var params = FrameLayout.LayoutParams(itemW, listH)
        params.leftMargin = level * itemW
        params.topMargin = tabH
        params.width = itemW
        recyclerView.layoutParams = params

        recyclerView.layoutManager = object : LinearLayoutManager(mContext) {
            override fun getOrientation(): Int {
                return RecyclerView.VERTICAL
            }
        }
        recyclerView.itemAnimator = DefaultItemAnimator()
        // updateList finds the column by this tag.
        recyclerView.tag = "recyclerView$level"
        recyclerView.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))

        // The model's item for this level is given to the adapter as its preselection.
        val item = mFilterModel?.getItemByLeve(level)
        val textAdapter = TextAdapter(mContext!!, data, level, item, this@FilterWindow)
        recyclerView.adapter = textAdapter
        return recyclerView
    }
    fun initTab() {
        val linearLayout = LinearLayout(mContext)
        linearLayout.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, YXGApp.sInstance.resources.getDimension(R.dimen.filterbar_height).toInt())
        linearLayout.orientation = LinearLayout.HORIZONTAL
        linearLayout.background = mContext?.resources?.getDrawable(R.drawable.white_buttom_line)
        // Each heading gets weight 1, so the tabs share the width equally; their count comes from
        // the list and is not checked against the level count.
        for (text in mHeads) {
            val tab = TextView(mContext)
            tab.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
            (tab.layoutParams as LinearLayout.LayoutParams).weight = 1F
            tab.gravity = Gravity.CENTER
            tab.text = text
            tab.setTextColor(mContext!!.resources.getColor(R.color.black_text))
            linearLayout.addView(tab)
        }
        container?.addView(linearLayout,0)
    }

    fun initTimeRV() {
        Log.d(TAG, YXGApp.getIdString(R.string.batch_format_string_5319))
        val layoutManager = FlexboxLayoutManager(mContext)
        // flex layout options
        layoutManager.setFlexWrap(1)
        layoutManager.setFlexDirection(0)
        layoutManager.setAlignItems(4)
        layoutManager.setJustifyContent(5)
        val adapter = FlexItemAdapter(mContext as AppCompatActivity, layoutManager)

        val rv: RecyclerView = RecyclerView(mContext!!)
        rv.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        rv.layoutManager = layoutManager
        rv.adapter = adapter
        rv.setBackgroundColor(YXGApp.sInstance.resources.getColor(R.color.white))
        container?.addView(rv)

        // The first sample row is 40 dp tall, while the others wrap their content.
        val hPixel = if (mContext == null) ViewGroup.LayoutParams.WRAP_CONTENT else mContext!!.dp2px(40f)
        val items: List<FilterModel> = listOf(
            FilterModel("0", "0", false, FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, hPixel)),
            FilterModel("1", "2", false, FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)),
            FilterModel("2", "2", false, FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)))
        adapter.addItems(items)
    }

    /**
     * The call is forwarded first, then the item is stored under its level; it is stored even when
     * no outer listener is set.
     */
    override fun onSelect(position: Int, item: Any?, level: Int, state: Int) {
        mListener?.onSelect(position, item, level, state)
        Log.d(TAG, "FilterWindow onSelect level="+level+",position="+position)
        this.selectedItem[level] = item
    }

    fun setDismissListener(listener: FilterDismissListener?) {
        // This replaces any earlier dismiss listener and reports mMaxLevel, so the caller can tell
        // which filter closed.
        setOnDismissListener {
            dismiss()
            listener?.onDismiss(mMaxLevel)
        }
    }

    fun setFilter(filterModel: FilterModel?) {
        // Only stores the model; views already built are not rebuilt. The model is read again by
        // updateList and by the next initMenu.
        this.mFilterModel = filterModel
    }

    fun showDropDown(position: Int, view: View) {
        // The popup is anchored below the parent of the given view, not below the view itself.
        showAsDropDown(view.getParent() as View)
    }

    fun updateList(level: Int, datas: List<Any>) {
        LOGD(TAG, "updateList level=$level")
        // When the level has no data list, the container child at that index is removed instead of
        // refilled.
        if (mDatas.size <= level) {
            container?.removeViewAt(level)
            return
        }

        val v: View? = container?.findViewWithTag<View>("recyclerView$level")
        if (v is RecyclerView) {
            LOGD(TAG, "updateList level=$level,adapter=$v.adapter")
            // The level's list is refilled in place and then passed with the model's item for that
            // level, so the adapter can mark the preselection.
            mDatas.get(level).clear()
            mDatas.get(level).addAll(datas)
            if (v.adapter != null && v.adapter is TextAdapter) {
                (v.adapter as TextAdapter).updateList(mDatas.get(level), mFilterModel?.getItemByLeve(level))
            }
        }
    }
}
