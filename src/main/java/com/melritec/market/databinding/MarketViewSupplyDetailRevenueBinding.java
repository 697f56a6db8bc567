/*
 * Declares the typed handle for the supply detail revenue layout: a public IndustryRevenueView
 * plus a SupplyDetailViewModel variable that getModel reads back. The setter is abstract, so a
 * subclass decides how a new model marks bindings dirty. The same subclass hands in the view
 * through the protected constructor. The static inflate and bind factories all go through
 * ViewDataBinding with the default binding component, then cast the result to this type.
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

/** Data binding of R.layout.market_view_supply_detail_revenue: the supply detail's revenue card: its revenue view. */
public abstract class MarketViewSupplyDetailRevenueBinding extends ViewDataBinding {
  @NonNull
  public final com.melritec.market.mvp.ui.widget.market.IndustryRevenueView industryRevenueView;

  /**
   * Stays null until a subclass's setModel stores a model; getModel hands back this same
   * reference.
   */
  @Bindable
  protected com.melritec.market.mvvm.viewmodel.SupplyDetailViewModel mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * view is assigned once because the field is final.
   */
  protected MarketViewSupplyDetailRevenueBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.market.mvp.ui.widget.market.IndustryRevenueView industryRevenueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.industryRevenueView = industryRevenueView;
  }

  public abstract void setModel(@Nullable com.melritec.market.mvvm.viewmodel.SupplyDetailViewModel model);

  @Nullable
  public com.melritec.market.mvvm.viewmodel.SupplyDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static MarketViewSupplyDetailRevenueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set on DataBindingUtil, and is null if none was
    // set.
    return ViewDataBinding.<MarketViewSupplyDetailRevenueBinding>inflateInternal(inflater, R.layout.market_view_supply_detail_revenue, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketViewSupplyDetailRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params are applied to the
    // inflated root.
    return ViewDataBinding.<MarketViewSupplyDetailRevenueBinding>inflateInternal(inflater, R.layout.market_view_supply_detail_revenue, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketViewSupplyDetailRevenueBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; the binding returned is cast to this
    // type.
    return (MarketViewSupplyDetailRevenueBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_view_supply_detail_revenue);
  }
}
