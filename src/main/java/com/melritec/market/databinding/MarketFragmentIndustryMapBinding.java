/*
 * Exposes the industry map fragment's six views as final fields. The protected constructor sets
 * them in parameter order, which matches slots 1 to 6 of the id table in
 * MarketFragmentIndustryMapBindingImpl. Static inflate and bind go through ViewDataBinding with
 * R.layout.market_fragment_industry_map and the default binding component. Callers therefore reach
 * the views by field rather than by id.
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

/** Data binding of R.layout.market_fragment_industry_map: the industry map page: title, sort and switch buttons, the tree, the list and the empty view. */
public abstract class MarketFragmentIndustryMapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final com.melritec.android.libui.view.CommonFilterChooseView sortView;

  @NonNull
  public final android.widget.ImageView switchButton;

  @NonNull
  public final com.melritec.android.libui.treeview.widget.GysoTreeView treeView;

  @NonNull
  public final com.melritec.common.uiLib.epoxy.CommonCarouselVerticalView epoxyView;

  @NonNull
  public final com.melritec.common.uiLib.DataEmptyView3 emptyView;

  /**
   * Fields are assigned by argument position, so a subclass's super call must list the six views
   * in exactly this order.
   */
  protected MarketFragmentIndustryMapBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleView, com.melritec.android.libui.view.CommonFilterChooseView sortView, android.widget.ImageView switchButton, com.melritec.android.libui.treeview.widget.GysoTreeView treeView, com.melritec.common.uiLib.epoxy.CommonCarouselVerticalView epoxyView, com.melritec.common.uiLib.DataEmptyView3 emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.sortView = sortView;
    this.switchButton = switchButton;
    this.treeView = treeView;
    this.epoxyView = epoxyView;
    this.emptyView = emptyView;
  }

  @NonNull
  public static MarketFragmentIndustryMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view gets layout parameters from root but stays detached until
    // the caller adds it.
    return ViewDataBinding.<MarketFragmentIndustryMapBinding>inflateInternal(inflater, R.layout.market_fragment_industry_map, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketFragmentIndustryMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither parent nor attachment.
    return ViewDataBinding.<MarketFragmentIndustryMapBinding>inflateInternal(inflater, R.layout.market_fragment_industry_map, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketFragmentIndustryMapBinding bind(@NonNull View view) {
    return (MarketFragmentIndustryMapBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_fragment_industry_map);
  }
}
