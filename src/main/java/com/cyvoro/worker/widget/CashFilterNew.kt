/*
 * A drop-down popup that shows a time filter panel inside a container and reports the user's
 * choice to a listener. Construction runs init, which inflates the layout, styles and wires the
 * buttons, then calls initMenu to fill the container. On confirm, the panel is found again by its
 * tag and its filter is sent through onSelect(-1, model, 0, 1). On cancel, the stored model is
 * cleared and onSelect(-1, null, 0, -1) is sent. mFilterModel is the shared state: setFilter
 * replaces it, but only initMenu reads it.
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
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.adapter.BaseListAdapter
import com.cyvoro.worker.adapter.FlexItemAdapter
import com.cyvoro.worker.adapter.TextAdapter
import com.cyvoro.worker.dp2px
import com.cyvoro.worker.model.FilterModel
import com.cyvoro.worker.utils.Common
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.createColorStateList
import com.cyvoro.worker.utils.getDrawable
import com.cyvoro.worker.utils.getResColor
import com.cyvoro.worker.utils.getSelector
import com.cyvoro.worker.utils.manipulateColor

/**
 * Also implements TextAdapter.OnSelectListener, so it can be handed to child adapters and relay
 * their selections.
 */
class CashFilterNew(
    context: Context,
    list: List<BaseListAdapter.IdNameItem>?,
    model: FilterModel? = null,
    mListener: TextAdapter.OnSelectListener?
) : PopupWindow(context), TextAdapter.OnSelectListener {

    var container: ViewGroup? = null
    val TAG: String = CashFilterNew::class.java.simpleName
    /**
     * A null list becomes an empty one, so initTab then builds an empty bar instead of failing.
     */
    var mHeads: List<BaseListAdapter.IdNameItem> = list ?: arrayListOf()
    var mHeight: Int? = 0

    var mContext: Context? = context
    var mListener: TextAdapter.OnSelectListener? = mListener
    /**
     * Cancel can later set this to null, and initMenu then falls back to a fresh FilterModel.
     */
    var mFilterModel: FilterModel? = model ?: FilterModel()

    /**
     * This block must stay below the property declarations, because init() reads mContext,
     * mListener and mFilterModel, which are assigned in declaration order.
     */
    init {
        Common.showLog("CashFilterNew $mHeads")
        this.init()
    }

    fun init() {
        Log.d(TAG, YXGApp.getIdString(R.string.batch_format_string_5337))
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.window_filter, null)
        container = contentView.findViewById<ViewGroup>(R.id.filter_container)
        // Both buttons are force-unwrapped, so the inflated layout must contain bt_cancel and
        // bt_confirm.
        val cancel = contentView.findViewById<Button>(R.id.bt_cancel)!!
        val confirm = contentView.findViewById<Button>(R.id.bt_confirm)!!
        cancel.background = getSelector(
            getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.orange_A200),
            getDrawable(GradientDrawable.LINEAR_GRADIENT,
                manipulateColor(getResColor(R.color.orange_A200).toInt(), 0.8f).toLong()
            )
        )
        confirm.background = getSelector(
            getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.orange_A700),
            getDrawable(GradientDrawable.LINEAR_GRADIENT, manipulateColor(getResColor(R.color.orange_A700).toInt(), 0.8f).toLong())
        )
        cancel.setTextColor(
            createColorStateList(
                getResColor(R.color.white).toInt(), getResColor(R.color.orange_A700).toInt(),
                getResColor(R.color.orange_A700).toInt(), getResColor(R.color.black_text_disabled).toInt()
            )
        )
        confirm.setTextColor(getResColor(R.color.white).toInt())
        // Tapping the mask only dismisses the popup; unlike confirm and cancel, it sends nothing
        // to the listener.
        contentView.findViewById<View>(R.id.mask_view)!!
            .setOnClickListener { dismiss() }
        confirm.setOnClickListener {
            // Looks up the panel by the tag set in initMenu; if no such child exists, an empty
            // FilterModel is reported instead.
            val filterTimeLayout = container?.findViewWithTag("FilterTimeLayout") as FilterTimeLayoutNew?
            val ft = filterTimeLayout?.getFilter() ?: FilterModel()
            // Confirm and cancel both use position -1 and filterType 0, so receivers tell them
            // apart only by type, which is 1 here and -1 on cancel.
            mListener?.onSelect(-1, ft, 0, 1)
            dismiss()
        }
        cancel.setOnClickListener {
            mFilterModel = null
            mListener?.onSelect(-1, null, 0, -1)
            dismiss()
        }

        this.contentView = contentView
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.isFocusable = true
        // The background is semi-transparent black.
        this.setBackgroundDrawable(ColorDrawable(0x70000000))
        // 设置点击窗口外边窗口消失
        isOutsideTouchable = true
        initMenu()
    }

    fun initMenu() {
        // Clearing first means each call leaves exactly one time panel, so repeated calls do not
        // stack panels.
        container?.removeAllViews()
        mHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        container?.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight!!)
        val filterModel = mFilterModel ?: FilterModel()
        // When a stored model exists, this assigns to that same object, so mFilterModel's timetype
        // becomes "1" as well.
        filterModel.timetype = "1"
        // Offers two choices with ids "1" and "2"; mContext must be non-null here.
        val filterTimeLayout = FilterTimeLayoutNew(
            mContext!!, filterModel,
            arrayListOf(
                BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_5338)),
                BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_5339))
            )
        )
        // Confirm's lookup depends on this exact tag string.
        filterTimeLayout.tag = "FilterTimeLayout"
        container?.addView(filterTimeLayout)
    }

    /**
     * Builds a bar with one equally weighted TextView per mHeads item, for example three heads
     * giving thirds. It is inserted at index 0, so it sits above the time panel.
     */
    fun initTab() {
        val layout = LinearLayout(mContext)
        layout.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, YXGApp.sInstance.resources
                .getDimension(R.dimen.filterbar_height).toInt()
        )
        layout.orientation = LinearLayout.HORIZONTAL
        layout.background = mContext?.resources?.getDrawable(R.drawable.white_buttom_line)
        for (i in mHeads) {
            val tv = TextView(mContext)
            tv.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            tv.gravity = Gravity.CENTER
            tv.text = i.content
            tv.setTextColor(mContext!!.resources.getColor(R.color.black_text))
            layout.addView(tv)
        }
        container?.addView(layout, 0)
    }

    fun initTimeRV() {
        val layoutManager = FlexboxLayoutManager(mContext).apply {
            flexWrap = 1
            flexDirection = 0
            alignItems = 4
            justifyContent = 5
        }
        val adapter = FlexItemAdapter(
            mContext as AppCompatActivity, layoutManager
        )
        val rv = RecyclerView(mContext!!).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            this.layoutManager = layoutManager
            this.adapter = adapter
            setBackgroundColor(YXGApp.sInstance.resources.getColor(R.color.white))
        }
        container?.addView(rv)

        // Seeds three rows that all fill the width. The first row is fixed at 40dp converted to
        // pixels, and the other two wrap their content.
        adapter.addItems(
            mutableListOf(
                FilterModel(
                    "0", "0", false,
                    FlexboxLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, mContext
                            ?.dp2px(40f) ?: ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                ),
                FilterModel(
                    "1", "2", false,
                    FlexboxLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                ),
                FilterModel(
                    "2", "2", false,
                    FlexboxLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            )
        )
    }

    /**
     * Replaces any earlier dismiss listener. onDismiss always receives 0, whichever way the popup
     * was closed.
     */
    fun setDismissListener(listener: FilterDismissListener?) {
        setOnDismissListener {
            dismiss()
            listener?.onDismiss(0)
        }
    }

    /**
     * Only stores the model; the panel shows it after the next initMenu call.
     */
    fun setFilter(model: FilterModel?) {
        mFilterModel = model
    }

    /**
     * Passes the arguments to mListener unchanged, then logs the level and position.
     */
    override fun onSelect(position: Int, data: Any?, filterType: Int, type: Int) {
        mListener?.onSelect(position, data, filterType, type)
        LogUtils.LOGD(TAG, "FilterWindow onSelect level=$filterType,position=$position")
    }

    fun updateList(level: Int, datas: List<Any>) {
        LogUtils.LOGD(TAG, "updateList level=$level")
        // Treats level as a child index of container. It must be within range, and index 0 is the
        // tab bar when initTab has run.
        container?.removeViewAt(level)
    }

    fun showDropDown(level: Int, view: View) {
        // Anchors the popup under the given view's parent, not the view itself, so that parent
        // must be a View.
        showAsDropDown(view.parent as View)
    }

    /**
     * Called by the listener set through setDismissListener.
     */
    interface FilterDismissListener {
        fun onDismiss(level: Int)
    }
}
