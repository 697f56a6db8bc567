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
 * Binding for R.layout.frag_stock_position_list: the position list; the mapper names it, and its reader reads its rows' variables through it, of another version.
 */
public abstract class FragStockPositionListBinding extends ViewDataBinding {
  protected FragStockPositionListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragStockPositionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragStockPositionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragStockPositionListBinding>inflateInternal(inflater, R.layout.frag_stock_position_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragStockPositionListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragStockPositionListBinding>inflateInternal(inflater, R.layout.frag_stock_position_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragStockPositionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragStockPositionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragStockPositionListBinding)bind(component, view, R.layout.frag_stock_position_list);
  }
}
