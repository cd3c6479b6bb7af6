/*
 * Shows saved search suggestions as a wrapping group of radio buttons and passes a tapped
 * suggestion to the host activity as a new query. Suggestions come from an activity-scoped
 * SuggestListViewModel; each time its list changes, the group is cleared and rebuilt one button
 * per entry. Clicks reach the activity only if it implements OnQueryChanged, which onAttach
 * checks. The clear button deletes the stored data through DataHelper and empties the group.
 */
package com.cyvoro.worker.ui.fragment

import android.content.Context
import android.database.Cursor
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import com.google.android.flexbox.FlexboxLayout
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.databinding.FragmentSearchHistoryBinding
import com.cyvoro.worker.dp2px
import com.cyvoro.worker.helper.DataHelper
import com.cyvoro.worker.model.realm.HistorySuggestion
import com.cyvoro.worker.provider.LocationProvider
import com.cyvoro.worker.ui.BaseFragment
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.createColorStateList
import com.cyvoro.worker.utils.getDrawable
import com.cyvoro.worker.utils.getResColor
import com.cyvoro.worker.utils.getSelector
import com.cyvoro.worker.viewmodel.SuggestListViewModel
import com.cyvoro.worker.widget.FlexRadioGroup

class SearchHistoryFragment : BaseFragment(), View.OnClickListener, LoaderManager.LoaderCallbacks<Cursor> {
    companion object {

        const val ARGS_TYPE = "search_type"
        const val ARGS_SKYMODEL = "part_model"

    }

    lateinit var historyBinding: FragmentSearchHistoryBinding
    private var mType: Int = 0
    var queryChange: OnQueryChanged? = null

    interface OnQueryChanged {
        fun onqueryChanged(query: String, flag: Int)
    }

    /**
     * Base for button ids: each button gets TAG01 plus the group's child count at insertion, so
     * the first is 10000 and the third 10002; ids restart at 10000 after every rebuild.
     */
    var TAG01 = 10000

    private val space = 5

    private fun addSuggestion(group: FlexRadioGroup, suggestion: HistorySuggestion) {
        val rb = RadioButton(context)
        rb.text = suggestion.body
        rb.buttonDrawable = null
        // Background selector built from two rounded gradient drawables, one in container_bg and
        // one in color_accent, chosen by the button's state.
        rb.background = getSelector(getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.container_bg, 0, 1, 5f),
                getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.color_accent, 0, 1, 5f))

        val mParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        // Converts the 5 dp spacing to pixels and uses it for the left, right and bottom margins,
        // leaving no top margin.
        val dp2px = rb.context.dp2px(space.toFloat())
        mParams.setMargins(dp2px, 0, dp2px, dp2px)
        rb.layoutParams = mParams
        rb.setTextColor(createColorStateList(getResColor(R.color.black_text).toInt(), getResColor(R.color.white_text).toInt(),
                getResColor(R.color.black_text).toInt(),
                getResColor(R.color.black_text_disabled).toInt()))
        rb.id = TAG01 + group.childCount
        // A tap sends the suggestion text lowercased with flag 0; with no listener attached the
        // tap does nothing.
        rb.setOnClickListener {
            queryChange?.let {
                val s = suggestion.body.lowercase()
                it.onqueryChanged(s, 0)
            }
        }
        // Horizontal padding is given in raw pixels, not dp.
        rb.setPadding(20, 0, 20, 0)
        group.addView(rb)
    }

    override fun initView(contentView: View) {
        // Cast fails with an exception if the inflated layout is not fragment_search_history.
        historyBinding = dataBinding as FragmentSearchHistoryBinding
        historyBinding.clearBtn.setOnClickListener(this)
        val filterRg = historyBinding.filterRg
        // wrap, row, stretch, flex start
        filterRg.setFlexWrap(1)
        filterRg.setFlexDirection(0)
        filterRg.setAlignItems(4)
        filterRg.setJustifyContent(0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so this ViewModel instance is shared with anything else in the
        // same activity that requests it; observing with viewLifecycleOwner stops updates once the
        // view is destroyed.
        ViewModelProvider(requireActivity()).get(SuggestListViewModel::class.java)
        .getSuggests().observe(viewLifecycleOwner, Observer { suggestions ->
            LogUtils.LOGD(BaseFragment.TAG, "onActivityCreated subscribeUi onChanged myProducts=$suggestions")
            // Clearing first keeps the group free of duplicates and makes ids start again from
            // TAG01.
            historyBinding.filterRg.removeAllViews()
            suggestions?.forEach {
            addSuggestion(historyBinding.filterRg, it)
        }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host does not implement OnQueryChanged.
        queryChange = context as? OnQueryChanged
    }

    override fun onClick(v: View) {
        if (v.id == R.id.clear_btn) {
            DataHelper.deleteData()
            historyBinding.filterRg.removeAllViews()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        layout = R.layout.fragment_search_history
        super.onCreate(savedInstanceState)
        // Falls back to 0 when there are no arguments or the key is absent.
        mType = arguments?.getInt(ARGS_TYPE, 0) ?: 0
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        val uri = LocationProvider.URI_MACHINE
        // Queries every column of LocationProvider.URI_MACHINE for rows whose orderno equals the
        // single bound argument, using the default sort order.
        return CursorLoader(YXGApp.sInstance, uri, null, "orderno = ?", arrayOf(""), null)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor?) {}

    override fun onLoaderReset(loader: Loader<Cursor>) {}
}
