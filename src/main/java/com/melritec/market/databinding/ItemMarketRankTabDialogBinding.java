/*
 * Wraps the single tabTextView of item_market_rank_tab_dialog in a binding that has no variables.
 * Callers obtain it by inflating the layout, into a parent or alone, or by binding a view inflated
 * from it. Each route passes DataBindingUtil's default component.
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

/** Data binding of R.layout.item_market_rank_tab_dialog: the views its callers read. */
public abstract class ItemMarketRankTabDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tabTextView;

  /**
   * Stores the TextView once; it comes from the subclass's id lookup.
   */
  protected ItemMarketRankTabDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tabTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTextView = tabTextView;
  }

  @NonNull
  public static ItemMarketRankTabDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMarketRankTabDialogBinding>inflateInternal(inflater, R.layout.item_market_rank_tab_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMarketRankTabDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemMarketRankTabDialogBinding>inflateInternal(inflater, R.layout.item_market_rank_tab_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMarketRankTabDialogBinding bind(@NonNull View view) {
    // Casts the binding built for this layout id to the tab dialog type.
    return (ItemMarketRankTabDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_market_rank_tab_dialog);
  }
}
