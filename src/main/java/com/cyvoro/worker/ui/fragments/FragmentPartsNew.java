/*
 * Shows a searchable, paged list of parts and keeps a cart of chosen parts in added. Each page
 * comes from Retro.get().getLoginBg, filtered by the keyword, a scanned or entered code, a stock
 * filter, a depot and the shared parts filter. ChartAdapter and SnapAdapter report quantity
 * changes through addOne and deleteOne, and updateUI then recomputes the count and total price.
 * The stock and depot choices are stored in SharedPreferences and restored by initDepot, whose
 * depot response starts the first load. The next button either posts the cart over EventBus to a
 * receiver picked by operateType or opens MaterialDetailActivity.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.SharedData;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.ChartAdapter;
import com.cyvoro.worker.adapter.SnapAdapter;
import com.cyvoro.worker.callback.ActionInterface;
import com.cyvoro.worker.databinding.ActivityRequestBinding;
import com.cyvoro.worker.interf.ChartOperate;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.activities.MaterialDetailActivity;
import com.cyvoro.worker.ui.activities.RequestActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.UtilsKt;
import com.cyvoro.worker.widget.dialog.FilterCodeDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 带加入配件栏的配件界面
 */
public class FragmentPartsNew extends BindListFragment<BaseListResponse<PartResponse.ElementBean>, ChartAdapter,PartResponse.ElementBean, ActivityRequestBinding> implements
        ChartOperate, ActionInterface {

    private MutableLiveData<Filter> mFilter = SharedData.Companion.getInstance().getPartsFilter();

    /**
     * Bundle key for the OrderModel; it is read in initActivityBundle and passed on again to
     * MaterialDetailActivity under the same key.
     */
    public static final String TAG_EXTRA = "accessory_extra";
    public static final String PREF_PARTS = "parts_extra";
    /**
     * Boolean preference that is true when the stock filter was last set to an entry with a
     * non-empty id.
     */
    public static final String PREF_TAG_ISPARTS = "hasparts";
    public static final String PREF_TAG_ISOLD = "isold_style";
    public static final String PREF_TAG_DEPOTID = "depotid";

    /**
     * Both saved values are read in initActivityBundle and used only by initDepot to preselect the
     * stock and depot entries.
     */
    private String savedDepotId;

    private boolean savedHasParts;

    /**
     * Taken from the "type" argument; 1 is buy mode and changes the adapter mode, the API's last
     * filter value, the depot list query and the fromWhere label.
     */
    private int type;


    /**
     * The cart; entries are matched by getId in addOne, and the same list is shown by SnapAdapter
     * and sent on by the next button.
     */
    private List<PartResponse.ElementBean> added = new ArrayList<>();
    /**
     * Set only by onconfirm and sent with every query; it stays null until a code is confirmed.
     */
    private String snCode;
    private String keyWords = "";
    private EditText mEditText;
    private TextView total;
    private boolean isVisible=false;
    private RecyclerView snapList;
    private TextView nowCount;
    private boolean onlySelectOne=false;
    private String o_brand="";
    private String o_mtype="";
    private String o_version="";
    private String orderNo="";
    private String operateType="";

    private SharedPreferences preferences;
    public OrderModel orderModel;

    private View filterContainer;

    private View childBrand, childType;
    private TextView brandTv, typeTv;

    private List<MachineTypeModel> mBrands = new ArrayList<>();
    private List<MachineTypeModel> mDepotList = new ArrayList<>();

    /**
     * Current stock and depot selections; while null, the getters below send "" to the API.
     */
    private MachineTypeModel filterOper, filterDepot;

    /**
     * Builds the drop-down for kind 1 (stock filter from mBrands) or kind 3 (depots from
     * mDepotList). Any other kind binds no data. Detaching the view hides both arrow indicators,
     * whichever one was shown.
     */
    private PopupWindow createBrandView(int type) {
        DialogBrandView view = new DialogBrandView(mContext) {
            @Override
            public void onDetachedFromWindow() {
                super.onDetachedFromWindow();
                childType.setVisibility(View.INVISIBLE);
                childBrand.setVisibility(View.INVISIBLE);
            }
        };
        // Picking an item stores the choice, persists it, closes the popup and reloads from the
        // first page; errors such as a bad position are printed and swallowed.
        view.setOnItemClickListener((view1, position, kind) -> {
            try {
                boolean editor;
                if (kind == 1) {
                    filterOper = mBrands.get(position);
                    brandTv.setText(filterOper.name);
                    // For example, picking "有库存" (id "1") stores true and picking "全部" (id "")
                    // stores false; initDepot turns this back into index 1 or 0.
                    editor = !TextUtils.isEmpty(getOpertype());
                    preferences.edit().putBoolean(PREF_TAG_ISPARTS, editor).apply();

                } else if (kind == 3) {
                    filterDepot = mDepotList.get(position);
                    typeTv.setText(filterDepot.name);
                    preferences.edit().putString(PREF_TAG_DEPOTID, getDepotId()).apply();

                }
                view.dismiss();
                getFirstData();

            } catch (Exception e) {
                e.printStackTrace();
            }
        });


        if (type == 1) {
            view.bindData(mBrands, type, 1);
        } else if (type == 3) {
            view.bindData(mDepotList, type, 1);
        }

        Log.d("accessory_extra", "createBrandView mBrands = " + mBrands);
        return view;
    }

    /**
     * Returns "" rather than null when no depot is chosen, so the query and the saved preference
     * always get a string.
     */
    private String getDepotId() {
        return filterDepot == null ? "" : filterDepot.id;
    }

    private String getOpertype() {
        return filterOper == null ? "" : filterOper.id;
    }

    private boolean isBuy() {
        return type == 1;
    }

    /**
     * The type placed in the arguments here is read back by initBundle.
     */
    public static FragmentPartsNew newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        FragmentPartsNew fragment = new FragmentPartsNew();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each cart row gets 42dp, capped at 210dp (five rows) so longer carts scroll; e.g. 3 items
     * give 126dp and an empty cart gives 0.
     */
    private void setRecyclerViewSize(){
        ViewGroup.LayoutParams layoutParams=snapList.getLayoutParams();
        if(added.size()>5){
            layoutParams.height= UtilsKt.dip2px(210);
        }else{
            layoutParams.height=UtilsKt.dip2px(added.size()*42);
        }
        snapList.setLayoutParams(layoutParams);
    }

    @Override
    public void addOne(PartResponse.ElementBean data) {
        int index=-1;
        for (int i = 0; i < added.size(); i++) {
            if(added.get(i).getId().equals(data.getId())){
                index=i;
            }
        }
        if(index==-1){
             added.add(data);
        }else{
            added.get(index).setSelectCount(data.getSelectCount());
        }
        updateUI();
    }

    @Override
    public boolean deleteOne(PartResponse.ElementBean data) {

        if(added.contains(data)){
            if(data.getSelectCount()==0f) {
                added.remove(data);
            }
            updateUI();
            return true;
        }else {
            return false;
        }
    }

    @Override
    public void initActivityBundle(Bundle bundle) {
        super.initActivityBundle(bundle);
        orderModel= (OrderModel) bundle.getSerializable(TAG_EXTRA);
        if(orderModel!=null){
            o_brand=orderModel.getMachinebrand();
            o_mtype=orderModel.getMachinetype();
            o_version=orderModel.getMachineversion();
            orderNo=orderModel.getOrderno();
            Common.showLog("FragmentPartsNew initActivityBundle orderModel= "+orderModel);
        }
        onlySelectOne=bundle.getBoolean("select one",false);
        operateType=bundle.getString("operateType");

        preferences = requireActivity().getSharedPreferences(PREF_PARTS, Context.MODE_PRIVATE);
        savedDepotId = preferences.getString(PREF_TAG_DEPOTID, null);
        savedHasParts = preferences.getBoolean(PREF_TAG_ISPARTS, false);
    }

    @Override
    public void initAdapter() {
        // allItems is the paged list held by the base fragment; 5 or 4 selects the adapter's mode
        // for buy or pick.
        mAdapter = new ChartAdapter(allItems, mContext, isBuy() ? 5 : 4);
        mAdapter.setChartOperate(this);
    }

    @Override
    public Observable<BaseListResponse<PartResponse.ElementBean>> initApi() {
        keyWords = baseBind.inputBox.getText().toString();
        MutableLiveData<Filter> partsFilter = SharedData.Companion.getInstance().getPartsFilter();
        String classname = "";
        String brand = "";
        String machineType = "";
        String version = "";
        String typename  = "";

        // Filter values are applied only when getPartsFilter() and its getValue() are both non-null.
        // Otherwise they all stay as empty strings.
        if (partsFilter != null && SharedData.Companion.getInstance().getPartsFilter().getValue() != null) {
            Filter filter = SharedData.Companion.getInstance().getPartsFilter().getValue();
            brand = filter.brand;
            if (filter.machineModel != null) {
                machineType = Common.checkEmpty(filter.machineModel.getMachineType());
                version = Common.checkEmpty(filter.machineModel.version);
            }
            typename = filter.typename;
            classname= filter.classname;
        }
        // Requests pages of 20 starting at nowPage, sending "9" in buy mode and "8" otherwise.
        return Retro.get().getLoginBg(mUserModel.getAdminid(),
                mUserModel.getUserid(),orderNo,mUserModel.getToken(), keyWords,
                o_brand,o_mtype,o_version,"",machineType,classname,brand, snCode, getOpertype(), getDepotId(), version, typename, isBuy() ? "9" : "8"
                ,nowPage,20);
    }

    @Override
    public void initBundle(Bundle bundle) {
        type = bundle.getInt("type");
    }

    @Override
    public void initData() {
        super.initData();
        updateUI();
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.activity_request;
    }

    @Override
    public View initView(View view) {
        super.initView(view);

        filterContainer = view.findViewById(R.id.machine_ll);
        View fileter = view.findViewById(R.id.filter_code);
        // Debounced so quick repeated taps do not stack dialogs; the dialog gets the current code
        // and order.
        fileter.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                FilterCodeDialog.getInstance(snCode,orderModel).show(getChildFragmentManager(), "scan_dialog");
            }
        });
        View brandLayout = view.findViewById(R.id.brand_rela);
        childBrand = view.findViewById(R.id.child_brand);
        brandTv = view.findViewById(R.id.new_brand);
        brandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The indicator is shown before the popup opens; the popup's onDetachedFromWindow
                // hides it again.
                childBrand.setVisibility(View.VISIBLE);
                PopupWindow window = createBrandView(1);
                window.setAnimationStyle(R.style.PopUpAnimation);
                window.showAsDropDown(brandLayout);
            }
        });

        View typeLayout = view.findViewById(R.id.type_rela);
        childType = view.findViewById(R.id.child_type);
        typeTv = view.findViewById(R.id.new_type);
        typeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                childType.setVisibility(View.VISIBLE);
                PopupWindow window = createBrandView(3);
                window.setAnimationStyle(R.style.PopUpAnimation);
                window.showAsDropDown(typeLayout);
            }
        });

        TextView filter = view.findViewById(R.id.filter);
        filter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the filter screen. changeType is forwarded from the host intent and
                // defaults to true; initApi reads the resulting filter from SharedData.
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5009));
                intent.putExtra("where", "RequestActivity");
                intent.putExtra("filterType",YXGApp.getIdString(R.string.batch_format_string_5010));
                intent.putExtra("changeType", requireActivity().getIntent().getBooleanExtra("changeType", true));
                startActivity(intent);
            }
        });
        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        snapList=view.findViewById(R.id.recy_snap);
        snapList.setLayoutManager(manager);
        // Each time the cart list opens, a new SnapAdapter is built over the same added list, so
        // edits made in it come back through addOne and deleteOne.
        view.findViewById(R.id.chart).setOnClickListener(v -> {
            if(!isVisible){
                SnapAdapter adapter = new SnapAdapter(added, mContext);
                adapter.setChartOperate(this);
                snapList.setAdapter(adapter);
                setRecyclerViewSize();
                snapList.setVisibility(View.VISIBLE);
                isVisible=true;
            }else{
                snapList.setVisibility(View.GONE);
                isVisible=false;
            }
        });
        mEditText=view.findViewById(R.id.input_box);
        nowCount=view.findViewById(R.id.now_count);
        total=view.findViewById(R.id.total);
        TextView search=view.findViewById(R.id.btn_search);
        search.setOnClickListener(view1 -> {
            keyWords = mEditText.getText().toString();
            Common.hideKeyBoard(mEditText);
            getFirstData();

        });
        TextView next=view.findViewById(R.id.next);
        // An empty cart only shows a toast. Three operateType values mark every part
        // setServer(false), post the cart to a named receiver and close the screen. The return
        // branch uses setObject where the others use setHands. Any other value opens the detail
        // screen with the cart, the depot model, the mode label and the order.
        next.setOnClickListener(view1 -> {
            if(added.size()==0){
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5012));
            }else{

                if(YXGApp.getIdString(R.string.batch_format_string_5013).equals(operateType)){
                    for (PartResponse.ElementBean elementBean : added) {
                        elementBean.setServer(false);
                    }
                    Channel<List<PartResponse.ElementBean>> req=new Channel<>();
                    req.setReceiver("FragmentEditGoods");
                    req.setHands(added);
                    EventBus.getDefault().post(req);
                    finish();
                }else  if("退换货物料".equals(operateType)){
                    for (PartResponse.ElementBean elementBean : added) {
                        elementBean.setServer(false);
                    }
                    Channel<List<PartResponse.ElementBean>> req=new Channel<>();
                    req.setReceiver("FragmentReturn");
                    req.setObject(added);
                    EventBus.getDefault().post(req);
                    finish();
                }else  if(YXGApp.getIdString(R.string.batch_format_string_5014).equals(operateType)){
                    for (PartResponse.ElementBean elementBean : added) {
                        elementBean.setServer(false);
                    }
                    Channel<List<PartResponse.ElementBean>> req=new Channel<>();
                    req.setReceiver("FragmentApprovalDetail");
                    req.setHands(added);
                    EventBus.getDefault().post(req);
                    finish();
                }else{
                    Intent intent = new Intent(mContext, MaterialDetailActivity.class);
                    intent.putExtra("selected list", (Serializable) added);
                    intent.putExtra("depotid", filterDepot);
                    intent.putExtra("fromWhere", isBuy() ? "订购" : "领料");
                    intent.putExtra(TAG_EXTRA,orderModel);
                    startActivity(intent);

                }

            }

        });
        // Request code 3000 is matched in onActivityResult.
        View nowscan=view.findViewById(R.id.now_scan);
        nowscan.setOnClickListener(view1 -> {
            Intent intent = new Intent(mContext, CustomScannerActivity.class);
            startActivityForResult(intent, 3000);
        });



        initDepot();

        return view;
    }

    /**
     * The stock filter always has the same two entries, and savedHasParts selects index 1 or 0.
     * Depots are fetched by mode and by the order's brand and type.
     */
    private void initDepot() {


        mBrands.clear();
        mBrands.add(new MachineTypeModel("", "全部"));
        mBrands.add(new MachineTypeModel("1", "有库存"));

        filterOper = mBrands.get(savedHasParts ? 1 : 0);
        brandTv.setText(filterOper.name);
        String brand = orderModel == null ? "" : orderModel.getMachinebrand();
        String mType=orderModel == null ? "" : orderModel.getMachinetype();
        Retro.get().depotList2(isBuy() ? "1" : "2",brand,mType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListCtrl<MachineTypeModel>() {
            @Override
            public void success(List<MachineTypeModel> beans) {
                mDepotList.clear();
                mDepotList.addAll(beans);

                if (beans.size() > 0) {
                    int position = 0;
                    for (MachineTypeModel bean : beans) {
                        // position ends at the matching depot, or at size when none matches. The
                        // modulo wraps that back to 0, so with 3 depots and no match position 3
                        // becomes 0, the first depot.
                        if (!TextUtils.isEmpty(bean.id) && bean.id.equals(savedDepotId)) {
                            break;
                        }
                        position++;
                    }

                    filterDepot = beans.get(position % beans.size());
                    typeTv.setText(filterDepot.name);
                    // The first page load waits for the depot response; an empty list leaves
                    // filterDepot null and starts no load here.
                    getFirstData();
                }
            }

            @Override
            public void error() {
                super.error();
            }

            @Override
            public boolean showErrorInfo() {
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful scan with text replaces the search box content and reloads from page one.
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(result)) {
                mEditText.setText(result);
                keyWords = mEditText.getText().toString();
                getFirstData();
            }
        }
    }


    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void onMessage(Channel msg) {
        // Any Channel message reloads from page one after a 100ms delay posted on the root view.
        baseBind.getRoot().postDelayed(() -> getFirstData(), 100);
    }

    @Override
    public void onResume() {
        super.onResume();
        Common.showLog("FragmentPartsNew onResume nowFinish="+ RequestActivity.nowFinish);
        // The static flag is used once: this screen closes and the flag is cleared so later
        // screens stay open.
        if(RequestActivity.nowFinish){
            finish();
            RequestActivity.nowFinish=false;
        }
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public boolean onconfirm(String... args) {
        if (args.length > 0) {
            snCode = args[0];
            getFirstData();
        }
        return false;
    }

    @Override
    public boolean oncancel(String... args) {
        return false;
    }

    @Override
    public void updateUI() {
        nowCount.setText(String.valueOf(added.size()));
        float price = 0;
        for (int i = 0; i < added.size(); i++) {
            price += added.get(i).getPrice() == null || added.get(i).getPrice().equals("null") ? added.get(i).getSelectCount() * 0.f : added.get(i).getSelectCount() * ExtensionsKt.getFloat(added.get(i).getPrice());
        }
        total.setText(Html.fromHtml(getString(R.string.parts_total_string, added.size(), price)));
        // The cart list and both adapters are refreshed only while the cart list is visible and
        // has an adapter.
        if(snapList.getVisibility()==View.VISIBLE){
            if(snapList.getAdapter()!=null&&mAdapter!=null){
                setRecyclerViewSize();
                snapList.getAdapter().notifyDataSetChanged();
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
