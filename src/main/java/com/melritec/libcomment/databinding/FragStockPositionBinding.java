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
 * Binding for R.layout.frag_stock_position: the position share page; the mapper names it, and its reader's tab strip (`setTabTitles`, `setOnTabChangeListener`) stands nowhere in the tree.
 */
public abstract class FragStockPositionBinding extends ViewDataBinding {
  protected FragStockPositionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragStockPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragStockPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragStockPositionBinding>inflateInternal(inflater, R.layout.frag_stock_position, root, attachToRoot, component);
  }

  @NonNull
  public static FragStockPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragStockPositionBinding>inflateInternal(inflater, R.layout.frag_stock_position, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragStockPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragStockPositionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragStockPositionBinding)bind(component, view, R.layout.frag_stock_position);
  }
}
