/*
 * Provides static inflate and bind entry points for the item_stock_hori_stagger_rank layout, each
 * passing the layout id and the default component to ViewDataBinding. The class declares no view
 * fields or variables.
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

/** Data binding of R.layout.item_stock_hori_stagger_rank: the views its callers read. */
public abstract class ItemStockHoriStaggerRankBinding extends ViewDataBinding {
  /**
   * Passes the observable-field count through; the subclass supplies 0.
   */
  protected ItemStockHoriStaggerRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemStockHoriStaggerRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent provides layout params, and receives the row only when attachToRoot is true.
    return ViewDataBinding.<ItemStockHoriStaggerRankBinding>inflateInternal(inflater, R.layout.item_stock_hori_stagger_rank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStockHoriStaggerRankBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemStockHoriStaggerRankBinding>inflateInternal(inflater, R.layout.item_stock_hori_stagger_rank, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStockHoriStaggerRankBinding bind(@NonNull View view) {
    // The cast assumes the view came from this layout.
    return (ItemStockHoriStaggerRankBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_stock_hori_stagger_rank);
  }
}
