/*
 * Holds typed references to the views of the market_layout_stock_financial_report layout so
 * callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up every required child by id in a fixed order and passes them
 * to the private constructor, so a binding exists only when all seventeen children were found. The
 * root must be a RelativeLayout, since bind casts it. Every reference is final and set once, so a
 * binding stays tied to the tree it was built from.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import skin.support.widget.SkinCompatTextView;

public final class MarketLayoutStockFinancialReportBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed as RelativeLayout because bind casts the
   * root it is given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final TextView marketFinancialRevenueChartNameTitle;

  @NonNull
  public final TextView marketIncomeCurrenyTitle;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomePer;

  @NonNull
  public final TextView tvRevenue;

  @NonNull
  public final TextView tvRevenuePer;

  /**
   * Typed as SkinCompatTextView, so the lookup result in bind is assigned to that class; a
   * different view class under tv_title_sub fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final SkinCompatTextView tvTitleSub;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineBottom;

  private MarketLayoutStockFinancialReportBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivArrow, @NonNull ImageView ivImage,
      @NonNull ImageView ivImage1, @NonNull ImageView ivImage2,
      @NonNull TextView marketFinancialRevenueChartNameTitle,
      @NonNull TextView marketIncomeCurrenyTitle, @NonNull Space space1, @NonNull Space space2,
      @NonNull TextView tvContent, @NonNull TextView tvIncome, @NonNull TextView tvIncomePer,
      @NonNull TextView tvRevenue, @NonNull TextView tvRevenuePer,
      @NonNull SkinCompatTextView tvTitleSub, @NonNull View vLine, @NonNull View vLineBottom) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.marketFinancialRevenueChartNameTitle = marketFinancialRevenueChartNameTitle;
    this.marketIncomeCurrenyTitle = marketIncomeCurrenyTitle;
    this.space1 = space1;
    this.space2 = space2;
    this.tvContent = tvContent;
    this.tvIncome = tvIncome;
    this.tvIncomePer = tvIncomePer;
    this.tvRevenue = tvRevenue;
    this.tvRevenuePer = tvRevenuePer;
    this.tvTitleSub = tvTitleSub;
    this.vLine = vLine;
    this.vLineBottom = vLineBottom;
  }

  /**
   * Returns the same RelativeLayout that bind received, so the caller adds or removes this exact
   * view when placing the layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutStockFinancialReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketLayoutStockFinancialReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true. Passing parent still
    // lets the inflater build layout params for the root from it, and the addView below does the
    // attaching, so the view bound is the new layout rather than parent.
    View root = inflater.inflate(R.layout.market_layout_stock_financial_report, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it;
    // inflate(inflater, null, true) throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree that already exists and builds the references from it without inflating
   * anything.
   */
  @NonNull
  public static MarketLayoutStockFinancialReportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id still names
    // the view that was not found. Checks run in field order and stop at the first null: if
    // iv_arrow and tv_income were both absent, only iv_arrow is reported.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_title_sub;
      SkinCompatTextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new MarketLayoutStockFinancialReportBinding((RelativeLayout) rootView, clBottom,
          ivArrow, ivImage, ivImage1, ivImage2, marketFinancialRevenueChartNameTitle,
          marketIncomeCurrenyTitle, space1, space2, tvContent, tvIncome, tvIncomePer, tvRevenue,
          tvRevenuePer, tvTitleSub, vLine, vLineBottom);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tv_income
    // yields a message ending in com.melritec.market:id/tv_income.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
