/*
 * Shows a non-cancellable consent prompt whose text ends in an orange agreement title. Tapping
 * that text opens the agreement page in SingleFragmentActivity. The confirm button stores a
 * preference from the checkbox before closing, and the cancel button is hidden, so confirm is the
 * only way out.
 */
package com.cyvoro.worker.ui.dialogs;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.utils.PrefHelper;

public class PermissionDialog extends BaseDialog {
    private CheckBox mCheckBox;
    private TextView permission;

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_permission;
    }

    @Override
    public void initView(View view) {
        mCheckBox = view.findViewById(R.id.check_box);
        permission = view.findViewById(R.id.permission);
        setCancelable(false);

        String string = "若您点击同意并开始使用本软件，代表您已阅读并接受《免责申明与软件许可协议》";
        SpannableStringBuilder ssb = new SpannableStringBuilder(string);
        ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.orange));
        // Offsets 24 to 37 cover exactly the bracketed agreement title, the last 13 of the
        // string's 37 characters; changing the text means recounting them.
        ssb.setSpan(fcs, 24, 37, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        permission.setText(ssb);
        permission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), SingleFragmentActivity.class);
                intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_4922));
                // The page address is passed as the "url" extra, beside the "dataType" title extra
                // that SingleFragmentActivity receives.
                intent.putExtra("url", "http://portal.example/right.html");
                startActivity(intent);
            }
        });
        cancel.setVisibility(View.GONE);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored flag is the inverse of the checkbox: checked saves false and
                // unchecked saves true.
                PrefHelper.getInstance(mContext).setShowDialog(!mCheckBox.isChecked());
                dismiss();
            }
        });
    }
}
