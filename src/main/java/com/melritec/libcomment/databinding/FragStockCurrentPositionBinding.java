/*
 * Declares the background view and four text views of R.layout.frag_stock_current_position, plus
 * the static ways to obtain a binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads end in
 * ViewDataBinding.bind with the same id. The concrete subclass resolves the views and passes them
 * to the protected constructor.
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
 * Binding for R.layout.frag_stock_current_position: the current position card.
 */
public abstract class FragStockCurrentPositionBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View vBackground;

  @NonNull
  public final android.widget.TextView tvStockName;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvCost;

  @NonNull
  public final android.widget.TextView tvIncomeRate;

  /**
   * tvStockName, tvPrice, tvCost and tvIncomeRate are all TextViews, so a subclass that reorders
   * them still compiles but shows each value in another view. The argument order must match the
   * declaration.
   */
  protected FragStockCurrentPositionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View vBackground, android.widget.TextView tvStockName, android.widget.TextView tvPrice, android.widget.TextView tvCost, android.widget.TextView tvIncomeRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBackground = vBackground;
    this.tvStockName = tvStockName;
    this.tvPrice = tvPrice;
    this.tvCost = tvCost;
    this.tvIncomeRate = tvIncomeRate;
  }

  @NonNull
  public static FragStockCurrentPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with a parent and attachToRoot true, the binding
    // comes from the views added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragStockCurrentPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragStockCurrentPositionBinding>inflateInternal(inflater, R.layout.frag_stock_current_position, root, attachToRoot, component);
  }

  @NonNull
  public static FragStockCurrentPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left detached.
    return ViewDataBinding.<FragStockCurrentPositionBinding>inflateInternal(inflater, R.layout.frag_stock_current_position, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragStockCurrentPositionBinding bind(@NonNull View view) {
    // Expects the root of a frag_stock_current_position inflation, since the layout id picks the
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragStockCurrentPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this base type fails if the layout id yields a binding of another class.
    return (FragStockCurrentPositionBinding)bind(component, view, R.layout.frag_stock_current_position);
  }
}
