/*
 * Holds typed references to the college news page's views, from the app bar and banner to the
 * pager, refresh layout, tab indicator and empty views. bind looks up each child by id in a fixed
 * sequence and stops at the first one absent, throwing a NullPointerException that names its
 * resource. If every lookup succeeds, it builds the binding in one step. inflate always inflates
 * frag_college_news detached, attaches it to the parent only on request, and then binds it, so the
 * returned binding's root is the inflated FrameLayout.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.uiLib.CustomCollapsingToolbarLayout;
import com.melritec.common.uiLib.epoxy.CommonEmptyView;
import com.melritec.libnews.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import skin.support.widget.SkinCompatLinearLayout;

public final class FragCollegeNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ViewPager collegePager;

  @NonNull
  public final CustomCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DataEmptyView courseEmptyView;

  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final RelativeLayout groupRecentlyStudy;

  @NonNull
  public final ImageView lavCollege;

  @NonNull
  public final SkinCompatLinearLayout llCollegeBg;

  /**
   * Not looked up by id: bind assigns the root view itself to this field.
   */
  @NonNull
  public final FrameLayout navContentView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView recentlyTip;

  @NonNull
  public final TabPageIndicator tabPageIndicator;

  private FragCollegeNewsBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull BannerViewPager bannerView, @NonNull ViewPager collegePager,
      @NonNull CustomCollapsingToolbarLayout collapsingToolbar,
      @NonNull DataEmptyView courseEmptyView, @NonNull CommonEmptyView emptyView,
      @NonNull RelativeLayout groupRecentlyStudy, @NonNull ImageView lavCollege,
      @NonNull SkinCompatLinearLayout llCollegeBg, @NonNull FrameLayout navContentView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView recentlyTip,
      @NonNull TabPageIndicator tabPageIndicator) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerView = bannerView;
    this.collegePager = collegePager;
    this.collapsingToolbar = collapsingToolbar;
    this.courseEmptyView = courseEmptyView;
    this.emptyView = emptyView;
    this.groupRecentlyStudy = groupRecentlyStudy;
    this.lavCollege = lavCollege;
    this.llCollegeBg = llCollegeBg;
    this.navContentView = navContentView;
    this.refreshLayout = refreshLayout;
    this.recentlyTip = recentlyTip;
    this.tabPageIndicator = tabPageIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCollegeNewsBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the first missing id is reported.
    int id;
    // Lookups run in a fixed order among rootView's descendants. A break skips construction and
    // jumps to the error path with id still set to the failing lookup.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // The id name coll_to_barlayout differs from the field name collapsingToolbar; lookups go by
      // id, not by field name.
      id = R.id.coll_to_barlayout;
      CustomCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.common_empty_view;
      CommonEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.group_recently_study;
      RelativeLayout groupRecentlyStudy = ViewBindings.findChildViewById(rootView, id);
      if (groupRecentlyStudy == null) {
        break missingId;
      }

      id = R.id.lav_college;
      ImageView lavCollege = ViewBindings.findChildViewById(rootView, id);
      if (lavCollege == null) {
        break missingId;
      }

      id = R.id.ll_college_bg;
      SkinCompatLinearLayout llCollegeBg = ViewBindings.findChildViewById(rootView, id);
      if (llCollegeBg == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // navContentView needs no null check because it is rootView itself; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout navContentView = (FrameLayout) rootView;

      id = R.id.tab_page_indicator;
      TabPageIndicator tabPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabPageIndicator == null) {
        break missingId;
      }

      id = R.id.tv_recently_tip;
      TextView recentlyTip = ViewBindings.findChildViewById(rootView, id);
      if (recentlyTip == null) {
        break missingId;
      }

      // courseEmptyView comes from view_empty_course_list, the same id that
      // FragCollegeCourseBindingImpl registers for its DataEmptyView.
      id = R.id.view_empty_course_list;
      DataEmptyView courseEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (courseEmptyView == null) {
        break missingId;
      }

      id = R.id.vp_college;
      ViewPager collegePager = ViewBindings.findChildViewById(rootView, id);
      if (collegePager == null) {
        break missingId;
      }

      // The constructor's parameter order differs from the lookup order, so each argument is
      // passed by its matching local name.
      return new FragCollegeNewsBinding((FrameLayout) rootView, appBarLayout, bannerView,
          collegePager, collapsingToolbar, courseEmptyView, emptyView, groupRecentlyStudy,
          lavCollege, llCollegeBg, navContentView, refreshLayout, recentlyTip, tabPageIndicator);
    }
    // Reached only by a break. For example, if the tab indicator is absent, id is
    // tab_page_indicator, and getResourceName turns it into the readable resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragCollegeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and skips attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCollegeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the new root rather than the parent. The
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_college_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
