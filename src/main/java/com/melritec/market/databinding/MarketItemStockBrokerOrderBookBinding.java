/*
 * Gives typed access to the two text views of the market_item_stock_broker_order_book layout,
 * whose root is a LinearLayout. Callers either inflate the layout, which then runs bind on the new
 * root, or call bind on a view they already have. bind finds each child by id. It then either
 * returns a binding holding both views or throws, naming the first id it could not find.
 */
package com.melritec.market.databinding;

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

import com.melritec.market.R;

public final class MarketItemStockBrokerOrderBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvStockBrokerName;

  @NonNull
  public final TextView tvStockBrokerNo;

  private MarketItemStockBrokerOrderBookBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView tvStockBrokerName, @NonNull TextView tvStockBrokerNo) {
    this.rootLayout = rootLayout;
    this.tvStockBrokerName = tvStockBrokerName;
    this.tvStockBrokerNo = tvStockBrokerNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MarketItemStockBrokerOrderBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemStockBrokerOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so the parent only supplies layout parameters.
    // Attaching happens afterwards through addView when the caller asks for it, which keeps bind's
    // input equal to the layout root itself.
    View root = inflater.inflate(R.layout.market_item_stock_broker_order_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemStockBrokerOrderBookBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labeled block leaves the
    // failing id available for the error message. The name view is checked first.
    missingId: {
      id = R.id.market_tv_stock_broker_name;
      AppCompatTextView tvStockBrokerName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockBrokerName == null) {
        break missingId;
      }

      id = R.id.market_tv_stock_broker_no;
      TextView tvStockBrokerNo = ViewBindings.findChildViewById(rootView, id);
      if (tvStockBrokerNo == null) {
        break missingId;
      }

      return new MarketItemStockBrokerOrderBookBinding((LinearLayout) rootView, tvStockBrokerName,
          tvStockBrokerNo);
    }
    // Turns the numeric id into its resource name. If market_tv_stock_broker_no is absent, for
    // example, the message ends with that id's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
