/*
 * Declares the typed view fields of the input amount layout on top of the data binding base class.
 * Every static factory resolves to a ViewDataBinding helper called with
 * R.layout.item_input_amount. The class is abstract; ItemInputAmountBindingImpl below is a
 * subclass that fills these fields through the protected constructor.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.trade.R;

import skin.support.widget.SkinCompatEditText;

public abstract class ItemInputAmountBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final SkinCompatEditText etInput;

  /**
   * A field of the layout, separate from the _root constructor argument; the subclass fills it
   * from slot 0 of its bindings array, which holds the layout root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCurrencyBuy;

  @NonNull
  public final TextView tvFinanceBuy;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final TextView tvHoldBuy;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected ItemInputAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, SkinCompatEditText etInput, LinearLayout root,
      TextView tvCurrency, TextView tvCurrencyBuy, TextView tvFinanceBuy,
      AppCompatTextView tvHint, TextView tvHoldBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.etInput = etInput;
    this.root = root;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyBuy = tvCurrencyBuy;
    this.tvFinanceBuy = tvFinanceBuy;
    this.tvHint = tvHint;
    this.tvHoldBuy = tvHoldBuy;
  }

  @NonNull
  public static ItemInputAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInputAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemInputAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInputAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attachToRoot, then binds the
    // result to a binding of this type.
    return ViewDataBinding.<ItemInputAmountBinding>inflateInternal(inflater, R.layout.item_input_amount, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInputAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInputAmountBinding>inflateInternal(inflater, R.layout.item_input_amount, null, false, component);
  }

  @Deprecated
  public static ItemInputAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind helper resolves a binding for view by layout ID; the cast holds only if
    // that ID maps to this binding type.
    return (ItemInputAmountBinding)bind(component, view, R.layout.item_input_amount);
  }
}
