/*
 * Shows a dialog for reviewing and completing an order: the user picks a completion result in a
 * spinner, sets an activation flag (Y or N), edits note, address, project number and cash, and can
 * pick a four-level address (province, city, district, town) from lists loaded over the network.
 * onCreate restores the order and fills a local result list when isOks() is false; otherwise
 * onCreateDialog starts getCheckFinish, and its initData() fills the spinner and counts from the
 * server model. The address levels share three parallel structures indexed 0 to 3 (mIdNames,
 * mSelectedItems, autoCompleteEditTexts), and initData(list, level) fills one level and then calls
 * getCity for the next. onClick copies the edits into the order and sends it with mCheckModel,
 * mActiveState and mSelectedItems; on success the order list is refreshed and the dialog closes.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseSpinnerAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CheckFinishModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.PriceModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.AutoCompleteEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the submit button is routed to onClick; the spinner, radio group and address fields use
 * their own listeners.
 */
public class CheckFinishDialog extends DialogFragment implements View.OnClickListener{
    private View mFixLayout;
    private View mInstallLayout;

    /**
     * The same key is used for the factory arguments and for the saved instance state, so either
     * source can restore the order.
     */
    private static final String PARAM_ORDER = "order_param";
    private final static String TAG = LogUtils.makeLogTag(CheckFinishDialog.class);
    private Button actionBtn;
    private EditText noteEt;
    private Spinner solveSp;
    private EditText addressEt;
    private TextView mNNumTv;
    private TextView mWNumTv;
    private View moveLayout;
    private RadioGroup mActiveRg;
    private TextView mProjectNoTv;
    private TextView mInstallNumTv;
    private TextView mCashTv;
    private OrderModel order;
    /**
     * The index of each field is its address level (0 province, 1 city, 2 district, 3 town),
     * matching the indexes of mIdNames and mSelectedItems.
     */
    private List<AutoCompleteEditText> autoCompleteEditTexts = new ArrayList<>();
    //记下审核的是否激活,默认为 Y
    private String mActiveState = "Y";

    /**
     * Null until built in onCreate or fetched by getCheckFinish; onClick refuses to submit while
     * it is null.
     */
    private CheckFinishModel mCheckModel;

    /**
     * Backs the spinner; initData() replaces it with the server's resultlist, and the spinner
     * listener reads this field, so it sees the new list.
     */
    private List<CheckFinishModel.CodeName> solveLists = new ArrayList<>();
    /**
     * Holds one candidate list per address level; initData(list, level) clears and refills a list
     * in place, so the list given to the field stays the same object.
     */
    private List<List<PriceModel>> mIdNames = new ArrayList<>();
    /**
     * Holds the chosen item per level; it starts as four null slots, so set(level, ...) works
     * before any choice, and it is sent as is, nulls included.
     */
    private List<PriceModel> mSelectedItems = new ArrayList<>();

    private UserModel mUser;

    /**
     * The order travels in the arguments bundle, so the fragment can be recreated by the system
     * without losing it.
     */
    public static CheckFinishDialog getInstance(OrderModel orderModel) {
        CheckFinishDialog checkFinishDialog = new CheckFinishDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_ORDER, orderModel);
        checkFinishDialog.setArguments(bundle);
        return checkFinishDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is read first because onSaveInstanceState writes the order back, including
        // the address, note and price copied into it in onClick.
        if(savedInstanceState != null){
            order = (OrderModel) savedInstanceState.getSerializable(PARAM_ORDER);
        }else{
            if(getArguments()!=null) {
                order = (OrderModel) getArguments().getSerializable(PARAM_ORDER);
            }
        }
        // Without an order, the dialog is dismissed and the remaining setup is skipped.
        if(order == null){
            dismiss();
            return;
        }
        setStyle(STYLE_NO_TITLE, R.style.CustomDialog);

        solveLists.clear();
        // Orders where isOks() is false get a fixed result list: fix orders get A1, A4, A5 and A6,
        // others get A3, A4 and A7; a local model is built at once so submitting needs no fetch.
        if(!order.isOks()) {
            if (order.isFix()) {
                solveLists.add(new CheckFinishModel.CodeName("A1", "正常完工-故障修复"));
                solveLists.add(new CheckFinishModel.CodeName("A4", "正常完工-退机"));
                solveLists.add(new CheckFinishModel.CodeName("A5", "正常完工-换机"));
                solveLists.add(new CheckFinishModel.CodeName("A6", "正常完工-移机"));
            } else {
                solveLists.add(new CheckFinishModel.CodeName("A3", "正常完工-安装"));
                solveLists.add(new CheckFinishModel.CodeName("A4", "正常完工-退机"));
                solveLists.add(new CheckFinishModel.CodeName("A7", "正常完工-退赔费用"));
            }
            mCheckModel = new CheckFinishModel();
            mCheckModel.resultlist = solveLists;
        }

        mUser = CommonUtils.getUserInfo(getActivity());
        // Creates the four empty level lists; the loop below adds one null slot per level, because
        // ArrayList.set throws for an index at or beyond the size.
        mIdNames.clear();
        mIdNames.add(new ArrayList<>());
        mIdNames.add(new ArrayList<>());
        mIdNames.add(new ArrayList<>());
        mIdNames.add(new ArrayList<>());
        for (int i = 0; i < mIdNames.size(); i++) {
            mSelectedItems.add(null);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.dialog_check_finish, null);
        moveLayout = v.findViewById(R.id.move_layout);

        solveSp = v.findViewById(R.id.finish_solve_sp);
        mNNumTv = v.findViewById(R.id.nnum_tv);
        mWNumTv = v.findViewById(R.id.wnum_tv);
        mProjectNoTv = v.findViewById(R.id.projectno_et);
        mInstallNumTv = v.findViewById(R.id.install_tv);

        mFixLayout = v.findViewById(R.id.fix_num_ll);
        mInstallLayout = v.findViewById(R.id.install_num_ll);


        // Fix orders show the fix-count block and hide the install-count block; other orders do
        // the opposite.
        mFixLayout.setVisibility(order.isFix() ? View.VISIBLE : View.GONE);
        mInstallLayout.setVisibility(order.isFix() ? View.GONE : View.VISIBLE);

        solveSp.setAdapter(new BaseSpinnerAdapter(getContext(), solveLists,false));
        solveSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The size check guards against a position beyond the current list. A label that
                // contains the batch_format_string_5381 text shows the address block and reloads
                // the provinces on every such selection.
                if(solveLists.size()>position
                        && solveLists.get(position).getContent().contains(YXGApp.getIdString(R.string.batch_format_string_5381))){
                    moveLayout.setVisibility(View.VISIBLE);
                    //显示地址选择并加载省份
                    getProvince();
                }else moveLayout.setVisibility(View.GONE);
                // The spinner position is stored in the model so the chosen result goes out with
                // the submission.
                if(null!=mCheckModel)mCheckModel.index = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mActiveRg = v.findViewById(R.id.radio_group);
        mActiveRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //获取到被选中的按钮的id后根据id来匹配该radiobtn
                if (checkedId==R.id.radiobtn_yes){
                    mActiveState = "Y";
                } else {
                    mActiveState = "N";
                }
            }
        });

        // Needs the first and second children of the group to be the yes and no buttons; check()
        // also fires the listener above, which sets the same state again.
        if("Y".equals(mActiveState)){
            mActiveRg.check(mActiveRg.getChildAt(0).getId());
        }else if("N".equals(mActiveState)){
            mActiveRg.check(mActiveRg.getChildAt(1).getId());
        }else {
            mActiveRg.clearCheck();
        }

        // The order of these adds sets the level index used by initData, getCity and the click
        // handlers.
        autoCompleteEditTexts.add((AutoCompleteEditText) v.findViewById(R.id.province));
        autoCompleteEditTexts.add((AutoCompleteEditText) v.findViewById(R.id.city));
        autoCompleteEditTexts.add((AutoCompleteEditText) v.findViewById(R.id.field));
        autoCompleteEditTexts.add((AutoCompleteEditText) v.findViewById(R.id.town));

        addressEt = (EditText) v.findViewById(R.id.detail_address);

        noteEt = (EditText) v.findViewById(R.id.check_note);
        noteEt.setText(TextUtils.isEmpty(order.note)?"":order.note);

        addressEt.setText(TextUtils.isEmpty(order.getAddress())?"":order.getAddress());

        actionBtn = (Button) v.findViewById(R.id.pay_cash_btn);
        actionBtn.setOnClickListener(this);

        mCashTv = (TextView) v.findViewById(R.id.cash_et);
        mCashTv.setText(!TextUtils.isEmpty(order.getPrice())?order.getPrice():"");

        // Must run after the four fields are added, since each call looks up its field by index.
        initAutoCompletView(0);
        initAutoCompletView(1);
        initAutoCompletView(2);
        initAutoCompletView(3);

        // For isOks orders the model comes from the server; the button stays disabled until the
        // request finishes.
        if(order.isOks()){
            getCheckFinish();
        }
        return new AlertDialog.Builder(getActivity())
                .setView(v).create();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pay_cash_btn) {
                // With no model (fetch failed or still running), an alert appears, and its OK
                // closes both the alert and this dialog.
                if (mCheckModel == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("未获取到完工信息，请联网后重试")
                            .setPositiveButton(R.string.ok,new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    dismiss();
                                }
                            })
                            .create()
                            .show();
                    return;
                }
                // The edits are written into the order before sending, so they also survive in the
                // saved state.
                order.setAddress(addressEt.getText().toString());
                order.note = noteEt.getText().toString();
                // The dialog cannot be cancelled while the request runs; onRequestFinish makes it
                // cancelable again and re-enables the button.
                setCancelable(false);
                mCheckModel.projectno = mProjectNoTv.getText().toString();
                order.setPrice(mCashTv.getText().toString());
                Network.getInstance().checkfinish(mUser, order, mCheckModel, mActiveState, mSelectedItems,new StringCallback() {
                    @Override
                    public void onFailure(int ret, String strMsg) {
                        LogUtils.LOGE(TAG, "checkfinish onFailure strMsg=" + strMsg);
                        Toast.makeText(getContext(), "审核失败，" + strMsg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onRequestFinish() {
                        actionBtn.setText(R.string.ok);
                        actionBtn.setEnabled(true);
                        setCancelable(true);
                    }

                    @Override
                    public void onRequestStart() {
                        Toast.makeText(getContext(), "正在审核...", Toast.LENGTH_SHORT).show();
                        actionBtn.setText("正在审核...");
                        actionBtn.setEnabled(false);
                    }

                    @Override
                    public void onSuccess(String result) {
                        LogUtils.LOGD(TAG, "checkfinish onSuccess result=" + result);
                        Base result1 = Parse.parse(result,
                                new TypeToken<Base>() {
                                }.getType());
                        // Only ret 0 counts as success: the order list is refreshed with the code
                        // 10001 and the dialog closes; any other ret shows the server message and
                        // leaves the dialog open.
                        if (result1.getRet() == 0) {
                            Toast.makeText(getContext(), YXGApp.getIdString(R.string.batch_format_string_5384), Toast.LENGTH_SHORT).show();
                            HelpUtils.refreshOrder(getContext(), 10001);
                            dismiss();
                        } else {
                            Toast.makeText(getContext(), result1.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        }
    }

    /**
     * Fetches the completion model for this order number; onRequestStart disables the button, and
     * onRequestFinish re-enables it whatever the outcome.
     */
    private void getCheckFinish(){
        Network.getInstance().getCheckFinish(mUser, order.getOrderno(), new StringCallback() {
            @Override
            public void onFailure(int ret, String strMsg) {
                LogUtils.LOGE(TAG, "getCheckFinish onFailure strMsg=" + strMsg);
                if (getContext() != null) {
                    Toast.makeText(getContext(), "获取完工信息失败，" + strMsg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestFinish() {
                actionBtn.setText(R.string.ok);
                actionBtn.setEnabled(true);
                setCancelable(true);
            }

            @Override
            public void onRequestStart() {
                actionBtn.setText("正在获取完工信息...");
                actionBtn.setEnabled(false);
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getCheckFinish onSuccess result = " + result);
                // The fragment may be detached when the response arrives, so a missing context
                // ends the handler before any toast or view update.
                if (getContext() == null) {
                    return;
                }
                Base<CheckFinishModel> base = Parse.parse(result,
                        new TypeToken<Base<CheckFinishModel>>(){}.getType());
                if(base.getRet() == 0){
                    // The server model replaces any local one, and initData() rebinds the spinner
                    // and the count fields from it.
                    mCheckModel = base.getElement();
                    initData();
                }else{
                    Toast.makeText(getContext(), base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog().getWindow() != null) {
            // The window resizes when the keyboard opens, so the lower fields stay reachable, and
            // the keyboard starts hidden.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    /**
     * type is the address level 0 to 3 and selects both the field and its candidate list.
     */
    private void initAutoCompletView(int type) {
        final AutoCompleteEditText autoCompleteEt = autoCompleteEditTexts.get(type);

        autoCompleteEt.setStartAtSymbol("");

        // 直接设置item的ClickListener
        autoCompleteEt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter id is used as an index into the level list, and the size check skips
                // the click when it is out of range.
                List<PriceModel> list = getList(type);
                if(list.size()>id) {
                    PriceModel selected = list.get((int) id);
                    autoCompleteEt.setText(selected.getContent());
                    autoCompleteEt.setSelection(autoCompleteEt.getText().toString().length());
                    // The pick is recorded, then the next level loads; for the town field (type 3)
                    // getCity receives 4 and returns at once.
                    mSelectedItems.set(type, selected);
                    getCity(selected.row_id, type + 1);
                    LogUtils.LOGD(TAG, "onItemClick selecteditem:" + selected);
                }
            }
        });
    }

    /**
     * A level outside the four lists yields a fresh empty list, so the size check in the click
     * handler fails and nothing happens.
     */
    private List<PriceModel> getList(int type){
        if(mIdNames.size()>type)return mIdNames.get(type);
        else return new ArrayList<>();
    }

    private void getProvince(){
        Network.getInstance().getProvince(mUser, new StringCallback() {
            @Override
            public void onFailure(int ret, String strMsg) {
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getProvince onSuccess result=" + result);
                Base<List<PriceModel>> base = Parse.parse(result, new TypeToken<Base<List<PriceModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    // initData returns false when no province could be picked, which only happens
                    // when the returned list is empty or null.
                    if(!initData(base.getElement(),0)){
                        Toast.makeText(getContext(), YXGApp.getIdString(R.string.batch_format_string_5382), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void getCity(String row_id, final int level) {
        // Level 4 and above end the cascade, since only four fields exist.
        if(level>3){
            return;
        }

        // An empty row_id clears this level, and initData then calls getCity(null, level + 1), so
        // every deeper level is cleared too. For example, getCity(null, 1) clears levels 1, 2 and
        // 3, then stops at 4.
        if (TextUtils.isEmpty(row_id)) {
            initData(null, level);
        } else {
            Network.getInstance().getCity(mUser, row_id, new StringCallback() {
                @Override
                public void onFailure(int ret, String strMsg) {
                }

                @Override
                public void onSuccess(String result) {
                    Base<List<PriceModel>> base = Parse.parse(result,
                            new TypeToken<Base<List<PriceModel>>>() {
                            }.getType());
                    if (base.getRet() == 0) {
                        initData(base.getElement(), level);
                        // The level has already been cleared by initData, and the toast only tells
                        // the user that the list came back empty.
                        if(base.getElement()==null || base.getElement().size()<=0){
                            Toast.makeText(getContext(), YXGApp.getIdString(R.string.batch_format_string_5382), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getContext(), base.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * @param list  赋值list
     * @param level 0、对应省份；1、对应城市；2、对应地区；3、对应乡镇
     */
    private boolean initData(List<PriceModel> list, int level) {
        // level must be 0 to 3, since it indexes the four-element lists directly.
        List<PriceModel> modelList = mIdNames.get(level);

        AutoCompleteEditText autoCompleteEt = autoCompleteEditTexts.get(level);
        // Clearing and refilling, rather than assigning a new list, keeps the list registered with
        // the field in sync.
        modelList.clear();
        if (list != null) {
            modelList.addAll(list);
        }

        autoCompleteEt.setAutoCompleteList(modelList);

        //默认的赋值
        PriceModel selecteditem = modelList.size() <= 0 ? null : modelList.get(0);
        String defaultVal = order.getPlace(level);
        if (!TextUtils.isEmpty(defaultVal) && modelList.size() > 0) {
            for (PriceModel model : modelList) {
                if (defaultVal.equals(model.getContent())) {
                    selecteditem = model;
                    break;
                }
            }
        }
        mSelectedItems.set(level, selecteditem);
        autoCompleteEt.setText(selecteditem == null ? "" : selecteditem.getContent());

        // Each filled level starts loading the next, so one province result chains through city,
        // district and town, each choosing its default.
        getCity(selecteditem == null ? null : selecteditem.row_id, level + 1);

        return selecteditem != null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the order, with any edits already copied into it, for the restore branch in
        // onCreate.
        outState.putSerializable(PARAM_ORDER, order);
    }

    /**
     * The overload with no arguments rebinds the spinner and the count fields from mCheckModel; it
     * does nothing while the model is null.
     */
    private void initData(){
        if(null==mCheckModel)return;
        //solveLists
        solveLists = mCheckModel.resultlist;
        solveSp.setAdapter(new BaseSpinnerAdapter(getContext(), solveLists,false));

        // Empty or null counts are shown as empty text.
        mNNumTv.setText(TextUtils.isEmpty(mCheckModel.nnum)?"":mCheckModel.nnum);
        mWNumTv.setText(TextUtils.isEmpty(mCheckModel.wnum)?"":mCheckModel.wnum);
        mInstallNumTv.setText(!TextUtils.isEmpty(mCheckModel.installnum)?mCheckModel.installnum:"");
    }
}
