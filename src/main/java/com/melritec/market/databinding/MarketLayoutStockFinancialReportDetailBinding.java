/*
 * Wraps the views of the market_layout_stock_financial_report_detail layout, which are added
 * straight into a parent the caller supplies rather than kept under a root of their own. inflate
 * adds the layout's views to parent and then binds parent itself, so getRoot returns the container
 * the caller passed in. bind finds fourteen children by id in a fixed order. It builds the binding
 * only when all fourteen are present; otherwise it throws, naming the first missing id. The chart
 * reference is a CommonCombineChart, so the view under financial_chart must be of that class.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.chart.CommonCombineChart;

public final class MarketLayoutStockFinancialReportDetailBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view the caller supplies, and bind applies no
   * cast to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CommonCombineChart financialChart;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivRight;

  /**
   * Held as a plain View, so callers get only View methods on it unless they cast it.
   */
  @NonNull
  public final View llRight;

  @NonNull
  public final TextView marketFinancialRevenueChartNameTitle;

  @NonNull
  public final TextView marketIncomeCurrenyTitle;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomePer;

  @NonNull
  public final TextView tvRevenue;

  @NonNull
  public final TextView tvRevenuePer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every lookup returned non-null.
   */
  private MarketLayoutStockFinancialReportDetailBinding(@NonNull View rootView,
      @NonNull CommonCombineChart financialChart, @NonNull ImageView ivImage1,
      @NonNull ImageView ivImage2, @NonNull ImageView ivRight, @NonNull View llRight,
      @NonNull TextView marketFinancialRevenueChartNameTitle,
      @NonNull TextView marketIncomeCurrenyTitle, @NonNull Space space1, @NonNull Space space2,
      @NonNull TextView tvIncome, @NonNull TextView tvIncomePer, @NonNull TextView tvRevenue,
      @NonNull TextView tvRevenuePer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.financialChart = financialChart;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivRight = ivRight;
    this.llRight = llRight;
    this.marketFinancialRevenueChartNameTitle = marketFinancialRevenueChartNameTitle;
    this.marketIncomeCurrenyTitle = marketIncomeCurrenyTitle;
    this.space1 = space1;
    this.space2 = space2;
    this.tvIncome = tvIncome;
    this.tvIncomePer = tvIncomePer;
    this.tvRevenue = tvRevenue;
    this.tvRevenuePer = tvRevenuePer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutStockFinancialReportDetailBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked at run time as well as annotated, so a null parent fails here with the message
    // parent, before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become children of
    // parent; the return value is not kept because bind works on parent directly.
    inflater.inflate(R.layout.market_layout_stock_financial_report_detail, parent);
    // Binds parent rather than a new root, so the lookups search parent's children and getRoot
    // later returns parent.
    return bind(parent);
  }

  @NonNull
  public static MarketLayoutStockFinancialReportDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found;
    // financial_chart is checked first, so a missing chart is reported ahead of any other missing
    // view.
    missingId: {
      id = R.id.financial_chart;
      CommonCombineChart financialChart = ViewBindings.findChildViewById(rootView, id);
      if (financialChart == null) {
        break missingId;
      }

      id = R.id.iv_image1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_right;
      View llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.market_financial_revenue_chart_name_title;
      TextView marketFinancialRevenueChartNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketFinancialRevenueChartNameTitle == null) {
        break missingId;
      }

      id = R.id.market_income_curreny_title;
      TextView marketIncomeCurrenyTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketIncomeCurrenyTitle == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_per;
      TextView tvIncomePer = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomePer == null) {
        break missingId;
      }

      id = R.id.tv_revenue;
      TextView tvRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenue == null) {
        break missingId;
      }

      id = R.id.tv_revenue_per;
      TextView tvRevenuePer = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenuePer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored uncast, so bind needs no particular root class here, unlike bindings
      // whose root is a fixed layout type.
      return new MarketLayoutStockFinancialReportDetailBinding(rootView, financialChart, ivImage1,
          ivImage2, ivRight, llRight, marketFinancialRevenueChartNameTitle,
          marketIncomeCurrenyTitle, space1, space2, tvIncome, tvIncomePer, tvRevenue, tvRevenuePer,
          tvTitle);
    }
    // Builds the message from the resource name of the failing id; a missing chart, for example,
    // gives a message ending in id/financial_chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
