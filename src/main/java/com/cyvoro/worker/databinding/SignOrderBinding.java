/*
 * Holds the 21 views of the sign order layout as public final fields. These are a title TextView,
 * a plain View named line, a scan button, and one LinearLayout, TextView and EditText for each of
 * the logisticsno, send name, send address, send mobile, receive name and receive moblie groups.
 * The constructor only stores what a subclass passes. The static inflate and bind methods create
 * or attach the sign_order layout and return it typed as this class. No variable is declared, so
 * callers read and write the views directly.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class SignOrderBinding extends ViewDataBinding {
    public final TextView dialogTitle;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View line;
    public final LinearLayout logisticsnoLl;
    public final TextView logisticsnoMark;
    public final EditText logisticsnoTv;
    public final EditText receiveMobileTv;
    public final LinearLayout receiveMoblieLl;
    public final TextView receiveMoblieMark;
    public final LinearLayout receiveNameLl;
    public final TextView receiveNameMark;
    public final EditText receiveNameTv;
    public final Button scanBtn;
    public final LinearLayout sendAddressLl;
    public final TextView sendAddressMark;
    public final EditText sendAddressTv;
    public final LinearLayout sendMobileLl;
    public final TextView sendMobileMark;
    public final EditText sendMobileTv;
    public final LinearLayout sendNameLl;
    public final TextView sendNameMark;
    public final EditText sendNameTv;

    /**
     * Receives the views by position, and a subclass must pass them in exactly this order. Many
     * neighbouring parameters share a type, so a swapped pair of EditTexts would still compile and
     * bind the wrong field.
     */
    public SignOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView dialogTitle
            , View line
            , LinearLayout logisticsnoLl
            , TextView logisticsnoMark
            , EditText logisticsnoTv
            , EditText receiveMobileTv
            , LinearLayout receiveMoblieLl
            , TextView receiveMoblieMark
            , LinearLayout receiveNameLl

            , TextView receiveNameMark
            , EditText receiveNameTv
            , Button scanBtn
            , LinearLayout sendAddressLl
            , TextView sendAddressMark
            , EditText sendAddressTv
            , LinearLayout sendMobileLl

            , TextView sendMobileMark
            , EditText sendMobileTv
            , LinearLayout sendNameLl
            , TextView sendNameMark
            , EditText sendNameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogTitle = dialogTitle;
        this.line = line;
        this.logisticsnoLl = logisticsnoLl;
        this.logisticsnoMark = logisticsnoMark;
        this.logisticsnoTv = logisticsnoTv;
        this.receiveMobileTv = receiveMobileTv;
        this.receiveMoblieLl = receiveMoblieLl;
        this.receiveMoblieMark = receiveMoblieMark;
        this.receiveNameLl = receiveNameLl;
        this.receiveNameMark = receiveNameMark;
        this.receiveNameTv = receiveNameTv;
        this.scanBtn = scanBtn;
        this.sendAddressLl = sendAddressLl;
        this.sendAddressMark = sendAddressMark;
        this.sendAddressTv = sendAddressTv;
        this.sendMobileLl = sendMobileLl;
        this.sendMobileMark = sendMobileMark;
        this.sendMobileTv = sendMobileTv;
        this.sendNameLl = sendNameLl;
        this.sendNameMark = sendNameMark;
        this.sendNameTv = sendNameTv;
    }

    /**
     * Uses the default binding component. With attachToRoot false, the parent only supplies layout
     * parameters.
     */
    public static SignOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SignOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sign_order, root, attachToRoot, component);
    }

    public static SignOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignOrderBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the returned root is not attached to anything and gets no
        // container layout parameters.
        return (SignOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sign_order, null, false, component);
    }

    public static SignOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignOrderBinding bind(View view, Object component) {
        // Binds a view already inflated from sign_order and casts the result to this type.
        return (SignOrderBinding)ViewDataBinding.bind(component, view, R.layout.sign_order);
    }
}
