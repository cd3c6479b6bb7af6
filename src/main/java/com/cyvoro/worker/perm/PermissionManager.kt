/*
 * Wraps the Activity Result permission request so callers get a single yes-or-no answer. The
 * constructor registers a launcher with the host, and request and rationale store state for the
 * next checkPermission. The stored callback then receives the immediate answer, the dialog's
 * cancel, or the launcher's result.
 */
package com.cyvoro.worker.perm

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions: from(host) must be called while the host is being created (it
 * registers the request); then request(...).rationale(...).checkPermission { granted -> }.
 * The rationale is shown first when the system says the user should be told why.
 */
class PermissionManager private constructor(
    caller: ActivityResultCaller,
    private val context: () -> Context,
    private val activity: () -> Activity?
) {
    private var permissions: List<String> = emptyList()
    private var rationale: String? = null
    private var callback: ((Boolean) -> Unit)? = null

    /**
     * Registration happens in this initializer, so building the manager is what registers, and
     * AndroidX refuses registration once the host has started. The answer is true only when every
     * returned permission was granted.
     */
    private val launcher = caller.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        callback?.invoke(result.values.all { it })
    }

    fun request(permissions: List<String>): PermissionManager {
        this.permissions = permissions
        return this
    }

    fun rationale(rationale: String?): PermissionManager {
        this.rationale = rationale
        return this
    }

    fun checkPermission(callback: (Boolean) -> Unit) {
        // The callback is stored before anything else so the launcher's result reaches the latest
        // one; a second checkPermission replaces the callback of the first.
        this.callback = callback
        val ctx = context()
        // Only missing permissions are asked for. For example, with CAMERA and
        // ACCESS_FINE_LOCATION requested and CAMERA already granted, only location is launched,
        // and that grant alone decides true. An empty list gives true at once.
        val missing = permissions.filter { ContextCompat.checkSelfPermission(ctx, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) {
            callback(true)
            return
        }
        val host = activity()
        val text = rationale
        if (host != null && !text.isNullOrEmpty() && missing.any { ActivityCompat.shouldShowRequestPermissionRationale(host, it) }) {
            AlertDialog.Builder(host)
                .setMessage(text)
                .setPositiveButton(android.R.string.ok) { _, _ -> launcher.launch(missing.toTypedArray()) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> callback(false) }
                .show()
        } else {
            launcher.launch(missing.toTypedArray())
        }
    }

    companion object {
        fun from(activity: FragmentActivity): PermissionManager =
            PermissionManager(activity, { activity }, { activity })

        fun from(fragment: Fragment): PermissionManager =
            PermissionManager(fragment, { fragment.requireContext() }, { fragment.activity })
    }
}
