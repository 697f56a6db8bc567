/*
 * Exposes an index row's name, price and change texts and a cover view. The binding is built by
 * inflating the layout or by wrapping a view already inflated from it. Each factory passes the
 * default DataBindingComponent and this layout's id to the ViewDataBinding helpers. A subclass
 * finds the views and supplies them through the constructor.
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

/** Data binding of R.layout.market_item_global_index: the views its callers read. */
public abstract class MarketItemGlobalIndexBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvChange;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View viewCover;

  /**
   * Three TextViews come first, then a View; the TextViews share a type, so their order must
   * follow the parameter names.
   */
  protected MarketItemGlobalIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvChange, android.widget.TextView tvName, android.widget.TextView tvPrice, android.view.View viewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChange = tvChange;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.viewCover = viewCover;
  }

  @NonNull
  public static MarketItemGlobalIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false root only lends its layout
    // parameters.
    return ViewDataBinding.<MarketItemGlobalIndexBinding>inflateInternal(inflater, R.layout.market_item_global_index, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemGlobalIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root's layout attributes are not applied yet.
    return ViewDataBinding.<MarketItemGlobalIndexBinding>inflateInternal(inflater, R.layout.market_item_global_index, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketItemGlobalIndexBinding bind(@NonNull View view) {
    // Expects the root of a view inflated from this layout.
    return (MarketItemGlobalIndexBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_item_global_index);
  }
}
