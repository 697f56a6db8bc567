/*
 * Exposes the views tab's SmartRefreshLayout and its EpoxyRecyclerView rvList as final typed
 * fields. Static inflate overloads create the tree from frg_topic_stock_view, and bind overloads
 * wrap an already inflated root. The constructor is protected, so a subclass finds the views and
 * passes them in once.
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

/**
 * Binding for R.layout.frg_topic_stock_view: the views tab of a stock's topic page (TopicStockViewFragment), its list in its own
 * refresh layout.
 */
public abstract class FrgTopicStockViewBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView rvList;

  /**
   * Stores the views a subclass found and forwards _localFieldCount, the observed field count, to
   * the base class.
   */
  protected FrgTopicStockViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.airbnb.epoxy.EpoxyRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  /**
   * Delegates with DataBindingUtil's default component, null unless one was set.
   */
  @NonNull
  public static FrgTopicStockViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root. False uses root, which may be null, only for layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FrgTopicStockViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgTopicStockViewBinding>inflateInternal(inflater, R.layout.frg_topic_stock_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is returned detached.
   */
  @NonNull
  public static FrgTopicStockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FrgTopicStockViewBinding>inflateInternal(inflater, R.layout.frg_topic_stock_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a frg_topic_stock_view tree. The returned binding is cast to this type.
   */
  public static FrgTopicStockViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgTopicStockViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgTopicStockViewBinding)bind(component, view, R.layout.frg_topic_stock_view);
  }
}
