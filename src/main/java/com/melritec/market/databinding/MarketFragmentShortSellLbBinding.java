/*
 * Binds the short-sell chart layout to typed references for its root FrameLayout, a Chart, an
 * LbShortSellChartLayout and a ProgressBar. Both inflate overloads end in bind, which looks up
 * each child by id under the root. It builds the binding only when all three are found; otherwise
 * it throws a NullPointerException naming the first missing id. The references are final, so they
 * are fixed once built.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ll.chart.Chart;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.chart.LbShortSellChartLayout;

public final class MarketFragmentShortSellLbBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Chart candleChart;

  @NonNull
  public final LbShortSellChartLayout chartLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  private MarketFragmentShortSellLbBinding(@NonNull FrameLayout rootView, @NonNull Chart candleChart,
      @NonNull LbShortSellChartLayout chartLayout, @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.candleChart = candleChart;
    this.chartLayout = chartLayout;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketFragmentShortSellLbBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFragmentShortSellLbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, which is
    // the view bind needs, while parent still supplies layout params. When attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.market_fragment_short_sell_lb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketFragmentShortSellLbBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.candle_chart;
      Chart candleChart = ViewBindings.findChildViewById(rootView, id);
      if (candleChart == null) {
        break missingId;
      }

      id = R.id.chart_layout;
      LbShortSellChartLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new MarketFragmentShortSellLbBinding((FrameLayout) rootView, candleChart, chartLayout,
          loadingProgress);
    }
    // The break leaves id holding the lookup that failed. For example, a layout without
    // R.id.chart_layout passes the first check, stops at the second and reports that id's name in
    // the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
