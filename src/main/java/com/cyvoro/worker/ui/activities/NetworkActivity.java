/*
 * Base activity for paged network lists: it holds the page size, the current page number, the
 * refresh layout and the signed-in user, and leaves the layout and loading hooks empty.
 */
package com.cyvoro.worker.ui.activities;

import android.os.Bundle;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.utils.CommonUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class NetworkActivity extends RBaseActivity {
    public static final int PER_PAGE = 20;

    public UserModel mUser;
    public int nowPage = 1;
    public RefreshLayout mRefreshLayout;


    @Override
    void initLayout() {

    }

    @Override
    void initView() {
        mRefreshLayout = findViewById(R.id.refresh_layout);
    }

    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {

    }

    @Override
    void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The user is read before super.onCreate runs.
        mUser = CommonUtils.getUserInfo(YXGApp.sInstance);
        super.onCreate(savedInstanceState);
    }


}
