/*
 * Gives typed access to the buying power tip layout: an outer ConstraintLayout root, an inner
 * ConstraintLayout, two images and two text views. inflate builds the tree and passes it to bind,
 * which finds each child by id and stores it with the root in one immutable holder. A returned
 * binding has every field set, because any missing child makes bind throw.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class TradeDealBuyPowerTipBinding implements ViewBinding {
  /**
   * The outer layout returned by getRoot. clPurchPowerTip is a different ConstraintLayout found
   * among its descendants, so the two are not the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPurchPowerTip;

  @NonNull
  public final ImageView ivPurchPower;

  @NonNull
  public final ImageView ivPurchPowerRight;

  @NonNull
  public final TextView tvPurchPower;

  @NonNull
  public final TextView tvPurchPowerTip;

  private TradeDealBuyPowerTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPurchPowerTip, @NonNull ImageView ivPurchPower,
      @NonNull ImageView ivPurchPowerRight, @NonNull TextView tvPurchPower,
      @NonNull TextView tvPurchPowerTip) {
    this.rootView = rootView;
    this.clPurchPowerTip = clPurchPowerTip;
    this.ivPurchPower = ivPurchPower;
    this.ivPurchPowerRight = ivPurchPowerRight;
    this.tvPurchPower = tvPurchPower;
    this.tvPurchPowerTip = tvPurchPowerTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static TradeDealBuyPowerTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeDealBuyPowerTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so that attaching is done by hand below; with attachToParent true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.trade_deal_buy_power_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups run in order: cl_purch_power_tip, iv_purch_power, iv_purch_power_right,
   * tv_purch_power, tv_purch_power_tip. For example, if both image ids were absent, only
   * iv_purch_power would be reported, because the search stops at the first miss.
   */
  @NonNull
  public static TradeDealBuyPowerTipBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.cl_purch_power_tip;
      ConstraintLayout clPurchPowerTip = ViewBindings.findChildViewById(rootView, id);
      if (clPurchPowerTip == null) {
        break missingId;
      }

      id = R.id.iv_purch_power;
      ImageView ivPurchPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchPower == null) {
        break missingId;
      }

      id = R.id.iv_purch_power_right;
      ImageView ivPurchPowerRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchPowerRight == null) {
        break missingId;
      }

      id = R.id.tv_purch_power;
      TextView tvPurchPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchPower == null) {
        break missingId;
      }

      id = R.id.tv_purch_power_tip;
      TextView tvPurchPowerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchPowerTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all five
      // children exist.
      return new TradeDealBuyPowerTipBinding((ConstraintLayout) rootView, clPurchPowerTip,
          ivPurchPower, ivPurchPowerRight, tvPurchPower, tvPurchPowerTip);
    }
    // Turns the missing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
