/*
 * Gives typed access to the views of the network_failure_list_item layout: a Group, a TextView, a
 * ProgressBar and a Button. The static inflate and bind methods are the entry points. The short
 * forms fill in DataBindingUtil's default component and pass to the deprecated forms, which hand
 * the layout id to ViewDataBinding to build or attach the concrete binding. The constructor only
 * stores the views it is given, so the subclass that locates them decides which view lands in
 * which field.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class NetworkFailureListItemBinding extends ViewDataBinding {
    @NonNull
    public final Group errorGroup;

    @NonNull
    public final TextView errorMsg;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final Button retry;

    /**
     * The count and root go straight to ViewDataBinding. The four views are stored as given and
     * must be non-null, since every field is NonNull.
     */
    public NetworkFailureListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Group errorGroup, TextView errorMsg, ProgressBar progress, Button retry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorGroup = errorGroup;
        this.errorMsg = errorMsg;
        this.progress = progress;
        this.retry = retry;
    }

    /**
     * With attachToRoot false the tree is not added to root, but root still supplies LayoutParams
     * for the layout's top view.
     */
    @NonNull
    public static NetworkFailureListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NetworkFailureListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NetworkFailureListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NetworkFailureListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, passing R.layout.network_failure_list_item so
        // ViewDataBinding can construct the matching binding.
        return ViewDataBinding.<NetworkFailureListItemBinding>inflateInternal(inflater, R.layout.network_failure_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NetworkFailureListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<NetworkFailureListItemBinding>inflateInternal(inflater, R.layout.network_failure_list_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static NetworkFailureListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (NetworkFailureListItemBinding)bind(component, view, R.layout.network_failure_list_item);
    }
}
