/*
 * Declares the views of the profit-and-loss submit dialog layout as public final fields on a
 * data-binding object rather than a plain view binding, so the layout takes part in data binding's
 * rebind cycle. The class is abstract: its static inflate and bind methods go through
 * ViewDataBinding, which creates the concrete subclass for this layout resource, and that subclass
 * fills these fields through the protected constructor. Overloads without a component argument
 * supply the default binding component from DataBindingUtil; the ones that take an explicit
 * component are deprecated.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.mdtrade.widget.deal.DealProfitLossTriggerOptionView;
import com.melritec.mdtrade.widget.normal.DealAdditionStopProfitEntrustPriceInputView;
import com.melritec.mdtrade.widget.normal.DealQuantityInputView2;
import com.melritec.mdtrade.widget.normal.DealToggleView;
import com.melritec.trade.R;

import global.longbridge.libpierui.button.RoundButton;

public abstract class TradeDialogProfitLossSubmitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commonIvClose;

  @NonNull
  public final DealAdditionStopProfitEntrustPriceInputView divProfitLossPrice;

  @NonNull
  public final DealAdditionStopProfitEntrustPriceInputView divProfitProfitPrice;

  @NonNull
  public final DealQuantityInputView2 divQuantity;

  /**
   * Guideline views are positioning anchors for a ConstraintLayout and draw nothing themselves.
   */
  @NonNull
  public final Guideline guideline75Percent;

  @NonNull
  public final Guideline guideline75PercentProfit;

  /**
   * Not a view but the nested binding of an included layout, giving access to that layout's own
   * views through its fields.
   */
  @NonNull
  public final TradeDealProfitLossSubmitBtnBinding includeSubmit;

  @NonNull
  public final ImageView ivPolygonProfitLossArrow;

  @NonNull
  public final ImageView ivPolygonProfitLossArrowProfit;

  @NonNull
  public final LinearLayout llBeforeAfter;

  @NonNull
  public final ConstraintLayout llLossGuide;

  @NonNull
  public final ConstraintLayout llProfitGuide;

  @NonNull
  public final LinearLayout llValidity;

  @NonNull
  public final DealToggleView siDealTypeToggle;

  @NonNull
  public final DealProfitLossTriggerOptionView triggeringLoss;

  @NonNull
  public final DealProfitLossTriggerOptionView triggeringProfit;

  @NonNull
  public final TextView tvBeforeAfter;

  @NonNull
  public final TextView tvCostLatest;

  @NonNull
  public final AppCompatTextView tvDealTypeToggle;

  @NonNull
  public final RoundButton tvLossBubble;

  @NonNull
  public final RoundButton tvProfitBubble;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvValidity;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding; the remaining arguments
   * are stored exactly as given, so a null passed in stays null in its field.
   */
  protected TradeDialogProfitLossSubmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView commonIvClose,
      DealAdditionStopProfitEntrustPriceInputView divProfitLossPrice,
      DealAdditionStopProfitEntrustPriceInputView divProfitProfitPrice,
      DealQuantityInputView2 divQuantity, Guideline guideline75Percent,
      Guideline guideline75PercentProfit, TradeDealProfitLossSubmitBtnBinding includeSubmit,
      ImageView ivPolygonProfitLossArrow, ImageView ivPolygonProfitLossArrowProfit,
      LinearLayout llBeforeAfter, ConstraintLayout llLossGuide, ConstraintLayout llProfitGuide,
      LinearLayout llValidity, DealToggleView siDealTypeToggle,
      DealProfitLossTriggerOptionView triggeringLoss,
      DealProfitLossTriggerOptionView triggeringProfit, TextView tvBeforeAfter, TextView tvCostLatest,
      AppCompatTextView tvDealTypeToggle, RoundButton tvLossBubble, RoundButton tvProfitBubble,
      TextView tvStockName, TextView tvValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonIvClose = commonIvClose;
    this.divProfitLossPrice = divProfitLossPrice;
    this.divProfitProfitPrice = divProfitProfitPrice;
    this.divQuantity = divQuantity;
    this.guideline75Percent = guideline75Percent;
    this.guideline75PercentProfit = guideline75PercentProfit;
    this.includeSubmit = includeSubmit;
    this.ivPolygonProfitLossArrow = ivPolygonProfitLossArrow;
    this.ivPolygonProfitLossArrowProfit = ivPolygonProfitLossArrowProfit;
    this.llBeforeAfter = llBeforeAfter;
    this.llLossGuide = llLossGuide;
    this.llProfitGuide = llProfitGuide;
    this.llValidity = llValidity;
    this.siDealTypeToggle = siDealTypeToggle;
    this.triggeringLoss = triggeringLoss;
    this.triggeringProfit = triggeringProfit;
    this.tvBeforeAfter = tvBeforeAfter;
    this.tvCostLatest = tvCostLatest;
    this.tvDealTypeToggle = tvDealTypeToggle;
    this.tvLossBubble = tvLossBubble;
    this.tvProfitBubble = tvProfitBubble;
    this.tvStockName = tvStockName;
    this.tvValidity = tvValidity;
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static TradeDialogProfitLossSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the four-argument form with the default component; root and attachToRoot keep
   * their LayoutInflater meaning and are passed through unchanged.
   */
  @NonNull
  public static TradeDialogProfitLossSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeDialogProfitLossSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated overloads name the layout resource here, so every inflate path ends in the
    // same layout id.
    return ViewDataBinding.<TradeDialogProfitLossSubmitBinding>inflateInternal(inflater, R.layout.trade_dialog_profit_loss_submit, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TradeDialogProfitLossSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeDialogProfitLossSubmitBinding>inflateInternal(inflater, R.layout.trade_dialog_profit_loss_submit, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated, using the default component; the view is expected to
   * come from this layout.
   */
  public static TradeDialogProfitLossSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeDialogProfitLossSubmitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind selects the binding for this layout id and component and returns
    // it as a ViewDataBinding, hence the cast.
    return (TradeDialogProfitLossSubmitBinding)bind(component, view, R.layout.trade_dialog_profit_loss_submit);
  }
}
