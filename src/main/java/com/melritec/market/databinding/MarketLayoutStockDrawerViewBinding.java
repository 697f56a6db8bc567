/*
 * Binds the drawer layout market_layout_stock_drawer_view: two RelativeLayouts, a TabPageIndicator
 * and a ViewPager. inflate attaches the layout to the given parent and then binds against that
 * parent, so getRoot returns the parent. bind fetches the four children in order and throws on the
 * first one it cannot find, naming it by resource name.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.market.R;

public final class MarketLayoutStockDrawerViewBinding implements ViewBinding {
  /**
   * Either the parent passed to inflate or whatever view a caller handed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout rlHandle;

  @NonNull
  public final RelativeLayout rlIndicator;

  @NonNull
  public final TabPageIndicator tabPageIndicator;

  @NonNull
  public final ViewPager viewPager;

  private MarketLayoutStockDrawerViewBinding(@NonNull View rootView,
      @NonNull RelativeLayout rlHandle, @NonNull RelativeLayout rlIndicator,
      @NonNull TabPageIndicator tabPageIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rlHandle = rlHandle;
    this.rlIndicator = rlIndicator;
    this.tabPageIndicator = tabPageIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutStockDrawerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit because @NonNull is only an annotation; without this a null parent would fail later
    // inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the content to it, so the children are found under parent.
    inflater.inflate(R.layout.market_layout_stock_drawer_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketLayoutStockDrawerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rl_handle;
      RelativeLayout rlHandle = ViewBindings.findChildViewById(rootView, id);
      if (rlHandle == null) {
        break missingId;
      }

      id = R.id.rl_indicator;
      RelativeLayout rlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicator == null) {
        break missingId;
      }

      id = R.id.tab_page_indicator;
      // The library TabPageIndicator type is inferred from the variable, so a different view class
      // at this id fails with ClassCastException rather than a missing-view message.
      TabPageIndicator tabPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabPageIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MarketLayoutStockDrawerViewBinding(rootView, rlHandle, rlIndicator,
          tabPageIndicator, viewPager);
    }
    // Only the first missing id is reported, because the block is left at the first null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
