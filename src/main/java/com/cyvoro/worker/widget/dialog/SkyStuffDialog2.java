/*
 * Edits one part or material entry (its name, factory, date, note and count) and returns it as a
 * SkyPartsModel. getInstance routes the given item to mPartsModel if it is a SkyPartsModel and to
 * mMaterialItem otherwise, and bindData fills the fields from either, preferring the part. The
 * search button opens SkyScreenDialog, whose pick replaces mMaterialItem and the name through
 * onSelectedStub. Confirming builds the result from the current field text in getPartsModel and
 * passes it to the callback. The fields order, userModel and dataBinding are inherited from
 * BaseDialogFragment.
 */
package com.cyvoro.worker.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.CallBackInterface;
import com.cyvoro.worker.databinding.SkyStuffLayout2Binding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.SkyPartsModel;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.Locale;

public class SkyStuffDialog2 extends BaseDialogFragment {

    public static final String TAG = LogUtils.makeLogTag(SkyStuffDialog2.class);

    /**
     * Chooses the title (1 versus any other value) and is passed on as SkyScreenDialog's query
     * type.
     */
    private int type = 0;
    private CallBackInterface mCallBackInterface;

    /**
     * The part being edited, if any; getPartsModel reuses and changes this same object.
     */
    private SkyPartsModel mPartsModel;
    /**
     * Material from getInstance or from the picker; only a SkyClassModel is used for binding and
     * for the result.
     */
    private BaseListAdapter.IdNameItem mMaterialItem;

    private SkyStuffLayout2Binding stuffBinding;

    /**
     * A null stuffModel leaves both fields empty, so the dialog starts blank with a count of "1".
     */
    public static SkyStuffDialog2 getInstance(final BaseListAdapter.IdNameItem stuffModel,
                                              final int type,
                                              final OrderModel order,
                                              final CallBackInterface callBackInterface) {

        SkyStuffDialog2 dialog = new SkyStuffDialog2();
        dialog.type = type;
        dialog.order = order;
        if (null != stuffModel) {
            if (stuffModel instanceof SkyPartsModel) {
                dialog.mPartsModel = (SkyPartsModel) stuffModel;
            } else {
                dialog.mMaterialItem = stuffModel;
            }
        }
        dialog.mCallBackInterface = callBackInterface;
        return dialog;
    }

    private void bindData() {
        LogUtils.LOGD(TAG, "bindData mPartsModel=" + mPartsModel);
        // The count stays "1" unless a part or a SkyClassModel material supplies its own stored
        // count.
        String count = "1";
        SkyClassModel classModel = null;
        if (mPartsModel != null) {
            count = mPartsModel.getCount();
            classModel = mPartsModel.classModel;
        } else if (mMaterialItem != null && mMaterialItem instanceof SkyClassModel) {
            classModel = (SkyClassModel) mMaterialItem;
            count = classModel.getCount();
        }

        stuffBinding.partsCountTv.setText(count);

        if (classModel != null) {
            stuffBinding.dialogStuffName.setText((TextUtils.isEmpty(classModel.getContent()) ? "" : classModel.getContent()));
            stuffBinding.dialogFactoryName.setText((TextUtils.isEmpty(classModel.factory) ? "" : classModel.factory));
            stuffBinding.dialogFactoryDate.setText((TextUtils.isEmpty(classModel.date) ? "" : classModel.date));
            stuffBinding.finishNoteEt.setText((TextUtils.isEmpty(classModel.note) ? "" : classModel.note));
        }
    }

    /**
     * Reads the float from the count text, so the plus, minus and confirm paths all start from
     * what is on screen.
     */
    private float getCount() {
        String countStr = stuffBinding.partsCountTv.getText().toString();
        return ExtensionsKt.getFloat(countStr);
    }

    private BaseListAdapter.IdNameItem getPartsModel() {
        float countFloat = getCount();
        // Reusing mPartsModel means the caller's own part object is updated in place before it is
        // handed back.
        SkyPartsModel skyPartsModel = mPartsModel != null ? mPartsModel : new SkyPartsModel();

        // Without a picked material, an existing part keeps its class model while its name is
        // unchanged; otherwise a new class model is built with id "0" and the typed name.
        // For an existing part, a picked material replaces its previous class model.
        String name = stuffBinding.dialogStuffName.getText().toString();
        SkyClassModel classModel = (mMaterialItem != null && mMaterialItem instanceof SkyClassModel) ? (SkyClassModel) mMaterialItem
                : (mPartsModel != null && mPartsModel.classModel != null && TextUtils.equals(mPartsModel.classModel.getContent(), name)) ? mPartsModel.classModel
                : new SkyClassModel("0", name);
        classModel.factory = stuffBinding.dialogFactoryName.getText().toString();
        classModel.date = stuffBinding.dialogFactoryDate.getText().toString();
        classModel.note = stuffBinding.finishNoteEt.getText().toString();
        // The count is always stored with two decimals and a point, for example 3 becomes "3.00".
        classModel.count = String.format(Locale.US, "%.2f", countFloat);
        // The amount mirrors the formatted count.
        classModel.setAmount(classModel.count);

        skyPartsModel.classModel = classModel;
        skyPartsModel.count = classModel.count;
        // Every returned part gets the same fixed origin and deal-type text.
        skyPartsModel.origin = "3";
        skyPartsModel.dealtype = YXGApp.getIdString(R.string.batch_format_string_5640);

        return skyPartsModel;
    }

    private void onSelectedStub(BaseListAdapter.IdNameItem nameItem) {
        LogUtils.LOGD(TAG, "onSelectedStub :" + nameItem);
        // The pick is kept so that getPartsModel uses it instead of the part's old class model.
        mMaterialItem = nameItem;
        stuffBinding.dialogStuffName.setText(nameItem.getContent());
    }

    private void showSelectDialog() {
        // Opens the picker preset with the current material; an item that is not a SkyClassModel
        // gives no preset.
        SkyClassModel classModel = (mMaterialItem != null && mMaterialItem instanceof SkyClassModel) ? (SkyClassModel) mMaterialItem : null;
        HelpUtils.showDialog(getActivity(),
                SkyScreenDialog.getInstance(classModel, type, order, this::onSelectedStub),
                "dialog_sky_material2");
    }

    @Override
    public void initView(View v) {
        // The binding comes from the base class and is cast to this layout's type. It must be set
        // before bindData runs.
        stuffBinding = (SkyStuffLayout2Binding) dataBinding;
        View rootView = stuffBinding.getRoot();
        ((TextView) rootView.findViewById(R.id.dialog_title)).setText(YXGApp.getIdString(type == 1 ? R.string.batch_format_string_5638 : R.string.batch_format_string_5639));
        rootView.findViewById(R.id.dialog_action).setOnClickListener(this);
        stuffBinding.minusIb.setOnClickListener(this);
        stuffBinding.plusIb.setOnClickListener(this);
        stuffBinding.searchMaterialBtn.setOnClickListener(this);

        bindData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_action: {
                if (mCallBackInterface != null) {
                    mCallBackInterface.onSelected(getPartsModel());
                }
                dismiss();
            }
            break;

            case R.id.minus_ib: {
                float countFloat = getCount();

                // Steps down by one, clamps at zero and writes two decimals: 0.5 becomes "0.00"
                // and 2 becomes "1.00".
                stuffBinding.partsCountTv.setText(String.format(Locale.US, "%.2f", ((countFloat - 1) < 0 ? 0.00f : (countFloat - 1))));
            }
            break;
            case R.id.plus_ib: {
                float countFloat = getCount();
                // Steps up by one; the clamp matters only for counts below -1, so 2 becomes
                // "3.00".
                stuffBinding.partsCountTv.setText(String.format(Locale.US, "%.2f", ((countFloat + 1) < 0 ? 0.00f : (countFloat + 1))));
            }
            break;

            case R.id.search_material_btn: {
                showSelectDialog();
            }
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userModel = CommonUtils.getUserInfo(getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the view is gone, a late confirm cannot reach the caller.
        mCallBackInterface = null;
    }

    @Override
    public int getLayout() {
        return R.layout.sky_stuff_layout2;
    }
}
