/*
 * Exposes the fragment_abnormal_use layout as nine typed view references: date fields, picture and
 * part containers, a refresh wrapper, a submit view and a toolbar. It offers inflate and bind
 * factories that fill in DataBindingUtil's default component before delegating to deprecated
 * overloads that name the layout id. It declares no bound variables, only views.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

@SuppressWarnings("unchecked")
public abstract class FragmentAbnormalUseBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once by the constructor, so the references cannot be
     * swapped later.
     */
    public final EditText buyDate;

    public final TextView buyDateS;

    public final LinearLayout defaultImage;

    public final FrameLayout liangdianPictureContainer;

    public final LinearLayout partList;

    public final TextView picLiangdianMark;

    /**
     * Typed as SmartRefreshLayout from the smart refresh library, so its refresh API is available
     * without a cast.
     */
    public final SmartRefreshLayout refreshLayout;

    public final TextView submit;

    public final Toolbar toolbar;

    /**
     * Stores the views exactly as passed, with no lookup or null check; the concrete binding must
     * pass them in this parameter order.
     */
    public FragmentAbnormalUseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText buyDate, TextView buyDateS,
        LinearLayout defaultImage, FrameLayout liangdianPictureContainer,
        LinearLayout partList, TextView picLiangdianMark, SmartRefreshLayout refreshLayout,
        TextView submit, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyDate = buyDate;
        this.buyDateS = buyDateS;
        this.defaultImage = defaultImage;
        this.liangdianPictureContainer = liangdianPictureContainer;
        this.partList = partList;
        this.picLiangdianMark = picLiangdianMark;
        this.refreshLayout = refreshLayout;
        this.submit = submit;
        this.toolbar = toolbar;
    }

    /**
     * Uses the default component, which is null unless one was set through
     * DataBindingUtil.setDefaultComponent, and forwards to the explicit-component overload.
     */
    public static FragmentAbnormalUseBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAbnormalUseBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentAbnormalUseBinding>inflateInternal(inflater, R.layout.fragment_abnormal_use, root, attachToRoot, component);
    }

    public static FragmentAbnormalUseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAbnormalUseBinding inflate(LayoutInflater inflater,
            Object component) {
        // A null parent and attachToRoot false return a detached view, so its root layout_
        // attributes take effect only once the caller adds it to a container.
        return ViewDataBinding.<FragmentAbnormalUseBinding>inflateInternal(inflater, R.layout.fragment_abnormal_use, null, false, component);
    }

    public static FragmentAbnormalUseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAbnormalUseBinding bind(View view, Object component) {
        // Cast relies on R.layout.fragment_abnormal_use mapping to a FragmentAbnormalUseBinding
        // subclass.
        return (FragmentAbnormalUseBinding)bind(component, view, R.layout.fragment_abnormal_use);
    }
}
