/*
 * Declares the data-binding class for the trade_activity_intraday_setting layout, holding a
 * FragmentContainerView, a CustomTitleBar, a RoundButton and four TextViews. The class is
 * abstract, so instances come from ViewDataBinding's static bind and inflateInternal, which
 * resolve the object for the layout ID. The casts narrow that result to this type. The
 * non-deprecated bind and inflate overloads fill in DataBindingUtil's default binding component
 * and forward to the deprecated overloads that accept one.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.trade.R;

import global.longbridge.libpierui.button.RoundButton;

public abstract class TradeActivityIntradaySettingBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RoundButton actionButton;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  /**
   * Fields are assigned as given, with no null checks, unlike the view-binding classes;
   * _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected TradeActivityIntradaySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer, CustomTitleBar titleBar,
      RoundButton actionButton, TextView label1, TextView label2, TextView label3,
      TextView label4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.titleBar = titleBar;
    this.actionButton = actionButton;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
  }

  public static TradeActivityIntradaySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeActivityIntradaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityIntradaySettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind looks up the binding for this layout ID using the given component; the
    // cast assumes the result is this type.
    return (TradeActivityIntradaySettingBinding)bind(bindingComponent, view, R.layout.trade_activity_intraday_setting);
  }

  @Deprecated
  @NonNull
  public static TradeActivityIntradaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (TradeActivityIntradaySettingBinding)inflateInternal(inflater, R.layout.trade_activity_intraday_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TradeActivityIntradaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeActivityIntradaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflating without a parent passes null and false, so the root gets no parent layout params
    // and is not attached.
    return (TradeActivityIntradaySettingBinding)inflateInternal(inflater, R.layout.trade_activity_intraday_setting, null, false, bindingComponent);
  }
}
