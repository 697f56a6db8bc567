/*
 * Declares the typed view references for the user search screen, along with static entry points
 * that either inflate R.layout.act_user_search or attach to a view already inflated from it. Each
 * entry point without a component argument forwards to an overload that takes one, filling in
 * DataBindingUtil's default component. Those overloads call into ViewDataBinding and cast the
 * result, and the cast holds only if the layout resolves to this binding type.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libcomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActUserSearchBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the views that the subclass has already looked up and cast, and passes _localFieldCount
   * on unchanged. Because the fields are final, the references cannot be swapped after
   * construction.
   */
  protected ActUserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleBar titleBar, EditText editText, EpoxyRecyclerView recyclerView,
      FrameLayout searchContainer, ImageView clearIcon, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.searchContainer = searchContainer;
    this.clearIcon = clearIcon;
    this.refreshLayout = refreshLayout;
  }

  public static ActUserSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActUserSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from R.layout.act_user_search; the cast assumes the library
    // returns a binding of this type for that layout.
    return (ActUserSearchBinding)bind(component, view, R.layout.act_user_search);
  }

  @Deprecated
  @NonNull
  public static ActUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a non-null root adds the inflated views to that parent, and
    // the binding is created in the same call.
    return (ActUserSearchBinding)inflateInternal(inflater, R.layout.act_user_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return (ActUserSearchBinding)inflateInternal(inflater, R.layout.act_user_search, null, false, component);
  }
}
