/*
 * Shows the read-only details of one part, filling four text views from the bean passed to the
 * constructor, and closes on the sure button.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.utils.Common;

public class PartDetailDialog extends BaseDialog {

    private PartResponse.ElementBean mElementBean;
    private int type;

    public PartDetailDialog(){
    }

    public PartDetailDialog(PartResponse.ElementBean elementBean, int type){
        mElementBean = elementBean;
        this.type = type;
    }

    private TextView prodectType;
    private TextView partName;
    private TextView size;

    private TextView price;

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_part_detail;
    }

    @Override
    public void initView(View view) {
        // String.valueOf logs "null" rather than failing when the dialog was built with the
        // no-argument constructor.
        Common.showLog(String.valueOf(mElementBean));
        prodectType = view.findViewById(R.id.product_type);
        partName = view.findViewById(R.id.part_name);
        size = view.findViewById(R.id.size);
        price = view.findViewById(R.id.price);

        // Without a bean, as after the no-argument constructor, the views keep their layout text.
        if (mElementBean != null){

            prodectType.setText(mElementBean.getProducttype());
            partName.setText(mElementBean.getGreeFullContent());
            // amount goes to the size view and a_number to the price view.
            size.setText(mElementBean.getAmount());
            price.setText(mElementBean.getA_number());
        }

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
