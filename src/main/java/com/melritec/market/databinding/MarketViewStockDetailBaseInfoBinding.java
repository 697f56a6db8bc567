/*
 * Gives direct access to the five views of the market_view_stock_detail_base_info layout, among
 * them a RecyclerView and a StockFlagView. inflate attaches the layout into the supplied parent
 * and then calls bind with that parent, so getRoot on the result returns the parent. bind looks
 * the views up in a fixed order and throws, naming the first id it cannot find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdmarket.export.view.StockFlagView;
import com.melritec.market.R;

public final class MarketViewStockDetailBaseInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * bind only finds this RecyclerView; it sets neither an adapter nor a layout manager, so
   * anything not declared in the layout is left to the caller.
   */
  @NonNull
  public final RecyclerView rvHotTag;

  @NonNull
  public final StockFlagView stockFlagView;

  @NonNull
  public final TextView tvChangeAmount;

  @NonNull
  public final TextView tvChangeRate;

  /**
   * Unlike the two change fields, this one is typed AppCompatTextView, so the layout must place
   * that class or a subclass under tv_last_price.
   */
  @NonNull
  public final AppCompatTextView tvLastPrice;

  private MarketViewStockDetailBaseInfoBinding(@NonNull View rootView,
      @NonNull RecyclerView rvHotTag, @NonNull StockFlagView stockFlagView,
      @NonNull TextView tvChangeAmount, @NonNull TextView tvChangeRate,
      @NonNull AppCompatTextView tvLastPrice) {
    this.rootView = rootView;
    this.rvHotTag = rvHotTag;
    this.stockFlagView = stockFlagView;
    this.tvChangeAmount = tvChangeAmount;
    this.tvChangeRate = tvChangeRate;
    this.tvLastPrice = tvLastPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewStockDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", because the annotation alone does
    // not prevent it at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.market_view_stock_detail_base_info, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketViewStockDetailBaseInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_hot_tag;
      RecyclerView rvHotTag = ViewBindings.findChildViewById(rootView, id);
      if (rvHotTag == null) {
        break missingId;
      }

      id = R.id.stock_flag_view;
      StockFlagView stockFlagView = ViewBindings.findChildViewById(rootView, id);
      if (stockFlagView == null) {
        break missingId;
      }

      id = R.id.tv_change_amount;
      TextView tvChangeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAmount == null) {
        break missingId;
      }

      id = R.id.tv_change_rate;
      TextView tvChangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRate == null) {
        break missingId;
      }

      id = R.id.tv_last_price;
      // The result is cast on assignment, so a plain TextView under tv_last_price would throw
      // ClassCastException rather than take the missing-view path.
      AppCompatTextView tvLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPrice == null) {
        break missingId;
      }

      return new MarketViewStockDetailBaseInfoBinding(rootView, rvHotTag, stockFlagView,
          tvChangeAmount, tvChangeRate, tvLastPrice);
    }
    // Because lookups run in declaration order, a layout missing both tv_change_rate and
    // tv_last_price reports only tv_change_rate here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
