/*
 * Declares the typed binding for the grid share strategy layout, exposing its copy-grid check box
 * and share strategy view as final fields. Every inflate and bind overload passes down to the
 * ViewDataBinding helpers with the same layout id. The concrete subclass finds the views and hands
 * them in through the protected constructor.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.wealth.R;
import com.melritec.wealth.share.GridTradeShareStrategyView;

public abstract class WealthFragmentGridShareStrategyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox copyGridCheckBox;

  @NonNull
  public final GridTradeShareStrategyView shareStrategyView;

  /**
   * Called by the concrete subclass after it has located the views; _localFieldCount is the number
   * of observable fields the binding tracks and goes straight to the base class.
   */
  protected WealthFragmentGridShareStrategyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox copyGridCheckBox,
      GridTradeShareStrategyView shareStrategyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyGridCheckBox = copyGridCheckBox;
    this.shareStrategyView = shareStrategyView;
  }

  @NonNull
  public static WealthFragmentGridShareStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers without a custom component never
    // need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WealthFragmentGridShareStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WealthFragmentGridShareStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it; with
    // attachToRoot false the new view is not added to root.
    return ViewDataBinding.<WealthFragmentGridShareStrategyBinding>inflateInternal(inflater, R.layout.wealth_fragment_grid_share_strategy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WealthFragmentGridShareStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WealthFragmentGridShareStrategyBinding>inflateInternal(inflater, R.layout.wealth_fragment_grid_share_strategy, null, false, component);
  }

  public static WealthFragmentGridShareStrategyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WealthFragmentGridShareStrategyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view tree; the base method picks the binding by layout id, and the
    // result is cast to this type.
    return (WealthFragmentGridShareStrategyBinding)bind(component, view, R.layout.wealth_fragment_grid_share_strategy);
  }
}
