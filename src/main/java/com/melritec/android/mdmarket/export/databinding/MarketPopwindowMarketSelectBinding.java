/*
 * Holds the market select popup's RecyclerView and a plain View as final fields, both set once by
 * a subclass. Inflation and bind go through the library with the market_popwindow_market_select
 * layout id and the default binding component.
 */
package com.melritec.android.mdmarket.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.android.mdmarket.export.R;

/** Binding for R.layout.market_popwindow_market_select: the market list and the dimmed area below it. */
public abstract class MarketPopwindowMarketSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMarkets;

  @NonNull
  public final View viewDismiss;

  /**
   * A subclass passes in the views it mapped. The base records the root and how many observable
   * fields it watches.
   */
  protected MarketPopwindowMarketSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMarkets,
      View viewDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMarkets = rvMarkets;
    this.viewDismiss = viewDismiss;
  }

  @NonNull
  public static MarketPopwindowMarketSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout params.
    return ViewDataBinding.<MarketPopwindowMarketSelectBinding>inflateInternal(inflater, R.layout.market_popwindow_market_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketPopwindowMarketSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the root to a view tree itself.
    return inflate(inflater, null, false);
  }

  public static MarketPopwindowMarketSelectBinding bind(@NonNull View view) {
    // The layout id picks the binding class the library builds. The cast assumes the view was
    // inflated from market_popwindow_market_select.
    return (MarketPopwindowMarketSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_popwindow_market_select);
  }
}
