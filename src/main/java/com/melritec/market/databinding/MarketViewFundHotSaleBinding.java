package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

/**
 * View binding of R.layout.market_view_fund_hot_sale (a &lt;merge&gt; into FundHotSaleView): the hot-sale funds' list.
 */
public final class MarketViewFundHotSaleBinding implements ViewBinding {

  @NonNull
  private final View root;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  private MarketViewFundHotSaleBinding(@NonNull View root) {
    this.root = root;
    this.recyclerview = ViewBindings.findChildViewById(root, R.id.recyclerview);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MarketViewFundHotSaleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout's root is <merge>: its views go straight into the parent.
    inflater.inflate(R.layout.market_view_fund_hot_sale, parent);
    return new MarketViewFundHotSaleBinding(parent);
  }
}
