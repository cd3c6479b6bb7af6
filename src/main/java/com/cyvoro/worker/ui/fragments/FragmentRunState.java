/*
 * Looks up run-state records for one machine number, shown as a single unpaged list. The number
 * comes from the input box. If the box is empty, initApi shows a toast, opens the scanner with
 * request code 3000 and returns null instead of a request. A successful scan writes the number
 * into the box and clicks search, which calls getFirstData, so typed and scanned numbers take the
 * same path.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentRunStateListBinding;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.adapters.RunStateAdapter;
import com.cyvoro.worker.ui.response.RunState;
import com.cyvoro.worker.utils.Common;

import io.reactivex.Observable;

public class FragmentRunState extends BindListFragment<BaseListResponse<RunState>, RunStateAdapter, RunState, FragmentRunStateListBinding> {
    /**
     * Overwritten with the input box text each time initApi runs.
     */
    private String sn = "111908220034090150101";
    private void setMachineNo(String sid) {
        baseBind.inputBox.setText(sid);
        // The click goes through the search listener, so a scanned number is loaded exactly like a
        // typed one.
        baseBind.search.performClick();
    }

    @Override public String getToolbarTitle() {
        return YXGApp.getIdString(R.string.batch_format_string_3114);
    }


    @Override public void initAdapter() {
        mAdapter = new RunStateAdapter(allItems, mContext);
    }

    @Override public Observable<BaseListResponse<RunState>> initApi() {
        // The input box is the source of the number, so an empty box means nothing to look up: the
        // scanner opens and null is returned in place of a request.
        sn = Common.checkEmpty(baseBind.inputBox);
        if (TextUtils.isEmpty(sn)) {
            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3113), true);
            startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
            return null;
        }
        return Retro.get().getRunState(mUserModel.getToken(), mUserModel.getUserid(), sn);
    }

    /**
     * The service returns all records for a number at once, so there is never a next page.
     */
    @Override public boolean hasNext() {
        return false;
    }

    @Override public void initLayout() {
        mLayoutID = R.layout.fragment_run_state_list;
    }

    @Override public View initView(View rootView) {
        super.initView(rootView);
        baseBind.goScan.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
            }
        });
        baseBind.search.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                getFirstData();
            }
        });
        return rootView;
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3000 matches both scanner launches. An empty SCAN_RESULT leaves the box and
        // the list as they were.
        if (resultCode == Activity.RESULT_OK && requestCode == 3000) {
            String scanResult = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(scanResult)) {
                setMachineNo(scanResult);
            }
        }
    }
}
