/*
 * Exposes the single TextView of one item_stock_detail_relation_list row. The static methods
 * inflate or wrap that layout through DataBindingUtil and return the subclass, which passes the
 * view to the constructor; the layout binds no variables, so text goes straight onto tvContent.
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

/** Data binding of R.layout.item_stock_detail_relation_list: a concept label row: its text. */
public abstract class ItemStockDetailRelationListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * The one view arrives cast from slot 1 of the subclass's id array.
   */
  protected ItemStockDetailRelationListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * With attachToRoot false the parent only lends layout params; with true the row is added to it.
   */
  @NonNull
  public static ItemStockDetailRelationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemStockDetailRelationListBinding>inflateInternal(inflater, R.layout.item_stock_detail_relation_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent the root's layout_ attributes are dropped.
   */
  @NonNull
  public static ItemStockDetailRelationListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemStockDetailRelationListBinding>inflateInternal(inflater, R.layout.item_stock_detail_relation_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout and casts the library's result to this type.
   */
  public static ItemStockDetailRelationListBinding bind(@NonNull View view) {
    return (ItemStockDetailRelationListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_stock_detail_relation_list);
  }
}
