/*
 * Binds R.layout.frag_topic_stock_deep but exposes no views of its own, so callers get only what
 * ViewDataBinding offers, such as getRoot(). The inflate overloads build the tree from the layout
 * and the bind overloads wrap one already built. All of them go through ViewDataBinding with
 * either the default or a given component.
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
 * Binding for R.layout.frag_topic_stock_deep: a stock's deep posts; the mapper names it, and its reader's sticky scroller (`setStickyOffset`) stands nowhere in the tree.
 */
public abstract class FragTopicStockDeepBinding extends ViewDataBinding {
  /**
   * Takes no views, only the component, the root and the observable-field count.
   */
  protected FragTopicStockDeepBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless set.
   */
  @NonNull
  public static FragTopicStockDeepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal with this layout id. attachToRoot true also
   * adds the tree to root.
   */
  @NonNull
  @Deprecated
  public static FragTopicStockDeepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragTopicStockDeepBinding>inflateInternal(inflater, R.layout.frag_topic_stock_deep, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes stay unresolved until the caller attaches it.
   */
  @NonNull
  public static FragTopicStockDeepBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragTopicStockDeepBinding>inflateInternal(inflater, R.layout.frag_topic_stock_deep, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated tree of this layout, using the default component.
   */
  public static FragTopicStockDeepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is sound only for a view inflated from R.layout.frag_topic_stock_deep.
   */
  @Deprecated
  public static FragTopicStockDeepBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragTopicStockDeepBinding)bind(component, view, R.layout.frag_topic_stock_deep);
  }
}
