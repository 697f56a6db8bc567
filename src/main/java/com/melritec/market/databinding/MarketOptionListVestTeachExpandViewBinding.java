/*
 * Holds final references to the id-bearing views of one layout and offers the standard ways to
 * obtain them. The inflate overloads and bind all go through ViewDataBinding with the same layout
 * id and the default binding component. Each returns an instance whose fields the protected
 * constructor filled once, and callers read those fields directly.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/**
 * Binding for market_option_list_vest_teach_expand_view: the views with ids; it declares no variables.
 * Written from MarketOptionListVestTeachExpandViewBindingImpl, which fills it.
 */
public abstract class MarketOptionListVestTeachExpandViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetailDec;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout groupExpandContent;

  @NonNull
  public final TextView introductionText;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPackUp;

  @NonNull
  public final LinearLayout llMaximumLoss;

  @NonNull
  public final LinearLayout llMaximumProfit;

  @NonNull
  public final LinearLayout llOtherRisk;

  /**
   * Typed as plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View spaceAreaView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvMaximumLoss;

  @NonNull
  public final TextView tvMaximumLossDec;

  @NonNull
  public final TextView tvMaximumProfit;

  @NonNull
  public final TextView tvMaximumProfitDec;

  @NonNull
  public final TextView tvOtherRisk;

  @NonNull
  public final TextView tvOtherRiskDec;

  @NonNull
  public final TextView tvStrategy;

  @NonNull
  public final TextView tvStrategyDec;

  @NonNull
  public final TextView tvStrategyWarning;

  @NonNull
  public final TextView tvStrategyWarning2;

  /**
   * Arguments arrive in the order the subclass casts its view slots; many share the TextView type,
   * so a reordering would still compile but put views in the wrong fields.
   */
  protected MarketOptionListVestTeachExpandViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clDetailDec, LinearLayout rootLayout, LinearLayout groupExpandContent, TextView introductionText, ImageView ivImage, ImageView ivPackUp, LinearLayout llMaximumLoss, LinearLayout llMaximumProfit, LinearLayout llOtherRisk, View spaceAreaView, TextView tvApply, TextView tvMaximumLoss, TextView tvMaximumLossDec, TextView tvMaximumProfit, TextView tvMaximumProfitDec, TextView tvOtherRisk, TextView tvOtherRiskDec, TextView tvStrategy, TextView tvStrategyDec, TextView tvStrategyWarning, TextView tvStrategyWarning2) {
    // _localFieldCount sizes the base class's table of observed fields and is passed straight
    // through.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetailDec = clDetailDec;
    this.rootLayout = rootLayout;
    this.groupExpandContent = groupExpandContent;
    this.introductionText = introductionText;
    this.ivImage = ivImage;
    this.ivPackUp = ivPackUp;
    this.llMaximumLoss = llMaximumLoss;
    this.llMaximumProfit = llMaximumProfit;
    this.llOtherRisk = llOtherRisk;
    this.spaceAreaView = spaceAreaView;
    this.tvApply = tvApply;
    this.tvMaximumLoss = tvMaximumLoss;
    this.tvMaximumLossDec = tvMaximumLossDec;
    this.tvMaximumProfit = tvMaximumProfit;
    this.tvMaximumProfitDec = tvMaximumProfitDec;
    this.tvOtherRisk = tvOtherRisk;
    this.tvOtherRiskDec = tvOtherRiskDec;
    this.tvStrategy = tvStrategy;
    this.tvStrategyDec = tvStrategyDec;
    this.tvStrategyWarning = tvStrategyWarning;
    this.tvStrategyWarning2 = tvStrategyWarning2;
  }

  @NonNull
  public static MarketOptionListVestTeachExpandViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketOptionListVestTeachExpandViewBinding>inflateInternal(inflater, R.layout.market_option_list_vest_teach_expand_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketOptionListVestTeachExpandViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_ attributes have nothing to build layout params from,
    // so a container must give them when it adds the view.
    return ViewDataBinding.<MarketOptionListVestTeachExpandViewBinding>inflateInternal(inflater, R.layout.market_option_list_vest_teach_expand_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of this layout as inflated with its binding tags; for any other view the
   * lookup inside DataBindingUtil fails instead of returning a binding.
   */
  public static MarketOptionListVestTeachExpandViewBinding bind(@NonNull View view) {
    return (MarketOptionListVestTeachExpandViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_option_list_vest_teach_expand_view);
  }
}
