/*
 * Provides typed access to the views of the market_title_bar layout through the data-binding
 * framework. Each static inflate or bind entry point without a component argument passes the
 * default binding component to the matching deprecated overload. The deprecated overloads do the
 * real work through ViewDataBinding's inflate and bind helpers. Those helpers build a concrete
 * binding that passes the looked-up views into the protected constructor. The fields stay fixed
 * for the binding's lifetime.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.CommonStockFollowView;
import com.melritec.market.R;

import global.longbridge.libpierui.widget.SupportDrawableSizeTextView;

/**
 * Abstract base whose concrete subclass fills the view fields. Callers obtain instances only
 * through the static inflate and bind methods.
 */
public abstract class MarketTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final CommonStockFollowView stockFollowView;

  @NonNull
  public final SupportDrawableSizeTextView leftView;

  @NonNull
  public final SupportDrawableSizeTextView rightView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final SupportDrawableSizeTextView titleView;

  @NonNull
  public final ImageView titleArrow;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The _localFieldCount value is passed straight to ViewDataBinding and tells it how many
   * observable local fields this binding tracks. All view arguments are stored unchanged in the
   * public final fields.
   */
  protected MarketTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonStockFollowView stockFollowView, SupportDrawableSizeTextView leftView,
      SupportDrawableSizeTextView rightView, TextView subtitleView,
      SupportDrawableSizeTextView titleView, ImageView titleArrow, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockFollowView = stockFollowView;
    this.leftView = leftView;
    this.rightView = rightView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.titleArrow = titleArrow;
    this.rootLayout = rootLayout;
  }

  /**
   * Inflates market_title_bar into root, or not, depending on attachToRoot, using the default
   * binding component.
   */
  @NonNull
  public static MarketTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so every inflate path ends in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root is detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static MarketTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated market_title_bar view instead of inflating a new one.
   */
  public static MarketTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here must match the view passed in, because inflateInternal creates the
    // binding for that layout.
    return ViewDataBinding.<MarketTitleBarBinding>inflateInternal(inflater, R.layout.market_title_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarketTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false makes the inflated hierarchy stand alone until the
    // caller adds it somewhere.
    return ViewDataBinding.<MarketTitleBarBinding>inflateInternal(inflater, R.layout.market_title_bar, null, false, component);
  }

  @Deprecated
  public static MarketTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, so view must be the root of a market_title_bar
    // hierarchy.
    return (MarketTitleBarBinding)bind(component, view, R.layout.market_title_bar);
  }
}
