/*
 * Declares the data-binding holder for a fictitious asset row: an icon, a name, a price, a change
 * percentage and a minutes chart inside a skinnable constraint layout. Callers get instances only
 * through the static inflate and bind methods. These methods delegate to ViewDataBinding with this
 * layout id and return a concrete subclass, whose constructor fills the final view fields. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.chart.MinutesChartView;
import com.melritec.market.R;

import skin.support.constraint.SkinCompatConstraintLayout;

public abstract class MarketItemFictitiousAssetsBinding extends ViewDataBinding {
  @NonNull
  public static MarketItemFictitiousAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, using the app-wide default component, which may be
    // null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemFictitiousAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates the layout unattached with no parent, then binds it and casts the result to this
    // type.
    return ViewDataBinding.<MarketItemFictitiousAssetsBinding>inflateInternal(inflater, R.layout.market_item_fictitious_assets, null, false, bindingComponent);
  }

  @NonNull
  public static MarketItemFictitiousAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same routing as the single-argument form, with the parent and attach flag passed through
    // unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemFictitiousAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MarketItemFictitiousAssetsBinding>inflateInternal(inflater, R.layout.market_item_fictitious_assets, parent, attachToParent, bindingComponent);
  }

  public static MarketItemFictitiousAssetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemFictitiousAssetsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view of this layout. The cast holds only when the view was
    // inflated from market_item_fictitious_assets.
    return (MarketItemFictitiousAssetsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.market_item_fictitious_assets);
  }

  @NonNull
  public final MinutesChartView chartItem;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final SkinCompatConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvChangePercent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * The subclass passes views already found in the layout; _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected MarketItemFictitiousAssetsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MinutesChartView chartItem, AppCompatImageView ivIcon,
      SkinCompatConstraintLayout rootLayout, AppCompatTextView tvChangePercent,
      AppCompatTextView tvName, AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartItem = chartItem;
    this.ivIcon = ivIcon;
    this.rootLayout = rootLayout;
    this.tvChangePercent = tvChangePercent;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }
}
