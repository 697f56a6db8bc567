/*
 * Gives access to the views of include_layout_stock_score and to two Boolean layout variables,
 * showIndustryRank and showTrap. The views are set once in the protected constructor. The
 * variables live in @Bindable fields that are written only through the abstract setters a subclass
 * implements, and the getters read them back. Static inflate and bind overloads reach the concrete
 * binding through ViewDataBinding with this layout's id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.StockScorePolygonsView;

public abstract class IncludeLayoutStockScoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final StockScorePolygonsView polygonsView;

  /**
   * This Space comes from androidx.legacy.widget, not android.widget.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  /**
   * A boxed Boolean, so null, true and false are three distinct states; it stays null until a
   * setter stores a value.
   */
  @Bindable
  protected Boolean mShowIndustryRank;

  @Bindable
  protected Boolean mShowTrap;

  protected IncludeLayoutStockScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, LinearLayout llContainer,
      StockScorePolygonsView polygonsView, Space space, TextView tvLabel, TextView tvRank,
      TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llContainer = llContainer;
    this.polygonsView = polygonsView;
    this.space = space;
    this.tvLabel = tvLabel;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
  }

  /**
   * Implemented by the subclass; the getter below returns whatever that implementation stored in
   * mShowIndustryRank.
   */
  public abstract void setShowIndustryRank(@Nullable Boolean showIndustryRank);

  /**
   * Returns null if no value has been set yet.
   */
  @Nullable
  public Boolean getShowIndustryRank() {
    return mShowIndustryRank;
  }

  /**
   * Implemented by the subclass; getShowTrap reads back mShowTrap.
   */
  public abstract void setShowTrap(@Nullable Boolean showTrap);

  @Nullable
  public Boolean getShowTrap() {
    return mShowTrap;
  }

  /**
   * Uses the default component and delegates to the deprecated four-argument overload.
   */
  public static @NonNull IncludeLayoutStockScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull IncludeLayoutStockScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeLayoutStockScoreBinding)ViewDataBinding.<IncludeLayoutStockScoreBinding>inflateInternal(inflater, R.layout.include_layout_stock_score, root, attachToRoot, component);
  }

  /**
   * Creates the view detached from any parent.
   */
  public static @NonNull IncludeLayoutStockScoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull IncludeLayoutStockScoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (IncludeLayoutStockScoreBinding)ViewDataBinding.<IncludeLayoutStockScoreBinding>inflateInternal(inflater, R.layout.include_layout_stock_score, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static IncludeLayoutStockScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutStockScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeLayoutStockScoreBinding)bind(component, view, R.layout.include_layout_stock_score);
  }
}
