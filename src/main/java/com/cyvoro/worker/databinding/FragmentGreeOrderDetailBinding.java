/*
 * Holds typed references to the 35 identified views of R.layout.fragment_gree_order_detail, so
 * fragment code can reach each view without looking it up by id. A caller gets an instance from a
 * static inflate method, which builds a new view tree and its binding together, or from bind,
 * which wraps a view tree that already exists. Both paths go through the data binding library, and
 * the subclass FragmentGreeOrderDetailBindingImpl sets every field once in its constructor. The
 * fields are final, so a binding points at the same view objects for its whole life, and a freshly
 * inflated layout needs a new binding.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.ChildClickableLinearLayout;

/**
 * Declared abstract, so instances come from a subclass, which resolves the views and passes them
 * to the constructor below.
 */
public abstract class FragmentGreeOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionLeft;
    @NonNull
    public final TextView actionRight;
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView arriveTime;
    @NonNull
    public final LinearLayout bottomLinear;
    @NonNull
    public final LinearLayout createLinear;
    @NonNull
    public final TextView dakongMobile;
    @NonNull
    public final TextView dakongName;
    @NonNull
    public final RelativeLayout editRemark;
    @NonNull
    public final LinearLayout fileLinear;
    @NonNull
    public final LinearLayout fileLinearParent;
    @NonNull
    public final TextView header;
    @NonNull
    public final TextView headerMobile;
    @NonNull
    public final TextView inputNote;
    @NonNull
    public final ImageView itemNote;
    @NonNull
    public final TextView manageMobile;
    @NonNull
    public final TextView manageName;
    @NonNull
    public final LinearLayout noteLine;
    @NonNull
    public final TextView orderCreator;
    @NonNull
    public final TextView orderCreatorPhone;
    @NonNull
    public final TextView orderOrigin;
    @NonNull
    public final TextView orderState;
    @NonNull
    public final LinearLayout partLinear;
    @NonNull
    public final LinearLayout picLayout;
    @NonNull
    public final TextView problemDescription;
    @NonNull
    public final TextView projectNo;
    @NonNull
    public final LinearLayout saleLinear;
    @NonNull
    public final TextView saleNo;
    @NonNull
    public final LinearLayout serviceLinear;
    @NonNull
    public final TextView serviceXiangmu;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ChildClickableLinearLayout topParent;
    @NonNull
    public final TextView totalPrice;
    @NonNull
    public final TextView zuoyeMobile;
    @NonNull
    public final TextView zuoyeName;

    /**
     * Parameters follow the alphabetical order of the field names, not the order of the views in
     * the layout, so a caller must list its arguments in this same order; swapping two arguments
     * of the same type, such as two TextViews, would still compile but would bind the wrong view.
     */
    public FragmentGreeOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionLeft, TextView actionRight, TextView address, TextView arriveTime, LinearLayout bottomLinear, LinearLayout createLinear, TextView dakongMobile, TextView dakongName, RelativeLayout editRemark, LinearLayout fileLinear, LinearLayout fileLinearParent, TextView header, TextView headerMobile, TextView inputNote, ImageView itemNote, TextView manageMobile, TextView manageName, LinearLayout noteLine, TextView orderCreator, TextView orderCreatorPhone, TextView orderOrigin, TextView orderState, LinearLayout partLinear, LinearLayout picLayout, TextView problemDescription, TextView projectNo, LinearLayout saleLinear, TextView saleNo, LinearLayout serviceLinear, TextView serviceXiangmu, Toolbar toolbar, ChildClickableLinearLayout topParent, TextView totalPrice, TextView zuoyeMobile, TextView zuoyeName) {
        // The local field count sizes the base class's table of observed fields; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLeft = actionLeft;
        this.actionRight = actionRight;
        this.address = address;
        this.arriveTime = arriveTime;
        this.bottomLinear = bottomLinear;
        this.createLinear = createLinear;
        this.dakongMobile = dakongMobile;
        this.dakongName = dakongName;
        this.editRemark = editRemark;
        this.fileLinear = fileLinear;
        this.fileLinearParent = fileLinearParent;
        this.header = header;
        this.headerMobile = headerMobile;
        this.inputNote = inputNote;
        this.itemNote = itemNote;
        this.manageMobile = manageMobile;
        this.manageName = manageName;
        this.noteLine = noteLine;
        this.orderCreator = orderCreator;
        this.orderCreatorPhone = orderCreatorPhone;
        this.orderOrigin = orderOrigin;
        this.orderState = orderState;
        this.partLinear = partLinear;
        this.picLayout = picLayout;
        this.problemDescription = problemDescription;
        this.projectNo = projectNo;
        this.saleLinear = saleLinear;
        this.saleNo = saleNo;
        this.serviceLinear = serviceLinear;
        this.serviceXiangmu = serviceXiangmu;
        this.toolbar = toolbar;
        this.topParent = topParent;
        this.totalPrice = totalPrice;
        this.zuoyeMobile = zuoyeMobile;
        this.zuoyeName = zuoyeName;
    }

    /**
     * Uses the library's default binding component; root supplies layout parameters and, when
     * attachToRoot is true, also becomes the parent of the inflated view.
     */
    @NonNull
    public static FragmentGreeOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGreeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout through the data binding library and returns the
        // binding for the new root view.
        return ViewDataBinding.<FragmentGreeOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_gree_order_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent: the overload below passes a null root and false for attachToRoot,
     * so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentGreeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGreeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.<FragmentGreeOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_gree_order_detail, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating one; view is expected to be the root of a
     * hierarchy built from fragment_gree_order_detail.
     */
    public static FragmentGreeOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGreeOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class bind returns a ViewDataBinding, so this cast narrows it to the concrete
        // type.
        return (FragmentGreeOrderDetailBinding)bind(component, view, R.layout.fragment_gree_order_detail);
    }
}
