/*
 * Holds ten views of the item_option_chain_list_part_container layout as public final fields.
 * Static factories inflate that layout or bind a view already inflated from it. The fields fall
 * into a strike-price group with two strike TextViews, a SyncHorizontalScrollView with an
 * OptionChainListDataLayout, and a price group with its own TextView. Callers reach each view
 * through these fields instead of looking it up by id. Nothing here is bindable, so the binding
 * carries view references only.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.market.mvp.ui.widget.option.strategy.chainList.OptionChainListDataLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.item_option_chain_list_part_container: a strike row of the option chain's part container: the strike column and one scrolling row of fields, or the underlying's price row. */
public abstract class ItemOptionChainListPartContainerBinding extends ViewDataBinding {
  @NonNull
  public final View groupOptionContainer;

  @NonNull
  public final View groupStrikePriceContainer;

  @NonNull
  public final View groupPriceTop;

  @NonNull
  public final TextView tvStrikePriceTop;

  @NonNull
  public final View groupPriceCenter;

  @NonNull
  public final TextView tvStrikePrice;

  @NonNull
  public final SyncHorizontalScrollView syncHorizontal;

  @NonNull
  public final OptionChainListDataLayout dataLayer;

  @NonNull
  public final View groupPriceContainer;

  @NonNull
  public final TextView tvPrice;

  /**
   * The ten views come in a fixed order that slots 1 to 10 of the subclass's lookup follow.
   * Several parameters share the type View or TextView, so a swapped argument still compiles and
   * only shows up as the wrong view in a field.
   */
  protected ItemOptionChainListPartContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, View groupOptionContainer, View groupStrikePriceContainer, View groupPriceTop, TextView tvStrikePriceTop, View groupPriceCenter, TextView tvStrikePrice, SyncHorizontalScrollView syncHorizontal, OptionChainListDataLayout dataLayer, View groupPriceContainer, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupOptionContainer = groupOptionContainer;
    this.groupStrikePriceContainer = groupStrikePriceContainer;
    this.groupPriceTop = groupPriceTop;
    this.tvStrikePriceTop = tvStrikePriceTop;
    this.groupPriceCenter = groupPriceCenter;
    this.tvStrikePrice = tvStrikePrice;
    this.syncHorizontal = syncHorizontal;
    this.dataLayer = dataLayer;
    this.groupPriceContainer = groupPriceContainer;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemOptionChainListPartContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemOptionChainListPartContainerBinding>inflateInternal(inflater, R.layout.item_option_chain_list_part_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOptionChainListPartContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters from the layout file are not resolved.
    return ViewDataBinding.<ItemOptionChainListPartContainerBinding>inflateInternal(inflater, R.layout.item_option_chain_list_part_container, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOptionChainListPartContainerBinding bind(@NonNull View view) {
    // Expects a view inflated from item_option_chain_list_part_container, because the result is
    // cast to this type.
    return (ItemOptionChainListPartContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_option_chain_list_part_container);
  }
}
