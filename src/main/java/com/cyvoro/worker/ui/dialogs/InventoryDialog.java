/*
 * Shows one TrackModel as read-only text in five views from dialog_inventory_detail. Both the
 * confirm button and the close icon only dismiss the dialog.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.TrackModel;
import com.cyvoro.worker.utils.Common;

public class InventoryDialog extends BaseDialog{

    private TrackModel mElementBean;


    /**
     * The model and type come in through the constructor, and type is only stored.
     */
    public InventoryDialog(TrackModel elementBean,int type) {
        this.mElementBean = elementBean;
        this.type=type;
    }

    private TextView textview1,textview2,textview3,textview4,textview5;

    private int type;

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_inventory_detail;
    }

    @Override
    public void initView(View rootView) {

        // Logs the model only when it is present.
        if(mElementBean!=null){
            Common.showLog(mElementBean.toString());
        }

        textview1=(TextView)rootView.findViewById(R.id.install_way);
        textview2=(TextView)rootView.findViewById(R.id.connect_way);
        textview3=(TextView)rootView.findViewById(R.id.gas_origin);
        textview4=(TextView)rootView.findViewById(R.id.product_type);
        textview5=rootView.findViewById(R.id.item_code);

        // Each view gets the getter on its own line. This code sets the pairing, so the view id
        // names do not describe the values shown.
        textview1.setText(mElementBean.getProducttype());
        textview2.setText(mElementBean.getPartname());
        textview3.setText(mElementBean.getAmount());
        textview4.setText(mElementBean.getStatusname());
        textview5.setText(mElementBean.getPartanumber());

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        ImageView close=(ImageView) rootView.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


}
