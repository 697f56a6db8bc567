/*
 * Binds a layout whose content is inflated straight into a caller-supplied parent, exposing its
 * more icon, jelly layout, recycler and tab indicator. The binding's root is that parent: inflate
 * adds the layout's views to it and then binds against it. The four views are therefore found
 * among the parent's descendants.
 */
package com.melritec.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.search.R;

import global.longbridge.libpierui.scroll.JellyLayout;

public final class MarketLayoutMarketAllHotDiscussBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final JellyLayout jellyLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TabPageIndicator stockRankTabs;

  private MarketLayoutMarketAllHotDiscussBinding(@NonNull View rootView,
      @NonNull ImageView moreIcon, @NonNull JellyLayout jellyLayout,
      @NonNull RecyclerView recycleView, @NonNull TabPageIndicator stockRankTabs) {
    this.rootView = rootView;
    this.moreIcon = moreIcon;
    this.jellyLayout = jellyLayout;
    this.recycleView = recycleView;
    this.stockRankTabs = stockRankTabs;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached or attach-flag variant: the content always goes into parent, and a null
   * parent throws NullPointerException before inflation starts.
   */
  @NonNull
  public static MarketLayoutMarketAllHotDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the inflated content to
    // parent. bind then receives parent, so getRoot returns the container rather than a view of
    // this layout.
    inflater.inflate(R.layout.market_layout_market_all_hot_discuss, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketLayoutMarketAllHotDiscussBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that the exception below can name the first view not found.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.jelly_layout;
      JellyLayout jellyLayout = ViewBindings.findChildViewById(rootView, id);
      if (jellyLayout == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tl_stock_rank;
      TabPageIndicator stockRankTabs = ViewBindings.findChildViewById(rootView, id);
      if (stockRankTabs == null) {
        break missingId;
      }

      // No cast is needed here, since the root is whatever View was passed in.
      return new MarketLayoutMarketAllHotDiscussBinding(rootView, moreIcon, jellyLayout, recycleView,
          stockRankTabs);
    }
    // Builds the message from the resource name of the failed id; for example, it ends in
    // jelly_layout when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
