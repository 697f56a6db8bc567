/*
 * Abstract data binding for the item_market_module_sort_setting layout, exposing its root
 * ConstraintLayout, three ImageViews and a market name TextView. Each static factory passes this
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the result is cast to
 * this type. The overloads without a component use DataBindingUtil.getDefaultComponent. The
 * subclass constructor supplies all five views, in the order given by the parameters.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class ItemMarketModuleSortSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView dragIndexView;

  @NonNull
  public final ImageView marketLogoView;

  @NonNull
  public final ImageView topIndexView;

  @NonNull
  public final TextView marketNameView;

  /**
   * Unlike the data setting binding, the root layout is a public field here, set from the first
   * mapped slot.
   */
  protected ItemMarketModuleSortSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView dragIndexView,
      ImageView marketLogoView, ImageView topIndexView, TextView marketNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dragIndexView = dragIndexView;
    this.marketLogoView = marketLogoView;
    this.topIndexView = topIndexView;
    this.marketNameView = marketNameView;
  }

  @NonNull
  public static ItemMarketModuleSortSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketModuleSortSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the sort setting layout into root, attaches it only if attachToRoot is true, and
    // casts the result; another binding type fails the cast.
    return (ItemMarketModuleSortSettingBinding)ViewDataBinding.<ItemMarketModuleSortSettingBinding>inflateInternal(inflater, R.layout.item_market_module_sort_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketModuleSortSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketModuleSortSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view stays unattached.
    return (ItemMarketModuleSortSettingBinding)ViewDataBinding.<ItemMarketModuleSortSettingBinding>inflateInternal(inflater, R.layout.item_market_module_sort_setting, null, false, component);
  }

  public static ItemMarketModuleSortSettingBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketModuleSortSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding registered for item_market_module_sort_setting being this
    // type.
    return (ItemMarketModuleSortSettingBinding)bind(component, view, R.layout.item_market_module_sort_setting);
  }
}
