/*
 * Shows the items of one order and has each confirmed before the order can be submitted. initData
 * reads the order from the intent, requests its item list and builds the list with a footer
 * button; tapping a row stores its position in curPosition and either opens a scan dialog or
 * confirms the row at once. Each confirmation marks the row valid and adds its position to a set,
 * and once the set covers every row the footer button is enabled. Pressing the footer button
 * passes the order and user info to HelpUtils.arrive and finishes the activity.
 */
package com.cyvoro.worker.ui.activities;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.ArrivescanModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.adapters.ArriveScanListAdapter;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.dialog.ScanCodeDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ArriveScanListActivity extends NetworkActivity {

    private Toolbar mToolbar;
    private RecyclerView mRecyclerView;
    private TextView btnFooterView;
    private List<ArrivescanModel> mDatas = new ArrayList<>();
    private ArriveScanListAdapter mAdapter;
    private OrderModel order;
    /**
     * Distinct row positions confirmed so far; being a set, confirming the same row twice counts
     * once.
     */
    private Set<Integer> confirmedPositions = new HashSet<>();
    /**
     * Row index of the last tapped item, read later by refreshData when the confirmation arrives.
     */
    private int curPosition;


    private void getInventory(String bcsOrderno) {
        StringCallback callback = new StringCallback() {
            @Override
            public void onFailure(int code, String info) {
                Toast.makeText(YXGApp.sInstance, info, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String body) {
                // Parses the body as a Base wrapping the item list; a ret of 0 means success, and
                // any other value shows the server message instead.
                Base<List<ArrivescanModel>> eBase = Parse.parse(body, new TypeToken<Base<List<ArrivescanModel>>>() {
                }.getType());
                if (eBase.getRet() == 0) {
                    List<ArrivescanModel> mList = eBase.getElement();
                    // Replaces the old rows rather than appending to them, so a repeated load does
                    // not duplicate rows.
                    mDatas.clear();
                    if (mList != null && mList.size() > 0) {
                        ArrivescanModel model;
                        for (int i = 0; i < mList.size(); i++) {
                            model = mList.get(i);
                            mDatas.add(model);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, eBase.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        Network.getInstance().getArrivescanlist(bcsOrderno, callback);
    }

    /**
     * Runs once per confirmation. The footer button is enabled once the confirmed rows reach the
     * number of rows, e.g. after 3 distinct rows are confirmed for 3 rows.
     */
    private void refreshData() {
        confirmedPositions.add(curPosition);
        mDatas.get(curPosition).setValidation(true);
        mAdapter.notifyItemChanged(curPosition);
        if (confirmedPositions.size() >= mDatas.size()) {
            btnFooterView.setEnabled(true);
            btnFooterView.setBackground(mContext.getResources().getDrawable(R.drawable.selector_logout_bg));
        }
    }

    private void setRecyclerView() {
        mAdapter = new ArriveScanListAdapter(mDatas);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

        View mFooterView = getLayoutInflater().inflate(R.layout.rv_footer_btn, null);
        btnFooterView = (TextView) mFooterView.findViewById(R.id.btn_by);
        // The footer button triggers verificationBy, which submits the order and closes this
        // screen.
        btnFooterView.setOnClickListener(view -> {
            verificationBy();
        });
        mAdapter.addFooterView(mFooterView);

        mAdapter.setListener((orderNo, serialNo, position) -> {
            // The position is stored before the dialog opens, because the confirm callback reaches
            // refreshData without any row argument.
            curPosition = position;
            showValidationdialog(orderNo, serialNo);
        });
    }

    private void showValidationdialog(String serialNo, String orderNo) {
        // With an empty first argument there is nothing to scan, so the row is confirmed at once;
        // otherwise confirmation waits for the dialog's onConfirm, and cancelling leaves the row
        // unconfirmed.
        if (!TextUtils.isEmpty(serialNo)) {
            ScanCodeDialog dialog = ScanCodeDialog.getInstance(serialNo, orderNo, new CCInterface() {
                @Override
                public void onConfirm() {
                    refreshData();
                }

                @Override
                public void onCancel() {

                }
            });
            HelpUtils.showDialog((FragmentActivity) mContext, dialog, "scan_dialog");
        } else {
            refreshData();
        }
    }

    private void verificationBy() {
        HelpUtils.arrive(mContext, CommonUtils.getUserInfo(mContext), order);
        finish();
    }

    @Override
    public void initData() {
        // getOrderno is called on the result directly, so the "extra_order" extra must be present.
        order = (OrderModel) getIntent().getSerializableExtra("extra_order");
        getInventory(order.getOrderno());
        setRecyclerView();
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.acivity_arrive_scan_list;
    }

    @Override
    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(view -> finish());
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    }

}
