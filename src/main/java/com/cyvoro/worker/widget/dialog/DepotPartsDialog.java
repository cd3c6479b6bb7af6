/*
 * Shows a dialog for choosing a part and entering a serial code for an order. onCreate reads
 * orderno and sncode and registers an activity-result launcher. initView, which runs after
 * onCreate, wires the click listeners and fills the serial field and part name. Tapping the search
 * button or the part name opens a list screen, and that screen's result sets mPartsModel. Confirm
 * needs a chosen part; it hands the edited serial text and the part to the callback, then
 * dismisses.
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

/**
 * The type argument ties getDataBinding() to the generated binding for dialog_parts_layout, the
 * layout that getLayout returns.
 */
public final class DepotPartsDialog extends BaseDialogFragment<DialogPartsLayoutBinding> {
    /**
     * Holds the factory method; the static getInstance below forwards to it.
     */
    public static final Companion Companion = new Companion();
    private final static String TAG = LogUtils.makeLogTag(DepotPartsDialog.class);

    /**
     * sncode is the serial field's current text, or null when the binding or field is absent; item
     * is never null when called from onClick.
     */
    public interface ConfirmCallBack {
        void selected(String sncode, PartsModel item);
    }

    /**
     * Null until a part comes back from the list screen or setMPartsModel is called; while null,
     * confirm is refused.
     */
    private PartsModel  mPartsModel;
    /**
     * Only the factory sets this, and it is not put in the arguments; if it is null, confirm skips
     * the callback and just dismisses.
     */
    private ConfirmCallBack callback;

    public final ActivityResultLauncher<Intent> getGetContent() {
        return this.getContent;
    }

    public final void setGetContent(ActivityResultLauncher<Intent> launcher) {
        this.getContent = launcher;
    }

    public final ConfirmCallBack getCallback() {
        return callback;
    }

    public final void setCallback(ConfirmCallBack callback) {
        this.callback = callback;
    }

    public final PartsModel getMPartsModel() {
        return mPartsModel;
    }

    public final void setMPartsModel(PartsModel mPartsModel) {
        this.mPartsModel = mPartsModel;
    }

    public final String getOrderno() {
        return orderno;
    }

    public final void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public final String getSncode() {
        return sncode;
    }

    public final void setSncode(String sncode) {
        this.sncode = sncode;
    }

    //注册一个ActivityResultLauncher
    public ActivityResultLauncher<Intent> getContent;

    //订单号
    private String orderno;
    /**
     * Prefills the serial field and is passed on to the list screen; the callback receives the
     * field's edited text, not this value.
     */
    private String sncode;

    /**
     * Assigned in initView and null before then, which is why the result callback checks it.
     */
    private DialogPartsLayoutBinding binding;


    public DepotPartsDialog() {
    }

    /** For Kotlin callers, which reach the nested Companion class rather than the field. */
    public static DepotPartsDialog getInstance(String orderno, String sncode, int mode, ConfirmCallBack callback) {
        return Companion.getInstance(orderno, sncode, mode, callback);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The callback is stored on the instance, while the strings and mode go into the arguments
         * so onCreate can read them back.
         */
        public final DepotPartsDialog getInstance(String orderno, String sncode,int mode, ConfirmCallBack callback) {
            DepotPartsDialog dialog = new DepotPartsDialog();
            dialog.setCallback(callback);
            Bundle args = new Bundle();
            args.putString("orderno", orderno);
            args.putString("sncode", sncode);
            args.putInt("mode", mode);
            dialog.setArguments(args);
            return dialog;
        }
    }

    @Override
    public void initView(View view) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Taps outside the dialog do not close it, so a stray tap cannot drop a half-made
            // choice.
            dialog.setCanceledOnTouchOutside(false);
        }
        binding = getDataBinding();
        if (this.binding != null) {
            Button button = binding.dialogActionSearch;
            if (button != null) {
                button.setOnClickListener(this);
            }
        }
        if (this.binding != null && binding!=null) {
            TextView textView = binding.dialogPartsName;
            if (textView != null) {
                textView.setOnClickListener(this);
            }
        }
        if (this.binding != null && binding!=null) {
            EditText editText = binding.partsSnEt;
            if (editText != null) {
                // A null sncode shows as empty text rather than the word "null".
                editText.setText(sncode==null?"":sncode);
            }
        }

        if (this.binding != null && binding!=null) {
            TextView textView = binding.dialogTitle;
            if (textView != null) {
                textView.setText("添加物料");
            }
        }

        if (this.binding != null && binding!=null) {
            TextView textView = binding.dialogPartsName;
            if (textView != null) {
                // Shows a part set through setMPartsModel before the view was built; otherwise the
                // field starts empty.
                textView.setText(mPartsModel!=null&&mPartsModel.getName()!=null?mPartsModel.getName():"");
            }

        }

        if (this.binding != null && binding!=null) {
            DialogActionLayoutBinding confirmLl = binding.confirmLl;
            if (confirmLl != null) {
                Button confirmButton = confirmLl.confirmBtn;
                if (confirmButton != null) {
                    confirmButton.setOnClickListener(this);
                }
            }
        }
        if (this.binding != null && binding!=null) {
            DialogActionLayoutBinding confirmLl = binding.confirmLl;
            if (confirmLl != null) {
                Button cancelButton = confirmLl.cancelBtn;
                if (cancelButton != null) {
                    cancelButton.setOnClickListener(this);
                }
            }
        }
        if (this.binding != null && binding!=null) {
            ImageView imageView = binding.dialogDelete;
            if (imageView != null) {
                imageView.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The search button and the part name both open the list; cancel and the delete icon both
        // dismiss without calling back.
        switch (view.getId()) {
            case R.id.dialog_action_search:
            case R.id.dialog_parts_name:
                Intent intent = new Intent(getContext(), BaseNoTitleVMActivity.class);
                // The extra keyed by UtilsKt.getTAG_CLASSNAME() carries FragmentPartsList's class
                // name, so the host activity knows which screen to show.
                intent.putExtra(UtilsKt.getTAG_CLASSNAME(), FragmentPartsList.class.getName());
                intent.putExtra("orderno", orderno);
                intent.putExtra("sncode", sncode);
                // The outcome arrives in the lambda registered in onCreate, not here.
                getGetContent().launch(intent);

                break;
            case R.id.cancel_btn:
            case R.id.dialog_delete:
                dismiss();
                return;
            case R.id.confirm_btn:
                if(mPartsModel==null){
                    // With no part chosen, a toast is shown and the dialog stays open.
                    Common.showToast("请选择物料名称");
                    return;
                }
                ConfirmCallBack confirmCallBack = callback;
                if (confirmCallBack != null) {
                    DialogPartsLayoutBinding binding = this.binding;
                    EditText editText;
                    Editable text;
                    // The ternary gives null when any link is missing; otherwise it reads the
                    // field's text, which may differ from the prefilled sncode.
                    String snText = (binding == null || (editText = binding.partsSnEt) == null || (text = editText.getText()) == null) ? null : text.toString();
                    confirmCallBack.selected(snText,mPartsModel);
                }
                // Dismisses whether or not a callback was set.
                dismiss();
                return;
            default:
                return;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_parts_layout;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A saved-state bundle holding the keys takes precedence over the arguments. A missing key yields "", but
        // with neither bundle orderno and sncode stay null.
        Bundle stateOrArgs = bundle;
        // Saved state is used only if it holds "orderno"; otherwise the arguments are used.
        if (stateOrArgs == null || !stateOrArgs.containsKey("orderno")) {
            stateOrArgs = getArguments();
        }
        Bundle args = stateOrArgs;

        // For example, arguments holding "orderno" but no "sncode" give sncode "", while a null
        // bundle leaves both fields null.
        this.orderno = args != null ? args.getString("orderno", "") : null;
        this.sncode = args != null ? args.getString("sncode", "") : null;

        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Cancelled results, or results without a "partsmodel" extra, keep the earlier
                    // selection.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data == null || !data.hasExtra("partsmodel")) {
                            return;
                        }

                        Intent resultData = result.getData();
                        // Replaces any earlier choice; the extra must be a serialized PartsModel,
                        // or the cast fails.
                        mPartsModel = (PartsModel) (resultData != null ? resultData.getSerializableExtra("partsmodel") : null);
                        if (binding != null)  {
                            TextView textView = binding.dialogPartsName;
                            if (textView != null) {
                                textView.setText(mPartsModel!=null&&mPartsModel.getName()!=null?mPartsModel.getName():"");
                            }
                        }
                    }
                });
        // Stored so onClick can launch the list screen through getGetContent().
        setGetContent(registerForActivityResult);
    }
}
