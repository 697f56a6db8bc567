/*
 * Declares the field set and factory methods for the data-binding class of the
 * market_view_price_trace_type layout. The fields are a container, a price-percent list, and four
 * checkable choice blocks (buy one, buy market, mid, sell one), each with a guideline, a title and
 * a text. Subclasses supply the actual views through the protected constructor. The static inflate
 * and bind methods go through ViewDataBinding, which creates the concrete instance for the layout
 * id. The overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(), so they differ only in whether and where the root is
 * attached.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.widget.CheckableConstraintLayout;
import com.melritec.trade.R;

import skin.support.widget.SkinCompatCheckedTextView;

public abstract class MarketViewPriceTraceTypeBinding extends ViewDataBinding {
  @NonNull
  public final CheckableConstraintLayout buyMarketLayout;

  @NonNull
  public final CheckableConstraintLayout buyOneLayout;

  @NonNull
  public final CheckableConstraintLayout midLayout;

  @NonNull
  public final CheckableConstraintLayout sellOneLayout;

  @NonNull
  public final Guideline buyOneGuideline;

  @NonNull
  public final Guideline buyMarketGuideline;

  @NonNull
  public final Guideline sellOneGuideline;

  @NonNull
  public final Guideline midGuideline;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView pricePercentList;

  @NonNull
  public final SkinCompatCheckedTextView buyMarketText;

  @NonNull
  public final CheckedTextView buyMarketTitle;

  @NonNull
  public final SkinCompatCheckedTextView buyOneText;

  @NonNull
  public final CheckedTextView buyOneTitle;

  @NonNull
  public final SkinCompatCheckedTextView midText;

  @NonNull
  public final CheckedTextView midTitle;

  @NonNull
  public final SkinCompatCheckedTextView sellOneText;

  @NonNull
  public final CheckedTextView sellOneTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast and are only stored here.
   */
  protected MarketViewPriceTraceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableConstraintLayout buyMarketLayout, CheckableConstraintLayout buyOneLayout,
      CheckableConstraintLayout midLayout, CheckableConstraintLayout sellOneLayout,
      Guideline buyOneGuideline, Guideline buyMarketGuideline, Guideline sellOneGuideline,
      Guideline midGuideline, LinearLayout container, RecyclerView pricePercentList,
      SkinCompatCheckedTextView buyMarketText, CheckedTextView buyMarketTitle,
      SkinCompatCheckedTextView buyOneText, CheckedTextView buyOneTitle,
      SkinCompatCheckedTextView midText, CheckedTextView midTitle,
      SkinCompatCheckedTextView sellOneText, CheckedTextView sellOneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyMarketLayout = buyMarketLayout;
    this.buyOneLayout = buyOneLayout;
    this.midLayout = midLayout;
    this.sellOneLayout = sellOneLayout;
    this.buyOneGuideline = buyOneGuideline;
    this.buyMarketGuideline = buyMarketGuideline;
    this.sellOneGuideline = sellOneGuideline;
    this.midGuideline = midGuideline;
    this.container = container;
    this.pricePercentList = pricePercentList;
    this.buyMarketText = buyMarketText;
    this.buyMarketTitle = buyMarketTitle;
    this.buyOneText = buyOneText;
    this.buyOneTitle = buyOneTitle;
    this.midText = midText;
    this.midTitle = midTitle;
    this.sellOneText = sellOneText;
    this.sellOneTitle = sellOneTitle;
  }

  @NonNull
  public static MarketViewPriceTraceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the deprecated overload, using the default
    // binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketViewPriceTraceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketViewPriceTraceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below. inflateInternal inflates the layout
    // and returns the binding built for it, cast to this type.
    return ViewDataBinding.<MarketViewPriceTraceTypeBinding>inflateInternal(inflater, R.layout.market_view_price_trace_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarketViewPriceTraceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument form with root null and attachToRoot false, so the
    // root's layout parameters are not resolved against any parent.
    return ViewDataBinding.<MarketViewPriceTraceTypeBinding>inflateInternal(inflater, R.layout.market_view_price_trace_type, null, false, component);
  }

  public static MarketViewPriceTraceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketViewPriceTraceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind overload, chosen by its argument order, builds the binding
    // for an already inflated view with this layout id. The cast only holds for a view inflated
    // from this layout.
    return (MarketViewPriceTraceTypeBinding)bind(component, view, R.layout.market_view_price_trace_type);
  }
}
