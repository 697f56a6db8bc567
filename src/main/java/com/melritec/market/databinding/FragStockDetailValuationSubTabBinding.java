/*
 * Declares the typed view holder for the frag_stock_detail_valuation_sub_tab layout, exposing a
 * CapsuleMenuView, a LinearLayout and a NoScrollViewPager and no bindable variables. The inflate
 * overloads and bind all resolve through ViewDataBinding with that single layout id. The overloads
 * taking an explicit component are marked deprecated, and the others pass the default component to
 * them.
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

import com.melritec.android.libui.viewpager.NoScrollViewPager;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;

public abstract class FragStockDetailValuationSubTabBinding extends ViewDataBinding {
  @NonNull
  public final CapsuleMenuView capsuleMenu;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Only stores the three view references; the concrete class supplies them already cast from its
   * mapped array.
   */
  protected FragStockDetailValuationSubTabBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, CapsuleMenuView capsuleMenu,
      LinearLayout titleLayout, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capsuleMenu = capsuleMenu;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller decides where the returned root
   * is added.
   */
  @NonNull
  public static FragStockDetailValuationSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragStockDetailValuationSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding
        .<FragStockDetailValuationSubTabBinding>inflateInternal(inflater, R.layout.frag_stock_detail_valuation_sub_tab, null, false, component);
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragStockDetailValuationSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragStockDetailValuationSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragStockDetailValuationSubTabBinding>inflateInternal(inflater, R.layout.frag_stock_detail_valuation_sub_tab, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new hierarchy.
   */
  public static FragStockDetailValuationSubTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragStockDetailValuationSubTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up through the base class with this layout's id and casts the result.
    return (FragStockDetailValuationSubTabBinding)bind(component, view, R.layout.frag_stock_detail_valuation_sub_tab);
  }
}
