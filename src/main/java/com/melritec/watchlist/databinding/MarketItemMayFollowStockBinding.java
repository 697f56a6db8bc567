/*
 * Exposes the views of the market_item_may_follow_stock layout as typed, non-null fields (two
 * ImageViews, a ProgressBar and six TextViews) and holds a bindable QuoteItemObservables model.
 * getModel returns the stored model, while setModel is abstract, so the concrete subclass decides
 * how a new model reaches the views. Static bind and inflate overloads without a component fetch
 * DataBindingUtil's default component. They forward to deprecated overloads that pass this
 * layout's resource id to ViewDataBinding.
 */
package com.melritec.watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.watchlist.R;

import watchlist.model.QuoteItemObservables;

public abstract class MarketItemMayFollowStockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvDesc;

  @Bindable
  protected QuoteItemObservables model;

  /**
   * Receives the nine views in parameter order; six are TextViews, so a misordered pair compiles
   * but swaps the text views those fields refer to.
   */
  protected MarketItemMayFollowStockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, ImageView ivType, ProgressBar progressBar,
      TextView tvName, TextView tvCode, TextView tvPrice, TextView tvRate, TextView tvTag,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivType = ivType;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvCode = tvCode;
    this.tvPrice = tvPrice;
    this.tvRate = tvRate;
    this.tvTag = tvTag;
    this.tvDesc = tvDesc;
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  public static MarketItemMayFollowStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemMayFollowStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts null; how a new model is applied to the views is left to the subclass.
   */
  public abstract void setModel(@Nullable QuoteItemObservables model);

  @Nullable
  public QuoteItemObservables getModel() {
    return model;
  }

  @Deprecated
  public static MarketItemMayFollowStockBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarketItemMayFollowStockBinding)ViewDataBinding.bind(component, view, R.layout.market_item_may_follow_stock);
  }

  @Deprecated
  @NonNull
  public static MarketItemMayFollowStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes inflateInternal built a binding for market_item_may_follow_stock, which the
    // layout id passed here selects.
    return (MarketItemMayFollowStockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_item_may_follow_stock, root, attachToRoot, component);
  }

  @NonNull
  public static MarketItemMayFollowStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attachment, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemMayFollowStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MarketItemMayFollowStockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_item_may_follow_stock, null, false, component);
  }
}
