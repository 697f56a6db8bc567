/*
 * Declares the data-binding base type for the simple stock picker screen; a concrete subclass
 * constructor fills its nine view fields. Static inflate and bind calls go through ViewDataBinding
 * with the layout ID, and the library picks the subclass matched to that layout, so callers
 * receive this abstract type. The overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated versions that take one.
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
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.market.R;

public abstract class MarketActivitySimpleStockPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView marketIcon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LBTabSegment segmentTab;

  @NonNull
  public final ConstraintLayout segmentTabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleDirectionIcon;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its observed-field tracking. The
   * parameter order here (root, segmentTabLayout, titleLayout, ...) differs from the field
   * declaration order, so callers must match this signature, not the field list.
   */
  protected MarketActivitySimpleStockPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, ConstraintLayout segmentTabLayout,
      ConstraintLayout titleLayout, ImageView ibBack, ImageView titleDirectionIcon,
      ImageView marketIcon, LBTabSegment segmentTab, TextView title, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.segmentTabLayout = segmentTabLayout;
    this.titleLayout = titleLayout;
    this.ibBack = ibBack;
    this.titleDirectionIcon = titleDirectionIcon;
    this.marketIcon = marketIcon;
    this.segmentTab = segmentTab;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MarketActivitySimpleStockPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketActivitySimpleStockPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketActivitySimpleStockPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, honouring attachToRoot, and returns the
    // binding tied to the new view tree.
    return ViewDataBinding.<MarketActivitySimpleStockPickerBinding>inflateInternal(inflater, R.layout.market_activity_simple_stock_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarketActivitySimpleStockPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketActivitySimpleStockPickerBinding>inflateInternal(inflater, R.layout.market_activity_simple_stock_picker, null, false, component);
  }

  public static MarketActivitySimpleStockPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketActivitySimpleStockPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from market_activity_simple_stock_picker; the
    // layout ID is passed so the library knows which binding class to create.
    return (MarketActivitySimpleStockPickerBinding)bind(component, view, R.layout.market_activity_simple_stock_picker);
  }
}
