/*
 * Declares the data-binding holder for market_item_picker_bottom, which exposes one TextView. The
 * static inflate and bind overloads all pass this layout id to ViewDataBinding, and overloads that
 * take no component use DataBindingUtil.getDefaultComponent(). The class is abstract, so the
 * runtime builds the concrete subclass.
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

public abstract class MarketItemPickerBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * textView is the single view the subclass resolves from the layout.
   */
  protected MarketItemPickerBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static MarketItemPickerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemPickerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemPickerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<MarketItemPickerBottomBinding>inflateInternal(inflater, R.layout.market_item_picker_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketItemPickerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attach is false, so the caller places the returned view.
    return ViewDataBinding.<MarketItemPickerBottomBinding>inflateInternal(inflater, R.layout.market_item_picker_bottom, null, false, component);
  }

  public static MarketItemPickerBottomBinding bind(@NonNull View view) {
    // The view must be the root of a market_item_picker_bottom layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemPickerBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime builds the binding registered for this layout id, and the cast narrows the
    // result.
    return (MarketItemPickerBottomBinding)bind(component, view, R.layout.market_item_picker_bottom);
  }
}
