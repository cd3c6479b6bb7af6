/*
 * Shows a search box with a search button and an optional scan button, and passes the typed or
 * scanned text to an OnQuery listener. A factory puts the starting keyword, the scan flag and an
 * optional hint into the arguments, onCreate reads them back into fields, and initView applies
 * them to the bound views. Pressing search, or a scan that returns RESULT_OK, ends in search(),
 * which reports the box text and hides the keyboard.
 */
package com.cyvoro.worker.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.cyvoro.worker.R
import com.cyvoro.worker.databinding.SearchLayoutBinding
import com.cyvoro.worker.extensions.setNoRepeatClick
import com.cyvoro.worker.ui.CustomScannerActivity
import com.cyvoro.worker.utils.Common

class SearchFragment : BaseBindFragment<SearchLayoutBinding>() {

    /**
     * Null when the three-parameter factory was used; initView then falls back to the default
     * search hint string.
     */
    private var mHint: String? = null
    private var searchContent: String? = null
    private var showScan: Boolean = true
    private var onquery: OnQuery? = null

    companion object {
        @JvmStatic
        fun newInstance(
            keyword: String,
            showScan: Boolean,
            hint: String,
            listener: OnQuery? = null
        ): SearchFragment {
            val fragment = SearchFragment()
            val args = Bundle()
            args.putString("arg_content", keyword)
            args.putString("arg_hint", hint)
            args.putBoolean("is_show_scan", showScan)
            fragment.arguments = args
            // The listener is kept on the instance, not in the Bundle, so only fragments built by
            // these factories have one.
            fragment.onquery = listener
            return fragment
        }

        @JvmStatic
        fun newInstance(keyword: String, showScan: Boolean, listener: OnQuery? = null): SearchFragment {
            val fragment = SearchFragment()
            val args = Bundle()
            args.putString("arg_content", keyword)
            args.putBoolean("is_show_scan", showScan)
            fragment.arguments = args
            fragment.onquery = listener
            return fragment
        }
    }

    /**
     * Reads the live box text, which differs from the initial keyword once the user edits it or a
     * scan replaces it.
     */
    fun getKeyWord(): String {
        return baseBind.inputBox.text.toString()
    }

    interface OnQuery {
        fun query(keyWord: String)
    }

    override fun initLayout() {
        mLayoutID = R.layout.search_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            searchContent = arguments!!.getString("arg_content")
            mHint = arguments!!.getString("arg_hint")
            // getBoolean would return false for a missing key, but both factories always set this
            // one.
            showScan = arguments!!.getBoolean("is_show_scan")
        }
    }

    override fun initView() {
        baseBind.inputBox.setText(searchContent)
        baseBind.inputBox.setHint(mHint ?: getString(R.string.hint_search_fenzhang))
        baseBind.nowScan.visibility = if (showScan) View.VISIBLE else View.GONE

        // setNoRepeatClick receives both views and one handler, which branches on the clicked
        // view's id.
        setNoRepeatClick(baseBind.btnSearch, baseBind.nowScan) {
            when (it.id) {
                R.id.now_scan -> {
                    val intent = Intent(mContext, CustomScannerActivity::class.java)
                    getContent.launch(intent)
                }
                R.id.btn_search -> {
                    search()
                }
            }
        }
    }

    /**
     * Only RESULT_OK is acted on; a missing SCAN_RESULT extra becomes an empty string, which is
     * still written to the box and sent to the listener.
     */
    override fun onResult(requestCode: Int, resultCode: Int, data: Intent) {
        if (resultCode == Activity.RESULT_OK) {
            val result =
                data.getStringExtra("SCAN_RESULT") ?: ""
            baseBind.inputBox.setText(result)
            search()
        }
    }

    fun search() {
        // With no listener nothing is reported, but the keyboard is still hidden.
        onquery?.query(baseBind.inputBox.text.toString())
        Common.hideKeyBoard(baseBind.inputBox)
    }

    /**
     * A null argument hides the button, because only true counts as visible; the isAdded check
     * skips the update when the fragment is not attached.
     */
    fun showScan(isShow: Boolean? = true) {
        if (baseBind != null && isAdded) {
            baseBind.nowScan.visibility = if (isShow == true) View.VISIBLE else View.GONE
        }
    }

    fun updateHint(hint: String) {
        if (baseBind != null && isAdded) {
            baseBind.inputBox.setHint(hint)
        }
    }
}
