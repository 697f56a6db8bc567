/*
 * Wraps the market_proxy_index_item layout, whose root is a MarketIndexItemPoxy, and exposes a
 * CommonStockKLineView and a MarketAllIndexItemView as final fields. Both inflate overloads
 * inflate the layout detached, optionally add it to a parent, then hand the root to bind. bind
 * looks up chart_item and then marketIndex and throws a NullPointerException naming the first one
 * missing.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CommonStockKLineView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketIndexItemPoxy;
import com.melritec.market.mvp.ui.widget.market.MarketAllIndexItemView;

public final class MarketProxyIndexItemBinding implements ViewBinding {
  /**
   * getRoot returns this with its own type, so callers reach MarketIndexItemPoxy members without
   * casting.
   */
  @NonNull
  private final MarketIndexItemPoxy root;

  @NonNull
  public final CommonStockKLineView chartItem;

  @NonNull
  public final MarketAllIndexItemView marketIndexItem;

  private MarketProxyIndexItemBinding(@NonNull MarketIndexItemPoxy root,
      @NonNull CommonStockKLineView chartItem, @NonNull MarketAllIndexItemView marketIndexItem) {
    this.root = root;
    this.chartItem = chartItem;
    this.marketIndexItem = marketIndexItem;
  }

  @Override
  @NonNull
  public MarketIndexItemPoxy getRoot() {
    return root;
  }

  @NonNull
  public static MarketProxyIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketProxyIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_proxy_index_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketProxyIndexItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart_item;
      CommonStockKLineView chartItem = ViewBindings.findChildViewById(rootView, id);
      if (chartItem == null) {
        break missingId;
      }

      // The field name differs from the id. The layout must keep the id marketIndex for this
      // lookup to succeed.
      id = R.id.marketIndex;
      MarketAllIndexItemView marketIndexItem = ViewBindings.findChildViewById(rootView, id);
      if (marketIndexItem == null) {
        break missingId;
      }

      // Casting rootView requires bind to be given a view whose class is MarketIndexItemPoxy or a
      // subclass of it.
      return new MarketProxyIndexItemBinding((MarketIndexItemPoxy) rootView, chartItem,
          marketIndexItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
