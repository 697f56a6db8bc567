/*
 * Abstract binding for the shareholder list's header row. It keeps the LinearLayout container and
 * two CommonSortTextView columns, one for percent and one for change. Its static inflate and bind
 * methods resolve the header by layout id with the default binding component, and it declares no
 * variables.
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

/** Binding for R.layout.item_stock_stockholder_header: the holder list's header row, its two sort columns (StockHolderListFragment reads them). */
public abstract class ItemStockStockholderHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout headerContainer;

  @NonNull
  public final com.melritec.common.uiLib.CommonSortTextView percentSortView;

  @NonNull
  public final com.melritec.common.uiLib.CommonSortTextView changeSortView;

  /**
   * Unlike the row bindings, the container passed in first is the layout's root itself.
   */
  protected ItemStockStockholderHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout headerContainer, com.melritec.common.uiLib.CommonSortTextView percentSortView,
      com.melritec.common.uiLib.CommonSortTextView changeSortView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
    this.percentSortView = percentSortView;
    this.changeSortView = changeSortView;
  }

  /**
   * With attachToRoot true the header is added to root; with false, root is used only for layout
   * params.
   */
  @NonNull
  public static ItemStockStockholderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemStockStockholderHeaderBinding>inflateInternal(inflater, R.layout.item_stock_stockholder_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the header comes back without parent layout params.
   */
  @NonNull
  public static ItemStockStockholderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemStockStockholderHeaderBinding>inflateInternal(inflater, R.layout.item_stock_stockholder_header, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for view, so view must come from item_stock_stockholder_header.
   */
  public static ItemStockStockholderHeaderBinding bind(@NonNull View view) {
    return (ItemStockStockholderHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_stock_stockholder_header);
  }
}
