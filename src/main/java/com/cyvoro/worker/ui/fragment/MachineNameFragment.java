/*
 * Fragment that shows and edits a work order's machine serial number, MAC/secondary code and
 * machine name, and looks up the machine model from a scanned or typed code. Codes arrive from
 * editor actions, focus loss, a click on the name field or the scanner result (request 3000). They
 * pass through setMachineNo into initMachineName, which picks one of three network lookups by
 * order kind (isSky, isOks, otherwise) and writes the result into mMchineModel or mAuxMachine and
 * the name field. showMachineDialog lets the user confirm the model, copies type and brand back
 * into the order and notifies ccInterface. getFinishOrderModel reads the fields back out. The
 * shared field state (0 serial, 1 MAC) picks both the target field and the lookup type.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.DialogInterface;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentMachineNameBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MachineNameFragment extends BaseFragment implements View.OnClickListener, BaseViewHolderAdapter.OnRecyclerViewItemClickListener,
        BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener, ViewDataModel
{

    /**
     * Bundle key for the finish model in both arguments and saved state; the order and mode use
     * the literal keys "ORDER" and "mode" next to it.
     */
    public static final String ARGUMENT_MODEL = "finish_order_model";
    private static final String TAG = MachineNameFragment.class.getSimpleName();
    /**
     * Earlier finish data for this order, possibly null; bindData prefers its machine number, MAC
     * and model over the order's own values.
     */
    private FinishOrderModel mFinishModel;
    /**
     * Current machine model, replaced by lookups and by the model dialog; getFinishOrderModel
     * copies brand, type and version from it, falling back to the order when it is null.
     */
    private MachineTypeModel mMchineModel;
    /**
     * Comes from arguments, saved state or setStatus; mode 0 enables the "code too short" toast in
     * initMachineName.
     */
    private int mMode;
    /**
     * Content and id of the last item passed to onDataChanged.
     */
    private String result;
    private String secondClass;
    /**
     * Set directly on the instance by getInstance and never put in the Bundle, so a fragment
     * rebuilt by the system has it null; every use checks for null first.
     */
    private CCInterface ccInterface;
    /**
     * Mirrors order.isOks() as read in onCreate.
     */
    private boolean mIsAux = false;
    /**
     * Accumulates isOks lookups: the first response is stored whole, later type 0 responses
     * refresh the inner, install and sale fields, and type 1 responses refresh the outer fields.
     */
    private FinishOrderModel.MachineModel mAuxMachine;
    private FinishOrderModel.MachineId mMachine;
    /**
     * True when the model content contains the batch_format_string_4435 resource text; together
     * with isShowMac it decides whether the MAC row is visible.
     */
    private boolean mIsLTV = false;
    /**
     * 0 means the serial field, 1 the MAC field; the scan buttons and onClick set it, and
     * setMachineNo reads it both as the lookup type and to choose the field to fill.
     */
    private int state;
    private FragmentMachineNameBinding machineBinding;
    public static final int REQUEST_CODE = 123;

    /**
     * 显示绑定的数据
     */
    private void bindData() {
        // Writes into machineBinding, so it only runs once a finish model exists and the fragment
        // is attached; it is called at the end of initView and from setModel.
        if (mFinishModel != null ) {
            if (!isAdded()) {
                return;
            }
            mMchineModel  = mFinishModel.getMachineModel();
            String ltvString = mMchineModel.getContent();
            mIsLTV = !TextUtils.isEmpty(ltvString) && ltvString.contains(YXGApp.getIdString(R.string.batch_format_string_4435));
            if (!order.isSky() || !TextUtils.isEmpty(mFinishModel.getMachineNo())) {
                machineBinding.machineNameEt.setText(TextUtils.isEmpty(ltvString) ? order.getMachineModel().getContent(): ltvString);
            }
            // The serial prefers the finish model's machine number and falls back to the order's
            // sn.
            String sn;
            if(TextUtils.isEmpty(mFinishModel.getMachineNo())){
                sn = order.getSn();
            }else {
                sn = mFinishModel.getMachineNo();
            }
            machineBinding.machineNoEt.setText(sn);
            machineBinding.machineNameEt.setText(TextUtils.isEmpty(ltvString) ? order.getMachineModel().getContent(): ltvString);
            // For isSky orders with no model version, a lookup runs on the serial. A 5-character
            // sn passes the check here, but initMachineName needs more than 5, so it lands in its
            // short-code branch.
            if (order.isSky() && TextUtils.isEmpty(mMchineModel.version)) {
                if (!TextUtils.isEmpty(sn) && sn.length() >= 5) {
                    initMachineName(sn, 0, false);
                }
            }else if (order.isSky() && HelpUtils.isTv(mMchineModel.type)) {
                HelpUtils.getChips(getContext(), mFinishModel.version, machineBinding.machineCoreSp,
                        mFinishModel.chip);
            }

            // The MAC follows the same preference as the serial: finish model first, then the
            // order.
            String macNo = TextUtils.isEmpty(mFinishModel.getMacNo())?order.getMac():mFinishModel.getMacNo();
            machineBinding.macNoEt.setText(macNo);

        }
    }

    private void checkNext(int mode){
        // Mode 1 means the MAC was already verified. The callback is confirmed directly when there
        // is no order, or when a fix order has no MAC. Otherwise the MAC is checked with type 1
        // and isCheck true. Trace: serial check succeeds → checkNext(0) → initMachineName(mac, 1,
        // true) → success → checkNext(1) → onConfirm.
        String mac = machineBinding.macNoEt.getText().toString();
        if(mode == 1 || order == null || (order.isFix() && TextUtils.isEmpty(mac))){
            if(ccInterface!=null) {
                ccInterface.onConfirm();
            }
            return;
        }
        initMachineName(mac,1,true);
    }

    /**
     * Variant with no confirm callback.
     */
    public static MachineNameFragment getInstance(OrderModel order, FinishOrderModel finishModel, int mode) {
        return getInstance(order, finishModel, mode, null);
    }


    /**
     * Asks the server for the second class of a type; failures are ignored. On ret 0, secondclass
     * and type are copied only when the current type is empty or equal, so a reply for another
     * type leaves the model alone.
     */
    private void getSecondClass(String mType) {
        Network.getInstance()
                .getSecondclass(userModel, "", order.getOrderno(), mType, new StringCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(final String result) {
                        LogUtils.LOGD(TAG, "getSecondclass onSuccess result=" + result);
                        Base<MachineTypeModel> mBase = Parse.parse(result,
                                new TypeToken<Base<MachineTypeModel>>() {
                                }.getType());
                        if (mBase.getRet() == 0) {
                            MachineTypeModel model = mBase.getElement();
                            if (TextUtils.isEmpty(mMchineModel.type) || mMchineModel.type.equals(model.type)) {
                                mMchineModel.secondclass = model.secondclass;
                                mMchineModel.type = model.type;
                            }
                        } else {
                            Toast.makeText(YXGApp.sInstance, mBase.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    private void getSkyMachine(String code, boolean checkDialog) {
        // Only runs when needCheckSn accepts the order's machine type; otherwise nothing happens,
        // not even the dialog.
        if (order != null && HelpUtils.needCheckSn(order.getMachinetype())) {
            Network.getInstance()
                    .getSkyMachine(userModel, order.getOrderno(), code, new StringCallback() {
                        @Override
                        public void onRequestStart() {
                        }


                        @Override
                        public void onSuccess(String result) {
                            LogUtils.LOGD(TAG, "getSkyMachine onSuccess result=" + result);
                            Base<MachineTypeModel> payBase = Parse.parse(result,
                                    new TypeToken<Base<MachineTypeModel>>() {
                                    }.getType());
                            int ret = payBase.getRet();
                            if (ret == 0) {
                                MachineTypeModel model = payBase.getElement();
                                // A reply whose type is not the same as the order's is rejected
                                // with a long toast. The early return also skips the model dialog.
                                if (HelpUtils.isSameType(order.getMachinetype(),
                                        model.type)) {
                                    mMchineModel = model;
                                    machineBinding.machineNameEt.setText(mMchineModel.getContent());
                                    // The chip spinner is refilled from the new model's movement
                                    // list.
                                    BaseListAdapter versionadapter = new BaseListAdapter(
                                            mMchineModel.movement, getContext());
                                    machineBinding.machineCoreSp.setAdapter(versionadapter);

                                    TextUtils.isEmpty(mMchineModel.secondclass);

                                } else {
                                    Toast.makeText(YXGApp.sInstance, "条码类型与工单类型不匹配，请修改条码或重新扫描", Toast.LENGTH_LONG).show();
                                    return;
                                }
                            } else if (mMode == 0) {
                                HelpUtils.isTv(order.getMachinetype());
                            }
                            // Reached on a ret 0 match and also on a non-zero ret, so the dialog
                            // still opens when the server knows no model.
                            if (checkDialog) {
                                showMachineDialog();
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            // Failure only toasts and never opens the dialog.
                            Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4436), Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }


    /**
     * Gives the spinner an empty adapter and a listener that remembers its index.
     */
    private void initFaultSpinner(Spinner spinner, int i) {
        BaseListAdapter faultadapter = new BaseListAdapter(new ArrayList<>(), getContext());
        spinner.setAdapter(faultadapter);
        spinner.setOnItemSelectedListener(new IndexSelectedListener(i));
    }

    /**
     * Variant that never opens the model dialog afterwards.
     */
    private void initMachineName(String snCode, final int type, final boolean isCheck) {
        initMachineName(snCode,type,isCheck,false);
    }

    private void initMachineName(final String snCode, final int type, final boolean isCheck, final boolean checkDialog) {
        // Codes of 5 characters or fewer skip every lookup. Routing: isSky with type 0 and no
        // check goes to getSkyMachine; isOks goes to the aux lookup for both types; any other
        // order only looks up type 0 and 2, so type 1 makes no request.
        if (!TextUtils.isEmpty(snCode) && snCode.length() > 5) {
            if (order != null && order.isSky() && type == 0 && !isCheck) {
                getSkyMachine(snCode, checkDialog);
            } else if (order != null && order.isOks()) {
                // Tells the server whether the finish record already has an id.
                boolean hasId = mFinishModel != null && !TextUtils.isEmpty(mFinishModel.getId());
                Network.getInstance()
                        .getMachineNameAux(order, snCode, type != 0, hasId, new StringCallback() {

                            @Override
                            public void onRequestStart() {
                                // The progress dialog is only shown for check lookups; plain edits
                                // run silently.
                                if (mDialog != null && isCheck) {
                                    mDialog.show();
                                }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                showAlert(YXGApp.getIdString(R.string.batch_format_string_4436));
                            }

                            @Override
                            public void onSuccess(String result) {
                                LogUtils.LOGD(TAG, "getMachineNameAux onSuccess result=" + result);
                                if (mDialog != null && mDialog.isShowing()) {
                                    mDialog.dismiss();
                                }
                                Base<FinishOrderModel.MachineModel> payBase = Parse.parse(result,
                                        new TypeToken<Base<FinishOrderModel.MachineModel>>() {
                                        }.getType());
                                int ret = payBase.getRet();
                                if (ret == 0) {
                                    FinishOrderModel.MachineModel model = payBase.getElement();
                                    // A successful reply with no element becomes an empty model,
                                    // so the merge below never dereferences null.
                                    if (model == null) {
                                        model = new FinishOrderModel.MachineModel();
                                    }
                                    if (mAuxMachine == null) {
                                        mAuxMachine = model;
                                    } else if (type == 0) {
                                        mAuxMachine.innerProdCode = model.innerProdCode;
                                        mAuxMachine.innerProdModel = model.innerProdModel;
                                        mAuxMachine.manuI = model.manuI;
                                        mAuxMachine.prodModel = model.prodModel;
                                        mAuxMachine.prodCode = model.prodCode;
                                        mAuxMachine.installOrgId = model.installOrgId;
                                        mAuxMachine.installOrgCode = model.installOrgCode;
                                        mAuxMachine.installOrgName = model.installOrgName;
                                        mAuxMachine.installDate = model.installDate ;
                                        mAuxMachine.saleOrgName = model.saleOrgName;
                                        mAuxMachine.saleOrgId = model.saleOrgId;
                                        mAuxMachine.saleOrgCode = model.saleOrgCode;
                                        mAuxMachine.saleDate = model.saleDate;
                                    } else {
                                        mAuxMachine.manuO = model.manuO;
                                        mAuxMachine.outterProdCode = model.outterProdCode;
                                        mAuxMachine.outterProdModel = model.outterProdModel;
                                    }
                                    // The version tracks prodModel, which only type 0 replies
                                    // update after the first response; a type 1 reply keeps the
                                    // earlier value.
                                    if (mMchineModel != null) {
                                        mMchineModel.version = mAuxMachine.prodModel;
                                    }
                                    // Only serial (type 0) replies rename the machine, adding the
                                    // fixed brand prefix to the aux content.
                                    if(type == 0) {
                                        machineBinding.machineNameEt.setText(
                                                String.format("奥克斯空调-%1$s", mAuxMachine.getContent()));
                                        TextUtils.isEmpty(mAuxMachine.saleDate);
                                    }
                                    // Check lookups continue the chain: a serial check goes on to
                                    // the MAC check, and a MAC check confirms.
                                    if (isCheck) {
                                        checkNext(type);
                                    }
                                } else if (!TextUtils.isEmpty(payBase.getMsg())) {
                                    // For checks the server's ret code reaches showAlert, so -1
                                    // and -2 offer a Continue button that resumes the chain;
                                    // non-check errors get a plain OK alert. An error with an
                                    // empty message shows nothing.
                                    showAlert(payBase.getMsg(), isCheck ? payBase.getRet() : 0);
                                }
                                if (checkDialog) {
                                    showMachineDialog();
                                }
                            }
                        });
            } else if (type != 1) {
                Network.getInstance()
                        .getMachineName(userModel,
                                snCode.substring(0, snCode.length() >= 6 ? 5 : snCode.length()),
                                false, type != 0, new StringCallback() {
                                    @Override
                                    public void onFailure(int code, String msg) {
                                        if (mDialog != null && mDialog.isShowing()) {
                                            mDialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onSuccess(String result) {
                                        LogUtils.LOGD(TAG, "getMachineName onSuccess result=" + result);

                                        Base<List<MachineTypeModel>> payBase = Parse.parse(result, new TypeToken<Base<List<MachineTypeModel>>>() {}.getType());
                                        if (payBase.getRet() == 0) {
                                            List<MachineTypeModel> listdata = payBase.getElement();
                                            // Only the first match is used; an empty list leaves
                                            // mMchineModel and the name unchanged.
                                            if(listdata.size()>0){
                                                MachineTypeModel model = listdata.get(0);
                                                mMchineModel = model;
                                                // The LTV flag is recomputed from the new model so
                                                // the MAC row decision in showMachineDialog stays
                                                // current.
                                                mIsLTV = !TextUtils.isEmpty(mMchineModel.getContent()) && mMchineModel.getContent().contains(YXGApp.getIdString(R.string.batch_format_string_4435));
                                                machineBinding.machineNameEt.setText(model.getContent());

                                            }
                                        } else {
                                            if (mDialog != null && mDialog.isShowing()) {
                                                mDialog.dismiss();
                                            }
                                        }
                                        if (checkDialog) {
                                            showMachineDialog();
                                        }

                                    }
                                });


            }
        } else {
            // Short or empty code: the progress dialog is closed, mode 0 shows a toast, and the
            // model dialog still opens when it was requested.
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            if(mMode == 0) {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4434), Toast.LENGTH_SHORT).show();
            }
            if(checkDialog){
                showMachineDialog();
        }
        }
    }

    /**
     * Plain alert with an OK button only and no follow-up.
     */
    private void showAlert(CharSequence message) {
        showAlert(message, 0);
    }

    // a non-zero code shows a cancel button; -1 and -2 continue with the machine or mac check
    private void showAlert(CharSequence message, final int code) {
        // Closes the progress dialog first so the alert is not hidden behind it.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setMessage(message);
        // Any non-zero code labels the positive button Continue, but only -1 and -2 act beyond
        // closing the dialog.
        builder.setPositiveButton(code != 0 ? R.string.btn_continue : R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (code == -1) {
                    checkNext(0);
                } else if (code == -2) {
                    checkNext(1);
                }
            }
        });
        if (code != 0) {
            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        builder.create().show();
    }

    private void showMachineDialog() {
        LogUtils.LOGD(TAG, "showMachineDialog mMchineModel=" + mMchineModel);
        // Stamps the order number on the model, and marks it as server-side unless the order
        // isSky, before the dialog uses it.
        if (mMchineModel != null && order != null) {
            mMchineModel.orderno = order.getOrderno();
            mMchineModel.isServer = !order.isSky();
        }
        // The callback receives the chosen model; the current name text is passed in as the
        // dialog's starting value.
        HelpUtils.showMachineDialog(getActivity(), mMchineModel,order==null?null:order.getOrderno(),machineBinding.machineNameEt.getText().toString(), model -> {
                mMchineModel = model;
                String typeStr = mMchineModel.getContent();
                machineBinding.machineNameEt.setText(typeStr);
                // isSky TV orders reload the chip spinner for the chosen version, keeping the
                // finish model's chip when there is one.
                if (order.isSky() && HelpUtils.isTv(order.getMachinetype())) {
                    HelpUtils.getChips(getContext(), model.version, machineBinding.machineCoreSp,
                            mFinishModel==null?null:mFinishModel.chip);
                }
                String machineType = mMchineModel.getMachineType();
                if (order != null && !order.isSky()) {
                    // The MAC row is shown when the model asks for it or the content marks it as
                    // LTV.
                    boolean showMac = mMchineModel.isShowMac() || mIsLTV;
                    // A changed machine type is written back into the order, and the serial label
                    // switches between the SN and machine-number text.
                    if (!TextUtils.isEmpty(machineType) && !machineType.equals(order.getMachinetype())) {
                        order.setMachinetype(machineType);
                        machineBinding.snMarkTv.setText(showMac ? R.string.mark_sn_name : R.string.mark_machine_no);
                    }

                    machineBinding.macLayout.setVisibility(showMac ? View.VISIBLE : View.GONE);
                    order.setMachinebrand(mMchineModel.brand);
                }
                // Choosing a model is what confirms this step for the host.
                if (ccInterface != null) {
                    ccInterface.onConfirm();
                }
                order.isOks();
        });
    }

    public FinishOrderModel getFinishOrderModel(FinishOrderModel model) {
        // A null model gets a fresh one, so callers can pass nothing.
        if(model == null){
            model = new FinishOrderModel();
        }
        // Both codes are trimmed, so stray spaces from scanning or typing are not stored.
        model.setMachineNo(machineBinding.machineNoEt.getText().toString().trim());
        model.setMacNo(machineBinding.macNoEt.getText().toString().trim());
        if(mMchineModel!=null) {
            model.brand = mMchineModel.brand;
            model.type = mMchineModel.type;
            model.version = mMchineModel.version;
        }else {
            model.brand = order.getMachinebrand();
            model.type = order.getMachinetype();
            model.version = order.getMachineversion();
        }
        // The chip is whatever the chip spinner has selected at this moment.
        model.chip = HelpUtils.getSelectedItem(machineBinding.machineCoreSp).getContent();
        return model;
    }

    public String getMachineNo(int state) {
        // 0 returns the serial; any other state returns the MAC field.
        if (state == 0) {
            return machineBinding.machineNoEt.getText().toString().trim();
        }
        return machineBinding.macNoEt.getText().toString().trim();
    }

    @Override
    public int getStatus() {
        // Always reports 0, whatever mMode holds.
        return 0;
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> List<T> getData(int flag){
        return null;
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> T getModel(T model){
        // The argument is cast to FinishOrderModel, so any other IdNameItem type throws
        // ClassCastException; null yields a new model.
        return (T) getFinishOrderModel((FinishOrderModel) model);
    }
    @Override
    public void initView(View view) {
        // dataBinding is the binding BaseFragment inflated from the layout set in onCreate; every
        // later view access goes through this cast.
        machineBinding = ((FragmentMachineNameBinding)dataBinding);
        machineBinding.setMode(mMode);
        machineBinding.setOrder(order);
        // With no saved machine number, the fields are prefilled from the order, and a lookup runs
        // when the order already has an sn.
        if(mFinishModel==null||TextUtils.isEmpty(mFinishModel.getMachineNo())) {
            machineBinding.machineNoEt.setText(order.getSn());

            machineBinding.macNoEt.setText(order.getMac());
            machineBinding.machineNameEt.setText(order.getMachineModel().getContent());
            if (!TextUtils.isEmpty(order.getSn())) {
                setMachineNo(machineBinding.machineNoEt.getText().toString(),false);
            }
        }

        machineBinding.saomaIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the scan as a serial scan so onActivityResult fills the serial field and
                // looks up type 0.
                state = 0;
                Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
                startActivityForResult(intent, 3000);
            }
        });
        machineBinding.saomiaoMac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the scan as a MAC scan so the result goes to the MAC field with a type 1
                // lookup.
                state = 1;
                Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
                startActivityForResult(intent, 3000);
            }
        });
        (machineBinding.machineNoEt).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String snCode = (machineBinding.machineNoEt).getText().toString();
                // The editor action needs 5 characters, but initMachineName needs more than 5.
                // Returning false lets the keyboard's default action go on.
                if (!TextUtils.isEmpty(snCode) && snCode.length() >= 5) {
                    initMachineName(snCode, 0, false);
                }
                return false;
            }
        });

        machineBinding.macNoEt.setOnEditorActionListener(
                new TextView.OnEditorActionListener() {

                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        String snCode = machineBinding.macNoEt.getText().toString();
                        if (!TextUtils.isEmpty(snCode) && snCode.length() >= 5) {
                            // The MAC field looks up type 1, which for non-isOks orders makes no
                            // request.
                            initMachineName(snCode, 1, false);
                        }

                        return false;
                    }
                });

        machineBinding.machineNameEt.setOnClickListener(this);
        machineBinding.machineTypeBtn.setOnClickListener(this);

        // For isOks orders the serial is marked as required; install orders also require the MAC.
        if (order.isOks()) { // 奥克斯安装工单 出货编码和安装编码必填
            machineBinding.machineNoEt.setHint(R.string.hint_must);
            if (order.isInstall()) {
                machineBinding.macNoEt.setHint(R.string.hint_must);
            }

        } else if (order != null && mMode == 0 && order.isSky()) {
            if (mMachine != null) {
                TextUtils.isEmpty(mMachine.id);
            }
        }
        (machineBinding.machineNoEt).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String snCode = (machineBinding.machineNoEt).getText().toString();
                if (!TextUtils.isEmpty(snCode) && snCode.length() >= 5) {
                    initMachineName(snCode, 0, false);
                }
                return false;
            }
        });
        if (order.isOks()) {
            // For isOks orders, leaving the MAC field triggers the type 1 lookup; the length rule
            // is left to initMachineName.
            machineBinding.macNoEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    String snCode = machineBinding.macNoEt.getText().toString();
                    LogUtils.LOGD(TAG, "mMachineMacEt onFocusChange hasFocus=" + hasFocus);
                    if (!hasFocus
                            && !TextUtils.isEmpty(snCode)) {
                        initMachineName(snCode, 1, false);
                    }
                }
            });
        }
        machineBinding.machineNameEt.setOnClickListener(this);
        // Runs last so finish model values override the order prefill above.
        bindData();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans change nothing.
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            // Only request 3000 with RESULT_OK is read; the code goes to setMachineNo, which uses
            // the state set by the button that started the scan.
            String snStr = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(snStr)) {
                setMachineNo(snStr);
            }
        }
    }

    @Override
    public void onItemClick(View view) {

    }

    @Override
    public void onItemRemove(View view) {

    }

    @Override
    public void onClick(View v) {
        // Both the name field and the type button open the model dialog directly when a name
        // exists. With no name, they first look up the serial with checkDialog true, and the
        // dialog opens after that reply.
        if(v.getId() == R.id.machine_name_et || v.getId() == R.id.machine_type_btn) {
            LogUtils.LOGD(TAG, "onClick machinename=" + machineBinding.machineNameEt.getText().toString());
            if (TextUtils.isEmpty(machineBinding.machineNameEt.getText().toString())) {
                state = 0;
                setMachineNo(machineBinding.machineNoEt.getText().toString(),true);
            } else {
                showMachineDialog();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        layout = R.layout.fragment_machine_name;
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over arguments, and both carry the same keys.
        if (savedInstanceState != null) {
            order = (OrderModel)savedInstanceState.getSerializable("ORDER");
            mFinishModel = (FinishOrderModel) savedInstanceState.getSerializable(ARGUMENT_MODEL);
            mMode = savedInstanceState.getInt("mode", 0);
        } else if (getArguments() != null) {
            mFinishModel = (FinishOrderModel) getArguments().getSerializable(ARGUMENT_MODEL);
            mMode = getArguments().getInt("mode", 0);

        }
        // Without an order the fragment cannot work, so the host activity is finished.
        if(order  != null) {
            mIsAux = order.isOks();
        }else{
            getActivity().finish();
        }

    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> void onDataChanged(T model) {
        if (model != null) {
            // Keeps the item's content and id.
            result = model.getContent();
            secondClass = model.getId();
            LogUtils.LOGD(TAG, "onDataChanged model=" + model);
        }
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem>  void setData(List<T> ...data){

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Uses the same keys onCreate reads back.
        outState.putSerializable("ORDER",order);
        outState.putSerializable(ARGUMENT_MODEL,mFinishModel);
        outState.putInt("mode", mMode);
        super.onSaveInstanceState(outState);
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> T setModel(T model) {
        // Routes by runtime type: a FinishOrderModel replaces the finish data, an OrderModel
        // replaces the order, and anything else only triggers the rebind.
        if(model !=null && model instanceof FinishOrderModel){
            mFinishModel = (FinishOrderModel) model;
        }else if(model !=null && model instanceof OrderModel){
            order = (OrderModel) model;
        }
        // bindData touches views, so it only runs while attached; before that, initView binds
        // later.
        if(isAdded()) {
            bindData();
        }
        return model;
    }

    @Override
    public void setStatus(int status) {
        // Only stores the mode; the binding keeps the value set in initView.
        mMode = status;
    }

    public void setMachineNo(String machineno) {
        // Variant that never opens the model dialog afterwards.
        setMachineNo(machineno,false);
    }

    public void setMachineNo(String machineno,boolean check) {
        // The lookup starts before the text is written. The current state picks both the lookup
        // type and the field, so a scan with state 1 fills the MAC field and runs a type 1 lookup.
        initMachineName(machineno, state, false,check);
        if (machineBinding.machineNoEt != null && state == 0) {
            machineBinding.machineNoEt.setText(machineno);
        }
        if (machineBinding.macNoEt != null && state == 1) {
            machineBinding.macNoEt.setText(machineno);
        }
    }


    public class IndexSelectedListener implements AdapterView.OnItemSelectedListener {

        /**
         * Index given at construction; selections themselves are ignored and only an empty
         * selection is logged.
         */
        private int index;

        public IndexSelectedListener(int index) {
            this.index = index;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
            LogUtils.LOGD(TAG, "onNothingSelected ");
        }
    }

    public static MachineNameFragment getInstance(OrderModel order,FinishOrderModel finishModel, int mode, CCInterface ccInterface) {
        // Order, finish model and mode go into the arguments so onCreate can read them back; the
        // callback is set on the field instead, because it cannot go into a Bundle.
        MachineNameFragment sendFragment = new MachineNameFragment();
        Bundle args = new Bundle();
        args.putSerializable("ORDER", order);
        args.putSerializable(ARGUMENT_MODEL, finishModel);
        args.putInt("mode", mode);
        sendFragment.ccInterface = ccInterface;
        sendFragment.setArguments(args);
        LogUtils.LOGD(TAG, "MachineNameFragment getInstance finishModel="+finishModel);
        return sendFragment;
    }
}
