/*
 * DialogFragment that builds its AlertDialog from the argument bundle, so it survives being
 * recreated; getInstance fills that bundle. The message shows the name, the phone and one order
 * name per line. OK posts the check object to the shared event bus only when type is 1 and a check
 * is present. Cancel, and any other type, just close the dialog.
 */
package com.cyvoro.worker.widget.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.cyvoro.worker.R
import com.cyvoro.worker.model.AimaCheck
import com.cyvoro.worker.utils.CommonUtils

/**
 * Shows what the server found for a scanned Aima service code: the customer, the phone and the
 * orders. With type 1, confirming posts the check on the event bus, which turns the order list to
 * its pending page.
 */
class AimaCheckDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val key = arguments?.getString("key")
        val check = arguments?.getSerializable("aima_check") as? AimaCheck
        // A missing bundle gives 0, which never posts.
        val type = arguments?.getInt("type") ?: 0
        // Without a check the message is empty and only the title shows. A null order list leaves
        // the third line empty.
        val message = if (check == null) "" else
            "${check.user_name}\n${check.user_phone}\n${check.order_name_list?.joinToString("\n") ?: ""}"
        return AlertDialog.Builder(requireContext())
                .setTitle(key)
                .setMessage(message)
                .setPositiveButton(R.string.ok) { _, _ ->
                    if (type == 1 && check != null) {
                        CommonUtils.getEventBus().post(check)
                    }
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
    }

    companion object {
        fun getInstance(key: String?, check: AimaCheck?, type: Int): AimaCheckDialog {
            val dialog = AimaCheckDialog()
            dialog.arguments = Bundle().apply {
                putString("key", key)
                // Read back with a safe cast, so a missing value gives null and no error.
                putSerializable("aima_check", check)
                putInt("type", type)
            }
            return dialog
        }
    }
}
