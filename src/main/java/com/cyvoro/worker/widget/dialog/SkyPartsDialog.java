/*
 * Shows a dialog for choosing a part through three linked levels and returns the chosen
 * SkyClassModel through the shared CallBackInterface. Each level is fetched with
 * Network.getSkyClass, using a request model built from the order's brand and machine type plus
 * the selections made so far. Level 0 fills the first spinner and level 1, filtered by the chosen
 * bigclass, fills the second. Level 2, filtered by bigclass and smallclass, fills the autocomplete
 * field and preselects its first entry. Spinner selections store those filters and start the next
 * fetch, so one choice ripples down the chain, and the action button reports the current entry and
 * closes the dialog.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.CallBackInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.AutoCompleteEditText;

import java.util.ArrayList;
import java.util.List;

public class SkyPartsDialog extends DialogFragment implements View.OnClickListener {

    private static final String TAG = LogUtils.makeLogTag(SkyPartsDialog.class);

    /**
     * Defaults to 0; only 1 picks the alternate title and warning strings.
     */
    private int type = 0;
    private List<SkyClassModel> classModelList = new ArrayList<>();
    private List<SkyClassModel> typeNameModelList = new ArrayList<>();
    private Spinner mFactorySp;
    private Spinner mTypeSp;
    private AutoCompleteEditText mVersionTv;

    /**
     * Starts as the model passed to getInstance, whose smallclass prefills the field. An
     * autocomplete click replaces it, and so does the first result of each non-empty level-2
     * fetch.
     */
    private SkyClassModel mMachineTypeModel;
    private OrderModel order;//传递数据
    private CallBackInterface mCallBackInterface;
    private UserModel userModel;
    /**
     * Receives the level-2 results and is the list the autocomplete field suggests from.
     */
    private List<SkyClassModel> mMachineNames = new ArrayList<>();

    /**
     * bigclass of the first-spinner choice, added to level-1 and level-2 requests.
     */
    private String mMachineBrand = null;
    /**
     * smallclass of the second-spinner choice, added only to level-2 requests.
     */
    private String mMachineType = null;

    /**
     * Level 0 carries only brand and machine type, as empty strings when the order lacks them; a
     * null order leaves both unset. Level 1 adds bigclass, and level 2 adds both bigclass and
     * smallclass. For example, with "A" chosen first and "B" second, level 2 sends bigclass A and
     * smallclass B.
     */
    private SkyClassModel generateClassModel(int level) {
        SkyClassModel classModel = new SkyClassModel();
        if (order != null) {
            classModel.brand = TextUtils.isEmpty(order.getMachinebrand()) ? "" : order.getMachinebrand();
            classModel.machinetype = TextUtils.isEmpty(order.getMachinetype()) ? "" : order.getMachinetype();
        }

        if (level == 1) {
            classModel.setBigclass(mMachineBrand);
        } else if (level == 2) {
            classModel.setBigclass(mMachineBrand);
            classModel.setSmallclass(mMachineType);
        }

        return classModel;
    }

    /**
     * Maps "1" to "2" and "2" to "3"; anything else, null included, gives null.
     */
    private String getNextState(String state) {
        if ("1".equals(state)) {
            return "2";
        } else if ("2".equals(state)) {
            return "3";
        }
        return null;
    }

    /**
     * The model passed here is the preselection; if the user confirms before any level-2 fetch
     * fills in results, this model is what gets reported.
     */
    public static SkyPartsDialog getInstance(SkyClassModel model, int type, OrderModel order, CallBackInterface mCallBackInterface) {
        SkyPartsDialog dialog = new SkyPartsDialog();
        dialog.type = type;
        dialog.order = order;
        dialog.mMachineTypeModel = model;
        dialog.mCallBackInterface = mCallBackInterface;
        return dialog;
    }

    private void showDialog() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog is available here because onCreateDialog has already run; ADJUST_RESIZE
        // shrinks the window so the field stays above the soft keyboard.
        Window window = getDialog().getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userModel = CommonUtils.getUserInfo(getContext());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.sky_screen_layout, null);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(YXGApp.getIdString(
                type == 1 ? R.string.batch_format_string_5574 : R.string.batch_format_string_5575));

        mVersionTv = view.findViewById(R.id.dialog_stuff_name);
        mVersionTv.setStartAtSymbol("");
        mVersionTv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mMachineNames.size() <= id) {
                    return;
                }
                SkyClassModel model = mMachineNames.get((int) id);
                mMachineTypeModel = model;
                mVersionTv.setText(model.getContent());
            }
        });
        mVersionTv.setAutoCompleteList(mMachineNames);

        view.findViewById(R.id.dialog_action).setOnClickListener(this);

        mFactorySp = view.findViewById(R.id.machine_factory_sp);
        mTypeSp = view.findViewById(R.id.machine_type_sp);
        mFactorySp.setOnItemSelectedListener(new SpinnerItemSelectListener(0));
        mTypeSp.setOnItemSelectedListener(new SpinnerItemSelectListener(1));
        // A third spinner at level 2; when it reports a selection, the chain restarts from level
        // 0.
        Spinner spinner = view.findViewById(R.id.dialog_origin_sp);
        spinner.setOnItemSelectedListener(new SpinnerItemSelectListener(2));

        // Prefills the field with the preselected model's smallclass, or clears it when there is
        // none.
        String part = mMachineTypeModel != null ? mMachineTypeModel.getSmallclass() : "";
        mVersionTv.setText(TextUtils.isEmpty(part) ? "" : part);


        // Fetches right away, even without an order; generateClassModel then leaves brand and
        // machine type unset.
        loadMachineName(0);
        return new AlertDialog.Builder(getContext()).setView(view).create();
    }

    /**
     * Any pos other than 0 or 1 maps to mMachineNames, which is how level-2 results reach the
     * autocomplete field.
     */
    private List<SkyClassModel> getRightList(int pos) {
        if (pos == 0) {
            return classModelList;
        } else if (pos == 1) {
            return typeNameModelList;
        }

        return mMachineNames;
    }

    /**
     * Only levels 0 and 1 have a spinner to fill; any other pos gets null.
     */
    private Spinner getRightSpinner(int pos) {
        if (pos == 0) {
            return mFactorySp;
        } else if (1 == pos) {
            return mTypeSp;
        }
        return null;
    }

    private void loadMachineName(final int pos) {
        Network.getInstance().getSkyClass(userModel, order, "", generateClassModel(pos), new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getParts onSuccess type=" + pos + ",result=" + result);
                Base<List<SkyClassModel>> base = Parse.parse(result, new TypeToken<Base<List<SkyClassModel>>>() {
                }.getType());
                // A non-zero ret or a null element list leaves everything unchanged, and onFailure
                // does nothing either.
                if (base.getRet() == 0 && base.getElement() != null) {
                    List<SkyClassModel> list = getRightList(pos);
                    Spinner spinner = getRightSpinner(pos);
                    list.clear();
                    list.addAll(base.getElement());
                    // Tags each entry with the level it was fetched for.
                    for (SkyClassModel model : list) {
                        model.level = pos;
                    }

                    int level = pos;
                    if (level == 0 || level == 1) {
                        setData(list, spinner, pos);
                    } else if (level == 2) {
                        mVersionTv.setAutoCompleteList(list);
                        // An empty level-2 result keeps the previous mMachineTypeModel; a
                        // non-empty one replaces it, including any preselection, with the first
                        // entry.
                        if (list.size() > 0) {
                            mMachineTypeModel = list.get(0);
                            mVersionTv.setText(mMachineTypeModel.getContent());
                        }
                    }
                }
            }

            @Override
            public void onFailure(int error, String message) {

            }
        });
    }

    public class SpinnerItemSelectListener implements AdapterView.OnItemSelectedListener {
        private int level;

        public SpinnerItemSelectListener(int level) {
            this.level = level;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            SkyClassModel machineModel = (SkyClassModel) parent.getSelectedItem();
            LogUtils.LOGD(TAG, "spinner onItemSelected machineModel=" + machineModel.toString());
            if (level == 0) {
                // The brand comes from getBigclass and the type from getSmallclass, not from
                // getContent.
                mMachineBrand = machineModel.getBigclass();
            } else if (1 == level) {
                mMachineType = machineModel.getSmallclass();
            }

            // A choice in the third spinner refetches from the first level, while levels 0 and 1
            // load the level below them.
            if (level == 2) {
                loadMachineName(0);
            } else {
                loadMachineName(level + 1);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    private void setData(List<SkyClassModel> list, Spinner spinner, int pos) {
        // A new adapter is set each time instead of notifying the previous one.
        BaseListAdapter adapter = new BaseListAdapter(list, getContext());
        if (spinner != null) {
            spinner.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the callback dropped, a click after the view is gone reports nothing.
        mCallBackInterface = null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_action) {
            if (mCallBackInterface != null) {
                if (mMachineTypeModel != null) {
                    mCallBackInterface.onSelected(mMachineTypeModel);
                    LogUtils.LOGD("sky_dialog", "dialog_action model = " + mMachineTypeModel);
                } else {
                    // Shows "您没有选择%s" filled with the label for this type; the dialog still closes
                    // below.
                    Toast.makeText(getContext(), String.format("您没有选择%s",
                            YXGApp.getIdString(type == 1 ?
                                    R.string.batch_format_string_5577 : R.string.batch_format_string_5575)), Toast.LENGTH_SHORT).show();
                }
            }
            // Runs whether or not anything was reported, including when the callback is null.
            dismiss();
        }
    }
}
