/*
 * Exposes the HK ETF stock item layout's values LinearLayout and its code, market and name
 * TextViews as final fields filled by the protected constructor. inflate and bind obtain the
 * concrete binding through ViewDataBinding with R.layout.market_hk_etf_stock_item and the default
 * binding component.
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

/** Data binding of R.layout.market_hk_etf_stock_item: the views its callers read. */
public abstract class MarketHkEtfStockItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llValues;

  @NonNull
  public final android.widget.TextView tvCode;

  @NonNull
  public final android.widget.TextView tvMarket;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * tvCode, tvMarket and tvName are all TextView, so only argument position tells them apart; a
   * swapped call compiles and mixes them up.
   */
  protected MarketHkEtfStockItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llValues, android.widget.TextView tvCode, android.widget.TextView tvMarket, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llValues = llValues;
    this.tvCode = tvCode;
    this.tvMarket = tvMarket;
    this.tvName = tvName;
  }

  @NonNull
  public static MarketHkEtfStockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the item stays unattached, and root only shapes its layout
    // parameters.
    return ViewDataBinding.<MarketHkEtfStockItemBinding>inflateInternal(inflater, R.layout.market_hk_etf_stock_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketHkEtfStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<MarketHkEtfStockItemBinding>inflateInternal(inflater, R.layout.market_hk_etf_stock_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketHkEtfStockItemBinding bind(@NonNull View view) {
    return (MarketHkEtfStockItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_hk_etf_stock_item);
  }
}
