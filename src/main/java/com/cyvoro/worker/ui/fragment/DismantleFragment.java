/*
 * Screen that supplies a fixed top-bar title from a string resource and inflates the sky-track
 * layout, which is assigned before super.onCreate; its initView is empty, so the screen binds no
 * views or listeners.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.ui.BaseFragment;

public class DismantleFragment extends BaseFragment implements FragmentModel {

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(YXGApp.getIdString(R.string.batch_format_string_4079));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_sky_track;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View v) {

    }
}
