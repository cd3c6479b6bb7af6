/*
 * Specialises BaseVMAdapter2 for data-binding holders. It wraps each inflated view in a
 * ViewHolder, and on bind hands subclasses the holder, the shared view model and the holder's
 * binding together.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

public class BaseVMAdapter<VM extends ViewModel, BindView extends ViewDataBinding> extends BaseVMAdapter2<VM, ViewHolder<BindView>> {

    public BaseVMAdapter(VM vm, Context context, int layoutID) {
        super(vm, context, layoutID);
    }

    @Override
    public ViewHolder<BindView> createHolder(View view) {
        return initHolder(new ViewHolder<>(view));
    }

    public void bindData(ViewHolder<BindView> holder, VM vm, BindView bindview, int position) {
    }

    /**
     * Hook run on every newly created holder before it is returned; the default returns it
     * unchanged.
     */
    public ViewHolder<BindView> initHolder(ViewHolder<BindView> holder) {
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder<BindView> holder, int position) {
        VM viewModel = getViewModel();
        BindView bindview = holder.baseBind;
        bindData(holder, viewModel, bindview, position);
    }
}
