/*
 * Holds typed references to the 32 child views of the trade_item_strategy_order layout, whose root
 * is a ConstraintLayout. Instances come only from bind. bind is reached through the inflate
 * overloads after they inflate the layout, or directly for a root inflated elsewhere. bind
 * resolves each id in a fixed sequence, stops at the first one that finds no view and throws with
 * that id's name. When all 32 resolve, it passes them with the root to the private constructor,
 * and each final field keeps pointing at the view bind found.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.view.DividerView;
import com.melritec.trade.R;

public final class TradeItemStrategyOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by the id card_content; it is a separate child, not the root itself,
   * because the lookup searches beneath rootView.
   */
  @NonNull
  public final ConstraintLayout cardContent;

  /**
   * Typed as DividerView, so the layout's dash_divider view must be that class or a subclass; any
   * other view under that id fails the cast during bind.
   */
  @NonNull
  public final DividerView dashDivider;

  @NonNull
  public final ImageView ivStatusInfo;

  @NonNull
  public final LinearLayout llMarketPrice;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvBasePriceTitle;

  @NonNull
  public final TextView tvBasePriceValue;

  @NonNull
  public final TextView tvCounterCode;

  @NonNull
  public final TextView tvCounterName;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final TextView tvIncomeValue;

  @NonNull
  public final TextView tvLastPriceTitle;

  @NonNull
  public final TextView tvLastPriceValue;

  @NonNull
  public final TextView tvMarkPricePercentValue;

  @NonNull
  public final TextView tvMarkPriceTitle;

  @NonNull
  public final TextView tvMarkPriceValue;

  @NonNull
  public final TextView tvMarket;

  /**
   * The six monitoring-interval, pullback and rebound views are typed as AppCompatTextView rather
   * than TextView. The layout's views under those ids must be AppCompatTextView or a subclass, or
   * bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final AppCompatTextView tvMonitoringIntervalTitle;

  @NonNull
  public final AppCompatTextView tvMonitoringIntervalValue;

  @NonNull
  public final AppCompatTextView tvPullBackTitle;

  @NonNull
  public final AppCompatTextView tvPullbackValue;

  @NonNull
  public final AppCompatTextView tvReboundTitle;

  @NonNull
  public final AppCompatTextView tvReboundValue;

  @NonNull
  public final TextView tvTotalBuyQuantityTitle;

  @NonNull
  public final TextView tvTotalBuyQuantityValue;

  @NonNull
  public final TextView tvTotalSellQuantityTitle;

  @NonNull
  public final TextView tvTotalSellQuantityValue;

  @NonNull
  public final TextView tvTradeStatus;

  @NonNull
  public final TextView tvTradeTitle;

  @NonNull
  public final TextView tvTriggerTimesTitle;

  @NonNull
  public final TextView tvTriggerTimesValue;

  /**
   * Last id checked by bind, so it is looked up only after all 31 earlier lookups succeed.
   */
  @NonNull
  public final LinearLayout viewClickStock;

  private TradeItemStrategyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContent, @NonNull DividerView dashDivider,
      @NonNull ImageView ivStatusInfo, @NonNull LinearLayout llMarketPrice,
      @NonNull LinearLayout llMore, @NonNull TextView tvBasePriceTitle,
      @NonNull TextView tvBasePriceValue, @NonNull TextView tvCounterCode,
      @NonNull TextView tvCounterName, @NonNull TextView tvIncomeTitle,
      @NonNull TextView tvIncomeValue, @NonNull TextView tvLastPriceTitle,
      @NonNull TextView tvLastPriceValue, @NonNull TextView tvMarkPricePercentValue,
      @NonNull TextView tvMarkPriceTitle, @NonNull TextView tvMarkPriceValue,
      @NonNull TextView tvMarket, @NonNull AppCompatTextView tvMonitoringIntervalTitle,
      @NonNull AppCompatTextView tvMonitoringIntervalValue,
      @NonNull AppCompatTextView tvPullBackTitle, @NonNull AppCompatTextView tvPullbackValue,
      @NonNull AppCompatTextView tvReboundTitle, @NonNull AppCompatTextView tvReboundValue,
      @NonNull TextView tvTotalBuyQuantityTitle, @NonNull TextView tvTotalBuyQuantityValue,
      @NonNull TextView tvTotalSellQuantityTitle, @NonNull TextView tvTotalSellQuantityValue,
      @NonNull TextView tvTradeStatus, @NonNull TextView tvTradeTitle,
      @NonNull TextView tvTriggerTimesTitle, @NonNull TextView tvTriggerTimesValue,
      @NonNull LinearLayout viewClickStock) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.dashDivider = dashDivider;
    this.ivStatusInfo = ivStatusInfo;
    this.llMarketPrice = llMarketPrice;
    this.llMore = llMore;
    this.tvBasePriceTitle = tvBasePriceTitle;
    this.tvBasePriceValue = tvBasePriceValue;
    this.tvCounterCode = tvCounterCode;
    this.tvCounterName = tvCounterName;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvIncomeValue = tvIncomeValue;
    this.tvLastPriceTitle = tvLastPriceTitle;
    this.tvLastPriceValue = tvLastPriceValue;
    this.tvMarkPricePercentValue = tvMarkPricePercentValue;
    this.tvMarkPriceTitle = tvMarkPriceTitle;
    this.tvMarkPriceValue = tvMarkPriceValue;
    this.tvMarket = tvMarket;
    this.tvMonitoringIntervalTitle = tvMonitoringIntervalTitle;
    this.tvMonitoringIntervalValue = tvMonitoringIntervalValue;
    this.tvPullBackTitle = tvPullBackTitle;
    this.tvPullbackValue = tvPullbackValue;
    this.tvReboundTitle = tvReboundTitle;
    this.tvReboundValue = tvReboundValue;
    this.tvTotalBuyQuantityTitle = tvTotalBuyQuantityTitle;
    this.tvTotalBuyQuantityValue = tvTotalBuyQuantityValue;
    this.tvTotalSellQuantityTitle = tvTotalSellQuantityTitle;
    this.tvTotalSellQuantityValue = tvTotalSellQuantityValue;
    this.tvTradeStatus = tvTradeStatus;
    this.tvTradeTitle = tvTradeTitle;
    this.tvTriggerTimesTitle = tvTriggerTimesTitle;
    this.tvTriggerTimesValue = tvTriggerTimesValue;
    this.viewClickStock = viewClickStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeItemStrategyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the returned root carries no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeItemStrategyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here: with true, inflate would return the parent instead of
    // the item root, and bind would then search and cast the parent.
    View root = inflater.inflate(R.layout.trade_item_strategy_order, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps bind working on the item root; attachToParent true with a
      // null parent throws NullPointerException at this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeItemStrategyOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code below; id is
    // reassigned before every lookup so that, on a break, it names the view that was not found.
    missingId: {
      id = R.id.card_content;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when nothing
      // carries the id; its generic return type means the cast to the declared type happens at
      // this assignment.
      ConstraintLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.dash_divider;
      DividerView dashDivider = ViewBindings.findChildViewById(rootView, id);
      if (dashDivider == null) {
        break missingId;
      }

      id = R.id.iv_status_info;
      ImageView ivStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusInfo == null) {
        break missingId;
      }

      id = R.id.ll_market_price;
      LinearLayout llMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (llMarketPrice == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      // Nothing here checks visibility or content; bind only requires that a view with each id
      // exists somewhere under rootView.
      id = R.id.tv_base_price_title;
      TextView tvBasePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBasePriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_base_price_value;
      TextView tvBasePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBasePriceValue == null) {
        break missingId;
      }

      id = R.id.tv_counter_code;
      TextView tvCounterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterCode == null) {
        break missingId;
      }

      id = R.id.tv_counter_name;
      TextView tvCounterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterName == null) {
        break missingId;
      }

      id = R.id.tv_income_title;
      TextView tvIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_income_value;
      TextView tvIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeValue == null) {
        break missingId;
      }

      id = R.id.tv_last_price_title;
      TextView tvLastPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_price_value;
      TextView tvLastPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_mark_price_percent_value;
      TextView tvMarkPricePercentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkPricePercentValue == null) {
        break missingId;
      }

      id = R.id.tv_mark_price_title;
      TextView tvMarkPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_mark_price_value;
      TextView tvMarkPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkPriceValue == null) {
        break missingId;
      }

      // Only the first absent view is reported. If both tv_market and view_click_stock are
      // missing, the sixteen lookups from card_content to tv_mark_price_value succeed and
      // tv_market returns null. The break then fires with id set to tv_market, and
      // view_click_stock is never searched.
      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_monitoring_interval_title;
      // First of six lookups whose declared type is AppCompatTextView; a plain TextView under this
      // id throws ClassCastException here.
      AppCompatTextView tvMonitoringIntervalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitoringIntervalTitle == null) {
        break missingId;
      }

      id = R.id.tv_monitoring_interval_value;
      AppCompatTextView tvMonitoringIntervalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitoringIntervalValue == null) {
        break missingId;
      }

      id = R.id.tv_pull_back_title;
      AppCompatTextView tvPullBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPullBackTitle == null) {
        break missingId;
      }

      id = R.id.tv_pullback_value;
      AppCompatTextView tvPullbackValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPullbackValue == null) {
        break missingId;
      }

      id = R.id.tv_rebound_title;
      AppCompatTextView tvReboundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReboundTitle == null) {
        break missingId;
      }

      id = R.id.tv_rebound_value;
      AppCompatTextView tvReboundValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReboundValue == null) {
        break missingId;
      }

      // From here on the lookups return to TextView, which any text view subclass satisfies.
      id = R.id.tv_total_buy_quantity_title;
      TextView tvTotalBuyQuantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBuyQuantityTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_buy_quantity_value;
      TextView tvTotalBuyQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBuyQuantityValue == null) {
        break missingId;
      }

      id = R.id.tv_total_sell_quantity_title;
      TextView tvTotalSellQuantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSellQuantityTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_sell_quantity_value;
      TextView tvTotalSellQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSellQuantityValue == null) {
        break missingId;
      }

      id = R.id.tv_trade_status;
      TextView tvTradeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeStatus == null) {
        break missingId;
      }

      id = R.id.tv_trade_title;
      TextView tvTradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTitle == null) {
        break missingId;
      }

      id = R.id.tv_trigger_times_title;
      TextView tvTriggerTimesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerTimesTitle == null) {
        break missingId;
      }

      id = R.id.tv_trigger_times_value;
      TextView tvTriggerTimesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerTimesValue == null) {
        break missingId;
      }

      // Final check; reaching the constructor below proves that every one of the 32 ids resolved.
      id = R.id.view_click_stock;
      LinearLayout viewClickStock = ViewBindings.findChildViewById(rootView, id);
      if (viewClickStock == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; a root of another type can pass every lookup
      // and still fail this cast with ClassCastException.
      return new TradeItemStrategyOrderBinding((ConstraintLayout) rootView, cardContent, dashDivider,
          ivStatusInfo, llMarketPrice, llMore, tvBasePriceTitle, tvBasePriceValue, tvCounterCode,
          tvCounterName, tvIncomeTitle, tvIncomeValue, tvLastPriceTitle, tvLastPriceValue,
          tvMarkPricePercentValue, tvMarkPriceTitle, tvMarkPriceValue, tvMarket,
          tvMonitoringIntervalTitle, tvMonitoringIntervalValue, tvPullBackTitle, tvPullbackValue,
          tvReboundTitle, tvReboundValue, tvTotalBuyQuantityTitle, tvTotalBuyQuantityValue,
          tvTotalSellQuantityTitle, tvTotalSellQuantityValue, tvTradeStatus, tvTradeTitle,
          tvTriggerTimesTitle, tvTriggerTimesValue, viewClickStock);
    }
    // getResourceName turns the stored id into its package-qualified name, so the
    // NullPointerException message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
