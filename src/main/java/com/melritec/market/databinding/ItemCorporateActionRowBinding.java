/*
 * Holds typed references to the key, unit and value text views of the item_corporate_action_row
 * layout, and offers the ways to create or look up a binding for that layout. Every factory ends
 * in ViewDataBinding with R.layout.item_corporate_action_row. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views once,
 * through the protected constructor, so the final fields never change afterwards.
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

public abstract class ItemCorporateActionRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView keyText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView valueText;

  /**
   * The view arguments have already been found in the inflated hierarchy and are only stored here.
   * The subclass passes 0 for _localFieldCount because this layout observes no fields.
   */
  protected ItemCorporateActionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView keyText, TextView unitText, TextView valueText) {
    super( _bindingComponent, _root, _localFieldCount);
    this.keyText = keyText;
    this.unitText = unitText;
    this.valueText = valueText;
  }

  /**
   * Use this for a view that was already inflated from item_corporate_action_row. It delegates to
   * the component overload with the default component.
   */
  public static ItemCorporateActionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCorporateActionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCorporateActionRowBinding bind(@NonNull View view, @Nullable Object component)
  {
    return (ItemCorporateActionRowBinding)ViewDataBinding.bind(component, view, R.layout.item_corporate_action_row);
  }

  @Deprecated
  @NonNull
  public static ItemCorporateActionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the new row is added to root, and the result
    // is typed by the explicit generic argument.
    return ViewDataBinding.<ItemCorporateActionRowBinding>inflateInternal(inflater, R.layout.item_corporate_action_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCorporateActionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCorporateActionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches. Any layout parameters a container would supply
    // are therefore not applied; inside a list or group, use the overload that takes root.
    return ViewDataBinding.<ItemCorporateActionRowBinding>inflateInternal(inflater, R.layout.item_corporate_action_row, null, false, component);
  }
}
