/*
 * Lists part categories page by page from a backend query built from the launch order, the launch
 * category model and the search box, and lets the user collect parts into `added`.
 * initActivityBundle must read the intent extras first, because initApi and initView both use
 * mOrderModel and mSkyClassModel. A tapped row is handled in one of three ways: returned as the
 * activity result, opened in a BottomPartDialog whose pick goes to addOne, or posted over
 * EventBus. Filter choices come back through onMessage from the static SelectActivity.mFilter;
 * they rewrite the category model and reload from the first page. The collected list leaves over
 * EventBus, and which receiver gets it depends on a brand check and the tree flag.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.LocalChartAdapter;
import com.cyvoro.worker.databinding.FragmentSkyClassBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.interf.WorkOrderOperate;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.SkyPartsModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.Dev;
import com.cyvoro.worker.ui.activities.SelectActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.dialogs.BottomPartDialog;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentSkyClass extends BindListFragment<BaseListResponse<SkyClassModel>,
        LocalChartAdapter, SkyClassModel, FragmentSkyClassBinding> implements WorkOrderOperate<SkyPartsModel> {
    // 选中的零件项列表
    private List<SkyPartsModel> added = new ArrayList<>();
    /**
     * Taken from the "order" extra; it must be non-null, because initView reads its fields and
     * isNewflag() without a check.
     */
    private OrderModel mOrderModel;
    /**
     * Static, so it is shared by every instance; onResume clears it and closes the screen, letting
     * another screen request the close.
     */
    public static boolean shouldFinish;
    private SkyClassModel mSkyClassModel;
    private EditText mEditText;
    private boolean choose_return;

    @Override
    public Observable<BaseListResponse<SkyClassModel>> initApi() {
        // Chooses one of three queries; each asks for page nowPage with a fixed page size of 20.
        if (Common.isSkyworth() && Dev.skyworth_part_sn)
            return Retro.get().getSkyworthClass(mUserModel.getToken(), mUserModel.getUserid(), mOrderModel.getOrderno(),
                    mSkyClassModel.newpartsn, mSkyClassModel.getBigclass(), mSkyClassModel.getSmallclass(),
                    mOrderModel.getMachineversion(),
                    baseBind.inputBox.getText().toString(), mSkyClassModel.opertype, mSkyClassModel.brand,
                    mSkyClassModel.ot_typename2, mSkyClassModel.ot_classname2,
                    nowPage, 20, mSkyClassModel.machinetype, mSkyClassModel.finishresult);
        else {
            // This branch sends empty strings for order number, part sn, machine version, the ot
            // names and finishresult, so results are not narrowed to this order.
            if ((Common.isAima() && Dev.aima_new_revert) || mOrderModel.isNewflag()) {
                return Retro.get().getSkyClass(mUserModel.getToken(), mUserModel.getUserid(),
                        "", "", mSkyClassModel.getBigclass(), mSkyClassModel.getSmallclass()
                        , "", baseBind.inputBox.getText().toString(), mSkyClassModel.opertype, mSkyClassModel.brand,
                        "", "", nowPage, 20, mSkyClassModel.machinetype, "");
            } else{
                return Retro.get().getSkyClass(mUserModel.getToken(), mUserModel.getUserid(),
                        mOrderModel.getOrderno(), mSkyClassModel.newpartsn, mSkyClassModel.getBigclass(), mSkyClassModel.getSmallclass()
                        , mOrderModel.getMachineversion(), baseBind.inputBox.getText().toString(), mSkyClassModel.opertype, mSkyClassModel.brand,
                        mSkyClassModel.ot_typename2, mSkyClassModel.ot_classname2, nowPage, 20, mSkyClassModel.machinetype,
                        mSkyClassModel.finishresult);
            }
        }

    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_sky_class;
    }

    /**
     * Decides whether the next button posts the selection to "FragmentTree" or to
     * "FixSkyFaultFragment".
     */
    private boolean isFromNewTree = false;

    @Override
    public void initActivityBundle(Bundle bundle) {
        super.initActivityBundle(bundle);
        // Also passed to the adapter; when true, it hides the bottom card in initView.
        choose_return = mActivity.getIntent().getBooleanExtra("choose_return", false);
        isFromNewTree = mActivity.getIntent().getBooleanExtra("isNewTree", false);
        mOrderModel = (OrderModel) mActivity.getIntent().getSerializableExtra("order");
        mSkyClassModel = (SkyClassModel) mActivity.getIntent().getSerializableExtra("skyclassmodel");
    }

    @Override
    public void initAdapter() {
        // The adapter shares allItems, so each reload that refills allItems changes what the
        // adapter shows.
        mAdapter = new LocalChartAdapter(allItems, mContext, choose_return);
        mAdapter.updateMode(true);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                // Type 0 takes the entry at the position from the adapter's getAllIllust() list,
                // not from allItems, returns it as "arg_parts" with RESULT_OK, and closes.
                if (type == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("arg_parts", (Serializable) mAdapter.getAllIllust().get(position));
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();

                } else if (type == 1) {
                    SkyClassModel classModel = allItems.get(position);
                    showDialog(classModel);
                } else if (type == 2) {

                    // Type 2 hands the tapped row to the listener registered as "BottomPartDialog
                    // object", then closes this screen.
                    Channel channel = new Channel();
                    channel.setReceiver("BottomPartDialog object");
                    channel.setObject(allItems.get(position));
                    EventBus.getDefault().post(channel);

                    finish();
                }
            }
        });
    }


    /**
     * 初始化控件
     */

    @Override
    public View initView(View view) {
        super.initView(view);
        // A fresh Filter on every view creation resets earlier filter choices; onMessage later
        // reads this shared static instance.
        SelectActivity.mFilter = new Filter();
        baseBind.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.hideKeyBoard(v);
                getFirstData();
            }
        });
        baseBind.filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5009));
                intent.putExtra("where", "FragmentSkyClass");
                intent.putExtra("filterType", YXGApp.getIdString(R.string.batch_format_string_5010));
                intent.putExtra("changeType", false);
                intent.putExtra("show_oper_type", mActivity.getIntent().getBooleanExtra("show_oper_type", false));
                startActivity(intent);
            }
        });

        Common.showLog("mOrderModel insurtime " + mOrderModel.insurtime);
        Common.showLog("mOrderModel ordertime " + mOrderModel.ordertime);
        Common.showLog("mOrderModel buytime " + mOrderModel.buytime);
        Common.showLog("mOrderModel repairtime " + mOrderModel.insurtime);

        // Drops the first item decoration on the list; RecyclerView throws if there is none at
        // that point.
        mRecyclerView.removeItemDecorationAt(0);
        baseBind.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection only shows a toast; a non-empty one goes to "FragmentTree" if
                // Common.isAima() or isFromNewTree is true, and to "FixSkyFaultFragment"
                // otherwise.
                if (Common.isEmpty(added)) {
                    Common.showToast("请选择物料");
                } else {
                    if (!Common.isAima() && !isFromNewTree)
                        EventBus.getDefault().post(new Channel<>("FixSkyFaultFragment", added));
                    else
                        EventBus.getDefault().post(new Channel<>("FragmentTree", added));
                    finish();
                }

            }
        });

        // In new-flag mode the first query runs with class, brand and machine type cleared and
        // opertype "1"; otherwise the selected-items card is hidden.
        if (Dev.aima_new_revert || mOrderModel.isNewflag()) {
            mSkyClassModel.setBigclass("");
            mSkyClassModel.brand = "";
            mSkyClassModel.machinetype = "";
            mSkyClassModel.opertype = "1";
        } else {
            baseBind.bottomCard.setVisibility(View.GONE);
        }

        if (choose_return) {
            baseBind.bottomCard.setVisibility(View.GONE);
        }

        // Opens the selected-parts screen and passes the current `added` list with the order.
        baseBind.bottomCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Common.isEmpty(added)) {
                    Common.showToast("请选择物料");
                } else {
                    //切换activity
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", "已选择物料");
                    intent.putExtra("order", mOrderModel);
                    intent.putExtra("has_added", (Serializable) added);
                    startActivity(intent);
                }
            }
        });
        mEditText = view.findViewById(R.id.input_box);

        // Request code 3000 is matched in onActivityResult, which only fills the search box; the
        // search still needs a tap on the search button.
        view.findViewById(R.id.now_scan).setOnClickListener(v -> {
            startActivityForResult(new Intent(mContext, CustomScannerActivity.class), 3000);
        });
        // Sets both counters from the current (initially empty) selection.
        updateUI();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            String returnedData = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(returnedData)) {
                mEditText.setText(returnedData);
            }
        }
    }

    /**
     * 接收筛选结果，重新加载列表
     */
    @Override
    public void onMessage(Channel channel) {
        super.onMessage(channel);

        /* 接收到品牌、机型、品类 */
        if (mSkyClassModel != null) {
            // Each filter list is joined with a trailing comma (["A","B"] gives "A,B,"), and
            // Common.removeLast is applied before storing. A list that is null or has no entries
            // leaves an empty string, which still replaces the earlier value.
            String brandlog = "";
            String machinetypelog = "";
            String partlog = "";
            if (SelectActivity.mFilter != null) {
                String brand = "";
                if (SelectActivity.mFilter.getBrandList() != null) {
                    List<String> brandList = SelectActivity.mFilter.getBrandList();
                    for (String s : brandList) {
                        brand = brand + s + ",";
                    }
                    brandlog = brand;
                }

                String machinetype = "";
                if (SelectActivity.mFilter.getTypeList() != null) {
                    List<String> typeList = SelectActivity.mFilter.getTypeList();
                    for (String s : typeList) {
                        machinetype = machinetype + s + ",";
                    }
                    machinetypelog = machinetype;
                }

                String part = "";
                if (SelectActivity.mFilter.getGetSecondclassList() != null) {
                    List<String> secondClassList = SelectActivity.mFilter.getGetSecondclassList();
                    for (String s : secondClassList) {
                        part = part + s + ",";
                    }
                    partlog = part;
                }

                // opertype is replaced only when a filter object exists; brand, class and machine
                // type are replaced in either case.
                mSkyClassModel.opertype = SelectActivity.mFilter.getOpertype();
            }

            mSkyClassModel.setBigclass(Common.removeLast(partlog));
            mSkyClassModel.brand = Common.removeLast(brandlog);
            mSkyClassModel.machinetype = Common.removeLast(machinetypelog);

            // The reload runs for every Channel delivered here, whatever its receiver name.
            getFirstData();
        }
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before finishing, so the next resumed instance is not closed as
        // well.
        if (shouldFinish) {
            shouldFinish = false;
            finish();
        }
    }

    @Override
    public void updateUI() {
        // Both views show added.size(): total through an HTML-formatted string resource, nowCount
        // as a plain number.
        baseBind.total.setText(Html.fromHtml(getString(R.string.parts_count_string, added.size())));
        baseBind.nowCount.setText(String.valueOf(added.size()));
    }

    @Override
    public void addOne(SkyPartsModel positionModel) {
        // No duplicate check is made, so the same model can be added twice and counted twice.
        added.add(positionModel);
        Common.showLog(YXGApp.getIdString(R.string.batch_format_string_5016));
        updateUI();
    }

    @Override
    public boolean deleteOne(SkyPartsModel positionModel) {
        // List.remove(Object) uses equals and removes only the first match; true is returned only
        // when something was removed and the counters were refreshed.
        if (added.contains(positionModel)) {
            added.remove(positionModel);
            updateUI();
            return true;
        }
        return false;
    }

    /**
     * 弹出零件选择框
     */
    private void showDialog(SkyClassModel skyClassModel) {
        // Wraps the tapped category in a new part model, which the dialog fills in; a confirmed
        // pick goes to addOne.
        SkyPartsModel positionModel = new SkyPartsModel();
        positionModel.classModel = skyClassModel;
        BottomPartDialog dialog = new BottomPartDialog(mActivity, mOrderModel,
                positionModel);
        dialog.setOnSelected(new OnSelected<SkyPartsModel>() {
            @Override
            public void doSomething(SkyPartsModel positionModel) {
                addOne(positionModel);
            }
        });
        // Opens this screen again in choose_return mode with request code 1000. opertype is set on
        // this fragment's model ("2" when Common.isSkyworth(), else "0"), while the tapped model
        // gets typename and classname copied into the ot fields that initApi sends.
        dialog.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SingleFragmentActivity.class);
                intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5549));
                intent.putExtra("order", mOrderModel);
                intent.putExtra("choose_return", true);
                if (Common.isSkyworth()) {
                    mSkyClassModel.opertype = "2";
                } else{
                    mSkyClassModel.opertype = "0";
                }
                skyClassModel.ot_typename2 = skyClassModel.typename;
                skyClassModel.ot_classname2 = skyClassModel.classname;
                intent.putExtra("skyclassmodel", skyClassModel);
                startActivityForResult(intent, 1000);
            }
        });
        dialog.initView();
    }
}
