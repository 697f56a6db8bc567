/*
 * Declares the invest-style chart card binding: seven typed view fields plus two bindable values,
 * name and view type. The generated subclass implements the abstract setters and uses the values
 * in its bindings. The getters return whatever was last set, held in the protected fields below.
 * Creation goes through the default binding component, either by inflating the layout or by
 * wrapping an existing view.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.market_epoxy_view_invest_style_chart: an invest-style card: name, change, rise/fall counts and its trend chart. */
public abstract class MarketEpoxyViewInvestStyleChartBinding extends ViewDataBinding {
  @NonNull
  public final com.melritec.common.uiLib.CommonStockKLineView chartView;

  @NonNull
  public final android.view.View container;

  @NonNull
  public final com.melritec.common.uiLib.CommonChgTextView tvChg;

  @NonNull
  public final com.melritec.common.uiLib.CommonChgTextView tvChgSecondary;

  @NonNull
  public final android.widget.TextView tvFallNum;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvRiseNum;

  @Bindable
  protected java.lang.String mName;

  /**
   * A boxed Integer, so it can be null when no view type has been set.
   */
  @Bindable
  protected java.lang.Integer mViewType;

  /**
   * All seven views arrive already cast by the subclass, and each is stored once in a final field.
   */
  protected MarketEpoxyViewInvestStyleChartBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.common.uiLib.CommonStockKLineView chartView, android.view.View container, com.melritec.common.uiLib.CommonChgTextView tvChg, com.melritec.common.uiLib.CommonChgTextView tvChgSecondary, android.widget.TextView tvFallNum, android.widget.TextView tvName, android.widget.TextView tvRiseNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.container = container;
    this.tvChg = tvChg;
    this.tvChgSecondary = tvChgSecondary;
    this.tvFallNum = tvFallNum;
    this.tvName = tvName;
    this.tvRiseNum = tvRiseNum;
  }

  /**
   * Implemented by the subclass, which stores the value in mName and schedules a rebind.
   */
  public abstract void setName(@Nullable java.lang.String name);

  @Nullable
  public java.lang.String getName() {
    return mName;
  }

  public abstract void setViewType(@Nullable java.lang.Integer viewType);

  @Nullable
  public java.lang.Integer getViewType() {
    return mViewType;
  }

  @NonNull
  public static MarketEpoxyViewInvestStyleChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketEpoxyViewInvestStyleChartBinding>inflateInternal(inflater, R.layout.market_epoxy_view_invest_style_chart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketEpoxyViewInvestStyleChartBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketEpoxyViewInvestStyleChartBinding>inflateInternal(inflater, R.layout.market_epoxy_view_invest_style_chart, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A view inflated from another layout cannot be wrapped here; the cast or the layout-id lookup
   * fails.
   */
  public static MarketEpoxyViewInvestStyleChartBinding bind(@NonNull View view) {
    return (MarketEpoxyViewInvestStyleChartBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_epoxy_view_invest_style_chart);
  }
}
