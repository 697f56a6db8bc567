/*
 * Holds direct references to the views of the market_fragment_minute_kline_lb_opengl layout, so
 * callers can reach them without repeated id lookups. inflate adds the layout's views to a parent
 * supplied by the caller and then passes that parent to bind, so the parent becomes the root this
 * object reports. bind resolves each of the sixteen ids beneath the root. It either builds an
 * instance holding all of them or throws, so an instance that bind returns never holds a null
 * view. Every field is final and is set once, in the private constructor, and bind is the only
 * caller of that constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.DealPointDetailView;
import com.melritec.market.mvp.ui.widget.KlineTypeSelector;
import com.melritec.market.mvp.ui.widget.MinuteTechIndicatorSelectorViewOpenGL;
import com.melritec.market.mvp.ui.widget.TechIndicatorSelectorViewOpenGL;
import com.melritec.market.mvp.ui.widget.TimeLastDoneShrinkView;
import com.melritec.market.mvp.ui.widget.stockDetail.popview.MilestoneHighlightView;

public final class MarketFragmentMinuteKlineLbOpenglBinding implements ViewBinding {
  /**
   * The view passed to bind. After inflate this is the caller's parent, not a view declared in the
   * layout file.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout fLayout;

  /**
   * Looked up through the id gLine, so the field name and the layout id differ; search for gLine
   * when editing the layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView groupMaskFirstDayIpo;

  /**
   * A ConstraintLayout Group. Setting its visibility also sets the visibility of every view it
   * references, which can override visibility set directly on those views.
   */
  @NonNull
  public final Group groupOpen;

  @NonNull
  public final View guideAnchor;

  @NonNull
  public final KlineTypeSelector klineTypeSelector;

  @NonNull
  public final View lineBelowKlineSelector;

  @NonNull
  public final FrameLayout llChartContainer;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final MilestoneHighlightView milestoneHighlightView;

  @NonNull
  public final MinuteTechIndicatorSelectorViewOpenGL minuteTechIndicatorSelector;

  @NonNull
  public final TechIndicatorSelectorViewOpenGL techIndicatorSelector;

  @NonNull
  public final TimeLastDoneShrinkView timeShrinkView;

  /**
   * A ViewStub. Once inflated, it removes itself from its parent, so this reference then points at
   * the detached stub. The inflated content must be reached through the view that inflate()
   * returns.
   */
  @NonNull
  public final ViewStub vbOperationBar;

  @NonNull
  public final DealPointDetailView viewDealPointDetail;

  private MarketFragmentMinuteKlineLbOpenglBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull FrameLayout fLayout, @NonNull Guideline guideline, @NonNull TextView groupMaskFirstDayIpo,
      @NonNull Group groupOpen, @NonNull View guideAnchor, @NonNull KlineTypeSelector klineTypeSelector,
      @NonNull View lineBelowKlineSelector, @NonNull FrameLayout llChartContainer,
      @NonNull ProgressBar loadingProgress, @NonNull MilestoneHighlightView milestoneHighlightView,
      @NonNull MinuteTechIndicatorSelectorViewOpenGL minuteTechIndicatorSelector,
      @NonNull TechIndicatorSelectorViewOpenGL techIndicatorSelector,
      @NonNull TimeLastDoneShrinkView timeShrinkView, @NonNull ViewStub vbOperationBar,
      @NonNull DealPointDetailView viewDealPointDetail) {
    this.rootView = rootView;
    this.divider = divider;
    this.fLayout = fLayout;
    this.guideline = guideline;
    this.groupMaskFirstDayIpo = groupMaskFirstDayIpo;
    this.groupOpen = groupOpen;
    this.guideAnchor = guideAnchor;
    this.klineTypeSelector = klineTypeSelector;
    this.lineBelowKlineSelector = lineBelowKlineSelector;
    this.llChartContainer = llChartContainer;
    this.loadingProgress = loadingProgress;
    this.milestoneHighlightView = milestoneHighlightView;
    this.minuteTechIndicatorSelector = minuteTechIndicatorSelector;
    this.techIndicatorSelector = techIndicatorSelector;
    this.timeShrinkView = timeShrinkView;
    this.vbOperationBar = vbOperationBar;
    this.viewDealPointDetail = viewDealPointDetail;
  }

  /**
   * Returns the view given to bind, which for inflate is the parent that was passed in.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up the views in field order. Before each lookup the id is stored in id, so on the first
   * null result the labeled block is left and the error names exactly that id. For example, if
   * time_shrink_view is absent, every earlier lookup has succeeded, id still holds
   * R.id.time_shrink_view, and the message ends with that resource name. Lookups after the missing
   * one are never tried, so only the first missing view is reported.
   */
  @NonNull
  public static MarketFragmentMinuteKlineLbOpenglBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path.
    // The block can only finish normally by returning.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches the children of rootView and their descendants, so a matching
      // id on rootView itself is not found.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.f_layout;
      FrameLayout fLayout = ViewBindings.findChildViewById(rootView, id);
      if (fLayout == null) {
        break missingId;
      }

      id = R.id.gLine;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.group_mask_first_day_ipo;
      TextView groupMaskFirstDayIpo = ViewBindings.findChildViewById(rootView, id);
      if (groupMaskFirstDayIpo == null) {
        break missingId;
      }

      id = R.id.group_open;
      Group groupOpen = ViewBindings.findChildViewById(rootView, id);
      if (groupOpen == null) {
        break missingId;
      }

      id = R.id.guide_anchor;
      View guideAnchor = ViewBindings.findChildViewById(rootView, id);
      if (guideAnchor == null) {
        break missingId;
      }

      id = R.id.kline_type_selector;
      KlineTypeSelector klineTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (klineTypeSelector == null) {
        break missingId;
      }

      id = R.id.line_below_kline_selector;
      View lineBelowKlineSelector = ViewBindings.findChildViewById(rootView, id);
      if (lineBelowKlineSelector == null) {
        break missingId;
      }

      id = R.id.ll_chart_container;
      FrameLayout llChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChartContainer == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.milestone_highlight_view;
      MilestoneHighlightView milestoneHighlightView = ViewBindings.findChildViewById(rootView, id);
      if (milestoneHighlightView == null) {
        break missingId;
      }

      id = R.id.minute_tech_indicator_selector;
      MinuteTechIndicatorSelectorViewOpenGL minuteTechIndicatorSelector = ViewBindings.findChildViewById(rootView, id);
      if (minuteTechIndicatorSelector == null) {
        break missingId;
      }

      id = R.id.tech_indicator_selector;
      TechIndicatorSelectorViewOpenGL techIndicatorSelector = ViewBindings.findChildViewById(rootView, id);
      if (techIndicatorSelector == null) {
        break missingId;
      }

      id = R.id.time_shrink_view;
      TimeLastDoneShrinkView timeShrinkView = ViewBindings.findChildViewById(rootView, id);
      if (timeShrinkView == null) {
        break missingId;
      }

      id = R.id.vb_operation_bar;
      ViewStub vbOperationBar = ViewBindings.findChildViewById(rootView, id);
      if (vbOperationBar == null) {
        break missingId;
      }

      id = R.id.view_deal_point_detail;
      DealPointDetailView viewDealPointDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDealPointDetail == null) {
        break missingId;
      }

      return new MarketFragmentMinuteKlineLbOpenglBinding(rootView, divider, fLayout, guideline,
          groupMaskFirstDayIpo, groupOpen, guideAnchor, klineTypeSelector, lineBelowKlineSelector,
          llChartContainer, loadingProgress, milestoneHighlightView, minuteTechIndicatorSelector,
          techIndicatorSelector, timeShrinkView, vbOperationBar, viewDealPointDetail);
    }
    // getResourceName turns the numeric id back into its full package:type/name form for the
    // message. It throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The two-argument LayoutInflater.inflate with a non-null root attaches the new views to parent.
   * bind(parent) then searches all of parent, so views that were already in parent with the same
   * ids can be matched before the new ones.
   */
  @NonNull
  public static MarketFragmentMinuteKlineLbOpenglBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this check rejects a null parent at runtime before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.market_fragment_minute_kline_lb_opengl, parent);
    return bind(parent);
  }
}
