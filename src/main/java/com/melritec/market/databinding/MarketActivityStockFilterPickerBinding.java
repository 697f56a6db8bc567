/*
 * Binds the stock filter picker layout by looking up six views under a LinearLayout root: a
 * FrameLayout filter container, two RoundButtons, a tab indicator, a title bar and a view pager.
 * inflate builds the tree and passes it to bind. bind checks the IDs one after another and stops
 * at the first absent one. The resulting object holds only final references, so callers reach all
 * six views without their own findViewById calls.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

import global.longbridge.libpierui.button.RoundButton;

public final class MarketActivityStockFilterPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout filterRoot;

  @NonNull
  public final RoundButton totalFilterButton;

  @NonNull
  public final RoundButton totalResultButton;

  @NonNull
  public final TabPageIndicator tabPageIndicator;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private MarketActivityStockFilterPickerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout filterRoot, @NonNull RoundButton totalFilterButton,
      @NonNull RoundButton totalResultButton, @NonNull TabPageIndicator tabPageIndicator,
      @NonNull CustomTitleBar titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.filterRoot = filterRoot;
    this.totalFilterButton = totalFilterButton;
    this.totalResultButton = totalResultButton;
    this.tabPageIndicator = tabPageIndicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketActivityStockFilterPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketActivityStockFilterPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflation from attaching; the conditional addView then attaches once,
    // and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.market_activity_stock_filter_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketActivityStockFilterPickerBinding bind(@NonNull View rootView) {
    // Lookup order is fl_filter_root, rb_total_filter, rb_total_result, tab_page_indicator,
    // title_bar, view_pager. id keeps the current one so a break reports it; e.g. a missing
    // rb_total_result is reported even if view_pager is missing too.
    int id;
    missingId: {
      id = R.id.fl_filter_root;
      FrameLayout filterRoot = ViewBindings.findChildViewById(rootView, id);
      if (filterRoot == null) {
        break missingId;
      }

      id = R.id.rb_total_filter;
      RoundButton totalFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (totalFilterButton == null) {
        break missingId;
      }

      id = R.id.rb_total_result;
      RoundButton totalResultButton = ViewBindings.findChildViewById(rootView, id);
      if (totalResultButton == null) {
        break missingId;
      }

      id = R.id.tab_page_indicator;
      TabPageIndicator tabPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabPageIndicator == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; filterRoot is a separate
      // FrameLayout child found by ID, not the root.
      return new MarketActivityStockFilterPickerBinding((LinearLayout) rootView, filterRoot,
          totalFilterButton, totalResultButton, tabPageIndicator, titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, never as a
    // null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
