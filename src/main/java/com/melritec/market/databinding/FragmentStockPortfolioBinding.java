/*
 * Declares the abstract portfolio binding that callers hold: public final fields for the list and
 * eight text views, each set once by the constructor from the concrete subclass. Both inflate
 * overloads go through ViewDataBinding.inflateInternal with the layout id and the default binding
 * component, so the tree and its binding are created together. bind instead attaches a binding to
 * a view that was already inflated from the same layout.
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

/** Data binding of R.layout.fragment_stock_portfolio: the views its callers read. */
public abstract class FragmentStockPortfolioBinding extends ViewDataBinding {
  /**
   * Field names follow the view ids in the layout; for example, rv_data becomes rvData.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  @NonNull
  public final android.widget.TextView tvCode;

  @NonNull
  public final android.widget.TextView tvCompanyName;

  @NonNull
  public final android.widget.TextView tvCounterName;

  @NonNull
  public final android.widget.TextView tvCurrency;

  @NonNull
  public final android.widget.TextView tvMarket;

  @NonNull
  public final android.widget.TextView tvPercent;

  @NonNull
  public final android.widget.TextView tvRank;

  @NonNull
  public final android.widget.TextView tvSharesValue;

  /**
   * Receives views that the subclass has already cast, in this parameter order. _localFieldCount
   * is the number of observed fields, and the subclass passes 0.
   */
  protected FragmentStockPortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvData, android.widget.TextView tvCode, android.widget.TextView tvCompanyName, android.widget.TextView tvCounterName, android.widget.TextView tvCurrency, android.widget.TextView tvMarket, android.widget.TextView tvPercent, android.widget.TextView tvRank, android.widget.TextView tvSharesValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.tvCode = tvCode;
    this.tvCompanyName = tvCompanyName;
    this.tvCounterName = tvCounterName;
    this.tvCurrency = tvCurrency;
    this.tvMarket = tvMarket;
    this.tvPercent = tvPercent;
    this.tvRank = tvRank;
    this.tvSharesValue = tvSharesValue;
  }

  @NonNull
  public static FragmentStockPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentStockPortfolioBinding>inflateInternal(inflater, R.layout.fragment_stock_portfolio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStockPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false: the tree stays detached and gets no parent layout
    // params.
    return ViewDataBinding.<FragmentStockPortfolioBinding>inflateInternal(inflater, R.layout.fragment_stock_portfolio, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStockPortfolioBinding bind(@NonNull View view) {
    // Takes a view already inflated from fragment_stock_portfolio; the cast relies on the default
    // component resolving this layout id to this binding type.
    return (FragmentStockPortfolioBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_stock_portfolio);
  }
}
