/*
 * Connects MarketHotTopicListActivity's title bar, tab indicator, pager, cover image, name text
 * and foldable description to views looked up by ID, and clears the same six fields on unbind. The
 * one-argument constructor searches the activity's decor view.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.android.libui.textview.FoldTextView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public class MarketHotTopicListActivity_ViewBinding implements Unbinder {
  private MarketHotTopicListActivity target;

  @UiThread
  public MarketHotTopicListActivity_ViewBinding(MarketHotTopicListActivity target) {
    // Uses the decor view as the root, so every view must be in the activity's window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketHotTopicListActivity_ViewBinding(MarketHotTopicListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has a different type, so the activity never
    // sees a null field after binding.
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.stockRankTb = Utils.findRequiredViewAsType(source, R.id.market_tl_stock_rank, "field 'stockRankTb'", TabPageIndicator.class);
    target.stockRankVp = Utils.findRequiredViewAsType(source, R.id.market_vp_stock_rank, "field 'stockRankVp'", ViewPager.class);
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.market_iv_subject_item_group_cover, "field 'coverIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.market_tv_rank_item_group_name, "field 'nameTv'", TextView.class);
    // The description field is typed as FoldTextView, which the activity depends on for isExpanded
    // and toggle.
    target.descTv = Utils.findRequiredViewAsType(source, R.id.market_iv_subject_item_group_desc, "field 'descTv'", FoldTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketHotTopicListActivity target = this.target;
    // Unbind works once only; a second call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, so any later call fails the check above.
    this.target = null;

    target.customTitleBar = null;
    target.stockRankTb = null;
    target.stockRankVp = null;
    target.coverIv = null;
    target.nameTv = null;
    target.descTv = null;
  }
}
