/*
 * Declares the data-binding type for the market_dialog_stock_relation_industry_chain layout,
 * exposing five views as final fields that a subclass sets through the protected constructor. The
 * static inflate overloads hand the layout ID to ViewDataBinding.inflateInternal, and bind hands a
 * view to the base class's bind with the same ID. Both fall back to DataBindingUtil's default
 * component when none is given. The class does no view lookups of its own; resolving the views is
 * left to ViewDataBinding.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MarketDialogStockRelationIndustryChainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView textView;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged. The five views
   * arrive already resolved and are only stored here.
   */
  protected MarketDialogStockRelationIndustryChainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, RecyclerView recyclerView,
      ConstraintLayout rootLayout, SmartRefreshLayout smartRefreshLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textView = textView;
  }

  @NonNull
  public static MarketDialogStockRelationIndustryChainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form, which uses a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketDialogStockRelationIndustryChainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketDialogStockRelationIndustryChainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Here attachToParent is passed straight to inflateInternal, so attaching is handled by the
    // library call.
    return ViewDataBinding.<MarketDialogStockRelationIndustryChainBinding>inflateInternal(inflater, R.layout.market_dialog_stock_relation_industry_chain, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MarketDialogStockRelationIndustryChainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarketDialogStockRelationIndustryChainBinding>inflateInternal(inflater, R.layout.market_dialog_stock_relation_industry_chain, null, false, component);
  }

  public static MarketDialogStockRelationIndustryChainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketDialogStockRelationIndustryChainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this type. The layout ID tells the library which
    // layout the view must belong to.
    return (MarketDialogStockRelationIndustryChainBinding)bind(component, view, R.layout.market_dialog_stock_relation_industry_chain);
  }
}
