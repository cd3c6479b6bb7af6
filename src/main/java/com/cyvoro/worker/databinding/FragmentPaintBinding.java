/*
 * Declares the typed handle for the fragment_paint layout: it keeps a reference to the layout's
 * CanvasView and offers static helpers that inflate the layout or wrap an existing view, casting
 * the result to this type.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentPaintBinding extends ViewDataBinding {

    /**
     * Drawing surface from the layout, set once by the constructor.
     */
    @NonNull
    public final com.cyvoro.worker.widget.CanvasView canvasView;


    public FragmentPaintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cyvoro.worker.widget.CanvasView canvasView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.canvasView = canvasView;
    }

    @NonNull
    public static FragmentPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPaintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_paint, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentPaintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_paint, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_paint; the view must be that layout's
     * root.
     */
    public static FragmentPaintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaintBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPaintBinding)ViewDataBinding.bind(component, view, R.layout.fragment_paint);
    }

}
