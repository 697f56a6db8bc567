/*
 * Declares the supply atlas binding, which holds fourteen views and a bindable viewModel. The
 * static factories give the layout id and DataBindingUtil's default component to the library,
 * which returns the concrete binding. That subclass passes the mapped views into this constructor
 * in slot order. setViewModel is left abstract: the subclass stores the model, marks it dirty and
 * notifies property listeners, and getViewModel reads the stored value back.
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

/** Data binding of R.layout.market_view_supply_detail_atlas: the supply atlas card: the company row, its quote, the expand toggle and the supplier list. */
public abstract class MarketViewSupplyDetailAtlasBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDelay;

  @NonNull
  public final android.widget.ImageView ivExpand;

  @NonNull
  public final android.view.View layoutExpand;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSupply;

  @NonNull
  public final android.widget.TextView tvIncome;

  @NonNull
  public final android.widget.TextView tvMarket;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final com.melritec.common.uiLib.CommonChgTextView tvPriceChange;

  @NonNull
  public final android.widget.TextView tvRatio;

  @NonNull
  public final android.widget.TextView tvRevenue;

  @NonNull
  public final android.widget.TextView tvRoe;

  @NonNull
  public final android.view.View viewCategory;

  @NonNull
  public final android.view.View viewPriceExtra;

  @Bindable
  protected com.melritec.market.mvvm.viewmodel.SupplyDetailViewModel mViewModel;

  /**
   * The view parameters follow the subclass's slot order: ivDelay comes from slot 1 and
   * viewPriceExtra from slot 14.
   */
  protected MarketViewSupplyDetailAtlasBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDelay, android.widget.ImageView ivExpand, android.view.View layoutExpand, androidx.recyclerview.widget.RecyclerView rvSupply, android.widget.TextView tvIncome, android.widget.TextView tvMarket, android.widget.TextView tvName, android.widget.TextView tvPrice, com.melritec.common.uiLib.CommonChgTextView tvPriceChange, android.widget.TextView tvRatio, android.widget.TextView tvRevenue, android.widget.TextView tvRoe, android.view.View viewCategory, android.view.View viewPriceExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelay = ivDelay;
    this.ivExpand = ivExpand;
    this.layoutExpand = layoutExpand;
    this.rvSupply = rvSupply;
    this.tvIncome = tvIncome;
    this.tvMarket = tvMarket;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceChange = tvPriceChange;
    this.tvRatio = tvRatio;
    this.tvRevenue = tvRevenue;
    this.tvRoe = tvRoe;
    this.viewCategory = viewCategory;
    this.viewPriceExtra = viewPriceExtra;
  }

  /**
   * Implemented by the subclass, which also answers setVariable for BR.viewModel.
   */
  public abstract void setViewModel(@Nullable com.melritec.market.mvvm.viewmodel.SupplyDetailViewModel viewModel);

  @Nullable
  public com.melritec.market.mvvm.viewmodel.SupplyDetailViewModel getViewModel() {
    // Null until a view model has been set, and null again after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static MarketViewSupplyDetailAtlasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // is not added to it.
    return ViewDataBinding.<MarketViewSupplyDetailAtlasBinding>inflateInternal(inflater, R.layout.market_view_supply_detail_atlas, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketViewSupplyDetailAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketViewSupplyDetailAtlasBinding>inflateInternal(inflater, R.layout.market_view_supply_detail_atlas, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketViewSupplyDetailAtlasBinding bind(@NonNull View view) {
    // The cast expects view to be the root of this layout.
    return (MarketViewSupplyDetailAtlasBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_view_supply_detail_atlas);
  }
}
