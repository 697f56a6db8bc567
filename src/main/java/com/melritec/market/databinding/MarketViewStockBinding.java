/*
 * Collects the twenty-five views of the market_view_stock layout into final, non-null fields, so
 * code that fills a stock row can reach each view directly. inflate attaches the layout into the
 * supplied parent and then calls bind on that same parent, so the parent becomes the binding's
 * root. bind walks the ids in one fixed order, stops at the first one it cannot find and throws
 * with that id's resource name. Only when all twenty-five are present does bind call the private
 * constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.chart.MinutesChartView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.StockItemIconView;

public final class MarketViewStockBinding implements ViewBinding {
  /**
   * Whatever view bind was given; after inflate this is the caller's parent, so getRoot does not
   * return a view created from this layout alone.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed as ConstraintLayout's Barrier, a helper that positions other views and draws nothing
   * itself; it is still looked up like any other view and must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout groupHoldingInfo;

  @NonNull
  public final LinearLayout groupMarketTvMarketItemRate;

  /**
   * iconsView and iconsViewTop share the StockItemIconView type, so the compiler cannot catch the
   * two being passed to the constructor in swapped positions.
   */
  @NonNull
  public final StockItemIconView iconsView;

  @NonNull
  public final StockItemIconView iconsViewTop;

  @NonNull
  public final ImageView ivHolding;

  @NonNull
  public final ImageView live;

  @NonNull
  public final MinutesChartView marketChartMarketItem;

  /**
   * marketIvMarketItemType and marketIvMarketLiteType are bound as TextView; the assignment in
   * bind casts to that type, so the layout must place a TextView or a subclass under each of these
   * ids.
   */
  @NonNull
  public final TextView marketIvMarketItemType;

  @NonNull
  public final TextView marketIvMarketLiteType;

  /**
   * This is androidx.legacy's Space, not android.widget.Space; the layout element under this id
   * must be this class or a subclass for the cast in bind to pass, and the same holds for
   * spaceCenter.
   */
  @NonNull
  public final Space marketLlMarketItemRight;

  /**
   * Typed as plain View, like marketVBaseLine and marketViewStockGradient, so the layout may use
   * any view class under this id without breaking bind; callers get only View methods unless they
   * cast.
   */
  @NonNull
  public final View marketRateItem;

  @NonNull
  public final TextView marketTvMarketItemCounterId;

  /**
   * Five fields use AppCompatTextView instead of TextView, giving callers that class's API without
   * a cast; the layout must supply AppCompatTextView or a subclass for these ids, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView marketTvMarketItemName;

  @NonNull
  public final TextView marketTvMarketItemPreAfter;

  @NonNull
  public final AppCompatTextView marketTvMarketItemPreAfterPrice;

  @NonNull
  public final AppCompatTextView marketTvMarketItemPreAfterRate;

  @NonNull
  public final AppCompatTextView marketTvMarketItemPrice;

  @NonNull
  public final AppCompatTextView marketTvMarketItemRate;

  @NonNull
  public final View marketVBaseLine;

  @NonNull
  public final View marketViewStockGradient;

  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final TextView tvHoldingCost;

  @NonNull
  public final TextView tvNumberOfSharesHeld;

  @NonNull
  public final TextView tvProfitAndLossOfTheDay;

  /**
   * Parameters are positional and many share a type, so when adding or removing a view, keep the
   * field, this parameter list, the lookup in bind and the final constructor call in the same
   * order; a swap between two TextView arguments compiles and wires the wrong view.
   */
  private MarketViewStockBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull LinearLayout groupHoldingInfo, @NonNull LinearLayout groupMarketTvMarketItemRate,
      @NonNull StockItemIconView iconsView, @NonNull StockItemIconView iconsViewTop,
      @NonNull ImageView ivHolding, @NonNull ImageView live,
      @NonNull MinutesChartView marketChartMarketItem, @NonNull TextView marketIvMarketItemType,
      @NonNull TextView marketIvMarketLiteType, @NonNull Space marketLlMarketItemRight,
      @NonNull View marketRateItem, @NonNull TextView marketTvMarketItemCounterId,
      @NonNull AppCompatTextView marketTvMarketItemName,
      @NonNull TextView marketTvMarketItemPreAfter,
      @NonNull AppCompatTextView marketTvMarketItemPreAfterPrice,
      @NonNull AppCompatTextView marketTvMarketItemPreAfterRate,
      @NonNull AppCompatTextView marketTvMarketItemPrice,
      @NonNull AppCompatTextView marketTvMarketItemRate, @NonNull View marketVBaseLine,
      @NonNull View marketViewStockGradient, @NonNull Space spaceCenter,
      @NonNull TextView tvHoldingCost, @NonNull TextView tvNumberOfSharesHeld,
      @NonNull TextView tvProfitAndLossOfTheDay) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.groupHoldingInfo = groupHoldingInfo;
    this.groupMarketTvMarketItemRate = groupMarketTvMarketItemRate;
    this.iconsView = iconsView;
    this.iconsViewTop = iconsViewTop;
    this.ivHolding = ivHolding;
    this.live = live;
    this.marketChartMarketItem = marketChartMarketItem;
    this.marketIvMarketItemType = marketIvMarketItemType;
    this.marketIvMarketLiteType = marketIvMarketLiteType;
    this.marketLlMarketItemRight = marketLlMarketItemRight;
    this.marketRateItem = marketRateItem;
    this.marketTvMarketItemCounterId = marketTvMarketItemCounterId;
    this.marketTvMarketItemName = marketTvMarketItemName;
    this.marketTvMarketItemPreAfter = marketTvMarketItemPreAfter;
    this.marketTvMarketItemPreAfterPrice = marketTvMarketItemPreAfterPrice;
    this.marketTvMarketItemPreAfterRate = marketTvMarketItemPreAfterRate;
    this.marketTvMarketItemPrice = marketTvMarketItemPrice;
    this.marketTvMarketItemRate = marketTvMarketItemRate;
    this.marketVBaseLine = marketVBaseLine;
    this.marketViewStockGradient = marketViewStockGradient;
    this.spaceCenter = spaceCenter;
    this.tvHoldingCost = tvHoldingCost;
    this.tvNumberOfSharesHeld = tvNumberOfSharesHeld;
    this.tvProfitAndLossOfTheDay = tvProfitAndLossOfTheDay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewStockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop null at run time, so this check fails fast with the message
    // "parent" before inflation begins.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind is run over
    // parent and not over the returned view.
    inflater.inflate(R.layout.market_view_stock, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketViewStockBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with a single
    // break; id is assigned before each lookup, so after a break it holds exactly the id that was
    // not found.
    missingId: {
      // Lookups run in this order, so if several views are missing, the exception names the
      // earliest one; with barrier absent, nothing after it is even searched.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.group_holding_info;
      LinearLayout groupHoldingInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupHoldingInfo == null) {
        break missingId;
      }

      id = R.id.group_market_tv_market_item_rate;
      LinearLayout groupMarketTvMarketItemRate = ViewBindings.findChildViewById(rootView, id);
      if (groupMarketTvMarketItemRate == null) {
        break missingId;
      }

      id = R.id.icons_view;
      StockItemIconView iconsView = ViewBindings.findChildViewById(rootView, id);
      if (iconsView == null) {
        break missingId;
      }

      id = R.id.icons_view_top;
      StockItemIconView iconsViewTop = ViewBindings.findChildViewById(rootView, id);
      if (iconsViewTop == null) {
        break missingId;
      }

      id = R.id.iv_holding;
      ImageView ivHolding = ViewBindings.findChildViewById(rootView, id);
      if (ivHolding == null) {
        break missingId;
      }

      id = R.id.live;
      ImageView live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.market_chart_market_item;
      // MinutesChartView is found and cast like any other view; bind does no chart setup, so
      // whatever configuration it needs is done by the caller.
      MinutesChartView marketChartMarketItem = ViewBindings.findChildViewById(rootView, id);
      if (marketChartMarketItem == null) {
        break missingId;
      }

      id = R.id.market_iv_market_item_type;
      TextView marketIvMarketItemType = ViewBindings.findChildViewById(rootView, id);
      if (marketIvMarketItemType == null) {
        break missingId;
      }

      id = R.id.market_iv_market_lite_type;
      TextView marketIvMarketLiteType = ViewBindings.findChildViewById(rootView, id);
      if (marketIvMarketLiteType == null) {
        break missingId;
      }

      id = R.id.market_ll_market_item_right;
      Space marketLlMarketItemRight = ViewBindings.findChildViewById(rootView, id);
      if (marketLlMarketItemRight == null) {
        break missingId;
      }

      id = R.id.market_rate_item;
      View marketRateItem = ViewBindings.findChildViewById(rootView, id);
      if (marketRateItem == null) {
        break missingId;
      }

      id = R.id.market_tv_market_item_counter_id;
      TextView marketTvMarketItemCounterId = ViewBindings.findChildViewById(rootView, id);
      if (marketTvMarketItemCounterId == null) {
        break missingId;
      }

      id = R.id.market_tv_market_item_name;
      AppCompatTextView marketTvMarketItemName = ViewBindings.findChildViewById(rootView, id);
      if (marketTvMarketItemName == null) {
        break missingId;
      }

      id = R.id.market_tv_market_item_pre_after;
      TextView marketTvMarketItemPreAfter = ViewBindings.findChildViewById(rootView, id);
      if (marketTvMarketItemPreAfter == null) {
        break missingId;
      }

      id = R.id.market_tv_market_item_pre_after_price;
      AppCompatTextView marketTvMarketItemPreAfterPrice = ViewBindings.findChildViewById(rootView, id);
      if (marketTvMarketItemPreAfterPrice == null) {
        break missingId;
      }

      id = R.id.market_tv_market_item_pre_after_rate;
      AppCompatTextView marketTvMarketItemPreAfterRate = ViewBindings.findChildViewById(rootView, id);
      if (marketTvMarketItemPreAfterRate == null) {
        break missingId;
      }

      id = R.id.market_tv_market_item_price;
      AppCompatTextView marketTvMarketItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (marketTvMarketItemPrice == null) {
        break missingId;
      }

      id = R.id.market_tv_market_item_rate;
      AppCompatTextView marketTvMarketItemRate = ViewBindings.findChildViewById(rootView, id);
      if (marketTvMarketItemRate == null) {
        break missingId;
      }

      id = R.id.market_v_base_line;
      View marketVBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (marketVBaseLine == null) {
        break missingId;
      }

      id = R.id.market_view_stock_gradient;
      View marketViewStockGradient = ViewBindings.findChildViewById(rootView, id);
      if (marketViewStockGradient == null) {
        break missingId;
      }

      id = R.id.space_center;
      Space spaceCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenter == null) {
        break missingId;
      }

      id = R.id.tv_holding_cost;
      TextView tvHoldingCost = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldingCost == null) {
        break missingId;
      }

      id = R.id.tv_number_of_shares_held;
      TextView tvNumberOfSharesHeld = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfSharesHeld == null) {
        break missingId;
      }

      id = R.id.tv_profit_and_loss_of_the_day;
      TextView tvProfitAndLossOfTheDay = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAndLossOfTheDay == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeeded, so none of these arguments is null.
      return new MarketViewStockBinding(rootView, barrier, groupHoldingInfo,
          groupMarketTvMarketItemRate, iconsView, iconsViewTop, ivHolding, live, marketChartMarketItem,
          marketIvMarketItemType, marketIvMarketLiteType, marketLlMarketItemRight, marketRateItem,
          marketTvMarketItemCounterId, marketTvMarketItemName, marketTvMarketItemPreAfter,
          marketTvMarketItemPreAfterPrice, marketTvMarketItemPreAfterRate,
          marketTvMarketItemPrice, marketTvMarketItemRate, marketVBaseLine, marketViewStockGradient,
          spaceCenter, tvHoldingCost, tvNumberOfSharesHeld, tvProfitAndLossOfTheDay);
    }
    // For example, if every view up to tv_holding_cost exists but that one does not, id still
    // equals R.id.tv_holding_cost here, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
