/*
 * Gives typed access to the fragment_upload_image layout. The inflate overloads create a new tree
 * and the bind overloads wrap an existing one, both through ViewDataBinding with
 * R.layout.fragment_upload_image. The shorter forms supply DataBindingUtil.getDefaultComponent().
 * Three views are held as public final fields: a LinearLayout container, a TextView named next and
 * an appcompat Toolbar. Nothing here sets their content or listeners, so callers configure them
 * after inflating.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

@SuppressWarnings("unchecked")
public abstract class FragmentUploadImageBinding extends ViewDataBinding {
    @NonNull
    public static FragmentUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentUploadImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_upload_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUploadImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container until the caller adds it.
        return (FragmentUploadImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_upload_image, null, false, bindingComponent);
    }

    public static FragmentUploadImageBinding bind(@NonNull View view) {
        // Uses DataBindingUtil.getDefaultComponent(), which is null unless one was set with
        // setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUploadImageBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentUploadImageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_upload_image);
    }

    /**
     * Parameters follow alphabetical field order: createLinear, next, then toolbar. A subclass
     * must pass the views in that order.
     */
    public FragmentUploadImageBinding(Object bindingComponent, View root,
        int localFieldCount, @NonNull LinearLayout createLinear, @NonNull TextView next,
        @NonNull Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.createLinear = createLinear;
        this.next = next;
        this.toolbar = toolbar;
    }

    @NonNull
    public final LinearLayout createLinear;

    /**
     * A TextView rather than a Button.
     */
    @NonNull
    public final TextView next;

    /**
     * This is androidx.appcompat.widget.Toolbar, not the Material MaterialToolbar held by
     * FragmentTreeBinding.
     */
    @NonNull
    public final Toolbar toolbar;

}
