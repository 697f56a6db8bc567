/*
 * Abstract data-binding class for the activity_related_stock layout, exposing two views: the title
 * bar and the related-stock view. The no-component factories pass DataBindingUtil's default
 * component on to the deprecated overloads. Those overloads call the ViewDataBinding helpers with
 * R.layout.activity_related_stock and cast the result.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.related.StockRelatedView;

public abstract class ActivityRelatedStockBinding extends ViewDataBinding {

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final StockRelatedView relatedStockView;

  /**
   * Both views are set once from positional arguments that ActivityRelatedStockBindingImpl
   * supplies in this order.
   */
  protected ActivityRelatedStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleBar customTitleBar, StockRelatedView relatedStockView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitleBar = customTitleBar;
    this.relatedStockView = relatedStockView;
  }

  /**
   * Delegates to the two-argument bind using the default component.
   */
  public static ActivityRelatedStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRelatedStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelatedStockBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the base helper returns an ActivityRelatedStockBinding subclass for this
    // layout id.
    return (ActivityRelatedStockBinding) bind(bindingComponent, view, R.layout.activity_related_stock);
  }

  @Deprecated
  @NonNull
  public static ActivityRelatedStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflation and binding happen together, with root and attachToRoot honoured as passed.
    return (ActivityRelatedStockBinding) inflateInternal(inflater, R.layout.activity_related_stock, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRelatedStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRelatedStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The result is unattached, and the caller is responsible for adding getRoot() to the view
    // tree.
    return (ActivityRelatedStockBinding) inflateInternal(inflater, R.layout.activity_related_stock, null, false, bindingComponent);
  }
}
