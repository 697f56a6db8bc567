/*
 * Declares the data-binding type for the frag_active_expiring_us_etf_option layout, exposing four
 * of its views: a divider layout, a refresh layout, a RecyclerView and a synchronized horizontal
 * scroll view. The class is abstract. Its static inflate and bind methods ask ViewDataBinding to
 * build a concrete instance for the layout id, and that instance passes the four views to the
 * protected constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or the inherited
 * bind with the same layout id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragActiveExpiringUsEtfOptionBinding extends ViewDataBinding {
  @NonNull
  public final DividerLinearLayout dividerLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SyncHorizontalScrollView syncScrollView;

  /**
   * The component, root and local field count go straight to ViewDataBinding; the four views are
   * stored as given by the concrete subclass.
   */
  protected FragActiveExpiringUsEtfOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DividerLinearLayout dividerLayout, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, SyncHorizontalScrollView syncScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLayout = dividerLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.syncScrollView = syncScrollView;
  }

  @NonNull
  public static FragActiveExpiringUsEtfOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragActiveExpiringUsEtfOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragActiveExpiringUsEtfOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data binding library which concrete binding to create. attachToRoot
    // behaves as in LayoutInflater.inflate.
    return ViewDataBinding.<FragActiveExpiringUsEtfOptionBinding>inflateInternal(inflater, R.layout.frag_active_expiring_us_etf_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragActiveExpiringUsEtfOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragActiveExpiringUsEtfOptionBinding>inflateInternal(inflater, R.layout.frag_active_expiring_us_etf_option, null, false, component);
  }

  public static FragActiveExpiringUsEtfOptionBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads fall back to.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragActiveExpiringUsEtfOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for the view and layout id, which is narrowed
    // to this type here.
    return (FragActiveExpiringUsEtfOptionBinding)bind(component, view, R.layout.frag_active_expiring_us_etf_option);
  }
}
