/*
 * Binds the revenue list row layout: a LinearLayout root holding a dot view and four TextViews.
 * bind resolves the children by id in order and exposes the root a second time as container. It
 * throws naming the first id it cannot find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

/**
 * Binding for the stock revenue list item layout.
 */
public final class MarketStockRevenueListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View ivDot;

  /**
   * The same object as the root, not a separate child; see bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvRevenue;

  @NonNull
  public final TextView tvYoy;

  private MarketStockRevenueListItemBinding(@NonNull LinearLayout rootView, @NonNull View ivDot,
      @NonNull LinearLayout container, @NonNull TextView tvName, @NonNull TextView tvPercent,
      @NonNull TextView tvRevenue, @NonNull TextView tvYoy) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.container = container;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvRevenue = tvRevenue;
    this.tvYoy = tvYoy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketStockRevenueListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketStockRevenueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent if requested; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.market_stock_revenue_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketStockRevenueListItemBinding bind(@NonNull View rootView) {
    // missingId: the id currently being looked up, reported if that view is missing
    int missingId = R.id.iv_dot;
    View ivDot = ViewBindings.findChildViewById(rootView, missingId);
    // container comes from casting the root rather than from an id lookup, so it can never be the
    // reported missing view. A root that is not a LinearLayout fails at this cast once iv_dot is
    // found.
    if (ivDot != null) {
      // the root layout doubles as the container
      LinearLayout container = (LinearLayout) rootView;
      missingId = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, missingId);
      if (tvName != null) {
        missingId = R.id.tv_percent;
        TextView tvPercent = ViewBindings.findChildViewById(rootView, missingId);
        if (tvPercent != null) {
          missingId = R.id.tv_revenue;
          TextView tvRevenue = ViewBindings.findChildViewById(rootView, missingId);
          if (tvRevenue != null) {
            missingId = R.id.tv_yoy;
            TextView tvYoy = ViewBindings.findChildViewById(rootView, missingId);
            if (tvYoy != null) {
              // rootView and container receive the same LinearLayout.
              return new MarketStockRevenueListItemBinding((LinearLayout) rootView, ivDot,
                  container, tvName, tvPercent, tvRevenue, tvYoy);
            }
          }
        }
      }
    }
    // missingId still holds the id of the lookup that returned null. For example, it is
    // R.id.tv_percent if iv_dot and tv_name were found but tv_percent was not.
    String missingIdName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
