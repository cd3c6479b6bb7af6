/*
 * Gives typed access to thirteen views of the fragment_pay_cash layout and to an int mode
 * variable, with static factories that inflate or bind that layout. A concrete subclass passes the
 * mapped views to the constructor and implements setMode, which records the value in mMode and
 * schedules a rebind. getMode only reads the stored field.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPayCashBinding extends ViewDataBinding {
    public final android.widget.TextView alipayTv;
    public final android.widget.ImageView cameraDelete;
    public final android.widget.LinearLayout cameraItem1;
    public final android.widget.ImageView cameraIv;
    public final android.widget.TextView payNoTv;
    public final android.widget.EditText payNote;
    public final android.widget.TextView payPriceTv;
    public final android.widget.TextView payTimeTv;
    public final android.widget.TextView payTv;
    public final android.widget.Spinner payTypeSp;
    public final android.widget.TextView photoTv;
    public final android.widget.FrameLayout pictureContainer;
    public final android.widget.TextView wechatTv;
    /**
     * Read by the subclass's executeBindings. Until setMode is called it is 0, the int default,
     * which counts as mode 0 there.
     */
    public int mMode;

    /**
     * View arguments must come in this order, and same-typed ones such as the TextViews would be
     * miswired silently if swapped.
     */
    public FragmentPayCashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView alipayTv
        , android.widget.ImageView cameraDelete
        , android.widget.LinearLayout cameraItem1
        , android.widget.ImageView cameraIv
        , android.widget.TextView payNoTv
        , android.widget.EditText payNote
        , android.widget.TextView payPriceTv
        , android.widget.TextView payTimeTv
        , android.widget.TextView payTv
        , android.widget.Spinner payTypeSp
        , android.widget.TextView photoTv
        , android.widget.FrameLayout pictureContainer
        , android.widget.TextView wechatTv
    ) {
        // The base state must exist before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.alipayTv = alipayTv;
        this.cameraDelete = cameraDelete;
        this.cameraItem1 = cameraItem1;
        this.cameraIv = cameraIv;
        this.payNoTv = payNoTv;
        this.payNote = payNote;
        this.payPriceTv = payPriceTv;
        this.payTimeTv = payTimeTv;
        this.payTv = payTv;
        this.payTypeSp = payTypeSp;
        this.photoTv = photoTv;
        this.pictureContainer = pictureContainer;
        this.wechatTv = wechatTv;
    }
    /**
     * Returns the last stored value, even if the rebind for it has not yet run.
     */
    public int getMode() {
        return mMode;
    }
    /**
     * Implementations must store the value in mMode and mark it dirty, or executeBindings will not
     * see the change.
     */
    public abstract void setMode(int mode);
    public static FragmentPayCashBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The result is attached to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPayCashBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on fragment_pay_cash resolving to a subclass of this type.
        return (FragmentPayCashBinding) ViewDataBinding.inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_pay_cash, root, attachToRoot, component);
    }
    public static FragmentPayCashBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPayCashBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (FragmentPayCashBinding) ViewDataBinding.inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_pay_cash, null, false, component);
    }
    public static FragmentPayCashBinding bind(android.view.View view) {
        // Binds a view already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPayCashBinding bind(android.view.View view, Object component) {
        return (FragmentPayCashBinding)ViewDataBinding.bind(component, view, com.cyvoro.worker.R.layout.fragment_pay_cash);
    }
}
