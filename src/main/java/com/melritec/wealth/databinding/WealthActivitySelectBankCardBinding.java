/*
 * Declares the data-binding form of the bank-card selection layout, with public fields for the
 * title bar, empty view, top layout, list, search field and top tip. A concrete subclass fills
 * these fields through the protected constructor. Every static inflate and bind overload routes to
 * ViewDataBinding's internal inflate or bind with R.layout.wealth_activity_select_bank_card. When
 * the caller passes no component, the overloads supply DataBindingUtil's default component.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.widget.DataEmptyView2;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;

import global.longbridge.libpierui.widget.SearchEditTextView;

public abstract class WealthActivitySelectBankCardBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final DataEmptyView2 emptyView;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchEditTextView searchEditText;

  @NonNull
  public final TextView tvTopTip;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The subclass passes
   * the views already cast to these types.
   */
  protected WealthActivitySelectBankCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTitleBar titleBar, DataEmptyView2 emptyView, LinearLayout layoutTop,
      RecyclerView recyclerView, SearchEditTextView searchEditText, TextView tvTopTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.emptyView = emptyView;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.tvTopTip = tvTopTip;
  }

  @NonNull
  public static WealthActivitySelectBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WealthActivitySelectBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WealthActivitySelectBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root; with attachToRoot
    // true, the view is added to root.
    return ViewDataBinding.<WealthActivitySelectBankCardBinding>inflateInternal(inflater, R.layout.wealth_activity_select_bank_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WealthActivitySelectBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attachment.
    return ViewDataBinding.<WealthActivitySelectBankCardBinding>inflateInternal(inflater, R.layout.wealth_activity_select_bank_card, null, false, component);
  }

  public static WealthActivitySelectBankCardBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WealthActivitySelectBankCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to produce; the cast assumes the view was
    // inflated from this layout.
    return (WealthActivitySelectBankCardBinding)bind(component, view, R.layout.wealth_activity_select_bank_card);
  }
}
