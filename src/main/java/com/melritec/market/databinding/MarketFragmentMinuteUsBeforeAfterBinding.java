/*
 * Keeps references to the five views of the market_fragment_minute_us_before_after layout: a
 * chart, a divider line, a minute chart layout, a transaction list and a cost label. inflate
 * attaches the layout to a given parent and hands that parent to bind. bind finds every view by id
 * and either returns a fully populated instance or throws, naming the first id it could not find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ll.chart.Chart;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.chart.BeforeAfterMinuteLayout;
import com.melritec.market.mvp.ui.fragment.TransactionListView;

public final class MarketFragmentMinuteUsBeforeAfterBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Chart chart;

  @NonNull
  public final View costDividerLine;

  @NonNull
  public final BeforeAfterMinuteLayout lbChartLayout;

  /**
   * Found through the id lv_transaction, which does not match the field name.
   */
  @NonNull
  public final TransactionListView transactionListView;

  @NonNull
  public final TextView tvCost;

  private MarketFragmentMinuteUsBeforeAfterBinding(@NonNull View rootView, @NonNull Chart chart,
      @NonNull View costDividerLine, @NonNull BeforeAfterMinuteLayout lbChartLayout,
      @NonNull TransactionListView transactionListView, @NonNull TextView tvCost) {
    this.rootView = rootView;
    this.chart = chart;
    this.costDividerLine = costDividerLine;
    this.lbChartLayout = lbChartLayout;
    this.transactionListView = transactionListView;
    this.tvCost = tvCost;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Checks run in field order, and id always holds the id last tried. If lb_chart_layout is
   * absent, the checks stop there and the exception names lb_chart_layout, even when
   * lv_transaction and tv_cost are missing as well.
   */
  @NonNull
  public static MarketFragmentMinuteUsBeforeAfterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart;
      Chart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.cost_divider_line;
      View costDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (costDividerLine == null) {
        break missingId;
      }

      id = R.id.lb_chart_layout;
      BeforeAfterMinuteLayout lbChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (lbChartLayout == null) {
        break missingId;
      }

      id = R.id.lv_transaction;
      TransactionListView transactionListView = ViewBindings.findChildViewById(rootView, id);
      if (transactionListView == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      return new MarketFragmentMinuteUsBeforeAfterBinding(rootView, chart, costDividerLine,
          lbChartLayout, transactionListView, tvCost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflating with a non-null parent attaches the views to it, so getRoot() on the result returns
   * parent itself rather than a view from the layout.
   */
  @NonNull
  public static MarketFragmentMinuteUsBeforeAfterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard, since the @NonNull annotation alone does not stop a null argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.market_fragment_minute_us_before_after, parent);
    return bind(parent);
  }
}
