/*
 * Shows the completion-tracking screen for one order through a TrackerFragment, built from the
 * order and the maintenance model in the intent extras. The toolbar photo button opens picture
 * selection for the order number. A scan result returned to onActivityResult is passed to that
 * fragment as the machine number.
 */
package com.cyvoro.worker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.MaintainModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.fragment.TrackerFragment;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.LogUtils;

import static com.cyvoro.worker.utils.LogUtils.LOGD;

/**
 * 完工跟踪界面
 */

public class TrackerActivity extends BaseFragmentActivity implements View.OnClickListener {

    public static final String TAG = LogUtils.makeLogTag(TrackerActivity.class);

    /**
     * The same string as TemplateFragmentActivity.TAG_EXTRA, so one extra key serves both
     * activities.
     */
    public static final String ORDER_EXTRA_TAG = "ORDER";
    private OrderModel orderModel;
    private OrderPicManager mPicManager;
    /**
     * Kept from createFragment so onActivityResult can hand the scan result to it.
     */
    private TrackerFragment fragment;
    private MaintainModel mMaintainModel;

    public TrackerActivity() {
    }

    @Override
    public Fragment createFragment() {
        // Built from orderModel and mMaintainModel as they stand when this is called.
        fragment = TrackerFragment.newInstance(orderModel, mMaintainModel);
        return fragment;
    }

    @Override
    public String getTollbarTitle() {
        return getString(R.string.finish_tracker_title);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3000 must match the request code used when the activity
        // returning "SCAN_RESULT" was started. An empty result is ignored.
        if ((requestCode == 3000)
                && (resultCode == Activity.RESULT_OK)) {
            String result = data.getStringExtra("SCAN_RESULT");
            LOGD(TAG, "result=" + result);
            if (!TextUtils.isEmpty(result))
                fragment.setMachNo(result);
        }
    }

    @Override
    public void onArticleSelected(int id, String title, String content) {
        // Only defers to the base implementation.
        super.onArticleSelected(id, title, content);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.photo_tv:

                // Pictures are filed under this order's number.
                CameraUtils.goSelectPicture(this, orderModel.getOrderno());
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPicManager = OrderPicManager.getInstance();
        orderModel = (OrderModel) getIntent().getSerializableExtra(ORDER_EXTRA_TAG);
        // The maintenance model comes under TemplateFragmentActivity.TAG_MODE, "mode".
        mMaintainModel = (MaintainModel) getIntent().getSerializableExtra(TemplateFragmentActivity.TAG_MODE);
        View temp = findViewById(R.id.photo_tv);
        if (temp != null) {
            temp.setOnClickListener(this);
            // Unlike TemplateFragmentActivity, this activity shows the photo button whatever the
            // order's state.
            temp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
