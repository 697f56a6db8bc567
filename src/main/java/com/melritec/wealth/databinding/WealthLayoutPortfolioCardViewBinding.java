/*
 * View-binding holder for a merge layout. inflate attaches the layout's views directly into a
 * required parent, and bind then looks up 31 views among that parent's children by id and keeps
 * them as final fields. bind stops at the first id it cannot find and throws a
 * NullPointerException naming that id, so an instance exists only when every view was found.
 * Callers read and update the views through the public fields; the class holds no other state and
 * sets no content.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.view.DividerView;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.WealthBlurNumberTextView;

/**
 * Binds R.layout.wealth_layout_portfolio_card_view (a merge layout): the portfolio tab's asset card
 * (total assets split at the decimal point, eye and instruction icons, cash, return, holding and
 * today's P&L, maximum purchase, the margin/financing row, the auto-debt hint and the banner line).
 */
public final class WealthLayoutPortfolioCardViewBinding implements ViewBinding {
  /**
   * This is not a view of the layout itself. A merge layout has no root, so this is whatever view
   * bind was given, which after inflate is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llExpand;

  /**
   * Typed as a plain View, so the XML may use any view class for this id.
   */
  @NonNull
  public final View vRiskSpace;

  @NonNull
  public final DividerView dividerLine;

  @NonNull
  public final LinearLayout llRisk;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final TextView tvAutoDebtTip;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivRiskStatus;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivCashArrow;

  @NonNull
  public final LinearLayout llFinancing;

  @NonNull
  public final TextView tvCashTitle;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDebtTitle;

  @NonNull
  public final TextView tvDebtAmount;

  @NonNull
  public final TextView tvReturnTitle;

  @NonNull
  public final TextView tvHoldPlTitle;

  @NonNull
  public final WealthBlurNumberTextView tvHoldPl;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvRiskTitle;

  @NonNull
  public final WealthBlurNumberTextView tvRiskRatio;

  @NonNull
  public final TextView tvMaxPurchaseTitle;

  @NonNull
  public final TextView tvMaxPurchase;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final ImageView ivInstruction;

  @NonNull
  public final TextView tvTotalDecimal;

  @NonNull
  public final TextView tvTotalInteger;

  @NonNull
  public final TextView tvTodayPlTitle;

  @NonNull
  public final WealthBlurNumberTextView tvTodayPl;

  /**
   * Private, so bind is the only way to get an instance. The long positional list follows the
   * field order above, and because many neighbouring parameters share the TextView type, a
   * reordering would still compile.
   */
  private WealthLayoutPortfolioCardViewBinding(@NonNull View rootView, @NonNull LinearLayout llExpand, @NonNull View vRiskSpace, @NonNull DividerView dividerLine, @NonNull LinearLayout llRisk, @NonNull LinearLayout llTotal, @NonNull TextView tvAutoDebtTip, @NonNull ImageView ivEye, @NonNull ImageView ivRiskStatus, @NonNull ImageView ivExpand, @NonNull ImageView ivCashArrow, @NonNull LinearLayout llFinancing, @NonNull TextView tvCashTitle, @NonNull TextView tvBanner, @NonNull TextView tvCash, @NonNull TextView tvCurrency, @NonNull TextView tvDebtTitle, @NonNull TextView tvDebtAmount, @NonNull TextView tvReturnTitle, @NonNull TextView tvHoldPlTitle, @NonNull WealthBlurNumberTextView tvHoldPl, @NonNull TextView tvReturn, @NonNull TextView tvRiskTitle, @NonNull WealthBlurNumberTextView tvRiskRatio, @NonNull TextView tvMaxPurchaseTitle, @NonNull TextView tvMaxPurchase, @NonNull TextView tvTotalTitle, @NonNull ImageView ivInstruction, @NonNull TextView tvTotalDecimal, @NonNull TextView tvTotalInteger, @NonNull TextView tvTodayPlTitle, @NonNull WealthBlurNumberTextView tvTodayPl) {
    this.rootView = rootView;
    this.llExpand = llExpand;
    this.vRiskSpace = vRiskSpace;
    this.dividerLine = dividerLine;
    this.llRisk = llRisk;
    this.llTotal = llTotal;
    this.tvAutoDebtTip = tvAutoDebtTip;
    this.ivEye = ivEye;
    this.ivRiskStatus = ivRiskStatus;
    this.ivExpand = ivExpand;
    this.ivCashArrow = ivCashArrow;
    this.llFinancing = llFinancing;
    this.tvCashTitle = tvCashTitle;
    this.tvBanner = tvBanner;
    this.tvCash = tvCash;
    this.tvCurrency = tvCurrency;
    this.tvDebtTitle = tvDebtTitle;
    this.tvDebtAmount = tvDebtAmount;
    this.tvReturnTitle = tvReturnTitle;
    this.tvHoldPlTitle = tvHoldPlTitle;
    this.tvHoldPl = tvHoldPl;
    this.tvReturn = tvReturn;
    this.tvRiskTitle = tvRiskTitle;
    this.tvRiskRatio = tvRiskRatio;
    this.tvMaxPurchaseTitle = tvMaxPurchaseTitle;
    this.tvMaxPurchase = tvMaxPurchase;
    this.tvTotalTitle = tvTotalTitle;
    this.ivInstruction = ivInstruction;
    this.tvTotalDecimal = tvTotalDecimal;
    this.tvTotalInteger = tvTotalInteger;
    this.tvTodayPlTitle = tvTodayPlTitle;
    this.tvTodayPl = tvTodayPl;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the caller's parent, so adding or removing getRoot() moves that parent
    // and not just this card.
    return rootView;
  }

  @NonNull
  public static WealthLayoutPortfolioCardViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so null is tested here by hand; a merge
    // layout cannot be inflated without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, as a merge layout requires, and the
    // card's views become direct children of parent.
    inflater.inflate(R.layout.wealth_layout_portfolio_card_view, parent);
    // The lookups see the merged children because parent is bound rather than an inflated view. If
    // parent already held a view with one of these ids in an earlier child, that view is found
    // before the new one.
    return bind(parent);
  }

  @NonNull
  public static WealthLayoutPortfolioCardViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still names the view
    // that was not found.
    int id;
    // Each step sets id before the lookup and breaks out on null, so only the first missing view
    // is reported and later ids are not searched. For example, if iv_eye is absent, the block
    // exits with id equal to R.id.iv_eye and the six views found before it are discarded.
    missingId: {
      id = R.id.ll_expand;
      // findChildViewById searches the children of rootView rather than rootView itself, which
      // fits a merge layout bound to its parent.
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }
      id = R.id.v_risk_space;
      View vRiskSpace = ViewBindings.findChildViewById(rootView, id);
      if (vRiskSpace == null) {
        break missingId;
      }
      id = R.id.divider_line;
      // The generic lookup casts the result to DividerView, so the XML element for this id must be
      // that class or a subclass.
      DividerView dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }
      id = R.id.ll_risk;
      LinearLayout llRisk = ViewBindings.findChildViewById(rootView, id);
      if (llRisk == null) {
        break missingId;
      }
      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }
      id = R.id.tv_auto_debt_tip;
      TextView tvAutoDebtTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoDebtTip == null) {
        break missingId;
      }
      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }
      id = R.id.iv_risk_status;
      ImageView ivRiskStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRiskStatus == null) {
        break missingId;
      }
      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }
      id = R.id.iv_cash_arrow;
      ImageView ivCashArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCashArrow == null) {
        break missingId;
      }
      id = R.id.ll_financing;
      LinearLayout llFinancing = ViewBindings.findChildViewById(rootView, id);
      if (llFinancing == null) {
        break missingId;
      }
      id = R.id.tv_cash_title;
      TextView tvCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTitle == null) {
        break missingId;
      }
      id = R.id.tv_banner;
      TextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }
      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }
      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }
      id = R.id.tv_debt_title;
      TextView tvDebtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtTitle == null) {
        break missingId;
      }
      id = R.id.tv_debt_amount;
      TextView tvDebtAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtAmount == null) {
        break missingId;
      }
      id = R.id.tv_return_title;
      TextView tvReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTitle == null) {
        break missingId;
      }
      id = R.id.tv_hold_pl_title;
      TextView tvHoldPlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldPlTitle == null) {
        break missingId;
      }
      id = R.id.tv_hold_pl;
      // The three WealthBlurNumberTextView lookups assign through an unchecked generic cast. If
      // the layout declares a plain TextView for one of these ids, the assignment throws
      // ClassCastException.
      WealthBlurNumberTextView tvHoldPl = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldPl == null) {
        break missingId;
      }
      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }
      id = R.id.tv_risk_title;
      TextView tvRiskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskTitle == null) {
        break missingId;
      }
      id = R.id.tv_risk_ratio;
      WealthBlurNumberTextView tvRiskRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskRatio == null) {
        break missingId;
      }
      id = R.id.tv_max_purchase_title;
      TextView tvMaxPurchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPurchaseTitle == null) {
        break missingId;
      }
      id = R.id.tv_max_purchase;
      TextView tvMaxPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPurchase == null) {
        break missingId;
      }
      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }
      id = R.id.iv_instruction;
      ImageView ivInstruction = ViewBindings.findChildViewById(rootView, id);
      if (ivInstruction == null) {
        break missingId;
      }
      id = R.id.tv_total_decimal;
      TextView tvTotalDecimal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDecimal == null) {
        break missingId;
      }
      id = R.id.tv_total_integer;
      TextView tvTotalInteger = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInteger == null) {
        break missingId;
      }
      id = R.id.tv_today_pl_title;
      TextView tvTodayPlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPlTitle == null) {
        break missingId;
      }
      id = R.id.tv_today_pl;
      WealthBlurNumberTextView tvTodayPl = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPl == null) {
        break missingId;
      }
      // Reached only when all 31 lookups returned a view. The argument order must follow the
      // constructor's parameter list.
      return new WealthLayoutPortfolioCardViewBinding(rootView, llExpand, vRiskSpace, dividerLine, llRisk, llTotal, tvAutoDebtTip, ivEye, ivRiskStatus, ivExpand, ivCashArrow, llFinancing, tvCashTitle, tvBanner, tvCash, tvCurrency, tvDebtTitle, tvDebtAmount, tvReturnTitle, tvHoldPlTitle, tvHoldPl, tvReturn, tvRiskTitle, tvRiskRatio, tvMaxPurchaseTitle, tvMaxPurchase, tvTotalTitle, ivInstruction, tvTotalDecimal, tvTotalInteger, tvTodayPlTitle, tvTodayPl);
    }
    // getResourceName gives the full name in package:type/entry form, so the message ends in
    // something like package:id/iv_eye.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is an unchecked exception, a layout that no longer matches this class fails at
    // the bind call rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
