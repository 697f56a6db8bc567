/*
 * Binds the market_layout_stock_living layout by inflating its views into the caller's parent and
 * then treating that parent as the root. It requires a FrameLayout under fl_live_view and a
 * CommonStockTitleBarView under title_bar. The lookup order and the error are the same as in
 * MarketLayoutStockLiveBinding, but the layout resource is its own.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;

public final class MarketLayoutStockLivingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flLiveView;

  @NonNull
  public final CommonStockTitleBarView titleBar;

  private MarketLayoutStockLivingBinding(@NonNull View rootView,
      @NonNull FrameLayout flLiveView, @NonNull CommonStockTitleBarView titleBar) {
    this.rootView = rootView;
    this.flLiveView = flLiveView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutStockLivingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, because parent is the view handed to bind as the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is dropped; with a parent given, the layout's views join parent, and bind
    // then works on parent.
    inflater.inflate(R.layout.market_layout_stock_living, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketLayoutStockLivingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.fl_live_view;
      FrameLayout flLiveView = ViewBindings.findChildViewById(rootView, id);
      if (flLiveView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonStockTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new MarketLayoutStockLivingBinding(rootView, flLiveView, titleBar);
    }
    // Reached only after a break; a missing title_bar, for example, gives a message ending in
    // id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
