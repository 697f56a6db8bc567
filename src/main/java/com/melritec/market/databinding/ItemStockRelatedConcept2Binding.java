/*
 * Abstract binding for the second related-concept row, holding the name TextView and a
 * CommonChgTextView for the rate; its static inflate and bind methods resolve the row by its
 * layout id with the default binding component.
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

/** Data binding of R.layout.item_stock_related_concept2: a related concept row of the stock's top-info sheet: its name and change rate. */
public abstract class ItemStockRelatedConcept2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Unlike the plain concept row, the rate here is the shared library's CommonChgTextView.
   */
  @NonNull
  public final com.melritec.common.uiLib.CommonChgTextView tvRate;

  protected ItemStockRelatedConcept2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, com.melritec.common.uiLib.CommonChgTextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvRate = tvRate;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root is used only for layout
   * params.
   */
  @NonNull
  public static ItemStockRelatedConcept2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemStockRelatedConcept2Binding>inflateInternal(inflater, R.layout.item_stock_related_concept2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the row comes back without parent layout params.
   */
  @NonNull
  public static ItemStockRelatedConcept2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemStockRelatedConcept2Binding>inflateInternal(inflater, R.layout.item_stock_related_concept2, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for view, so view must come from item_stock_related_concept2.
   */
  public static ItemStockRelatedConcept2Binding bind(@NonNull View view) {
    return (ItemStockRelatedConcept2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_stock_related_concept2);
  }
}
