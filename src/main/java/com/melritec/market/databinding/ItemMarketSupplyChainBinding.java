/*
 * Exposes the one IndustrialChainItemView of the item_market_supply_chain layout through a public
 * final field. Static factories inflate the layout or attach to a view already inflated from it.
 * Each factory goes through ViewDataBinding with the default DataBindingComponent, which supplies
 * the concrete subclass.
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

/** Data binding of R.layout.item_market_supply_chain: an industry chain card: its chain item view. */
public abstract class ItemMarketSupplyChainBinding extends ViewDataBinding {
  @NonNull
  public final com.melritec.market.mvp.ui.widget.IndustrialChainItemView industrialChainItemView;

  /**
   * The concrete subclass passes the view it looked up by id. _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected ItemMarketSupplyChainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.market.mvp.ui.widget.IndustrialChainItemView industrialChainItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.industrialChainItemView = industrialChainItemView;
  }

  @NonNull
  public static ItemMarketSupplyChainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMarketSupplyChainBinding>inflateInternal(inflater, R.layout.item_market_supply_chain, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMarketSupplyChainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMarketSupplyChainBinding>inflateInternal(inflater, R.layout.item_market_supply_chain, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from item_market_supply_chain, because the returned binding
   * is cast to this type.
   */
  public static ItemMarketSupplyChainBinding bind(@NonNull View view) {
    return (ItemMarketSupplyChainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_market_supply_chain);
  }
}
