/*
 * Gives typed access to the views of the market rank layout, whose root is a ConstraintLayout.
 * inflate inflates the layout without attaching it, optionally adds it to the given parent, and
 * passes the root to bind. bind looks up 19 children by id in a fixed order and casts each to its
 * field type. It stops with an exception at the first missing one. contentLayout is not looked up:
 * it is the root itself, so the binding exposes the same ConstraintLayout both as contentLayout
 * and through getRoot. All references are final and belong to the single tree that bind was given.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.uiLib.NetworkWarningView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.FlingViewPager;
import com.melritec.market.mvp.ui.widget.tab.GroupTabIndicator;

import skin.support.widget.SkinCompatView;

/**
 * Immutable holder; every field is set once in the private constructor from the views bind found.
 */
public final class MarketActivityMarketRankBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; contentLayout refers to this same object.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bgListHeader;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final FrameLayout flFollowTab;

  @NonNull
  public final SkinCompatView foregroundIndicator;

  @NonNull
  public final FrameLayout groupBehavior;

  @NonNull
  public final LinearLayout groupRankList;

  /**
   * Not a separate child view: bind sets it to the root, so changes made through it affect the
   * whole layout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout groupTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRankIcon;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTabAction;

  @NonNull
  public final NetworkWarningView netWarning;

  @NonNull
  public final TabPageIndicator stockRankIndicator;

  @NonNull
  public final FlingViewPager stockRankPager;

  @NonNull
  public final GroupTabIndicator tabPageIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView vBg;

  /**
   * The arguments must arrive in this order. contentLayout and root are passed the same view by
   * bind.
   */
  private MarketActivityMarketRankBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView bgListHeader,
      @NonNull CoordinatorLayout coordinatorRoot, @NonNull FrameLayout flFollowTab,
      @NonNull SkinCompatView foregroundIndicator, @NonNull FrameLayout groupBehavior,
      @NonNull LinearLayout groupRankList, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout groupTitle, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivRankIcon, @NonNull ImageView ivShare, @NonNull ImageView ivTabAction,
      @NonNull NetworkWarningView netWarning, @NonNull TabPageIndicator stockRankIndicator,
      @NonNull FlingViewPager stockRankPager, @NonNull GroupTabIndicator tabPageIndicator,
      @NonNull TextView titleText, @NonNull ImageView vBg) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.bgListHeader = bgListHeader;
    this.coordinatorRoot = coordinatorRoot;
    this.flFollowTab = flFollowTab;
    this.foregroundIndicator = foregroundIndicator;
    this.groupBehavior = groupBehavior;
    this.groupRankList = groupRankList;
    this.contentLayout = contentLayout;
    this.groupTitle = groupTitle;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivRankIcon = ivRankIcon;
    this.ivShare = ivShare;
    this.ivTabAction = ivTabAction;
    this.netWarning = netWarning;
    this.stockRankIndicator = stockRankIndicator;
    this.stockRankPager = stockRankPager;
    this.tabPageIndicator = tabPageIndicator;
    this.titleText = titleText;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketActivityMarketRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent; the caller is responsible for attaching it, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketActivityMarketRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned View is the layout root and not the
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.market_activity_market_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketActivityMarketRankBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    // Checks run in field order. If bg_list_header and iv_back are both absent, the message names
    // bg_list_header, since the break happens at the first failure.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bg_list_header;
      ImageView bgListHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgListHeader == null) {
        break missingId;
      }

      id = R.id.coor_root;
      CoordinatorLayout coordinatorRoot = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorRoot == null) {
        break missingId;
      }

      id = R.id.fl_follow_tab;
      FrameLayout flFollowTab = ViewBindings.findChildViewById(rootView, id);
      if (flFollowTab == null) {
        break missingId;
      }

      id = R.id.foreground_indicator;
      SkinCompatView foregroundIndicator = ViewBindings.findChildViewById(rootView, id);
      if (foregroundIndicator == null) {
        break missingId;
      }

      id = R.id.group_behavior;
      FrameLayout groupBehavior = ViewBindings.findChildViewById(rootView, id);
      if (groupBehavior == null) {
        break missingId;
      }

      id = R.id.group_rank_list;
      LinearLayout groupRankList = ViewBindings.findChildViewById(rootView, id);
      if (groupRankList == null) {
        break missingId;
      }

      // Not checked against any id. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.group_title;
      FrameLayout groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_rank_icon;
      ImageView ivRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRankIcon == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_tab_action;
      ImageView ivTabAction = ViewBindings.findChildViewById(rootView, id);
      if (ivTabAction == null) {
        break missingId;
      }

      id = R.id.market_ll_net_warning;
      NetworkWarningView netWarning = ViewBindings.findChildViewById(rootView, id);
      if (netWarning == null) {
        break missingId;
      }

      id = R.id.market_tl_stock_rank;
      TabPageIndicator stockRankIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stockRankIndicator == null) {
        break missingId;
      }

      id = R.id.market_vp_stock_rank;
      // findChildViewById returns whatever type the assignment asks for. A view with this id that
      // is not a FlingViewPager fails with ClassCastException, not with a null result.
      FlingViewPager stockRankPager = ViewBindings.findChildViewById(rootView, id);
      if (stockRankPager == null) {
        break missingId;
      }

      id = R.id.tab_page_indicator;
      GroupTabIndicator tabPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabPageIndicator == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_bg;
      ImageView vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The root cast repeats the one done for contentLayout, so both arguments are the same
      // instance.
      return new MarketActivityMarketRankBinding((ConstraintLayout) rootView, appBarLayout,
          bgListHeader, coordinatorRoot, flFollowTab, foregroundIndicator, groupBehavior,
          groupRankList, contentLayout, groupTitle, ivBack, ivBg, ivRankIcon, ivShare, ivTabAction,
          netWarning, stockRankIndicator, stockRankPager, tabPageIndicator, titleText, vBg);
    }
    // Reached only through a break, so id is the first missing id. The resource name makes the
    // message readable, where the raw int would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
