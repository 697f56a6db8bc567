/*
 * Binding type for the no-join result layout, exposing ten views as final fields: two plain views,
 * a LinearLayout for the task coin row, four TextViews, and three more plain views named for
 * progress. It is made by inflating the layout, with or without a parent, or by binding a view
 * already inflated from it. Each route hands this layout's id to ViewDataBinding and casts the
 * result to this type.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Binding for R.layout.comment_stock_declare_rate_activity_result_nojoin: the guess result of a user who did not join; the mapper names it, and its reader reads it by shrunk names only.
 */
public abstract class CommentStockDeclareRateActivityResultNojoinBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so image-specific calls need a cast by the caller.
   */
  @NonNull
  public final android.view.View ivGuessShareHot;

  @NonNull
  public final android.view.View ivTipHot;

  @NonNull
  public final android.widget.LinearLayout llTaskCoin;

  @NonNull
  public final android.widget.TextView tvNextTime;

  @NonNull
  public final android.widget.TextView tvProgressDown;

  @NonNull
  public final android.widget.TextView tvProgressUp;

  @NonNull
  public final android.widget.TextView tvTaskCoin;

  /**
   * vProgressDivider, vProgressDown and vProgressUp are plain Views, so only View methods reach
   * them without a cast.
   */
  @NonNull
  public final android.view.View vProgressDivider;

  @NonNull
  public final android.view.View vProgressDown;

  @NonNull
  public final android.view.View vProgressUp;

  /**
   * The ten views follow the three superclass arguments, in the same order as the fields. Several
   * share a type, so a swapped argument would compile and bind the wrong view.
   */
  protected CommentStockDeclareRateActivityResultNojoinBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View ivGuessShareHot, android.view.View ivTipHot, android.widget.LinearLayout llTaskCoin, android.widget.TextView tvNextTime, android.widget.TextView tvProgressDown, android.widget.TextView tvProgressUp, android.widget.TextView tvTaskCoin, android.view.View vProgressDivider, android.view.View vProgressDown, android.view.View vProgressUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuessShareHot = ivGuessShareHot;
    this.ivTipHot = ivTipHot;
    this.llTaskCoin = llTaskCoin;
    this.tvNextTime = tvNextTime;
    this.tvProgressDown = tvProgressDown;
    this.tvProgressUp = tvProgressUp;
    this.tvTaskCoin = tvTaskCoin;
    this.vProgressDivider = vProgressDivider;
    this.vProgressDown = vProgressDown;
    this.vProgressUp = vProgressUp;
  }

  @NonNull
  public static CommentStockDeclareRateActivityResultNojoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentStockDeclareRateActivityResultNojoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentStockDeclareRateActivityResultNojoinBinding>inflateInternal(inflater, R.layout.comment_stock_declare_rate_activity_result_nojoin, root, attachToRoot, component);
  }

  @NonNull
  public static CommentStockDeclareRateActivityResultNojoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the returned root to its
    // hierarchy.
    return ViewDataBinding.<CommentStockDeclareRateActivityResultNojoinBinding>inflateInternal(inflater, R.layout.comment_stock_declare_rate_activity_result_nojoin, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentStockDeclareRateActivityResultNojoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentStockDeclareRateActivityResultNojoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class the library builds for the view.
    return (CommentStockDeclareRateActivityResultNojoinBinding)bind(component, view, R.layout.comment_stock_declare_rate_activity_result_nojoin);
  }
}
