/*
 * Holds non-null references to the views of R.layout.fragment_skill: twelve check boxes in a
 * repair group and a recycle group, a root LinearLayout and a submit button. The inflate and bind
 * overloads without a component supply DataBindingUtil's default and delegate to deprecated
 * overloads that call ViewDataBinding with this layout id. That call creates the implementation
 * which fills these fields once in the constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentSkillBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox recycleCheckBoxAir;

  @NonNull
  public final CheckBox recycleCheckBoxComputer;

  @NonNull
  public final CheckBox recycleCheckBoxFridge;

  @NonNull
  public final CheckBox recycleCheckBoxPhone;

  @NonNull
  public final CheckBox recycleCheckBoxTv;

  @NonNull
  public final CheckBox recycleCheckBoxWasher;

  /**
   * The repair check boxes mirror the six recycle check boxes above, one for each item name.
   */
  @NonNull
  public final CheckBox repairCheckBoxAir;

  @NonNull
  public final CheckBox repairCheckBoxComputer;

  @NonNull
  public final CheckBox repairCheckBoxFridge;

  @NonNull
  public final CheckBox repairCheckBoxPhone;

  @NonNull
  public final CheckBox repairCheckBoxTv;

  @NonNull
  public final CheckBox repairCheckBoxWasher;

  /**
   * In the implementation, this field receives bindings[0], which is the layout's root view
   * itself.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The submit button is exposed so the fragment can attach its own click handling.
   */
  @NonNull
  public final Button submitBtn;

  /**
   * Views arrive in field-name order, so all six recycle boxes come before the six repair boxes.
   * The implementation must pass its slots in this order.
   */
  public FragmentSkillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox recycleCheckBoxAir, CheckBox recycleCheckBoxComputer, CheckBox recycleCheckBoxFridge,
      CheckBox recycleCheckBoxPhone, CheckBox recycleCheckBoxTv, CheckBox recycleCheckBoxWasher,
      CheckBox repairCheckBoxAir, CheckBox repairCheckBoxComputer, CheckBox repairCheckBoxFridge,
      CheckBox repairCheckBoxPhone, CheckBox repairCheckBoxTv, CheckBox repairCheckBoxWasher,
      LinearLayout root, Button submitBtn) {
    // The base class is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleCheckBoxAir = recycleCheckBoxAir;
    this.recycleCheckBoxComputer = recycleCheckBoxComputer;
    this.recycleCheckBoxFridge = recycleCheckBoxFridge;
    this.recycleCheckBoxPhone = recycleCheckBoxPhone;
    this.recycleCheckBoxTv = recycleCheckBoxTv;
    this.recycleCheckBoxWasher = recycleCheckBoxWasher;
    this.repairCheckBoxAir = repairCheckBoxAir;
    this.repairCheckBoxComputer = repairCheckBoxComputer;
    this.repairCheckBoxFridge = repairCheckBoxFridge;
    this.repairCheckBoxPhone = repairCheckBoxPhone;
    this.repairCheckBoxTv = repairCheckBoxTv;
    this.repairCheckBoxWasher = repairCheckBoxWasher;
    this.root = root;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static FragmentSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component on. parent may be null, and attachToParent controls whether the
    // tree joins it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree, because the delegate passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_skill and returns the binding for its root, cast to this type.
    return ViewDataBinding.<FragmentSkillBinding>inflateInternal(inflater, R.layout.fragment_skill, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSkillBinding>inflateInternal(inflater, R.layout.fragment_skill, null, false, component);
  }

  public static FragmentSkillBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_skill, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSkillBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build, and the result is cast to this
    // type.
    return (FragmentSkillBinding)bind(component, view, R.layout.fragment_skill);
  }
}
