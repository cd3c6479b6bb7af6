/*
 * Builds a time-filter panel: a row of radio choices for a period type, plus start and end date
 * fields that open a date dialog. Each radio button's id is TAG01 plus its item's numeric id, so
 * onChecked gets the model's timetype back by subtraction, and init checks the button that matches
 * the stored timetype. A tap on a date field stores which date is being edited in mDateType, and
 * processDateSet then uses that to decide which date and label to fill. getFilter writes the
 * picked dates into the held FilterModel, and setFilter swaps the model and rebuilds every view
 * through init.
 */
package com.cyvoro.worker.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.adapter.BaseListAdapter
import com.cyvoro.worker.dp2px
import com.cyvoro.worker.getInt
import com.cyvoro.worker.model.FilterModel
import com.cyvoro.worker.utils.DatePickerCompat
import com.cyvoro.worker.utils.DateUtil
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.createColorStateList
import com.cyvoro.worker.utils.getDrawable
import com.cyvoro.worker.utils.getResColor
import com.cyvoro.worker.utils.getSelector
import java.util.Calendar
import java.util.Date

/**
 * It implements both the click and the date-set callbacks, so it passes itself to DatePickerCompat
 * as the listener.
 */
class FilterTimeLayout : FrameLayout, View.OnClickListener, DatePickerCompat.OnDateSetListener {

    /**
     * This is 0 when no selector list, or an empty one, was given, and 1 otherwise. It picks the
     * mark text, and only when it is nonzero does a check toggle the date row.
     */
    var mType: Int = 0
    lateinit var mEndTv: TextView
    /**
     * This stays null until a date is picked, and while it is null getFilter keeps the model's own
     * end.
     */
    var mEndDate: Date? = null
    var mFilterModel: FilterModel? = null
    var mMarkTv: TextView? = null
    lateinit var mStartTv: TextView


    /** 0开始时间 1 结束时间 */
    var mDateType: Int = 0
    var mTimeLl: View? = null

    /**
     * Base offset for radio ids. For example, item id "2" gets view id 10002.
     */
    @SuppressLint("ResourceType")
    var TAG01: Int = 10000

    private val space = 10
    /** 选项 */
    var mSelector: List<BaseListAdapter.IdNameItem>? = null
    /** 开始日期 */
    var mStartDate: Date? = null

    constructor(context: Context) : this(context, null as AttributeSet?)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The layout-inflation path leaves mSelector null and mType 0, so init falls back to the three
     * default options.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * The fields are set before init because init reads mFilterModel, mSelector and mType. A null
     * or empty selector gives mType 0 and the default options.
     */
    constructor(context: Context, filterModel: FilterModel?, selector: List<BaseListAdapter.IdNameItem>? = ArrayList()) : super(context) {
        this.mFilterModel = filterModel ?: FilterModel()
        this.mSelector = selector ?: ArrayList()
        mType = if (mSelector!!.isNotEmpty()) 1 else 0
        init()
    }

    /**
     * 特殊处理为 0 1 2
     */
    private fun addSelector(radiogroup: FlexRadioGroup, item: BaseListAdapter.IdNameItem) {
        val radioButton = RadioButton(radiogroup.context)
        radioButton.apply {
            text = item.content
            buttonDrawable = null
            background = getSelector(
                getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.container_bg, R.color.black_font, 1, 5f),
                getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.color_accent, R.color.black_font, 1, 5f)
            )
            layoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // 间隔
                val margin = context.dp2px(space.toFloat())
                setMargins(margin, 0, margin, 0)
            }
            setTextColor(
                createColorStateList(
                    getResColor(R.color.black_text).toInt(),
                    getResColor(R.color.white_text).toInt(),
                    getResColor(R.color.black_text).toInt(),
                    getResColor(R.color.black_text_disabled).toInt()
                )
            )
            // Offsetting by TAG01 lets onChecked recover the item id as checkedId minus TAG01.
            id = TAG01 + item.id.getInt()
            // Padding is in raw pixels, while the margins above are converted from dp.
            setPadding(20,0,20,0)
            radiogroup.addView(this)
        }
    }

    private fun init() {
        if (mFilterModel == null) {
            mFilterModel = FilterModel()
        }
        // Clearing first keeps a repeated init from setFilter from stacking a second copy of the
        // layout.
        removeAllViews()

        // With a non-null root, inflate attaches the layout to this frame and returns the root, so
        // view is this layout.
        val view: View =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.filter_time_layout,
                this
            )
        mTimeLl = view.findViewById(R.id.time_filter_ll)

        mMarkTv = view.findViewById(R.id.time_mark)
        mMarkTv?.text = YXGApp.getIdString(
            if (mType == 0) R.string.batch_format_string_5299 else R.string.batch_format_string_5300
        )

        val radiogroup = view.findViewById<FlexRadioGroup>(R.id.filter_rg)!!
        // Drops buttons from an earlier init before the options are added again.
        radiogroup.removeAllViews()

        if (mSelector.isNullOrEmpty()) {
            mSelector = listOf(
                BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_5301)),
                BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_5302)),
                BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_5303))
            )
        }
        for (item in mSelector!!) {
            addSelector(radiogroup, item)
        }

        // Records the choice in the model first. When mType is nonzero, the date row is shown only
        // for the option with id 2; when mType is 0, the row keeps the visibility the layout gives
        // it.
        radiogroup.setOnCheckedChangeListener { radioGroup, i ->
            onChecked(radioGroup, i)
            if (mType != 0) {
                if (i == TAG01 + 2) {
                    mTimeLl?.visibility = View.VISIBLE
                } else {
                    mTimeLl?.visibility = View.GONE
                }
            }
        }
        // A null timetype counts as "0", which selects the option with id 0.
        radiogroup.check(TAG01 + (mFilterModel?.timetype?:"0").getInt())

        mStartTv = view.findViewById<TextView>(R.id.from_date_tv)!!
        mEndTv = view.findViewById<TextView>(R.id.to_date_tv)!!

        mStartTv.setOnClickListener(this)
        mEndTv.setOnClickListener(this)

        // The labels show the model's dates, but mStartDate and mEndDate keep their old values, so
        // getDate can return null while a date is displayed.
        mStartTv.text = DateUtil.date2Str(mFilterModel?.start, "yyyy-MM-dd")
        mEndTv.text = DateUtil.date2Str(mFilterModel?.end, "yyyy-MM-dd")
    }

    /**
     * An argument of 0 returns the start date; any other value returns the end date.
     */
    fun getDate(i: Int): Date? {
        return if(i==0) mStartDate else mEndDate
    }

    fun getDate(): List<Date?> {
        return listOf(mStartDate,mEndDate)
    }

    fun getFilter(): FilterModel {
        val model = mFilterModel ?: FilterModel()
        // The same model instance is changed and returned, so start and end become the picked
        // dates, or keep their values if none was picked.
        return model.apply {
            start = mStartDate ?: start
            end = mEndDate ?: end
        }
    }

    fun onChecked(group: FlexRadioGroup, checkedId: Int) {
        if (mFilterModel == null) mFilterModel = FilterModel()
        mFilterModel?.apply {
            // For example, checkedId 10001 stores "1".
            timetype = (checkedId - TAG01).toString()
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.from_date_tv -> {
                mDateType = 0
                DatePickerCompat.showDateEditDialog(context, this@FilterTimeLayout, 0)
            }
            R.id.to_date_tv -> {
                mDateType = 1
                DatePickerCompat.showDateEditDialog(context, this@FilterTimeLayout, 0)
            }
        }
    }

    override fun processDateSet(year: Int, month: Int, day: Int) {
        val instance = Calendar.getInstance()
        // The month is Calendar's zero-based month. The hour, minute and second are carried over
        // from the current time returned by getInstance.
        instance.set(year, month, day)
        if (mDateType == 0) {
            mStartDate = instance.time
            mStartTv.text = DateUtil.date2Str(instance.time, "yyyy-MM-dd")
        } else {
            mEndDate = instance.time
            mEndTv.text = DateUtil.date2Str(instance.time, "yyyy-MM-dd")
        }
    }

    /**
     * A null model is replaced with a new FilterModel inside init. Dates picked earlier are not
     * cleared.
     */
    fun setFilter(filterModel: FilterModel?) {
        mFilterModel = filterModel
        init()
    }

    companion object {
        private val TAG = LogUtils.makeLogTag(FilterTimeLayout::class.java)
        private val VIEW_MARGIN = 2
    }
}
