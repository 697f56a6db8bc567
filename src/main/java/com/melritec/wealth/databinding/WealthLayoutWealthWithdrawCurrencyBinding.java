/*
 * Holds typed references to a currency row's views: a ShapeableImageView icon, a LinearLayout, a
 * ToggleItemLayout and a coin-name TextView. inflate attaches the layout into a required parent
 * and binds that parent as the root. bind looks up the four ids in order and returns a binding
 * only when all of them are found. Otherwise it throws a NullPointerException carrying the first
 * missing id's resource name.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melritec.common.uiLib.toggle.ToggleItemLayout;
import com.melritec.wealth.R;

public final class WealthLayoutWealthWithdrawCurrencyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Bound from R.id.iv_currency_icon.
   */
  @NonNull
  public final ShapeableImageView currencyIcon;

  /**
   * Bound from R.id.ll_currency_multiple.
   */
  @NonNull
  public final LinearLayout currencyMultiple;

  /**
   * Comes from R.id.toogle_currency; the field and the id are spelled differently, so trace this
   * view in the layout by the id.
   */
  @NonNull
  public final ToggleItemLayout toggleCurrency;

  /**
   * Bound from R.id.tv_coin_name.
   */
  @NonNull
  public final TextView coinName;

  private WealthLayoutWealthWithdrawCurrencyBinding(@NonNull View rootView,
      @NonNull ShapeableImageView currencyIcon, @NonNull LinearLayout currencyMultiple,
      @NonNull ToggleItemLayout toggleCurrency, @NonNull TextView coinName) {
    this.rootView = rootView;
    this.currencyIcon = currencyIcon;
    this.currencyMultiple = currencyMultiple;
    this.toggleCurrency = toggleCurrency;
    this.coinName = coinName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The inflated views go into parent, and parent becomes the root returned by getRoot.
   */
  @NonNull
  public static WealthLayoutWealthWithdrawCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, because the annotation does not enforce non-null at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, inflate attaches the views to parent; bind then searches everything
    // under parent.
    inflater.inflate(R.layout.wealth_layout_wealth_withdraw_currency, parent);
    return bind(parent);
  }

  @NonNull
  public static WealthLayoutWealthWithdrawCurrencyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Each break carries the current id out of the block to the throw below.
    missingId: {
      id = R.id.iv_currency_icon;
      ShapeableImageView currencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyIcon == null) {
        break missingId;
      }

      id = R.id.ll_currency_multiple;
      LinearLayout currencyMultiple = ViewBindings.findChildViewById(rootView, id);
      if (currencyMultiple == null) {
        break missingId;
      }

      id = R.id.toogle_currency;
      ToggleItemLayout toggleCurrency = ViewBindings.findChildViewById(rootView, id);
      if (toggleCurrency == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView coinName = ViewBindings.findChildViewById(rootView, id);
      if (coinName == null) {
        break missingId;
      }

      // Built only after all four lookups succeed.
      return new WealthLayoutWealthWithdrawCurrencyBinding(rootView, currencyIcon, currencyMultiple,
          toggleCurrency, coinName);
    }
    // For example, if only R.id.tv_coin_name is absent, the first three lookups pass and this line
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
