/*
 * Base data binding for act_live_trading_setting, a layout with no views exposed by id, so it
 * holds no view fields and passes construction straight to ViewDataBinding. Callers obtain it by
 * inflating the layout through an inflate overload or by calling bind on a view already inflated
 * from it. The overloads without a component use DataBindingUtil's default one.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class ActLiveTradingSettingBinding extends ViewDataBinding {
  protected ActLiveTradingSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActLiveTradingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLiveTradingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding inflateInternal builds; root and attachToRoot pass
    // through unchanged.
    return ViewDataBinding.<ActLiveTradingSettingBinding>inflateInternal(inflater, R.layout.act_live_trading_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActLiveTradingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLiveTradingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated root is returned detached.
    return ViewDataBinding.<ActLiveTradingSettingBinding>inflateInternal(inflater, R.layout.act_live_trading_setting, null, false, component);
  }

  public static ActLiveTradingSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLiveTradingSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from act_live_trading_setting.
    return (ActLiveTradingSettingBinding)bind(component, view, R.layout.act_live_trading_setting);
  }
}
