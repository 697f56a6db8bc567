/*
 * Wraps the market_layout_financial_report_view layout, whose root is itself a
 * FinancialReportChartView, so the binding holds no child references. Both inflate overloads lead
 * into bind, which only checks for null and casts the root.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.FinancialReportChartView;

public final class MarketLayoutFinancialReportViewBinding implements ViewBinding {
  @NonNull
  private final FinancialReportChartView root;

  private MarketLayoutFinancialReportViewBinding(@NonNull FinancialReportChartView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FinancialReportChartView getRoot() {
    return root;
  }

  @NonNull
  public static MarketLayoutFinancialReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketLayoutFinancialReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for LayoutParams but returns the
    // inflated root, not the parent, so bind receives the chart view; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.market_layout_financial_report_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketLayoutFinancialReportViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a FinancialReportChartView.
    return new MarketLayoutFinancialReportViewBinding((FinancialReportChartView) rootView);
  }
}
