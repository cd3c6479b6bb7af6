/*
 * Small view helpers: a debounced click listener shared by several views, refresh-layout setup and
 * finish calls, a delayed scroll to the bottom, and a toast that skips empty text.
 */
package com.cyvoro.worker.extensions

import android.os.SystemClock
import android.view.View
import androidx.core.widget.NestedScrollView
import com.cyvoro.worker.utils.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * One click listener for several views; a click within interval ms of the last one is dropped.
 */
fun setNoRepeatClick(vararg views: View, interval: Long = 500, onClick: (View) -> Unit) {
    // One timestamp shared by every view passed in, so a click on any of them blocks the others
    // too. With interval 500, clicks at 1000 and 1300 ms run only the first; one at 1600 runs.
    var last = 0L
    val listener = View.OnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            onClick(v)
        }
    }
    views.forEach { it.setOnClickListener(listener) }
}

/**
 * Pull to refresh and load more on, auto load more as asked.
 */
fun SmartRefreshLayout.setup(refresh: Boolean = true, loadMore: Boolean = true, autoLoadMore: Boolean = false) {
    setEnableRefresh(refresh)
    setEnableLoadMore(loadMore)
    setEnableAutoLoadMore(autoLoadMore)
}

/**
 * Ends a running refresh or load more.
 */
fun SmartRefreshLayout.smartDismiss() {
    finishRefresh()
    finishLoadMore()
}

fun NestedScrollView.scrollToBottom(delay: Long = 0) {
    // Posted so the scroll runs after pending layout passes; a delay of 0 still waits for the
    // message queue.
    postDelayed({ fullScroll(View.FOCUS_DOWN) }, delay)
}

fun String?.toast() {
    // Null and "" show nothing.
    if (!isNullOrEmpty()) {
        ToastUtils.showShort(this)
    }
}
