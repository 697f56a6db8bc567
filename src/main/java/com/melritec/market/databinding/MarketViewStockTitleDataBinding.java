/*
 * Holds references to the stock title views: the name-and-code marquee text, last price, change
 * amount and rate, trade status, time, and two inner LinearLayouts. Both inflate overloads end in
 * bind. bind looks up eight children by id in a fixed order and builds the binding only when all
 * of them are present; otherwise it throws with the name of the first missing id. The root passed
 * to bind must be a LinearLayout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.marquee.MarqueTextView;
import com.melritec.market.R;

public final class MarketViewStockTitleDataBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout priceChangeLayout;

  @NonNull
  public final LinearLayout statusTimeLayout;

  @NonNull
  public final TextView changeAmountText;

  @NonNull
  public final TextView changeRateText;

  @NonNull
  public final TextView lastPriceText;

  @NonNull
  public final MarqueTextView stockNameCodeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tradeStatusText;

  private MarketViewStockTitleDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout priceChangeLayout, @NonNull LinearLayout statusTimeLayout,
      @NonNull TextView changeAmountText, @NonNull TextView changeRateText,
      @NonNull TextView lastPriceText, @NonNull MarqueTextView stockNameCodeText,
      @NonNull TextView timeText, @NonNull TextView tradeStatusText) {
    this.rootView = rootView;
    this.priceChangeLayout = priceChangeLayout;
    this.statusTimeLayout = statusTimeLayout;
    this.changeAmountText = changeAmountText;
    this.changeRateText = changeRateText;
    this.lastPriceText = lastPriceText;
    this.stockNameCodeText = stockNameCodeText;
    this.timeText = timeText;
    this.tradeStatusText = tradeStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewStockTitleDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewStockTitleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only contributes layout parameters; adding happens next and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.market_view_stock_title_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewStockTitleDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after any break it holds exactly the id of the view
    // that was not found.
    missingId: {
      id = R.id.ll_price_change;
      LinearLayout priceChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeLayout == null) {
        break missingId;
      }

      id = R.id.ll_status_time;
      LinearLayout statusTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusTimeLayout == null) {
        break missingId;
      }

      id = R.id.tv_change_amount;
      TextView changeAmountText = ViewBindings.findChildViewById(rootView, id);
      if (changeAmountText == null) {
        break missingId;
      }

      id = R.id.tv_change_rate;
      TextView changeRateText = ViewBindings.findChildViewById(rootView, id);
      if (changeRateText == null) {
        break missingId;
      }

      id = R.id.tv_last_price;
      TextView lastPriceText = ViewBindings.findChildViewById(rootView, id);
      if (lastPriceText == null) {
        break missingId;
      }

      // The result is assigned to a MarqueTextView, so a different view class declared under this
      // id throws ClassCastException here.
      id = R.id.tv_stock_name_code;
      MarqueTextView stockNameCodeText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameCodeText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_trade_status;
      TextView tradeStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tradeStatusText == null) {
        break missingId;
      }

      // Arguments follow the lookup order, after the root cast to LinearLayout.
      return new MarketViewStockTitleDataBinding((LinearLayout) rootView, priceChangeLayout,
          statusTimeLayout, changeAmountText, changeRateText, lastPriceText, stockNameCodeText,
          timeText, tradeStatusText);
    }
    // Reached only through a break, so id still holds the id of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
