/*
 * Gives typed, final references to the views of the market_deal_money_detail_dialog layout, so
 * callers can work with them without their own lookups. An instance comes from inflate, which
 * builds that layout and hands its root to bind, or from bind called directly on a tree that is
 * already built. bind finds each required view by its R.id under the root in a fixed order, breaks
 * out at the first absent one and throws NullPointerException naming that id. When all are
 * present, it passes them to the private constructor. The root must be a CardConstraintLayout and
 * serves as both getRoot() and cardLayout, and instances hold no state besides these view
 * references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

import global.melritec.libpierui.card.CardConstraintLayout;

/**
 * Implements ViewBinding, so generic code that accepts a ViewBinding can call getRoot on it.
 * Everything else is reached through the public final fields. Each field is set once in the
 * private constructor and never reassigned, so it always points to the view that bind found in
 * that instance's tree.
 */
public final class MarketDealMoneyDetailDialogBinding implements ViewBinding {
  /**
   * The top view of the bound tree, returned by getRoot. bind reaches it by casting the view it is
   * given, not by a lookup, so it is the same object as cardLayout.
   */
  @NonNull
  private final CardConstraintLayout rootView;

  /**
   * Found by R.id.fl_amount_beyond_cash_tip anywhere below the root, not only among the root's
   * direct children, because the lookup runs findViewById on each child and that search covers the
   * child's whole subtree.
   */
  @NonNull
  public final ConstraintLayout flAmountBeyondCashTip;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view whose id it
   * references in the layout, so one call on it shows or hides a whole set of views. Which views
   * each Group field references is fixed in the layout XML, not in this class.
   */
  @NonNull
  public final Group groupCrashBalance;

  @NonNull
  public final Group groupCurrencyCrash;

  @NonNull
  public final Group groupEstimateCost;

  @NonNull
  public final Group groupEstimatedFees;

  @NonNull
  public final Group groupEstimatedTotal;

  @NonNull
  public final Group groupFinanceAmount;

  @NonNull
  public final Group groupFinanceFeeRate;

  @NonNull
  public final Group groupFinancingInterest;

  @NonNull
  public final Group groupFrozen;

  @NonNull
  public final Group groupMaintenanceMargin;

  @NonNull
  public final Group groupOriginalMargin;

  @NonNull
  public final Group groupOtherCurrencyAmount;

  @NonNull
  public final Group groupQty;

  @NonNull
  public final Group groupThird;

  @NonNull
  public final Group groupTotalFee;

  /**
   * The ImageView fields are typed, so if the layout gives one of these ids to a view of another
   * class, bind fails with ClassCastException at the assignment instead of taking the missing-view
   * path.
   */
  @NonNull
  public final ImageView ivAmountBeyondCashTip;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFinancingInterestTip;

  /**
   * The LinearLayout fields are containers inside the root tree. Views added to or removed from
   * them through these references change the displayed layout directly, because the binding holds
   * the live views, not copies.
   */
  @NonNull
  public final LinearLayout llCommission;

  @NonNull
  public final LinearLayout llCurrencyDeduction;

  @NonNull
  public final LinearLayout llFinanceFeeInterest;

  @NonNull
  public final LinearLayout llFinanceFeeRate;

  @NonNull
  public final LinearLayout llPlatform;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final LinearLayout llTotalFee;

  /**
   * The TextView fields hold only view references, and the binding keeps none of their text.
   * Reading a value back, for example after a caller sets tvCashBalanceAfterTrade, goes through
   * the view itself.
   */
  @NonNull
  public final TextView tvAfterTradeOrChgTitle;

  @NonNull
  public final TextView tvAmountBeyondCashTip;

  @NonNull
  public final TextView tvBeforeTradeTitle;

  @NonNull
  public final TextView tvCashBalanceAfterTrade;

  @NonNull
  public final TextView tvCashBalanceAfterTradeChange;

  @NonNull
  public final TextView tvCashBalanceBeforeTrade;

  @NonNull
  public final TextView tvCashBalanceTitle;

  @NonNull
  public final TextView tvChangeItemTitle;

  @NonNull
  public final TextView tvChangePreviewTitle;

  @NonNull
  public final TextView tvCurrencyCash;

  @NonNull
  public final TextView tvCurrencyCashTitle;

  @NonNull
  public final TextView tvCurrencyDeduction;

  @NonNull
  public final TextView tvDeductionTitle;

  @NonNull
  public final TextView tvEstimateCost;

  @NonNull
  public final TextView tvEstimateCostTitle;

  @NonNull
  public final TextView tvEstimatedFees;

  @NonNull
  public final TextView tvEstimatedFeesTitle;

  @NonNull
  public final TextView tvEstimatedTotal;

  @NonNull
  public final TextView tvEstimatedTotalTitle;

  @NonNull
  public final TextView tvFinanceAmount;

  @NonNull
  public final TextView tvFinanceAmountTitle;

  @NonNull
  public final TextView tvFinanceFeeRate;

  @NonNull
  public final TextView tvFinanceFeeRateTitle;

  @NonNull
  public final TextView tvFinancing;

  @NonNull
  public final TextView tvFinancingChange;

  @NonNull
  public final TextView tvFinancingInterest;

  @NonNull
  public final TextView tvFinancingInterestTitle;

  @NonNull
  public final TextView tvFrozen;

  @NonNull
  public final TextView tvFrozenTitle;

  @NonNull
  public final TextView tvMaintenanceMarginAfterTrade;

  @NonNull
  public final TextView tvMaintenanceMarginAfterTradeChange;

  @NonNull
  public final TextView tvMaintenanceMarginTitle;

  /**
   * bind fills this field from R.id.tv_maintenance_margine_before_trade, whose spelling differs
   * from the field name. Searching the layout for an id built from the field name will not find
   * its view.
   */
  @NonNull
  public final TextView tvMaintenanceMarginBeforeTrade;

  @NonNull
  public final TextView tvNewCommission;

  @NonNull
  public final TextView tvNewFinanceFeeRate;

  @NonNull
  public final TextView tvNewFinancingInterest;

  @NonNull
  public final TextView tvNewPlatform;

  @NonNull
  public final TextView tvOldCommission;

  @NonNull
  public final TextView tvOldPlatform;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOriginalMarginAfterTrade;

  @NonNull
  public final TextView tvOriginalMarginAfterTradeChange;

  @NonNull
  public final TextView tvOriginalMarginBeforeTrade;

  @NonNull
  public final TextView tvOriginalMarginTitle;

  @NonNull
  public final TextView tvOtherCurrencyAmount;

  @NonNull
  public final TextView tvOtherCurrencyAmountTitle;

  @NonNull
  public final TextView tvQtyPrice;

  @NonNull
  public final TextView tvQtyPriceTitle;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalFee;

  /**
   * The same object as rootView and getRoot(), exposed as a public field of type
   * CardConstraintLayout. Changing this view changes the root of the whole tree.
   */
  @NonNull
  public final CardConstraintLayout cardLayout;

  /**
   * The viewLine fields are typed as plain View. Any view class the layout uses for these ids
   * binds without a cast failure, but callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewLineEstimatedTotal;

  @NonNull
  public final View viewLineFinanceAmount;

  @NonNull
  public final View viewLineFinanceFeeRate;

  @NonNull
  public final View viewLineFinancingInterest;

  @NonNull
  public final View viewLineFrozen;

  @NonNull
  public final View viewLineOtherCurrencyAmount;

  @NonNull
  public final View viewLineQtyPrice;

  @NonNull
  public final View viewLineTotalFee;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has succeeded.
   * No field in an instance is therefore ever null. The parameters follow the field order, and
   * many adjacent ones share the type TextView, so swapping two arguments in the call at the end
   * of bind still compiles but binds views to the wrong fields.
   */
  private MarketDealMoneyDetailDialogBinding(@NonNull CardConstraintLayout rootView,
      @NonNull ConstraintLayout flAmountBeyondCashTip, @NonNull Group groupCrashBalance,
      @NonNull Group groupCurrencyCrash, @NonNull Group groupEstimateCost,
      @NonNull Group groupEstimatedFees, @NonNull Group groupEstimatedTotal,
      @NonNull Group groupFinanceAmount, @NonNull Group groupFinanceFeeRate,
      @NonNull Group groupFinancingInterest, @NonNull Group groupFrozen,
      @NonNull Group groupMaintenanceMargin, @NonNull Group groupOriginalMargin,
      @NonNull Group groupOtherCurrencyAmount, @NonNull Group groupQty, @NonNull Group groupThird,
      @NonNull Group groupTotalFee, @NonNull ImageView ivAmountBeyondCashTip,
      @NonNull ImageView ivCancel, @NonNull ImageView ivFinancingInterestTip,
      @NonNull LinearLayout llCommission, @NonNull LinearLayout llCurrencyDeduction,
      @NonNull LinearLayout llFinanceFeeInterest, @NonNull LinearLayout llFinanceFeeRate,
      @NonNull LinearLayout llPlatform, @NonNull LinearLayout llThird,
      @NonNull LinearLayout llTotalFee, @NonNull TextView tvAfterTradeOrChgTitle,
      @NonNull TextView tvAmountBeyondCashTip, @NonNull TextView tvBeforeTradeTitle,
      @NonNull TextView tvCashBalanceAfterTrade, @NonNull TextView tvCashBalanceAfterTradeChange,
      @NonNull TextView tvCashBalanceBeforeTrade, @NonNull TextView tvCashBalanceTitle,
      @NonNull TextView tvChangeItemTitle, @NonNull TextView tvChangePreviewTitle,
      @NonNull TextView tvCurrencyCash, @NonNull TextView tvCurrencyCashTitle,
      @NonNull TextView tvCurrencyDeduction, @NonNull TextView tvDeductionTitle,
      @NonNull TextView tvEstimateCost, @NonNull TextView tvEstimateCostTitle,
      @NonNull TextView tvEstimatedFees, @NonNull TextView tvEstimatedFeesTitle,
      @NonNull TextView tvEstimatedTotal, @NonNull TextView tvEstimatedTotalTitle,
      @NonNull TextView tvFinanceAmount, @NonNull TextView tvFinanceAmountTitle,
      @NonNull TextView tvFinanceFeeRate, @NonNull TextView tvFinanceFeeRateTitle,
      @NonNull TextView tvFinancing, @NonNull TextView tvFinancingChange,
      @NonNull TextView tvFinancingInterest, @NonNull TextView tvFinancingInterestTitle,
      @NonNull TextView tvFrozen, @NonNull TextView tvFrozenTitle,
      @NonNull TextView tvMaintenanceMarginAfterTrade,
      @NonNull TextView tvMaintenanceMarginAfterTradeChange,
      @NonNull TextView tvMaintenanceMarginTitle,
      @NonNull TextView tvMaintenanceMarginBeforeTrade, @NonNull TextView tvNewCommission,
      @NonNull TextView tvNewFinanceFeeRate, @NonNull TextView tvNewFinancingInterest,
      @NonNull TextView tvNewPlatform, @NonNull TextView tvOldCommission,
      @NonNull TextView tvOldPlatform, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOriginalMarginAfterTrade,
      @NonNull TextView tvOriginalMarginAfterTradeChange,
      @NonNull TextView tvOriginalMarginBeforeTrade, @NonNull TextView tvOriginalMarginTitle,
      @NonNull TextView tvOtherCurrencyAmount, @NonNull TextView tvOtherCurrencyAmountTitle,
      @NonNull TextView tvQtyPrice, @NonNull TextView tvQtyPriceTitle, @NonNull TextView tvThird,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvTotalFee,
      @NonNull CardConstraintLayout cardLayout, @NonNull View viewLineEstimatedTotal,
      @NonNull View viewLineFinanceAmount, @NonNull View viewLineFinanceFeeRate,
      @NonNull View viewLineFinancingInterest, @NonNull View viewLineFrozen,
      @NonNull View viewLineOtherCurrencyAmount, @NonNull View viewLineQtyPrice,
      @NonNull View viewLineTotalFee) {
    // Each assignment stores the reference it is passed. The views stay owned by their parent
    // tree, so if a view is later removed from the layout, its field still points at that detached
    // view.
    this.rootView = rootView;
    this.flAmountBeyondCashTip = flAmountBeyondCashTip;
    this.groupCrashBalance = groupCrashBalance;
    this.groupCurrencyCrash = groupCurrencyCrash;
    this.groupEstimateCost = groupEstimateCost;
    this.groupEstimatedFees = groupEstimatedFees;
    this.groupEstimatedTotal = groupEstimatedTotal;
    this.groupFinanceAmount = groupFinanceAmount;
    this.groupFinanceFeeRate = groupFinanceFeeRate;
    this.groupFinancingInterest = groupFinancingInterest;
    this.groupFrozen = groupFrozen;
    this.groupMaintenanceMargin = groupMaintenanceMargin;
    this.groupOriginalMargin = groupOriginalMargin;
    this.groupOtherCurrencyAmount = groupOtherCurrencyAmount;
    this.groupQty = groupQty;
    this.groupThird = groupThird;
    this.groupTotalFee = groupTotalFee;
    this.ivAmountBeyondCashTip = ivAmountBeyondCashTip;
    this.ivCancel = ivCancel;
    this.ivFinancingInterestTip = ivFinancingInterestTip;
    this.llCommission = llCommission;
    this.llCurrencyDeduction = llCurrencyDeduction;
    this.llFinanceFeeInterest = llFinanceFeeInterest;
    this.llFinanceFeeRate = llFinanceFeeRate;
    this.llPlatform = llPlatform;
    this.llThird = llThird;
    this.llTotalFee = llTotalFee;
    this.tvAfterTradeOrChgTitle = tvAfterTradeOrChgTitle;
    this.tvAmountBeyondCashTip = tvAmountBeyondCashTip;
    this.tvBeforeTradeTitle = tvBeforeTradeTitle;
    this.tvCashBalanceAfterTrade = tvCashBalanceAfterTrade;
    this.tvCashBalanceAfterTradeChange = tvCashBalanceAfterTradeChange;
    this.tvCashBalanceBeforeTrade = tvCashBalanceBeforeTrade;
    this.tvCashBalanceTitle = tvCashBalanceTitle;
    this.tvChangeItemTitle = tvChangeItemTitle;
    this.tvChangePreviewTitle = tvChangePreviewTitle;
    this.tvCurrencyCash = tvCurrencyCash;
    this.tvCurrencyCashTitle = tvCurrencyCashTitle;
    this.tvCurrencyDeduction = tvCurrencyDeduction;
    this.tvDeductionTitle = tvDeductionTitle;
    this.tvEstimateCost = tvEstimateCost;
    this.tvEstimateCostTitle = tvEstimateCostTitle;
    this.tvEstimatedFees = tvEstimatedFees;
    this.tvEstimatedFeesTitle = tvEstimatedFeesTitle;
    this.tvEstimatedTotal = tvEstimatedTotal;
    this.tvEstimatedTotalTitle = tvEstimatedTotalTitle;
    this.tvFinanceAmount = tvFinanceAmount;
    this.tvFinanceAmountTitle = tvFinanceAmountTitle;
    this.tvFinanceFeeRate = tvFinanceFeeRate;
    this.tvFinanceFeeRateTitle = tvFinanceFeeRateTitle;
    this.tvFinancing = tvFinancing;
    this.tvFinancingChange = tvFinancingChange;
    this.tvFinancingInterest = tvFinancingInterest;
    this.tvFinancingInterestTitle = tvFinancingInterestTitle;
    this.tvFrozen = tvFrozen;
    this.tvFrozenTitle = tvFrozenTitle;
    this.tvMaintenanceMarginAfterTrade = tvMaintenanceMarginAfterTrade;
    this.tvMaintenanceMarginAfterTradeChange = tvMaintenanceMarginAfterTradeChange;
    this.tvMaintenanceMarginTitle = tvMaintenanceMarginTitle;
    this.tvMaintenanceMarginBeforeTrade = tvMaintenanceMarginBeforeTrade;
    this.tvNewCommission = tvNewCommission;
    this.tvNewFinanceFeeRate = tvNewFinanceFeeRate;
    this.tvNewFinancingInterest = tvNewFinancingInterest;
    this.tvNewPlatform = tvNewPlatform;
    this.tvOldCommission = tvOldCommission;
    this.tvOldPlatform = tvOldPlatform;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOriginalMarginAfterTrade = tvOriginalMarginAfterTrade;
    this.tvOriginalMarginAfterTradeChange = tvOriginalMarginAfterTradeChange;
    this.tvOriginalMarginBeforeTrade = tvOriginalMarginBeforeTrade;
    this.tvOriginalMarginTitle = tvOriginalMarginTitle;
    this.tvOtherCurrencyAmount = tvOtherCurrencyAmount;
    this.tvOtherCurrencyAmountTitle = tvOtherCurrencyAmountTitle;
    this.tvQtyPrice = tvQtyPrice;
    this.tvQtyPriceTitle = tvQtyPriceTitle;
    this.tvThird = tvThird;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTotalFee = tvTotalFee;
    // Comes from its own parameter, but bind passes the same root object for both rootView and
    // cardLayout, so this field equals this.rootView.
    this.cardLayout = cardLayout;
    this.viewLineEstimatedTotal = viewLineEstimatedTotal;
    this.viewLineFinanceAmount = viewLineFinanceAmount;
    this.viewLineFinanceFeeRate = viewLineFinanceFeeRate;
    this.viewLineFinancingInterest = viewLineFinancingInterest;
    this.viewLineFrozen = viewLineFrozen;
    this.viewLineOtherCurrencyAmount = viewLineOtherCurrencyAmount;
    this.viewLineQtyPrice = viewLineQtyPrice;
    this.viewLineTotalFee = viewLineTotalFee;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type CardConstraintLayout, which Java
   * allows for overriding methods. Callers of this class get the card type without a cast, while
   * callers going through the ViewBinding interface still receive a View.
   */
  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    // Returns the root whether or not it was attached. After inflate with attachToParent false,
    // the caller must add this view to a parent itself for it to be shown.
    return rootView;
  }

  /**
   * Builds the layout with no parent. With a null parent, LayoutInflater has nothing to create
   * LayoutParams from, so the root's layout_ attributes in the XML have no effect until the view
   * is added to a parent with params of its own.
   */
  @NonNull
  public static MarketDealMoneyDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes attachToParent false, so the three-argument overload never dereferences the null
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and attachToParent false, the root is built with LayoutParams generated
   * by that parent but is not added to it. With attachToParent true, the root is also appended to
   * the parent before binding.
   */
  @NonNull
  public static MarketDealMoneyDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach.
    // LayoutInflater.inflate returns the parent rather than the inflated view when it attaches, so
    // attaching on the next lines keeps root pointing at the layout's own top view, which bind
    // needs.
    View root = inflater.inflate(R.layout.market_deal_money_detail_dialog, parent, false);
    // attachToParent true needs a non-null parent. With a null parent, parent.addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      // addView appends the root as the last child of parent, using the LayoutParams the inflater
      // generated from that parent.
      parent.addView(root);
    }
    // If bind throws here for a missing view and attachToParent was true, the root has already
    // been added to parent and remains there.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, including one inflated elsewhere. It needs the root
   * to be a CardConstraintLayout and every id below to be present under it. Each call creates a
   * new binding, so two calls on the same root give two objects that point at the same views.
   */
  @NonNull
  public static MarketDealMoneyDetailDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Any break skips the remaining lookups and the return and lands after the block, where the
    // throw is. The label and the later String named missingId do not clash, because Java keeps
    // statement labels in a separate namespace from variables.
    missingId: {
      // Lookups run in field order, and only the first failure is reported. For example, if both
      // tv_tip and tv_title are absent, the message names tv_tip, because its check runs first and
      // the break prevents any later lookup.
      id = R.id.fl_amount_beyond_cash_tip;
      // findChildViewById returns null when no child of the root contains a view with this id. Its
      // generic result is cast to the declared type at the assignment, so a view of the wrong
      // class throws ClassCastException here instead of reaching the null check.
      ConstraintLayout flAmountBeyondCashTip = ViewBindings.findChildViewById(rootView, id);
      if (flAmountBeyondCashTip == null) {
        break missingId;
      }

      // A Group is itself a view in the hierarchy, with its own id, so it is found in the same way
      // as the visible views around it.
      id = R.id.group_crash_balance;
      Group groupCrashBalance = ViewBindings.findChildViewById(rootView, id);
      if (groupCrashBalance == null) {
        break missingId;
      }

      id = R.id.group_currency_crash;
      Group groupCurrencyCrash = ViewBindings.findChildViewById(rootView, id);
      if (groupCurrencyCrash == null) {
        break missingId;
      }

      id = R.id.group_estimate_cost;
      Group groupEstimateCost = ViewBindings.findChildViewById(rootView, id);
      if (groupEstimateCost == null) {
        break missingId;
      }

      id = R.id.group_estimated_fees;
      Group groupEstimatedFees = ViewBindings.findChildViewById(rootView, id);
      if (groupEstimatedFees == null) {
        break missingId;
      }

      id = R.id.group_estimated_total;
      Group groupEstimatedTotal = ViewBindings.findChildViewById(rootView, id);
      if (groupEstimatedTotal == null) {
        break missingId;
      }

      id = R.id.group_finance_amount;
      Group groupFinanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (groupFinanceAmount == null) {
        break missingId;
      }

      id = R.id.group_finance_fee_rate;
      Group groupFinanceFeeRate = ViewBindings.findChildViewById(rootView, id);
      if (groupFinanceFeeRate == null) {
        break missingId;
      }

      id = R.id.group_financing_interest;
      Group groupFinancingInterest = ViewBindings.findChildViewById(rootView, id);
      if (groupFinancingInterest == null) {
        break missingId;
      }

      id = R.id.group_frozen;
      Group groupFrozen = ViewBindings.findChildViewById(rootView, id);
      if (groupFrozen == null) {
        break missingId;
      }

      id = R.id.group_maintenance_margin;
      Group groupMaintenanceMargin = ViewBindings.findChildViewById(rootView, id);
      if (groupMaintenanceMargin == null) {
        break missingId;
      }

      id = R.id.group_original_margin;
      Group groupOriginalMargin = ViewBindings.findChildViewById(rootView, id);
      if (groupOriginalMargin == null) {
        break missingId;
      }

      id = R.id.group_other_currency_amount;
      Group groupOtherCurrencyAmount = ViewBindings.findChildViewById(rootView, id);
      if (groupOtherCurrencyAmount == null) {
        break missingId;
      }

      id = R.id.group_qty;
      Group groupQty = ViewBindings.findChildViewById(rootView, id);
      if (groupQty == null) {
        break missingId;
      }

      id = R.id.group_third;
      Group groupThird = ViewBindings.findChildViewById(rootView, id);
      if (groupThird == null) {
        break missingId;
      }

      id = R.id.group_total_fee;
      Group groupTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (groupTotalFee == null) {
        break missingId;
      }

      // From here the ImageView lookups follow the same pattern, and each null check leaves id
      // holding the id that failed.
      id = R.id.iv_amount_beyond_cash_tip;
      ImageView ivAmountBeyondCashTip = ViewBindings.findChildViewById(rootView, id);
      if (ivAmountBeyondCashTip == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_financing_interest_tip;
      ImageView ivFinancingInterestTip = ViewBindings.findChildViewById(rootView, id);
      if (ivFinancingInterestTip == null) {
        break missingId;
      }

      id = R.id.ll_commission;
      LinearLayout llCommission = ViewBindings.findChildViewById(rootView, id);
      if (llCommission == null) {
        break missingId;
      }

      id = R.id.ll_currency_deduction;
      LinearLayout llCurrencyDeduction = ViewBindings.findChildViewById(rootView, id);
      if (llCurrencyDeduction == null) {
        break missingId;
      }

      id = R.id.ll_finance_fee_interest;
      LinearLayout llFinanceFeeInterest = ViewBindings.findChildViewById(rootView, id);
      if (llFinanceFeeInterest == null) {
        break missingId;
      }

      id = R.id.ll_finance_fee_rate;
      LinearLayout llFinanceFeeRate = ViewBindings.findChildViewById(rootView, id);
      if (llFinanceFeeRate == null) {
        break missingId;
      }

      id = R.id.ll_platform;
      LinearLayout llPlatform = ViewBindings.findChildViewById(rootView, id);
      if (llPlatform == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.ll_total_fee;
      LinearLayout llTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (llTotalFee == null) {
        break missingId;
      }

      // Each id is an R.id constant generated from the app's resources. If an id is removed from
      // every layout, its constant disappears and this line fails to compile. If the id is only
      // removed from this layout but still defined elsewhere, the lookup returns null at run time
      // and takes the break.
      id = R.id.tv_after_trade_or_chg_title;
      TextView tvAfterTradeOrChgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterTradeOrChgTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount_beyond_cash_tip;
      TextView tvAmountBeyondCashTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountBeyondCashTip == null) {
        break missingId;
      }

      id = R.id.tv_before_trade_title;
      TextView tvBeforeTradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeTradeTitle == null) {
        break missingId;
      }

      id = R.id.tv_cash_balance_after_trade;
      TextView tvCashBalanceAfterTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBalanceAfterTrade == null) {
        break missingId;
      }

      id = R.id.tv_cash_balance_after_trade_change;
      TextView tvCashBalanceAfterTradeChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBalanceAfterTradeChange == null) {
        break missingId;
      }

      id = R.id.tv_cash_balance_before_trade;
      TextView tvCashBalanceBeforeTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBalanceBeforeTrade == null) {
        break missingId;
      }

      id = R.id.tv_cash_balance_title;
      TextView tvCashBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_change_item_title;
      TextView tvChangeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_change_preview_title;
      TextView tvChangePreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePreviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_currency_cash;
      TextView tvCurrencyCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyCash == null) {
        break missingId;
      }

      id = R.id.tv_currency_cash_title;
      TextView tvCurrencyCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyCashTitle == null) {
        break missingId;
      }

      id = R.id.tv_currency_deduction;
      TextView tvCurrencyDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyDeduction == null) {
        break missingId;
      }

      id = R.id.tv_deduction_title;
      TextView tvDeductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionTitle == null) {
        break missingId;
      }

      id = R.id.tv_estimate_cost;
      TextView tvEstimateCost = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateCost == null) {
        break missingId;
      }

      id = R.id.tv_estimate_cost_title;
      TextView tvEstimateCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateCostTitle == null) {
        break missingId;
      }

      id = R.id.tv_estimated_fees;
      TextView tvEstimatedFees = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedFees == null) {
        break missingId;
      }

      id = R.id.tv_estimated_fees_title;
      TextView tvEstimatedFeesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedFeesTitle == null) {
        break missingId;
      }

      id = R.id.tv_estimated_total;
      TextView tvEstimatedTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTotal == null) {
        break missingId;
      }

      id = R.id.tv_estimated_total_title;
      TextView tvEstimatedTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_finance_amount;
      TextView tvFinanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinanceAmount == null) {
        break missingId;
      }

      id = R.id.tv_finance_amount_title;
      TextView tvFinanceAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinanceAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_finance_fee_rate;
      TextView tvFinanceFeeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFinanceFeeRate == null) {
        break missingId;
      }

      id = R.id.tv_finance_fee_rate_title;
      TextView tvFinanceFeeRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinanceFeeRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_financing;
      TextView tvFinancing = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancing == null) {
        break missingId;
      }

      id = R.id.tv_financing_change;
      TextView tvFinancingChange = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancingChange == null) {
        break missingId;
      }

      id = R.id.tv_financing_interest;
      TextView tvFinancingInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancingInterest == null) {
        break missingId;
      }

      id = R.id.tv_financing_interest_title;
      TextView tvFinancingInterestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancingInterestTitle == null) {
        break missingId;
      }

      id = R.id.tv_frozen;
      TextView tvFrozen = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozen == null) {
        break missingId;
      }

      id = R.id.tv_frozen_title;
      TextView tvFrozenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenTitle == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_margin_after_trade;
      TextView tvMaintenanceMarginAfterTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceMarginAfterTrade == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_margin_after_trade_change;
      TextView tvMaintenanceMarginAfterTradeChange = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceMarginAfterTradeChange == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_margin_title;
      TextView tvMaintenanceMarginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceMarginTitle == null) {
        break missingId;
      }

      // The R.id name here is spelled differently from the field and variable it fills. A rename
      // in the layout has to match this constant, not the field name.
      id = R.id.tv_maintenance_margine_before_trade;
      TextView tvMaintenanceMarginBeforeTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceMarginBeforeTrade == null) {
        break missingId;
      }

      id = R.id.tv_new_commission;
      TextView tvNewCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCommission == null) {
        break missingId;
      }

      id = R.id.tv_new_finance_fee_rate;
      TextView tvNewFinanceFeeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFinanceFeeRate == null) {
        break missingId;
      }

      id = R.id.tv_new_financing_interest;
      TextView tvNewFinancingInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFinancingInterest == null) {
        break missingId;
      }

      id = R.id.tv_new_platform;
      TextView tvNewPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPlatform == null) {
        break missingId;
      }

      id = R.id.tv_old_commission;
      TextView tvOldCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvOldCommission == null) {
        break missingId;
      }

      id = R.id.tv_old_platform;
      TextView tvOldPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPlatform == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_margin_after_trade;
      TextView tvOriginalMarginAfterTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalMarginAfterTrade == null) {
        break missingId;
      }

      id = R.id.tv_original_margin_after_trade_change;
      TextView tvOriginalMarginAfterTradeChange = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalMarginAfterTradeChange == null) {
        break missingId;
      }

      id = R.id.tv_original_margin_before_trade;
      TextView tvOriginalMarginBeforeTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalMarginBeforeTrade == null) {
        break missingId;
      }

      id = R.id.tv_original_margin_title;
      TextView tvOriginalMarginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalMarginTitle == null) {
        break missingId;
      }

      id = R.id.tv_other_currency_amount;
      TextView tvOtherCurrencyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCurrencyAmount == null) {
        break missingId;
      }

      id = R.id.tv_other_currency_amount_title;
      TextView tvOtherCurrencyAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCurrencyAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_qty_price;
      TextView tvQtyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyPrice == null) {
        break missingId;
      }

      id = R.id.tv_qty_price_title;
      TextView tvQtyPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // After this lookup, every TextView the class exposes has been found, and the only step left
      // before the View lookups is the root cast.
      id = R.id.tv_total_fee;
      TextView tvTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFee == null) {
        break missingId;
      }

      // The root is not looked up: findChildViewById searches only the root's children, so it
      // would never match the root's own id. This cast requires the view given to bind to be a
      // CardConstraintLayout and throws ClassCastException otherwise, after all the lookups above
      // have already passed.
      CardConstraintLayout cardLayout = (CardConstraintLayout) rootView;

      // The remaining lookups come after the cast to keep field order, where cardLayout sits
      // between tvTotalFee and the viewLine fields. A failure here still reports the missing id by
      // name.
      id = R.id.view_line_estimated_total;
      View viewLineEstimatedTotal = ViewBindings.findChildViewById(rootView, id);
      if (viewLineEstimatedTotal == null) {
        break missingId;
      }

      id = R.id.view_line_finance_amount;
      View viewLineFinanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFinanceAmount == null) {
        break missingId;
      }

      id = R.id.view_line_finance_fee_rate;
      View viewLineFinanceFeeRate = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFinanceFeeRate == null) {
        break missingId;
      }

      id = R.id.view_line_financing_interest;
      View viewLineFinancingInterest = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFinancingInterest == null) {
        break missingId;
      }

      id = R.id.view_line_frozen;
      View viewLineFrozen = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFrozen == null) {
        break missingId;
      }

      id = R.id.view_line_other_currency_amount;
      View viewLineOtherCurrencyAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOtherCurrencyAmount == null) {
        break missingId;
      }

      id = R.id.view_line_qty_price;
      View viewLineQtyPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewLineQtyPrice == null) {
        break missingId;
      }

      // The last lookup. Once it passes, every local variable in the block is non-null and the
      // constructor call below can run.
      id = R.id.view_line_total_fee;
      View viewLineTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTotalFee == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter and also passed as cardLayout, so both
      // fields hold one object. Arguments match constructor parameters by position only. Adding a
      // view means updating the field, the parameter, the assignment, the lookup and this argument
      // list, each at the same position in its sequence.
      return new MarketDealMoneyDetailDialogBinding((CardConstraintLayout) rootView,
          flAmountBeyondCashTip, groupCrashBalance, groupCurrencyCrash, groupEstimateCost,
          groupEstimatedFees, groupEstimatedTotal, groupFinanceAmount, groupFinanceFeeRate,
          groupFinancingInterest, groupFrozen, groupMaintenanceMargin, groupOriginalMargin,
          groupOtherCurrencyAmount, groupQty, groupThird, groupTotalFee, ivAmountBeyondCashTip,
          ivCancel, ivFinancingInterestTip, llCommission, llCurrencyDeduction,
          llFinanceFeeInterest, llFinanceFeeRate, llPlatform, llThird, llTotalFee,
          tvAfterTradeOrChgTitle, tvAmountBeyondCashTip, tvBeforeTradeTitle, tvCashBalanceAfterTrade,
          tvCashBalanceAfterTradeChange, tvCashBalanceBeforeTrade, tvCashBalanceTitle,
          tvChangeItemTitle, tvChangePreviewTitle, tvCurrencyCash, tvCurrencyCashTitle,
          tvCurrencyDeduction, tvDeductionTitle, tvEstimateCost, tvEstimateCostTitle,
          tvEstimatedFees, tvEstimatedFeesTitle, tvEstimatedTotal, tvEstimatedTotalTitle,
          tvFinanceAmount, tvFinanceAmountTitle, tvFinanceFeeRate, tvFinanceFeeRateTitle,
          tvFinancing, tvFinancingChange, tvFinancingInterest, tvFinancingInterestTitle, tvFrozen,
          tvFrozenTitle, tvMaintenanceMarginAfterTrade, tvMaintenanceMarginAfterTradeChange,
          tvMaintenanceMarginTitle, tvMaintenanceMarginBeforeTrade, tvNewCommission,
          tvNewFinanceFeeRate, tvNewFinancingInterest, tvNewPlatform, tvOldCommission,
          tvOldPlatform, tvOrderPrice, tvOriginalMarginAfterTrade,
          tvOriginalMarginAfterTradeChange, tvOriginalMarginBeforeTrade, tvOriginalMarginTitle,
          tvOtherCurrencyAmount, tvOtherCurrencyAmountTitle, tvQtyPrice, tvQtyPriceTitle, tvThird,
          tvTip, tvTitle, tvTotalFee, cardLayout, viewLineEstimatedTotal, viewLineFinanceAmount,
          viewLineFinanceFeeRate, viewLineFinancingInterest, viewLineFrozen,
          viewLineOtherCurrencyAmount, viewLineQtyPrice, viewLineTotalFee);
    }
    // This is reached only through a break, so id is always the id of the first view that was not
    // found. The resource entry name makes the message readable, for example "Missing required
    // view with ID: com.melritec.trade:id/tv_tip".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and both inflate overloads never
    // receive a partly filled binding. The message appends the name from getResourceName for the
    // id left by the last break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
