/*
 * Shows one order remark, passed in at construction, by filling the two text views of
 * dialog_show_note with the remark's content and add time.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.response.OrderDetail;

public class ShowNoteDialog extends BaseDialog {
    private OrderDetail.Remark mRemark;
    private TextView note;
    private TextView time;
    private int type;


    public ShowNoteDialog(OrderDetail.Remark remark) {
        this.mRemark = remark;
    }


    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_show_note;
    }

    @Override
    public void initView(View v) {
        // In this layout the go_dispatch1 and go_dispatch2 ids hold the note text and its time.
        note = v.findViewById(R.id.go_dispatch1);
        time = v.findViewById(R.id.go_dispatch2);

        note.setText(mRemark.getContent());
        time.setText(mRemark.getAddtime());
    }


}
