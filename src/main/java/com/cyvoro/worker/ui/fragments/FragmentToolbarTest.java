/*
 * Fragment that only inflates the toolbar layout and loads no data.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentToolbarBinding;

public class FragmentToolbarTest extends BaseBindFragment<FragmentToolbarBinding> {

    public static FragmentToolbarTest newInstance() {
        // An empty bundle is still attached, so getArguments() returns a Bundle rather than null.
        Bundle bundle = new Bundle();
        FragmentToolbarTest orderDetailsActivity = new FragmentToolbarTest();
        orderDetailsActivity.setArguments(bundle);
        return orderDetailsActivity;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_toolbar;
    }

    @Override
    public void initData() {
    }
}
