/*
 * Lets the user pick one entry from the static list mBeanList and returns it to the caller. The
 * list can be narrowed by a search term typed or scanned into the input box. The search button
 * runs filter, which rebuilds the adapter over the matching entries. Tapping an entry puts it in
 * the result Intent under "arg_parts" with RESULT_OK and closes the screen. The scan icon starts
 * CustomScannerActivity with request code 3000, and its text is copied into the input box for the
 * next search.
 */
package com.cyvoro.worker.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.LocalChartAdapter;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.utils.Common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LocalRequestActivity extends NetworkActivity {

    public static boolean nowFinish = false;
    public static final String TAG_EXTRA = "accessory_extra";
    public OrderModel orderModel;
    private LocalChartAdapter mAdapter;
    private RecyclerView mRecyclerView, snapList;
    private EditText mEditText;
    private String keyWords = "";
    private boolean isNearby = false;

    /**
     * Static, so its contents are shared by every instance and outlive this screen; initView shows
     * it unfiltered and filter searches it.
     */
    public static List<SkyClassModel> mBeanList = new ArrayList<>();
    private TextView noData, nowCount, total;

    /**
     * Matching is a case-sensitive substring test on getFullContent. With text "pump", an entry
     * whose content is "Water pump A" is kept and one reading "Pump" is not; null or empty text
     * keeps every entry. If nothing matches, the list is hidden and the empty label is shown;
     * otherwise a new adapter over the matches replaces the current one.
     */
    private void filter(CharSequence text) {
        final List<SkyClassModel> mResult = new ArrayList<>();
        for (int i = 0; i < mBeanList.size(); i++) {
            if (!TextUtils.isEmpty(text)) {
                if (mBeanList.get(i).getFullContent().contains(String.valueOf(text))) {
                    mResult.add(mBeanList.get(i));
                }
            } else {
                mResult.add(mBeanList.get(i));
            }
        }
        if (mResult.size() == 0) {
            mRecyclerView.setVisibility(View.INVISIBLE);
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.INVISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);

            // The click listener reads from mAdapter, which is now this new adapter, so tapped
            // positions refer to the filtered list, not to mBeanList.
            mAdapter = new LocalChartAdapter(mResult, mContext);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, int type) {

                    Intent data = new Intent();
                    // The cast requires the entry to implement Serializable; otherwise it throws
                    // ClassCastException before the result is set.
                    data.putExtra("arg_parts", (Serializable) mAdapter.getAllIllust().get(position));
                    setResult(RESULT_OK, data);
                    finish();
                }
            });
            mRecyclerView.setAdapter(mAdapter);
        }

    }

    @Override
    public void initIntent(Intent intent) {
        super.initIntent(intent);
        // Defaults to false when the caller sends no "isNearby" extra.
        isNearby = intent.getBooleanExtra("isNearby", false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.activity_local_request;
    }

    @Override
    public void initView() {
        super.initView();
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        noData = (TextView) findViewById(R.id.order_empty_tv);
        noData.setOnClickListener(view -> {

        });
        LinearLayout bottom_select = (LinearLayout) findViewById(R.id.bottom_select);
        bottom_select.setVisibility(View.GONE);
        mToolbar.setNavigationOnClickListener(view -> finish());

        // 下拉刷新
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        // Both gestures are switched off just below, so these listeners do not fire while refresh
        // and load-more stay disabled.
        mRefreshLayout.setOnRefreshListener(refreshlayout -> getNextData());
        mRefreshLayout.setOnLoadMoreListener(refreshlayout -> getFirstData());
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);

        LinearLayoutManager  mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView = (RecyclerView) findViewById(R.id.recy_list);
        snapList =  findViewById(R.id.recy_snap);
        snapList.setLayoutManager(mLayoutManager);
        mEditText = (EditText) findViewById(R.id.input_box);
        nowCount = (TextView) findViewById(R.id.now_count);
        total = (TextView) findViewById(R.id.total);
        // Filtering runs only from this button; typing or receiving a scan result alone does not
        // re-filter the list.
        findViewById(R.id.btn_search).setOnClickListener(view -> {
            keyWords = mEditText.getText().toString();
            filter(keyWords);
        });

        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(mContext);
        mLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager2);
        mAdapter = new LocalChartAdapter(mBeanList, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {

                Intent data = new Intent();
                data.putExtra("arg_parts", (Serializable) mAdapter.getAllIllust().get(position));
                setResult(RESULT_OK, data);
                finish();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        ImageView mScanView = (ImageView) findViewById(R.id.now_scan);
        mScanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CustomScannerActivity.class);
                startActivityForResult(intent, 3000);
            }
        });
    }

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scanner started with request code 3000 is handled here. An empty or missing
        // SCAN_RESULT leaves the input box unchanged.
        if (requestCode == 3000 && resultCode == RESULT_OK) {
            String result = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(result)) {
                mEditText.setText(result);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Common.showLog("LocalRequestActivity ");
    }
}
