/*
 * A screen for choosing parts or goods from a paged server list and passing the chosen items on
 * according to the "method" intent extra. getApi picks the endpoint from method, getFirstData
 * loads page one and builds a ChartAdapter over mBeanList, and getNextData appends later pages to
 * the same list. The adapters call back into addOne and deleteOne, which edit the `added`
 * selection and then refresh the count, the total and the open selection panel through updateUI.
 * The next button hands `added` on in one of three ways, chosen by method: as a result intent, as
 * an extra for a started activity, or as EventBus Channel posts.
 */
package com.cyvoro.worker.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.ChartAdapter;
import com.cyvoro.worker.adapter.SnapAdapter;
import com.cyvoro.worker.interf.ChartOperate;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.UtilsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectGoodsActivity extends NetworkActivity implements ChartOperate {

    /**
     * Server rows shown in mRecyclerView; the same list object is given to each ChartAdapter.
     * getFirstData clears and refills it, and getNextData appends to it.
     */
    private List<PartResponse.ElementBean> mBeanList = new ArrayList<>();
    /**
     * The current selection. addOne keeps it free of duplicates by id or aid. SnapAdapter is built
     * over this live list, and the list object itself is what gets put into intents and channels.
     */
    private List<PartResponse.ElementBean> added = new ArrayList<>();
    private EditText mEditText;
    private TextView nowCount, total, noData;
    /**
     * Search term sent to every endpoint. It starts empty, so the first load is unfiltered, and it
     * is set by the search button or by a scan result.
     */
    private String keyWords = "";
    private String depot = "";
    /**
     * Tracks whether the selection panel (snapList) is open, so that each tap on the chart view
     * toggles it.
     */
    private boolean isVisible = false;
    private ChartAdapter mAdapter;
    private RecyclerView mRecyclerView, snapList;
    private ProgressBar mProgressBar;
    private String type = "";
    private String ownerid = "";
    private String method = "";
    private String fromWhere = "";
    /**
     * Static flag read in onResume. If it is true when this screen resumes, the screen closes and
     * the flag is cleared.
     */
    public static boolean nowFinish = false;
    /**
     * Key for the OrderModel read in initData. The 5035 branch of the next button forwards that
     * model under the same literal key.
     */
    public static final String TAG_EXTRA = "accessory_extra";
    public OrderModel orderModel;

    /**
     * True for the three scan and return methods. These methods use getSimplePart, label the
     * button "确定", and return the selection through setResult instead of moving on.
     */
    private boolean needReturn() {
        return "扫码入库".equals(method)
                || "扫码出库".equals(method)
                || "物料归还".equals(method);
    }

    /**
     * The height grows by 42dp per selected row and is capped at 210dp. For example, 3 rows give
     * 126dp, 5 rows give 210dp, and 8 rows also give 210dp, so the list scrolls.
     */
    private void setRecyclerViewSize() {
        ViewGroup.LayoutParams layoutParams = snapList.getLayoutParams();
        if (added.size() > 5)
            layoutParams.height = UtilsKt.dip2px(210);
        else
            layoutParams.height = UtilsKt.dip2px(added.size() * 42);

        snapList.setLayoutParams(layoutParams);
    }

    @Override
    public void addOne(PartResponse.ElementBean bean) {
        // Linear scan for a match. An entry that has an id is compared by id; otherwise it is
        // compared by aid. An entry with neither never matches. updateUI runs either way, so the
        // totals pick up any changed select count.
        boolean flag = false;
        for (int i = 0; i < added.size(); i++) {
            if (!TextUtils.isEmpty(added.get(i).getId())) {
                if (added.get(i).getId().equals(bean.getId()))
                    flag = true;
            } else if (!TextUtils.isEmpty(added.get(i).getAid())) {
                if (added.get(i).getAid().equals(bean.getAid()))
                    flag = true;
            }
        }
        if (!flag)
            added.add(bean);
        updateUI();
    }

    @Override
    public boolean deleteOne(PartResponse.ElementBean bean) {
        // Membership uses List.contains, so ElementBean's equality applies. The item is only
        // removed once its select count reaches zero; otherwise it stays and the UI is refreshed.
        // It returns false when the item was never in the selection.
        if (added.contains(bean)) {
            if (bean.getSelectCount() == 0)
                added.remove(bean);
            updateUI();
            return true;
        }
        return false;
    }

    @Override
    public void initLayout() {
        // Only records the layout resource in mLayoutID.
        mLayoutID = R.layout.activity_select_good;
    }

    /**
     * Every branch except niceInventory asks for page nowPage with 20 rows. Method names are
     * resolved from string resources through both YXGApp.getIdString and getString. Any method not
     * matched here, null included, falls through to caigouGoodsList.
     */
    public Observable<PartResponse> getApi() {
        if (YXGApp.getIdString(R.string.batch_format_string_6883).equals(method) || YXGApp.getIdString(R.string.batch_format_string_6876).equals(method) || YXGApp.getIdString(R.string.batch_format_string_6881).equals(method) || getString(R.string.batch_format_string_6874).equals(method) || needReturn()) {
            String state = "";
            String operType = "";
            // Mapping for getSimplePart: 6874 gives state 1, 6876 gives 2, 6881 gives 3, 6883
            // gives 4, "扫码入库" 5, "扫码出库" 6 and "物料归还" 7. operType is "1" for states 3, 4, 6 and 7 and
            // empty otherwise.
            if (getString(R.string.batch_format_string_6874).equals(method))
                state = "1";
            else if (getString(R.string.batch_format_string_6876).equals(method))
                state = "2";
            else if (getString(R.string.batch_format_string_6881).equals(method)) {
                state = "3";
                operType = "1";
            } else if (getString(R.string.batch_format_string_6883).equals(method)) {
                state = "4";
                operType = "1";
            } else if ("扫码入库".equals(method)) {
                state = "5";
            } else if ("扫码出库".equals(method)) {
                state = "6";
                operType = "1";
            } else if ("物料归还".equals(method)) {
                state = "7";
                operType = "1";
            }
            // The same endpoint serves all seven states; ownerid from the intent narrows the
            // query.
            return Retro.get().getSimplePart(mUser.getAdminid(), mUser.getUserid(), mUser.getToken(), keyWords, operType, state, ownerid, nowPage, 20);

        } else if (YXGApp.getIdString(R.string.batch_format_string_6882).equals(method)) {
            return Retro.get().returntrack_list(mUser.getAdminid(), mUser.getUserid(), mUser.getToken(), keyWords, nowPage, 20);
        } else if (YXGApp.getIdString(R.string.batch_format_string_5035).equals(method)) {
            // This call has no page arguments, which is why getFirstData turns load-more off for
            // this method.
            return Retro.get().niceInventory(mUser.getUserid(), mUser.getToken(), keyWords, "7", type);
        } else if (YXGApp.getIdString(R.string.batch_format_string_5037).equals(method)) {
            return Retro.get().getproductlist(mUser.getUserid(), mUser.getToken(), keyWords, type, nowPage, 20);
        }
        // Only this endpoint takes the depot extra.
        return Retro.get().caigouGoodsList(mUser.getUserid(), mUser.getToken(), keyWords, depot, type, nowPage, 20);
    }

    @Override
    public void initIntent(Intent intent) {
        super.initIntent(intent);
        // Either value may be null. The comparisons in this class are written as
        // constant.equals(method), so a null method just reaches the fallback branches.
        method = intent.getStringExtra("method");
        fromWhere = intent.getStringExtra("fromWhere");
    }

    @Override
    public void initView() {
        super.initView();

        final Toolbar toolbar = findViewById(R.id.toolbar);
        mProgressBar = findViewById(R.id.progress);
        noData = findViewById(R.id.order_empty_tv);
        // Tapping the empty or error view retries the first page.
        noData.setOnClickListener(v -> {
            getFirstData();//点击加载页面
        });
        // These are read before any request runs. getApi passes them through as they are, even
        // when they are null.
        depot = getIntent().getStringExtra("depot id");
        type = getIntent().getStringExtra("type");
        ownerid = getIntent().getStringExtra("ownerid");
        toolbar.setNavigationOnClickListener(v -> finish());
        // Pull-to-refresh restarts at page one, and load-more requests the page held in nowPage.
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> getNextData());
        mRefreshLayout.setOnRefreshListener(refreshLayout -> getFirstData());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView = findViewById(R.id.recy_list);
        // With no off-screen view cache, rows scrolled back into view are bound again.
        mRecyclerView.setItemViewCacheSize(0);
        snapList = (RecyclerView) findViewById(R.id.recy_snap);
        // This manager is used only by snapList. mRecyclerView gets its own manager at the end of
        // initView, because one LayoutManager cannot serve two RecyclerViews.
        snapList.setLayoutManager(layoutManager);
        //已选商品回收列表
        findViewById(R.id.chart).setOnClickListener(v -> {
            // A fresh SnapAdapter is made each time the panel opens, over the live `added` list,
            // so removals made there go through deleteOne.
            if (!isVisible) {
                SnapAdapter snapAdapter = new SnapAdapter(added, mContext);
                snapAdapter.setChartOperate(SelectGoodsActivity.this);
                snapList.setAdapter(snapAdapter);

                setRecyclerViewSize();
                snapList.setVisibility(View.VISIBLE);
                isVisible = true;
            } else {
                snapList.setVisibility(View.GONE);
                isVisible = false;
            }
        });
        mEditText = findViewById(R.id.input_box);
        nowCount = findViewById(R.id.now_count);
        total = findViewById(R.id.total);
        findViewById(R.id.btn_search).setOnClickListener(v -> {
            // keyWords is assigned before the empty check, so after a rejected search a refresh or
            // load-more sends an empty term.
            keyWords = mEditText.getText().toString();
            if (keyWords.length() == 0) {
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5033));
                return;
            }
            getFirstData();
        });
        findViewById(R.id.now_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CustomScannerActivity.class);
                // Request code 3000 is the one matched in onActivityResult.
                startActivityForResult(intent, 3000);
            }
        });
        final TextView next = findViewById(R.id.next);
        next.setText(needReturn() ? "确定" : "下一步");
        next.setOnClickListener(v -> {
            // With nothing selected, the button only shows a toast and nothing is handed on.
            if (added.size() == 0) {
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5034));
                return;
            }
            // needReturn is checked first. The branches that call startActivity leave this screen
            // open beneath the new one, while the result and channel branches close it.
            if (needReturn()) {
                Intent returnData = new Intent();
                // `added` is an ArrayList, so the cast to Serializable holds.
                returnData.putExtra("goods", (Serializable) added);
                setResult(RESULT_OK, returnData);
                finish();
            } else if (getString(R.string.batch_format_string_6882).equals(method)) {//返厂出库
                Intent res4 = new Intent(mContext, SingleFragmentActivity.class);
                res4.putExtra("selected list", (Serializable) added);
                res4.putExtra("dataType", "返厂出库");
                startActivity(res4);
            } else if (getString(R.string.batch_format_string_6883).equals(method)) {
                // The receiver name set here and in the other Channel posts sits next to the
                // payload, so each listener can tell which post is meant for it.
                Channel<List<PartResponse.ElementBean>> channel0 = new Channel<>();
                channel0.setReceiver("FragmentPartTrans");
                channel0.setObject(added);
                org.greenrobot.eventbus.EventBus.getDefault().post(channel0);
                finish();
            } else if (getString(R.string.batch_format_string_6881).equals(method)) {//爱玛外售出库
                Intent res3 = new Intent(mContext, SingleFragmentActivity.class);
                res3.putExtra("selected list", (Serializable) added);
                res3.putExtra("dataType", "爱玛外售出库");
                res3.putExtra("state", 1);
                startActivity(res3);
            } else if (getString(R.string.batch_format_string_6876).equals(method)) {//爱玛退货入库
                Intent res2 = new Intent(mContext, SingleFragmentActivity.class);
                res2.putExtra("selected list", (Serializable) added);
                res2.putExtra("dataType", "爱玛退货入库");
                res2.putExtra("state", 0);
                startActivity(res2);
            } else if (YXGApp.getIdString(R.string.batch_format_string_6874).equals(method)) {//爱玛采购入库
                Intent res1 = new Intent(mContext, SingleFragmentActivity.class);
                res1.putExtra("selected list", (Serializable) added);
                res1.putExtra("dataType", "爱玛采购入库");
                startActivity(res1);
            } else if (YXGApp.getIdString(R.string.batch_format_string_5035).equals(method)) {
                Intent material_detail = new Intent(mContext, MaterialDetailActivity.class);
                material_detail.putExtra("selected list", (Serializable) added);
                material_detail.putExtra("method", YXGApp.getIdString(R.string.batch_format_string_5035));
                material_detail.putExtra("fromWhere", fromWhere);
                material_detail.putExtra("accessory_extra", orderModel);
                startActivity(material_detail);
            } else if (YXGApp.getIdString(R.string.batch_format_string_5037).equals(method)) {
                Channel<List<PartResponse.ElementBean>> channel2 = new Channel<>();
                channel2.setReceiver("FragmentApprovalDetail");
                // Unlike the other posts, this one carries the list through setHands, not
                // setObject.
                channel2.setHands(added);
                org.greenrobot.eventbus.EventBus.getDefault().post(channel2);
                mActivity.finish();
            } else {
                // Fallback for the default and purchase methods. It posts three channels with
                // different receiver names, all carrying the same `added` list object, and then
                // closes.
                Channel<List<PartResponse.ElementBean>> channel5 = new Channel<>();
                channel5.setReceiver("FragmentAddBuy");
                channel5.setObject(added);
                org.greenrobot.eventbus.EventBus.getDefault().post(channel5);

                Channel<List<PartResponse.ElementBean>> channel1 = new Channel<>();
                channel1.setReceiver("FragmentGoodsOut");
                channel1.setObject(added);
                org.greenrobot.eventbus.EventBus.getDefault().post(channel1);

                Channel<List<PartResponse.ElementBean>> channel4 = new Channel<>();
                channel4.setReceiver("FragmentGoodsWithPeople");
                channel4.setObject(added);
                org.greenrobot.eventbus.EventBus.getDefault().post(channel4);

                finish();

            }
        });

        RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        ((LinearLayoutManager) layoutManager1).setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager1);
    }

    @Override
    public void getFirstData() {
        // Each successful first load restarts paging at 1 and builds a new adapter. nowPage is
        // incremented only after a success, so the next load-more asks for page 2.
        nowPage = 1;
        noData.setVisibility(View.INVISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
        getApi()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PartResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(PartResponse t) {
                        if (t != null) {
                            if (t.getElement() != null) {
                                mBeanList.clear();
                                mBeanList.addAll(t.getElement());

                                // The constructor arguments depend on method: 3 with false for
                                // these three methods, 3 with true for the scan and return group
                                // except "扫码入库", 3 with true plus setKucunType for 6882, and the
                                // two-argument form with 2 otherwise.
                                if (YXGApp.getIdString(R.string.batch_format_string_5035).equals(method) || YXGApp.getIdString(R.string.batch_format_string_6874).equals(method) || YXGApp.getIdString(R.string.batch_format_string_6876).equals(method)) {
                                    mAdapter = new ChartAdapter(mBeanList, mContext, 3, false);

                                } else if (YXGApp.getIdString(R.string.batch_format_string_6883).equals(method)||YXGApp.getIdString(R.string.batch_format_string_6881).equals(method) || needReturn()) {
                                    mAdapter = new ChartAdapter(mBeanList, mContext, 3, !"扫码入库".equals(method));
                                } else if (YXGApp.getIdString(R.string.batch_format_string_6882).equals(method)) {
                                    mAdapter = new ChartAdapter(mBeanList, mContext, 3, true);
                                    mAdapter.setKucunType(true);
                                } else {
                                    mAdapter = new ChartAdapter(mBeanList, mContext, 2);
                                }
                                mAdapter.setChartOperate(SelectGoodsActivity.this);
                                mRecyclerView.setAdapter(mAdapter);

                                mRefreshLayout.finishRefresh(true);
                                nowPage++;
                                noData.setVisibility(View.INVISIBLE);
                                mRefreshLayout.getLayout().setVisibility(View.VISIBLE);
                            } else {
                                // When there are no elements, the empty view and toast appear only
                                // if the server sent a non-empty message.
                                if (t.getMsg() != null && t.getMsg().length() != 0) {
                                    Common.showToast(t.getMsg());
                                    noData.setVisibility(View.VISIBLE);
                                    mRefreshLayout.getLayout().setVisibility(View.INVISIBLE);
                                    mRefreshLayout.finishRefresh(false);
                                }
                            }
                        }else{
                            noData.setVisibility(View.VISIBLE);
                            mRefreshLayout.getLayout().setVisibility(View.INVISIBLE);
                            mRefreshLayout.finishRefresh(false);
                            Common.showToast(getString(R.string.load_error));
                        }
                        // niceInventory is not paged, so load-more is turned off for that method.
                        if (YXGApp.getIdString(R.string.batch_format_string_5035).equals(method)) {
                            mRefreshLayout.setEnableLoadMore(false);
                        }
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }


                    @Override
                    public void onError(Throwable e) {
                        // On a network or parse error the list is hidden, the empty view is shown,
                        // and the refresh is marked failed.
                        noData.setVisibility(View.VISIBLE);
                        mRefreshLayout.getLayout().setVisibility(View.INVISIBLE);
                        mRefreshLayout.finishRefresh(false);
                        Common.showToast(getString(R.string.load_error));
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public void getNextData() {
        // Requests the page stored in nowPage, which the last successful load has already
        // advanced.
        getApi()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PartResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(PartResponse t) {
                        if (t != null) {
                            if (t.getElement() != null) {
                                // The loop below fills etTextAry for the new rows only, using
                                // positions counted from this index.
                                int start = mBeanList.size();//上次结束位置的下标
                                mBeanList.addAll(t.getElement());

                                for (int i = 0; i < t.getElement().size(); i++) {
                                    // Counts within 0.01 above a whole number are shown without
                                    // decimals. For example, 3.0 shows as "3" and 2.005 shows as
                                    // "2", while 2.5 leaves 0.5 and shows as "2.5".
                                    int num = (int) mBeanList.get(start + i).getSelectCount();//去掉小数部分
                                    if (mBeanList.get(start + i).getSelectCount() - num < 0.01) {
                                        mAdapter.etTextAry.put(start + i, String.valueOf(num));
                                        Common.showLog(" 去掉0.0");
                                    } else {
                                        mAdapter.etTextAry.put(start + i, String.valueOf(mBeanList.get(start + i).getSelectCount()));
                                        Common.showLog(" 留下0.0");
                                    }
                                }
                                // The rows of this page are reported as inserted from the old size on.
                                mAdapter.notifyItemRangeInserted(start, t.getElement().size());//对原列表进行刷新
                                nowPage++;
                            } else {
                                if (t.getMsg() != null && t.getMsg().length() != 0)
                                    Common.showToast(t.getMsg());
                            }
                            // Load-more is finished as successful even when the page had no
                            // elements, and nowPage then stays the same.
                            mRefreshLayout.finishLoadMore(true);
                        } else {
                            mRefreshLayout.finishLoadMore(false);
                            Common.showToast(getString(R.string.load_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.finishLoadMore(false);
                        Common.showToast(getString(R.string.load_error));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void initData() {
        // Read before the first load; it is only forwarded later, by the 5035 branch.
        orderModel = (OrderModel) getIntent().getSerializableExtra(TAG_EXTRA);
        getFirstData();
        // Sets the count and total to their empty-selection values before any item is chosen.
        updateUI();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3000) {//关键字搜索
            if (resultCode == RESULT_OK) {
                // A non-empty scan result replaces the search text and reloads from page one.
                String result = data.getStringExtra("SCAN_RESULT");
                if (!TextUtils.isEmpty(result)) {
                    mEditText.setText(result);
                    keyWords = mEditText.getText().toString();
                    getFirstData();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Common.showLog("SelectGoodsActivity ");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nowFinish) {
            finish();
            // The flag is cleared here so that later screens are not closed by it too.
            nowFinish = false;
        }
    }

    @Override
    public void updateUI() {
        // The count shown is the number of selected entries, not the sum of their quantities.
        nowCount.setText(String.valueOf(added.size()));
        float totalAmt = 0;
        for (int i = 0; i < added.size(); i++) {
            // Each entry adds its select count times its price, parsed by ExtensionsKt.getFloat. A
            // null price or the text "null" adds 0. For example, counts 2 and 1.5 at prices "10"
            // and "4" give 20 + 6 = 26.
            if (added.get(i).getPrice() != null && !added.get(i).getPrice().equals("null"))
                totalAmt += (added.get(i).getSelectCount() * ExtensionsKt.getFloat(added.get(i).getPrice()));
            else
                totalAmt += (added.get(i).getSelectCount() * 0);
        }
        total.setText(Html.fromHtml(getString(R.string.parts_total_string, added.size(), totalAmt)));
        // Only while the panel is open and both adapters exist: the panel is resized and both
        // lists are fully redrawn, so a change made in one list shows in the other.
        if (snapList.getVisibility() == View.VISIBLE) {
            if (snapList.getAdapter() != null && mRecyclerView.getAdapter() != null) {
                setRecyclerViewSize();
                snapList.getAdapter().notifyDataSetChanged();
                mRecyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }
}
