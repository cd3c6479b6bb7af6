/*
 * Declares the binding for R.layout.fragment_image, which exposes a single PhotoView, the
 * pinch-zoom image view from the PhotoView library. The static inflate methods build the layout
 * and the bind methods wrap a view that was already inflated from it. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.cyvoro.worker.R;

public abstract class FragmentImageBinding extends ViewDataBinding {

    @NonNull
    public final PhotoView photoImage;

    /**
     * Receives the PhotoView from the concrete subclass, which takes it from slot 0, the root of
     * the layout.
     */
    public FragmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PhotoView photoImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoImage = photoImage;
    }

    @NonNull
    public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the library-built binding for fragment_image, typed as this class.
        return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent container and without attaching.
        return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, null, false, component);
    }

    public static FragmentImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the given view.
        return (FragmentImageBinding)bind(component, view, R.layout.fragment_image);
    }
}
