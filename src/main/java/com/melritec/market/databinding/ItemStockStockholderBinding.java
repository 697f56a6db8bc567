/*
 * Abstract binding for a shareholder row. It exposes one change TextView and declares three
 * bindable variables: change and percent as strings, and item as a CompanyShareHolderBean. The
 * setters are left abstract for the subclass and each getter returns its stored field. Static
 * inflate and bind create or attach the binding by layout id with the default component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.item_stock_stockholder: its readers' views. */
public abstract class ItemStockStockholderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView changeView;

  @Bindable
  protected java.lang.String mChange;

  @Bindable
  protected com.melritec.market.mvvm.entity.CompanyShareHolderBean mItem;

  @Bindable
  protected java.lang.String mPercent;

  protected ItemStockStockholderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView changeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeView = changeView;
  }

  /**
   * The setters accept null; the implementation gives each variable its own dirty bit.
   */
  public abstract void setChange(@Nullable java.lang.String change);

  @Nullable
  public java.lang.String getChange() {
    return mChange;
  }

  public abstract void setItem(@Nullable com.melritec.market.mvvm.entity.CompanyShareHolderBean item);

  @Nullable
  public com.melritec.market.mvvm.entity.CompanyShareHolderBean getItem() {
    return mItem;
  }

  public abstract void setPercent(@Nullable java.lang.String percent);

  @Nullable
  public java.lang.String getPercent() {
    return mPercent;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root is used only for layout
   * params.
   */
  @NonNull
  public static ItemStockStockholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemStockStockholderBinding>inflateInternal(inflater, R.layout.item_stock_stockholder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the row comes back without parent layout params.
   */
  @NonNull
  public static ItemStockStockholderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemStockStockholderBinding>inflateInternal(inflater, R.layout.item_stock_stockholder, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStockStockholderBinding bind(@NonNull View view) {
    return (ItemStockStockholderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_stock_stockholder);
  }
}
