/*
 * Shows one cash-collection record passed in the arguments and lets the user confirm or reject it.
 * A PayCashFragment child holds the record's details, and the orders linked to it fill a list
 * below. After a 500 ms delay, initView attaches the child and calls getCash(0). That reply
 * refills the shared orders list and hands its element to the child. The commit button calls
 * getCash(1); on success the host activity finishes and a local refresh broadcast goes out. The
 * reject button asks for confirmation first and then opens the refuse dialog for the record's
 * order.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.FinanceModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ConfirmCashFragment extends BaseFragment implements View.OnClickListener, FragmentModel {

    public static final String ARG_CASHMODEL = "tag_confirmcash_model";
    /**
     * Read from the ARG_CASHMODEL argument in onCreate; when it is null the host activity is
     * finished and initView returns early.
     */
    private CashListModel cashModel;
    private ViewDataModel fragment;
    /**
     * The same list instance is handed to the adapter, so getCash updates it in place rather than
     * replacing it.
     */
    private List<BaseListAdapter.IdNameItem> orders = new ArrayList<>();
    private BaseViewHolderAdapter adapter;
    /**
     * Sends the record's payno and isConfirm to the confirmCash request. With 0 the reply's
     * FinanceModel refreshes the list and child; with 1 or -1 a ret of 0 ends the screen. Nothing
     * is sent when payno is empty.
     */
    private void getCash(int isConfirm) {
        if (cashModel == null || TextUtils.isEmpty(cashModel.payno)) {
            return;
        }
        StringCallback callback = new StringCallback() {
            @Override
            public void onFailure(int statuCode, String errMsg) {
                Toast.makeText(YXGApp.sInstance, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getCash onSuccess result=" + result);
                Base<FinanceModel> base = Parse.parse(result, (new TypeToken<Base<FinanceModel>>() {
                }).getType());
                // A ret of 0 is treated as success; any other value shows the server's message as
                // a toast.
                if (base.getRet() == 0) {
                    if (isConfirm ==-1 || isConfirm ==1) {
                        // getActivity() can be null if the reply arrives after the fragment has
                        // detached, so it is checked first.
                        if (getActivity() != null) getActivity().finish();
                        LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent(
                                "com.cyvoro.worker.refresh_cashlist"));
                        return;
                    }
                    if (base.getElement() != null) {
                        orders.clear();
                        // The list is cleared before adding, so repeated loads replace the rows
                        // instead of appending duplicates.
                        orders.addAll(base.getElement().cashList);
                        adapter.notifyDataSetChanged();
                        // fragment is assigned in initView, so it is null only if the reply
                        // arrives before initView ran.
                        if(fragment!=null)fragment.setModel(base.getElement());
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        Network.getInstance().confirmCash(cashModel.payno, isConfirm, callback);
    }

    public static ConfirmCashFragment getInstance() {
        ConfirmCashFragment fragment = new ConfirmCashFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_confirm_cash;
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            cashModel = (CashListModel) getArguments().getSerializable(ARG_CASHMODEL);
        if (cashModel == null) {
            getActivity().finish();
        }
    }

    @Override
    public TopBarActionModel getTitle() {
        // An already confirmed record gets a different title string, matching the commit button
        // being hidden in initView.
        return new TopBarActionModel(YXGApp.getIdString(cashModel != null && cashModel.hasConfirm()?R.string.batch_format_string_4346 : R.string.batch_format_string_4344));
    }


    @Override
    public void initView(View v) {
        // Without a model the host activity is already finishing (see onCreate).
        if (cashModel == null) return;
        List<CashListModel> list = new ArrayList<>();
        list.add(cashModel);
        // The child is built from a one-item list holding this record.
        fragment= PayCashFragment.getInstance(list, null, "0",1 );

        // The child transaction runs 500 ms later, when the fragment may already be detached
        // (hence isAdded) or its state saved (hence commitAllowingStateLoss). The first getCash(0)
        // is issued only after the child is attached.
        new Handler().postDelayed(() ->{
                if (!isAdded()) {
                    return;
                }
                getChildFragmentManager().beginTransaction().replace(R.id.paycash_container, (Fragment) fragment).commitAllowingStateLoss();
                getCash(0);
        },500);


        adapter = new BaseViewHolderAdapter(getContext(), orders, false, null, 1);
        RecyclerView recyclerView = v.findViewById(R.id.order_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter.setTextColor(getResources().getColor(R.color.blue));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener( view -> {
            startDetail((BaseListAdapter.IdNameItem) view.getTag());
        });
        TextView finish = v.findViewById(R.id.commit_finish);
        TextView finish1 = v.findViewById(R.id.upload_finish);
        finish1.setText(YXGApp.getIdString(R.string.batch_format_string_4343));
        finish.setText(YXGApp.getIdString(R.string.batch_format_string_4344));
        finish1.setOnClickListener(this);
        finish.setOnClickListener(this);
        // The commit button is hidden once the record is confirmed; the reject button always stays
        // visible.
        finish.setVisibility(cashModel.hasConfirm()?View.GONE:View.VISIBLE);


    }

    /**
     * Opens order detail in a generic host activity, passing an OrderModel that carries only the
     * order number taken from the tapped item's content.
     */
    private void startDetail(BaseListAdapter.IdNameItem idNameItem) {
        String fullName = OrderDetailFragment.class.getName();
        OrderModel model = new OrderModel();
        model.setOrderno(idNameItem.getContent());
        Intent intent = HelpUtils.generateTypeIntent(getContext(), 2, fullName);
        intent.putExtra("ORDER", model);
        intent.putExtra("ORDER_FROM", false);
        intent.putExtra("ORDER_STATE", -1);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.upload_finish:
                // Rejection needs a payno, the same condition getCash checks before sending.
                if(cashModel==null || TextUtils.isEmpty(cashModel.payno))return;
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The refuse dialog opens only after the user accepts the confirmation
                        // dialog, which is dismissed first.
                        HelpUtils.showRefuseDialog(getActivity(), cashModel.getOrderModel(), 1000, true);

                    }
                };
                HelpUtils.showConfirmDialog(getContext(), YXGApp.getIdString(R.string.batch_format_string_4345),"是否确认驳回收钱?", listener, null);
                break;
            case R.id.commit_finish:
                // A successful confirm ends this screen and tells the cash list to refresh.
                getCash(1);
                break;
            default:break;
        }
    }
}
