/*
 * Declares the data-binding class for news_live_summary_fragment, exposing the nested
 * NewsLiveSummaryContentBinding of its content area. It is abstract and never constructed here:
 * every static factory delegates to ViewDataBinding.inflateInternal or bind with this layout id.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent() in its
 * place.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libnews.R;

public abstract class NewsLiveSummaryFragmentBinding extends ViewDataBinding {
  /**
   * Binding for the included content layout, supplied by the subclass constructor and fixed
   * afterwards.
   */
  @NonNull
  public final NewsLiveSummaryContentBinding content;

  /**
   * _localFieldCount goes straight to the ViewDataBinding constructor; this class only adds the
   * content field.
   */
  protected NewsLiveSummaryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsLiveSummaryContentBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static NewsLiveSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsLiveSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NewsLiveSummaryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object.
   */
  @Deprecated
  @NonNull
  public static NewsLiveSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NewsLiveSummaryFragmentBinding>inflateInternal(inflater, R.layout.news_live_summary_fragment, parent, attachToParent, component);
  }

  /**
   * The binding component is passed as Object.
   */
  @Deprecated
  @NonNull
  public static NewsLiveSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsLiveSummaryFragmentBinding>inflateInternal(inflater, R.layout.news_live_summary_fragment, null, false, component);
  }

  /**
   * The binding component is passed as Object.
   */
  @Deprecated
  public static NewsLiveSummaryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding chosen for this layout id; the cast
    // narrows it to this type.
    return (NewsLiveSummaryFragmentBinding)bind(component, view, R.layout.news_live_summary_fragment);
  }
}
