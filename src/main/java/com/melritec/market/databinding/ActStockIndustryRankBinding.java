/*
 * Base data binding for act_stock_industry_rank, exposing five views to callers: a title bar, an
 * image, a linear layout, a tab indicator and a view pager. Instances are obtained by inflating
 * the layout through an inflate overload or by calling bind on a view already inflated from it.
 * Overloads without a component fill in DataBindingUtil's default component before delegating to
 * the deprecated overloads that accept one. The view fields are final and set once in the
 * constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public abstract class ActStockIndustryRankBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TabPageIndicator tabIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A subclass supplies the five views in this parameter order; each is stored unchanged and never
   * reassigned.
   */
  protected ActStockIndustryRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleBar titleBar, ImageView imageView, LinearLayout linearLayout,
      TabPageIndicator tabIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActStockIndustryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActStockIndustryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding mapped to
    // act_stock_industry_rank, passing root and attachToRoot through.
    return ViewDataBinding.<ActStockIndustryRankBinding>inflateInternal(inflater, R.layout.act_stock_industry_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActStockIndustryRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActStockIndustryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag return the root detached, without parent layout params.
    return ViewDataBinding.<ActStockIndustryRankBinding>inflateInternal(inflater, R.layout.act_stock_industry_rank, null, false, component);
  }

  public static ActStockIndustryRankBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActStockIndustryRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from act_stock_industry_rank.
    return (ActStockIndustryRankBinding)bind(component, view, R.layout.act_stock_industry_rank);
  }
}
