/*
 * Exposes the function icon, a dot image and the function name of one stock-detail operation cell
 * from item_stock_detail_operation. The static methods inflate or wrap that layout through
 * DataBindingUtil and return the matching subclass, which hands the three views to the
 * constructor. The layout declares no variables, so any content goes in through these fields.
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

/** Data binding of R.layout.item_stock_detail_operation: its readers' views. */
public abstract class ItemStockDetailOperationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFunctionItem;

  /**
   * A separate ImageView from the icon, so it can be shown or hidden without touching
   * ivFunctionItem.
   */
  @NonNull
  public final android.widget.ImageView ivStockDetailDot;

  @NonNull
  public final android.widget.TextView tvFunctionName;

  /**
   * Views arrive cast from slots 1 to 3 of the subclass's id array, in this order.
   */
  protected ItemStockDetailOperationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivFunctionItem, android.widget.ImageView ivStockDetailDot, android.widget.TextView tvFunctionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFunctionItem = ivFunctionItem;
    this.ivStockDetailDot = ivStockDetailDot;
    this.tvFunctionName = tvFunctionName;
  }

  /**
   * With attachToRoot false the parent only lends layout params; with true the cell is added to
   * it.
   */
  @NonNull
  public static ItemStockDetailOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemStockDetailOperationBinding>inflateInternal(inflater, R.layout.item_stock_detail_operation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent the root's layout_ attributes are dropped.
   */
  @NonNull
  public static ItemStockDetailOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemStockDetailOperationBinding>inflateInternal(inflater, R.layout.item_stock_detail_operation, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout and casts the library's result to this type.
   */
  public static ItemStockDetailOperationBinding bind(@NonNull View view) {
    return (ItemStockDetailOperationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_stock_detail_operation);
  }
}
