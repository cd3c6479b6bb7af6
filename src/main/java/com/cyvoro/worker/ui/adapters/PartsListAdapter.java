/*
 * Fills recy_machine_list rows from PartsModel entries. Each row shows the name and a summary line
 * that joins brand, machine type, type name and class name with "|", skipping empty parts. A row
 * tap reports code 0 if a click listener was set when the row was bound.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.text.TextUtils;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyMachineListBinding;
import com.cyvoro.worker.ui.response.PartsModel;
import com.cyvoro.worker.utils.Common;

import java.util.List;

public class PartsListAdapter extends BaseAdapter<PartsModel, com.cyvoro.worker.databinding.RecyMachineListBinding> {

    public PartsListAdapter(List<PartsModel> orderlist, Context mContext) {
        super(orderlist, mContext);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_machine_list;
    }

    @Override
    public void bindData(PartsModel target, ViewHolder<com.cyvoro.worker.databinding.RecyMachineListBinding> bindView, final int position) {

        bindView.baseBind.name.setText(target.getName());
        // Each field passes through Common.checkEmpty before the emptiness tests below.
        String brand = Common.checkEmpty(allIllust.get(position).getBrand());
        String type1 = Common.checkEmpty(allIllust.get(position).getMachinetype());
        String type = Common.checkEmpty(allIllust.get(position).getTypename());
        String classType = Common.checkEmpty(allIllust.get(position).getClassname());

        // A separator is added only when something is already in concat. Brand "A", an empty
        // machine type, type "C" and class "D" give "A|C|D", with no leading or doubled bars.
        String concat = "";
        if (!TextUtils.isEmpty(brand)) {
            concat = concat + brand;
        }
        if (!TextUtils.isEmpty(type1)) {
            if (!TextUtils.isEmpty(concat)) {
                concat = concat + "|" + type1;
            } else {
                concat = concat + type1;
            }
        }
        if (!TextUtils.isEmpty(type)) {
            if (!TextUtils.isEmpty(concat)) {
                concat = concat + "|" + type;
            } else {
                concat = concat + type;
            }
        }
        if (!TextUtils.isEmpty(classType)) {
            if (!TextUtils.isEmpty(concat)) {
                concat = concat + "|" + classType;
            } else {
                concat = concat + classType;
            }
        }

        bindView.baseBind.nextTv.setText(concat);
        // Rows bound before a listener is set get no click handler until they are bound again.
        if (mOnItemClickListener != null) {
            bindView.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position, 0));
        }
    }

}
