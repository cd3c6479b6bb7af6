/*
 * Shows a worker's earnings summary by requesting cash totals for the current date range and sort
 * type, then writing formatted amounts into text views and publishing the total. initView wires
 * the click handlers and sets up the screen. For master accounts it adds a date filter view and a
 * sort-type spinner, and loading is left to the spinner's selection callback; other accounts load
 * straight away. onClick routes each tapped area to a list or pager screen, passing a state code
 * from getType or the date model from getDateModel. sortType and dateActionView are shared by the
 * request and the outgoing intents, while the static mTotalCash and YXGApp.sTotalCash carry the
 * total beyond this fragment.
 */
package com.cyvoro.worker.ui.cash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.CashFragmentBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.DateModel;
import com.cyvoro.worker.model.TotalCashModel;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.fragment.FragmentDrawCash;
import com.cyvoro.worker.ui.fragments.FragmentNewCashList;
import com.cyvoro.worker.ui.interf.IDateFilter;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.DateActionView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CashFragment extends BaseFragment implements View.OnClickListener , FragmentModel, IDateFilter {

    public static final String TAG = LogUtils.makeLogTag(CashFragment.class);

    /**
     * Looked up in initView and written by loadData's success callback, so initView must run
     * before any load.
     */
    private TextView mCashCanTv, mCashingTv, mConfirmTv, mCashTotalTv, mGetCashTv;
    private TextView mInsuranceTv;

    private CashFragmentBinding cashBinding;

    private DateActionView dateActionView;
    /**
     * Stays empty for non-master accounts; the master branch of initView sets it from the user's
     * salary type and the spinner then updates it. It is sent with every getCash request and
     * copied into the model from getDateModel.
     */
    private String sortType = "";

    /**
     * Without a date filter view (non-master), a fresh DateModel is sent instead of the user's
     * chosen range. onRequestStart shows both the dialog and the pull-to-refresh spinner, and
     * onRequestFinish hides both.
     */
    private void loadData() {
        DateModel model = null == dateActionView ? new DateModel() : dateActionView.getModel(null);
        Network.getInstance().getCash(userModel, model, "0",this.sortType, new StringCallback() {
            @Override
            public void onFailure(int errno, String msg) {
                Toast.makeText(YXGApp.sInstance, msg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
                cashBinding.idSwiperefreshlayout.setRefreshing(false);
            }

            @Override
            public void onRequestStart() {
                mDialog.show();
                cashBinding.idSwiperefreshlayout.setRefreshing(true);
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getCash result=" + result);
                // A null parse result is ignored without any message, so the views keep their
                // previous values.
                Base<TotalCashModel> base = Parse.parse(result, new TypeToken<Base<TotalCashModel>>() {}.getType());
                if (null != base) {
                    if (base.getRet() == 0) {
                        totalCashModel = base.getElement();
                        // The total is parsed once and reused for the event and the view text; for
                        // example, totalamount "12.5" gives mTotalCash 12.5, and the event carries
                        // the string "12.5".
                        mTotalCash = ExtensionsKt.getFloat(totalCashModel.totalamount);

                        CommonUtils.postEvent(new TotalCountModel(0, 0, 10002, 10002, mTotalCash + ""));

                        // "%1$.2f" always prints two decimals, so an income of 12.5 shows as
                        // "￥12.50"; the default locale decides the decimal separator.
                        mCashTotalTv.setText(String.format(Locale.getDefault(), "￥%1$.2f", ExtensionsKt.getFloat(totalCashModel.income)));
                        // This text is set before the isSky override below, so it still shows
                        // totalamount even when the stored total later switches to withdraw.
                        mGetCashTv.setText(String.format(Locale.getDefault(), "￥%1$.2f", mTotalCash));
                        mInsuranceTv.setText(String.format(Locale.getDefault(), "￥%1$.2f(不含税)", ExtensionsKt.getFloat(totalCashModel.taxfree_confirm)));
                        mCashCanTv.setText(String.format(Locale.getDefault(), "￥%1$.2f(不含税)", ExtensionsKt.getFloat(totalCashModel.taxfree_withdraw)));
                        mCashingTv.setText(String.format(Locale.getDefault(), "￥%1$.2f(不含税)", ExtensionsKt.getFloat(totalCashModel.taxfree_drawing)));
                        mConfirmTv.setText(String.format(Locale.getDefault(), "￥%1$.2f(含税)", ExtensionsKt.getFloat(totalCashModel.income)));
                        cashBinding.appealTotal.setText(String.format(Locale.getDefault(), "￥%1$.2f(含税)", ExtensionsKt.getFloat(totalCashModel.appeal)));

                        // These two views are filled only for master accounts, matching initView,
                        // where their bill rows are shown only in that case.
                        if(Common.isMaster()){
                            cashBinding.cashYiDaozhang.setText(String.format(Locale.getDefault(), "￥%1$.2f", ExtensionsKt.getFloat(totalCashModel.arrive)));
                            cashBinding.cashYiQueren.setText(String.format(Locale.getDefault(), "￥%1$.2f", ExtensionsKt.getFloat(totalCashModel.settle)));
                        }

                        // For sky builds the stored total becomes the withdrawable amount,
                        // replacing the value already posted and displayed above.
                        if (HelpUtils.isSky()) {
                            mTotalCash = ExtensionsKt.getFloat(totalCashModel.withdraw);
                        }
                        // The cast truncates toward zero: 99.9 becomes 99, which the binding_btn
                        // handler then rejects as below 100.
                        YXGApp.sTotalCash = (int) mTotalCash;
                    } else {
                        Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    private TotalCashModel totalCashModel;

    /**
     * Static, so every instance shares it and it keeps the value from the most recent successful
     * load.
     */
    public static float mTotalCash;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.cash_fragment;
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns null when there is no date filter view, which is always the case for non-master
     * accounts. Otherwise it stamps the current sortType into the model's datatype, so list
     * screens receive the same filter the summary used.
     */
    @Override
    public DateModel getDateModel() {
        if(null != dateActionView){
            DateModel model = dateActionView.getModel(null);
            model.datatype = sortType;
            return model;
        }
        return null;
    }

    @Override
    public void initView(View view) {
        // The base class holds the inflated binding, and this cast assumes it was created from
        // cash_fragment, the layout chosen in onCreate.
        cashBinding = (CashFragmentBinding) dataBinding;
        view.findViewById(R.id.card_layout).setOnClickListener(this);
        view.findViewById(R.id.cash_layout).setOnClickListener(this);
        view.findViewById(R.id.cash_total).setOnClickListener(this);
        view.findViewById(R.id.account_bill).setOnClickListener(this);
        view.findViewById(R.id.appeal_layout).setOnClickListener(this);
        cashBinding.cashLl.setOnClickListener(this);
        cashBinding.cashIngLl.setOnClickListener(this);
        cashBinding.cashedLl.setOnClickListener(this);
        cashBinding.cashedTotalLl.setOnClickListener(this);
        cashBinding.appealLl.setOnClickListener(this);

        // On sky builds the button gets a click listener but is hidden at once, so its handler in
        // onClick cannot be reached from this layout as shown.
        if (HelpUtils.isSky()) {
            cashBinding.bindingBtn.setOnClickListener(this);
            cashBinding.bindingBtn.setVisibility(View.GONE);
        }
        mCashTotalTv = (TextView) view.findViewById(R.id.cash_total_tv);
        mGetCashTv = (TextView) view.findViewById(R.id.get_total_tv);
        mInsuranceTv = (TextView) view.findViewById(R.id.cash_insurance);
        mCashCanTv = (TextView) view.findViewById(R.id.cash_can);
        mCashingTv = (TextView) view.findViewById(R.id.cash_ing);
        mConfirmTv = (TextView) view.findViewById(R.id.cash_confirm);

        if(Common.isMaster()){
            cashBinding.sortLl.setVisibility(View.VISIBLE);
            cashBinding.daiJiesuan.setText(YXGApp.getIdString(R.string.batch_format_string_3525));
            cashBinding.yiQuerenBill.setVisibility(View.VISIBLE);
            cashBinding.yiDaozhangBill.setVisibility(View.VISIBLE);
            cashBinding.accountBill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The three bill rows open the same list screen and differ only in cashType
                    // (1, 2, 3) and the request value, each passing the current date filter.
                    Intent intent = HelpUtils.generateTypeIntent(requireContext(), 42, FragmentNewCashList.class.getName());
                    intent.putExtra("cashType", 1);
                    intent.putExtra("dateModel", getDateModel());
                    startActivity(intent);
                }
            });
            cashBinding.yiQuerenBill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = HelpUtils.generateTypeIntent(requireContext(), 43, FragmentNewCashList.class.getName());
                    intent.putExtra("cashType", 2);
                    intent.putExtra("dateModel", getDateModel());
                    startActivity(intent);
                }
            });
            cashBinding.yiDaozhangBill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = HelpUtils.generateTypeIntent(requireContext(), 44, FragmentNewCashList.class.getName());
                    intent.putExtra("cashType", 3);
                    intent.putExtra("dateModel", getDateModel());
                    startActivity(intent);
                }
            });

            dateActionView = new DateActionView(this);
            // The date filter view is placed into a container in the saved root view, so this
            // branch needs that view to be available here.
            FrameLayout container = savedInstanceView.findViewById(R.id.cash_top_container);
            container.addView(dateActionView);
            // The salary type decides which option comes first. A spinner selects its first item
            // by default, so "1" starts on option 1 and "2" starts on option 2. Any other value,
            // including null, is forced to "2" so the request always carries a known type.
            sortType = userModel.salarytype;
            List<BaseListAdapter.IdNameItem> items = new ArrayList<>();
            if("1".equals(sortType)){
                items.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_3526)));
                items.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_3527)));
            } else if("2".equals(sortType)){
                items.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_3527)));
                items.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_3526)));
            } else {
                sortType = "2";
                items.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_3527)));
                items.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_3526)));
            }
            BaseListAdapter adapter = new BaseListAdapter(items, requireContext());
            cashBinding.sortType.setAdapter(adapter);
            // The spinner's selection callback is the only place the master branch loads data. It
            // reads getSelectedItem rather than the position argument, updates sortType, then
            // reloads.
            cashBinding.sortType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem)cashBinding.sortType.getSelectedItem();
                    if(null != item){
                        sortType = item.itemId;
                    }
                    loadData();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else{
            cashBinding.yiQuerenBill.setVisibility(View.GONE);
            cashBinding.yiDaozhangBill.setVisibility(View.GONE);
        }

        cashBinding.idSwiperefreshlayout.setColorSchemeResources(R.color.orange_font,R.color.orange);
        cashBinding.idSwiperefreshlayout.setOnRefreshListener(this);

        // Non-master accounts have no spinner callback to trigger the first load, so they load
        // here.
        if(!Common.isMaster()){
            loadData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request 123 that carries date_model replaces the filter and
        // reloads. Without the date filter view the result is dropped.
        if(Activity.RESULT_OK == resultCode && 123 == requestCode){
            if(null != dateActionView && null != data && data.hasExtra("date_model")){
                dateActionView.setModel((DateModel) data.getSerializableExtra("date_model"));
                loadData();
            }

        }
    }

    @Override
    public void onClick(View view) {
        // Each case opens a screen by view id; most pager cases take their state code from
        // getType, so new ids need a mapping there or they receive 0.
        switch (view.getId()) {
            case R.id.card_layout:
                Toast.makeText(YXGApp.sInstance, "开发中,敬请期待~", Toast.LENGTH_LONG).show();
                break;
            case R.id.appeal_layout:
                // The appeal card passes a fixed state of 9 instead of using getType.
                startActivity(HelpUtils.generateTypeIntent(getContext(), 6, CashPagerFragment.class.getName())
                        .putExtra("cashfragment_state", 9));
                break;
            case R.id.appeal_ll:
                startActivity(HelpUtils.generateTypeIntent(getContext(), -1, CashPagerFragmentNew.class.getName())
                        .putExtra("cashfragment_state", getType(view.getId())));
                break;
            case R.id.cash_layout:
                // Either the user model or the app-wide check is enough to send sky users to the
                // cash list instead of the pager.
                if (userModel.isSky() || HelpUtils.isSky()) {
                    startActivity(HelpUtils.generateTypeIntent(getContext(), -1, CashListFragment.class.getName())
                            .putExtra("tab_index", 0)
                            .putExtra("status", 0)
                            .putExtra("cash_type", 2));
                } else {
                    startActivity(HelpUtils.generateTypeIntent(getContext(), 6, CashPagerFragment.class.getName()));
                }
                break;
            case R.id.cash_ll:
            case R.id.cashed_ll:
            case R.id.cashed_total_ll:
                startActivity(HelpUtils.generateTypeIntent(getContext(), -1, CashPagerFragmentNew.class.getName())
                        .putExtra("cashfragment_state", getType(view.getId())));
                break;
            case R.id.cash_ing_ll:
                startActivity(HelpUtils.generateTypeIntent(getContext(), -1, CashPagerFragmentNew.class.getName())
                        .putExtra("cashfragment_state", getType(view.getId())));
                break;
            case R.id.cash_total:
                // For Taiyy builds tapping the total does nothing, and this check runs before the
                // sky check.
                if (Common.isTaiyy()) {
                    // nothing to open here
                } else if (userModel.isSky() || HelpUtils.isSky()) {
                    startActivity(HelpUtils.generateTypeIntent(getContext(), -1, CashListFragment.class.getName())
                            .putExtra("tab_index", 0)
                            .putExtra("status", 0)
                            .putExtra("cash_type", 2));
                } else {
                        Intent intent = HelpUtils.generateTypeIntent(requireContext(), 42, FragmentNewCashList.class.getName());
                        // cashType 99 asks the list for all records. getDateModel returns null for
                        // non-master users, so the extra can be null here.
                        intent.putExtra("cashType", 99);
                        intent.putExtra("dateModel", getDateModel());
                        startActivity(intent);
                }
                break;
            case R.id.account_bill:
                startActivity(HelpUtils.generateTypeIntent(getContext(), -1, CashPagerFragmentNew.class.getName())
                        .putExtra("cashfragment_state", getType(view.getId())));
                break;
            case R.id.binding_btn: {
                // The value comes from YXGApp.sTotalCash, which loadData truncates to an int. For
                // example, 150 passes the check and is sent as the string "150.0", while 99 shows
                // the toast and opens nothing.
                float totalCash = YXGApp.sTotalCash;
                if (totalCash < 100.0f) {
                    Toast.makeText(YXGApp.sInstance, "余额大于100时才能提现", Toast.LENGTH_LONG).show();
                    return;
                }
                startActivity(HelpUtils.generateTypeIntent(getContext(), -1, FragmentDrawCash.class.getName())
                        .putExtra("total_price", "" + totalCash)
                        .putExtra("mode", 0));
                break;
            }
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A pull-to-refresh reloads with whatever sortType and date filter are current.
        loadData();
    }

    /**
     * Maps a tapped view to the state code passed to the pager: account_bill gives 1, cashed_ll
     * and cashed_total_ll give 6, cash_ing_ll gives 5, cash_ll gives 8, and appeal_ll gives 3. Any
     * other id gives 0.
     */
    private int getType(int viewId){
        int type = 0;
        switch (viewId){
            case R.id.account_bill:
                type = 1;
                break;
            case R.id.cashed_ll:
            case R.id.cashed_total_ll:
                type = 6;
                break;
            case R.id.cash_ing_ll:
                type = 5;
                break;
            case R.id.cash_ll:
                type = 8;
                break;
            case R.id.appeal_ll:
                type = 3;
                break;
        }
        return type;
    }

    @Override
    public TopBarActionModel getTitle() {
        // No top bar action is supplied for this screen.
        return null;
    }
}
