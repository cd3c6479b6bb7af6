/*
 * A dialog that adds or edits one part or consumable line for an order and passes the finished
 * MaintainModel to a SaveCallback. getInstance stores the order, the existing line if any, the
 * mode and the callbacks. onCreateView wires the views, fetches the part list through getAccessory
 * and fills the fields from the existing line in initData. A part is picked through the
 * autocomplete field or LocalRequestActivity (request 100), and that choice is kept in
 * mNearByType. mNearByType is cleared by any edit to the name text, so code that sets the text
 * itself detaches the watcher first, and saveMessage refuses to save while it is null.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.SaveCallback;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.DialogAccessoryLayoutBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.MaintainModel;
import com.cyvoro.worker.model.NearByType;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.activities.LocalRequestActivity;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.widget.AutoCompleteEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * 配件耗材的添加和修改
 */
public class AccessoryDialog extends DialogFragment implements View.OnClickListener{

    private final static String TAG = LogUtils.makeLogTag(AccessoryDialog.class);
    private View dealLl;
    private Spinner dealSp;
    private TextView priceTv;
    private TextView countTv;
    private TextView actionTv;
    private UserModel userModel;
    private TextView cancelTv;
    private RadioGroup mCheckRg;
    /**
     * Only written, from the existing line's aid in initData.
     */
    private String mAid;
    private String title = "";
    /**
     * True from the start to the finish of the package request; while it is set, pressing the
     * action button shows a toast instead of saving.
     */
    private boolean mIsLoading = false;
    private OrderModel orderModel;
    /**
     * Passed to the data binding as its mode variable; 0 unless the five-argument getInstance is
     * used.
     */
    private int mMode = 0;
    /**
     * The list entry currently chosen; null means no valid choice. It is reset by spinner changes
     * and by any edit to the name field.
     */
    private NearByType mNearByType ;
    /**
     * Mirrors the radio group: true only while radio_yes is checked. initData may set it by
     * checking a button in code.
     */
    private boolean mIsCheck = false;
    private CheckItemInterface mCheckItemInterface;
    private SaveCallback mSaveCallback;
    private AutoCompleteEditText mPartsNameEt;
    private MaintainModel mMaintainModel;
    /**
     * The entries behind the autocomplete and the picker. With no existing line the server's list
     * replaces this reference; with one, the list is cleared and refilled.
     */
    private List<NearByType> mTypes = new ArrayList<>();
    private List<NearByType> mTypeNames = new ArrayList<>();
    private BaseListAdapter mSpinnerAdapter;

    /**
     * Same as the five-argument factory with mode 0.
     */
    public static AccessoryDialog getInstance(OrderModel orderModel, MaintainModel mMaintainModel,
                                              CheckItemInterface mCheckItemInterface, SaveCallback saveCallback) {
        return getInstance(orderModel, mMaintainModel, mCheckItemInterface, saveCallback, 0);
    }

    /**
     * A null order becomes an empty OrderModel, so later getOrderno() calls have an object to work
     * on. The fields are set directly, so they are not kept in the fragment's arguments.
     */
    public static AccessoryDialog getInstance(OrderModel orderModel, MaintainModel mMaintainModel,
                                              CheckItemInterface mCheckItemInterface, SaveCallback saveCallback, int mode) {
        AccessoryDialog mAccessoryDialog = new AccessoryDialog();
        if(orderModel != null) {
            mAccessoryDialog.orderModel = orderModel;
        } else {
            mAccessoryDialog.orderModel = new OrderModel();
        }
        mAccessoryDialog.mMaintainModel = mMaintainModel;
        mAccessoryDialog.mMode = mode;
        mAccessoryDialog.mCheckItemInterface = mCheckItemInterface;
        mAccessoryDialog.mSaveCallback = saveCallback;
        return mAccessoryDialog;
    }
    private BroadcastReceiver receiver;
    private DialogAccessoryLayoutBinding dataBinding;

    /**
     * Must be called before the view is created. onCreateView shows it as the header, and
     * getAccessory uses it to choose which request to send.
     */
    public void setTitle(String title){
        this.title = title;
    }

    public String getTitle(){
        return title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here. Later used as the user argument of the package request.
        userModel = CommonUtils.getUserInfo(YXGApp.sInstance);
        // Registered on the app-wide LocalBroadcastManager for the nearby-name action. onReceive
        // does nothing. onDestroy unregisters this same instance.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(receiver,
                new IntentFilter("com.cyvoro.worker.nearby.name"));
    }

    /**
     * Resets mTotalCount. Returns true only when the check radio is not set; when it is set, both
     * branches return false.
     */
    private boolean canSave() {
        mTotalCount = 0;
        if(mNearByType == null && mIsCheck) {
            return false;
        }

        if(!mIsCheck) {
            return true;
        }

        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_accessory_layout, container, false);
        View view = dataBinding.getRoot();
        dataBinding.setMode(mMode);
        view.findViewById(R.id.minus_ib).setOnClickListener(this);
        view.findViewById(R.id.plus_ib).setOnClickListener(this);
        view.findViewById(R.id.dialog_action_stuff).setOnClickListener(this);
        RadioGroup group = (RadioGroup)view.findViewById(R.id.radio_group);
        mCheckRg = group;
        // i is the id of the checked button, so mIsCheck is true only for radio_yes.
        group.setOnCheckedChangeListener((radioGroup, i) -> {
            mIsCheck = i == R.id.radio_yes;
        });
        dealLl = view.findViewById(R.id.dealtype_ll);
        // The deal type row is hidden for orders where isSky() is true.
        dealLl.setVisibility(orderModel.isSky() ? View.GONE : View.VISIBLE);
        dealSp = (Spinner) view.findViewById(R.id.dialog_dealtype_sp);
        // Two fixed deal types with ids "1" and "2". Each selection is sent to getAccessory as
        // aid.
        List<BaseListAdapter.IdNameItem> dealTypeList  =  new ArrayList<>();
        dealTypeList.add(new BaseListAdapter.IdNameItem("1",getString(R.string.string_9),false));
        dealTypeList.add(new BaseListAdapter.IdNameItem("2",getString(R.string.string_10),false));
        dealSp.setAdapter(new BaseListAdapter(dealTypeList, getContext()));

        dealSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Changing the deal type drops the current choice and its text before the list for
                // the new id is fetched.
                mPartsNameEt.setText("");
                mNearByType = null;
                BaseListAdapter.IdNameItem idNameItem = (BaseListAdapter.IdNameItem) dealSp.getAdapter().getItem(i);
                getAccessory(idNameItem.getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Initial fetch for deal type "1". It runs before mPartsNameEt is assigned, but that field
        // is only read when the response arrives.
        getAccessory("1");
        mPartsNameEt = (AutoCompleteEditText) view.findViewById(R.id.dialog_parts_name);
        mPartsNameEt.setStartAtSymbol("");
        mPartsNameEt.setOnItemClickListener((adapterView, view1, i, l) -> {
            // The adapter id l is used as an index into mTypes by onItemClicked.
            onItemClicked(l);
        });
        mPartsNameEt.addTextChangedListener(textWatcher);
        priceTv       = (TextView) view.findViewById(R.id.stuff_price_tv);
        countTv       = (TextView) view.findViewById(R.id.dialog_count_tv);
        actionTv      = (TextView) view.findViewById(R.id.dialog_action);
        cancelTv      = (TextView) view.findViewById(R.id.action_complete);
        TextView toptv = (TextView)view.findViewById(R.id.content);
        if(!TextUtils.isEmpty(title)) {
            toptv.setText(title);
        } else {
            toptv.setVisibility(View.GONE);
        }
        cancelTv.setOnClickListener(this);
        actionTv.setOnClickListener(this);
        countTv.addTextChangedListener(countWatcher);
        // For a line that is already added, the action button gets another label and cancel is
        // hidden.
        if(mMaintainModel != null && mMaintainModel.isAdded) {
            actionTv.setText(R.string.string_11);
            cancelTv.setVisibility(View.GONE);
        } else {
            actionTv.setText(R.string.string_12);
            cancelTv.setText(R.string.string_13);
        }

        // Tapping the track number opens logistics for the text shown.
        dataBinding.tracknoTv.setOnClickListener(view1 -> HelpUtils.startLogistics(getContext(), dataBinding.tracknoTv.getText().toString()));

        // Without an order number the action button is hidden, so nothing can be saved.
        if(TextUtils.isEmpty(orderModel.getOrderno())) {
            actionTv.setVisibility(View.GONE);
        }
        // Runs after every view field is assigned, because initData writes to the price, count,
        // name and radio views.
        initData();

        // isverify 1 or 6 hides both buttons, which leaves the dialog read-only.
        if(mMaintainModel != null && (mMaintainModel.isverify == 1
                || mMaintainModel.isverify == 6)) {
            actionTv.setVisibility(View.GONE);
            cancelTv.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Handles the picker started from the name field. Only RESULT_OK with request 100 and a
     * SkyClassModel carrying an id is handled. The id is matched against mTypes and the price is
     * recomputed. For example, price "12.5" with count "2.00" gives 25.00.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == 100  && data!=null){
                Object obj = data.getSerializableExtra("arg_parts");
                if (obj instanceof SkyClassModel){
                    SkyClassModel model = (SkyClassModel)obj;
                    if (!TextUtils.isEmpty(model.id)){
                        if (mTypes==null || mTypes.size() == 0){
                            return;
                        }
                        for (int i = 0; i < mTypes.size(); i++) {
                            if (model.id.equals(mTypes.get(i).id)){
                                // mNearByType is assigned after setSelectedItem. If that call
                                // changes the text, textWatcher clears the choice, and the next
                                // line restores it.
                                mPartsNameEt.setSelectedItem(mTypes.get(i));
                                mNearByType =mTypes.get(i);
                                float price = 0;
                                if(mNearByType != null && !TextUtils.isEmpty(mNearByType.price)) {
                                    Common.showLog("aaaaaaaa " + mNearByType.price);
                                    price = ExtensionsKt.getFloat(mNearByType.price) * ExtensionsKt.getFloat(countTv.getText().toString());
                                }
                                priceTv.setText(String.format(Locale.getDefault(), "%.2f", price));
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the request from the title. Four known titles call getAllAccessory with the title or
     * getMoney with type "3", "1" or "2". A fifth title calls getAllAccessory with aid. Any other
     * non-empty title sends no request. With no title, getAllAccessory gets the title argument.
     */
    private void getAccessory(String aid) {
        StringCallback handler = new StringCallback() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showLong(msg);
            }

            @Override
            public void onSuccess(String data) {
                Base<List<NearByType>> result = Parse.parse(data, new TypeToken<Base<List<NearByType>>>(){}.getType());
                // Only ret 0 is handled. Any other ret leaves the list and the views unchanged.
                if(result.getRet() == 0) {
                    List<NearByType> lst = result.getElement();
                    // When editing an existing line, package entries are left out of the list.
                    if(mMaintainModel != null) {
                        mTypes.clear();
                        for (NearByType item :
                                lst) {
                            if(!item.isPackage())
                                mTypes.add(item);
                        }
                    } else {
                        mTypes = lst;
                    }

                    // Reselects the existing line's part by name once the list arrives, which sets
                    // mNearByType and the name text.
                    int index = initPartsName();
                    if(index != -1) {
                        onItemClicked(index);
                    }

                    mPartsNameEt.setAutoCompleteList(mTypes);
                    // Set again on each successful load. The entries are converted to
                    // SkyClassModel and handed over through the static
                    // LocalRequestActivity.mBeanList before the activity starts. The result comes
                    // back in onActivityResult.
                    mPartsNameEt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(mTypes == null || mTypes.size() == 0) {
                                return;
                            }
                            List<SkyClassModel> list = new ArrayList<>();
                            for (int i = 0; i < mTypes.size(); i++) {
                                SkyClassModel model = mTypes.get(i).getClassModel();
                                list.add(model);
                            }
                            Intent intent = new Intent(getContext(), LocalRequestActivity.class);
                            intent.putExtra("isNearby", true);
                            LocalRequestActivity.mBeanList = list;
                            startActivityForResult(intent, 100);
                        }
                    });
                }
            }
        };
        if (!TextUtils.isEmpty(title)){
            if (title.equals(YXGApp.getIdString(R.string.batch_format_string_5434))){
                Network.getInstance().getAllAccessory(
                        orderModel != null ? orderModel.getOrderno() : null, title, handler);
            }else if(title.equals(YXGApp.getIdString(R.string.batch_format_string_5435))){
                Network.getInstance().getMoney(orderModel != null ? orderModel.getOrderno() : null,
                        "3", handler);
            }else if(title.equals(YXGApp.getIdString(R.string.batch_format_string_5436))){
                Network.getInstance().getMoney(orderModel != null ? orderModel.getOrderno() : null,
                        "1", handler);
            }else if(title.equals(YXGApp.getIdString(R.string.batch_format_string_5437))){
                Network.getInstance().getMoney(orderModel != null ? orderModel.getOrderno() : null,
                        "2", handler);
            }else if(title.equals(YXGApp.getIdString(R.string.batch_format_string_5438))){
                Common.showLog("原版 增值销售");
                Network.getInstance().getAllAccessory(
                        orderModel != null ? orderModel.getOrderno() : null, aid, handler);
            }
        }else {
            Network.getInstance().getAllAccessory(
                    orderModel != null ? orderModel.getOrderno() : null, title, handler);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(receiver != null) {
            LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Copies the existing line into the views. The count watcher is removed around setText so
     * updatePrice does not replace the stored totalprice. An empty useCount shows "1". isCheck 1
     * checks the first radio child; any other value checks the second. The track row shows only
     * with a track number, and the status row only for type 1.
     */
    private void initData(){
        if(mMaintainModel!=null){
            HelpUtils.compareData(dealSp, mMaintainModel.dealName);
            priceTv.setText(String.format(Locale.getDefault(), "%.2f", mMaintainModel.totalprice));
            countTv.removeTextChangedListener(countWatcher);
            if(TextUtils.isEmpty(mMaintainModel.useCount)) {
                countTv.setText("1");
            } else {
                countTv.setText(mMaintainModel.useCount);
            }
            countTv.addTextChangedListener(countWatcher);
            mPartsNameEt.setText(mMaintainModel.stuffName);
            mAid = mMaintainModel.aid;
            if(mCheckRg != null && mCheckRg.getChildCount() > 1) {
                ((RadioButton)(mCheckRg.getChildAt(mMaintainModel.isCheck == 1 ? 0 : 1)))
                                                    .setChecked(true);
            }
            dataBinding.tracknoLl.setVisibility(TextUtils.isEmpty(mMaintainModel.trackno) ? View.GONE : View.VISIBLE);
            dataBinding.tracknoTv.setText(mMaintainModel.getTrackNo());

            dataBinding.statusLl.setVisibility(mMaintainModel.type == 1 ? View.VISIBLE : View.GONE);
            dataBinding.statusTv.setText(mMaintainModel.itemName);
        }
    }

    /**
     * Each count change, typed or from the plus and minus buttons, recomputes the price.
     */
    private TextWatcher countWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            updatePrice();
            Common.showLog("updatePrice 00 ");
        }
    };

    /**
     * Any edit to the name, typed or set in code, drops the choice. A typed name therefore cannot
     * be saved until an entry is picked again.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(mNearByType != null){
                mNearByType = null;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onClick(View view) {
        // The count is parsed once before the switch and is used by save, plus and minus.
        float count = getCount();

        switch(view.getId()){
            case R.id.dialog_action:
                if(mIsLoading) {
                    ToastUtils.showLong(R.string.string_14);
                } else {
                    saveMessage(count);
                }
                break;
            case R.id.action_complete:
                dismiss();
                break;
            case R.id.plus_ib:
                // Adds 1 and writes the result with two decimals, for example 1 becomes "2.00".
                countTv.setText(
                        String.format(
                                Locale.getDefault(),
                                "%.2f",
                                (count + 1 < 0 ? 0 : count + 1)));
                break;
            case R.id.minus_ib:
                // Subtracts 1 but stops at zero: 0.5 becomes -0.5, which is clamped to "0.00".
                countTv.setText(
                        String.format(
                                Locale.getDefault(),
                                "%.2f",
                                (count - 1 < 0 ? 0 : count - 1)));
                break;

        }
    }

    /**
     * l must be below the list size. Otherwise nothing happens.
     */
    private void onItemClicked(long l){
        if(mTypes.size() > l) {
            mNearByType = mTypes.get((int)l);

            // When the Common check is false and a line is being edited, the chosen entry's price
            // is overwritten in mTypes with the line's unit price.
            if(!Common.isSkyworth()){
                if(mMaintainModel!=null && mNearByType != null){
                    mNearByType.price =String.valueOf(mMaintainModel.price);
                }
            }

            // The watcher is detached while the entry's text is set, so the choice just made is
            // not cleared. The caret is then moved to the end.
            mPartsNameEt.removeTextChangedListener(textWatcher);
            mPartsNameEt.setText(mNearByType.getContent());
            mPartsNameEt.setSelection(mPartsNameEt.getText().toString().length());
            mPartsNameEt.addTextChangedListener(textWatcher);
            // When editing, the stored totalprice is shown instead of unit price times count.
            if(mMaintainModel != null) {
                priceTv.setText(String.format(Locale.getDefault(), "%.2f", mMaintainModel.totalprice));
            } else {
                updatePrice();
            }
        }
    }

    private float getCount(){
        return ExtensionsKt.getFloat(countTv.getText().toString());
    }

    private float getCurrentCount(){
        return ExtensionsKt.getFloat(countTv.getText().toString());
    }

    /**
     * Requires a loaded list and a chosen entry. When editing, the existing MaintainModel object
     * is filled in; otherwise a new one is used. Types -3, -4 and -5 are kept, and every other
     * type becomes -1.
     */
    private void saveMessage(float count) {
        if(mTypes == null || mTypes.size() <= 0) {
            ToastUtils.showLong(R.string.string_15);
            return;
        }

        if(mNearByType == null) {
            ToastUtils.showLong(R.string.string_16);
            return;
        }

        MaintainModel maintainModel = mMaintainModel != null ? mMaintainModel : new MaintainModel();
        maintainModel.orderNo = orderModel.getOrderno();
        maintainModel.useCount = count + "";

        if(mMaintainModel != null) {
            if(mMaintainModel.type == -3 || mMaintainModel.type == -4
                    || mMaintainModel.type == -5) {
                maintainModel.type = mMaintainModel.type;
            } else {
                maintainModel.type = -1;
            }

            maintainModel.price = mMaintainModel.price;
        } else {
            maintainModel.type = -1;
        }


        // Temporary value: it is overwritten by the entry name below whenever an entry is chosen,
        // which the earlier check makes sure of.
        maintainModel.stuffName = mPartsNameEt.getText().toString();

        boolean add = false;
        String resId = "";
        BaseListAdapter.IdNameItem idNameItem = (BaseListAdapter.IdNameItem) dealSp.getSelectedItem();
        if (idNameItem != null) {
            resId = idNameItem.getContent();
        }
        // The deal type label must be non-empty and must differ from the resource string
        // batch_format_string_5433.
        if(TextUtils.isEmpty(resId) || YXGApp.getIdString(R.string.batch_format_string_5433).equals(resId)) {
            ToastUtils.showLong(R.string.string_17);
            return;
        }

        maintainModel.dealName = resId;

        // Total price is taken from the price text as shown, two decimals included.
        maintainModel.totalprice = ExtensionsKt.getFloat(priceTv.getText().toString());

        if(mNearByType != null) {
            // An existing line keeps its own id if it has one; otherwise the entry id is used. aid
            // always takes the entry id.
            if(mMaintainModel != null && !TextUtils.isEmpty(mMaintainModel.id)) {
                maintainModel.id = mMaintainModel.id;
            } else {
                maintainModel.id = mNearByType.id;
            }
            maintainModel.aid = mNearByType.id;
            maintainModel.stuffType = mNearByType.typename;
            maintainModel.stuffName = mNearByType.name;
            maintainModel.classname = mNearByType.classname;
            maintainModel.price = ExtensionsKt.getFloat(mNearByType.price);
            add = mNearByType.isPackage();
        }

        maintainModel.isCheck = mIsCheck ? 1 : 0;

        // rowId -1 marks a new line.
        maintainModel.rowId = mMaintainModel != null ? mMaintainModel.getRowId() : -1;

        // A package entry goes to the package request, and the dialog stays open. Any other entry
        // is passed to the callback, and the dialog closes.
        if(add) {
            getPackageAndSave(mNearByType.id);
        } else {
            if(mSaveCallback != null) {
                mSaveCallback.onSave(maintainModel);
            }
            dismiss();
        }
    }

    /**
     * Only reset to 0, in canSave.
     */
    private int mTotalCount = 0;
    /**
     * While this request runs, mIsLoading blocks a second save and the action button shows a
     * loading label. The "save" label is restored on finish.
     */
    private void getPackageAndSave(final String aid) {
        Network.getInstance().getPackageAccessory(userModel, aid, new StringCallback() {
            @Override
            public void onRequestStart() {
                super.onRequestStart();
                mIsLoading = true;
                actionTv.setText(R.string.string_18);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showLong(msg);
            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                mIsLoading = false;
                actionTv.setText(getString(R.string.save));
            }
        });
    }

    /**
     * Starts from the current price text. When the choice has a price, that is replaced by unit
     * price times count, for example 3.5 × 4 = "14.00". Otherwise the existing value is only
     * written back with two decimals. Parse errors are caught and printed.
     */
    private void updatePrice(){
        try {
            float price = 0;
            price = ExtensionsKt.getFloat(priceTv.getText().toString());
            if (mNearByType != null && !TextUtils.isEmpty(mNearByType.price)) {
                Common.showLog("aaaaaaaa " + mNearByType.price);
                price = ExtensionsKt.getFloat(mNearByType.price) * ExtensionsKt.getFloat(countTv.getText().toString());
            }
            priceTv.setText(String.format(Locale.getDefault(), "%.2f", price));
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Returns the index of the first entry whose name contains the existing line's stuffName, and
     * sets mNearByType to it. Without a match, position ends at size minus 1 and -1 is returned;
     * an empty list also gives -1. For example, stuffName "pump" among "filter" and "water pump"
     * gives 1.
     */
    private int initPartsName(){
        int position = -1;
        if(mMaintainModel != null) {
            for (NearByType auto:mTypes) {
                position = position + 1;
                if (auto!=null && !TextUtils.isEmpty(auto.name) && auto.name.contains(mMaintainModel.stuffName)) {
                    mNearByType = auto;
                    return position;
                }
            }

            if(position >= mTypes.size() - 1) {
                return -1;
            } else {
                return position;
            }
        }

        return position;
    }

    /**
     * Supplied by the caller through getInstance. isExistItem takes a content string and returns a
     * boolean.
     */
    public interface CheckItemInterface {
        boolean isExistItem(String content);
    }
}
