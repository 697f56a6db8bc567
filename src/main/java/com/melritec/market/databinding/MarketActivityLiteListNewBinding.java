/*
 * Holds the views of the market_activity_lite_list_new layout, whose CoordinatorLayout root
 * contains an app bar, a tab indicator, a title bar, a toolbar, a divider, a header and a
 * ViewPager. inflate always ends in bind, which checks the required children in a fixed order and
 * stops at the first missing one, throwing with its resource name. The header is not kept as a
 * plain view. It is wrapped in its own MarketViewLiteMarketHeaderBinding, so callers reach its
 * inner views through viewLiteMarketHeader. The cl field and getRoot return the same root object.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public final class MarketActivityLiteListNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final AppBarLayout liteAppBarLayout;

  @NonNull
  public final com.melritec.android.libui.tab.TabPageIndicator liteMarketTabLayout;

  @NonNull
  public final CustomTitleBar titleBar2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewDivider;

  /**
   * This field is a nested binding rather than a view, built in bind from the view with id
   * view_lite_market_header.
   */
  @NonNull
  public final MarketViewLiteMarketHeaderBinding viewLiteMarketHeader;

  @NonNull
  public final ViewPager viewpager;

  private MarketActivityLiteListNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout cl, @NonNull AppBarLayout liteAppBarLayout,
      @NonNull com.melritec.android.libui.tab.TabPageIndicator liteMarketTabLayout,
      @NonNull CustomTitleBar titleBar2, @NonNull Toolbar toolbar, @NonNull View viewDivider,
      @NonNull MarketViewLiteMarketHeaderBinding viewLiteMarketHeader,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.cl = cl;
    this.liteAppBarLayout = liteAppBarLayout;
    this.liteMarketTabLayout = liteMarketTabLayout;
    this.titleBar2 = titleBar2;
    this.toolbar = toolbar;
    this.viewDivider = viewDivider;
    this.viewLiteMarketHeader = viewLiteMarketHeader;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketActivityLiteListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketActivityLiteListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Adding the view is done separately below, so
    // bind always receives the inflated root itself, and attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.market_activity_lite_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketActivityLiteListNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // cl needs no lookup because it is the root view itself cast to CoordinatorLayout. A root of
      // another type fails here with ClassCastException before any id is checked.
      CoordinatorLayout cl = (CoordinatorLayout) rootView;

      id = R.id.lite_app_bar_layout;
      AppBarLayout liteAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (liteAppBarLayout == null) {
        break missingId;
      }

      id = R.id.lite_market_tab_layout;
      com.melritec.android.libui.tab.TabPageIndicator liteMarketTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (liteMarketTabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_2;
      CustomTitleBar titleBar2 = ViewBindings.findChildViewById(rootView, id);
      if (titleBar2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_lite_market_header;
      View viewLiteMarketHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewLiteMarketHeader == null) {
        break missingId;
      }
      // The header view found by id is handed to the header's own bind, which resolves the views
      // inside it. The ViewPager lookup runs only after this step.
      MarketViewLiteMarketHeaderBinding binding_viewLiteMarketHeader = MarketViewLiteMarketHeaderBinding.bind(viewLiteMarketHeader);

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field, so rootView and cl refer to the
      // same object.
      return new MarketActivityLiteListNewBinding((CoordinatorLayout) rootView, cl, liteAppBarLayout,
          liteMarketTabLayout, titleBar2, toolbar, viewDivider, binding_viewLiteMarketHeader,
          viewpager);
    }
    // If, for example, every view up to the toolbar exists but view_divider does not, id is
    // R.id.view_divider and its full resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
