/*
 * Asks for a note in a text box and hands the confirm action to a listener supplied by the caller,
 * relabelling both inherited buttons with string resources.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.EditText;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public class NoMachineDialog extends BaseDialog {

    public EditText note;
    private OrderModel order;
    private View.OnClickListener sureButton;

    public static NoMachineDialog newInstance(OrderModel model){
        NoMachineDialog dialog = new NoMachineDialog();
        dialog.order = model;
        return dialog;
    }

    public NoMachineDialog(){

    }

    public View.OnClickListener getSureButton() {
        return sureButton;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_no_machine;
    }

    @Override
    public void initView(View view) {
        note = (EditText) view.findViewById(R.id.input_box);
        // Attaches the listener stored when the view is built; a later call to setSureButton does
        // not reach the button.
        sure.setOnClickListener(sureButton);
        sure.setText(R.string.string_7);
        cancel.setText(R.string.string_8);
    }

    public void setSureButton(View.OnClickListener sureButton){
        this.sureButton = sureButton;
    }

    public void nowArrive(){

    }
}
