/*
 * Shows the RevertItem list passed in the activity bundle under "has_added", filtered by the text
 * in the input box. initData rebuilds the adapter each time it runs: on the first load, when the
 * search button is pressed, and after a scan. The scan button starts CustomScannerActivity with
 * request code 3000. A RESULT_OK reply with a non-empty SCAN_RESULT fills the input box and
 * refilters the list.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentHasWickedShowBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.adapters.BaseAdapter;
import com.cyvoro.worker.ui.adapters.WickedLongDetailAdapter;
import com.cyvoro.worker.ui.dialogs.YanbaoDialog;
import com.cyvoro.worker.ui.response.RevertItem;
import com.cyvoro.worker.utils.Common;

import java.util.ArrayList;
import java.util.List;

public class FragmentDeepWicked extends BaseBindFragment<FragmentHasWickedShowBinding> {

    private List<RevertItem> added;

    @Override
    public void initActivityBundle(Bundle bundle) {
        // The bundle value is cast without a check. It must be a List of RevertItem, and it has to
        // be set before initData iterates over it.
        added = (List<RevertItem>) bundle.getSerializable("has_added");
    }

    @Override
    public void initData() {
        String filter = Common.checkEmpty(baseBind.inputBox);
        final List<RevertItem> list;
        // Matching is a case-sensitive substring test on each item's toString. For example, "A12"
        // keeps any item whose text contains "A12". With an empty filter, the list shown is the
        // original added list itself.
        if (!TextUtils.isEmpty(filter)) {
            list = new ArrayList<>();
            for (RevertItem b : added) {
                if (b.toString().contains(filter)) {
                    list.add(b);
                }
            }

        } else {
            list = added;
        }
        // A new adapter replaces the previous one on every call, so each click listener captures
        // the list that was current when it was built. The third constructor argument is always
        // true.
        BaseAdapter myAdapter = new WickedLongDetailAdapter(list, mContext,true);
        myAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int action) {
                // Action 124 opens a YanbaoDialog for the item at that position in the shown list.
                if (action == 124){
                    YanbaoDialog.newInstance(list.get(position)).show(getChildFragmentManager(),"YanbaoDialog");
                }
            }
        });
        baseBind.recyList.setAdapter(myAdapter);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_has_wicked_show;
    }

    @Override
    public void initView() {
        baseBind.goScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request code 3000 is the value onActivityResult matches to recognise a scan
                // result.
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
            }
        });
        baseBind.toolbar.setNavigationOnClickListener(v->{
            finish();
        });
        baseBind.recyList.setLayoutManager(new LinearLayoutManager(mContext));
        baseBind.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans, empty results and other request codes leave the input box and the list
        // unchanged.
        if (Activity.RESULT_OK == resultCode) {
            String scanResult = data.getStringExtra("SCAN_RESULT"); //获取返回的条形码结果

            if (!TextUtils.isEmpty(scanResult)) {
                if (requestCode == 3000) {
                    baseBind.inputBox.setText(scanResult);
                    initData();
                }
            }
        }
    }
}
