/*
 * Runs the shared start of a single-fragment screen: onCreate sets the content view from
 * getLayoutId, then calls initView with the saved state.
 */
package com.zs.base_wa_lib.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Base of the activities that host one fragment: sets the layout, then lets the subclass build
 * its views and fragment. The extras keys are those of the template host.
 */
public abstract class BaseLoadingActivity extends AppCompatActivity {

    public static final String TAG_TYPE = "fragment_type";
    public static final String TAG_CLASSNAME = "fragment_classname";
    public static final String TAG_MODE = "mode";

    @Nullable
    public abstract Integer getLayoutId();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    @Nullable
    public abstract Fragment createFragment();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Integer layoutId = getLayoutId();
        // A null id sets no content view, which leaves the subclass to set its own in initView.
        if (layoutId != null) {
            setContentView(layoutId);
        }
        // initView runs after setContentView, so findViewById already works there.
        initView(savedInstanceState);
    }
}
