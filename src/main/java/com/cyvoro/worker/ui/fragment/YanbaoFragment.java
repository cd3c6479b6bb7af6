/*
 * Collects machine and yanbao details for one order in a dialog and, on confirm, copies every
 * field into a FinishOrderModel that is saved through LocationManager and passed to the
 * SaveCallback. The order and any previously saved model arrive as Serializable arguments read in
 * onCreate, and initView uses them to hide the confirm button and prefill the fields. initView
 * also starts a request that fills mYanbaoModelList, which the yanbao picker shows later. Scanning
 * opens CustomScannerActivity with request code 3000, and the state field records which field the
 * result belongs to. A machine-code result also triggers a machine-type lookup.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.SaveCallback;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.YanbaoModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.TimePickerCompat;
import com.cyvoro.worker.widget.dialog.BaseDialogFragment;
import com.cyvoro.worker.widget.dialog.YanbaoNameDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements both picker listeners, but only the date callback does any work: it writes the
 * machine purchase date.
 */
public class YanbaoFragment extends BaseDialogFragment implements DatePickerCompat.OnDateSetListener,
    TimePickerCompat.OnTimeSetListener{

    private static final String TAG = LogUtils.makeLogTag(YanbaoFragment.class);
    /**
     * Replaced as a whole, not appended to, when getYanbao succeeds. It stays empty if the request
     * fails or has not returned yet, and the picker then receives an empty list.
     */
    private List<YanbaoModel> mYanbaoModelList = new ArrayList<>();
    private List<MachineTypeModel> mMachineList = new ArrayList<>();
    private EditText mMachineNoEt;
    private EditText mMacNoEt;
    private TextView mMachineNameEt;
    private TextView mMachineDateEt;
    private EditText mMachinePrideEt;
    private EditText mTicketNoEt;
    private TextView mYanbaoNo;
    private EditText mYanbaoPrice;
    private EditText mYanbaoDate;
    private EditText mYanbaoDeadline;
    private EditText mYanbaoNameEt;

    private RadioGroup mYearRg;
    private OrderModel mOrderModel;
    private SaveCallback mSaveCallback;
    /**
     * Selected machine type. It is seeded from the order in onCreate and may be replaced by a
     * saved model in initView, by a scan lookup or by the machine dialog. Its id, brand, type and
     * version are copied on confirm only when it is non-null.
     */
    private MachineTypeModel mMchineModel;

    /**
     * Non-null when an earlier entry is being edited. Confirm then updates and resaves this same
     * object instead of creating a new one.
     */
    private FinishOrderModel mFinishModel;
    /**
     * Period code, saved as the yanbao year string. It is written by the radio group (1 to 3), by
     * the spinner (its position) and by a saved model, and whichever writes last wins.
     */
    private int mYearCode = 1;
    private LocationManager mLocationManager;
    private YanbaoModel mYanbaoModel;
    /**
     * 0 sends the next scan result to the machine number field and 1 sends it to the mac number
     * field. It is set just before the scanner is launched.
     */
    private int state=0;

    @Override
    public int getLayout() {
        return R.layout.fragment_yanbao;
    }

    /**
     * Creates the fragment without arguments or callback, so onCreate leaves the order, saved
     * model and machine type null.
     */
    public static YanbaoFragment getInstance() {
        return new YanbaoFragment();
    }

    /**
     * Loads the list for the current user. When ret is 0, the element is cast to List<YanbaoModel>
     * and stored. A non-zero ret keeps the old list without any message. A transport failure logs
     * and shows a toast through the application instance, so the toast does not depend on the
     * fragment being attached.
     */
    private void getYanbao() {

        UserModel user = CommonUtils.getUserInfo(getContext());
        Network.getInstance().getYanbao(user, new StringCallback() {
            @Override
            public void onSuccess(final String ret) {
                Base base = Parse.parse(ret, new TypeToken<Base<List<YanbaoModel>>>() {
                }.getType());
                int errCode = base.getRet();
                if(errCode == 0){
                    List<YanbaoModel> list = (List<YanbaoModel>) base.getElement();
                    mYanbaoModelList = list;
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                LogUtils.LOGD(TAG, "getYanbao onFailure msg=" + msg);
                Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Looks up the machine type for a scanned code. Only the first match is used, and it
     * overwrites both mMchineModel and the name field. For example, "ABCDE12345" sends "ABCDE".
     * Codes shorter than five characters make no request, and failures are ignored, which keeps
     * the previous selection.
     */
    private void initMachineName(String macno){

        // the machine type is looked up by the first five characters of the scanned code
        if(TextUtils.isEmpty(macno)||macno.length() < 5) return;

        UserModel user = CommonUtils.getUserInfo(getContext());
        Network.getInstance().getMachineName(user, macno.substring(0,5), false,true, new StringCallback() {
            @Override
            public void onSuccess(final String ret) {
                Base base = Parse.parse(ret, new TypeToken<Base<List<MachineTypeModel>>>() {
                }.getType());
                int errCode = base.getRet();
                if(errCode == 0){
                    List<MachineTypeModel> list = (List<MachineTypeModel>) base.getElement();
                    if(list.size()>0){
                        mMchineModel = list.get(0);
                        mMachineNameEt.setText(list.get(0).getContent());
                    }
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {

            }
        });
    }

    /**
     * 选择机型，品牌
     */
    private void showMachineDialog() {

        // Passes the current selection and the displayed name to the dialog, and the chosen model
        // then replaces both.
        HelpUtils.showMachineDialog(getActivity(),mMchineModel, mMachineNameEt.getText().toString(), mode -> {
            mMchineModel = mode;
            mMachineNameEt.setText(mode.getContent());
        });
    }

    /**
     * Expects onCreate to have read the arguments already. An order with status 9 gets no confirm
     * button, so nothing can be saved from the dialog in that case.
     */
    @Override
    public void initView(View view) {
        view.findViewById(R.id.yanbao_saomiao_btn).setOnClickListener(this);
        view.findViewById(R.id.yanbao_saomiao_mac).setOnClickListener(this);
        view.findViewById(R.id.machine_type_btn).setOnClickListener(this);
        view.findViewById(R.id.confirm_btn).setOnClickListener(this);
        if (mOrderModel != null && mOrderModel.getStatus() == 9) {
            view.findViewById(R.id.confirm_btn).setVisibility(View.GONE);
        }
        mMachineNoEt = view.findViewById(R.id.machine_no_et);
        mMachineNoEt.setOnClickListener(this);
        mMacNoEt = view.findViewById(R.id.mac_no_et);
        mMachineNameEt = view.findViewById(R.id.machine_name_et);
        mMachineNameEt.setOnClickListener(this);
        mMachineDateEt = view.findViewById(R.id.machine_buydate_et);
        mMachineDateEt.setOnClickListener(this);
        mMachinePrideEt = view.findViewById(R.id.machine_price_et);
        // Accepts digits with an optional decimal point and no sign.
        mMachinePrideEt.setKeyListener(new DigitsKeyListener(false,true));
        mTicketNoEt = view.findViewById(R.id.ticket_et);
        mYanbaoNo = view.findViewById(R.id.yanbao_no_et);
        mYanbaoNo.setOnClickListener(this);
        mYanbaoPrice = view.findViewById(R.id.yanbao_price_et);
        mYanbaoDate = view.findViewById(R.id.yanbao_buydata);
        mYanbaoDeadline = view.findViewById(R.id.yanbao_deadline_et);
        mYanbaoNameEt = view.findViewById(R.id.yanbao_name_et);
        // Purchase date defaults to today in yyyy-MM-dd; a saved model further down overwrites it.
        mYanbaoDate.setText(DateUtil.date2Str(Calendar.getInstance(), "yyyy-MM-dd"));
        mYearRg = view.findViewById(R.id.radio_group);
        // Maps the radio ids yes to 1 and no to 2. Any other id gives 3, including -1 when the
        // group is cleared.
        mYearRg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radiobtn_yes) {
                mYearCode = 1;
            } else if (checkedId == R.id.radiobtn_no) {
                mYearCode = 2;
            } else {
                mYearCode = 3;
            }
        });

        Spinner sp = view.findViewById(R.id.yanbao_duration_sp);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            //选择项选择事件
            public void onItemSelected(AdapterView<?> parent, //The AdapterView where the selection happened
                                       View itemView, //The view within the AdapterView that was clicked
                                       int position, //The position of the view in the adapter
                                       long rowId) //The row id of the item that is selected
            {
                // The position is stored directly, so position 0 gives code 0, while the radio
                // group's codes start at 1.
                mYearCode = position;
            }

            //未选择时的事件
            public void onNothingSelected(AdapterView<?> parent) {
              //do nothing
            }
        });
        // mYearCode is also set directly, so it holds 1 even before the selection listener runs.
        sp.setSelection(1);
        mYearCode = 1;
        // The mac number row is hidden when the layout has one, but mMacNoEt is still prefilled
        // and saved.
        View macno_ll = view.findViewById(R.id.macno_linearlayout);
         if(macno_ll!=null){
             macno_ll.setVisibility(View.GONE);
         }

        // Runs on every view creation and its result arrives later, so a picker opened right away
        // may show an empty list.
        getYanbao();

        if(mFinishModel != null){
            mMchineModel = mFinishModel.getMachineModel();
            mMachineNameEt.setText(mFinishModel.getMachineName());
            mMachineNoEt.setText(mFinishModel.getMachineNo());
            mMacNoEt.setText(mFinishModel.getMacNo());
            mMachineDateEt.setText(mFinishModel.getMachineDate());
            mMachinePrideEt.setText(TextUtils.isEmpty(mFinishModel.getMachinePrice())?"":mFinishModel.getMachinePrice());
            mTicketNoEt.setText(mFinishModel.getTicketNo());
            mYanbaoNo.setText(mFinishModel.getYanbaoNo());
            mYanbaoPrice.setText(mFinishModel.getYanbaoPrice());
            mYanbaoDate.setText(mFinishModel.getYanbaoDate());
            mYanbaoDeadline.setText(mFinishModel.getYanbaoDeadline());
            mYanbaoNameEt.setText(mFinishModel.getYanbaoName());
            // The saved year string is parsed back. A value k from 1 to the child count checks
            // child k-1 (for example, 2 checks the second child), and that check can rewrite
            // mYearCode through the mapping above. The spinner is then set to mYearCode, or to 0
            // when it is negative.
            mYearCode = Integer.parseInt(mFinishModel.getYanbaoYear());
            if(mYearCode >0&&mYearCode<=mYearRg.getChildCount()){
                RadioButton radioButton = (RadioButton) mYearRg.getChildAt(mYearCode-1);
                radioButton.setChecked(true);
            }
            sp.setSelection(mYearCode>=0?mYearCode:0);
        }
        // The machine type's content takes precedence over the stored name text whenever a model
        // came from the order or from the saved entry.
        if(mMchineModel != null ){
            mMachineNameEt.setText(mMchineModel.getContent());
        }
    }

    /**
     * Only request 3000 with RESULT_OK is handled, so cancelled scans and empty results leave the
     * fields unchanged. Only a machine-number scan starts the type lookup.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("SCAN_RESULT");
            if(!TextUtils.isEmpty(result)){
                if(state == 0){
                    mMachineNoEt.setText(result);
                    initMachineName(result);
                }else{
                    mMacNoEt.setText(result);
                }

            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.machine_name_et:
            case R.id.machine_type_btn:
                showMachineDialog();
                break;
            case R.id.machine_buydate_et:
                // Passes this fragment as the listener, so the chosen date arrives in
                // processDateSet.
                DatePickerCompat.showDateEditDialog(this, null);
                break;
            case R.id.yanbao_no_et:
                showYanbaoSelectDialog();
                break;
            case R.id.confirm_btn:
                // Without a saved model, a new one is built from the current yanbao price and
                // number. Both values are set again below anyway.
                FinishOrderModel mode = mFinishModel != null ? mFinishModel :
                        new FinishOrderModel(mYanbaoPrice.getText().toString(), "0", mYanbaoNo.getText().toString(), -1);
                mode.setOrderNo(mOrderModel.getOrderno());
                mode.setMachineNo(mMachineNoEt.getText().toString());
                if(mMchineModel!= null) {
                    mode.setMachineId(mMchineModel.id);
                    mode.brand = mMchineModel.brand;
                    mode.type = mMchineModel.type;
                    mode.version = mMchineModel.version;
                }
                mode.setMachineName(mMachineNameEt.getText().toString());
                mode.setMachineDate(mMachineDateEt.getText().toString());
                mode.setMachinePrice(mMachinePrideEt.getText().toString());
                mode.setTicketNo(mTicketNoEt.getText().toString());
                mode.setYanbaoNo(mYanbaoNo.getText().toString());
                mode.setYanbaoPrice(mYanbaoPrice.getText().toString());
                mode.setYanbaoDate(mYanbaoDate.getText().toString());
                mode.setYanbaoDeadline(mYanbaoDeadline.getText().toString());
                mode.setYanbaoYear(String.valueOf(mYearCode));
                mode.setYanbaoName(mYanbaoNameEt.getText().toString());
                // Keeps the saved entry's row id, or uses -1 for a new entry.
                mode.setRowId(mFinishModel != null ? mFinishModel.getRowId() : -1L);
                // The entry is saved locally first, then the callback receives the same object,
                // and the dialog closes last.
                mLocationManager.saveMessage(getContext(), mode);
                if (mSaveCallback != null) {
                    mSaveCallback.onSave(mode);
                }
                dismiss();
                break;
            case R.id.yanbao_saomiao_btn:
                state=0;
                // Both scan buttons use request code 3000, so only state tells their results
                // apart, and it must be set before launching.
                startActivityForResult(new Intent(getContext(),CustomScannerActivity.class),3000);
                break;
            case R.id.yanbao_saomiao_mac:
                state=1;
                startActivityForResult(new Intent(getContext(),CustomScannerActivity.class),3000);
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    /**
     * 选择延保信息
     */
    private void showYanbaoSelectDialog() {
        // Shows whatever list getYanbao has stored by now.
        HelpUtils.showYanbaoDialog(getActivity(),mYanbaoModelList, new YanbaoNameDialog.CallBackInterface() {
            @Override
            public void onSelected(YanbaoModel model) {
                mYanbaoModel = model;
                if(mYanbaoModel != null){
                    mYanbaoNo.setText(mYanbaoModel.extendid);
                    mYanbaoNo.setTag(mYanbaoModel.id);
                    if(!TextUtils.isEmpty(mYanbaoModel.year)){
                        // The deadline is today plus the model's year count in whole years,
                        // keeping month and day. With year "3", day D of month M in year Y gives
                        // day D of month M in year Y+3. Calendar is lenient by default, so 29
                        // February rolls over to 1 March in a non-leap year.
                        Calendar calendar = Calendar.getInstance();
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH);
                        int day = calendar.get(Calendar.DAY_OF_MONTH);
                        int num = Integer.valueOf(mYanbaoModel.year);
                        year += num;
                        calendar.set(year,month,day);
                        mYanbaoDeadline.setText(DateUtil.date2Str(calendar,"yyyy-MM-dd"));
                    }

                    // The price is copied even when year is empty, and in that case the deadline
                    // is left as it was.
                    mYanbaoPrice.setText(mYanbaoModel.price);
                }
            }
        });
    }

    /**
     * month is zero-based, as Calendar expects. The time of day stays current, which has no effect
     * because only the date is formatted.
     */
    @Override
    public void processDateSet(int year, int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        mMachineDateEt.setText(DateUtil.date2Str(c, "yyyy-MM-dd"));
    }

    /**
     * Reads the "ORDER" and "mode" keys that getInstance writes. The order's machine model seeds
     * the selection, and initView may replace it with the saved one.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLocationManager = LocationManager.getInstance();
        if (getArguments() != null) {
            mOrderModel = (OrderModel) getArguments().getSerializable("ORDER");
            mFinishModel = (FinishOrderModel)
                    getArguments().getSerializable("mode");
        }
        if (mOrderModel != null) {
            mMchineModel = mOrderModel.getMachineModel();
        }
    }

    /**
     * Intentionally empty, because only the date picker is shown from this dialog.
     */
    @Override
    public void processTimeSet(int hour, int minute) {

    }

    /**
     * The callback goes into a field rather than the arguments bundle, so only this instance holds
     * it.
     */
    public static YanbaoFragment getInstance(OrderModel model, FinishOrderModel mode, SaveCallback saveCallback) {
        YanbaoFragment fragment = new YanbaoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORDER", model);
        bundle.putSerializable("mode", mode);
        fragment.mSaveCallback = saveCallback;
        fragment.setArguments(bundle);
        return fragment;
    }
}
