/*
 * Exposes the one view of the item_market_relate_etfs layout, a StockListItemView, through a typed
 * field. It also offers static factories that either inflate that layout or attach to a view
 * already inflated from it. All three factories go through ViewDataBinding with the default
 * DataBindingComponent, which creates the concrete subclass and fills the field.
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

/** Data binding of R.layout.item_market_relate_etfs: its readers' views. */
public abstract class ItemMarketRelateEtfsBinding extends ViewDataBinding {
  @NonNull
  public final com.melritec.market.widget.StockListItemView stockListItemView;

  /**
   * Called by the concrete subclass with the view it looked up by id. _localFieldCount is the
   * number of observable fields that subclass tracks and is passed straight on to ViewDataBinding.
   */
  protected ItemMarketRelateEtfsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.market.widget.StockListItemView stockListItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockListItemView = stockListItemView;
  }

  @NonNull
  public static ItemMarketRelateEtfsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMarketRelateEtfsBinding>inflateInternal(inflater, R.layout.item_market_relate_etfs, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMarketRelateEtfsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root's layout parameters unresolved, since
    // LayoutInflater has no parent to read them against.
    return ViewDataBinding.<ItemMarketRelateEtfsBinding>inflateInternal(inflater, R.layout.item_market_relate_etfs, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMarketRelateEtfsBinding bind(@NonNull View view) {
    return (ItemMarketRelateEtfsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_market_relate_etfs);
  }
}
