/*
 * Abstract binding for frag_common_stock_view that holds a SmartRefreshLayout in srlRefresh and an
 * EpoxyRecyclerView in rvRecord. The static inflate overloads build a tree from
 * R.layout.frag_common_stock_view, and the bind overloads wrap one already inflated. Each passes
 * that layout id to ViewDataBinding, which creates the concrete subclass that fills both fields
 * through the protected constructor.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Binding for R.layout.frag_common_stock_view: a list of stock records.
 */
public abstract class FragCommonStockViewBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefresh;

  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView rvRecord;

  /**
   * srlRefresh and rvRecord arrive from slots 1 and 2 of the subclass's bindings array.
   */
  protected FragCommonStockViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefresh, com.airbnb.epoxy.EpoxyRecyclerView rvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srlRefresh = srlRefresh;
    this.rvRecord = rvRecord;
  }

  @NonNull
  public static FragCommonStockViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCommonStockViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragCommonStockViewBinding>inflateInternal(inflater, R.layout.frag_common_stock_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragCommonStockViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, since the parent is null and attachToRoot is false.
    return ViewDataBinding.<FragCommonStockViewBinding>inflateInternal(inflater, R.layout.frag_common_stock_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragCommonStockViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCommonStockViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout.
    return (FragCommonStockViewBinding)bind(component, view, R.layout.frag_common_stock_view);
  }
}
