/*
 * Sets the activity_binding layout and a title bar whose text comes from string_182, passing null
 * or 0 for the remaining title bar options.
 */
package com.cyvoro.worker.ui.cash;

import android.os.Bundle;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.BaseActivity;

public class BindingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding);
        initTileBar(getString(R.string.string_182), null, 0, null, null);
    }
}
