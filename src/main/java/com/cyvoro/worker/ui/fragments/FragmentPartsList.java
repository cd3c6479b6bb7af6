/*
 * Lists parts for an order, paged 20 at a time through BindListFragment, and returns the part the
 * user taps. initBundle reads the order number and an optional machine model, and initView presets
 * the brand and type filters from that model. initData loads the brand and type choice lists, each
 * with a "全部" entry at index 0, and every load triggers a fresh first-page search. The brand and
 * type popups, the search button and a scan result all update mMachineBrand, mMachineType or the
 * input box and then reload. initApi reads those fields on each page request. Tapping a part
 * copies its name, brand and machine type into mMchineModel and finishes the activity with the
 * part under the extra "partsmodel".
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
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SelectActivity;
import com.cyvoro.worker.ui.adapters.PartsListAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.PartsModel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.LogUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class FragmentPartsList extends
        BindListFragment<BaseListResponse<PartsModel>, PartsListAdapter, PartsModel, FragmentMachineListBinding> {


    /**
     * These fields hold the current brand and type filters; null or "全部" means unfiltered. initApi
     * turns "全部" into "" but passes null through unchanged.
     */
    private String mMachineType = null;
    private String mMachineBrand = null;

    private String mSncode;
    private String mOrderno;
    private MachineTypeModel mMchineModel;
    private PartsModel mPartsModel;
    /**
     * The choice lists shown in the popups; after a successful load, index 0 is always the "全部"
     * entry.
     */
    private List<MachineTypeModel> mBrands = new ArrayList<>();
    private List<MachineTypeModel> mMachineTypes = new ArrayList<>();

    /**
     * The type argument selects the list: 1 for brands and 2 for machine types. Closing either
     * popup hides both child indicators.
     */
    private PopupWindow createBrandView(final int type) {
        DialogBrandView brandView = new DialogBrandView(mContext) {
            @Override
            public void onDetachedFromWindow() {
                super.onDetachedFromWindow();
                baseBind.childType.setVisibility(View.INVISIBLE);
                baseBind.childBrand.setVisibility(View.INVISIBLE);
            }
        };
        // In this listener the argument named model is used as the list index, and position picks
        // which filter it sets: 1 for brand, 2 for type. If the lookup throws, the exception is
        // printed and the popup is neither dismissed nor followed by a reload.
        brandView.setOnItemClickListener((v, model, position) -> {
            try {
                if (position == 1) {
                    mMachineBrand = mBrands.get(model).brand;
                    baseBind.newBrand.setText(mMachineBrand);
                } else if (position == 2) {
                    mMachineType = mMachineTypes.get(model).type;
                    baseBind.newType.setText(mMachineType);
                }
                brandView.dismiss();
                getFirstData();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        if (type == 1) {
            brandView.bindData(mBrands, type, 2);
        } else if (type == 2) {
            brandView.bindData(mMachineTypes, type, 2);
        }
        return brandView;
    }

    /**
     * Maps "1" to the brand list and "2" to the type list. Any other code gets a new empty list,
     * so results loaded for it are kept nowhere.
     */
    private List<MachineTypeModel> getRightList(String type) {

        if ("1".equals(type)) {
            return mBrands;
        } else if ("2".equals(type)) {
            return mMachineTypes;
        }
        return new ArrayList<>();
    }

    /**
     * The request sends the current brand and type filters, which initView may already have preset
     * from the bundle.
     */
    private void loadMachineName(final String type) {
        Network.getInstance().getMachine(mOrderno, type, mMachineBrand, mMachineType, new StringCallback() {
            @Override
            public void onFailure(int code, String string) {
            }

            @Override
            public void onSuccess(String str) {
                Base<List<MachineTypeModel>> result = Parse.parse(str, new TypeToken<Base<List<MachineTypeModel>>>() {
                }.getType());
                if (result.getRet() == 0) {
                    // The target list is cleared and rebuilt in place, so the same list object
                    // that the popups bind to sees the new entries.
                    List<MachineTypeModel> list = getRightList(type);
                    list.clear();
                    // Both brand and type are set to "全部", so one sentinel works in either list.
                    MachineTypeModel mModel = new MachineTypeModel();
                    mModel.brand = "全部";
                    mModel.type = "全部";
                    list.add(mModel);
                    list.addAll(result.getElement());
                }
                // The reload runs whether or not ret was 0. Because initData loads both lists, the
                // first page is requested once after each response.
                getFirstData();
            }
        });
    }

    private List<MachineTypeModel> setData(List<MachineTypeModel> list, String type) {
        if (mMchineModel != null) {
            List<MachineTypeModel> virtList = list;
            int i = 0;
            for (MachineTypeModel model : virtList) {
                if (model.getDisplayName(type).equals(mMchineModel.getDisplayName(type))) {
                    if ("1".equals(type)) {
                        mMachineBrand = model.brand;
                        baseBind.newBrand.setText(mMachineBrand);
                    } else if ("2".equals(type)) {
                        mMachineType = model.type;
                        baseBind.newType.setText(mMachineType);
                    }
                    break;
                }
                i++;
            }
            if (i >= list.size()) {
                MachineTypeModel mModel = new MachineTypeModel();
                if ("1".equals(type)) {
                    if (!TextUtils.isEmpty(mMchineModel.brand)) {
                        mModel.brand = mMchineModel.brand;
                    } else {
                        mModel.brand = YXGApp.getIdString(R.string.batch_format_string_5630);
                    }
                } else if ("2".equals(type)) {
                    if (!TextUtils.isEmpty(mMchineModel.type)) {
                        mModel.type = mMchineModel.type;
                    } else {
                        mModel.type = YXGApp.getIdString(R.string.batch_format_string_5630);
                    }
                } else {
                    mModel.version = mMchineModel.getVersion();
                }
                list.add(0, mModel);
            }
            return list;
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public void initAdapter() {
        mAdapter = new PartsListAdapter(allItems, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int viewId) {
                mPartsModel = allItems.get(position);
                // mMchineModel is never null here, because initBundle replaces a missing one with
                // an empty model.
                mMchineModel.version = mPartsModel.getName();
                mMchineModel.brand = mPartsModel.getBrand();
                mMchineModel.type = mPartsModel.getMachinetype();
                LogUtils.LOGD("FragmentPartsList", "mPartsModel=" + mPartsModel);
                Intent intent = new Intent();
                intent.putExtra("partsmodel", mPartsModel);
                Activity activity = requireActivity();
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
    }

    @Override
    public Observable<BaseListResponse<PartsModel>> initApi() {
        // Page size is fixed at 20, and nowPage comes from the base class. Example: with brand
        // "全部" and type "X", the brand argument is sent as "" and the type as "X".
        return Retro.get().searchParts(mOrderno, mUserModel.getAdminid(), Common.checkEmpty(baseBind.inputBox),
                TextUtils.equals(mMachineBrand, "全部") ? "" : mMachineBrand,
                TextUtils.equals(mMachineType, "全部") ? "" : mMachineType, nowPage, 20);
    }

    @Override
    public boolean autoAddDivider() {
        return false;
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Missing keys default to an empty string rather than null.
        mOrderno = bundle.getString("orderno", "");
        mSncode = bundle.getString("sncode", "");
        mMchineModel = (MachineTypeModel) bundle.getSerializable("machinemodel");
        // An absent or null "machinemodel" becomes an empty model, so later field reads and writes
        // on it need no null checks.
        if (mMchineModel == null) {
            mMchineModel = new MachineTypeModel();
        }
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public void initData() {
        loadMachineName("1");
        loadMachineName("2");
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_machine_list;
    }

    @Override
    public View initView(View rootView) {
        super.initView(rootView);
        // The shared SelectActivity.mFilter is replaced each time this view is built.
        SelectActivity.mFilter = new Filter();
        baseBind.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.hideKeyBoard(v);
                getFirstData();
            }
        });
        baseBind.newBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseBind.childBrand.setVisibility(View.VISIBLE);
                PopupWindow mPop1 = createBrandView(1);
                mPop1.showAsDropDown(baseBind.brandRela);
            }
        });
        baseBind.newType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseBind.childType.setVisibility(View.VISIBLE);
                PopupWindow mPop2 = createBrandView(2);
                mPop2.showAsDropDown(baseBind.typeRela);
            }
        });
        if (mMchineModel != null) {
            // Only non-empty values from the passed model are applied; otherwise the filter stays
            // null, which means unfiltered.
            if (!TextUtils.isEmpty(mMchineModel.brand)) {
                mMachineBrand = mMchineModel.brand;
                baseBind.newBrand.setText(mMachineBrand);
            }
            if (!TextUtils.isEmpty(mMchineModel.type)) {
                mMachineType = mMchineModel.type;
                baseBind.newType.setText(mMachineType);
            }
        }
        return rootView;
    }

    @Override
    public void onMessage(Channel<?> event) {
        super.onMessage(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: any OK result with a non-empty "SCAN_RESULT" fills the
        // search box and restarts from the first page.
        if (resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(result)) {
                Common.showLog("扫码结果：" + result);
                baseBind.inputBox.setText(result);
                getFirstData();
            }
        }
    }


    /**
     * Uses different codes from the rest of this class: "2" sets the brand and "3" sets the type,
     * while any other code only triggers the reload.
     */
    public class SpinnerItemSelectListener implements AdapterView.OnItemSelectedListener {
        private String type = "";

        public SpinnerItemSelectListener(String type) {
            this.type = type;
        }

        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            MachineTypeModel mModel = (MachineTypeModel) parent.getSelectedItem();
            if ("2".equals(type)) {
                mMachineBrand = mModel.brand;
            } else if ("3".equals(type)) {
                mMachineType = mModel.type;
            }
            if (mMchineModel != null && !TextUtils.isEmpty(mMachineBrand) && !TextUtils.isEmpty(mMachineType)) {
                if (mMachineBrand.equals(mMchineModel.brand) &&
                        mMachineType.equals(mMchineModel.type)) {
                }
            }
            getFirstData();

        }

        public void onNothingSelected(AdapterView<?> parent) {
        }

    }
}
