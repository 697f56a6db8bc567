/*
 * Gives typed access to the three text views of the holding-change item layout (name, value and
 * sub-value). Static bind and inflate methods wrap an existing view or inflate
 * R.layout.market_shareholder_holding_change_item_view. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking forms, which cast the
 * base class result to this type.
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

public abstract class MarketShareholderHoldingChangeItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubValue;

  @NonNull
  public final TextView tvValue;

  /**
   * Stores the three text views after the base constructor; the subclass passes them in this
   * order.
   */
  protected MarketShareholderHoldingChangeItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tvSubValue, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvSubValue = tvSubValue;
    this.tvValue = tvValue;
  }

  /**
   * Wraps an already-inflated item view with the default component.
   */
  public static MarketShareholderHoldingChangeItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the item.
   */
  @NonNull
  public static MarketShareholderHoldingChangeItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding by this layout id; a view from another layout breaks the cast.
   */
  @Deprecated
  public static MarketShareholderHoldingChangeItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarketShareholderHoldingChangeItemViewBinding)bind(component, view, R.layout.market_shareholder_holding_change_item_view);
  }

  /**
   * Inflates the item layout through the base helper and casts the result to this binding type.
   */
  @Deprecated
  @NonNull
  public static MarketShareholderHoldingChangeItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (MarketShareholderHoldingChangeItemViewBinding)inflateInternal(inflater, R.layout.market_shareholder_holding_change_item_view, root, attachToRoot, component);
  }

  /**
   * Inflates the item with no parent container.
   */
  @NonNull
  public static MarketShareholderHoldingChangeItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate with a null root and attachToRoot false, using the given component.
   */
  @Deprecated
  @NonNull
  public static MarketShareholderHoldingChangeItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MarketShareholderHoldingChangeItemViewBinding)inflateInternal(inflater, R.layout.market_shareholder_holding_change_item_view, null, false, component);
  }
}
