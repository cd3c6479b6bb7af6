/*
 * Base RecyclerView adapter that keeps a view model, a context and a single layout id. It inflates
 * that layout for every holder and leaves holder creation and binding to subclasses.
 * onCreateViewHolder inflates with the stored inflater and then calls createHolder.
 * onBindViewHolder passes the shared view model to bindData.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseVMAdapter2<VM extends ViewModel, VH extends ViewHolder<?>> extends RecyclerView.Adapter<VH> {

    private VM viewModel;
    private Context mContext;
    private int mLayoutID;
    private LayoutInflater mLayoutInflater;

    public BaseVMAdapter2(VM vm, Context context, int layoutID) {
        this.viewModel = vm;
        this.mContext = context;
        this.mLayoutID = layoutID;
        // The inflater is built from the constructor's context. setMContext does not replace it;
        // only setMLayoutInflater does.
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public abstract VH createHolder(View view);

    @Override
    public int getItemCount() {
        return 0;
    }

    public final Context getMContext() {
        return this.mContext;
    }

    public final int getMLayoutID() {
        return this.mLayoutID;
    }

    public final LayoutInflater getMLayoutInflater() {
        return this.mLayoutInflater;
    }

    public final VM getViewModel() {
        return this.viewModel;
    }

    public void bindData(VH holder, VM vm, int position) {
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindData(holder, this.viewModel, position);
    }

    public final void setMContext(Context context) {
        this.mContext = context;
    }

    public final void setMLayoutID(int layoutID) {
        this.mLayoutID = layoutID;
    }

    public final void setMLayoutInflater(LayoutInflater layoutInflater) {
        this.mLayoutInflater = layoutInflater;
    }

    public final void setViewModel(VM vm) {
        this.viewModel = vm;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the root view layout params from parent
        // without adding it to parent, because RecyclerView attaches holder views itself.
        View view = this.mLayoutInflater.inflate(this.mLayoutID, parent, false);
        return createHolder(view);
    }
}
