/*
 * Lists sale items awaiting review, filtered by type and flowType at 20 per page, and lets the
 * user open a review page or post a review result. Row action 0 opens a web page in the browser,
 * and actions 1 and 2 send the result through flowCheckSuccess. On success a Channel addressed to
 * "FragmentBwCheckList" is posted on EventBus. Every instance is registered, so each one, the
 * sender included, gets that Channel in handleEvent. Depending on the channel's object,
 * handleEvent may switch the parent pager's page or set a new flowType, and then it reloads.
 * Registration happens in newInstance or onCreate and ends in onDestroy.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.BwSaleAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.SaleListItem;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;

/**
 * 网点换旧件审核
 **/
public class FragmentBwCheckList extends BaseListFragment<BaseListResponse<SaleListItem>, BwSaleAdapter, SaleListItem> {
    /**
     * The type goes to the adapter, to the log lines and, as a string, to the list request.
     */
    private int type = 0;
    /**
     * An empty default, and the filter sent with the list request and the browser URL; update_list
     * events replace it.
     */
    private String flowType = "";
    /**
     * Defaults to a single space; only the getter and setter use it here.
     */
    private String mTitle=" ";

    public FragmentBwCheckList() {
    }

    /**
     * regist() is called here, after type is set, so its log shows the given type. A fragment the
     * system recreates calls it in onCreate, with type and title from the arguments.
     */
    public static FragmentBwCheckList newInstance(int type, String title) {
        FragmentBwCheckList fragment = new FragmentBwCheckList();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("title", title);
        fragment.setArguments(args);
        // The fields are set directly as well as stored in the arguments; onCreate later reads the
        // same values back from the arguments.
        fragment.setType(type);
        fragment.setTitle(title);
        fragment.regist();
        fragment.setFlowType("");
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A missing "type" falls back to 0, and a missing "title" makes the title null.
        if (getArguments() != null) {
            setType(getArguments().getInt("type", 0));
            setTitle(getArguments().getString("title"));
        }
        // EventBus throws if an object registers twice, and newInstance has already registered
        // this instance, so the check stops a second call.
        if (!EventBus.getDefault().isRegistered(this)) {
            regist();
        }
        // The arguments are read before super.onCreate, so type and title are set before the base
        // fragment's own setup runs.
        super.onCreate(savedInstanceState);
    }

    public String getFlowType() {
        return flowType;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getType() {
        return type;
    }

    @Override
    public void initAdapter() {
        mAdapter = new BwSaleAdapter(allItems, mContext, type);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int action) {
                if (action==0){
                    // The URL carries flowType, the row's order number, the user id and the row's
                    // id as run_id, so it follows the current filter.
                    HelpUtils.startBrowser(mContext, Constant.sitUrl_base +"/Shop/My/check_order?type="+flowType+"&orderno="+allItems.get(position).getOrderno()+"&userid="+mUserModel.getUserid()+"&run_id="+allItems.get(position).getId(),YXGApp.getIdString(R.string.batch_format_string_2795));
                } else if (action==1||action==2){
                    // The action number itself, "1" or "2", is sent as the review result type.
                    checkResult(String.valueOf(action),allItems.get(position));
                }
            }
        });
    }

    private void checkResult(String type, SaleListItem item) {
        Retro.get().flowCheckSuccess(mUserModel.getUserid(),mUserModel.getToken(),type,item.getId(),item.getOrderno())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String data) {
                        // The server's returned string is shown as is.
                        Common.showToast(data);
                        // Only the receiver is set here, and handleEvent in every registered
                        // instance matches on it.
                        Channel<String> channel = new Channel<String>();
                        channel.setReceiver("FragmentBwCheckList");
                        EventBus.getDefault().post(channel);
                    }
                });
    }

    @Override
    public View initView(View view) {
        super.initView(view);
        // The refresh header and the list background use the same color resource.
        mRefreshLayout.setPrimaryColorsId(R.color.recy_bg);
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.recy_bg));
        return view;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public Observable<BaseListResponse<SaleListItem>> initApi() {
        UserModel userInfo = CommonUtils.getUserInfo(mContext);
        // The request sends user id, token, an empty string, flowType, type as text, the current
        // page from nowPage, and a page size of 20.
        return Retro.get().getCheckBwSaleList(userInfo.getUserid(),userInfo.getToken(),"",flowType,String.valueOf(type),nowPage,20);
    }

    public void regist(){
        Common.showLog("FragmentBwCheckList 注册了 "+type);
        EventBus.getDefault().register(this);
    }

    /**
     * MAIN delivery runs this on the main thread, so the pager and the list can be changed here
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel<String> channel){
        Common.showLog("FragmentBwCheckList handleEvent "+type);
        // A contains test, so any receiver text that includes this class name matches, not only an
        // exact one.
        if (channel.getReceiver().contains("FragmentBwCheckList")){
            // For "check_success" the parent pager moves to page index 1, but only when the parent
            // is a FragmentViewPager.
            if ("check_success".equals(channel.getObject())){
                if (getParentFragment() instanceof FragmentViewPager) {
                    ((FragmentViewPager)getParentFragment()).getViewPager().setCurrentItem(1);
                }
            }
            else if ("update_list".equals(channel.getObject())){
                //更新审核状态
                if (getParentFragment() instanceof FragmentViewPager){
                    ((FragmentViewPager)getParentFragment()).setFlowType(String.valueOf(channel.getHands()));
                }
                // The new flowType is set before the reload below, so initApi already sends it;
                // the parent pager gets the same value.
                setFlowType(String.valueOf(channel.getHands()));
            }
            // Runs for every matching channel, whatever its object, including the one checkResult
            // posts.
            getFirstData();

        }
    }

    @Override
    public void onDestroy() {
        Common.showLog("FragmentBwCheckList 解除了 "+type);
        // This runs before super.onDestroy() and pairs with regist() from newInstance or onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
