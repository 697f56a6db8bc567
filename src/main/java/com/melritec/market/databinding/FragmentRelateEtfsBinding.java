/*
 * Abstract data-binding type for fragment_relate_etfs that exposes a nested header binding, a
 * divider view, a refresh layout and a RecyclerView. The static factories either inflate the
 * layout or wrap an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and every path ends in inflateInternal or
 * ViewDataBinding.bind with this layout's id. The concrete subclass builds the header binding and
 * casts the other views before it calls this constructor.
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

import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRelateEtfsBinding extends ViewDataBinding {
  /**
   * A binding for a header region, not a plain view, so the header's children are reached through
   * its own fields.
   */
  @NonNull
  public final MarketRelateEtfHeaderBinding headerBinding;

  @NonNull
  public final View lineIndexView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvStock;

  protected FragmentRelateEtfsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarketRelateEtfHeaderBinding headerBinding, View lineIndexView,
      SmartRefreshLayout refreshLayout, RecyclerView rvStock) {
    // The base class uses the local field count to size its observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.lineIndexView = lineIndexView;
    this.refreshLayout = refreshLayout;
    this.rvStock = rvStock;
  }

  @NonNull
  public static FragmentRelateEtfsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload with the default component, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRelateEtfsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRelateEtfsBinding>inflateInternal(inflater, R.layout.fragment_relate_etfs, null, false, component);
  }

  @NonNull
  public static FragmentRelateEtfsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload above, but lets the caller choose the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRelateEtfsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only provides
    // layout params.
    return ViewDataBinding.<FragmentRelateEtfsBinding>inflateInternal(inflater, R.layout.fragment_relate_etfs, root, attachToRoot, component);
  }

  public static FragmentRelateEtfsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRelateEtfsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_relate_etfs, the layout id passed here.
    return (FragmentRelateEtfsBinding)bind(component, view, R.layout.fragment_relate_etfs);
  }
}
