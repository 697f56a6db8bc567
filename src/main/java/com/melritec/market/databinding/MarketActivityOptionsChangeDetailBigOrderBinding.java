/*
 * Declares the data binding type for the options change detail big order layout and exposes 18 of
 * its views as final fields. These are two ConstraintLayouts, an empty view, a divider layout, a
 * horizontal scroll view, an image, a refresh layout, a RecyclerView and ten TextViews. A concrete
 * subclass supplies them through the protected constructor. Static factories pass this layout's id
 * and a binding component to ViewDataBinding, either to inflate a new tree or to wrap an existing
 * root. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.common.uiLib.epoxy.CommonEmptyView;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: callers get an instance only through inflate or bind, never by direct construction.
 */
public abstract class MarketActivityOptionsChangeDetailBigOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final DividerLinearLayout dividerLayout;

  @NonNull
  public final SyncHorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  /**
   * The view arguments arrive positionally, so their order must match the order the subclass
   * passes them in. Swapping two TextViews would compile but point textView1 to textView10 at the
   * wrong views.
   */
  protected MarketActivityOptionsChangeDetailBigOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      CommonEmptyView emptyView, DividerLinearLayout dividerLayout,
      SyncHorizontalScrollView horizontalScrollView, ImageView imageView,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9,
      TextView textView10) {
    // The binding component, root and local field count go to ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.dividerLayout = dividerLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
  }

  @NonNull
  public static MarketActivityOptionsChangeDetailBigOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketActivityOptionsChangeDetailBigOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added under root by inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketActivityOptionsChangeDetailBigOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id passed here decides which binding inflateInternal builds, so it must stay this
    // layout.
    return ViewDataBinding.<MarketActivityOptionsChangeDetailBigOrderBinding>inflateInternal(inflater, R.layout.market_activity_options_change_detail_big_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarketActivityOptionsChangeDetailBigOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the inflated root keeps no layout params from any container until it is
    // added somewhere.
    return ViewDataBinding.<MarketActivityOptionsChangeDetailBigOrderBinding>inflateInternal(inflater, R.layout.market_activity_options_change_detail_big_order, null, false, component);
  }

  /**
   * The view must be the root of this layout, because bind matches it against this layout's id.
   */
  public static MarketActivityOptionsChangeDetailBigOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketActivityOptionsChangeDetailBigOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (MarketActivityOptionsChangeDetailBigOrderBinding)bind(component, view, R.layout.market_activity_options_change_detail_big_order);
  }
}
