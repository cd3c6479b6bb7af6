/*
 * Paged list of sale items to check, 20 per page, selected by an int type and a checkType string.
 * newInstance writes type, checkType and title to fields and to the arguments, and onCreate reads
 * them back before the base setup runs. Row actions 0, 2 and 3 open SaleItemCheckActivity. Action
 * 1 opens a feedback dialog that calls delSaleOrder, and action 4 opens a dispatch dialog that
 * calls sendOrder. Both calls post a Channel with receiver "FragmentCheckSaleList", and onMessage
 * reloads the first page for any Channel it gets.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SaleItemCheckActivity;
import com.cyvoro.worker.ui.adapters.SaleAdapter;
import com.cyvoro.worker.ui.dialogs.FeedBackDialog;
import com.cyvoro.worker.ui.dialogs.SendOrderDialog;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.SaleListItem;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class FragmentCheckSaleList extends BaseListFragment<BaseListResponse<SaleListItem>, SaleAdapter, SaleListItem> {

    private int type = 0;
    private String checkType;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    /**
     * Defaults to a single space. This value is passed to the adapter when no title was supplied.
     */
    private String mTitle = " ";

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Values are stored in fields and also in the arguments, so they are restored when the
     * fragment is recreated.
     */
    public static FragmentCheckSaleList newInstance(int type,String dataType,String title){
        FragmentCheckSaleList fragment = new FragmentCheckSaleList();
        fragment.setType(type);
        fragment.setCheckType(dataType);
        fragment.setTitle(title);
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("checkType", dataType);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The containsKey("type") guard means a fragment created without newInstance keeps its
        // defaults: type 0, checkType null and title " ".
        if (args != null && args.containsKey("type")) {
            type = args.getInt("type");
            checkType = args.getString("checkType");
            mTitle = args.getString("title");
        }
        // The fields are filled before super.onCreate is called, so anything the base class does
        // during creation already sees the restored values.
        super.onCreate(savedInstanceState);
    }


    @Override
    public Observable<BaseListResponse<SaleListItem>> initApi() {
        // User info is read afresh through CommonUtils on every request instead of from a cached
        // model.
        UserModel userModel = CommonUtils.getUserInfo(mContext);
        // The int type is sent as text, for example 1 becomes "1". The third argument is always
        // the empty string.
        return Retro.get().getCheckSaleList(userModel.getUserid(),userModel.getToken(),"",type+"",
                checkType,
                nowPage, 20);
    }

    @Override
    public void initAdapter() {
        // The adapter receives type and mTitle, so it must be created after onCreate has restored
        // them.
        mAdapter = new SaleAdapter(allItems, mContext, type,mTitle);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int action) {
                // Actions 0, 2 and 3 all build the same intent. viewType is 0 when type is 0 and 2
                // otherwise; for example, type 1 gives viewType 2.
                if (action == 0) {
                    Intent intent = new Intent(mContext, SaleItemCheckActivity.class);
                    intent.putExtra("checkType",checkType);

                    if (type == 0) {
                        intent.putExtra("viewType", 0);
                    } else {
                        intent.putExtra("viewType", 2);
                    }
                    intent.putExtra("orderNo", allItems.get(position).getOrderno());
                    startActivity(intent);
                } else if (action == 1) {
                    FeedBackDialog feedBackDialog = new FeedBackDialog();
                    feedBackDialog.setPositiveClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An empty note shows a toast and returns before dismiss, so the
                            // dialog stays open for another try.
                            String note = feedBackDialog.note.getText().toString();
                            if (note.length() == 0){
                                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2582));
                                return;
                            }
                            // position is the one captured when the row was clicked, and it is
                            // looked up in allItems only when the dialog's positive button is
                            // pressed.
                            feedBack(note,allItems.get(position).getOrderno());
                            feedBackDialog.dismiss();
                        }
                    });
                    feedBackDialog.show(getChildFragmentManager(),"FeedBackDialog");
                }  else if (action == 2) {
                    Intent intent = new Intent(mContext, SaleItemCheckActivity.class);
                    intent.putExtra("checkType",checkType);
                    if (type == 0) {
                        intent.putExtra("viewType", 0);
                    } else {
                        intent.putExtra("viewType", 2);
                    }
                    intent.putExtra("orderNo", allItems.get(position).getOrderno());
                    startActivity(intent);
                }else if (action == 3) {
                    Intent intent = new Intent(mContext, SaleItemCheckActivity.class);
                    intent.putExtra("checkType",checkType);
                    if (type == 0) {
                        intent.putExtra("viewType", 0);
                    } else {
                        intent.putExtra("viewType", 2);
                    }
                    intent.putExtra("orderNo", allItems.get(position).getOrderno());
                    startActivity(intent);
                } else if (action == 4) {
                    SendOrderDialog dialog = new SendOrderDialog();
                    // initList is called before show so the dialog has its list of choices ready.
                    dialog.initList();
                    dialog.setPositiveClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A null or empty organ id shows a toast and keeps the dialog open.
                            // Only a non-empty id sends the order and dismisses the dialog.
                            if (dialog.getRealOrganId() == null || dialog.getRealOrganId().length() == 0){
                                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2583));
                            }else {
                                sendOrder(allItems.get(position).getOrderno(),dialog.getRealOrganId());
                                dialog.dismiss();
                            }
                        }
                    });
                    dialog.show(getChildFragmentManager(),"SendOrderDialog");
                }
            }
        });
    }

    /**
     * Dispatches the order to the chosen organ id. On success it posts the refresh Channel for
     * other listeners and also reloads this list's first page directly.
     */
    private void sendOrder(String orderNo,String organid){
        UserModel userModel = CommonUtils.getUserInfo(mContext);
        Retro.get().sendOrder(
                userModel.getToken(),
                userModel.getUserid(), orderNo,organid
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Listen<BaseListResponse>() {
                    @Override
                    public void success(BaseListResponse data) {
                        Channel channel = new Channel<>();
                        channel.setReceiver("FragmentCheckSaleList");
                        EventBus.getDefault().post(channel);
                        getFirstData();
                    }
                });
    }

    /**
     * Sends the typed note with the order number to delSaleOrder. On success it only posts the
     * Channel, and this list refreshes through onMessage.
     */
    private void feedBack(String note,String orderNo){
        UserModel userModel = CommonUtils.getUserInfo(mContext);
        Retro.get().delSaleOrder(
                userModel.getToken(),
                userModel.getUserid(), note,orderNo
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<List<String>>() {
                    @Override
                    public void success(List<String> data) {
                        Channel channel = new Channel<>();
                        channel.setReceiver("FragmentCheckSaleList");
                        EventBus.getDefault().post(channel);
                    }
                });
    }

    @Override
    public void onMessage(Channel event) {
        getFirstData();
    }

    @Override
    public boolean eventBusEnable() {
        // Returns true so this fragment takes part in the base class's event handling that leads
        // to onMessage.
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }
}
