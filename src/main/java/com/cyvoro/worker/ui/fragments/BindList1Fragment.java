/*
 * List fragment base that inflates its layout through data binding and keeps the generated binding
 * in baseBind, so subclasses reach views through it. Its Response type holds a Model that
 * transfers the item list.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.interf.structure.BaseBack;
import com.cyvoro.worker.interf.structure.Transfer;

import java.util.List;

public abstract class BindList1Fragment<Response extends BaseBack<Model>, Model extends Transfer<List<ListItem>>, Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>, ListItem, Layout extends ViewDataBinding> extends BaseList1Fragment< Response, Model, Adapter, ListItem> {
   public Layout baseBind;



    @Override
    public void createView(LayoutInflater layoutInflater, ViewGroup generic) {
        // attachToParent is false, so the container supplies layout params only. mLayoutID must
        // name a data-binding layout before this runs.
        baseBind = DataBindingUtil.inflate(layoutInflater,mLayoutID,generic,false);
        parentView = baseBind.getRoot();
    }

}
