/*
 * Declares the typed handle for the fragment_pan_list layout. It holds 19 final view references,
 * set once by the constructor, and static helpers that inflate the layout or wrap an existing view
 * and cast the result. It declares no bindable variables, so callers get typed access to the views
 * and nothing more.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.XEditText;

public abstract class FragmentPanListBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout bottomRela;
    @NonNull
    public final CardView chartCenter;
    @NonNull
    public final CardView chartLeft;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final CheckBox checkBoxAll;
    @NonNull
    public final CheckBox checkBoxCenter;
    @NonNull
    public final TextView filter;
    @NonNull
    public final ImageView goScan;
    /**
     * The text input uses the custom XEditText widget type rather than a plain EditText.
     */
    @NonNull
    public final XEditText inputBox;
    @NonNull
    public final TextView jieshu;
    @NonNull
    public final TextView nextBox;
    @NonNull
    public final TextView noData;
    @NonNull
    public final ProgressBar progress;
    /**
     * The list view; nothing here sets an adapter or a layout manager, so the caller has to supply
     * both before items can show.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The pull-to-refresh container, from the SmartRefreshLayout library.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView search;
    @NonNull
    public final LinearLayout searchRela;
    @NonNull
    public final TextView tiaozhen;
    @NonNull
    public final Toolbar toolbar;


    /**
     * Arguments must arrive in this order with matching types, because each one is stored straight
     * into the field of the same name; _localFieldCount tells the parent how many observed fields
     * the subclass registers.
     */
    public FragmentPanListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottomRela
        , CardView chartCenter
        , CardView chartLeft
        , CheckBox checkBox
        , CheckBox checkBoxAll
        , CheckBox checkBoxCenter
        , TextView filter
        , ImageView goScan
        , XEditText inputBox
        , TextView jieshu
        , TextView nextBox
        , TextView noData
        , ProgressBar progress
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TextView search
        , LinearLayout searchRela
        , TextView tiaozhen
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRela = bottomRela;
        this.chartCenter = chartCenter;
        this.chartLeft = chartLeft;
        this.checkBox = checkBox;
        this.checkBoxAll = checkBoxAll;
        this.checkBoxCenter = checkBoxCenter;
        this.filter = filter;
        this.goScan = goScan;
        this.inputBox = inputBox;
        this.jieshu = jieshu;
        this.nextBox = nextBox;
        this.noData = noData;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.search = search;
        this.searchRela = searchRela;
        this.tiaozhen = tiaozhen;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentPanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPanListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pan_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPanListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentPanListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pan_list, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_pan_list; the view must be that
     * layout's root.
     */
    public static FragmentPanListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPanListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPanListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_pan_list);
    }

}
