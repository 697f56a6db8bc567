/*
 * Binds the revenue marker view layout: a LinearLayout root with two TextViews, an indicator and a
 * rate. bind casts the root first, then looks up the two children in order, throwing with the name
 * of the first missing id.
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
 * Binding for the stock revenue marker view layout.
 */
public final class MarketStockRevenueMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root layout again; the constructor receives it as a separate argument named root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvRate;

  /**
   * Called only from bind, with the same LinearLayout in both of its first two parameters.
   */
  private MarketStockRevenueMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull TextView tvIndicator, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.container = root;
    this.tvIndicator = tvIndicator;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketStockRevenueMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketStockRevenueMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the optional addView after it requires a non-null parent.
    View root = inflater.inflate(R.layout.market_stock_revenue_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs before any lookup, so a root that is not a LinearLayout throws
   * ClassCastException before any missing-view check.
   */
  @NonNull
  public static MarketStockRevenueMarkerViewBinding bind(@NonNull View rootView) {
    // the root layout doubles as the container
    LinearLayout root = (LinearLayout) rootView;

    // missingId: the id currently being looked up, reported if that view is missing
    int missingId = R.id.tv_indicator;
    TextView tvIndicator = ViewBindings.findChildViewById(rootView, missingId);
    if (tvIndicator != null) {
      missingId = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, missingId);
      if (tvRate != null) {
        return new MarketStockRevenueMarkerViewBinding((LinearLayout) rootView, root, tvIndicator,
            tvRate);
      }
    }
    // Reached when either lookup returns null. For example, with tv_indicator present and tv_rate
    // absent, the message names tv_rate.
    String missingIdName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
