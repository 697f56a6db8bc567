/*
 * Declares the typed view holder for the frag_stock_detail_valuation_tab layout, exposing a
 * LinearLayout, an LBTabSegment and a NoScrollViewPager and no bindable variables. The static
 * inflate and bind methods each resolve through ViewDataBinding with that single layout id. The
 * overloads taking an explicit component are marked deprecated, and the others pass the default
 * component to them.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.android.libui.viewpager.NoScrollViewPager;
import com.melritec.market.R;

public abstract class FragStockDetailValuationTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LBTabSegment tabSegment;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Only stores the three view references, already cast by the concrete class from its mapped
   * array.
   */
  protected FragStockDetailValuationTabBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, LinearLayout contentLayout,
      LBTabSegment tabSegment, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.tabSegment = tabSegment;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
   * root.
   */
  @NonNull
  public static FragStockDetailValuationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragStockDetailValuationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding
        .<FragStockDetailValuationTabBinding>inflateInternal(inflater, R.layout.frag_stock_detail_valuation_tab, null, false, component);
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragStockDetailValuationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragStockDetailValuationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragStockDetailValuationTabBinding>inflateInternal(inflater, R.layout.frag_stock_detail_valuation_tab, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new hierarchy.
   */
  public static FragStockDetailValuationTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragStockDetailValuationTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up through the base class with this layout's id and casts the result.
    return (FragStockDetailValuationTabBinding)bind(component, view, R.layout.frag_stock_detail_valuation_tab);
  }
}
