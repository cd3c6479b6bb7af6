/*
 * Lists Box entries, showing each one's uuid and the number of its items, and reports a row tap as
 * action 0 with the row's position to mOnItemClickListener.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyBoxBinding;
import com.cyvoro.worker.ui.response.Box;

import java.util.List;

public class BoxAdapter extends BaseAdapter<Box , RecyBoxBinding> {

    public BoxAdapter(List<Box> boxes, Context context) {
        super(boxes, context);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_box;
    }

    @Override
    public void bindData(Box target, ViewHolder<RecyBoxBinding> holder, int position) {
        holder.baseBind.title.setText(target.getUuid());
        // getItems must not return null; an empty list shows "0".
        holder.baseBind.size.setText(String.valueOf(target.getItems().size()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires setOnItemClickListener to have been called before any row is tapped.
                mOnItemClickListener.onItemClick(view, position, 0);
            }
        });

    }
}
