/*
 * Shows the cart that FragmentEshop passed in under "selected list", together with an address row
 * that opens the address screen. The list is not paged from a request: initApi returns null,
 * initAdapter does nothing, and init_Adapter binds the passed-in list directly. Event messages and
 * the static nowFinish flag are handled the same way as on the cart screen.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.SharedData;
import com.cyvoro.worker.adapter.ChartMatAdapter;
import com.cyvoro.worker.adapter.DetailEshopAdapter;
import com.cyvoro.worker.databinding.FragmentEshopBinding;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.MaterialInfo;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.activities.RequestActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.UtilsKt;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Shares its binding type, preference keys and many field names with FragmentEshop, but only some
 * of those fields are used here.
 */
public class FragmentEshopDetail extends BindListFragment<BaseListResponse<MaterialInfo>, ChartMatAdapter, MaterialInfo, FragmentEshopBinding>
        {
    public static final String TAG_EXTRA = "accessory_extra";
    public static final String PREF_PARTS = "parts_extra";
    public static final String PREF_TAG_ISPARTS = "hasparts";
    public static final String PREF_TAG_DEPOTID = "depotid";
    private RecyclerView detailRecyclerView;
    private View childBrand;
    private TextView brandTv;
    private TextView typeTv;
    private View childType;

    private MachineTypeModel filterOper;
    private MachineTypeModel filterDepot;
    private List<MachineTypeModel> mBrands = new ArrayList<>();
    private List<MachineTypeModel> mDepotList = new ArrayList<>();
    private MutableLiveData<Filter> mFilter = SharedData.Companion.getInstance().getPartsFilter();

    private TextView nowCount;
    private EditText mEditText;
    private String keyWords = "";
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
    private View filterContainer;
    private boolean savedHasParts;
    private String savedDepotId;
    private RecyclerView snapList;
    private TextView total;
    private List<MaterialInfo> added = new ArrayList<>();

    private String getDepotId() {
        return filterDepot == null ? "" : filterDepot.id;
    }

    private String getOpertype() {
        return filterOper == null ? "" : filterOper.id;
    }

    private boolean isBuy() {
        return type == 1;
    }

    @Override
    public void initActivityBundle(Bundle bundle) {
        super.initActivityBundle(bundle);
        onlySelectOne = bundle.getBoolean("select one", false);
        operateType = bundle.getString("operateType");
        // Replaces the empty list with the cart that was sent in. The extra must be present,
        // because init_Adapter calls added.size().
        added = (List<MaterialInfo>) bundle.getSerializable("selected list");
        // Opens the same PREF_PARTS file that FragmentEshop writes its filter choices to.
        preferences = requireActivity().getSharedPreferences(PREF_PARTS, Context.MODE_PRIVATE);
        savedDepotId = preferences.getString(PREF_TAG_DEPOTID, null);
        savedHasParts = preferences.getBoolean(PREF_TAG_ISPARTS, false);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initBundle(Bundle bundle) {
        type = bundle.getInt("type");
    }


    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_eshop_detail;
    }

    @Override
    public View initView(View rootView) {
        super.initView(rootView);
        // LlAddress is declared further down. Tapping it opens SingleFragmentActivity with
        // formWhere "EshopDetail".
        LlAddress = rootView.findViewById(R.id.LlAddress);
        LlAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("formWhere", "EshopDetail");
                intent.putExtra("dataType", "我的地址");
                intent.putExtra("state", 0);
                mContext.startActivity(intent);
            }
        });


        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        detailRecyclerView = rootView.findViewById(R.id.recy_list);
        detailRecyclerView.setLayoutManager(manager);

        // Runs after detailRecyclerView is bound, and after initActivityBundle has filled added.
        init_Adapter();
        return rootView;
    }

    /**
     * Sizes the list at 100 dp per item up to 4 items, capped at 400 dp beyond that; for example,
     * 3 items give 300 dp and 6 items give 400 dp. The DetailEshopAdapter created here lives only
     * in this local variable.
     */
    public void init_Adapter() {
        DetailEshopAdapter mAdapter = new DetailEshopAdapter(added, mContext, 0);
        ViewGroup.LayoutParams layoutParams = detailRecyclerView.getLayoutParams();

        if (added.size() > 4) {
            layoutParams.height = UtilsKt.dip2px(400f);
        } else {
            layoutParams.height = UtilsKt.dip2px(added.size() * 100);
        }

        detailRecyclerView.setLayoutParams(layoutParams);
        detailRecyclerView.setAdapter(mAdapter);
    }

    private LinearLayout LlAddress;



    @Override
    public boolean eventBusEnable() {
        return true;
    }

    /**
     * Unlike the cart screen, this screen shows the toolbar, with the title from getToolbarTitle.
     */
    @Override
    public boolean showToolbar() {
        return true;
    }

    @Override
    public String getToolbarTitle() {
        return "购物详情";
    }

    @Override
    public Observable<BaseListResponse<MaterialInfo>> initApi() {
        return null;
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onMessage(Channel msg) {
        baseBind.getRoot().postDelayed(() -> {
            //更新列表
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


}
