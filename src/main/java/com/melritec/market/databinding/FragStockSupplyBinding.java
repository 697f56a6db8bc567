/*
 * Declares seven views of the supply layout and one bindable view model field, with static inflate
 * and bind entry points for R.layout.frag_stock_supply. The implementation fills the view fields
 * from the mapped tree. Callers store the view model through the abstract setVm, which the
 * implementation follows with a property change notice, and read it back through getVm.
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

/** Data binding of R.layout.frag_stock_supply: the stock's supply-chain page: supply tabs, list, placeholder, chain and main business sections and the revenue view. */
public abstract class FragStockSupplyBinding extends ViewDataBinding {
  @NonNull
  public final com.melritec.android.libui.tabindicator.LBTabSegment groupSupplyIndicator;

  @NonNull
  public final com.melritec.market.mvp.ui.widget.market.IndustryRevenueView industryRevenueView;

  /**
   * Both section layouts are typed as plain View, so callers can change only View-level state,
   * such as visibility, without a cast.
   */
  @NonNull
  public final android.view.View mainBusinessLayout;

  @NonNull
  public final android.widget.TextView mainBusinessTitle;

  @NonNull
  public final android.view.View placeholderView;

  @NonNull
  public final android.view.View supplyChainLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView supplyRecyclerView;

  @Bindable
  protected com.melritec.market.mvvm.viewmodel.StockSupplyViewModel mVm;

  protected FragStockSupplyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.android.libui.tabindicator.LBTabSegment groupSupplyIndicator, com.melritec.market.mvp.ui.widget.market.IndustryRevenueView industryRevenueView, android.view.View mainBusinessLayout, android.widget.TextView mainBusinessTitle, android.view.View placeholderView, android.view.View supplyChainLayout, androidx.recyclerview.widget.RecyclerView supplyRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupSupplyIndicator = groupSupplyIndicator;
    this.industryRevenueView = industryRevenueView;
    this.mainBusinessLayout = mainBusinessLayout;
    this.mainBusinessTitle = mainBusinessTitle;
    this.placeholderView = placeholderView;
    this.supplyChainLayout = supplyChainLayout;
    this.supplyRecyclerView = supplyRecyclerView;
  }

  public abstract void setVm(@Nullable com.melritec.market.mvvm.viewmodel.StockSupplyViewModel vm);

  @Nullable
  public com.melritec.market.mvvm.viewmodel.StockSupplyViewModel getVm() {
    // Returns whatever setVm last stored, possibly null.
    return mVm;
  }

  @NonNull
  public static FragStockSupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FragStockSupplyBinding>inflateInternal(inflater, R.layout.frag_stock_supply, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragStockSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragStockSupplyBinding>inflateInternal(inflater, R.layout.frag_stock_supply, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragStockSupplyBinding bind(@NonNull View view) {
    // Casts the looked-up binding, so the view must have been inflated from this layout.
    return (FragStockSupplyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_stock_supply);
  }
}
