/*
 * Gives typed access to a parameter detail layout of six labelled values, namely amount, warrant
 * premium, balance, high, low and open, each shown as a title text view paired with a value text
 * view, plus two barriers. inflate puts the layout's views into a caller-supplied parent and then
 * binds that parent, so the parent serves as the root. bind resolves all fourteen children by id,
 * first the barriers, then the six titles, then the six values, and throws on the first one it
 * cannot find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketViewParamDetailBullBearHorBinding implements ViewBinding {
  /**
   * Set to the view given to bind; through inflate that is the parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  /**
   * firstBarrier is looked up by R.id.barrier1 and secondBarrier by R.id.barrier2, so renaming
   * either id in the layout makes bind throw.
   */
  @NonNull
  public final Barrier firstBarrier;

  @NonNull
  public final Barrier secondBarrier;

  /**
   * Title ids come in two styles: amountTitle and warrantPremiumTitle use market_*_title ids,
   * while the other four use title_market_stock_* ids.
   */
  @NonNull
  public final AppCompatTextView amountTitle;

  @NonNull
  public final AppCompatTextView warrantPremiumTitle;

  @NonNull
  public final AppCompatTextView balanceTitle;

  @NonNull
  public final AppCompatTextView highTitle;

  @NonNull
  public final AppCompatTextView lowTitle;

  @NonNull
  public final AppCompatTextView openTitle;

  /**
   * Value fields map to tv_* ids; tv_amount is the same id the order book row bindings use, which
   * works because each lookup only searches beneath its own root view.
   */
  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final AppCompatTextView highText;

  @NonNull
  public final AppCompatTextView lowText;

  @NonNull
  public final AppCompatTextView openText;

  @NonNull
  public final AppCompatTextView warrantPremiumText;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private MarketViewParamDetailBullBearHorBinding(@NonNull View rootView,
      @NonNull Barrier firstBarrier, @NonNull Barrier secondBarrier,
      @NonNull AppCompatTextView amountTitle, @NonNull AppCompatTextView warrantPremiumTitle,
      @NonNull AppCompatTextView balanceTitle, @NonNull AppCompatTextView highTitle,
      @NonNull AppCompatTextView lowTitle, @NonNull AppCompatTextView openTitle,
      @NonNull AppCompatTextView amountText, @NonNull AppCompatTextView balanceText,
      @NonNull AppCompatTextView highText, @NonNull AppCompatTextView lowText,
      @NonNull AppCompatTextView openText, @NonNull AppCompatTextView warrantPremiumText) {
    this.rootView = rootView;
    this.firstBarrier = firstBarrier;
    this.secondBarrier = secondBarrier;
    this.amountTitle = amountTitle;
    this.warrantPremiumTitle = warrantPremiumTitle;
    this.balanceTitle = balanceTitle;
    this.highTitle = highTitle;
    this.lowTitle = lowTitle;
    this.openTitle = openTitle;
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.highText = highText;
    this.lowText = lowText;
    this.openText = openText;
    this.warrantPremiumText = warrantPremiumText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewParamDetailBullBearHorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check because @NonNull is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent is required here; bind(parent) then searches the newly added children.
    inflater.inflate(R.layout.market_view_param_detail_bull_bear_hor, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketViewParamDetailBullBearHorBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen sequential lookups; id is updated before each one, so a break reports exactly the
    // view that was missing and every later lookup is skipped.
    missingId: {
      id = R.id.barrier1;
      Barrier firstBarrier = ViewBindings.findChildViewById(rootView, id);
      if (firstBarrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier secondBarrier = ViewBindings.findChildViewById(rootView, id);
      if (secondBarrier == null) {
        break missingId;
      }

      id = R.id.market_stock_amount_title;
      AppCompatTextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.market_warrant_premium_title;
      AppCompatTextView warrantPremiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (warrantPremiumTitle == null) {
        break missingId;
      }

      id = R.id.title_market_stock_balance;
      AppCompatTextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.title_market_stock_high;
      AppCompatTextView highTitle = ViewBindings.findChildViewById(rootView, id);
      if (highTitle == null) {
        break missingId;
      }

      id = R.id.title_market_stock_low;
      AppCompatTextView lowTitle = ViewBindings.findChildViewById(rootView, id);
      if (lowTitle == null) {
        break missingId;
      }

      id = R.id.title_market_stock_open;
      AppCompatTextView openTitle = ViewBindings.findChildViewById(rootView, id);
      if (openTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      AppCompatTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tv_high;
      AppCompatTextView highText = ViewBindings.findChildViewById(rootView, id);
      if (highText == null) {
        break missingId;
      }

      id = R.id.tv_low;
      AppCompatTextView lowText = ViewBindings.findChildViewById(rootView, id);
      if (lowText == null) {
        break missingId;
      }

      id = R.id.tv_open;
      AppCompatTextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.tv_warrant_premium;
      AppCompatTextView warrantPremiumText = ViewBindings.findChildViewById(rootView, id);
      if (warrantPremiumText == null) {
        break missingId;
      }

      return new MarketViewParamDetailBullBearHorBinding(rootView, firstBarrier, secondBarrier,
          amountTitle, warrantPremiumTitle, balanceTitle, highTitle, lowTitle, openTitle, amountText,
          balanceText, highText, lowText, openText, warrantPremiumText);
    }
    // Example: if both barriers and all six titles are found and tv_amount is found but tv_balance
    // is not, id is R.id.tv_balance and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
