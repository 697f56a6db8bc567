/*
 * Holds typed references to the views of the market_activity_us_etf_stock_list layout, whose root
 * is a LinearLayout: a refresh layout, a title bar, two sort text views with their relative
 * layout, a network warning view and a recycler list. Both inflate overloads build the view tree
 * and pass its root to bind, which looks up the seven required children by id in a fixed order.
 * bind either returns a binding with every field set or throws a NullPointerException naming the
 * first id it could not find, so a created instance never holds a null view.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.NetworkWarningView;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Field names do not match the ids they come from: refreshLayout is found under
 * common_refresh_layout, followSortLayout under market_ll_follow_sort and rankListView under
 * market_rv_rank_list.
 */
public final class MarketActivityUsEtfStockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView marketFollowSortLastPrice;

  @NonNull
  public final TextView marketFollowSortRate;

  @NonNull
  public final RelativeLayout followSortLayout;

  @NonNull
  public final NetworkWarningView networkWarningView;

  @NonNull
  public final RecyclerView rankListView;

  private MarketActivityUsEtfStockListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomTitleBar titleBar,
      @NonNull TextView marketFollowSortLastPrice, @NonNull TextView marketFollowSortRate,
      @NonNull RelativeLayout followSortLayout, @NonNull NetworkWarningView networkWarningView,
      @NonNull RecyclerView rankListView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.marketFollowSortLastPrice = marketFollowSortLastPrice;
    this.marketFollowSortRate = marketFollowSortRate;
    this.followSortLayout = followSortLayout;
    this.networkWarningView = networkWarningView;
    this.rankListView = rankListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketActivityUsEtfStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and the
    // tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketActivityUsEtfStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout parameters here; attaching happens below so
    // that bind still receives the new root rather than the parent. Passing attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.market_activity_us_etf_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketActivityUsEtfStockListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Any break leaves this block with id still set to the lookup that failed, reaching the throw
    // below; getting through every check returns from inside the block.
    missingId: {
      id = R.id.common_refresh_layout;
      // findChildViewById searches the views below rootView, so a view with this id elsewhere in
      // the window is not found.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.market_follow_sort_last_price;
      TextView marketFollowSortLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (marketFollowSortLastPrice == null) {
        break missingId;
      }

      id = R.id.market_follow_sort_rate;
      TextView marketFollowSortRate = ViewBindings.findChildViewById(rootView, id);
      if (marketFollowSortRate == null) {
        break missingId;
      }

      id = R.id.market_ll_follow_sort;
      RelativeLayout followSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (followSortLayout == null) {
        break missingId;
      }

      id = R.id.market_ll_net_warning;
      NetworkWarningView networkWarningView = ViewBindings.findChildViewById(rootView, id);
      if (networkWarningView == null) {
        break missingId;
      }

      id = R.id.market_rv_rank_list;
      RecyclerView rankListView = ViewBindings.findChildViewById(rootView, id);
      if (rankListView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of another type throws ClassCastException even
      // after all lookups pass.
      return new MarketActivityUsEtfStockListBinding((LinearLayout) rootView, refreshLayout,
          titleBar, marketFollowSortLastPrice, marketFollowSortRate, followSortLayout,
          networkWarningView, rankListView);
    }
    // getResourceName gives the full package:id/name form; if the recycler list were absent the
    // message would end in id/market_rv_rank_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
