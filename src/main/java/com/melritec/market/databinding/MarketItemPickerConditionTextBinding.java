/*
 * Declares the data-binding holder for market_item_picker_condition_text, which exposes the root
 * LinearLayout and title and subtitle TextViews. Each static inflate and bind overload hands this
 * layout id to ViewDataBinding, with DataBindingUtil.getDefaultComponent() used where no component
 * is given. The class is abstract, so the runtime builds the concrete subclass.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class MarketItemPickerConditionTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order is rootLayout, tvSubTitle, tvTitle, with subtitle before title. Subclasses
   * must keep this order, because both text views share one type and a swap would still compile.
   */
  protected MarketItemPickerConditionTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MarketItemPickerConditionTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemPickerConditionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemPickerConditionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<MarketItemPickerConditionTextBinding>inflateInternal(inflater, R.layout.market_item_picker_condition_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketItemPickerConditionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the caller adds the view.
    return ViewDataBinding.<MarketItemPickerConditionTextBinding>inflateInternal(inflater, R.layout.market_item_picker_condition_text, null, false, component);
  }

  public static MarketItemPickerConditionTextBinding bind(@NonNull View view) {
    // The view must be the root of a market_item_picker_condition_text layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemPickerConditionTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime builds the binding registered for this layout id, and the cast narrows the
    // result.
    return (MarketItemPickerConditionTextBinding)bind(component, view, R.layout.market_item_picker_condition_text);
  }
}
