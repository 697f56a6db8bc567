/*
 * Abstract binding for the heavily-held stock item, exposing a plain View and a TextView. The
 * inflate overloads and bind pass the layout id and the library's default component to the data
 * binding library, whose mapper constructs the concrete subclass. That subclass fills both final
 * fields once.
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

/** Data binding of R.layout.market_item_stock_heavily_held: its readers' views. */
public abstract class MarketItemStockHeavilyHeldBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so any widget class under bar_view is accepted without a cast failure.
   */
  @NonNull
  public final android.view.View barView;

  @NonNull
  public final android.widget.TextView contentView;

  protected MarketItemStockHeavilyHeldBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View barView, android.widget.TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.contentView = contentView;
  }

  @NonNull
  public static MarketItemStockHeavilyHeldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<MarketItemStockHeavilyHeldBinding>inflateInternal(inflater, R.layout.market_item_stock_heavily_held, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemStockHeavilyHeldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root-element layout attributes get no LayoutParams until the view is added.
    return ViewDataBinding.<MarketItemStockHeavilyHeldBinding>inflateInternal(inflater, R.layout.market_item_stock_heavily_held, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketItemStockHeavilyHeldBinding bind(@NonNull View view) {
    // The cast relies on the mapper producing this type for the layout id.
    return (MarketItemStockHeavilyHeldBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_item_stock_heavily_held);
  }
}
