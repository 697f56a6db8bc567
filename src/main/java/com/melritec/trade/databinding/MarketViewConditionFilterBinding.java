/*
 * Binds a FrameLayout-rooted filter bar with three history text views for date, direction and
 * state. Inflation creates the root detached or attached to a supplied parent. bind then resolves
 * the three children in order, building the binding only when all exist and otherwise throwing
 * with the name of the first missing ID.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class MarketViewConditionFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvHistoryDate;

  @NonNull
  public final TextView tvHistoryDirect;

  @NonNull
  public final TextView tvHistoryState;

  private MarketViewConditionFilterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvHistoryDate, @NonNull TextView tvHistoryDirect,
      @NonNull TextView tvHistoryState) {
    this.rootView = rootView;
    this.tvHistoryDate = tvHistoryDate;
    this.tvHistoryDirect = tvHistoryDirect;
    this.tvHistoryState = tvHistoryState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewConditionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewConditionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent for layout parameters only. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.market_view_condition_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewConditionFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is date, direction, state. For example, with tv_history_direct absent, id holds
      // that ID on break and tv_history_state is never looked up.
      id = R.id.tv_history_date;
      TextView tvHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDate == null) {
        break missingId;
      }

      id = R.id.tv_history_direct;
      TextView tvHistoryDirect = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDirect == null) {
        break missingId;
      }

      id = R.id.tv_history_state;
      TextView tvHistoryState = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryState == null) {
        break missingId;
      }

      // The FrameLayout cast is applied only after every child lookup succeeds.
      return new MarketViewConditionFilterBinding((FrameLayout) rootView, tvHistoryDate,
          tvHistoryDirect, tvHistoryState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
