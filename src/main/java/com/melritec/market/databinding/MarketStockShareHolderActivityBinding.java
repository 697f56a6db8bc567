/*
 * Exposes the seven views of the market_stock_share_holder_activity layout as public final,
 * non-null fields and provides static inflate and bind entry points for that layout. The root
 * LinearLayout is itself one of the public fields, so callers can reach it as rootLayout. The
 * overloads without a component argument substitute DataBindingUtil.getDefaultComponent() before
 * delegating to inflateInternal or the base bind with this layout's id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.android.libui.viewpager.NoScrollViewPager;
import com.melritec.market.R;

public abstract class MarketStockShareHolderActivityBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LBTabSegment segmentTab;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Parameters are in alphabetical order and bound by position; tvSubTitle and tvTitle share a
   * type, so swapping them would still compile.
   */
  protected MarketStockShareHolderActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout rootLayout,
      LBTabSegment segmentTab, ConstraintLayout titleBarLayout, TextView tvSubTitle,
      TextView tvTitle, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rootLayout = rootLayout;
    this.segmentTab = segmentTab;
    this.titleBarLayout = titleBarLayout;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters and the view comes back
   * detached.
   */
  @NonNull
  public static MarketStockShareHolderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketStockShareHolderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketStockShareHolderActivityBinding>inflateInternal(inflater, R.layout.market_stock_share_holder_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MarketStockShareHolderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflateInternal with a null parent and false, so the inflated root is returned
    // without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketStockShareHolderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketStockShareHolderActivityBinding>inflateInternal(inflater, R.layout.market_stock_share_holder_activity, null, false, component);
  }

  public static MarketStockShareHolderActivityBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketStockShareHolderActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind building a binding for this layout id.
    return (MarketStockShareHolderActivityBinding)bind(component, view, R.layout.market_stock_share_holder_activity);
  }
}
