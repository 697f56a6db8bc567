/*
 * Holds typed references to the two handle images, the tab indicator and the pager of the deal
 * drawer layout. Inflation puts the layout's views straight into a required parent. That parent,
 * not a newly created view, becomes the binding root, and bind looks up each child beneath it.
 * Lookups run in a fixed order and stop at the first absent ID.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.trade.R;

public final class MarketLayoutDealDrawerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivHandle;

  @NonNull
  public final ImageView rlHandle;

  @NonNull
  public final TabPageIndicator tabPageIndicator;

  @NonNull
  public final ViewPager viewPager;

  private MarketLayoutDealDrawerViewBinding(@NonNull View rootView, @NonNull ImageView ivHandle,
      @NonNull ImageView rlHandle, @NonNull TabPageIndicator tabPageIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivHandle = ivHandle;
    this.rlHandle = rlHandle;
    this.tabPageIndicator = tabPageIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutDealDrawerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are attached directly to parent, which then serves as both their
    // container and the binding root, so it must exist.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is ignored
    // because parent itself is what gets bound.
    inflater.inflate(R.layout.market_layout_deal_drawer_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketLayoutDealDrawerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so after a break id names the first view not
    // found. For example, if rl_handle is absent, the error reports rl_handle even when later
    // views are also absent.
    missingId: {
      id = R.id.iv_handle;
      ImageView ivHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivHandle == null) {
        break missingId;
      }

      id = R.id.rl_handle;
      ImageView rlHandle = ViewBindings.findChildViewById(rootView, id);
      if (rlHandle == null) {
        break missingId;
      }

      id = R.id.tab_page_indicator;
      TabPageIndicator tabPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabPageIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MarketLayoutDealDrawerViewBinding(rootView, ivHandle, rlHandle, tabPageIndicator,
          viewPager);
    }
    // Reached only through a break; resolves the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
