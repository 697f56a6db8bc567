/*
 * Gives typed access to the two views of the hold fund layout, a RecyclerView and a
 * CommonStockTitleBarView, set once through the protected constructor. No variables are declared,
 * so callers attach an adapter and fill the title bar themselves. The static factories inflate or
 * bind stock_hold_fund with the default binding component and cast the result to this type.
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

/** Data binding of R.layout.stock_hold_fund: the funds holding the stock: its title bar and list. */
public abstract class StockHoldFundBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The title bar type is the same CommonStockTitleBarView used in the valuation index binding.
   */
  @NonNull
  public final com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView titleBar;

  /**
   * The two arguments have different types, so swapping them does not compile.
   */
  protected StockHoldFundBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static StockHoldFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<StockHoldFundBinding>inflateInternal(inflater, R.layout.stock_hold_fund, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockHoldFundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent layout params are applied.
    return ViewDataBinding.<StockHoldFundBinding>inflateInternal(inflater, R.layout.stock_hold_fund, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockHoldFundBinding bind(@NonNull View view) {
    // Meant for a view already inflated from stock_hold_fund; the binding returned is cast to this
    // type.
    return (StockHoldFundBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stock_hold_fund);
  }
}
