/*
 * A row holder that binds its item view to the generated data binding class, exposed as baseBind.
 * It also carries two public TextWatcher slots that stay null unless a caller assigns them.
 */
package com.cyvoro.worker.ui.adapters;

import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder<BindView extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public TextWatcher textWatcher;
    public TextWatcher textWatcher2;
    public BindView baseBind;
    public ViewHolder(View itemView) {
        super(itemView);
        baseBind = DataBindingUtil.bind(itemView);
    }
}
