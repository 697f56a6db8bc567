/*
 * Holds the five TextViews of trade_stats_high_light_view: a time, two titles and two values.
 * Static factories return a binding either by inflating the layout or by binding a view already
 * inflated from it. All three factories use DataBindingUtil's default component, and
 * TradeStatsHighLightViewBindingImpl supplies the views to the constructor.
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

/** Data binding of R.layout.trade_stats_high_light_view: the views its callers read. */
public abstract class TradeStatsHighLightViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle1;

  @NonNull
  public final android.widget.TextView tvTitle2;

  @NonNull
  public final android.widget.TextView tvValue1;

  @NonNull
  public final android.widget.TextView tvValue2;

  /**
   * The arguments follow the implementation's slots 1 to 5, so the two lists must change together.
   */
  protected TradeStatsHighLightViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTime, android.widget.TextView tvTitle1, android.widget.TextView tvTitle2, android.widget.TextView tvValue1, android.widget.TextView tvValue2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  @NonNull
  public static TradeStatsHighLightViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the view root's layout params without adding
    // it to root.
    return ViewDataBinding.<TradeStatsHighLightViewBinding>inflateInternal(inflater, R.layout.trade_stats_high_light_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeStatsHighLightViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return ViewDataBinding.<TradeStatsHighLightViewBinding>inflateInternal(inflater, R.layout.trade_stats_high_light_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TradeStatsHighLightViewBinding bind(@NonNull View view) {
    // Binds the given view under this layout id and casts the result to this type.
    return (TradeStatsHighLightViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.trade_stats_high_light_view);
  }
}
