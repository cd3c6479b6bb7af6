/*
 * Binds each string to the name view of a card layout. A whole-row tap is reported through the
 * inherited item listener with code 0 and the bound position.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyCardStringBinding;

import java.util.List;

public class StringCardAdapter extends BaseAdapter<String, RecyCardStringBinding> {

    public StringCardAdapter(List<String> allIllust, Context context) {
        super(allIllust, context);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_card_string;
    }

    @Override
    public void bindData(String target, ViewHolder<RecyCardStringBinding> bindView, int position) {
        bindView.baseBind.name.setText(target);
        // The listener is attached on every bind, so it replaces any listener from an earlier bind
        // of this holder.
        bindView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position, 0);
            }
        });
    }
}
