/*
 * Defines the data-binding type for the upgrade quote guide layout: three TextViews and one
 * divider View, exposed as final fields set through the protected constructor. The static inflate
 * and bind methods all pass R.layout.market_view_option_upgrade_quote_guide to ViewDataBinding's
 * generic helpers. The variants without a component fill it in with
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so instances come from a subclass
 * built for that layout.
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

public abstract class MarketViewOptionUpgradeQuoteGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final View dividerView;

  /**
   * _localFieldCount is the number of observed local fields, and it is passed to ViewDataBinding
   * unchanged. The subclass in this package passes 0.
   */
  protected MarketViewOptionUpgradeQuoteGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.dividerView = dividerView;
  }

  @NonNull
  public static MarketViewOptionUpgradeQuoteGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, using the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketViewOptionUpgradeQuoteGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches it if attachToRoot is true. The
    // generic type argument fixes the return type.
    return ViewDataBinding.<MarketViewOptionUpgradeQuoteGuideBinding>inflateInternal(inflater, R.layout.market_view_option_upgrade_quote_guide, root, attachToRoot, component);
  }

  @NonNull
  public static MarketViewOptionUpgradeQuoteGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form ends in inflateInternal with a null root and attachToRoot false, so the
    // result is not placed in any view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketViewOptionUpgradeQuoteGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null, attachToRoot has to be false, and this overload fixes it to false.
    return ViewDataBinding.<MarketViewOptionUpgradeQuoteGuideBinding>inflateInternal(inflater, R.layout.market_view_option_upgrade_quote_guide, null, false, component);
  }

  public static MarketViewOptionUpgradeQuoteGuideBinding bind(@NonNull View view) {
    // Same as the component overload, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketViewOptionUpgradeQuoteGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view. The cast relies on that
    // lookup giving a binding of this type for this layout.
    return (MarketViewOptionUpgradeQuoteGuideBinding)bind(component, view, R.layout.market_view_option_upgrade_quote_guide);
  }
}
