/*
 * Holds the five views of the market_view_stock_detail_asset_allocation layout, among them an
 * AssetAllocationPieView, a CapsuleMenuView and a CommonStockTitleBarView, each typed by its exact
 * class. inflate puts the layout's views into the given parent and binds over that parent. bind
 * resolves ids in order and throws on the first one that is absent, so callers get either every
 * reference or an exception.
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

import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.AssetAllocationPieView;
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;

public final class MarketViewStockDetailAssetAllocationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AssetAllocationPieView assetAllocationPie;

  @NonNull
  public final LinearLayout llAssetAllocation;

  /**
   * Its id is the camelCase segmentTab rather than snake_case like the other ids, so
   * R.id.segmentTab in bind matches the layout only while the layout keeps that exact spelling.
   */
  @NonNull
  public final CapsuleMenuView segmentTab;

  @NonNull
  public final CommonStockTitleBarView titleBar;

  @NonNull
  public final TextView tvUpdateTime;

  private MarketViewStockDetailAssetAllocationBinding(@NonNull View rootView,
      @NonNull AssetAllocationPieView assetAllocationPie, @NonNull LinearLayout llAssetAllocation,
      @NonNull CapsuleMenuView segmentTab, @NonNull CommonStockTitleBarView titleBar,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.assetAllocationPie = assetAllocationPie;
    this.llAssetAllocation = llAssetAllocation;
    this.segmentTab = segmentTab;
    this.titleBar = titleBar;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewStockDetailAssetAllocationBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so this explicit test turns a null parent into an
    // exception named "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.market_view_stock_detail_asset_allocation, parent);
    // Passing parent makes the parent the binding's root, so getRoot returns the caller's own
    // container.
    return bind(parent);
  }

  @NonNull
  public static MarketViewStockDetailAssetAllocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.asset_allocation_pie;
      // The assignment casts to AssetAllocationPieView; a view of a different class under
      // asset_allocation_pie throws ClassCastException instead of the missing-view error.
      AssetAllocationPieView assetAllocationPie = ViewBindings.findChildViewById(rootView, id);
      if (assetAllocationPie == null) {
        break missingId;
      }

      id = R.id.ll_asset_allocation;
      LinearLayout llAssetAllocation = ViewBindings.findChildViewById(rootView, id);
      if (llAssetAllocation == null) {
        break missingId;
      }

      id = R.id.segmentTab;
      CapsuleMenuView segmentTab = ViewBindings.findChildViewById(rootView, id);
      if (segmentTab == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonStockTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      return new MarketViewStockDetailAssetAllocationBinding(rootView, assetAllocationPie,
          llAssetAllocation, segmentTab, titleBar, tvUpdateTime);
    }
    // Reached only by a break, with id still holding the first id whose view was not found, which
    // getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
