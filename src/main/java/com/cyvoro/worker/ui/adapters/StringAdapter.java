/*
 * Binds each string in the list as the text of the single name view in recy_string. It sets no
 * click handling.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyStringBinding;

import java.util.List;

public class StringAdapter extends BaseAdapter<String, RecyStringBinding> {

    public StringAdapter(List<String> allIllust, Context context) {
        super(allIllust, context);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_string;
    }

    @Override
    public void bindData(String target, ViewHolder<RecyStringBinding> bindView, int position) {
        bindView.baseBind.name.setText(target);
    }
}
