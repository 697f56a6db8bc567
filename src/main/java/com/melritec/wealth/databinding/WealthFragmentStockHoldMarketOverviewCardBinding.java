/*
 * Holds typed references to the child views of the market overview card layout, so callers look
 * each view up only once. Both inflate overloads create the layout's root and pass it to bind.
 * bind can also wrap a view that was inflated elsewhere. It finds nine required children by id and
 * builds a holder whose fields never change. A missing child stops binding with an exception
 * naming that view's resource, and getRoot returns the card container at the top of the layout.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.WealthBlurNumberTextView;
import com.melritec.wealth.mvp.widget.WealthCurrencyView;
import com.melritec.wealth.mvp.widget.WealthGirdView;
import com.melritec.wealth.mvp.widget.WealthNumVisibleChangeView;

import global.melritec.libpierui.card.CardConstraintLayout;

public final class WealthFragmentStockHoldMarketOverviewCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CardConstraintLayout.
   */
  @NonNull
  private final CardConstraintLayout root;

  /**
   * The view fields are final and set once in the constructor, so a binding stays tied to one view
   * tree; a new tree needs a new inflate or bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout groupSummary;

  @NonNull
  public final ImageView ivCardTip;

  @NonNull
  public final WealthCurrencyView tvSummaryTitle;

  @NonNull
  public final WealthBlurNumberTextView tvSummaryValue;

  @NonNull
  public final TextView tvTodayIncome;

  @NonNull
  public final WealthBlurNumberTextView tvTodayIncomeValue;

  @NonNull
  public final WealthGirdView wealthGirdView;

  @NonNull
  public final WealthNumVisibleChangeView wealthNumVisibleChangeView;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned a non-null view.
   */
  private WealthFragmentStockHoldMarketOverviewCardBinding(@NonNull CardConstraintLayout root,
      @NonNull Barrier barrier, @NonNull ConstraintLayout groupSummary,
      @NonNull ImageView ivCardTip, @NonNull WealthCurrencyView tvSummaryTitle,
      @NonNull WealthBlurNumberTextView tvSummaryValue, @NonNull TextView tvTodayIncome,
      @NonNull WealthBlurNumberTextView tvTodayIncomeValue, @NonNull WealthGirdView wealthGirdView,
      @NonNull WealthNumVisibleChangeView wealthNumVisibleChangeView) {
    this.root = root;
    this.barrier = barrier;
    this.groupSummary = groupSummary;
    this.ivCardTip = ivCardTip;
    this.tvSummaryTitle = tvSummaryTitle;
    this.tvSummaryValue = tvSummaryValue;
    this.tvTodayIncome = tvTodayIncome;
    this.tvTodayIncomeValue = tvTodayIncomeValue;
    this.wealthGirdView = wealthGirdView;
    this.wealthNumVisibleChangeView = wealthNumVisibleChangeView;
  }

  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WealthFragmentStockHoldMarketOverviewCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached, so the root's XML layout parameters
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthFragmentStockHoldMarketOverviewCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for that
    // parent. The inflater still returns the layout's own root, which bind needs; asked to attach,
    // it would return the parent instead.
    View root = inflater.inflate(R.layout.wealth_fragment_stock_hold_market_overview_card, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthFragmentStockHoldMarketOverviewCardBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a lookup fails it still holds the missing
      // view's id as control leaves the block.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.group_summary;
      ConstraintLayout groupSummary = ViewBindings.findChildViewById(rootView, id);
      if (groupSummary == null) {
        break missingId;
      }

      id = R.id.iv_card_tip;
      ImageView ivCardTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCardTip == null) {
        break missingId;
      }

      id = R.id.tv_summary_title;
      WealthCurrencyView tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_summary_value;
      WealthBlurNumberTextView tvSummaryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryValue == null) {
        break missingId;
      }

      id = R.id.tv_today_income;
      TextView tvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      id = R.id.tv_today_income_value;
      WealthBlurNumberTextView tvTodayIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncomeValue == null) {
        break missingId;
      }

      id = R.id.wealth_gird_view;
      WealthGirdView wealthGirdView = ViewBindings.findChildViewById(rootView, id);
      if (wealthGirdView == null) {
        break missingId;
      }

      id = R.id.wealth_num_visible_change_view;
      WealthNumVisibleChangeView wealthNumVisibleChangeView = ViewBindings.findChildViewById(rootView, id);
      if (wealthNumVisibleChangeView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the view
      // given to bind is not a CardConstraintLayout.
      return new WealthFragmentStockHoldMarketOverviewCardBinding((CardConstraintLayout) rootView,
          barrier, groupSummary, ivCardTip, tvSummaryTitle, tvSummaryValue, tvTodayIncome,
          tvTodayIncomeValue, wealthGirdView, wealthNumVisibleChangeView);
    }
    // getResourceName turns the numeric id into its full name, such as
    // package:id/tv_summary_value, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
