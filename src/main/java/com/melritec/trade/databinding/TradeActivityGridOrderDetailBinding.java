/*
 * Binds the trade_activity_grid_order_detail layout, whose root is a LinearLayout, to typed
 * fields. The layout must contain ten views: an AppBarLayout, a CustomTitleBar, a
 * TradeGridOrderDetailView, two LinearLayouts, an OrderDetailQuoteTopView, a SmartRefreshLayout, a
 * TabLayout, a title TextView and a ViewPager2. Both inflate overloads produce the view and pass
 * it to bind. bind looks the views up one at a time and throws on the first missing ID, so a
 * binding is returned only when all ten are present. Several fields are named differently from
 * their IDs, such as bottomLayout for ll_bottom.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.mdtrade.widget.order.OrderDetailQuoteTopView;
import com.melritec.mdtrade.widget.view.TradeGridOrderDetailView;
import com.melritec.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TradeActivityGridOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final TradeGridOrderDetailView gridOrderDetailView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout scrollLayout;

  @NonNull
  public final OrderDetailQuoteTopView quoteTopView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  private TradeActivityGridOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomTitleBar customTitleBar,
      @NonNull TradeGridOrderDetailView gridOrderDetailView, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout scrollLayout, @NonNull OrderDetailQuoteTopView quoteTopView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView titleText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.customTitleBar = customTitleBar;
    this.gridOrderDetailView = gridOrderDetailView;
    this.bottomLayout = bottomLayout;
    this.scrollLayout = scrollLayout;
    this.quoteTopView = quoteTopView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeActivityGridOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeActivityGridOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; parent, if any, only supplies layout params.
    // The view is added to it next when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.trade_activity_grid_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeActivityGridOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it names the view that was
    // missing. With app_bar_layout present but custom_title_bar absent, the exception reports
    // custom_title_bar.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.grid_order_detail_view;
      TradeGridOrderDetailView gridOrderDetailView = ViewBindings.findChildViewById(rootView, id);
      if (gridOrderDetailView == null) {
        break missingId;
      }

      // ll_bottom and ll_scroll are both plain LinearLayouts, so the ID, not the type, decides
      // which one lands in bottomLayout and which in scrollLayout.
      id = R.id.ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_scroll;
      LinearLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.quote_top_view;
      OrderDetailQuoteTopView quoteTopView = ViewBindings.findChildViewById(rootView, id);
      if (quoteTopView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_grid_order_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // view_pager is the last required view; once it is found, every argument for the constructor
      // is non-null.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, after all lookups, so a root of the wrong type
      // throws ClassCastException even when every child is present.
      return new TradeActivityGridOrderDetailBinding((LinearLayout) rootView, appBarLayout,
          customTitleBar, gridOrderDetailView, bottomLayout, scrollLayout, quoteTopView,
          smartRefreshLayout, tabLayout, titleText, viewPager);
    }
    // getResourceName maps the failed numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
