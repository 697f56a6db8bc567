/*
 * Holds the views of the market_transaction_statistics_view layout as typed final fields. inflate
 * places the layout's content under a required parent and binds that parent, so getRoot returns
 * the parent. bind looks up eight ids in a fixed order and stops at the first one missing. It then
 * throws a NullPointerException that names that id. A binding is built only after every lookup
 * succeeds, so all exposed fields are non-null.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.chart.circle.CircleChart;
import com.melritec.common.uiLib.chart.graph.BarGraphChart;
import com.melritec.market.R;

public final class MarketTransactionStatisticsViewBinding implements ViewBinding {
  /**
   * The view searched by bind. When created through inflate, this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BarGraphChart barGraphChart;

  @NonNull
  public final CircleChart circleChart;

  @NonNull
  public final Group groupWidget;

  @NonNull
  public final Space placeholder;

  @NonNull
  public final TextView tvInitiativeBuyTitle;

  @NonNull
  public final TextView tvInitiativeMidTitle;

  @NonNull
  public final TextView tvInitiativeSellTitle;

  /**
   * Typed as plain View, so any view type carrying the viewSplitJump id satisfies the lookup.
   */
  @NonNull
  public final View viewSplitJump;

  /**
   * Private so that only bind, after all its null checks, can construct an instance.
   */
  private MarketTransactionStatisticsViewBinding(@NonNull View rootView,
      @NonNull BarGraphChart barGraphChart, @NonNull CircleChart circleChart,
      @NonNull Group groupWidget, @NonNull Space placeholder, @NonNull TextView tvInitiativeBuyTitle,
      @NonNull TextView tvInitiativeMidTitle, @NonNull TextView tvInitiativeSellTitle,
      @NonNull View viewSplitJump) {
    this.rootView = rootView;
    this.barGraphChart = barGraphChart;
    this.circleChart = circleChart;
    this.groupWidget = groupWidget;
    this.placeholder = placeholder;
    this.tvInitiativeBuyTitle = tvInitiativeBuyTitle;
    this.tvInitiativeMidTitle = tvInitiativeMidTitle;
    this.tvInitiativeSellTitle = tvInitiativeSellTitle;
    this.viewSplitJump = viewSplitJump;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketTransactionStatisticsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the views are attached to it and then found through
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent. This is what lets bind(parent) find the child ids.
    inflater.inflate(R.layout.market_transaction_statistics_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketTransactionStatisticsViewBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so on failure it identifies the missing view.
    int id;
    // A break from any check jumps past the return to the error path.
    missingId: {
      id = R.id.bar_chart;
      // ViewBindings.findChildViewById returns null when rootView's subtree has no view with this
      // id.
      BarGraphChart barGraphChart = ViewBindings.findChildViewById(rootView, id);
      if (barGraphChart == null) {
        break missingId;
      }

      id = R.id.circle_chart;
      CircleChart circleChart = ViewBindings.findChildViewById(rootView, id);
      if (circleChart == null) {
        break missingId;
      }

      id = R.id.group_widget;
      Group groupWidget = ViewBindings.findChildViewById(rootView, id);
      if (groupWidget == null) {
        break missingId;
      }

      id = R.id.placeholder;
      Space placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.tv_initiative_buy_title;
      TextView tvInitiativeBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInitiativeBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_initiative_mid_title;
      TextView tvInitiativeMidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInitiativeMidTitle == null) {
        break missingId;
      }

      id = R.id.tv_initiative_sell_title;
      TextView tvInitiativeSellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInitiativeSellTitle == null) {
        break missingId;
      }

      id = R.id.viewSplitJump;
      View viewSplitJump = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitJump == null) {
        break missingId;
      }

      // Reached only if all eight lookups returned views.
      return new MarketTransactionStatisticsViewBinding((View) rootView, barGraphChart, circleChart,
          groupWidget, placeholder, tvInitiativeBuyTitle, tvInitiativeMidTitle, tvInitiativeSellTitle,
          viewSplitJump);
    }
    // Converts the failed id to its resource name. For example, if every view except viewSplitJump
    // is found, the message ends with viewSplitJump's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
