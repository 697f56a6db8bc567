/*
 * Holds typed references to the required views of the quote change layout, whose root view must be
 * a SmartRefreshLayout. The inflate methods build the layout and then call bind. bind looks up
 * each required child by resource ID in a fixed order and stops at the first one that is absent.
 * When every lookup succeeds, bind builds the binding from the root and the views it found. When
 * one fails, bind throws a NullPointerException naming the missing ID's resource. Unlike the
 * data-binding classes in this package, no rebinding or dirty state is involved; the binding is
 * only a set of final view references.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.melritec.common.uiLib.chart.circle.CircleChart;
import com.melritec.common.uiLib.chart.graph.BarGraphChart;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.MarketBoardDistView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import global.melritec.libpierui.card.CardLinearLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class MarketFragmentQuoteChangeNewBinding implements ViewBinding {
  /**
   * The same object as refreshLayout, because bind casts the root itself for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final BarGraphChart barChart;

  @NonNull
  public final MarketBoardDistView boardDistView;

  @NonNull
  public final CardLinearLayout cardDist;

  @NonNull
  public final CircleChart circleChart;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final FlexboxLayout quoteChangeTab;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llExpandableContent;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final RecyclerView quoteChangeListView;

  @NonNull
  public final RecyclerView recycleViewDown;

  @NonNull
  public final RecyclerView recycleViewUp;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlQuoteChangeTitle;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final TextView tvDownTotal;

  @NonNull
  public final TextView tvTimeZone;

  @NonNull
  public final TextView tvUpTotal;

  @NonNull
  public final TextView tvUpdateTime;

  private MarketFragmentQuoteChangeNewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull BarGraphChart barChart, @NonNull MarketBoardDistView boardDistView,
      @NonNull CardLinearLayout cardDist, @NonNull CircleChart circleChart,
      @NonNull ExpandableLayout expandableLayout, @NonNull FlexboxLayout quoteChangeTab,
      @NonNull ImageView ivExpand, @NonNull LinearLayout llExpandableContent,
      @NonNull LinearLayout llTopContent, @NonNull RecyclerView quoteChangeListView,
      @NonNull RecyclerView recycleViewDown, @NonNull RecyclerView recycleViewUp,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlQuoteChangeTitle,
      @NonNull ConsecutiveScrollerLayout scrollerLayout, @NonNull TextView tvDownTotal,
      @NonNull TextView tvTimeZone, @NonNull TextView tvUpTotal, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.boardDistView = boardDistView;
    this.cardDist = cardDist;
    this.circleChart = circleChart;
    this.expandableLayout = expandableLayout;
    this.quoteChangeTab = quoteChangeTab;
    this.ivExpand = ivExpand;
    this.llExpandableContent = llExpandableContent;
    this.llTopContent = llTopContent;
    this.quoteChangeListView = quoteChangeListView;
    this.recycleViewDown = recycleViewDown;
    this.recycleViewUp = recycleViewUp;
    this.refreshLayout = refreshLayout;
    this.rlQuoteChangeTitle = rlQuoteChangeTitle;
    this.scrollerLayout = scrollerLayout;
    this.tvDownTotal = tvDownTotal;
    this.tvTimeZone = tvTimeZone;
    this.tvUpTotal = tvUpTotal;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketFragmentQuoteChangeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFragmentQuoteChangeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, and attaches by hand only when asked. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.market_fragment_quote_change_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing ID fails the same way in either
    // case.
    return bind(root);
  }

  @NonNull
  public static MarketFragmentQuoteChangeNewBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after a break it names the view that
    // was not found.
    int id;
    // Any lookup that returns null breaks out of this labeled block and skips the constructor
    // call, which moves control to the throw at the end.
    missingId: {
      id = R.id.bar_chart;
      // findChildViewById returns null when no view with the ID exists under rootView; that null
      // is what triggers the break.
      BarGraphChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.board_dist_view;
      MarketBoardDistView boardDistView = ViewBindings.findChildViewById(rootView, id);
      if (boardDistView == null) {
        break missingId;
      }

      id = R.id.card_dist;
      CardLinearLayout cardDist = ViewBindings.findChildViewById(rootView, id);
      if (cardDist == null) {
        break missingId;
      }

      id = R.id.circle_chart;
      CircleChart circleChart = ViewBindings.findChildViewById(rootView, id);
      if (circleChart == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      // The field name and the resource ID differ here, and the field is filled from this ID.
      id = R.id.fl_quote_change_tab;
      FlexboxLayout quoteChangeTab = ViewBindings.findChildViewById(rootView, id);
      if (quoteChangeTab == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll_expandable_content;
      LinearLayout llExpandableContent = ViewBindings.findChildViewById(rootView, id);
      if (llExpandableContent == null) {
        break missingId;
      }

      // This ID is used as it stands; its spelling differs from the field name llTopContent.
      id = R.id.ll_top_contet;
      LinearLayout llTopContent = ViewBindings.findChildViewById(rootView, id);
      if (llTopContent == null) {
        break missingId;
      }

      id = R.id.quote_change_list_view;
      RecyclerView quoteChangeListView = ViewBindings.findChildViewById(rootView, id);
      if (quoteChangeListView == null) {
        break missingId;
      }

      id = R.id.recycle_view_down;
      RecyclerView recycleViewDown = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewDown == null) {
        break missingId;
      }

      id = R.id.recycle_view_up;
      RecyclerView recycleViewUp = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewUp == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so a root of any other type throws
      // ClassCastException at this point rather than the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rl_quote_change_title;
      RelativeLayout rlQuoteChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlQuoteChangeTitle == null) {
        break missingId;
      }

      id = R.id.scroller_layout;
      ConsecutiveScrollerLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.tv_down_total;
      TextView tvDownTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTotal == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      id = R.id.tv_up_total;
      TextView tvUpTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvUpTotal == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups returned non-null views.
      return new MarketFragmentQuoteChangeNewBinding((SmartRefreshLayout) rootView, barChart,
          boardDistView, cardDist, circleChart, expandableLayout, quoteChangeTab, ivExpand,
          llExpandableContent, llTopContent, quoteChangeListView, recycleViewDown, recycleViewUp,
          refreshLayout, rlQuoteChangeTitle, scrollerLayout, tvDownTotal, tvTimeZone, tvUpTotal,
          tvUpdateTime);
    }
    // getResourceName yields the full package:type/entry form. For example, if the board_dist_view
    // lookup failed, the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
