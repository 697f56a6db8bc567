/*
 * Wraps the inflated follow screen and holds a direct reference to each of its key child views, so
 * callers never have to search for them. Both inflate overloads build the view tree from a single
 * layout and then pass it to bind. bind looks up every required child by id in a fixed order and
 * stops at the first one that is missing. Only when all lookups succeed is an instance built, so
 * every public field of a returned binding is non-null. A failed lookup ends in a
 * NullPointerException that names the missing resource.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melritec.android.libui.notice.NoticeFrameView;
import com.melritec.common.uiLib.CustomCollapsingToolbarLayout;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.FollowCreateAccountBannerView;
import com.melritec.market.mvp.ui.widget.FollowCreateAccountSimpleView;
import com.melritec.market.mvp.ui.widget.quotelevel.QuoteLevelKickOffView;
import com.melritec.market.mvp.ui.widget.tab.GroupTabIndicator;
import com.melritec.watchlist.export.widget.WatchViewPager;

import global.longbridge.libpierui.performance.PContainerRelativeLayout;

import skin.support.widget.SkinCompatView;

public final class MarketFragmentFollowNew2Binding implements ViewBinding {
  /**
   * This is the same object as pcrlContainer, because bind casts the root for both.
   */
  @NonNull
  private final PContainerRelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomCollapsingToolbarLayout ctlToolBar;

  @NonNull
  public final FollowCreateAccountSimpleView fcasvAccount;

  @NonNull
  public final FragmentContainerView flDrawerContainer;

  @NonNull
  public final FrameLayout flFollowTab;

  @NonNull
  public final FrameLayout flGuideContainer;

  @NonNull
  public final FollowCreateAccountBannerView followTopBanner;

  @NonNull
  public final SkinCompatView foregroundIndicator;

  @NonNull
  public final ImageView ivFollowAction;

  /**
   * The stub is kept as found in the layout, and nothing here inflates it. Once inflated, a
   * ViewStub removes itself from the hierarchy, so this field then points to a detached view.
   */
  @NonNull
  public final ViewStub marketVsEmptyRecommendStock;

  /**
   * This is the root view itself, not a child, which is why bind takes it by cast instead of by id
   * lookup.
   */
  @NonNull
  public final PContainerRelativeLayout pcrlContainer;

  @NonNull
  public final QuoteLevelKickOffView quoteLevelKickOffView;

  @NonNull
  public final RelativeLayout rlFollowContentContainer;

  @NonNull
  public final GroupTabIndicator tabPageIndicator;

  @NonNull
  public final NoticeFrameView tipFrame;

  @NonNull
  public final WatchViewPager vpFollowStock;

  /**
   * The constructor is private and is reached only from bind, after every lookup has returned
   * non-null.
   */
  private MarketFragmentFollowNew2Binding(@NonNull PContainerRelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomCollapsingToolbarLayout ctlToolBar,
      @NonNull FollowCreateAccountSimpleView fcasvAccount,
      @NonNull FragmentContainerView flDrawerContainer, @NonNull FrameLayout flFollowTab,
      @NonNull FrameLayout flGuideContainer, @NonNull FollowCreateAccountBannerView followTopBanner,
      @NonNull SkinCompatView foregroundIndicator, @NonNull ImageView ivFollowAction,
      @NonNull ViewStub marketVsEmptyRecommendStock,
      @NonNull PContainerRelativeLayout pcrlContainer,
      @NonNull QuoteLevelKickOffView quoteLevelKickOffView,
      @NonNull RelativeLayout rlFollowContentContainer, @NonNull GroupTabIndicator tabPageIndicator,
      @NonNull NoticeFrameView tipFrame, @NonNull WatchViewPager vpFollowStock) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ctlToolBar = ctlToolBar;
    this.fcasvAccount = fcasvAccount;
    this.flDrawerContainer = flDrawerContainer;
    this.flFollowTab = flFollowTab;
    this.flGuideContainer = flGuideContainer;
    this.followTopBanner = followTopBanner;
    this.foregroundIndicator = foregroundIndicator;
    this.ivFollowAction = ivFollowAction;
    this.marketVsEmptyRecommendStock = marketVsEmptyRecommendStock;
    this.pcrlContainer = pcrlContainer;
    this.quoteLevelKickOffView = quoteLevelKickOffView;
    this.rlFollowContentContainer = rlFollowContentContainer;
    this.tabPageIndicator = tabPageIndicator;
    this.tipFrame = tipFrame;
    this.vpFollowStock = vpFollowStock;
  }

  @Override
  @NonNull
  public PContainerRelativeLayout getRoot() {
    // Returns the outermost view of the inflated layout, typed as the custom root class rather
    // than plain View.
    return rootView;
  }

  @NonNull
  public static MarketFragmentFollowNew2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFragmentFollowNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards. The parent still lets
    // the inflater build layout params for the root. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.market_fragment_follow_new_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketFragmentFollowNew2Binding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so the code after the labeled block can name whichever
    // lookup failed.
    int id;
    // Each null result breaks out of this block to the throw below. Only a full pass through every
    // lookup reaches the return.
    missingId: {
      id = R.id.app_bar_layout;
      // The search runs over the descendants of rootView and returns null when no view has this
      // id.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ctl_tool_bar;
      CustomCollapsingToolbarLayout ctlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (ctlToolBar == null) {
        break missingId;
      }

      id = R.id.fcasv_account;
      FollowCreateAccountSimpleView fcasvAccount = ViewBindings.findChildViewById(rootView, id);
      if (fcasvAccount == null) {
        break missingId;
      }

      id = R.id.fl_drawer_container;
      FragmentContainerView flDrawerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDrawerContainer == null) {
        break missingId;
      }

      id = R.id.fl_follow_tab;
      FrameLayout flFollowTab = ViewBindings.findChildViewById(rootView, id);
      if (flFollowTab == null) {
        break missingId;
      }

      id = R.id.fl_guide_container;
      FrameLayout flGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGuideContainer == null) {
        break missingId;
      }

      id = R.id.follow_top_banner;
      FollowCreateAccountBannerView followTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (followTopBanner == null) {
        break missingId;
      }

      id = R.id.foreground_indicator;
      SkinCompatView foregroundIndicator = ViewBindings.findChildViewById(rootView, id);
      if (foregroundIndicator == null) {
        break missingId;
      }

      id = R.id.iv_follow_action;
      ImageView ivFollowAction = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowAction == null) {
        break missingId;
      }

      id = R.id.market_vs_empty_recommend_stock;
      ViewStub marketVsEmptyRecommendStock = ViewBindings.findChildViewById(rootView, id);
      if (marketVsEmptyRecommendStock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is any other type.
      PContainerRelativeLayout pcrlContainer = (PContainerRelativeLayout) rootView;

      id = R.id.quoteLevelKickOffView;
      QuoteLevelKickOffView quoteLevelKickOffView = ViewBindings.findChildViewById(rootView, id);
      if (quoteLevelKickOffView == null) {
        break missingId;
      }

      id = R.id.rl_follow_content_container;
      RelativeLayout rlFollowContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowContentContainer == null) {
        break missingId;
      }

      id = R.id.tab_page_indicator;
      GroupTabIndicator tabPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabPageIndicator == null) {
        break missingId;
      }

      id = R.id.tip_frame;
      NoticeFrameView tipFrame = ViewBindings.findChildViewById(rootView, id);
      if (tipFrame == null) {
        break missingId;
      }

      id = R.id.vp_follow_stock;
      WatchViewPager vpFollowStock = ViewBindings.findChildViewById(rootView, id);
      if (vpFollowStock == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as pcrlContainer.
      return new MarketFragmentFollowNew2Binding((PContainerRelativeLayout) rootView, appBarLayout,
          ctlToolBar, fcasvAccount, flDrawerContainer, flFollowTab, flGuideContainer,
          followTopBanner, foregroundIndicator, ivFollowAction, marketVsEmptyRecommendStock,
          pcrlContainer, quoteLevelKickOffView, rlFollowContentContainer, tabPageIndicator,
          tipFrame, vpFollowStock);
    }
    // Only the first missing id in lookup order is reported. For example, if both ctl_tool_bar and
    // tip_frame are absent, the message names ctl_tool_bar. getResourceName gives the full
    // package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
