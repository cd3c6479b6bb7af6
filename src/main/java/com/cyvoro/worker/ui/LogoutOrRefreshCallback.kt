/*
 * Handles a logout-or-refresh result. Success resumes JPush push delivery and starts the given
 * MainActivity's location service. Failure shows the result's string form in a short toast.
 */
package com.cyvoro.worker.ui

import android.content.Context
import android.widget.Toast

import cn.jpush.android.api.JPushInterface

import com.cyvoro.worker.callback.SimpleCallbck

class LogoutOrRefreshCallback : SimpleCallbck {

    private val context: Context
    private val activity: MainActivity
    constructor(context: Context,activity: MainActivity) {
        this.context = context
        this.activity = activity
    }

    override fun onSuccess(result: Any, extra1: String, extra2: String) {
        JPushInterface.resumePush(context)
        activity.startLocationService()
    }

    override fun onFailure(result: Any, extra1: String, extra2: String) {
        Toast.makeText(context,"" + result,Toast.LENGTH_SHORT).show()
    }
}
