/*
 * Binds an input layout with an edit field, minus and plus images, text views, a bottom line and a
 * spacer, merged into a caller-supplied parent that becomes the root. inflate attaches the
 * layout's children to the parent and passes the parent to bind. bind resolves eight required
 * views by id in a fixed order and throws at the first one missing. A successful bind returns an
 * object exposing those views through final fields.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.normal.DealEditText2;
import com.melritec.trade.R;

public final class MarketViewDealInput42Binding implements ViewBinding {
  /**
   * The parent from inflate or the view given to bind; it may hold other children besides this
   * layout's views.
   */
  @NonNull
  private final View rootView;

  /**
   * Declared as plain View, so any view class under bottom_line_view is accepted.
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

  @NonNull
  public final AppCompatTextView tvSuffix;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final Space vHeight;

  /**
   * Private; only bind creates instances, after checking that every view exists.
   */
  private MarketViewDealInput42Binding(@NonNull View rootView, @NonNull View bottomLineView,
      @NonNull DealEditText2 etInput, @NonNull ImageView ivDealOperation,
      @NonNull ImageView ivMinus, @NonNull ImageView ivPlus, @NonNull AppCompatTextView tvSuffix,
      @NonNull AppCompatTextView tvTitle, @NonNull Space vHeight) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.etInput = etInput;
    this.ivDealOperation = ivDealOperation;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvSuffix = tvSuffix;
    this.tvTitle = tvTitle;
    this.vHeight = vHeight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is mandatory because the two-argument inflate attaches the children to it and bind
   * then searches it.
   */
  @NonNull
  public static MarketViewDealInput42Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" so no inflation is attempted without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.market_view_deal_input4_2, parent);
    // The inflater's return value is not needed: with a non-null root and attaching, it is the
    // parent itself.
    return bind(parent);
  }

  /**
   * Throws NullPointerException naming the first absent id; with several missing, the earliest in
   * the order below is named.
   */
  @NonNull
  public static MarketViewDealInput42Binding bind(@NonNull View rootView) {
    // Assigned before every lookup so the error path can report the failing id.
    int id;
    // Breaking out of this label bypasses the constructor and leads to the throw.
    missingId: {
      id = R.id.bottom_line_view;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.et_input;
      // The variable's type drives the generic lookup, so a view of another class here raises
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

      id = R.id.tv_suffix;
      AppCompatTextView tvSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffix == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_height;
      Space vHeight = ViewBindings.findChildViewById(rootView, id);
      if (vHeight == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new MarketViewDealInput42Binding(rootView, bottomLineView, etInput, ivDealOperation,
          ivMinus, ivPlus, tvSuffix, tvTitle, vHeight);
    }
    // getResourceName returns package:type/entry, so a missing v_height gives a message ending in
    // ":id/v_height".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
