/*
 * Inflates fragment_finished and, when its view is set up, loads the stored user info into its own
 * mUserModel; its data callbacks do nothing.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.utils.CommonUtils;

public class FragmentFinished extends BaseFragment {
    private UserModel mUserModel;

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_finished;
    }

    @Override
    public View initView(View view) {
       mUserModel  = CommonUtils.getUserInfo(getContext());

        return view;
    }


}
