/*
 * Shows a label followed by the index given to getInstance; pressing sure closes the dialog and
 * then calls the optional callback.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;

public class TreeDialog extends BaseDialog {


    private int index;

    private CallBack mCallBack;

    public interface CallBack{
        void onSelect(Object object);
    }

    public static TreeDialog getInstance(int index, CallBack callBack){
        TreeDialog dialog = new TreeDialog();
        dialog.index = index;
        dialog.mCallBack = callBack;
        return dialog;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_tree;
    }

    @Override
    public void initView(View view) {
        // String concatenation appends the number, so index 3 shows the label text followed by 3.
        content.setText(YXGApp.getIdString(R.string.batch_format_string_4982) + index);

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(mCallBack != null){
                    // The callback always receives null and runs after dismiss; a null callback is
                    // skipped.
                    mCallBack.onSelect(null);
                }
            }
        });
    }
}
