/*
 * View binding for the followed-stock top item: a RelativeLayout root holding a minutes chart, a
 * nested RelativeLayout, and three text views for counter ID, price and rate. inflate delegates to
 * bind, which looks up each required child by ID in a fixed order. The binding is built only when
 * all five children are found; otherwise an exception names the first one that is absent.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.chart.MinutesChartView;
import com.melritec.market.R;

public final class MarketItemFollowStockTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MinutesChartView chart;

  @NonNull
  public final RelativeLayout llMarketItem;

  @NonNull
  public final TextView counterIdText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView rateText;

  private MarketItemFollowStockTopBinding(@NonNull RelativeLayout rootView,
      @NonNull MinutesChartView chart, @NonNull RelativeLayout llMarketItem,
      @NonNull TextView counterIdText, @NonNull TextView priceText, @NonNull TextView rateText) {
    this.rootView = rootView;
    this.chart = chart;
    this.llMarketItem = llMarketItem;
    this.counterIdText = counterIdText;
    this.priceText = priceText;
    this.rateText = rateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemFollowStockTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemFollowStockTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_item_follow_stock_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemFollowStockTopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before it searches, so a break out of this labeled block leaves id
    // holding the first view that was not found.
    missingId: {
      id = R.id.market_chart_market_item;
      MinutesChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.market_ll_market_item;
      RelativeLayout llMarketItem = ViewBindings.findChildViewById(rootView, id);
      if (llMarketItem == null) {
        break missingId;
      }

      id = R.id.market_tv_market_item_counter_id;
      TextView counterIdText = ViewBindings.findChildViewById(rootView, id);
      if (counterIdText == null) {
        break missingId;
      }

      id = R.id.market_tv_market_item_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.market_tv_market_item_rate;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root itself is cast, so it must be a
      // RelativeLayout.
      return new MarketItemFollowStockTopBinding((RelativeLayout) rootView, chart, llMarketItem,
          counterIdText, priceText, rateText);
    }
    // Converts the numeric ID into its resource name so the message names the view. For example,
    // if only the price text view is absent, the first three lookups pass, id holds
    // market_tv_market_item_price, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
