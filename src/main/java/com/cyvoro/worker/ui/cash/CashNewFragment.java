/*
 * Shows a worker's cash summary: one request fills the amount labels, publishes the total as an
 * event and stores it in two statics, and taps open the matching detail screens. loadData posts
 * the getCash request with the current date filter and writes the parsed TotalCashModel into the
 * labels. It runs on first view setup, on pull-to-refresh, after a date result comes back, and
 * when a Channel event is addressed to "CashFragment". onClick passes the date model from
 * getDateModel to each detail screen. The bank and Alipay card taps need a loaded totalCashModel
 * whose isbank is "1".
 */
package com.cyvoro.worker.ui.cash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.CashNewFragmentBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.DateModel;
import com.cyvoro.worker.model.TotalCashModel;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.fragment.FragmentDrawCash;
import com.cyvoro.worker.ui.fragments.FragmentNewCashList;
import com.cyvoro.worker.ui.interf.IDateFilter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.DateActionView;

import java.lang.reflect.Type;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CashNewFragment extends BaseFragment implements View.OnClickListener, FragmentModel, IDateFilter {

    public static final String TAG = LogUtils.makeLogTag(CashNewFragment.class);

    /**
     * Static, so other code can read it. After each successful load it holds the total amount, or
     * the withdrawable amount when HelpUtils.isSky() is true.
     */
    public static float mTotalCash;
    private CashNewFragmentBinding cashBinding;
    private TotalCashModel totalCashModel;
    private TextView mCashTotalTv;
    private TextView mGetCashTv;
    private TextView mInsuranceTv;
    private TextView mCashCanTv;
    private TextView mCashingTv;
    private TextView mConfirmTv;

    private String sortType = "";
    private DateActionView dateActionView;

    /**
     * With no dateActionView, a fresh DateModel is sent. Otherwise the view builds the model from
     * its current selection.
     */
    private void loadData() {
        DateModel dateModel;
        if (dateActionView == null) {
            dateModel = new DateModel();
        } else {
            dateModel = dateActionView.getModel(null);
        }
        Network.getInstance().getCash(userModel, dateModel, "0", sortType, new StringCallback() {
            @Override
            public void onFailure(int type, String info) {
                Toast.makeText(YXGApp.sInstance, info, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onRequestFinish() {
                // The progress dialog and the refresh spinner are started in onRequestStart and
                // stopped here.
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
                Type type = new TypeToken<Base<TotalCashModel>>() {}.getType();
                Base<TotalCashModel> base = Parse.parse(result, type);
                // An unparsable reply gives a null base, which changes nothing and shows no
                // message.
                if (base != null) {
                    if (base.getRet() == 0) {
                        totalCashModel = base.getElement();
                        mTotalCash = ExtensionsKt.getFloat(totalCashModel.totalamount);
                        // The event is posted before the HelpUtils.isSky() override below, so it
                        // always carries totalamount as a string, e.g. 150.5f gives "150.5".
                        CommonUtils.postEvent(new TotalCountModel(0, 0, 10002, 10002, mTotalCash + ""));

                        // Each label uses two decimals in the device locale, e.g. 12.5 shows as
                        // ￥12.50. The first and last labels both show income.
                        mCashTotalTv.setText(String.format(Locale.getDefault(), "￥%1$.2f", ExtensionsKt.getFloat(totalCashModel.income)));
                        mGetCashTv.setText(String.format(Locale.getDefault(), "￥%1$.2f", mTotalCash));
                        mInsuranceTv.setText(String.format(Locale.getDefault(), "￥%1$.2f", ExtensionsKt.getFloat(totalCashModel.confirm)));
                        mCashCanTv.setText(String.format(Locale.getDefault(), "￥%1$.2f", ExtensionsKt.getFloat(totalCashModel.withdraw)));
                        mCashingTv.setText(String.format(Locale.getDefault(), "￥%1$.2f", ExtensionsKt.getFloat(totalCashModel.drawing)));
                        mConfirmTv.setText(String.format(Locale.getDefault(), "￥%1$.2f", ExtensionsKt.getFloat(totalCashModel.income)));
                        cashBinding.appealTotal.setText(String.format(Locale.getDefault(), "￥%1$.2f", ExtensionsKt.getFloat(totalCashModel.appeal)));

                        if (HelpUtils.isSky()) {
                            mTotalCash = ExtensionsKt.getFloat(totalCashModel.withdraw);
                        }
                        // The cast truncates toward zero, e.g. 150.75 becomes 150. The binding_btn
                        // check in onClick reads this integer.
                        YXGApp.sTotalCash = (int) mTotalCash;
                    } else {
                        Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    @Override
    public void initView(View view) {
        cashBinding = (CashNewFragmentBinding) dataBinding;
        view.findViewById(R.id.cash_total).setOnClickListener(this);
        view.findViewById(R.id.account_bill).setOnClickListener(this);
        cashBinding.cashLl.setOnClickListener(this);
        cashBinding.cashIngLl.setOnClickListener(this);
        cashBinding.cardLayout.setOnClickListener(this);
        cashBinding.cashedLl.setOnClickListener(this);
        cashBinding.cashedTotalLl.setOnClickListener(this);
        cashBinding.appealLl.setOnClickListener(this);
        cashBinding.cardLayoutAli.setOnClickListener(this);
        cashBinding.cardLayoutPay.setOnClickListener(this);
        // The button is given a click listener and hidden only when HelpUtils.isSky() is true.
        if (HelpUtils.isSky()) {
            cashBinding.bindingBtn.setOnClickListener(this);
            cashBinding.bindingBtn.setVisibility(View.GONE);
        }
        mCashTotalTv = view.findViewById(R.id.cash_total_tv);
        mGetCashTv = view.findViewById(R.id.get_total_tv);
        mInsuranceTv = view.findViewById(R.id.cash_insurance);
        mCashCanTv = view.findViewById(R.id.cash_can);
        mCashingTv = view.findViewById(R.id.cash_ing);
        mConfirmTv = view.findViewById(R.id.cash_confirm);
        cashBinding.sortLl.setVisibility(View.GONE);
        // Opens the cash list with screen type 42 and cashType 1, passing the current date model,
        // which may be null.
        cashBinding.accountBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent generateTypeIntent = HelpUtils.generateTypeIntent(requireContext(), 42, FragmentNewCashList.class.getName());
                generateTypeIntent.putExtra("cashType", 1);
                generateTypeIntent.putExtra("dateModel", getDateModel());
                startActivity(generateTypeIntent);
            }
        });

        cashBinding.idSwiperefreshlayout.setColorSchemeResources(R.color.orange_font, R.color.orange);
        // The fragment is the refresh listener, so a pull runs onRefresh, which reloads the data.
        cashBinding.idSwiperefreshlayout.setOnRefreshListener(this);
        // Runs after every label is looked up, because onSuccess writes to them.
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only for request 123 when the result is OK and has a "date_model" extra. Any
        // other result leaves the filter unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 123
                && dateActionView != null
                && data != null && data.hasExtra("date_model")) {
            dateActionView.setModel((DateModel) data.getSerializableExtra("date_model"));
            loadData();
        }
    }

    @Override
    public void onClick(View v) {
        // Read once per tap. It is null while there is no dateActionView.
        DateModel dateModel = getDateModel();
        Intent intent;
        // Most list cases open FragmentNewCashList with a fixed screen type and cashType pair:
        // appeal 48/5, total 45/6, in progress 46/3, done 47/4. startNewCash uses 43/2.
        switch (v.getId()) {
            case R.id.appeal_ll:
                intent = HelpUtils.generateTypeIntent(requireContext(), 48, FragmentNewCashList.class.getName());
                intent.putExtra("cashType", 5);
                intent.putExtra("dateModel", dateModel);
                startActivity(intent);
                break;
            case R.id.cash_total: {
                // Under Common.isTaiyy() this tap does nothing.
                if (Common.isTaiyy()) {
                    return;
                }
                if (userModel.isSky() || HelpUtils.isSky()) {
                    // Only this branch opens CashListFragment, on tab 0 with status 0 and
                    // cash_type 2. The other two paths open the same 45/6 list.
                    if (Common.isSkyworth()) {
                        Intent intentNew = HelpUtils.generateTypeIntent(getContext(), -1, CashListFragment.class.getName());
                        intentNew.putExtra("dateModel", dateModel);
                        intentNew.putExtra("tab_index", 0);
                        intentNew.putExtra("status", 0);
                        intentNew.putExtra("cash_type", 2);
                        startActivity(intentNew);
                    } else {
                        intent = HelpUtils.generateTypeIntent(requireContext(), 45, FragmentNewCashList.class.getName());
                        intent.putExtra("cashType", 6);
                        intent.putExtra("dateModel", dateModel);
                        startActivity(intent);
                    }
                } else {
                    intent = HelpUtils.generateTypeIntent(requireContext(), 45, FragmentNewCashList.class.getName());
                    intent.putExtra("cashType", 6);
                    intent.putExtra("dateModel", dateModel);
                    startActivity(intent);
                }
                break;
            }
            case R.id.cash_ll:
                startCash(dateModel);
                break;
            case R.id.account_bill:
                startNewCash(dateModel);
                break;
            case R.id.cash_ing_ll:
                intent = HelpUtils.generateTypeIntent(requireContext(), 46, FragmentNewCashList.class.getName());
                intent.putExtra("cashType", 3);
                intent.putExtra("dateModel", dateModel);
                startActivity(intent);
                break;
            case R.id.cashed_total_ll:
            case R.id.cashed_ll:
                intent = HelpUtils.generateTypeIntent(requireContext(), 47, FragmentNewCashList.class.getName());
                intent.putExtra("cashType", 4);
                intent.putExtra("dateModel", dateModel);
                startActivity(intent);
                break;
            case R.id.binding_btn:
                // Uses the truncated balance from the last load, which is 0 before any load. For
                // example, 99 is refused with a toast, while 100 goes on and is passed as "100.0".
                float price = (float) YXGApp.sTotalCash;
                if (price < 100) {
                    Toast.makeText(YXGApp.sInstance, "余额大于100时才能提现", Toast.LENGTH_LONG).show();
                    return;
                }
                startActivity(HelpUtils.generateTypeIntent(getContext(), -1, FragmentDrawCash.class.getName()).putExtra("total_price", price + "").putExtra("mode", 0));
                break;
            case R.id.card_layout: {
                // totalCashModel stays null until a load succeeds, so earlier taps only show the
                // toast.
                if (totalCashModel != null && "1".equals(totalCashModel.isbank)) {
                    Intent intent1 = new Intent(requireContext(), SingleFragmentActivity.class);
                    intent1.putExtra("cashTotal", totalCashModel);
                    intent1.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_3594));
                    startActivity(intent1);
                } else {
                    Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3595));
                }
                break;
            }
            case R.id.card_layout_ali: {
                if (totalCashModel != null && "1".equals(totalCashModel.isbank)) {
                    startActivity(new Intent(requireContext(), SingleFragmentActivity.class)
                            .putExtra("cashTotal", totalCashModel)
                            .putExtra("dataType", "绑定支付宝"));
                } else {
                    Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3595));
                }
                break;
            }
            // Unlike the two card entries above, this one needs no loaded data.
            case R.id.card_layout_pay: {
                startActivity(new Intent(requireContext(), SingleFragmentActivity.class)
                        .putExtra("dataType", "月度账单"));
                break;
            }
            default:
                break;
        }
    }

    /**
     * Under Common.isTaiyy() this opens the pager screen with state 8. Otherwise it opens the same
     * list as the bill entry.
     */
    private void startCash(DateModel dateModel) {
        if (Common.isTaiyy()) {
            startActivity(HelpUtils.generateTypeIntent(getContext(), -1, CashPagerFragmentNew.class.getName())
                    .putExtra("cashfragment_state", 8));
        } else {
            startNewCash(dateModel);
        }
    }

    private void startNewCash(DateModel dateModel) {
        Intent intent;
        intent = HelpUtils.generateTypeIntent(requireContext(), 43, FragmentNewCashList.class.getName());
        intent.putExtra("cashType", 2);
        intent.putExtra("dateModel", dateModel);
        startActivity(intent);
    }

    @Nullable
    @Override
    public DateModel getDateModel() {
        // Changes the model returned by the view in place, setting its datatype to the current
        // sortType before returning it.
        if (dateActionView != null) {
            DateModel dateModel = dateActionView.getModel(null);
            dateModel.datatype = sortType;
            return dateModel;
        }
        return null;
    }

    @Nullable
    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(YXGApp.getIdString(R.string.batch_format_string_3596), "", 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in onCreate, so the bus keeps no reference to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }

    /**
     * Runs on the main thread because it may reload and touch views. Channels for other receivers
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        Common.showLog("CashFragment接收到了 handleEvent");
        if ("CashFragment".equals(channel.getReceiver())) {
            loadData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout id is assigned first, so it is set before the base class's onCreate runs.
        super.layout = R.layout.cash_new_fragment;
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Maps a clicked view id to a numeric code. Any id not listed gives 0.
     */
    private int getType(int id) {
        int type = 0;
        switch (id) {
            case R.id.cash_ll:
                //提现
                type = 8;
                break;
            case R.id.account_bill:
                //账单
                type = 1;
                break;
            case R.id.cash_ing_ll:
                //提现中
                type = 5;
                break;
            case R.id.cashed_total_ll:
            case R.id.cashed_ll:
                //提现成功总金额
                type = 6;
                break;
            case R.id.appeal_ll:
                type = 3;
                break;
        }
        return type;
    }
}
