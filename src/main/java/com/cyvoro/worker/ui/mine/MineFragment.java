/*
 * Builds the profile menu as a FlexibleAdapter list of items from MineHelper followed by a logout
 * button, and routes taps on it. A tap on a text item hands its view type and model to
 * MineHelper.getIntent, a tap on a button item logs out, and a long press acts like a tap. A local
 * broadcast receiver is registered in initView and unregistered in onDestroyView. It turns each
 * new-message broadcast into a server lookup whose result updates or adds to MsgManager and is
 * shown in a MessageDialog. The fields userModel, mDialog, datas, layout and dataBinding are
 * inherited from BaseFragment.
 */
package com.cyvoro.worker.ui.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.OrderAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.FragmentMineBinding;
import com.cyvoro.worker.manager.MsgManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.MineModel;
import com.cyvoro.worker.model.MsgModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.flexiblemodel.ButtonItem;
import com.cyvoro.worker.model.flexiblemodel.TextItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.dialogs.MessageDialog;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.MineHelper;

import java.util.ArrayList;
import java.util.List;

import static com.cyvoro.worker.utils.LogUtils.LOGD;

public class MineFragment extends BaseFragment implements View.OnClickListener, eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener
        , eu.davidea.flexibleadapter.FlexibleAdapter.OnItemLongClickListener {
    private static final String TAG = LogUtils.makeLogTag(MineFragment.class);
    /**
     * Values run from 0 to 8 and from 10 to 41, each distinct.
     */
    public static final int MINE_SETTINGS = 0;
    public static final int MINE_MSG = 1;
    public static final int MINE_LOGISTICS = 2;//查看物流
    public static final int MINE_INCOME = 3;//我的收入
    public static final int MINE_SIGN = 4;//签名
    public static final int MINE_IDENTIFY = 5;//认证信息
    public static final int MINE_BARCODE = 6;//我的二维码
    public static final int MINE_CARD = 7;//我的卡片
    public static final int MINE_STATISTICS_MANAGER = 8;
    public static final int MINE_ORDER = 10;
    public static final int MINE_PAY_CASH = 11;//代付记账
    public static final int MINE_IRCODE = 12;//红外线测试
    public static final int MINE_QUERY = 13;
    public static final int MINE_FIXHELPER = 14;//修复助手
    public static final int MINE_MAC = 15;//MAC地址
    public static final int MINE_STATISTICS = 16;
    public static final int MINE_CALLSERVICE = 17;
    public static final int MINE_WECHAT = 18;
    public static final int MINE_ABOUTUS = 19;
    public static final int MINE_CASHQUERY = 20;//劵流水查询
    public static final int MINE_CHECK = 21;
    public static final int MINE_SKILL = 22;
    public static final int MINE_HISTORY = 23;
    public static final int MINE_SCORE = 24;//积分
    public static final int MINE_USERINFO = 25;
    public static final int MINE_INTRO = 26;
    public static final int MINE_SCAN = 27;
    public static final int MINE_CONTRACT = 28;
    public static final int MINE_PAY = 29;
    public static final int MINE_YAJIN_PAY = 30;
    public static final int MINE_INSURANCE = 31;
    public static final int MINE_TRAINING = 32;
    public static final int MINE_ROBOT = 33;
    public static final int MINE_BANGJIA_CASH = 34;
    public static final int MINE_DOWNLOAD_CENTER = 35;
    public static final int NIUENTAI_SCAN = 36;//扫码收零件
    public static final int MINQI_PART_SEARCH = 37;
    public static final int MINE_NEW_SEARCH = 38;
    public static final int MINE_NEW_WULIAO = 39;//录入物料
    public static final int MINE_MACHINE_ACCOUNT = 40;//生成机台账号
    public static final int MINE_E_CARD = 41;

    private static final int NEW_APK = 1;

    private OrderAdapter mAdapter;
    private BroadcastReceiver newMsgReceiver;
    private RecyclerView mRecyclerView;
    private int newMsgState=0;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    private FragmentMineBinding mineBinding;
    private MineHelper mineHelper;
    private MsgManager mMsgManager;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters from the same LocalBroadcastManager instance used in initView and clears the
        // field, so a second call does nothing; any exception is only printed.
        try {
            if(newMsgReceiver != null){
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(newMsgReceiver);
                newMsgReceiver=null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // layout is assigned before super.onCreate, so the base class sees this fragment's layout
        // if it reads it there.
        layout = R.layout.fragment_mine;
        super.onCreate(savedInstanceState);
        // MsgManager singleton that getNewsInfo uses to add or update messages.
        mMsgManager=MsgManager.getInstance();;
    }

    @Override
    public void initView(View view) {
        // A binding of any other type, or none at all, finishes the host activity instead of
        // building the view, since everything below needs FragmentMineBinding's views.
        if (!(dataBinding instanceof FragmentMineBinding)) {
            getActivity().finish();
            return;
        }
        mineBinding= (FragmentMineBinding) dataBinding;
        mSwipeRefreshLayout=mineBinding.idSwiperefreshlayout;
        // Pull-to-refresh is turned off, matching the empty onRefresh.
        mSwipeRefreshLayout.setEnabled(false);
        mRecyclerView=mineBinding.recyclerMine;
        initializeRecyclerView();

        // Acts only on the new-message action, and only when the broadcast carries a MsgModel
        // under "receive_order_status_change_data"; getNewsInfo then uses the action_type extra to
        // decide between an update and an add.
        newMsgReceiver = new BroadcastReceiver(){
            @Override
            public void onReceive(Context context, Intent intent){
                String action = intent.getAction();
                if ("com.cyvoro.worker.new_msg".equals(action)) {
                    MsgModel mMsgModel= (MsgModel) intent.getSerializableExtra("receive_order_status_change_data");
                    String action_type=intent.getStringExtra("action_type");
                    if (mMsgModel != null) {
                        getNewsInfo(mMsgModel,action_type);
                    }
                }
            }
        };
        // The filter also accepts the action AuthenticationActivity broadcasts after a successful
        // verify, but onReceive ignores anything except the new-message action.
        IntentFilter newMsgIntentFilter = new IntentFilter(AuthenticationActivity.class.getSimpleName());
        newMsgIntentFilter.addAction("com.cyvoro.worker.new_msg");
        // Registered with the application context's manager, so it must be unregistered through
        // that same manager in onDestroyView.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(newMsgReceiver, newMsgIntentFilter);
    }


    private void initializeRecyclerView() {
        mAdapter = new OrderAdapter(getContext(),generateData(), this,0,null);
        // Expandable items open at start without auto-scrolling, and
        // setAnimateToLimit(Integer.MAX_VALUE) keeps item animations on however many items change.
        mAdapter.expandItemsAtStartUp()
                .setAutoScrollOnExpand(false)
                .setAnimateToLimit(Integer.MAX_VALUE)
                //Disable Notification every onItemMove into retained list during sorting/filtering (hide filtered items)
                .setNotifyMoveOfFilteredItems(false)
                .setAnimationOnReverseScrolling(false);
        mRecyclerView.setLayoutManager(createNewLinearLayoutManager());
        mRecyclerView.setAdapter(mAdapter);
        // Not fixed size, because the list can change height as items expand or change.
        mRecyclerView.setHasFixedSize(false); //Size of RV will change
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new SpaceDividerDecorator(getContext(),DividerItemDecoration.VERTICAL));
    }

    /**
     * Adds vertical gaps: larger gaps above the first and last rows, a thin gap between the
     * others, and extra space under the last row.
     */
    public static class SpaceDividerDecorator extends MyDividerItemDecoration{

        public SpaceDividerDecorator(Context appContext, int orientation) {
            super(appContext, orientation);
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Super runs first so its left and right offsets stay; top and bottom are overwritten
            // below.
            super.getItemOffsets(outRect, view, parent, state);
            // A view being removed can report RecyclerView.NO_POSITION (-1), which then gets the
            // 1dp top and no bottom unless the adapter is empty.
            int position=parent.getChildAdapterPosition(view);
            int maxPosition=parent.getAdapter().getItemCount()-1;
            // With five items maxPosition is 4: positions 0 and 4 get 15dp on top, positions 1 to
            // 3 get 1dp, and only position 4 gets 25dp below. A single item is both first and
            // last, so it gets 15dp on top and 25dp below.
            if (position == maxPosition ||position==0) {
                outRect.top =ExtensionsKt.dp2px(YXGApp.sInstance,15f);
            }else {
                outRect.top =ExtensionsKt.dp2px(YXGApp.sInstance,1f);
            }
            outRect.bottom = ExtensionsKt.dp2px(YXGApp.sInstance,position == maxPosition ? 25f : 0f);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    private void showAccountDialog() {
        // Checks the account with the stored token and user id. On ret 0, the existing userModel
        // is marked logged in, stored, and AuthenticationActivity is opened; otherwise the server
        // message is shown. The dialog opened at request start closes in onRequestFinish on either
        // path.
        Network.getInstance().masterinfo(userModel.getToken(), userModel.getUserid(), new StringCallback() {

            @Override
            public void onRequestStart() {
                mDialog.setMessage("正在检查认证状态...");
                mDialog.show();
            }

            @Override
            public void onSuccess(String result) {
                LOGD(TAG, "masterinfo onSuccess result=" + result);
                Base<UserModel> base = Parse.parse(result, new TypeToken<Base<UserModel>>() {
                }.getType());
                if (base.getRet() == 0) {
                    userModel.setLogin(true);
                    CommonUtils.storeUserInfo(userModel, getActivity());
                    startActivity(new Intent(getActivity(), AuthenticationActivity.class));
                } else {
                    Toast.makeText(getActivity(), base.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(getActivity(), getResources().getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
            }
        });
    }

    @Override
    public boolean onItemClick(View view, int position) {
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item= mAdapter.getItem(position);
        // Returns false for a position without an item.
        if(item==null)return false;
        LOGD(TAG,"onItemClick position="+position+",item="+item);
        if (item instanceof TextItem) {
            BaseListAdapter.IdNameItem idNameItem=((TextItem) item).getModel();
            // Text items pass their view type as the menu code, with the model only when it is a
            // MineModel and null otherwise.
            MineHelper.getIntent(getContext(),item.getItemViewType(),
                    (idNameItem instanceof MineModel)?(MineModel) idNameItem:null);
        } else if (item instanceof ButtonItem) {
            //退出登录
            Utils.logout(getActivity());
        }
        // Returns false for every item type.
        return false;
    }
    @Override
    public void onRefresh() {

    }
    private void getNewsInfo(MsgModel mMsgModel, String action_type){
        // The id is read only when the model is non-null; a null model or an empty id ends the
        // call with no request.
        String id=mMsgModel==null ? null : mMsgModel.id;
        if(mMsgModel==null || TextUtils.isEmpty(id)){
            return;
        }
        Network.getInstance().getNewsInfo(userModel, id, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LOGD(TAG, "getNewsInfo actionType="+action_type+",onSuccess result = " + result);
                Base<MsgModel> base = Parse.parse(result, new TypeToken<Base<MsgModel>>() {
                }.getType());
                if (base.getRet() == 0) {
                    // Action type "6" updates the message with the returned id, passing -1,
                    // instead of adding it; any other value, null included, adds the returned
                    // element.
                    if("6".equals(action_type)){
                        if(base.getElement() != null) {
                            mMsgManager.updateMsg(base.getElement().id,-1);
                        }
                    }else{
                        mMsgManager.addMsg(getContext(), base.getElement());
                    }
                    if(base.getElement() !=null) {
                        // The dialog is shown on whatever activity is on top, which must be a
                        // FragmentActivity for the cast to succeed.
                        MessageDialog.newInstance(base.getElement()).show(((FragmentActivity) YXGApp.sInstance.getTopActivity()).getSupportFragmentManager(),null);
                    }
                    LOGD(TAG,YXGApp.getIdString(R.string.batch_format_string_4900)+base.getElement());
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                // On failure the model from the broadcast itself is added, so the message is still
                // kept without server details, and the error text is shown in a toast.
                mMsgManager.addMsg(getContext(), mMsgModel);
                Toast.makeText(getActivity(),  msg, Toast.LENGTH_SHORT).show();
            }

        });

    }
    private List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> generateData() {
        // Reuses the inherited datas list and clears it first, so repeated calls don't duplicate
        // entries.
        if(datas==null){
            datas = new ArrayList<>();
        }
        datas.clear();
        datas.addAll(MineHelper.getMineItems("mine_header_item_", false));
        // The logout button always comes last, with id "0" and 1000 as its second argument.
        datas.add(new ButtonItem(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_4899)),1000));
        return datas;
    }

    @Override
    public void onItemLongClick(int position) {
        // A long press runs the tap handler with a null view, which onItemClick never reads.
        onItemClick(null,position);
    }
}
