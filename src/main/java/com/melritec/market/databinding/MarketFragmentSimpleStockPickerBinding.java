/*
 * Declares the data-binding type for the simple stock picker screen, with seventeen final view
 * references covering the collapsing app bar, the main and sub condition lists, the scrollable
 * table header, the refresh list and the empty-state view. The class is abstract and only stores
 * what a subclass passes in. The public inflate and bind methods fill in DataBindingUtil's default
 * component and pass through to the deprecated overloads. Those hand
 * R.layout.market_fragment_simple_stock_picker to ViewDataBinding, which resolves the concrete
 * subclass for that layout.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melritec.common.uiLib.DataEmptyView3;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.ViewPagerRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import global.longbridge.libpierui.widget.LBHorizontalScrollView;

public abstract class MarketFragmentSimpleStockPickerBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Filled from the view with id cl_indicator.
   */
  @NonNull
  public final ConstraintLayout conditionIndicatorLayout;

  @NonNull
  public final DataEmptyView3 dataEmptyView;

  /**
   * Filled from the view with id fl_sub_conditions. That view must be a ConstraintLayout for the
   * subclass cast to succeed.
   */
  @NonNull
  public final ConstraintLayout subConditionsLayout;

  /**
   * Filled from the view with id hor_scrollview.
   */
  @NonNull
  public final LBHorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView addIndicatorImage;

  @NonNull
  public final ImageView radiusImage;

  @NonNull
  public final ImageView transIndicatorImage;

  /**
   * Filled from the view with id ll_table_title.
   */
  @NonNull
  public final ConstraintLayout tableTitleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPagerRecyclerView mainConditionsRecycler;

  @NonNull
  public final ViewPagerRecyclerView subConditionsRecycler;

  /**
   * Filled from the view with id rv_tab_right.
   */
  @NonNull
  public final RecyclerView tabRightRecycler;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Filled from the view with id tv_name_code.
   */
  @NonNull
  public final TextView nameCodeText;

  /**
   * Filled from the view with id view_add_indicator_bg; typed as a plain View, so only View
   * methods are available without a cast.
   */
  @NonNull
  public final View addIndicatorBgView;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for this layout,
   * and the subclass passes 0. Each view argument is stored as given, so the argument order must
   * match the parameter list exactly or views land in the wrong fields.
   */
  protected MarketFragmentSimpleStockPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ConstraintLayout conditionIndicatorLayout,
      DataEmptyView3 dataEmptyView, ConstraintLayout subConditionsLayout,
      LBHorizontalScrollView horizontalScrollView, ImageView addIndicatorImage,
      ImageView radiusImage, ImageView transIndicatorImage, ConstraintLayout tableTitleLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ViewPagerRecyclerView mainConditionsRecycler, ViewPagerRecyclerView subConditionsRecycler,
      RecyclerView tabRightRecycler, CollapsingToolbarLayout toolbarLayout, TextView nameCodeText,
      View addIndicatorBgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.conditionIndicatorLayout = conditionIndicatorLayout;
    this.dataEmptyView = dataEmptyView;
    this.subConditionsLayout = subConditionsLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.addIndicatorImage = addIndicatorImage;
    this.radiusImage = radiusImage;
    this.transIndicatorImage = transIndicatorImage;
    this.tableTitleLayout = tableTitleLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.mainConditionsRecycler = mainConditionsRecycler;
    this.subConditionsRecycler = subConditionsRecycler;
    this.tabRightRecycler = tabRightRecycler;
    this.toolbarLayout = toolbarLayout;
    this.nameCodeText = nameCodeText;
    this.addIndicatorBgView = addIndicatorBgView;
  }

  @NonNull
  public static MarketFragmentSimpleStockPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil's default component keeps any app-wide component set through
    // DataBindingUtil.setDefaultComponent in effect for this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketFragmentSimpleStockPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MarketFragmentSimpleStockPickerBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketFragmentSimpleStockPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result. With attachToRoot true, root must
    // be the parent to attach to; with false it only supplies layout params.
    return ViewDataBinding.<MarketFragmentSimpleStockPickerBinding>inflateInternal(inflater, R.layout.market_fragment_simple_stock_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketFragmentSimpleStockPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentSimpleStockPickerBinding>inflateInternal(inflater, R.layout.market_fragment_simple_stock_picker, null, false, component);
  }

  @Deprecated
  public static MarketFragmentSimpleStockPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets DataBindingUtil's mapper choose the binding class for it. The
    // cast narrows the general ViewDataBinding result to this type.
    return (MarketFragmentSimpleStockPickerBinding)bind(component, view, R.layout.market_fragment_simple_stock_picker);
  }
}
