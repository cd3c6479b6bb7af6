/*
 * Activity that hosts a BillFragment built from the "month" and "bill_id" intent extras and shows
 * the bill title string in the toolbar; the mobile extra is read and logged only.
 */
package com.cyvoro.worker.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.fragment.BillFragment;
import com.cyvoro.worker.utils.LogUtils;

public class BillActivity extends BaseFragmentActivity {
    public static final String TAG = LogUtils.makeLogTag(BillActivity.class);

    public static final String EXTRA_MOBILE = "verify_mobile";


    private String month;
    private String mobile;

    private String billId;

    @Override
    public Fragment createFragment() {
        return BillFragment.getInstance(month, billId);
    }



    @Override
    public String getTollbarTitle() {
        return getString(R.string.title_bill);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The extras are read before super.onCreate, so month and billId are already set by the
        // time any base-class creation code calls createFragment.
        mobile = getIntent().getStringExtra(EXTRA_MOBILE);
        month = getIntent().getStringExtra("month");
        billId=getIntent().getStringExtra("bill_id");
        LogUtils.LOGD(TAG, "onCreate mobile=" + mobile + ",month=" + month+",billId="+billId);

        super.onCreate(savedInstanceState);
    }


}
