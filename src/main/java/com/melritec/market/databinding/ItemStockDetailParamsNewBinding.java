/*
 * Exposes the title and value TextViews of one stock-detail parameter cell from
 * item_stock_detail_params_new. The static methods inflate or wrap the layout through
 * DataBindingUtil and return the subclass, which passes both views to the constructor; with no
 * variables in the layout, text is set on these fields directly.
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

/** Data binding of R.layout.item_stock_detail_params_new: a quote parameter cell of the stock page: its title and value. */
public abstract class ItemStockDetailParamsNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Content comes before title, matching slots 1 and 2 of the subclass's id map; both are
   * TextView, so a swap would not fail at runtime.
   */
  protected ItemStockDetailParamsNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false the parent only lends layout params; with true the cell is added to
   * it.
   */
  @NonNull
  public static ItemStockDetailParamsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemStockDetailParamsNewBinding>inflateInternal(inflater, R.layout.item_stock_detail_params_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent the root's layout_ attributes are dropped.
   */
  @NonNull
  public static ItemStockDetailParamsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemStockDetailParamsNewBinding>inflateInternal(inflater, R.layout.item_stock_detail_params_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout and casts the library's result to this type.
   */
  public static ItemStockDetailParamsNewBinding bind(@NonNull View view) {
    return (ItemStockDetailParamsNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_stock_detail_params_new);
  }
}
