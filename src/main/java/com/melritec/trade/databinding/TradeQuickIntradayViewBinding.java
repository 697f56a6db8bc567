/*
 * Binds the trade_quick_intraday_view layout to 21 required child views over a LinearLayout root.
 * The children are layout groups, six RoundButtons, a slide-to-act control in a CardView, and
 * eight TextViews that pair values with titles. inflate builds the tree and hands its root to
 * bind. bind finds every child by id in field order and builds the binding only if all are
 * present; otherwise it throws a NullPointerException naming the first absent id. All fields are
 * final, and the constructor is private, so a binding never holds a missing view.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

import global.longbridge.libpierui.button.RoundButton;
import global.longbridge.libpierui.slide.SlideToActView;

public final class TradeQuickIntradayViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six layout fields below are bound to ids that differ from their names, for example
   * settedViewLayout to R.id.ll_setted_view. Keep the lookup ids in bind in step with the layout,
   * not with these names.
   */
  @NonNull
  public final ConstraintLayout actionLayout;

  /**
   * A CardView bound to R.id.container_slide_unlock. The SlideToActView itself is a separate
   * required lookup, R.id.slide_unlock, and both must exist for bind to succeed.
   */
  @NonNull
  public final CardView slideUnlockContainer;

  @NonNull
  public final LinearLayout holdLayout;

  @NonNull
  public final LinearLayout intradayCashBuyLayout;

  @NonNull
  public final LinearLayout intradayMarginBuyLayout;

  @NonNull
  public final LinearLayout settedViewLayout;

  /**
   * These six RoundButtons share one type, so only the constructor argument order decides which
   * button lands in which field.
   */
  @NonNull
  public final RoundButton buyButton;

  @NonNull
  public final RoundButton holdTagButton;

  @NonNull
  public final RoundButton liquidateButton;

  @NonNull
  public final RoundButton sellButton;

  @NonNull
  public final RoundButton settingButton;

  @NonNull
  public final RoundButton withdrawButton;

  @NonNull
  public final SlideToActView slideUnlockView;

  /**
   * The eight TextViews come in value and title pairs, such as intradayCashBuyView with
   * intradayCashBuyTitleView. Each one is a separate required id.
   */
  @NonNull
  public final TextView holdFloatIncomeView;

  @NonNull
  public final TextView holdQtyCostView;

  @NonNull
  public final TextView intradayCanSellView;

  @NonNull
  public final TextView intradayCanSellTitleView;

  @NonNull
  public final TextView intradayCashBuyView;

  @NonNull
  public final TextView intradayCashBuyTitleView;

  @NonNull
  public final TextView intradayMarginBuyView;

  @NonNull
  public final TextView intradayMarginBuyTitleView;

  /**
   * Arguments are positional, and many share a type: six RoundButtons and eight TextViews.
   * Reordering the call in bind therefore still compiles but wires views to the wrong fields. Keep
   * the parameter order identical to the field order.
   */
  private TradeQuickIntradayViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout actionLayout, @NonNull CardView slideUnlockContainer,
      @NonNull LinearLayout holdLayout, @NonNull LinearLayout intradayCashBuyLayout,
      @NonNull LinearLayout intradayMarginBuyLayout, @NonNull LinearLayout settedViewLayout,
      @NonNull RoundButton buyButton, @NonNull RoundButton holdTagButton,
      @NonNull RoundButton liquidateButton, @NonNull RoundButton sellButton,
      @NonNull RoundButton settingButton, @NonNull RoundButton withdrawButton,
      @NonNull SlideToActView slideUnlockView, @NonNull TextView holdFloatIncomeView,
      @NonNull TextView holdQtyCostView, @NonNull TextView intradayCanSellView,
      @NonNull TextView intradayCanSellTitleView, @NonNull TextView intradayCashBuyView,
      @NonNull TextView intradayCashBuyTitleView, @NonNull TextView intradayMarginBuyView,
      @NonNull TextView intradayMarginBuyTitleView) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.slideUnlockContainer = slideUnlockContainer;
    this.holdLayout = holdLayout;
    this.intradayCashBuyLayout = intradayCashBuyLayout;
    this.intradayMarginBuyLayout = intradayMarginBuyLayout;
    this.settedViewLayout = settedViewLayout;
    this.buyButton = buyButton;
    this.holdTagButton = holdTagButton;
    this.liquidateButton = liquidateButton;
    this.sellButton = sellButton;
    this.settingButton = settingButton;
    this.withdrawButton = withdrawButton;
    this.slideUnlockView = slideUnlockView;
    this.holdFloatIncomeView = holdFloatIncomeView;
    this.holdQtyCostView = holdQtyCostView;
    this.intradayCanSellView = intradayCanSellView;
    this.intradayCanSellTitleView = intradayCanSellTitleView;
    this.intradayCashBuyView = intradayCashBuyView;
    this.intradayCashBuyTitleView = intradayCashBuyTitleView;
    this.intradayMarginBuyView = intradayMarginBuyView;
    this.intradayMarginBuyTitleView = intradayMarginBuyTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeQuickIntradayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeQuickIntradayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated LinearLayout rather than parent, which
    // bind needs for its cast. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.trade_quick_intraday_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeQuickIntradayViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup below follows the same pattern: search under rootView, record the id and leave
    // the block if null. On a layout missing several views, only the first in this sequence is
    // reported, so fixing them can take several runs.
    missingId: {
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, R.id.cl_action);
      if (actionLayout == null) {
        id = R.id.cl_action;
        break missingId;
      }

      // The CardView is looked up before the slide control it holds. If both are missing,
      // container_slide_unlock is the id named.
      CardView slideUnlockContainer = ViewBindings.findChildViewById(rootView, R.id.container_slide_unlock);
      if (slideUnlockContainer == null) {
        id = R.id.container_slide_unlock;
        break missingId;
      }

      LinearLayout holdLayout = ViewBindings.findChildViewById(rootView, R.id.ll_hold);
      if (holdLayout == null) {
        id = R.id.ll_hold;
        break missingId;
      }

      LinearLayout intradayCashBuyLayout = ViewBindings.findChildViewById(rootView, R.id.ll_intraday_cash_buy);
      if (intradayCashBuyLayout == null) {
        id = R.id.ll_intraday_cash_buy;
        break missingId;
      }

      LinearLayout intradayMarginBuyLayout = ViewBindings.findChildViewById(rootView, R.id.ll_intraday_margin_buy);
      if (intradayMarginBuyLayout == null) {
        id = R.id.ll_intraday_margin_buy;
        break missingId;
      }

      LinearLayout settedViewLayout = ViewBindings.findChildViewById(rootView, R.id.ll_setted_view);
      if (settedViewLayout == null) {
        id = R.id.ll_setted_view;
        break missingId;
      }

      // The button lookups run in the order buy, hold tag, liquidate, sell, setting, withdraw.
      // This matches the constructor parameters that follow.
      RoundButton buyButton = ViewBindings.findChildViewById(rootView, R.id.rb_buy);
      if (buyButton == null) {
        id = R.id.rb_buy;
        break missingId;
      }

      RoundButton holdTagButton = ViewBindings.findChildViewById(rootView, R.id.rb_hold_tag);
      if (holdTagButton == null) {
        id = R.id.rb_hold_tag;
        break missingId;
      }

      RoundButton liquidateButton = ViewBindings.findChildViewById(rootView, R.id.rb_liquidate);
      if (liquidateButton == null) {
        id = R.id.rb_liquidate;
        break missingId;
      }

      RoundButton sellButton = ViewBindings.findChildViewById(rootView, R.id.rb_sell);
      if (sellButton == null) {
        id = R.id.rb_sell;
        break missingId;
      }

      RoundButton settingButton = ViewBindings.findChildViewById(rootView, R.id.rb_setting);
      if (settingButton == null) {
        id = R.id.rb_setting;
        break missingId;
      }

      RoundButton withdrawButton = ViewBindings.findChildViewById(rootView, R.id.rb_withdraw);
      if (withdrawButton == null) {
        id = R.id.rb_withdraw;
        break missingId;
      }

      SlideToActView slideUnlockView = ViewBindings.findChildViewById(rootView, R.id.slide_unlock);
      if (slideUnlockView == null) {
        id = R.id.slide_unlock;
        break missingId;
      }

      // The eight TextView lookups follow. Each value view is checked before its title, except the
      // hold pair, which has no title.
      TextView holdFloatIncomeView = ViewBindings.findChildViewById(rootView, R.id.tv_hold_float_income);
      if (holdFloatIncomeView == null) {
        id = R.id.tv_hold_float_income;
        break missingId;
      }

      TextView holdQtyCostView = ViewBindings.findChildViewById(rootView, R.id.tv_hold_qty_cost);
      if (holdQtyCostView == null) {
        id = R.id.tv_hold_qty_cost;
        break missingId;
      }

      TextView intradayCanSellView = ViewBindings.findChildViewById(rootView, R.id.tv_intraday_can_sell);
      if (intradayCanSellView == null) {
        id = R.id.tv_intraday_can_sell;
        break missingId;
      }

      TextView intradayCanSellTitleView = ViewBindings.findChildViewById(rootView, R.id.tv_intraday_can_sell_title);
      if (intradayCanSellTitleView == null) {
        id = R.id.tv_intraday_can_sell_title;
        break missingId;
      }

      TextView intradayCashBuyView = ViewBindings.findChildViewById(rootView, R.id.tv_intraday_cash_buy);
      if (intradayCashBuyView == null) {
        id = R.id.tv_intraday_cash_buy;
        break missingId;
      }

      TextView intradayCashBuyTitleView = ViewBindings.findChildViewById(rootView, R.id.tv_intraday_cash_buy_title);
      if (intradayCashBuyTitleView == null) {
        id = R.id.tv_intraday_cash_buy_title;
        break missingId;
      }

      TextView intradayMarginBuyView = ViewBindings.findChildViewById(rootView, R.id.tv_intraday_margin_buy);
      if (intradayMarginBuyView == null) {
        id = R.id.tv_intraday_margin_buy;
        break missingId;
      }

      TextView intradayMarginBuyTitleView = ViewBindings.findChildViewById(rootView, R.id.tv_intraday_margin_buy_title);
      if (intradayMarginBuyTitleView == null) {
        id = R.id.tv_intraday_margin_buy_title;
        break missingId;
      }

      // Reached only after all 21 lookups succeed. The cast requires a LinearLayout root and
      // throws ClassCastException otherwise.
      return new TradeQuickIntradayViewBinding((LinearLayout) rootView, actionLayout,
          slideUnlockContainer, holdLayout, intradayCashBuyLayout, intradayMarginBuyLayout,
          settedViewLayout, buyButton, holdTagButton, liquidateButton, sellButton, settingButton,
          withdrawButton, slideUnlockView, holdFloatIncomeView, holdQtyCostView, intradayCanSellView,
          intradayCanSellTitleView, intradayCashBuyView, intradayCashBuyTitleView, intradayMarginBuyView,
          intradayMarginBuyTitleView);
    }
    // getResourceName gives the id's package:type/entry form, so the exception names, for example,
    // id/rb_withdraw instead of an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
