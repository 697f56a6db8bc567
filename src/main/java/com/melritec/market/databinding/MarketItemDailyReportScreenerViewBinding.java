/*
 * Holds typed references to a screener section's icon, title and container, and offers static
 * entry points that inflate market_item_daily_report_screener_view or attach to a view already
 * built from it. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which cast the base class's result to this type. The two nested stock rows are
 * not exposed here, because the subclass keeps their bindings privately.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class MarketItemDailyReportScreenerViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Parent of the two stock rows that the subclass registers as included layouts under slot 2.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass takes the arguments from mapBindings slots 1, 2 and 0, in that order, so this
   * parameter order must match those casts.
   */
  protected MarketItemDailyReportScreenerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, LinearLayout layoutContainer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutContainer = layoutContainer;
    this.tvTitle = tvTitle;
  }

  public static MarketItemDailyReportScreenerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemDailyReportScreenerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This inflates through the default component. The returned binding still has its bindings
    // pending until the first pass runs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemDailyReportScreenerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Pass only a view whose layout id matches this one. Otherwise the cast to this type fails.
    return (MarketItemDailyReportScreenerViewBinding)bind(component, view, R.layout.market_item_daily_report_screener_view);
  }

  @Deprecated
  @NonNull
  public static MarketItemDailyReportScreenerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is passed through to inflateInternal together with this layout's id, and
    // attachToRoot decides whether the new view is added to it.
    return (MarketItemDailyReportScreenerViewBinding)inflateInternal(inflater, R.layout.market_item_daily_report_screener_view, root, attachToRoot, component);
  }

  @NonNull
  public static MarketItemDailyReportScreenerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemDailyReportScreenerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This leaves the inflated section without a parent. It is meant for a caller that places the
    // view itself.
    return (MarketItemDailyReportScreenerViewBinding)inflateInternal(inflater, R.layout.market_item_daily_report_screener_view, null, false, component);
  }
}
