/*
 * A minimal BaseFragment that inflates R.layout.cash_fragment and does no view setup.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.BaseFragment;

public class TemplateFragment extends BaseFragment implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.cash_fragment;
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void onClick(View view) {
        // The switch has no cases, so every click is ignored.
        switch (view.getId()){

        }

    }

}
