/*
 * Binds the round select button and validity text of market_deal_long_term. inflate adds those
 * views into the given parent and binds against the parent, so getRoot returns that parent. bind
 * finds both ids and throws a NullPointerException naming the first one missing. It uses the same
 * market_select_button id as the before/after binding. Each lookup only searches below its own
 * root, so the two do not clash while their roots are distinct.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.normal.MarketSelectRoundButton;
import com.melritec.trade.R;

public final class MarketDealLongTermBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MarketSelectRoundButton marketSelectButton;

  @NonNull
  public final AppCompatTextView tvValidity;

  private MarketDealLongTermBinding(@NonNull View rootView,
      @NonNull MarketSelectRoundButton marketSelectButton, @NonNull AppCompatTextView tvValidity) {
    this.rootView = rootView;
    this.marketSelectButton = marketSelectButton;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDealLongTermBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast, because a null parent would make the inflate below return detached views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent because the parent argument is non-null.
    inflater.inflate(R.layout.market_deal_long_term, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketDealLongTermBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup skips the return and reaches the shared error path with id still set.
    missingId: {
      id = R.id.market_select_button;
      MarketSelectRoundButton marketSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (marketSelectButton == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      AppCompatTextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // Only reached when both views were found.
      return new MarketDealLongTermBinding(rootView, marketSelectButton, tvValidity);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
