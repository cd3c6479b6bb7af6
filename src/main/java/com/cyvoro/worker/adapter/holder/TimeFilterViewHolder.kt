/*
 * Renders a filter row: a title from the model plus a wrapping flex group of radio buttons. The
 * options are three fixed items with ids 0, 1 and 2, built once when the holder is constructed.
 * Each bindTo clears the group and recreates a button per option, so a recycled holder shows the
 * same set again. A RecyclerView.LayoutParams extra from the model replaces the row's layout.
 */
package com.cyvoro.worker.adapter.holder

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.adapter.BaseListAdapter
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.getDrawable
import com.cyvoro.worker.utils.getResColor
import com.cyvoro.worker.utils.getSelector
import com.cyvoro.worker.widget.FlexRadioGroup

class TimeFilterViewHolder(itemView: View, model: ContentModel?) :
    RecyclerView.ViewHolder(itemView), UpdateViewHolder {

    companion object {
        val TAG = TimeFilterViewHolder::class.java.simpleName
    }

    /**
     * Can stay null until the first bindTo.
     */
    override var model: ContentModel? = model

    /**
     * Public and mutable; changes appear the next time bindTo rebuilds the buttons.
     */
    var goItemLists: ArrayList<BaseListAdapter.IdNameItem> = arrayListOf()

    private val textView: TextView = itemView.findViewById<TextView>(R.id.textview)!!
    private val container: FlexRadioGroup = itemView.findViewById(R.id.filter_rg)!!

    /**
     * The order of adding sets the order of the buttons in the flex row.
     */
    init {
        val item0 = BaseListAdapter.IdNameItem(
            "0",
            YXGApp.getIdString(R.string.batch_format_string_6181), false
        )
        goItemLists.add(item0)
        val item1 = BaseListAdapter.IdNameItem(
            "1",
            YXGApp.getIdString(R.string.batch_format_string_6182), false
        )
        goItemLists.add(item1)
        val item2 = BaseListAdapter.IdNameItem(
            "2",
            YXGApp.getIdString(R.string.batch_format_string_6183), false
        )
        goItemLists.add(item2)
    }

    /**
     * Clearing buttonDrawable removes the radio circle, so the background is the only visible
     * indicator. The two getDrawable calls differ only in their fill colour resource.
     */
    private fun addSelector(context: Context, item: BaseListAdapter.IdNameItem) {
        val radio = RadioButton(context)
        radio.text = item.content
        radio.buttonDrawable = null
        radio.background = getSelector(
            getDrawable(
                0,
                R.color.container_bg, R.color.black_font, 1, 5f
            ),
            getDrawable(
                0,
                R.color.color_accent, R.color.black_font, 1, 5f
            )
        )
        radio.layoutParams = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT
        )
        // Padding is in raw pixels, 20 left and right, with none vertically.
        radio.setPadding(20, 0, 20, 0)
        container.addView(radio)
    }

    override fun bindTo(model: ContentModel) {
        this.model = model
        val itemView: View = itemView
        textView.text = model.getContent()
        if (model.getExtra() != null && model.getExtra() is RecyclerView.LayoutParams) {
            itemView.layoutParams = model.getExtra() as RecyclerView.LayoutParams
        }
        // Without this, every rebind would append another three buttons to the group.
        container.removeAllViews()
        for (item in goItemLists) {
            addSelector(context = itemView.context, item)
        }

        // An IdNameItem model is only logged. Any other model gets a transparent row background.
        if (model is BaseListAdapter.IdNameItem) {
            LogUtils.LOGD(TAG, "bindTo model isserver = ${model.isServer}")

        } else {
            itemView.setBackgroundColor(getResColor(R.color.transparent).toInt());
        }
        // The flex settings are applied on every bind: buttons wrap onto new lines and are spaced
        // evenly in each row.
        container.flexWrap = FlexWrap.WRAP;
        container.flexDirection = FlexDirection.ROW;
        container.alignItems = AlignItems.STRETCH;
        container.justifyContent = JustifyContent.SPACE_EVENLY;
    }
}
