/*
 * Binds a LinearLayout-rooted tip panel that pairs two value views, typed as AppCompatTextView,
 * with their title text views: one pair for currency buy and one for maximum financing buy. The
 * root is exposed both as getRoot() and as container. Inflation builds the root detached or
 * attached to a given parent, and bind then resolves each child, failing on the first absent ID.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class MarketLayoutDealStockPropertyTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Because this field is typed as AppCompatTextView, the view under tv_currency_buy must be that
   * class or a subclass. Otherwise the assignment from the generic findChildViewById throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCurrencyBuy;

  @NonNull
  public final TextView tvCurrencyBuyTitle;

  @NonNull
  public final AppCompatTextView tvMaxFinancingBuy;

  @NonNull
  public final TextView tvMaxFinancingBuyTitle;

  private MarketLayoutDealStockPropertyTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatTextView tvCurrencyBuy,
      @NonNull TextView tvCurrencyBuyTitle, @NonNull AppCompatTextView tvMaxFinancingBuy,
      @NonNull TextView tvMaxFinancingBuyTitle) {
    this.rootView = rootView;
    this.container = container;
    this.tvCurrencyBuy = tvCurrencyBuy;
    this.tvCurrencyBuyTitle = tvCurrencyBuyTitle;
    this.tvMaxFinancingBuy = tvMaxFinancingBuy;
    this.tvMaxFinancingBuyTitle = tvMaxFinancingBuyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutDealStockPropertyTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketLayoutDealStockPropertyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. When attachToParent is true the root is added by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.market_layout_deal_stock_property_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketLayoutDealStockPropertyTipBinding bind(@NonNull View rootView) {
    // Cast up front: a root that is not a LinearLayout throws ClassCastException before any ID
    // check.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      // The four IDs are checked in order, and id keeps the last one tried, so after a break it
      // names the first missing view. For example, it holds tv_max_financing_buy when both
      // currency views exist and that one does not.
      id = R.id.tv_currency_buy;
      AppCompatTextView tvCurrencyBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyBuy == null) {
        break missingId;
      }

      id = R.id.tv_currency_buy_title;
      TextView tvCurrencyBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_max_financing_buy;
      AppCompatTextView tvMaxFinancingBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxFinancingBuy == null) {
        break missingId;
      }

      id = R.id.tv_max_financing_buy_title;
      TextView tvMaxFinancingBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxFinancingBuyTitle == null) {
        break missingId;
      }

      return new MarketLayoutDealStockPropertyTipBinding((LinearLayout) rootView, container,
          tvCurrencyBuy, tvCurrencyBuyTitle, tvMaxFinancingBuy, tvMaxFinancingBuyTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
