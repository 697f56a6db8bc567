/*
 * Holds the header views of the market_supply_filter_head layout: a LinearLayout root, an
 * LBHorizontalScrollView and five TextViews. Both inflate overloads end in bind. bind looks up
 * each of the six ids beneath the root in a fixed order and builds the object only if all of them
 * are found. The first missing id stops the lookup and is reported by resource name in a
 * NullPointerException, so a layout lacking any of these views fails at bind time rather than
 * later.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.longbridge.libpierui.widget.LBHorizontalScrollView;

public final class MarketSupplyFilterHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LBHorizontalScrollView marketLlSupplyScrollHead;

  @NonNull
  public final TextView marketTvSupplyHigh;

  @NonNull
  public final TextView marketTvSupplyLarge;

  @NonNull
  public final TextView marketTvSupplyName;

  @NonNull
  public final TextView marketTvSupplyNum;

  @NonNull
  public final TextView marketTvSupplyRank;

  private MarketSupplyFilterHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LBHorizontalScrollView marketLlSupplyScrollHead,
      @NonNull TextView marketTvSupplyHigh, @NonNull TextView marketTvSupplyLarge,
      @NonNull TextView marketTvSupplyName, @NonNull TextView marketTvSupplyNum,
      @NonNull TextView marketTvSupplyRank) {
    this.rootView = rootView;
    this.marketLlSupplyScrollHead = marketLlSupplyScrollHead;
    this.marketTvSupplyHigh = marketTvSupplyHigh;
    this.marketTvSupplyLarge = marketTvSupplyLarge;
    this.marketTvSupplyName = marketTvSupplyName;
    this.marketTvSupplyNum = marketTvSupplyNum;
    this.marketTvSupplyRank = marketTvSupplyRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketSupplyFilterHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketSupplyFilterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so that layout parameters come from it, but never attaches there;
    // attaching is done by hand below. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.market_supply_filter_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketSupplyFilterHeadBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out while id still names the view that was not
    // found. For example, if market_tv_supply_name is absent, id holds that value and the results
    // of the three earlier lookups are dropped.
    missingId: {
      id = R.id.market_ll_supply_scroll_head;
      LBHorizontalScrollView marketLlSupplyScrollHead = ViewBindings.findChildViewById(rootView, id);
      if (marketLlSupplyScrollHead == null) {
        break missingId;
      }

      id = R.id.market_tv_supply_high;
      TextView marketTvSupplyHigh = ViewBindings.findChildViewById(rootView, id);
      if (marketTvSupplyHigh == null) {
        break missingId;
      }

      id = R.id.market_tv_supply_large;
      TextView marketTvSupplyLarge = ViewBindings.findChildViewById(rootView, id);
      if (marketTvSupplyLarge == null) {
        break missingId;
      }

      id = R.id.market_tv_supply_name;
      TextView marketTvSupplyName = ViewBindings.findChildViewById(rootView, id);
      if (marketTvSupplyName == null) {
        break missingId;
      }

      id = R.id.market_tv_supply_num;
      TextView marketTvSupplyNum = ViewBindings.findChildViewById(rootView, id);
      if (marketTvSupplyNum == null) {
        break missingId;
      }

      id = R.id.market_tv_supply_rank;
      TextView marketTvSupplyRank = ViewBindings.findChildViewById(rootView, id);
      if (marketTvSupplyRank == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MarketSupplyFilterHeadBinding((LinearLayout) rootView, marketLlSupplyScrollHead,
          marketTvSupplyHigh, marketTvSupplyLarge, marketTvSupplyName, marketTvSupplyNum,
          marketTvSupplyRank);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
