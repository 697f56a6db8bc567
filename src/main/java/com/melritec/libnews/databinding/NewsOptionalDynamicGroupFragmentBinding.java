/*
 * Typed holder for the news_optional_dynamic_group_fragment layout, built on ViewDataBinding and
 * exposing six views. They are an EpoxyRecyclerView list, a SmartRefreshLayout, a DataErrorView, a
 * FrameLayout, and an update-count row together with its text view. The binding root is not one of
 * these fields; the subclass keeps it separately as a ConstraintLayout. The bind and inflate
 * overloads all resolve to ViewDataBinding's bind or inflateInternal with this layout resource and
 * cast the result. The short forms supply DataBindingUtil.getDefaultComponent().
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.libnews.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import global.longbridge.libpierui.widget.SupportDrawableSizeTextView;

public abstract class NewsOptionalDynamicGroupFragmentBinding extends ViewDataBinding {

  @NonNull
  public final EpoxyRecyclerView ervList;

  @NonNull
  public final LinearLayout llNewsUpdateNumber;

  @NonNull
  public final DataErrorView newsDataError;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Despite its name, this FrameLayout is the view with id root_view, not the binding root
   * returned by getRoot(). The binding root is the ConstraintLayout passed as _root.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SupportDrawableSizeTextView tvNewsUpdateNumber;

  /**
   * Parameters arrive in this signature's order, while the subclass takes them from binding slots
   * in a different order, for example ervList from slot 3 and refreshLayout from slot 1.
   */
  protected NewsOptionalDynamicGroupFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EpoxyRecyclerView ervList, LinearLayout llNewsUpdateNumber,
      DataErrorView newsDataError, SmartRefreshLayout refreshLayout, FrameLayout rootView,
      SupportDrawableSizeTextView tvNewsUpdateNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ervList = ervList;
    this.llNewsUpdateNumber = llNewsUpdateNumber;
    this.newsDataError = newsDataError;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.tvNewsUpdateNumber = tvNewsUpdateNumber;
  }

  public static NewsOptionalDynamicGroupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsOptionalDynamicGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsOptionalDynamicGroupFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewsOptionalDynamicGroupFragmentBinding)bind(component, view, R.layout.news_optional_dynamic_group_fragment);
  }

  @Deprecated
  @NonNull
  public static NewsOptionalDynamicGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only shapes
    // the layout parameters.
    return (NewsOptionalDynamicGroupFragmentBinding)inflateInternal(inflater, R.layout.news_optional_dynamic_group_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewsOptionalDynamicGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsOptionalDynamicGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller is responsible for placing the root.
    return (NewsOptionalDynamicGroupFragmentBinding)inflateInternal(inflater, R.layout.news_optional_dynamic_group_fragment, null, false, component);
  }
}
