/*
 * Base data binding for act_common_list that exposes a title bar, a RecyclerView and a
 * SmartRefreshLayout to callers. Instances come from the inflate overloads, which inflate the
 * layout, or from bind on a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default one. The three view fields are final and set once by the subclass
 * constructor.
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

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActCommonListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Arguments after the count come from the subclass's mapped array: the title bar from slot 1,
   * the list from slot 3 and the refresh layout from slot 2.
   */
  protected ActCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleBar titleBar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal passes root and attachToRoot through and returns the binding mapped to the
    // act_common_list id.
    return ViewDataBinding.<ActCommonListBinding>inflateInternal(inflater, R.layout.act_common_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the inflated layout detached, with no parent layout params.
    return ViewDataBinding.<ActCommonListBinding>inflateInternal(inflater, R.layout.act_common_list, null, false, component);
  }

  public static ActCommonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCommonListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from act_common_list.
    return (ActCommonListBinding)bind(component, view, R.layout.act_common_list);
  }
}
