/*
 * Declares the data-binding holder for the market_header_intradeday_finance layout. It exposes
 * three text views as public final fields named primary, secondary and tertiary. Instances come
 * only from the static inflate and bind factories, which pass this layout's id to ViewDataBinding.
 * The overloads without a component supply DataBindingUtil's default component and then delegate.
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

import com.melritec.market.R;

public abstract class MarketHeaderIntradedayFinanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  /**
   * Protected so that only a subclass can build it; each text view arrives already cast and is
   * stored once in a final field.
   */
  protected MarketHeaderIntradedayFinanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView primaryText, TextView secondaryText, TextView tertiaryText) {
    // Must run before the fields are assigned; _localFieldCount is the number of observable fields
    // the superclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  @NonNull
  public static MarketHeaderIntradedayFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and continues in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketHeaderIntradedayFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for this layout id; this overload is marked deprecated.
    return ViewDataBinding.<MarketHeaderIntradedayFinanceBinding>inflateInternal(inflater, R.layout.market_header_intradeday_finance, root, attachToRoot, component);
  }

  @NonNull
  public static MarketHeaderIntradedayFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketHeaderIntradedayFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated header detached and without parent layout params.
    return ViewDataBinding.<MarketHeaderIntradedayFinanceBinding>inflateInternal(inflater, R.layout.market_header_intradeday_finance, null, false, component);
  }

  public static MarketHeaderIntradedayFinanceBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketHeaderIntradedayFinanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binding that is created for this layout id being this type.
    return (MarketHeaderIntradedayFinanceBinding)bind(component, view, R.layout.market_header_intradeday_finance);
  }
}
