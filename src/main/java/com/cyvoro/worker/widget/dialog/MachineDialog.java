/*
 * Lets the user choose a machine brand, type and version in linked steps and hands the result to a
 * CallBackInterface. initView wires two spinners and the version text, shows the starting version,
 * then loads level "1" into the brand spinner and level "2" into the type spinner. Each spinner
 * selection stores the chosen brand or type and reloads level "3". That level is kept in
 * mMachineNames for the version picker rather than shown in a spinner. Tapping the version opens
 * MachineVersionDialog, whose pick replaces mMachineTypeModel. Confirm builds a new model from the
 * version text and the spinner selections. Cancel clears version and type on the starting model.
 * The static queryVersion is shared by all instances.
 */
package com.cyvoro.worker.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MachineDialog extends BaseDialogFragment {

    private final static String TAG = MachineDialog.class.getSimpleName();
    private TextView mVersionTv;

    private String mContent;

    /**
     * Order number sent with every machine query and passed on to the version picker.
     */
    private String orderno;

    private CallBackInterface mCallBackInterface;

    private Spinner mFactorySp;
    private Spinner mTypeSp;
    private boolean mIsFirst = true;

    private List<MachineTypeModel> mResultLists = new ArrayList<>();
    /**
     * One list per level: "1" holds brands, "2" types, any other level names. loadMachineName
     * refills them in place, and setData may insert a placeholder at index 0.
     */
    private List<MachineTypeModel> mBrands = new ArrayList<>();
    private List<MachineTypeModel> mMachineTypes = new ArrayList<>();
    private List<MachineTypeModel> mMachineNames = new ArrayList<>();
    private String mMachineType = null; //选择的机器 机器型号

    /**
     * Brand chosen in the brand spinner, sent as a filter on later queries; null until a selection
     * is made.
     */
    private String mMachineBrand = null;
    /**
     * Static, so every MachineDialog reads and writes the same value. It is set from the starting
     * version, a picked version, a matching spinner selection and confirm, and emptied by cancel.
     */
    public static String queryVersion = "";
    private MachineTypeModel mMachineTypeModel; //当前页面默认的机器型号
    /**
     * Keeps the object the caller passed even after the version picker replaces mMachineTypeModel,
     * so cancel still clears fields on the caller's object.
     */
    private MachineTypeModel mCallerModel;

    public MachineDialog() {
        Common.showLog(YXGApp.getIdString(R.string.batch_format_string_5627));
    }

    /**
     * Everything is kept in fields with no arguments Bundle, so a dialog rebuilt by the system
     * starts with null model, orderno and callback. mMachineTypeModel and mCallerModel begin as
     * the caller's own object, so writes through either change it.
     */
    public static MachineDialog getInstance(MachineTypeModel machineType, String orderno, String content,CallBackInterface callBackInterface) {
        MachineDialog dialog = new MachineDialog();
        dialog.mContent = content;
        dialog.mMachineTypeModel = machineType;
        dialog.mCallerModel = machineType;
        dialog.mCallBackInterface = callBackInterface;
        Common.showLog("MachineDialog " + orderno);
        dialog.orderno = orderno;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the listener with the view, so this fragment no longer holds the caller's object;
        // confirm checks for null before calling it.
        mCallBackInterface = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.dialog_title)).setText(R.string.title_machine_name);
        mVersionTv = view.findViewById(R.id.dialog_stuff_name);

        mVersionTv.setOnClickListener(this);
        view.findViewById(R.id.dialog_action_stuff).setOnClickListener(this);
        view.findViewById(R.id.confirm_btn).setOnClickListener(this);

        mFactorySp = view.findViewById(R.id.machine_factory_sp);

        mTypeSp = view.findViewById(R.id.machine_type_sp);

        view.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears version and type on the current model and on the caller's object, then
                // closes without calling the callback. While both fields point at the same object
                // the second clear repeats the first.
                if (mMachineTypeModel != null) {
                    mMachineTypeModel.version = "";
                    mMachineType = "";
                    queryVersion = "";
                    mMachineTypeModel.type = "";
                    if (mCallerModel != null) {
                        mCallerModel.version = "";
                        mCallerModel.type = "";
                    }
                    Common.showLog(YXGApp.getIdString(R.string.batch_format_string_5628));
                } else {
                    Common.showLog(YXGApp.getIdString(R.string.batch_format_string_5629));
                }
                dismiss();
            }
        });

        // The tag decides which filter the listener fills: "2" on the brand spinner sets
        // mMachineBrand and "3" on the type spinner sets mMachineType.
        mFactorySp.setOnItemSelectedListener(new SpinnerItemSelectListener("2"));
        mTypeSp.setOnItemSelectedListener(new SpinnerItemSelectListener("3"));

        // A non-empty starting version is shown and also becomes the shared queryVersion; an empty
        // one only blanks the text.
        String version = mMachineTypeModel == null ? "" : mMachineTypeModel.getVersion();
        if(TextUtils.isEmpty(version)){
            mVersionTv.setText("");
        }else{
            mVersionTv.setText(version);
            queryVersion = version;
        }

        // Both requests go out with brand and type still null. Each reply fills its own list and
        // spinner through getRightList, so the order in which they arrive does not matter.
        loadMachineName("1");
        loadMachineName("2");
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.dialog_action_stuff:
            case R.id.dialog_stuff_name:
                // Seeds the picker with the current filters and the shown version. The names list
                // is copied into a new list of IdNameItem before it is passed on.
                MachineTypeModel machineType = new MachineTypeModel();
                machineType.brand = mMachineBrand;
                machineType.type = mMachineType;
                machineType.version = mVersionTv.getText().toString();
                List<BaseListAdapter.IdNameItem> models = new ArrayList<>();
                models.addAll(mMachineNames);
                HelpUtils.showDialog(getActivity(),
                        MachineVersionDialog.getInstance(models, machineType, orderno, item -> {
                            if (item != null) {
                                if(item instanceof MachineTypeModel){
                                    // Writes the picked version into the old model first. That may
                                    // be the caller's object, which then holds the new version
                                    // even if the user later cancels.
                                    if (mMachineTypeModel != null) {
                                        mMachineTypeModel.version = ((MachineTypeModel) item).getVersion();
                                    }
                                    mMachineTypeModel = (MachineTypeModel) item;
                                    mVersionTv.setText(mMachineTypeModel.version);
                                    queryVersion = mMachineTypeModel.version;
                                    LogUtils.LOGD(TAG, "machineVersionDialog onSelected type=" + item.toString());
                                }
                            }
                        }),
                        "machine_version_dialog");
                break;
            case R.id.confirm_btn:
                // The result is a fresh object, and the caller's object is not touched here. Brand
                // and type come from the spinners' selected items, so a placeholder row from
                // setData can be returned. Only secondclass is copied from the current model.
                MachineTypeModel mResultMachineType = new MachineTypeModel();
                queryVersion = mVersionTv.getText().toString();
                mResultMachineType.version = queryVersion;
                Common.showLog("queryVersion " + queryVersion);
                // Under this Common check an empty version shows a toast and keeps the dialog
                // open; otherwise the same result is built as below. The break keeps the general
                // path from running a second time.
                if (Common.isSkyworth()) {
                    if (TextUtils.isEmpty(queryVersion)) {
                        Common.showToast("请选择机器型号", 3);
                    } else {
                        if (mCallBackInterface != null) {
                            if (mFactorySp.getSelectedItem() != null) {
                                mResultMachineType.brand = ((MachineTypeModel) mFactorySp.getSelectedItem()).brand;
                            }
                            if (mTypeSp.getSelectedItem() != null) {
                                mResultMachineType.type = ((MachineTypeModel) mTypeSp.getSelectedItem()).type;
                            }
                            if(mMachineTypeModel != null) {
                                mResultMachineType.secondclass = mMachineTypeModel.secondclass;
                            }
                            LogUtils.LOGD(TAG, "dialog_action machineType = " + mResultMachineType);
                            mCallBackInterface.onSelected(mResultMachineType);
                        }
                        dismiss();
                    }
                    break;
                }
                if (mCallBackInterface != null) {
                    if (mFactorySp.getSelectedItem() != null) {
                        mResultMachineType.brand = ((MachineTypeModel) mFactorySp.getSelectedItem()).brand;
                    }
                    if (mTypeSp.getSelectedItem() != null) {
                        mResultMachineType.type = ((MachineTypeModel) mTypeSp.getSelectedItem()).type;
                    }
                    if(mMachineTypeModel != null) {
                        mResultMachineType.secondclass = mMachineTypeModel.secondclass;
                    }
                    LogUtils.LOGD(TAG, "dialog_action machineType = " + mResultMachineType);
                    mCallBackInterface.onSelected(mResultMachineType);
                }
                dismiss();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Maps level "1" to "2" and "2" to "3"; any other value gives null.
     */
    private String getNextState(String machineType) {
        if ("1".equals(machineType)) {
            return "2";
        } else if ("2".equals(machineType)) {
            return "3";
        }
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_machine_layout;
    }

    /**
     * Queries one level using the order number and the current brand and type filters. onFailure
     * does nothing, so the list and spinner keep their previous contents.
     */
    private void loadMachineName(String type) {
        Network.getInstance().getMachine(orderno, type, mMachineBrand, mMachineType, new StringCallback() {
            @Override
            public void onFailure(int code, String result) {
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "loadMachineName getMachine type=" + type + ",result=" + result);
                Base<List<MachineTypeModel>> base = Parse
                        .parse(result, new TypeToken<Base<List<MachineTypeModel>>>() {
                        }.getType());
                if (base.getRet() == 0) {
                    // On ret 0 the matching list is cleared and refilled in place. Only a
                    // non-empty list reaches setData.
                    List<MachineTypeModel> list = getRightList(type);
                    Spinner spinner = getRightSpinner(type);
                    list.clear();
                    list.addAll(base.getElement());


                    if (list.size() > 0) {
                        setData(list, spinner, type);
                    }

                }
            }
        });
    }

    /**
     * "1" maps to brands and "2" to types; any other level falls through to the names list.
     */
    private List<MachineTypeModel> getRightList(String type) {
        if ("1".equals(type)) {
            return mBrands;
        } else if ("2".equals(type)) {
            return mMachineTypes;
        }
        return mMachineNames;
    }

    /**
     * Only levels "1" and "2" have a spinner; level "3" gets null.
     */
    private Spinner getRightSpinner(String type) {
        if ("1".equals(type)) {
            return mFactorySp;
        } else if ("2".equals(type)) {
            return mTypeSp;
        } else {
            return null;
        }
    }

    /**
     * Sets the adapter, then tries to select the entry that matches the current model by display
     * name for this level. With a null spinner (level "3") it returns after storing nothing
     * further. With no current model no selection is attempted.
     */
    private void setData(List<MachineTypeModel> machineModels, Spinner spinner, String machineType) {
        BaseListAdapter<MachineTypeModel> adapter = new BaseListAdapter<MachineTypeModel>(
                machineModels,
                getContext());

        if(spinner != null) {
            spinner.setAdapter(adapter);
        }
        if (mMachineTypeModel != null) {
            if(spinner == null){
                return;
            }
            int i = 0;
            // Example: brands [A, B, C] with current brand B stops at i = 1 and selects it. A
            // current brand D runs the loop to i = 3, which equals the size, so a placeholder is
            // added.
            for (MachineTypeModel targetModel : machineModels) {
                if (targetModel.getDisplayName(machineType).equals(mMachineTypeModel.getDisplayName(machineType))) {
                    spinner.setSelection(i);
                    spinner.setEnabled(true);
                    break;
                }
                i++;
            }

            // Current value not in the list: put it on top
            if (i >= machineModels.size()) {
                // The placeholder carries the current brand or type, or a fixed string resource
                // when that value is empty.
                MachineTypeModel typeModel = new MachineTypeModel();
                if ("1".equals(machineType)) {
                    if (!TextUtils.isEmpty(mMachineTypeModel.brand)) {
                        typeModel.brand = mMachineTypeModel.brand;
                    } else {
                        typeModel.brand = YXGApp.getIdString(R.string.batch_format_string_5630);
                    }
                } else if ("2".equals(machineType)) {
                    if (!TextUtils.isEmpty(mMachineTypeModel.type)) {
                        typeModel.type = mMachineTypeModel.type;
                    } else {
                        typeModel.type = YXGApp.getIdString(R.string.batch_format_string_5630);
                    }
                }else{
                    typeModel.version = mMachineTypeModel.getVersion();
                }
                machineModels.add(0, typeModel);
                // A new adapter makes the spinner show the inserted row; no selection is set here.
                spinner.setAdapter(new BaseListAdapter<MachineTypeModel>(machineModels,
                        getContext()));
            }
        }
    }

    public interface CallBackInterface {
        /**
         * Receives the model built on confirm.
         */
        void onSelected(MachineTypeModel machineType);
    }

    /**
     * Each selection updates one filter, refreshes the version text and reloads the names, so
     * picking a brand and then a type sends two name requests.
     */
    public class SpinnerItemSelectListener implements Spinner.OnItemSelectedListener {
        private String type;

        public SpinnerItemSelectListener(String type) {
            this.type = type;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {
            // Reads the item from the spinner rather than from position, so a placeholder row
            // inserted by setData is handled the same way.
            MachineTypeModel machineModel = (MachineTypeModel) parent
                    .getSelectedItem();
            LogUtils.LOGD(TAG, "spinner onItemSelected machineModel=" + machineModel.toString());
            if ("2".equals(type)) {
                MachineDialog.this.mMachineBrand = machineModel.brand;
            } else if ("3".equals(type)) {
                MachineDialog.this.mMachineType = machineModel.type;
            }
            if(mMachineTypeModel != null) {
                // The model's version is restored only when both brand and type equal the current
                // model's. Example: with brand X and type Y on the model, choosing X and Y shows
                // its version. Choosing type Z blanks the text but leaves queryVersion unchanged.
                if (!TextUtils.isEmpty(mMachineBrand) && !TextUtils.isEmpty(mMachineType) &&
                        mMachineBrand.equals(mMachineTypeModel.brand) && mMachineType.equals(mMachineTypeModel.type)) {
                    mVersionTv.setText(mMachineTypeModel.version);
                    queryVersion = mMachineTypeModel.version;
                } else {
                    mVersionTv.setText("");
                }
            }else{
                mVersionTv.setText("");
            }
            // Level "3" uses the filters just updated above, so the names follow the latest brand
            // and type.
            loadMachineName("3");

            if("3".equals(type)){
                mIsFirst = false;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

    }
}
