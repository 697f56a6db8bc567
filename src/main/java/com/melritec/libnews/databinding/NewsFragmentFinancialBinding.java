/*
 * Binds news_fragment_financial through androidx data binding, exposing a
 * WebViewSmartRefreshLayout as refreshLayout and a FrameLayout as container. The static bind and
 * inflate overloads all route to ViewDataBinding.bind or inflateInternal with this layout id. They
 * use DataBindingUtil's default component unless one is given. The lookup returns the subclass
 * registered for the layout, which is cast back to this type.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.webview.widget.WebViewSmartRefreshLayout;
import com.melritec.libnews.R;

public abstract class NewsFragmentFinancialBinding extends ViewDataBinding {
  @NonNull
  public final WebViewSmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout container;

  /**
   * Views are stored exactly as passed; the subclass decides which located view fills each
   * parameter.
   */
  protected NewsFragmentFinancialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebViewSmartRefreshLayout refreshLayout, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.container = container;
  }

  public static NewsFragmentFinancialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsFragmentFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFragmentFinancialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from news_fragment_financial; the returned object is whatever the
    // lookup produces for that layout id.
    return (NewsFragmentFinancialBinding)bind(component, view, R.layout.news_fragment_financial);
  }

  @Deprecated
  @NonNull
  public static NewsFragmentFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewsFragmentFinancialBinding)inflateInternal(inflater, R.layout.news_fragment_financial, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFragmentFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsFragmentFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view detached, with no parent layout params.
    return (NewsFragmentFinancialBinding)inflateInternal(inflater, R.layout.news_fragment_financial, null, false, component);
  }
}
