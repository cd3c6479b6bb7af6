/*
 * Lets a worker browse a paged list of parts from the server and collect chosen parts with
 * quantities into a cart. The list can be narrowed by keyword, by a scanned or typed serial code,
 * by stock and depot choices, and by the shared SelectActivity filter. getFirstData, search and
 * getNextData all send the same query built from these fields: the first two replace the list and
 * the last appends the next page of 20. ChartAdapter and SnapAdapter report quantity changes back
 * through addOne, deleteOne and updateUI, which keep the added list and the count and total labels
 * in step. The stock and depot choices are stored in shared preferences and restored by initDepot,
 * and the next button hands the cart on through an EventBus Channel or to MaterialDetailActivity,
 * depending on operateType.
 */
package com.cyvoro.worker.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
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
import com.cyvoro.worker.callback.ActionInterface;
import com.cyvoro.worker.interf.ChartOperate;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.fragments.DialogBrandView;
import com.cyvoro.worker.ui.fragments.Filter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.UtilsKt;
import com.cyvoro.worker.widget.dialog.FilterCodeDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;

public class RequestActivity extends NetworkActivity implements ChartOperate, ActionInterface {

    /**
     * Rows currently shown in the main list; cleared and refilled on a page-1 load, extended in
     * place when paging, and handed to each new ChartAdapter.
     */
    private List<PartResponse.ElementBean> mBeanList = new ArrayList<>();
    private ChartAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * The cart: one entry per part id, kept unique by addOne and pruned by deleteOne once an
     * entry's quantity reaches zero.
     */
    private List<PartResponse.ElementBean> added = new ArrayList<>();
    private RecyclerView snapList;
    private EditText mEditText;
    /**
     * Search text sent with every query; it changes only on the search button or a scan result, so
     * paging keeps the last searched keyword.
     */
    private String keyWords = "";
    /**
     * Whether the cart panel is open; toggled by the cart icon.
     */
    private boolean isVisible = false;
    private TextView nowCount, total;
    private boolean onlySelectOne = false;
    private View filterContainer; // 筛选

    /**
     * 筛选字段
     **/
    private String o_brand = "";
    /**
     * Machine brand, type and version copied from the order in initData and sent as query filters;
     * they stay empty when no order is passed.
     */
    private String o_mtype = "";
    private String o_version = "";

    /**
     * Order number sent with each query; stays empty without an order.
     */
    private String orderNo = "";
    /**
     * Serial code filter; null until onconfirm receives a code.
     */
    private String snCode;

    private View childBrand, childType;
    private TextView brandTv, typeTv;
    /**
     * Holds the two stock filter choices built by initDepot: index 0 with an empty id for all
     * parts, index 1 with id "1" for parts in stock.
     */
    private List<MachineTypeModel> mBrands = new ArrayList<>();
    /**
     * Depots returned by the server, bound into the depot popup.
     */
    private List<MachineTypeModel> mDepotList = new ArrayList<>();
    private MachineTypeModel filterOper; //有无库存
    private MachineTypeModel filterDepot; //仓库类型


    private TextView noData;
    private ProgressBar mProgressBar;
    private String operateType = "";

    /**
     * Order passed in by the caller; null when the screen opens without one, and then every
     * order-derived filter stays empty.
     */
    public OrderModel orderModel;
    public static final String TAG_EXTRA = "accessory_extra";


    private SharedPreferences preferences;
    /**
     * Preference file and keys under which the stock flag and the depot id persist between visits.
     */
    public static final String PREF_PARTS = "parts_extra";
    public static final String PREF_TAG_ISPARTS = "hasparts";
    public static final String PREF_TAG_DEPOTID = "depotid";
    /**
     * Depot id restored from preferences; when it is null, the loop in initDepot matches nothing
     * and the first depot is chosen.
     */
    private String savedDepotId;
    private boolean savedHasParts;
    public static boolean nowFinish = false;
    /**
     * Incremented by each getFirstData call; a response is applied only if its captured number
     * still equals this, so an older reply that arrives after a newer request is dropped.
     */
    private int firstDataSeq = 0;

    /**
     * Builds the dropdown for either the stock filter (type 1) or the depot (type 3); any other
     * type binds no data. Picking an item stores the choice, persists it, closes the popup and
     * reloads from page 1.
     */
    private PopupWindow createBrandView(int type) {
        DialogBrandView view = new DialogBrandView(mContext) {
            @Override
            public void onDetachedFromWindow() {
                super.onDetachedFromWindow();
                childType.setVisibility(View.INVISIBLE);
                childBrand.setVisibility(View.INVISIBLE);
            }
        };
        view.setOnItemClickListener((v, position, type1) -> {
            try {
                // Stock choice: the saved flag is true exactly when the chosen entry has a
                // non-empty id, i.e. the in-stock entry, and initDepot maps true back to index 1.
                if (type1 == 1) {
                    filterOper = mBrands.get(position);
                    brandTv.setText(filterOper.name);
                    boolean isParts = false;
                    if (!TextUtils.isEmpty(getOpertype())) {
                        isParts = true;
                    }
                    preferences.edit().putBoolean(PREF_TAG_ISPARTS, isParts).apply();
                } else if (type1 == 3) {
                    // Depot choice; its id is saved so that the next visit preselects the same
                    // depot.
                    filterDepot = mDepotList.get(position);
                    typeTv.setText(filterDepot.name);
                    preferences.edit().putString(PREF_TAG_DEPOTID, getDepotId()).apply();
                }
                view.dismiss();
                getFirstData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        if (type == 1) {
            view.bindData(mBrands, type, 1);
        } else if (type == 3) {
            view.bindData(mDepotList, type, 1);
        }
        return view;
    }

    /**
     * Empty string when no depot is chosen yet, which is what queries send before the depot list
     * arrives.
     */
    private String getDepotId() {
        return filterDepot == null ? "" : filterDepot.id;
    }

    /**
     * Empty for the all entry or before initDepot runs; "1" for the in-stock entry.
     */
    private String getOpertype() {
        return filterOper == null ? "" : filterOper.id;
    }

    /**
     * Restores the stock filter at once, then asks the server for depots matching the order's
     * machine brand and type, and restores the saved depot when they arrive.
     */
    private void initDepot() {
        mBrands.clear();
        mBrands.add(new MachineTypeModel("", "全部"));
        mBrands.add(new MachineTypeModel("1", "有库存"));

        // Relies on savedHasParts loaded in initIntent and on brandTv already found in initView.
        filterOper = mBrands.get(savedHasParts ? 1 : 0);
        brandTv.setText(filterOper.name);

        Retro.get().depotList2(
                "",
                orderModel == null ? "" : orderModel.getMachinebrand(),
                orderModel == null ? "" : orderModel.getMachinetype()
        )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<MachineTypeModel>() {
                    @Override
                    public void error() {
                        super.error();
                        // If the depots can't be fetched, the whole stock and depot filter row is
                        // hidden.
                        filterContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void success(List<MachineTypeModel> depotModels) {
                        mDepotList.clear();
                        mDepotList.addAll(depotModels);
                        // hit counts the items before the first one whose non-empty id equals
                        // savedDepotId. With depots A, B, C and B saved, it stops at 1; with no
                        // match it runs to 3, and 3 % 3 wraps it to 0, the first depot.
                        int hit = 0;
                        // An empty reply leaves filterDepot null and starts no request from here.
                        if (depotModels.size() > 0) {
                            for (MachineTypeModel item : depotModels) {
                                if (!TextUtils.isEmpty(item.id) && item.id.equals(savedDepotId)) {
                                    break;
                                }
                                hit += 1;
                            }
                            hit = hit % depotModels.size();
                            filterDepot = depotModels.get(hit);
                            typeTv.setText(filterDepot.name);
                            // Reloads now that the depot filter is known; this can overlap the
                            // load started by initData, and firstDataSeq keeps only the later one.
                            getFirstData();
                        }
                    }

                    @Override
                    public boolean showErrorInfo() {
                        return false;
                    }
                });
    }

    /**
     * Sizes the cart panel at 42dp per entry, capped at 210dp, which is five rows; more entries
     * have to be scrolled. For example, 3 entries give 126dp, 8 give 210dp, and an empty cart
     * gives 0.
     */
    private void setRecyclerViewSize() {
        ViewGroup.LayoutParams layoutParams = snapList.getLayoutParams();
        if (added.size() > 5) {
            layoutParams.height = UtilsKt.dip2px(210.0F);
        } else {
            layoutParams.height = UtilsKt.dip2px(added.size() * 42);
        }
        snapList.setLayoutParams(layoutParams);
    }

    @Override
    public void addOne(PartResponse.ElementBean elementBean) {
        int dele = -1;
        for (int i = 0; i < added.size(); i++) {
            if (added.get(i).getId().equals(elementBean.getId())) {
                dele = i;
            }
        }
        if (dele == -1) {
            added.add(elementBean);
        } else {
            added.get(dele).setSelectCount(elementBean.getSelectCount());
        }
        updateUI();
    }

    @Override
    public void updateUI() {
        nowCount.setText(String.valueOf(added.size()));
        float totalStr = 0;
        for (int i = 0; i < added.size(); i++) {
            float current = 0;
            if (added.get(i).getPrice() != null && !added.get(i).getPrice().equals("null")) {
                current = added.get(i).getSelectCount() * ExtensionsKt.getFloat(added.get(i).getPrice());
            } else {
                current = added.get(i).getSelectCount() * 0;
            }
            totalStr += current;
        }
        total.setText(Html.fromHtml(getString(R.string.parts_total_string, added.size(), totalStr)));
        // Both lists are refreshed only while the cart panel is visible and both adapters exist,
        // so that an edit in either list shows in the other.
        if (snapList.getVisibility() == View.VISIBLE && snapList.getAdapter() != null) {
            if (mRecyclerView.getAdapter() != null) {
                setRecyclerViewSize();
                snapList.getAdapter().notifyDataSetChanged();
                mRecyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean deleteOne(PartResponse.ElementBean elementBean) {
        if (added.contains(elementBean)) {
            if (elementBean.getSelectCount() == 0) {
                added.remove(elementBean);
            }
            updateUI();
            return true;
        }
        return false;
    }


    @Override
    public void getFirstData() {
        nowPage = 1;
        // Captured per call, so the callbacks below can tell whether a newer getFirstData has
        // started since this one.
        final int seq = ++firstDataSeq;
        noData.setVisibility(View.INVISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
        // Each list from the shared filter is joined with a trailing comma; for example, brands X
        // and Y become "X,Y,", and a missing list gives "".
        String brandList3 = "", typeList3 = "", secondClassList3 = "", productTypeL = "";
        if (SelectActivity.mFilter != null) {
            if (SelectActivity.mFilter.getBrandList() != null) {
                for (String brand : SelectActivity.mFilter.getBrandList()) {
                    brandList3 = brandList3 + brand + ",";
                }
            }
            if (SelectActivity.mFilter.getTypeList() != null) {
                for (String type : SelectActivity.mFilter.getTypeList()) {
                    typeList3 = typeList3 + type + ",";
                }
            }
            if (SelectActivity.mFilter.getGetSecondclassList() != null) {
                for (String secondClass : SelectActivity.mFilter.getGetSecondclassList()) {
                    secondClassList3 = secondClassList3 + secondClass + ",";
                }
            }
            if (!TextUtils.isEmpty(SelectActivity.mFilter.getProductType())) {
                productTypeL = SelectActivity.mFilter.getProductType();
            }
        }

        Retro.get().getLoginBg(mUser.getAdminid(), mUser.getUserid(), orderNo,
                mUser.getToken(), keyWords, o_brand, o_mtype, o_version, productTypeL, typeList3, secondClassList3, brandList3,
                snCode, getOpertype(), getDepotId(), "", "",
                "8",
                nowPage, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListResponse<PartResponse.ElementBean>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onNext(final BaseListResponse<PartResponse.ElementBean> beans) {
                        // Stale reply from an earlier call; ignored so it can't overwrite newer
                        // results or hide the spinner while the newer request runs.
                        if (seq != firstDataSeq) {
                            return;
                        }
                        if (beans != null) {
                            if (beans.getElement() != null) {
                                mBeanList.clear();
                                mBeanList.addAll(beans.getElement());
                                mAdapter = new ChartAdapter(mBeanList, mContext, 4);
                                mAdapter.setChartOperate(RequestActivity.this);
                                mRecyclerView.setItemViewCacheSize(0);
                                mRecyclerView.setAdapter(mAdapter);
                                mRefreshLayout.finishRefresh(true);
                                nowPage += 1;
                                noData.setVisibility(View.INVISIBLE);
                                mRefreshLayout.getLayout().setVisibility(View.VISIBLE);
                            } else {
                                // A reply without an element list shows the empty state only if it
                                // carries a message; with no message, the list is left as it was
                                // and only the progress bar is hidden.
                                if (beans.getMsg() != null && beans.getMsg().length() != 0) {
                                    Common.showToast(beans.getMsg());
                                    noData.setVisibility(View.VISIBLE);
                                    mRefreshLayout.getLayout().setVisibility(View.INVISIBLE);
                                    mRefreshLayout.finishRefresh(false);
                                }
                            }
                        } else {
                            // A null reply and a request error both show the empty state and a
                            // load error toast.
                            noData.setVisibility(View.VISIBLE);
                            mRefreshLayout.getLayout().setVisibility(View.INVISIBLE);
                            mRefreshLayout.finishRefresh(false);
                            Common.showToast(getString(R.string.load_error));
                        }
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (seq != firstDataSeq) {
                            return;
                        }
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

    /**
     * 搜索
     */
    public void search() {
        // Sends the same page-1 query as getFirstData, but without the sequence check and without
        // switching the no-data and list views, so a reply only swaps the adapter or shows a
        // toast.
        nowPage = 1;
        mProgressBar.setVisibility(View.VISIBLE);
        String brandList3 = "", typeList3 = "", secondClassList3 = "", productTypeL = "";
        if (SelectActivity.mFilter != null) {
            if (SelectActivity.mFilter.getBrandList() != null) {
                for (String brand : SelectActivity.mFilter.getBrandList()) {
                    brandList3 = brandList3 + brand + ",";
                }
            }
            if (SelectActivity.mFilter.getTypeList() != null) {
                for (String type : SelectActivity.mFilter.getTypeList()) {
                    typeList3 = typeList3 + type + ",";
                }
            }
            if (SelectActivity.mFilter.getGetSecondclassList() != null) {
                for (String secondClass : SelectActivity.mFilter.getGetSecondclassList()) {
                    secondClassList3 = secondClassList3 + secondClass + ",";
                }
            }
            if (!TextUtils.isEmpty(SelectActivity.mFilter.getProductType())) {
                productTypeL = SelectActivity.mFilter.getProductType();
            }
        }

        Retro.get().getLoginBg(mUser.getAdminid(), mUser.getUserid(), orderNo,
                mUser.getToken(), keyWords, o_brand, o_mtype, o_version, productTypeL, typeList3, secondClassList3, brandList3,
                snCode, getOpertype(), getDepotId(), "", "",
                "8",
                nowPage, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListResponse<PartResponse.ElementBean>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(final BaseListResponse<PartResponse.ElementBean> beans) {
                        if (beans != null) {
                            if (beans.getElement() != null) {
                                mBeanList.clear();
                                mBeanList.addAll(beans.getElement());
                                mAdapter = new ChartAdapter(mBeanList, mContext, 4);
                                mAdapter.setChartOperate(RequestActivity.this);
                                mRecyclerView.setAdapter(mAdapter);
                                mRefreshLayout.finishRefresh(true);
                                nowPage += 1;
                            } else {
                                if (beans.getMsg() != null && beans.getMsg().length() != 0) {
                                    Common.showToast(beans.getMsg());
                                }
                            }
                        } else {
                            mRefreshLayout.finishRefresh(false);
                            Common.showToast(getString(R.string.load_error));
                        }
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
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
        String brandList3 = "", typeList3 = "", secondClassList3 = "", productTypeL = "";
        if (SelectActivity.mFilter != null) {
            if (SelectActivity.mFilter.getBrandList() != null) {
                for (String brand : SelectActivity.mFilter.getBrandList()) {
                    brandList3 = brandList3 + brand + ",";
                }
            }
            if (SelectActivity.mFilter.getTypeList() != null) {
                for (String type : SelectActivity.mFilter.getTypeList()) {
                    typeList3 = typeList3 + type + ",";
                }
            }
            if (SelectActivity.mFilter.getGetSecondclassList() != null) {
                for (String secondClass : SelectActivity.mFilter.getGetSecondclassList()) {
                    secondClassList3 = secondClassList3 + secondClass + ",";
                }
            }
            if (!TextUtils.isEmpty(SelectActivity.mFilter.getProductType())) {
                productTypeL = SelectActivity.mFilter.getProductType();
            }
        }

        Retro.get().getLoginBg(mUser.getAdminid(), mUser.getUserid(), orderNo,
                mUser.getToken(), keyWords, o_brand, o_mtype, o_version, productTypeL, typeList3, secondClassList3, brandList3,
                snCode, getOpertype(), getDepotId(), "", "",
                "8",
                nowPage, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListResponse<PartResponse.ElementBean>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(final BaseListResponse<PartResponse.ElementBean> beans) {
                        if (beans != null) {
                            if (beans.getElement() != null) {
                                // size is the index where the new rows start, so row i of the page
                                // sits at size + i both in mBeanList and in the adapter's text
                                // cache.
                                int size = mBeanList.size();
                                mBeanList.addAll(beans.getElement());
                                // 处理数量小数问题
                                for (int i = 0; i < beans.getElement().size(); i++) {
                                    // Seeds the quantity text for each new row: a count whose
                                    // fractional part is under 0.01 is shown as a whole number, so
                                    // 2.0 becomes "2", while 2.5 stays "2.5".
                                    int cInt = (int) mBeanList.get(size + i).getSelectCount();
                                    if ((mBeanList.get(size + i).getSelectCount() - cInt) < 0.01) {
                                        mAdapter.etTextAry.put(size + i, String.valueOf(cInt));
                                        Common.showLog(" 去掉0.0");
                                    } else {
                                        mAdapter.etTextAry.put(size + i, String.valueOf(mBeanList.get(size + i).getSelectCount()));
                                        Common.showLog(" 留下0.0");
                                    }
                                }
                                // Notifying only the inserted range keeps existing rows and their
                                // typed quantities in place instead of rebinding the whole list.
                                mAdapter.notifyItemRangeInserted(size, beans.getElement().size());
                                mRefreshLayout.finishLoadMore(true);
                                nowPage += 1;
                            } else {
                                if (beans.getMsg() != null && beans.getMsg().length() != 0) {
                                    Common.showToast(beans.getMsg());
                                }
                            }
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


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        String receiver = channel.getReceiver();
        if ("RequestActivity".equals(receiver)) {
            getFirstData();
        }
    }

    @Override
    public void initData() {
        orderModel = (OrderModel) getIntent().getSerializableExtra(TAG_EXTRA);
        if (orderModel != null) {
            o_brand = orderModel.getMachinebrand();
            o_mtype = orderModel.getMachinetype();
            o_version = orderModel.getMachineversion();
            orderNo = orderModel.getOrderno();
            Common.showLog("orderModel orderModel " + orderModel.toString());
        }
        getFirstData();
        updateUI();
    }

    @Override
    public void initIntent(Intent intent) {
        onlySelectOne = intent.getBooleanExtra("select one", false);
        operateType = intent.getStringExtra("operateType");
        preferences = getSharedPreferences(PREF_PARTS, MODE_PRIVATE);
        savedDepotId = preferences.getString(PREF_TAG_DEPOTID, null);
        savedHasParts = preferences.getBoolean(PREF_TAG_ISPARTS, false);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.activity_request_old;
    }

    @Override
    public void initView() {
        super.initView();
        // Replaces the shared static filter with a new Filter instance, so this screen does not
        // start from one left behind by an earlier screen.
        SelectActivity.mFilter = new Filter();
        mRefreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        Toolbar mToolBar = (Toolbar) findViewById(R.id.toolbar);
        noData = (TextView) findViewById(R.id.no_data);
        mProgressBar = (ProgressBar) findViewById(R.id.progress);
        // Tapping the empty state retries page 1.
        noData.setOnClickListener(v -> getFirstData());
        filterContainer = findViewById(R.id.machine_ll);
        View filterCode = findViewById(R.id.filter_code);
        filterCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is given the current serial code and the order.
                FilterCodeDialog.getInstance(snCode, orderModel)
                        .show(getSupportFragmentManager(), "scan_dialog");
            }
        });
        TextView filterBrand = findViewById(R.id.filter);
        filterBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the filter screen tagged with this screen as the origin, and passes
                // changeType through from the launching intent, with a default of true.
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5009));
                intent.putExtra("where", "RequestActivity");
                intent.putExtra("filterType", YXGApp.getIdString(R.string.batch_format_string_5010));
                intent.putExtra("changeType", getIntent().getBooleanExtra("changeType", true));
                startActivity(intent);
            }
        });
        View brandLayout = findViewById(R.id.brand_rela);
        childBrand = findViewById(R.id.child_brand);
        brandTv = findViewById(R.id.new_brand);
        brandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the selection indicator before opening; the popup's onDetachedFromWindow
                // hides it again.
                childBrand.setVisibility(View.VISIBLE);
                PopupWindow showBrands = createBrandView(1);
                showBrands.setAnimationStyle(R.style.PopUpAnimation);
                showBrands.showAsDropDown(brandLayout);
            }
        });

        View typeLayout = findViewById(R.id.type_rela);
        childType = findViewById(R.id.child_type);
        typeTv = findViewById(R.id.new_type);
        typeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childType.setVisibility(View.VISIBLE);
                PopupWindow showTypes = createBrandView(3);
                showTypes.setAnimationStyle(R.style.PopUpAnimation);
                showTypes.showAsDropDown(typeLayout);
            }
        });

        mToolBar.setNavigationOnClickListener(v -> finish());
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        // Pulling up pages in the next results through getNextData; pulling down reloads page 1.
        mRefreshLayout.setOnLoadMoreListener(layout -> getNextData());
        mRefreshLayout.setOnRefreshListener(layout -> getFirstData());
        LinearLayoutManager mLayoutManage1r = new LinearLayoutManager(mContext);
        mLayoutManage1r.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        snapList = (RecyclerView) findViewById(R.id.recy_snap);
        // This first layout manager goes to the cart panel; the main list gets its own further
        // down, because a LayoutManager can be attached to only one RecyclerView.
        snapList.setLayoutManager(mLayoutManage1r);
        View chart = findViewById(R.id.chart);
        chart.setOnClickListener(v -> {
            // Each opening builds a new SnapAdapter over the added list and resizes the panel to
            // fit it; closing only hides the panel.
            if (!isVisible) {
                SnapAdapter snapAdapter = new SnapAdapter(added, mContext);
                snapAdapter.setChartOperate(RequestActivity.this);
                snapList.setAdapter(snapAdapter);
                setRecyclerViewSize();
                snapList.setVisibility(View.VISIBLE);
                isVisible = true;
            } else {
                snapList.setVisibility(View.GONE);
                isVisible = false;
            }
        });

        // 搜索相关的控件
        mEditText = (EditText) findViewById(R.id.input_box);
        nowCount = (TextView) findViewById(R.id.now_count);
        total = (TextView) findViewById(R.id.total);
        TextView search = (TextView) findViewById(R.id.btn_search);
        search.setOnClickListener(v -> {
            // The keyword is captured only here and from a scan, so typing without pressing search
            // doesn't change the queries.
            keyWords = mEditText.getText().toString();
            Common.hideKeyBoard(mEditText);
            search();
        });

        TextView next = (TextView) findViewById(R.id.next);
        next.setOnClickListener(v -> {
            // Nothing is sent while the cart is empty.
            if (added.size() == 0) {
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5012));
            } else {
                // Three operateType values send the cart by EventBus to a named receiver and close
                // this screen, each first marking every part with setServer(false); the
                // return-goods branch uses setObject where the other two use setHands.
                if (YXGApp.getIdString(R.string.batch_format_string_5013).equals(operateType)) {
                    for (PartResponse.ElementBean cB : added) {
                        cB.setServer(false);
                    }
                    Channel mChannel = new Channel();
                    mChannel.setReceiver("FragmentEditGoods");
                    mChannel.setHands(added);
                    org.greenrobot.eventbus.EventBus.getDefault().post(mChannel);
                    finish();
                } else if ("退换货物料".equals(operateType)) {
                    for (PartResponse.ElementBean cB : added) {
                        cB.setServer(false);
                    }
                    Channel mChannel = new Channel();
                    mChannel.setReceiver("FragmentReturn");
                    mChannel.setObject(added);
                    org.greenrobot.eventbus.EventBus.getDefault().post(mChannel);
                    finish();
                } else if (YXGApp.getIdString(R.string.batch_format_string_5014).equals(operateType)) {
                    // 传配件列表到审批界面
                    for (PartResponse.ElementBean cB : added) {
                        cB.setServer(false);
                    }
                    Channel mChannel = new Channel();
                    mChannel.setReceiver("FragmentApprovalDetail");
                    mChannel.setHands(added);
                    org.greenrobot.eventbus.EventBus.getDefault().post(mChannel);
                    finish();
                } else {
                    // Any other operateType, including null, opens MaterialDetailActivity with the
                    // cart, the chosen depot model and the order; this screen stays open.
                    Intent toSend = new Intent(mContext, MaterialDetailActivity.class);
                    toSend.putExtra("selected list", (Serializable) added);
                    toSend.putExtra("depotid", filterDepot);
                    toSend.putExtra("fromWhere", "领料");
                    toSend.putExtra(TAG_EXTRA, orderModel);
                    startActivity(toSend);
                }

            }
        });
        mLayoutManage1r = new LinearLayoutManager(mContext);
        mLayoutManage1r.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManage1r);
        // 扫码
        View nowScan = findViewById(R.id.now_scan);
        nowScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 3000 identifies the scanner's reply in onActivityResult.
                startActivityForResult(new Intent(mContext, CustomScannerActivity.class), 3000);
            }
        });
        initDepot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scanned code fills the search box and becomes the keyword, and then page 1 reloads; a
        // cancelled or empty scan changes nothing.
        if (requestCode == 3000 && resultCode == RESULT_OK) {
            String resultString = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(resultString)) {
                mEditText.setText(resultString);
                keyWords = mEditText.getText().toString();
                getFirstData();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the activity's whole life so that handleEvent receives channels;
        // onDestroy unregisters before calling the superclass.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Static flag: if it was set while this screen was covered, the screen closes on return
        // and clears the flag so that later instances are not closed too.
        if (nowFinish) {
            finish();
            nowFinish = false;
        }
    }

    @Override
    public boolean onconfirm(String... code) {
        if (code.length > 0) {
            snCode = code[0];
            getFirstData();
        }
        return false;
    }

    @Override
    public boolean oncancel(String... code) {
        return false;
    }
}
