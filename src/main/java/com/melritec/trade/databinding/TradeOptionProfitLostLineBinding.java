/*
 * Binds trade_option_profit_lost_line, whose required children are a ConstraintLayout Guideline, a
 * MinutesChart and seven TextViews. Views are inflated straight into a required parent, and bind
 * searches that parent and keeps it as the root without any cast. The nine lookups run in
 * declaration order, and the first missing id aborts binding with a NullPointerException that
 * names it.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.chart.minutes.MinutesChart;
import com.melritec.trade.R;

public final class TradeOptionProfitLostLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A Guideline is an invisible positioning aid, but it must still be present under R.id.guideline
   * or binding fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MinutesChart profitLossMinutesChart;

  @NonNull
  public final TextView tvDelta;

  @NonNull
  public final TextView tvDeltaTitle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMarginEffect;

  @NonNull
  public final TextView tvMarginEffectTitle;

  @NonNull
  public final TextView tvTheta;

  @NonNull
  public final TextView tvThetaTitle;

  private TradeOptionProfitLostLineBinding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull MinutesChart profitLossMinutesChart, @NonNull TextView tvDelta,
      @NonNull TextView tvDeltaTitle, @NonNull TextView tvLeft, @NonNull TextView tvMarginEffect,
      @NonNull TextView tvMarginEffectTitle, @NonNull TextView tvTheta,
      @NonNull TextView tvThetaTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.profitLossMinutesChart = profitLossMinutesChart;
    this.tvDelta = tvDelta;
    this.tvDeltaTitle = tvDeltaTitle;
    this.tvLeft = tvLeft;
    this.tvMarginEffect = tvMarginEffect;
    this.tvMarginEffectTitle = tvMarginEffectTitle;
    this.tvTheta = tvTheta;
    this.tvThetaTitle = tvThetaTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeOptionProfitLostLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This fails fast because bind is called on parent itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches the inflated views to it, so
    // bind(parent) finds them as descendants.
    inflater.inflate(R.layout.trade_option_profit_lost_line, parent);
    return bind(parent);
  }

  @NonNull
  public static TradeOptionProfitLostLineBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.profit_loss_minutes_chart;
      // The variable's type sets the expected class, so a view of another class under
      // profit_loss_minutes_chart throws ClassCastException instead of being reported as missing.
      MinutesChart profitLossMinutesChart = ViewBindings.findChildViewById(rootView, id);
      if (profitLossMinutesChart == null) {
        break missingId;
      }

      id = R.id.tv_delta;
      TextView tvDelta = ViewBindings.findChildViewById(rootView, id);
      if (tvDelta == null) {
        break missingId;
      }

      id = R.id.tv_delta_title;
      TextView tvDeltaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeltaTitle == null) {
        break missingId;
      }

      // Unlike the other ids this one is camel case, and the lookup uses R.id.tvLeft exactly as
      // declared.
      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_margin_effect;
      TextView tvMarginEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginEffect == null) {
        break missingId;
      }

      id = R.id.tv_margin_effect_title;
      TextView tvMarginEffectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginEffectTitle == null) {
        break missingId;
      }

      id = R.id.tv_theta;
      TextView tvTheta = ViewBindings.findChildViewById(rootView, id);
      if (tvTheta == null) {
        break missingId;
      }

      id = R.id.tv_theta_title;
      TextView tvThetaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThetaTitle == null) {
        break missingId;
      }

      // Every earlier lookup has succeeded by this point, so all nine fields are non-null. For
      // example, if tv_theta were absent, the block would exit at the tv_theta check and this line
      // would not run.
      return new TradeOptionProfitLostLineBinding(rootView, guideline, profitLossMinutesChart,
          tvDelta, tvDeltaTitle, tvLeft, tvMarginEffect, tvMarginEffectTitle, tvTheta,
          tvThetaTitle);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
