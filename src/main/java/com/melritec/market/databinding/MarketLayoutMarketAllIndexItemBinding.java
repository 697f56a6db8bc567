/*
 * Keeps typed references to the name, price and rate views of market_layout_market_all_index_item.
 * bind looks them up in that order and throws for the first id it cannot find. inflate attaches
 * the layout to parent and binds parent, so the parent becomes the root.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketLayoutMarketAllIndexItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView rateView;

  private MarketLayoutMarketAllIndexItemBinding(@NonNull View rootView,
      @NonNull AppCompatTextView nameView, @NonNull TextView priceView, @NonNull TextView rateView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.rateView = rateView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutMarketAllIndexItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      // The name view is typed as AppCompatTextView, while price and rate are plain TextViews. A
      // plain TextView under tv_name would fail this assignment with ClassCastException.
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // Checked only after tv_name was found. If both tv_price and tv_rate were missing, only
      // tv_price would be reported.
      id = R.id.tv_price;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView rateView = ViewBindings.findChildViewById(rootView, id);
      if (rateView == null) {
        break missingId;
      }

      return new MarketLayoutMarketAllIndexItemBinding(rootView, nameView, priceView, rateView);
    }
    // id is the id that failed, e.g. tv_rate when name and price exist, and getResourceName turns
    // it into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MarketLayoutMarketAllIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the inflate target and the bind root, so a null parent is rejected with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.market_layout_market_all_index_item, parent);
    return bind(parent);
  }
}
