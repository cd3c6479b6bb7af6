/*
 * Shows a searchable, filterable list of parts loaded twenty rows per page. The user collects
 * chosen parts into a cart with a running count and price total, then posts that cart over
 * EventBus and closes. initView reads intent extras and wires the views, and initData then loads
 * the first page. getFirstData replaces the list with a new adapter, while getNextData appends to
 * it. When apiType equals a resource string, requests go to getPartList with values built from the
 * filter; otherwise they go to getGreeParts. Both adapters report cart changes through addOne and
 * deleteOne, which edit the shared added list and call updateUI.
 */
package com.cyvoro.worker.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.dialogs.PartListDialog;
import com.cyvoro.worker.ui.fragments.Filter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.UtilsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements ChartOperate so that ChartAdapter and SnapAdapter can report cart changes back into
 * the same added list.
 */
public class SelectActivity extends NetworkActivity implements ChartOperate {

    private EditText mEditText;
    private RecyclerView mRecyclerView;
    private ChartAdapter mAdapter;

    /**
     * Public static flag read in onResume; when it is true the screen finishes on its next resume.
     */
    public static boolean nowFinish = false;
    /**
     * Public static and replaced with a new Filter in initView, so every new screen starts from
     * empty criteria. Its brand, type and second-class lists are joined into comma strings for
     * each getPartList request.
     */
    public static Filter mFilter = new Filter();

    /**
     * Rows of the main list. It is cleared on the first page and appended on later ones. Adapters
     * are built over this same list instance, so appended rows appear once notifyItemRangeInserted
     * is called.
     */
    private List<PartResponse.ElementBean> mBeanList = new ArrayList<>();
    /**
     * The cart, kept unique by getId in addOne. SnapAdapter and the outgoing Channel both receive
     * this list.
     */
    private List<PartResponse.ElementBean> added = new ArrayList<>();


    private TextView noData;
    private ProgressBar mProgressBar;


    /**
     * Updated on every text change but read only when a request starts, so typing alone never
     * triggers a search.
     */
    private String keyWords = "";
    /**
     * Request parameters taken from intent extras. In the getPartList path, machineType and
     * productType are overwritten on every request.
     */
    private String apiType = "", machineType = "", productType = "", showParts = "", isgetpackage = "";


    /**
     * Tracks whether the cart list is open, so the cart button toggles between showing and hiding
     * it.
     */
    private boolean isVisible = false;

    /**
     * Intent extra key for the serialized OrderModel that initData reads.
     */
    public static final String TAG_EXTRA = "accessory_extra";

    /**
     * When this equals "1", showParts is cleared in initView and productType is forced to a fixed
     * resource string on every getPartList request.
     */
    private String eraseType;

    //订单model
    public OrderModel orderModel;
    private RecyclerView snapList;
    private TextView total;
    private TextView nowCount;

    @Override
    public void addOne(PartResponse.ElementBean be) {
        // Parts are matched by getId, not object identity. A second copy of a part with the same
        // id is never added, but updateUI still runs.
        boolean isRepeat = false;
        for (int i = 0; i < added.size(); i++) {
            if (added.get(i).getId().equals(be.getId())) {
                isRepeat = true;
                Common.showLog(YXGApp.getIdString(R.string.batch_format_string_5076));
            }
        }
        if (!isRepeat) {
            added.add(be);
            Common.showLog(YXGApp.getIdString(R.string.batch_format_string_5077));
        }
        updateUI();
    }

    @Override
    public boolean deleteOne(PartResponse.ElementBean be) {
        // Membership uses contains, so it depends on ElementBean equality rather than id. The part
        // leaves the cart only once its select count reaches 0; a lower count just refreshes the
        // totals. Returns whether the part was in the cart.
        if (added.contains(be)) {
            if (be.getSelectCount() == 0) added.remove(be);
            updateUI();

            return true;
        }

        return false;
    }

    /**
     * 设置被选配件列表的高度，最多只显示5个，高度超过就滑动
     */
    private void setRecyclerViewSize() {
        // Height is 42dp per row, capped at five rows. For example, 3 parts give dip2px(126), and
        // 8 parts give dip2px(210) with the list scrolling. An empty cart gives height 0.
        ViewGroup.LayoutParams lp;
        lp = snapList.getLayoutParams();

        if (added.size() > 5) {
            lp.height = UtilsKt.dip2px(5 * 42);
        } else {
            lp.height = UtilsKt.dip2px(added.size() * 42);
        }

        snapList.setLayoutParams(lp);
    }

    @Override
    public void getFirstData() {
        // A first load always restarts at page 1, so a refresh or new search drops every page
        // loaded before.
        nowPage = 1;
        mProgressBar.setVisibility(View.VISIBLE);
        noData.setVisibility(View.INVISIBLE);

        // Each list is joined with a trailing comma, for example ["A","B"] becomes "A,B,". tmpS is
        // passed through Common.removeLast, while bType and machineType are sent as built.
        String bType = "", tmpS = "";

        if (apiType.equals(YXGApp.getIdString(R.string.batch_format_string_5069))) {

            // Cleared so the filter's type list replaces the machineType that came from the
            // intent.
            machineType = "";

            if (mFilter != null) {

                if (mFilter.getBrandList() != null) {
                    for (String s : mFilter.getBrandList()) {
                        bType += s + ",";
                    }
                }

                if (mFilter.getTypeList() != null) {
                    for (String s : mFilter.getTypeList()) {
                        machineType += s + ",";
                    }
                }

                if (mFilter.getGetSecondclassList() != null) {
                    for (String s : mFilter.getGetSecondclassList()) {
                        tmpS += s + ",";
                    }
                }
            }

            // The changeType extra defaults to true. When it is true, productType follows the
            // filter; otherwise it is a fixed resource string. An eraseType of "1" then overrides
            // either case.
            if (this.getIntent().getBooleanExtra("changeType", true)) {
                productType = mFilter.getProductType();
            } else {
                productType = YXGApp.getIdString(R.string.batch_format_string_5071);
            }
            if ("1".equals(eraseType)) {
                productType = YXGApp.getIdString(R.string.batch_format_string_5071);
            }

            Observer<PartResponse> disposableObserver = new Observer<PartResponse>() {

                @Override
                public void onNext(PartResponse pb) {
                    // A null response and onError both show the empty-state text and end the
                    // refresh as failed. A response with a null element does the same but still
                    // ends the refresh as successful.
                    if (pb != null) {
                        mRefreshLayout.finishRefresh(true);
                        if (pb.getElement() != null) {
                            mBeanList.clear();
                            mBeanList.addAll(pb.getList());

                            // A fresh adapter is built for each first page, so any per-row state
                            // the adapter holds starts empty again.
                            mAdapter = new ChartAdapter(mBeanList, mContext);

                            //设置item的点击事件
                            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View v, int pos, int type) {
                                    // Only package rows (getIspackage of 1) open PartListDialog;
                                    // taps on other rows do nothing here.
                                    if (mBeanList.get(pos).getIspackage() == 1) {
                                        PartListDialog partListDialog = new PartListDialog(mBeanList.get(pos), 0);
                                        partListDialog.show(getSupportFragmentManager(), "PartListDialog");
                                    }
                                }
                            });
                            mAdapter.setChartOperate(SelectActivity.this);
                            mRecyclerView.setAdapter(mAdapter);
                            // nowPage becomes 2, so the next getNextData asks for page 2.
                            nowPage++;
                            noData.setVisibility(View.INVISIBLE);
                            mRefreshLayout.getLayout().setVisibility(View.VISIBLE);
                        } else {
                            noData.setVisibility(View.VISIBLE);
                            mRefreshLayout.getLayout().setVisibility(View.INVISIBLE);
                            Common.showToast(getString(R.string.load_error));

                        }
                        // A non-empty message is shown whenever ret is not "0", even after the
                        // rows have been shown.
                        if (!TextUtils.isEmpty(pb.getMsg()) && !"0".equals(pb.getRet())) {
                            Common.showToast(pb.getMsg());
                        }
                    } else {
                        noData.setVisibility(View.VISIBLE);
                        mRefreshLayout.getLayout().setVisibility(View.INVISIBLE);
                        mRefreshLayout.finishRefresh(false);
                        Common.showToast(getString(R.string.load_error));

                    }
                    // The spinner is hidden on every onNext and on onError; onComplete leaves the
                    // views alone.
                    mProgressBar.setVisibility(View.INVISIBLE);


                }

                @Override
                public void onError(Throwable e) {
                    noData.setVisibility(View.VISIBLE);
                    mRefreshLayout.getLayout().setVisibility(View.INVISIBLE);
                    mRefreshLayout.finishRefresh(false);
                    e.printStackTrace();
                    Common.showToast(e.toString());
                    mProgressBar.setVisibility(View.INVISIBLE);


                }

                @Override
                public void onComplete() {


                }

                @Override
                public void onSubscribe(Disposable d) {
                }

            };


            // keyWords is sent for two parameters. The page size is 20, the request runs on the io
            // scheduler, and results are delivered on the main thread.
            Retro.get().getPartList(mUser.getAdminid(), mUser.getUserid(), mUser.getToken(),
                    keyWords, keyWords, showParts, machineType, Common.removeLast(tmpS), bType, productType, mFilter.getPartType(), isgetpackage, nowPage, 20)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(disposableObserver);


        } else {

            // Same response handling as the other path; only the request below differs.
            Observer<PartResponse> disposableObserver = new Observer<PartResponse>() {

                @Override
                public void onNext(PartResponse pb) {
                    if (pb != null) {
                        mRefreshLayout.finishRefresh(true);
                        if (pb.getElement() != null) {
                            mBeanList.clear();
                            mBeanList.addAll(pb.getList());

                            mAdapter = new ChartAdapter(mBeanList, mContext);

                            //设置item的点击事件
                            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View v, int pos, int type) {
                                    if (mBeanList.get(pos).getIspackage() == 1) {
                                        PartListDialog partListDialog = new PartListDialog(mBeanList.get(pos), 0);
                                        partListDialog.show(getSupportFragmentManager(), "PartListDialog");
                                    }
                                }
                            });
                            mAdapter.setChartOperate(SelectActivity.this);
                            mRecyclerView.setAdapter(mAdapter);
                            nowPage++;
                            noData.setVisibility(View.INVISIBLE);
                            mRefreshLayout.getLayout().setVisibility(View.VISIBLE);
                        } else {
                            noData.setVisibility(View.VISIBLE);
                            mRefreshLayout.getLayout().setVisibility(View.INVISIBLE);
                            Common.showToast(getString(R.string.load_error));

                        }
                        if (!TextUtils.isEmpty(pb.getMsg()) && !"0".equals(pb.getRet())) {
                            Common.showToast(pb.getMsg());
                        }
                    } else {
                        noData.setVisibility(View.VISIBLE);
                        mRefreshLayout.getLayout().setVisibility(View.INVISIBLE);
                        mRefreshLayout.finishRefresh(false);
                        Common.showToast(getString(R.string.load_error));

                    }
                    mProgressBar.setVisibility(View.INVISIBLE);


                }

                @Override
                public void onError(Throwable e) {
                    noData.setVisibility(View.VISIBLE);
                    mRefreshLayout.getLayout().setVisibility(View.INVISIBLE);
                    mRefreshLayout.finishRefresh(false);
                    e.printStackTrace();
                    Common.showToast(e.toString());
                    mProgressBar.setVisibility(View.INVISIBLE);


                }

                @Override
                public void onComplete() {


                }

                @Override
                public void onSubscribe(Disposable d) {
                }

            };

            // This path ignores the filter and sends only keyWords and the machineType from the
            // intent.
            Retro.get().getGreeParts(mUser.getAdminid(), mUser.getUserid(), mUser.getToken(), keyWords, machineType, nowPage, 20)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(disposableObserver);


        }


    }

    @Override
    public void getNextData() {
        // Unlike getFirstData, this neither resets nowPage nor shows the spinner. It uses
        // mAdapter, so it needs a first page to have loaded.
        String bType = "", tmpS = "";

        if (apiType.equals(YXGApp.getIdString(R.string.batch_format_string_5069))) {

            // Rebuilt from the filter on every page, so a filter change between pages applies to
            // the later ones.
            machineType = "";

            if (mFilter != null) {


                if (mFilter.getBrandList() != null) {
                    for (String s : mFilter.getBrandList()) {
                        bType += s + ",";
                    }
                }

                if (mFilter.getTypeList() != null) {
                    for (String s : mFilter.getTypeList()) {
                        machineType += s + ",";
                    }
                }

                if (mFilter.getGetSecondclassList() != null) {
                    for (String s : mFilter.getGetSecondclassList()) {
                        tmpS += s + ",";
                    }
                }
            }

            if (this.getIntent().getBooleanExtra("changeType", true)) {
                productType = mFilter.getProductType();
            } else {
                productType = YXGApp.getIdString(R.string.batch_format_string_5071);
            }
            if ("1".equals(eraseType)) {
                productType = YXGApp.getIdString(R.string.batch_format_string_5071);
            }

            Observer<PartResponse> disposableObserver = new Observer<PartResponse>() {

                @Override
                public void onNext(PartResponse pb) {
                    if (pb != null) {
                        // Load-more ends as successful for any non-null response, even one whose
                        // element is null.
                        mRefreshLayout.finishLoadMore(true);
                        if (pb.getElement() != null) {
                            // Taken before addAll, so the new rows sit at positions size through
                            // size plus the page length minus one.
                            int size = mBeanList.size();
                            mBeanList.addAll(pb.getList());
                            // Show whole counts without the decimal part
                            for (int i = 0; i < pb.getList().size(); i++) {
                                int pos = size + i;
                                // For example, 3.0 gives count 3 and a difference of 0, which is
                                // stored as "3". 2.5 gives a difference of 0.5, which is stored as
                                // "2.5". The stored strings are keyed by list position in
                                // etTextAry.
                                int count = (int) mBeanList.get(pos).getSelectCount();
                                if (mBeanList.get(pos).getSelectCount() - count < 0.01) {
                                    mAdapter.etTextAry.put(pos, String.valueOf(count));
                                    Common.showLog(" 去掉0.0");
                                } else {
                                    mAdapter.etTextAry.put(pos, String.valueOf(mBeanList.get(pos).getSelectCount()));
                                    Common.showLog(" 留下0.0");
                                }
                            }
                            // The inserted range starts at the old size and covers exactly the
                            // rows this page returned.
                            mAdapter.notifyItemRangeInserted(size, pb.getList().size());

                            // Advanced only when rows arrived, so after a null element or a
                            // failure the next load-more asks for the same page again.
                            nowPage++;


                        }
                        if (!TextUtils.isEmpty(pb.getMsg()) && !"0".equals(pb.getRet())) {
                            Common.showToast(pb.getMsg());
                        }
                    } else {

                        // A null response ends load-more as failed and keeps the rows already
                        // shown.
                        mRefreshLayout.finishLoadMore(false);
                        Common.showToast(getString(R.string.load_error));
                    }

                }

                @Override
                public void onError(Throwable e) {

                    mRefreshLayout.finishLoadMore(false);
                    e.printStackTrace();
                    Common.showToast(e.toString());
                }

                @Override
                public void onComplete() {


                }

                @Override
                public void onSubscribe(Disposable d) {
                }

            };

            Retro.get().getPartList(mUser.getAdminid(), mUser.getUserid(), mUser.getToken(),
                    keyWords, keyWords, showParts, machineType, Common.removeLast(tmpS), bType, productType, mFilter.getPartType(), isgetpackage, nowPage, 20)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(disposableObserver);


        } else {

            // Same append logic as the other path, so mAdapter must already exist here too.
            Observer<PartResponse> disposableObserver = new Observer<PartResponse>() {

                @Override
                public void onNext(PartResponse pb) {
                    if (pb != null) {
                        mRefreshLayout.finishLoadMore(true);

                        if (pb.getElement() != null) {
                            int size = mBeanList.size();
                            mBeanList.addAll(pb.getList());
                            // Show whole counts without the decimal part
                            for (int i = 0; i < pb.getList().size(); i++) {
                                int pos = size + i;
                                int count = (int) mBeanList.get(pos).getSelectCount();
                                if (mBeanList.get(pos).getSelectCount() - count < 0.01) {
                                    mAdapter.etTextAry.put(pos, String.valueOf(count));
                                    Common.showLog(" 去掉0.0");
                                } else {
                                    mAdapter.etTextAry.put(pos, String.valueOf(mBeanList.get(pos).getSelectCount()));
                                    Common.showLog(" 留下0.0");
                                }
                            }
                            // Same position range as in the other path: from the old size for the
                            // length of this page.
                            mAdapter.notifyItemRangeInserted(size, pb.getList().size());

                            nowPage++;

                        }
                        if (!TextUtils.isEmpty(pb.getMsg()) && !"0".equals(pb.getRet())) {
                            Common.showToast(pb.getMsg());
                        }
                    } else {
                        mRefreshLayout.finishLoadMore(false);
                        Common.showToast(getString(R.string.load_error));
                    }

                }

                @Override
                public void onError(Throwable e) {
                    mRefreshLayout.finishLoadMore(false);
                    e.printStackTrace();
                    Common.showToast(e.toString());
                }

                @Override
                public void onComplete() {


                }

                @Override
                public void onSubscribe(Disposable d) {
                }

            };

            // As in getFirstData, this path sends only keyWords and machineType, with the page
            // number and a page size of 20.
            Retro.get().getGreeParts(mUser.getAdminid(), mUser.getUserid(), mUser.getToken(), keyWords, machineType, nowPage, 20)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(disposableObserver);


        }

    }


    /**
     * EventBus calls this on the main thread while the activity is registered. Any Channel
     * addressed to "SelectActivity" reloads from page 1 with the current filter; other receivers
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel t) {

        if ("SelectActivity".equals(t.getReceiver())) {
            getFirstData();

        }

    }

    @Override
    public void initData() {

        // Reads the order passed under TAG_EXTRA. Views and extras set in initView are used next,
        // so this must run after initView.
        orderModel = (OrderModel) this.getIntent().getSerializableExtra(TAG_EXTRA);
        getFirstData();
        // Shows the cart count and total, which are zero at first, before any part is added.
        updateUI();

    }

    @Override
    public void initLayout() {

        // Only chooses the layout resource for this screen.
        mLayoutID = R.layout.activity_select;

    }

    @Override
    public void initView() {
        super.initView();

        // Reset before the extras are read, so criteria from a previous instance are not reused.
        mFilter = new Filter();
        apiType = this.getIntent().getStringExtra("apiType");
        showParts = this.getIntent().getStringExtra("showParts");
        machineType = this.getIntent().getStringExtra("machineType");
        productType = this.getIntent().getStringExtra("productType");
        isgetpackage = this.getIntent().getStringExtra("isgetpackage");
        // The key contains a space and must match exactly what the caller puts in the intent.
        eraseType = this.getIntent().getStringExtra("erase type");
        // An eraseType of "1" clears showParts, so requests in that mode send an empty showParts
        // value.
        if ("1".equals(eraseType)) {
            showParts = "";
        }

        Toolbar toolbar = findViewById(R.id.toolbar);

        noData = findViewById(R.id.order_empty_tv);
        mProgressBar = findViewById(R.id.progress);

        // Tapping the empty-state text retries the first-page load.
        noData.setOnClickListener(v -> getFirstData());

        //返回按钮
        toolbar.setNavigationOnClickListener(v -> finish());

        // Pull-to-refresh reloads page 1, and load-more fetches the next page with the same
        // criteria.
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));//绑定控件
        mRefreshLayout.setOnLoadMoreListener(refresh -> getNextData());
        mRefreshLayout.setOnRefreshListener(refresh -> {
            getFirstData();
        });
        // This manager goes to the cart list. The main list gets its own manager1 at the end,
        // since a LayoutManager can be attached to only one RecyclerView.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView = findViewById(R.id.recy_list);


        // No off-screen views are cached, so rows are bound again when scrolled back into view.
        mRecyclerView.setItemViewCacheSize(0);

        //一些初始化 ############################################################

        //1、购物车列表
        snapList = findViewById(R.id.recy_snap);
        snapList.setLayoutManager(manager);

        // Each time the cart opens, a new SnapAdapter is built over the live added list and the
        // list is resized before it is shown.
        findViewById(R.id.chart).setOnClickListener(v -> {
            if (!isVisible) {
                SnapAdapter snapAdapter = new SnapAdapter(added, mContext);
                snapAdapter.setChartOperate(SelectActivity.this);
                snapList.setAdapter(snapAdapter);

                //设置RecyclerView的显示高度
                setRecyclerViewSize();
                snapList.setVisibility(View.VISIBLE);
                isVisible = true;
            } else {
                snapList.setVisibility(View.GONE);
                isVisible = false;
            }
        });

        //######################################################################

        TextView tx = findViewById(R.id.filter);
        // Opens the filter screen with where set to "SelectActivity" and passes on this screen's
        // changeType and filterType extras.
        tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5009));
                intent.putExtra("where", "SelectActivity");
                intent.putExtra("changeType", getIntent().getBooleanExtra("changeType", true));
                intent.putExtra("filterType", getIntent().getStringExtra("filterType"));

                startActivity(intent);
            }
        });

        mEditText = findViewById(R.id.input_box);
        // Only afterTextChanged stores the text; the other two callbacks do nothing.
        mEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                keyWords = mEditText.getText().toString();
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }
        });

        nowCount = findViewById(R.id.now_count);
        total = findViewById(R.id.total);

        // The search button runs a fresh first-page load with the current keywords.
        findViewById(R.id.btn_search).setOnClickListener(v -> getFirstData());

        // Hand the selected parts to the receiving screen over the event bus
        findViewById(R.id.next).setOnClickListener(v -> {

            // An empty cart shows a toast and keeps the screen open. Otherwise one Channel is
            // posted and the screen finishes.
            if(added.size()==0){
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5068));
            }else
            if(apiType.equals(YXGApp.getIdString(R.string.batch_format_string_5069))){

                // In the getPartList path each part is marked with setServer(false) and sent to
                // the receiver named by the originFragment extra. The other path always sends to
                // "FragmentAddOrder".
                for (PartResponse.ElementBean bean:added){
                    bean.setServer(false);
                }
                Channel channel = new Channel<List<PartResponse.ElementBean>>();
                channel.setReceiver(getIntent().getStringExtra("originFragment"));
                channel.setHands(added);
                EventBus.getDefault().post(channel);

                finish();
            }else {

                Channel channel = new Channel<List<PartResponse.ElementBean>>();
                channel.setReceiver("FragmentAddOrder");
                channel.setHands(added);
                EventBus.getDefault().post(channel);

                finish();
            }


        });
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager1);

    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Registration lets EventBus deliver Channel events to handleEvent.
        EventBus.getDefault().register(this);
        Common.showLog("SelectActivity ");

    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so that events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // Closes this screen when the nowFinish flag has been set elsewhere
    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared after finishing, so it closes only the instance that sees it.
        if (nowFinish) {
            finish();
            nowFinish = false;
        }
    }


    @Override
    public void updateUI() {
        nowCount.setText(String.valueOf(added.size()));


        float minus = 0;

        for (int i = 0; i < added.size(); i++) {
            // The total is the sum of select count times price, with the price converted by
            // ExtensionsKt.getFloat. For example, counts 2 and 1 at prices 12.5 and 3 give 28.
            minus += (added.get(i).getSelectCount() * ExtensionsKt.getFloat(added.get(i).getPrice()));
        }

        // The formatted string resource receives the cart size and the total, and is rendered as
        // HTML.
        total.setText(Html.fromHtml(getString(R.string.parts_total_string, added.size(), minus)));

        // Only while the cart is open and both adapters exist does this resize the cart and redraw
        // both lists. With the cart hidden, only the count and total text change.
        if (snapList.getVisibility() == View.VISIBLE && snapList.getAdapter() != null && mRecyclerView.getAdapter() != null) {
            setRecyclerViewSize();
            snapList.getAdapter().notifyDataSetChanged();
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
