/*
 * Builds a time-range filter view: a flexbox radio group of options, plus start and end month
 * fields backed by a FilterModel. init inflates the layout, adds one radio button per option, and
 * checks the option stored in the model's timetype. Checking an option writes its id back into
 * timetype. Month picks through Common write straight into the model and into DateActionNewView's
 * shared start/end strings, while processDateSet fills the separate mStartDate/mEndDate fields
 * that getFilter lays over the model. setFilter swaps the model and rebuilds every child view.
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
import com.cyvoro.worker.adapter.BaseListAdapter.IdNameItem
import com.cyvoro.worker.dp2px
import com.cyvoro.worker.getInt
import com.cyvoro.worker.model.FilterModel
import com.cyvoro.worker.utils.Common
import com.cyvoro.worker.utils.DatePickerCompat
import com.cyvoro.worker.utils.DateUtil
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.createColorStateList
import com.cyvoro.worker.utils.getDrawable
import com.cyvoro.worker.utils.getResColor
import com.cyvoro.worker.utils.getSelector
import java.util.Calendar
import java.util.Date

class FilterTimeLayoutNew : FrameLayout, View.OnClickListener, DatePickerCompat.OnDateSetListener {

    lateinit var mStartTv: TextView
    lateinit var mEndTv: TextView
    var mMarkTv: TextView? = null
    /**
     * Set only by processDateSet; getFilter prefers these over the model's own dates when they are
     * non-null.
     */
    var mStartDate: Date? = null
    var mEndDate: Date? = null
    /**
     * Tells processDateSet which date it is filling: 0 for start, 1 for end.
     */
    var mDateType = 0
    var mFilterModel: FilterModel? = null
    var mSelector: List<IdNameItem>? = null
    var mTimeLl: View? = null
    /**
     * 1 when the caller passed a non-empty option list, else 0; it picks the mark text and decides
     * whether checking changes the time row's visibility.
     */
    var mType = 0


    constructor(context: Context) : this(context, null as AttributeSet?)

    constructor(context: Context, attrs: AttributeSet?) : this(context,attrs, 0)

    constructor(context: Context, filterModel: FilterModel?, models: List<IdNameItem>? = mutableListOf<IdNameItem>()) : super(context) {
        mFilterModel = filterModel ?: FilterModel()
        mSelector = models?: mutableListOf<IdNameItem>()
        // Decided before init fills in the default options, so an empty or null list keeps mType
        // 0.
        mType = if ((mSelector?.size?:0)>0) 1 else 0
        init()
    }

    constructor(context: Context,attrs: AttributeSet?, defStyleAttr: Int) : super(context,attrs, defStyleAttr) {
        init()
    }

    /**
     * The radio button id is TAG01 plus the item's numeric id, e.g. id "2" gives 10002, so
     * onChecked can recover the id by subtraction.
     */
    private fun addSelector(radioGroup: FlexRadioGroup, model: IdNameItem) {
        val radioButton = RadioButton(radioGroup.context)
        radioButton.text = model.content
        radioButton.setButtonDrawable(null)
        radioButton.background = getSelector( getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.container_bg, R.color.black_font,1,5f),
                getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.color_accent, R.color.black_font,1,5f))
        val layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The horizontal margin is space dp, converted to pixels, on each side; the padding below
        // is in raw pixels.
        val margin = radioButton.context.dp2px(space.toFloat())
        layoutParams.setMargins(margin, 0, margin, 0)
        radioButton.layoutParams = layoutParams
        radioButton.setTextColor(createColorStateList(getResColor(R.color.black_text).toInt(),
                getResColor(R.color.white_text).toInt(), getResColor(R.color.black_text).toInt(),
                getResColor(R.color.black_text_disabled).toInt()))
        radioButton.id = TAG01 + model.id.getInt()
        radioButton.setPadding(20,0 , 20,0)
        radioGroup.addView(radioButton)

    }

    private fun init() {
        if (mFilterModel == null) {
            mFilterModel = FilterModel()
        }
        // init also runs from setFilter, so old children are cleared before the layout is inflated
        // again.
        removeAllViews()

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val inflate = inflater.inflate(R.layout.filter_time_layout, this)
        mTimeLl = inflate.findViewById(R.id.time_filter_ll)
        mMarkTv = inflate.findViewById(R.id.time_mark)
        mMarkTv?.text = YXGApp.getIdString( if (mType==0)R.string.batch_format_string_5330 else R.string.batch_format_string_5331)
        val radioGroup = inflate.findViewById<FlexRadioGroup>(R.id.filter_rg)!!
        radioGroup.removeAllViews()
        // Default options with ids 0, 1 and 2; they are stored in mSelector, so later rebuilds
        // reuse them.
        if (mSelector.isNullOrEmpty()){

            mSelector= listOf(IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_5332)),
                    IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_5333)),
                    IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_5334)))
        }
        mSelector!!.forEach {
            addSelector(radioGroup,it)
        }
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == 10001){
                DateActionNewView.startDate =""
                DateActionNewView.endDate =""
                mFilterModel?.start = null
                mFilterModel?.end = null
            }
            onChecked(group, checkedId)
            // With caller-supplied options, the time row is shown only while the option with id 2
            // (10002) is checked.
            if (mType != 0){
                mTimeLl?.visibility = if (checkedId == TAG01+2) View.VISIBLE else View.GONE
            }
        }
        // The listener is attached before this call, so the initial selection from timetype, "0"
        // when null, goes through the same handling, e.g. timetype "2" checks 10002.
        radioGroup.check(TAG01 + (mFilterModel?.timetype ?: "0").getInt())
        mStartTv = inflate.findViewById<TextView>(R.id.from_date_tv)!!
        mEndTv = inflate.findViewById<TextView>(R.id.to_date_tv)!!
        mStartTv.setOnClickListener(this)
        mEndTv.setOnClickListener(this)
        mStartTv.text = DateUtil.date2Str(mFilterModel?.start,"yyyy-MM")
        mEndTv.text = DateUtil.date2Str(mFilterModel?.end,"yyyy-MM")
    }

    /**
     * Reuses the stored model, so the returned object is shared with this view, not a copy.
     */
    fun getFilter(): FilterModel {
        val filterModel = mFilterModel ?: FilterModel()
        filterModel.start =mStartDate ?: filterModel.start
        filterModel.end =mEndDate ?: filterModel.end
        return filterModel
    }

    /**
     * Index 0 returns the start date; any other index returns the end date.
     */
    fun getDate(index:Int) = if (index==0) mStartDate else mEndDate

    fun getDate() = listOf(mStartDate,mEndDate)

    /**
     * Creates a model if none exists, so timetype always has somewhere to go.
     */
    fun onChecked(group: FlexRadioGroup, checkedId: Int) {
        if (mFilterModel == null) {
            mFilterModel = FilterModel()
        }
        mFilterModel?.timetype = (checkedId - TAG01).toString()
    }

    /**
     * The picker callback writes the month into the model, the shared DateActionNewView string and
     * the label, but leaves mStartDate/mEndDate unchanged.
     */
    override fun onClick(v: View?) {
        val viewId = v?.id
        if (viewId == R.id.from_date_tv) {
            mDateType = 0
            Common.selectOneDayWithoutDay(context) {
                Common.showLog(YXGApp.getIdString(R.string.batch_format_string_5335))
                mFilterModel?.start = it
                DateActionNewView.startDate = DateUtil.date2Str(it,"yyyy-MM")
                mStartTv.text = DateUtil.date2Str(it,"yyyy-MM")
            }
        }else if (viewId == R.id.to_date_tv){
            mDateType = 1
            Common.selectOneDayWithoutDay(context) {
                Common.showLog(YXGApp.getIdString(R.string.batch_format_string_5336))
                mFilterModel?.end = it
                DateActionNewView.endDate = DateUtil.date2Str(it,"yyyy-MM")
                mEndTv.text = DateUtil.date2Str(it,"yyyy-MM")
            }
        }
    }

    override fun processDateSet(year: Int, month: Int, day: Int) {
        // Calendar months are zero-based, and the time of day stays at the current time, so only
        // the year, month and day change.
        val calendar = Calendar.getInstance()
        calendar.set(year,month,day)
        if (mDateType == 0) {
            mStartDate = calendar.time
            mStartTv.text = DateUtil.date2Str(calendar.time,"yyyy-MM")
        }else {
            mEndDate =calendar.time
            mEndTv.text = DateUtil.date2Str(calendar.time,"yyyy-MM")
        }
    }

    /**
     * A null filter is accepted; init then creates an empty FilterModel before rebuilding.
     */
    fun setFilter(filter: FilterModel?) {
        mFilterModel = filter
        init()

    }

    companion object {

        private val TAG = LogUtils.makeLogTag(FilterTimeLayoutNew::class.java)
        private val VIEW_MARGIN = 2
    }
    /**
     * Base offset for radio button ids; timetype is the checked id minus this value.
     */
    @SuppressLint("ResourceType")
    var TAG01 = 10000
    /**
     * Horizontal margin in dp applied on each side of every radio button.
     */
    private val space = 10
}
