/*
 * Gives typed access to the two views of the market_dialog_item_global_chg_color layout, a
 * TextView and a plain View, along with factories that inflate the layout or bind an
 * already-inflated view. Overloads without a component fill in DataBindingUtil's default component
 * and delegate to the overloads that take one. Those hand this layout id to ViewDataBinding's bind
 * or inflateInternal and cast the result. Both fields are assigned once, in the constructor, by a
 * subclass that has located the views.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class MarketDialogItemGlobalChgColorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChg;

  @NonNull
  public final View vColor;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding and then keeps the two
   * views; the subclass must supply the TextView first and the View second.
   */
  protected MarketDialogItemGlobalChgColorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvChg, View vColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChg = tvChg;
    this.vColor = vColor;
  }

  /**
   * Binds a view already inflated from this layout with the default component.
   */
  public static MarketDialogItemGlobalChgColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketDialogItemGlobalChgColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketDialogItemGlobalChgColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, whose id selects the
    // binding type.
    return (MarketDialogItemGlobalChgColorBinding)bind(component, view, R.layout.market_dialog_item_global_chg_color);
  }

  @Deprecated
  @NonNull
  public static MarketDialogItemGlobalChgColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MarketDialogItemGlobalChgColorBinding)inflateInternal(inflater, R.layout.market_dialog_item_global_chg_color, root, attachToRoot, component);
  }

  @NonNull
  public static MarketDialogItemGlobalChgColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketDialogItemGlobalChgColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller receives a detached root and must add it to a
    // hierarchy.
    return (MarketDialogItemGlobalChgColorBinding)inflateInternal(inflater, R.layout.market_dialog_item_global_chg_color, null, false, component);
  }
}
