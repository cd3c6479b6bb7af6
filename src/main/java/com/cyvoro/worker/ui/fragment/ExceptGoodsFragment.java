/*
 * A screen made of a top-bar title taken from a string resource and the fragment_sky_track layout.
 * initView attaches no behavior to the inflated views.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.ui.BaseFragment;

public class ExceptGoodsFragment extends BaseFragment implements FragmentModel {

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(YXGApp.getIdString(R.string.batch_format_string_4532));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_sky_track;

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View view) {
    }
}
