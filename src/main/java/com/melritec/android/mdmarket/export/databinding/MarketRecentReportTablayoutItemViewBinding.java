/*
 * Declares the row's six TextViews as public final fields and a static inflate entry point. The
 * concrete subclass passes the views it finds in the inflated tree to the protected constructor.
 */
package com.melritec.android.mdmarket.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdmarket.export.R;

/**
 * Binding for R.layout.market_recent_report_tablayout_item_view: one row of the latest report card
 * (the indicator's name, how it compares with the estimate, the estimate and the actual value, each
 * with its year-on-year change).
 */
public abstract class MarketRecentReportTablayoutItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvEstimate;

  @NonNull
  public final TextView tvEstimateYoy;

  @NonNull
  public final TextView tvActual;

  @NonNull
  public final TextView tvActualYoy;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl in this
   * package passes 0.
   */
  protected MarketRecentReportTablayoutItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvCompare, TextView tvEstimate, TextView tvEstimateYoy, TextView tvActual,
      TextView tvActualYoy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvCompare = tvCompare;
    this.tvEstimate = tvEstimate;
    this.tvEstimateYoy = tvEstimateYoy;
    this.tvActual = tvActual;
    this.tvActualYoy = tvActualYoy;
  }

  @NonNull
  public static MarketRecentReportTablayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Going through DataBindingUtil makes the binding class registered for this layout, rather
    // than this abstract type, get created. When attachToRoot is false, the caller adds the
    // returned root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.market_recent_report_tablayout_item_view, root, attachToRoot);
  }
}
