/*
 * Declares the data and views of an item_market_hot_plate row: a bindable ConceptItem in mData,
 * plus a concept name text view and a change rate text view. getData returns the current item,
 * while setData is left to a subclass. The short inflate and bind factories pass the default
 * component to the longer overloads. Those overloads inflate or bind the item_market_hot_plate
 * layout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvvm.entity.ConceptItem;

public abstract class ItemMarketHotPlateBinding extends ViewDataBinding {
  @Bindable
  protected ConceptItem mData;

  @NonNull
  public final TextView tvChangeRate;

  @NonNull
  public final TextView tvConceptName;

  /**
   * The views arrive name first, then change rate, the reverse of the field declarations.
   */
  protected ItemMarketHotPlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConceptName, TextView tvChangeRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConceptName = tvConceptName;
    this.tvChangeRate = tvChangeRate;
  }

  @Nullable
  public ConceptItem getData() {
    return mData;
  }

  /**
   * Implementations decide how a new item reaches the two text views; the annotation allows null.
   */
  public abstract void setData(@Nullable ConceptItem item);

  @NonNull
  public static ItemMarketHotPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMarketHotPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMarketHotPlateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketHotPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketHotPlateBinding>inflateInternal(inflater, R.layout.item_market_hot_plate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMarketHotPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemMarketHotPlateBinding>inflateInternal(inflater, R.layout.item_market_hot_plate, null, false, component);
  }

  @Deprecated
  public static ItemMarketHotPlateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMarketHotPlateBinding)bind(component, view, R.layout.item_market_hot_plate);
  }
}
