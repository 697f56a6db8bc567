/*
 * Looks up the seventeen views of the market_stock_detail_depth_book_view layout and holds them as
 * final fields, among them the order book, the depth path chart, the buy and sell percent views
 * and the empty-state group. The layout is inflated straight into a required parent, which then
 * serves as the root. bind walks that root's subtree id by id. It either returns a binding whose
 * every field is non-null or throws a NullPointerException naming the first id it could not find,
 * so a layout edit that drops an id fails at bind time rather than later as a stray null.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.BuySellPercentView;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.DepthOrderBookView;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.depth.StockDetailDepthPathView;

public final class MarketStockDetailDepthBookViewBinding implements ViewBinding {
  /**
   * The view bind was called with; after inflate this is the parent, not a view from the layout
   * file.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout helper that takes its position from the edge of the views it references; it
   * draws nothing.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final TabPageIndicator depthIndicator;

  @NonNull
  public final DepthOrderBookView depthOrderBook;

  @NonNull
  public final StockDetailDepthPathView depthPathView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView imgDepthTip;

  @NonNull
  public final ImageView ivDepthMore;

  @NonNull
  public final LinearLayout llDepthGroupTitle;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout reDepthTitle;

  @NonNull
  public final TextView tvDepthBuyPercent;

  @NonNull
  public final TextView tvDepthGrade;

  @NonNull
  public final TextView tvDepthSellPercent;

  @NonNull
  public final TextView tvDepthTitle;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final BuySellPercentView viewDepthBuySellPercent;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private MarketStockDetailDepthBookViewBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull View bottomSpace, @NonNull TabPageIndicator depthIndicator,
      @NonNull DepthOrderBookView depthOrderBook, @NonNull StockDetailDepthPathView depthPathView,
      @NonNull Group emptyGroup, @NonNull ImageView imgDepthTip, @NonNull ImageView ivDepthMore,
      @NonNull LinearLayout llDepthGroupTitle, @NonNull View line,
      @NonNull ConstraintLayout reDepthTitle, @NonNull TextView tvDepthBuyPercent,
      @NonNull TextView tvDepthGrade, @NonNull TextView tvDepthSellPercent,
      @NonNull TextView tvDepthTitle, @NonNull TextView tvEmptyView,
      @NonNull BuySellPercentView viewDepthBuySellPercent) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomSpace = bottomSpace;
    this.depthIndicator = depthIndicator;
    this.depthOrderBook = depthOrderBook;
    this.depthPathView = depthPathView;
    this.emptyGroup = emptyGroup;
    this.imgDepthTip = imgDepthTip;
    this.ivDepthMore = ivDepthMore;
    this.llDepthGroupTitle = llDepthGroupTitle;
    this.line = line;
    this.reDepthTitle = reDepthTitle;
    this.tvDepthBuyPercent = tvDepthBuyPercent;
    this.tvDepthGrade = tvDepthGrade;
    this.tvDepthSellPercent = tvDepthSellPercent;
    this.tvDepthTitle = tvDepthTitle;
    this.tvEmptyView = tvEmptyView;
    this.viewDepthBuySellPercent = viewDepthBuySellPercent;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent passed to inflate, or whatever view was given to bind.
    return rootView;
  }

  /**
   * Requires a non-null parent because the views are attached to it and it becomes the root.
   */
  @NonNull
  public static MarketStockDetailDepthBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here with the
    // argument's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent, so bind(parent) finds them
    // among parent's descendants.
    inflater.inflate(R.layout.market_stock_detail_depth_book_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketStockDetailDepthBookViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. Lookups
    // run in this fixed order: if both tv_depth_title and v_line were absent, only tv_depth_title
    // would be reported.
    missingId: {
      id = R.id.barrier;
      // ViewBindings.findChildViewById searches rootView's children and their subtrees, not
      // rootView itself, and returns null when rootView is not a ViewGroup.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.depth_indicator;
      TabPageIndicator depthIndicator = ViewBindings.findChildViewById(rootView, id);
      if (depthIndicator == null) {
        break missingId;
      }

      id = R.id.depth_order_book;
      DepthOrderBookView depthOrderBook = ViewBindings.findChildViewById(rootView, id);
      if (depthOrderBook == null) {
        break missingId;
      }

      id = R.id.depthPathView;
      StockDetailDepthPathView depthPathView = ViewBindings.findChildViewById(rootView, id);
      if (depthPathView == null) {
        break missingId;
      }

      id = R.id.group_empty;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.imgDepthTip;
      ImageView imgDepthTip = ViewBindings.findChildViewById(rootView, id);
      if (imgDepthTip == null) {
        break missingId;
      }

      id = R.id.iv_depth_more;
      ImageView ivDepthMore = ViewBindings.findChildViewById(rootView, id);
      if (ivDepthMore == null) {
        break missingId;
      }

      id = R.id.ll_depth_group_title;
      LinearLayout llDepthGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDepthGroupTitle == null) {
        break missingId;
      }

      id = R.id.reDepthTitle;
      ConstraintLayout reDepthTitle = ViewBindings.findChildViewById(rootView, id);
      if (reDepthTitle == null) {
        break missingId;
      }

      id = R.id.tv_depth_buy_percent;
      TextView tvDepthBuyPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDepthBuyPercent == null) {
        break missingId;
      }

      id = R.id.tv_depth_grade;
      TextView tvDepthGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvDepthGrade == null) {
        break missingId;
      }

      id = R.id.tv_depth_sell_percent;
      TextView tvDepthSellPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDepthSellPercent == null) {
        break missingId;
      }

      id = R.id.tv_depth_title;
      TextView tvDepthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepthTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.v_bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.v_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.view_depth_buy_sell_percent;
      BuySellPercentView viewDepthBuySellPercent = ViewBindings.findChildViewById(rootView, id);
      if (viewDepthBuySellPercent == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the argument order follows the
      // constructor, not the lookup order.
      return new MarketStockDetailDepthBookViewBinding(rootView, barrier, bottomSpace,
          depthIndicator, depthOrderBook, depthPathView, emptyGroup, imgDepthTip, ivDepthMore,
          llDepthGroupTitle, line, reDepthTitle, tvDepthBuyPercent, tvDepthGrade, tvDepthSellPercent,
          tvDepthTitle, tvEmptyView, viewDepthBuySellPercent);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, for
    // example a name ending in id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
