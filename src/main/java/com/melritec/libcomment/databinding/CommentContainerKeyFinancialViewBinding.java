/*
 * Exposes the key financial card's value TextView and its LBWebView, and offers static inflate and
 * bind entry points for R.layout.comment_container_key_financial_view. Inflate overloads go
 * through ViewDataBinding.inflateInternal and bind overloads through the inherited bind. The Impl
 * subclass in this package passes the two views found by id into the protected constructor.
 * Nothing here loads content into the web view; callers drive it through the field.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Binding for R.layout.comment_container_key_financial_view: a container's key financial figures, a web page.
 */
public abstract class CommentContainerKeyFinancialViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView valueText;

  @NonNull
  public final com.melritec.common.webview.LBWebView webView;

  protected CommentContainerKeyFinancialViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView valueText, com.melritec.common.webview.LBWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
    this.webView = webView;
  }

  /**
   * Default-component overload. With a non-null root and attachToRoot false, the root only
   * provides layout parameters.
   */
  @NonNull
  public static CommentContainerKeyFinancialViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentContainerKeyFinancialViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentContainerKeyFinancialViewBinding>inflateInternal(inflater, R.layout.comment_container_key_financial_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommentContainerKeyFinancialViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CommentContainerKeyFinancialViewBinding>inflateInternal(inflater, R.layout.comment_container_key_financial_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view inflated from this layout instead of inflating again.
   */
  public static CommentContainerKeyFinancialViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentContainerKeyFinancialViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentContainerKeyFinancialViewBinding)bind(component, view, R.layout.comment_container_key_financial_view);
  }
}
