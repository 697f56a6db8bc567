/*
 * Declares the data-binding type for the quick deal option info layout, holding its root
 * LinearLayout and title text view. Every static inflate and bind overload routes through
 * ViewDataBinding with this layout's resource ID. The non-deprecated overloads fill in the default
 * binding component from DataBindingUtil and forward to the deprecated ones, which take the
 * component explicitly.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.trade.R;

public abstract class MarketQuickDealOptionInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvDealOptionTitle;

  protected MarketQuickDealOptionInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView tvDealOptionTitle) {
    // The base constructor runs first, then the two views handed in are stored in the public final
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvDealOptionTitle = tvDealOptionTitle;
  }

  @NonNull
  public static MarketQuickDealOptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketQuickDealOptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketQuickDealOptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding. With attachToRoot true, the
    // inflated view is attached to root.
    return ViewDataBinding.<MarketQuickDealOptionInfoBinding>inflateInternal(inflater, R.layout.market_quick_deal_option_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketQuickDealOptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, matching the one-argument inflate.
    return ViewDataBinding.<MarketQuickDealOptionInfoBinding>inflateInternal(inflater, R.layout.market_quick_deal_option_info, null, false, component);
  }

  public static MarketQuickDealOptionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketQuickDealOptionInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind resolves a binding for this layout ID from the existing
    // view. The cast assumes that binding is of this type.
    return (MarketQuickDealOptionInfoBinding)bind(component, view, R.layout.market_quick_deal_option_info);
  }
}
