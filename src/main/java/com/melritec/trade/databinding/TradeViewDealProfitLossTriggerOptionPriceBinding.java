/*
 * Holds typed references to the views of the trade_view_deal_profit_loss_trigger_option_price
 * layout, whose root is a ConstraintLayout. Callers either use inflate, which creates the layout
 * detached, optionally adds it to a parent and then passes it to bind, or call bind directly on a
 * view already inflated from this layout. bind looks up nine child ids in a fixed order. It either
 * builds the binding with all of them or throws NullPointerException naming the first id it did
 * not find. Every field is final and set once in the private constructor, so a binding never
 * changes after bind returns it.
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

import com.melritec.mdtrade.widget.normal.DealEditText2;
import com.melritec.trade.R;

public final class TradeViewDealProfitLossTriggerOptionPriceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View bottomLineView;

  /**
   * Declared as DealEditText2, so if the view under R.id.et_input is of another class, the
   * assignment in bind fails with ClassCastException instead of yielding null.
   */
  @NonNull
  public final DealEditText2 etInput;

  @NonNull
  public final ImageView ivDealOperation;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llEt;

  @NonNull
  public final LinearLayout llMinusPlusContainer;

  @NonNull
  public final TextView tvSuffix;

  @NonNull
  public final AppCompatTextView tvTitle;

  private TradeViewDealProfitLossTriggerOptionPriceBinding(@NonNull ConstraintLayout root,
      @NonNull View bottomLineView, @NonNull DealEditText2 etInput,
      @NonNull ImageView ivDealOperation, @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
      @NonNull LinearLayout llEt, @NonNull LinearLayout llMinusPlusContainer,
      @NonNull TextView tvSuffix, @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.bottomLineView = bottomLineView;
    this.etInput = etInput;
    this.ivDealOperation = ivDealOperation;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llEt = llEt;
    this.llMinusPlusContainer = llMinusPlusContainer;
    this.tvSuffix = tvSuffix;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeViewDealProfitLossTriggerOptionPriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false so the inflater returns the layout's own root rather
   * than parent; parent, when given, still supplies layout params during inflation, and the root
   * is added to it by hand afterwards.
   */
  @NonNull
  public static TradeViewDealProfitLossTriggerOptionPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trade_view_deal_profit_loss_trigger_option_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView itself must be a ConstraintLayout, or the cast at the end throws ClassCastException
   * even when every lookup succeeds.
   */
  @NonNull
  public static TradeViewDealProfitLossTriggerOptionPriceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if both iv_minus and tv_title are absent, the break after iv_minus leaves id =
    // R.id.iv_minus and the later lookups never run, so only that name is reported.
    missingId: {
      id = R.id.bottom_line_view;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.et_input;
      DealEditText2 etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_deal_operation;
      ImageView ivDealOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivDealOperation == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ll_et;
      LinearLayout llEt = ViewBindings.findChildViewById(rootView, id);
      if (llEt == null) {
        break missingId;
      }

      id = R.id.ll_minus_plus_container;
      LinearLayout llMinusPlusContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMinusPlusContainer == null) {
        break missingId;
      }

      id = R.id.tv_suffix;
      TextView tvSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffix == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TradeViewDealProfitLossTriggerOptionPriceBinding((ConstraintLayout) rootView,
          bottomLineView, etInput, ivDealOperation, ivMinus, ivPlus, llEt, llMinusPlusContainer,
          tvSuffix, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
