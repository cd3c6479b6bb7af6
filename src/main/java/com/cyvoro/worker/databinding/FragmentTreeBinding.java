/*
 * Gives typed access to the fragment_tree layout. The inflate overloads create the tree and the
 * bind overloads wrap one that already exists, all through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_tree. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent(). Thirteen views are held as public final fields, including
 * a Material app bar and toolbar, an input box, two RecyclerViews and several layout containers.
 * The binding fills in none of their content, so adapters, text and listeners all come from the
 * caller.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.cyvoro.worker.R;

@SuppressWarnings("unchecked")
public abstract class FragmentTreeBinding extends ViewDataBinding {
    @NonNull
    public static FragmentTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing attachToRoot true adds the new tree to root. The binding still points at the
        // fragment_tree root, not at root itself.
        return (FragmentTreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tree, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentTreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tree, null, false, bindingComponent);
    }

    public static FragmentTreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTreeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentTreeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_tree);
    }

    /**
     * Parameters are in alphabetical order of field name, from addOneImage first to toolbar last.
     * A subclass must pass widgets in that exact order, because several share a type, such as the
     * two RecyclerViews and the two RelativeLayouts.
     */
    public FragmentTreeBinding(Object bindingComponent, View root,
        int localFieldCount, @NonNull ImageView addOneImage, @NonNull AppBarLayout appbarLayout,
        @NonNull LinearLayout createLinear, @NonNull Button goScan, @NonNull EditText inputBox,
        @NonNull LinearLayout partLayout, @NonNull RelativeLayout partListRela,
        @NonNull RecyclerView recyList, @NonNull TextView search, @NonNull RelativeLayout searchRela,
        @NonNull RecyclerView stuffRecyclerview, @NonNull TextView submit,
        @NonNull MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.addOneImage = addOneImage;
        this.appbarLayout = appbarLayout;
        this.createLinear = createLinear;
        this.goScan = goScan;
        this.inputBox = inputBox;
        this.partLayout = partLayout;
        this.partListRela = partListRela;
        this.recyList = recyList;
        this.search = search;
        this.searchRela = searchRela;
        this.stuffRecyclerview = stuffRecyclerview;
        this.submit = submit;
        this.toolbar = toolbar;
    }

    @NonNull
    public final ImageView addOneImage;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final LinearLayout createLinear;

    /**
     * goScan is the only Button in this layout.
     */
    @NonNull
    public final Button goScan;

    @NonNull
    public final EditText inputBox;

    @NonNull
    public final LinearLayout partLayout;

    @NonNull
    public final RelativeLayout partListRela;

    /**
     * recyList and stuffRecyclerview are separate lists. The binding sets no adapter or layout
     * manager on either, and a RecyclerView shows no items until both are set.
     */
    @NonNull
    public final RecyclerView recyList;

    /**
     * A TextView, not an input. The editable field in this layout is inputBox.
     */
    @NonNull
    public final TextView search;

    @NonNull
    public final RelativeLayout searchRela;

    @NonNull
    public final RecyclerView stuffRecyclerview;

    /**
     * A TextView rather than a Button.
     */
    @NonNull
    public final TextView submit;

    /**
     * This is the Material MaterialToolbar, inside appbarLayout's AppBarLayout type. It is not the
     * appcompat Toolbar used by FragmentTuihuoInBinding.
     */
    @NonNull
    public final MaterialToolbar toolbar;

}
