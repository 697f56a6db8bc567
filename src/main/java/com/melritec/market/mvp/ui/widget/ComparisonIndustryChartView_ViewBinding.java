/*
 * Assigns the view's fields from views found by id in the inflated layout, and clears them again.
 * Each lookup requires the id to be present and of the given type; otherwise ButterKnife raises an
 * error that names the field. unbind sets every bound field to null once, and a second call throws
 * IllegalStateException because the target is already cleared.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.melritec.market.R;

import global.longbridge.libpierui.widget.LBHorizontalScrollView;

public class ComparisonIndustryChartView_ViewBinding implements Unbinder {
  private ComparisonIndustryChartView target;

  @UiThread
  public ComparisonIndustryChartView_ViewBinding(ComparisonIndustryChartView target) {
    // Searches for the views inside the target itself.
    this(target, target);
  }

  @UiThread
  public ComparisonIndustryChartView_ViewBinding(ComparisonIndustryChartView target, View source) {
    this.target = target;

    // The string passed with each lookup names the field in the error message when the view is
    // missing or has the wrong type.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rl_financial, "field 'rvData'", RecyclerView.class);
    target.horScrollview = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'horScrollview'", LBHorizontalScrollView.class);
    target.rvTabTitle = Utils.findRequiredViewAsType(source, R.id.rv_tab_right, "field 'rvTabTitle'", RecyclerView.class);
    target.vTitleDriver = Utils.findRequiredView(source, R.id.v_title_driver, "field 'vTitleDriver'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.llTopTitles = Utils.findRequiredViewAsType(source, R.id.ll_top_titles, "field 'llTopTitles'", LinearLayout.class);
    target.vTopLine = Utils.findRequiredView(source, R.id.v_topline, "field 'vTopLine'");
    target.vDriverLine = Utils.findRequiredView(source, R.id.v_driver_line, "field 'vDriverLine'");
    target.stockPKChatView = Utils.findRequiredViewAsType(source, R.id.spc_view_top, "field 'stockPKChatView'", StockPkChartView.class);
    target.llGuideView = Utils.findRequiredViewAsType(source, R.id.ll_guide_view, "field 'llGuideView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComparisonIndustryChartView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.rvData = null;
    target.horScrollview = null;
    target.rvTabTitle = null;
    target.vTitleDriver = null;
    target.appBarLayout = null;
    target.llTopTitles = null;
    target.vTopLine = null;
    target.vDriverLine = null;
    target.stockPKChatView = null;
    target.llGuideView = null;
  }
}
