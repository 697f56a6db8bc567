/*
 * Binds an input layout with an edit field, minus and plus images, an input container, top and
 * bottom lines and two text views, merged into a caller-supplied parent that becomes the root.
 * inflate attaches the layout's children to the parent and hands the parent to bind. bind resolves
 * nine required views by id in a fixed order and throws on the first one it cannot find. A
 * successful bind produces an object whose final fields give direct access to those views.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.normal.DealEditText2;
import com.melritec.trade.R;

public final class MarketViewDealInput5Binding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or the view given to bind; other children of that view are
   * not tracked here.
   */
  @NonNull
  private final View rootView;

  /**
   * Both line fields are plain View, so any view class under their ids is accepted.
   */
  @NonNull
  public final View bottomLineView;

  @NonNull
  public final DealEditText2 etInput;

  @NonNull
  public final ImageView ivDealOperation;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  /**
   * Must be a LinearLayout; another class under ll_input_container makes the lookup in bind throw.
   */
  @NonNull
  public final LinearLayout llInputContainer;

  @NonNull
  public final View topLineView;

  @NonNull
  public final TextView tvSuffix;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance is built by bind after all nine views are found.
   */
  private MarketViewDealInput5Binding(@NonNull View rootView, @NonNull View bottomLineView,
      @NonNull DealEditText2 etInput, @NonNull ImageView ivDealOperation,
      @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
      @NonNull LinearLayout llInputContainer, @NonNull View topLineView,
      @NonNull TextView tvSuffix, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.etInput = etInput;
    this.ivDealOperation = ivDealOperation;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llInputContainer = llInputContainer;
    this.topLineView = topLineView;
    this.tvSuffix = tvSuffix;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a parent because the two-argument inflate adds the layout's children to it, and bind
   * searches that same parent.
   */
  @NonNull
  public static MarketViewDealInput5Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.market_view_deal_input5, parent);
    // Binds the parent itself, since the merged children now sit directly in it.
    return bind(parent);
  }

  /**
   * Throws NullPointerException naming the first required id not found, following the order below.
   */
  @NonNull
  public static MarketViewDealInput5Binding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the missing view.
    int id;
    // A break here skips the constructor and drops to the throw after the block.
    missingId: {
      id = R.id.bottom_line_view;
      // Searches beneath rootView; null means no view with this id exists there.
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

      id = R.id.ll_input_container;
      // The expected class comes from the variable, so a non-LinearLayout under this id raises
      // ClassCastException.
      LinearLayout llInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInputContainer == null) {
        break missingId;
      }

      id = R.id.top_line_view;
      View topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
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

      // Reached only when all nine lookups succeeded.
      return new MarketViewDealInput5Binding(rootView, bottomLineView, etInput, ivDealOperation,
          ivMinus, ivPlus, llInputContainer, topLineView, tvSuffix, tvTitle);
    }
    // getResourceName gives package:type/entry, so a missing top_line_view yields a message ending
    // in ":id/top_line_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
