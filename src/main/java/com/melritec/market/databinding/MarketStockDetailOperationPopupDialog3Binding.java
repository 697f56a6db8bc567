/*
 * Gives typed access to a popup rooted at a ConstraintLayout that holds a RecyclerView, a cancel
 * text and a divider view. Both inflate overloads inflate the layout and pass the root to bind.
 * bind checks the three children in a fixed order and throws a NullPointerException naming the
 * first missing id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketStockDetailOperationPopupDialog3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView cancelTextView;

  /**
   * Typed as a plain View, so any widget class under view_divider is accepted.
   */
  @NonNull
  public final View dividerView;

  private MarketStockDetailOperationPopupDialog3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView cancelTextView,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.cancelTextView = cancelTextView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketStockDetailOperationPopupDialog3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketStockDetailOperationPopupDialog3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams during inflation. Attachment happens through addView,
    // and only when asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.market_stock_detail_operation_popup_dialog3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketStockDetailOperationPopupDialog3Binding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // The list is checked first, so if it and later views are all missing, recycler_view is the
      // id reported.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root is cast only once all three children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new MarketStockDetailOperationPopupDialog3Binding((ConstraintLayout) rootView,
          recyclerView, cancelTextView, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
