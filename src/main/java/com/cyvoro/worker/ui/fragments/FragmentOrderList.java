/*
 * Shows a searchable list of orders, loaded twenty per page through the network layer and filtered
 * by the order type, keyword and CountOrder type held in this fragment's fields. The Bundle built
 * by newInstance supplies the CountOrder, order type and toolbar flag. Tapping a row does nothing
 * unless Dev.isNewProject is set. When it is set, the row's status code picks either a
 * SingleFragmentActivity screen or a dialog for that order. A search, a successful dispatch to a
 * master or any Channel event reloads the list from its first page.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.Dev;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.OrderAdapter;
import com.cyvoro.worker.ui.dialogs.CheckOrderDialog;
import com.cyvoro.worker.ui.dialogs.Dispath2Dialog;
import com.cyvoro.worker.ui.dialogs.SelectDispatchDialog;
import com.cyvoro.worker.ui.dialogs.SelectDispatchWithCheckDialog;
import com.cyvoro.worker.ui.dialogs.StartOrderMasterDialog;
import com.cyvoro.worker.ui.dialogs.SubProjectDialog;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.CountOrder;
import com.cyvoro.worker.ui.response.Fucker;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;


import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class FragmentOrderList extends BaseListFragment<BaseListResponse<OrderModel>, OrderAdapter, OrderModel> {
    /**
     * Order-type filter passed to getOrderList; the pager supplies one of its STATES values, while
     * the one-argument newInstance supplies an empty string.
     */
    private String orderType = "";
    /**
     * Search text sent with every list request; it persists across reloads until search or the
     * search button replaces it.
     */
    private String keyword = "";
    private CountOrder mCountOrder;
    /**
     * Returned by showToolbar; the pager passes false because it has its own toolbar.
     */
    private boolean showBar = true;
    /**
     * Sends the order id and chosen master's user id to dispatchToMaster on an io thread, with the
     * result observed on the main thread. Only a success triggers a reload, so the list then
     * reflects the new assignment.
     */
    private void dispatch (String id, String masterId) {
        Retro.get()
                .dispatchToMaster(mUserModel.getUserid(),  mUserModel.getToken(), id, masterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String s) {
                        getFirstData();
                    }
                });
    }
    /**
     * Shortcut for a standalone list with an empty order type and the toolbar shown.
     */
    public static FragmentOrderList newInstance(CountOrder countOrder) {
        return newInstance(countOrder, "", true);
    }
    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public String getToolbarTitle() {
        return mCountOrder.getTitle();
    }

    @Override
    public void initAdapter() {
        mAdapter = new OrderAdapter(mActivity, allItems);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View v, int position, int status) {
                // While Dev.isNewProject is false, every tap is ignored whatever the status.
                if (Dev.isNewProject) {
                    // Each status maps to one action on allItems.get(position). Statuses 0, 2, 4,
                    // 6, 9 and 10 open SingleFragmentActivity with a dataType string and the
                    // order. Statuses 1, 3, 5, 8, 11 and 12 show a dialog, and any other value,
                    // such as 7, does nothing.
                    if (status == 0) {
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_3159));
                        intent.putExtra("order", allItems.get(position));
                        startActivity(intent);
                    } else if (status == 1) {
                        SelectDispatchDialog dispatchDialog = new SelectDispatchDialog(allItems.get(position));
                        dispatchDialog.show(getChildFragmentManager(), "SelectDispatchDialog");
                    } else if (status == 2) {
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_3160));
                        intent.putExtra("order", allItems.get(position));
                        startActivity(intent);
                    } else if (status == 3) {
                        new SelectDispatchWithCheckDialog(allItems.get(position))
                                .show(getChildFragmentManager(), "SelectDispatchWithCheckDialog");
                    } else if (status == 4) {
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_3161));
                        intent.putExtra("order", allItems.get(position));
                        startActivity(intent);
                    } else if (status == 5) {
                        CheckOrderDialog.newInstance(allItems.get(position)).show(getChildFragmentManager(), "CheckOrderDialog");
                    } else if (status == 6) {
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_3162));
                        intent.putExtra("order", allItems.get(position));
                        startActivity(intent);
                    } else if (status == 8) {
                        // The dialog returns an Object that is cast to Fucker. Its user id and the
                        // row's factory number go to dispatch, and the list reloads once the
                        // server accepts.
                        StartOrderMasterDialog.getInstance(new StartOrderMasterDialog.CallBack() {
                            @Override
                            public void onSelect(Object o) {
                                Fucker fucker = (Fucker) o;
                                dispatch(allItems.get(position).getFactorynumber(), fucker.getUserid());
                            }
                        }).show(getChildFragmentManager(), "StartOrderMasterDialog");
                    } else if (status == 9) {
                        // Statuses 9 and 10 open the same dataType and differ only in the
                        // shouldSelectOrgan extra, which is true for 9 and false for 10.
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_3163));
                        intent.putExtra("order", allItems.get(position));
                        intent.putExtra("shouldSelectOrgan", true);
                        startActivity(intent);
                    } else if (status == 10) {
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_3163));
                        intent.putExtra("order", allItems.get(position));
                        intent.putExtra("shouldSelectOrgan", false);
                        startActivity(intent);
                    } else if (status == 11) {
                        // This dialog gets only the order number, not the whole OrderModel.
                        Dispath2Dialog.newInstance(allItems.get(position).getOrderno()).show(getChildFragmentManager(), "Dispath2Dialog");
                    } else if (status == 12) {
                        SubProjectDialog.newInstance(allItems.get(position))
                                .show(getChildFragmentManager(), "SubProjectDialog");
                    }
                }
            }
        });
    }


    @Override
    public Observable<BaseListResponse<OrderModel>> initApi() {
        // Requests page nowPage with a fixed size of 20. The type comes from mCountOrder, so
        // initBundle must have run before this call.
        return Retro.get().getOrderList("countNewProjectDetail",  mUserModel.getToken(), mUserModel.getUserid(), orderType, keyword, mCountOrder.getType(), nowPage, 20);
    }

    @Override
    public void initBundle(Bundle bundle) {
        // getString may yield null when the key is absent; newInstance always writes all three
        // keys.
        orderType = bundle.getString("orderType");
        showBar = bundle.getBoolean("showbar");
        mCountOrder = (CountOrder) bundle.getSerializable("content");
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.gree_order_simple_list;
    }

    @Override
    public View initView(View v) {
        super.initView(v);
        final  EditText editText = v.findViewById(R.id.input_box);
        TextView searchbtn = v.findViewById(R.id.btn_search);
        searchbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box's text becomes the new keyword before the keyboard is hidden and the
                // first page is fetched again.
                keyword = editText.getText().toString();
                Common.hideKeyBoard(editText);
                getFirstData();
            }
        });
        return v;
    }

    @Override
    public void must() {
        Channel channel = new Channel();
        channel.setReceiver("FragmentOrderPager");
        EventBus.getDefault().post(channel);
    }

    /**
     * Ignores the Channel's contents, and reloads from the first page using the current orderType
     * and keyword.
     */
    @Override
    public void onMessage(Channel channel) {
        //刷新列表
        getFirstData();
    }

    /**
     * Entry point used by the pager's search button; it does the same as the local search button
     * but takes the keyword from the caller.
     */
    public void search (String keyword) {
        this.keyword = keyword;
        Common.hideKeyBoard(parentView);
        getFirstData();
    }

    @Override
    public boolean showToolbar() {
        return this.showBar;
    }

    /**
     * Stores the arguments in the Bundle, so initBundle can read them back when the fragment is
     * recreated.
     */
    public static FragmentOrderList newInstance(CountOrder countOrder, String type, boolean showBar) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", countOrder);
        bundle.putString("orderType", type);
        bundle.putBoolean("showbar", showBar);
        FragmentOrderList fragmentOrderList = new FragmentOrderList();
        fragmentOrderList.setArguments(bundle);
        return fragmentOrderList;
    }
}
