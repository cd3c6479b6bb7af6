/*
 * Declares the binding for R.layout.fragment_identify_pic. It holds six ImageView references that
 * a concrete subclass passes in. It has no variables, so callers use it only to reach those views.
 * The static inflate methods create the layout and the bind methods wrap a view that was already
 * inflated from it; overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentIdentifyPicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addNegativeIv;
    @NonNull
    public final ImageView addPositiveIv;
    @NonNull
    public final ImageView addShouchiIv;
    @NonNull
    public final ImageView negative;
    @NonNull
    public final ImageView positive;
    @NonNull
    public final ImageView shouchi;

    /**
     * Parameters come in alphabetical order of field name, which is not the order the ids are
     * registered in the concrete subclass. Callers must therefore match them by name, not by
     * position in the layout.
     */
    public FragmentIdentifyPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addNegativeIv
        , ImageView addPositiveIv
        , ImageView addShouchiIv
        , ImageView negative
        , ImageView positive
        , ImageView shouchi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNegativeIv = addNegativeIv;
        this.addPositiveIv = addPositiveIv;
        this.addShouchiIv = addShouchiIv;
        this.negative = negative;
        this.positive = positive;
        this.shouchi = shouchi;
    }

    @NonNull
    public static FragmentIdentifyPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot decides whether the new views join
        // root or only take layout parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIdentifyPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the library-built binding for fragment_identify_pic, typed as this class.
        return ViewDataBinding.<FragmentIdentifyPicBinding>inflateInternal(inflater, R.layout.fragment_identify_pic, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIdentifyPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIdentifyPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, which is equivalent to the parented form with a null parent and
        // attachToRoot false.
        return ViewDataBinding.<FragmentIdentifyPicBinding>inflateInternal(inflater, R.layout.fragment_identify_pic, null, false, component);
    }

    public static FragmentIdentifyPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIdentifyPicBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already exists; the layout id tells the library which binding class to
        // build.
        return (FragmentIdentifyPicBinding)bind(component, view, R.layout.fragment_identify_pic);
    }
}
