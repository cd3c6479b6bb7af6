/*
 * Gives typed access to the app bar and its toolbar in aima_action_bar_layout, plus one bindable
 * title variable. Callers set the title through the abstract setTitle, which the concrete subclass
 * implements by storing mTitle and scheduling a rebind; getTitle reads the stored value back. The
 * static bind and inflate helpers follow one delegation pattern: overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads, which name
 * the layout id and cast the result.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.cyvoro.worker.R;

public abstract class AimaActionBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialToolbar toolbarActionbar;

  /**
   * Backing field for the title variable. It is null until setTitle runs, and the subclass then
   * shows the fallback text.
   */
  @Bindable
  public String mTitle;

  public AimaActionBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, MaterialToolbar toolbarActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.toolbarActionbar = toolbarActionbar;
  }

  @NonNull
  public static AimaActionBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AimaActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations must store the value in mTitle, because getTitle reads only that field.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last stored value, not the text the toolbar currently shows. The two differ
    // while a rebind is pending or when the title is null.
    return mTitle;
  }

  /**
   * @deprecated use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static AimaActionBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from aima_action_bar_layout.
    return (AimaActionBarLayoutBinding)bind(component, view, R.layout.aima_action_bar_layout);
  }

  /**
   * @deprecated use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static AimaActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step, so appbar and toolbarActionbar are set when this returns.
    return (AimaActionBarLayoutBinding)inflateInternal(inflater, R.layout.aima_action_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AimaActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated app bar is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static AimaActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach leave the caller to place the view in a hierarchy.
    return (AimaActionBarLayoutBinding)inflateInternal(inflater, R.layout.aima_action_bar_layout, null, false, component);
  }
}
