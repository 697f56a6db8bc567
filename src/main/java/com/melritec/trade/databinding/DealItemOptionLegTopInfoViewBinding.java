/*
 * Binds the deal_item_option_leg_top_info_view layout, a LinearLayout root holding eight TextViews
 * for buy and sell titles and values plus option info, action, quantity and price text. The
 * inflate overloads lead to bind, which finds each child by id, casts the root and returns a
 * holder whose fields are all non-null. A missing child ends binding with a NullPointerException
 * naming that id.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class DealItemOptionLegTopInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvDealOptionInfo;

  @NonNull
  public final TextView tvDealOptionInfoAction;

  @NonNull
  public final TextView tvDealOptionInfoQty;

  @NonNull
  public final TextView tvDealOptionPriceInfo;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSellTitle;

  /**
   * Private, so a holder exists only after bind has found all eight views.
   */
  private DealItemOptionLegTopInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBuy, @NonNull TextView tvBuyTitle, @NonNull TextView tvDealOptionInfo,
      @NonNull TextView tvDealOptionInfoAction, @NonNull TextView tvDealOptionInfoQty,
      @NonNull TextView tvDealOptionPriceInfo, @NonNull TextView tvSell,
      @NonNull TextView tvSellTitle) {
    this.rootView = rootView;
    this.tvBuy = tvBuy;
    this.tvBuyTitle = tvBuyTitle;
    this.tvDealOptionInfo = tvDealOptionInfo;
    this.tvDealOptionInfoAction = tvDealOptionInfoAction;
    this.tvDealOptionInfoQty = tvDealOptionInfoQty;
    this.tvDealOptionPriceInfo = tvDealOptionPriceInfo;
    this.tvSell = tvSell;
    this.tvSellTitle = tvSellTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is inflated without a container and left detached.
   */
  @NonNull
  public static DealItemOptionLegTopInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. When attachToParent is true, the root is added afterwards
   * with addView, so bind works on the inflated root and not on the parent.
   */
  @NonNull
  public static DealItemOptionLegTopInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deal_item_option_leg_top_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealItemOptionLegTopInfoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records the id first, then looks it up. A null result breaks out with that id
    // still set, so the error names the first missing view in this order: tv_buy, tv_buy_title,
    // option info, action, quantity, price info, tv_sell, tv_sell_title.
    missingId: {
      id = R.id.tv_buy;
      // findChildViewById searches the descendants of rootView for the id.
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_title;
      TextView tvBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_deal_option_info;
      TextView tvDealOptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDealOptionInfo == null) {
        break missingId;
      }

      id = R.id.tv_deal_option_info_action;
      TextView tvDealOptionInfoAction = ViewBindings.findChildViewById(rootView, id);
      if (tvDealOptionInfoAction == null) {
        break missingId;
      }

      id = R.id.tv_deal_option_info_qty;
      TextView tvDealOptionInfoQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDealOptionInfoQty == null) {
        break missingId;
      }

      id = R.id.tv_deal_option_price_info;
      TextView tvDealOptionPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDealOptionPriceInfo == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_sell_title;
      TextView tvSellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSellTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DealItemOptionLegTopInfoViewBinding((LinearLayout) rootView, tvBuy, tvBuyTitle,
          tvDealOptionInfo, tvDealOptionInfoAction, tvDealOptionInfoQty, tvDealOptionPriceInfo,
          tvSell, tvSellTitle);
    }
    // Reached only through a break, so id is the one whose lookup returned null. For example, if
    // tv_sell is absent, the message ends with id/tv_sell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
