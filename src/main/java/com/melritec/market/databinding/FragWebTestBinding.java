/*
 * Holds the RecyclerView and LBWebView of the frag_web_test layout and provides static inflate and
 * bind methods. The overloads without a component use the default DataBindingComponent and end in
 * ViewDataBinding.inflateInternal with R.layout.frag_web_test, which returns the concrete binding
 * for that layout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.webview.LBWebView;
import com.melritec.market.R;

public abstract class FragWebTestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final LBWebView webView;

  protected FragWebTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData, LBWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.webView = webView;
  }

  @NonNull
  public static FragWebTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragWebTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragWebTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<FragWebTestBinding>inflateInternal(inflater, R.layout.frag_web_test, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragWebTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragWebTestBinding>inflateInternal(inflater, R.layout.frag_web_test, null, false, component);
  }

  public static FragWebTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragWebTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from frag_web_test, because the layout id decides which binding
    // class the cast receives.
    return (FragWebTestBinding)bind(component, view, R.layout.frag_web_test);
  }
}
