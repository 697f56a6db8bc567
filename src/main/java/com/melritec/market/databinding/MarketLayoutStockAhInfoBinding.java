/*
 * Binds a layout of four text views with the ids market_ah_analyze, market_ah_price,
 * market_ah_rate and market_ah_title. inflate attaches the layout under the caller's parent and
 * calls bind on that parent, making the parent the root. bind checks the ids in that order and
 * builds the binding only when all four exist. Otherwise it throws a NullPointerException naming
 * the first id that was not found.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketLayoutStockAhInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView marketAhAnalyze;

  @NonNull
  public final AppCompatTextView marketAhPrice;

  @NonNull
  public final AppCompatTextView marketAhRate;

  @NonNull
  public final AppCompatTextView marketAhTitle;

  private MarketLayoutStockAhInfoBinding(@NonNull View rootView,
      @NonNull AppCompatTextView marketAhAnalyze, @NonNull AppCompatTextView marketAhPrice,
      @NonNull AppCompatTextView marketAhRate, @NonNull AppCompatTextView marketAhTitle) {
    this.rootView = rootView;
    this.marketAhAnalyze = marketAhAnalyze;
    this.marketAhPrice = marketAhPrice;
    this.marketAhRate = marketAhRate;
    this.marketAhTitle = marketAhTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutStockAhInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to the non-null parent, which is why bind is given parent.
    inflater.inflate(R.layout.market_layout_stock_ah_info, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketLayoutStockAhInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      // market_ah_analyze is checked first, so when it and another view are both absent, only
      // market_ah_analyze appears in the message.
      id = R.id.market_ah_analyze;
      AppCompatTextView marketAhAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (marketAhAnalyze == null) {
        break missingId;
      }

      id = R.id.market_ah_price;
      AppCompatTextView marketAhPrice = ViewBindings.findChildViewById(rootView, id);
      if (marketAhPrice == null) {
        break missingId;
      }

      id = R.id.market_ah_rate;
      AppCompatTextView marketAhRate = ViewBindings.findChildViewById(rootView, id);
      if (marketAhRate == null) {
        break missingId;
      }

      id = R.id.market_ah_title;
      AppCompatTextView marketAhTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketAhTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views.
      return new MarketLayoutStockAhInfoBinding(rootView, marketAhAnalyze, marketAhPrice,
          marketAhRate, marketAhTitle);
    }
    // For example, if market_ah_rate is missing, id is left at R.id.market_ah_rate, and the
    // message ends with that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
