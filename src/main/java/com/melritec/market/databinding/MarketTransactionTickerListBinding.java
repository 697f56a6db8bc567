/*
 * Holds the scroll-bottom image, refresh layout and recycler view of the
 * market_transaction_ticker_list layout. inflate adds the layout under a required parent and then
 * binds that parent. bind looks the three ids up in order and throws a NullPointerException naming
 * the first one not found.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.NestRecyclerView;
import com.melritec.market.mvp.ui.fragment.NestSmartRefreshLayout;

public final class MarketTransactionTickerListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivScrollBottom;

  @NonNull
  public final NestSmartRefreshLayout refreshLayout;

  @NonNull
  public final NestRecyclerView rvTransaction;

  private MarketTransactionTickerListBinding(@NonNull View rootView,
      @NonNull ImageView ivScrollBottom, @NonNull NestSmartRefreshLayout refreshLayout,
      @NonNull NestRecyclerView rvTransaction) {
    this.rootView = rootView;
    this.ivScrollBottom = ivScrollBottom;
    this.refreshLayout = refreshLayout;
    this.rvTransaction = rvTransaction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketTransactionTickerListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected because the content is attached to it and then searched through
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates with attachment into parent, so the three ids are present under parent when bind
    // runs.
    inflater.inflate(R.layout.market_transaction_ticker_list, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketTransactionTickerListBinding bind(@NonNull View rootView) {
    // Holds the id being searched so that the error path can report it after a break.
    int id;
    missingId: {
      // Checked first, so if several views are absent, iv_scroll_bottom is the one reported.
      id = R.id.iv_scroll_bottom;
      ImageView ivScrollBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollBottom == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      NestSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_transaction;
      NestRecyclerView rvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rvTransaction == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new MarketTransactionTickerListBinding((View) rootView, ivScrollBottom, refreshLayout,
          rvTransaction);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
