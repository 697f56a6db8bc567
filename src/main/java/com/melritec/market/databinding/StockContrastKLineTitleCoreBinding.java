/*
 * Declares the abstract binding for the stock_contrast_k_line_title_core layout. It holds final
 * references to four Space views, a title spacer and four label TextViews. It declares no bindable
 * variables, so it only exposes views. Instances come from the inflate and bind factories, which
 * ask ViewDataBinding to inflate or bind that layout resource.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.melritec.market.R;

public abstract class StockContrastKLineTitleCoreBinding extends ViewDataBinding {
  @NonNull
  public final Space line1;

  @NonNull
  public final Space line2;

  @NonNull
  public final Space line3;

  @NonNull
  public final Space lineZero;

  @NonNull
  public final Space spaceTitle;

  @NonNull
  public final TextView tvCurrentPeriod;

  @NonNull
  public final TextView tvIndexName;

  @NonNull
  public final TextView tvIndustryName;

  @NonNull
  public final TextView tvStockName;

  /**
   * Assigns each view once. Several Space and TextView parameters share a type, so callers must
   * pass them in exactly this order or views end up on the wrong fields without a compile error.
   */
  protected StockContrastKLineTitleCoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space line1, Space line2, Space line3, Space lineZero,
      Space spaceTitle, TextView tvCurrentPeriod, TextView tvIndexName,
      TextView tvIndustryName, TextView tvStockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.lineZero = lineZero;
    this.spaceTitle = spaceTitle;
    this.tvCurrentPeriod = tvCurrentPeriod;
    this.tvIndexName = tvIndexName;
    this.tvIndustryName = tvIndustryName;
    this.tvStockName = tvStockName;
  }

  @NonNull
  public static StockContrastKLineTitleCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockContrastKLineTitleCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<StockContrastKLineTitleCoreBinding>inflateInternal(inflater, R.layout.stock_contrast_k_line_title_core, root, attachToRoot, component);
  }

  @NonNull
  public static StockContrastKLineTitleCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockContrastKLineTitleCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout params.
    return ViewDataBinding.<StockContrastKLineTitleCoreBinding>inflateInternal(inflater, R.layout.stock_contrast_k_line_title_core, null, false, component);
  }

  public static StockContrastKLineTitleCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockContrastKLineTitleCoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from stock_contrast_k_line_title_core.
    return (StockContrastKLineTitleCoreBinding)bind(component, view, R.layout.stock_contrast_k_line_title_core);
  }
}
