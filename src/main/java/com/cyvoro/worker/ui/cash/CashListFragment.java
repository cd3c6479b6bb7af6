/*
 * Shows a paged, pull-to-refresh list of cash, income, payout or appeal records fetched from the
 * network, and in one mode lets the user select several rows and pay their total. onCreate reads
 * the arguments that decide the list kind, and initView builds the adapter and selection helper
 * and then calls loadNewData(true). loadNewData picks an endpoint from type, status and tabIndex,
 * and its callback parses the response into the raw data list. generateData then turns that list
 * into adapter items. Reloads are also triggered by swipe-refresh, endless scroll, a local
 * broadcast, EventBus TotalTabModel events, the sort spinner and results from started activities,
 * and all of them share mPageNum, isLoadFinished and data.
 */
package com.cyvoro.worker.ui.cash;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import androidx.appcompat.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.BaseListAdapter.IdNameItem;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.SwipeRefreshListener;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.CashListFragmentBinding;
import com.cyvoro.worker.enumtypes.TotalType;
import com.cyvoro.worker.model.AppealModel;
import com.cyvoro.worker.model.AutoSettle;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.CashModel;
import com.cyvoro.worker.model.CashTotalModel;
import com.cyvoro.worker.model.DateModel;
import com.cyvoro.worker.model.ProgressItem;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.model.TotalTabModel;
import com.cyvoro.worker.model.flexiblemodel.CashItem;
import com.cyvoro.worker.model.flexiblemodel.TextItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import com.cyvoro.worker.ui.fragment.PayCashFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.viewmodel.CashViewModel;
import com.cyvoro.worker.widget.DateActionView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;

/**
 * Implements the adapter, swipe, endless-scroll and action-mode callbacks itself, so every list
 * event, selection change and page request comes back into this one instance and its shared paging
 * fields.
 */
public class CashListFragment extends BaseFragment implements
        SwipeRefreshListener,
        FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnItemLongClickListener,
        FlexibleAdapter.OnUpdateListener, FlexibleAdapter.EndlessScrollListener
        , FragmentModel, ActionMode.Callback {
    public static final String TAG = LogUtils.makeLogTag(CashListFragment.class);

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView totalTv;
    private RecyclerView listView;

    /**
     * A nonzero type selects the endpoint directly: 4 loads appeal history and any other nonzero
     * value loads getCashList. With type 0, status and tabIndex choose between the paylist, appeal
     * and income requests.
     */
    private int type;
    private int status, tabIndex;
    /**
     * The ids in selectedIds are re-applied as selections after every successful load by
     * selectCashItem, and mCashModel is only read when type is 4.
     */
    private String[] selectedIds;
    private CashListModel mCashModel;

    /**
     * dataType and checkorder both start at 0 and are only changed by the refresh broadcast.
     * dataType is passed to getIncome, checkorder to getPaylist, and both keep their last values
     * for later loads.
     */
    private int dataType = 0;
    private int checkorder = 0;
    /**
     * Set when a page comes back shorter than mPageSize. While it is true, load-more requests end
     * without a network call until a pull-down resets it.
     */
    public boolean isLoadFinished = false;   //是否加载完毕

    /**
     * onCreate replaces this value with 100 in selectable mode and 20 otherwise. It is both the
     * requested page size and the threshold for deciding that the last page has arrived.
     */
    private int mPageSize = 20;
    /**
     * One-based page counter. It is incremented before a load-more request and decremented again
     * on failure, so a retry asks for the same page.
     */
    private int mPageNum = 1;

    /**
     * Stays null unless canSelect() is true, which is why most callers check it for null first.
     */
    public ActionModeHelper mActionModeHelper;
    /**
     * Tracks whether every row is selected. The select-all button toggles on this flag rather than
     * on its own checked state, and updateContextTitle keeps the flag in step.
     */
    private boolean isSelectAll = false;//控制全选是否点击
    /**
     * Filled in loadNewData only for the paylist request with tabIndex 0. Clicks and responses
     * compare it with the same string resource to decide whether to force the adapter into idle
     * mode.
     */
    private String realTitle = "";
    private CashListFragmentBinding cashBinding;
    /**
     * Raw models accumulated across all loaded pages. The adapter items in datas are rebuilt from
     * this list on every change.
     */
    private List<IdNameItem> data;               //数据

    /**
     * Created in initView only for type 0 lists with status 0, or with status 10086 on tab 2.
     * While it is null, loads use a fresh DateModel(true).
     */
    private ViewDataModel dateActionView;       //日期view
    private ViewGroup bottomContainer;          //底部导航view

    //收到刷新广播后重新加载列表
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Missing extras fall back to 0. The values stay in the fields, so later swipe or
            // scroll loads reuse them too.
            dataType = intent.getIntExtra("datatype", 0);
            checkorder = intent.getIntExtra("checkorder", 0);

            loadNewData(true);
        }
    };
    /**
     * mTotalModel holds the last CashTotalModel response. mBase is set only for type 0 responses
     * and is read by onItemClick to check the autosettle value.
     */
    private CashTotalModel mTotalModel;
    private Base mBase;
    //排序方式
    private String dateType = "1";

    /**
     * Static, so it is shared by all instances. startPay refills it with the selected models just
     * before launching the pay screen.
     */
    public static List<CashListModel> models = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.cash_list_fragment;
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments every field keeps its default, so the fragment behaves as type 0,
        // status 0, tab 0 with nothing preselected.
        if (bundle != null) {
            status = bundle.getInt("status", 0);
            tabIndex = bundle.getInt("tab_index", 0);
            type = bundle.getInt("cash_type", 0);
            selectedIds = bundle.getStringArray("selected_ids");
            mCashModel = (CashListModel) bundle.getSerializable("cash_extra");
        }

        // Paired with the unregister in onDestroy; the registration is what lets
        // recordCustomerChange receive events.
        CommonUtils.getEventBus().register(this);

        LogUtils.LOGD(TAG, "CashListFragment onCreate status=" + status + ",tabIndex=" + tabIndex);
        IntentFilter filter = new IntentFilter("com.cyvoro.worker.refresh_cash_action");
        // The receiver is unregistered and nulled in onDestroy, so the broadcast can only trigger
        // loads while the fragment exists.
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(receiver, filter);

        // Must run after the arguments are read, because canSelect() depends on tabIndex and
        // status. For example, tab 0 with status 10086 requests 100 rows per page; everything else
        // requests 20.
        mPageSize = canSelect() ? 100 : 20;
    }

    /**
     * 追加数据并刷新列表
     *
     * @param data 新加载的数据
     */
    private void addData(List<IdNameItem> data) {
        // A null or empty page leaves the list unchanged and skips the rebuild.
        if (data != null && data.size() > 0) {
            this.data.addAll(data);
            generateData();
        }
    }

    /**
     * Rebuilds every adapter item from data, not only the new page, then hands the full list to
     * the adapter. WithDrawModel entries become TextItems when type is 4, CashListModel and
     * AppealModel entries become CashItems, and any other entry is dropped.
     */
    private void generateData() {
        if (data == null || datas == null) {
            return;
        }
        datas.clear();
        // Starts at -1 and is incremented before the null check, so each item carries its own
        // index in data even when null entries are skipped.
        int count = -1;
        for (IdNameItem model : data) {
            count++;
            if (model == null) {
                continue;
            }
            CashListModel cashListModel = null;
            if (type == 4 && model instanceof CashModel.WithDrawModel) {
                TextItem item = new TextItem(model, count);
                item.setTitle(model.getContent());
                datas.add(item);
            } else {
                if (model instanceof CashListModel) {

                    // Changes the shared model in place: cashType becomes 1 under status 10086, or
                    // -1 on tab 2, and is otherwise left as parsed.
                    if (status == 10086) {
                        ((CashListModel) model).cashType = 1;
                    } else if (tabIndex == 2) {
                        ((CashListModel) model).cashType = -1;
                    }
                    cashListModel = (CashListModel) model;
                } else if (model instanceof AppealModel) {
                    cashListModel = ((AppealModel) model).getCashModel();
                }
                if (cashListModel != null) {
                    // The last argument is 1 only in selectable mode and tells the item to render
                    // in selectable form.
                    CashItem item = new CashItem(cashListModel, count, canSelect() ? 1 : 0);
                    item.setTitle(model.getContent());
                    datas.add(item);
                }
            }
        }

        adapter.updateDataSet(datas);
    }

    public static CashListFragment getInstance(int tabIndex, int status) {
        return getInstance(tabIndex, status, null);
    }

    public static CashListFragment getInstance(int tabIndex, int status, String[] selectedIds) {
        return getInstance(tabIndex, status, 0, selectedIds);
    }

    /**
     * @param tabIndex    tab 索引
     * @param status      类型 如已结算等
     * @param type        列表类型
     * @param selectedIds 保存已选中的id
     * @return fragment
     */
    public static CashListFragment getInstance(int tabIndex, int status, int type, String[] selectedIds) {
        CashListFragment fragment = new CashListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab_index", tabIndex);
        bundle.putInt("status", status);
        bundle.putInt("cash_type", type);
        bundle.putStringArray("selected_ids", selectedIds);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Maps the list type to the request type: 2 and 8 map to 1, 3 to 2, 5 to 3 and 6 to 4. Any
     * other value, such as 1 or 9, maps to 0.
     */
    private int changeType(int type) {
        switch (type) {
            case 8:
            case 2:
                return 1;
            case 3:
                return 2;
            case 5:
                return 3;
            case 6:
                return 4;
            default:
                return 0;
        }
    }


    /**
     * @param pullDown true下拉刷新，false:加载
     */
    private void loadNewData(boolean pullDown) {
        //加载
        if (pullDown) {
            // A pull-down always restarts at page 1 and clears the finished flag, so endless
            // scrolling works again after a refresh.
            mPageNum = 1;
            isLoadFinished = false;
        } else {
            mPageNum++;
        }


        //不在空闲模式时退出多选
        if (adapter.getMode() != SelectableAdapter.Mode.IDLE && mActionModeHelper != null) {
            mActionModeHelper.destroyActionModeIfCan();
        }

        //当加载结束后
        if (!pullDown && isLoadFinished) {
            adapter.onLoadMoreComplete(null);
            return;
        }

        StringCallback callback = new StringCallback() {
            @Override
            public void onRequestFinish() {
                mSwipeRefreshLayout.setRefreshing(false);
                adapter.onLoadMoreComplete(null);
            }

            @Override
            public void onRequestStart() {
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // Undoes the increment made for this load-more, so the next scroll retries the
                // same page.
                if (!pullDown) {
                    mPageNum--;
                }
                Toast.makeText(YXGApp.sInstance, "获取收入列表失败，失败原因：" + message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String response) {
                // The parser follows the same branching as the request below. Type 4 expects a
                // list of WithDrawModel; status 9 or a nonzero type expects a CashTotalModel;
                // every other case expects an AutoSettle list, which is also kept in mBase.
                Base model = null;
                if (type == 4) {
                    model = Parse.parse(response, new TypeToken<Base<List<CashModel.WithDrawModel>>>() {
                    }.getType());
                } else if (status == 9) {

                    model = Parse.parse(response, new TypeToken<Base<CashTotalModel>>() {
                    }.getType());
                } else if (type != 0) {
                    model = Parse.parse(response, new TypeToken<Base<CashTotalModel>>() {
                    }.getType());
                } else {
                    model = Parse.parse(response, new TypeToken<AutoSettle<List<CashListModel>>>() {
                    }.getType());
                    mBase = model;
                }
                // An unparseable response returns here, leaving the list and page counter
                // unchanged and showing no message.
                if (model == null) {
                    return;
                }
                if (0 == model.getRet()) {
                    if (status == 10086) {
                        CommonUtils.postEvent(new TotalCountModel(0, tabIndex, 10002, 10002, model.getMsg()));
                    }
                    List data = null;
                    if (model.getElement() instanceof List) {
                        data = (List) model.getElement();
                    } else if (model.getElement() instanceof CashTotalModel) {
                        mTotalModel = (CashTotalModel) model.getElement();

                        data = status == 9 ? mTotalModel.appeallist : mTotalModel.orderlist;
                        if (getActivity() != null) {
                            CashViewModel keysViewModel = new ViewModelProvider(getActivity(), new CashViewModel.Factory(YXGApp.sInstance, 0)).get(CashViewModel.class);
                            keysViewModel.setData(mTotalModel, 0);
                        }
                    }

                    // With mPageSize 20, a page of 20 rows keeps loading enabled, while 13 rows or
                    // a null list marks the end.
                    isLoadFinished = data == null || data.size() < mPageSize;

                    // A pull-down replaces the accumulated data. A load-more appends, and an empty
                    // page only shows a toast.
                    if (pullDown) {
                        CashListFragment.this.data.clear();
                        if (data != null) {
                            CashListFragment.this.data.addAll(data);
                        }
                        generateData();
                    } else {
                        if (data == null || data.size() == 0) {
                            Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_3540), Toast.LENGTH_SHORT).show();
                        } else {
                            addData(data);
                        }
                    }
                    // Re-applies the preselected ids after every successful load, because the
                    // rebuild replaced all adapter items.
                    selectCashItem();
                } else {
                    if (!pullDown) {
                        mPageNum--;
                    }
                    Toast.makeText(YXGApp.sInstance, "获取列表失败，失败原因：" + model.getMsg(), Toast.LENGTH_LONG).show();
                }
                // Runs after every parsed response, successful or not. On the paylist tab 0 it
                // returns the adapter to idle, so taps open details until a long click turns
                // selection back on.
                if (realTitle.equals(YXGApp.getIdString(R.string.batch_format_string_3541)) && tabIndex == 0) {
                    adapter.setMode(SelectableAdapter.Mode.IDLE);
                }
            }
        };
        // The first load runs before initView creates the date view, so it always uses
        // DateModel(true); later loads read the view's current model.
        DateModel model;
        if (null == dateActionView) {
            model = new DateModel(true);
        } else {
            model = dateActionView.getModel(null);
        }
        model.datatype = dateType;
        // A type 4 list cannot load without mCashModel, and it returns without sending a request.
        if (type == 4) {
            if (null == mCashModel) {
                return;
            }
            Network.getInstance().getAppealHistory(mCashModel.id, callback);

        } else if (type != 0) {
            int realType = changeType(type);
            // Type 2 publishes its date model through the static CashPagerFragmentNew.sDateModel,
            // and other nonzero types replace theirs with that stored one, so they follow the date
            // range last used by a type 2 list.
            if (2 == type) {
                CashPagerFragmentNew.sDateModel = model;
            } else {
                model = CashPagerFragmentNew.sDateModel;
            }
            Network.getInstance().getCashList(model, realType, mPageSize, mPageNum, callback);
        } else {

            //待提现：status 为0 且 tab=2，或 status = 10086
            if ((status == 0 && tabIndex == 2) || status == 10086) {
                // The API tab is tabIndex + 1, and the boolean flag is true only for status 0 on
                // tab 2.
                Network.getInstance().getPaylist(model, tabIndex + 1, status == 0 && tabIndex == 2, checkorder, mPageSize, mPageNum, callback);

                // realTitle is assigned after the request is sent, and the callback compares it
                // once the response arrives.
                if (tabIndex == 0) {
                    realTitle = YXGApp.getIdString(R.string.batch_format_string_3541);
                }
            } else if (9 == status) {
                Network.getInstance().getAppealList(model, tabIndex, mPageSize, mPageNum, callback);
            } else {
                Network.getInstance().getIncome(model, tabIndex, dataType, mPageSize, mPageNum, callback);
            }
        }
    }

    /**
     * 恢复之前选择
     */
    private void selectCashItem() {
        // Looks each id up in data by passing a CashListModel built from that id to indexOf. The
        // index found is used directly as the adapter position, which lines up only when every
        // entry in data produced one item.
        if (null != selectedIds && selectedIds.length > 0) {
            for (String id : selectedIds) {
                CashListModel model = new CashListModel(id);
                int index = data.indexOf(model);
                if (-1 != index) {
                    adapter.addSelection(index);
                }
            }
            if (canSelect() && mActionModeHelper != null) {
                mActionModeHelper.updateContextTitle(adapter.getSelectedItemCount());
            }
        }

    }

    /**
     * Collects the selected CashItems into the static models list and sums their prices. A price
     * that fails to parse is logged and left out of the sum, and the total is formatted to two
     * decimals, so 12.5 and 7.25 give "19.75". The pay screen is started with request code 100,
     * which onActivityResult handles.
     */
    private void startPay() {
        final List<Integer> selectedItems = adapter.getSelectedPositions();
        float price = 0.0f;
        if (selectedItems != null && selectedItems.size() > 0) {
            models.clear();
            for (int pos : selectedItems) {
                eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(pos);
                if (item instanceof CashItem) {
                    models.add(((CashItem) item).getModel());
                    try {
                        price += ExtensionsKt.getFloat(((CashItem) item).getModel().getPrice());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            Intent intent = HelpUtils.generateSpecialIntent(getContext(), -1, PayCashFragment.class.getName());
            intent.putExtra("pay_prices", String.format(Locale.getDefault(), "%.2f", price));
            startActivityForResult(intent, 100);
        } else {
            if (mActionModeHelper != null) {
                mActionModeHelper.destroyActionModeIfCan();
            }
            ToastUtils.showShort(YXGApp.getIdString(R.string.batch_format_string_3535));
        }
    }

    /**
     * Sums the prices of the selected CashItems, using the same parsing as startPay but without
     * touching models. updateContextTitle calls it for every new title, and an empty selection
     * also ends the action mode.
     */
    private float totalPrice() {
        final List<Integer> selectedItems = adapter.getSelectedPositions();
        float price = 0.0f;
        if (selectedItems != null && selectedItems.size() > 0) {
            for (int pos : selectedItems) {
                eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(pos);
                if (item instanceof CashItem) {
                    try {
                        price += ExtensionsKt.getFloat(((CashItem) item).getModel().getPrice());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            if (mActionModeHelper != null) {
                mActionModeHelper.destroyActionModeIfCan();
            }
        }
        return price;
    }

    @Override
    public void initView(View view) {
        // The binding is cast from the base class field, so the layout set in onCreate must match
        // CashListFragmentBinding.
        cashBinding = (CashListFragmentBinding) dataBinding;
        data = new ArrayList<>();
        if (canSelect()) {
            // Built only in selectable mode, with the payment menu and MULTI as the default mode.
            // The override rewrites both the action-mode title and the bottom text with the count
            // and the total price.
            mActionModeHelper = new ActionModeHelper(adapter, R.menu.menu_paycash, this) {
                @Override
                public void updateContextTitle(int count) {
                    Spanned result = Html.fromHtml(getString(R.string.action_selected_cash, count, totalPrice()));
                    if (mActionMode != null) {
                        mActionMode.setTitle(result);
                    }

                    cashBinding.selectedTv.setText(result);

                    // The select-all button becomes checked only when the selected count equals
                    // the adapter's item count, and isSelectAll follows it.
                    if (count == adapter.getItemCount()) {
                        cashBinding.selectAllRb.setChecked(true);
                        isSelectAll = true;
                    } else {
                        isSelectAll = false;
                        cashBinding.selectAllRb.setChecked(false);
                    }
                }
            }.withDefaultMode(SelectableAdapter.Mode.MULTI);
        }


        // The click either selects everything or clears the selection, depending on isSelectAll,
        // and then refreshes the title with the matching count.
        cashBinding.selectAllRb.setOnClickListener(view2 -> {
            LogUtils.LOGD(TAG, "selectAllRb onclick isChecked=" + cashBinding.selectAllRb.isChecked());
            if (!isSelectAll) {
                adapter.selectAll();
                if (mActionModeHelper != null) {
                    mActionModeHelper.updateContextTitle(adapter.getItemCount());
                }

            } else {
                adapter.clearSelection();
                if (mActionModeHelper != null) {
                    mActionModeHelper.updateContextTitle(0);
                }

            }
        });


        // In selectable mode the next button starts payment, and for nonzero types it shows a
        // toast. Type 0 lists outside selectable mode do nothing on click.
        cashBinding.actionNext.setOnClickListener(view1 -> {
            if (canSelect()) {

                startPay();
            } else if (type != 0) {
                ToastUtils.showShort(YXGApp.getIdString(R.string.batch_format_string_3536));
            }
        });
        bottomContainer = view.findViewById(R.id.cash_bottom_container);
        // The bottom bar is shown only in selectable mode, and the select-all button only for type
        // 0 lists.
        bottomContainer.setVisibility(canSelect() ? View.VISIBLE : View.GONE);
        cashBinding.selectAllRb.setVisibility(type == 0 ? View.VISIBLE : View.GONE);

        mSwipeRefreshLayout = view.findViewById(R.id.cash_swipelayout);
        initRefreshView(mSwipeRefreshLayout, this);

        listView = view.findViewById(R.id.cash_list);
        // The orientation is overridden to always report vertical.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public int getOrientation() {
                return LinearLayoutManager.VERTICAL;
            }
        };
        listView.setLayoutManager(layoutManager);

        listView.setItemAnimator(new DefaultItemAnimator());
        totalTv = view.findViewById(R.id.cash_total_tv);

        adapter.addListener(this);
        adapter.setAutoScrollOnExpand(false)
                .setNotifyMoveOfFilteredItems(true)
                .setNotifyChangeOfUnfilteredItems(true)
                .setAnimationOnReverseScrolling(false)
                .setMode(SelectableAdapter.Mode.MULTI);

        // With a ProgressItem footer and threshold 1, onLoadMore fires when the last item nears
        // the screen, and it asks for the next page.
        adapter.setEndlessScrollListener(this, new ProgressItem());
        adapter.setEndlessScrollThreshold(1);
        adapter.setAutoCollapseOnExpand(true);
        initRecyclerView(listView, adapter, false);
        listView.setHasFixedSize(true);

        Button getCashBtn = view.findViewById(R.id.cash_get_btn);
        getCashBtn.setOnClickListener(view12 -> {
            // Withdrawal opens only when the global sTotalCash is at least 100; below that a toast
            // is shown.
            if (YXGApp.sTotalCash < 100) {
                Toast.makeText(YXGApp.sInstance, "余额大于100时才能提现", Toast.LENGTH_LONG).show();
            } else {
                HelpUtils.showGetCash(getActivity(), userModel.getMobile());
            }
        });

        listView.setAdapter(adapter);

        // This first load runs while dateActionView is still null, so it uses the default date
        // model.
        loadNewData(true);
        // The date picker and sort spinner are added only for type 0 lists with status 0, or with
        // status 10086 on tab 2.
        if (0 == type && (status == 0 || (status == 10086 && tabIndex == 2))) {
            dateActionView = new DateActionView(this);
            ((ViewGroup) (view.findViewById(R.id.cash_top_container))).addView((View) dateActionView);


            // The sort spinner is shown only when Common's check returns false. Its entry ids "2",
            // "1" and "0" become dateType.
            if (!Common.isSkyworth()) {
                cashBinding.sortType.setVisibility(View.VISIBLE);
                List<IdNameItem> list = new ArrayList<>();
                list.add(new IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_3537)));
                list.add(new IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_3538)));
                list.add(new IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_3539)));
                // This local adapter only feeds the spinner; the field adapter still drives the
                // list.
                BaseListAdapter adapter = new BaseListAdapter(list, requireContext());
                cashBinding.sortType.setAdapter(adapter);
                // Spinners normally report their first entry once after layout, so dateType
                // usually changes from "1" to "2" right away and a second load follows the initial
                // one.
                cashBinding.sortType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        IdNameItem item = (IdNameItem) cashBinding.sortType.getSelectedItem();
                        if (null != item) {
                            dateType = item.itemId;
                        }
                        loadNewData(true);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            } else {
                cashBinding.sortType.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Selection and payment are enabled only on tab 0 with status 10086.
     */
    private boolean canSelect() {
        return tabIndex == 0 && status == 10086;
    }


    @Override
    public TopBarActionModel getTitle() {
        String title = YXGApp.getIdString(R.string.batch_format_string_3550);
        if (type == 1) {
            title = YXGApp.getIdString(R.string.batch_format_string_3551);
        } else if (type == 2) {
            title = YXGApp.getIdString(R.string.batch_format_string_3550);
        } else if (type == 3) {
            title = YXGApp.getIdString(R.string.batch_format_string_3553);
        } else if (type == 9) {
            title = YXGApp.getIdString(R.string.batch_format_string_3554);
        } else if (type == 4) {
            title = YXGApp.getIdString(R.string.batch_format_string_3555);
        } else if (status == 10086 || (status == 0 && tabIndex == 2)) {
            title = YXGApp.getIdString(R.string.batch_format_string_3541);
        }
        if (Common.isSkyworth()) {
            title = title + "(不含税)";
        }
        return new TopBarActionModel(title);
    }

    @Override
    public void onUpdateEmptyView(int size) {

    }

    /**
     * On the paylist tab with no action mode running, the adapter is first forced to idle. If the
     * adapter is still selecting, the tap only toggles selection; otherwise it opens the record.
     * Appeals open AppealDetailFragment in mode 1, an autosettle value of "2" opens
     * SingleFragmentActivity with the id and order number, and everything else opens
     * CashDetailFragment. The method always returns false outside selection.
     */
    @Override
    public boolean onItemClick(View view, int position) {
        Common.showLog("tab mode " + adapter.getMode() + "外外外 " + realTitle + " " + tabIndex);

        if (realTitle.equals(YXGApp.getIdString(R.string.batch_format_string_3541)) && tabIndex == 0
                && (mActionModeHelper == null || mActionModeHelper.getActionMode() == null)) {
            adapter.setMode(SelectableAdapter.Mode.IDLE);
            Common.showLog("tab mode " + adapter.getMode() + YXGApp.getIdString(R.string.batch_format_string_3544));
        }
        if (adapter.getMode() != SelectableAdapter.Mode.IDLE && mActionModeHelper != null) {
            boolean handled = mActionModeHelper.onClick(position);
            LogUtils.LOGD(TAG, "Last activated position " + mActionModeHelper.getActivatedPosition());
            return handled;
        }
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return false;
        }
        if (item instanceof CashItem) {
            CashListModel model = ((CashItem) item).getModel();
            LogUtils.LOGD(TAG, "onItemClick position=" + position + ",cashListModel=" + model);
            if (model.isAppeal()) {
                startActivity(HelpUtils.generateTypeIntent(getContext(), -1, AppealDetailFragment.class.getName()).putExtra("cash_extra", model).putExtra("arg_issky", (userModel.isSky() || HelpUtils.isSky())).putExtra("mode", 1));
            } else {

                // mBase is set only by type 0 responses, so lists of other types always take the
                // CashDetailFragment branch.
                if (mBase instanceof AutoSettle && "2".equals(((AutoSettle) mBase).getAutosettle())) {
                    Common.showLog(YXGApp.getIdString(R.string.batch_format_string_3545));

                    Intent intent = new Intent(getContext(), SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_3545));
                    intent.putExtra("cash id", model.id);
                    intent.putExtra("orderno", model.orderno);
                    startActivity(intent);

                } else {
                    Common.showLog(YXGApp.getIdString(R.string.batch_format_string_3547));

                    startActivity(HelpUtils.generateTypeIntent(getContext(), -1, CashDetailFragment.class.getName()).putExtra("cash_extra", model).putExtra("arg_issky", (userModel.isSky() || HelpUtils.isSky())));
                }
            }
        }
        return false;
    }


    @Override
    public void onItemLongClick(int position) {
        LogUtils.LOGD(TAG, "onItemLongClick position = " + position + ", mode = " + adapter.getMode());

        // A long click re-enables MULTI mode that the paylist branch switched off.
        if (realTitle.equals(YXGApp.getIdString(R.string.batch_format_string_3541))) {
            adapter.setMode(SelectableAdapter.Mode.MULTI);
        }

        // This condition is the same as canSelect(), so mActionModeHelper is non-null here and it
        // starts the action mode. Any other list copies the row's order fields to the clipboard as
        // one text.
        if (status == 10086 && tabIndex == 0) {
            mActionModeHelper.onLongClick((androidx.appcompat.app.AppCompatActivity) getActivity(), position);
        } else {
            eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(position);
            if (item == null) {
                return;
            }
            if (item instanceof CashItem) {
                CashListModel model = ((CashItem) item).getModel();
                String content = "工单号='" + model.orderno + "', 用户名='" + model.name + "', 用户地址='" + model.address + "', 用户电话='" + model.mobile + "', 机器型号='" + model.getMachine() + "', 完单时间='" + model.finishtime + "'";
                if (YXGApp.sInstance.getClipBoard() != null) {
                    YXGApp.sInstance.getClipBoard().setPrimaryClip(ClipData.newPlainText(YXGApp.getIdString(R.string.batch_format_string_3549), content));
                }
            }

        }


    }


    @Override
    public void noMoreLoad(int newItemsSize) {

    }

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // Endless scrolling requests the next page, and loadNewData increments mPageNum first.
        loadNewData(false);
    }

    @Override
    public void onRefresh() {
        loadNewData(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.LOGD(TAG, "onActivityResult requestCode=" + requestCode);
        // Request code 123 carries a new date model back to the date view and reloads from page 1.
        // Code 100 is the pay screen returning, which reloads and posts a PAY TotalTabModel event.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 123) {
                if (dateActionView != null) {
                    if (data.hasExtra("date_model")) {
                        dateActionView.setModel((DateModel) data.getSerializableExtra("date_model"));
                        loadNewData(true);
                    }
                }
            } else if (requestCode == 100) {
                loadNewData(true);
                CommonUtils.postEvent(new TotalTabModel(1, TotalType.PAY, 10002));
            }
        }
    }


    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {

        if (getActivity() == null) {
            return false;
        }
        if (Utils.hasMarshmallow()) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorAccentDark_light, getActivity().getTheme()));
        } else if (Utils.hasLollipop()) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorAccentDark_light));
        }
        showActionBtn(true);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Hides and disables the second menu item, so the menu must hold at least two items.
        // Returning false reports that nothing else changed.
        menu.getItem(1).setVisible(false);
        menu.getItem(1).setEnabled(false);
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The menu's next action only logs; payment starts from the bottom next button instead.
        if (itemId == R.id.action_next) {
            LogUtils.LOGD(TAG, "action_next clicked");
            return true;
        } else if (itemId == R.id.action_select_all) {
            adapter.selectAll();
            if (mActionModeHelper != null) {
                mActionModeHelper.updateContextTitle(adapter.getSelectedItemCount());
            }
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        if (getActivity() == null) {
            return;
        }
        if (Utils.hasMarshmallow()) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark_light, getActivity().getTheme()));
        } else if (Utils.hasLollipop()) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark_light));
        }
        showActionBtn(false);
    }

    /**
     * Swipe-refresh is off while the action mode is shown. On exit, the shown text is reset
     * through updateContextTitle(0).
     */
    public void showActionBtn(boolean show) {
        mSwipeRefreshLayout.setEnabled(!show);
        if (!show && null != mActionModeHelper) {
            mActionModeHelper.updateContextTitle(0);
        }
    }


    @Override
    public void setSwipeToRefreshEnabled(boolean enable) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(enable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.getEventBus().unregister(this);
        if (receiver != null) {
            LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recordCustomerChange(TotalTabModel model) {
        if ((TotalType.PAY == model.type || TotalType.CASH == model.type) && model.tabIndex == tabIndex) {
            loadNewData(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
