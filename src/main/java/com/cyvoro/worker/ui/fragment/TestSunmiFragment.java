/*
 * A BaseFragment2 screen that supplies R.layout.test_sunmi as its layout, returns no
 * DataBindingConfig and does nothing in init.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;

import com.cyvoro.worker.R;

import app.base.BaseFragment2;
import app.base.DataBindingConfig;

public final class TestSunmiFragment extends BaseFragment2 {


    @Override
    public Integer getLayoutId() {
        return R.layout.test_sunmi;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void init(Bundle bundle) {

    }
}
