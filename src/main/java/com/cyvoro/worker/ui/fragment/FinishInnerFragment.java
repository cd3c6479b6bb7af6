/*
 * Shows and collects the completion form for one order's machine. The order, mode and optional
 * result list come from the arguments on first creation or from saved state after recreation, and
 * they fill a data-bound layout. That layout hosts a fault sub-fragment and the spinners for
 * result, machine core and service type. A serial number that is typed, scanned or chosen is
 * looked up on the network to set mMchineModel, and that change feeds the result and fault
 * sections through a short debounced reload. In mode 1 with a known machine id, a stored record is
 * fetched into mFinishOrderModel and bound into the views. getModel later builds a
 * FinishOrderModel from the current views and that record. qrcState chooses which field a scan
 * fills, and dateType chooses which date field the picker fills.
 */
package com.cyvoro.worker.ui.fragment;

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
import com.cyvoro.worker.databinding.FragmentFinishInnerMasterBinding;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyFaultModel;
import com.cyvoro.worker.model.SkyResultModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.dialog.AccessoryDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Serves as the click, date-set, spinner and ViewDataModel target for the form, so a parent can
 * read the finished input through getModel.
 */
public class FinishInnerFragment extends BaseFragment implements View.OnClickListener,
        BaseViewHolderAdapter.OnRecyclerViewItemClickListener, BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener,
        LoaderManager.LoaderCallbacks<Cursor>, DatePickerCompat.OnDateSetListener, ViewDataModel, FragmentModel {

    public static final String TAG = LogUtils.makeLogTag(FinishInnerFragment.class);
    /**
     * Matched in onActivityResult for a returned machine; the scanner uses request code 3000
     * instead.
     */
    public static final int REQUEST_CODE = 123;
    private FragmentFinishInnerMasterBinding finishBinding;
    private LocationManager mOrderManager;
    private FinishOrderModel mFinishOrderModel;
    /**
     * 0 routes a scanned or typed code to the machine-number field and 1 to the MAC field; it is
     * set before the scanner starts and read in setMachineNo.
     */
    private int qrcState = 0;
    /**
     * True only on a fresh creation; it becomes false on restore and after any activity result.
     */
    private boolean mIsFirstIn = true;
    private List<SkyResultModel> results;
    /**
     * Starts as the order's machine model and is replaced by a server lookup or the machine
     * dialog; getFinishModel prefers its brand, type and version over the order's.
     */
    private MachineTypeModel mMchineModel;
    private List<FinishOrderModel> mMachineModels = new ArrayList<>();
    /**
     * Fault sub-fragment placed in fix_fault_container by initContainer; it fills its own fields
     * into the assembled model and receives result changes.
     */
    private ViewDataModel skyFaultFragment;
    private List<BaseListAdapter.IdNameItem> accessoryList = new ArrayList<>();
    private AccessoryDialog.CheckItemInterface mCheckItemInterface;
    private int mMode;
    private FinishOrderModel.MachineId mMachine;
    /**
     * 0 sends the picked date to the machine-date field and 1 to the buy-date field.
     */
    private int dateType = 0;
    /**
     * Items for the service-type spinner, with ids "0", "1" and "2" that getFinishModel parses as
     * integers.
     */
    private List<BaseListAdapter.IdNameItem> yanbaoItemLists;

    public FinishInnerFragment() {
        Common.showLog("FinishInnerFragment 生成了一个");
    }


    /**
     * The check-item callback and order are set directly on the instance and are not in the
     * bundle. After system recreation the callback field stays null. No machine_id_extra is
     * written, so onCreate reads null and builds a fresh MachineId.
     */
    public static FinishInnerFragment newInstance(OrderModel o, int mode, List<SkyResultModel> results,
                                                  AccessoryDialog.CheckItemInterface checkItemInterface) {

        Bundle bundle = new Bundle();
        FinishInnerFragment fragment = new FinishInnerFragment();
        bundle.putSerializable("ORDER", o);
        bundle.putInt("mode", mode);
        bundle.putSerializable("results", (Serializable) results);
        fragment.setArguments(bundle);
        fragment.mCheckItemInterface = checkItemInterface;
        fragment.order = o;
        return fragment;
    }


    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(YXGApp.getIdString(R.string.batch_format_string_4680));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Uses the same keys onCreate reads, so both restore paths share one set of keys, plus the
        // current MachineId.
        outState.putSerializable("ORDER", order);
        outState.putInt("mode", mMode);
        outState.putSerializable("results", (Serializable) results);
        outState.putSerializable("machine_id_extra", mMachine);
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state takes precedence over the arguments when both exist.
        if (savedInstanceState != null) {
            order = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mMode = savedInstanceState.getInt("mode", 0);
            results = (List<SkyResultModel>) savedInstanceState.getSerializable("results");
            mMachine = (FinishOrderModel.MachineId) savedInstanceState.getSerializable("machine_id_extra");
            mIsFirstIn = false;
        } else {
            Bundle args = getArguments();
            order = (OrderModel) args.getSerializable("ORDER");
            mMode = args.getInt("mode", 0);
            results = (List<SkyResultModel>) args.getSerializable("results");
            mMachine = (FinishOrderModel.MachineId) args.getSerializable("machine_id_extra");
            mIsFirstIn = true;
        }
        LogUtils.LOGD(TAG, "FinishOrderInnerFragment onCreate mIsFirstIn = " + mIsFirstIn + ",orderModel=" + order);
        super.onCreate(savedInstanceState);
        if (order != null) {
            mMchineModel = order.getMachineModel();
            // A missing MachineId is created with appid 0; its id stays empty, so initView will
            // not call getMachine.
            if (mMachine == null) {
                mMachine = new FinishOrderModel.MachineId();
                mMachine.appid = 0;
            }

            if (order != null) {
                // Missing order values become empty strings, not null, on the MachineId.
                mMachine.brand = TextUtils.isEmpty(order.getMachinebrand()) ? "" : order.getMachinebrand();
                mMachine.machinetype = TextUtils.isEmpty(order.getMachinetype()) ? "" : order.getMachinetype();
                mMachine.version = TextUtils.isEmpty(order.getMachineversion()) ? "" : order.getMachineversion();
            }
            mOrderManager = LocationManager.getInstance();
            layout = R.layout.fragment_finish_inner_master;
        } else {
            // Without an order the host activity is finished and the layout is never assigned.
            getActivity().finish();
            return;
        }
    }

    @Override
    public void initView(View root) {
        finishBinding = (FragmentFinishInnerMasterBinding) dataBinding;
        finishBinding.setMode(mMode);
        finishBinding.setOrder(order);
        initContainer();
        // Only mode 1 with a non-empty machine id fetches the stored record; bindData then fills
        // the views once the reply arrives.
        if (mMachine != null && !TextUtils.isEmpty(mMachine.id) && mMode == 1) {
            getMachine();
        }
    }


    /**
     * Reuses mFinishOrderModel when one was loaded, so record fields that no view covers keep
     * their values and only view-backed fields are overwritten. A new record gets row id -1.
     */
    private FinishOrderModel getFinishModel() {
        FinishOrderModel finishOrderModel = mFinishOrderModel;
        if (finishOrderModel == null) {
            finishOrderModel = new FinishOrderModel();
        }
        if (order != null) {
            finishOrderModel.setOrderNo(order.getOrderno());
        }
        finishOrderModel.setMachineNo(finishBinding.machineNoEt.getText().toString().trim());
        finishOrderModel.setMacNo(finishBinding.macNoEt.getText().toString().trim());
        BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) finishBinding.resultSp.getSelectedItem();
        // A selection whose content equals string resource 4660 is stored as an empty result,
        // while resultcode still takes that item's id.
        finishOrderModel.result = (item == null || YXGApp.getIdString(R.string.batch_format_string_4660).equals(item.getContent())) ? "" : item.getContent();
        finishOrderModel.resultcode = item == null ? "" : item.getId();
        finishOrderModel.setMachineName(finishBinding.machineNameEt.getText().toString());
        finishOrderModel.setMachineDate(finishBinding.buyDateEt.getText().toString());
        finishOrderModel.innermadedate = finishBinding.machineDateEt.getText().toString();
        LogUtils.LOGD(TAG, "getFinishModel mMchineModel=" + mMchineModel);
        // Brand, type and version come from the looked-up machine model when there is one, and
        // otherwise from the order.
        if (mMchineModel != null) {
            finishOrderModel.brand = mMchineModel.brand;
            finishOrderModel.type = mMchineModel.type;
            finishOrderModel.version = mMchineModel.version;
        } else {
            finishOrderModel.brand = order.getMachinebrand();
            finishOrderModel.type = order.getMachinetype();
            finishOrderModel.version = order.getMachineversion();
        }
        finishOrderModel.setRowId(mFinishOrderModel != null ? mFinishOrderModel.getRowId() : -1L);
        // Parses the selected service-type id, so "2" gives 2; a selection is always present
        // because the adapter holds at least two items.
        finishOrderModel.yanbaoType = Integer.valueOf(((BaseListAdapter.IdNameItem) finishBinding.finishYanbaoSp.getSelectedItem()).getId());
        // The sub-fragment writes its fields onto the same object before the remaining view fields
        // are set.
        if (skyFaultFragment != null) {
            skyFaultFragment.getModel(finishOrderModel);
        }
        // The user id is filled in only when mid is still empty, so a loaded record keeps its own
        // mid.
        if (TextUtils.isEmpty(finishOrderModel.mid)) {
            finishOrderModel.mid = userModel.getUserid();
        }
        // Coordinates are copied only with a fix whose latitude is at least 0.01; a latitude of
        // 0.0 is skipped, and lat and lng then keep any earlier values.
        if (LocationService.bdLocation != null && LocationService.bdLocation.getLatitude() >= 0.01) {
            finishOrderModel.lng = LocationService.bdLocation.getLongitude() + "";
            finishOrderModel.lat = LocationService.bdLocation.getLatitude() + "";
        }
        finishOrderModel.setNote(finishBinding.finishNoteEt.getText().toString().trim());
        // servtype always mirrors the service-type id parsed above.
        finishOrderModel.servtype = finishOrderModel.yanbaoType;
        finishOrderModel.innerfee = finishBinding.outPriceEt.getText().toString();
        finishOrderModel.chip = HelpUtils.getSelectedItem(finishBinding.machineCoreSp).getContent();
        finishOrderModel.insureno = finishBinding.yanbaoNoEt.getText().toString().trim();
        finishOrderModel.setTicketNo(finishBinding.ticketNoEt.getText().toString());
        LogUtils.LOGD(TAG, "getFinishModel finishOrderModel=" + finishOrderModel);
        return finishOrderModel;
    }

    private void initContainer() {

        // The sub-fragment is created and committed before any result load is posted, so
        // loadResultData finds it set. FragmentTransaction.commit itself runs asynchronously.
        skyFaultFragment = FixSkyFaultFragment.getInstance(order, mFinishOrderModel, mMode);
        getActivity().getSupportFragmentManager().beginTransaction().
                replace(R.id.fix_fault_container, (Fragment) skyFaultFragment).commit();
        // A non-empty result list passed in is shown directly; otherwise results are loaded after
        // the debounce delay.
        if (results != null && results.size() > 0) {
            finishBinding.resultSp.setAdapter(new BaseListAdapter(results, getContext()));
        } else {
            postLoadResultData();
        }
        // qrcState is still 0 here, so the order's serial fills the machine-number field and
        // triggers a lookup when it is longer than 5 characters, or a toast otherwise.
        setMachineNo(order.getSn(), false);

        finishBinding.resultSp.setOnItemSelectedListener(selectedListener);
        finishBinding.machineNameEt.setText(order.getMachineModel().getContent());
        yanbaoItemLists = new ArrayList<>();
        // When this Common check passes, an item with id 0 comes first. Spinner position 0 is then
        // id 0; otherwise position 0 is id 1.
        if (Common.isSkyworth()) {
            yanbaoItemLists.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_4660), false));
        }

        yanbaoItemLists.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_4673), false));
        yanbaoItemLists.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_4674), false));
        finishBinding.finishYanbaoSp.setAdapter(new BaseListAdapter(yanbaoItemLists, getContext()));
        finishBinding.finishYanbaoSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 hides the insurance and ticket rows. Position 1 restores the loaded
                // record's payprice when it has one, and every other position sets the price to
                // "0".
                finishBinding.insuranceOutLl.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                finishBinding.ticketNoLl.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                if (position == 1) {
                    if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.payprice)) {
                        finishBinding.outPriceEt.setText(mFinishOrderModel.payprice);
                    }
                } else {
                    finishBinding.outPriceEt.setText("0");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        initListener();
    }

    private void initListener() {
        finishBinding.machineDateEt.setOnClickListener(this);
        finishBinding.buyDateEt.setOnClickListener(this);
        finishBinding.saomaIv.setOnClickListener(this);
        finishBinding.saomiaoMac.setOnClickListener(this);
        finishBinding.machineNameEt.setOnClickListener(this);
        // Any editor action with at least 5 characters starts a lookup without the dialog. A
        // 5-character entry reaches initMachineName and gets its toast, because the lookup there
        // needs more than 5. Returning false leaves the default IME handling in place.
        finishBinding.machineNoEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String sn = finishBinding.machineNoEt.getText().toString();
                LogUtils.LOGD(TAG, "onEditorAction sn=" + sn);
                if (!TextUtils.isEmpty(sn) && sn.length() >= 5) {
                    initMachineName(sn, 0, false);
                }
                return false;
            }
        });
    }

    /**
     * Serials longer than 5 characters go to getSkyMachine. Shorter or empty ones close any
     * showing progress dialog and show a toast instead.
     */
    private void initMachineName(String sn, int qrCode, boolean checkMachine) {

        if (!TextUtils.isEmpty(sn) && sn.length() > 5) {
            getSkyMachine(sn, checkMachine);
        } else {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4677), Toast.LENGTH_SHORT).show();
        }
    }

    private void loadMachineList() {
        // Requests the machine list for this order; success logs and parses the reply as a list of
        // FinishModel, and failure logs the code and message.
        Network.getInstance().getMachineList(order, order.getOrderno(), new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getMachineList onsuccess t = " + t);
                ((Base) Parse.parse(t, new TypeToken<Base<List<FinishModel>>>() {
                }.getType())).getRet();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.d(TAG, String.format("getFinishMsg onFailure errorNo=%1$d strMsg=%2$s", errorNo, strMsg));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both date fields open the same picker and dateType records the target. Machine-name
        // clicks rerun the lookup with the dialog on the current machine number. Both scan buttons
        // use request 3000, and qrcState decides the field that gets the result.
        switch (v.getId()) {
            case R.id.buy_date_et:
                dateType = 1;
                DatePickerCompat.showDateEditDialog(this, null, 2);
                break;

            case R.id.machine_date_et:
                dateType = 0;
                DatePickerCompat.showDateEditDialog(this, null, 2);
                break;
            case R.id.machine_name_et:
                qrcState = 0;
                setMachineNo(finishBinding.machineNoEt.getText().toString(), true);
                break;
            case R.id.saoma_iv:
                qrcState = 0;
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
                break;
            case R.id.saomiao_mac:
                qrcState = 1;
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
                break;
        }
    }

    /**
     * A reply with ret 0 is accepted only when its type matches the order's machine type. A
     * mismatch shows a long toast and returns before the dialog, even when one was requested. On a
     * match the model and name are updated, the core spinner is refilled only when movement is
     * non-empty, and results reload after the debounce.
     */
    private void getSkyMachine(String sn, final boolean showMachineDialog) {
        if (order == null) {
            return;
        }
        Network.getInstance().getSkyMachine(userModel, order.getOrderno(), sn, new StringCallback() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getSkyMachine onSuccess result=" + t);
                Base base = Parse.parse(t, new TypeToken<Base<MachineTypeModel>>() {
                }.getType());
                if (base.getRet() == 0) {
                    MachineTypeModel m = (MachineTypeModel) base.getElement();

                    if (!HelpUtils.isSameType(order.getMachinetype(), m.type)) {
                        Toast.makeText(YXGApp.sInstance, "条码类型与工单类型不匹配，请修改条码或重新扫描", Toast.LENGTH_LONG).show();
                        return;
                    }
                    mMchineModel = m;
                    finishBinding.machineNameEt.setText(mMchineModel.getContent());

                    if (mMchineModel.movement != null && mMchineModel.movement.size() > 0) {
                        finishBinding.machineCoreSp.setAdapter(new BaseListAdapter(mMchineModel.movement, getContext()));
                    }
                    postLoadResultData();
                } else {
                    if (mMode == 0) {
                        HelpUtils.isTv(order.getMachinetype());
                    }
                }
                // Reached for both ret branches, so the dialog also opens when the lookup returned
                // a nonzero ret.
                if (showMachineDialog) {
                    showMachineDialog();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // A failed request only shows a toast and leaves mMchineModel unchanged.
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4678), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getMachine() {
        // Fetches the stored install record by the current MachineId's id; a failed request is
        // silently ignored.
        Network.getInstance().getInstallMsg(order, mMachine.getId(), false, new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getMachine onSuccess result=" + t);
                Base base = Parse.parse(t, new TypeToken<Base<FinishModel>>() {
                }.getType());
                // This accepts the reply when ret is 0 and an element is present. The loaded
                // record is marked with state 1 before the views are filled.
                if (base.getRet() == 0 && base.getElement() != null) {
                    mFinishOrderModel = ((FinishModel) base.getElement()).getModel();
                    mFinishOrderModel.setState(1);
                    bindData();
                } else {
                    // A nonzero ret or a missing element shows the server's message, and the views
                    // stay as they were.
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {

            }
        });
    }

    @Override
    public void onItemClick(View v) {

    }

    @Override
    public void onItemRemove(View v) {

    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> void onDataChanged(T item) {

    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> void setData(List<T>... lists) {
        // Only the first list is used; null, empty or null-first varargs are ignored.
        if (lists != null && lists.length > 0 && lists[0] != null) {
            changeResult(lists[0]);
        }
    }

    /**
     * The loaded record's brand wins when non-empty, and otherwise the order's brand is used; this
     * brand is sent with the result request.
     */
    public String getBrand() {
        if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.getBrand())) {
            return mFinishOrderModel.getBrand();
        }
        return order.getMachinebrand();
    }

    public <T extends BaseListAdapter.IdNameItem> void changeResult(List<T> items) {

    }

    /**
     * The lookup runs with the given value before the text is placed. With qrcState 1 a scanned
     * MAC is still sent as the serial for lookup while it fills the MAC field.
     */
    public void setMachineNo(String machineNo, boolean showMachineDialog) {
        initMachineName(machineNo, qrcState, showMachineDialog);
        if (qrcState == 0) {
            finishBinding.machineNoEt.setText(machineNo);
        } else {
            finishBinding.macNoEt.setText(machineNo);
        }
    }

    /**
     * Applies the same rule as getFinishModel: no spinner, no selection or the string-4660 item
     * gives an empty string.
     */
    private String getResult(Spinner resultSp) {
        String result = "";
        if (resultSp != null) {
            BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) resultSp.getSelectedItem();
            result = item == null || YXGApp.getIdString(R.string.batch_format_string_4660).equals(item.getContent()) ? "" : item.getContent();
        }
        return result;
    }

    // Debounces repeated requests so only the last one within 100 ms loads results
    private void postLoadResultData() {
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 100);
    }

    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that constructs the
     * fragment.
     */
    private Handler handler = new Handler();

    /**
     * One stored instance is needed so removeCallbacks can cancel a pending post of the same
     * runnable.
     */
    private Runnable runnable = this::loadResultData;

    private void loadResultData() {
        // In mode 1 with a loaded record, the result spinner is replaced by a single item holding
        // the saved result code and text.
        if (mFinishOrderModel != null && mMode == 1) {
            List<BaseListAdapter.IdNameItem> items = new ArrayList<>();
            items.add(new BaseListAdapter.IdNameItem(mFinishOrderModel.resultcode, mFinishOrderModel.result, false));
            finishBinding.resultSp.setAdapter(new BaseListAdapter(items, getContext()));
        }
        // With a sub-fragment present the change is only forwarded to it, and no result request is
        // made.
        if (skyFaultFragment != null) {
            onResultChanged();
            return;
        }
        // Null when no machine model has been looked up yet.
        String secondClass = mMchineModel == null ? null : mMchineModel.secondclass;
        Network.getInstance().getResult(userModel, order.getOrderno(), getBrand(),
                order.getMachinetype(), order.servicemode, order.getOrdertype(), secondClass,
                order.getOriginname(),
                new StringCallback() {

                    @Override
                    public void onSuccess(String t) {
                        LogUtils.LOGD(TAG, "getResult onsuccess t = " + t);
                        Base b = Parse.parse(t, new TypeToken<Base<List<SkyResultModel>>>() {
                        }.getType());
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        Log.d(TAG, String.format("getResult onFailure errorNo=%2$d strMsg=%1$s", strMsg, errorNo));
                    }
                });
    }

    /**
     * Builds a SkyFaultModel for the sub-fragment from the order, the looked-up model's second
     * class and machine type, falling back to the order's type. The result uses the same
     * empty-string rule and the service mode is a fixed string resource.
     */
    private void onResultChanged() {
        LogUtils.LOGD(TAG, "onDataChanged 内修111= ");
        if (skyFaultFragment != null) {
            SkyFaultModel model = new SkyFaultModel(HelpUtils.isSky(order));
            model.secondclass = mMchineModel == null ? null : mMchineModel.secondclass;
            model.machinetype = mMchineModel == null ? order.getMachinetype() : mMchineModel.getMachineType();
            model.result = getResult(finishBinding.resultSp);
            model.servicemode = YXGApp.getIdString(R.string.batch_format_string_4659);
            skyFaultFragment.onDataChanged(model);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        LogUtils.LOGD(TAG, "onActivityResult requestCode = " + requestCode + ",resultCode=" + resultCode);
        // Request 123 adds the returned machine, and request 3000 carries a scanned code.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (intent != null && intent.hasExtra("ORDER")) {
                FinishOrderModel finishOrderModel = (FinishOrderModel) intent.getSerializableExtra("ORDER");
                LogUtils.LOGD(TAG, "FinishOrderFragment onActivityResult finishordermodel=" + finishOrderModel);
                mOrderManager.addMachine(getContext(), finishOrderModel);
            }
        } else if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            String result = intent.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(result)) {
                // Passes false, so a scan never opens the machine dialog; the field filled depends
                // on the qrcState set by the clicked button.
                setMachineNo(result, false);
            }
        }
        // Cleared after any result, including a cancelled one or another request code.
        mIsFirstIn = false;
    }

    @Override
    public void processDateSet(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // Calendar.MONTH is zero-based, so a month value of 0 from the picker formats as 01.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        String pattern = "yyyy-MM-dd";
        String strCalendar = DateUtil.date2Str(calendar, pattern);
        // Time fields keep the current time but the yyyy-MM-dd pattern drops them.
        if (dateType == 0) {
            finishBinding.machineDateEt.setText(strCalendar);
        } else {
            finishBinding.buyDateEt.setText(strCalendar);
        }
    }

    private AdapterView.OnItemSelectedListener selectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            LogUtils.LOGD(TAG, "selectedListener onItemSelected=" + position);
            // The sub-fragment is notified first with the new result. The item is then read from
            // the adapter's data by position rather than from the spinner.
            onResultChanged();
            BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) ((BaseListAdapter) (finishBinding.resultSp.getAdapter())).getDatas().get(position);
            // Content containing string resource 4658 shows the insurance-number row and restores
            // the loaded record's number. Any other item hides the row and clears it, so
            // getFinishModel then sends an empty insureno.
            if (item != null && item.getContent().contains(YXGApp.getIdString(R.string.batch_format_string_4658))) {
                finishBinding.yanbaoNoLl.setVisibility(View.VISIBLE);
                if (mFinishOrderModel != null) {
                    finishBinding.yanbaoNoEt.setText(TextUtils.isEmpty(mFinishOrderModel.insureno) ? "" : mFinishOrderModel.insureno);
                }

            } else {
                finishBinding.yanbaoNoLl.setVisibility(View.GONE);
                finishBinding.yanbaoNoEt.setText("");
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    @Override
    public <T extends BaseListAdapter.IdNameItem> List<T> getData(int type) {
        return null;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public void setStatus(int status) {

    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> T setModel(T model) {
        return null;
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> T getModel(T model) {

        // Ignores the argument and returns a freshly assembled form model, so callers must expect
        // a FinishOrderModel behind the unchecked cast.
        return (T) getFinishModel();

    }


    /**
     * Needs both the order and a loaded record. The sub-fragment receives the record first, while
     * serial and MAC come from the order, not the record.
     */
    private void bindData() {
        if (order == null || mFinishOrderModel == null) {
            return;
        }
        if (skyFaultFragment != null) {
            skyFaultFragment.setModel(mFinishOrderModel);
        }
        finishBinding.machineNoEt.setText(order.getSn());
        finishBinding.macNoEt.setText(order.getMac());
        mMachine.sn = null;

        finishBinding.machineNameEt.setText(order.getMachineModel().getContent());
        // compareData selects spinner entries by value; yanbaoType is turned into a string so that
        // 1 matches the id "1".
        HelpUtils.compareData(finishBinding.machineCoreSp, mFinishOrderModel.chip);
        HelpUtils.compareData(finishBinding.resultSp, mFinishOrderModel.result);
        HelpUtils.compareData(finishBinding.finishYanbaoSp, mFinishOrderModel.yanbaoType + "");

        finishBinding.machineDateEt.setText(TextUtils.isEmpty(mFinishOrderModel.innermadedate) ? "" : mFinishOrderModel.innermadedate);
        finishBinding.buyDateEt.setText(mFinishOrderModel.getMachineDate());
        finishBinding.outPriceEt.setText(TextUtils.isEmpty(mFinishOrderModel.payprice) ? "" : mFinishOrderModel.payprice);
        finishBinding.finishNoteEt.setText(mFinishOrderModel.getNote());
        finishBinding.ticketNoEt.setText(mFinishOrderModel.getTicketNo());
        RadioGroup radioGroup = finishBinding.makeUpGroup;
        // An iscompensate of 1 checks the group's first child and any other value checks the
        // second, so the group needs at least two children.
        radioGroup.check(radioGroup.getChildAt(mFinishOrderModel.iscompensate == 1 ? 0 : 1).getId());
    }

    private void showMachineDialog() {
        LogUtils.LOGD(TAG, "showMachineDialog mMchineModel=" + mMchineModel);
        if (mMchineModel != null && order != null) {
            // Stamps the order number on the current model before it is handed to the dialog.
            mMchineModel.orderno = order.getOrderno();
        }
        // The dialog's callback replaces the machine model and name, then reloads the core spinner
        // for the chosen version while keeping the loaded record's chip selected when one exists.
        HelpUtils.showMachineDialog(getActivity(), mMchineModel, order == null ? null : order.getOrderno(), finishBinding.machineNameEt.getText().toString(), machineModel -> {
            mMchineModel = machineModel;
            String content = mMchineModel.getContent();
            finishBinding.machineNameEt.setText(content);
            HelpUtils.getChips(getContext(), mMchineModel.version, finishBinding.machineCoreSp, mFinishOrderModel != null ? mFinishOrderModel.chip : null);
        });
    }

}
