/*
 * Exposes the nineteen id-bearing views of the strategy result item as final fields, and creates
 * bindings for its layout either by inflating it or by wrapping a view that is already inflated. A
 * subclass supplies every view to the protected constructor, which only stores them. Each factory
 * uses the default DataBindingComponent, and callers set text, images and visibility on the fields
 * directly.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/**
 * Binding for item_option_strategy_result: the views with ids; it declares no variables.
 * Written from ItemOptionStrategyResultBindingImpl, which fills it.
 */
public abstract class ItemOptionStrategyResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final LinearLayout groupDirection;

  @NonNull
  public final FrameLayout groupFollowStock;

  /**
   * Typed as a plain View, so callers can use only View methods on it, such as setting a click
   * listener.
   */
  @NonNull
  public final View groupOptionClick;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final ImageView ivFollow;

  /**
   * A ConstraintLayout Guideline draws nothing and only positions the views constrained to it;
   * callers can move it at run time, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final ProgressBar progressFollow;

  @NonNull
  public final TextView tvChg;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvImpliedVolatility;

  @NonNull
  public final TextView tvImpliedVolatilityTitle;

  @NonNull
  public final TextView tvLastdone;

  @NonNull
  public final TextView tvLastdoneTitle;

  @NonNull
  public final TextView tvMaxProfitLoss;

  @NonNull
  public final TextView tvMaxProfitLossTitle;

  @NonNull
  public final TextView tvOptionName;

  @NonNull
  public final TextView tvProfitProbability;

  @NonNull
  public final TextView tvProfitRateTitle;

  /**
   * Most parameters are TextViews, so arguments passed in the wrong order still compile but attach
   * a field to the wrong view. The order here is alphabetical by field name, and the subclass must
   * pass its slots in that same order.
   */
  protected ItemOptionStrategyResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAction, LinearLayout groupDirection, FrameLayout groupFollowStock, View groupOptionClick, ImageView ivDirection, ImageView ivFollow, Guideline line, ProgressBar progressFollow, TextView tvChg, TextView tvDirection, TextView tvImpliedVolatility, TextView tvImpliedVolatilityTitle, TextView tvLastdone, TextView tvLastdoneTitle, TextView tvMaxProfitLoss, TextView tvMaxProfitLossTitle, TextView tvOptionName, TextView tvProfitProbability, TextView tvProfitRateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.groupDirection = groupDirection;
    this.groupFollowStock = groupFollowStock;
    this.groupOptionClick = groupOptionClick;
    this.ivDirection = ivDirection;
    this.ivFollow = ivFollow;
    this.line = line;
    this.progressFollow = progressFollow;
    this.tvChg = tvChg;
    this.tvDirection = tvDirection;
    this.tvImpliedVolatility = tvImpliedVolatility;
    this.tvImpliedVolatilityTitle = tvImpliedVolatilityTitle;
    this.tvLastdone = tvLastdone;
    this.tvLastdoneTitle = tvLastdoneTitle;
    this.tvMaxProfitLoss = tvMaxProfitLoss;
    this.tvMaxProfitLossTitle = tvMaxProfitLossTitle;
    this.tvOptionName = tvOptionName;
    this.tvProfitProbability = tvProfitProbability;
    this.tvProfitRateTitle = tvProfitRateTitle;
  }

  @NonNull
  public static ItemOptionStrategyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent supplies only layout parameters and the new root is
    // not added to it.
    return ViewDataBinding.<ItemOptionStrategyResultBinding>inflateInternal(inflater, R.layout.item_option_strategy_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOptionStrategyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters declared on the layout's root element are not
    // applied.
    return ViewDataBinding.<ItemOptionStrategyResultBinding>inflateInternal(inflater, R.layout.item_option_strategy_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, and casts the
   * result to this type.
   */
  public static ItemOptionStrategyResultBinding bind(@NonNull View view) {
    return (ItemOptionStrategyResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_option_strategy_result);
  }
}
