/*
 * Binds an input row whose layout has its own LinearLayout root, holding an edit field, minus and
 * plus images inside a container, a suffix and a title. The inflate methods create that root,
 * optionally add it to a parent, and pass it to bind. bind looks up seven required views by id in
 * a fixed order, throws on the first missing one, and otherwise wraps them in an object with final
 * fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.normal.DealEditText2;
import com.melritec.trade.R;

public final class MarketViewDealInput2Binding implements ViewBinding {
  /**
   * The root created from the layout itself, not the parent; bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DealEditText2 etInput;

  @NonNull
  public final ImageView ivDealOperation;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llMinusPlusContainer;

  @NonNull
  public final TextView tvSuffix;

  @NonNull
  public final AppCompatTextView tvTitle;

  private MarketViewDealInput2Binding(@NonNull LinearLayout rootView,
      @NonNull DealEditText2 etInput, @NonNull ImageView ivDealOperation,
      @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
      @NonNull LinearLayout llMinusPlusContainer, @NonNull TextView tvSuffix,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivDealOperation = ivDealOperation;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llMinusPlusContainer = llMinusPlusContainer;
    this.tvSuffix = tvSuffix;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static MarketViewDealInput2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewDealInput2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is left to the
    // next step.
    View root = inflater.inflate(R.layout.market_view_deal_input2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root, not the parent, so lookups are limited to this layout's views.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id that is not found, checked in the
   * order below.
   */
  @NonNull
  public static MarketViewDealInput2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    // Any break exits this block, skipping construction and reaching the throw.
    missingId: {
      id = R.id.et_input;
      // The declared type is inferred, so a view of another class under this id raises
      // ClassCastException.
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

      // The cast runs only after all seven views are found; a root that is not a LinearLayout
      // raises ClassCastException here.
      return new MarketViewDealInput2Binding((LinearLayout) rootView, etInput, ivDealOperation,
          ivMinus, ivPlus, llMinusPlusContainer, tvSuffix, tvTitle);
    }
    // getResourceName yields package:type/entry, so a missing tv_suffix gives a message ending in
    // ":id/tv_suffix".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
