/*
 * Gives typed access to eight child views of R.layout.item_rank_detail, whose root is a
 * MarketRankDetailItemPoxy, using plain view lookup with no data binding or dirty tracking. Both
 * inflate overloads end in bind. bind searches below the root for each required id in turn and
 * builds the holder only if all eight are present. The fields are set once in the private
 * constructor and never change.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankDetailItemPoxy;
import com.melritec.market.mvp.ui.fragment.market.widget.RankScrollerItem;

public final class ItemRankDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete type.
   */
  @NonNull
  private final MarketRankDetailItemPoxy rootView;

  @NonNull
  public final RankScrollerItem rankScroller;

  @NonNull
  public final LinearLayout stockInfoGroup;

  @NonNull
  public final TextView counterIdText;

  @NonNull
  public final TextView marketTypeText;

  @NonNull
  public final Barrier scrollBarrier;

  @NonNull
  public final Space firstSpacer;

  @NonNull
  public final Space secondSpacer;

  @NonNull
  public final TextView stockNameText;

  private ItemRankDetailBinding(@NonNull MarketRankDetailItemPoxy rootView,
      @NonNull RankScrollerItem rankScroller, @NonNull LinearLayout stockInfoGroup,
      @NonNull TextView counterIdText, @NonNull TextView marketTypeText,
      @NonNull Barrier scrollBarrier, @NonNull Space firstSpacer, @NonNull Space secondSpacer,
      @NonNull TextView stockNameText) {
    this.rootView = rootView;
    this.rankScroller = rankScroller;
    this.stockInfoGroup = stockInfoGroup;
    this.counterIdText = counterIdText;
    this.marketTypeText = marketTypeText;
    this.scrollBarrier = scrollBarrier;
    this.firstSpacer = firstSpacer;
    this.secondSpacer = secondSpacer;
    this.stockNameText = stockNameText;
  }

  @Override
  @NonNull
  public MarketRankDetailItemPoxy getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the root's layout params without
    // adding it. A true attachToParent then adds it explicitly, and a null parent in that case
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_rank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so when a break leaves the block, id names the first
    // view not found; views are checked in field order and the first gap ends the search.
    missingId: {
      id = R.id.group_scroll_rank;
      RankScrollerItem rankScroller = ViewBindings.findChildViewById(rootView, id);
      if (rankScroller == null) {
        break missingId;
      }

      id = R.id.group_stock_info;
      LinearLayout stockInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (stockInfoGroup == null) {
        break missingId;
      }

      id = R.id.market_tv_counter_id;
      TextView counterIdText = ViewBindings.findChildViewById(rootView, id);
      if (counterIdText == null) {
        break missingId;
      }

      id = R.id.market_tv_market_type;
      TextView marketTypeText = ViewBindings.findChildViewById(rootView, id);
      if (marketTypeText == null) {
        break missingId;
      }

      id = R.id.scroll_barrie;
      Barrier scrollBarrier = ViewBindings.findChildViewById(rootView, id);
      if (scrollBarrier == null) {
        break missingId;
      }

      id = R.id.scroll_space_1;
      Space firstSpacer = ViewBindings.findChildViewById(rootView, id);
      if (firstSpacer == null) {
        break missingId;
      }

      id = R.id.scroll_space_2;
      Space secondSpacer = ViewBindings.findChildViewById(rootView, id);
      if (secondSpacer == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a MarketRankDetailItemPoxy,
      // even when all children were found.
      return new ItemRankDetailBinding((MarketRankDetailItemPoxy) rootView, rankScroller,
          stockInfoGroup, counterIdText, marketTypeText, scrollBarrier, firstSpacer, secondSpacer,
          stockNameText);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message; for
    // example, a missing tv_stock_name is reported by its full resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
