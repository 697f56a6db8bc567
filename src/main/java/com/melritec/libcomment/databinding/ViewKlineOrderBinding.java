/*
 * Binds an order kline card under a ConstraintLayout root. Its children are a Chart, an
 * OrderChooseKLineLayout, a background view and three text views for stock name, order time and
 * accumulated profit or loss. bind resolves them in a fixed sequence and throws with the resource
 * name of the first one missing. Both inflate overloads lead into bind. The container field and
 * rootView hold one object.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ll.chart.Chart;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.OrderChooseKLineLayout;

public final class ViewKlineOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared first but passed last to the constructor, matching its last place in the lookup
   * sequence in bind.
   */
  @NonNull
  public final View background;

  @NonNull
  public final Chart candleChart;

  @NonNull
  public final OrderChooseKLineLayout chartLayout;

  /**
   * Not looked up by id. bind fills it with the cast root, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView accumulatedProfitLoss;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView stockName;

  private ViewKlineOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Chart candleChart,
      @NonNull OrderChooseKLineLayout chartLayout, @NonNull ConstraintLayout container,
      @NonNull TextView accumulatedProfitLoss, @NonNull TextView orderTime,
      @NonNull TextView stockName, @NonNull View background) {
    this.rootView = rootView;
    this.background = background;
    this.candleChart = candleChart;
    this.chartLayout = chartLayout;
    this.container = container;
    this.accumulatedProfitLoss = accumulatedProfitLoss;
    this.orderTime = orderTime;
    this.stockName = stockName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKlineOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups stop at the first null. A layout missing both candle_chart and v_bg therefore
      // reports only candle_chart.
      id = R.id.candle_chart;
      Chart candleChart = ViewBindings.findChildViewById(rootView, id);
      if (candleChart == null) {
        break missingId;
      }

      id = R.id.chart_layout;
      OrderChooseKLineLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      // The root is cast partway through the sequence, so a root that is not a ConstraintLayout
      // throws ClassCastException before the text views are searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_accumulated_profit_loss;
      TextView accumulatedProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (accumulatedProfitLoss == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      // v_bg is searched last, so a missing background is reported only after every other child
      // was found.
      id = R.id.v_bg;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      return new ViewKlineOrderBinding((ConstraintLayout) rootView, candleChart, chartLayout,
          container, accumulatedProfitLoss, orderTime, stockName, background);
    }
    // Reached only by a break. id still holds the value set just before the failed search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewKlineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKlineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters. The view is added when
    // attachToParent is true, and a null parent with a true flag throws from addView.
    View root = inflater.inflate(R.layout.view_kline_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
