/*
 * Abstract binding for a senior-executive item row. It exposes the container, photo and initial
 * views, and declares one bindable variable, item, a CompanySeniorExecutiveBean. The subclass's
 * setItem stores the item and getItem returns it. Static inflate and bind create or attach the
 * binding by layout id with the default component.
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

/** Data binding of R.layout.item_stock_senior: its readers' views. */
public abstract class ItemStockSeniorBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

  @NonNull
  public final android.widget.ImageView ivPhoto;

  @NonNull
  public final android.widget.TextView tvInitial;

  @Bindable
  protected com.melritec.market.mvvm.entity.CompanySeniorExecutiveBean mItem;

  protected ItemStockSeniorBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clContainer, android.widget.ImageView ivPhoto, android.widget.TextView tvInitial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivPhoto = ivPhoto;
    this.tvInitial = tvInitial;
  }

  /**
   * A null item is allowed; the implementation marks its dirty bit and schedules a rebind.
   */
  public abstract void setItem(@Nullable com.melritec.market.mvvm.entity.CompanySeniorExecutiveBean item);

  /**
   * Null until setItem is first called.
   */
  @Nullable
  public com.melritec.market.mvvm.entity.CompanySeniorExecutiveBean getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root is used only for layout
   * params.
   */
  @NonNull
  public static ItemStockSeniorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemStockSeniorBinding>inflateInternal(inflater, R.layout.item_stock_senior, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStockSeniorBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemStockSeniorBinding>inflateInternal(inflater, R.layout.item_stock_senior, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStockSeniorBinding bind(@NonNull View view) {
    return (ItemStockSeniorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_stock_senior);
  }
}
