/*
 * Declares the typed view fields of the input price layout, including a CardConstraintLayout
 * container, over the data binding base class. Each static factory ends in a ViewDataBinding
 * helper keyed by R.layout.item_input_price. The abstract type is filled in by
 * ItemInputPriceBindingImpl below through the protected constructor.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.trade.R;

import global.melritec.libpierui.card.CardConstraintLayout;

public abstract class ItemInputPriceBinding extends ViewDataBinding {

  @NonNull
  public final CardConstraintLayout clContainer;

  /**
   * A view inside the layout, distinct from the _root argument; the subclass takes it from slot 0,
   * the layout root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvBuyOne;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvSellOne;

  /**
   * The subclass passes 0 for _localFieldCount, so the base class observes no local fields.
   */
  protected ItemInputPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardConstraintLayout clContainer, LinearLayout root, TextView tvBuyOne,
      TextView tvMarketPrice, TextView tvSellOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.root = root;
    this.tvBuyOne = tvBuyOne;
    this.tvMarketPrice = tvMarketPrice;
    this.tvSellOne = tvSellOne;
  }

  @NonNull
  public static ItemInputPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInputPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemInputPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInputPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInputPriceBinding>inflateInternal(inflater, R.layout.item_input_price, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInputPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller gets a detached view tree and must add getRoot to a
    // hierarchy.
    return ViewDataBinding.<ItemInputPriceBinding>inflateInternal(inflater, R.layout.item_input_price, null, false, component);
  }

  @Deprecated
  public static ItemInputPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the helper returns this binding type for item_input_price.
    return (ItemInputPriceBinding)bind(component, view, R.layout.item_input_price);
  }
}
