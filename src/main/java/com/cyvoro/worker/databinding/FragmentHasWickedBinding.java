/*
 * Holds typed references to the five identified views of R.layout.fragment_has_wicked, including a
 * ViewPager and a CustomFontTabLayout, so fragment code can reach them without looking them up by
 * id. The static inflate methods build a new view tree and its binding together, and bind wraps an
 * existing root. Each path passes the layout id to the data binding library, using the default
 * component unless one is supplied.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.CustomFontTabLayout;

public abstract class FragmentHasWickedBinding extends ViewDataBinding {

    @NonNull
    public final TextView noData;
    @NonNull
    public final TextView submit;
    @NonNull
    public final CustomFontTabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewpager;

    /**
     * Each view is stored once in its final field; the arguments follow the alphabetical order of
     * the field names, so a caller must pass them in that order.
     */
    public FragmentHasWickedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView noData, TextView submit, CustomFontTabLayout tabLayout, Toolbar toolbar, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noData = noData;
        this.submit = submit;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    @NonNull
    public static FragmentHasWickedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHasWickedBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHasWickedBinding>inflateInternal(inflater, R.layout.fragment_has_wicked, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHasWickedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHasWickedBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<FragmentHasWickedBinding>inflateInternal(inflater, R.layout.fragment_has_wicked, null, false, component);
    }

    public static FragmentHasWickedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHasWickedBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the ViewDataBinding that the base class bind returns; view should be a root
        // inflated from fragment_has_wicked.
        return (FragmentHasWickedBinding)bind(component, view, R.layout.fragment_has_wicked);
    }
}
