/*
 * Dialog for entering a barcode (SN) for a chosen part. The order number and part come from the
 * fragment arguments or the saved state, while the SN prefill comes only from setSncode before the
 * dialog is shown. A click routed to the search button or part-name view opens FragmentPartsList
 * through the result launcher registered in onCreate, and a returned partsmodel replaces the
 * current part and its shown name. Confirm requires a part, passes the edited SN text and the part
 * to ConfirmCallBack, then dismisses. Cancel and the delete icon just dismiss.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.DialogActionLayoutBinding;
import com.cyvoro.worker.databinding.DialogPartsLayoutBinding;
import com.cyvoro.worker.ui.activities.BaseNoTitleVMActivity;
import com.cyvoro.worker.ui.fragments.FragmentPartsList;
import com.cyvoro.worker.ui.response.PartsModel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.UtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class InputDepotPartsDialog extends BaseDialogFragment<DialogPartsLayoutBinding>{

    /**
     * Holds the factory method; the static getInstance below forwards to it.
     */
    public static final Companion Companion = new Companion();

    /**
     * Set in initView from getDataBinding; the result callback also reads it to refresh the part
     * name, and every use checks it for null.
     */
    private DialogPartsLayoutBinding binding;

    /**
     * Held only in this field and set by the factory. When it is null, confirm just dismisses
     * without reporting anything.
     */
    private ConfirmCallBack callback;
    private static final String TAG = LogUtils.makeLogTag(InputDepotPartsDialog.class);

    /**
     * Registered in onCreate, since Activity Result launchers must be registered before the
     * fragment is started.
     */
    public ActivityResultLauncher<Intent> getContent;
    private String orderno;
    private PartsModel mPartsModel;
    /**
     * Set only through setSncode and not kept in the arguments or saved state. It prefills the SN
     * field and is forwarded to the parts list.
     */
    private String sncode;
    public final ConfirmCallBack getCallback() {
        return this.callback;
    }
    /**
     * Throws if read before onCreate has registered the launcher.
     */
    public final ActivityResultLauncher<Intent> getGetContent() {
        ActivityResultLauncher<Intent> activityResultLauncher = this.getContent;
        if (activityResultLauncher != null) {
            return activityResultLauncher;
        }
        Intrinsics.throwUninitializedPropertyAccessException("getContent");
        return null;
    }
    public final PartsModel getMPartsModel() {
        return this.mPartsModel;
    }
    public final String getOrderno() {
        return this.orderno;
    }
    public final String getSncode() {
        return this.sncode;
    }
    /**
     * Every step is guarded against a null binding or view. Touching outside does not cancel the
     * dialog, and the search button is hidden.
     */
    @Override
    public void initView(View view) {
        Dialog mDialog = getDialog();
        if (mDialog != null) {
            mDialog.setCanceledOnTouchOutside(false);
        }
        this.binding = getDataBinding();
        if (this.binding != null) {
            Button button = this.binding.dialogActionSearch;
            if (button != null) {
                button.setVisibility(View.GONE);
            }
        }
        if (this.binding != null) {
            EditText editText = this.binding.partsSnEt;
            if (editText != null) {
                String sn = this.sncode;
                // A null sncode shows an empty field instead of the text "null".
                editText.setText(sn != null ? sn : "");
            }
        }
        TextView titleView;
        if (!(this.binding == null || (titleView = this.binding.dialogTitle) == null)) {
            titleView.setText("录入条码");
        }
        TextView textView = this.binding != null ? this.binding.dialogPartsName : null;
        if (!(textView == null)) {
            String partsName = "";
            String name;
            PartsModel partsModel = this.mPartsModel;
            if (!(partsModel == null || (name = partsModel.getName()) == null)) {
                partsName = name;
            }
            textView.setText(partsName);
        }
        if (this.binding != null) {
            DialogActionLayoutBinding dialogActionLayoutBinding = this.binding.confirmLl;
            Button confirmButton;
            if (!(dialogActionLayoutBinding == null || (confirmButton = dialogActionLayoutBinding.confirmBtn) == null)) {
                // The dialog itself is the click listener, so onClick must handle each id
                // registered here.
                confirmButton.setOnClickListener(this);
            }
        }
        if (this.binding != null) {
            DialogActionLayoutBinding dialogActionLayoutBinding = this.binding.confirmLl;
            Button cancelButton;
            if (!(dialogActionLayoutBinding == null || (cancelButton = dialogActionLayoutBinding.cancelBtn) == null)) {
                cancelButton.setOnClickListener(this);
            }
        }
        ImageView imageView;
        if (!(this.binding == null || (imageView = this.binding.dialogDelete) == null)) {
            imageView.setOnClickListener(this);
        }
    }
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        switch (v.getId()) {
            case R.id.cancel_btn:
            case R.id.dialog_delete:
                dismiss();
                return;
            // Passes orderno and sncode to the parts list; the chosen part comes back through the
            // launcher callback set up in onCreate.
            case R.id.dialog_action_search:
            case R.id.dialog_parts_name:
                Intent intent = new Intent(getContext(), BaseNoTitleVMActivity.class);
                intent.putExtra(UtilsKt.getTAG_CLASSNAME(), FragmentPartsList.class.getName());
                intent.putExtra("orderno", this.orderno);
                intent.putExtra("sncode", this.sncode);
                getGetContent().launch(intent);
                return;
            case R.id.confirm_btn:
                // The dialog stays open until a part has been chosen from the list or supplied
                // through the arguments.
                if (this.mPartsModel == null) {
                    Common.showToast("请选择物料名称");
                    return;
                }
                ConfirmCallBack confirmCallBack = this.callback;
                if (confirmCallBack != null) {
                    DialogPartsLayoutBinding dialogPartsLayoutBinding = this.binding;
                    EditText editText;
                    Editable text;
                    String sn;
                    // sn is null only when the binding, field or text is missing; otherwise it is
                    // the raw text, which may be empty.
                    if (dialogPartsLayoutBinding != null && (editText = dialogPartsLayoutBinding.partsSnEt) != null
                            && (text = editText.getText()) != null) {
                        sn = text.toString();
                    } else {
                        sn = null;
                    }
                    confirmCallBack.selected(sn, this.mPartsModel);
                }
                // Dismisses even when no callback is set.
                dismiss();
                return;
            default:
                return;
        }
    }
    /**
     * Saved state takes precedence over the arguments, so after recreation the last chosen part is
     * restored instead of the initial one. orderno falls back to "" when the key is absent and is
     * null only when neither bundle exists.
     */
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        this.orderno = savedInstanceState != null ? savedInstanceState.getString("orderno", "") : null;
        this.mPartsModel = (PartsModel) (savedInstanceState != null ? savedInstanceState.getSerializable("parts") : null);
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult aResult) {
                // Only RESULT_OK with a partsmodel extra changes anything; a cancelled pick keeps
                // the previous part. A null partsmodel value clears the part and blanks the name.
                if (aResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data = aResult.getData();
                    if (data != null && data.hasExtra("partsmodel")) {
                        Intent resultData = aResult.getData();
                        PartsModel partsModel = (PartsModel) (resultData != null ? resultData.getSerializableExtra("partsmodel") : null);
                        InputDepotPartsDialog.this.mPartsModel = partsModel;
                        DialogPartsLayoutBinding dialogPartsLayoutBinding = InputDepotPartsDialog.this.binding;
                        TextView textView = dialogPartsLayoutBinding != null ? dialogPartsLayoutBinding.dialogPartsName : null;
                        if (textView != null) {
                            String name;
                            if (partsModel == null || (name = partsModel.getName()) == null) {
                                name = "";
                            }
                            textView.setText(name);
                        }
                    }
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul…      }\n                }");
        setGetContent(registerForActivityResult);
    }
    /**
     * Uses the same keys that onCreate reads, so orderno and the chosen part survive recreation;
     * sncode and the callback are not written here.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("orderno", this.orderno);
        outState.putSerializable("parts", this.mPartsModel);
    }
    public final void setCallback(ConfirmCallBack confirmCallBack) {
        this.callback = confirmCallBack;
    }
    /**
     * Rejects a null launcher.
     */
    public final void setGetContent( ActivityResultLauncher<Intent> activityResultLauncher) {
        Intrinsics.checkNotNullParameter(activityResultLauncher, "<set-?>");
        this.getContent = activityResultLauncher;
    }
    public final void setMPartsModel(PartsModel partsModel) {
        this.mPartsModel = partsModel;
    }
    public final void setOrderno(String orderno) {
        this.orderno = orderno;
    }
    public final void setSncode(String sncode) {
        this.sncode = sncode;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_parts_layout;
    }

    public interface ConfirmCallBack {
        void selected(String sn,PartsModel partsModel);
    }

    /** For Kotlin callers, which reach the nested Companion class rather than the field. */
    public static InputDepotPartsDialog getInstance(String orderno, PartsModel part, int mode, ConfirmCallBack callback) {
        return Companion.getInstance(orderno, part, mode, callback);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The order number, part and mode go into the arguments, which are what onCreate reads on
         * first creation. The callback is set directly on the instance.
         */
        public final InputDepotPartsDialog getInstance(String orderno,  PartsModel partsModel,int mode,ConfirmCallBack confirmCallBack) {
            InputDepotPartsDialog inputDepotPartsDialog = new InputDepotPartsDialog();
            inputDepotPartsDialog.setCallback(confirmCallBack);// 1.接收之后设置接口
            Bundle bundle = new Bundle();// 2.初始化bundle，准备传值
            bundle.putString("orderno", orderno);
            bundle.putSerializable("parts", partsModel);
            bundle.putInt("mode", mode);
            inputDepotPartsDialog.setArguments(bundle);// 3.通过getArguments可以获取值
            return inputDepotPartsDialog;
        }
    }
}
