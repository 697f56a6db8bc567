/*
 * Holds the ConstraintLayout root of market_deal_estimate_view3 and the views inside it that show
 * average cost, amounts and total price. inflate creates the layout's own root, optionally
 * attaches it to a parent, and passes that root to bind. bind finds all six children by id in a
 * fixed order. If any is missing, it throws a NullPointerException naming the first id not found.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class MarketDealEstimateView3Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEstimateArrowDown;

  @NonNull
  public final TextView tvAvgCost;

  @NonNull
  public final TextView tvAvgCostTitle;

  @NonNull
  public final TextView tvDiscardAmount;

  @NonNull
  public final TextView tvMarketAmount;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  private MarketDealEstimateView3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEstimateArrowDown, @NonNull TextView tvAvgCost,
      @NonNull TextView tvAvgCostTitle, @NonNull TextView tvDiscardAmount,
      @NonNull TextView tvMarketAmount, @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.ivEstimateArrowDown = ivEstimateArrowDown;
    this.tvAvgCost = tvAvgCost;
    this.tvAvgCostTitle = tvAvgCostTitle;
    this.tvDiscardAmount = tvDiscardAmount;
    this.tvMarketAmount = tvMarketAmount;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDealEstimateView3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDealEstimateView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's own root and not the parent.
    // That root is what bind needs.
    View root = inflater.inflate(R.layout.market_deal_estimate_view3, parent, false);
    // parent is dereferenced when attaching, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view that is the root of this layout. Nothing is inflated here.
   */
  @NonNull
  public static MarketDealEstimateView3Binding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id set to the view that was not found.
    missingId: {
      // Lookups run in declaration order. With several views missing, only the first in this order
      // is reported, such as iv_estimate_arrow_down before tv_avg_cost.
      id = R.id.iv_estimate_arrow_down;
      ImageView ivEstimateArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivEstimateArrowDown == null) {
        break missingId;
      }

      id = R.id.tv_avg_cost;
      TextView tvAvgCost = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgCost == null) {
        break missingId;
      }

      id = R.id.tv_avg_cost_title;
      TextView tvAvgCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgCostTitle == null) {
        break missingId;
      }

      id = R.id.tv_discard_amount;
      TextView tvDiscardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscardAmount == null) {
        break missingId;
      }

      id = R.id.tv_market_amount;
      TextView tvMarketAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree with any other root type throws
      // ClassCastException.
      return new MarketDealEstimateView3Binding((ConstraintLayout) rootView, ivEstimateArrowDown,
          tvAvgCost, tvAvgCostTitle, tvDiscardAmount, tvMarketAmount, tvTotalPrice);
    }
    // Maps the numeric id back to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
