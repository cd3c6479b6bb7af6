/*
 * Shows the app's introduction text in a fragment, filling the TextView in initView from the
 * AppInfo that CommonUtils.getAppInfo returns, with the top-bar title taken from a string
 * resource.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.model.AppInfo;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.CommonUtils;

public class FinancialFragment extends BaseFragment implements View.OnClickListener, FragmentModel{

    public TextView introTv;

    /**
     * Each call builds a fresh instance with no arguments bundle attached.
     */
    public static FinancialFragment getInstance() {
        return new FinancialFragment();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The layout field is assigned before super.onCreate, so it already holds this layout when
        // the base implementation runs.
        layout = R.layout.fragment_aboutus;
        super.onCreate(bundle);
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(YXGApp.getIdString(R.string.batch_format_string_4074));
    }

    @Override
    public void initView(View v) {
        introTv = (TextView) v.findViewById(R.id.introduction_tv);
        AppInfo appInfo = CommonUtils.getAppInfo(getContext());
        // TextUtils.isEmpty is true for both null and "", so in either case the TextView keeps the
        // text the layout gives it.
        if (!TextUtils.isEmpty(appInfo.intro)) {
            introTv.setText(appInfo.intro);
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
