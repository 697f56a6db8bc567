/*
 * Declares the intraday detail fragment layout's thirteen views with ids. Among them are a banner
 * pager, a refresh layout and a stock RecyclerView, a group indicator with its scroll view, a
 * clock icon with status and time texts, and a Barrier and Space used for layout. The protected
 * constructor copies each argument into its same-named final field. The static inflate and bind
 * methods obtain the concrete instance through ViewDataBinding with
 * R.layout.market_fragment_intradeday_detail and the default binding component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import skin.support.widget.SkinCompatLinearLayout;

/**
 * Binding for market_fragment_intradeday_detail: the views with ids; it declares no variables.
 * Written from MarketFragmentIntradedayDetailBindingImpl, which fills it.
 */
public abstract class MarketFragmentIntradedayDetailBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final DividerLinearLayout groupIndicator;

  @NonNull
  public final SyncHorizontalScrollView groupIndicatorScroll;

  @NonNull
  public final AppCompatImageView ivClock;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SkinCompatLinearLayout llTimeContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvStockList;

  /**
   * A ConstraintLayout Barrier draws nothing; its position follows the views it references, so
   * other views can be constrained to it.
   */
  @NonNull
  public final Barrier scrollBarrie;

  /**
   * Space is an empty view that only takes up room, so holding it lets code resize that gap.
   */
  @NonNull
  public final Space scrollSpace1;

  @NonNull
  public final AppCompatTextView tvIntradedayStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeToEnd;

  /**
   * Fields are assigned from parameters by position. tvName and tvTimeToEnd are both TextView, so
   * a subclass that swaps those two arguments compiles and crosses the fields.
   */
  protected MarketFragmentIntradedayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager banner, DividerLinearLayout groupIndicator, SyncHorizontalScrollView groupIndicatorScroll, AppCompatImageView ivClock, LinearLayout rootLayout, SkinCompatLinearLayout llTimeContainer, SmartRefreshLayout refreshLayout, RecyclerView rvStockList, Barrier scrollBarrie, Space scrollSpace1, AppCompatTextView tvIntradedayStatus, TextView tvName, TextView tvTimeToEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.groupIndicator = groupIndicator;
    this.groupIndicatorScroll = groupIndicatorScroll;
    this.ivClock = ivClock;
    this.rootLayout = rootLayout;
    this.llTimeContainer = llTimeContainer;
    this.refreshLayout = refreshLayout;
    this.rvStockList = rvStockList;
    this.scrollBarrie = scrollBarrie;
    this.scrollSpace1 = scrollSpace1;
    this.tvIntradedayStatus = tvIntradedayStatus;
    this.tvName = tvName;
    this.tvTimeToEnd = tvTimeToEnd;
  }

  @NonNull
  public static MarketFragmentIntradedayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view stays unattached, and root is used only for layout
    // parameters.
    return ViewDataBinding.<MarketFragmentIntradedayDetailBinding>inflateInternal(inflater, R.layout.market_fragment_intradeday_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketFragmentIntradedayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root itself.
    return ViewDataBinding.<MarketFragmentIntradedayDetailBinding>inflateInternal(inflater, R.layout.market_fragment_intradeday_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketFragmentIntradedayDetailBinding bind(@NonNull View view) {
    return (MarketFragmentIntradedayDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_fragment_intradeday_detail);
  }
}
