/*
 * Holds typed references to the eighteen child views of the market_view_deal_order_book layout.
 * These include two broker order views, two order book views, their title texts and a buy/sell
 * percent view. bind resolves each id beneath a root view in a fixed order and builds the binding
 * only when all are found. Otherwise it throws with the first missing id's resource name. inflate
 * attaches the layout to a parent and binds that parent, so the parent becomes the root. All
 * references are final and set once by the private constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.BuySellPercentView;
import com.melritec.market.mvp.ui.widget.StockBrokerOrderView;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OrderBookView;

/**
 * Final, and constructed only from bind, so a binding never exists with any of its eighteen views
 * missing.
 */
@SuppressWarnings("ALL")
public final class MarketViewDealOrderBookBinding implements ViewBinding {
  /**
   * Either the view handed to bind or, after inflate, the parent container the layout was attached
   * to.
   */
  @NonNull
  private final View rootView;

  /**
   * Bound from R.id.ask_broker_order; bidBrokerOrderView below comes from R.id.bid_broker_order,
   * and both share the StockBrokerOrderView type.
   */
  @NonNull
  public final StockBrokerOrderView askBrokerOrderView;

  @NonNull
  public final StockBrokerOrderView bidBrokerOrderView;

  /**
   * Bound from R.id.buy_order_book, and saleOrderBook from R.id.sale_order_book. Both are
   * OrderBookView, so a swap of the two ids in the layout would still bind without error.
   */
  @NonNull
  public final OrderBookView buyOrderBook;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies that visibility
   * to every view it references.
   */
  @NonNull
  public final Group groupOrderBook;

  /**
   * A ConstraintLayout Guideline is never drawn. It only positions views constrained to it, so
   * moving it shifts those views.
   */
  @NonNull
  public final Guideline guideLineMiddle;

  @NonNull
  public final ImageView depthSourceImage;

  /**
   * Bound from R.id.ll_agent_order_broker_book_title as a LinearLayout.
   */
  @NonNull
  public final LinearLayout agentBrokerBookTitleLayout;

  /**
   * Bound from R.id.ll_group_title and typed as ConstraintLayout, so a LinearLayout under that id
   * would fail the cast in bind.
   */
  @NonNull
  public final ConstraintLayout groupTitleLayout;

  @NonNull
  public final OrderBookView saleOrderBook;

  @NonNull
  public final AppCompatTextView buyPercentText;

  /**
   * Bound from R.id.tv_grade; stockAgentGradeText comes from the separate id
   * R.id.tv_stock_agent_grade.
   */
  @NonNull
  public final AppCompatTextView gradeText;

  @NonNull
  public final AppCompatTextView sellPercentText;

  @NonNull
  public final AppCompatTextView stockAgentGradeText;

  @NonNull
  public final AppCompatTextView agentBuyOrderBookTitleText;

  @NonNull
  public final AppCompatTextView agentSellOrderBookTitleText;

  @NonNull
  public final AppCompatTextView buyOrderBookTitleText;

  @NonNull
  public final AppCompatTextView sellOrderBookTitleText;

  /**
   * Bound from R.id.view_buy_sell_percent; buyPercentText and sellPercentText come from
   * R.id.tv_buy_percent and R.id.tv_sell_percent.
   */
  @NonNull
  public final BuySellPercentView buySellPercentView;

  /**
   * Private. Its parameter order matches the lookup order in bind, with rootView first.
   */
  private MarketViewDealOrderBookBinding(@NonNull View rootView,
      @NonNull StockBrokerOrderView askBrokerOrderView,
      @NonNull StockBrokerOrderView bidBrokerOrderView, @NonNull OrderBookView buyOrderBook,
      @NonNull Group groupOrderBook, @NonNull Guideline guideLineMiddle,
      @NonNull ImageView depthSourceImage, @NonNull LinearLayout agentBrokerBookTitleLayout,
      @NonNull ConstraintLayout groupTitleLayout, @NonNull OrderBookView saleOrderBook,
      @NonNull AppCompatTextView buyPercentText, @NonNull AppCompatTextView gradeText,
      @NonNull AppCompatTextView sellPercentText, @NonNull AppCompatTextView stockAgentGradeText,
      @NonNull AppCompatTextView agentBuyOrderBookTitleText,
      @NonNull AppCompatTextView agentSellOrderBookTitleText,
      @NonNull AppCompatTextView buyOrderBookTitleText,
      @NonNull AppCompatTextView sellOrderBookTitleText,
      @NonNull BuySellPercentView buySellPercentView) {
    this.rootView = rootView;
    this.askBrokerOrderView = askBrokerOrderView;
    this.bidBrokerOrderView = bidBrokerOrderView;
    this.buyOrderBook = buyOrderBook;
    this.groupOrderBook = groupOrderBook;
    this.guideLineMiddle = guideLineMiddle;
    this.depthSourceImage = depthSourceImage;
    this.agentBrokerBookTitleLayout = agentBrokerBookTitleLayout;
    this.groupTitleLayout = groupTitleLayout;
    this.saleOrderBook = saleOrderBook;
    this.buyPercentText = buyPercentText;
    this.gradeText = gradeText;
    this.sellPercentText = sellPercentText;
    this.stockAgentGradeText = stockAgentGradeText;
    this.agentBuyOrderBookTitleText = agentBuyOrderBookTitleText;
    this.agentSellOrderBookTitleText = agentSellOrderBookTitleText;
    this.buyOrderBookTitleText = buyOrderBookTitleText;
    this.sellOrderBookTitleText = sellOrderBookTitleText;
    this.buySellPercentView = buySellPercentView;
  }

  /**
   * Returns the stored root. After inflate, this is the parent that was passed in, not a fresh
   * view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewDealOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards at run time what @NonNull only documents, failing with the argument name before
    // inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent to the two-argument inflate attaches the inflated views to it. The
    // returned view is not kept, since bind searches parent.
    inflater.inflate(R.layout.market_view_deal_order_book, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketViewDealOrderBookBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the id that failed, so the code
    // after the block knows which view to report.
    missingId: {
      // The order here decides which id is reported when several are missing: ask_broker_order is
      // checked first, and view_buy_sell_percent last.
      id = R.id.ask_broker_order;
      // The generic lookup casts at this assignment. A view of a different type under this id
      // throws ClassCastException rather than breaking to the missing-id path.
      StockBrokerOrderView askBrokerOrderView = ViewBindings.findChildViewById(rootView, id);
      if (askBrokerOrderView == null) {
        break missingId;
      }

      id = R.id.bid_broker_order;
      StockBrokerOrderView bidBrokerOrderView = ViewBindings.findChildViewById(rootView, id);
      if (bidBrokerOrderView == null) {
        break missingId;
      }

      id = R.id.buy_order_book;
      OrderBookView buyOrderBook = ViewBindings.findChildViewById(rootView, id);
      if (buyOrderBook == null) {
        break missingId;
      }

      id = R.id.group_order_book;
      Group groupOrderBook = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderBook == null) {
        break missingId;
      }

      id = R.id.guide_line_middle;
      Guideline guideLineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guideLineMiddle == null) {
        break missingId;
      }

      id = R.id.img_depth_source;
      ImageView depthSourceImage = ViewBindings.findChildViewById(rootView, id);
      if (depthSourceImage == null) {
        break missingId;
      }

      id = R.id.ll_agent_order_broker_book_title;
      LinearLayout agentBrokerBookTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (agentBrokerBookTitleLayout == null) {
        break missingId;
      }

      id = R.id.ll_group_title;
      ConstraintLayout groupTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleLayout == null) {
        break missingId;
      }

      id = R.id.sale_order_book;
      OrderBookView saleOrderBook = ViewBindings.findChildViewById(rootView, id);
      if (saleOrderBook == null) {
        break missingId;
      }

      id = R.id.tv_buy_percent;
      AppCompatTextView buyPercentText = ViewBindings.findChildViewById(rootView, id);
      if (buyPercentText == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      AppCompatTextView gradeText = ViewBindings.findChildViewById(rootView, id);
      if (gradeText == null) {
        break missingId;
      }

      id = R.id.tv_sell_percent;
      AppCompatTextView sellPercentText = ViewBindings.findChildViewById(rootView, id);
      if (sellPercentText == null) {
        break missingId;
      }

      id = R.id.tv_stock_agent_grade;
      AppCompatTextView stockAgentGradeText = ViewBindings.findChildViewById(rootView, id);
      if (stockAgentGradeText == null) {
        break missingId;
      }

      id = R.id.tv_title_agent_buy_order_book;
      AppCompatTextView agentBuyOrderBookTitleText = ViewBindings.findChildViewById(rootView, id);
      if (agentBuyOrderBookTitleText == null) {
        break missingId;
      }

      id = R.id.tv_title_agent_sell_order_book;
      AppCompatTextView agentSellOrderBookTitleText = ViewBindings.findChildViewById(rootView, id);
      if (agentSellOrderBookTitleText == null) {
        break missingId;
      }

      id = R.id.tv_title_buy_order_book;
      AppCompatTextView buyOrderBookTitleText = ViewBindings.findChildViewById(rootView, id);
      if (buyOrderBookTitleText == null) {
        break missingId;
      }

      id = R.id.tv_title_sell_order_book;
      AppCompatTextView sellOrderBookTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sellOrderBookTitleText == null) {
        break missingId;
      }

      id = R.id.view_buy_sell_percent;
      BuySellPercentView buySellPercentView = ViewBindings.findChildViewById(rootView, id);
      if (buySellPercentView == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded.
      return new MarketViewDealOrderBookBinding(rootView, askBrokerOrderView, bidBrokerOrderView,
          buyOrderBook, groupOrderBook, guideLineMiddle, depthSourceImage,
          agentBrokerBookTitleLayout, groupTitleLayout, saleOrderBook, buyPercentText, gradeText,
          sellPercentText, stockAgentGradeText, agentBuyOrderBookTitleText,
          agentSellOrderBookTitleText, buyOrderBookTitleText, sellOrderBookTitleText,
          buySellPercentView);
    }
    // Converts the failing int id into its full resource name, e.g. package:id/tv_grade, so the
    // exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
