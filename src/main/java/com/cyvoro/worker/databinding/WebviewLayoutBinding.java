/*
 * Gives typed access to the webview_layout layout. It holds a web view with JavaScript bridge
 * support, a progress bar and loading vector, a swipe-refresh container, and a block of text views
 * plus a list for items. The constructor only stores the nine views passed in. The inflate
 * overloads without a component fall through to the ones that take one using the default
 * component, and bind attaches a binding to a view already holding this layout.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gzsll.jsbridge.WVJBWebView;
import com.sdsmdg.harjot.vectormaster.VectorMasterView;
import com.cyvoro.worker.R;

public abstract class WebviewLayoutBinding extends ViewDataBinding {
  public final TextView contentTv;

  /**
   * Held in slot 8 of the implementation; the other views come from slots 0 to 7.
   */
  public final SwipeRefreshLayout idSwiperefreshlayout;

  public final VectorMasterView loadingVector;

  public final LinearLayout newsContainerLl;

  public final RecyclerView newsFilesRv;

  public final TextView newsTimeTv;

  public final ProgressBar progressBar;

  /**
   * The layout root, taken from slot 0.
   */
  public final LinearLayout webParent;

  /**
   * A WVJBWebView from the jsbridge library rather than a plain WebView; it comes from slot 5.
   */
  public final WVJBWebView webView;

  /**
   * The argument order is alphabetical by field name, not slot order, so the implementation must
   * cast each slot to the matching position.
   */
  public WebviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv, SwipeRefreshLayout idSwiperefreshlayout, VectorMasterView loadingVector,
      LinearLayout newsContainerLl, RecyclerView newsFilesRv, TextView newsTimeTv,
      ProgressBar progressBar, LinearLayout webParent, WVJBWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.idSwiperefreshlayout = idSwiperefreshlayout;
    this.loadingVector = loadingVector;
    this.newsContainerLl = newsContainerLl;
    this.newsFilesRv = newsFilesRv;
    this.newsTimeTv = newsTimeTv;
    this.progressBar = progressBar;
    this.webParent = webParent;
    this.webView = webView;
  }

  public static WebviewLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent and attachToRoot false give back detached views for the caller to add.
    return ViewDataBinding.<WebviewLayoutBinding>inflateInternal(inflater, R.layout.webview_layout, null, false, component);
  }

  public static WebviewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // If attachToRoot is true, the inflater adds the views to root.
    return ViewDataBinding.<WebviewLayoutBinding>inflateInternal(inflater, R.layout.webview_layout, root, attachToRoot, component);
  }

  public static WebviewLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewLayoutBinding bind(View view, Object component) {
    // The cast relies on R.layout.webview_layout mapping to this binding type.
    return (WebviewLayoutBinding)bind(component, view, R.layout.webview_layout);
  }
}
