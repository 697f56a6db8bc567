/*
 * Declares the binding for the item_stock_description layout: a cover RoundImageView, a
 * publish-time text and a title text, plus one bindable StockDescription held in mVm. setVm is
 * left to ItemStockDescriptionBindingImpl, which stores the value and schedules a rebind; getVm
 * returns the stored value. The static factories resolve the default component and forward to the
 * deprecated overloads. Those overloads inflate or bind R.layout.item_stock_description through
 * the ViewDataBinding runtime.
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
import com.melritec.market.mvp.model.entity.StockDescription;

import global.longbridge.libpierui.widget.RoundImageView;

public abstract class ItemStockDescriptionBinding extends ViewDataBinding {
  /**
   * Null until setVm is called; the subclass reads it during each rebind.
   */
  @Bindable
  protected StockDescription mVm;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments are views resolved by the subclass, so their order must match its casts of
   * bindings[2], [3] and [1].
   */
  protected ItemStockDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivCover, TextView tvPublishTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvPublishTime = tvPublishTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable StockDescription Vm);

  @Nullable
  public StockDescription getVm() {
    return mVm;
  }

  @NonNull
  public static ItemStockDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStockDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<ItemStockDescriptionBinding>inflateInternal(inflater, R.layout.item_stock_description, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemStockDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStockDescriptionBinding>inflateInternal(inflater, R.layout.item_stock_description, root, attachToRoot, component);
  }

  public static ItemStockDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemStockDescriptionBinding)bind(component, view, R.layout.item_stock_description);
  }
}
