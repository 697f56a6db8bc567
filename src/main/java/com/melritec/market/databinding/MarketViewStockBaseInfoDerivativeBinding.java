/*
 * Binds the four views of the market_view_stock_base_info_derivative layout, one of them a
 * MarqueTextView from a UI library, into final fields. inflate attaches the layout into the
 * supplied parent and passes that parent to bind. bind resolves the views one by one and throws on
 * the first missing id, so a partly filled binding is never returned.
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

public final class MarketViewStockBaseInfoDerivativeBinding implements ViewBinding {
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

  private MarketViewStockBaseInfoDerivativeBinding(@NonNull View rootView,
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
    return rootView;
  }

  @NonNull
  public static MarketViewStockBaseInfoDerivativeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check is needed because the annotation alone does not stop a null at run time;
    // a null turns into an exception named "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.market_view_stock_base_info_derivative, parent);
    // bind receives parent, so getRoot on the result returns the same parent passed in here.
    return bind(parent);
  }

  @NonNull
  public static MarketViewStockBaseInfoDerivativeBinding bind(@NonNull View rootView) {
    int id;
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
      // The lookup result is cast to MarqueTextView on assignment, so if the layout declares a
      // plain TextView under this id, the call fails with ClassCastException rather than the
      // missing-view error below.
      MarqueTextView tvStockNameCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNameCode == null) {
        break missingId;
      }

      id = R.id.tv_trade_session;
      TextView tvTradeSession = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeSession == null) {
        break missingId;
      }

      return new MarketViewStockBaseInfoDerivativeBinding(rootView, llPriceInfo, tvLastPriceChg,
          tvStockNameCode, tvTradeSession);
    }
    // Reached only through a break, when id holds the first id whose view was not found; that id
    // is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
