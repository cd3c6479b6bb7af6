/*
 * Hosts a ClaimDialog over a blank layout and finishes itself when the dialog is cancelled or
 * confirmed. The order, claim and mode come from the "ORDER", "extra_claim" and "mode" extras.
 * onResume reads them again and shows the dialog under the tag "claim_dialog". It skips this when
 * a fragment with that tag already exists.
 */
package com.cyvoro.worker.ui;

import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.model.ClaimModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.dialog.ClaimDialog;

public class DialogActivity extends AppCompatActivity {
    public static final String TAG = LogUtils.makeLogTag(DialogActivity.class);
    private OrderModel order;
    private ClaimModel claimModel;
    private int mMode;

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

        // Saved state wins over the launching intent's extras.
        if (savedInstanceState != null) {
            order = (OrderModel) savedInstanceState.getSerializable("ORDER");
            claimModel = (ClaimModel) savedInstanceState.getSerializable("extra_claim");
            mMode = savedInstanceState.getInt("mode", 0);
        } else {
            order = (OrderModel) getIntent().getSerializableExtra("ORDER");
            claimModel = (ClaimModel) getIntent().getSerializableExtra("extra_claim");
            mMode = getIntent().getIntExtra("mode", 0);
        }
        LogUtils.LOGD(TAG, "DialogActivity onCreate");
        setContentView(R.layout.fragment_blank);

    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment with this tag, such as one the fragment manager restored after recreation,
        // means a dialog is already up; returning here stops a second one from stacking on top.
        if (getSupportFragmentManager().findFragmentByTag("claim_dialog") != null) {
            return;
        }
        order = (OrderModel) getIntent().getSerializableExtra("ORDER");
        claimModel = (ClaimModel) getIntent().getSerializableExtra("extra_claim");
        mMode = getIntent().getIntExtra("mode", 0);
        // Both callbacks finish the activity, so it lives only as long as the dialog is open.
        DialogFragment dialog = ClaimDialog.getInstance(claimModel, 6, mMode, new CCInterface() {
            @Override
            public void onCancel() {
                DialogActivity.this.finish();
            }

            @Override
            public void onConfirm() {
                DialogActivity.this.finish();
            }
        });
        dialog.show(getSupportFragmentManager(), "claim_dialog");
        // Set after show; lets the user dismiss the dialog with the back key.
        dialog.setCancelable(true);
    }
}
