/*
 * Exposes eight views of the frag_hot_concept_list_child layout and provides static factories for
 * the binding. The views are a refresh container, three text views, an image, a RelativeLayout, a
 * RecyclerView and a MarketIndustryColorRecycleView. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload reaches the
 * library's bind with that id. The short forms supply DataBindingUtil's default component. A
 * subclass fills every field through the protected constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.mvvm.ui.widget.MarketIndustryColorRecycleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragHotConceptListChildBinding extends ViewDataBinding {

  /**
   * Every view field is final and set once by the constructor, so the binding keeps the same views
   * for its whole life.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView countView;

  /**
   * Typed as the project's own MarketIndustryColorRecycleView rather than a plain RecyclerView, so
   * its own methods are available without a cast.
   */
  @NonNull
  public final MarketIndustryColorRecycleView colorRecyclerView;

  /**
   * The parameter order matches the field order, and subclasses must pass all eight views in this
   * order.
   */
  protected FragHotConceptListChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, TextView titleView,
      TextView subtitleView, ImageView iconView, RelativeLayout container,
      RecyclerView recyclerView, TextView countView,
      MarketIndustryColorRecycleView colorRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.countView = countView;
    this.colorRecyclerView = colorRecyclerView;
  }

  @NonNull
  public static FragHotConceptListChildBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes no parent, so the inflated layout is detached and gets no parent layout parameters.
    return inflate(inflater, androidx.databinding.DataBindingUtil.<FragHotConceptListChildBinding>getDefaultComponent());
  }

  @NonNull
  public static FragHotConceptListChildBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // attachToRoot only has an effect when root is not null; with a null root the layout is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.<FragHotConceptListChildBinding>getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragHotConceptListChildBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // component lets a caller supply its own DataBindingComponent instead of the default one.
    return androidx.databinding.ViewDataBinding.<FragHotConceptListChildBinding>inflateInternal(inflater, com.melritec.market.R.layout.frag_hot_concept_list_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragHotConceptListChildBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Same as the four-argument form with a null parent and attachment off.
    return androidx.databinding.ViewDataBinding.<FragHotConceptListChildBinding>inflateInternal(inflater, com.melritec.market.R.layout.frag_hot_concept_list_child, null, false, component);
  }

  public static FragHotConceptListChildBinding bind(@NonNull final View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHotConceptListChildBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The library's bind returns a general ViewDataBinding chosen by layout id, so the result is
    // cast to this type.
    return (FragHotConceptListChildBinding)bind(component, view, com.melritec.market.R.layout.frag_hot_concept_list_child);
  }
}
