/*
 * Shows each PriceModel as one row of the recy_address layout, with its district name as the row
 * text, and forwards taps on the whole row to the item listener held by BaseAdapter.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyAddressBinding;
import com.cyvoro.worker.model.PriceModel;

import java.util.List;

public class AdsAdapter extends BaseAdapter<PriceModel, RecyAddressBinding> {

    public AdsAdapter(List<PriceModel> itemList, Context context) {
        super(itemList, context);
    }


    @Override
    public void initLayout() {
        // Records the row layout in the inherited mLayoutID field.
        mLayoutID = R.layout.recy_address;
    }

    @Override
    public void bindData(PriceModel itemmodel, ViewHolder<RecyAddressBinding> bindView, int position) {
        bindView.baseBind.content.setText(itemmodel.district_name);
        bindView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, so a tap with none set does nothing. The position is
                // the one captured at bind time, and the third argument is always 0.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, 0);
                }
            }
        });
    }
}
