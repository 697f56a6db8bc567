/*
 * Gives typed access to the root LinearLayout, tab indicator and ViewPager of the
 * market_fragment_stock_detail_deep_relative_article layout. Every static bind and inflate
 * overload ends in ViewDataBinding's bind or inflateInternal with that one layout id. It
 * substitutes DataBindingUtil's default component when the caller passes none.
 * MarketFragmentStockDetailDeepRelativeArticleBindingImpl supplies the three views through the
 * protected constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.market.R;

/**
 * Abstract, so instances come only from a subclass that has already located the three views.
 */
public abstract class MarketFragmentStockDetailDeepRelativeArticleBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TabPageIndicator tabIndicator;

  @NonNull
  public final ViewPager viewPager;


  /**
   * The fields are final and set only here, so the views passed in must be the ones inflated for
   * this layout. _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected MarketFragmentStockDetailDeepRelativeArticleBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout rootLayout, TabPageIndicator tabIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  /**
   * For a view already inflated from this layout; it delegates with the default component.
   */
  public static MarketFragmentStockDetailDeepRelativeArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketFragmentStockDetailDeepRelativeArticleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketFragmentStockDetailDeepRelativeArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the library returns for this layout id to this
    // class.
    return (MarketFragmentStockDetailDeepRelativeArticleBinding) bind(component, view, R.layout.market_fragment_stock_detail_deep_relative_article);
  }

  @Deprecated
  @NonNull
  public static MarketFragmentStockDetailDeepRelativeArticleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes the fixed layout id together with the caller's parent and attach flag, so only those
    // two choices are left to the caller.
    return (MarketFragmentStockDetailDeepRelativeArticleBinding) inflateInternal(inflater, R.layout.market_fragment_stock_detail_deep_relative_article, root, attachToRoot, component);
  }

  @NonNull
  public static MarketFragmentStockDetailDeepRelativeArticleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketFragmentStockDetailDeepRelativeArticleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving it to the caller to place the
    // returned root in a hierarchy.
    return (MarketFragmentStockDetailDeepRelativeArticleBinding) inflateInternal(inflater, R.layout.market_fragment_stock_detail_deep_relative_article, null, false, component);
  }
}
