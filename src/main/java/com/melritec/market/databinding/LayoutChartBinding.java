/*
 * Binds the layout_chart layout, whose views are inflated straight into a required parent. inflate
 * adds the layout's views to that parent and then binds the parent itself. As a result, getRoot
 * returns the parent, and candleChart is found among the parent's children.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ll.chart.Chart;
import com.melritec.market.R;

public final class LayoutChartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Chart candleChart;

  private LayoutChartBinding(@NonNull View rootView, @NonNull Chart candleChart) {
    this.rootView = rootView;
    this.candleChart = candleChart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check enforces the @NonNull contract at runtime, because the views are added to parent
    // and parent becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent. Its return value is ignored, and bind
    // works on parent.
    inflater.inflate(R.layout.layout_chart, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.candle_chart;
      Chart candleChart = ViewBindings.findChildViewById(rootView, id);
      if (candleChart == null) {
        break missingId;
      }

      // rootView stays a plain View with no cast, so any container that holds candle_chart as a
      // child can be bound.
      return new LayoutChartBinding(rootView, candleChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
