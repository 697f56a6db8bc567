/*
 * Declares the data binding type for the K-line condition window layout, exposing its flow
 * container, confirm button, root frame and two titles as public fields set once by the protected
 * constructor. The inflate and bind overloads without a component supply the default binding
 * component and delegate to the deprecated variants that take one explicitly. Those forward to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the result is
 * returned as this type.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

import global.longbridge.libpierui.button.RoundButton;
import global.longbridge.libpierui.widget.FlowLayout;

public abstract class ViewTopicStockKlineConditionWindowBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayoutContainer;

  @NonNull
  public final RoundButton rbConditionConfirm;

  /**
   * rootFrame is the layout's root view itself, filled from slot 0 of the mapped views, not a
   * child.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView tvConditionTimeTitle;

  @NonNull
  public final TextView tvConditionTitle;

  protected ViewTopicStockKlineConditionWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout flowLayoutContainer, RoundButton rbConditionConfirm,
      FrameLayout rootFrame, TextView tvConditionTimeTitle, TextView tvConditionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayoutContainer = flowLayoutContainer;
    this.rbConditionConfirm = rbConditionConfirm;
    this.rootFrame = rootFrame;
    this.tvConditionTimeTitle = tvConditionTimeTitle;
    this.tvConditionTitle = tvConditionTitle;
  }

  @NonNull
  public static ViewTopicStockKlineConditionWindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTopicStockKlineConditionWindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopicStockKlineConditionWindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing the layout id lets the binding lookup pick the class that matches this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_topic_stock_kline_condition_window, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTopicStockKlineConditionWindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_topic_stock_kline_condition_window, null, false, component);
  }

  public static ViewTopicStockKlineConditionWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopicStockKlineConditionWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the binding created for it
    // is this type.
    return (ViewTopicStockKlineConditionWindowBinding)bind(component, view, R.layout.view_topic_stock_kline_condition_window);
  }
}
