/*
 * Declares the typed view fields of the money-flow layout for the data binding library and the
 * static entry points that create such a binding. A subclass constructor fills the fields with
 * views it has already found. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those in turn
 * call ViewDataBinding's inflateInternal or bind with this layout's id.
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

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.android.libui.viewpager.AutoHeightViewPager;
import com.melritec.market.R;

public abstract class MarketViewStockMoneyFlowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView capitalShareImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AutoHeightViewPager newsViewPager;

  @NonNull
  public final TabPageIndicator stockFlowTabs;

  @NonNull
  public final TextView singleTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks for change callbacks;
   * the six view arguments are stored as given, with no null check.
   */
  protected MarketViewStockMoneyFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ImageView capitalShareImage, LinearLayout rootLayout,
      AutoHeightViewPager newsViewPager, TabPageIndicator stockFlowTabs, TextView singleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.capitalShareImage = capitalShareImage;
    this.rootLayout = rootLayout;
    this.newsViewPager = newsViewPager;
    this.stockFlowTabs = stockFlowTabs;
    this.singleTitle = singleTitle;
  }

  @NonNull
  public static MarketViewStockMoneyFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketViewStockMoneyFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MarketViewStockMoneyFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketViewStockMoneyFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.market_view_stock_money_flow and returns its binding; the
    // type argument is an unchecked cast, so it relies on that layout being bound to a subclass of
    // this type.
    return ViewDataBinding.<MarketViewStockMoneyFlowBinding>inflateInternal(inflater, R.layout.market_view_stock_money_flow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketViewStockMoneyFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketViewStockMoneyFlowBinding>inflateInternal(inflater, R.layout.market_view_stock_money_flow, null, false, component);
  }

  @Deprecated
  public static MarketViewStockMoneyFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout outside the inflate methods, giving the same
    // typed fields; the result is cast to this type.
    return (MarketViewStockMoneyFlowBinding)bind(component, view, R.layout.market_view_stock_money_flow);
  }
}
