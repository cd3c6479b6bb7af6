/*
 * Shows one IdentifyModel as an editable form and writes the form back into the model. The form
 * holds checkbox groups, free-text "other" fields, measurement inputs and two child picture panes.
 * getInstance packs the order, model and mode into arguments, and onCreate restores them,
 * preferring saved state. initView then wires the listeners, attaches the PictureFragments and
 * calls bindData to push the model into the views. Callers go through ViewDataModel: setModel
 * stores a new model and rebinds once the fragment is added, and getModel fills the given model
 * from the views via getFinishModel.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CompoundButton;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentReason0Binding;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.IdentifyModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.Collections;
import java.util.List;

public class Reason0Fragment extends BaseFragment implements ViewDataModel {
    private final static String TAG = LogUtils.makeLogTag(Reason0Fragment.class);
    /**
     * Display mode taken from the arguments or saved state; it is passed to the binding and to
     * both picture panes.
     */
    private int mMode;
    /**
     * These "other" strings are scratch values: each is written by its collector method and read
     * by getFinishModel straight after that call.
     */
    private String installtypOther;
    private String reason1Other;
    private String reason2Other;
    private String resultOther;
    private PictureFragment outterPicView;
    private PictureFragment innerPicView;
    private FragmentReason0Binding binding;
    private String mSignPicPath;
    /**
     * The model that bindData shows; setModel replaces it and onCreate restores it.
     */
    private IdentifyModel identifyModel;


    private void bindData() {
        // The binding receives the model before the attachment checks, so data-bound expressions
        // update even when the rest of this method is skipped.
        if (binding != null) {
            binding.setModel(identifyModel);
        }

        if (!isAdded() || isRemoving()) {
            return;
        }

        if (identifyModel == null || binding == null) {
            return;
        }

        // Either pane is null until initView creates it. The inner pane gets picture list 0 and
        // the outer pane gets list 1.
        if (innerPicView != null) {
            innerPicView.setData(identifyModel.getPicList(0));
        }
        if (outterPicView != null) {
            outterPicView.setData(identifyModel.getPicList(1));
        }
        // Each group is handed its stored comma-joined value and its "other" text view. The text
        // is then set separately, and a null or empty value shows as an empty field.
        HelpUtils.checkItems(binding.result, identifyModel.result, binding.resultOther);
        binding.resultOther.setText(TextUtils.isEmpty(identifyModel.resultother) ? "" : identifyModel.resultother);

        HelpUtils.checkItems(binding.installtype, identifyModel.installtype, binding.installtypeOther);
        binding.installtypeOther.setText(TextUtils.isEmpty(identifyModel.installtypeother) ? "" : identifyModel.installtypeother);

        HelpUtils.checkItems(binding.reason, identifyModel.reason1, binding.reasonOther);
        binding.reasonOther.setText(TextUtils.isEmpty(identifyModel.reason1other) ? "" : identifyModel.reason1other);

    }


    /**
     * Joins the tags of the checked install-type boxes with commas. It records the "other" text in
     * installtypOther, or clears it when the last box is off. The last box adds no comma, so only
     * a trailing comma left by an earlier box is stripped. If boxes 0 and 2 carry tags A and C,
     * the result is "A,C," and then "A,C". If nothing is checked, the result is an empty string.
     */
    private String getInstallType() {
        String result = "";
        if (binding.installtype0.isChecked()) {
            result = binding.installtype0.getTag() + ",";
        }
        if (binding.installtype1.isChecked()) {
            result = result + binding.installtype1.getTag() + ",";
        }

        if (binding.installtype2.isChecked()) {
            result = result + binding.installtype2.getTag() + ",";
        }

        if (binding.installtype3.isChecked()) {
            result = result + binding.installtype3.getTag();
            installtypOther = binding.installtypeOther.getText().toString();
        } else {
            installtypOther = "";
        }
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * The keys written here are the ones onCreate reads back. The bundle becomes the fragment
     * arguments, which Android keeps across recreation.
     */
    public static Reason0Fragment getInstance(OrderModel order, IdentifyModel identis, int mode) {
        Reason0Fragment fragment = new Reason0Fragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORDER", order);
        bundle.putSerializable("identify", identis);
        bundle.putInt("mode", mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns the outer pane's pictures, or an immutable empty list before initView has created
     * the pane; getFinishModel stores this as piclist0.
     */
    private List<FinishOrderModel.OrderPic> getPicList1() {
        List<FinishOrderModel.OrderPic> list;
        if (outterPicView != null) {
            list = outterPicView.getData(1);
        } else {
            list = Collections.emptyList();
        }

        return list;
    }


    /**
     * Returns the inner pane's pictures, or an immutable empty list before initView;
     * getFinishModel stores this as piclist1.
     */
    private List<FinishOrderModel.OrderPic> getPicList2() {
        List<FinishOrderModel.OrderPic> list;
        if (innerPicView != null) {
            list = innerPicView.getData(1);
        } else {
            list = Collections.emptyList();
        }

        return list;
    }

    /**
     * Uses the same joining as getInstallType over six reason boxes. reason5 is the "other" choice
     * and sets reason1Other.
     */
    private String getReason() {
        String result = "";
        if (binding.reason0.isChecked()) {
            result = binding.reason0.getTag() + ",";
        }
        if (binding.reason1.isChecked()) {
            result = result + binding.reason1.getTag() + ",";
        }

        if (binding.reason2.isChecked()) {
            result = result + binding.reason2.getTag() + ",";
        }

        if (binding.reason3.isChecked()) {
            result = result + binding.reason3.getTag() + ",";
        }

        if (binding.reason4.isChecked()) {
            result = result + binding.reason4.getTag() + ",";
        }

        if (binding.reason5.isChecked()) {
            result = result + binding.reason5.getTag();
            reason1Other = binding.reasonOther.getText().toString();
        } else {
            reason1Other = "";
        }
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * Uses the same joining over five result boxes, with result4 as the "other" choice that sets
     * resultOther.
     */
    private String getResult() {
        String result = "";
        if (binding.result0.isChecked()) {
            result = binding.result0.getTag() + ",";
        }
        if (binding.result1.isChecked()) {
            result = result + binding.result1.getTag() + ",";
        }

        if (binding.result2.isChecked()) {
            result = result + binding.result2.getTag() + ",";
        }

        if (binding.result3.isChecked()) {
            result = result + binding.result3.getTag() + ",";
        }

        if (binding.result4.isChecked()) {
            result = result + binding.result4.getTag();
            resultOther = binding.resultOther.getText().toString();
        } else {
            resultOther = "";
        }
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }


    /**
     * Fills the passed IdentifyModel in place from the form and returns it; any other item type,
     * or null, comes back unchanged. Reading the form needs the binding set in initView.
     */
    @Override
    public <T extends BaseListAdapter.IdNameItem> T getModel(T t) {
        if (t != null && t instanceof IdentifyModel) {
            return (T) getFinishModel((IdentifyModel) t);
        }
        return t;
    }

    /**
     * A non-IdentifyModel argument leaves the stored model as it is but still triggers a rebind.
     * Before the fragment is added, only the field changes, and the bindData call in initView
     * shows it later.
     */
    @Override
    public <T extends BaseListAdapter.IdNameItem> T setModel(T t) {
        if (t != null && t instanceof IdentifyModel) {
            identifyModel = (IdentifyModel) t;
        }
        if (isAdded()) {
            bindData();
        }
        return t;
    }

    /**
     * This fragment offers no list data through ViewDataModel. Status is fixed at 0, and the
     * setters and change callback below do nothing.
     */
    @Override
    public <T extends BaseListAdapter.IdNameItem> List<T> getData(int index) {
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
    public <T extends BaseListAdapter.IdNameItem> void setData(List<T>[] data) {

    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> void onDataChanged(T model) {

    }

    @Override
    public void initView(View view) {
        // dataBinding comes from BaseFragment; the cast matches the fragment_reason0 layout chosen
        // in onCreate.
        binding = (FragmentReason0Binding) dataBinding;
        binding.setMode(mMode);
        // Each "other" box shows its free-text field only while it is checked.
        binding.reason5.setOnCheckedChangeListener((buttonView, isChecked) -> binding.reasonOther.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        binding.installtype3.setOnCheckedChangeListener((buttonView, isChecked) -> binding.installtypeOther.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        binding.result4.setOnCheckedChangeListener((buttonView, isChecked) -> binding.resultOther.setVisibility(isChecked ? View.VISIBLE : View.GONE));

        // install types behave as a single choice: checking one unchecks its siblings
        CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> {
            // A CompoundButton keeps only one listener. Attaching this shared listener replaces
            // the visibility listener set above on installtype3, so the toggle is repeated here.
            if (buttonView.getId() == binding.installtype3.getId()) {
                binding.installtypeOther.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
            if (isChecked) {
                // Siblings are found through the parent view, so every Checkable in that container
                // is cleared. Each setChecked(false) on an install box fires this listener again
                // with isChecked false, and on installtype3 that hides its text field.
                ViewGroup parent = (ViewGroup) buttonView.getParent();
                final int chileCount = parent.getChildCount();
                for (int index = 0; index < chileCount; index++) {
                    View view1 = parent.getChildAt(index);
                    if (view1.getId() != buttonView.getId() && view1 instanceof Checkable) {
                        ((Checkable) view1).setChecked(false);
                    }
                }
            }
        };
        binding.installtype0.setOnCheckedChangeListener(listener);
        binding.installtype1.setOnCheckedChangeListener(listener);
        binding.installtype2.setOnCheckedChangeListener(listener);
        binding.installtype3.setOnCheckedChangeListener(listener);

        // Both panes start without data; bindData fills them from the model.
        innerPicView = PictureFragment.getInstance(null, mMode, YXGApp.getIdString(R.string.batch_format_string_3896));
        outterPicView = PictureFragment.getInstance(null, mMode, YXGApp.getIdString(R.string.batch_format_string_3897));

        // Each commit runs asynchronously, so the panes attach later. bindData below calls setData
        // on the instances directly.
        getChildFragmentManager().beginTransaction().replace(binding.picContainer1.getId(), outterPicView).commit();
        getChildFragmentManager().beginTransaction().replace(binding.picContainer2.getId(), innerPicView).commit();

        bindData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is chosen before super.onCreate so it is already in place during the base
        // class's creation.
        layout = R.layout.fragment_reason0;
        super.onCreate(savedInstanceState);
        // Restored state takes priority over the arguments. Mode falls back to 0 in both branches,
        // and with neither source the fields keep their defaults.
        if (savedInstanceState != null) {
            order = (OrderModel) savedInstanceState.getSerializable("ORDER");
            identifyModel = (IdentifyModel) savedInstanceState.getSerializable("identify");
            mMode = savedInstanceState.getInt("mode", 0);
        } else {
            Bundle args = getArguments();
            if (args != null) {
                order = (OrderModel) args.getSerializable("ORDER");
                identifyModel = (IdentifyModel) args.getSerializable("identify");
                mMode = args.getInt("mode", 0);
            }
        }
    }


    /**
     * Creates a model when given null, then overwrites each form-backed field. Each collector must
     * run before the line that reads its "other" field, because that field is written as a side
     * effect of the call. Measurements are copied as raw text from each included input's content
     * view, with no parsing or validation.
     */
    public IdentifyModel getFinishModel(IdentifyModel model) {
        if (model == null) {
            model = new IdentifyModel();
        }

        model.reason1 = getReason();
        model.reason1other = reason1Other;
        model.installtype = getInstallType();
        model.installtypeother = installtypOther;
        model.result = getResult();
        model.resultother = resultOther;
        model.piclist0 = getPicList1();
        model.piclist1 = getPicList2();
        model.voltage1 = binding.voltage1.content.getText().toString();
        model.kpa1 = binding.kpa1.content.getText().toString();
        model.roomtemperature1 = binding.roomtemperature.content.getText().toString();
        model.startvoltage = binding.startvoltage.content.getText().toString();
        model.roomtemperature2 = binding.roomtemperature2.content.getText().toString();
        model.windtemperature1 = binding.windtemperature1.content.getText().toString();
        model.runvoltage = binding.runvoltage.content.getText().toString();
        model.machineisc = binding.machineisc.content.getText().toString();
        model.windtemperature2 = binding.windtemperature2.content.getText().toString();
        model.kpa2 = binding.kpa2.content.getText().toString();
        model.compressorisc = binding.compressorisc.content.getText().toString();
        model.windtemperature3 = binding.windtemperature3.content.getText().toString();
        model.outerrace = binding.outerrace.content.getText().toString();
        model.runhz = binding.runhz.content.getText().toString();
        return model;
    }
}
