/*
 * A fragment that inflates the sky-track layout and supplies a top-bar title from a string
 * resource, with no view setup of its own.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.ui.BaseFragment;

public class ChangeMachineFragment extends  BaseFragment implements FragmentModel {

    @Override
    public void initView(View contentView) {

    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(YXGApp.getIdString(R.string.batch_format_string_4090));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout id is assigned before super.onCreate, as in the bill fragment.
        layout =R.layout.fragment_sky_track;
        super.onCreate(savedInstanceState);

    }
}
