/*
 * Declares the data-binding holder for market_item_options_list_detail, with six views as public
 * final fields. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. That runtime call builds a concrete subclass, because
 * this class is abstract. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.market.R;

public abstract class MarketItemOptionsListDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOptionsName;

  @NonNull
  public final DividerLinearLayout groupIndicator;

  @NonNull
  public final SyncHorizontalScrollView groupIndicatorScroll;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Subclasses pass the views already resolved from the layout. _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected MarketItemOptionsListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOptionsName, DividerLinearLayout groupIndicator,
      SyncHorizontalScrollView groupIndicatorScroll, TextView tvCode, TextView tvMarket,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOptionsName = clOptionsName;
    this.groupIndicator = groupIndicator;
    this.groupIndicatorScroll = groupIndicatorScroll;
    this.tvCode = tvCode;
    this.tvMarket = tvMarket;
    this.tvName = tvName;
  }

  @NonNull
  public static MarketItemOptionsListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemOptionsListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemOptionsListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only shapes layout params, and the caller
    // must add the root.
    return ViewDataBinding.<MarketItemOptionsListDetailBinding>inflateInternal(inflater, R.layout.market_item_options_list_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketItemOptionsListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned unattached.
    return ViewDataBinding.<MarketItemOptionsListDetailBinding>inflateInternal(inflater, R.layout.market_item_options_list_detail, null, false, component);
  }

  public static MarketItemOptionsListDetailBinding bind(@NonNull View view) {
    // The view must be the root of a market_item_options_list_detail layout, because the cast
    // below relies on it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemOptionsListDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime builds the binding type registered for this layout id, and the cast narrows it
    // to this class.
    return (MarketItemOptionsListDetailBinding)bind(component, view, R.layout.market_item_options_list_detail);
  }
}
