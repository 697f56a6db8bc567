/*
 * Keeps typed references to the five views of market_layout_market_all_hot_topic: a JellyLayout, a
 * RecyclerView and three TextViews. bind checks them in a fixed order, jelly_layout, recycle_view,
 * tv_pos, tv_title and then tv_update_time, and builds the binding only when every one exists.
 * inflate attaches the layout to parent and binds parent, so getRoot is the parent.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.longbridge.libpierui.scroll.JellyLayout;

public final class MarketLayoutMarketAllHotTopicBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final JellyLayout jellyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView positionView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView updateTimeView;

  private MarketLayoutMarketAllHotTopicBinding(@NonNull View rootView,
      @NonNull JellyLayout jellyLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView positionView, @NonNull TextView titleView, @NonNull TextView updateTimeView) {
    this.rootView = rootView;
    this.jellyLayout = jellyLayout;
    this.recyclerView = recyclerView;
    this.positionView = positionView;
    this.titleView = titleView;
    this.updateTimeView = updateTimeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutMarketAllHotTopicBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at a break it holds the first id not found. For
    // example, if jelly_layout and recycle_view exist but tv_pos does not, the loop stops there
    // and the message names tv_pos. Later views are not checked.
    missingId: {
      id = R.id.jelly_layout;
      JellyLayout jellyLayout = ViewBindings.findChildViewById(rootView, id);
      if (jellyLayout == null) {
        break missingId;
      }

      // This layout uses the id recycle_view for its RecyclerView, not recycler_view.
      id = R.id.recycle_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView positionView = ViewBindings.findChildViewById(rootView, id);
      if (positionView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView updateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeView == null) {
        break missingId;
      }

      return new MarketLayoutMarketAllHotTopicBinding(rootView, jellyLayout, recyclerView,
          positionView, titleView, updateTimeView);
    }
    // The message contains the full resource name, of the form package:id/tv_pos, so the failing
    // id can be read without looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MarketLayoutMarketAllHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are added directly to parent and bound from it, so parent must not be
    // null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.market_layout_market_all_hot_topic, parent);
    return bind(parent);
  }
}
