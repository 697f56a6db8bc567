/*
 * Exposes the name and change texts of one industry row. The binding is built by inflating the
 * layout or by wrapping a view already inflated from it. Each factory forwards the default
 * DataBindingComponent and this layout's id to the ViewDataBinding helpers. A subclass locates the
 * two views and passes them through the constructor.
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

/** Data binding of R.layout.market_item_global_industry_chg: the views its callers read. */
public abstract class MarketItemGlobalIndustryChgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvChg;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Both views are TextViews, so swapped arguments still compile; the order must follow the
   * parameter names.
   */
  protected MarketItemGlobalIndustryChgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvChg, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChg = tvChg;
    this.tvName = tvName;
  }

  @NonNull
  public static MarketItemGlobalIndustryChgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false root only lends its layout
    // parameters.
    return ViewDataBinding.<MarketItemGlobalIndustryChgBinding>inflateInternal(inflater, R.layout.market_item_global_industry_chg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemGlobalIndustryChgBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root's layout attributes are not applied yet.
    return ViewDataBinding.<MarketItemGlobalIndustryChgBinding>inflateInternal(inflater, R.layout.market_item_global_industry_chg, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketItemGlobalIndustryChgBinding bind(@NonNull View view) {
    // Expects the root of a view inflated from this layout.
    return (MarketItemGlobalIndustryChgBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_item_global_industry_chg);
  }
}
