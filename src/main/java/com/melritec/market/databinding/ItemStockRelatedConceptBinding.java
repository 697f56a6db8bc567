/*
 * Abstract binding for the related-concept row, holding two TextViews for the concept's name and
 * rate; its static inflate and bind methods resolve the row by layout id with the default binding
 * component.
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

/** Data binding of R.layout.item_stock_related_concept: a hot related concept row: its name and change rate. */
public abstract class ItemStockRelatedConceptBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * A plain TextView here, where the second concept row uses CommonChgTextView.
   */
  @NonNull
  public final android.widget.TextView tvRate;

  protected ItemStockRelatedConceptBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, android.widget.TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvRate = tvRate;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root is used only for layout
   * params.
   */
  @NonNull
  public static ItemStockRelatedConceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemStockRelatedConceptBinding>inflateInternal(inflater, R.layout.item_stock_related_concept, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the row comes back without parent layout params.
   */
  @NonNull
  public static ItemStockRelatedConceptBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemStockRelatedConceptBinding>inflateInternal(inflater, R.layout.item_stock_related_concept, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for view, so view must come from item_stock_related_concept.
   */
  public static ItemStockRelatedConceptBinding bind(@NonNull View view) {
    return (ItemStockRelatedConceptBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_stock_related_concept);
  }
}
