package com.cyvoro.worker.ui.fragments;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.ManagerRecyclerViewAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.FragmentRightListBinding;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.manager.MsgManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.MsgModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.provider.LocationProvider;
import com.cyvoro.worker.ui.Dev;
import com.cyvoro.worker.ui.RightName;
import com.cyvoro.worker.ui.adapters.RightAdapter;
import com.cyvoro.worker.ui.fragment.ManagerFragment;
import com.cyvoro.worker.ui.fragment.NotifyMsgFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.RightItem;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.Util;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import androidx.loader.app.LoaderManager;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

public class FragmentRightList extends BindListFragment<BaseListResponse<RightItem>, RightAdapter, RightItem, FragmentRightListBinding> implements LoaderManager.LoaderCallbacks<Cursor> {
    private MsgManager mMsgManager;
    private boolean isFirstIn = true;
    private List<ManagerRecyclerViewAdapter.ManagerItem> current = new ArrayList<>();
    private List<MsgModel> msgModels = new ArrayList<>();

    /**
     * A null type gives just the current millis. Otherwise the result is the type followed by the
     * millis, e.g. "webpage" plus the current millis value.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static FragmentRightList newInstance() {
        Bundle args = new Bundle();
        FragmentRightList fragment = new FragmentRightList();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initAdapter() {
        mAdapter = new RightAdapter(current, mContext);
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void onMessage(Channel channel) {
        // "hasBind" only hides the WeChat panel. Any other object reloads the list and restarts
        // loader 10002, so the unread count is recomputed.
        if ("hasBind".equals(channel.getObject())) {
            baseBind.weixinRela.setVisibility(View.GONE);
        } else {
            getFirstData();
            LoaderManager.getInstance(this).restartLoader(10002, null, this);
        }
    }

    @Override
    public Observable<BaseListResponse<RightItem>> initApi() {
        return Retro.get().getRightList(
                mUserModel.getToken(),
                mUserModel.getUserid());
    }

    @Override
    public void must() {
        // INVISIBLE rather than GONE keeps the empty-state view's space in the layout.
        if (Common.isEmpty(current)) {
            baseBind.noData.setVisibility(View.VISIBLE);
        } else {
            baseBind.noData.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_right_list;
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public void initRecyclerView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerView.addItemDecoration(new ManagerFragment.GridSpacingItemDecoration(3, 2, false));
    }

    @Override
    public View initView(View rootView) {
        // The share panel appears only when Dev.isShowWechat is set and the user's isbind is not
        // "1".
        if (Dev.isShowWechat && !"1".equals(mUserModel.isbind)) {
            baseBind.weixinRela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final IWXAPI api = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID_PLACEHOLDER");
                    // 分享的链接
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = "http://share.example/thinkapi.php/Weixin/account/register/organid/24";
                    // 用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = YXGApp.getIdString(R.string.batch_format_string_2537);
                    msg.description = YXGApp.getIdString(R.string.batch_format_string_2538);
                    Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_new);
                    // Scales to 150x150. The source bitmap is recycled only after the scaled copy
                    // exists.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
                    thumb.recycle();
                    msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("webpage");
                    req.message = msg;
                    // WXSceneSession targets a chat session.
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    api.sendReq(req);
                    api.sendReq(req);
                }
            });
            baseBind.weixinRela.setVisibility(View.VISIBLE);
        } else {
            baseBind.weixinRela.setVisibility(View.GONE);
        }

        mMsgManager = MsgManager.getInstance();
        // This id must match the 10002 check in onLoadFinished and the restart in onMessage.
        LoaderManager.getInstance(this).initLoader(10002, null, this);

        baseBind.messageRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(HelpUtils.generateTypeIntent(mContext, -1, NotifyMsgFragment.class.getName()));
            }
        });

        baseBind.topRecy.setLayoutManager(new GridLayoutManager(mContext, 3));
        baseBind.topRecy.addItemDecoration(new ManagerFragment.GridSpacingItemDecoration(3, 2, false));
        ManagerRecyclerViewAdapter topAdapter = new ManagerRecyclerViewAdapter(getActivity(), initTopItems(), false);
        baseBind.topRecy.setAdapter(topAdapter);
        baseBind.topRecy.setNestedScrollingEnabled(true);
        return super.initView(rootView);
    }

    private List<ManagerRecyclerViewAdapter.ManagerItem> initTopItems() {
        List<ManagerRecyclerViewAdapter.ManagerItem> list = new ArrayList<ManagerRecyclerViewAdapter.ManagerItem>();
        list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_2539), "0", R.drawable.wode_kaoqin_right, 136));
        list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_2540), "0", R.drawable.wode_shouru_right, 134));
        list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_2541), "0", R.drawable.wode_jiaokuan_right, 135));
        return list;
    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Rows come newest first, ordered by _id descending.
        return new CursorLoader(YXGApp.sInstance, LocationProvider.URI_URL, null, null, null, "_id DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor data) {
        // A null loader or cursor is ignored, and so is any loader other than 10002.
        if (cursorLoader == null || data == null) {
            return;
        }

        if (cursorLoader.getId() != 10002) {
            return;
        }

        // 统计未读消息数，并取本地最大消息 id 用于拉取新消息
        long maxI = 0;
        msgModels.clear();
        int unreadCount = 0;

        int fieldRecodeId = data.getColumnIndex("_id");
        int fieldId = data.getColumnIndex("itemid");
        int fieldContent = data.getColumnIndex("url");
        int fieldMarkState = data.getColumnIndex("markstate");
        int fieldFiletype = data.getColumnIndex("filetype");
        int fieldDate = data.getColumnIndex("extra0");
        int fieldUserid = data.getColumnIndex("extra1");
        int fieldLocalTime = data.getColumnIndex("extra2");

        String content = "";
        MsgModel model;
        // Rows with an empty url are skipped entirely. They count neither toward unread nor toward
        // the max id.
        while (data.moveToNext()) {
            content = data.getString(fieldContent);

            if (TextUtils.isEmpty(content)) {
                continue;
            }

            model = YXGApp.sGson.fromJson(content, MsgModel.class);
            model._id = data.getLong(fieldRecodeId);
            model.id = data.getString(fieldId);
            model.state = Integer.valueOf(data.getString(fieldMarkState));
            model.type = data.getString(fieldFiletype);
            model.date = data.getString(fieldDate);
            model.userid = data.getString(fieldUserid);
            model.localTime = data.getString(fieldLocalTime);

            // Tracks the largest numeric id over all parsed rows, including state -1 rows. For
            // example, ids "12", "40" and "7" give 40, sent as "40".
            if (!TextUtils.isEmpty(model.getId())) {
                long id = ExtensionsKt.getLong(model.getId());
                if (maxI < id) {
                    maxI = id;
                }
            }

            // State 0 counts as unread. State -1 rows are still counted for the max id but are
            // left out of msgModels.
            if (model.state == 0) {
                unreadCount++;
            }
            if (model.state == -1) {
                continue;
            }

            msgModels.add(model);
        }

        // Rewinds the cursor so the next reader that starts with moveToNext sees every row. The
        // cursor is not closed here.
        data.moveToPosition(-1);
        baseBind.messageCount.setText(YXGApp.getIdString(R.string.batch_format_string_2542) + unreadCount + YXGApp.getIdString(R.string.batch_format_string_2543));

        // With no usable id, maxI stays 0 and "0" is sent.
        getMsgList("" + maxI);
    }

    private void getMsgList(String maxId) {
        // The remote fetch runs only once per fragment instance. Later loader results update the
        // count but skip this request.
        if (isFirstIn) {
            isFirstIn = false;
        } else {
            return;
        }

        final StringCallback stringCallback = new StringCallback() {
            @Override
            public void onSuccess(String res) {
                Base<List<MsgModel>> msgListModel = Parse.parse(res, new com.google.gson.reflect.TypeToken<Base<List<MsgModel>>>() {
                }.getType());
                // ret 0 means success, and the messages are handed to MsgManager. Any other ret
                // shows the server's message. Network failures are ignored.
                if (msgListModel.getRet() == 0) {
                    mMsgManager.addMsgs(msgListModel.getElement());
                } else {
                    Toast.makeText(YXGApp.sInstance, msgListModel.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        };

        Network.getInstance().getMsgList(mUserModel, maxId, stringCallback);
    }

    @Override
    public List<RightItem> presentData() {
        try {
            if (mResponse != null && mResponse.getList() != null) {
                List<RightItem>  rightItems = mResponse.getList();
                for(RightItem rightItem:rightItems){
                    // A type "0" entry replaces current with its list. With several such entries,
                    // the last one wins.
                    if("0".equals(rightItem.getType())){
                        current.clear();
                        Common.addItems(current,rightItem.getList());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The three add(0, …) calls run in reverse, so the front reads RIGHT_65, RIGHT_63,
        // RIGHT_64. The other three items are appended at the end.
        if (Dev.defaultRight) {
            current.add(0, new ManagerRecyclerViewAdapter.ManagerItem(RightName.RIGHT_64, R.drawable.icon_recede_bike,  209));
            current.add(0, new ManagerRecyclerViewAdapter.ManagerItem(RightName.RIGHT_63, R.drawable.icon_bind_bike, 208));
            current.add(0, new ManagerRecyclerViewAdapter.ManagerItem(RightName.RIGHT_65, R.drawable.cash_deli, 210));
            current.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.title_select_parts),
                    R.drawable.caigouguanli, 107));

            current.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5953),
                    R.drawable.ruku_qianshou, 133));
            current.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5952),
                    R.drawable.chuku_fahuo, 132));
        }
        // The list is a single page, so load-more is turned off.
        mRefreshLayout.setEnableLoadMore(false);
        return super.presentData();
    }

    @Override
    public boolean autoAddDivider() {
        return false;
    }
}
