/*
 * Shows a paged, searchable list of orders, claims or inventory records for one role and
 * statistics tab, and lets some roles batch-select orders for depot in or out. loadNewData, the
 * search box, the search button and the scan result all go through searchOrLoadOrder, which picks
 * a Network call by role and search mode and passes the shared callback. The callback parses the
 * reply into the model type that the role and state imply, replaces or appends to data, and
 * rebuilds the adapter items through generateInnerData. isPullDown, mPageNum and isLoadFinished
 * carry paging state from each request to its reply. A local broadcast receiver, registered in
 * onCreate and removed in onDestroy, triggers onRefresh.
 */
package com.cyvoro.worker.ui.myorder;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.baidu.location.BDLocation;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.OrderListFragmentBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.ClaimModel;
import com.cyvoro.worker.model.InventoryModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.ProgressItem;
import com.cyvoro.worker.model.StatisticsModel;
import com.cyvoro.worker.model.flexiblemodel.ClaimItem;
import com.cyvoro.worker.model.flexiblemodel.InventoryItem;
import com.cyvoro.worker.model.flexiblemodel.OrderItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.SkyActionView;
import com.cyvoro.worker.widget.dialog.ClaimDialog;
import com.cyvoro.worker.widget.dialog.DepotInDialog;
import com.cyvoro.worker.widget.dialog.DepotOutDialog;
import com.cyvoro.worker.widget.dialog.InventoryDialog;

import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class InnerAcceptFragment extends OrderBaseFragment implements View.OnClickListener, FragmentModel {
    public static final String TAG = LogUtils.makeLogTag(com.cyvoro.worker.ui.myorder.InnerAcceptFragment.class);

    /**
     * When true, every request takes the search branch of searchOrLoadOrder, even a plain
     * pull-down or load-more.
     */
    private boolean isSearch;

    /**
     * Tab filter read from the arguments; its state, type, desc and title drive the request
     * parameters, the parsed model type, the action buttons and the title.
     */
    private StatisticsModel mModel;

    private OrderListFragmentBinding listBinding;

    private String query;

    /**
     * role selects the endpoint and item behaviour; roleType comes from the "is_head" argument and
     * defaults to 0.
     */
    private int role, roleType;

    /**
     * Raw models gathered across all loaded pages. It is created in onActivityCreated, so it is
     * null before then, and it is the source from which the adapter items are rebuilt.
     */
    private List<BaseListAdapter.IdNameItem> data;

    private BroadcastReceiver orderStatusReceiver;

    /**
     * Packs the arguments that onCreate reads back. The StatisticsModel built here carries only
     * the state, so its type and desc stay at their defaults. No "query" or "is_head" key is
     * stored, so the query starts empty and roleType is 0.
     */
    public static com.cyvoro.worker.ui.myorder.InnerAcceptFragment getInstance(int position,int status,int role,boolean searchFlag) {
        com.cyvoro.worker.ui.myorder.InnerAcceptFragment innerFragment = new com.cyvoro.worker.ui.myorder.InnerAcceptFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("tab_index", position);
        mBundle.putInt("status",status);
        mBundle.putInt("role", role);
        mBundle.putBoolean("is_search", searchFlag);
        StatisticsModel model = new StatisticsModel();
        model.state = status;
        mBundle.putSerializable("statistics_extra", model);
        innerFragment.setArguments(mBundle);
        return innerFragment;
    }


    /**
     * Returns true on the first item whose lower-cased toString contains query. The query is used
     * as given, so it must already be lower case to match. Null data gives false, and an empty
     * query matches any item.
     */
    private boolean hasLocalData(List<BaseListAdapter.IdNameItem> data, String query) {
        if (data == null) return false;
        boolean hasData = false;
        for (BaseListAdapter.IdNameItem item : data) {
            if (item.toString().toLowerCase().contains(query)) {
                hasData = true;
                break;
            }
        }
        return hasData;
    }


    /**
     * Roles 7 and 8 use the claim endpoints and parse replies as ClaimModel.
     */
    private boolean isClaim() {
        return role == 7 || role == 8;
    }

    /**
     * Appends a page to data but drops incoming items whose non-null id already appears in data,
     * so existing entries keep their place. For example, data ids [A,B] and incoming [B,C] give
     * [A,B,C]. The passed list is modified. Items with a null id are never treated as duplicates.
     */
    private <T extends BaseListAdapter.IdNameItem> void addData(List<T> elements) {
        if (elements != null && elements.size() > 0) {
            List<BaseListAdapter.IdNameItem> tempList = new ArrayList<>();
            for (BaseListAdapter.IdNameItem iditem : data) {
                for (T item : elements) {
                    if (item.getId() != null && item.getId().equals(iditem.getId())) {
                        tempList.add(item);
                        break;
                    }
                }
            }
            if (tempList.size() > 0) {
                elements.removeAll(tempList);
            }
            data.addAll(elements);
        }
    }

    /**
     * Shows the empty view only when data holds nothing; otherwise it hides the empty view and
     * shows the list.
     */
    private void showEmpty(boolean refreshError) {
        if (data != null && data.size() > 0) {
            mEmptyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the shared datas list in place, one flexible item per recognised model type.
     * Elements of any other type are skipped. index still counts them, so an item's index is its
     * position in elements, not in datas.
     */
    public List<AbstractFlexibleItem> generateInnerData(List<BaseListAdapter.IdNameItem> elements,int role){
        if(datas == null){
            datas = new ArrayList<AbstractFlexibleItem>();
        }else
            datas.clear();

        AbstractFlexibleItem item;
        int index = -1;
        for (BaseListAdapter.IdNameItem element : elements) {
            index++;
            item = null;
            if(element instanceof ClaimModel) {
                ClaimModel claimModel = (ClaimModel) element;
                item = new ClaimItem(claimModel.getOrderModel(), claimModel, index, role, false);
            }else if(element instanceof OrderModel ) {
                item = new OrderItem((OrderModel) element, index, status,  role, false);
            }else if(element instanceof InventoryModel ) {
                InventoryModel inventoryModel = (InventoryModel) element;
                item = new InventoryItem(inventoryModel.getOrderModel(), inventoryModel, index, role, false);
            }
            if(item != null)
                datas.add(item);
        }
        // The adapter is notified here, and the caller then also passes the same list to
        // updateDataSet.
        adapter.notifyDataSetChanged();
        return datas;
    }


    /**
     * Uses the tab model's title when arguments supplied one, else the generic accept hint.
     */
    @Override
    public TopBarActionModel getTitle() {
        if(mModel != null)
            return new TopBarActionModel(mModel.title);
        else
            return new TopBarActionModel( YXGApp.getIdString(R.string.accept_hint));
    }

    /**
     * Read by processResult and onFailure to decide whether the reply replaces data or is appended
     * to it. It is set again on every request.
     */
    private boolean isPullDown = true;

    private void searchOrLoadOrder(boolean isPullDown) {
        searchOrLoadOrder(isPullDown, false);
    }


    /**
     * isManual forces the search branch with the current text, as the search button, the editor
     * action and a scan result do. Otherwise the endpoint depends on role: role 6 driver orders,
     * roles 7 and 8 preclaims, anything else depot orders.
     */
    private void searchOrLoadOrder(boolean isPullDown, boolean isManual) {
        this.isPullDown = isPullDown;
        String query = listBinding.skyHeaderLl.innerSearchEt.getText().toString().trim();
        if (!isSearch && !isManual) {
            if (role == 6) {
                Network.getInstance().getDriverOrder(userModel, mModel.state, mModel.type, mPageSize, mPageNum, callback);
            }else if (isClaim()) {
                Network.getInstance().getPreclaims(userModel, mModel.type, mModel.desc,mPageSize, mPageNum, callback);
            } else {
                Network.getInstance().getDepotOrders(userModel, "" + mModel.state, mModel.type, "" + role, mPageSize, mPageNum, callback);
            }
        } else {
            // The group label sent with an order search: "all" by default, "completed" for roles 5
            // and 6, "cancel" for role 3.
            String group_type = YXGApp.getIdString(R.string.tab_list_all);
            if(role == 5 ||
                    role == 6){
                group_type = YXGApp.getIdString(R.string.tab_list_completed);
            }
            if(role == 3){
                group_type = YXGApp.getIdString(R.string.tab_list_cancel);
            }

            if (isClaim()) {
                // The role sent is remapped only for role 7 with roleType 0, which sends "4". Role
                // 8 sends "8", and role 7 with roleType 1 sends "7".
                Network.getInstance().searchClaim(userModel, query, mModel.desc, "" + ((role == 7 && roleType == 0) ? 4 : role), mModel.type, mPageSize, mPageNum, callback);

            } else {
                Network.getInstance().searchOrder(userModel, query, group_type, "" + mModel.state, mModel.type, mPageSize, mPageNum, callback);
            }


        }
    }

    /**
     * Parses with the type that matches the request: ClaimModel for claim roles, InventoryModel
     * when the tab state is 5, OrderModel otherwise. A null parse returns without touching data or
     * the load-finished flag.
     */
    private <T extends BaseListAdapter.IdNameItem> void processResult(String orderResult) {
        Base<List<T>> orders = null;
        if(isClaim()) {
            orders = Parse.parse(orderResult, new TypeToken<Base<List<ClaimModel>>>() {
            }.getType());
        }else if (mModel != null && mModel.state == 5) {
            orders = Parse.parse(orderResult, new TypeToken<Base<List<InventoryModel>>>() {
            }.getType());
        } else {
            orders = Parse.parse(orderResult, new TypeToken<Base<List<OrderModel>>>() {
            }.getType());
        }

        if (orders == null) {
            return;
        }

        if (orders.getRet() == 0) {
            if (mTotalCountCallback != null) {
                // On success the reply's msg carries the total count, which goes to the tab
                // callback and to the base class.
                mTotalCountCallback.setTotalCount(status, orders.getMsg());
            }
            freshTotalCount(orders.getMsg());
            // With mPageSize 10, a page of 7 rows (or a null list) marks loading as finished, and
            // loadNewData stops further load-more calls.
            isLoadFinished = (orders.getElement() == null || orders.getElement().size() < mPageSize);
            if (isPullDown) {
                data.clear();
                if (orders.getElement() == null || orders.getElement().size() == 0) {

                } else
                    data.addAll(orders.getElement());
            } else {
                // An empty load-more page shows a toast and returns before the items are rebuilt.
                // onRequestFinish still ends the load-more indicator.
                if (orders.getElement() == null || orders.getElement().size() == 0) {
                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.no_more_data), Toast.LENGTH_SHORT).show();
                    return;
                }
                addData(orders.getElement());
            }
            showEmpty(false);
            adapter.updateDataSet(generateInnerData(data,role));
        } else {
            // When ret is not 0, the existing items are only filtered by the current search text,
            // and the server message is shown.
            String query = listBinding.skyHeaderLl.innerSearchEt.getText().toString().trim();
            adapter.setFilter(query);
            adapter.filterItems();
            Toast.makeText(YXGApp.sInstance, orders.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void freshDistance(BDLocation location) {

    }

    @Override
    public Loader<Cursor> generateLoader(int i) {
        return null;
    }

    @Override
    public void loadFinished(Loader<Cursor> loader, Cursor data) {

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        listBinding = (OrderListFragmentBinding) dataBinding;
        listBinding.skyHeaderLl.saomaIv.setOnClickListener(this);
        listBinding.skyHeaderLl.searchAccept.setOnClickListener(this);
        listBinding.skyHeaderLl.innerSearchEt.setText(query);
        listBinding.skyHeaderLl.innerSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action, not only the search key, starts a manual first-page search.
                // Returning false lets the default action handling continue.
                searchOrLoadOrder(true, true);
                return false;
            }
        });
        listBinding.skyHeaderLl.getRoot().setVisibility(View.VISIBLE);
        SkyActionView skyActionView = new SkyActionView(getContext());
        skyActionView.setState(role, roleType, mModel);
        skyActionView.setListener(view -> {
            // The action button acts only in states 1 to 4: type "9" starts depot out and type "7"
            // starts depot in, both on the current selection.
            if (mModel.state == 2 || mModel.state == 1 || mModel.state == 3 || mModel.state == 4) {
                if ("9".equals(mModel.type)) {
                    depotout();
                } else if ("7".equals(mModel.type)) {
                    depotin();
                }
            }
        }, null, null);
        listBinding.skyActionView.addView(skyActionView);
        adapter.addListener(this);
    }

    @Override
    public void loadNewData(boolean isPullDown) {
        LogUtils.LOGD(TAG, "loadNewData data.size=" + data.size()+",totalCount="+totalCount);
        this.isPullDown = isPullDown;
        if (isPullDown) {
            mPageNum = 1;
        } else
            mPageNum++;

        if (!isPullDown) {
            // isLoadFinished means the last page came back shorter than mPageSize, so the server
            // has no more rows. In that case load-more stops here without a request.
            if (isLoadFinished) {
                adapter.onLoadMoreComplete(null);
                return;
            }
        }

        // Any open selection mode is closed before reloading, because the selected positions would
        // no longer match the rebuilt items.
        if (adapter.getMode() != SelectableAdapter.Mode.IDLE && mActionModeHelper != null) {
            mActionModeHelper.destroyActionModeIfCan();
        }
        searchOrLoadOrder(isPullDown);
    }


    @Override
    public void onActivityCreated(Bundle savedState) {
        LogUtils.LOGD(TAG, "InnerAcceptFragment onActivityCreated role="+role+",roleType="+roleType+", mModel="+mModel);
        super.onActivityCreated(savedState);
        // A threshold of 1 requests the next page when the last item comes into view.
        adapter.setEndlessScrollListener(this, new ProgressItem());
        adapter.setEndlessScrollThreshold(1);
        // data must exist before loadNewData, which logs its size and whose reply adds to it.
        data = new ArrayList<>();
        loadNewData(true);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            role = getArguments().getInt("role", 5);
            query = getArguments().getString("query", "");
            isSearch = getArguments().getBoolean("is_search", false);
            roleType = getArguments().getInt("is_head", 0);
            mModel = (StatisticsModel) getArguments().getSerializable("statistics_extra");
            LogUtils.LOGD(TAG, "InnerAcceptFragment onCreate role="+role+",roleType="+roleType+", mModel="+mModel);
        }
        orderStatusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only this action counts, even though the filter also includes the actions from
                // OrderPicManager. The refresh runs only for the matching status extra value.
                if ("com.android.yixiuge.OrderStatusUpdate".equals(intent.getAction())) {
                    int orderType = intent.getIntExtra("receive_order_status_change_data", 0);
                    if (orderType == 1000011) {
                        onRefresh();
                    }
                }
            }
        };
        IntentFilter intentFilter = OrderPicManager.makeGetIntentFilter();
        intentFilter.addAction("com.android.yixiuge.OrderStatusUpdate");
        // Registered on the application's local broadcast manager and removed in onDestroy, so the
        // receiver lives as long as the fragment instance.
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(orderStatusReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (orderStatusReceiver != null) {
            LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(orderStatusReceiver);
            orderStatusReceiver = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3000 is the request code used when the scanner is started from onClick.
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            //成功扫描，获得二维码内容：
            String result = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(result)) {
                // The scanned text becomes the search text, and a manual search runs on the first
                // page.
                listBinding.skyHeaderLl.innerSearchEt.setText(result.trim());
                searchOrLoadOrder(true, true);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.saoma_iv:
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
                break;
            case R.id.search_accept:
                searchOrLoadOrder(true, true);
                break;
        }
    }


    /**
     * Collects the order numbers of the selected OrderItems into a JSON array string and hands
     * them to the multi depot-in dialog. Selected items of other types are skipped. With no
     * selection, it just closes the selection mode.
     */
    private void depotin() {
        List<Integer> selectedItems = adapter.getSelectedPositions();
        if(selectedItems != null && selectedItems.size() > 0) {
            JSONArray orderBuilder = new JSONArray();
            for (int key : selectedItems) {
                AbstractFlexibleItem item = adapter.getItem(key);
                if (item instanceof OrderItem) {
                   orderBuilder.put(((OrderItem) item).getOrderModel().getOrderno());
                }
            }
            DepotInDialog.depotInMulti(getActivity(),userModel,orderBuilder.toString());
        } else{
           if( mActionModeHelper != null)
            mActionModeHelper.destroyActionModeIfCan();
        }
    }

    private void depotout() {
        List<Integer> selectedItems = adapter.getSelectedPositions();
        if(selectedItems != null && selectedItems.size() > 0) {
            JSONArray orderBuilder = new JSONArray();
            for (int key : selectedItems) {
                AbstractFlexibleItem item = adapter.getItem(key);
                if (item instanceof OrderItem) {
                    orderBuilder.put(  ((OrderItem) item).getOrderModel().getOrderno());
                }
            }
            // The JSON array of order numbers travels in the orderno field of a temporary
            // OrderModel, flagged isServer, to the depot-out dialog.
            OrderModel orderModel = new OrderModel();
            orderModel.setOrderno(orderBuilder.toString());
            orderModel.isServer = true;
            DepotOutDialog depotOutDialog = DepotOutDialog.getInstance(orderModel);
            HelpUtils.showDialog(getActivity(), depotOutDialog, "dialog_depotout");
        } else{
            if( mActionModeHelper != null)
                mActionModeHelper.destroyActionModeIfCan();
        }
    }

    @Override
    public boolean onItemClick(View view, int pos) {
        LogUtils.LOGD(TAG, "onItemClick position=" + pos+", mode="+adapter.getMode());
        //Show as selected the last one clicked
        if (adapter.getMode() != SelectableAdapter.Mode.IDLE && mActionModeHelper != null) {
            boolean handled = mActionModeHelper.onClick(pos);
            LogUtils.LOGD(TAG, "Last activated position " + mActionModeHelper.getActivatedPosition());
            return handled;
        }
        AbstractFlexibleItem item = adapter.getItem(pos);
        if (item == null) {
            return false;
        }

        if (item instanceof ClaimItem) {
            ClaimModel model = ((ClaimItem) item).getClaimModel();
            // A claim opens in dialog type 0 only when roleType is 0 and the claim status is 0.
            // flag is 5, 6 or 7 for roleType 0, 1 or any other value, so roleType 2 gives 7.
            int dialogType = (roleType == 0 && model.status == 0) ? 0 : 1;
            int flag = (roleType == 0) ? 5 : (roleType == 1 ? 6 : 7);
            HelpUtils.showDialog(getActivity(), ClaimDialog.getInstance(model, flag, dialogType, new CCInterface() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {

                }
            }), "claim_dialog");
        } else if (item instanceof InventoryItem) {
            InventoryModel model = ((InventoryItem) item).getInventoryModel();
            // An inventory record opens in dialog type 0 when its status is 0 or 2, and in type 1
            // otherwise. Confirming shows a success toast.
            int dialogType = (model.status == 0 || model.status == 2) ? 0 : 1;
            HelpUtils.showDialog(getActivity() ,InventoryDialog.getInstance(null, model, dialogType, new CCInterface() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    Toast.makeText(getContext(), YXGApp.getIdString(R.string.miniui_msg_success), Toast.LENGTH_SHORT).show();
                }
            }), "claim_dialog");
        } else if (item instanceof OrderItem) {
            OrderItem item1 = (OrderItem) item;
            OrderModel model = item1.getOrderModel();
            // Order items handle their own tap through OrderItem.onItemClick.
            item1.onItemClick(getContext(), model);
        }
        return false;
    }

    @Override
    public void onItemLongClick(int pos) {
        LogUtils.LOGD(TAG, "onItemLongClick position = " + pos+", mode = "+adapter.getMode()+", mModel = "+mModel);
        // Only role 2 can start multi-select: states 1, 3 and 4 with type "9", or state 2 with
        // type "9" or "7". Every other case falls back to the base long-click behaviour.
        if(role == 2){
            if((mModel.state == 3 || mModel.state == 4 || mModel.state == 1) && "9".equals(mModel.type)){
                mActionModeHelper.onLongClick((androidx.appcompat.app.AppCompatActivity) getActivity(),pos);
            }else if((mModel.state == 2 && ("9".equals(mModel.type) || "7".equals(mModel.type)))){
                mActionModeHelper.onLongClick((androidx.appcompat.app.AppCompatActivity) getActivity(),pos);
            }else{
                super.onItemLongClick(pos);
            }
        }else {
            super.onItemLongClick(pos);
        }
    }

    @Override
    public void processTimeSet(int hourOfDay, int minute) {
        // The base call runs first because the date fields passed to changeOrder come from the
        // base class.
        super.processTimeSet(hourOfDay, minute);
        mAlarmTimeClickHandler.changeOrder(mYear, mMonthofYear, mDayofMonth, hourOfDay, minute);
    }

    @Override
    public void showActionBtn(boolean showActionBtn) {
        super.showActionBtn(showActionBtn);
        // The bottom action bar follows the base class's action-button visibility.
        listBinding.skyActionView.setVisibility(showActionBtn ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshOrderRemark(String orderNo, String text) {

    }

    /**
     * Shared by every request this fragment makes, so the reply handling depends on the role, tab
     * state and isPullDown current when the reply arrives.
     */
    public StringCallback callback = new StringCallback() {
        @Override
        public void onSuccess(String result) {
            LogUtils.LOGD(TAG, "searchOrLoadOrder onSuccess result=" + result);
            processResult(result);
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            Log.e(TAG, "searchOrLoadOrder onFailure errorNo=" + errorNo + ",strMsg=" + strMsg);
            if (!isPullDown) {
                mPageNum--;
            }
            // A failed request keeps the current data and updates the empty view. A failed
            // load-more steps back a page, so the next scroll requests the same page again.
            showEmpty(true);
        }


        @Override
        public void onRequestStart() {
            mSwipeRefreshLayout.setRefreshing(true);
        }

        @Override
        public void onRequestFinish() {
            mSwipeRefreshLayout.setRefreshing(false);
            // Always ends the load-more progress item, including after an early return or a
            // failure.
            adapter.onLoadMoreComplete(null);
        }
    };

}
