/*
 * Abstract data-binding base for the unit-trust summary row layout. It holds the row's four text
 * views as final fields and offers static factories that inflate or bind the layout with the
 * default binding component. WealthItemShareSummaryUtListBindingImpl finds the views by id and
 * passes them to the protected constructor, so callers get a concrete instance only through these
 * factories.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * A unit-trust row of the position list share page: name, amount, holding and recent P&L.
 */
public abstract class WealthItemShareSummaryUtListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvHoldingProfit;

  @NonNull
  public final TextView tvRecentProfit;

  /**
   * Called from the subclass constructor. The view order must match the order in which the
   * subclass reads bindings[1] to bindings[4], or the fields would hold the wrong views.
   */
  protected WealthItemShareSummaryUtListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvAmount, TextView tvHoldingProfit, TextView tvRecentProfit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvAmount = tvAmount;
    this.tvHoldingProfit = tvHoldingProfit;
    this.tvRecentProfit = tvRecentProfit;
  }

  @NonNull
  public static WealthItemShareSummaryUtListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned row itself.
    return ViewDataBinding.<WealthItemShareSummaryUtListBinding>inflateInternal(inflater, R.layout.wealth_item_share_summary_ut_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WealthItemShareSummaryUtListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the layout attributes of the row's root element.
    return ViewDataBinding.<WealthItemShareSummaryUtListBinding>inflateInternal(inflater, R.layout.wealth_item_share_summary_ut_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WealthItemShareSummaryUtListBinding bind(@NonNull View view) {
    // Reuses a view that is already inflated. The layout id tells the binding mapper which
    // concrete class to build.
    return (WealthItemShareSummaryUtListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wealth_item_share_summary_ut_list);
  }
}
