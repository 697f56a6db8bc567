/*
 * Exposes the views of the order page and the binding of its included US row, and provides the
 * inflate and bind factories for that layout. The subclass finds and casts every view, then hands
 * them to the protected constructor. The constructor stores them and links the row binding to this
 * one, so the row's pending work is driven from the page binding.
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

/**
 * Data binding of R.layout.frag_market_module_sort, the market order page: the US row fixed at
 * the top (with its title and divider), the "US on top" switch and the draggable market list.
 */
public abstract class FragMarketModuleSortBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final View usDivider;

  @NonNull
  public final com.melritec.android.libui.item.CommonListItemView usFixedSwitch;

  /**
   * A child binding, not a View: the row's own views are reached through its fields. It is rebound
   * when the page binding executes.
   */
  @NonNull
  public final ItemMarketModuleSortSettingBinding usMarketItem;

  @NonNull
  public final View usTitle;

  protected FragMarketModuleSortBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, View usDivider, com.melritec.android.libui.item.CommonListItemView usFixedSwitch, ItemMarketModuleSortSettingBinding usMarketItem, View usTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.usDivider = usDivider;
    this.usFixedSwitch = usFixedSwitch;
    this.usMarketItem = usMarketItem;
    // Registers the row as a contained binding, so a rebind the row requests is routed through
    // this binding rather than scheduled on its own.
    setContainedBinding(this.usMarketItem);
    this.usTitle = usTitle;
  }

  @NonNull
  public static FragMarketModuleSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragMarketModuleSortBinding>inflateInternal(inflater, R.layout.frag_market_module_sort, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so layout_* attributes on
   * the root tag are not applied.
   */
  @NonNull
  public static FragMarketModuleSortBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragMarketModuleSortBinding>inflateInternal(inflater, R.layout.frag_market_module_sort, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from frag_market_module_sort; the cast assumes that
   * layout.
   */
  public static FragMarketModuleSortBinding bind(@NonNull View view) {
    return (FragMarketModuleSortBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_market_module_sort);
  }
}
