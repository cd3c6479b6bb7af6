/*
 * Shows one name per MachineTypeModel, and the type passed to the constructor chooses which field
 * is shown. Type 1 uses brand, 2 uses type, and 3 or 4 use name. On a click, the bound position
 * and that same type are passed to the base adapter's listener, so one handler can tell which list
 * fired.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyMachineBrandBinding;
import com.cyvoro.worker.model.MachineTypeModel;

import java.util.List;

public class MachineAdapter extends BaseAdapter<MachineTypeModel, RecyMachineBrandBinding> {
    private int type;

    public MachineAdapter(List<MachineTypeModel> allIllust, Context context, int type) {
        super(allIllust, context);
        this.type = type;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_machine_brand;
    }

    @Override
    public void bindData(MachineTypeModel item, ViewHolder<RecyMachineBrandBinding> holder, int position) {
        // A type outside 1 to 4 sets no text, so the row keeps whatever its view already held.
        if (type == 1){
            holder.baseBind.name.setText(item.brand);
        }else if (type == 2){
            holder.baseBind.name.setText(item.type);
        }else if (type == 3){
            holder.baseBind.name.setText(item.name);
        }else if (type == 4){
            holder.baseBind.name.setText(item.name);
        }
        holder.itemView.setTag(item);
        // The listener is checked at bind time, so a listener set later only reaches rows bound
        // after that.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured at bind time.
                    mOnItemClickListener.onItemClick(v, position, type);
                }
            });
        }
    }
}
