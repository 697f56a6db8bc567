/*
 * Exposes one FrameLayout from R.layout.fragment_choose_depth_data_webview, a container that
 * callers can fill at runtime. Instances come from the inflate overloads, which build the tree, or
 * from the bind overloads, which wrap an existing one. Both route through ViewDataBinding and the
 * layout id.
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
 * Binding for R.layout.fragment_choose_depth_data_webview: a depth-data web page to pick from.
 */
public abstract class FragmentChooseDepthDataWebviewBinding extends ViewDataBinding {
  /**
   * The only field; the binding adds no children to it, so any content comes from callers.
   */
  @NonNull
  public final android.widget.FrameLayout layWebview;

  /**
   * The one view follows the three arguments every binding passes to ViewDataBinding.
   */
  protected FragmentChooseDepthDataWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layWebview = layWebview;
  }

  /**
   * The default component comes from DataBindingUtil and is null unless set.
   */
  @NonNull
  public static FragmentChooseDepthDataWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentChooseDepthDataWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseDepthDataWebviewBinding>inflateInternal(inflater, R.layout.fragment_choose_depth_data_webview, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are not applied until the caller attaches it.
   */
  @NonNull
  public static FragmentChooseDepthDataWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentChooseDepthDataWebviewBinding>inflateInternal(inflater, R.layout.fragment_choose_depth_data_webview, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a tree already inflated from this layout.
   */
  public static FragmentChooseDepthDataWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from this layout.
   */
  @Deprecated
  public static FragmentChooseDepthDataWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChooseDepthDataWebviewBinding)bind(component, view, R.layout.fragment_choose_depth_data_webview);
  }
}
