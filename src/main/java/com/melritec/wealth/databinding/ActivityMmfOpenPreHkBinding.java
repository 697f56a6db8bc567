/*
 * Abstract base holding the ten views of the HK open-pre layout as final public fields, which
 * callers read directly once the implementation has found the views and passed them in. Unlike the
 * standard variant, it has no static bind or inflate helpers, so instances come only from a
 * concrete subclass.
 */
package com.melritec.wealth.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_mmf_open_pre_hk (MMFOpenPreActivity): back button, the amount and
 * period pickers with the condition and the estimated profit, the fund's tags, the questions, the
 * agreement and the apply button. No variables.
 */
public abstract class ActivityMmfOpenPreHkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TextView tvAmount;
  @NonNull
  public final TextView tvPeriod;
  @NonNull
  public final TextView tvCondition;
  @NonNull
  public final TextView tvProfit;
  @NonNull
  public final RecyclerView rvTags;
  @NonNull
  public final RecyclerView rvQuestions;
  @NonNull
  public final TextView tvAgreement;
  @NonNull
  public final CheckBox cbAgree;
  @NonNull
  public final TextView btnApply;

  /**
   * Receives views already cast by the subclass in layout-slot order. The fields are final, so
   * each view is fixed for the life of the binding and never looked up again.
   */
  protected ActivityMmfOpenPreHkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvAmount, TextView tvPeriod, TextView tvCondition, TextView tvProfit,
      RecyclerView rvTags, RecyclerView rvQuestions, TextView tvAgreement, CheckBox cbAgree, TextView btnApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvAmount = tvAmount;
    this.tvPeriod = tvPeriod;
    this.tvCondition = tvCondition;
    this.tvProfit = tvProfit;
    this.rvTags = rvTags;
    this.rvQuestions = rvQuestions;
    this.tvAgreement = tvAgreement;
    this.cbAgree = cbAgree;
    this.btnApply = btnApply;
  }
}
