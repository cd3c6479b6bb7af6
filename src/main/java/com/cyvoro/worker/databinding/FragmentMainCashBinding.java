/*
 * Holds the fourteen view handles of the fragment_main_cash layout and the static ways to inflate
 * or bind it. The handles are final fields, filled once by the constructor in the order the
 * implementing class passes them. No variable fields or setters are declared, so the class offers
 * only access to the views. Every inflate and bind overload ends in one of the deprecated
 * variants, which name R.layout.fragment_main_cash and use the default binding component when none
 * is given.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

public abstract class FragmentMainCashBinding extends ViewDataBinding {
    @NonNull
    public final TextView daiqueren;
    @NonNull
    public final TextView keTixian;
    @NonNull
    public final TextView leijiTixian;
    @NonNull
    public final TextView realShouru;
    @NonNull
    public final TextView realTixian;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout relaDaiqueren;
    @NonNull
    public final RelativeLayout relaKeTixian;
    @NonNull
    public final RelativeLayout relaTixianZhong;
    @NonNull
    public final RelativeLayout relaYiTixian;
    @NonNull
    public final TextView tixianZhong;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView yiTixian;
    @NonNull
    public final TextView zongShouRu;

    public FragmentMainCashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView daiqueren, TextView keTixian, TextView leijiTixian, TextView realShouru
        , TextView realTixian, SmartRefreshLayout refreshLayout, RelativeLayout relaDaiqueren
        , RelativeLayout relaKeTixian, RelativeLayout relaTixianZhong, RelativeLayout relaYiTixian
        , TextView tixianZhong, Toolbar toolbar, TextView yiTixian, TextView zongShouRu) {
        // _localFieldCount sizes the base class's table of observed fields; the implementing class
        // passes 0. Each view argument is stored in the field of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.daiqueren = daiqueren;
        this.keTixian = keTixian;
        this.leijiTixian = leijiTixian;
        this.realShouru = realShouru;
        this.realTixian = realTixian;
        this.refreshLayout = refreshLayout;
        this.relaDaiqueren = relaDaiqueren;
        this.relaKeTixian = relaKeTixian;
        this.relaTixianZhong = relaTixianZhong;
        this.relaYiTixian = relaYiTixian;
        this.tixianZhong = tixianZhong;
        this.toolbar = toolbar;
        this.yiTixian = yiTixian;
        this.zongShouRu = zongShouRu;
    }

    @NonNull
    public static FragmentMainCashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so a component installed there also
        // applies to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainCashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must attach the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainCashBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_main_cash layout, because the lookup is keyed by
        // that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainCashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // All inflation ends in inflateInternal with the fragment_main_cash layout id, which
        // returns the matching binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_cash, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMainCashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_cash, null, false, component);
    }

    @Deprecated
    public static FragmentMainCashBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general binding, which is cast to this type.
        return (FragmentMainCashBinding)bind(component, view, R.layout.fragment_main_cash);
    }
}
