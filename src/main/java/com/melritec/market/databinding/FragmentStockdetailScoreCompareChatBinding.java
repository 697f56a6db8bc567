/*
 * Wraps an inflated view tree for the score compare sheet as a plain view binding, without the
 * data-binding dirty-flag cycle. inflate creates the tree and passes its root to the private
 * constructor. The constructor looks up each child once by id and keeps the results in final
 * fields. Callers reach the views through those fields and getRoot.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.fundamentals.SubCombineChartView;
import com.melritec.market.mvvm.ui.widget.ScoreCompareSummaryView;

/**
 * View binding of R.layout.fragment_stockdetail_score_compare_chat, the rating indicator history
 * sheet: title and close button, the indicator tabs, the summary with its divider, the chart and
 * its loading view.
 */
public final class FragmentStockdetailScoreCompareChatBinding implements ViewBinding {

  /**
   * Holds the view that inflate returned, or the parent's last child when the tree was attached.
   */
  @NonNull
  private final View root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View closeButton;

  @NonNull
  public final CapsuleMenuView capsuleMenuView;

  @NonNull
  public final ScoreCompareSummaryView scoreCompareSummaryView;

  @NonNull
  public final View summaryDivider;

  @NonNull
  public final SubCombineChartView chartView;

  @NonNull
  public final View loadingView;

  /**
   * ViewBindings.findChildViewById searches the root's children and returns null when an id is
   * absent, so every field depends on the layout containing that id.
   */
  private FragmentStockdetailScoreCompareChatBinding(@NonNull View root) {
    this.root = root;
    this.titleView = ViewBindings.findChildViewById(root, R.id.title_view);
    this.closeButton = ViewBindings.findChildViewById(root, R.id.close_button);
    this.capsuleMenuView = ViewBindings.findChildViewById(root, R.id.capsule_menu_view);
    this.scoreCompareSummaryView = ViewBindings.findChildViewById(root, R.id.score_compare_summary_view);
    this.summaryDivider = ViewBindings.findChildViewById(root, R.id.summary_divider);
    this.chartView = ViewBindings.findChildViewById(root, R.id.chart_view);
    this.loadingView = ViewBindings.findChildViewById(root, R.id.loading_view);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentStockdetailScoreCompareChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, LayoutInflater returns parent rather than the new tree, which the
    // next step corrects.
    View root = inflater.inflate(R.layout.fragment_stockdetail_score_compare_chat, parent, attachToParent);
    if (attachToParent && parent != null) {
      // The inflated tree is appended last. For example, a parent with 2 children before inflation
      // now has 3, and getChildAt(2) is the new root.
      root = parent.getChildAt(parent.getChildCount() - 1);
    }
    return new FragmentStockdetailScoreCompareChatBinding(root);
  }
}
