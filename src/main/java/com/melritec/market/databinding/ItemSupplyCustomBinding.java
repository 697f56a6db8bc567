/*
 * Gives callers the three text views of the item_supply_custom row, and two ways to get a binding.
 * inflate creates a new view tree along with its binding, while bind builds a binding over a tree
 * already inflated from this layout. Both pass the default binding component to ViewDataBinding,
 * and a concrete subclass supplies the views.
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

/** Data binding of R.layout.item_supply_custom: the views its callers read. */
public abstract class ItemSupplyCustomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMarketValue;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvOperatingRevenue;

  /**
   * The subclass passes in the views it looked up, and the final fields keep them for the whole
   * life of the binding.
   */
  protected ItemSupplyCustomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvMarketValue, android.widget.TextView tvName, android.widget.TextView tvOperatingRevenue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMarketValue = tvMarketValue;
    this.tvName = tvName;
    this.tvOperatingRevenue = tvOperatingRevenue;
  }

  @NonNull
  public static ItemSupplyCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the new tree; with attachToRoot true, the tree is also added
    // to root.
    return ViewDataBinding.<ItemSupplyCustomBinding>inflateInternal(inflater, R.layout.item_supply_custom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSupplyCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the row detached, so the caller must add it to a parent
    // itself.
    return ViewDataBinding.<ItemSupplyCustomBinding>inflateInternal(inflater, R.layout.item_supply_custom, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSupplyCustomBinding bind(@NonNull View view) {
    return (ItemSupplyCustomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_supply_custom);
  }
}
