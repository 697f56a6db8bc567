/*
 * Holds typed references to the five views of the depth-order detail layout: the back icon, title
 * bar, base-info panel, tab segment and pager. It also offers static bind and inflate entry points
 * for that layout. Each overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its component-taking variant. That variant hands the layout resource
 * to ViewDataBinding's bind or inflateInternal and casts the returned binding to this type. Fields
 * are set once in the constructor, so a binding instance stays tied to the views of one inflated
 * tree.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailBaseInfoInDerivative;

public abstract class ActivityDepthOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final LBTabSegment segmentTab;

  @NonNull
  public final StockDetailBaseInfoInDerivative viewBaseInfo;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called by the concrete binding with the views it has already located. _localFieldCount is the
   * number of observable fields the subclass tracks and is passed unchanged to ViewDataBinding.
   */
  protected ActivityDepthOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout llTitle, LBTabSegment segmentTab,
      StockDetailBaseInfoInDerivative viewBaseInfo, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.segmentTab = segmentTab;
    this.viewBaseInfo = viewBaseInfo;
    this.viewPager = viewPager;
  }

  public static ActivityDepthOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDepthOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the layout resource id passed here tells the library which binding class to
   * build for the view.
   */
  @Deprecated
  public static ActivityDepthOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDepthOrderDetailBinding)bind(component, view, R.layout.activity_depth_order_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityDepthOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDepthOrderDetailBinding)inflateInternal(inflater, R.layout.activity_depth_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepthOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepthOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is unattached, gets no
    // container layout params, and must be added to a hierarchy by the caller.
    return (ActivityDepthOrderDetailBinding)inflateInternal(inflater, R.layout.activity_depth_order_detail, null, false, component);
  }
}
