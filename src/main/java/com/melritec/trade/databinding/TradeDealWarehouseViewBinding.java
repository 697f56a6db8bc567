/*
 * Wraps the warehouse view layout, whose root is itself a DealWareHouseView. bind looks up no
 * children: it casts the root and stores it twice, as rootView and as warehouseView.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.mdtrade.widget.deal.DealWareHouseView;
import com.melritec.trade.R;

public final class TradeDealWarehouseViewBinding implements ViewBinding {
  @NonNull
  private final DealWareHouseView rootView;

  /**
   * The same object as rootView, exposed under a descriptive field name.
   */
  @NonNull
  public final DealWareHouseView warehouseView;

  private TradeDealWarehouseViewBinding(@NonNull DealWareHouseView rootView,
      @NonNull DealWareHouseView warehouseView) {
    this.rootView = rootView;
    this.warehouseView = warehouseView;
  }

  @Override
  @NonNull
  public DealWareHouseView getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeDealWarehouseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeDealWarehouseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches by hand; attachToParent true with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.trade_deal_warehouse_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeDealWarehouseViewBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, null is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast, not searched. A root of any other type throws ClassCastException, not the
    // missing-view exception the other bindings raise.
    DealWareHouseView warehouseView = (DealWareHouseView) rootView;

    return new TradeDealWarehouseViewBinding((DealWareHouseView) rootView, warehouseView);
  }
}
