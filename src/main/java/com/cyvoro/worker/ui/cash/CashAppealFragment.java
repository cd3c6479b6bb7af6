/*
 * Shows one cash record and lets the user file an appeal about it. The record arrives as the
 * serializable cash_extra argument. initView embeds a PictureFragment for its pictures and calls
 * loadNewData, which either shows the record as passed or, for cashType 1, fetches its detail by
 * id and shows that instead. Tapping the appeal type field opens a five-item dialog, and the
 * choice is stored in appealType. The action button builds an AppealModel from that choice, the
 * typed price and note, the record's id and order number, and the picture list. It then posts the
 * model and closes the activity on success. A local broadcast reloads the record.
 */
package com.cyvoro.worker.ui.cash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.ItemClickListener;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.FragmentCashAppealBinding;
import com.cyvoro.worker.model.AppealModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 申诉
 */
public class CashAppealFragment extends BaseFragment implements FragmentModel, View.OnClickListener, ItemClickListener {

    private static final String TAG = LogUtils.makeLogTag(CashAppealFragment.class);
    /**
     * Set only by onItemClicked; it stays null if the user never picks a type before submitting.
     */
    private String appealType;
    /**
     * Decides whether the action button may appear. getInstance does not set arg_issky, so
     * fragments made there keep false.
     */
    private boolean mIsSky;
    private CashListModel mCashItem;
    private PictureFragment picView;
    private FragmentCashAppealBinding appealBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        if (args != null) {
            // Without this argument mCashItem stays null, and loadNewData and getModel read its
            // fields directly.
            mCashItem = (CashListModel) args.getSerializable("cash_extra");
            mIsSky = args.getBoolean("arg_issky");
            LogUtils.LOGD(TAG, "CashAppealFragment onCreate mCashItem=" + mCashItem + ",mIsSky=" + mIsSky);

        }
        IntentFilter filter = new IntentFilter("com.cyvoro.worker.refresh_cash_action");
        // Registered on the application context, and unregistered in onDestroy on the same one.
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(receiver, filter);
    }

    /**
     * Any refresh_cash_action broadcast reloads the record, which for cashType 1 means a new
     * cashDetail request.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadNewData(true);
        }
    };

    public static CashAppealFragment getInstance(CashListModel model) {
        CashAppealFragment fragment = new CashAppealFragment();
        final Bundle args = new Bundle();
        args.putSerializable("cash_extra", model);
        fragment.setArguments(args);
        LogUtils.LOGD(TAG, "CashAppealFragment getInstance mCashItem=" + model);
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        appealBinding = (FragmentCashAppealBinding) dataBinding;
        // A null picture list is passed when there is no record. The picture fragment goes into
        // picture_container through the activity's fragment manager, replacing whatever that
        // container held.
        picView = PictureFragment.getInstance(mCashItem == null ? null : mCashItem.piclist, mMode, YXGApp.getIdString(R.string.batch_format_string_3516));
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.picture_container, picView)
                .commit();
        appealBinding.setMode(mMode);
        appealBinding.actionBtn.setBackground(HelpUtils.getBgDrawable(1));
        appealBinding.actionBtn.setOnClickListener(this);
        appealBinding.appealType.setOnClickListener(this);
        loadNewData(true);

    }

    /**
     * Records whose cashType is not 1 are shown straight from the argument without a request; type
     * 1 records are fetched again by id.
     */
    private void loadNewData(boolean b) {
        if (mCashItem.cashType != 1) {
            setData();
            return;
        }
        Network.getInstance().cashDetail(mCashItem.getId(), new StringCallback() {
            // A failed request leaves the screen as it was and shows no message.
            @Override
            public void onFailure(int errorNo, String strMsg) {

            }

            @Override
            public void onSuccess(String response) {
                LogUtils.LOGD(TAG, "cashDetail  onSuccess result=" + response);
                Base<CashListModel> base = Parse.parse(response, new TypeToken<Base<CashListModel>>() {
                }.getType());
                if (null != base) {
                    if (base.getRet() == 0) {
                        // The fetched record replaces the argument copy, so later appeals use its
                        // id and order number.
                        mCashItem = base.getElement();
                        setData();
                    } else {
                        Toast.makeText(YXGApp.sInstance, "获取交钱详情失败，失败原因：" + base.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestFinish() {

            }
        });

    }

    private void setData() {
        if (mCashItem == null) return;
        // The appeal button shows only when arg_issky was true and the record's hasConfirm returns
        // true.
        if (mIsSky && mCashItem.hasConfirm()) {
            appealBinding.actionBtn.setBackground(HelpUtils.getBgDrawable(1));
            appealBinding.actionBtn.setVisibility(View.VISIBLE);
        } else {
            appealBinding.actionBtn.setVisibility(View.GONE);
        }
        appealBinding.cashItem.itemOrderno.setText(YXGApp.getIdString(R.string.batch_format_string_3517) + mCashItem.orderno);
        appealBinding.cashItem.itemName.setText(mCashItem.name);
        appealBinding.cashItem.itemPhone.setText(mCashItem.mobile);
        appealBinding.cashItem.itemAddress.setText(mCashItem.address);
        appealBinding.cashItem.itemContent.setText(mCashItem.getMachine());
        appealBinding.cashItem.itemDate.setText(mCashItem.finishtime);
        appealBinding.cashItem.itemPrice.setText(getString(R.string.order_money, mCashItem.getPrice()));
        if (picView != null) {
            picView.setData(mCashItem.piclist);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_cash_appeal;
    }

    @Override
    public TopBarActionModel getTitle() {
        // The title uses the same cashType test as loadNewData: type 1 gets string 3518, while any
        // other type, or a missing record, gets cash_detail_title.
        String title = mCashItem != null && mCashItem.cashType == 1 ? YXGApp.getIdString(R.string.batch_format_string_3518) : getString(R.string.cash_detail_title);
        return new TopBarActionModel(title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_btn:
                //立即申诉

                commitAppeal();
                break;
            case R.id.appeal_type:
                showSelectDialog();
                break;
        }
    }

    /**
     * 提交申诉
     */
    private void commitAppeal() {
        StringCallback response = new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                // Network failures show the message as given, with no prefix.
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "commitAppeal onSuccess result=" + result);

                Base base = Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                if (base == null) {
                    return;
                }
                // On ret 0 the activity holding this fragment is finished. getActivity is checked
                // because the response can arrive after the fragment is detached.
                if (base.getRet() == 0) {
                    ToastUtils.showLong(YXGApp.getIdString(R.string.batch_format_string_3524));
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        Network.getInstance().addAppeal(getModel(), response);
    }

    /**
     * 申诉请求实体
     */
    private AppealModel getModel() {
        // Price and note are sent as typed, with no trimming or number checks here.
        AppealModel appealModel = new AppealModel();
        appealModel.appealtype = appealType;
        appealModel.appealprice = appealBinding.appealPrice.getText().toString();
        appealModel.appealnote = appealBinding.appealNote.getText().toString();
        appealModel.id = mCashItem.id;
        appealModel.orderno = mCashItem.orderno;
        if (picView != null) {
            // getData(0) on the picture fragment supplies the picture list; without a picture
            // fragment the field keeps AppealModel's default.
            appealModel.piclist = picView.getData(0);
        }
        return appealModel;
    }

    /**
     * Builds ordertype followed, if any machine part is present, by a dash and then brand, type
     * and version run together; null parts count as empty. For ordertype A, brand B, an empty type
     * and version C, the result is A-BC; with no machine parts it is just A.
     */
    private String generateType() {
        String type = "" + (TextUtils.isEmpty(mCashItem.ordertype) ? "" : mCashItem.ordertype);
        String machineType = (TextUtils.isEmpty(mCashItem.machinebrand) ? "" : mCashItem.machinebrand) + (TextUtils.isEmpty(mCashItem.machinetype) ? "" : mCashItem.machinetype) + (TextUtils.isEmpty(mCashItem.machineversion) ? "" : mCashItem.machineversion);
        machineType = !TextUtils.isEmpty(machineType) ? "-" + machineType : "";
        return type + machineType;
    }

    /**
     * 申诉类型选择
     */
    private void showSelectDialog() {
        // Offers five choices with ids 1 to 5, each labelled from its own string resource; the
        // selection comes back through onItemClicked.
        List<BaseListAdapter.IdNameItem> items = new ArrayList<>();
        items.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_3519), false));
        items.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_3520), false));
        items.add(new BaseListAdapter.IdNameItem("3", YXGApp.getIdString(R.string.batch_format_string_3521), false));
        items.add(new BaseListAdapter.IdNameItem("4", YXGApp.getIdString(R.string.batch_format_string_3522), false));
        items.add(new BaseListAdapter.IdNameItem("5", YXGApp.getIdString(R.string.batch_format_string_3523), false));

        SelectDialogHelper.showItemSelect(getActivity(), items, this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling after unregistering keeps a repeated onDestroy from unregistering twice.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(
                    receiver);
            receiver = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClicked(BaseListAdapter.IdNameItem item, int position) {
        // The value from getContent is both shown in the appeal type field and sent as appealtype
        // by getModel; a later pick overwrites an earlier one.
        appealType = item.getContent();
        appealBinding.appealType.setText(appealType);
    }
}
