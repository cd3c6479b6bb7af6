/*
 * Shows a list of parts passed in by intent, totals their cost, lets the user pick a depot and
 * attach photos, and submits the parts as one of several server requests. initIntent reads extras
 * and the last saved depot id, initView builds the screen for the current build and mode and
 * starts async loads (depot list, cash, and on Taiyy builds return info and policies), and
 * initData binds the parts list. The debounced next button disables itself and either confirms a
 * return or calls addTrack. addTrack picks applyParts, newReturnTrack, addSale, addTrack2 or
 * addTrack in that order of checks, and each request's must(false) re-enables the button.
 * onActivityResult updates the shared photo list (mSelected) and, after the policy screen returns,
 * the amounts and policy rows.
 */
package com.cyvoro.worker.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.google.gson.Gson;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.DetailSnapAdapter;
import com.cyvoro.worker.adapter.PhotoAdapter;
import com.cyvoro.worker.databinding.ActivityMartialBinding;
import com.cyvoro.worker.databinding.PolicyItemBinding;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.ReturnInfo;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.model.response.SkyTrack;
import com.cyvoro.worker.model.response.TrackResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.perm.PermissionManager;
import com.cyvoro.worker.ui.LogisticsActivity;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.GoodsResponseBase;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.MaizenResponse;
import com.cyvoro.worker.ui.response.NetPointResponse;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.SunrainGood;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.GridItemDecoration;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.UtilsKt;
import com.cyvoro.worker.widget.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

/**
 * Relies on RBaseActivity's hooks: initLayout must set mLayoutID before initView passes it to
 * setContentView, and initView must create baseBind and the views before initData, calculatePrice
 * or any network callback touches them.
 */
public class MaterialDetailActivity extends RBaseActivity {

    /**
     * Request code whose results onActivityResult turns into picked image URIs in mSelected.
     */
    private final static int REQUEST_CODE_CHOOSE = 10086;

    /**
     * Picked image URI strings followed by one trailing "default" entry; a size of 1 therefore
     * means no photo was picked, which the addTrack and addTrack2 success handlers check.
     */
    public List<String> mSelected = new ArrayList<>();
    private String mOrderNo;
    private OrderModel orderModel;
    private RecyclerView mRecyclerView;
    private TextView next;

    private RecyclerView photos;
    private EditText note;
    private EditText trackNote;
    private EditText backEt;

    private Spinner mSpinner;
    private TextView account;                   //账户余额
    private TextView shouldReceive;             //应收金额、
    private TextView afterReceive;              //折后金额
    private LinearLayout policyLayout;          //政策展示列表
    /**
     * Parts chosen on the previous screen; every total, JSON payload and id/number list is built
     * from this list, so it must be non-null by the time initView calls calculatePrice.
     */
    private List<PartResponse.ElementBean> added = new ArrayList<>();
    private PictureFragment mPictureFragment;

    /**
     * Type of the first policy returned by the policy screen (request 10707); sent as-is in
     * applyParts, empty until a policy list comes back.
     */
    private String policyType = "";

    /**
     * Price mode from the Taiyy spinner: -1 until an item is selected, 2 for the first item, 1 for
     * the second; mode 1 forces the discounted amount to 0.0 and the value is sent as a string in
     * applyParts.
     */
    private int priceState = -1;
    /**
     * Text of the discounted amount saved when mode 1 zeroes it, so picking the first spinner item
     * again can put it back.
     */
    private String lastPrice = "";

    //用于判断页面标题
    private String method = "";
    /**
     * Source screen label; "订购" selects buy mode, and it is also compared with string resources to
     * choose the confirm-return path and the post-return navigation.
     */
    private String fromWhere = "";

    /**
     * Depots from the last successful depotList call, also fed to the depot field's autocomplete.
     */
    private List<NetPointResponse> depotList = new ArrayList<>();
    /**
     * Depot picked either by default after loading or by the user; null until the list loads, and
     * getDepotId falls back to it.
     */
    private NetPointResponse selectedDepot = null;

    /**
     * Fixed depot passed by the caller; when it has a name, the depot field is locked to it and no
     * list is loaded.
     */
    private MachineTypeModel depotModel;

    @Override
    public void initIntent(Intent intent) {
        // Runs before the depot list can load: initDepot's callbacks read the preferences and
        // savedDepotId set here.
        super.initIntent(intent);
        method = intent.getStringExtra("method");
        fromWhere = intent.getStringExtra("fromWhere");
        depotModel = (MachineTypeModel) intent.getSerializableExtra("depotid");
        LogUtils.LOGD(className, "initIntent fromWhere=" + fromWhere);

        // The "parts_extra" store keeps the last chosen depot id under "depotid", so the next
        // visit preselects it.
        preferences = getSharedPreferences("parts_extra", Context.MODE_PRIVATE);
        savedDepotId = preferences.getString("depotid", null);
    }

    @Override
    public void initView() {

        // Shown around the newReturnTrack, addTrack2 and addTrack calls and dismissed in their
        // must callbacks.
        mDialog = new LoadingDialog(this, R.style.CustomDialog, null);

        // Binding must exist before initDepot, loadCash and calculatePrice below, which all write
        // through baseBind.
        baseBind = DataBindingUtil.setContentView(this, mLayoutID);

        // Unchecked cast of the parts list; the caller must put a List of ElementBean under
        // "selected list".
        added = (List<PartResponse.ElementBean>) getIntent().getSerializableExtra("selected list");
        userModel = CommonUtils.getUserInfo(mContext);
        orderModel = (OrderModel) getIntent().getSerializableExtra("accessory_extra");
        // Empty order number when the screen is opened without an order.
        mOrderNo = orderModel == null ? "" : orderModel.getOrderno();
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());

        // Title: buy mode first, then return-new mode, otherwise the default detail title.
        if (isBuy()) {
            toolbar.setTitle(YXGApp.getIdString(R.string.action_parts_detail));
        } else if (isReturnNew()) {
            toolbar.setTitle(YXGApp.getIdString(R.string.batch_format_string_2858));
        } else {
            toolbar.setTitle(YXGApp.getIdString(R.string.batch_format_string_1441));
        }

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        trackNote = findViewById(R.id.track_note);
        policyLayout = findViewById(R.id.policy_ll);
        mRecyclerView = findViewById(R.id.recy_list);
        mRecyclerView.setLayoutManager(manager);
        account = findViewById(R.id.zhanghu_jine);
        shouldReceive = findViewById(R.id.yinshou_jine);
        afterReceive = findViewById(R.id.zhehou_jine);
        View trackLayout = findViewById(R.id.track_layout);

        // The tracking note is shown only in return-new mode, where its text is sent to
        // newReturnTrack.
        if (isReturnNew()) {
            trackLayout.setVisibility(View.VISIBLE);
        } else {
            trackLayout.setVisibility(View.GONE);
        }

        // Both start async requests whose results arrive later on the main thread and may hide the
        // price or depot rows on error.
        initDepot();
        loadCash();

        // Skyworth builds and return-new mode use the new picture fragment; if the Taiyy branch
        // below also runs, its assignment replaces mPictureFragment, so submits then read the
        // pic_container fragment.
        if (Common.isSkyworth() || isReturnNew()) {
            baseBind.returnDepotMark.setText("仓库:");
            mPictureFragment = PictureFragment.getInstance(null, 0, YXGApp.getIdString(R.string.batch_format_string_6762));
            getSupportFragmentManager().beginTransaction().replace(R.id.new_pic_container, mPictureFragment).commit();
            baseBind.originPhoto.setVisibility(View.GONE);
            baseBind.newPhoto.setVisibility(View.VISIBLE);
        } else {
            baseBind.returnDepotMark.setText("仓库:");
            baseBind.newPhoto.setVisibility(View.GONE);
            baseBind.originPhoto.setVisibility(View.VISIBLE);
        }

        // The send-organisation row appears only for sky orders, matching the addTrack2 branch
        // that reads sendOrg's selected id.
        baseBind.sendLayout.setVisibility(orderModel != null && orderModel.isSky() ? View.VISIBLE : View.GONE);

        // Ids "0", "1" and "2" are what addTrack2 sends as the send-organisation value.
        List<BaseListAdapter.IdNameItem> taiyangyuData = new ArrayList<>();
        taiyangyuData.add(new BaseListAdapter.IdNameItem("0", "网点"));
        taiyangyuData.add(new BaseListAdapter.IdNameItem("1", "用户"));
        taiyangyuData.add(new BaseListAdapter.IdNameItem("2", "师傅"));
        baseBind.sendOrg.setAdapter(new BaseListAdapter(taiyangyuData, mContext));

        // Taiyy builds add the policy picker, price-mode spinner, send way, factory list and
        // policy lookup; other builds hide that block.
        if (Common.isTaiyy()) {
            baseBind.taiyangyuLinear.setVisibility(View.VISIBLE);

            baseBind.wuliaoPolicyRela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ViewPagerActivty.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5019));
                    intent.putExtra("item", (Serializable) added);
                    // The policy screen gets the current parts list, and its result under code
                    // 10707 updates balance, amounts and policy rows.
                    startActivityForResult(intent, 10707);
                }
            });

            mPictureFragment = PictureFragment.getInstance(null, 0, YXGApp.getIdString(R.string.batch_format_string_5020));
            getSupportFragmentManager().beginTransaction().replace(R.id.pic_container, mPictureFragment).commit();
            View view = findViewById(R.id.origin_photo);
            view.setVisibility(View.GONE);

            mSpinner = findViewById(R.id.shop_type_sp);

            List<BaseListAdapter.IdNameItem> baoxiuData = new ArrayList<>();
            baoxiuData.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_5021)));
            baoxiuData.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_5022)));
            mSpinner.setAdapter(new BaseListAdapter(baoxiuData, mContext));

            mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position 0 is the item with id "2", position 1 the item with id "1".
                    // Example: with the discounted amount at "120.0", choosing position 1 saves
                    // "120.0" in lastPrice and shows "0.0"; choosing position 0 again restores
                    // "120.0".
                    if (i == 0) {
                        priceState = 2;

                        if (!TextUtils.isEmpty(lastPrice)) {
                            afterReceive.setText(lastPrice);
                        }

                    } else if (i == 1) {
                        priceState = 1;

                        // Guards the save so lastPrice holds the text shown just before zeroing.
                        if (afterReceive != null) {
                            lastPrice = afterReceive.getText().toString();
                            afterReceive.setText("0.0");
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // Each send way uses the same text as id and name, so the visible text is what
            // applyParts sends.
            List<BaseListAdapter.IdNameItem> transferData = new ArrayList<>();
            transferData.add(new BaseListAdapter.IdNameItem("邮寄", "邮寄"));
            transferData.add(new BaseListAdapter.IdNameItem("随自家货", "随自家货"));
            transferData.add(new BaseListAdapter.IdNameItem("随别人家货", "随别人家货"));
            baseBind.sendWay.setAdapter(new BaseListAdapter(transferData, mContext));
            // getDetail fills the factory spinner that applyParts reads; getPolicy loads the
            // balance and whether any policy applies.
            getDetail();

            getPolicy();
        } else {
            baseBind.taiyangyuLinear.setVisibility(View.GONE);
            // In buy mode the original photo block is hidden on non-Taiyy builds.
            if ("订购".equals(fromWhere)) {
                baseBind.originPhoto.setVisibility(View.GONE);
            }
        }

        // Sets both the receivable and discounted amounts to the plain list total before any
        // policy is applied.
        calculatePrice();

        // Placeholder entry kept last; onActivityResult re-adds it after each pick and
        // getPhotoList skips it.
        mSelected.add("default");
        photos = findViewById(R.id.selected_photo);
        note = findViewById(R.id.input_box);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        photos.setLayoutManager(layoutManager);
        // Three columns with 8dp spacing, the boolean enabling outer-edge spacing in
        // GridItemDecoration.
        photos.addItemDecoration(new GridItemDecoration(3, UtilsKt.dip2px(8f), true));
        photos.setAdapter(new PhotoAdapter(mSelected, mContext));

        next = findViewById(R.id.next);
        next.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Disabled at once to block a second submit; only the must(false) callbacks
                // re-enable it after a failed request.
                next.setEnabled(false);

                if (YXGApp.getIdString(R.string.batch_format_string_5023).equals(fromWhere)) {
                    // Confirm-return sends only the first part's id and amount along with the
                    // "recordId" extra, so it runs only when exactly one part is listed.
                    if (added != null && added.size() == 1) {
                        Retro.get()
                                .confirm_return(mUserModel.getToken(), mUserModel.getUserid(), getIntent().getStringExtra("recordId"),
                                        added.get(0).getId(), added.get(0).getAmount())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ObjectCtrl<String>() {
                                    @Override
                                    public void success(String o) {
                                        mActivity.finish();
                                        // Raises RequestActivity's static finish flag and notifies
                                        // the FragmentWaitSubmit receiver through EventBus.
                                        RequestActivity.nowFinish = true;
                                        org.greenrobot.eventbus.EventBus.getDefault().post(new Channel<>("FragmentWaitSubmit"));
                                    }

                                    @Override
                                    public void must(boolean result) {
                                        if (!result) {
                                            next.setEnabled(true);
                                        }
                                    }
                                });
                    }
                } else {
                    addTrack();
                }
            }
        });
    }

    /**
     * Depot id last saved in preferences; initDepot uses it to preselect a matching depot from the
     * loaded list.
     */
    private String savedDepotId;
    private SharedPreferences preferences;

    @Override
    public void initData() {
        // The adapter gets mode 1 when the source is "领料", otherwise 0.
        DetailSnapAdapter adapter = new DetailSnapAdapter(added, mContext, "领料".equals(fromWhere) ? 1 : 0);
        ViewGroup.LayoutParams params = mRecyclerView.getLayoutParams();
        // Height is 100dp per part, capped at 400dp so longer lists scroll inside. Example: 3
        // parts give 300dp, 6 parts give 400dp.
        if (added.size() > 4) {
            params.height = UtilsKt.dip2px(400);
        } else {
            params.height = UtilsKt.dip2px(added.size() * 100);
        }
        mRecyclerView.setLayoutParams(params);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void getNextData() {

    }

    @Override
    public void getFirstData() {

    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.activity_martial;
    }

    private LoadingDialog mDialog;
    private UserModel userModel;
    private ActivityMartialBinding baseBind;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests storage and camera access with a rationale; the callback returns null and
        // ignores whether access was granted.
        PermissionManager.Companion.from(this)
                .request(Arrays.asList(CameraUtils.STORAGE_AND_CAMERA))
                .rationale(getString(R.string.rationale_storage_camera))
                .checkPermission(granted -> null);
    }

    private void initDepot() {
        // With no fixed depot name, the field becomes an autocomplete over the depot list;
        // otherwise it shows the fixed name and cannot be edited.
        if (depotModel == null || TextUtils.isEmpty(depotModel.name)) {
            baseBind.returnDepotEt.setStartAtSymbol("");
            baseBind.returnDepotEt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The adapter item is the NetPointResponse the user picked; updateDepotState
                    // makes it selectedDepot before its id is saved.
                    NetPointResponse item = (NetPointResponse) adapterView.getAdapter().getItem(i);
                    updateDepotState(item);

                    // Persists the choice so the next visit preselects the same depot.
                    preferences.edit().putString("depotid", selectedDepot.getId()).apply();
                }
            });

            // List type "1" is requested in buy mode and "2" otherwise.
            Retro.get().depotList(isBuy() ? "1" : "2").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListCtrl<NetPointResponse>() {
                @Override
                public boolean showErrorInfo() {
                    // Errors are not shown to the user; instead error() hides the price and depot
                    // rows.
                    return false;
                }

                @Override
                public boolean showAllMsg() {
                    return false;
                }

                @Override
                public void error() {
                    super.error();
                    baseBind.priceLayout.setVisibility(View.GONE);
                    baseBind.returnDepotLl.setVisibility(View.GONE);
                }

                @Override
                public void success(List<NetPointResponse> data) {
                    depotList.clear();
                    depotList.addAll(data);

                    // An empty list leaves selectedDepot null and the autocomplete unset.
                    if (data.size() > 0) {
                        int position = 0;
                        // Looks for the saved id; position stays 0 when none is saved or none
                        // matches. Example: saved id at index 2 gives position 2.
                        if (!TextUtils.isEmpty(savedDepotId)) {
                            for (int k = 0; k < data.size(); k++) {
                                if (!TextUtils.isEmpty(data.get(k).getId()) && data.get(k).getId().equals(savedDepotId)) {
                                    position = k;
                                    break;
                                }
                            }
                        }
                        // Position is 0 or a found index below the size, so the modulo leaves it
                        // unchanged.
                        position = position % data.size();
                        updateDepotState(data.get(position));

                        // The autocomplete gets the list copy, so later selections come from
                        // depotList's items.
                        baseBind.returnDepotEt.setAutoCompleteList(depotList);
                    }
                }
            });
        } else {
            baseBind.returnDepotEt.setText(depotModel.name);
            baseBind.returnDepotEt.setEnabled(false);
            baseBind.returnDepotEt.setBackground(null);
        }
    }

    private String getDepotId() {
        // A fixed depot id from the intent wins; otherwise the current selection is used, and null
        // means no depot is known yet.
        if (depotModel != null && !TextUtils.isEmpty(depotModel.id)) {
            return depotModel.id;
        }

        return selectedDepot == null ? null : selectedDepot.getId();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Canceled results from either request code are ignored, keeping the previous photos and
        // amounts.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CHOOSE) {
            mSelected.clear();
            // Rebuilds mSelected from the picker's URIs and re-appends the "default" placeholder
            // so it stays last.
            for (int i = 0; i < com.zhihu.matisse.Matisse.obtainResult(data).size(); i++) {
                mSelected.add(com.zhihu.matisse.Matisse.obtainResult(data).get(i).toString());
            }
            mSelected.add("default");
            if (photos.getAdapter() != null) {
                photos.getAdapter().notifyDataSetChanged();
            }
            Log.d("Matisse", "mSelected: " + mSelected);
        } else if (requestCode == 10707) {
            // Policy type from the policy screen: 0 is buy-and-gift, 1 is discount; missing
            // defaults to 0.
            int type = data.getIntExtra("item type", 0);

            SunrainGood.RechargeBean item = (SunrainGood.RechargeBean) data.getSerializableExtra("item recharge");
            if (item != null) {
                account.setText(item.getRecharge());
            }

            // Gross total as the sum of count times price. Example: 2 of "15.5" plus 1 of "4"
            // gives 35.0.
            float result = 0;
            for (int i = 0; i < added.size(); i++) {
                result += added.get(i).getNums() * ExtensionsKt.getFloat(added.get(i).getPrice());
            }
            shouldReceive.setText(String.valueOf(result));

            List<SunrainGood.MaizengBean> policyList = (List<SunrainGood.MaizengBean>) data.getSerializableExtra("policy list");
            // Only a non-empty policy list sets savePolicy and takes policyType from its first
            // entry.
            if (policyList != null && policyList.size() != 0) {
                savePolicy = true;
                policyType = policyList.get(0).getType();
            }

            // Buy-and-gift keeps the discounted amount equal to the gross total.
            if (type == 0) {    //买赠政策
                afterReceive.setText(String.valueOf(result));
            } else if (type == 1) {    //折扣政策
                // Price mode 1 keeps the discounted amount at 0.0 whatever the policy.
                if (priceState == 1) {
                    afterReceive.setText("0.0");
                } else {
                    result = 0;
                    for (int i = 0; i < added.size(); i++) {
                        float nums = added.get(i).getNums();
                        float price = ExtensionsKt.getFloat(added.get(i).getPrice());

                        // Each part uses the discount of the first policy with the same class
                        // name, or 1 when none matches. Example: 2 × "10" with discount "0.8" adds
                        // 16.0.
                        if (!Common.isEmpty(policyList)) {
                            float discount = 1;
                            for (int j = 0; j < policyList.size(); j++) {
                                SunrainGood.MaizengBean policy = policyList.get(j);
                                if (added.get(i).getClassname().equals(policy.getClassname())) {
                                    discount = ExtensionsKt.getFloat(policy.getDiscount());
                                    break;
                                }
                            }
                            result += nums * price * discount;
                        }
                    }
                    afterReceive.setText(String.valueOf(result));
                }
            }

            // Rebuilds the policy rows from scratch so a new result replaces earlier rows, each
            // labelled by policy type and class name.
            if (!Common.isEmpty(policyList)) {
                policyLayout.removeAllViews();

                for (int i = 0; i < policyList.size(); i++) {
                    SunrainGood.MaizengBean policy = policyList.get(i);
                    PolicyItemBinding holder = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.policy_item, null, false);

                    if (type == 0) {
                        holder.name.setText("买赠政策 - " + policy.getClassname());
                    } else if (type == 1) {
                        holder.name.setText("折扣政策 - " + policy.getClassname());
                    }
                    policyLayout.addView(holder.getRoot());
                }
            }
        }
    }

    /**
     * Builds [{"aid": id, "amount": selected count}] from added; null entries are skipped, and a
     * null or empty list or a JSONException yields "[]".
     */
    private String saleJson() {
        org.json.JSONArray data;
        try {
            data = new org.json.JSONArray();
            if (added != null && added.size() > 0) {
                for (PartResponse.ElementBean bean2 : added) {
                    if (bean2 == null) {
                        continue;
                    }
                    org.json.JSONObject obj = new org.json.JSONObject();
                    obj.put("aid", bean2.getId());
                    obj.put("amount", String.valueOf(bean2.getSelectCount()));
                    data.put(obj);
                }
            } else {
                return "[]";
            }

            String est = data.toString();
            Common.showLog("saleJson=" + est);
            return est;

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return "[]";
    }

    private void addTrack() {
        // Dispatch order: Taiyy builds call applyParts; otherwise return-new mode calls
        // newReturnTrack, buy mode calls addSale, sky orders call addTrack2, and the rest call
        // addTrack.
        LogUtils.LOGD(className, "addTrack fromWhere=" + fromWhere + ",orderModel=" + orderModel);
        if (Common.isTaiyy()) {
            // Sends price mode, part id and count lists, policy type, the shown discounted amount,
            // send way, tracking number, factory id, salesperson phone, note and the picture
            // fragment's photos as JSON; mPictureFragment is always set on Taiyy builds by
            // initView.
            Retro.get().applyParts(userModel.getUserid(), userModel.getToken(),
                            String.valueOf(priceState), Common.getIdList(added),
                            Common.getNumList(added), policyType,
                            Common.checkEmpty(afterReceive), Common.checkEmpty(baseBind.sendWay),
                            Common.checkEmpty(baseBind.wayNo), Common.checkEmptyGetID(baseBind.sendFactory),
                            Common.checkEmpty(baseBind.salermobile),
                            Common.checkEmpty(note), YXGApp.sGson.toJson(mPictureFragment.getOrderPics()))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
                @Override
                public void must(boolean result) {
                    if (!result) {
                        next.setEnabled(true);
                    }
                }

                @Override
                public void success(String s) {
                    Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5025));

                    // The static finish flag and the broadcast, order refresh and detail refresh
                    // let other screens update after this one closes.
                    RequestActivity.nowFinish = true;
                    cleanFinish();

                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent("com.android.yixiuge.LogisticsStatusUpdate"));
                    HelpUtils.refreshOrder(YXGApp.sInstance, 2);
                    HelpUtils.refreshDetail(YXGApp.sInstance);
                }
            });
        } else {
            if (isReturnNew()) {
                // Each payload row carries the part's aid, id and selected count.
                List<GoodsResponseBase.ElementBean.ListBean> payloads = new ArrayList<>();
                if (added != null && added.size() != 0) {
                    for (int i = 0; i < added.size(); i++) {
                        GoodsResponseBase.ElementBean.ListBean bean = new GoodsResponseBase.ElementBean.ListBean();
                        bean.setAid(added.get(i).getAid());
                        bean.setId(added.get(i).getId());
                        bean.setAmount(String.valueOf(added.get(i).getSelectCount()));

                        payloads.add(bean);
                    }
                }

                // With no parts nothing is sent; only a toast is shown.
                if (payloads.size() == 0) {
                    Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5029));
                    return;
                }

                String data = new Gson().toJson(payloads);

                final String depotid = getDepotId();
                if (TextUtils.isEmpty(depotid)) {
                }

                mDialog.show();
                // Photos go as JSON from the picture fragment, or an empty string when none was
                // created.
                Retro.get().newReturnTrack(userModel.getToken(), userModel.getUserid(), data,
                                mPictureFragment == null ? "" : new Gson().toJson(mPictureFragment.getOrderPics()),
                                depotid, Common.checkEmpty(trackNote), Common.checkEmpty(note))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
                    @Override
                    public boolean showAllMsg() {
                        return true;
                    }

                    @Override
                    public void must(boolean result) {
                        mDialog.dismiss();
                        if (!result) {
                            next.setEnabled(true);
                        }
                    }

                    @Override
                    public void success(String record) {
                        // Coming from the matching source opens LogisticsActivity on page 2;
                        // otherwise the LogisticsFragment receiver is notified through EventBus
                        // and the logistics broadcast is sent.
                        if (YXGApp.getIdString(R.string.batch_format_string_5030).equals(fromWhere)) {
                            Intent intent = new Intent(mContext, LogisticsActivity.class);
                            intent.putExtra("page", 2);
                            startActivity(intent);
                        } else {
                            Channel<String> channel = new Channel<>();
                            channel.setReceiver("LogisticsFragment");
                            org.greenrobot.eventbus.EventBus.getDefault().post(channel);
                            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent("com.android.yixiuge.LogisticsStatusUpdate"));
                        }
                        // Sets SelectGoodsActivity's static finish flag before this screen
                        // finishes.
                        SelectGoodsActivity.nowFinish = true;
                        cleanFinish();
                    }
                });

                return;
            }

            if (isBuy()) {
                // Photos are sent only when a picture fragment exists; otherwise the field is
                // empty.
                String imgs = mPictureFragment == null ? "" : YXGApp.sGson.toJson(mPictureFragment.getOrderPics());
                // Buy mode sends the sky-format part JSON, with order fields null (order number
                // empty) when no order was passed, and an inner flag of 1 or 0.
                Retro.get().addSale(orderModel == null ? "" : orderModel.getOrderno(), "", skyTransferJson(), imgs, null,
                        orderModel == null ? null : orderModel.getSn(), note.getText().toString().trim(),
                        orderModel == null ? null : orderModel.getMachineversion(),
                        orderModel == null ? null : orderModel.getMachinetype(),
                        orderModel == null ? null : orderModel.getMachinebrand(),
                        orderModel != null && orderModel.isInner() ? 1 : 0)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<Object>(this) {
                    @Override
                    public void success(Object o) {
                        Common.showToast("订购成功");
                        mDialog.dismiss();
                        cleanFinish();
                        RequestActivity.nowFinish = true;

                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent("com.android.yixiuge.LogisticsStatusUpdate"));
                        HelpUtils.refreshOrder(YXGApp.sInstance, 2);
                        HelpUtils.refreshDetail(YXGApp.sInstance);

                        org.greenrobot.eventbus.EventBus.getDefault().post(new Channel<>("FragmentCaigou"));
                    }

                    @Override
                    public boolean showLoading() {
                        return true;
                    }

                    @Override
                    public void must(boolean result) {
                        mDialog.dismiss();
                        if (!result) {
                            next.setEnabled(true);
                        }
                    }
                });
            } else {
                // Sky orders use addTrack2 with type "1"; the picture fragment's photos are sent
                // only on Skyworth builds.
                if (orderModel != null && orderModel.isSky()) {
                    String imgs = "";
                    if (Common.isSkyworth() && mPictureFragment != null) {
                        imgs = YXGApp.sGson.toJson(mPictureFragment.getOrderPics());
                    }

                    String depotid = getDepotId();
                    if (TextUtils.isEmpty(depotid)) {
                    }

                    mDialog.show();
                    // The send organisation is the id of the item chosen in sendOrg ("0", "1" or
                    // "2").
                    Retro.get().addTrack2(userModel.getUserid(), userModel.getToken(), orderModel == null ? "" : orderModel.getOrderno(), "1", skyTransferJson(),
                                    imgs, depotid, orderModel == null ? null : orderModel.getSn(),
                                    ((BaseListAdapter.IdNameItem) baseBind.sendOrg.getSelectedItem()).getId(),
                                    note.getText().toString().trim(), orderModel == null ? null : orderModel.getMachineversion(),
                                    orderModel == null ? null : orderModel.getMachinetype(), orderModel == null ? null : orderModel.getMachinebrand(),
                                    orderModel != null && orderModel.isInner() ? 1 : 0)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
                        @Override
                        public void must(boolean result) {
                            mDialog.dismiss();
                            if (!result) {
                                next.setEnabled(true);
                            }
                        }

                        @Override
                        public void success(String s) {
                            mDialog.dismiss();
                            // An empty response only dismisses the dialog, leaving the screen
                            // open.
                            if (TextUtils.isEmpty(s)) {
                            } else {
                                // Size 1 means only the placeholder, so no photos to upload;
                                // otherwise the response must be a numeric record id, parsed and
                                // used to queue the photos with OrderPicManager under type 2.
                                if (mSelected.size() == 1) {
                                    Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5025));
                                } else {
                                    long id = Long.parseLong(s);
                                    OrderPicManager.getInstance().processPics(mContext, 2, getPhotoList(id));
                                    Toast.makeText(YXGApp.sInstance, "操作成功,正在上传图片...", Toast.LENGTH_SHORT).show();
                                }
                                cleanFinish();
                                RequestActivity.nowFinish = true;

                                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent("com.android.yixiuge.LogisticsStatusUpdate"));
                                HelpUtils.refreshOrder(YXGApp.sInstance, 2);
                                HelpUtils.refreshDetail(YXGApp.sInstance);
                            }
                        }
                    });
                } else {
                    String depotid = getDepotId();
                    if (TextUtils.isEmpty(depotid)) {
                    }

                    mDialog.show();
                    // Other orders use addTrack with type "0", the plain part JSON and an empty
                    // image field; photos, if any, are uploaded later with the returned id.
                    Retro.get().addTrack(userModel.getUserid(), userModel.getToken(), orderModel == null ? "" : orderModel.getOrderno(), "0", transferJson(), "",
                                    depotid, orderModel == null ? null : orderModel.getSn(),
                                    note.getText().toString().trim(), orderModel == null ? null : orderModel.getMachineversion(),
                                    orderModel == null ? null : orderModel.getMachinetype(),
                                    orderModel == null ? null : orderModel.getMachinebrand(),
                                    orderModel != null && orderModel.isInner() ? 1 : 0)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
                        @Override
                        public void must(boolean result) {
                            mDialog.dismiss();
                            if (!result) {
                                next.setEnabled(true);
                            }
                        }

                        @Override
                        public void success(String s) {
                            mDialog.dismiss();
                            if (TextUtils.isEmpty(s)) {
                            } else {
                                // Same rule as addTrack2: only a placeholder means no upload,
                                // otherwise the numeric response id tags the queued photos.
                                if (mSelected.size() == 1) {
                                    Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5025));
                                } else {
                                    long id = Long.parseLong(s);
                                    OrderPicManager.getInstance().processPics(mContext, 2, getPhotoList(id));
                                    Toast.makeText(YXGApp.sInstance, "操作成功,正在上传图片...", Toast.LENGTH_SHORT).show();
                                }
                                cleanFinish();
                                RequestActivity.nowFinish = true;

                                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent("com.android.yixiuge.LogisticsStatusUpdate"));
                                HelpUtils.refreshOrder(YXGApp.sInstance, 2);
                                HelpUtils.refreshDetail(YXGApp.sInstance);
                            }
                        }
                    });
                }
            }
        }
    }

    private void calculatePrice(){
        // Sums count times price into total and counts into sum. Example: parts (2, "10") and (1,
        // "5.5") give total 25.5 and sum 3.0, formatted into the HTML total string.
        float total = 0;
        float sum=0;
        for (int i = 0; i < added.size(); i++) {
            float nums = added.get(i).getNums();
            total += nums * ExtensionsKt.getFloat(added.get(i).getPrice());
            sum+=nums;
        }
        shouldReceive.setText(String.valueOf(total));
        afterReceive.setText(String.valueOf(total));
        baseBind.total.setText(Html.fromHtml(getString(R.string.part_detail_total_string,sum,total)));
    }

    /**
     * 如果有图片上传，则还需要用返回的id进行图片上传
     * */
    private List<OrderPicManager.OrderPicItem> getPhotoList(long id) {
        // Skips the "default" placeholder; each picked URI is turned into a file path and tagged
        // with the order number (empty without an order) and the server record id.
        List<OrderPicManager.OrderPicItem> list = new ArrayList<>();

        OrderPicManager.OrderPicItem item;
        for (int i = 0; i < mSelected.size(); i++) {
            if (!mSelected.get(i).equals("default")) {
                item = new OrderPicManager.OrderPicItem(orderModel==null?"":orderModel.getOrderno(), Common.getPath(Uri.parse(mSelected.get(i)), mActivity), "", -1);
                item.setId(id);
                list.add(item);
            }
        }
        return list;
    }

    private String transferJson() {
        // One TrackResponse per part, with aid taken from the part's id and amount from its
        // selected count as a string.
        List<TrackResponse> payloads = new ArrayList<>();
        for (int i = 0; i < added.size(); i++) {
            TrackResponse response = new TrackResponse();
            response.setA_number(added.get(i).getA_number());
            response.setAid(added.get(i).getId());
            response.setAmount(String.valueOf(added.get(i).getSelectCount()));
            response.setClassname(added.get(i).getClassname());
            response.setPartname(added.get(i).getName());
            response.setPartversion(added.get(i).getPartversion());
            response.setType(added.get(i).getTypename());

            payloads.add(response);
        }

        String data = new Gson().toJson(payloads);
        Common.showLog(data);
        return data;
    }

    private String skyTransferJson() {
        // Sky payload repeats fields under two names: a_number fills both materialCode and
        // a_number, and name fills both materialName and partname.
        List<SkyTrack> payloads = new ArrayList<>();
        for (int i = 0; i < added.size(); i++) {
            SkyTrack response = new SkyTrack();
            response.setAid(added.get(i).getId());
            response.setMaterialCode(added.get(i).getA_number());
            response.setMaterialName(added.get(i).getName());
            response.setA_number(added.get(i).getA_number());
            response.setPartname(added.get(i).getName());
            response.setAmount(String.valueOf(added.get(i).getSelectCount()));
            response.setMachinetype(added.get(i).getMachinetype());
            response.setClassname(added.get(i).getClassname());
            response.setTypename(added.get(i).getTypename());
            response.setBrand(added.get(i).getBrand());

            payloads.add(response);
        }

        String data = new Gson().toJson(payloads);
        Common.showLog(data);
        return data;
    }

    /**
     * 订购
     */
    private boolean isBuy() {
        // Buy mode is chosen only by the literal source label "订购".
        return "订购".equals(fromWhere);
    }

    private boolean isReturnNew() {
        // Return-new mode depends on the method extra, not on fromWhere.
        return YXGApp.getIdString(R.string.batch_format_string_5035).equals(method);
    }

    private void cleanFinish() {
        finish();
    }

    /**
     * savePolicy is set when the policy screen returns a non-empty list; hasPolicy when getPolicy
     * finds any discount or gift policy.
     */
    private boolean savePolicy = false;
    private boolean hasPolicy = false;

    //获取可选择政策
    private void getPolicy() {
        // Sends the parts' id and count lists; on success shows the recharge balance and marks
        // hasPolicy if either the discount or gift list is non-empty.
        Common.showLog(className + added.size());
        Retro.get().getPolicyList(mUserModel.getToken(), userModel.getUserid(),
                        Common.getIdList(added), Common.getNumList(added), null)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ElementObserver<MaizenResponse>() {
            @Override
            public void success(MaizenResponse response) {
                SunrainGood.RechargeBean recharge = response.getElement().getRecharge();

                if (recharge != null) {
                    account.setText(recharge.getRecharge());
                }

                if (response.getElement().getZhekou() != null && response.getElement().getZhekou().size() != 0) {
                    //表示有政策
                    hasPolicy = true;
                }

                if (response.getElement().getMaizeng() != null && response.getElement().getMaizeng().size() != 0) {
                    //表示有政策
                    hasPolicy = true;
                }
            }
        });
    }

    private void loadCash() {
        // Shows the cash value prefixed with "¥", defaulting to "0.0" when empty; errors stay
        // silent and hide the price row.
        Retro.get().loadCash("")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<MachineTypeModel>() {
            @Override
            public boolean showErrorInfo() {
                return false;
            }

            @Override
            public boolean showAllMsg() {
                return false;
            }

            @Override
            public void error() {
                super.error();
                baseBind.priceLayout.setVisibility(View.GONE);
            }

            @Override
            public void success(MachineTypeModel data) {
                baseBind.priceTv.setText("¥ " + Common.checkEmpty(data.cashfloat, "0.0"));
            }
        });
    }

    private void updateDepotState(NetPointResponse item) {
        // Keeps the chosen depot for getDepotId and shows its text in the field.
        selectedDepot = item;
        baseBind.returnDepotEt.setText(item.getContent());
    }

    private void getDetail() {
        // Fills the factory spinner only when the response has factories; applyParts reads the
        // chosen factory's id from it.
        Retro.get().returninfo(mUserModel.getUserid(), mUserModel.getToken())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<ReturnInfo>() {
            @Override
            public void success(ReturnInfo data) {
                if (!Common.isEmpty(data.getFactory())) {
                    baseBind.sendFactory.setAdapter(new BaseListAdapter(data.getFactory(), mContext));
                }
            }
        });
    }
}
