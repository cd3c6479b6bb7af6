/*
 * Shows one cash record in a detail screen and keeps it up to date. onCreate reads the record from
 * the fragment arguments and registers a local broadcast receiver. initView binds the views,
 * mounts a picture fragment and calls loadNewData. For a record with cashType 1, loadNewData
 * fetches a fresh copy by id and replaces mCashItem before setData fills the screen; other records
 * are drawn straight from the arguments. The action button opens CashAppealFragment, and machine
 * list items open AddMachineActivity.
 */
package com.cyvoro.worker.ui.cash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.FragmentCashDetailBinding;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.AddMachineActivity;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.dialogs.PriceDetailDialog;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.MaxHeightRecyclerView;

public class CashDetailFragment extends BaseFragment implements FragmentModel, View.OnClickListener,
        BaseViewHolderAdapter.OnRecyclerViewItemClickListener {

    /**
     * Bundle key that getInstance writes and onCreate reads for the record; onClick also sends the
     * record on under the same literal.
     */
    public static final String TAG_EXTRA = "cash_extra";
    private static final String TAG = LogUtils.makeLogTag(CashDetailFragment.class);
    /**
     * The record on screen. It starts as the argument copy and, for cashType 1, is replaced by the
     * server copy on each successful fetch, so click handlers that read this field see the latest
     * record.
     */
    private CashListModel mCashItem;


    private TextView nameTv;
    private TextView mobileTv;
    private TextView addressTv;
    private TextView timeTv;

    private TextView orderTypeTv;
    private TextView amountTv;
    private TextView serviceTv;
    private TextView accessoryTv;
    private TextView tichengTv;
    private TextView rewardTv;
    private TextView punishTv;
    private TextView otherTv;
    private LinearLayout seeDetail;
    private PictureFragment picView;

    private TextView payNote;

    /**
     * Read from the "arg_issky" argument, which getInstance never writes, so Bundle.getBoolean
     * leaves it false unless a caller builds the arguments itself. It gates the action button in
     * the branded layout and is passed on to the appeal screen.
     */
    private boolean mIsSky;

    /**
     * Any local broadcast of the refresh action registered in onCreate reloads the record, for
     * example after a change made on the appeal screen.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadNewData(true);
        }
    };

    @Override
    public TopBarActionModel getTitle() {
        String title = "";
        // cashType 1 marks a payment record; it picks the title here, the paycash binding flag in
        // initView, and the server fetch in loadNewData.
        if (mCashItem != null && mCashItem.cashType == 1) {
            title = YXGApp.getIdString(R.string.batch_format_string_3534);
        } else {
            title = getString(R.string.cash_detail_title);
        }
        return new TopBarActionModel(title);
    }

    private FragmentCashDetailBinding cashDetailBinding;

    @Override
    public void initView(View view) {
        cashDetailBinding = (FragmentCashDetailBinding) dataBinding;
        // Set before the views are filled, so layout expressions for payment records apply even
        // before the network copy arrives.
        cashDetailBinding.setPaycash(mCashItem != null && mCashItem.cashType == 1);
        nameTv = (TextView) view.findViewById(R.id.username);
        mobileTv = (TextView) view.findViewById(R.id.phone_num);
        addressTv = (TextView) view.findViewById(R.id.address);
        timeTv = (TextView) view.findViewById(R.id.date);

        orderTypeTv = (TextView) view.findViewById(R.id.order_type);
        amountTv = (TextView) view.findViewById(R.id.amount_tv);
        serviceTv = (TextView) view.findViewById(R.id.service_divided);
        accessoryTv = (TextView) view.findViewById(R.id.accessory_divided);
        tichengTv = (TextView) view.findViewById(R.id.percentfee);
        rewardTv = (TextView) view.findViewById(R.id.reward_price);
        punishTv = (TextView) view.findViewById(R.id.punish_price);
        otherTv = (TextView) view.findViewById(R.id.other_price);

        // The picture fragment starts with the argument record's pictures; setData later pushes
        // the current list into the same instance.
        picView = PictureFragment.getInstance(mCashItem == null ? null : mCashItem.piclist, 1, YXGApp.getIdString(R.string.batch_format_string_3532));
        // Mounted with the activity's fragment manager rather than this fragment's child manager,
        // into the pic_container view of this layout.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.pic_container, picView).commit();
        cashDetailBinding.setModel(mCashItem);
        cashDetailBinding.actionBtn.setBackground(HelpUtils.getBgDrawable(1));
        cashDetailBinding.actionBtn.setOnClickListener(this);
        // First draw; the broadcast receiver calls this again later to refresh.
        loadNewData(true);
    }

    /**
     * Non-payment records are rendered at once from the stored copy. Payment records need the
     * server detail, so setData waits for a successful response with ret 0. A non-zero ret keeps
     * the old record and shows a long toast with the server message. The isRefresh argument does
     * not change the path taken.
     */
    private void loadNewData(boolean isRefresh) {
        if (mCashItem.cashType != 1) {
            setData();
            return;
        }

        Network.getInstance().cashDetail(mCashItem.getId(), new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "cashDetail  onSuccess result=" + result);
                Base<CashListModel> appointmentListModelBase = Parse.parse(result, new TypeToken<Base<CashListModel>>() {
                }.getType());
                if (appointmentListModelBase != null) {
                    if (appointmentListModelBase.getRet() == 0) {
                        // Replaces the whole record, so every field shown afterwards comes from
                        // the server copy.
                        mCashItem = appointmentListModelBase.getElement();
                        setData();
                    } else {
                        Toast.makeText(YXGApp.sInstance, "获取交钱详情失败，失败原因：" + appointmentListModelBase.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onRequestStart() {
            }

            @Override
            public void onRequestFinish() {
            }
        });
    }

    /**
     * Fills every view from mCashItem; it returns early when the record is null. It can run more
     * than once (each refresh), so every branch sets visibility both ways instead of relying on
     * layout defaults.
     */
    private void setData() {
        if (mCashItem == null) {
            return;
        }

        // In the branded layout the action button follows mIsSky plus the record's confirm state,
        // and only the hint block is shown. Otherwise the overtime and revisit rows are shown, and
        // the button appears only when checkstatus is the string "1".
        if (Common.isSkyworth()) {
            if (mIsSky && mCashItem.hasConfirm()) {
                cashDetailBinding.actionBtn.setBackground(HelpUtils.getBgDrawable(1));
                cashDetailBinding.actionBtn.setVisibility(View.VISIBLE);
            } else {
                cashDetailBinding.actionBtn.setVisibility(View.GONE);
            }

            cashDetailBinding.hintLl.setVisibility(View.VISIBLE);
            cashDetailBinding.jiabanLl.setVisibility(View.GONE);
            cashDetailBinding.huifangLl.setVisibility(View.GONE);
        } else {
            cashDetailBinding.huifangLl.setVisibility(View.VISIBLE);
            cashDetailBinding.jiabanLl.setVisibility(View.VISIBLE);
            // Money fields go through the order_money format; an empty or null value shows as
            // "0.00", so a missing nightfee prints the same as a zero one.
            cashDetailBinding.jiabanFeiyong.setText(getString(R.string.order_money, TextUtils.isEmpty(mCashItem.nightfee) ? "0.00" : mCashItem.nightfee));
            cashDetailBinding.huifangJiacheng.setText(getString(R.string.order_money, TextUtils.isEmpty(mCashItem.revisit) ? "0.00" : mCashItem.revisit));
            cashDetailBinding.hintLl.setVisibility(View.GONE);

            if ("1".equals(mCashItem.checkstatus)) {
                cashDetailBinding.actionBtn.setBackground(HelpUtils.getBgDrawable(1));
                cashDetailBinding.actionBtn.setVisibility(View.VISIBLE);
            } else {
                cashDetailBinding.actionBtn.setVisibility(View.GONE);
            }
        }

        nameTv.setText(TextUtils.isEmpty(mCashItem.name) ? "" : mCashItem.name);
        mobileTv.setText(TextUtils.isEmpty(mCashItem.mobile) ? "" : mCashItem.mobile);
        addressTv.setText(TextUtils.isEmpty(mCashItem.address) ? "" : mCashItem.address);
        timeTv.setText(TextUtils.isEmpty(mCashItem.finishtime) ? "" : mCashItem.finishtime);

        if (Common.isSkyworth()) {
            cashDetailBinding.skyDetailLl.setVisibility(View.VISIBLE);
            cashDetailBinding.tiaozhenLl.setVisibility(View.GONE);
            cashDetailBinding.tiaozhenReasonLl.setVisibility(View.GONE);
        } else {
            cashDetailBinding.skyDetailLl.setVisibility(View.GONE);
            cashDetailBinding.tiaozhenLl.setVisibility(View.VISIBLE);
            cashDetailBinding.tiaozhenReasonLl.setVisibility(View.VISIBLE);
        }

        // Combined order and machine label; see generateType for how the parts join.
        orderTypeTv.setText(generateType());
        amountTv.setText(getString(R.string.order_money, TextUtils.isEmpty(mCashItem.getPrice()) ? "0.00" : mCashItem.getPrice()));
        serviceTv.setText(getString(R.string.order_money, TextUtils.isEmpty(mCashItem.servicedivided) ? "0.00" : mCashItem.servicedivided));
        accessoryTv.setText(getString(R.string.order_money, TextUtils.isEmpty(mCashItem.adivided) ? "0.00" : mCashItem.adivided));
        tichengTv.setText(getString(R.string.order_money, TextUtils.isEmpty(mCashItem.percentfee) ? "0.00" : mCashItem.percentfee));
        rewardTv.setText(getString(R.string.order_money, TextUtils.isEmpty(mCashItem.reward) ? "0.00" : mCashItem.reward));
        punishTv.setText(getString(R.string.order_money, TextUtils.isEmpty(mCashItem.punish) ? "0.00" : mCashItem.punish));
        cashDetailBinding.butieFeiyong.setText(getString(R.string.order_money, TextUtils.isEmpty(mCashItem.msubsidy) ? "0.00" : mCashItem.msubsidy));
        cashDetailBinding.tiaozhenFeiyong.setText(getString(R.string.order_money, TextUtils.isEmpty(mCashItem.changefee) ? "0.00" : mCashItem.changefee));
        // Only written when non-empty, so after a refresh an empty reason leaves the previous text
        // in place.
        if (!TextUtils.isEmpty(mCashItem.changereason)) {
            cashDetailBinding.tiaozhenReason.setText(mCashItem.changereason);
        }
        // An empty note falls back to a fixed resource string instead of a blank line.
        cashDetailBinding.payNote.setText(TextUtils.isEmpty(mCashItem.note)? YXGApp.getIdString(R.string.batch_format_string_3533) : mCashItem.note);

        otherTv.setText(getString(R.string.order_money, TextUtils.isEmpty(mCashItem.other) ? "0.00" : mCashItem.other));
        cashDetailBinding.orderpriceTv.setText(getString(R.string.order_money, TextUtils.isEmpty(mCashItem.orderprice) ? "0.00" : mCashItem.orderprice));
        cashDetailBinding.orderRemark.setText(TextUtils.isEmpty(mCashItem.remark) ? "" : mCashItem.remark);


        // picView is created in initView, which runs before the first setData call.
        if (picView != null) {
            picView.setData(mCashItem.piclist);
        }

        cashDetailBinding.luBu.setText(getString(R.string.order_money, TextUtils.isEmpty(mCashItem.roadfee) ? "0.00" : mCashItem.roadfee));
        cashDetailBinding.jiaji.setText(getString(R.string.order_money, TextUtils.isEmpty(mCashItem.urgentfee) ? "0.00" : mCashItem.urgentfee));

        // The branded layout hides the itemised fee rows and the machine list and instead offers
        // two entry points to PriceDetailDialog.
        if (Common.isSkyworth()) {

            cashDetailBinding.seeDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener reads the field at click time, so the dialog gets the latest
                    // fetched record, not the one present when the listener was set.
                    new PriceDetailDialog(mCashItem).show(getChildFragmentManager(), "PriceDetailDialog");
                }
            });


            cashDetailBinding.seeDetailBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new PriceDetailDialog(mCashItem).show(getChildFragmentManager(), "PriceDetailDialog");
                }
            });
            cashDetailBinding.gongdanShoufei.setVisibility(View.GONE);
            cashDetailBinding.fuwuFenchen.setVisibility(View.GONE);
            cashDetailBinding.peijianFenchen.setVisibility(View.GONE);

            cashDetailBinding.jiangli.setVisibility(View.GONE);
            cashDetailBinding.chufa.setVisibility(View.GONE);
            cashDetailBinding.qitaFeiyong.setVisibility(View.GONE);

            cashDetailBinding.machineLayout.setVisibility(View.GONE);
        } else {
            // INVISIBLE, not GONE, keeps the button's space in the layout.
            cashDetailBinding.seeDetailBtn.setVisibility(View.INVISIBLE);
            cashDetailBinding.machineLayout.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            cashDetailBinding.machineRecyclerview.setLayoutManager(layoutManager);
            // Nested scrolling and fixed size are enabled only when the view is a
            // MaxHeightRecyclerView; any other RecyclerView gets both turned off.
            cashDetailBinding.machineRecyclerview.setNestedScrollingEnabled(cashDetailBinding.machineRecyclerview instanceof MaxHeightRecyclerView);
            cashDetailBinding.machineRecyclerview.setHasFixedSize(cashDetailBinding.machineRecyclerview instanceof MaxHeightRecyclerView);
            cashDetailBinding.machineRecyclerview.setItemAnimator(new DefaultItemAnimator());
            // The adapter is only built for a non-empty finishinfo list; with an empty list no new
            // adapter is set, so a list from an earlier draw stays on screen.
            if (mCashItem != null && mCashItem.finishinfo != null && mCashItem.finishinfo.size() > 0) {
                BaseViewHolderAdapter baseViewHolderAdapter = new BaseViewHolderAdapter<FinishOrderModel.MachineId>(getContext(), mCashItem.finishinfo, false, LocationManager.getInstance()) {
                    @Override
                    public CharSequence getContent(int position) {
                        StringBuilder sb = new StringBuilder();
                        // Formatting with "%s" gives the item's content as a string, so a null
                        // content shows as the text "null".
                        sb.append(String.format("%s", mCashItem.finishinfo.get(position).getContent()));
                        return sb.toString();
                    }
                }.setOnItemClickListener(this);
                cashDetailBinding.machineRecyclerview.setAdapter(baseViewHolderAdapter);
            }

        }

    }

    /**
     * Joins the order type with brand, type and version written together with no separators; empty
     * parts are dropped. Example: "Repair" with "A", "TV", "X1" gives "Repair-ATVX1". With all
     * machine parts empty it gives just "Repair", and with an empty order type it gives "-ATVX1".
     */
    private String generateType() {
        String ordertype = "";
        ordertype = ordertype + (TextUtils.isEmpty(mCashItem.ordertype) ? "" : mCashItem.ordertype);
        String machinetype = "";
        machinetype = machinetype + (TextUtils.isEmpty(mCashItem.machinebrand) ? "" : mCashItem.machinebrand)
                + (TextUtils.isEmpty(mCashItem.machinetype) ? "" : mCashItem.machinetype)
                + (TextUtils.isEmpty(mCashItem.machineversion) ? "" : mCashItem.machineversion);

        return ordertype + (TextUtils.isEmpty(machinetype) ? "" : "-" + machinetype);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action_btn) {
            // Opens CashAppealFragment in its host activity with the current record, the mIsSky
            // flag and mode 0; the "cash_extra" key matches TAG_EXTRA.
            startActivity(HelpUtils.generateTypeIntent(getContext(), -1, CashAppealFragment.class.getName()).putExtra("cash_extra", mCashItem).putExtra("arg_issky", mIsSky).putExtra("mode", 0));
        }
    }

    /**
     * Only the record goes into the arguments; onCreate reads it back under TAG_EXTRA.
     */
    public static CashDetailFragment getInstance(CashListModel cashListModel) {
        Bundle args = new Bundle();
        args.putSerializable(TAG_EXTRA, cashListModel);
        CashDetailFragment fragment = new CashDetailFragment();
        fragment.setArguments(args);
        LogUtils.LOGD(TAG, "CashDetailFragment getInstance mCashItem=" + cashListModel);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_cash_detail;
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            mCashItem = (CashListModel) arguments.getSerializable(TAG_EXTRA);
            mIsSky = arguments.getBoolean("arg_issky");
            LogUtils.LOGD(TAG, "CashDetailFragment onCreate mCashItem=" + mCashItem + ",mIsSky=" + mIsSky);
        }

        // Registered in onCreate and removed in onDestroy, so refreshes are received for the
        // fragment's whole life, including while its view is gone.
        IntentFilter intentFilter = new IntentFilter("com.cyvoro.worker.refresh_cash_action");
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the receiver after unregistering makes a repeated onDestroy skip the second
        // unregister.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(View view) {
        // Machine rows carry their MachineId as the view tag; clicks on views with any other tag
        // are ignored.
        Object data = view.getTag();
        if (data instanceof FinishOrderModel.MachineId) {
            Common.showLog("执行了这里onItemClick ");
            startAddMachine((FinishOrderModel.MachineId) data, null);
        }
    }

    /**
     * Opens the machine screen in mode 1 with a new empty OrderModel. The finish model passed here
     * is null from the only caller, so only the clicked MachineId carries real data.
     */
    private void startAddMachine(FinishOrderModel.MachineId machineId, FinishOrderModel finishOrderModel) {
        Intent intent = new Intent(getActivity(), AddMachineActivity.class);
        intent.putExtra("ORDER", new OrderModel());
        intent.putExtra("finish_model_extra", finishOrderModel);
        intent.putExtra("machine_id_extra", machineId);
        intent.putExtra("mode", 1);
        startActivity(intent);
    }

}
