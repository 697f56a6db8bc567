/*
 * Binds the single title text of market_deal_option_info. inflate adds the layout's views into the
 * caller's parent, then binds against that parent, so getRoot is the parent itself. bind throws a
 * NullPointerException naming tv_deal_option_title if that view is not under the given root.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class MarketDealOptionInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvDealOptionTitle;

  private MarketDealOptionInfoBinding(@NonNull View rootView,
      @NonNull TextView tvDealOptionTitle) {
    this.rootView = rootView;
    this.tvDealOptionTitle = tvDealOptionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDealOptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would make the inflate below return unattached views, so it is rejected here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the inflated views are attached to it.
    inflater.inflate(R.layout.market_deal_option_info, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketDealOptionInfoBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // There is only one lookup, so reaching the error path always means tv_deal_option_title was
    // not found.
    missingId: {
      id = R.id.tv_deal_option_title;
      TextView tvDealOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDealOptionTitle == null) {
        break missingId;
      }

      return new MarketDealOptionInfoBinding(rootView, tvDealOptionTitle);
    }
    // Resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
