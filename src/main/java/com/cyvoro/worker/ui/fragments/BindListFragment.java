/*
 * List fragment base for responses that carry the item list directly as BaseBack<List<ListItem>>.
 * It inflates through data binding, keeps the binding in baseBind and uses its root as parentView.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.interf.structure.BaseBack;

import java.util.List;

public abstract class BindListFragment <Response extends BaseBack<List<ListItem>>, Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>, ListItem, Layout extends ViewDataBinding> extends BaseListFragment<Response, Adapter, ListItem> {
   public Layout baseBind;



   @Override
   public void createView(LayoutInflater layoutInflater, ViewGroup generic) {
      // Not attached to the container here, and mLayoutID must already hold a data-binding layout.
      baseBind = DataBindingUtil.inflate(layoutInflater,mLayoutID,generic,false);
      parentView = baseBind.getRoot();
   }

}
