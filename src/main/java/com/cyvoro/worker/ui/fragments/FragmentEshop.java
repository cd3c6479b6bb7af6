/*
 * Shows a searchable, paged product list with a local shopping cart. The list has two filters, a
 * stock option and a depot, and both choices are saved in SharedPreferences. initActivityBundle
 * loads the saved choices. initView binds the views and ends by calling initDepot, which restores
 * the filters, fetches the depots and starts the first load through getFirstData. initApi then
 * builds each page request from the input box text. The adapters report quantity changes through
 * addOne and deleteOne, which keep the cart list added up to date. After each change, updateUI
 * recomputes the count and total and refreshes the cart preview. The next button hands the cart to
 * the detail screen under "selected list".
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.SharedData;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.ChartMatAdapter;
import com.cyvoro.worker.adapter.SnapMatAdapter;
import com.cyvoro.worker.callback.ActionInterface;
import com.cyvoro.worker.databinding.FragmentEshopBinding;
import com.cyvoro.worker.interf.ChartMatOperate;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.MaterialInfo;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.activities.RequestActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.UtilsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * The product rows (allItems in ChartMatAdapter) and the cart (added) are separate lists. Adapter
 * callbacks arrive through ChartMatOperate, and dialog confirm or cancel results arrive through
 * onconfirm and oncancel.
 */
public class FragmentEshop extends BindListFragment<BaseListResponse<MaterialInfo>, ChartMatAdapter, MaterialInfo, FragmentEshopBinding>
        implements    ChartMatOperate, ActionInterface {
    public static final String TAG_EXTRA = "accessory_extra";
    /**
     * PREF_PARTS names the preferences file. PREF_TAG_ISPARTS stores whether the in-stock option
     * is chosen, and PREF_TAG_DEPOTID stores the chosen depot id.
     */
    public static final String PREF_PARTS = "parts_extra";
    public static final String PREF_TAG_ISPARTS = "hasparts";
    public static final String PREF_TAG_DEPOTID = "depotid";
    private RecyclerView snapList;
    private View childBrand;
    private TextView brandTv;
    private TextView typeTv;
    private View childType;

    /**
     * Holds the selected entry of mBrands. Its id "" means all items and "1" means in-stock only.
     */
    private MachineTypeModel filterOper;
    private MachineTypeModel filterDepot;
    /**
     * Despite the name, mBrands only ever holds the two stock options built in initDepot.
     * mDepotList holds whatever depotList2 returned.
     */
    private List<MachineTypeModel> mBrands = new ArrayList<>();
    private List<MachineTypeModel> mDepotList = new ArrayList<>();
    private MutableLiveData<Filter> mFilter = SharedData.Companion.getInstance().getPartsFilter();

    private TextView nowCount;
    private TextView total;
    private EditText mEditText;
    /**
     * Holds one entry per material id, kept so by addOne. Each entry carries its own select count.
     */
    private List<MaterialInfo> added = new ArrayList<>();
    private String keyWords = "";
    /**
     * Tracks whether the cart preview snapList is open, and is toggled by the chart button.
     */
    private boolean isVisible = false;
    private boolean onlySelectOne = false;
    public OrderModel orderModel;
    private String snCode;
    private String o_brand = "";
    private String o_mtype = "";
    private String o_version = "";
    private String orderNo = "";
    private String operateType = "";
    private int type;

    private SharedPreferences preferences;
    private ImageView returnArrow;
    private View filterContainer;
    private boolean savedHasParts;
    private String savedDepotId;

    /**
     * Builds the dropdown for requestType 1 (stock options) or 3 (depots). Picking an item stores
     * and persists the choice, dismisses the popup and reloads from the first page.
     */
    private PopupWindow createBrandView(final int requestType) {
        // Hiding both indicator views on detach clears the marker that the click handler made
        // visible. This covers both a dismiss after selection and a dismiss from an outside touch.
        final DialogBrandView view = new DialogBrandView(mContext) {
            @Override
            public void onDetachedFromWindow() {
                super.onDetachedFromWindow();
                childType.setVisibility(View.INVISIBLE);
                childBrand.setVisibility(View.INVISIBLE);
            }
        };
        view.setOnItemClickListener((itemView, position, itemType) -> {
            try {
                if (itemType == 1) {
                    filterOper = mBrands.get(position);
                    brandTv.setText(filterOper.name);
                    // Saves true for the in-stock option (id "1") and false for "全部" (id "").
                    // initDepot reads this back as index 1 or 0.
                    boolean checked = TextUtils.isEmpty(getOpertype()) ? false : true;
                    preferences.edit().putBoolean(PREF_TAG_ISPARTS, checked).apply();
                } else if (itemType == 3) {
                    filterDepot = mDepotList.get(position);
                    typeTv.setText(filterDepot.name);
                    // Saves "" when no depot is selected. On the next open, initDepot matches this
                    // value against the returned depot ids.
                    preferences.edit().putString(PREF_TAG_DEPOTID, getDepotId()).apply();
                }
                view.dismiss();
                getFirstData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // For any other requestType the popup is returned with no data bound.
        if (requestType == 1)
            view.bindData(mBrands, requestType, 1);
        else if (requestType == 3)
            view.bindData(mDepotList, requestType, 1);
        Log.d(TAG_EXTRA, "createBrandView mBrands = " + mBrands);

        return view;
    }


    /**
     * Returns "" rather than null, so the value written to preferences is never null.
     */
    private String getDepotId() {
        return filterDepot == null ? "" : filterDepot.id;
    }

    private String getOpertype() {
        return filterOper == null ? "" : filterOper.id;
    }

    /**
     * Rebuilds the two stock options and selects the saved one. It then requests depots of type
     * "1" when buying and "2" otherwise. With an empty depot list, no depot is selected and no
     * load starts here.
     */
    private void initDepot() {
        mBrands.clear();
        mBrands.add(new MachineTypeModel("", "全部"));
        mBrands.add(new MachineTypeModel("1", "有库存"));
        // When savedHasParts is true, index 1 ("有库存") is selected; otherwise index 0 ("全部").
        filterOper = mBrands.get(savedHasParts ? 1 : 0);
        brandTv.setText(filterOper.name);

        final String type = isBuy() ? "1" : "2";
        Retro.get().depotList2(type, "", "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<MachineTypeModel>() {
                    @Override
                    public void error() {
                        super.error();
                    }

                    @Override
                    public void success(List<MachineTypeModel> list) {
                        mDepotList.clear();
                        mDepotList.addAll(list);

                        if (list.size() > 0) {
                            int choice = 0;
                            for (int i = 0; i < list.size(); i++) {
                                MachineTypeModel model = list.get(i);
                                // The isEmpty check stops a depot with an empty id from matching a
                                // saved "". When savedDepotId is null, nothing matches and choice
                                // stays 0, the first depot.
                                if (!TextUtils.isEmpty(model.id) && model.id.equals(savedDepotId)) {
                                    choice = i;
                                    break;
                                }
                            }

                            // Here choice is always below the list size, so the modulo leaves it
                            // unchanged; for example, size 3 with a match at 2 gives 2.
                            filterDepot = list.get(choice % list.size());
                            typeTv.setText(filterDepot.name);
                            getFirstData();
                        }

                    }

                    @Override
                    public boolean showErrorInfo() {
                        return false;
                    }
                });
    }

    /**
     * type 1 selects buy mode. It decides the adapter mode (5 instead of 4) and the depot type "1"
     * instead of "2".
     */
    private boolean isBuy() {
        return type == 1;
    }

    @Override
    public void initActivityBundle(Bundle bundle) {
        super.initActivityBundle(bundle);
        onlySelectOne = bundle.getBoolean("select one", false);
        operateType = bundle.getString("operateType");
        preferences = requireActivity().getSharedPreferences(PREF_PARTS, Context.MODE_PRIVATE);
        savedDepotId = preferences.getString(PREF_TAG_DEPOTID, null);
        savedHasParts = preferences.getBoolean(PREF_TAG_ISPARTS, false);
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        updateUI();
    }

    @Override
    public void initBundle(Bundle bundle) {
        // When "type" is absent from the arguments, getInt gives 0, which means the fragment is
        // not in buy mode.
        type = bundle.getInt("type");
    }

    @Override
    public void initAdapter() {
        // Depends on initBundle having set type before this call.
        mAdapter = new ChartMatAdapter(allItems, mContext, isBuy() ? 5 : 4);
        mAdapter.setChartOperate(this);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_eshop;
    }

    @Override
    public View initView(View rootView) {
        super.initView(rootView);
        filterContainer = rootView.findViewById(R.id.machine_ll);
        returnArrow = rootView.findViewById(R.id.return_arrow);
        returnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });

        View brandLayout = rootView.findViewById(R.id.brand_rela);
        childBrand = rootView.findViewById(R.id.child_brand);
        brandTv = (TextView) rootView.findViewById(R.id.new_brand);

        brandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                childBrand.setVisibility(View.VISIBLE);
                PopupWindow popupWindow = createBrandView(1);
                popupWindow.setAnimationStyle(R.style.PopUpAnimation);
                popupWindow.showAsDropDown(brandLayout);
            }
        });


        View typeLayout = rootView.findViewById(R.id.type_rela);
        childType = rootView.findViewById(R.id.child_type);
        typeTv = rootView.findViewById(R.id.new_type);
        typeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                childType.setVisibility(View.VISIBLE);
                PopupWindow popupWindow = createBrandView(3);
                popupWindow.setAnimationStyle(R.style.PopUpAnimation);
                popupWindow.showAsDropDown(typeLayout);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        snapList = rootView.findViewById(R.id.recy_snap);
        snapList.setLayoutManager(manager);

        // Each time the preview opens, a new SnapMatAdapter is built over the same added list.
        // Edits made in the preview therefore come back through addOne and deleteOne.
        rootView.findViewById(R.id.chart).setOnClickListener(v -> {
            // Toggle the cart preview list
            if (!isVisible) {
                SnapMatAdapter adapter = new SnapMatAdapter(added, mContext);
                adapter.setChartOperate(this);
                snapList.setAdapter(adapter);
                setRecyclerViewSize();
                snapList.setVisibility(View.VISIBLE);
                isVisible = true;
            } else {
                snapList.setVisibility(View.GONE);
                isVisible = false;
            }
        });

        mEditText = rootView.findViewById(R.id.input_box);
        nowCount = rootView.findViewById(R.id.now_count);
        total = rootView.findViewById(R.id.total);

        ((TextView) rootView.findViewById(R.id.btn_search)).setOnClickListener(v -> {
            // initApi reads the input box again, so typed text is searched even on reloads not
            // started here.
            keyWords = mEditText.getText().toString();
            Common.hideKeyBoard(mEditText);
            getFirstData();
        });

        ((TextView) rootView.findViewById(R.id.next)).setOnClickListener(v -> {
            // An empty cart only shows a toast and does not open the next screen.
            if (added.size() == 0) {
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5012));
            } else {
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                // added is an ArrayList, so the Serializable cast holds. FragmentEshopDetail reads
                // it back from "selected list".
                intent.putExtra("selected list", (Serializable) added);
                intent.putExtra("dataType", "商城购物车");
                intent.putExtra("state", 0);
                mContext.startActivity(intent);
            }

        });

        View now_scan = rootView.findViewById(R.id.now_scan);
        now_scan.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, CustomScannerActivity.class);
            // Request code 3000 is the one onActivityResult checks.
            startActivityForResult(intent, 3000);
        });


        // Called last because it sets text on brandTv and typeTv, which must already be bound.
        initDepot();
        return rootView;
    }


    @Override
    public Observable<BaseListResponse<MaterialInfo>> initApi() {
        keyWords = baseBind.inputBox.getText().toString();
        SharedData.Companion companion = SharedData.Companion;
        if (companion.getInstance().getPartsFilter() != null && companion.getInstance().getPartsFilter().getValue() != null) {
            Filter filter = companion.getInstance().getPartsFilter().getValue();
            String brand = filter.brand;
            MachineTypeModel machineModel = filter.machineModel;
            if (machineModel != null) {
                Common.checkEmpty(machineModel.getMachineType());
                Common.checkEmpty(filter.machineModel.version);
            }
        }
        return Retro.get().searchMaterialProduct(mUserModel.getToken(), mUserModel.getUserid(), nowPage, 20, keyWords);
    }

    @Override
    public void updateUI() {
        nowCount.setText(String.valueOf(added.size()));

        float sum = 0;
        for (int i = 0; i < added.size(); i++) {
            sum += added.get(i).getPrice() == null || added.get(i).getPrice().equals("null")
                    ? 0 * added.get(i).getSelectCount()
                    : ExtensionsKt.getFloat(added.get(i).getPrice()) * added.get(i).getSelectCount();
        }

        total.setText(Html.fromHtml(getString(R.string.parts_total_string, added.size(), sum)));

        // Runs only while the preview is open. It resizes the preview for the new row count and
        // refreshes both adapters so both lists show the new counts.
        if (snapList.getVisibility() == View.VISIBLE) {
            if (snapList.getAdapter() != null && mAdapter != null) {
                setRecyclerViewSize();
                snapList.getAdapter().notifyDataSetChanged();
                mAdapter.notifyDataSetChanged();
            }
        }


    }

    @Override
    public void onMessage(Channel msg) {

        baseBind.getRoot().postDelayed(() -> {
            getFirstData();
        }, 100);
    }

    @Override
    public void onResume() {
        super.onResume();
        Common.showLog("FragmentPartsNew onResume nowFinish=" + RequestActivity.nowFinish);
        if (RequestActivity.nowFinish) {
            finish();
            RequestActivity.nowFinish = false;
        }

    }

    @Override
    public boolean onconfirm(String... s) {
        if (s.length > 0) {
            snCode = s[0];
            getFirstData();
        }
        return false;
    }

    @Override
    public boolean oncancel(String... s) {
        return false;
    }

    @Override
    public void addOne(MaterialInfo material) {
        int index = -1;
        for (int i = 0; i < added.size(); i++) {
            if (added.get(i).getId().equals(material.getId())) {
                index = i;
            }
        }
        if (index == -1) {
            added.add(material);
        } else {
            added.get(index).setSelectCount(material.getSelectCount());
        }
        updateUI();
    }

    @Override
    public boolean deleteOne(MaterialInfo material) {
        if (added.contains(material)) {

            if (material.getSelectCount() == 0) {
                added.remove(material);
            }
            updateUI();
            return true;
        } else

            return false;
    }

    /**
     * Gives each row 42 dp, up to 5 rows. Above 5 the height is capped at 210 dp and the list
     * scrolls; for example, 3 entries give 126 dp and an empty cart gives 0.
     */
    private void setRecyclerViewSize() {
        ViewGroup.LayoutParams layoutParams = snapList.getLayoutParams();
        if (added.size() > 5) {
            layoutParams.height = UtilsKt.dip2px(210f);
        } else {
            layoutParams.height = UtilsKt.dip2px(added.size() * 42);
        }
        snapList.setLayoutParams(layoutParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A non-empty scan replaces the search text and reloads.
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            String code = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(code)) {
                mEditText.setText(code);
                keyWords = mEditText.getText().toString();
                getFirstData();
            }
        }

    }
}
