/*
 * Abstract data binding for the finance entrance item, which exposes its title text view and its
 * view flipper as public fields set by the constructor. The static bind and inflate overloads
 * resolve the layout through the data binding runtime. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one, and those do the
 * work and cast the result to this type.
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

import com.melritec.common.uiLib.GabrielleViewFlipper;
import com.melritec.market.R;

public abstract class MarketItemFinanceEntranceViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final GabrielleViewFlipper viewFlipper;

  protected MarketItemFinanceEntranceViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, GabrielleViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.viewFlipper = viewFlipper;
  }

  public static MarketItemFinanceEntranceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemFinanceEntranceViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup goes by layout ID, so the view must have been inflated from
    // market_item_finance_entrance_view.
    return (MarketItemFinanceEntranceViewBinding) bind(component, view, R.layout.market_item_finance_entrance_view);
  }

  @NonNull
  public static MarketItemFinanceEntranceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemFinanceEntranceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as the four-argument form called
    // with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemFinanceEntranceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MarketItemFinanceEntranceViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.market_item_finance_entrance_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MarketItemFinanceEntranceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return (MarketItemFinanceEntranceViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.market_item_finance_entrance_view, root, attachToRoot, component);
  }
}
