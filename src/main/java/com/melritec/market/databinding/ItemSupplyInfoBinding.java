/*
 * Exposes seven views of the item_supply_info layout, a SupplyLabelLayout and six text views, plus
 * two bindable variables: a StockSupplyFragment.FinancialReportProxy and a StockSupplyInfo.
 * Callers set the variables through setProxy and setVm. The subclass implements these to store the
 * value, mark a dirty bit and request a rebind, while the getters only return the stored field.
 * inflate and bind create the binding with the default component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.item_supply_info: the stock's supply-chain info header: name, code, market, labels, industry rank and calendar. */
public abstract class ItemSupplyInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.melritec.market.mvp.ui.widget.SupplyLabelLayout labelLayout;

  @NonNull
  public final android.widget.TextView tvAddCalendar;

  @NonNull
  public final android.widget.TextView tvCode;

  @NonNull
  public final android.widget.TextView tvIndustryBoard;

  @NonNull
  public final android.widget.TextView tvIndustryRank;

  @NonNull
  public final android.widget.TextView tvMarket;

  @NonNull
  public final android.widget.TextView tvStockName;

  /**
   * Set only through setProxy, or through setVariable with BR.proxy. It stays null until one of
   * them is called, and null may also be passed in.
   */
  @Bindable
  protected com.melritec.market.mvp.ui.fragment.StockSupplyFragment.FinancialReportProxy mProxy;

  /**
   * Follows the same rules as mProxy, keyed by BR.vm instead.
   */
  @Bindable
  protected com.melritec.market.mvvm.entity.StockSupplyInfo mVm;

  /**
   * The subclass passes the views in the order of its slots 1 to 7, and each is fixed once
   * assigned.
   */
  protected ItemSupplyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.market.mvp.ui.widget.SupplyLabelLayout labelLayout, android.widget.TextView tvAddCalendar, android.widget.TextView tvCode, android.widget.TextView tvIndustryBoard, android.widget.TextView tvIndustryRank, android.widget.TextView tvMarket, android.widget.TextView tvStockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelLayout = labelLayout;
    this.tvAddCalendar = tvAddCalendar;
    this.tvCode = tvCode;
    this.tvIndustryBoard = tvIndustryBoard;
    this.tvIndustryRank = tvIndustryRank;
    this.tvMarket = tvMarket;
    this.tvStockName = tvStockName;
  }

  /**
   * Abstract so that the subclass can also mark its dirty bit and notify BR.proxy observers on
   * every call.
   */
  public abstract void setProxy(@Nullable com.melritec.market.mvp.ui.fragment.StockSupplyFragment.FinancialReportProxy proxy);

  @Nullable
  public com.melritec.market.mvp.ui.fragment.StockSupplyFragment.FinancialReportProxy getProxy() {
    // Returns the field as last set, without triggering a rebind.
    return mProxy;
  }

  public abstract void setVm(@Nullable com.melritec.market.mvvm.entity.StockSupplyInfo vm);

  @Nullable
  public com.melritec.market.mvvm.entity.StockSupplyInfo getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSupplyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSupplyInfoBinding>inflateInternal(inflater, R.layout.item_supply_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSupplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return the header detached from any view group.
    return ViewDataBinding.<ItemSupplyInfoBinding>inflateInternal(inflater, R.layout.item_supply_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSupplyInfoBinding bind(@NonNull View view) {
    // The view must have been inflated from item_supply_info for the cast to this type to hold.
    return (ItemSupplyInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_supply_info);
  }
}
