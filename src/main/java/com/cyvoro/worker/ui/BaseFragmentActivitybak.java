/*
 * Abstract host activity that shows one fragment under a toolbar and carries an order and a mode
 * through intents and saved state. onCreate restores the order and mode, builds the toolbar and,
 * on first creation only, adds the fragment from createFragment. onResumeFragments then lets a
 * fragment implementing FragmentModel set the title and the photo action's visibility. Camera
 * results with request code 2000 go to the shared OrderPicManager, with a file path derived from
 * the order number.
 */
package com.cyvoro.worker.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.io.File;

public abstract class BaseFragmentActivitybak extends AppCompatActivity implements BaseFragment.OnActivityListener {
    public static final String TAG = LogUtils.makeLogTag(BaseFragmentActivity.class);
    /**
     * Set only when onCreate adds the fragment itself; after recreation from saved state it stays
     * null.
     */
    protected Fragment contentFragment = null;
    protected TextView mTitleTv, mActionTv;
    /**
     * Read from the mode extra or from saved state, and 0 when absent.
     */
    protected int mMode;
    protected OrderModel orderModel;
    protected OrderPicManager mPicManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the intent so that the order and mode survive
        // recreation; onSaveInstanceState writes both keys.
        if (savedInstanceState != null) {
            orderModel = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mMode = savedInstanceState.getInt("mode", 0);
        } else {
            orderModel = (OrderModel) getIntent().getSerializableExtra("ORDER");
            mMode = getIntent().getIntExtra("mode", 0);
        }
        mPicManager = OrderPicManager.getInstance();
        setContentView(R.layout.activity_base_fragment);
        mTitleTv = (TextView) findViewById(R.id.toolbar_title_tv);
        mActionTv = (TextView) findViewById(R.id.action_text);
        // Uses getTollbarTitle, which subclasses can override and which returns the app name by
        // default.
        setToolbarTitle(getTollbarTitle());
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        if (mToolbar != null) {
            this.setSupportActionBar(mToolbar);
        }
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        if (findViewById(R.id.fragment_container) != null) {
            // The fragment manager restores the previous fragment itself, so adding one here would
            // stack a duplicate in the container.
            if (savedInstanceState != null) {
                return;
            }
            contentFragment = createFragment();
            if (contentFragment == null) return;
            // The fragment gets the activity's intent extras, including ORDER and mode, as its
            // arguments.
            contentFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, contentFragment).commit();
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Only a fragment implementing FragmentModel may drive the toolbar; when contentFragment
        // is null after recreation, this returns early.
        if (contentFragment == null || !(contentFragment instanceof FragmentModel)) {
            return;
        }
        FragmentModel fragmentModel = (FragmentModel) contentFragment;
        TopBarActionModel topBarActionModel = fragmentModel.getTitle();
        if (topBarActionModel == null) return;
        if (!TextUtils.isEmpty(topBarActionModel.titleStr))
            setToolbarTitle(topBarActionModel.titleStr);
        // This local view is found by photo_tv and shadows the mActionTv field, which is bound to
        // action_text. The photo action shows only when actionState is 1.
        View mActionTv = findViewById(R.id.photo_tv);
        if (mActionTv != null) {
            mActionTv.setVisibility(topBarActionModel.actionState == 1 ? View.VISIBLE : View.GONE);
        }
    }

    public abstract Fragment createFragment();

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public void onArticleSelected(int position, String tag, String path) {

    }

    public void setToolbarTitle(int title) {
        if (mTitleTv != null) {
            mTitleTv.setText(title);
        }
    }

    public void setToolbarTitle(CharSequence title) {
        if (mTitleTv != null) {
            mTitleTv.setText(title);
        }
    }

    public String getTollbarTitle() {
        return getString(R.string.app_name);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("ORDER", orderModel);
        outState.putInt("mode", mMode);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.LOGD(TAG, "onActivityResult requestCode=" + requestCode + ",resultCode=" + resultCode + ",data=" + data);
        switch (requestCode) {
            case 2000:
                if (resultCode == RESULT_OK) {
                    // Without an order number no output file can be derived, so the result is
                    // dropped.
                    if (orderModel == null || TextUtils.isEmpty(orderModel.getOrderno())) return;
                    File file = CommonUtils.getOutputPicFile(orderModel.getOrderno());
                    String temppath = file.getAbsolutePath();
                    // Passes the camera's temporary path and a destination derived from the order
                    // number to OrderPicManager; the two flags and the null argument go through as
                    // given.
                    mPicManager.onActivityResult(this, orderModel.getOrderno(), CameraUtils.getTmpPath(), temppath, true, false, null);
                }
                break;
        }
    }

}
