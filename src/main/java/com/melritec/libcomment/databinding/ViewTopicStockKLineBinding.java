/*
 * Declares the data binding type for the topic stock K-line layout and exposes its single
 * TopicMinutesChart view as chart, which is set once through the protected constructor. The
 * inflate and bind overloads without a component supply the default binding component and delegate
 * to the deprecated variants that take one. Those forward to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, and the result is returned as this type.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;
import com.melritec.libcomment.uilib.TopicMinutesChart;

public abstract class ViewTopicStockKLineBinding extends ViewDataBinding {
  @NonNull
  public final TopicMinutesChart chart;

  protected ViewTopicStockKLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopicMinutesChart chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
  }

  @NonNull
  public static ViewTopicStockKLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTopicStockKLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopicStockKLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths pass the same layout id, so the returned binding always belongs to
    // view_topic_stock_k_line.
    return ViewDataBinding.<ViewTopicStockKLineBinding>inflateInternal(inflater, R.layout.view_topic_stock_k_line, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTopicStockKLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTopicStockKLineBinding>inflateInternal(inflater, R.layout.view_topic_stock_k_line, null, false, component);
  }

  public static ViewTopicStockKLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopicStockKLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for an already inflated
    // view.
    return (ViewTopicStockKLineBinding)bind(component, view, R.layout.view_topic_stock_k_line);
  }
}
