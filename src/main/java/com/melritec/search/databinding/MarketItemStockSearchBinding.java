/*
 * Wraps one inflated stock search row and holds direct references to its five child views, so
 * callers read them as fields instead of calling findViewById each time. Both inflate overloads
 * end in bind. bind looks up each view by id beneath the root and throws if any is absent;
 * otherwise it casts the root to RelativeLayout and builds the binding, whose fields are all
 * final.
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

public final class MarketItemStockSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView counterId;

  @NonNull
  public final TextView liteType;

  @NonNull
  public final TextView marketItemType;

  @NonNull
  public final CommonStockFollowView stockFollowStatus;

  @NonNull
  public final AppCompatTextView stockName;

  /**
   * Parameter order differs from field declaration order: liteType comes first and counterId
   * fourth. bind passes its arguments in this order, so reordering here must be mirrored there.
   */
  private MarketItemStockSearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView liteType,
      @NonNull TextView marketItemType, @NonNull CommonStockFollowView stockFollowStatus,
      @NonNull TextView counterId, @NonNull AppCompatTextView stockName) {
    this.rootView = rootView;
    this.liteType = liteType;
    this.marketItemType = marketItemType;
    this.stockFollowStatus = stockFollowStatus;
    this.counterId = counterId;
    this.stockName = stockName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the row gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static MarketItemStockSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach is always false here. Attaching is done
    // separately below so that bind receives the row itself rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.market_item_stock_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemStockSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so after a
    // break it names the first view not found.
    int id;
    // Lookups run in a fixed order. A null from any of them breaks out of this labeled block and
    // skips the constructor.
    missingId: {
      id = R.id.market_iv_lite_type;
      TextView liteType = ViewBindings.findChildViewById(rootView, id);
      if (liteType == null) {
        break missingId;
      }

      id = R.id.market_iv_market_item_type;
      TextView marketItemType = ViewBindings.findChildViewById(rootView, id);
      if (marketItemType == null) {
        break missingId;
      }

      id = R.id.market_rv_stock_follow_status;
      CommonStockFollowView stockFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (stockFollowStatus == null) {
        break missingId;
      }

      id = R.id.market_tv_stock_item_counter_id;
      TextView counterId = ViewBindings.findChildViewById(rootView, id);
      if (counterId == null) {
        break missingId;
      }

      id = R.id.market_tv_stock_item_name;
      AppCompatTextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new MarketItemStockSearchBinding((RelativeLayout) rootView, liteType, marketItemType,
          stockFollowStatus, counterId, stockName);
    }
    // For example, if the follow status view is absent, id still holds
    // market_rv_stock_follow_status, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
