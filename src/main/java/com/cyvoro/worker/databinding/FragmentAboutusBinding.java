/*
 * Exposes the fragment_aboutus layout as a single introduction text view. It provides inflate and
 * bind factories that supply DataBindingUtil's default component and delegate to deprecated
 * overloads naming R.layout.fragment_aboutus.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

@SuppressWarnings("unchecked")
public abstract class FragmentAboutusBinding extends ViewDataBinding {
    public final TextView introductionTv;

    /**
     * Only stores the view it is given; the concrete binding resolves it from the inflated
     * hierarchy.
     */
    public FragmentAboutusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView introductionTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.introductionTv = introductionTv;
    }

    /**
     * Inflates under root with the default component, which is null unless set through
     * DataBindingUtil.setDefaultComponent.
     */
    public static FragmentAboutusBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAboutusBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentAboutusBinding>inflateInternal(inflater, R.layout.fragment_aboutus, root, attachToRoot, component);
    }

    public static FragmentAboutusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAboutusBinding inflate(LayoutInflater inflater,
            Object component) {
        // No parent and attachToRoot false: the view is returned detached for the caller to place.
        return ViewDataBinding.<FragmentAboutusBinding>inflateInternal(inflater, R.layout.fragment_aboutus, null, false, component);
    }

    public static FragmentAboutusBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAboutusBinding bind(View view, Object component) {
        // Cast relies on the layout id mapping to a FragmentAboutusBinding subclass.
        return (FragmentAboutusBinding)bind(component, view, R.layout.fragment_aboutus);
    }
}
