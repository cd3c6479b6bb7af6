/*
 * Logs the class name of each screen passed to track, at debug level, under the EventTracker log
 * tag.
 */
package tracking

import androidx.fragment.app.Fragment
import com.cyvoro.worker.utils.LogUtils

/**
 * Records which screens are opened (written to the log).
 */
object EventTracker {

    private val TAG = LogUtils.makeLogTag("EventTracker")

    fun track(fragment: Fragment) {
        LogUtils.LOGD(TAG, "screen " + fragment.javaClass.name)
    }
}
