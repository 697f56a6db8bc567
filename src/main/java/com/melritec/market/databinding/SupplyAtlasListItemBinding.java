/*
 * Declares the views of the supply_atlas_list_item layout as final fields and offers three ways to
 * get a binding for it: inflate with a parent, inflate without one, or bind a view that already
 * exists. Each path uses DataBindingUtil's default component. SupplyAtlasListItemBindingImpl fills
 * the fields from its mapped view slots.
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

/** Data binding of R.layout.supply_atlas_list_item: the views its callers read. */
public abstract class SupplyAtlasListItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSupplyAtlas;

  @NonNull
  public final android.widget.TextView tvCompanyName;

  @NonNull
  public final android.widget.TextView tvLabel;

  @NonNull
  public final android.widget.TextView tvPriceChange;

  @NonNull
  public final android.widget.TextView tvUpDown;

  /**
   * The subclass passes the views in its slot order 1 to 5, so reordering these parameters needs
   * the same change in its super call.
   */
  protected SupplyAtlasListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvSupplyAtlas, android.widget.TextView tvCompanyName, android.widget.TextView tvLabel, android.widget.TextView tvPriceChange, android.widget.TextView tvUpDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSupplyAtlas = rvSupplyAtlas;
    this.tvCompanyName = tvCompanyName;
    this.tvLabel = tvLabel;
    this.tvPriceChange = tvPriceChange;
    this.tvUpDown = tvUpDown;
  }

  @NonNull
  public static SupplyAtlasListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given but attachToRoot is false, the inflated view takes layout params from
    // root but is not added to it.
    return ViewDataBinding.<SupplyAtlasListItemBinding>inflateInternal(inflater, R.layout.supply_atlas_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupplyAtlasListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the view gets no parent
    // layout params.
    return ViewDataBinding.<SupplyAtlasListItemBinding>inflateInternal(inflater, R.layout.supply_atlas_list_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SupplyAtlasListItemBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from supply_atlas_list_item.
    return (SupplyAtlasListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.supply_atlas_list_item);
  }
}
