/*
 * Debounces clicks by timing them with the monotonic elapsedRealtime clock.
 */
package com.cyvoro.worker.ui

import android.os.SystemClock
import android.view.View

/**
 * A click listener that ignores a second click within [defaultInterval] ms of the last one.
 */
class SafeClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // Ignored clicks do not move lastTimeClicked. With the 1000 ms default, clicks at 0, 600
        // and 1100 ms let the first and third through.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
