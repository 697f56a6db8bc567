/*
 * Binds the twelve annotated fields of StockDetailLbMinuteKlineViewOpenGL to views found by id
 * under a source view, and clears them in unbind. With the one-argument constructor the view
 * searches its own children, so its layout has to be inflated first. Every lookup is required, so
 * a layout missing any of these ids makes construction throw. Each field must stay visible to this
 * class in the same package for these assignments to compile.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.DealPointDetailView;
import com.melritec.market.mvp.ui.widget.KlineTypeContract;
import com.melritec.market.mvp.ui.widget.MinuteTechIndicatorSelectorViewOpenGL;
import com.melritec.market.mvp.ui.widget.TechIndicatorSelectorViewOpenGL;
import com.melritec.market.mvp.ui.widget.TimeLastDoneShrinkView;
import com.melritec.market.mvp.ui.widget.stockDetail.popview.MilestoneHighlightView;

public class StockDetailLbMinuteKlineViewOpenGL_ViewBinding implements Unbinder {
  private StockDetailLbMinuteKlineViewOpenGL target;

  @UiThread
  public StockDetailLbMinuteKlineViewOpenGL_ViewBinding(StockDetailLbMinuteKlineViewOpenGL target) {
    this(target, target);
  }

  @UiThread
  public StockDetailLbMinuteKlineViewOpenGL_ViewBinding(StockDetailLbMinuteKlineViewOpenGL target,
      View source) {
    this.target = target;

    target.mTechIndicatorSelectorView = Utils.findRequiredViewAsType(source, R.id.tech_indicator_selector, "field 'mTechIndicatorSelectorView'", TechIndicatorSelectorViewOpenGL.class);
    target.mMinuteTechIndicatorSelectorView = Utils.findRequiredViewAsType(source, R.id.minute_tech_indicator_selector, "field 'mMinuteTechIndicatorSelectorView'", MinuteTechIndicatorSelectorViewOpenGL.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    // The selector is cast to KlineTypeContract, so the view at kline_type_selector must implement
    // it.
    target.mKlineTypeSelector = Utils.findRequiredViewAsType(source, R.id.kline_type_selector, "field 'mKlineTypeSelector'", KlineTypeContract.class);
    target.timeLastDoneShrinkView = Utils.findRequiredViewAsType(source, R.id.time_shrink_view, "field 'timeLastDoneShrinkView'", TimeLastDoneShrinkView.class);
    target.dealPointDetailView = Utils.findRequiredViewAsType(source, R.id.view_deal_point_detail, "field 'dealPointDetailView'", DealPointDetailView.class);
    target.mMilestoneHighlightView = Utils.findRequiredViewAsType(source, R.id.milestone_highlight_view, "field 'mMilestoneHighlightView'", MilestoneHighlightView.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", ProgressBar.class);
    // groupOpen is a ConstraintLayout Group, which controls the visibility of the views it
    // references rather than holding children.
    target.groupOpen = Utils.findRequiredViewAsType(source, R.id.group_open, "field 'groupOpen'", Group.class);
    // maskView is taken as a plain View from the group_mask_first_day_ipo id, so no type check is
    // applied.
    target.maskView = Utils.findRequiredView(source, R.id.group_mask_first_day_ipo, "field 'maskView'");
    target.llChartContainer = Utils.findRequiredViewAsType(source, R.id.ll_chart_container, "field 'llChartContainer'", FrameLayout.class);
    // vsOperationBar is bound to the ViewStub itself; once the stub is inflated it leaves the
    // hierarchy, and this field still points to the stub.
    target.vsOperationBar = Utils.findRequiredViewAsType(source, R.id.vb_operation_bar, "field 'vsOperationBar'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDetailLbMinuteKlineViewOpenGL target = this.target;
    // Throws on a second call. this.target is cleared before the fields, so the check works for
    // every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTechIndicatorSelectorView = null;
    target.mMinuteTechIndicatorSelectorView = null;
    target.divider = null;
    target.mKlineTypeSelector = null;
    target.timeLastDoneShrinkView = null;
    target.dealPointDetailView = null;
    target.mMilestoneHighlightView = null;
    target.loadingProgress = null;
    target.groupOpen = null;
    target.maskView = null;
    target.llChartContainer = null;
    target.vsOperationBar = null;
  }
}
