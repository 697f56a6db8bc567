/*
 * Exposes the views of the multi-condition stock pick dialog, where the list is an
 * EpoxyRecyclerView rather than a plain RecyclerView. The fields are final and set once by the
 * generated subclass. The static factories inflate or bind through the default binding component.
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

/** Data binding of R.layout.market_dialog_simple_stock_pick_multi_condition: its readers' views. */
public abstract class MarketDialogSimpleStockPickMultiConditionBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods such as click listeners are available.
   */
  @NonNull
  public final android.view.View btnCancel;

  @NonNull
  public final android.widget.TextView btnConfirm;

  /**
   * An EpoxyRecyclerView from the Epoxy library, which the subclass casts from slot 3.
   */
  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView rvConditions;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The subclass's casts fix the argument order, and each field takes exactly the view passed in
   * its position.
   */
  protected MarketDialogSimpleStockPickMultiConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnCancel, android.widget.TextView btnConfirm, com.airbnb.epoxy.EpoxyRecyclerView rvConditions, android.widget.TextView tvDescription, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rvConditions = rvConditions;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the view to root, while false uses root only for layout params.
   */
  @NonNull
  public static MarketDialogSimpleStockPickMultiConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketDialogSimpleStockPickMultiConditionBinding>inflateInternal(inflater, R.layout.market_dialog_simple_stock_pick_multi_condition, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent at all, so layout params that depend on a parent are dropped.
   */
  @NonNull
  public static MarketDialogSimpleStockPickMultiConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketDialogSimpleStockPickMultiConditionBinding>inflateInternal(inflater, R.layout.market_dialog_simple_stock_pick_multi_condition, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketDialogSimpleStockPickMultiConditionBinding bind(@NonNull View view) {
    return (MarketDialogSimpleStockPickMultiConditionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_dialog_simple_stock_pick_multi_condition);
  }
}
