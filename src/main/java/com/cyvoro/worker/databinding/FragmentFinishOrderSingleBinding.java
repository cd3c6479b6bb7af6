/*
 * Holds typed references to the views of the fragment_finish_order_single layout, plus the five
 * values that layout binds to: an order, an app setting, two flags and an int mode. A caller gets
 * an instance in one of two ways. The static inflate overloads build the view tree, and bind wraps
 * a view already inflated from that layout. Every short overload supplies the default binding
 * component and forwards to a longer one. The caller then pushes data through the abstract
 * setters, which a concrete subclass implements, and reads it back through getters that return the
 * stored fields directly.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.response.AppSetting;
import com.cyvoro.worker.widget.PasteEditText;
import com.cyvoro.worker.widget.XEditText;

/**
 * Abstract because the setters, and whatever rebinding they trigger, belong to a subclass. This
 * class only stores the views and the bound values.
 */
public abstract class FragmentFinishOrderSingleBinding extends ViewDataBinding {

    @NonNull
    public final TextView accessoryMarktv;

    @NonNull
    public final RecyclerView accessoryRecyclerview;

    @NonNull
    public final LinearLayout buildDate;

    @NonNull
    public final LinearLayout buyDateLl;

    @NonNull
    public final EditText buyPlace;

    @NonNull
    public final FrameLayout customSignLayout;

    @NonNull
    public final LinearLayout finishContainer;

    @NonNull
    public final LinearLayout finishContainerExtra;

    @NonNull
    public final TextView finishNote;

    @NonNull
    public final EditText finishNoteEt;

    @NonNull
    public final NestedScrollView finishScrollview;

    @NonNull
    public final Spinner finishYanbaoSp;

    @NonNull
    public final FrameLayout fixContainer;

    @NonNull
    public final TextView fixwuliaoMarktv;

    @NonNull
    public final LinearLayout iSnLayout;

    @NonNull
    public final LinearLayout macLayout;

    @NonNull
    public final FrameLayout macLayoutContainer;

    @NonNull
    public final TextView macMarkTv;

    /**
     * Declared with the app's PasteEditText type, as are machineNoEt and XEditText machineNameEt,
     * so callers reach those widgets' own methods without a cast.
     */
    @NonNull
    public final PasteEditText macNoEt;

    @NonNull
    public final FrameLayout machineBrandContainer;

    @NonNull
    public final TextView machineBuydate;

    @NonNull
    public final TextView machineBuydateS;

    @NonNull
    public final TextView machineDateEt;

    @NonNull
    public final TextView machineDateS;

    @NonNull
    public final XEditText machineNameEt;

    @NonNull
    public final PasteEditText machineNoEt;

    @NonNull
    public final Button machineTypeBtn;

    @NonNull
    public final LinearLayout machineVersionLl;

    @NonNull
    public final TextView machineVersionMark;

    @NonNull
    public final EditText meterAmount;

    @NonNull
    public final LinearLayout meterLayout;

    @NonNull
    public final FrameLayout newPhotoView;

    @NonNull
    public final FrameLayout newPhotoView2;

    @NonNull
    public final TextView payBtn;

    @NonNull
    public final Button payOrderDetail;

    @NonNull
    public final LinearLayout payThisOrder;

    @NonNull
    public final LinearLayout paytypeLl;

    @NonNull
    public final Spinner paytypeSp;

    @NonNull
    public final FrameLayout priceContainer;

    @NonNull
    public final Spinner resultSp;

    @NonNull
    public final FrameLayout saleLayout;

    @NonNull
    public final RecyclerView saleRecyclerview;

    @NonNull
    public final TextView saleTv;

    @NonNull
    public final Button saomaIv;

    @NonNull
    public final Button saomiaoMac;

    @NonNull
    public final TextView shoufeiMarktv;

    @NonNull
    public final LinearLayout shoufeiXiangmu;

    @NonNull
    public final FrameLayout skyPartsLayout;

    @NonNull
    public final TextView skyPartsTv;

    @NonNull
    public final TextView snMarkTv;

    @NonNull
    public final FrameLayout stuffLayout;

    @NonNull
    public final RecyclerView stuffRecyclerview;

    @NonNull
    public final TextView stuffTv;

    @NonNull
    public final TextView textView;

    @NonNull
    public final LinearLayout ticketLayout;

    @NonNull
    public final EditText ticketNoEt;

    @NonNull
    public final LinearLayout wuliaoHaoyong;

    @NonNull
    public final LinearLayout zenzhiXiaoshou;

    /**
     * Bound values are public and mutable, and start at Java defaults until the matching setter
     * runs: null for mOrder and mSetting, false for both flags and 0 for mMode. Writing a field
     * directly bypasses the setter and anything the subclass does there.
     */
    @Bindable
    public OrderModel mOrder;

    @Bindable
    public AppSetting mSetting;

    @Bindable
    public boolean mIsTmall;

    @Bindable
    public boolean mIsInner;

    /**
     * No range is checked in this class.
     */
    @Bindable
    public int mMode;

    /**
     * Passes the binding component, the root and the observed-field count to ViewDataBinding, then
     * copies each view argument into its same-named field. Arguments are positional and ordered
     * alphabetically by field name, so a subclass must put each view in the slot for its own name.
     * A mismatch leaves fields holding the wrong views.
     */
    public FragmentFinishOrderSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView accessoryMarktv, RecyclerView accessoryRecyclerview, LinearLayout buildDate,
        LinearLayout buyDateLl, EditText buyPlace, FrameLayout customSignLayout,
        LinearLayout finishContainer, LinearLayout finishContainerExtra, TextView finishNote,
        EditText finishNoteEt, NestedScrollView finishScrollview, Spinner finishYanbaoSp,
        FrameLayout fixContainer, TextView fixwuliaoMarktv, LinearLayout iSnLayout,
        LinearLayout macLayout, FrameLayout macLayoutContainer, TextView macMarkTv,
        PasteEditText macNoEt, FrameLayout machineBrandContainer, TextView machineBuydate,
        TextView machineBuydateS, TextView machineDateEt, TextView machineDateS,
        XEditText machineNameEt, PasteEditText machineNoEt, Button machineTypeBtn,
        LinearLayout machineVersionLl, TextView machineVersionMark, EditText meterAmount,
        LinearLayout meterLayout, FrameLayout newPhotoView, FrameLayout newPhotoView2,
        TextView payBtn, Button payOrderDetail, LinearLayout payThisOrder, LinearLayout paytypeLl,
        Spinner paytypeSp, FrameLayout priceContainer, Spinner resultSp, FrameLayout saleLayout,
        RecyclerView saleRecyclerview, TextView saleTv, Button saomaIv, Button saomiaoMac,
        TextView shoufeiMarktv, LinearLayout shoufeiXiangmu, FrameLayout skyPartsLayout,
        TextView skyPartsTv, TextView snMarkTv, FrameLayout stuffLayout,
        RecyclerView stuffRecyclerview, TextView stuffTv, TextView textView,
        LinearLayout ticketLayout, EditText ticketNoEt, LinearLayout wuliaoHaoyong,
        LinearLayout zenzhiXiaoshou) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessoryMarktv = accessoryMarktv;
        this.accessoryRecyclerview = accessoryRecyclerview;
        this.buildDate = buildDate;
        this.buyDateLl = buyDateLl;
        this.buyPlace = buyPlace;
        this.customSignLayout = customSignLayout;
        this.finishContainer = finishContainer;
        this.finishContainerExtra = finishContainerExtra;
        this.finishNote = finishNote;
        this.finishNoteEt = finishNoteEt;
        this.finishScrollview = finishScrollview;
        this.finishYanbaoSp = finishYanbaoSp;
        this.fixContainer = fixContainer;
        this.fixwuliaoMarktv = fixwuliaoMarktv;
        this.iSnLayout = iSnLayout;
        this.macLayout = macLayout;
        this.macLayoutContainer = macLayoutContainer;
        this.macMarkTv = macMarkTv;
        this.macNoEt = macNoEt;
        this.machineBrandContainer = machineBrandContainer;
        this.machineBuydate = machineBuydate;
        this.machineBuydateS = machineBuydateS;
        this.machineDateEt = machineDateEt;
        this.machineDateS = machineDateS;
        this.machineNameEt = machineNameEt;
        this.machineNoEt = machineNoEt;
        this.machineTypeBtn = machineTypeBtn;
        this.machineVersionLl = machineVersionLl;
        this.machineVersionMark = machineVersionMark;
        this.meterAmount = meterAmount;
        this.meterLayout = meterLayout;
        this.newPhotoView = newPhotoView;
        this.newPhotoView2 = newPhotoView2;
        this.payBtn = payBtn;
        this.payOrderDetail = payOrderDetail;
        this.payThisOrder = payThisOrder;
        this.paytypeLl = paytypeLl;
        this.paytypeSp = paytypeSp;
        this.priceContainer = priceContainer;
        this.resultSp = resultSp;
        this.saleLayout = saleLayout;
        this.saleRecyclerview = saleRecyclerview;
        this.saleTv = saleTv;
        this.saomaIv = saomaIv;
        this.saomiaoMac = saomiaoMac;
        this.shoufeiMarktv = shoufeiMarktv;
        this.shoufeiXiangmu = shoufeiXiangmu;
        this.skyPartsLayout = skyPartsLayout;
        this.skyPartsTv = skyPartsTv;
        this.snMarkTv = snMarkTv;
        this.stuffLayout = stuffLayout;
        this.stuffRecyclerview = stuffRecyclerview;
        this.stuffTv = stuffTv;
        this.textView = textView;
        this.ticketLayout = ticketLayout;
        this.ticketNoEt = ticketNoEt;
        this.wuliaoHaoyong = wuliaoHaoyong;
        this.zenzhiXiaoshou = zenzhiXiaoshou;
    }

    /**
     * getOrder only returns mOrder, so it reflects what the subclass's setOrder stored, or null
     * before any call.
     */
    public abstract void setOrder(@Nullable OrderModel order);

    @Nullable
    public OrderModel getOrder() {
        return mOrder;
    }

    /**
     * Same contract as setOrder: getSetting returns whatever is in mSetting, null by default.
     */
    public abstract void setSetting(@Nullable AppSetting setting);

    @Nullable
    public AppSetting getSetting() {
        return mSetting;
    }

    /**
     * getIsTmall and getIsInner read the boolean fields back and return false until a setter
     * stores true.
     */
    public abstract void setIsTmall(boolean isTmall);

    public boolean getIsTmall() {
        return mIsTmall;
    }

    public abstract void setIsInner(boolean isInner);

    public boolean getIsInner() {
        return mIsInner;
    }

    /**
     * getMode returns 0 until setMode stores another value.
     */
    public abstract void setMode(int mode);

    public int getMode() {
        return mMode;
    }

    /**
     * Reaches the parentless inflate below, so the new root gets no layout params from a
     * container.
     */
    @NonNull
    public static FragmentFinishOrderSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use when a parent is known, so the root's layout params resolve against it. With
     * attachToParent true the root is also added to that parent.
     */
    @NonNull
    public static FragmentFinishOrderSingleBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Does the work for both parented overloads: inflateInternal inflates
     * R.layout.fragment_finish_order_single and binds it. The cast relies on that layout being
     * bound to this class, or it throws ClassCastException.
     */
    @NonNull
    @Deprecated
    public static FragmentFinishOrderSingleBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToParent, Object _bindingComponent) {
        return (FragmentFinishOrderSingleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finish_order_single, root, attachToParent, _bindingComponent);
    }

    /**
     * Same path with a null parent and no attach.
     */
    @NonNull
    @Deprecated
    public static FragmentFinishOrderSingleBinding inflate(@NonNull LayoutInflater inflater,
        Object _bindingComponent) {
        return (FragmentFinishOrderSingleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finish_order_single, null, false, _bindingComponent);
    }

    /**
     * Wraps a root view already inflated from this layout instead of inflating a new tree.
     */
    public static FragmentFinishOrderSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id lets ViewDataBinding.bind match the view against fragment_finish_order_single
     * before the same cast as inflate.
     */
    @Deprecated
    public static FragmentFinishOrderSingleBinding bind(@NonNull View view,
        Object _bindingComponent) {
        return (FragmentFinishOrderSingleBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_finish_order_single);
    }
}
