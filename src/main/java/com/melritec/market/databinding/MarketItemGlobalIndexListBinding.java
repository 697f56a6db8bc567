/*
 * Exposes a market's icon, its title and a RecyclerView of index rows. The binding is built by
 * inflating the layout or by wrapping an inflated view. Each factory passes the default
 * DataBindingComponent and this layout's id to the ViewDataBinding helpers. Nothing here sets the
 * RecyclerView's adapter or layout manager, so callers must do that.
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

/** Data binding of R.layout.market_item_global_index_list: the views its callers read. */
public abstract class MarketItemGlobalIndexListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMarket;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvIndex;

  @NonNull
  public final android.widget.TextView tvMarket;

  /**
   * Views arrive as ImageView, RecyclerView, then TextView; _localFieldCount counts the subclass's
   * observable fields.
   */
  protected MarketItemGlobalIndexListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivMarket, androidx.recyclerview.widget.RecyclerView rvIndex, android.widget.TextView tvMarket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarket = ivMarket;
    this.rvIndex = rvIndex;
    this.tvMarket = tvMarket;
  }

  @NonNull
  public static MarketItemGlobalIndexListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false root only lends its layout
    // parameters.
    return ViewDataBinding.<MarketItemGlobalIndexListBinding>inflateInternal(inflater, R.layout.market_item_global_index_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemGlobalIndexListBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root's layout attributes are not applied yet.
    return ViewDataBinding.<MarketItemGlobalIndexListBinding>inflateInternal(inflater, R.layout.market_item_global_index_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketItemGlobalIndexListBinding bind(@NonNull View view) {
    // Expects the root of a view inflated from this layout.
    return (MarketItemGlobalIndexListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_item_global_index_list);
  }
}
