/*
 * Exposes the five id-bearing views of the share list overview item, an image and four texts,
 * along with the inflate and bind entry points, each tied to the same layout id and the default
 * binding component.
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

/** Data binding of R.layout.market_stock_detail_sharelist_overview_item: its readers' views. */
public abstract class MarketStockDetailSharelistOverviewItemBinding extends ViewDataBinding {
  /**
   * Fields are final and set once by the constructor, so a rebind never swaps these references.
   */
  @NonNull
  public final android.widget.ImageView imageDesc;

  @NonNull
  public final android.widget.TextView stockDataText;

  @NonNull
  public final android.widget.TextView stockUpText;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView tvStockUp;

  /**
   * The four TextView parameters share a type, so a swapped argument order still compiles but puts
   * views in the wrong fields; the order must match slots 2 to 5 in the subclass.
   */
  protected MarketStockDetailSharelistOverviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageDesc, android.widget.TextView stockDataText, android.widget.TextView stockUpText, android.widget.TextView titleText, android.widget.TextView tvStockUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDesc = imageDesc;
    this.stockDataText = stockDataText;
    this.stockUpText = stockUpText;
    this.titleText = titleText;
    this.tvStockUp = tvStockUp;
  }

  @NonNull
  public static MarketStockDetailSharelistOverviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds getRoot()
    // itself.
    return ViewDataBinding.<MarketStockDetailSharelistOverviewItemBinding>inflateInternal(inflater, R.layout.market_stock_detail_sharelist_overview_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketStockDetailSharelistOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketStockDetailSharelistOverviewItemBinding>inflateInternal(inflater, R.layout.market_stock_detail_sharelist_overview_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be this layout's root as inflated.
   */
  public static MarketStockDetailSharelistOverviewItemBinding bind(@NonNull View view) {
    return (MarketStockDetailSharelistOverviewItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_stock_detail_sharelist_overview_item);
  }
}
