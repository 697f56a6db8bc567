/*
 * Declares the binding type for the cash detail screen. Its fields are a title bar and a
 * FragmentContainerView that hosts the screen's content. Unlike the ViewBinding holders, it
 * extends ViewDataBinding, so inflating and binding go through the data binding library. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The deprecated
 * overloads take the component explicitly and call the library's inflateInternal or bind with this
 * layout's resource id.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;

public abstract class WealthActivityCashCommonDetailBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * _localFieldCount sizes the library's table of observed fields; the subclass shown passes 0
   * because it observes none.
   */
  protected WealthActivityCashCommonDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer, CustomTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static WealthActivityCashCommonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater's meaning: with attachToRoot true the inflated
    // views are added to root, so root must not be null then.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WealthActivityCashCommonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, which leaves the inflated views detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WealthActivityCashCommonDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WealthActivityCashCommonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.wealth_activity_cash_common_detail and returns the binding
    // the library creates for it, cast to this type by the explicit type argument.
    return ViewDataBinding.<WealthActivityCashCommonDetailBinding>inflateInternal(inflater, R.layout.wealth_activity_cash_common_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WealthActivityCashCommonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WealthActivityCashCommonDetailBinding>inflateInternal(inflater, R.layout.wealth_activity_cash_common_detail, null, false, component);
  }

  @Deprecated
  public static WealthActivityCashCommonDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind matches the view against the given layout id and returns a binding
    // object; the cast narrows it to this type.
    return (WealthActivityCashCommonDetailBinding)bind(component, view, R.layout.wealth_activity_cash_common_detail);
  }
}
