/*
 * Base type for the data-binding form of the statement setting screen. It exposes the title bar,
 * the capital account view, the scroll and list containers, four list items, and the text views
 * for balance, label, value and note. The static inflate and bind methods go through
 * ViewDataBinding with the layout resource, so they return a subclass that supplies the views to
 * the constructor. This type declares no bindable variables.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.android.mdtrade.export.view.CurrentCapitalAccountView;
import com.melritec.common.uiLib.CustomTitleBar;

public abstract class AccountActivityStatementSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final CurrentCapitalAccountView capitalAccountView;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final CommonListItemView itemFirst;

  @NonNull
  public final CommonListItemView itemSecond;

  @NonNull
  public final CommonListItemView itemThird;

  @NonNull
  public final CommonListItemView itemFourth;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Parameters come in a different order from the fields, so a subclass must pass views by this
   * signature, not by field order. The four adjacent TextViews arrive as balance, value, label,
   * note; each argument is stored in the field of the same name.
   */
  protected AccountActivityStatementSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CurrentCapitalAccountView capitalAccountView, CustomTitleBar titleBar,
      CommonListItemView itemFirst, CommonListItemView itemSecond, LinearLayout container,
      CommonListItemView itemThird, CommonListItemView itemFourth, RecyclerView recyclerView,
      ScrollView scrollView, TextView balanceText, TextView valueText, TextView labelText,
      TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capitalAccountView = capitalAccountView;
    this.titleBar = titleBar;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.container = container;
    this.itemThird = itemThird;
    this.itemFourth = itemFourth;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.balanceText = balanceText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.noteText = noteText;
  }

  /**
   * Uses the default component from DataBindingUtil and inflates without a parent.
   */
  @NonNull
  public static AccountActivityStatementSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivityStatementSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountActivityStatementSettingBinding>inflateInternal(inflater, R.layout.account_activity_statement_setting, null, false, component);
  }

  /**
   * A non-null root supplies layout params for the inflated top view and, when attachToRoot is
   * true, receives it.
   */
  @NonNull
  public static AccountActivityStatementSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivityStatementSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountActivityStatementSettingBinding>inflateInternal(inflater, R.layout.account_activity_statement_setting, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static AccountActivityStatementSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityStatementSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (AccountActivityStatementSettingBinding)bind(component, view, R.layout.account_activity_statement_setting);
  }
}
