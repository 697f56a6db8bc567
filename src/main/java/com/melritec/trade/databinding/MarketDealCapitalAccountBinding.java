/*
 * Binds the capital-account view and the vertical divider of market_deal_capital_account. inflate
 * adds the layout's views into the given parent and then binds against that parent, so getRoot is
 * the parent itself. bind requires both ids to be present under its root. The first id that is
 * missing is reported by resource name in a NullPointerException.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdtrade.export.view.CurrentCapitalAccountView;
import com.melritec.trade.R;

public final class MarketDealCapitalAccountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CurrentCapitalAccountView currentCapitalAccount;

  /**
   * Bound from the id view_curr_capital_account_vertical_divider, which is named differently from
   * this field.
   */
  @NonNull
  public final View verticalDivider;

  private MarketDealCapitalAccountBinding(@NonNull View rootView,
      @NonNull CurrentCapitalAccountView currentCapitalAccount, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.currentCapitalAccount = currentCapitalAccount;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDealCapitalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null up front. Otherwise the inflate below would return detached views and bind
    // would then be handed null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes the two-argument inflate attach the inflated views to it.
    inflater.inflate(R.layout.market_deal_capital_account, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketDealCapitalAccountBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still set, so the error path below can name the
    // missing view.
    missingId: {
      id = R.id.current_capital_account;
      CurrentCapitalAccountView currentCapitalAccount = ViewBindings.findChildViewById(rootView, id);
      if (currentCapitalAccount == null) {
        break missingId;
      }

      // Looked up only after the capital-account view is found, so with both views missing, only
      // current_capital_account is reported.
      id = R.id.view_curr_capital_account_vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      return new MarketDealCapitalAccountBinding(rootView, currentCapitalAccount, verticalDivider);
    }
    // Resolves the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
