/*
 * Holds nine views of the item_option_chain_list_t_container layout as public final fields. Static
 * factories inflate the layout or bind an already inflated view. The fields form a left and a
 * right side, each a MirrorSyncHorizontalScrollerView paired with an OptionChainListDataLayout.
 * Alongside them are groupStrikePriceContainer with the tvBaseline TextView and
 * groupPriceContainer with tvPrice. No bindable variable is declared, so the binding carries only
 * view references that callers use instead of id lookups.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.melritec.market.mvp.ui.widget.option.strategy.chainList.OptionChainListDataLayout;
import com.melritec.market.mvp.ui.widget.scroller.MirrorSyncHorizontalScrollerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.item_option_chain_list_t_container: a strike row of the option chain's T container: calls left, strike in the middle, puts right, or the underlying's price row. */
public abstract class ItemOptionChainListTContainerBinding extends ViewDataBinding {
  @NonNull
  public final View groupOptionContainer;

  @NonNull
  public final MirrorSyncHorizontalScrollerView syncHorizontalLeft;

  @NonNull
  public final OptionChainListDataLayout dataLayoutLeft;

  @NonNull
  public final View groupStrikePriceContainer;

  @NonNull
  public final TextView tvBaseline;

  @NonNull
  public final MirrorSyncHorizontalScrollerView syncHorizontalRight;

  @NonNull
  public final OptionChainListDataLayout dataLayoutRight;

  @NonNull
  public final View groupPriceContainer;

  @NonNull
  public final TextView tvPrice;

  /**
   * Parameters arrive in a fixed order that the subclass's lookup slots must follow. Left and
   * right share the same types, so syncHorizontalLeft and syncHorizontalRight, or the two data
   * layouts, could be swapped without a compile error.
   */
  protected ItemOptionChainListTContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, View groupOptionContainer, MirrorSyncHorizontalScrollerView syncHorizontalLeft, OptionChainListDataLayout dataLayoutLeft, View groupStrikePriceContainer, TextView tvBaseline, MirrorSyncHorizontalScrollerView syncHorizontalRight, OptionChainListDataLayout dataLayoutRight, View groupPriceContainer, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupOptionContainer = groupOptionContainer;
    this.syncHorizontalLeft = syncHorizontalLeft;
    this.dataLayoutLeft = dataLayoutLeft;
    this.groupStrikePriceContainer = groupStrikePriceContainer;
    this.tvBaseline = tvBaseline;
    this.syncHorizontalRight = syncHorizontalRight;
    this.dataLayoutRight = dataLayoutRight;
    this.groupPriceContainer = groupPriceContainer;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemOptionChainListTContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root's layout parameters are resolved against that
    // parent while adding the view is left to the caller.
    return ViewDataBinding.<ItemOptionChainListTContainerBinding>inflateInternal(inflater, R.layout.item_option_chain_list_t_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOptionChainListTContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not resolved.
    return ViewDataBinding.<ItemOptionChainListTContainerBinding>inflateInternal(inflater, R.layout.item_option_chain_list_t_container, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from item_option_chain_list_t_container, because the returned
   * binding is cast to this type.
   */
  public static ItemOptionChainListTContainerBinding bind(@NonNull View view) {
    return (ItemOptionChainListTContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_option_chain_list_t_container);
  }
}
