/*
 * Gives typed access to the eight child views of the hot topic list layout, so callers do not
 * repeat id lookups. An inflate overload inflates the layout without attaching it, adds it to the
 * parent only when asked, and then passes the root to bind. bind looks up each child by id in a
 * fixed order and stops at the first one it cannot find. A binding holds one inflated tree: the
 * LinearLayout root plus the children, all in final fields, so it never points at other views
 * afterwards.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.android.libui.textview.FoldTextView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public final class MarketActivityMarketHotTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final View groupDivider;

  @NonNull
  public final ImageView groupCoverImage;

  @NonNull
  public final FoldTextView groupDescView;

  @NonNull
  public final TabPageIndicator stockRankIndicator;

  @NonNull
  public final TextView groupNameView;

  @NonNull
  public final ViewPager stockRankPager;

  /**
   * Private, so instances come only from bind, and only after every child lookup has succeeded.
   */
  private MarketActivityMarketHotTopicListBinding(@NonNull LinearLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomTitleBar titleBar,
      @NonNull View groupDivider, @NonNull ImageView groupCoverImage,
      @NonNull FoldTextView groupDescView, @NonNull TabPageIndicator stockRankIndicator,
      @NonNull TextView groupNameView, @NonNull ViewPager stockRankPager) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.titleBar = titleBar;
    this.groupDivider = groupDivider;
    this.groupCoverImage = groupCoverImage;
    this.groupDescView = groupDescView;
    this.stockRankIndicator = stockRankIndicator;
    this.groupNameView = groupNameView;
    this.stockRankPager = stockRankPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketActivityMarketHotTopicListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the parent is never touched and the caller gets
    // an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketActivityMarketHotTopicListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view separately, so bind gets the
    // inflated root itself rather than the parent. attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.market_activity_market_hot_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketActivityMarketHotTopicListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    // The lookup order sets which id gets reported. If custom_title_bar and group_divider are both
    // absent, only custom_title_bar appears in the message, because the first failed check breaks
    // out before the second runs.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.group_divider;
      View groupDivider = ViewBindings.findChildViewById(rootView, id);
      if (groupDivider == null) {
        break missingId;
      }

      id = R.id.market_iv_subject_item_group_cover;
      ImageView groupCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (groupCoverImage == null) {
        break missingId;
      }

      id = R.id.market_iv_subject_item_group_desc;
      FoldTextView groupDescView = ViewBindings.findChildViewById(rootView, id);
      if (groupDescView == null) {
        break missingId;
      }

      id = R.id.market_tl_stock_rank;
      TabPageIndicator stockRankIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stockRankIndicator == null) {
        break missingId;
      }

      id = R.id.market_tv_rank_item_group_name;
      TextView groupNameView = ViewBindings.findChildViewById(rootView, id);
      if (groupNameView == null) {
        break missingId;
      }

      id = R.id.market_vp_stock_rank;
      ViewPager stockRankPager = ViewBindings.findChildViewById(rootView, id);
      if (stockRankPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, not the missing-view exception below.
      return new MarketActivityMarketHotTopicListBinding((LinearLayout) rootView, appBarLayout,
          titleBar, groupDivider, groupCoverImage, groupDescView, stockRankIndicator, groupNameView,
          stockRankPager);
    }
    // Reached only through a break, so id still holds the id that failed. getResourceName turns
    // that int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
