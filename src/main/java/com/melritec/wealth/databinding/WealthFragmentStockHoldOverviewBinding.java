/*
 * Keeps typed references to the stock hold overview views: an empty-state scroll container with
 * its empty view, the holdings list view and a bottom tips text. Inflation goes through bind,
 * which finds the four children in a fixed order and fails on the first one that is missing,
 * reporting its resource name. The resulting holder never changes, and its getRoot returns the
 * RelativeLayout at the top of the layout.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.StockHoldListView;

public final class WealthFragmentStockHoldOverviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final NestedScrollView dataEmptyContainer;

  @NonNull
  public final DataEmptyView dataEmptyView;

  @NonNull
  public final StockHoldListView holdListView;

  @NonNull
  public final TextView tvBmpBottomTips;

  private WealthFragmentStockHoldOverviewBinding(@NonNull RelativeLayout root,
      @NonNull NestedScrollView dataEmptyContainer, @NonNull DataEmptyView dataEmptyView,
      @NonNull StockHoldListView holdListView, @NonNull TextView tvBmpBottomTips) {
    this.root = root;
    this.dataEmptyContainer = dataEmptyContainer;
    this.dataEmptyView = dataEmptyView;
    this.holdListView = holdListView;
    this.tvBmpBottomTips = tvBmpBottomTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WealthFragmentStockHoldOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthFragmentStockHoldOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, not parent. Attaching is done by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wealth_fragment_stock_hold_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthFragmentStockHoldOverviewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the order data_empty_container, data_empty_view, hold_list_view,
      // tv_bmp_bottom_tips. If several views are absent, only the first in this order is reported.
      id = R.id.data_empty_container;
      NestedScrollView dataEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataEmptyContainer == null) {
        break missingId;
      }

      id = R.id.data_empty_view;
      DataEmptyView dataEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (dataEmptyView == null) {
        break missingId;
      }

      id = R.id.hold_list_view;
      StockHoldListView holdListView = ViewBindings.findChildViewById(rootView, id);
      if (holdListView == null) {
        break missingId;
      }

      id = R.id.tv_bmp_bottom_tips;
      TextView tvBmpBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBmpBottomTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new WealthFragmentStockHoldOverviewBinding((RelativeLayout) rootView, dataEmptyContainer,
          dataEmptyView, holdListView, tvBmpBottomTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
