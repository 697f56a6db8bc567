/*
 * Wraps the market_fragment_stock_detail_overview layout, whose root is a SmartRefreshLayout
 * holding a title menu, a segment tab container, a scroll view and a module container. Both
 * inflate overloads end in bind. bind looks those four up in order and takes the refresh layout
 * from the root itself. The first id it cannot find is reported in a NullPointerException.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.drawer.DrawerLayoutScrollView;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailModuleContainerNew;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MarketFragmentStockDetailOverviewBinding implements ViewBinding {
  /**
   * bind passes the same root object here and as refreshLayout, so getRoot and refreshLayout are
   * one view.
   */
  @NonNull
  private final SmartRefreshLayout rootLayout;

  @NonNull
  public final CapsuleMenuView titleMenuView;

  /**
   * A plain FrameLayout looked up under fl_segment_tab; nothing in this class puts content into
   * it.
   */
  @NonNull
  public final FrameLayout segmentTabContainer;

  @NonNull
  public final DrawerLayoutScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StockDetailModuleContainerNew dynamicContainer;

  private MarketFragmentStockDetailOverviewBinding(@NonNull SmartRefreshLayout rootLayout,
      @NonNull CapsuleMenuView titleMenuView, @NonNull FrameLayout segmentTabContainer,
      @NonNull DrawerLayoutScrollView scrollView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StockDetailModuleContainerNew dynamicContainer) {
    this.rootLayout = rootLayout;
    this.titleMenuView = titleMenuView;
    this.segmentTabContainer = segmentTabContainer;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.dynamicContainer = dynamicContainer;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MarketFragmentStockDetailOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFragmentStockDetailOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return this layout's root rather than the
    // parent, which is what bind expects. A true attachToParent requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.market_fragment_stock_detail_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketFragmentStockDetailOverviewBinding bind(@NonNull View rootView) {
    // Records the id under lookup, so the code after the labeled block can name the first one
    // missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null breaks out of missingId, so a missing
      // title view hides any later missing ids.
      id = R.id.cl_title_view;
      CapsuleMenuView titleMenuView = ViewBindings.findChildViewById(rootView, id);
      if (titleMenuView == null) {
        break missingId;
      }

      id = R.id.fl_segment_tab;
      FrameLayout segmentTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (segmentTabContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      DrawerLayoutScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // No lookup is needed because the refresh layout is the root itself. A root of another type
      // fails here with ClassCastException, not with the missing-view exception.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The module container is checked only after the three views above were found.
      id = R.id.view_dynamic_container;
      StockDetailModuleContainerNew dynamicContainer = ViewBindings.findChildViewById(rootView, id);
      if (dynamicContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root is cast again for the
      // private rootLayout field.
      return new MarketFragmentStockDetailOverviewBinding((SmartRefreshLayout) rootView,
          titleMenuView, segmentTabContainer, scrollView, refreshLayout, dynamicContainer);
    }
    // For example, if fl_segment_tab is absent, id was last set to it, so its resource name
    // appears in the message and scroll_view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
