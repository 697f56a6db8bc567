/*
 * Exposes the two id-bearing views of the share list item layout and the usual inflate and bind
 * entry points, all tied to one layout id and the default binding component.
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

/** Data binding of R.layout.market_stock_detail_sharelist_item: its readers' views. */
public abstract class MarketStockDetailSharelistItemBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers cast before using any container or subclass methods.
   */
  @NonNull
  public final android.view.View rootLayout;

  @NonNull
  public final com.melritec.android.mdcomment.export.uilib.widget.ShareListListItemViewNew shareListView;

  /**
   * Parameter order must match the subclass's slots 1 and 2; both fields are final and set only
   * here.
   */
  protected MarketStockDetailSharelistItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View rootLayout, com.melritec.android.mdcomment.export.uilib.widget.ShareListListItemViewNew shareListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.shareListView = shareListView;
  }

  @NonNull
  public static MarketStockDetailSharelistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketStockDetailSharelistItemBinding>inflateInternal(inflater, R.layout.market_stock_detail_sharelist_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketStockDetailSharelistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketStockDetailSharelistItemBinding>inflateInternal(inflater, R.layout.market_stock_detail_sharelist_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the shared bind result; the view given must be this layout's root.
   */
  public static MarketStockDetailSharelistItemBinding bind(@NonNull View view) {
    return (MarketStockDetailSharelistItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_stock_detail_sharelist_item);
  }
}
