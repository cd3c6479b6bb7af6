/*
 * Inflates the blank layout, returns the given view unchanged and leaves every data hook empty, so
 * it never loads anything.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;

import com.cyvoro.worker.R;

public class FragmentBlank extends BaseFragment {
    @Override
    public void initLayout() {
       mLayoutID = R.layout.fragment_blank;
    }

    @Override
    public View initView(View v) {
        return v;
    }

    @Override
    public void initData() {

    }

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }
}
