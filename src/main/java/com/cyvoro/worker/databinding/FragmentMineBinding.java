/*
 * Exposes the fragment_mine layout's swipe-refresh container and recycler list, along with a
 * UserModel held in the bindable mModel field. The model setter is left abstract, so storing a
 * model and refreshing the views depends on the concrete subclass, and getModel simply reads the
 * field back. The static inflate and bind methods all target fragment_mine and use
 * DataBindingUtil's default component when none is passed.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;

public abstract class  FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout idSwiperefreshlayout;
    @NonNull
    public final RecyclerView recyclerMine;
  /**
   * Starts as null because the constructor never assigns it. Only a call to setModel gives it a
   * value.
   */
  @Bindable
  public UserModel mModel;

  /**
   * The two view arguments are stored as given. Unlike mModel, they are final and set only here.
   */
  public  FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
      ,SwipeRefreshLayout idSwiperefreshlayout, RecyclerView recyclerMine
     ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idSwiperefreshlayout = idSwiperefreshlayout;
    this.recyclerMine = recyclerMine;
  }

  /**
   * Accepts null. What happens to the views on a null model depends on the implementing subclass.
   */
  public abstract void setModel(@Nullable UserModel model);

  @Nullable
  public UserModel getModel() {
    return mModel;
  }

  @NonNull
  public static  FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component so callers need not hold one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static  FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false,
      component);
  }

  @NonNull
  public static  FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, and the binding is returned in both
    // cases.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static  FragmentMineBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static  FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_mine inflation.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
