/*
 * Declares the data-binding base type for the fragment_industrial_supply_chain layout, exposing
 * its empty-state view and its RecyclerView as fields set once in the constructor. The static bind
 * and inflate methods all pass the layout id to the library's bind or inflateInternal and cast the
 * result, so the object returned is the concrete binding the library creates for that layout. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated ones that take it explicitly.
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

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.market.R;

public abstract class FragmentIndustrialSupplyChainBinding extends ViewDataBinding {
  @NonNull
  public final DataEmptyView emptyView;

  @NonNull
  public final RecyclerView rvStartSupplyData;

  /**
   * _localFieldCount tells the base class how many observable fields the binding tracks;
   * subclasses pass in the views already found in the layout.
   */
  protected FragmentIndustrialSupplyChainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DataEmptyView emptyView, RecyclerView rvStartSupplyData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvStartSupplyData = rvStartSupplyData;
  }

  public static FragmentIndustrialSupplyChainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIndustrialSupplyChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndustrialSupplyChainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library building the binding from the layout id given here.
    return (FragmentIndustrialSupplyChainBinding) bind(component, view, R.layout.fragment_industrial_supply_chain);
  }

  @NonNull
  @Deprecated
  public static FragmentIndustrialSupplyChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentIndustrialSupplyChainBinding) inflateInternal(inflater, R.layout.fragment_industrial_supply_chain, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndustrialSupplyChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndustrialSupplyChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view itself.
    return (FragmentIndustrialSupplyChainBinding) inflateInternal(inflater, R.layout.fragment_industrial_supply_chain, null, false, component);
  }
}
