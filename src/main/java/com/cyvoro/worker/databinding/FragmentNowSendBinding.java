/*
 * Holds typed references to the ten views of the fragment_now_send layout: labels, a picture
 * container, a progress bar, a submit text and a toolbar. Static inflate and bind factories
 * produce an instance. Each convenience overload supplies DataBindingUtil's default component and
 * delegates to a deprecated overload that accepts the component directly.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.cyvoro.worker.R;

public abstract class FragmentNowSendBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countS;

  @NonNull
  public final LinearLayout createLinear;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderNoS;

  @NonNull
  public final TextView picLiangdianMark;

  @NonNull
  public final FrameLayout pictureContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView submit;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Seven parameters are TextViews, so the argument order decides which text view lands in which
   * field. The compiler cannot catch a swap between them.
   */
  public FragmentNowSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, TextView countS, LinearLayout createLinear, TextView orderNo,
      TextView orderNoS, TextView picLiangdianMark, FrameLayout pictureContainer,
      ProgressBar progress, TextView submit, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.countS = countS;
    this.createLinear = createLinear;
    this.orderNo = orderNo;
    this.orderNoS = orderNoS;
    this.picLiangdianMark = picLiangdianMark;
    this.pictureContainer = pictureContainer;
    this.progress = progress;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentNowSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNowSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching. Parent layout params are therefore not
    // applied, and the caller must insert the root view itself.
    return ViewDataBinding.<FragmentNowSendBinding>inflateInternal(inflater, R.layout.fragment_now_send, null, false, component);
  }

  @NonNull
  public static FragmentNowSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form, but a parent can be supplied for layout params or for
    // attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNowSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes the layout params. When it is true, the
    // inflated root is added to root.
    return ViewDataBinding.<FragmentNowSendBinding>inflateInternal(inflater, R.layout.fragment_now_send, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNowSendBinding bind(@NonNull View view) {
    // For a view that already exists, for example one inflated elsewhere from fragment_now_send.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNowSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build. The cast relies on the view
    // coming from that layout.
    return (FragmentNowSendBinding)bind(component, view, R.layout.fragment_now_send);
  }
}
