/*
 * Holds typed references to the views of the wealth_fragment_wealth_main2 layout, so callers can
 * use them without doing their own id lookups. Either inflate overload builds the view tree from
 * that layout and hands its root to bind. bind finds each of seventeen required child views by id
 * and then runs the private constructor to store them in final fields. A binding is created only
 * once every child is found; otherwise bind throws and names the first id it could not find.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.melritec.android.libui.notice.NoticeFrameView;
import com.melritec.android.mdmarket.export.view.CommonBannerView;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.SyncScrollViewPager;
import com.melritec.wealth.mvp.widget.WealthPortfolioCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import skin.support.widget.SkinHorizontalScrollView;

public final class WealthFragmentWealthMain2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CommonBannerView assetBanner;

  @NonNull
  public final WealthPortfolioCardView cardPortfolioView;

  @NonNull
  public final FlexboxLayout flExpand;

  @NonNull
  public final FlexboxLayout flOps;

  @NonNull
  public final ConstraintLayout groupOps;

  @NonNull
  public final SkinHorizontalScrollView indicatorContainer;

  @NonNull
  public final ImageView ivCancelAll;

  @NonNull
  public final ImageView ivExpandArrow;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final LinearLayout llTabHeader;

  @NonNull
  public final LinearLayout pageIndicatorRecord;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NoticeFrameView viewTipContainer;

  @NonNull
  public final SyncScrollViewPager viewpagerFund;

  /**
   * Declared as a plain View, so bind accepts whatever view type carries this id in the layout.
   */
  @NonNull
  public final View vsQuoteKickOff;

  private WealthFragmentWealthMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CommonBannerView assetBanner,
      @NonNull WealthPortfolioCardView cardPortfolioView, @NonNull FlexboxLayout flExpand,
      @NonNull FlexboxLayout flOps, @NonNull ConstraintLayout groupOps,
      @NonNull SkinHorizontalScrollView indicatorContainer, @NonNull ImageView ivCancelAll,
      @NonNull ImageView ivExpandArrow, @NonNull ImageView ivSet, @NonNull LinearLayout llScroll,
      @NonNull LinearLayout llTabHeader, @NonNull LinearLayout pageIndicatorRecord,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NoticeFrameView viewTipContainer,
      @NonNull SyncScrollViewPager viewpagerFund, @NonNull View vsQuoteKickOff) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.assetBanner = assetBanner;
    this.cardPortfolioView = cardPortfolioView;
    this.flExpand = flExpand;
    this.flOps = flOps;
    this.groupOps = groupOps;
    this.indicatorContainer = indicatorContainer;
    this.ivCancelAll = ivCancelAll;
    this.ivExpandArrow = ivExpandArrow;
    this.ivSet = ivSet;
    this.llScroll = llScroll;
    this.llTabHeader = llTabHeader;
    this.pageIndicatorRecord = pageIndicatorRecord;
    this.refreshLayout = refreshLayout;
    this.viewTipContainer = viewTipContainer;
    this.viewpagerFund = viewpagerFund;
    this.vsQuoteKickOff = vsQuoteKickOff;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static WealthFragmentWealthMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthFragmentWealthMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.wealth_fragment_wealth_main2, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it; the
    // root is attached before bind runs, and bind does not depend on that attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only when the constructor is called, so a root of another
   * type fails with ClassCastException only after all seventeen lookups succeed.
   */
  @NonNull
  public static WealthFragmentWealthMain2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so when a lookup returns null and breaks out, id
      // still holds the missing view's id; if several views are missing, the first in this order
      // is the one reported.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.asset_banner;
      CommonBannerView assetBanner = ViewBindings.findChildViewById(rootView, id);
      if (assetBanner == null) {
        break missingId;
      }

      id = R.id.card_portfolio_view;
      WealthPortfolioCardView cardPortfolioView = ViewBindings.findChildViewById(rootView, id);
      if (cardPortfolioView == null) {
        break missingId;
      }

      id = R.id.fl_expand;
      FlexboxLayout flExpand = ViewBindings.findChildViewById(rootView, id);
      if (flExpand == null) {
        break missingId;
      }

      id = R.id.fl_ops;
      FlexboxLayout flOps = ViewBindings.findChildViewById(rootView, id);
      if (flOps == null) {
        break missingId;
      }

      id = R.id.group_ops;
      ConstraintLayout groupOps = ViewBindings.findChildViewById(rootView, id);
      if (groupOps == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      SkinHorizontalScrollView indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.iv_cancel_all;
      ImageView ivCancelAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelAll == null) {
        break missingId;
      }

      id = R.id.iv_expand_arrow;
      ImageView ivExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandArrow == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.ll_scroll;
      LinearLayout llScroll = ViewBindings.findChildViewById(rootView, id);
      if (llScroll == null) {
        break missingId;
      }

      id = R.id.ll_tab_header;
      LinearLayout llTabHeader = ViewBindings.findChildViewById(rootView, id);
      if (llTabHeader == null) {
        break missingId;
      }

      id = R.id.page_indicator_record;
      LinearLayout pageIndicatorRecord = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorRecord == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.view_tip_container;
      NoticeFrameView viewTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewTipContainer == null) {
        break missingId;
      }

      id = R.id.viewpager_fund;
      SyncScrollViewPager viewpagerFund = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerFund == null) {
        break missingId;
      }

      id = R.id.vs_quote_kick_off;
      View vsQuoteKickOff = ViewBindings.findChildViewById(rootView, id);
      if (vsQuoteKickOff == null) {
        break missingId;
      }

      // The locals are passed in the constructor's parameter order; adding a view to the layout
      // means adding a lookup above plus a matching parameter and field.
      return new WealthFragmentWealthMain2Binding((ConstraintLayout) rootView, appBarLayout,
          assetBanner, cardPortfolioView, flExpand, flOps, groupOps, indicatorContainer,
          ivCancelAll, ivExpandArrow, ivSet, llScroll, llTabHeader, pageIndicatorRecord,
          refreshLayout, viewTipContainer, viewpagerFund, vsQuoteKickOff);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if every view up to fl_expand is found but fl_ops is not, id here is
    // R.id.fl_ops and the message ends with that resource's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
