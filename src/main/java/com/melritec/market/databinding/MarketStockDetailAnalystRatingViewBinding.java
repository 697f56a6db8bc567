/*
 * Abstract data-binding class for the market_stock_detail_analyst_rating_view layout. It exposes a
 * combined chart, a flexbox layout, a text view and a two-thumb seek bar for the rating display.
 * Each static inflate and bind overload passes this layout ID to ViewDataBinding's helpers, using
 * DataBindingUtil's default component unless one is given. The helpers create the concrete binding
 * registered for that ID, and the result is cast back to this type. The constructor stores the
 * views a subclass has already resolved.
 */
package com.melritec.market.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract  class MarketStockDetailAnalystRatingViewBinding extends ViewDataBinding {
  @NonNull
  public final com.melritec.android.libui.charting.charts.CombinedChart ratingChart;
  @NonNull
  public final com.google.android.flexbox.FlexboxLayout ratingLayout;
  @NonNull
  public final android.widget.TextView ratingText;
  @NonNull
  public final com.melritec.android.libui.seekbar.DoubleSlideSeekBar ratingSeekBar;
  /**
   * Subclasses must pass the views in this parameter order: chart, flexbox, seek bar, then text.
   * This is not the order in which the fields are declared above.
   */
  protected MarketStockDetailAnalystRatingViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    , com.melritec.android.libui.charting.charts.CombinedChart ratingChart, com.google.android.flexbox.FlexboxLayout ratingLayout, com.melritec.android.libui.seekbar.DoubleSlideSeekBar ratingSeekBar
    , android.widget.TextView ratingText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingChart = ratingChart;
    this.ratingLayout = ratingLayout;
    this.ratingSeekBar = ratingSeekBar;
    this.ratingText = ratingText;
  }
  @NonNull
  public static MarketStockDetailAnalystRatingViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MarketStockDetailAnalystRatingViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and builds the binding mapped to this layout ID; the
    // cast holds only while that mapping yields a subclass of this class.
    return (MarketStockDetailAnalystRatingViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_stock_detail_analyst_rating_view, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static MarketStockDetailAnalystRatingViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MarketStockDetailAnalystRatingViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Always inflates detached with a null parent, so attaching the root is left to the caller.
    return (MarketStockDetailAnalystRatingViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_stock_detail_analyst_rating_view, null, false, bindingComponent);
  }
  public static MarketStockDetailAnalystRatingViewBinding bind(@NonNull android.view.View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static MarketStockDetailAnalystRatingViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // ViewDataBinding's static bind looks up the binding for this layout ID; the view must come
    // from market_stock_detail_analyst_rating_view for the cast to succeed.
    return (MarketStockDetailAnalystRatingViewBinding)bind(bindingComponent, view, R.layout.market_stock_detail_analyst_rating_view);
  }
}
