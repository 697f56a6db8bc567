/*
 * Binds the wealth_fragment_stock_hold_market_overview layout: a LinearLayout root that holds an
 * app bar, an inner view pager, a tab page indicator, an overview card, three menu item views, two
 * text views and a notice frame. inflate creates the view detached, attaches it when asked, then
 * calls bind. bind looks up each child by id in a fixed order and builds the binding only when all
 * ten are found. The overview card's view is handed to its own card binding, and this class
 * exposes that nested binding instead of the raw view. A missing child throws a
 * NullPointerException that names its id.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melritec.android.libui.notice.NoticeFrameView;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.StockHoldSyncAutoHeightScrollViewPager;
import com.melritec.wealth.mvp.widget.WealthFunctionMenuItemView;

public final class WealthFragmentStockHoldMarketOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final StockHoldSyncAutoHeightScrollViewPager innerViewpager;

  /**
   * This is a binding object, not a view: it comes from
   * WealthFragmentStockHoldMarketOverviewCardBinding.bind on the overview_card view, so the card's
   * children are reached through it.
   */
  @NonNull
  public final WealthFragmentStockHoldMarketOverviewCardBinding overviewCard;

  @NonNull
  public final TabPageIndicator pageIndicatorOverview;

  @NonNull
  public final TextView tvAccountDetails;

  @NonNull
  public final WealthFunctionMenuItemView tvFundRecord;

  @NonNull
  public final WealthFunctionMenuItemView tvOrderSearch;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final WealthFunctionMenuItemView tvTradingFloor;

  @NonNull
  public final NoticeFrameView viewTipContainer;

  private WealthFragmentStockHoldMarketOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull StockHoldSyncAutoHeightScrollViewPager innerViewpager,
      @NonNull WealthFragmentStockHoldMarketOverviewCardBinding overviewCard,
      @NonNull TabPageIndicator pageIndicatorOverview, @NonNull TextView tvAccountDetails,
      @NonNull WealthFunctionMenuItemView tvFundRecord,
      @NonNull WealthFunctionMenuItemView tvOrderSearch, @NonNull TextView tvProfit,
      @NonNull WealthFunctionMenuItemView tvTradingFloor,
      @NonNull NoticeFrameView viewTipContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.innerViewpager = innerViewpager;
    this.overviewCard = overviewCard;
    this.pageIndicatorOverview = pageIndicatorOverview;
    this.tvAccountDetails = tvAccountDetails;
    this.tvFundRecord = tvFundRecord;
    this.tvOrderSearch = tvOrderSearch;
    this.tvProfit = tvProfit;
    this.tvTradingFloor = tvTradingFloor;
    this.viewTipContainer = viewTipContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthFragmentStockHoldMarketOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthFragmentStockHoldMarketOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; with attachToParent true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.wealth_fragment_stock_hold_market_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthFragmentStockHoldMarketOverviewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and id always holds the one being tried; when several are
    // missing, only the first in this order is named, starting with app_bar_layout.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.inner_viewpager;
      StockHoldSyncAutoHeightScrollViewPager innerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (innerViewpager == null) {
        break missingId;
      }

      id = R.id.overview_card;
      // Looked up as a plain View, because only its presence is checked here; the card binding
      // below resolves its typed children.
      View overviewCard = ViewBindings.findChildViewById(rootView, id);
      if (overviewCard == null) {
        break missingId;
      }
      // Any failure inside the card binding's bind propagates from this call; the id variable here
      // plays no part in it.
      WealthFragmentStockHoldMarketOverviewCardBinding overviewCardBinding = WealthFragmentStockHoldMarketOverviewCardBinding.bind(overviewCard);

      id = R.id.page_indicator_overview;
      TabPageIndicator pageIndicatorOverview = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorOverview == null) {
        break missingId;
      }

      id = R.id.tv_account_details;
      TextView tvAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDetails == null) {
        break missingId;
      }

      id = R.id.tv_fund_record;
      WealthFunctionMenuItemView tvFundRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvFundRecord == null) {
        break missingId;
      }

      id = R.id.tv_order_search;
      WealthFunctionMenuItemView tvOrderSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSearch == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_trading_floor;
      WealthFunctionMenuItemView tvTradingFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingFloor == null) {
        break missingId;
      }

      id = R.id.view_tip_container;
      NoticeFrameView viewTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewTipContainer == null) {
        break missingId;
      }

      // All ten lookups have succeeded; the root cast assumes the layout's top view is a
      // LinearLayout and throws ClassCastException otherwise.
      return new WealthFragmentStockHoldMarketOverviewBinding((LinearLayout) rootView, appBarLayout,
          innerViewpager, overviewCardBinding, pageIndicatorOverview, tvAccountDetails, tvFundRecord,
          tvOrderSearch, tvProfit, tvTradingFloor, viewTipContainer);
    }
    // Reached only through a break; for example, a layout lacking tv_profit stops after seven
    // successful lookups and reports the name of tv_profit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
