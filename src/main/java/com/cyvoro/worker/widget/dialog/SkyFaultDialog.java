/*
 * Shows a dialog for picking a fault entry in two linked spinner steps and returns the chosen
 * SkyClassModel through CallBackInterface. When the dialog opens with an order, it fetches the
 * first-level list through Network.getFault. Picking an item in the first spinner stores its
 * content as the brand and fetches the second level filtered by that brand. Picking an item in the
 * second spinner records the final choice. The network callback and the spinner listener drive
 * each other through loadMachineName and the shared brand, type and selection fields, and the
 * action button reports that selection and closes the dialog.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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

public class SkyFaultDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Sent to the server as a string with every request, and it picks the title and warning
     * labels: 1 selects one set of strings and any other value selects the other.
     */
    private int type = 1;
    /**
     * Backs the first spinner (level 0); each successful level-0 fetch clears and refills it and
     * then wraps it in a new adapter.
     */
    private List<SkyClassModel> classModelList = new ArrayList<>();
    /**
     * Holds the level-1 results that back the second spinner.
     */
    private List<SkyClassModel> typeNameModelList = new ArrayList<>();
    private Spinner mFactorySp;
    private Spinner mTypeSp;
    /**
     * An autocomplete field that stays hidden here; a click on one of its rows looks up
     * mMachineNames by row id.
     */
    private AutoCompleteEditText mVersionTv;

    /**
     * The entry that onClick reports. A selection in the second spinner or a click on an
     * autocomplete row sets it, and a level-1 fetch that comes back empty clears it.
     */
    private SkyClassModel mMachineTypeModel;
    private OrderModel orderModel;//传递数据
    private CallBackInterface mCallBackInterface;
    private UserModel userModel;
    private List<SkyClassModel> mMachineNames = new ArrayList<>();

    /**
     * Content of the item chosen in the first spinner, sent as the filter for the level-1 fetch;
     * when it is null or empty, an empty string is sent instead.
     */
    private String mMachineBrand = null;
    private String mMachineType = null;

    /**
     * Maps "1" to "2" and "2" to "3"; any other value, null included, gives null.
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
     * Stores the order, type and callback directly on the new instance; with a null order the
     * dialog opens without fetching anything.
     */
    public static SkyFaultDialog getInstance(OrderModel orderModel, int type, CallBackInterface mCallBackInterface) {
        SkyFaultDialog dialog = new SkyFaultDialog();
        dialog.type = type;
        dialog.orderModel = orderModel;
        dialog.mCallBackInterface = mCallBackInterface;
        return dialog;
    }

    private void showDialog() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user is read here, before onCreateDialog runs, because every fetch sends userModel.
        userModel = CommonUtils.getUserInfo(getContext());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.sky_screen_layout, null);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(YXGApp.getIdString(
                type == 1 ? R.string.batch_format_string_5569 : R.string.batch_format_string_5570));

        mVersionTv = view.findViewById(R.id.dialog_stuff_name);
        // The free-text field stays hidden, so a choice can come only from the spinners.
        mVersionTv.setVisibility(View.GONE);
        mVersionTv.setStartAtSymbol("");
        mVersionTv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards against a row id past the end of mMachineNames, for example id 3 when
                // there are three entries, which would otherwise make get throw.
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
        // Level 0 sets the brand and level 1 sets the final type; each selection starts the fetch
        // for the next level.
        mFactorySp.setOnItemSelectedListener(new SpinnerItemSelectListener(0));
        mTypeSp.setOnItemSelectedListener(new SpinnerItemSelectListener(1));

        // part is always empty, so the field is always cleared.
        String part = "";
        mVersionTv.setText(TextUtils.isEmpty(part) ? "" : part);

        // Without an order there is no machine type to query, so both spinners stay empty.
        if (orderModel != null) {
            loadMachineName(0);
        }
        return new AlertDialog.Builder(getContext()).setView(view).create();
    }

    private List<SkyClassModel> getRightList(int pos) {
        if (pos == 0) {
            return classModelList;
        } else if (pos == 1) {
            return typeNameModelList;
        }

        return new ArrayList<>();
    }

    private Spinner getRightSpinner(int pos) {
        if (pos == 0) {
            return mFactorySp;
        } else if (1 == pos) {
            return mTypeSp;
        }
        return null;
    }

    /**
     * pos 0 queries with an empty filter and pos 1 with the stored brand; pos 2 only computes a
     * filter from mMachineType and sends no request, so the chain ends at the second spinner.
     */
    private void loadMachineName(final int pos) {
        String first = "";
        if (pos == 1) {
            if (!TextUtils.isEmpty(mMachineBrand)) {
                first = mMachineBrand;
            }
        } else if (pos == 2) {
            if (!TextUtils.isEmpty(mMachineType)) {
                first = mMachineType;
            }
        }

        if (pos == 0 || pos == 1) {
            // Requests for the same level can overlap; the response handled last wins, because
            // each one just clears and refills the shared list.
            Network.getInstance().getFault(userModel, orderModel.getMachinetype(), first, type + "", new StringCallback() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.LOGD("sky_dialog", "getFault onSuccess type=" + type + ",result=" + result);
                    Base<List<SkyClassModel>> base = Parse.parse(result, new TypeToken<Base<List<SkyClassModel>>>() {
                    }.getType());
                    // A non-zero ret leaves lists and spinners as they were, and onFailure
                    // likewise changes nothing.
                    if (base.getRet() == 0) {
                        List<SkyClassModel> list = getRightList(pos);
                        Spinner spinner = getRightSpinner(pos);
                        list.clear();
                        list.addAll(base.getElement());
                        // An empty result still sets a new adapter, and clears the type result.
                        setData(list, spinner, pos);
                        if (pos == 1 && list.isEmpty()) {
                            mMachineType = null;
                            mMachineTypeModel = null;
                        }
                    }
                }

                @Override
                public void onFailure(int error, String message) {

                }
            });
        }
    }

    /**
     * One listener class serves both spinners; level tells which spinner it belongs to and which
     * level to load next.
     */
    public class SpinnerItemSelectListener implements AdapterView.OnItemSelectedListener {
        private int level;

        public SpinnerItemSelectListener(int level) {
            this.level = level;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Expects the adapter items to be SkyClassModel; the selection's getContent becomes
            // the brand at level 0, or the type plus the reported entry at level 1.
            SkyClassModel machineModel = (SkyClassModel) parent.getSelectedItem();
            LogUtils.LOGD("sky_dialog", "spinner onItemSelected machineModel=" + machineModel.toString());
            if (level == 0) {
                mMachineBrand = machineModel.getContent();
            } else if (1 == level) {
                mMachineType = machineModel.getContent();
                mMachineTypeModel = machineModel;
            }
            // Level 0 starts the level-1 fetch; level 1 passes 2, which sends no request.
            loadMachineName(level + 1);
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
                                    R.string.batch_format_string_5569 : R.string.batch_format_string_5573)), Toast.LENGTH_SHORT).show();
                }
            }
            // Runs whether or not anything was reported, including when the callback is null.
            dismiss();
        }
    }

    /**
     * onSelected receives a SkyClassModel here, so that model must be usable as a
     * BaseListAdapter.IdNameItem.
     */
    public interface CallBackInterface {
        void onSelected(BaseListAdapter.IdNameItem model);
    }
}
