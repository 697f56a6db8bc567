/*
 * Binds the market_item_condition_list layout to typed references for its sixteen child views.
 * Either inflate overload parses the layout and passes the resulting root to bind. bind resolves
 * each child id in a fixed order and builds the holder only once all of them are found. A failed
 * lookup ends the sequence, and its resource name is reported in a NullPointerException. Because
 * the constructor is private and reached only through bind, every field of a returned object is
 * non-null. The root itself must be a LinearLayout.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class MarketItemConditionListBinding implements ViewBinding {
  /**
   * Cast from the view given to bind. A root of another type throws ClassCastException, but only
   * after every child lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any kind of view under group_divider is accepted; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View groupDivider;

  @NonNull
  public final TextView marketConditionListActionTime;

  @NonNull
  public final TextView marketConditionListActionTimeInfo;

  @NonNull
  public final TextView marketConditionListCount;

  @NonNull
  public final TextView marketConditionListDelete;

  @NonNull
  public final TextView marketConditionListOrderPrice;

  /**
   * One of three AppCompatTextView fields; the other text fields use TextView. The narrower type
   * is enforced at lookup time in bind.
   */
  @NonNull
  public final AppCompatTextView marketConditionListPeriod;

  @NonNull
  public final AppCompatTextView marketConditionListTriggerInfo;

  @NonNull
  public final TextView marketConditionListTriggerPrice;

  @NonNull
  public final TextView marketConditionListType;

  @NonNull
  public final AppCompatTextView marketConditionPriceInfo;

  @NonNull
  public final LinearLayout marketLlInfo;

  @NonNull
  public final TextView marketTvConditionDirection;

  @NonNull
  public final TextView marketTvConditionDirectionAction;

  @NonNull
  public final TextView marketTvConditionStockName;

  @NonNull
  public final RelativeLayout rlTopContainer;

  private MarketItemConditionListBinding(@NonNull LinearLayout rootView,
      @NonNull View groupDivider, @NonNull TextView marketConditionListActionTime,
      @NonNull TextView marketConditionListActionTimeInfo,
      @NonNull TextView marketConditionListCount,
      @NonNull TextView marketConditionListDelete,
      @NonNull TextView marketConditionListOrderPrice,
      @NonNull AppCompatTextView marketConditionListPeriod,
      @NonNull AppCompatTextView marketConditionListTriggerInfo,
      @NonNull TextView marketConditionListTriggerPrice,
      @NonNull TextView marketConditionListType,
      @NonNull AppCompatTextView marketConditionPriceInfo,
      @NonNull LinearLayout marketLlInfo,
      @NonNull TextView marketTvConditionDirection,
      @NonNull TextView marketTvConditionDirectionAction,
      @NonNull TextView marketTvConditionStockName, @NonNull RelativeLayout rlTopContainer) {
    this.rootView = rootView;
    this.groupDivider = groupDivider;
    this.marketConditionListActionTime = marketConditionListActionTime;
    this.marketConditionListActionTimeInfo = marketConditionListActionTimeInfo;
    this.marketConditionListCount = marketConditionListCount;
    this.marketConditionListDelete = marketConditionListDelete;
    this.marketConditionListOrderPrice = marketConditionListOrderPrice;
    this.marketConditionListPeriod = marketConditionListPeriod;
    this.marketConditionListTriggerInfo = marketConditionListTriggerInfo;
    this.marketConditionListTriggerPrice = marketConditionListTriggerPrice;
    this.marketConditionListType = marketConditionListType;
    this.marketConditionPriceInfo = marketConditionPriceInfo;
    this.marketLlInfo = marketLlInfo;
    this.marketTvConditionDirection = marketTvConditionDirection;
    this.marketTvConditionDirectionAction = marketTvConditionDirectionAction;
    this.marketTvConditionStockName = marketTvConditionStockName;
    this.rlTopContainer = rlTopContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the LinearLayout captured in bind; it is the top of the item's view tree.
    return rootView;
  }

  @NonNull
  public static MarketItemConditionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no LayoutParams from a
    // container; a list or other holder adding it later sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemConditionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root instead of parent,
    // which bind needs; parent, when given, is used only to build LayoutParams.
    View root = inflater.inflate(R.layout.market_item_condition_list, parent, false);
    if (attachToParent) {
      // Done by hand after inflating. Passing attachToParent true with a null parent throws a
      // NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemConditionListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is written before every lookup and never after, so when a null check breaks out of the
    // block, id still holds the id that failed, and the code after the block can report it.
    missingId: {
      id = R.id.group_divider;
      // A missing group_divider is caught first, so a layout lacking both it and the delete view
      // reports only group_divider.
      View groupDivider = ViewBindings.findChildViewById(rootView, id);
      if (groupDivider == null) {
        break missingId;
      }

      id = R.id.market_condition_list_action_time;
      TextView marketConditionListActionTime = ViewBindings.findChildViewById(rootView, id);
      if (marketConditionListActionTime == null) {
        break missingId;
      }

      id = R.id.market_condition_list_action_time_info;
      TextView marketConditionListActionTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (marketConditionListActionTimeInfo == null) {
        break missingId;
      }

      id = R.id.market_condition_list_count;
      TextView marketConditionListCount = ViewBindings.findChildViewById(rootView, id);
      if (marketConditionListCount == null) {
        break missingId;
      }

      id = R.id.market_condition_list_delete;
      TextView marketConditionListDelete = ViewBindings.findChildViewById(rootView, id);
      if (marketConditionListDelete == null) {
        break missingId;
      }

      id = R.id.market_condition_list_order_price;
      TextView marketConditionListOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (marketConditionListOrderPrice == null) {
        break missingId;
      }

      id = R.id.market_condition_list_period;
      // The generic lookup's result is cast on assignment. If the view under this id is a plain
      // TextView rather than an AppCompatTextView, this line throws ClassCastException instead of
      // reaching the null check.
      AppCompatTextView marketConditionListPeriod = ViewBindings.findChildViewById(rootView, id);
      if (marketConditionListPeriod == null) {
        break missingId;
      }

      id = R.id.market_condition_list_trigger_info;
      AppCompatTextView marketConditionListTriggerInfo = ViewBindings.findChildViewById(rootView, id);
      if (marketConditionListTriggerInfo == null) {
        break missingId;
      }

      id = R.id.market_condition_list_trigger_price;
      TextView marketConditionListTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (marketConditionListTriggerPrice == null) {
        break missingId;
      }

      id = R.id.market_condition_list_type;
      TextView marketConditionListType = ViewBindings.findChildViewById(rootView, id);
      if (marketConditionListType == null) {
        break missingId;
      }

      id = R.id.market_condition_price_info;
      AppCompatTextView marketConditionPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (marketConditionPriceInfo == null) {
        break missingId;
      }

      id = R.id.market_ll_info;
      LinearLayout marketLlInfo = ViewBindings.findChildViewById(rootView, id);
      if (marketLlInfo == null) {
        break missingId;
      }

      id = R.id.market_tv_condition_direction;
      TextView marketTvConditionDirection = ViewBindings.findChildViewById(rootView, id);
      if (marketTvConditionDirection == null) {
        break missingId;
      }

      id = R.id.market_tv_condition_direction_action;
      TextView marketTvConditionDirectionAction = ViewBindings.findChildViewById(rootView, id);
      if (marketTvConditionDirectionAction == null) {
        break missingId;
      }

      id = R.id.market_tv_condition_stock_name;
      TextView marketTvConditionStockName = ViewBindings.findChildViewById(rootView, id);
      if (marketTvConditionStockName == null) {
        break missingId;
      }

      id = R.id.rl_top_container;
      RelativeLayout rlTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTopContainer == null) {
        break missingId;
      }

      // Runs only after all sixteen checks have passed.
      return new MarketItemConditionListBinding((LinearLayout) rootView, groupDivider,
          marketConditionListActionTime, marketConditionListActionTimeInfo,
          marketConditionListCount, marketConditionListDelete, marketConditionListOrderPrice,
          marketConditionListPeriod, marketConditionListTriggerInfo,
          marketConditionListTriggerPrice, marketConditionListType, marketConditionPriceInfo,
          marketLlInfo, marketTvConditionDirection, marketTvConditionDirectionAction,
          marketTvConditionStockName, rlTopContainer);
    }
    // Turns the numeric id into its full resource name, such as
    // package:id/market_condition_list_delete, so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is signalled as a NullPointerException, so callers that catch only
    // other types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
