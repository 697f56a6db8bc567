/*
 * Gives typed access to the ranking list page's views and to the binding of its included header,
 * plus factories that inflate or attach the layout. The constructor only stores the header
 * binding. The subclass constructor links it as a contained binding after super returns, and it
 * forwards rebinds and the lifecycle owner to the header.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Data binding of R.layout.frag_market_rank_detail_child: a ranking list page, the views MarketRankDetailChildFragment reads (the indicator header, the refresh layout and its list) and the ETF lists' sub-type picker and filter button (MarketETFRankDetailChildFragment). */
public abstract class FragMarketRankDetailChildBinding extends ViewDataBinding {
  /**
   * A child binding, not a View; the header's own views are reached through its fields.
   */
  @NonNull
  public final ModuleRankDetailTitleBinding rankHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView secTypeTitle;

  @NonNull
  public final android.widget.ImageView secTypeArrow;

  @NonNull
  public final android.widget.TextView filterButton;

  /**
   * Declared as a plain View, so any view type at this id fits the field; only View methods are
   * available without a cast.
   */
  @NonNull
  public final View filterBadge;

  /**
   * Seven components in a fixed order, header binding first, then refresh layout, list, the two
   * type views, the filter button and its badge. The subclass passes them positionally, so
   * reordering these parameters requires changing that call too.
   */
  protected FragMarketRankDetailChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ModuleRankDetailTitleBinding rankHeader, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      android.widget.TextView secTypeTitle, android.widget.ImageView secTypeArrow, android.widget.TextView filterButton, View filterBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankHeader = rankHeader;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.secTypeTitle = secTypeTitle;
    this.secTypeArrow = secTypeArrow;
    this.filterButton = filterButton;
    this.filterBadge = filterBadge;
  }

  /**
   * With a non-null root and attachToRoot false, the root's layout parameters come from that
   * parent without the view being added to it.
   */
  @NonNull
  public static FragMarketRankDetailChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragMarketRankDetailChildBinding>inflateInternal(inflater, R.layout.frag_market_rank_detail_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so layout_* attributes on
   * the root tag are dropped.
   */
  @NonNull
  public static FragMarketRankDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragMarketRankDetailChildBinding>inflateInternal(inflater, R.layout.frag_market_rank_detail_child, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a root view already inflated from frag_market_rank_detail_child; the cast assumes that
   * layout.
   */
  public static FragMarketRankDetailChildBinding bind(@NonNull View view) {
    return (FragMarketRankDetailChildBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_market_rank_detail_child);
  }
}
