/*
 * Shows a menu screen of three entries: the toolbar's back arrow finishes the host activity, and
 * each entry opens SingleFragmentActivity with a different dataType string that picks the screen
 * to show. No data is loaded here; the listeners are attached in initData and need baseBind to be
 * ready by then.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentServiceInfoBinding;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;

public class FragmentServiceInfo extends BaseBindFragment<FragmentServiceInfoBinding> {


    @Override
    public void initData() {
        baseBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });

        baseBind.orderManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each entry passes only dataType with no other extras, so the opened screen gets
                // no further context from here.
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2965));
                startActivity(intent);
            }
        });

        baseBind.organManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2966));
                startActivity(intent);
            }
        });

        baseBind.orderPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2967));
                startActivity(intent);
            }
        });
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_service_info;
    }
}
