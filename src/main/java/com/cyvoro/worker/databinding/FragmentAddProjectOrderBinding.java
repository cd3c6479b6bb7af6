/*
 * Declares a final field for each view with an id in the fragment_add_project_order layout, filled
 * once by the constructor from views that a concrete subclass passes in. The static inflate
 * overloads go through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind, each with that layout id, so the library builds the concrete binding and
 * returns it typed as this class. The overloads without a component argument fill one in from
 * DataBindingUtil.getDefaultComponent and then call the deprecated overloads that take it.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.AutoCompleteEditText;
import com.cyvoro.worker.widget.ChildClickableLinearLayout;

public abstract class FragmentAddProjectOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFile;

  @NonNull
  public final TextView arriveTime;

  /**
   * city, field, province and town are the only AutoCompleteEditText views here, and their
   * behavior lives in that widget class.
   */
  @NonNull
  public final AutoCompleteEditText city;

  @NonNull
  public final LinearLayout createLinear;

  @NonNull
  public final EditText detailAddress;

  @NonNull
  public final AutoCompleteEditText field;

  @NonNull
  public final LinearLayout fileLinear;

  @NonNull
  public final TextView gongchenXm;

  @NonNull
  public final EditText machineName;

  @NonNull
  public final TextView machineType;

  /**
   * The only Spinner in the layout; nothing in this class gives it an adapter or reads its
   * selection.
   */
  @NonNull
  public final Spinner orderOrigin;

  @NonNull
  public final EditText otherPhone;

  @NonNull
  public final TextView picMark;

  @NonNull
  public final FrameLayout pictureContainer;

  @NonNull
  public final TextView projectOrder;

  @NonNull
  public final AutoCompleteEditText province;

  @NonNull
  public final EditText roomArea;

  @NonNull
  public final TextView roomCondition;

  @NonNull
  public final TextView roomConditionS;

  @NonNull
  public final TextView roomType;

  @NonNull
  public final TextView roomTypeS;

  @NonNull
  public final TextView selectProjectOrder;

  @NonNull
  public final TextView selectRoomCondition;

  @NonNull
  public final TextView selectRoomType;

  @NonNull
  public final TextView selectYujiTime;

  @NonNull
  public final TextView submit;

  @NonNull
  public final EditText submitNote;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ChildClickableLinearLayout topParent;

  @NonNull
  public final AutoCompleteEditText town;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText userPhone;

  @NonNull
  public final TextView yujiTime;

  /**
   * Parameters follow the fields in alphabetical order, and the subclass passes its views in that
   * same order, e.g. the view in slot 28 (add_file) arrives first as addFile. Adding a field means
   * adding a parameter at the same position both here and in the subclass's call.
   */
  public FragmentAddProjectOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFile, TextView arriveTime, AutoCompleteEditText city,
      LinearLayout createLinear, EditText detailAddress, AutoCompleteEditText field,
      LinearLayout fileLinear, TextView gongchenXm, EditText machineName, TextView machineType,
      Spinner orderOrigin, EditText otherPhone, TextView picMark, FrameLayout pictureContainer,
      TextView projectOrder, AutoCompleteEditText province, EditText roomArea,
      TextView roomCondition, TextView roomConditionS, TextView roomType, TextView roomTypeS,
      TextView selectProjectOrder, TextView selectRoomCondition, TextView selectRoomType,
      TextView selectYujiTime, TextView submit, EditText submitNote, Toolbar toolbar,
      ChildClickableLinearLayout topParent, AutoCompleteEditText town, EditText userName,
      EditText userPhone, TextView yujiTime) {
    // _localFieldCount goes to the library, which sizes its table of observed fields by it; the
    // subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFile = addFile;
    this.arriveTime = arriveTime;
    this.city = city;
    this.createLinear = createLinear;
    this.detailAddress = detailAddress;
    this.field = field;
    this.fileLinear = fileLinear;
    this.gongchenXm = gongchenXm;
    this.machineName = machineName;
    this.machineType = machineType;
    this.orderOrigin = orderOrigin;
    this.otherPhone = otherPhone;
    this.picMark = picMark;
    this.pictureContainer = pictureContainer;
    this.projectOrder = projectOrder;
    this.province = province;
    this.roomArea = roomArea;
    this.roomCondition = roomCondition;
    this.roomConditionS = roomConditionS;
    this.roomType = roomType;
    this.roomTypeS = roomTypeS;
    this.selectProjectOrder = selectProjectOrder;
    this.selectRoomCondition = selectRoomCondition;
    this.selectRoomType = selectRoomType;
    this.selectYujiTime = selectYujiTime;
    this.submit = submit;
    this.submitNote = submitNote;
    this.toolbar = toolbar;
    this.topParent = topParent;
    this.town = town;
    this.userName = userName;
    this.userPhone = userPhone;
    this.yujiTime = yujiTime;
  }

  /**
   * With attachToRoot true, the new tree is also added to root; with false, root only supplies
   * layout params, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentAddProjectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddProjectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and binds it with the given component, so the
    // object returned is the concrete subclass.
    return ViewDataBinding.<FragmentAddProjectOrderBinding>inflateInternal(inflater, R.layout.fragment_add_project_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddProjectOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no parent layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddProjectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddProjectOrderBinding>inflateInternal(inflater, R.layout.fragment_add_project_order, null, false, component);
  }

  /**
   * view must be the root of a fragment_add_project_order tree, or the cast in the overload below
   * cannot hold.
   */
  public static FragmentAddProjectOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddProjectOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddProjectOrderBinding)bind(component, view, R.layout.fragment_add_project_order);
  }
}
