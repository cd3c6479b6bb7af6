/*
 * Lets the user pick a machine model for an order from a paged, searchable list filtered by brand
 * and type. initData loads the brand and type choices into mBrands and mMachineTypes, each headed
 * by a "全部" entry. The drop-down dialogs, the spinner listener and the model passed in set
 * mMachineBrand and mMachineType, and every reload through initApi sends them, with "全部" sent as
 * an empty string. Tapping a row copies it into mMchineModel, posts it on the EventBus and closes
 * the screen. The order model from the arguments must be present, since both requests read its
 * order number.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.FragmentMachineListBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SelectActivity;
import com.cyvoro.worker.ui.adapters.MachineListAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentMachineList extends BindListFragment<BaseListResponse<MachineTypeModel>, MachineListAdapter, MachineTypeModel, FragmentMachineListBinding> {

    /**
     * Set from the arguments in initBundle; loadMachineName and initApi read its order number
     * without a null check.
     */
    private OrderModel mOrderModel;
    /**
     * The model being edited; null when none was passed, in which case a row tap creates one.
     */
    private MachineTypeModel mMchineModel;
    /**
     * Current brand and type filters; null means no filter, and the "全部" entry also acts as no
     * filter once initApi maps it to an empty string.
     */
    private String mMachineBrand = null;
    private String mMachineType  = null;

    /**
     * Both lists are refilled in place by loadMachineName and indexed by position in the drop-down
     * click handler, so positions there refer to these lists.
     */
    private List<MachineTypeModel> mBrands       = new ArrayList<>();
    private List<MachineTypeModel> mMachineTypes = new ArrayList<>();

    public static FragmentMachineList newInstance(
            OrderModel orderModel, MachineTypeModel machineTypeModel) {
        FragmentMachineList fragment = new FragmentMachineList();
        Bundle params = new Bundle();
        params.putSerializable("orderModel", orderModel);
        params.putSerializable("machinemodel", machineTypeModel);
        fragment.setArguments(params);
        return fragment;
    }

    /**
     * "1" maps to the brand list and "2" to the type list; any other code gets a fresh list that
     * nothing else holds, so its results are dropped.
     */
    private List<MachineTypeModel> getRightList(String Type) {
        if ("1".equals(Type)) {
            return mBrands;
        } else if ("2".equals(Type)) {
            return mMachineTypes;
        } else {
            return new ArrayList<>();
        }

    }

    private void loadMachineName(String Type) {
        // The request carries the current brand and type filters along with the order number.
        Network.getInstance().getMachine(mOrderModel.getOrderno(), Type, mMachineBrand,
                mMachineType, new StringCallback() {
                    @Override
                    public void onSuccess(String s) {
                        Type type_ = new TypeToken<Base<List<MachineTypeModel>>>() {
                        }.getType();
                        Base<List<MachineTypeModel>> base = Parse.parse(s, type_);
                        // When ret is 0 the list is cleared and rebuilt with the "全部" entry first;
                        // both its brand and type are set so it can head either list.
                        if (base.getRet() == 0) {
                            List<MachineTypeModel> list = getRightList(Type);
                            list.clear();
                            MachineTypeModel model = new MachineTypeModel();
                            model.brand = "全部";
                            model.type = "全部";
                            list.add(model);
                            list.addAll(base.getElement());
                        }

                        // The list reloads whether or not ret was 0, while a failed request does
                        // nothing; since initData starts two loads, the list is fetched after each
                        // one completes.
                        getFirstData();
                    }

                    @Override
                    public void onFailure(int code, String error) {
                    }
                });
    }


    /**
     * Finds the first entry whose display name for Type equals the current model's, and on a match
     * takes it as the filter and shows it. Returns a new empty list when there is no current
     * model.
     */
    private List<MachineTypeModel> setData(List<MachineTypeModel> machineTypeModels, String Type) {
        if (mMchineModel == null) {
            return new ArrayList<>();
        }

        int index = 0;
        for (MachineTypeModel modelTmp : machineTypeModels) {
            if (!modelTmp.getDisplayName(Type).equals(mMchineModel.getDisplayName(Type))) {
                // index counts misses before a match, so it reaches the list size only when
                // nothing matched: with 3 entries and no match, index is 3 and the model is
                // inserted, giving 4 entries.
                index++;
            } else {
                if ("1".equals(Type)) {
                    mMachineBrand = modelTmp.brand;
                    baseBind.newBrand.setText(mMachineBrand);
                } else if ("2".equals(Type)) {
                    mMachineType = modelTmp.type;
                    baseBind.newType.setText(mMachineType);
                }
                break;
            }
        }

        // 列表中没有当前机型时，把它加在最前面
        if (index >= machineTypeModels.size()) {
            MachineTypeModel machineTypeModel = new MachineTypeModel();
            if ("1".equals(Type)) {
                if (!TextUtils.isEmpty(mMchineModel.brand)) {
                    machineTypeModel.brand = mMchineModel.brand;
                } else {
                    // An empty brand or type is shown with a localized placeholder string; for any
                    // other Type only the version is copied.
                    machineTypeModel.brand = YXGApp.getIdString(R.string.batch_format_string_5630);
                }
            } else if ("2".equals(Type)) {
                if (!TextUtils.isEmpty(mMchineModel.type)) {
                    machineTypeModel.type = mMchineModel.type;
                } else {
                    machineTypeModel.type = YXGApp.getIdString(R.string.batch_format_string_5630);

                }
            } else {
                machineTypeModel.version = mMchineModel.getVersion();
            }
            machineTypeModels.add(0, machineTypeModel);
        }
        return machineTypeModels;
    }


    @Override
    public void initAdapter() {
        mAdapter = new MachineListAdapter(allItems, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int action) {
                    // Copies the tapped row into the model passed in as an argument, or into a new
                    // one if none was passed, and posts it.
                    // The receiver string must match the listener's name exactly.
                    if (mMchineModel == null) {
                        mMchineModel = new MachineTypeModel();
                    }
                    // Only version, brand and type are overwritten, so other fields of a model
                    // passed in are kept in what is posted.
                    mMchineModel.version = allItems.get(position).version;
                    mMchineModel.brand = allItems.get(position).brand;
                    mMchineModel.type = allItems.get(position).type;
                    Channel<MachineTypeModel> channel =
                            new Channel<>();
                    channel.setReceiver("AddmachineFragment refreshMachineModel");
                    channel.setObject(mMchineModel);
                    EventBus.getDefault().post(channel);
                    // The screen closes right after posting, so each tap sends the model once.
                    finish();
            }
        });
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public boolean autoAddDivider() {
        return false;
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Keys must match those written by newInstance.
        mOrderModel = (OrderModel) bundle.getSerializable("orderModel");
        mMchineModel = (MachineTypeModel) bundle.getSerializable("machinemodel");
        Common.showLog("FragmentMachineList initBundle mOrderModel=" + mOrderModel);
        Common.showLog("FragmentMachineList initBundle mMchineModel=" + mMchineModel);

    }

    /**
     * Uses "2" for the brand and "3" for the type, unlike the "1" and "2" codes of getRightList
     * and loadMachineName; each selection reloads the list from the first page.
     */
    public class SpinnerItemSelectListener implements AdapterView.OnItemSelectedListener {

        private String type;

        public SpinnerItemSelectListener(String type) {
            this.type = type;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            MachineTypeModel sp =
                    (MachineTypeModel) parent.getSelectedItem();
            if ("2".equals(type)) {
                mMachineBrand = sp.brand;
            } else if ("3".equals(type)) {
                mMachineType = sp.type;
            }

            if (mMchineModel != null) {
                if (!TextUtils.isEmpty(mMachineBrand) && !TextUtils.isEmpty(mMachineType)) {
                    if (mMachineBrand.equals(mMchineModel.brand)) {
                        mMachineType.equals(mMchineModel.type);
                    }
                }
            }
            getFirstData();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }


    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_machine_list;
    }

    private PopupWindow createBrandView(int type){
        // The drop-down hides both child indicators when it is detached, undoing the visibility
        // set by the brand and type click handlers.
        DialogBrandView dialog= new DialogBrandView(mContext) {

            @Override
            public void onDetachedFromWindow() {
                super.onDetachedFromWindow();
            baseBind.childBrand.setVisibility(View.INVISIBLE);
            baseBind.childType.setVisibility(View.INVISIBLE);
            }
        };
        dialog.setOnItemClickListener((view, position, type1) -> {
            try {
                // type1 of 1 indexes mBrands and 2 indexes mMachineTypes; the dialog is then
                // dismissed and the list reloaded with the new filter.
                if (type1==1){
                    mMachineBrand=mBrands.get(position).brand;
                    baseBind.newBrand.setText(mMachineBrand);
                }else if (type1==2){
                    mMachineType=mMachineTypes.get(position).type;
                    baseBind.newType.setText(mMachineType);
                }
                dialog.dismiss();
                getFirstData();
            }catch (Exception e){
                e.printStackTrace();
            }
        });
        // Any type other than 1 or 2 returns the dialog without bound data.
        if (type==1){
            dialog.bindData(mBrands,type,2);
        }else if (type==2){
            dialog.bindData(mMachineTypes,type,2);
        }

        return dialog;


    }


    @Override
    public Observable<BaseListResponse<MachineTypeModel>> initApi() {
        return Retro.get().machineconfig3(
                mUserModel.getUserid(), mUserModel.getToken(), mOrderModel.getOrderno(),
                mUserModel.getAdminid(),
                Common.checkEmpty(baseBind.inputBox),
                TextUtils.equals(mMachineBrand, "全部") ? "" : mMachineBrand,
                TextUtils.equals(mMachineType, "全部") ? "" : mMachineType,
                nowPage, 20
        );
    }

    @Override
    public void initData() {
        // Brand choices are requested with code 1 and type choices with code 2, matching
        // getRightList.
        loadMachineName("1");
        loadMachineName("2");
    }

    @Override
    public View initView(View view) {
        super.initView(view);

        // Replaces the static filter on SelectActivity each time this view is built.
        SelectActivity.mFilter = new Filter();
        baseBind.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Common.hideKeyBoard(v);
                getFirstData();
            }
        });

        baseBind.newBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseBind.childBrand.setVisibility(View.VISIBLE);
                createBrandView(1).showAsDropDown(baseBind.brandRela);
            }
        });

        baseBind.newType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseBind.childType.setVisibility(View.VISIBLE);
                createBrandView(2).showAsDropDown(baseBind.typeRela);
            }
        });

        // A passed model preselects its non-empty brand and type, so the first query is already
        // filtered by them.
        if (mMchineModel != null) {

            if (!TextUtils.isEmpty(mMchineModel.brand)) {
                mMachineBrand = mMchineModel.brand;
                baseBind.newBrand.setText(mMachineBrand);

            }

            if (!TextUtils.isEmpty(mMchineModel.type)) {
                mMachineType = mMchineModel.type;
                baseBind.newType.setText(mMachineType);
            }
        }

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code is accepted: an OK result with a non-empty SCAN_RESULT replaces the
        // search text and reloads from the first page.
        if (resultCode == Activity.RESULT_OK) {
            final String scanResult = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(scanResult)) {
                Common.showLog("扫码结果：" + scanResult);
                baseBind.inputBox.setText(scanResult);
                getFirstData();
            }
        }
    }

    @Override
    public void onMessage(Channel channel) {
        super.onMessage(channel);
    }
}
