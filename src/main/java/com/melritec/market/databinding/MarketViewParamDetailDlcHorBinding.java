/*
 * Gives typed access to a parameter detail layout of six labelled values, namely amount, balance,
 * high, low, open and previous close, each as a title text view and a value text view, plus two
 * barriers. inflate adds the layout's views into the caller's parent and binds that parent, so the
 * parent is the root. bind fetches all fourteen children by id, barriers first, then titles, then
 * values, and throws at the first one that is absent. Its id set matches the bull/bear binding
 * except that prev_close ids replace the warrant premium ones.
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

public final class MarketViewParamDetailDlcHorBinding implements ViewBinding {
  /**
   * Set to the view given to bind; through inflate that is the parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  /**
   * Looked up by R.id.barrier1 and R.id.barrier2, the same ids the bull/bear layout binding
   * expects.
   */
  @NonNull
  public final Barrier firstBarrier;

  @NonNull
  public final Barrier secondBarrier;

  /**
   * Titles come from market_stock_amount_title and five title_market_stock_* ids, including
   * prev_close, which the bull/bear layout binding does not look up.
   */
  @NonNull
  public final AppCompatTextView amountTitle;

  @NonNull
  public final AppCompatTextView balanceTitle;

  @NonNull
  public final AppCompatTextView highTitle;

  @NonNull
  public final AppCompatTextView lowTitle;

  @NonNull
  public final AppCompatTextView openTitle;

  @NonNull
  public final AppCompatTextView prevCloseTitle;

  /**
   * Value fields map to tv_* ids; since each lookup searches only beneath its own root, sharing
   * tv_amount with the order book rows causes no clash.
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
  public final AppCompatTextView prevCloseText;

  /**
   * Private, so every instance comes from bind, after all fourteen views have passed their null
   * checks.
   */
  private MarketViewParamDetailDlcHorBinding(@NonNull View rootView,
      @NonNull Barrier firstBarrier, @NonNull Barrier secondBarrier,
      @NonNull AppCompatTextView amountTitle, @NonNull AppCompatTextView balanceTitle,
      @NonNull AppCompatTextView highTitle, @NonNull AppCompatTextView lowTitle,
      @NonNull AppCompatTextView openTitle, @NonNull AppCompatTextView prevCloseTitle,
      @NonNull AppCompatTextView amountText, @NonNull AppCompatTextView balanceText,
      @NonNull AppCompatTextView highText, @NonNull AppCompatTextView lowText,
      @NonNull AppCompatTextView openText, @NonNull AppCompatTextView prevCloseText) {
    this.rootView = rootView;
    this.firstBarrier = firstBarrier;
    this.secondBarrier = secondBarrier;
    this.amountTitle = amountTitle;
    this.balanceTitle = balanceTitle;
    this.highTitle = highTitle;
    this.lowTitle = lowTitle;
    this.openTitle = openTitle;
    this.prevCloseTitle = prevCloseTitle;
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.highText = highText;
    this.lowText = lowText;
    this.openText = openText;
    this.prevCloseText = prevCloseText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewParamDetailDlcHorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time, so this check does.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are attached to parent here, and bind(parent) relies on finding them
    // beneath it.
    inflater.inflate(R.layout.market_view_param_detail_dlc_hor, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketViewParamDetailDlcHorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the fourteen lookups, so whichever one breaks leaves id
    // naming the missing view and skips the rest.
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

      id = R.id.title_market_stock_prev_close;
      AppCompatTextView prevCloseTitle = ViewBindings.findChildViewById(rootView, id);
      if (prevCloseTitle == null) {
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

      id = R.id.tv_prev_close;
      AppCompatTextView prevCloseText = ViewBindings.findChildViewById(rootView, id);
      if (prevCloseText == null) {
        break missingId;
      }

      return new MarketViewParamDetailDlcHorBinding(rootView, firstBarrier, secondBarrier,
          amountTitle, balanceTitle, highTitle, lowTitle, openTitle, prevCloseTitle, amountText,
          balanceText, highText, lowText, openText, prevCloseText);
    }
    // Example: with barriers, titles and tv_amount through tv_open all found but tv_prev_close
    // missing, the thirteen earlier lookups pass, id is R.id.tv_prev_close, and the exception
    // names it.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
