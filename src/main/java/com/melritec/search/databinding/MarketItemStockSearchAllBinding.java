/*
 * Binds the market_item_stock_search_all layout, a RelativeLayout root, exposing five children:
 * two type labels, a stock follow view, a counter id text and a stock name. inflate builds the
 * view and always hands it to bind. bind searches for each child by id inside a labeled block,
 * storing the current id first. On the first null it exits the block, resolves that id's resource
 * name, and throws a NullPointerException containing it. A binding is created only when all five
 * views are found. The root is cast to RelativeLayout when the binding is built.
 */
package com.melritec.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CommonStockFollowView;
import com.melritec.search.R;

public final class MarketItemStockSearchAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liteTypeText;

  @NonNull
  public final TextView marketItemTypeText;

  /**
   * This is a CommonStockFollowView, so the lookup below fails to cast if the layout puts any
   * other view type under this id.
   */
  @NonNull
  public final CommonStockFollowView followView;

  @NonNull
  public final TextView counterIdText;

  @NonNull
  public final AppCompatTextView stockNameText;

  private MarketItemStockSearchAllBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView liteTypeText, @NonNull TextView marketItemTypeText,
      @NonNull CommonStockFollowView followView, @NonNull TextView counterIdText,
      @NonNull AppCompatTextView stockNameText) {
    this.rootView = rootView;
    this.liteTypeText = liteTypeText;
    this.marketItemTypeText = marketItemTypeText;
    this.followView = followView;
    this.counterIdText = counterIdText;
    this.stockNameText = stockNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemStockSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemStockSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates using the parent's layout parameters without letting the inflater attach. Attaching
    // happens below, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.market_item_stock_search_all, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemStockSearchAllBinding bind(@NonNull View rootView) {
    int id;
    // A break from inside this block reaches the error path with id set to the lookup that
    // returned null.
    missingId: {
      id = R.id.market_iv_lite_type;
      TextView liteTypeText = ViewBindings.findChildViewById(rootView, id);
      if (liteTypeText == null) {
        break missingId;
      }

      id = R.id.market_iv_market_item_type;
      TextView marketItemTypeText = ViewBindings.findChildViewById(rootView, id);
      if (marketItemTypeText == null) {
        break missingId;
      }

      id = R.id.market_rv_stock_follow_status;
      CommonStockFollowView followView = ViewBindings.findChildViewById(rootView, id);
      if (followView == null) {
        break missingId;
      }

      id = R.id.market_tv_stock_item_counter_id;
      TextView counterIdText = ViewBindings.findChildViewById(rootView, id);
      if (counterIdText == null) {
        break missingId;
      }

      id = R.id.market_tv_stock_item_name;
      AppCompatTextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException at this cast, even
      // when all five children were found.
      return new MarketItemStockSearchAllBinding((RelativeLayout) rootView, liteTypeText,
          marketItemTypeText, followView, counterIdText, stockNameText);
    }
    // Worked example: if the three type and follow views exist but market_tv_stock_item_counter_id
    // does not, id still holds that id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
