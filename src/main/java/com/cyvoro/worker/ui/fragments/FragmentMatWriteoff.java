/*
 * Lists inventory items for write-off or return, filtered by the isVerification argument and the
 * search box text, loading 100 items per page. Input reaches the search through typing, the
 * debounced search button, or a scan that fills the box and clicks search. Tapping an item whose
 * click type is 121 or 122 opens NowReceiveActivty with extras whose keys match those
 * FragmentMatCommit reads. Any EventBus Channel reloads the list from its first page, which
 * includes the one FragmentMatCommit posts after a successful submit.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentMatWriteoffBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.InventoryModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.activities.NowReceiveActivty;
import com.cyvoro.worker.ui.adapters.MatWriteoffAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.Observable;

//物料核销
public class FragmentMatWriteoff extends BindListFragment<BaseListResponse<InventoryModel>, MatWriteoffAdapter, InventoryModel, FragmentMatWriteoffBinding> {

    /**
     * Defaults to "0"; initBundle replaces it with the argument that newInstance stores.
     */
    private String isVerification = "0";

    public static FragmentMatWriteoff newInstance(String data) {
        Bundle arg = new Bundle();
        arg.putString("isVerification", data);
        FragmentMatWriteoff f = new FragmentMatWriteoff();
        f.setArguments(arg);
        return f;
    }

    /**
     * performClick goes through the debounced search listener, so a scan hides the keyboard and
     * reloads from the first page, just as a tap does.
     */
    private void setMachineNo(String no) {
        baseBind.inputBox.setText(no);
        baseBind.search.performClick();
    }

    @Override
    public void initAdapter() {
        // The adapter receives isVerification and reports the click type that onItemClick checks.
        mAdapter = new MatWriteoffAdapter(allItems, mContext, isVerification);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                //打开核销或归还的提交页
                if (type == 121 || type == 122) {
                    // "goods" carries the tapped item and "viewType" carries the click type as a
                    // string, which FragmentMatCommit turns into the write-off or return endpoint.
                    Intent i = new Intent(mContext, NowReceiveActivty.class);
                    i.putExtra("goods", allItems.get(position));
                    i.putExtra("is all", true);
                    i.putExtra("viewType", String.valueOf(type));
                    i.putExtra("operate", "物料核销");
                    mContext.startActivity(i);
                }
            }
        });
    }

    @Override
    public Observable<BaseListResponse<InventoryModel>> initApi() {
        UserModel mUserModel = CommonUtils.getUserInfo(mContext);
        // Reads the user on each call and sends isVerification, the current page, a page size of
        // 100 and the search box text as the filter.
        return Retro.get().verifyProcessList(mUserModel.getToken(), mUserModel.getUserid(), isVerification, nowPage, 100, Common.checkEmpty(baseBind.inputBox));
    }

    @Override
    public void initBundle(Bundle bundle) {
        isVerification = bundle.getString("isVerification");
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_mat_writeoff;
    }

    @Override
    public View initView(View layout) {
        super.initView(layout);
        // Hides the bottom bar that the base list layout provides.
        baseBind.bottomRela.setVisibility(View.GONE);
        baseBind.goScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), CustomScannerActivity.class);
                startActivityForResult(i, 3000);
            }
        });
        baseBind.search.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                Common.hideKeyBoard(v);
                getFirstData();
            }
        });
        return layout;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    public boolean isSign() {
        // True when isVerification equals the text of the string resource
        // batch_format_string_3183.
        return YXGApp.getIdString(R.string.batch_format_string_3183).equals(isVerification);
    }

    @Override
    public void must() {
        // Selects the whole query so the next typed or scanned input replaces it.
        baseBind.inputBox.setSelection(0, Common.checkEmpty(baseBind.inputBox).length());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String resultStr = data.getStringExtra("SCAN_RESULT");
            switch (requestCode) {
                case 3000: {
                    // A scanned value replaces the search text and runs the search; empty results
                    // leave the list unchanged.
                    if (!TextUtils.isEmpty(resultStr)) {
                        setMachineNo(resultStr);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onMessage(Channel<?> message) {
        // Reloads on any Channel without checking its receiver or payload.
        getFirstData();
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }
}
