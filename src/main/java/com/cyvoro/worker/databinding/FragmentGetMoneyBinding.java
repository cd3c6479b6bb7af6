/*
 * Holds the twelve views of the fragment_get_money layout and has no bound variables. The views
 * include a toolbar, several text and edit fields, an auto-complete field, a picture container and
 * a commit button. Callers obtain an instance from the inflate overloads, which build the view
 * tree, or from bind, which wraps a root already inflated from that layout. The short overloads
 * add the default binding component and forward to the deprecated ones. Those call into
 * ViewDataBinding with R.layout.fragment_get_money and cast the result.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public abstract class FragmentGetMoneyBinding extends ViewDataBinding {

    @NonNull
    public final TextView cashMostTv;

    @NonNull
    public final EditText cashNoteTv;

    @NonNull
    public final EditText cashTicketnoTv;

    @NonNull
    public final TextView cashTicketpriceTv;

    @NonNull
    public final TextView cashTotalTv;

    /**
     * Typed as the app's AutoCompleteEditText, unlike the plain EditText fields around it, so
     * callers get that widget's methods without a cast.
     */
    @NonNull
    public final AutoCompleteEditText cashTrackcompanySp;

    @NonNull
    public final EditText cashTracknoTv;

    @NonNull
    public final Button commitFinish;

    @NonNull
    public final TextView getTotalTv;

    @NonNull
    public final TextView labelPicture;

    @NonNull
    public final FrameLayout pictureContainer;

    /**
     * This is the androidx Toolbar, not the framework class, so it is the type AppCompat's
     * setSupportActionBar accepts.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Each argument is stored in the field of the same name, in alphabetical field order.
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public FragmentGetMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cashMostTv, EditText cashNoteTv, EditText cashTicketnoTv,
        TextView cashTicketpriceTv, TextView cashTotalTv, AutoCompleteEditText cashTrackcompanySp,
        EditText cashTracknoTv, Button commitFinish, TextView getTotalTv, TextView labelPicture,
        FrameLayout pictureContainer, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashMostTv = cashMostTv;
        this.cashNoteTv = cashNoteTv;
        this.cashTicketnoTv = cashTicketnoTv;
        this.cashTicketpriceTv = cashTicketpriceTv;
        this.cashTotalTv = cashTotalTv;
        this.cashTrackcompanySp = cashTrackcompanySp;
        this.cashTracknoTv = cashTracknoTv;
        this.commitFinish = commitFinish;
        this.getTotalTv = getTotalTv;
        this.labelPicture = labelPicture;
        this.pictureContainer = pictureContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentGetMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true the new root is added to root; when false the parent only
     * supplies layout params.
     */
    @NonNull
    public static FragmentGetMoneyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
        boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGetMoneyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
        boolean attachToParent, Object _bindingComponent) {
        // Cast relies on fragment_get_money being bound to this class. Another mapping would throw
        // ClassCastException.
        return (FragmentGetMoneyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_get_money, root, attachToParent, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentGetMoneyBinding inflate(@NonNull LayoutInflater inflater,
        Object _bindingComponent) {
        return (FragmentGetMoneyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_get_money, null, false, _bindingComponent);
    }

    /**
     * Expects the root view of a fragment_get_money inflation, not one of its children.
     */
    public static FragmentGetMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGetMoneyBinding bind(@NonNull View view, Object _bindingComponent) {
        return (FragmentGetMoneyBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_get_money);
    }
}
