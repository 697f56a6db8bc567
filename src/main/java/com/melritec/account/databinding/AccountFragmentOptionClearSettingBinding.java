/*
 * Abstract data-binding base for the option clear settings screen, holding its title bar, root
 * DividerLinearLayout, two CommonListItemView rows and an explanation TextView. The fields are
 * filled by a generated subclass through the protected constructor. The static inflate overloads
 * end in ViewDataBinding.inflateInternal with account_fragment_option_clear_setting, and the bind
 * overloads end in ViewDataBinding.bind. The forms without a component supply DataBindingUtil's
 * default component, and the library picks the concrete subclass from the layout id.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.common.uiLib.CustomTitleBar;

public abstract class AccountFragmentOptionClearSettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final DividerLinearLayout rootLayout;

  @NonNull
  public final CommonListItemView afterOneWeekItem;

  @NonNull
  public final CommonListItemView everyMondayItem;

  @NonNull
  public final TextView explainText;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The five views must be given in parameter
   * order, because each one is stored in the field of the same position.
   */
  protected AccountFragmentOptionClearSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTitleBar titleBar, DividerLinearLayout rootLayout,
      CommonListItemView afterOneWeekItem, CommonListItemView everyMondayItem,
      TextView explainText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.rootLayout = rootLayout;
    this.afterOneWeekItem = afterOneWeekItem;
    this.everyMondayItem = everyMondayItem;
    this.explainText = explainText;
  }

  @NonNull
  public static AccountFragmentOptionClearSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountFragmentOptionClearSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentOptionClearSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With it true, the new view is
    // also added to root.
    return ViewDataBinding.<AccountFragmentOptionClearSettingBinding>inflateInternal(inflater, R.layout.account_fragment_option_clear_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AccountFragmentOptionClearSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so the caller must place the returned root into the view
    // hierarchy.
    return ViewDataBinding.<AccountFragmentOptionClearSettingBinding>inflateInternal(inflater, R.layout.account_fragment_option_clear_setting, null, false, component);
  }

  public static AccountFragmentOptionClearSettingBinding bind(@NonNull View view) {
    // This is a thin wrapper that supplies the default component. The view passed in must already
    // be inflated from this layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragmentOptionClearSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the view's layout maps to this binding class, which is the case
    // for account_fragment_option_clear_setting.
    return (AccountFragmentOptionClearSettingBinding)bind(component, view, R.layout.account_fragment_option_clear_setting);
  }
}
