/*
 * Shows the app introduction from stored app info in the about-us layout. The layout id is set
 * before super.onCreate runs, and the intro text replaces the layout's text only when it is
 * non-empty.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.AppInfo;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.CommonUtils;

public class AboutUsFragment extends BaseFragment implements View.OnClickListener {


    public static AboutUsFragment getInstance() {
        return new AboutUsFragment();
    }

    public TextView introTv;

    @Override
    public void onClick(View v) {
        int id=v.getId();

    }

    @Override
    public void onCreate(Bundle bundle) {
        layout = R.layout.fragment_aboutus;
        super.onCreate(bundle);



    }


    @Override
    public void initView(View view) {
        introTv = (TextView)view.findViewById(R.id.introduction_tv);
        AppInfo appInfo = CommonUtils.getAppInfo(getContext());
        // An empty or missing intro leaves whatever text the layout already defines.
        if (!TextUtils.isEmpty(appInfo.intro)){
            introTv.setText(appInfo.intro);
        }


    }


}
