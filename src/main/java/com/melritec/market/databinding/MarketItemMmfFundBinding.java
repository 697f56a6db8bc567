/*
 * Data-binding class for market_item_mmf_fund, a ConstraintLayout with name, rate and currency
 * TextViews. The inflate and bind methods without a component argument fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads. Those overloads hand the layout ID to
 * ViewDataBinding, which creates the concrete instance. The constructor forwards the component,
 * root and field count to ViewDataBinding and stores the four views.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class MarketItemMmfFundBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The concrete subclass
   * in this package passes 0.
   */
  protected MarketItemMmfFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView tvCurrency, TextView tvName, TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvCurrency = tvCurrency;
    this.tvName = tvName;
    this.tvRate = tvRate;
  }

  @NonNull
  public static MarketItemMmfFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemMmfFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MarketItemMmfFundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemMmfFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.market_item_mmf_fund and returns the binding created for
    // it. The explicit type argument only fixes the return type.
    return ViewDataBinding.<MarketItemMmfFundBinding>inflateInternal(inflater, R.layout.market_item_mmf_fund, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketItemMmfFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent and never attaches, so the caller must add the returned root to
    // a view tree itself.
    return ViewDataBinding.<MarketItemMmfFundBinding>inflateInternal(inflater, R.layout.market_item_mmf_fund, null, false, component);
  }

  @Deprecated
  public static MarketItemMmfFundBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind(component, view, layoutId) builds the binding for a view that is already
    // inflated. The cast expects that view to come from this layout.
    return (MarketItemMmfFundBinding)bind(component, view, R.layout.market_item_mmf_fund);
  }
}
