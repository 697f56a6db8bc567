/*
 * View binding for a concept list item whose ConstraintLayout root holds two concept groups, four
 * text views and a split view. inflate inflates unattached, optionally adds the root to the parent
 * and calls bind. bind searches for seven children one after another and builds the binding only
 * when all are present; otherwise it throws with the resource name of the first missing one. The
 * root serves as both rootView and conceptLayout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketConceptItemViewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conceptLayout;

  /**
   * Typed only as View and found under R.id.groupConceptName, so callers get no group-specific
   * methods without a cast.
   */
  @NonNull
  public final View groupConcept;

  @NonNull
  public final View groupStockConcept;

  @NonNull
  public final AppCompatTextView conceptNameText;

  @NonNull
  public final TextView conceptRateText;

  @NonNull
  public final TextView stockConceptNameText;

  @NonNull
  public final TextView stockConceptRateText;

  /**
   * Found under R.id.viewSplit and typed as a plain View.
   */
  @NonNull
  public final View splitView;

  private MarketConceptItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conceptLayout, @NonNull View groupConcept,
      @NonNull View groupStockConcept, @NonNull AppCompatTextView conceptNameText,
      @NonNull TextView conceptRateText, @NonNull TextView stockConceptNameText,
      @NonNull TextView stockConceptRateText, @NonNull View splitView) {
    this.rootView = rootView;
    this.conceptLayout = conceptLayout;
    this.groupConcept = groupConcept;
    this.groupStockConcept = groupStockConcept;
    this.conceptNameText = conceptNameText;
    this.conceptRateText = conceptRateText;
    this.stockConceptNameText = stockConceptNameText;
    this.stockConceptRateText = stockConceptRateText;
    this.splitView = splitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketConceptItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketConceptItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_concept_item_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketConceptItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, so it needs no id; a root of any other class
      // throws ClassCastException before any lookup runs.
      ConstraintLayout conceptLayout = (ConstraintLayout) rootView;

      // Lookups run in this order and id is updated before each one; if both R.id.tv_concept_name
      // and R.id.viewSplit were absent, the break happens at the first, so the message names only
      // R.id.tv_concept_name.
      id = R.id.groupConceptName;
      View groupConcept = ViewBindings.findChildViewById(rootView, id);
      if (groupConcept == null) {
        break missingId;
      }

      id = R.id.groupStockConcept;
      View groupStockConcept = ViewBindings.findChildViewById(rootView, id);
      if (groupStockConcept == null) {
        break missingId;
      }

      id = R.id.tv_concept_name;
      AppCompatTextView conceptNameText = ViewBindings.findChildViewById(rootView, id);
      if (conceptNameText == null) {
        break missingId;
      }

      id = R.id.tvConceptRate;
      TextView conceptRateText = ViewBindings.findChildViewById(rootView, id);
      if (conceptRateText == null) {
        break missingId;
      }

      id = R.id.tv_stock_concept_name;
      TextView stockConceptNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockConceptNameText == null) {
        break missingId;
      }

      id = R.id.tv_stock_concept_rate;
      TextView stockConceptRateText = ViewBindings.findChildViewById(rootView, id);
      if (stockConceptRateText == null) {
        break missingId;
      }

      id = R.id.viewSplit;
      View splitView = ViewBindings.findChildViewById(rootView, id);
      if (splitView == null) {
        break missingId;
      }

      // rootView is passed again as the first argument, so getRoot() and conceptLayout return the
      // same object.
      return new MarketConceptItemViewBinding((ConstraintLayout) rootView, conceptLayout,
          groupConcept, groupStockConcept, conceptNameText, conceptRateText, stockConceptNameText,
          stockConceptRateText, splitView);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
