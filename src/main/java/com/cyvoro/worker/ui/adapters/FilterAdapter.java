/*
 * Generic list of items in recy_machine_brand rows. It shows text only for items that are
 * ContentModel, asking each for the content that matches the adapter's type value. Each row view
 * carries its item as a tag, and taps report the position together with that same type value as
 * the code.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.holder.ContentModel;
import com.cyvoro.worker.databinding.RecyMachineBrandBinding;

import java.util.List;

public class FilterAdapter<T> extends BaseAdapter<T, RecyMachineBrandBinding> {


    /**
     * Fixed at construction. Each item's getContent call and every click callback receive it.
     */
    private final int type;


    public FilterAdapter(List<T> list, Context context,int type) {
        super(list, context);
        this.type = type;
    }

    @Override
    public void bindData(T object, ViewHolder<RecyMachineBrandBinding> holder, int position) {

        // Items that are not ContentModel keep whatever text the recycled row view already had.
        if(object instanceof ContentModel) {
            holder.baseBind.name.setText(((ContentModel)object).getContent(type));
        }


        // Tagging the view with the item lets click handlers read the item straight from the view
        // instead of looking it up by position.
        holder.itemView.setTag(object);

        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's type value, not a fixed code, tells the listener which list
                    // the tap came from.
                    mOnItemClickListener.onItemClick(v, position, type);
                }
            });
        }

    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_machine_brand;
    }


}
