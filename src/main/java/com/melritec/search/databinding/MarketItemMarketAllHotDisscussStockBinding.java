/*
 * Binds the market_item_market_all_hot_disscuss_stock layout, a ConstraintLayout root holding
 * stock name, code, market type, price, rank, rate and pretrade fields, into one object. inflate
 * builds the view and hands it to bind. bind looks up eleven children by id in a fixed order,
 * writing each id to a shared variable before searching. The first null lookup jumps out of the
 * labeled block, and the resource name of that id is thrown in a NullPointerException. The root is
 * cast once and stored both as rootView and as contentLayout. A binding is returned only when
 * every lookup succeeds.
 */
package com.melritec.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.search.R;

public final class MarketItemMarketAllHotDisscussStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout pretradeRateLayout;

  @NonNull
  public final LinearLayout stockInfoGroup;

  /**
   * This refers to the same ConstraintLayout as the root, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Every field is non-null once constructed, because bind only reaches the constructor after all
   * its lookups succeed.
   */
  @NonNull
  public final TextView counterIdText;

  @NonNull
  public final TextView marketTypeText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final TextView rankNumText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final AppCompatTextView stockNameText;

  @NonNull
  public final AppCompatTextView pretradePriceText;

  @NonNull
  public final TextView pretradeRateText;

  @NonNull
  public final TextView pretradeStatusText;

  private MarketItemMarketAllHotDisscussStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pretradeRateLayout, @NonNull LinearLayout stockInfoGroup,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView counterIdText,
      @NonNull TextView marketTypeText, @NonNull AppCompatTextView priceText,
      @NonNull TextView rankNumText, @NonNull TextView rateText,
      @NonNull AppCompatTextView stockNameText, @NonNull AppCompatTextView pretradePriceText,
      @NonNull TextView pretradeRateText, @NonNull TextView pretradeStatusText) {
    this.rootView = rootView;
    this.pretradeRateLayout = pretradeRateLayout;
    this.stockInfoGroup = stockInfoGroup;
    this.contentLayout = contentLayout;
    this.counterIdText = counterIdText;
    this.marketTypeText = marketTypeText;
    this.priceText = priceText;
    this.rankNumText = rankNumText;
    this.rateText = rateText;
    this.stockNameText = stockNameText;
    this.pretradePriceText = pretradePriceText;
    this.pretradeRateText = pretradeRateText;
    this.pretradeStatusText = pretradeStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemMarketAllHotDisscussStockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemMarketAllHotDisscussStockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies layout parameters, while attachToParent is handled manually
    // below. This lets bind receive the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.market_item_market_all_hot_disscuss_stock, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemMarketAllHotDisscussStockBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and the first missing view stops the search. If several views are
    // absent, only the first one's id appears in the exception.
    missingId: {
      id = R.id.cl_pretrade_rate;
      ConstraintLayout pretradeRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (pretradeRateLayout == null) {
        break missingId;
      }

      id = R.id.group_stock_info;
      LinearLayout stockInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (stockInfoGroup == null) {
        break missingId;
      }

      // The root itself has no id lookup. A root of any other type throws ClassCastException at
      // this point instead of the missing-id exception.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.market_tv_counter_id;
      TextView counterIdText = ViewBindings.findChildViewById(rootView, id);
      if (counterIdText == null) {
        break missingId;
      }

      id = R.id.market_tv_market_type;
      TextView marketTypeText = ViewBindings.findChildViewById(rootView, id);
      if (marketTypeText == null) {
        break missingId;
      }

      id = R.id.market_tv_price;
      // This view and the two other AppCompatTextView fields are typed more narrowly than the
      // plain TextViews, so a layout declaring a plain TextView with this id fails the cast.
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.market_tv_rank_num;
      TextView rankNumText = ViewBindings.findChildViewById(rootView, id);
      if (rankNumText == null) {
        break missingId;
      }

      id = R.id.market_tv_rate;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.market_tv_stock_name;
      AppCompatTextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      id = R.id.tv_pretrade_price;
      AppCompatTextView pretradePriceText = ViewBindings.findChildViewById(rootView, id);
      if (pretradePriceText == null) {
        break missingId;
      }

      id = R.id.tv_pretrade_rate;
      TextView pretradeRateText = ViewBindings.findChildViewById(rootView, id);
      if (pretradeRateText == null) {
        break missingId;
      }

      id = R.id.tv_pretrade_status;
      TextView pretradeStatusText = ViewBindings.findChildViewById(rootView, id);
      if (pretradeStatusText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentLayout, so both getters
      // refer to one view.
      return new MarketItemMarketAllHotDisscussStockBinding((ConstraintLayout) rootView,
          pretradeRateLayout, stockInfoGroup, contentLayout, counterIdText, marketTypeText,
          priceText, rankNumText, rateText, stockNameText, pretradePriceText, pretradeRateText,
          pretradeStatusText);
    }
    // Worked example: if everything up to market_tv_rank_num exists but market_tv_rate is missing,
    // id is R.id.market_tv_rate and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
