/*
 * Gives the style detail screen typed access to six views: an invest type view, a tab segment, a
 * non-scrolling pager, a refresh layout, a linear layout and a recycler view. Callers obtain an
 * instance from one of the static inflate methods, or from bind on a view already inflated from
 * the layout. They then read the public final fields. FragmentStockDetailStyleDetailBindingImpl
 * supplies the view objects through the protected constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.fragment_stock_detail_style_detail: the style detail page: the style text, the size/style tabs over their pager, and the recommended stocks' block in its refresh layout */
public abstract class FragmentStockDetailStyleDetailBinding extends ViewDataBinding {
  /**
   * Fields are listed alphabetically, not in layout order; the Impl fills them from binding slots
   * 5, 6, 4, 2, 1 and 3, in that order.
   */
  @NonNull
  public final android.widget.LinearLayout recommendLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleStock;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.melritec.android.libui.tabindicator.LBTabSegment segmentTab;

  /**
   * A custom app widget; the binding only holds the reference and sets nothing on it.
   */
  @NonNull
  public final com.melritec.market.mvp.ui.widget.stockDetail.StockDetailInvestTypeView typeView;

  @NonNull
  public final com.melritec.android.libui.viewpager.NoScrollViewPager viewPager;

  protected FragmentStockDetailStyleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout recommendLayout, androidx.recyclerview.widget.RecyclerView recycleStock, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.melritec.android.libui.tabindicator.LBTabSegment segmentTab, com.melritec.market.mvp.ui.widget.stockDetail.StockDetailInvestTypeView typeView, com.melritec.android.libui.viewpager.NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendLayout = recommendLayout;
    this.recycleStock = recycleStock;
    this.refreshLayout = refreshLayout;
    this.segmentTab = segmentTab;
    this.typeView = typeView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentStockDetailStyleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root, and the method still returns
    // this binding rather than the parent.
    return ViewDataBinding.<FragmentStockDetailStyleDetailBinding>inflateInternal(inflater, R.layout.fragment_stock_detail_style_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStockDetailStyleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentStockDetailStyleDetailBinding>inflateInternal(inflater, R.layout.fragment_stock_detail_style_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStockDetailStyleDetailBinding bind(@NonNull View view) {
    // view must be the root of a fragment_stock_detail_style_detail view for the cast to hold.
    return (FragmentStockDetailStyleDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_stock_detail_style_detail);
  }
}
