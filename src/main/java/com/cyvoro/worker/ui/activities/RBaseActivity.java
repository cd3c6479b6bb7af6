/*
 * Base activity that fixes the setup order: initIntent, initLayout and initModel run first. Then,
 * only if a layout ID is set, it sets the content view, context fields, user model and version
 * strings, and finally calls initView and initData. A subclass must set mLayoutID in initLayout;
 * if it stays 0, only a toast is shown and neither view hook runs. Any exception in onCreate is
 * caught and printed.
 */
package com.cyvoro.worker.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.fragments.BaseFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

/***
 *         基础 Activity
 */
public abstract class RBaseActivity extends AppCompatActivity {
    private static final int DEFAULT_LAYOUT_ID = 0;

    public Context mContext;
    public Activity mActivity;
    public String versionCode;
    public String versionName;
    public UserModel mUserModel;

    public AppBarLayout appBarLayout;
    public int mLayoutID;
    /**
     * The trailing space separates the class name from the text in log lines.
     */
    public String className = getClass().getSimpleName() + " ";

    public void initModel() {

    }

    public void initIntent(Intent intent) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Exceptions thrown by subclass hooks are swallowed here, so the activity stays open in
        // whatever state it reached.
        try {
            super.onCreate(savedInstanceState);

            Intent intent = this.getIntent();

            if (null != intent) {
                initIntent(intent);
            }

            initLayout();
            initModel();

            // 0 means initLayout chose no layout.
            if (mLayoutID == DEFAULT_LAYOUT_ID) {
                Common.showToast(getString(R.string.no_layout_id));
            } else {
                setContentView(mLayoutID);

                mContext = this;
                mActivity = this;
                mUserModel = CommonUtils.getUserInfo(this);

                versionCode = BaseFragment.getVersionCode(mContext);
                versionName = BaseFragment.getVersionName(mContext);

                initView();
                initData();
            }

            // Looked up even when no layout was set, in which case it is null; it is also null for
            // layouts without this id.
            appBarLayout = (AppBarLayout) findViewById(R.id.base_appbar);

            Common.showLog(className + " new Instance");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The base onCreate calls the three setup hooks; getFirstData and getNextData are never called
     * here.
     */
    abstract void initLayout();

    abstract void initView();

    abstract void initData();

    abstract void getFirstData();

    abstract void getNextData();

    public boolean canScroll() {
        return false;
    }
}
