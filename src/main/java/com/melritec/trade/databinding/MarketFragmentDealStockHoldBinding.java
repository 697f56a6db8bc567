/*
 * Binds the hold-list layout: a LinearLayout root, a RecyclerView under the list id, and a header
 * section whose own views are bound by MarketLayoutDealStockHoldHeaderBinding. The inflate
 * overloads build market_fragment_deal_stock_hold and pass the root to bind. Bind casts the root,
 * finds the list and the ll_header view, and hands the header to the nested binding. A missing
 * list or header throws a NullPointerException naming that id.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class MarketFragmentDealStockHoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MarketLayoutDealStockHoldHeaderBinding headerBinding;

  private MarketFragmentDealStockHoldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container,
      @NonNull RecyclerView recyclerView,
      @NonNull MarketLayoutDealStockHoldHeaderBinding headerBinding) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.headerBinding = headerBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketFragmentDealStockHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFragmentDealStockHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_fragment_deal_stock_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketFragmentDealStockHoldBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before the list or header is checked.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ll_header;
      // Found as a plain View because only its presence is checked here; the views inside it are
      // looked up by the nested binding.
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // The header's own child lookups run inside this call, so a failure there surfaces from the
      // nested binding rather than from this method's throw.
      MarketLayoutDealStockHoldHeaderBinding headerBinding = MarketLayoutDealStockHoldHeaderBinding.bind(llHeader);

      return new MarketFragmentDealStockHoldBinding(container, container,
          recyclerView, headerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
