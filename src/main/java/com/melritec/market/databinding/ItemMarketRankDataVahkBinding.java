/*
 * Abstract data binding for item_market_rank_data_vahk, exposing a single StockListItemView. Each
 * static factory passes the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * and the result is cast to this type. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent, while the deprecated ones take the component as an Object.
 * The subclass constructor provides the view.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.widget.StockListItemView;

public abstract class ItemMarketRankDataVahkBinding extends ViewDataBinding {
  @NonNull
  public final StockListItemView stockListItemView;

  /**
   * The view is stored once from the subclass constructor, and _localFieldCount passes through to
   * ViewDataBinding.
   */
  protected ItemMarketRankDataVahkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StockListItemView stockListItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockListItemView = stockListItemView;
  }

  @NonNull
  public static ItemMarketRankDataVahkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketRankDataVahkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only if attachToRoot is true; the cast fails if the binding for this layout
    // id is another type.
    return (ItemMarketRankDataVahkBinding)ViewDataBinding.<ItemMarketRankDataVahkBinding>inflateInternal(inflater, R.layout.item_market_rank_data_vahk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketRankDataVahkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketRankDataVahkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false mean the view is returned unattached.
    return (ItemMarketRankDataVahkBinding)ViewDataBinding.<ItemMarketRankDataVahkBinding>inflateInternal(inflater, R.layout.item_market_rank_data_vahk, null, false, component);
  }

  public static ItemMarketRankDataVahkBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketRankDataVahkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for item_market_rank_data_vahk on the view and casts it.
    return (ItemMarketRankDataVahkBinding)bind(component, view, R.layout.item_market_rank_data_vahk);
  }
}
