/*
 * Holds direct references to every child view of the fund buy layout, so callers can reach them
 * without repeated lookups. Callers get an instance in one of two ways: an inflate overload builds
 * R.layout.market_layout_fund_deal_buy and hands the new root to bind, or bind is called on an
 * existing tree of that layout. bind looks up the twenty-five child views in a fixed order, then
 * either passes all of them to the private constructor or throws. A built instance therefore never
 * holds a null field, and its final fields are set once and never reassigned.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.widget.StepChooseView;
import com.melritec.market.R;

public final class MarketLayoutFundDealBuyBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that type; callers reach it
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Like the other view fields below, this is the view bind found under the matching R.id entry
   * somewhere beneath root.
   */
  @NonNull
  public final Barrier cashRentalBarrier;

  @NonNull
  public final Barrier maxBuyBarrier;

  @NonNull
  public final View buyStepDivider;

  /**
   * Widget from the shared UI library; this binding only holds the reference and leaves its setup
   * to the caller.
   */
  @NonNull
  public final StepChooseView buyStepView;

  @NonNull
  public final TextView cashRental;

  /**
   * Editable buy input; the caller reads, watches and validates its text.
   */
  @NonNull
  public final EditText etBuy;

  @NonNull
  public final LinearLayout groupBuyFee;

  @NonNull
  public final ConstraintLayout groupCash;

  @NonNull
  public final LinearLayout llDividend;

  @NonNull
  public final View llDividendDivider;

  @NonNull
  public final RadioGroup rgDividend;

  @NonNull
  public final TextView titleCashRental;

  @NonNull
  public final TextView titleCurrencyCash;

  @NonNull
  public final TextView titleDealCost;

  @NonNull
  public final TextView titleStartBuyAccount;

  @NonNull
  public final TextView tvBuyCashLabel;

  @NonNull
  public final TextView tvBuyErrorTip;

  @NonNull
  public final TextView tvCurrency2;

  @NonNull
  public final AppCompatTextView tvCurrencyCash;

  @NonNull
  public final TextView tvCurrencyExchange;

  @NonNull
  public final TextView tvEstimateFee;

  @NonNull
  public final TextView tvMaxBuyLabel;

  @NonNull
  public final AppCompatTextView tvMaxBuyValue;

  @NonNull
  public final TextView tvPurchaseRate;

  @NonNull
  public final TextView tvStartBuyAccount;

  /**
   * Private so instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private MarketLayoutFundDealBuyBinding(@NonNull LinearLayout root,
      @NonNull Barrier cashRentalBarrier, @NonNull Barrier maxBuyBarrier,
      @NonNull View buyStepDivider, @NonNull StepChooseView buyStepView,
      @NonNull TextView cashRental, @NonNull EditText etBuy, @NonNull LinearLayout groupBuyFee,
      @NonNull ConstraintLayout groupCash, @NonNull LinearLayout llDividend,
      @NonNull View llDividendDivider, @NonNull RadioGroup rgDividend,
      @NonNull TextView titleCashRental, @NonNull TextView titleCurrencyCash,
      @NonNull TextView titleDealCost, @NonNull TextView titleStartBuyAccount,
      @NonNull TextView tvBuyCashLabel, @NonNull TextView tvBuyErrorTip,
      @NonNull TextView tvCurrency2, @NonNull AppCompatTextView tvCurrencyCash,
      @NonNull TextView tvCurrencyExchange, @NonNull TextView tvEstimateFee,
      @NonNull TextView tvMaxBuyLabel, @NonNull AppCompatTextView tvMaxBuyValue,
      @NonNull TextView tvPurchaseRate, @NonNull TextView tvStartBuyAccount) {
    this.root = root;
    this.cashRentalBarrier = cashRentalBarrier;
    this.maxBuyBarrier = maxBuyBarrier;
    this.buyStepDivider = buyStepDivider;
    this.buyStepView = buyStepView;
    this.cashRental = cashRental;
    this.etBuy = etBuy;
    this.groupBuyFee = groupBuyFee;
    this.groupCash = groupCash;
    this.llDividend = llDividend;
    this.llDividendDivider = llDividendDivider;
    this.rgDividend = rgDividend;
    this.titleCashRental = titleCashRental;
    this.titleCurrencyCash = titleCurrencyCash;
    this.titleDealCost = titleDealCost;
    this.titleStartBuyAccount = titleStartBuyAccount;
    this.tvBuyCashLabel = tvBuyCashLabel;
    this.tvBuyErrorTip = tvBuyErrorTip;
    this.tvCurrency2 = tvCurrency2;
    this.tvCurrencyCash = tvCurrencyCash;
    this.tvCurrencyExchange = tvCurrencyExchange;
    this.tvEstimateFee = tvEstimateFee;
    this.tvMaxBuyLabel = tvMaxBuyLabel;
    this.tvMaxBuyValue = tvMaxBuyValue;
    this.tvPurchaseRate = tvPurchaseRate;
    this.tvStartBuyAccount = tvStartBuyAccount;
  }

  /**
   * Returns the same LinearLayout for the life of the binding; when inflated without attaching,
   * the caller must add it to a parent itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root comes back detached and its layout_ attributes get no
   * parent-generated layout params.
   */
  @NonNull
  public static MarketLayoutFundDealBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketLayoutFundDealBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent is used only to build the root's layout
    // params and the inflated root, not parent, is returned for bind.
    View root = inflater.inflate(R.layout.market_layout_fund_deal_buy, parent, false);
    // Attaching needs a non-null parent; true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attachToParent is true a missing child throws only after
    // the root is already in parent.
    return bind(root);
  }

  /**
   * Works on any existing tree of this layout, provided its root is a LinearLayout; any other root
   * type fails with ClassCastException at the constructor call.
   */
  @NonNull
  public static MarketLayoutFundDealBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup jumps to the shared error path after this block; success returns from
    // inside it, so control never falls through the end.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // the sequence is reported; for example, with both et_buy and tv_max_buy_value absent, the
      // message names et_buy.
      id = R.id.barrier_cash_rental;
      // findChildViewById returns null when no view beneath rootView has the id; the assignment
      // casts the result to Barrier, so a view of another class under this id throws
      // ClassCastException here rather than reaching the null check.
      Barrier cashRentalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (cashRentalBarrier == null) {
        break missingId;
      }

      id = R.id.barrier_max_buy;
      Barrier maxBuyBarrier = ViewBindings.findChildViewById(rootView, id);
      if (maxBuyBarrier == null) {
        break missingId;
      }

      id = R.id.buy_step_divider;
      View buyStepDivider = ViewBindings.findChildViewById(rootView, id);
      if (buyStepDivider == null) {
        break missingId;
      }

      id = R.id.buy_step_view;
      StepChooseView buyStepView = ViewBindings.findChildViewById(rootView, id);
      if (buyStepView == null) {
        break missingId;
      }

      id = R.id.cash_rental;
      TextView cashRental = ViewBindings.findChildViewById(rootView, id);
      if (cashRental == null) {
        break missingId;
      }

      id = R.id.et_buy;
      EditText etBuy = ViewBindings.findChildViewById(rootView, id);
      if (etBuy == null) {
        break missingId;
      }

      id = R.id.group_buy_fee;
      LinearLayout groupBuyFee = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyFee == null) {
        break missingId;
      }

      id = R.id.group_cash;
      ConstraintLayout groupCash = ViewBindings.findChildViewById(rootView, id);
      if (groupCash == null) {
        break missingId;
      }

      id = R.id.ll_dividend;
      LinearLayout llDividend = ViewBindings.findChildViewById(rootView, id);
      if (llDividend == null) {
        break missingId;
      }

      id = R.id.ll_dividend_divider;
      View llDividendDivider = ViewBindings.findChildViewById(rootView, id);
      if (llDividendDivider == null) {
        break missingId;
      }

      id = R.id.rg_dividend;
      RadioGroup rgDividend = ViewBindings.findChildViewById(rootView, id);
      if (rgDividend == null) {
        break missingId;
      }

      id = R.id.title_cash_rental;
      TextView titleCashRental = ViewBindings.findChildViewById(rootView, id);
      if (titleCashRental == null) {
        break missingId;
      }

      id = R.id.title_currency_cash;
      TextView titleCurrencyCash = ViewBindings.findChildViewById(rootView, id);
      if (titleCurrencyCash == null) {
        break missingId;
      }

      id = R.id.title_deal_cost;
      TextView titleDealCost = ViewBindings.findChildViewById(rootView, id);
      if (titleDealCost == null) {
        break missingId;
      }

      id = R.id.title_start_buy_account;
      TextView titleStartBuyAccount = ViewBindings.findChildViewById(rootView, id);
      if (titleStartBuyAccount == null) {
        break missingId;
      }

      id = R.id.tv_buy_cash_label;
      TextView tvBuyCashLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCashLabel == null) {
        break missingId;
      }

      id = R.id.tv_buy_error_tip;
      TextView tvBuyErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_currency2;
      TextView tvCurrency2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency2 == null) {
        break missingId;
      }

      id = R.id.tv_currency_cash;
      AppCompatTextView tvCurrencyCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyCash == null) {
        break missingId;
      }

      id = R.id.tv_currency_exchange;
      TextView tvCurrencyExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyExchange == null) {
        break missingId;
      }

      id = R.id.tv_estimate_fee;
      TextView tvEstimateFee = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateFee == null) {
        break missingId;
      }

      id = R.id.tv_max_buy_label;
      TextView tvMaxBuyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBuyLabel == null) {
        break missingId;
      }

      id = R.id.tv_max_buy_value;
      AppCompatTextView tvMaxBuyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBuyValue == null) {
        break missingId;
      }

      id = R.id.tv_purchase_rate;
      TextView tvPurchaseRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseRate == null) {
        break missingId;
      }

      id = R.id.tv_start_buy_account;
      TextView tvStartBuyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBuyAccount == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null; rootView is cast to
      // LinearLayout here to match the root field.
      return new MarketLayoutFundDealBuyBinding((LinearLayout) rootView, cashRentalBarrier,
          maxBuyBarrier, buyStepDivider, buyStepView, cashRental, etBuy, groupBuyFee, groupCash,
          llDividend, llDividendDivider, rgDividend, titleCashRental, titleCurrencyCash,
          titleDealCost, titleStartBuyAccount, tvBuyCashLabel, tvBuyErrorTip, tvCurrency2,
          tvCurrencyCash, tvCurrencyExchange, tvEstimateFee, tvMaxBuyLabel, tvMaxBuyValue,
          tvPurchaseRate, tvStartBuyAccount);
    }
    // id still holds the value set just before the failed check, so the message names exactly that
    // view; getResourceName throws Resources.NotFoundException instead if the id is not known to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it and a layout mismatch stops
    // binding at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
