/*
 * Gives typed access to the ten id'd views of the fragment_parts_filter layout, with static
 * factories that inflate or bind that layout through ViewDataBinding. The fields are final and set
 * only by the constructor, which a concrete subclass calls with views it has already mapped. There
 * are no variables or setters, so callers work with the views directly.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPartsFilterBinding extends ViewDataBinding {
    public final android.widget.LinearLayout bottomRela;
    public final com.zhy.view.flowlayout.TagFlowLayout brand;
    public final android.widget.TextView clear;
    public final com.cyvoro.worker.widget.ChildClickableLinearLayout imageLine;
    public final com.zhy.view.flowlayout.TagFlowLayout imageType;
    public final com.zhy.view.flowlayout.TagFlowLayout machineType;
    public final com.zhy.view.flowlayout.TagFlowLayout partType;
    public final android.widget.TextView submitBtn;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final com.cyvoro.worker.widget.ChildClickableLinearLayout topLine;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * must come in this order, and same-typed ones such as the four TagFlowLayouts would be
     * miswired silently if swapped.
     */
    public FragmentPartsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottomRela
        , com.zhy.view.flowlayout.TagFlowLayout brand
        , android.widget.TextView clear
        , com.cyvoro.worker.widget.ChildClickableLinearLayout imageLine
        , com.zhy.view.flowlayout.TagFlowLayout imageType
        , com.zhy.view.flowlayout.TagFlowLayout machineType
        , com.zhy.view.flowlayout.TagFlowLayout partType
        , android.widget.TextView submitBtn
        , androidx.appcompat.widget.Toolbar toolbar
        , com.cyvoro.worker.widget.ChildClickableLinearLayout topLine
    ) {
        // The base state must exist before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRela = bottomRela;
        this.brand = brand;
        this.clear = clear;
        this.imageLine = imageLine;
        this.imageType = imageType;
        this.machineType = machineType;
        this.partType = partType;
        this.submitBtn = submitBtn;
        this.toolbar = toolbar;
        this.topLine = topLine;
    }
    /**
     * Uses the default binding component. The result is attached to root only when attachToRoot is
     * true.
     */
    public static FragmentPartsFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPartsFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on fragment_parts_filter resolving to a subclass of this type.
        return (FragmentPartsFilterBinding) ViewDataBinding.inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_parts_filter, root, attachToRoot, component);
    }
    public static FragmentPartsFilterBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPartsFilterBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (FragmentPartsFilterBinding) ViewDataBinding.inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_parts_filter, null, false, component);
    }
    public static FragmentPartsFilterBinding bind(android.view.View view) {
        // Binds a view that was already inflated from this layout, rather than inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPartsFilterBinding bind(android.view.View view, Object component) {
        return (FragmentPartsFilterBinding)ViewDataBinding.bind(component, view, com.cyvoro.worker.R.layout.fragment_parts_filter);
    }
}
