/*
 * Declares the typed views of the stock-pick condition dialog layout and static entry points that
 * inflate or bind it through the default data binding component; the Impl subclass passes the
 * mapped views to the protected constructor, which keeps them in final fields.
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

/** Data binding of R.layout.market_dialog_simple_stock_pick_condition: the views SimpleStockPickerConditionDialog reads (title, description, the condition's ranges, cancel and confirm). */
public abstract class MarketDialogSimpleStockPickConditionBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers get only View methods such as click listeners without a cast.
   */
  @NonNull
  public final android.view.View btnCancel;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRanges;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameter order must match the casts in the subclass's super call: slots 1 to 5 become
   * btnCancel, btnConfirm, rvRanges, tvDescription and tvTitle.
   */
  protected MarketDialogSimpleStockPickConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnCancel, android.widget.TextView btnConfirm, androidx.recyclerview.widget.RecyclerView rvRanges, android.widget.TextView tvDescription, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rvRanges = rvRanges;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params and may be null.
   */
  @NonNull
  public static MarketDialogSimpleStockPickConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketDialogSimpleStockPickConditionBinding>inflateInternal(inflater, R.layout.market_dialog_simple_stock_pick_condition, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the returned root has no parent and no layout
   * params taken from one.
   */
  @NonNull
  public static MarketDialogSimpleStockPickConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketDialogSimpleStockPickConditionBinding>inflateInternal(inflater, R.layout.market_dialog_simple_stock_pick_condition, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout; the cast relies on the layout id selecting
   * this binding type.
   */
  public static MarketDialogSimpleStockPickConditionBinding bind(@NonNull View view) {
    return (MarketDialogSimpleStockPickConditionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_dialog_simple_stock_pick_condition);
  }
}
