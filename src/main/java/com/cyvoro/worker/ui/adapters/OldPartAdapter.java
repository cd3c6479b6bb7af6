/*
 * Lists OldPartItem entries with the recy_old_part row layout; bindData is empty, so rows show
 * only what the layout itself holds, with no item data or click handling bound.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyOldPartBinding;
import com.cyvoro.worker.ui.response.OldPartItem;

import java.util.List;

public class OldPartAdapter extends BaseAdapter<OldPartItem, RecyOldPartBinding> {
    public OldPartAdapter(List<OldPartItem> allIllust, Context context) {
        super(allIllust, context);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_old_part;
    }

    @Override
    public void bindData(OldPartItem d, ViewHolder<RecyOldPartBinding> baseHolder, int position) {

    }


}
