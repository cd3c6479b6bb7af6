/*
 * Lists ClassAndType entries by name in recy_fucker_item rows, the same layout GreeOrganAdapter
 * uses, and reports taps with code 0.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyFuckerItemBinding;
import com.cyvoro.worker.model.ClassAndType;

import java.util.List;

public class LineAdapter extends BaseAdapter<ClassAndType, RecyFuckerItemBinding> {
    public LineAdapter(List<ClassAndType> list, Context context) {
        super(list, context);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_fucker_item;
    }

    @Override
    public void bindData(ClassAndType data, ViewHolder<RecyFuckerItemBinding> holder, int position) {
        holder.baseBind.name.setText(data.getName());
        // Only the name view takes the click, not the whole row, and mOnItemClickListener is
        // called without a null check, so it must be set before any name is tapped.
        holder.baseBind.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v,position,0);
            }
        });
    }
}
