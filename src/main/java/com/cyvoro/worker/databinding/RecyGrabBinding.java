/*
 * Declares typed, final handles to the thirty-three views of the recy_grab item layout, and static
 * entry points that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in a ViewDataBinding helper keyed by R.layout.recy_grab, and the
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). Callers
 * read views straight from the fields instead of calling findViewById, since each field is set
 * once in the constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.LabelView;

/**
 * A subclass supplies the concrete views; this class only stores them and offers the inflate and
 * bind helpers.
 */
public abstract class RecyGrabBinding extends ViewDataBinding {
    public final LinearLayout addressLl;
    /**
     * bottomLine and, further down, titleLine are plain View, so only View methods apply to them.
     */
    public final View bottomLine;
    public final LinearLayout cashItemContent;
    public final CardView cvItem;
    public final FrameLayout dealingBgLayout;
    public final TextView finishTime;
    public final TextView itemAddress;
    public final TextView itemAddressMark;
    public final TextView itemContent;
    public final TextView itemDate;
    public final TextView itemDistance;
    public final TextView itemHandle;
    public final LinearLayout itemMasterLl;
    public final TextView itemMasterName;
    public final TextView itemOrderOrigin;
    public final TextView itemOrderTime;
    /**
     * The order-type view is the project's LabelView, not a TextView, so casts to TextView would
     * fail here.
     */
    public final LabelView itemOrderType;
    public final TextView itemOrderno;
    public final TextView itemPrice;
    public final TextView itemRemark;
    public final TextView itemRemindMark;
    public final TextView itemTitle;
    public final TextView orderPhoneS;
    public final LinearLayout orderoriginLl;
    public final LinearLayout ordertimeLl;
    public final TextView originMark;
    public final FrameLayout priceAction;
    public final TextView remind;
    public final LinearLayout remindLl;
    public final TextView serviceType;
    public final View titleLine;
    public final LinearLayout titleLl;
    public final TextView typeTv;
    /**
     * Parameters are sorted by field name in ASCII order (itemOrderType comes before itemOrderno
     * because 'T' sorts before 'n') and are stored one to one. A subclass must pass views in
     * exactly this order.
     */
    public RecyGrabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addressLl, View bottomLine, LinearLayout cashItemContent
        , CardView cvItem, FrameLayout dealingBgLayout, TextView finishTime
        , TextView itemAddress, TextView itemAddressMark, TextView itemContent
        , TextView itemDate, TextView itemDistance, TextView itemHandle
        , LinearLayout itemMasterLl, TextView itemMasterName, TextView itemOrderOrigin
        , TextView itemOrderTime, LabelView itemOrderType, TextView itemOrderno
        , TextView itemPrice, TextView itemRemark, TextView itemRemindMark
        , TextView itemTitle, TextView orderPhoneS, LinearLayout orderoriginLl
        , LinearLayout ordertimeLl, TextView originMark, FrameLayout priceAction
        , TextView remind, LinearLayout remindLl, TextView serviceType
        , View titleLine, LinearLayout titleLl, TextView typeTv) {
        // The local field count goes to the base class, which tracks that many observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLl = addressLl;
        this.bottomLine = bottomLine;
        this.cashItemContent = cashItemContent;
        this.cvItem = cvItem;
        this.dealingBgLayout = dealingBgLayout;
        this.finishTime = finishTime;
        this.itemAddress = itemAddress;
        this.itemAddressMark = itemAddressMark;
        this.itemContent = itemContent;
        this.itemDate = itemDate;
        this.itemDistance = itemDistance;
        this.itemHandle = itemHandle;
        this.itemMasterLl = itemMasterLl;
        this.itemMasterName = itemMasterName;
        this.itemOrderOrigin = itemOrderOrigin;
        this.itemOrderTime = itemOrderTime;
        this.itemOrderType = itemOrderType;
        this.itemOrderno = itemOrderno;
        this.itemPrice = itemPrice;
        this.itemRemark = itemRemark;
        this.itemRemindMark = itemRemindMark;
        this.itemTitle = itemTitle;
        this.orderPhoneS = orderPhoneS;
        this.orderoriginLl = orderoriginLl;
        this.ordertimeLl = ordertimeLl;
        this.originMark = originMark;
        this.priceAction = priceAction;
        this.remind = remind;
        this.remindLl = remindLl;
        this.serviceType = serviceType;
        this.titleLine = titleLine;
        this.titleLl = titleLl;
        this.typeTv = typeTv;
    }

    /**
     * The parent supplies LayoutParams for the row root, and with attachToRoot true the row is
     * also added to it; for list items the usual call passes the parent and false.
     */
    public static RecyGrabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyGrabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.recy_grab, root, attachToRoot, bindingComponent);
    }

    /**
     * There is no parent, so the root's layout_ attributes have nothing to build LayoutParams from
     * and are dropped.
     */
    public static RecyGrabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyGrabBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The type argument is explicit here, while the overload above infers it from the return
        // type.
        return ViewDataBinding.<RecyGrabBinding>inflateInternal(inflater, R.layout.recy_grab, null, false, bindingComponent);
    }

    /**
     * Attaches to a view already inflated from recy_grab, using the default component.
     */
    public static RecyGrabBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyGrabBinding bind(View view, Object bindingComponent) {
        // The library resolves the binder for R.layout.recy_grab; the cast assumes that lookup
        // yields a RecyGrabBinding.
        return (RecyGrabBinding)bind(bindingComponent, view, R.layout.recy_grab);
    }
}
