/*
 * Fragment base that inflates its layout through data binding and keeps the binding in baseBind,
 * falling back to plain inflation when no binding is produced.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBindFragment <T extends ViewDataBinding> extends BaseFragment {

    public T baseBind;

    @Override
    public void createView(LayoutInflater inflater, ViewGroup container) {
        baseBind =
                DataBindingUtil.inflate(inflater, mLayoutID, container, false);
        // A null binding leaves baseBind null and takes parentView from BaseFragment.createView.
        // The no-arg initView then runs before initView(View) and initData.
        if (baseBind != null) parentView = baseBind.getRoot();
        else super.createView(inflater, container);
        initView();
    }

    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {

    }

    @Override
    public View initView(View parent) {
        return parent;
    }

    public void initView(){};

}
