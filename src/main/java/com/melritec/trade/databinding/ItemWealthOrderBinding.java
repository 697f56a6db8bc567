/*
 * Declares the data-binding class for the item_wealth_order layout, exposing its market icon,
 * order list, two text views and a divider as final fields. Each static inflate or bind overload
 * either supplies DataBindingUtil's default component or takes an explicit one. Work is then
 * delegated to ViewDataBinding's inflateInternal or bind helpers, which resolve the binding class
 * from the layout id. The fields are filled by the concrete ItemWealthOrderBindingImpl through the
 * protected constructor.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.trade.R;

public abstract class ItemWealthOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView marketIcon;

  @NonNull
  public final RecyclerView ordersRecycler;

  @NonNull
  public final TextView marketText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View dividerLine;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * listeners; the concrete subclass passes zero.
   */
  protected ItemWealthOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView marketIcon, RecyclerView ordersRecycler, TextView marketText, TextView countText,
      View dividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketIcon = marketIcon;
    this.ordersRecycler = ordersRecycler;
    this.marketText = marketText;
    this.countText = countText;
    this.dividerLine = dividerLine;
  }

  @NonNull
  public static ItemWealthOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated component overload with no root and no attach, so the new view
    // gets no parent layout params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWealthOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWealthOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding registered for this layout id,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ItemWealthOrderBinding>inflateInternal(inflater, R.layout.item_wealth_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWealthOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWealthOrderBinding>inflateInternal(inflater, R.layout.item_wealth_order, null, false, component);
  }

  public static ItemWealthOrderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWealthOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's static bind looks up the binding registered for this layout id and builds
    // it over an existing view; the cast narrows the generic result.
    return (ItemWealthOrderBinding)bind(component, view, R.layout.item_wealth_order);
  }
}
