/*
 * Shows a swipe-to-refresh list of statistics rows for the StatisticsModel passed in its
 * arguments, and opens a detail screen when a row is tapped. onCreate reads the model and
 * registers a local broadcast receiver. initView sets up the refresh layout and adapter and makes
 * the first getStastics request. getStastics picks a Network call from the model's flags, stores
 * the returned list in mModels, and generateData turns each entry into a StaticsticsItem for the
 * adapter. A pull to refresh, or a status broadcast carrying 1000011, repeats the request, and
 * onDestroy unregisters the receiver.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.SwipeRefreshListener;
import com.cyvoro.worker.databinding.FragmentItemStatisticsBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FilterModel;
import com.cyvoro.worker.model.StatisticsModel;
import com.cyvoro.worker.model.flexiblemodel.StaticsticsItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.myorder.InnerAcceptFragment;
import com.cyvoro.worker.ui.myorder.StatisticsOrderFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.Date;
import java.util.List;

/**
 * Implements the adapter's item-click and update callbacks to open details and toggle the empty
 * view, and SwipeRefreshListener so that pulls reach onRefresh.
 */
public class StatisticsItemFragment extends BaseFragment implements View.OnClickListener,
        eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener, SwipeRefreshListener, eu.davidea.flexibleadapter.FlexibleAdapter.OnUpdateListener {
    public static final String TAG = LogUtils.makeLogTag(StatisticsItemFragment.class);

    /**
     * Rows from the last response that had ret 0 and a non-empty list; while this is null,
     * generateData returns without touching the adapter.
     */
    private List<StatisticsModel> mModels;
    private BroadcastReceiver statusReceiver;
    /**
     * Model read from the "statistics_extra" argument; its flags choose the endpoint in
     * getStastics and shape what onItemClick passes on. It is null when no arguments were given.
     */
    private StatisticsModel mModel;
    /**
     * Set by each getStastics run: the model's day when isDateAvailable is true, otherwise today
     * as yyyy-MM-dd; onItemClick copies it into the tapped row's model.
     */
    private String day;

    /**
     * Rebuilds the shared datas list from mModels and hands it to the adapter in one updateDataSet
     * call. Each item gets its position as index (0, 1, 2...) and its content as title.
     */
    private void generateData() {
        if (mModels == null) {
            return;
        }

        datas.clear();
        int i = -1;
        for (StatisticsModel model : mModels) {
            i++;
            // When the parent model has isServer set, every row is also marked isServer and copies
            // the parent's isCash value before its item is built.
            if(mModel!=null&&mModel.isServer){
                model.isServer = true;
                model.isCash = mModel.isCash();
            }
            AbstractModelItem<StaticsticsItem.StatisticsViewHolder> item = new StaticsticsItem(model, i);
            item.setTitle(model.getContent());
            datas.add(item);
        }
        adapter.updateDataSet(datas);
    }

    /**
     * Stores the model under "statistics_extra", the key that onCreate reads back.
     */
    public static StatisticsItemFragment getInstance(StatisticsModel model) {
        StatisticsItemFragment fragment = new StatisticsItemFragment();
        Bundle args = new Bundle();
        args.putSerializable("statistics_extra", model);
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentItemStatisticsBinding statisticsBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_item_statistics;
        if(getArguments() != null){
            mModel = (StatisticsModel) getArguments().getSerializable("statistics_extra");
            LogUtils.LOGD(TAG, "StatisticsItemFragment onCreate model = " + mModel);
        }
        super.onCreate(savedInstanceState);
        // Refreshes only for the OrderStatusUpdate action whose status extra is 1000011; a missing
        // extra reads as 0 and is ignored.
        statusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("com.android.yixiuge.OrderStatusUpdate".equals(intent.getAction())) {
                    int status = intent.getIntExtra("receive_order_status_change_data", 0);
                    if (status == 1000011) {
                        onRefresh();
                    }
                }
            }

        };
        // Starts from OrderPicManager's filter and adds the status action, so any other actions in
        // that filter also reach the receiver and fall through the action check in onReceive.
        IntentFilter filter = OrderPicManager.makeGetIntentFilter();
        filter.addAction("com.android.yixiuge.OrderStatusUpdate");
        // Registered on the application-wide local broadcast manager, so onDestroy must unregister
        // it or the receiver outlives the fragment.
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(statusReceiver, filter);
    }


    @Override
    public void initView(View view) {
        // If the inflated binding is not this fragment's binding type, the hosting activity is
        // closed instead.
        if (!(dataBinding instanceof FragmentItemStatisticsBinding)) {
            getActivity().finish();
            return;
        }

        statisticsBinding = (FragmentItemStatisticsBinding) dataBinding;
        initRefreshView(statisticsBinding.idSwiperefreshlayout, this);
        adapter.setAutoScrollOnExpand(false)
                .setNotifyMoveOfFilteredItems(true)
                .setNotifyChangeOfUnfilteredItems(true)
                .setAnimationOnReverseScrolling(false);

        initRecyclerView(statisticsBinding.recyclerView, adapter, true);
        // Data is only requested when a model was supplied; without one the list stays empty.
        if (mModel != null) {
            getStastics();
        }
    }

    /**
     * Chooses the request in priority order: cash, then driver, then sky-inner (claim list or
     * inner list), otherwise general statistics. A model with isCash() true goes to
     * getFinanceTotal even if isDriver() is also true. Both callback paths stop the refresh
     * spinner.
     */
    private void getStastics(){
        Common.showLog("getStastics aaa");
        if(mModel!=null&&mModel.isDateAvailable()){
            Common.showLog("getStastics ccc "+mModel.day);
            day = mModel.day ;
        }else {
            Common.showLog("getStastics bbb");
            day =  DateUtil.getCurDateStr("yyyy-MM-dd");
        }

        // Fills a missing date with the current time, so that onItemClick can format it as month
        // and day for non-zero states.
        if(mModel!=null&&mModel.date==null){
            Common.showLog("getStastics ddd");
            mModel.date = new Date();
        }

        StringCallback back  = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                statisticsBinding.idSwiperefreshlayout.setRefreshing(false);
                Base<List<StatisticsModel>> base = Parse.parse(result,
                        new com.google.gson.reflect.TypeToken<Base<List<StatisticsModel>>>() {
                        }.getType());
                // Only ret 0 with a non-empty list replaces mModels; otherwise the current rows
                // stay on screen and the server message is shown as a toast.
                if (base.getRet() == 0 && base.getElement() != null && base.getElement().size() > 0) {
                    StatisticsItemFragment.this.mModels = base.getElement();
                    generateData();
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // A failure is only logged, and the list is left as it was.
                Log.d(TAG, String.format("getStastics onFailure strMsg=%1$s", strMsg));
                statisticsBinding.idSwiperefreshlayout.setRefreshing(false);
            }
        } ;

        if(mModel!=null&&mModel.isCash()){
            Network.getInstance().getFinanceTotal(mModel.filterModel,back);
        }else if(mModel!=null&&mModel.isDriver()){
            Network.getInstance().getDriverDatas(userModel, mModel.state, back);
        } else if(mModel!=null&&mModel.isSkyInner()){
            if(mModel.isClaim()) {
                Network.getInstance().getClaimList(userModel,userModel.viewflag,mModel.getClaimType(), back);

            }else {
                Network.getInstance().getInnerList(userModel, mModel.role + "", mModel.state + "", back);
            }
        }else{
            // The computed day is sent only when state is non-zero; state 0, or no model, passes
            // null.
            Network.getInstance().getStastics(userModel, mModel!=null && mModel.state!=0?day:null, back);
        }


    }

    @Override
    public void onClick(View view) {
        // No view ids are handled, so every click reaches the default branch.
        switch (view.getId()) {
            default:
                break;
        }
    }

    /**
     * Copies the parent's day and state into the tapped row's model, builds its description, and
     * starts an intent made by HelpUtils.generateTypeIntent with type 10 for
     * StatisticsOrderFragment. Rows that are not StaticsticsItem return early. Both paths return
     * false.
     */
    @Override
    public boolean onItemClick(View view, int position) {
        final eu.davidea.flexibleadapter.items.AbstractFlexibleItem flexible = adapter.getItem(position);
        StatisticsModel model = null;
        if(flexible instanceof StaticsticsItem) {
            StaticsticsItem item = (StaticsticsItem) flexible;
            model = item.getModel();
        }else{
            return false;
        }
        model.day = day;
        model.state = mModel.state;
        String desc;
        // State 0 uses a fixed string resource; any other state formats the parent's date as month
        // and day.
        if(mModel.state ==0 ){
            desc = YXGApp.getIdString(R.string.batch_format_string_4792);
        }else{
            desc = DateUtil.date2Str(mModel.date, "MM月dd日");
        }
        // Cash models replace that text with getCashDesc and pass on the parent's filter, or a new
        // FilterModel when it has none.
        if(mModel.isCash()){
            desc = mModel.getCashDesc();
            FilterModel model1 = mModel.filterModel;
            if(model1==null){
                model1 = new FilterModel();
            }
            model.filterModel = model1;
        }
        model.desc = desc;

        Intent intent = HelpUtils.generateTypeIntent(getContext(), 10,
                StatisticsOrderFragment.class.getName());

        // Sky-inner models target InnerAcceptFragment with role details and status 1000011, and
        // desc becomes the claim type.
        if(mModel!=null&& mModel.isSkyInner()){
            intent.putExtra("fragment_classname", InnerAcceptFragment.class.getName());
            intent.putExtra("is_search", false);
            intent.putExtra("is_head",mModel.getRoleType());
            intent.putExtra("role",mModel.role);
            intent.putExtra("status", 1000011);
            model.desc = mModel.getClaimType();
        }else if(mModel!=null&& mModel.isCash()){
            intent.putExtra("fragment_classname", FinancePagerFragment.class.getName());
        }
        LogUtils.LOGD(TAG, "onItemClick, model="+model);
        // The row's model, not mModel, travels under the same "statistics_extra" key that onCreate
        // reads.
        intent.putExtra("statistics_extra", model);
        startActivity(intent);
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (statusReceiver != null) {
            LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(statusReceiver);
            // Setting the field to null after unregistering means a later onDestroy skips the
            // unregister call.
            statusReceiver = null;
        }
    }

    @Override
    public void onRefresh() {
        LogUtils.LOGD(TAG, "onRefresh getStastics");
        if (mModel != null) {
            getStastics();
        }
    }

    @Override
    public void onUpdateEmptyView(int size) {
        if (statisticsBinding != null) {
            statisticsBinding.orderEmptyTv.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setSwipeToRefreshEnabled(boolean b) {
        // Ignores calls made before initView has set the binding.
        if(statisticsBinding != null && statisticsBinding.idSwiperefreshlayout !=null){
            statisticsBinding.idSwiperefreshlayout.setEnabled(b);
        }
    }
}
