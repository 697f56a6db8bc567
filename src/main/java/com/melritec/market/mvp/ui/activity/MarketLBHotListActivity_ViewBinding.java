/*
 * Connects nineteen fields of MarketLBHotListActivity to views looked up by ID in the given root,
 * and clears the same nineteen fields on unbind. The one-argument constructor uses the activity's
 * decor view, so all the views must be in the window content. Every lookup is a required one: a
 * missing view or one with a different type stops the binding with an exception instead of leaving
 * a null field. After unbind, the activity holds no references to these views. A second unbind
 * throws, because target is cleared on the first.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.FlingViewPager;
import com.melritec.market.mvp.ui.widget.tab.GroupTabIndicator;

public class MarketLBHotListActivity_ViewBinding implements Unbinder {
  private MarketLBHotListActivity target;

  @UiThread
  public MarketLBHotListActivity_ViewBinding(MarketLBHotListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketLBHotListActivity_ViewBinding(MarketLBHotListActivity target, View source) {
    this.target = target;

    target.stockRankTb = Utils.findRequiredViewAsType(source, R.id.market_tl_stock_rank, "field 'stockRankTb'", TabPageIndicator.class);
    // The pager field is typed as FlingViewPager, so the layout must use that class for this ID.
    target.stockRankVp = Utils.findRequiredViewAsType(source, R.id.market_vp_stock_rank, "field 'stockRankVp'", FlingViewPager.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.groupRankList = Utils.findRequiredViewAsType(source, R.id.group_rank_list, "field 'groupRankList'", LinearLayout.class);
    // bgView is bound to v_bg, while ivHeadBackground is bound to iv_bg; the field names do not
    // follow the IDs.
    target.bgView = Utils.findRequiredViewAsType(source, R.id.v_bg, "field 'bgView'", ImageView.class);
    target.ivTabAction = Utils.findRequiredViewAsType(source, R.id.iv_tab_action, "field 'ivTabAction'", ImageView.class);
    // A second indicator, typed GroupTabIndicator, separate from the TabPageIndicator in
    // stockRankTb.
    target.tabPageIndicator = Utils.findRequiredViewAsType(source, R.id.tab_page_indicator, "field 'tabPageIndicator'", GroupTabIndicator.class);
    target.ivHeadBackground = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivHeadBackground'", ImageView.class);
    target.ivRankIcon = Utils.findRequiredViewAsType(source, R.id.iv_rank_icon, "field 'ivRankIcon'", ImageView.class);
    target.tvRankTitle = Utils.findRequiredViewAsType(source, R.id.tv_rank_title, "field 'tvRankTitle'", TextView.class);
    target.tvRankTips = Utils.findRequiredViewAsType(source, R.id.tv_rank_tips, "field 'tvRankTips'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.coorRoot = Utils.findRequiredViewAsType(source, R.id.coor_root, "field 'coorRoot'", CoordinatorLayout.class);
    // Looked up without a type check, so the field accepts any View for this ID.
    target.groupHeaderRoot = Utils.findRequiredView(source, R.id.group_header_root, "field 'groupHeaderRoot'");
    target.bgListHeader = Utils.findRequiredViewAsType(source, R.id.bg_list_header, "field 'bgListHeader'", ImageView.class);
    target.tvRefreshTime = Utils.findRequiredViewAsType(source, R.id.tv_refresh_time, "field 'tvRefreshTime'", TextView.class);
    target.groupBehavior = Utils.findRequiredViewAsType(source, R.id.group_behavior, "field 'groupBehavior'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketLBHotListActivity target = this.target;
    // Fails on repeated unbind because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.stockRankTb = null;
    target.stockRankVp = null;
    target.ivBack = null;
    target.groupRankList = null;
    target.bgView = null;
    target.ivTabAction = null;
    target.tabPageIndicator = null;
    target.ivHeadBackground = null;
    target.ivRankIcon = null;
    target.tvRankTitle = null;
    target.tvRankTips = null;
    target.appBarLayout = null;
    target.tvHeadTitle = null;
    target.ivShare = null;
    target.coorRoot = null;
    target.groupHeaderRoot = null;
    target.bgListHeader = null;
    target.tvRefreshTime = null;
    target.groupBehavior = null;
  }
}
