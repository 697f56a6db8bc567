/*
 * Exposes inflate and bind entry points for the item_stock_financial_list_header layout. Each one
 * hands the layout id and the default binding component to ViewDataBinding, which builds the
 * concrete binding. The class holds no view fields or variables of its own.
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

/** Binding for R.layout.item_stock_financial_list_header: the module's mapper names it; no code reads its views. */
public abstract class ItemStockFinancialListHeaderBinding extends ViewDataBinding {
  /**
   * Forwards the component, the root and the local observable-field count to ViewDataBinding
   * unchanged.
   */
  protected ItemStockFinancialListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemStockFinancialListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params. With true the inflated row
    // is also added to it.
    return ViewDataBinding.<ItemStockFinancialListHeaderBinding>inflateInternal(inflater, R.layout.item_stock_financial_list_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStockFinancialListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemStockFinancialListHeaderBinding>inflateInternal(inflater, R.layout.item_stock_financial_list_header, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStockFinancialListHeaderBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (ItemStockFinancialListHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_stock_financial_list_header);
  }
}
