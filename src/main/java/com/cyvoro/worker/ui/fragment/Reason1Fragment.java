/*
 * Presents an IdentifyModel as a form and writes the form back into the model. The form has
 * checkbox groups, "other" text fields, a frequency input and one child picture pane. getInstance
 * stores the order, model and mode as arguments, and onCreate reads them. initView wires the
 * visibility listeners, attaches the PictureFragment and calls bindData to fill the views. Through
 * ViewDataModel, setModel swaps the stored model and rebinds when attached, and getModel copies
 * the form into the given model via getFinishModel. Each collector joins checked tags with commas
 * and leaves its "other" text in a field that getFinishModel reads straight after it.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentReason1Binding;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.IdentifyModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.Collections;
import java.util.List;

public class Reason1Fragment extends BaseFragment implements ViewDataModel {
    private final static String TAG = LogUtils.makeLogTag(Reason1Fragment.class);
    /**
     * Display mode from the arguments; it is handed to the binding and to the picture pane.
     */
    private int mMode;
    /**
     * These "other" strings are scratch values written by the matching collector and read by
     * getFinishModel immediately afterwards.
     */
    private String installtypOther;
    private String reason1Other;
    private String reason2Other;
    private String resultOther;
    private PictureFragment outterPicView;
    private FragmentReason1Binding binding;
    private String mSignPicPath;
    /**
     * The model shown by bindData, set from the arguments or by setModel.
     */
    private IdentifyModel identifyModel;


    private void bindData() {
        if (binding != null) {
            // The binding gets the model before any guard, so data-bound expressions update even
            // when the view filling below is skipped.
            binding.setModel(identifyModel);
        }

        // Skips the view filling when no order was supplied, or when the fragment is not attached
        // or is being removed.
        if (order == null || !isAdded() || isRemoving()) {
            return;
        }

        if (binding == null) {
            return;
        }

        // The single pane is given the model's picture list 1.
        if (outterPicView != null) {
            outterPicView.setData(identifyModel.getPicList(1));
        }

        // Each checkbox group is paired with its stored comma list and its "other" field. The
        // field text falls back to an empty string for null or empty values.
        HelpUtils.checkItems(binding.installtype, identifyModel.installtype, binding.installtypOther);
        binding.installtypOther.setText(TextUtils.isEmpty(identifyModel.installtypeother) ? "" : identifyModel.installtypeother);

        // The two reason groups sit in included layouts with the same view ids, so one pattern
        // serves both: the inner group maps to reason1 and the outer group to reason2.
        HelpUtils.checkItems(binding.reasonInner.reason, identifyModel.reason1, binding.reasonInner.reasonOther);
        binding.reasonInner.reasonOther.setText(TextUtils.isEmpty(identifyModel.reason1other) ? "" : identifyModel.reason1other);

        HelpUtils.checkItems(binding.reasonOutter.reason, identifyModel.reason2, binding.reasonOutter.reasonOther);
        binding.reasonOutter.reasonOther.setText(TextUtils.isEmpty(identifyModel.reason2other) ? "" : identifyModel.reason2other);

        HelpUtils.checkItems(binding.result, identifyModel.result, binding.resultOther);
        binding.resultOther.setText(TextUtils.isEmpty(identifyModel.resultother) ? "" : identifyModel.resultother);
    }


    /**
     * There are only two boxes, with installtype1 as the "other" choice. Nothing here makes them
     * exclusive, so both may be checked. Tags A and B give "A," and then "A,B", while only A gives
     * "A," trimmed to "A".
     */
    private String getInstallType() {
        String result = "";
        if (binding.installtype0.isChecked()) {
            result = binding.installtype0.getTag() + ",";
        }
        if (binding.installtype1.isChecked()) {
            result = result + binding.installtype1.getTag();
            installtypOther = binding.installtypOther.getText().toString();
        } else {
            installtypOther = "";
        }
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * Writes the keys that onCreate reads back. Android keeps the arguments bundle across fragment
     * recreation.
     */
    public static Reason1Fragment getInstance(OrderModel order, IdentifyModel identis, int mode) {
        Reason1Fragment fragment = new Reason1Fragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORDER", order);
        bundle.putSerializable("identify", identis);
        bundle.putInt("mode", mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns the outer pane's pictures, or an immutable empty list before initView has created
     * the pane. The list is logged before it is returned.
     */
    private List<FinishOrderModel.OrderPic> getPicList() {
        List<FinishOrderModel.OrderPic> list;
        if (outterPicView != null) {
            list = outterPicView.getData(1);
        } else {
            list = Collections.emptyList();
        }
        LogUtils.LOGD(TAG, "getPicList picList = " + list);
        return list;
    }

    /**
     * Walks reason0 to reason9 of the inner group in index order, so the joined tags follow that
     * order whatever order they were clicked in. reason9 is the "other" box and fills
     * reason1Other; only a trailing comma from an earlier box needs trimming.
     */
    private String getReason1() {
        String result = "";
        if (binding.reasonInner.reason0.isChecked()) {
            result = binding.reasonInner.reason0.getTag() + ",";
        }
        if (binding.reasonInner.reason1.isChecked()) {
            result = result + binding.reasonInner.reason1.getTag() + ",";
        }

        if (binding.reasonInner.reason2.isChecked()) {
            result = result + binding.reasonInner.reason2.getTag() + ",";
        }

        if (binding.reasonInner.reason3.isChecked()) {
            result = result + binding.reasonInner.reason3.getTag() + ",";
        }

        if (binding.reasonInner.reason4.isChecked()) {
            result = result + binding.reasonInner.reason4.getTag() + ",";
        }

        if (binding.reasonInner.reason5.isChecked()) {
            result = result + binding.reasonInner.reason5.getTag() + ",";
        }

        if (binding.reasonInner.reason6.isChecked()) {
            result = result + binding.reasonInner.reason6.getTag() + ",";
        }

        if (binding.reasonInner.reason7.isChecked()) {
            result = result + binding.reasonInner.reason7.getTag() + ",";
        }

        if (binding.reasonInner.reason8.isChecked()) {
            result = result + binding.reasonInner.reason8.getTag() + ",";
        }

        if (binding.reasonInner.reason9.isChecked()) {
            result = result + binding.reasonInner.reason9.getTag();
            reason1Other = binding.reasonInner.reasonOther.getText().toString();
        } else {
            reason1Other = "";
        }
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * Does the same walk over the outer group's ten boxes, writing reason2Other instead.
     */
    private String getReason2() {
        String result = "";
        if (binding.reasonOutter.reason0.isChecked()) {
            result = binding.reasonOutter.reason0.getTag() + ",";
        }
        if (binding.reasonOutter.reason1.isChecked()) {
            result = result + binding.reasonOutter.reason1.getTag() + ",";
        }

        if (binding.reasonOutter.reason2.isChecked()) {
            result = result + binding.reasonOutter.reason2.getTag() + ",";
        }

        if (binding.reasonOutter.reason3.isChecked()) {
            result = result + binding.reasonOutter.reason3.getTag() + ",";
        }

        if (binding.reasonOutter.reason4.isChecked()) {
            result = result + binding.reasonOutter.reason4.getTag() + ",";
        }

        if (binding.reasonOutter.reason5.isChecked()) {
            result = result + binding.reasonOutter.reason5.getTag() + ",";
        }

        if (binding.reasonOutter.reason6.isChecked()) {
            result = result + binding.reasonOutter.reason6.getTag() + ",";
        }

        if (binding.reasonOutter.reason7.isChecked()) {
            result = result + binding.reasonOutter.reason7.getTag() + ",";
        }

        if (binding.reasonOutter.reason8.isChecked()) {
            result = result + binding.reasonOutter.reason8.getTag() + ",";
        }

        if (binding.reasonOutter.reason9.isChecked()) {
            result = result + binding.reasonOutter.reason9.getTag();
            reason2Other = binding.reasonOutter.reasonOther.getText().toString();
        } else {
            reason2Other = "";
        }
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * Four boxes, with result3 as the "other" one. An empty string means nothing was checked, and
     * resultOther is then cleared.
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
            result = result + binding.result3.getTag();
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
     * Fills the given IdentifyModel in place from the form; null or another item type is returned
     * untouched. The binding must already exist, so this only works after initView.
     */
    @Override
    public <T extends BaseListAdapter.IdNameItem> T getModel(T t) {
        if (t != null && t instanceof IdentifyModel) {
            return (T) getFinishModel((IdentifyModel) t);
        }
        return t;
    }

    /**
     * A non-IdentifyModel still causes a rebind of the current model. While the fragment is not
     * added, only the field changes, and the bindData call in initView picks it up.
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
     * No list data is exposed through ViewDataModel. Status stays 0, and the remaining interface
     * methods below are no-ops.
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
        // The cast matches the fragment_reason1 layout set in onCreate; dataBinding comes from
        // BaseFragment.
        binding = (FragmentReason1Binding) dataBinding;
        binding.setMode(mMode);
        // Each "other" box shows its text field only while checked. No group here gets an
        // exclusivity listener, so any mix of boxes may be checked.
        binding.installtype1.setOnCheckedChangeListener((buttonView, isChecked) -> binding.installtypOther.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        binding.result3.setOnCheckedChangeListener((buttonView, isChecked) -> binding.resultOther.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        binding.reasonInner.reason9.setOnCheckedChangeListener((buttonView, isChecked) -> binding.reasonInner.reasonOther.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        binding.reasonOutter.reason9.setOnCheckedChangeListener((buttonView, isChecked) -> binding.reasonOutter.reasonOther.setVisibility(isChecked ? View.VISIBLE : View.GONE));


        // The pane is created without data; bindData fills it from the model.
        outterPicView = PictureFragment.getInstance(null, mMode, YXGApp.getIdString(R.string.batch_format_string_4075));

        // The commit runs asynchronously, so the pane attaches later, while bindData below calls
        // setData on the instance straight away.
        getChildFragmentManager().beginTransaction().replace(binding.picContainer3.getId(), outterPicView).commit();
        bindData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is chosen before super.onCreate so it is already in place during the base
        // class's creation.
        layout = R.layout.fragment_reason1;
        super.onCreate(savedInstanceState);
        // The arguments are read after a recreation too: saved state never holds "identify" (the
        // base class saves only ORDER and mode). Mode defaults to 0.
        Bundle args = getArguments();
        // Without arguments, order and identifyModel keep whatever values they already had.
        if (args != null) {
            order = (OrderModel) args.getSerializable("ORDER");
            identifyModel = (IdentifyModel) args.getSerializable("identify");
            mMode = args.getInt("mode", 0);
        }
    }

    /**
     * Overwrites the given model, or a new one when null, with the form's values. Each collector
     * runs before the read of its "other" field. runhz is read as raw text directly from its view,
     * and the pane's pictures go to piclist0. Fields the form does not cover, such as the
     * measurement values, are left unchanged on the model.
     */
    public IdentifyModel getFinishModel(IdentifyModel model) {
        if (model == null) {
            model = new IdentifyModel();
        }
        model.reason1 = getReason1();
        model.reason1other = reason1Other;
        model.reason2 = getReason2();
        model.reason2other = reason2Other;
        model.installtype = getInstallType();
        model.installtypeother = installtypOther;
        model.runhz = binding.runhz.getText().toString();
        model.result = getResult();
        model.resultother = resultOther;
        model.piclist0 = getPicList();
        return model;
    }
}
