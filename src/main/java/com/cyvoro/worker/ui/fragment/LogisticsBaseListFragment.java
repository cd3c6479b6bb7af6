/*
 * Shows one page of logistics tracking records in a RecyclerView, loaded ten at a time from
 * Network.getTrack and filtered by the mState passed in the arguments. onCreate reads the
 * arguments, and onCreateView builds the list, the floating action menu and the swipe layout, then
 * starts the first pull-down load and registers a local broadcast receiver. loadNewData is the one
 * path for every load: the first load, a top swipe, a bottom swipe and the broadcast all go
 * through it. Its callback either replaces or extends mOrderList, the list the adapter shows. The
 * receiver registered in onCreateView is unregistered in onDestroyView, so each view lifetime
 * holds at most one.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.LogisticsRecyclerViewAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.model.TrackModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.activities.SelectGoodsActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.dialog.SendbackDialog;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayout;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 */
public class LogisticsBaseListFragment extends Fragment implements SwipyRefreshLayout.OnRefreshListener{
    /**
     * Argument keys read in onCreate; the subclasses' newInstance methods fill them in.
     */
    public static final String ARG_COLUMN_COUNT = "column-count";
    public static final String ARG_STATE = "column-state";
    private static final String TAG = LogUtils.makeLogTag(LogisticsBaseListFragment.class);

    /**
     * Action of the local broadcast that makes every list with a live receiver reload from page
     * one.
     */
    public static final String LOGISTICS_FRESH_ACTION = "com.android.yixiuge.LogisticsStatusUpdate";

    public static final String STATUS_ARGS = "changed_status_key";

    /**
     * mState is the status filter sent with each request, handed to the adapter and reported with
     * the total count; mPageNum is the 1-based page last requested.
     */
    public int mColumnCount  = 1;
    public int mState = 1; //加载数据的状态
    public int mPageNum = 1;

    public final static int mPageSize = 10;
    /**
     * The adapter gets this same list object, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    public List<TrackModel> mOrderList = new ArrayList<>();
    public LogisticsRecyclerViewAdapter mAdapter;
    public OnListFragmentInteractionListener mListener;
    public FloatingActionMenu mActionMenu;
    public TextView mEmptyView;
    /**
     * Held so onDestroyView can unregister it; it is null when no view is live.
     */
    public BroadcastReceiver bd;
    public UserModel userModel;
    public LogisticsFragment.OnDataChanged mOnDataChangedListener;

    public SwipyRefreshLayout mSwipeRefreshLayout;
    /**
     * When true, the floating action menu is hidden and the flag is also passed to getTrack.
     */
    public boolean isNewApi = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once per instance and sent with every request, so a change of user is not seen
        // until the fragment is created again.
        userModel= CommonUtils.getUserInfo(getContext());
        if (getArguments() != null) {
            // A missing column count reads as 0, which onCreateView treats like 1 and lays out as
            // a single list.
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
            mState = getArguments().getInt(ARG_STATE,1);
            isNewApi = getArguments().getBoolean("isNewApi",false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_logistics_page, container, false);
        mEmptyView = (TextView) rootView.findViewById(R.id.order_empty_tv);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.list);

        mActionMenu = rootView.findViewById(R.id.floataction_menu);
        // Touching outside the menu closes it while it is open.
        mActionMenu.setClosedOnTouchOutside(true);
        FloatingActionButton floatingActionButton1 =  rootView.findViewById(R.id.fab1);
        FloatingActionButton floatingActionButton2 = rootView.findViewById(R.id.fab2);

        floatingActionButton1.setOnClickListener(clickListener);
        floatingActionButton2.setOnClickListener(clickListener);
        if (isNewApi){
            mActionMenu.setVisibility(View.GONE);
        }
        // 设置刷新组件
        mSwipeRefreshLayout = (SwipyRefreshLayout) rootView.findViewById(R.id.id_swipyrefreshlayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_font, R.color.orange, R.color.pink);
        mSwipeRefreshLayout.setOnRefreshListener(this);

            Context context = rootView.getContext();
            // Column counts of 0 or 1 give a linear list; larger counts give a grid with that many
            // columns.
            if (mColumnCount <= 1) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(context, mColumnCount));
            }
            recyclerView.setAdapter(mAdapter = new LogisticsRecyclerViewAdapter(getActivity()
                    , mOrderList
                    ,null
                    ,mState));
            recyclerView.addOnScrollListener(new ScrollListnener());

        // The first load starts before the receiver is registered, so a refresh broadcast sent
        // during view creation does not reach this page.
        loadNewData(true);
        initBroad();
        return rootView;
    }

    /**
     * Appends a load-more page but drops incoming records whose id matches one already shown, so
     * overlapping pages don't show a row twice. Example: shown ids a,b and incoming b,c leave the
     * incoming list as c and mOrderList as a,b,c. The caller's list is changed in place.
     */
    private void addData(List<TrackModel> list){
        if(list != null && list.size() > 0){
            List<TrackModel> temp = new ArrayList<TrackModel>();
            for(TrackModel item :mOrderList){
                for(TrackModel it : list){
                    if(it.id.equals(item.id)){
                        temp.add(it);
                        break;
                    }
                }
            }
            if(temp.size() > 0){
                list.removeAll(temp);
            }
            mOrderList.addAll(list);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters from the same application-wide LocalBroadcastManager used in initBroad;
        // clearing bd means a second call does nothing.
        if(bd != null) {
            LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(bd);
            bd = null;
        }
    }

    private void initBroad(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(LOGISTICS_FRESH_ACTION);
        bd = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(LOGISTICS_FRESH_ACTION.equals(intent.getAction())) {
                    loadNewData(true);
                }
            }
        };
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(bd, intentFilter);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(OrderModel item);
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {



        @Override
        public void onClick(View v) {
            // fab1 opens a two-item chooser and fab2 goes straight to the part request; in both
            // cases the menu is toggled afterwards, so it closes once a choice is made.
            switch (v.getId()){
                case R.id.fab1:

                    //使用AlertDialog.Builder类来构造一个对话框
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                    String[] strings ;
                    // The two item labels depend on the same Common flag that, for item 0, picks
                    // between the SendbackDialog and SelectGoodsActivity.
                    if (Common.isSkyworth()){
                        strings = new String[]{YXGApp.getIdString(R.string.batch_format_string_3882)
                                , YXGApp.getIdString(R.string.batch_format_string_3883)
                        };
                    }else {
                        strings = new String[]{YXGApp.getIdString(R.string.batch_format_string_3884)
                                , YXGApp.getIdString(R.string.batch_format_string_3885)
                        };
                    }

                    builder .setItems(strings,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Item 0 either shows SendbackDialog with the data-changed
                                    // listener or opens SelectGoodsActivity with two string
                                    // extras; any other item opens SingleFragmentActivity.
                                    if (which==0){
                                        if (Common.isSkyworth()){
                                            //直接弹出配件变更类型
                                            HelpUtils.showDialog(getActivity()
                                                    , SendbackDialog.getInstance(mOnDataChangedListener), "sendback_dialog");
                                        }else{
                                        Intent intent = new Intent(requireContext(), SelectGoodsActivity.class);
                                        intent.putExtra("method", YXGApp.getIdString(R.string.batch_format_string_3884));
                                        intent.putExtra("fromWhere", YXGApp.getIdString(R.string.batch_format_string_3887));
                                        requireContext().startActivity(intent);
                                        }

                                    }else{
                                        Intent intent = new Intent(getContext(), SingleFragmentActivity.class);
                                        intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_3881));
                                        startActivity(intent);
                                    }
                                }
                            });
                    builder.create().show();
                    break;
                case R.id.fab2:
                    OrderModel orderModel = null;
                    //直接调出对应的申请界面
                    if (userModel.isSky()) {
                        orderModel = new OrderModel();
                        orderModel.setOriginname(YXGApp.getIdString(R.string.batch_format_string_3893));
                    }
                    HelpUtils.startRequestPart(getActivity(), orderModel);
                    break;
            }
            mActionMenu.toggle(true);
        }
    };


    /**
     * 加载新的订单
     */
    private void loadNewData(final boolean isPullDown) {
        // mPageNum moves before the request and a load-more rolls it back on failure or on an
        // empty page, so the next load-more asks for the same page again.
        if (isPullDown)
            mPageNum = 1;
        else
            mPageNum++;

        Network.getInstance().getTrack(userModel, mState,isNewApi, mPageSize, mPageNum, new StringCallback() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // A failed request shows the message, undoes a load-more's page step and stops the
                // spinner, leaving mOrderList as it was.
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
                Log.e(TAG, "getTrack onFailure strMsg = " + strMsg + ",errorNo = " + errorNo);
                if (!isPullDown)
                    mPageNum--;
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG,  "getTrack mState=" + mState + ", onSuccess result = " + result);

                Base<List<TrackModel>> models = Parse.parse(result, new TypeToken<Base<List<TrackModel>>>() {
                }.getType());

                if (models != null) {
                    if (models.getRet() == 0) {
                        // On success msg holds the total record count, not text; it is parsed to
                        // an int and posted in a TotalCountModel together with mState for the tab
                        // counter.
                        int count = ExtensionsKt.getInt(models.getMsg());
                        CommonUtils.postEvent(new TotalCountModel(count, mState, 10001, 10001));
                        // A pull-down replaces the whole list; a null or empty page leaves it
                        // empty, which shows the empty view below.
                        if (isPullDown) {
                            mOrderList.clear();
                            if (models.getElement() != null && models.getElement().size() > 0)
                                mOrderList.addAll(models.getElement());
                        } else {
                            // An empty load-more page shows the end-of-list toast and appends
                            // nothing.
                            if (models.getElement() == null || models.getElement().size() == 0) {
                                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_3894), Toast.LENGTH_SHORT).show();
                                mPageNum--;
                            } else {
                                addData(models.getElement());
                            }
                        }
                        // Runs after both kinds of load, so the empty view is visible exactly when
                        // mOrderList holds no records.
                        if (mOrderList != null && mOrderList.size() > 0) {
                            mEmptyView.setVisibility(View.GONE);
                        } else {
                            mEmptyView.setVisibility(View.VISIBLE);
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // A non-zero ret shows msg as the error text and leaves the list
                        // untouched.
                        Toast.makeText(YXGApp.sInstance, models.getMsg(), Toast.LENGTH_SHORT).show();
                        if (!isPullDown)
                            mPageNum--;
                    }
                }
                // Stops the spinner on every success callback, including when parsing returns
                // null.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Hides the floating menu while the list scrolls toward later items and shows it again when
     * scrolling back.
     */
    public class ScrollListnener extends RecyclerView.OnScrollListener {

        private int state = 0;//记录滚动状态
        private boolean isFirstScroll = true ;//防止滚动状态开始时err


        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            //滚动状态发生变化，切换为新的状态
            if (state != newState){
                // isFirstScroll becomes true only when the change leaves the idle state.
                isFirstScroll = (state == RecyclerView.SCROLL_STATE_IDLE);
                state = newState;
            }

            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The hidden-state checks keep the hide and show animations from restarting on every
            // scroll event in the same direction.
            if (dy > 0 && !mActionMenu.isMenuButtonHidden()) {
                //手指向上滑动
                mActionMenu.hideMenuButton(true) ;
            } else if (dy < 0 && mActionMenu.isMenuButtonHidden()) {
                mActionMenu.showMenuButton(true);
            }
        }

    }


    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A top swipe reloads from page 1; any other direction asks for the next page.
        loadNewData(direction == SwipyRefreshLayoutDirection.TOP);
    }





}
