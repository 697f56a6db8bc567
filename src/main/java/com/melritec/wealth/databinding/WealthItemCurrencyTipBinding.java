/*
 * Binds the wealth_item_currency_tip layout, whose root is a RelativeLayout, to typed fields for
 * that root and two child TextViews. Both inflate methods end in bind, which casts the root, looks
 * up the two text views by ID and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

/**
 * <p>
 * Exposes the interface to use view binding.
 *
 */
public final class WealthItemCurrencyTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * tipLayout is the same object as the private root; bind passes one reference for both.
   */
  @NonNull
  public final RelativeLayout tipLayout;

  @NonNull
  public final TextView currencyName;

  @NonNull
  public final TextView currencySymbol;

  private WealthItemCurrencyTipBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout tipLayout, @NonNull TextView currencyName,
      @NonNull TextView currencySymbol) {
    this.rootView = rootView;
    this.tipLayout = tipLayout;
    this.currencyName = currencyName;
    this.currencySymbol = currencySymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthItemCurrencyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthItemCurrencyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens below, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.wealth_item_currency_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthItemCurrencyTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before missing IDs are checked.
      RelativeLayout tipLayout = (RelativeLayout) rootView;

      id = R.id.tv_currency_name;
      TextView currencyName = ViewBindings.findChildViewById(rootView, id);
      if (currencyName == null) {
        break missingId;
      }

      id = R.id.tv_currency_symbol;
      TextView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      // If tv_currency_symbol is absent, the tv_currency_name lookup has already succeeded and id
      // holds tv_currency_symbol's ID, so the exception names that view.
      return new WealthItemCurrencyTipBinding(tipLayout, tipLayout, currencyName,
          currencySymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
