/*
 * Binds the news_fragment_dynamic_news_sub layout through androidx data binding and exposes its
 * one FrameLayout as container. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with this layout id. When the caller passes no
 * component, DataBindingUtil's default component is used. Those calls look up the binding class
 * registered for the layout, and the cast back to this type holds only when that registration
 * names a subclass of it.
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

import com.melritec.libnews.R;

/**
 * Abstract, so instances come from the registered subclass, which passes the views it located into
 * the protected constructor.
 */
public abstract class NewsFragmentDynamicNewsSubBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected NewsFragmentDynamicNewsSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public static NewsFragmentDynamicNewsSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsFragmentDynamicNewsSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form differs from the deprecated four-argument one only in using the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFragmentDynamicNewsSubBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewsFragmentDynamicNewsSubBinding)bind(component, view, R.layout.news_fragment_dynamic_news_sub);
  }

  @Deprecated
  @NonNull
  public static NewsFragmentDynamicNewsSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewsFragmentDynamicNewsSubBinding)inflateInternal(inflater, R.layout.news_fragment_dynamic_news_sub, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFragmentDynamicNewsSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsFragmentDynamicNewsSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the root detached and without layout params from any
    // parent.
    return (NewsFragmentDynamicNewsSubBinding)inflateInternal(inflater, R.layout.news_fragment_dynamic_news_sub, null, false, component);
  }
}
