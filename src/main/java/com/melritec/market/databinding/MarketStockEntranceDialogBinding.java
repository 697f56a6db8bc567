/*
 * Holds the views of the stock entrance dialog layout (ervList, imgCancel, title and tvCounter) as
 * public final fields for the code that fills and wires them. It also offers static factories that
 * inflate the layout or wrap an inflated one. Each factory passes the library's default binding
 * component, and the subclass created for the layout supplies the views to the protected
 * constructor.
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

/**
 * Binding for market_stock_entrance_dialog: the views with ids; it declares no variables.
 * Written from MarketStockEntranceDialogBindingImpl, which fills it.
 */
public abstract class MarketStockEntranceDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ervList;

  @NonNull
  public final android.widget.ImageView imgCancel;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView tvCounter;

  /**
   * Called only by subclasses. Each view is assigned once, so the fields never change after
   * construction.
   */
  protected MarketStockEntranceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView ervList, android.widget.ImageView imgCancel, android.widget.TextView title, android.widget.TextView tvCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ervList = ervList;
    this.imgCancel = imgCancel;
    this.title = title;
    this.tvCounter = tvCounter;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static MarketStockEntranceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketStockEntranceDialogBinding>inflateInternal(inflater, R.layout.market_stock_entrance_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketStockEntranceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout parameters.
    return ViewDataBinding.<MarketStockEntranceDialogBinding>inflateInternal(inflater, R.layout.market_stock_entrance_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from market_stock_entrance_dialog. The cast expects the binding
   * built for that layout id.
   */
  public static MarketStockEntranceDialogBinding bind(@NonNull View view) {
    return (MarketStockEntranceDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_stock_entrance_dialog);
  }
}
