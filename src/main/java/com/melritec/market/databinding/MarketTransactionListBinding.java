/*
 * Looks up the views of the market_transaction_list layout and holds them as typed final fields.
 * inflate adds the layout's views under a required parent and then binds that parent. This makes
 * the parent the root returned by getRoot. bind searches the given root for fifteen ids in a fixed
 * order and stops at the first one not found. It then throws a NullPointerException that names the
 * missing id's resource name. A binding is created only when every lookup succeeds, so all fields
 * are non-null once constructed.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.chart.circle.CircleChart;
import com.melritec.common.uiLib.chart.graph.BarGraphChart;
import com.melritec.common.uiLib.indicate.SwitchIndicator;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.NestRecyclerView;
import com.melritec.market.mvp.ui.fragment.NestSmartRefreshLayout;

/**
 * Instances come only from bind, which guarantees that every view field was found under rootView.
 */
public final class MarketTransactionListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BarGraphChart barGraphChart;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierStatistic;

  @NonNull
  public final CircleChart circleChart;

  /**
   * Held as a plain View, so the id can sit on any view type in the layout.
   */
  @NonNull
  public final View groupJump;

  @NonNull
  public final Group groupWidget;

  @NonNull
  public final ImageView ivFlex;

  @NonNull
  public final ImageView ivScrollBottom;

  @NonNull
  public final Space placeholder;

  @NonNull
  public final NestSmartRefreshLayout refreshLayout;

  @NonNull
  public final NestRecyclerView rvTransaction;

  @NonNull
  public final SwitchIndicator switchGroup;

  @NonNull
  public final TextView tvInitiativeBuyTitle;

  @NonNull
  public final TextView tvInitiativeMidTitle;

  @NonNull
  public final TextView tvInitiativeSellTitle;

  /**
   * Private so that the null checks in bind are the only way to populate the fields.
   */
  private MarketTransactionListBinding(@NonNull View rootView, @NonNull BarGraphChart barGraphChart,
      @NonNull Barrier barrier, @NonNull Barrier barrierStatistic,
      @NonNull CircleChart circleChart, @NonNull View groupJump, @NonNull Group groupWidget,
      @NonNull ImageView ivFlex, @NonNull ImageView ivScrollBottom, @NonNull Space placeholder,
      @NonNull NestSmartRefreshLayout refreshLayout, @NonNull NestRecyclerView rvTransaction,
      @NonNull SwitchIndicator switchGroup, @NonNull TextView tvInitiativeBuyTitle,
      @NonNull TextView tvInitiativeMidTitle, @NonNull TextView tvInitiativeSellTitle) {
    this.rootView = rootView;
    this.barGraphChart = barGraphChart;
    this.barrier = barrier;
    this.barrierStatistic = barrierStatistic;
    this.circleChart = circleChart;
    this.groupJump = groupJump;
    this.groupWidget = groupWidget;
    this.ivFlex = ivFlex;
    this.ivScrollBottom = ivScrollBottom;
    this.placeholder = placeholder;
    this.refreshLayout = refreshLayout;
    this.rvTransaction = rvTransaction;
    this.switchGroup = switchGroup;
    this.tvInitiativeBuyTitle = tvInitiativeBuyTitle;
    this.tvInitiativeMidTitle = tvInitiativeMidTitle;
    this.tvInitiativeSellTitle = tvInitiativeSellTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with "parent" as the message, because the views are attached to parent and then
    // looked up through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so parent already contains
    // the views when bind searches it.
    inflater.inflate(R.layout.market_transaction_list, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketTransactionListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the id that failed.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call, reaching
    // the error path below.
    missingId: {
      id = R.id.bar_chart;
      // ViewBindings.findChildViewById searches rootView's subtree for the id and returns null
      // when it is absent. The result is assigned to the declared view type.
      BarGraphChart barGraphChart = ViewBindings.findChildViewById(rootView, id);
      if (barGraphChart == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_statistic;
      Barrier barrierStatistic = ViewBindings.findChildViewById(rootView, id);
      if (barrierStatistic == null) {
        break missingId;
      }

      id = R.id.circle_chart;
      CircleChart circleChart = ViewBindings.findChildViewById(rootView, id);
      if (circleChart == null) {
        break missingId;
      }

      id = R.id.group_jump;
      View groupJump = ViewBindings.findChildViewById(rootView, id);
      if (groupJump == null) {
        break missingId;
      }

      id = R.id.group_widget;
      Group groupWidget = ViewBindings.findChildViewById(rootView, id);
      if (groupWidget == null) {
        break missingId;
      }

      id = R.id.iv_flex;
      ImageView ivFlex = ViewBindings.findChildViewById(rootView, id);
      if (ivFlex == null) {
        break missingId;
      }

      id = R.id.iv_scroll_bottom;
      ImageView ivScrollBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollBottom == null) {
        break missingId;
      }

      id = R.id.placeholder;
      Space placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      NestSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_transaction;
      NestRecyclerView rvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rvTransaction == null) {
        break missingId;
      }

      id = R.id.switch_group;
      SwitchIndicator switchGroup = ViewBindings.findChildViewById(rootView, id);
      if (switchGroup == null) {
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

      // Reached only when all fifteen lookups returned non-null views.
      return new MarketTransactionListBinding((View) rootView, barGraphChart, barrier,
          barrierStatistic, circleChart, groupJump, groupWidget, ivFlex, ivScrollBottom,
          placeholder, refreshLayout, rvTransaction, switchGroup, tvInitiativeBuyTitle,
          tvInitiativeMidTitle, tvInitiativeSellTitle);
    }
    // Turns the numeric id into its resource name for the message. For example, if bar_chart is
    // found but barrier is absent, id still equals R.id.barrier and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
