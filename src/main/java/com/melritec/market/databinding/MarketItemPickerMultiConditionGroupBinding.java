/*
 * Abstract binding for the multi-condition group layout, exposing a single RecyclerView. The
 * inflate overloads and bind pass the layout id and the library's default component to the data
 * binding library. The library's mapper constructs the concrete subclass, which fills the field
 * once.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.market_item_picker_multi_condition_group: the views its callers read. */
public abstract class MarketItemPickerMultiConditionGroupBinding extends ViewDataBinding {
  /**
   * Set once at construction; this binding does not configure it, so its adapter and layout
   * manager come from callers.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected MarketItemPickerMultiConditionGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MarketItemPickerMultiConditionGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new views join root, and the binding returned still covers the
    // inflated layout rather than root.
    return ViewDataBinding.<MarketItemPickerMultiConditionGroupBinding>inflateInternal(inflater, R.layout.market_item_picker_multi_condition_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemPickerMultiConditionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root-element layout attributes wait for a later addView.
    return ViewDataBinding.<MarketItemPickerMultiConditionGroupBinding>inflateInternal(inflater, R.layout.market_item_picker_multi_condition_group, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketItemPickerMultiConditionGroupBinding bind(@NonNull View view) {
    // The cast relies on the mapper producing this type for the layout id.
    return (MarketItemPickerMultiConditionGroupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_item_picker_multi_condition_group);
  }
}
