/*
 * Collects a work order's machine completion details (serial and MAC numbers, machine model, chip,
 * result, warranty type, dates, fees, compensation, defect level) and packs them into a
 * FinishOrderModel. onCreate takes the order, mode, preset results and machine id from saved state
 * or arguments. initView and initContainer wire the spinners and listeners and post creation of a
 * child fault fragment. Then they either fetch a stored record (mode 1 with a machine id) or fill
 * the views from mFinishOrderModel through bindData. Scans, taps and the machine dialog replace
 * mMchineModel and re-request the result list through a debounced handler, and result changes are
 * pushed to the child fragment. Callers read the form back through getModel, which lets the child
 * fragment add its own fields.
 */
package com.cyvoro.worker.ui.fragment;

import static com.cyvoro.worker.YXGApp.getIdString;
import static com.cyvoro.worker.utils.LogUtils.LOGD;
import static com.cyvoro.worker.utils.LogUtils.makeLogTag;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentFinishInnerBinding;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.FinishOrderModel.MachineId;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyFaultModel;
import com.cyvoro.worker.model.SkyResultModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.dialog.AccessoryDialog;
import com.cyvoro.worker.widget.dialog.MachineDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FinishOrderInnerFragment extends BaseFragment implements View.OnClickListener,
        BaseViewHolderAdapter.OnRecyclerViewItemClickListener,
        BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener,
        LoaderManager.LoaderCallbacks<Cursor>,
        DatePickerCompat.OnDateSetListener, ViewDataModel, FragmentModel {
    /**
     * Request code whose result carries a FinishOrderModel under "ORDER" for
     * mOrderManager.addMachine; the scanner uses the separate literal code 3000.
     */
    public static final int REQUEST_CODE = 123;
    public final static String TAG = makeLogTag(FinishOrderInnerFragment.class);
    private FragmentFinishInnerBinding finishBinding;
    private List<SkyResultModel> results;
    private MachineTypeModel mMchineModel;
    /**
     * True only when created fresh from arguments; restoring saved state or receiving any activity
     * result sets it false.
     */
    private boolean mIsFirstIn = true;
    /**
     * Read from the "mode" argument with default 0 and bound to the layout; in mode 1 a stored
     * machine record is fetched and the result spinner is locked to its saved result.
     */
    private int mMode;
    /**
     * Set by onClick before opening the picker: 0 sends the picked date to the machine date field,
     * 1 to the buy date field.
     */
    private int dateType;
    /**
     * Target of the next scan or lookup: 0 writes the serial field and may trigger a model lookup,
     * 1 writes the MAC field and skips any lookup.
     */
    private int qrcState;
    private List<FinishOrderModel> mMachineModels = new ArrayList<>();
    /**
     * Stored completion record, null for a new entry; getFinishModel writes into this same object
     * when it exists instead of creating a new one.
     */
    private FinishOrderModel mFinishOrderModel;
    private LocationManager mOrderManager;
    private List<BaseListAdapter.IdNameItem> yanbaoItemLists;

    /**
     * Machine id taken from "machine_id_extra"; a non-empty id in mode 1 makes initContainer fetch
     * the stored record instead of binding at once.
     */
    private MachineId mMachine;

    private List<BaseListAdapter.IdNameItem> accessoryList = new ArrayList<>();
    /**
     * Assigned only in newInstance and not put into the arguments, so a fragment rebuilt by the
     * system through the no-arg constructor has it null.
     */
    private AccessoryDialog.CheckItemInterface mCheckItemInterface;

    /**
     * Child fragment placed in fix_fault_container; it stays null until the post in initContainer
     * runs and also for orders where order.isOks() is true.
     */
    private ViewDataModel skyFaultFragment;
    /**
     * Mirrors the make-up radio group: 1 when the yes button is checked, otherwise 0.
     */
    private int mCompensate = 0;//是否有补偿
    /**
     * True when the machine model's content contains string 4274; showMachineDialog then forces
     * the MAC row visible.
     */
    private boolean mIsLTV = false;

    private AdapterView.OnItemSelectedListener selectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            LOGD(TAG, "selectedListener onItemSelected=" + position);
            onResultChanged();
            // The item is taken from the adapter's data at the selected position, so the adapter's
            // list and the spinner must stay in step.
            BaseListAdapter adapter = (BaseListAdapter) finishBinding.resultSp.getAdapter();
            BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) adapter.getDatas().get(position);
            // When the result text contains string 4270 the number row is shown and prefilled from
            // the saved insureno; any other result hides and clears it so getFinishModel, which
            // reads this field, does not save a stale number.
            if (item != null && item.getContent().contains(getIdString(R.string.batch_format_string_4270))) {
                finishBinding.yanbaoNoLl.setVisibility(View.VISIBLE);
                if (mFinishOrderModel != null)
                    finishBinding.yanbaoNoEt.setText(!TextUtils.isEmpty(mFinishOrderModel.insureno) ?
                            mFinishOrderModel.insureno : "");
            } else {
                finishBinding.yanbaoNoLl.setVisibility(View.GONE);
                finishBinding.yanbaoNoEt.setText("");
            }
            // Only an exact match with string 4271 shows the in-repair spinner, which hideOrShow
            // rebuilds each time; any other result hides it.
            if (item != null && getIdString(R.string.batch_format_string_4271).equals(item.getContent())) {
                hideOrShow(true);
            } else hideOrShow(false);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * Pictures appended from EventBus events; the shown code never clears it, so repeated events
     * keep adding entries.
     */
    private List<FinishOrderModel.OrderPic> realOrderPicList = new ArrayList<>();

    /**
     * Copies the stored record into the views and returns early when the order or the record is
     * missing. Spinner selections are matched against the saved values by HelpUtils.compareData,
     * and text fields fall back to empty strings.
     */
    private void bindData() {
        if (order == null || mFinishOrderModel == null) return;
        if (skyFaultFragment != null) {
            skyFaultFragment.setModel(mFinishOrderModel);
        }

        // The record's machine model replaces the one taken from the order, and mIsLTV is
        // recomputed from it.
        mMchineModel = mFinishOrderModel.getMachineModel();

        String version = mMchineModel.getContent();
        mIsLTV = !TextUtils.isEmpty(version) && version.contains(getIdString(R.string.batch_format_string_4274));

        // Serial and MAC numbers come from the order, not from the stored record.
        finishBinding.machineNoEt.setText(order.getSn());
        finishBinding.macNoEt.setText(order.getMac());
        mMachine.sn = null;
        // The name comes from mMachine when its content is non-empty, otherwise from the order's
        // machine model.
        finishBinding.machineNameEt.setText(TextUtils.isEmpty(mMachine.getContent()) ?
                order.getMachineModel(false).getContent() : mMachine.getContent());
        HelpUtils.compareData(finishBinding.machineCoreSp, mFinishOrderModel.chip);
        HelpUtils.compareData(finishBinding.resultSp, mFinishOrderModel.result);
        // yanbaoType is an int, so it is concatenated with an empty string to pass a String value.
        HelpUtils.compareData(finishBinding.finishYanbaoSp, "" + mFinishOrderModel.yanbaoType);
        HelpUtils.compareData(finishBinding.flawlevelSp, mFinishOrderModel.flawlevel);
        finishBinding.machineDateEt.setText(TextUtils.isEmpty(mFinishOrderModel.innermadedate) ? "" :
                mFinishOrderModel.innermadedate);
        finishBinding.buyDateEt.setText(mFinishOrderModel.getMachineDate());
        finishBinding.outPriceEt.setText(TextUtils.isEmpty(mFinishOrderModel.payprice) ? "" :
                mFinishOrderModel.payprice);
        finishBinding.finishNoteEt.setText(mFinishOrderModel.getNote());
        finishBinding.ticketNoEt.setText(mFinishOrderModel.getTicketNo());
        // The compensation flag is read from iscompensate when HelpUtils.isSky() is true,
        // otherwise from tracktype; getFinishModel writes the same value into both. A value of 1
        // checks the first button, and any other value such as 0 or 2 checks the second.
        int iscompensate = HelpUtils.isSky() ? mFinishOrderModel.iscompensate : mFinishOrderModel.tracktype;
        mCompensate = iscompensate;
        RadioGroup makeUpGroup = finishBinding.makeUpGroup;
        makeUpGroup.check(makeUpGroup.getChildAt(iscompensate == 1 ? 0 : 1).getId());
        RadioGroup buyPriceGroup = finishBinding.buyPriceGroup;
        // buypricezoom 1 checks the first button; any other stored value checks the second.
        buyPriceGroup.check(buyPriceGroup.getChildAt(mFinishOrderModel.buypricezoom == 1 ? 0 : 1).getId());
        finishBinding.compensatePriceEt.setText(!TextUtils.isEmpty(mFinishOrderModel.compensatefee) ?
                mFinishOrderModel.compensatefee : "");

        Common.showLog("bindData fixResult " + mFinishOrderModel.fixResult);
        Common.showLog("bindData repairResult " + mFinishOrderModel.repairresult);
    }

    /**
     * Prefers the stored record's brand when non-empty, else the order's brand; loadResultData
     * sends this value in the result request.
     */
    public String getBrand() {
        if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.getBrand())) {
            return mFinishOrderModel.getBrand();
        }
        return order.getMachinebrand();
    }


    /**
     * Fragments need a public no-arg constructor so the system can rebuild them; the state then
     * comes back through the arguments or the saved Bundle.
     */
    public FinishOrderInnerFragment() {
        Common.showLog("FinishOrderInnerFragment 生成了一个");
    }

    /**
     * Builds the completion model from the current views, reusing mFinishOrderModel when present.
     * The child fragment's getModel runs midway, so the fields set after that call (note,
     * servtype, fees, chip, compensation and others) override anything the child wrote to them.
     */
    private FinishOrderModel getFinishModel() {
        FinishOrderModel finishOrderModel = mFinishOrderModel != null ? mFinishOrderModel : new FinishOrderModel();
        if (order != null) finishOrderModel.setOrderNo(order.getOrderno());
        finishOrderModel.setMachineNo(finishBinding.machineNoEt.getText().toString().trim());
        finishOrderModel.setMacNo(finishBinding.macNoEt.getText().toString().trim());
        BaseListAdapter.IdNameItem resultItem = (BaseListAdapter.IdNameItem) finishBinding.resultSp.getSelectedItem();
        // An empty result is stored when nothing is selected or the selection is the string 4273
        // item, while resultcode still keeps that item's id.
        finishOrderModel.result =
                resultItem == null || getIdString(R.string.batch_format_string_4273).equals(resultItem.getContent()) ? ""
                        : resultItem.getContent();
        finishOrderModel.resultcode = resultItem == null ? "" : resultItem.getId();
        finishOrderModel.setMachineName(finishBinding.machineNameEt.getText().toString());
        finishOrderModel.setMachineDate(finishBinding.buyDateEt.getText().toString());
        finishOrderModel.innermadedate = finishBinding.machineDateEt.getText().toString();
        LOGD(TAG, "getFinishModel mMchineModel=" + mMchineModel);
        // Brand, type and version come from the chosen machine model, falling back to the order's
        // fields when none is chosen.
        if (mMchineModel != null) {
            finishOrderModel.brand = mMchineModel.brand;
            finishOrderModel.type = mMchineModel.type;
            finishOrderModel.version = mMchineModel.version;
        } else {
            finishOrderModel.brand = order.getMachinebrand();
            finishOrderModel.type = order.getMachinetype();
            finishOrderModel.version = order.getMachineversion();
        }
        // Keeps the stored record's row id, or -1 for a new entry.
        finishOrderModel.setRowId(mFinishOrderModel != null ? mFinishOrderModel.getRowId() : -1L);
        // Integer.valueOf needs a selected warranty item with a numeric id; the items built in
        // initContainer use ids "0" to "2".
        finishOrderModel.yanbaoType = Integer.valueOf(((BaseListAdapter.IdNameItem) finishBinding.finishYanbaoSp.getSelectedItem()).getId());
        if (skyFaultFragment != null) skyFaultFragment.getModel(finishOrderModel);
        // The current user's id is filled in only when mid is empty, so an existing mid is kept.
        if (TextUtils.isEmpty(finishOrderModel.mid)) finishOrderModel.mid = userModel.getUserid();
        // Coordinates are copied only when a location exists with latitude of at least 0.01;
        // otherwise lng and lat keep their earlier values.
        if (LocationService.bdLocation != null && LocationService.bdLocation.getLatitude() >= 0.01) {
            finishOrderModel.lng = "" + LocationService.bdLocation.getLongitude();
            finishOrderModel.lat = "" + LocationService.bdLocation.getLatitude();
        }
        finishOrderModel.setNote(finishBinding.finishNoteEt.getText().toString().trim());
        finishOrderModel.servtype = finishOrderModel.yanbaoType;
        finishOrderModel.innerfee = finishBinding.outPriceEt.getText().toString();
        finishOrderModel.chip = HelpUtils.getSelectedItem(finishBinding.machineCoreSp).getContent();
        finishOrderModel.insureno = finishBinding.yanbaoNoEt.getText().toString().trim();
        finishOrderModel.setTicketNo(finishBinding.ticketNoEt.getText().toString());
        finishOrderModel.iscompensate =  //0：默认没补偿
                finishBinding.makeUpGroup.getCheckedRadioButtonId() == finishBinding.makeupYes.getId()
                        ? 1 : 0;
        // tracktype receives the same value, so bindData reads it back correctly whichever of the
        // two fields it picks.
        finishOrderModel.tracktype = finishOrderModel.iscompensate;
        finishOrderModel.flawlevel = HelpUtils.getSelectedItem(finishBinding.flawlevelSp).getContent();
        finishOrderModel.screenrepair = Common.checkEmptyID(finishBinding.inRepairSp);
        // Yields 1 only when buy_price_little is checked, and 2 otherwise, including when no
        // button is checked.
        finishOrderModel.buypricezoom =
                finishBinding.buyPriceGroup.getCheckedRadioButtonId() == R.id.buy_price_little ?
                        1 : 2;
        finishOrderModel.compensatefee = finishBinding.compensatePriceEt.getText().toString();
        // Received pictures replace orderPics only when there are some, so a stored record's own
        // pictures stay when none arrived.
        if (realOrderPicList != null && realOrderPicList.size() != 0) {
            finishOrderModel.orderPics = realOrderPicList;
        }
        LOGD(TAG, "getFinishModel finishOrderModel=" + finishOrderModel);
        return finishOrderModel;
    }

    public String getFinishResult() {
        return Common.checkEmptyContent(finishBinding.resultSp);
    }

    public void setPrice() {
    }

    /**
     * Puts the order, mode and results into the arguments that onCreate reads back. No
     * "machine_id_extra" is set here, so onCreate starts with a default MachineId.
     */
    public static FinishOrderInnerFragment newInstance(OrderModel order, int mode,
                                                       List<SkyResultModel> results,
                                                       AccessoryDialog.CheckItemInterface checkItemInterface) {
        FinishOrderInnerFragment fragment = new FinishOrderInnerFragment();
        Bundle args = new Bundle();
        args.putSerializable("ORDER", order);
        args.putInt("mode", mode);
        args.putSerializable("results", (Serializable) results);
        fragment.setArguments(args);
        fragment.mCheckItemInterface = checkItemInterface;
        fragment.order = order;
        return fragment;
    }

    /**
     * Runs on the main thread and handles only channels addressed to "AddMachineFragment"; the
     * payload is cast unchecked to a list of OrderPic and appended.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        if (channel.getReceiver().equals("AddMachineFragment")) {
            this.realOrderPicList.addAll((List<FinishOrderModel.OrderPic>) channel.getHands());
        }
    }

    /**
     * Registration is checked first because onCreate also registers; onDestroyView unregisters, so
     * a recreated view registers again here.
     */
    @Override
    public void initView(View v) {
        finishBinding = (FragmentFinishInnerBinding) dataBinding;
        finishBinding.setMode(mMode);
        finishBinding.setOrder(order);
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        initContainer();
    }

    /**
     * Asks the server for the machine model matching a serial number. A matching type replaces
     * mMchineModel, the name and the chip list and reschedules the result load. A type mismatch
     * only shows a toast and returns.
     */
    private void getSkyMachine(String sn, boolean isCheck) {
        if (order == null) {
            return;
        }
        Network.getInstance().getSkyMachine(userModel, order.getOrderno(), sn, new StringCallback() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onSuccess(String t) {
                LOGD(TAG, "getSkyMachine onSuccess result=" + t);
                Base<MachineTypeModel> result = Parse.parse(t, new TypeToken<Base<MachineTypeModel>>() {
                }.getType());

                // ret 0 marks success; any other value skips the update but still reaches the
                // dialog step below.
                if (result.getRet() == 0) {
                    MachineTypeModel item = result.getElement();
                    if (!HelpUtils.isSameType(order.getMachinetype(), item.type)) {
                        Toast.makeText(YXGApp.sInstance, "条码类型与工单类型不匹配，请修改条码或重新扫描", Toast
                                .LENGTH_LONG).show();
                        return;
                    }
                    mMchineModel = item;
                    finishBinding.machineNameEt.setText(mMchineModel.getContent());
                    // The chip spinner adapter is replaced only when the model lists at least one
                    // movement entry.
                    if (mMchineModel.movement != null && mMchineModel.movement.size() > 0)
                        finishBinding.machineCoreSp.setAdapter(new BaseListAdapter(mMchineModel.movement, getContext()));

                    postLoadResultData();
                } else {
                    if (mMode == 0) {
                        HelpUtils.isTv(order.getMachinetype());
                    }
                }
                // The dialog opens after any parsed response except a type mismatch, which
                // returned above; a network failure only shows a toast.
                if (isCheck) showMachineDialog();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, getIdString(R.string.batch_format_string_4298), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * REQUEST_CODE results hand the returned machine to mOrderManager. Code 3000 results hold a
     * scanned value in "SCAN_RESULT", which setMachineNo routes to the serial or MAC field
     * according to qrcState.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LOGD(TAG, "onActivityResult requestCode = " + requestCode + ",resultCode=" + resultCode);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("ORDER")) {
                FinishOrderModel sOrder = (FinishOrderModel) data.getSerializableExtra("ORDER");
                LOGD(TAG, "FinishOrderFragment onActivityResult finishordermodel=" + sOrder);
                mOrderManager.addMachine(getContext(), sOrder);
            }
        } else if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            String sn = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(sn)) {
                // isCheck is false, so a scan never opens the machine dialog.
                setMachineNo(sn, false);
            }
        }
        mIsFirstIn = false;
    }

    /**
     * Both scan buttons launch the same scanner with code 3000; only the qrcState set here tells
     * onActivityResult which field to fill.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.machine_name_et:
                qrcState = 0;
                // Tapping the name re-runs the lookup with the current serial text and asks for
                // the machine dialog.
                setMachineNo(finishBinding.machineNoEt.getText().toString(), true);
                break;
            case R.id.saoma_iv:
                qrcState = 0;
                startActivityForResult(new Intent(getActivity(),
                        CustomScannerActivity.class), 3000);
                break;
            case R.id.machine_date_et:
                dateType = 0;
                DatePickerCompat.showDateEditDialog(this, null, Calendar.MONTH);
                break;
            case R.id.buy_date_et:
                dateType = 1;
                DatePickerCompat.showDateEditDialog(this, null, Calendar.MONTH);
                break;
            case R.id.saomiao_mac:
                qrcState = 1;
                startActivityForResult(new Intent(getActivity(),
                        CustomScannerActivity.class), 3000);
                break;
        }
    }

    /**
     * Saved state is preferred over the arguments, and both use the keys written by
     * onSaveInstanceState and newInstance. The fields are read before super.onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // onSaveInstanceState stores the order, mode, results and machine id under these keys.
        if (savedInstanceState != null) {
            order = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mMode = savedInstanceState.getInt("mode", 0);
            results = (List<SkyResultModel>) savedInstanceState.getSerializable("results");
            mMachine = (MachineId) savedInstanceState.getSerializable("machine_id_extra");
            mIsFirstIn = false;
        } else {
            Bundle bundle = getArguments();
            order = (OrderModel) bundle.getSerializable("ORDER");
            mMode = bundle.getInt("mode", 0);
            results = (List<SkyResultModel>) bundle.getSerializable("results");
            mMachine = (MachineId) bundle.getSerializable("machine_id_extra");
            mIsFirstIn = true;
        }
        LOGD(TAG, "FinishOrderInnerFragment onCreate mIsFirstIn = " + mIsFirstIn + ",orderModel=" + order);
        super.onCreate(savedInstanceState);
        // Without an order the host activity is closed and the rest is skipped, so mMachine stays
        // null.
        if (order == null) {
            getActivity().finish();
            return;
        }
        mMchineModel = order.getMachineModel();

        if (mMachine == null) {
            mMachine = new MachineId();
            mMachine.appid = 0;
        }

        // Brand, type and version are overwritten from the order even when mMachine was restored,
        // with empty strings for empty values.
        if (order != null) {
            mMachine.brand = TextUtils.isEmpty(order.getMachinebrand()) ? "" : order.getMachinebrand();
            mMachine.machinetype = TextUtils.isEmpty(order.getMachinetype()) ? "" : order.getMachinetype();
            mMachine.version = TextUtils.isEmpty(order.getMachineversion()) ? "" :
                    order.getMachineversion();
        }
        mOrderManager = LocationManager.getInstance();
        layout = R.layout.fragment_finish_inner;

        if (mMchineModel != null) {
            String version = mMchineModel.getContent();
            mIsLTV = !TextUtils.isEmpty(version) && version.contains(getIdString(R.string.batch_format_string_4274));
        }
    }

    /**
     * Pairs with the registration in initView, so no events are received while the view is gone.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Stores the fetched record and its machine model without rebinding the views; errors and
     * non-zero ret are only logged or ignored.
     */
    private void loadFinishModel() {
        Network.getInstance().getFinishMsg(userModel, order.getOrderno(),
                new StringCallback() {
                    @Override
                    public void onSuccess(String t) {
                        LOGD(TAG, "getFinishMsg onsuccess t = " + t);
                        Base<FinishOrderModel> data = Parse.parse(t, new TypeToken<Base<FinishOrderModel>>() {
                        }.getType());
                        if (data.getRet() == 0) {
                            mFinishOrderModel = data.getElement();
                            mMchineModel = mFinishOrderModel.getMachineModel();
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        Log.d(TAG, String.format("getFinishMsg onFailure errorNo=%2$d strMsg=%1$s", strMsg, errorNo));
                    }
                });
    }

    /**
     * Builds the form's lists and listeners and then binds or fetches data. The posted block runs
     * after the rest of this method, so setMachineNo below has already filled machineNoEt when
     * transSn is read. It also means the first bindData call happens while skyFaultFragment is
     * still null.
     */
    private void initContainer() {
        new Handler().post(() -> {
            // order.isSky() gets FixSkyFaultFragment, other orders get FixMasterFaultFragment
            // unless order.isOks() is true, in which case no child exists and loadResultData goes
            // to the network.
            if (order.isSky()) {
                if (finishBinding.machineNoEt != null && finishBinding.machineNoEt.getText() != null) {
                    order.setTransSn(finishBinding.machineNoEt.getText().toString());
                }
                skyFaultFragment = FixSkyFaultFragment.getInstance(order, mFinishOrderModel, mMode);
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.fix_fault_container, (Fragment) skyFaultFragment).commit();
            } else if (!order.isOks()) {
                skyFaultFragment = FixMasterFaultFragment.getInstance(order, mFinishOrderModel, mMode);
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.fix_fault_container, (Fragment) skyFaultFragment).commit();
            }
        });

        // Preset results from the arguments fill the spinner directly; otherwise the list is
        // loaded after the debounce delay.
        if (results != null && results.size() > 0) {
            finishBinding.resultSp.setAdapter(new BaseListAdapter(results, getContext()));
        } else {

            postLoadResultData();
        }

        finishBinding.machineNameEt.setText(order.getMachineModel(false).getContent());
        // qrcState is still 0 here, so for orders where order.isSky() is true the order's serial
        // triggers a server lookup without opening the dialog.
        setMachineNo(order.getSn(), false);

        finishBinding.resultSp.setOnItemSelectedListener(selectedListener);

        // The ids are "1" and "2", with an item "0" prepended only when Common reports that flag.
        // With the extra item, position 0 is id "0"; without it, position 0 is id "1". Either way
        // the listener below hides the fee and ticket rows for position 0.
        yanbaoItemLists = new ArrayList<>();
        if (Common.isSkyworth())
            yanbaoItemLists.add(new BaseListAdapter.IdNameItem("0", getIdString(R.string.batch_format_string_4273), false));
        yanbaoItemLists.add(new BaseListAdapter.IdNameItem("1", getIdString(R.string.batch_format_string_4276), false));
        yanbaoItemLists.add(new BaseListAdapter.IdNameItem("2", getIdString(R.string.batch_format_string_4277), false));
        finishBinding.finishYanbaoSp.setAdapter(new BaseListAdapter(yanbaoItemLists, getContext()));
        finishBinding.finishYanbaoSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                finishBinding.insuranceOutLl.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                finishBinding.ticketNoLl.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                // Position 1 restores the saved payprice when one exists; every other position,
                // including 0, sets the fee to "0".
                if (position == 1) {
                    if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.payprice))
                        finishBinding.outPriceEt.setText(mFinishOrderModel.payprice);
                } else {
                    finishBinding.outPriceEt.setText("0");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        finishBinding.machineDateEt.setOnClickListener(this);
        finishBinding.buyDateEt.setOnClickListener(this);
        finishBinding.saomaIv.setOnClickListener(this);
        finishBinding.saomiaoMac.setOnClickListener(this);
        finishBinding.machineNameEt.setOnClickListener(this);

        finishBinding.machineNoEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                String sn = finishBinding.machineNoEt.getText().toString();
                LOGD(TAG, "onEditorAction sn=" + sn);
                // Only serials of at least 5 characters trigger a lookup, with qrcState 0 and no
                // dialog. Returning false leaves the default editor action handling in place.
                if (!TextUtils.isEmpty(sn) && sn.length() >= 5) {
                    initMachineName(sn, 0, false);
                }
                return false;
            }
        });

        finishBinding.makeUpGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mCompensate = checkedId == R.id.makeup_yes ? 1 : 0;
                // The compensation fee row is shown or hidden only when HelpUtils.isSky() is true;
                // mCompensate is updated either way.
                if (HelpUtils.isSky()) {
                    finishBinding.compensateLl.setVisibility(
                            mCompensate == 0 ? View.GONE : View.VISIBLE);
                }
            }
        });

        // Defect levels A to D, each item using the same text as id and content.
        List<BaseListAdapter.IdNameItem> mDataList = new ArrayList<>();

        mDataList.add(new BaseListAdapter.IdNameItem("A", "A", false));
        mDataList.add(new BaseListAdapter.IdNameItem("B", "B", false));
        mDataList.add(new BaseListAdapter.IdNameItem("C", "C", false));
        mDataList.add(new BaseListAdapter.IdNameItem("D", "D", false));
        finishBinding.flawlevelSp.setAdapter(new BaseListAdapter(mDataList, getContext()));

        // Chips are fetched only for orders where order.isSky() is true, the model type is a TV
        // and the model version is known; the saved chip is passed for preselection.
        if (mMchineModel != null && !TextUtils.isEmpty(mMchineModel.version) && order.isSky()
                && HelpUtils.isTv(mMchineModel.type)){
            HelpUtils.getChips(getContext(), mMchineModel.version, finishBinding.machineCoreSp,
                    mFinishOrderModel == null ? null : mFinishOrderModel.chip);
        }

        // In mode 1 with a machine id the record is fetched and bound on arrival; otherwise
        // bindData runs now and returns at once if no record is loaded yet.
        if (mMachine != null && !TextUtils.isEmpty(mMachine.id) && mMode == 1) {
            getMachine();
        } else {
            bindData();
        }
    }

    /**
     * Fetches the stored completion for mMachine's id; on success the record is marked with state
     * 1 and the result is pushed to the child fragment before the views are filled.
     */
    private void getMachine() {
        Network.getInstance().getInstallMsg(order, mMachine.getId(), false, new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LOGD(TAG, "getMachine onSuccess result=" + t);
                Base<FinishModel> result = Parse.parse(t, new TypeToken<Base<FinishModel>>() {}.getType());
                // A response counts as an error when ret is non-zero or no element came back.
                if (result.getRet() != 0 || result.getElement() == null) {
                    Toast.makeText(YXGApp.sInstance, result.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    mFinishOrderModel = result.getElement().getModel();
                    mFinishOrderModel.setState(1);
                    onResultChanged();
                    bindData();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {

            }
        });
    }

    /**
     * Writes the keys that onCreate reads back; results is cast to Serializable, so the list
     * object itself must be serializable.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("ORDER", order);
        outState.putInt("mode", mMode);
        outState.putSerializable("results", (Serializable) results);
        outState.putSerializable("machine_id_extra", mMachine);
        super.onSaveInstanceState(outState);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {

    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    public void onItemClick(View view) {

    }

    @Override
    public void onItemRemove(View v) {

    }

    /**
     * The screen title comes from string 4302.
     */
    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(getIdString(R.string.batch_format_string_4302));
    }

    private void loadMachineList() {
        Network.getInstance().getMachineList(order, order.getOrderno(), new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LOGD(TAG, "getMachineList onsuccess t = " + t);
                Base<List<FinishModel>> base = Parse.parse(t, new TypeToken<Base<List<FinishModel>>>() {
                }.getType());
                base.getRet();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.d(TAG, String.format("getFinishMsg onFailure errorNo=%1$d strMsg=%2$s", errorNo, strMsg));
            }
        });
    }

    /**
     * month arrives zero-based as Calendar expects, and the date is formatted as four-digit year,
     * two-digit month and two-digit day. dateType chooses the target field.
     */
    @Override
    public void processDateSet(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day);
        String dateStr = DateUtil.date2Str(c, "yyyy-MM-dd");
        if (dateType == 0) {
            finishBinding.machineDateEt.setText(dateStr);
        } else {
            finishBinding.buyDateEt.setText(dateStr);
        }
    }

    /**
     * The lookup uses the passed snCode and starts before the text is written, and qrcState picks
     * whether the serial or the MAC field receives it.
     */
    public void setMachineNo(String snCode, boolean isCheck) {
        initMachineName(snCode, qrcState, isCheck);
        if (qrcState == 0) finishBinding.machineNoEt.setText(snCode);
        else finishBinding.macNoEt.setText(snCode);
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> void onDataChanged(T item) {

    }

    @Override
    public int getStatus() {
        return 0;
    }

    public <T extends BaseListAdapter.IdNameItem> void changeResult(List<T> resultList) {

    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> T setModel(T model) {
        return null;
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> List<T> getData(int paramsType) {
        return null;
    }

    /**
     * Only the first list is forwarded, and only when it is non-null.
     */
    @Override
    public <T extends BaseListAdapter.IdNameItem> void setData(List<T>... entrys) {
        if (entrys != null && entrys.length > 0 && entrys[0] != null) {
            changeResult(entrys[0]);
        }
    }

    /**
     * Ignores the passed model and returns the model built from the current views; the cast to T
     * is unchecked.
     */
    @Override
    public <T extends BaseListAdapter.IdNameItem> T getModel(T model) {
        return (T) getFinishModel();
    }

    @Override
    public void setStatus(int status) {
    }

    /**
     * Despite the parameter name, true makes the in-repair row visible and rebuilds its list with
     * ids up to "3"; false only hides the row.
     */
    private void hideOrShow(boolean isHide) {
        if (isHide) {
            finishBinding.inRepair.setVisibility(View.VISIBLE);
            List<BaseListAdapter.IdNameItem> mDataList = new ArrayList<>();
            if (Common.isSkyworth())
                mDataList.add(new BaseListAdapter.IdNameItem("0", getIdString(R.string.batch_format_string_4273), false));
            mDataList.add(new BaseListAdapter.IdNameItem("1", getIdString(R.string.batch_format_string_4276), false));
            mDataList.add(new BaseListAdapter.IdNameItem("2", getIdString(R.string.batch_format_string_4277), false));
            mDataList.add(new BaseListAdapter.IdNameItem("3", getIdString(R.string.batch_format_string_4270), false));
            finishBinding.inRepairSp.setAdapter(new BaseListAdapter(mDataList, getContext()));
        } else {
            finishBinding.inRepair.setVisibility(View.GONE);
        }
    }

    /**
     * Handler bound to the looper of the thread that creates the fragment; runnable is the single
     * task that postLoadResultData reschedules.
     */
    private Handler handler = new Handler();
    private Runnable runnable = () -> loadResultData();

    /**
     * In mode 1 with a record, the spinner is locked to the single saved result. When a child
     * fault fragment exists, only the current result is pushed to it and no request is made.
     * Otherwise the result list is requested for the order's brand, type, service mode, order
     * type, second class and origin.
     */
    private void loadResultData() {
        if (mFinishOrderModel != null && mMode == 1) {
            List<BaseListAdapter.IdNameItem> list = new ArrayList<>();
            list.add(new BaseListAdapter.IdNameItem(mFinishOrderModel.resultcode, mFinishOrderModel.result, false));
            finishBinding.resultSp.setAdapter(new BaseListAdapter(list, getContext()));
        }
        if (skyFaultFragment != null) {
            onResultChanged();
            return;
        }
        String secondclass = mMchineModel == null ? null : mMchineModel.secondclass;
        Network.getInstance().getResult(userModel, order.getOrderno(), getBrand(),
                order.getMachinetype(), order.servicemode, order.getOrdertype(), secondclass, order.getOriginname(),
                new StringCallback() {
                    @Override
                    public void onSuccess(String t) {
                        LOGD(TAG, "getResult onsuccess t = " + t);
                        Base<List<SkyResultModel>> base = Parse.parse(t, new TypeToken<Base<List<SkyResultModel>>>() {
                        }.getType());
                        // The list and adapter are replaced only on a parsed response with ret 0
                        // and a non-null list; failures are only logged.
                        if (base != null && base.getRet() == 0 && base.getElement() != null) {
                            results = base.getElement();
                            finishBinding.resultSp.setAdapter(new BaseListAdapter(results, getContext()));
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        Log.d(TAG, String.format("getResult onFailure errorNo=%2$d strMsg=%1$s", strMsg, errorNo));
                    }
                });
    }

    /**
     * Removing the pending task first collapses bursts into one load 100 ms after the last call:
     * calls at 0 ms and 50 ms give a single load at 150 ms.
     */
    private void postLoadResultData() {
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 100);
    }

    /**
     * Tags the model with the order number and a server flag, then opens the model picker. A
     * selection updates the name, chips and order version, and for orders where order.isSky() is
     * false it also updates the type, brand, label and MAC row.
     */
    private void showMachineDialog() {
        if (mMchineModel != null && order != null) {
            mMchineModel.orderno = order.getOrderno();
            mMchineModel.isServer = !order.isSky();
        }
        LOGD(TAG, "showMachineDialog mMchineModel=" + mMchineModel);
        HelpUtils.showMachineDialog(getActivity(), mMchineModel, order == null ? null : order.getOrderno(),
                finishBinding.machineNameEt.getText().toString(), new MachineDialog.CallBackInterface() {
                    @Override
                    public void onSelected(MachineTypeModel model) {
                        mMchineModel = model;
                        String name = model.getContent();
                        finishBinding.machineNameEt.setText(name);
                        if (order.isSky() && HelpUtils.isTv(order.getMachinetype())) {
                            HelpUtils.getChips(getContext(), model.version,
                                finishBinding.machineCoreSp,
                                mFinishOrderModel == null ? null : mFinishOrderModel.chip);
                        }

                        order.setMachineversion(model.version);
                        String type = model.getMachineType();
                        if (order != null && !order.isSky()) {
                            // The MAC row is shown when the type equals string 4300, the name
                            // equals string 4301, or mIsLTV is true.
                            boolean isProjectAndToshiba = getIdString(R.string.batch_format_string_4300).equals(type)
                                    ||
                                    getIdString(R.string.batch_format_string_4301).equals(name) ||
                                    mIsLTV;
                            // The label and order type change only when the selected type is
                            // non-empty and differs from the order's current type.
                            if (!TextUtils.isEmpty(type) && !type.equals(order.getMachinetype())) {
                                order.setMachinetype(type);
                                finishBinding.finishMarkTv.setText(isProjectAndToshiba ?
                                        R.string.mark_sn_name : R.string.mark_machine_no);
                            }
                            finishBinding.macLayout.setVisibility(isProjectAndToshiba ? View.VISIBLE : View.GONE);
                            order.setMachinebrand(model.brand);
                        }
                        // Results are reloaded after each selection unless order.isOks() is true.
                        if (!order.isOks())
                            postLoadResultData();
                    }
                });
    }

    /**
     * Sends the current result, machine type and second class to the child fault fragment and does
     * nothing when none exists. The machine type comes from the chosen model, or from the order
     * when no model is set, and the service mode is always string 4272.
     */
    private void onResultChanged() {
        LOGD(TAG, "onDataChanged 内修222= ");
        if (skyFaultFragment != null) {
            SkyFaultModel model = new SkyFaultModel(HelpUtils.isSky(order));
            model.secondclass = mMchineModel == null ? null : mMchineModel.secondclass;
            if (mMchineModel == null) {
                LOGD(TAG, "onDataChanged 内修333= ");
                model.machinetype = order.getMachinetype();
            } else {
                LOGD(TAG, "onDataChanged 内修444= ");
                model.machinetype = mMchineModel.getMachineType();
            }
            model.result = getResult(finishBinding.resultSp);
            model.servicemode = getIdString(R.string.batch_format_string_4272);
            if (mFinishOrderModel != null) model.repairresult = mFinishOrderModel.repairresult;
            skyFaultFragment.onDataChanged(model);
        }

    }

    /**
     * Uses the same rule as getFinishModel: no selection or the string 4273 item gives an empty
     * string.
     */
    private String getResult(Spinner resultSp) {
        if (resultSp != null) {
            BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) resultSp.getSelectedItem();
            return item != null && !getIdString(R.string.batch_format_string_4273).equals(item.getContent()) ?
                    item.getContent() : "";
        }
        return "";
    }

    /**
     * For orders where order.isSky() is true with qrcState 0, the server lookup runs and opens the
     * dialog after the response. Other orders with qrcState other than 1 open the dialog directly
     * when isCheck is true. qrcState 1 (MAC) does nothing.
     */
    private void initMachineName(String sn, int qrcState, boolean isCheck) {
        if (order != null && order.isSky() && qrcState == 0) {
            getSkyMachine(sn, isCheck);
        } else if (qrcState != 1) {
            if (isCheck) showMachineDialog();
        }

    }
}
