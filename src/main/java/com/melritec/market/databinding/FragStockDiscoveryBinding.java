/*
 * Declares the typed view holder for the frag_stock_discovery layout, exposing six custom views,
 * among them MoreSupplyView, StockPKView and several stock detail panels, with no bindable
 * variables. Callers either inflate the layout through one of the static inflate overloads or wrap
 * an existing view with bind, and each path resolves through ViewDataBinding with the single
 * frag_stock_discovery id. The overloads taking an explicit component are marked deprecated, while
 * the others pass the default component. The returned object gives direct typed access to the six
 * views, so no lookups by id are needed after creation.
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
import com.melritec.market.mvp.ui.widget.MoreSupplyView;
import com.melritec.market.mvp.ui.widget.StockPKView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDerailHoldFundView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailFinalIndustryMapView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailPolicyView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailRecommendStockView;

public abstract class FragStockDiscoveryBinding extends ViewDataBinding {
  @NonNull
  public final MoreSupplyView moreSupplyView;

  @NonNull
  public final StockDetailPolicyView policyView;

  @NonNull
  public final StockDerailHoldFundView holdFundView;

  @NonNull
  public final StockDetailFinalIndustryMapView industryMapView;

  @NonNull
  public final StockPKView pkView;

  @NonNull
  public final StockDetailRecommendStockView recommendStockView;

  /**
   * Only stores the six view references handed over by a concrete subclass; _localFieldCount tells
   * the base class how many observable slots to track.
   */
  protected FragStockDiscoveryBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, MoreSupplyView moreSupplyView, StockDetailPolicyView policyView,
      StockDerailHoldFundView holdFundView, StockDetailFinalIndustryMapView industryMapView,
      StockPKView pkView, StockDetailRecommendStockView recommendStockView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreSupplyView = moreSupplyView;
    this.policyView = policyView;
    this.holdFundView = holdFundView;
    this.industryMapView = industryMapView;
    this.pkView = pkView;
    this.recommendStockView = recommendStockView;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller decides where the returned root
   * view is added.
   */
  @NonNull
  public static FragStockDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragStockDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component argument is passed through unchanged to inflateInternal together with the
    // fixed layout id.
    return ViewDataBinding
        .<FragStockDiscoveryBinding>inflateInternal(inflater, R.layout.frag_stock_discovery, null, false, component);
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragStockDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragStockDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragStockDiscoveryBinding>inflateInternal(inflater, R.layout.frag_stock_discovery, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view rather than creating a new hierarchy.
   */
  public static FragStockDiscoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragStockDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up through the base class with the frag_stock_discovery id and casts the
    // result to this type.
    return (FragStockDiscoveryBinding)bind(component, view, R.layout.frag_stock_discovery);
  }
}
