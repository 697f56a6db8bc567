/*
 * Gives callers the price, change and two name texts of one ETF row. The binding is created by
 * inflating the layout or by wrapping a view inflated from it. Every factory uses the default
 * DataBindingComponent and this layout's id. The four views reach the fields through the
 * constructor, which a subclass calls after finding them.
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

/** Data binding of R.layout.market_item_global_etf: the views its callers read. */
public abstract class MarketItemGlobalEtfBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvChg;

  @NonNull
  public final android.widget.TextView tvEtfName;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvStockName;

  /**
   * All four views share the TextView type, so arguments passed out of order still compile; the
   * order must follow the parameter names.
   */
  protected MarketItemGlobalEtfBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvChg, android.widget.TextView tvEtfName, android.widget.TextView tvPrice, android.widget.TextView tvStockName) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChg = tvChg;
    this.tvEtfName = tvEtfName;
    this.tvPrice = tvPrice;
    this.tvStockName = tvStockName;
  }

  @NonNull
  public static MarketItemGlobalEtfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false root only lends its layout
    // parameters.
    return ViewDataBinding.<MarketItemGlobalEtfBinding>inflateInternal(inflater, R.layout.market_item_global_etf, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemGlobalEtfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root's layout attributes are not applied until it is added
    // to one.
    return ViewDataBinding.<MarketItemGlobalEtfBinding>inflateInternal(inflater, R.layout.market_item_global_etf, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketItemGlobalEtfBinding bind(@NonNull View view) {
    // Meant for the root of a view inflated from this layout; the cast assumes a binding of this
    // class.
    return (MarketItemGlobalEtfBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_item_global_etf);
  }
}
