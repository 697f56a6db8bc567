/*
 * Holds the views of the trade_grid_triggering_pop_view layout: a list, the root LinearLayout and
 * three checked text views. Every static bind or inflate overload ends in ViewDataBinding's bind
 * or inflateInternal with that layout id. The framework then returns the concrete subclass that
 * filled these fields. Overloads without a component argument use DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.trade.R;

public abstract class TradeGridTriggeringPopViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CheckedTextView loCheckedText;

  @NonNull
  public final CheckedTextView moCheckedText;

  @NonNull
  public final CheckedTextView tgCheckedText;

  /**
   * Unlike layouts whose root is private to the subclass, the root here is a public field and is
   * passed in alongside the other views. Subclasses therefore only supply the array entries.
   */
  protected TradeGridTriggeringPopViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView, LinearLayout rootLayout,
      CheckedTextView loCheckedText, CheckedTextView moCheckedText, CheckedTextView tgCheckedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.rootLayout = rootLayout;
    this.loCheckedText = loCheckedText;
    this.moCheckedText = moCheckedText;
    this.tgCheckedText = tgCheckedText;
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static TradeGridTriggeringPopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and the caller adds the view
   * itself.
   */
  @NonNull
  public static TradeGridTriggeringPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeGridTriggeringPopViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeGridTriggeringPopViewBinding)bind(component, view, R.layout.trade_grid_triggering_pop_view);
  }

  @NonNull
  @Deprecated
  public static TradeGridTriggeringPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TradeGridTriggeringPopViewBinding)inflateInternal(inflater, R.layout.trade_grid_triggering_pop_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view receives no layout parameters from a container.
   */
  @NonNull
  public static TradeGridTriggeringPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeGridTriggeringPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TradeGridTriggeringPopViewBinding)inflateInternal(inflater, R.layout.trade_grid_triggering_pop_view, null, false, component);
  }
}
