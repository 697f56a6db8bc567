/*
 * Gives typed access to eleven child views, three of them WealthBlurNumberTextView, for a layout
 * whose views are inflated straight into a caller-supplied parent. The single inflate overload
 * requires that parent, inflates into it and binds the parent itself. As a result, getRoot returns
 * the parent rather than a view of the layout. bind looks up each id in a fixed order and builds
 * the binding only when all eleven are found. The first missing id stops the search and is named
 * in a NullPointerException.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.WealthBlurNumberTextView;

/**
 * View binding for R.layout.wealth_layout_stock_hold_distribution_overview, a layout merged into its
 * parent (StockHoldDistributionOverViewView inflates it into itself): root is that parent.
 */
public final class WealthLayoutStockHoldDistributionOverviewBinding implements ViewBinding {
  /**
   * Whatever view bind was given, stored without a cast; after inflate it is the caller's parent,
   * not a view from the layout.
   */
  @NonNull
  private final View root;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHoldShare;

  @NonNull
  public final TextView tvCashValue;

  /**
   * Declared as WealthBlurNumberTextView so callers reach that class's own methods without
   * casting; the same holds for the income and today-income values.
   */
  @NonNull
  public final WealthBlurNumberTextView tvCollapsePl;

  @NonNull
  public final TextView tvIncomeLabel;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final WealthBlurNumberTextView tvIncomeValue;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvMarketValue;

  @NonNull
  public final TextView tvTodayIncomeTitle;

  @NonNull
  public final WealthBlurNumberTextView tvTodayIncomeValue;

  private WealthLayoutStockHoldDistributionOverviewBinding(@NonNull View root, @NonNull ImageView ivArrow, @NonNull ImageView ivHoldShare, @NonNull TextView tvCashValue, @NonNull WealthBlurNumberTextView tvCollapsePl, @NonNull TextView tvIncomeLabel, @NonNull TextView tvIncomeTitle, @NonNull WealthBlurNumberTextView tvIncomeValue, @NonNull TextView tvMarketName, @NonNull TextView tvMarketValue, @NonNull TextView tvTodayIncomeTitle, @NonNull WealthBlurNumberTextView tvTodayIncomeValue) {
    this.root = root;
    this.ivArrow = ivArrow;
    this.ivHoldShare = ivHoldShare;
    this.tvCashValue = tvCashValue;
    this.tvCollapsePl = tvCollapsePl;
    this.tvIncomeLabel = tvIncomeLabel;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvIncomeValue = tvIncomeValue;
    this.tvMarketName = tvMarketName;
    this.tvMarketValue = tvMarketValue;
    this.tvTodayIncomeTitle = tvTodayIncomeTitle;
    this.tvTodayIncomeValue = tvTodayIncomeValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * There is no overload without a parent, since the parent is both where the views go and the
   * binding's root.
   */
  @NonNull
  public static WealthLayoutStockHoldDistributionOverviewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent up front, with the message "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent; its return value is not
    // needed because every lookup below starts from parent.
    inflater.inflate(R.layout.wealth_layout_stock_hold_distribution_overview, parent);
    // Lookups search the parent's subtree, so the parent should hold no other views with these
    // ids, or one of those could be bound instead.
    return bind(parent);
  }

  @NonNull
  public static WealthLayoutStockHoldDistributionOverviewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at the id just tried and breaks out. For example, if
    // tv_market_value is missing, the first eight lookups pass and the exception names
    // tv_market_value.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_hold_share;
      ImageView ivHoldShare = ViewBindings.findChildViewById(rootView, id);
      if (ivHoldShare == null) {
        break missingId;
      }

      id = R.id.tv_cash_value;
      TextView tvCashValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCashValue == null) {
        break missingId;
      }

      id = R.id.tv_collapse_pl;
      WealthBlurNumberTextView tvCollapsePl = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsePl == null) {
        break missingId;
      }

      id = R.id.tv_income_label;
      TextView tvIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeLabel == null) {
        break missingId;
      }

      id = R.id.tv_income_title;
      TextView tvIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_income_value;
      WealthBlurNumberTextView tvIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeValue == null) {
        break missingId;
      }

      id = R.id.tv_market_name;
      TextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tv_market_value;
      TextView tvMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_today_income_title;
      TextView tvTodayIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_income_value;
      WealthBlurNumberTextView tvTodayIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncomeValue == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, so every constructor argument is non-null.
      return new WealthLayoutStockHoldDistributionOverviewBinding(rootView, ivArrow, ivHoldShare, tvCashValue, tvCollapsePl, tvIncomeLabel, tvIncomeTitle, tvIncomeValue, tvMarketName, tvMarketValue, tvTodayIncomeTitle, tvTodayIncomeValue);
    }
    // getResourceName turns the numeric id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
