/*
 * Shows and edits a list of chosen parts passed in through the activity bundle, together with the
 * order they belong to. Item action 1 removes a part and action 2 opens a BottomPartDialog for it.
 * From that dialog the user can open a screen for choosing a return part, started with request
 * code 1000. Submit posts the edited list over the default EventBus to the receiver
 * "FragmentTree", sets FragmentSkyClass.shouldFinish and closes. Scan results that come back with
 * code 3009 are not handled here; they are forwarded over the bus to the receiver
 * "BottomPartDialog code".
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentHasAddedBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.SkyPartsModel;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.PartAdapter;
import com.cyvoro.worker.ui.dialogs.BottomPartDialog;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.DensityUtil;
import com.cyvoro.worker.utils.LinearItemDecorationNoLeftRight;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FragmentHasAdded extends BaseBindFragment<FragmentHasAddedBinding> {

    /**
     * Replaced by the bundle's list in initActivityBundle; the adapter and the submit handler both
     * use this same list object, so removals show up in what gets posted.
     */
    private List<SkyPartsModel> added = new ArrayList<>();
    private OrderModel mOrderModel;
    private PartAdapter mAdapter;

    @Override
    public void initData() {

    }

    @Override
    public void initActivityBundle(Bundle bundle) {
        // Unchecked cast: "has_added" must hold a List of SkyPartsModel and "order" an OrderModel.
        added = (List<SkyPartsModel>) bundle.getSerializable("has_added");
        mOrderModel = (OrderModel) bundle.getSerializable("order");
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_has_added;
    }

    @Override
    public void initView() {
        baseBind.toolbar.setNavigationOnClickListener(v -> finish());
        baseBind.refreshLayout.setEnableAutoLoadMore(true);
        baseBind.refreshLayout.setEnableLoadMore(true);
        baseBind.refreshLayout.setRefreshHeader(new FalsifyHeader(mContext));
        baseBind.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        baseBind.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        baseBind.recyclerView.addItemDecoration(new LinearItemDecorationNoLeftRight(DensityUtil.dip2px(mContext, 8)));

        mAdapter = new PartAdapter(added, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int action) {
                if (action == 1) {
                    // After a removal the positions of later items shift down by one, so the whole
                    // list is refreshed.
                    added.remove(position);
                    mAdapter.notifyDataSetChanged();
                    Common.showToast( "删除成功！", 2);
                } else if (action == 2) {
                    showDialog(added.get(position));
                }
            }
        });
        baseBind.recyclerView.setAdapter(mAdapter);
        baseBind.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Channel<List<SkyPartsModel>> channel = new Channel<>();
                channel.setReceiver("FragmentTree");
                // Posts the same list instance the adapter shows, with any removals already
                // applied.
                channel.setObject(added);
                EventBus.getDefault().post(channel);
                FragmentSkyClass.shouldFinish = true;
                finish();
            }
        });
    }

    private void showDialog(SkyPartsModel partsModel) {
        BottomPartDialog dialog = new BottomPartDialog(mActivity, mOrderModel, partsModel);
        dialog.setOnSelected(new OnSelected<SkyPartsModel>() {
            @Override
            public void doSomething(SkyPartsModel item) {
                // Only redraws the list; the item passed in is not written back here, so any
                // change shows only if it was made on the list's own objects.
                mAdapter.notifyDataSetChanged();
            }
        });
        dialog.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), SingleFragmentActivity.class);
                intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5549));
                intent.putExtra("order", mOrderModel);
                intent.putExtra("choose_return", true);
                // generateClassModel sets opertype "1", but it is replaced at once with "2" when
                // Common.isSkyworth() is true and with "0" otherwise.
                SkyClassModel skyClassModel = generateClassModel();
                if (Common.isSkyworth())
                    skyClassModel.opertype = "2";
                else
                    skyClassModel.opertype = "0";

                // The second type and class names are copied only when the part's classModel is a
                // SkyClassModel; otherwise they stay unset.
                if (partsModel != null && partsModel.classModel instanceof SkyClassModel) {
                    skyClassModel.ot_typename2 = partsModel.classModel.typename;
                    skyClassModel.ot_classname2 = partsModel.classModel.classname;
                }
                intent.putExtra("skyclassmodel", skyClassModel);
                startActivityForResult(intent, 1000);
            }
        });
        dialog.initView();
    }

    private SkyClassModel generateClassModel() {
        SkyClassModel skyClassModel = new SkyClassModel();
        // With no order, brand, machinetype and newpartsn stay at their defaults; an empty brand
        // or type from the order becomes "".
        if (mOrderModel != null) {
            skyClassModel.brand = TextUtils.isEmpty(mOrderModel.getMachinebrand()) ? "" : mOrderModel.getMachinebrand();
            skyClassModel.machinetype = TextUtils.isEmpty(mOrderModel.getMachinetype()) ? "" : mOrderModel.getMachinetype();
            skyClassModel.newpartsn = mOrderModel.getTransSn();
        }
        skyClassModel.opertype = "1";
        skyClassModel.itemName = "1";
        return skyClassModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every OK result with a non-empty SCAN_RESULT is logged, but only request code 3009 is
        // forwarded.
        if (resultCode == Activity.RESULT_OK) { //处理扫描结果
            String scanResult = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(scanResult)) {
                Common.showLog("扫码结果：" + scanResult);
                if (requestCode == 3009) {
                    Channel<String> channel = new Channel<>();
                    channel.setReceiver("BottomPartDialog code");
                    channel.setObject(scanResult);
                    EventBus.getDefault().post(channel);
                }

            }
        }
    }
}
