/*
 * Declares the four views of transation_item and one bindable Trade slot, mVm.
 * TransationItemBindingImpl implements its abstract setter, and getVm returns the last Trade set,
 * or null. A binding is obtained by inflating the layout, with or without a parent, or by binding
 * a view already inflated from it; every path uses the default component.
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

/** Data binding of R.layout.transation_item: a trade tick row: time, price, order price and direction. */
public abstract class TransationItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDirection;

  @NonNull
  public final android.widget.TextView tvOrderPrice;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * setVm in the implementation writes this field and then notifies with BR.vm.
   */
  @Bindable
  protected com.melritec.market.mvp.model.entity.Trade mVm;

  /**
   * The parameter order is the implementation's slot order 1 to 4.
   */
  protected TransationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDirection, android.widget.TextView tvOrderPrice, android.widget.TextView tvPrice, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDirection = ivDirection;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  /**
   * Implementations must write mVm, because getVm reads it directly.
   */
  public abstract void setVm(@Nullable com.melritec.market.mvp.model.entity.Trade vm);

  @Nullable
  public com.melritec.market.mvp.model.entity.Trade getVm() {
    return mVm;
  }

  @NonNull
  public static TransationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lends its layout params without adding the view to
    // it.
    return ViewDataBinding.<TransationItemBinding>inflateInternal(inflater, R.layout.transation_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<TransationItemBinding>inflateInternal(inflater, R.layout.transation_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TransationItemBinding bind(@NonNull View view) {
    // The cast assumes the view came from transation_item.
    return (TransationItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.transation_item);
  }
}
