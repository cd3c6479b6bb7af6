/*
 * Hosts a VerifyFragment for the mobile number and IMEI given in the intent, and turns the toolbar
 * action text into a button that runs the fragment's next step.
 */
package com.cyvoro.worker.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.fragment.VerifyFragment;

public class VerifyActivity extends BaseFragmentActivity {


    private VerifyFragment fragment;

    public static final String EXTRA_MOBILE = "verify_mobile";
    public static final String EXTRA_IMEI = "verify_imei";
    private String mobile;
    private String imei;

    public VerifyActivity() {
    }

    @Override
    public Fragment createFragment() {
        // A null or empty mobile or IMEI becomes "" before it reaches the fragment.
        fragment = VerifyFragment.getInstance(TextUtils.isEmpty(mobile)?"":mobile, !TextUtils.isEmpty(imei)?imei:"");
        return fragment;
    }

    @Override
    public String getTollbarTitle() {
        return getString(R.string.title_verify);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so they are set if the base onCreate calls createFragment.
        mobile = getIntent().getStringExtra(EXTRA_MOBILE);
        imei = getIntent().getStringExtra(EXTRA_IMEI);
        super.onCreate(savedInstanceState);

        TextView tv = (TextView) findViewById(R.id.action_text);
        tv.setText(YXGApp.getIdString(R.string.batch_format_string_2515));
        tv.setVisibility(View.VISIBLE);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View View) {
                // Runs on the fragment kept from createFragment.
                fragment.onNextSep();
            }
        });

    }
}
