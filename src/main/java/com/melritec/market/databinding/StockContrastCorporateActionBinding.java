/*
 * Exposes the RecyclerView of the stock_contrast_corporate_action layout through AndroidX data
 * binding, and StockContrastKLineBinding also holds it as an included sub-binding. Overloads
 * without a component fall back to DataBindingUtil's default component. The deprecated overloads
 * do the work, either inflating R.layout.stock_contrast_corporate_action with inflateInternal or
 * wrapping an existing view with bind, and the library picks the concrete class for that layout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;

public abstract class StockContrastCorporateActionBinding extends ViewDataBinding {
  /**
   * List view of the layout; the concrete binding fills it from the first mapped view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected StockContrastCorporateActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static StockContrastCorporateActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockContrastCorporateActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockContrastCorporateActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockContrastCorporateActionBinding>inflateInternal(inflater, R.layout.stock_contrast_corporate_action, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root carries no parent layout parameters until the
   * caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static StockContrastCorporateActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StockContrastCorporateActionBinding>inflateInternal(inflater, R.layout.stock_contrast_corporate_action, null, false, component);
  }

  public static StockContrastCorporateActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockContrastCorporateActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by this layout id, so the view must come from
    // stock_contrast_corporate_action.
    return (StockContrastCorporateActionBinding)bind(component, view, R.layout.stock_contrast_corporate_action);
  }
}
