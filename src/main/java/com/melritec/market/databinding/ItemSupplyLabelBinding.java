/*
 * Wraps the item_supply_label layout, which exposes one text view, labelName. inflate creates the
 * view tree and the binding together; bind attaches a binding to a tree already inflated from this
 * layout.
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

/** Data binding of R.layout.item_supply_label: its readers' views. */
public abstract class ItemSupplyLabelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView labelName;

  /**
   * The subclass hands in the view that mapBindings found; the field is final after this.
   */
  protected ItemSupplyLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView labelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelName = labelName;
  }

  @NonNull
  public static ItemSupplyLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSupplyLabelBinding>inflateInternal(inflater, R.layout.item_supply_label, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSupplyLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the label detached, so the caller attaches it.
    return ViewDataBinding.<ItemSupplyLabelBinding>inflateInternal(inflater, R.layout.item_supply_label, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSupplyLabelBinding bind(@NonNull View view) {
    // Only a view inflated from item_supply_label gives a binding of this type.
    return (ItemSupplyLabelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_supply_label);
  }
}
