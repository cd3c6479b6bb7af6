/*
 * Declares the typed handle for the fragment_paint_url layout: four view references, a bindable
 * mode with an abstract setter, and static helpers that inflate or bind the layout and cast the
 * result. The concrete subclass decides how a change of mode alters the views.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentPaintUrlBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout customSignLayout;
    @NonNull
    public final ImageView signIv;
    @NonNull
    public final TextView signPaint;
    @NonNull
    public final TextView stateTv;
    @Bindable
    public int mMode;


    public FragmentPaintUrlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout customSignLayout
        , ImageView signIv
        , TextView signPaint
        , TextView stateTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customSignLayout = customSignLayout;
        this.signIv = signIv;
        this.signPaint = signPaint;
        this.stateTv = stateTv;
    }

    /**
     * The concrete binding stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setMode(int mode);

    /**
     * Returns the last value set, which is 0 before any setter runs.
     */
    public int getMode() {
        return mMode;
    }

    @NonNull
    public static FragmentPaintUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPaintUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPaintUrlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_paint_url, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPaintUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPaintUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attaches nothing.
        return (FragmentPaintUrlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_paint_url, null, false, component);
    }

    public static FragmentPaintUrlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaintUrlBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_paint_url layout.
        return (FragmentPaintUrlBinding)ViewDataBinding.bind(component, view, R.layout.fragment_paint_url);
    }

}
