/*
 * Gives typed access to the views of the fragment_add_card layout and to three bound variables: an
 * old flag, a mode number and an OrderModel. Callers get an instance through inflate, which builds
 * the layout, or through bind, which wraps a view already built from it. Both paths cast the
 * ViewDataBinding that the data binding library returns for R.layout.fragment_add_card. The
 * constructor stores each view reference once in a final field, so the fields point to the same
 * views for the life of the binding. Variables are read through the plain getters here and written
 * through abstract setters that a concrete subclass supplies.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public abstract class FragmentAddCardBinding extends ViewDataBinding {
    /**
     * Backing fields for the bound variables, which the getters below return directly; since they
     * are public, writing them directly skips whatever the subclass's setters do.
     */
    public boolean mIsold;
    public int mMode;
    public OrderModel mModel;
    /**
     * View references for the layout, each set once in the constructor; what each view shows is
     * defined by R.layout.fragment_add_card, not by this class.
     */
    public final LinearLayout activeImei;
    public final LinearLayout activeLl;
    public final TextView addTime;
    public final EditText buyCompany;
    public final TextView buyDate;
    public final AutoCompleteEditText city;
    public final EditText detailAddress;
    public final AutoCompleteEditText field;
    public final LinearLayout finishContainer;
    public final LinearLayout finishResultLl;
    public final NestedScrollView finishScrollview;
    public final RadioGroup fixTypeGroup;
    public final RadioButton insuranceIn;
    public final RadioButton insuranceOut;
    public final EditText machinePrice;
    public final TextView machineService;
    public final EditText machineSn;
    public final TextView machineVersion;
    public final FrameLayout masterFaultContainer;
    public final Button newImeiIv;
    public final TextView newImeiMark;
    public final EditText newMachineImei;
    public final EditText newMachineSn;
    public final FrameLayout newPhotoView;
    public final Button newSaomaIv;
    public final TextView newSnMark;
    public final EditText note;
    public final TextView noteMark;
    public final LinearLayout orderNameLl;
    public final TextView orderType;
    public final FrameLayout paintContainer;
    public final LinearLayout picLinear;
    public final TextView picMark;
    public final FrameLayout pictureContainer;
    public final AutoCompleteEditText province;
    public final Spinner resultSp;
    public final Button saomaIv;
    public final TextView snMark;
    public final AutoCompleteEditText town;
    public final EditText username;
    public final EditText userphone1;
    public final EditText userphone2;
    public final LinearLayout yanbaoLl;

    public boolean getIsold() {
        return mIsold;
    }

    public int getMode() {
        return mMode;
    }

    public OrderModel getModel() {
        return mModel;
    }

    /**
     * Left abstract, so storing a new value and whatever it does to the views are decided by the
     * concrete subclass; the getters above only return the m-prefixed fields.
     */
    public abstract void setIsold(boolean z);

    public abstract void setMode(int i);

    public abstract void setModel(OrderModel orderModel);

    /**
     * _bindingComponent, _root and _localFieldCount go to ViewDataBinding; the remaining arguments
     * must come in the declared order because each is assigned to the field of the same name, and
     * swapping two of the same type would still compile.
     */
    public FragmentAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout activeImei, LinearLayout activeLl, TextView addTime, EditText buyCompany, TextView buyDate, AutoCompleteEditText city, EditText detailAddress, AutoCompleteEditText field, LinearLayout finishContainer, LinearLayout finishResultLl, NestedScrollView finishScrollview, RadioGroup fixTypeGroup, RadioButton insuranceIn, RadioButton insuranceOut, EditText machinePrice, TextView machineService, EditText machineSn, TextView machineVersion, FrameLayout masterFaultContainer, Button newImeiIv, TextView newImeiMark, EditText newMachineImei, EditText newMachineSn, FrameLayout newPhotoView, Button newSaomaIv, TextView newSnMark, EditText note, TextView noteMark, LinearLayout orderNameLl, TextView orderType, FrameLayout paintContainer, LinearLayout picLinear, TextView picMark, FrameLayout pictureContainer, AutoCompleteEditText province, Spinner resultSp, Button saomaIv, TextView snMark, AutoCompleteEditText town, EditText username, EditText userphone1, EditText userphone2, LinearLayout yanbaoLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeImei = activeImei;
        this.activeLl = activeLl;
        this.addTime = addTime;
        this.buyCompany = buyCompany;
        this.buyDate = buyDate;
        this.city = city;
        this.detailAddress = detailAddress;
        this.field = field;
        this.finishContainer = finishContainer;
        this.finishResultLl = finishResultLl;
        this.finishScrollview = finishScrollview;
        this.fixTypeGroup = fixTypeGroup;
        this.insuranceIn = insuranceIn;
        this.insuranceOut = insuranceOut;
        this.machinePrice = machinePrice;
        this.machineService = machineService;
        this.machineSn = machineSn;
        this.machineVersion = machineVersion;
        this.masterFaultContainer = masterFaultContainer;
        this.newImeiIv = newImeiIv;
        this.newImeiMark = newImeiMark;
        this.newMachineImei = newMachineImei;
        this.newMachineSn = newMachineSn;
        this.newPhotoView = newPhotoView;
        this.newSaomaIv = newSaomaIv;
        this.newSnMark = newSnMark;
        this.note = note;
        this.noteMark = noteMark;
        this.orderNameLl = orderNameLl;
        this.orderType = orderType;
        this.paintContainer = paintContainer;
        this.picLinear = picLinear;
        this.picMark = picMark;
        this.pictureContainer = pictureContainer;
        this.province = province;
        this.resultSp = resultSp;
        this.saomaIv = saomaIv;
        this.snMark = snMark;
        this.town = town;
        this.username = username;
        this.userphone1 = userphone1;
        this.userphone2 = userphone2;
        this.yanbaoLl = yanbaoLl;
    }

    public static FragmentAddCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with DataBindingUtil.getDefaultComponent() supplied as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that lets the caller pass a binding component; inflateInternal inflates
     * fragment_add_card into root, attaching it when attachToRoot is true, and the cast throws
     * ClassCastException if the library returns a binding of another class.
     */
    @Deprecated
    public static FragmentAddCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentAddCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_card, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no parent layout parameters apply and the view is not
     * attached; the caller adds binding.getRoot() itself.
     */
    public static FragmentAddCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddCardBinding inflate(LayoutInflater inflater, Object component) {
        // Passing a null root with attachToRoot false is what separates this from the
        // four-argument form.
        return (FragmentAddCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_card, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_add_card, using the default component
     * like the other short overloads.
     */
    public static FragmentAddCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddCardBinding bind(View view, Object component) {
        // The layout id lets the library match the view to this layout's binding; the cast relies
        // on that match.
        return (FragmentAddCardBinding) ViewDataBinding.bind(component, view, R.layout.fragment_add_card);
    }
}
