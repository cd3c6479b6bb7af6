/*
 * Shows one notification, read from the launching intent, in a JpushNotifyFragment under a
 * toolbar. The type, order and tracking extras are read before super.onCreate. The fragment is
 * added only on a fresh start, and the title and back button are set after that.
 */
package com.cyvoro.worker.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.TrackModel;
import com.cyvoro.worker.ui.fragment.JpushNotifyFragment;

public class JpushNotifyActivity extends BaseActivity {
    /**
     * A type of "2" selects trackModel for the fragment; any other value, null included, selects
     * orderModel. The title picks one of three strings for "1", "2" and anything else.
     */
    private String type;
    public OrderModel orderModel;
    public TrackModel trackModel;
    public Fragment contentFragment = null;
    public static final String EXTRA_TYPE = "jpush_notify_type_extra";
    public static final String EXTRA_ORDER = "jpush_notify_order_extra";
    public static final String EXTRA_LOGISTICS = "jpush_notify_wuliu_extra";

    public TextView mTitleTv;

    public Fragment createFragment() {
        return JpushNotifyFragment.getInstance("2".equals(type) ? trackModel : orderModel);
    }

    public String getTollbarTitle() {
        return getString(R.string.jpush_nofity_title, YXGApp.getIdString("1".equals(type) ? R.string.batch_format_string_2502 :
                ("2".equals(type) ? R.string.batch_format_string_2503 : R.string.batch_format_string_2504)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must be called before content is set, so it comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getIntent() != null) {
            // An absent extra leaves its field null, so createFragment may pass null to the
            // fragment.
            orderModel = (OrderModel) getIntent().getSerializableExtra(EXTRA_ORDER);
            trackModel = (TrackModel) getIntent().getSerializableExtra(EXTRA_LOGISTICS);
            type = getIntent().getStringExtra(EXTRA_TYPE);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment);
        mTitleTv = (TextView) findViewById(R.id.toolbar_title_tv);
        if (findViewById(R.id.fragment_container) != null) {
            // On recreation the fragment is left to the fragment manager.
            if (savedInstanceState == null) {
                contentFragment = createFragment();
                // A null fragment skips the title and the back listener.
                if (contentFragment == null) {
                    return;
                }

                // commitAllowingStateLoss lets the add go through even after state has been saved.
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, contentFragment).commitAllowingStateLoss();
            }
        }
        // This is also reached on recreation, so the title and back button are set when the
        // fragment manager has restored the fragment.
        setToolbarTitle(getTollbarTitle());
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setToolbarTitle(CharSequence title) {
        if (mTitleTv != null) {
            mTitleTv.setText(title);
        }
    }
}
