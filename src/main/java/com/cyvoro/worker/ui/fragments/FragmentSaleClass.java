/*
 * Shows a paged, searchable list of parts for the order passed in the activity bundle, and
 * collects the user's picks into `added`. Each search, scan result or filter change restarts
 * paging through getFirstData, and initApi reads the current keyword and the criteria held in
 * mSkyClassModel. Item clicks do one of three things: return the item to the calling activity,
 * open a bottom dialog that adds the item to `added`, or post the item over EventBus and close.
 * The submit button posts `added` over EventBus and closes. initView must run before any request,
 * because it creates mSkyClassModel, which initApi dereferences.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.LocalChartSaleAdapter;
import com.cyvoro.worker.databinding.FragmentSaleClassBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.interf.WorkOrderOperate;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SelectActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.dialogs.BottomSaleDialog;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentSaleClass extends BindListFragment<BaseListResponse<SkyClassModel>,
        LocalChartSaleAdapter,
        SkyClassModel, FragmentSaleClassBinding>
        implements WorkOrderOperate<SkyClassModel> {
    /**
     * Read from the "order" bundle entry and may stay null, in which case initApi sends an empty
     * order number.
     */
    private OrderModel mOrderModel;
    /**
     * Holds the brand, machine type and class criteria for the query; it is created in initView
     * and rewritten in onMessage.
     */
    private SkyClassModel mSkyClassModel;
    /**
     * Parts picked through the dialog; addOne does not check for duplicates, so the same part can
     * appear more than once.
     */
    private List<SkyClassModel> added = new ArrayList<>();
    /**
     * Created on first use and then reused, so the selection listener is attached only once.
     */
    public BottomSaleDialog dialog;

    /**
     * The first call builds the dialog and routes its selection to addOne; later calls only refill
     * the existing dialog with the new part and order before showing it again.
     */
    private void showDialog(SkyClassModel skyClassModel, OrderModel orderModel) {
        if (dialog == null) {
            dialog = new BottomSaleDialog(mActivity, skyClassModel, orderModel);
            dialog.setOnSelected(new OnSelected<SkyClassModel>() {
                @Override
                public void doSomething(SkyClassModel object) {
                    addOne(object);
                }
            });
        } else {
            dialog.initView(skyClassModel, orderModel);
        }
        dialog.show();
    }

    @Override
    public void initActivityBundle(Bundle bundle) {
        mOrderModel = (OrderModel) bundle.getSerializable("order");
    }

    @Override
    public void initAdapter() {
        mAdapter = new LocalChartSaleAdapter(allItems, mContext, false);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                // Type 0 reads the adapter's getAllIllust() list instead of allItems, so both
                // lists must share the same positions.
                if (type == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("arg_parts", (Serializable) mAdapter.getAllIllust().get(position));
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else if (type == 1) {
                    showDialog(allItems.get(position), mOrderModel);
                } else if (type == 2) {
                    // Type 2 hands the part to whichever subscriber handles the "BottomPartDialog
                    // object" receiver, then closes this screen.
                    Channel channel = new Channel();
                    channel.setReceiver("BottomPartDialog object");
                    channel.setObject(allItems.get(position));
                    EventBus.getDefault().post(channel);
                    finish();
                }
            }
        });
    }

    @Override
    public Observable<BaseListResponse<SkyClassModel>> initApi() {
        // Requests 20 rows per page starting at nowPage; brand, machine type and class are sent as
        // the comma-joined strings built in onMessage.
        return Retro.get().getOldSimplePart(mUserModel.getAdminid(), mUserModel.getUserid(),
                mUserModel.getToken(), mOrderModel == null ? "" : mOrderModel.getOrderno(),
                Common.checkEmpty(baseBind.inputBox),
                mSkyClassModel.brand, mSkyClassModel.machinetype,
                mSkyClassModel.getBigclass(), "", nowPage, 20);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_sale_class;
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public View initView(View view) {
        super.initView(view);
        // Resets the static filter shared with SelectActivity, so selections from an earlier visit
        // do not leak into onMessage.
        SelectActivity.mFilter = new Filter();
        baseBind.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.hideKeyBoard(view);
                getFirstData();
            }
        });

        // Empty strings, rather than null, go into the first request until a filter is chosen.
        mSkyClassModel = new SkyClassModel();
        mSkyClassModel.setBigclass("");
        mSkyClassModel.brand = "";
        mSkyClassModel.machinetype = "";
        baseBind.filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5009));
                intent.putExtra("where", "FragmentSaleClass");
                intent.putExtra("filterType", YXGApp.getIdString(R.string.batch_format_string_5010));
                intent.putExtra("changeType", false);
                startActivity(intent);
            }
        });
        // Drops the first item decoration on the list and expects one to be present;
        // removeItemDecorationAt throws when the index is out of range.
        mRecyclerView.removeItemDecorationAt(0);

        baseBind.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing picked, a toast is shown and nothing is posted.
                if (Common.isEmpty(added)) {
                    Common.showToast("请选择物料");
                    return;
                }
                Channel channel = new Channel("FinishOrderFragment 增值销售", added);
                EventBus.getDefault().post(channel);
                finish();
            }
        });
        baseBind.next.setText("提交");
        updateUI();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            // A non-empty scan result replaces the search text and reloads from the first page; an
            // empty result or cancel changes nothing.
            String scanMatterialrResult = intent.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(scanMatterialrResult)) {
                Common.showLog("扫码结果：" + scanMatterialrResult);
                baseBind.inputBox.setText(scanMatterialrResult);
                getFirstData();
            }
        }
    }

    @Override
    public void onMessage(Channel channel) {
        super.onMessage(channel);
        // Runs for every Channel delivered to this fragment, whatever its receiver. It rebuilds
        // the criteria from the shared filter and reloads. For example, a brand list of A and B
        // becomes "A,B," before it is passed through Common.removeLast. The null check covers
        // events that arrive before initView.
        if (mSkyClassModel != null) {
            String brands = "";
            String types = "";
            String class1 = "";
            if (SelectActivity.mFilter != null) {
                if (SelectActivity.mFilter.getBrandList() != null) {
                    for (String brand : SelectActivity.mFilter.getBrandList()) {
                        brands += brand + ",";
                    }
                }
                if (SelectActivity.mFilter.getTypeList() != null) {
                    for (String type : SelectActivity.mFilter.getTypeList()) {
                        types += type + ",";
                    }
                }
                if (SelectActivity.mFilter.getGetSecondclassList() != null) {
                    for (String class1Each : SelectActivity.mFilter.getGetSecondclassList()) {
                        class1 += class1Each + ",";
                    }
                }
            }
            mSkyClassModel.setBigclass(Common.removeLast(class1));
            mSkyClassModel.brand = Common.removeLast(brands);
            mSkyClassModel.machinetype = Common.removeLast(types);
            getFirstData();
        }
    }

    @Override
    public void updateUI() {
        // Both counters are derived only from `added`, so every change to that list must be
        // followed by a call here.
        baseBind.total.setText(Html.fromHtml(getString(R.string.parts_count_string, added.size())));
        baseBind.nowCount.setText(String.valueOf(added.size()));
    }

    @Override
    public void addOne(SkyClassModel skyClassModel) {
        added.add(skyClassModel);
        Common.showLog(YXGApp.getIdString(R.string.batch_format_string_5016));
        updateUI();
    }

    @Override
    public boolean deleteOne(SkyClassModel skyClassModel) {
        // Removes the first equal entry only and returns false, with no UI update, when the part
        // is not in the list.
        if (added.contains(skyClassModel)) {
            added.remove(skyClassModel);
            updateUI();
            return true;
        }
        return false;
    }
}
