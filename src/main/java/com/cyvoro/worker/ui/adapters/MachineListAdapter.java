/*
 * Lists MachineTypeModel entries in two lines each. The first line is a display name. The second
 * joins the non-empty values of brand, type, typename and classname with "|". A row click forwards
 * its bound position to the base adapter's listener, with 0 as the third argument.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyMachineListBinding;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.utils.Common;

import java.util.List;

public class MachineListAdapter extends BaseAdapter<MachineTypeModel, RecyMachineListBinding> {

    public MachineListAdapter(List<MachineTypeModel> allIllust, Context context) {
        super(allIllust, context);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_machine_list;
    }

    @Override
    public void bindData(MachineTypeModel item, ViewHolder<RecyMachineListBinding> holder, int position) {
        holder.baseBind.name.setText(item.getDisplayName("3"));
        String brand = Common.checkEmpty(allIllust.get(position).brand);
        String type = Common.checkEmpty(allIllust.get(position).type);
        String typename = Common.checkEmpty(allIllust.get(position).typename);
        String classname = Common.checkEmpty(allIllust.get(position).classname);
        // Each part is appended only when it is non-empty, and "|" is added only after an earlier
        // part. For example, brand "A", an empty type, typename "B" and classname "C" give
        // "A|B|C". If all four parts are empty, the text is "".
        String show = "";
        if (!TextUtils.isEmpty(brand)) {
            show += brand;
        }
        if (!TextUtils.isEmpty(type)) {
            if (!TextUtils.isEmpty(show)) {
                show += ("|" + type);
            } else {
                show += type;
            }
        }
        if (!TextUtils.isEmpty(typename)) {
            if (!TextUtils.isEmpty(show)) {
                show += ("|" + typename);
            } else {
                show += typename;
            }
        }
        if (!TextUtils.isEmpty(classname)) {
            if (!TextUtils.isEmpty(show)) {
                show += ("|" + classname);
            } else {
                show += classname;
            }
        }
        holder.baseBind.nextTv.setText(show);
        // The listener is checked while binding, so rows bound before it is set get no click
        // handler until they are bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is fixed when the row is bound, and 0 is passed as the third
                    // argument.
                    mOnItemClickListener.onItemClick(v, position, 0);
                }
            });
        }
    }
}
