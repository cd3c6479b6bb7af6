/*
 * Base activity that subclasses extend for shared behaviour: onCreate logs the class name through
 * Common.showLog and adjusts the status bar by Android version. initTileBar configures a shared
 * title bar whose views are looked up by the ids back, title, title_action_btn and
 * title_action_ibtn. It must be called after setContentView with a layout containing all four
 * views, because each lookup is force-unwrapped or cast.
 */
package com.cyvoro.worker.ui

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cyvoro.worker.R
import com.cyvoro.worker.ui.interf.ShowClassName
import com.cyvoro.worker.utils.Common

/**
 * Activity的公共操作基类
 */
open class BaseActivity : AppCompatActivity(), ShowClassName {

    @TargetApi(19)
    private fun setTranslucentStatus(on: Boolean) {
        val win = window
        val winParams = win.attributes
        val bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    /**
     * 标题栏配置
     *
     * @param title 标题，为null时隐藏
     * @param actionStr 功能按钮文字，为null时隐藏
     * @param actionResId 功能图标按钮的背景资源，为0时隐藏
     * @param listener1 返回按钮监听，为null时点击返回结束当前页面
     * @param listener2 功能按钮监听
     */
    fun initTileBar(
        title: String?,
        actionStr: String?,
        actionResId: Int,
        listener1: View.OnClickListener?,
        listener2: View.OnClickListener?
    ) {
        // With no custom back listener, tapping back calls finish() to close the current page.
        if (listener1 == null) {
            val backbtn = findViewById<View>(R.id.back)
            backbtn!!.setOnClickListener { finish() }
        } else {
            findViewById<View>(R.id.back)!!.setOnClickListener(listener1)
        }
        // The cast throws if the layout has no view with id title or if that view is not a
        // TextView.
        val titletext = findViewById<View>(R.id.title) as TextView
        if (title == null) {
            titletext.visibility = View.GONE
        } else {
            titletext.visibility = View.VISIBLE
            titletext.text = title
        }

        // 第三个（功能按钮）
        val actionbtn = findViewById<View>(R.id.title_action_btn) as TextView
        if (actionStr == null) {
            actionbtn.visibility = View.GONE
        } else {
            actionbtn.visibility = View.VISIBLE
            actionbtn.text = actionStr
            // listener2 is shared by the text button and the icon button, so when both are shown
            // the same listener handles taps on either.
            if (listener2 != null) {
                actionbtn.setOnClickListener(listener2)
            }
        }
        val actionIconbtn =
            findViewById<View>(R.id.title_action_ibtn) as ImageButton
        // The text and icon buttons are decided separately, so a non-null actionStr with a nonzero
        // actionResId shows both buttons.
        if (actionResId == 0) {
            actionIconbtn.visibility = View.GONE
        } else {
            actionIconbtn.visibility = View.VISIBLE
            actionIconbtn.setBackgroundResource(actionResId)
            if (listener2 != null) {
                actionIconbtn.setOnClickListener(listener2)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Common.showLog(showClassName() + " new Instance")
        if (null != window) {
            // From API 21 up to Q (29) the status bar is switched to dark text; above Q this
            // method changes no flags.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 黑色状态栏文字模式；
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * For a subclass named MainActivity this returns "MainActivity " with a trailing space, which
     * onCreate uses as the log prefix.
     */
    override fun showClassName(): String {
        return this.javaClass.simpleName + " "
    }

}
