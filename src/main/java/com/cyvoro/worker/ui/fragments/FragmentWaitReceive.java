/*
 * Shows the fragment_wait_receive layout; its only work is loading the stored user info in
 * initView, and its data hooks are empty.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.utils.CommonUtils;

public class FragmentWaitReceive extends BaseFragment {


    /**
     * This private field hides the mUserModel that BaseFragment subclasses use.
     */
    private UserModel mUserModel;

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_wait_receive;
    }

    @Override
    public View initView(View view) {
        
        mUserModel = CommonUtils.getUserInfo(getContext());


        return view;
    }

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }


}
