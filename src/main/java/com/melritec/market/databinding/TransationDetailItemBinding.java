/*
 * Exposes the five views of transation_detail_item and two bindable slots: mData holds a
 * TransactionViewModel and mVm holds a Trade. The setters are abstract so that
 * TransationDetailItemBindingImpl can set its dirty bits and notify listeners on every set. The
 * getters here return whatever was last stored, or null before any set. A binding comes from the
 * inflate overloads or from bind on a view inflated from this layout.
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

/** Data binding of R.layout.transation_detail_item: a trade row of the transaction detail page: trade type, price, amount, exchange and direction. */
public abstract class TransationDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.ImageView directionIcon;

  @NonNull
  public final android.widget.TextView exchangeText;

  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.TextView tradeTypeText;

  /**
   * setData in the implementation writes this field and then notifies listeners with BR.data.
   */
  @Bindable
  protected com.melritec.market.mvvm.viewmodel.TransactionViewModel mData;

  /**
   * Typed as Trade; setVm in the implementation writes it and then notifies with BR.vm.
   */
  @Bindable
  protected com.melritec.market.mvp.model.entity.Trade mVm;

  /**
   * The parameter order matches the implementation's slots 1 to 5: amount, direction icon,
   * exchange, price and trade type.
   */
  protected TransationDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView amountText, android.widget.ImageView directionIcon, android.widget.TextView exchangeText, android.widget.TextView priceText, android.widget.TextView tradeTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.directionIcon = directionIcon;
    this.exchangeText = exchangeText;
    this.priceText = priceText;
    this.tradeTypeText = tradeTypeText;
  }

  /**
   * Implementations must store the value in mData, because getData reads only that field.
   */
  public abstract void setData(@Nullable com.melritec.market.mvvm.viewmodel.TransactionViewModel data);

  @Nullable
  public com.melritec.market.mvvm.viewmodel.TransactionViewModel getData() {
    return mData;
  }

  /**
   * Implementations must store the value in mVm, because getVm reads only that field.
   */
  public abstract void setVm(@Nullable com.melritec.market.mvp.model.entity.Trade vm);

  @Nullable
  public com.melritec.market.mvp.model.entity.Trade getVm() {
    return mVm;
  }

  @NonNull
  public static TransationDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the view gets root's layout params but is not
    // added to it.
    return ViewDataBinding.<TransationDetailItemBinding>inflateInternal(inflater, R.layout.transation_detail_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransationDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TransationDetailItemBinding>inflateInternal(inflater, R.layout.transation_detail_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TransationDetailItemBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from transation_detail_item.
    return (TransationDetailItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.transation_detail_item);
  }
}
