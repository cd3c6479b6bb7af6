/*
 * Lists stock records page by page for two tabs, in stock and shipped, and lets the user enter
 * shipping details for each item of a record. loadNewData fetches a page for the current tab type
 * and search text. On pull-down it replaces mDatas; on load-more it appends new records. Every
 * change to mDatas is followed by notifyDataSetChanged. Items are filled in through a dialog, and
 * submitting a record stores its order number in orderNo, checks that every item is filled in, and
 * sends them through sendlogistics, which reloads page one on success.
 */
package com.cyvoro.worker.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.adapters.MachineAccountAdapter;
import com.cyvoro.worker.ui.response.LibrarySaveModel;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.dialog.MachineMailDialog;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayout;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class MachineAccountActivity extends NetworkActivity implements SwipyRefreshLayout.OnRefreshListener {

    private RecyclerView mRecyclerView;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private Button btnSearch;
    private EditText etSearch;
    private Toolbar mToolbar;
    private TabLayout mTab;
    private TextView mEmptyView;
    private MachineAccountAdapter mAdapter;
    /**
     * Tab titles in display order: in-stock details and shipped details. Their positions map to
     * type 1 and type 2.
     */
    private String[] tabs = {"在库明细", "已出库明细"};
    private List<LibrarySaveModel> mDatas = new ArrayList<>();

    private int mPageSize = 10;
    /**
     * 1-based index of the last page requested; loadNewData resets it to 1 on pull-down.
     */
    private int mPageNum = 1;
    private int type = 1;//1 在库、2已出库
    private String seachValue = "";//查询内容
    /**
     * Set by onSubmit from the chosen record and read by sendlogistics. It is also passed to the
     * shipping dialog, where it holds the order number of the last submitted record, or null if
     * none has been submitted yet.
     */
    private String orderNo;//订单号


    @Override
    public void initData() {
        // Uses the views looked up in initView. The tabs are added before the selection listener
        // is attached, so adding them triggers no reload; the first page is loaded explicitly at
        // the end.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_font,
                R.color.orange, R.color.pink);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // BOTH sends pulls at the top and at the bottom to onRefresh, which tells the two apart.
        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mTab.addTab(mTab.newTab().setText(tabs[0]).setTag("in_library"));
        mTab.addTab(mTab.newTab().setText(tabs[1]).setTag("out_library"));
        mTab.addOnTabSelectedListener(mOnTabSelectedListener);
        setRecyclerView();
        loadNewData(true);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.acivity_machine_account;
    }

    @Override
    public void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mSwipeRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.id_swipyrefreshlayout);
        btnSearch = (Button) findViewById(R.id.btn_search_order);
        etSearch = (EditText) findViewById(R.id.et_order_search);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(view -> finish());
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The term is kept in seachValue, so later page loads and tab switches reuse it
                // until the next search.
                seachValue = etSearch.getText().toString();
                loadNewData(true);
            }
        });
        mTab = findViewById(R.id.tab_layout);
        mEmptyView = (TextView) findViewById(R.id.order_empty_tv);
    }

    //处理旧的数据
    private void addData(List<LibrarySaveModel> items) {
        // Appends only records whose order number is not already listed. For example, if mDatas
        // holds orders A and B and the page returns B and C, B goes into listTemp and is removed
        // from items, and only C is appended. The incoming list is changed in place, and each
        // incoming record needs a non-null order number.
        if (items != null && items.size() > 0) {
            List<LibrarySaveModel> listTemp = new ArrayList<LibrarySaveModel>();
            for (LibrarySaveModel item : mDatas) {
                for (LibrarySaveModel bean : items) {
                    if (bean.getOrderno().equals(item.getOrderno())) {
                        listTemp.add(bean);
                        break;
                    }
                }
            }
            if (listTemp.size() > 0) {
                items.removeAll(listTemp);
            }
            mDatas.addAll(items);
        }
    }


    /**
     * 加载数据，下拉刷新时从第一页开始，否则加载下一页
     */
    private void loadNewData(final boolean isPullDown) {
        // The page number is advanced before the request and is restored when the request fails,
        // but not when it returns no items.
        if (isPullDown) {
            mPageNum = 1;
        } else {
            mPageNum++;
        }
        // The request captures the tab type, page size, page number and search text as they are at
        // the moment it is sent.
        Network.getInstance().getlogisticsStoreList(type, mPageSize, mPageNum, seachValue, new StringCallback() {
            @Override
            public void onFailure(int code, String msg) {
                // Only load-more rolls back the advanced page; pull-down is already at page 1.
                if (!isPullDown) {
                    mPageNum--;
                }
                Toast.makeText(YXGApp.sInstance, msg, Toast.LENGTH_SHORT).show();
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(String response) {
                Base<List<LibrarySaveModel>> base = Parse.parse(response, new TypeToken<Base<List<LibrarySaveModel>>>() {
                }.getType());
                // A null parse result or a non-zero ret leaves mDatas as it was; in every case the
                // spinner is stopped at the end.
                if (base != null && base.getRet() == 0) {
                    if (isPullDown) {
                        // Pull-down clears the list even when the new page is empty, so an empty
                        // result brings up the empty label.
                        mDatas.clear();
                        if (base.getElement() != null && base.getElement().size() > 0) {
                            mDatas.addAll(base.getElement());
                        }

                    } else {
                        // On load-more, an empty page only shows a toast saying every entry has
                        // been loaded.
                        if (base.getElement() == null || base.getElement().size() == 0) {
                            Toast.makeText(mContext, "已加载完成所有条目", Toast.LENGTH_SHORT).show();
                        } else {
                            addData(base.getElement());
                        }
                    }

                    // The recycler view is only ever made visible here; when the list is empty,
                    // only the empty label's visibility changes.
                    if (mDatas == null || mDatas.size() <= 0) {
                        mEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        mEmptyView.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * 发送物流
     */
    private void sendlogistics(String str) {
        // Sends orderNo, as set by the most recent onSubmit, together with the JSON list of item
        // entries.
        Network.getInstance().logisticsShipments(orderNo, str, new StringCallback() {
            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(YXGApp.sInstance, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                Base base = Parse.parse(response, new TypeToken<Base>() {
                }.getType());
                // A ret of 0 reloads page 1 so the list shows the shipment. Any other ret shows
                // the server message, and an unparsable response shows nothing.
                if (base != null) {
                    if (base.getRet() == 0) {
                        Toast.makeText(YXGApp.sInstance, "发送成功", Toast.LENGTH_SHORT).show();
                        loadNewData(true);

                    } else {
                        Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    /**
     * 设置adapter
     */
    private void setRecyclerView() {
        // Built over mDatas once. Later loads change mDatas in place and call notifyDataSetChanged
        // rather than creating a new adapter.
        mAdapter = new MachineAccountAdapter(mDatas);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new MachineAccountAdapter.OnItemClickListener() {
            @Override
            public void onLogistics(String val, final int pos, final int childPos) {
                //显示弹框输入物流信息
                HelpUtils.showDialog((FragmentActivity) mContext, MachineMailDialog.getInstance(mDatas.get(pos).getList().get(childPos), childPos,orderNo, new MachineMailDialog.MyCallBack() {
                    @Override
                    public void onConfirm(String company, String number, String url) {
                        // Writes the dialog's company, number and picture URL into the item at pos
                        // and childPos. It also marks the item as filled in, which is the flag
                        // onSubmit checks before sending.
                        LibrarySaveModel bean = mDatas.get(pos);
                        LibrarySaveModel.ListBean listBean = bean.getList().get(childPos);
                        listBean.setLogisticsCompany(company);
                        listBean.setLogisticsNumber(number);
                        listBean.setLogisticsPic(url);
                        listBean.setInputLogistics(true);
                        mDatas.set(pos, bean);
                    }

                    @Override
                    public void onCancel() {
                    }
                }), "mail_dialog");
            }

            @Override
            public void onSubmit(String val, int pos) {
                // The order number is stored before validation, so orderNo changes even when this
                // submit is refused.
                LibrarySaveModel machineBean = mDatas.get(pos);
                orderNo = machineBean.getOrderno();
                List<LibrarySaveModel.ListBean> list = machineBean.getList();
                //判断物流是否都填写了
                boolean isSubmit = true;
                // Any item without entered details stops the submit; a record with an empty item
                // list passes and sends an empty JSON array.
                for (LibrarySaveModel.ListBean bean : list) {
                    if (!bean.isInputLogistics()) {
                        isSubmit = false;
                        break;
                    }
                }
                if (!isSubmit) {
                    Toast.makeText(YXGApp.sInstance, "请输入快递单号信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Serializes the whole item list, including the company, number and picture set by
                // the dialog, with the app-wide Gson instance.
                String str = YXGApp.sGson.toJson(list);
                //提交所有物流信息
                sendlogistics(str);
            }
        });
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // TOP reloads from page 1; any other direction, such as a pull at the bottom, loads the
        // next page.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            loadNewData(true);
        } else {
            loadNewData(false);
        }
    }

    private final TabLayout.OnTabSelectedListener mOnTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Tab position plus one gives the type: the first tab gives 1, the second gives 2.
            type = tab.getPosition() + 1;
            mAdapter.setTabSelected(type);
            // Clearing and notifying before the request empties the screen at once, instead of
            // showing the previous tab's records until the new page arrives.
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
            loadNewData(true);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };
}
