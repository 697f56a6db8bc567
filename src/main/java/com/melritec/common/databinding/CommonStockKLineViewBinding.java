/*
 * Binds the common_stock_k_line_view layout, whose views are inflated straight into a required
 * parent. The parent then serves as the binding's root, and bind finds the MinutesChartView
 * beneath it by id. If the chart is missing, bind throws a NullPointerException naming the id.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;
import com.melritec.common.uiLib.chart.MinutesChartView;

public final class CommonStockKLineViewBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final MinutesChartView chartView;

  private CommonStockKLineViewBinding(@NonNull View root, @NonNull MinutesChartView chartView) {
    this.root = root;
    this.chartView = chartView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CommonStockKLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast with the message "parent" even though the parameter is
    // annotated non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so parent, not a new view, is what
    // bind receives.
    inflater.inflate(R.layout.common_stock_k_line_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonStockKLineViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart_view;
      MinutesChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so no root type is required here.
      return new CommonStockKLineViewBinding(rootView, chartView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
