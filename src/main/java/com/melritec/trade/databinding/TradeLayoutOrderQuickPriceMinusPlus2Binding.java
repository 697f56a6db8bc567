/*
 * Binds the trade_layout_order_quick_price_minus_plus2 layout: two image views, iv_price_minus and
 * iv_price_plus, and a price field, tv_price. inflate merges the layout into a required parent and
 * binds that parent as the root. bind checks the three ids in that order and throws, naming the
 * first id that is missing.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.view.AutoAdaptSizeEditText;
import com.melritec.trade.R;

public final class TradeLayoutOrderQuickPriceMinusPlus2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPriceMinus;

  @NonNull
  public final ImageView ivPricePlus;

  /**
   * The same tv_price id is bound here as AutoAdaptSizeEditText, whereas
   * TradeLayoutOrderQuickPriceMinusPlusBinding binds it as a plain EditText.
   */
  @NonNull
  public final AutoAdaptSizeEditText tvPrice;

  private TradeLayoutOrderQuickPriceMinusPlus2Binding(@NonNull View rootView,
      @NonNull ImageView ivPriceMinus, @NonNull ImageView ivPricePlus,
      @NonNull AutoAdaptSizeEditText tvPrice) {
    this.rootView = rootView;
    this.ivPriceMinus = ivPriceMinus;
    this.ivPricePlus = ivPricePlus;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeLayoutOrderQuickPriceMinusPlus2Binding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with the message parent, since this inflate must attach the views to parent and
    // then bind parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.trade_layout_order_quick_price_minus_plus2, parent);
    return bind(parent);
  }

  @NonNull
  public static TradeLayoutOrderQuickPriceMinusPlus2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Every lookup records its id first. Breaking out therefore leaves id on the absent view, and
    // the return is skipped.
    missingId: {
      id = R.id.iv_price_minus;
      ImageView ivPriceMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceMinus == null) {
        break missingId;
      }

      id = R.id.iv_price_plus;
      ImageView ivPricePlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPricePlus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AutoAdaptSizeEditText tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new TradeLayoutOrderQuickPriceMinusPlus2Binding(rootView, ivPriceMinus, ivPricePlus,
          tvPrice);
    }
    // Turns the id into its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
