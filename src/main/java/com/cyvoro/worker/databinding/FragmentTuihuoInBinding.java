/*
 * Gives typed access to the fragment_tuihuo_in layout. The inflate overloads create the tree and
 * the bind overloads wrap an existing one, both through ViewDataBinding with
 * R.layout.fragment_tuihuo_in. The shorter forms use DataBindingUtil.getDefaultComponent(). Eight
 * views are kept as public final fields: four EditTexts, a FrameLayout, a submit TextView, an
 * appcompat Toolbar and a NestedScrollView. The binding never sets or reads their values, so
 * callers work on the widgets directly.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

@SuppressWarnings("unchecked")
public abstract class FragmentTuihuoInBinding extends ViewDataBinding {
    @NonNull
    public static FragmentTuihuoInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTuihuoInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentTuihuoInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tuihuo_in, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTuihuoInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTuihuoInBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentTuihuoInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tuihuo_in, null, false, bindingComponent);
    }

    public static FragmentTuihuoInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTuihuoInBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of a fragment_tuihuo_in tree, because the binding is resolved
        // for that layout id.
        return (FragmentTuihuoInBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_tuihuo_in);
    }

    /**
     * Parameters follow alphabetical field order, from factorynumber to viewPager. A subclass must
     * pass matching widgets in this order, because four of them are EditTexts that would otherwise
     * be swapped without error.
     */
    public FragmentTuihuoInBinding(Object bindingComponent, View root,
        int localFieldCount, @NonNull EditText factorynumber, @NonNull FrameLayout fragmentAddress,
        @NonNull EditText returnNote, @NonNull TextView submit, @NonNull Toolbar toolbar,
        @NonNull EditText usermobile, @NonNull EditText username,
        @NonNull NestedScrollView viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.factorynumber = factorynumber;
        this.fragmentAddress = fragmentAddress;
        this.returnNote = returnNote;
        this.submit = submit;
        this.toolbar = toolbar;
        this.usermobile = usermobile;
        this.username = username;
        this.viewPager = viewPager;
    }

    @NonNull
    public final EditText factorynumber;

    /**
     * A FrameLayout that this binding leaves empty, so any content placed in it is added by the
     * caller.
     */
    @NonNull
    public final FrameLayout fragmentAddress;

    @NonNull
    public final EditText returnNote;

    /**
     * A TextView rather than a Button.
     */
    @NonNull
    public final TextView submit;

    @NonNull
    public final Toolbar toolbar;

    /**
     * usermobile, username, factorynumber and returnNote are EditTexts whose text the binding
     * neither fills nor reads.
     */
    @NonNull
    public final EditText usermobile;

    @NonNull
    public final EditText username;

    /**
     * A NestedScrollView, not a pager, despite its name.
     */
    @NonNull
    public final NestedScrollView viewPager;

}
