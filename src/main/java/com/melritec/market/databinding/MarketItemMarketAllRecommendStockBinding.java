/*
 * Gives typed access to a recommended-stock card under a LinearLayout root. It has a top info area
 * with name, counter id and market type, rate and rate explanation texts, a description, an
 * empty-quote text, a minutes chart, a tag toggle area, an unlike icon and a follow view. inflate
 * creates the tree from market_item_market_all_recommend_stock and passes it to bind. bind
 * resolves twelve children by id in a fixed order and throws on the first one that is absent.
 * Otherwise it returns a binding whose fields reference those views and the root.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CommonStockFollowView;
import com.melritec.common.uiLib.chart.minutes.MinutesChart;
import com.melritec.market.R;

public final class MarketItemMarketAllRecommendStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonStockFollowView followView;

  @NonNull
  public final ConstraintLayout topInfoLayout;

  /**
   * Chart view found under the root by id; bind does not set any chart data.
   */
  @NonNull
  public final MinutesChart chart;

  @NonNull
  public final ImageView unlikeIcon;

  @NonNull
  public final LinearLayout toggleTagLayout;

  @NonNull
  public final AppCompatTextView counterIdText;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView marketTypeText;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Bound like every other child; bind does not decide whether this text or the chart is shown.
   */
  @NonNull
  public final AppCompatTextView quoteEmptyText;

  @NonNull
  public final AppCompatTextView rateText;

  @NonNull
  public final AppCompatTextView rateExplainText;

  /**
   * Refers to the root itself, the same object as getRoot(), not a child view.
   */
  @NonNull
  public final LinearLayout containerLayout;

  private MarketItemMarketAllRecommendStockBinding(@NonNull LinearLayout rootView,
      @NonNull CommonStockFollowView followView, @NonNull ConstraintLayout topInfoLayout,
      @NonNull MinutesChart chart, @NonNull ImageView unlikeIcon,
      @NonNull LinearLayout toggleTagLayout, @NonNull AppCompatTextView counterIdText,
      @NonNull AppCompatTextView descText, @NonNull AppCompatTextView marketTypeText,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView quoteEmptyText,
      @NonNull AppCompatTextView rateText, @NonNull AppCompatTextView rateExplainText,
      @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.followView = followView;
    this.topInfoLayout = topInfoLayout;
    this.chart = chart;
    this.unlikeIcon = unlikeIcon;
    this.toggleTagLayout = toggleTagLayout;
    this.counterIdText = counterIdText;
    this.descText = descText;
    this.marketTypeText = marketTypeText;
    this.nameText = nameText;
    this.quoteEmptyText = quoteEmptyText;
    this.rateText = rateText;
    this.rateExplainText = rateExplainText;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemMarketAllRecommendStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemMarketAllRecommendStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that a list can attach the returned root itself. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.market_item_market_all_recommend_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemMarketAllRecommendStockBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the last looked-up id is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. The id set just before the break is
      // the one reported, and the views after it are never looked up.
      id = R.id.common_stock_follow_view;
      CommonStockFollowView followView = ViewBindings.findChildViewById(rootView, id);
      if (followView == null) {
        break missingId;
      }

      id = R.id.ll_top_info;
      ConstraintLayout topInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (topInfoLayout == null) {
        break missingId;
      }

      id = R.id.market_chart_item;
      // The generic result is cast at this assignment, so a view with this id that is not a
      // MinutesChart throws ClassCastException instead of the missing-view error.
      MinutesChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.market_iv_unlike;
      ImageView unlikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (unlikeIcon == null) {
        break missingId;
      }

      id = R.id.market_toggle_tag_view;
      LinearLayout toggleTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleTagLayout == null) {
        break missingId;
      }

      id = R.id.market_tv_counter_id;
      AppCompatTextView counterIdText = ViewBindings.findChildViewById(rootView, id);
      if (counterIdText == null) {
        break missingId;
      }

      id = R.id.market_tv_des;
      AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.market_tv_market_type;
      AppCompatTextView marketTypeText = ViewBindings.findChildViewById(rootView, id);
      if (marketTypeText == null) {
        break missingId;
      }

      id = R.id.market_tv_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.market_tv_quote_empty;
      AppCompatTextView quoteEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (quoteEmptyText == null) {
        break missingId;
      }

      id = R.id.market_tv_rate;
      AppCompatTextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.market_tv_rate_explain;
      AppCompatTextView rateExplainText = ViewBindings.findChildViewById(rootView, id);
      if (rateExplainText == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups passed, so a root that is not a
      // LinearLayout fails here, not as a missing id.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // The root is passed twice, once as rootView and once as containerLayout, so both fields
      // reference the same view.
      return new MarketItemMarketAllRecommendStockBinding((LinearLayout) rootView, followView,
          topInfoLayout, chart, unlikeIcon, toggleTagLayout, counterIdText, descText,
          marketTypeText, nameText, quoteEmptyText, rateText, rateExplainText, containerLayout);
    }
    // For example, if every view up to market_tv_name exists but market_tv_quote_empty does not,
    // the message ends with the market_tv_quote_empty resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
