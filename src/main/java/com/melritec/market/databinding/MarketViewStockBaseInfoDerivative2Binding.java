/*
 * Binds four child views (a price row, a price-change label, a scrolling name/code label and a
 * session label) of a layout whose children are inflated straight into a caller's parent. inflate
 * adds the layout to the parent and then calls bind on that parent, so the parent itself becomes
 * the binding's root. bind looks up the four IDs in a fixed order and fails on the first one it
 * cannot find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.marquee.MarqueTextView;
import com.melritec.market.R;

public final class MarketViewStockBaseInfoDerivative2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llPriceInfo;

  @NonNull
  public final TextView tvLastPriceChg;

  @NonNull
  public final MarqueTextView tvStockNameCode;

  @NonNull
  public final TextView tvTradeSession;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private MarketViewStockBaseInfoDerivative2Binding(@NonNull View rootView,
      @NonNull LinearLayout llPriceInfo, @NonNull TextView tvLastPriceChg,
      @NonNull MarqueTextView tvStockNameCode, @NonNull TextView tvTradeSession) {
    this.rootView = rootView;
    this.llPriceInfo = llPriceInfo;
    this.tvLastPriceChg = tvLastPriceChg;
    this.tvStockNameCode = tvStockNameCode;
    this.tvTradeSession = tvTradeSession;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the binding came from inflate, this is the parent passed in, not a new view.
    return rootView;
  }

  @NonNull
  public static MarketViewStockBaseInfoDerivative2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's children are attached to it, and bind then
    // searches under it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this LayoutInflater overload attaches the inflated children to parent.
    inflater.inflate(R.layout.market_view_stock_base_info_derivative2, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketViewStockBaseInfoDerivative2Binding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so the failure path can name the first view it did
    // not find.
    int id;
    // Each lookup leaves this labelled block as soon as a view is null, which skips the
    // constructor. The lookups go in field order, so an error always names the earliest missing
    // ID.
    missingId: {
      id = R.id.ll_price_info;
      LinearLayout llPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPriceInfo == null) {
        break missingId;
      }

      id = R.id.tv_last_price_chg;
      TextView tvLastPriceChg = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPriceChg == null) {
        break missingId;
      }

      id = R.id.tv_stock_name_code;
      MarqueTextView tvStockNameCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNameCode == null) {
        break missingId;
      }

      id = R.id.tv_trade_session;
      TextView tvTradeSession = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeSession == null) {
        break missingId;
      }

      return new MarketViewStockBaseInfoDerivative2Binding(rootView, llPriceInfo,
          tvLastPriceChg, tvStockNameCode, tvTradeSession);
    }
    // getResourceName gives the full "package:type/entry" name, which is easier to trace than the
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
