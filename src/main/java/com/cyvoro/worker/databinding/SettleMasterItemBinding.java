/*
 * Declares the view fields of the settle master item layout and its two variables, a mode number
 * and an order. It also offers static inflate and bind methods that return an instance of this
 * type. The constructor only stores the views it is given, and a subclass decides which located
 * view goes to which parameter. The abstract setters are where a subclass records the values that
 * getMode and getOrder return.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public abstract class SettleMasterItemBinding extends ViewDataBinding {
    public final TextView masterNameTv;
    public final TextView masterTotalTv;
    public final LinearLayout otherLl;
    public final EditText otherTv;
    public final LinearLayout rewardLl;
    public final EditText serviceTv;
    public final EditText punishTv;
    public final LinearLayout ruleLl;
    public final TextView ruleTv;
    public final EditText rewardTv;
    public final LinearLayout punishLl;
    /**
     * Holds the last value passed to setMode, which the subclass reads during its binding pass.
     */
    public int mMode;
    /**
     * Holds the last order passed to setOrder. It stays null until one is set.
     */
    public OrderModel mOrder;


    /**
     * The parameters come in a fixed order that differs from the field order. A subclass passing
     * views by position must follow this parameter list, and a swap between two EditTexts would
     * still compile.
     */
    public SettleMasterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView masterNameTv
            , TextView masterTotalTv
            , LinearLayout otherLl
            , EditText otherTv
            , LinearLayout punishLl
            , EditText punishTv

            , LinearLayout rewardLl
            , EditText rewardTv

            , LinearLayout ruleLl
            , TextView ruleTv
            , EditText serviceTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.masterNameTv = masterNameTv;
        this.masterTotalTv = masterTotalTv;
        this.otherLl = otherLl;
        this.otherTv = otherTv;
        this.rewardLl = rewardLl;
        this.serviceTv = serviceTv;
        this.punishTv = punishTv;
        this.punishLl = punishLl;
        this.rewardTv = rewardTv;
        this.ruleLl = ruleLl;
        this.ruleTv = ruleTv;
    }

    /**
     * Uses the default binding component. With attachToRoot false, the parent only supplies layout
     * parameters.
     */
    public static SettleMasterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettleMasterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SettleMasterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.settle_master_item, root, attachToRoot, component);
    }

    public static SettleMasterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettleMasterItemBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the inflated root is not attached and gets no layout parameters
        // from a container.
        return (SettleMasterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.settle_master_item, null, false, component);
    }

    public static SettleMasterItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettleMasterItemBinding bind(View view, Object component) {
        // Binds a view already inflated from settle_master_item and casts the result to this type.
        return (SettleMasterItemBinding)ViewDataBinding.bind(component, view, R.layout.settle_master_item);
    }

    public abstract void setMode(int mode);
    public int getMode() {
        return mMode;
    }

    public abstract void setOrder(OrderModel order);
    public OrderModel getOrder() {
        return mOrder;
    }
}
