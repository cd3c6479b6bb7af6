/*
 * Gives typed access to eighteen views of the fragment_pay_order layout: spinners, edit texts,
 * layouts, text views and a toolbar. It also provides static factories that inflate or bind that
 * layout through ViewDataBinding. The fields are final and set only by the constructor, which a
 * concrete subclass calls with the mapped views. There are no variables, so callers read and
 * configure these views directly.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPayOrderBinding extends ViewDataBinding {
    /**
     * Each view field is assigned exactly once, in the constructor, and is public for direct
     * access by the fragment.
     */
    public final android.widget.RelativeLayout bottomRela;
    public final android.widget.EditText eMail;
    public final android.widget.EditText fapiaoTaitou;
    public final android.widget.Spinner fapiaoType;
    public final android.widget.LinearLayout fapiaoZhuanpiao;
    public final android.widget.Spinner kaiPiao;
    public final android.widget.EditText kaipiaoDianhua;
    public final android.widget.EditText kaipiaoDizhi;
    public final android.widget.Spinner kaipiaoDuixiang;
    public final android.widget.LinearLayout kaipiaoYes;
    public final android.widget.LinearLayout shibiehao;
    public final android.widget.Spinner shuiPiaoXinzhi;
    public final android.widget.EditText shuipiaoShibie;
    public final android.widget.TextView someHint;
    public final android.widget.TextView submit;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.EditText yinhangMinchen;
    public final android.widget.EditText yinhangZhanghao;

    /**
     * Parameters must come in this order. Swapping two same-typed arguments, such as the seven
     * EditTexts or four Spinners, would wire the wrong view with no error.
     */
    public FragmentPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout bottomRela
        , android.widget.EditText eMail
        , android.widget.EditText fapiaoTaitou
        , android.widget.Spinner fapiaoType
        , android.widget.LinearLayout fapiaoZhuanpiao
        , android.widget.Spinner kaiPiao
        , android.widget.EditText kaipiaoDianhua
        , android.widget.EditText kaipiaoDizhi
        , android.widget.Spinner kaipiaoDuixiang
        , android.widget.LinearLayout kaipiaoYes
        , android.widget.LinearLayout shibiehao
        , android.widget.Spinner shuiPiaoXinzhi
        , android.widget.EditText shuipiaoShibie
        , android.widget.TextView someHint
        , android.widget.TextView submit
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.EditText yinhangMinchen
        , android.widget.EditText yinhangZhanghao
    ) {
        // The base state must exist before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRela = bottomRela;
        this.eMail = eMail;
        this.fapiaoTaitou = fapiaoTaitou;
        this.fapiaoType = fapiaoType;
        this.fapiaoZhuanpiao = fapiaoZhuanpiao;
        this.kaiPiao = kaiPiao;
        this.kaipiaoDianhua = kaipiaoDianhua;
        this.kaipiaoDizhi = kaipiaoDizhi;
        this.kaipiaoDuixiang = kaipiaoDuixiang;
        this.kaipiaoYes = kaipiaoYes;
        this.shibiehao = shibiehao;
        this.shuiPiaoXinzhi = shuiPiaoXinzhi;
        this.shuipiaoShibie = shuipiaoShibie;
        this.someHint = someHint;
        this.submit = submit;
        this.toolbar = toolbar;
        this.yinhangMinchen = yinhangMinchen;
        this.yinhangZhanghao = yinhangZhanghao;
    }
    public static FragmentPayOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The result is attached to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPayOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on fragment_pay_order resolving to a subclass of this type.
        return (FragmentPayOrderBinding) ViewDataBinding.inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_pay_order, root, attachToRoot, component);
    }
    public static FragmentPayOrderBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPayOrderBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (FragmentPayOrderBinding) ViewDataBinding.inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_pay_order, null, false, component);
    }
    public static FragmentPayOrderBinding bind(android.view.View view) {
        // Binds a view already inflated from this layout, rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPayOrderBinding bind(android.view.View view, Object component) {
        // Same cast assumption as inflate, applied to an existing view.
        return (FragmentPayOrderBinding)ViewDataBinding.bind(component, view, com.cyvoro.worker.R.layout.fragment_pay_order);
    }
}
