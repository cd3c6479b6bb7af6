/*
 * Inflates a data-binding layout: the constructor records the layout id, and createView inflates
 * it, stores the binding, runs initView on it and returns the root.
 */
package com.cyvoro.worker.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewCreator<Layout extends ViewDataBinding> {

    public int mLayoutID;

    public Layout baseBind;

    public abstract int initLayout();

    public abstract void initView(Layout vb);

    public ViewCreator() {
        // Called during construction, before subclass field initializers run.
        mLayoutID = initLayout();
    }

    public View createView(Context context) {
        baseBind = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                mLayoutID,
                null,
                false);
        initView(baseBind);
        return baseBind.getRoot();
    }
}
