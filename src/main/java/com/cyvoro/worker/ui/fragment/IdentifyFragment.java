/*
 * Shows and edits the identify record of an order, then sends it back to the server. `loadData`
 * fetches the record, `bindData` copies it into the radio groups, and the text fields come from
 * the data binding. Two child fragments are hosted here: a paint view, and a reason view that is
 * swapped between two classes when the order type radio changes. The radio listeners keep
 * `roomStructor`, `runmodel` and `ordertype` current, and `getModel` reads them back together with
 * the text fields. The `state` and `directType` flags are set before the scanner or the select
 * dialog opens, and are read when that result returns.
 */
package com.cyvoro.worker.ui.fragment;

import static com.cyvoro.worker.utils.LogUtils.LOGD;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.ItemClickListener;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentIdentifyBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.IdentifyModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.TimePickerCompat;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class IdentifyFragment extends BaseFragment
        implements View.OnClickListener,
        DatePickerCompat.OnDateSetListener, TimePickerCompat.OnTimeSetListener,
        ItemClickListener, FragmentModel {

    /**
     * Bundle key under which `onCreate` looks for a serialized `IdentifyModel`, first in saved
     * state and then in the arguments.
     */
    private static final String TAG_IDENTIFY = "identify";
    private static final String TAG = LogUtils.makeLogTag(IdentifyFragment.class);

    private IdentifyModel mIdentifyModel;
    private FragmentIdentifyBinding identifyBinding;

    /**
     * Letter codes for the three radio groups, written only by their change listeners and read by
     * `getModel`; the defaults apply until a listener fires.
     */
    private String roomStructor = "A";
    private String roomStructorOther = "";
    private String runmodel = "A";
    private String ordertype = "E";

    /**
     * Set by the sn and mac scan buttons just before the scanner starts, because both use request
     * code 3000 and only this flag tells `setMachineNo` which field receives the result.
     */
    private int state = 0;//0: sn 1:mac
    /**
     * Set by the two direction fields before the select dialog opens, so that `onItemClicked`
     * knows which field to fill.
     */
    private int directType = 0;//0:roomdirection 1:machinedirection

    /**
     * Created on the thread that builds the fragment and used only to delay pushing the model into
     * a freshly swapped reason fragment.
     */
    private Handler mHandler = new Handler();

    private ViewDataModel paintView;
    private ViewDataModel containerView;

    public IdentifyFragment() {
    }

    /**
     * Copies `mIdentifyModel` onto the widgets that data binding does not set. It does nothing
     * until both the model and the binding exist, so it is called from `initView` and again after
     * each successful load.
     */
    private void bindData() {
        LOGD(TAG,"bindData");
        if (mIdentifyModel == null) {
            return;
        }
        if (identifyBinding == null) {
            return;
        }

        // Any value other than "Y", null included, selects the No button.
        identifyBinding.isfloorGroup.check("Y".equals(mIdentifyModel.isfloor) ? identifyBinding.isfloorYes.getId() : identifyBinding.isfloorNo.getId());
        HelpUtils.checkItem(identifyBinding.roomstructure, mIdentifyModel.roomstructure, identifyBinding.roomstructureOther);
        identifyBinding.roomstructureOther.setText(TextUtils.isEmpty(mIdentifyModel.roomstructureother) ? "" : mIdentifyModel.roomstructureother);
        HelpUtils.checkItem(identifyBinding.runmodel, mIdentifyModel.runmodel, null);
        // Only "N" selects `ordertype1`; anything else selects `ordertype0`. When the checked id
        // changes, `RadioGroup.check` calls the listener set in `initView`, which updates
        // `ordertype` and swaps the reason fragment.
        identifyBinding.ordertype.check("N".equals(mIdentifyModel.ordertype) ? identifyBinding.ordertype1.getId() : identifyBinding.ordertype0.getId());
        if (containerView != null) {
            containerView.setModel(mIdentifyModel);
        }
    }

    /**
     * Sends the collected model through `Network`. Both outcomes show a toast, and only a `ret` of
     * 0 refreshes the order and closes the host activity.
     */
    private void commit(IdentifyModel model) {
        StringCallback callback = new StringCallback() {

            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(YXGApp.sInstance, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                LOGD(TAG, "commitIdentify onSuccess result=" + result);
                Base base = Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                if (base.getRet() == 0) {
                    ToastUtils.showShort(YXGApp.getIdString(R.string.batch_format_string_4316));
                    HelpUtils.refreshOrder(YXGApp.sInstance, 10086);
                    // The response may arrive after the fragment has left its activity, in which
                    // case `getActivity` is null and nothing is closed.
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        Network.getInstance().commitIdentify(userModel, model, callback);
    }

    public static IdentifyFragment getInstance(String orderno,String type) {
        IdentifyFragment fragment = new IdentifyFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reuses `mIdentifyModel` when there is one, so fields this screen never edits keep their
     * loaded values, while the visible fields and radio codes overwrite the rest in place. Without
     * a model a blank one is filled instead.
     */
    private IdentifyModel getModel() {
        IdentifyModel model = mIdentifyModel == null ? new IdentifyModel() : mIdentifyModel;
        model.orderno = order == null ? null : order.getOrderno();
        model.factorynumber = order !=null?order.factorynumber:null;
        model.username = identifyBinding.usernameLl.content.getText().toString();
        model.mobile = identifyBinding.mobileLl.content.getText().toString();
        model.address = identifyBinding.addressLl.content.getText().toString();
        model.machineversion = identifyBinding.machineversionLl.content.getText().toString();
        model.buydate = identifyBinding.buydateLl.content.getText().toString();
        model.sn = identifyBinding.snLl.content.getText().toString();
        model.mac = identifyBinding.macLl.content.getText().toString();
        model.roomdirection = identifyBinding.roomdirectionLl.content.getText().toString();
        model.area = identifyBinding.areaLl.content.getText().toString();
        model.machinedirection = identifyBinding.machinedirectionLl.content.getText().toString();

        model.height = identifyBinding.height.content.getText().toString();
        model.innerheight = identifyBinding.innerheight.content.getText().toString();
        model.pipewidth = identifyBinding.pipewidth.content.getText().toString();
        model.heightdiff = identifyBinding.heightdiff.content.getText().toString();
        // Any state other than the Yes button being checked, including nothing checked, is stored
        // as "N".
        model.isfloor = identifyBinding.isfloorGroup.getCheckedRadioButtonId() == R.id.isfloor_yes ? "Y" : "N";

        model.roomstructure = roomStructor;
        // Read from the text field whichever structure is selected, not only when the "D" option
        // shows it.
        model.roomstructureother = identifyBinding.roomstructureOther.getText().toString();
        model.runmodel = runmodel;
        model.outtemperature = identifyBinding.outtemperature.content.getText().toString();

        model.ordertype = ordertype;
        if (containerView != null) {
            // Lets the current reason fragment write its own fields into the same model before it
            // is returned.
            containerView.getModel(model);
        }
        LOGD(TAG, "getModel model = " + model);
        return model;
    }

    /**
     * Requests the identify detail for the current order, sending an empty order number when there
     * is no order. The refresh spinner is stopped on both success and failure.
     */
    private void loadData() {
        StringCallback callback = new StringCallback() {

            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(YXGApp.sInstance, msg, Toast.LENGTH_SHORT).show();
                identifyBinding.idSwiperefreshlayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(String result) {
                identifyBinding.idSwiperefreshlayout.setRefreshing(false);
                LOGD(TAG, "getIdentifyDetail onSuccess result=" + result);
                Base<IdentifyModel> base = Parse.parse(result, new TypeToken<Base<IdentifyModel>>() {
                }.getType());
                if (base.getRet() == 0) {
                    // A successful reply without an element leaves the current model and widgets
                    // unchanged.
                    if (base.getElement() != null) {
                        mIdentifyModel = base.getElement();
                        identifyBinding.setModel(mIdentifyModel);
                        if (containerView != null) {
                            containerView.setModel(mIdentifyModel);
                        }
                        bindData();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        Network.getInstance()
                .getIdentifyDetail(userModel,order == null ?"":order.getOrderno(),callback);
    }

    /**
     * Posted 100 ms after a reason fragment swap: `commit` is asynchronous, so the new fragment is
     * not yet added when the radio listener returns, and this hands it the model afterwards.
     */
    private Runnable mRunnable = () -> {
        if(containerView !=null && mIdentifyModel!=null){
            containerView.setModel(mIdentifyModel);
        }
    };

    @Override
    public int getLayout() {
        return R.layout.fragment_identify;
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(YXGApp.getIdString(R.string.batch_format_string_4317));
    }

    /**
     * Fills the shared select dialog with four fixed labels and four resource strings; the chosen
     * item comes back through `onItemClicked`, where `directType` decides the target field. Each
     * item uses the same text as id and name.
     */
    private void showSelectDialog(int position) {
        List<BaseListAdapter.IdNameItem> dataList = new ArrayList<>();
        dataList.add(new BaseListAdapter.IdNameItem("东", "东", false));
        dataList.add(new BaseListAdapter.IdNameItem("西", "西", false));
        dataList.add(new BaseListAdapter.IdNameItem("南", "南", false));
        dataList.add(new BaseListAdapter.IdNameItem("北", "北", false));
        dataList.add(new BaseListAdapter.IdNameItem(YXGApp.getIdString(R.string.batch_format_string_4308),YXGApp.getIdString(R.string.batch_format_string_4308), false));
        dataList.add(new BaseListAdapter.IdNameItem(YXGApp.getIdString(R.string.batch_format_string_4310),YXGApp.getIdString(R.string.batch_format_string_4310), false));
        dataList.add(new BaseListAdapter.IdNameItem(YXGApp.getIdString(R.string.batch_format_string_4312),YXGApp.getIdString(R.string.batch_format_string_4312), false));
        dataList.add(new BaseListAdapter.IdNameItem(YXGApp.getIdString(R.string.batch_format_string_4314),YXGApp.getIdString(R.string.batch_format_string_4314), false));
        SelectDialogHelper.showItemSelect(getActivity(), dataList, this);
    }

    @Override
    public void initView(View view) {
        // Keeps the soft keyboard hidden when the screen opens, and resizes the layout when it
        // appears so the lower fields stay reachable.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        identifyBinding = (FragmentIdentifyBinding) this.dataBinding;
        // Without a binding none of the views below are wired, and the fragment stays inert.
        if (identifyBinding == null) {
            return;
        }
        if(order !=null){
            // A model carried by the order replaces any model restored in `onCreate`.
            mIdentifyModel = order.getIdentifyModel();
        }
        // Started before the listeners are attached; its reply runs `bindData` again, which drives
        // the radio groups into the loaded state.
        loadData();
        identifyBinding.setMode(mMode);
        identifyBinding.setModel(mIdentifyModel);

        identifyBinding.commitBtn.setOnClickListener(this);
        // Both child fragments are cast to `Fragment`, so each `getInstance` result must be a
        // `Fragment` that also implements `ViewDataModel`.
        paintView = PaintUrlFragment.getInstance(order,mMode);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.paint_container,(Fragment) paintView).commit();

        containerView = Reason0Fragment.getInstance(order,mIdentifyModel,mMode);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.identify_container,(Fragment) containerView).commit();

        identifyBinding.ordertype.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == identifyBinding.ordertype0.getId()) {
                    ordertype = "E";
                    // Each switch builds a new reason fragment from the current `mIdentifyModel`.
                    // Because the old one is replaced, anything typed only into it and not yet
                    // collected by `getModel` is dropped.
                    containerView = Reason0Fragment.getInstance(order,mIdentifyModel,mMode);
                } else {
                    ordertype = "N";
                    containerView = Reason1Fragment.getInstance(order,mIdentifyModel,mMode);
                }
                LOGD(TAG, "onCheckedChanged ordertype=" + ordertype);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.identify_container,(Fragment)containerView).commit();

                // Removing the pending runnable first means quick repeated toggles push the model
                // only once, into the last fragment created.
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable,100);

            }
        });
        HelpUtils.checkItem(identifyBinding.ordertype, ordertype, null);
        initRefreshView(identifyBinding.idSwiperefreshlayout, this);

        identifyBinding.roomdirectionLl.content.setHint(YXGApp.getIdString(R.string.batch_format_string_4306));
        identifyBinding.machinedirectionLl.content.setHint(YXGApp.getIdString(R.string.batch_format_string_4306));

        // Every change hides the free-text field. Only the fourth option, code "D", shows it
        // again.
        identifyBinding.roomstructure.setOnCheckedChangeListener((group, checkedId) -> {
            identifyBinding.roomstructureOther.setVisibility(View.GONE);
            roomStructorOther = null;
            if (checkedId == identifyBinding.roomstructure0.getId()) {
                roomStructor = "A";
            } else if (checkedId == identifyBinding.roomstructure1.getId()) {
                roomStructor = "B";
            } else if (checkedId == identifyBinding.roomstructure2.getId()) {
                roomStructor = "C";
            } else if (checkedId == identifyBinding.roomstructure3.getId()) {
                roomStructor = "D";
                roomStructorOther = identifyBinding.roomstructureOther.getText().toString();
                identifyBinding.roomstructureOther.setVisibility(View.VISIBLE);
            }
        });

        identifyBinding.runmodel.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == identifyBinding.runmodel0.getId()) {
                runmodel = "A";
            } else if (checkedId == identifyBinding.runmodel1.getId()) {
                runmodel = "B";
            } else if (checkedId == identifyBinding.runmodel2.getId()) {
                runmodel = "C";
            } else if (checkedId == identifyBinding.runmodel3.getId()) {
                runmodel = "D";
            }
        });

        // Both scan buttons open the same scanner with request code 3000; only `state` differs.
        identifyBinding.snLl.setListener((v, position) -> {
            state = 0;
            Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
            startActivityForResult(intent, 3000);
        });

        identifyBinding.macLl.setListener((v, position) -> {
            state = 1;
            Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
            startActivityForResult(intent, 3000);
        });

        identifyBinding.buydateLl.content.setOnClickListener(v -> {
            // The picked date comes back through `processDateSet`.
            DatePickerCompat.showDateEditDialog(this,null,2);
        });

        identifyBinding.roomdirectionLl.content.setOnClickListener(v -> {
            directType = 0;
            showSelectDialog(directType);
        });

        identifyBinding.machinedirectionLl.content.setOnClickListener(v -> {
            directType = 1;
            showSelectDialog(directType);
        });

        // Called after all listeners are registered, so radio checks made here update the code
        // fields and the reason fragment.
        bindData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and other request codes are ignored, as is an empty scan text.
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            String scanResult = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(scanResult)) {
                setMachineNo(scanResult);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.commit_btn) {
            // Collects the form and submits it in one step; no field is validated here.
            IdentifyModel model = getModel();
            commit(model);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOGD(TAG, "onCreate");
        // Saved state takes priority over the arguments; both are read under `TAG_IDENTIFY`.
        if (savedInstanceState != null) {
            mIdentifyModel = (IdentifyModel) savedInstanceState.getSerializable(TAG_IDENTIFY);
        } else {
            if (getArguments() != null) {
                mIdentifyModel = (IdentifyModel) getArguments().getSerializable(TAG_IDENTIFY);
            }
        }
    }

    @Override
    public void onItemClicked(BaseListAdapter.IdNameItem idNameItem, int position) {
        // Any value other than 0 routes the choice to the machine direction field.
        if (directType == 0) {
            identifyBinding.roomdirectionLl.content.setText(idNameItem.getContent());
        } else {
            identifyBinding.machinedirectionLl.content.setText(idNameItem.getContent());
        }
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void processDateSet(int year, int month, int day) {
        // Starts from the current time so only the date parts change. `month` goes straight into
        // `Calendar.MONTH`, which counts from 0 for January, and the "MM" pattern prints it one
        // higher.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        String formatDate = DateUtil.date2Str(calendar, "yyyy-MM-dd");
        identifyBinding.buydateLl.content.setText(formatDate);
    }

    @Override
    public void processTimeSet(int hourOfDay, int minute) {

    }

    /**
     * Writes the scanned text into the sn field when `state` is 0 and the mac field when it is 1;
     * any other value leaves both fields unchanged.
     */
    public void setMachineNo(String machineNo) {
        if (identifyBinding.snLl.content != null && state == 0) {
            identifyBinding.snLl.content.setText(machineNo);
        }
        if (identifyBinding.macLl.content != null && state == 1) {
            identifyBinding.macLl.content.setText(machineNo);
        }
    }
}
