/*
 * Holds typed references to the three required children of the market_activity_us_etf_stocks
 * layout, a title bar, a network warning view and a recycler list, under a LinearLayout root.
 * inflate creates the tree and hands its root to bind, which checks the ids in that order and
 * either builds the binding or throws a NullPointerException naming the first one missing.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.NetworkWarningView;
import com.melritec.market.R;

/**
 * The same title bar, warning and list ids are bound by the stock list binding, which adds a
 * refresh layout and sort header on top of them.
 */
public final class MarketActivityUsEtfStocksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final NetworkWarningView networkWarningView;

  @NonNull
  public final RecyclerView rankListView;

  private MarketActivityUsEtfStocksBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar titleBar, @NonNull NetworkWarningView networkWarningView,
      @NonNull RecyclerView rankListView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.networkWarningView = networkWarningView;
    this.rankListView = rankListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketActivityUsEtfStocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketActivityUsEtfStocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the parent's layout parameters while bind
    // works on the new root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.market_activity_us_etf_stocks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketActivityUsEtfStocksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A break carries the failing id out of the block to the throw; the return inside is the only
    // success path.
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.market_ll_net_warning;
      NetworkWarningView networkWarningView = ViewBindings.findChildViewById(rootView, id);
      if (networkWarningView == null) {
        break missingId;
      }

      id = R.id.market_rv_rank_list;
      RecyclerView rankListView = ViewBindings.findChildViewById(rootView, id);
      if (rankListView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and is reached only after all three
      // lookups succeed.
      return new MarketActivityUsEtfStocksBinding((LinearLayout) rootView, titleBar,
          networkWarningView, rankListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
