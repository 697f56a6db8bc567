/*
 * Declares the typed view fields of the deal price input layout: an ImageView and three
 * AppCompatTextViews inside a LinearLayout. It sits on the data binding base class, and every
 * static factory is routed to a ViewDataBinding helper with R.layout.item_input_price_deal.
 * Concrete instances are ItemInputPriceDealBindingImpl, which fills these fields through the
 * protected constructor.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.trade.R;

public abstract class ItemInputPriceDealBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivShadow;

  /**
   * Filled by the subclass from slot 0, the layout root, and separate from the _root constructor
   * argument.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView tvBuyOne;

  @NonNull
  public final AppCompatTextView tvMarketPrice;

  @NonNull
  public final AppCompatTextView tvSellOne;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected ItemInputPriceDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShadow, LinearLayout root, AppCompatTextView tvBuyOne,
      AppCompatTextView tvMarketPrice, AppCompatTextView tvSellOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShadow = ivShadow;
    this.root = root;
    this.tvBuyOne = tvBuyOne;
    this.tvMarketPrice = tvMarketPrice;
    this.tvSellOne = tvSellOne;
  }

  @NonNull
  public static ItemInputPriceDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInputPriceDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemInputPriceDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInputPriceDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it; with attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<ItemInputPriceDealBinding>inflateInternal(inflater, R.layout.item_input_price_deal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInputPriceDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: the result has no parent until the caller adds getRoot somewhere.
    return ViewDataBinding.<ItemInputPriceDealBinding>inflateInternal(inflater, R.layout.item_input_price_deal, null, false, component);
  }

  @Deprecated
  public static ItemInputPriceDealBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the base-class bind helper to return this binding type for the
    // item_input_price_deal layout ID.
    return (ItemInputPriceDealBinding)bind(component, view, R.layout.item_input_price_deal);
  }
}
