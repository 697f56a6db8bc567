/*
 * Holds typed references to the 24 views of the market_view_valuation_index layout, looked up
 * under one root view. inflate attaches that layout's views directly to a caller-supplied parent
 * and then binds the parent, so the parent itself becomes the root returned by getRoot. bind runs
 * the 24 lookups one after another in a fixed order and either builds a binding with every field
 * set or throws for the first ID it cannot find. Nothing is stored besides the root and the found
 * views, so a binding only mirrors the hierarchy as it was when bind ran.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.melritec.android.libui.tabindicator.LBTabSegment;
import global.longbridge.libpierui.widget.DrawableCenterTextView;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.chart.ValuationIndexChart;
import com.melritec.market.mvp.ui.widget.market.MarketChartTimeChooseView;
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailValuationIndexValuesView;

public final class MarketViewValuationIndexBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent; after a direct bind call it is whatever view was
   * passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MarketChartTimeChooseView chartTimeChooseView;

  @NonNull
  public final FlexboxLayout flCircleDot;

  /**
   * Typed as plain View, like the other four marker views below, so any view class placed under
   * this ID is accepted without a cast failure.
   */
  @NonNull
  public final View ivFirst;

  @NonNull
  public final View ivIndustryMedian;

  @NonNull
  public final View ivMedian;

  @NonNull
  public final View ivRange;

  @NonNull
  public final View ivSecond;

  @NonNull
  public final LinearLayout llIndustryMedian;

  @NonNull
  public final LinearLayout llMedian;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRange;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Looked up by the ID ll_values but typed as StockDetailValuationIndexValuesView, so the layout
   * must use that class at this ID or bind throws ClassCastException.
   */
  @NonNull
  public final StockDetailValuationIndexValuesView llValues;

  @NonNull
  public final LBTabSegment segmentTabValuation;

  @NonNull
  public final CommonStockTitleBarView titleBar;

  @NonNull
  public final TextView tvBrokeName;

  @NonNull
  public final TextView tvIndustryMedian;

  @NonNull
  public final TextView tvMedian;

  /**
   * Despite the tv prefix this field is a DataEmptyView; the declared type, not the name, is what
   * bind casts to.
   */
  @NonNull
  public final DataEmptyView tvNotAvailableExpect;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final DrawableCenterTextView tvRankDesc;

  /**
   * Bound to the ID tv_sstock_price, whose spelling differs from this field's name. Renaming
   * either one on its own breaks the lookup.
   */
  @NonNull
  public final TextView tvStockPrice;

  @NonNull
  public final TextView tvTipWarning;

  @NonNull
  public final ValuationIndexChart viChart;

  /**
   * Private, so a binding can only be made through bind. That guarantees all 24 arguments have
   * been checked for null first.
   */
  private MarketViewValuationIndexBinding(@NonNull View rootView,
      @NonNull MarketChartTimeChooseView chartTimeChooseView, @NonNull FlexboxLayout flCircleDot,
      @NonNull View ivFirst, @NonNull View ivIndustryMedian, @NonNull View ivMedian,
      @NonNull View ivRange, @NonNull View ivSecond, @NonNull LinearLayout llIndustryMedian,
      @NonNull LinearLayout llMedian, @NonNull LinearLayout llPrice, @NonNull LinearLayout llRange,
      @NonNull LinearLayout llTips, @NonNull StockDetailValuationIndexValuesView llValues,
      @NonNull LBTabSegment segmentTabValuation, @NonNull CommonStockTitleBarView titleBar,
      @NonNull TextView tvBrokeName, @NonNull TextView tvIndustryMedian, @NonNull TextView tvMedian,
      @NonNull DataEmptyView tvNotAvailableExpect, @NonNull TextView tvRange,
      @NonNull DrawableCenterTextView tvRankDesc, @NonNull TextView tvStockPrice,
      @NonNull TextView tvTipWarning, @NonNull ValuationIndexChart viChart) {
    this.rootView = rootView;
    this.chartTimeChooseView = chartTimeChooseView;
    this.flCircleDot = flCircleDot;
    this.ivFirst = ivFirst;
    this.ivIndustryMedian = ivIndustryMedian;
    this.ivMedian = ivMedian;
    this.ivRange = ivRange;
    this.ivSecond = ivSecond;
    this.llIndustryMedian = llIndustryMedian;
    this.llMedian = llMedian;
    this.llPrice = llPrice;
    this.llRange = llRange;
    this.llTips = llTips;
    this.llValues = llValues;
    this.segmentTabValuation = segmentTabValuation;
    this.titleBar = titleBar;
    this.tvBrokeName = tvBrokeName;
    this.tvIndustryMedian = tvIndustryMedian;
    this.tvMedian = tvMedian;
    this.tvNotAvailableExpect = tvNotAvailableExpect;
    this.tvRange = tvRange;
    this.tvRankDesc = tvRankDesc;
    this.tvStockPrice = tvStockPrice;
    this.tvTipWarning = tvTipWarning;
    this.viChart = viChart;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same view bind received, not a view owned by this layout.
    return rootView;
  }

  @NonNull
  public static MarketViewValuationIndexBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was not found.
    int id;
    // Any break leaves this block, skips the return, and reaches the exception below. For example,
    // if ll_values is absent, the 12 lookups before it succeed, the 11 after it are never tried,
    // and only ll_values appears in the message even if others are missing too.
    missingId: {
      id = R.id.chart_time_choose_view;
      // findChildViewById searches rootView's descendants, and the cast to the declared type
      // happens at this assignment. A view of the wrong class under this ID therefore throws
      // ClassCastException here instead of being reported as missing.
      MarketChartTimeChooseView chartTimeChooseView = ViewBindings.findChildViewById(rootView, id);
      if (chartTimeChooseView == null) {
        break missingId;
      }

      id = R.id.fl_circle_dot;
      FlexboxLayout flCircleDot = ViewBindings.findChildViewById(rootView, id);
      if (flCircleDot == null) {
        break missingId;
      }

      id = R.id.iv_first;
      View ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivIndustryMedian;
      View ivIndustryMedian = ViewBindings.findChildViewById(rootView, id);
      if (ivIndustryMedian == null) {
        break missingId;
      }

      id = R.id.iv_median;
      View ivMedian = ViewBindings.findChildViewById(rootView, id);
      if (ivMedian == null) {
        break missingId;
      }

      id = R.id.iv_range;
      View ivRange = ViewBindings.findChildViewById(rootView, id);
      if (ivRange == null) {
        break missingId;
      }

      id = R.id.iv_second;
      View ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.llIndustryMedian;
      LinearLayout llIndustryMedian = ViewBindings.findChildViewById(rootView, id);
      if (llIndustryMedian == null) {
        break missingId;
      }

      id = R.id.ll_median;
      LinearLayout llMedian = ViewBindings.findChildViewById(rootView, id);
      if (llMedian == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llRange;
      LinearLayout llRange = ViewBindings.findChildViewById(rootView, id);
      if (llRange == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.ll_values;
      StockDetailValuationIndexValuesView llValues = ViewBindings.findChildViewById(rootView, id);
      if (llValues == null) {
        break missingId;
      }

      id = R.id.segment_tab_valuation;
      LBTabSegment segmentTabValuation = ViewBindings.findChildViewById(rootView, id);
      if (segmentTabValuation == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonStockTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_broke_name;
      TextView tvBrokeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokeName == null) {
        break missingId;
      }

      id = R.id.tvIndustryMedian;
      TextView tvIndustryMedian = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryMedian == null) {
        break missingId;
      }

      id = R.id.tv_median;
      TextView tvMedian = ViewBindings.findChildViewById(rootView, id);
      if (tvMedian == null) {
        break missingId;
      }

      id = R.id.tv_not_available_expect;
      DataEmptyView tvNotAvailableExpect = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailableExpect == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_rank_desc;
      DrawableCenterTextView tvRankDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRankDesc == null) {
        break missingId;
      }

      // The lookup order here fixes which absent ID gets reported first, so reordering these steps
      // changes the error message but not the result on success.
      id = R.id.tv_sstock_price;
      TextView tvStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip_warning;
      TextView tvTipWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvTipWarning == null) {
        break missingId;
      }

      id = R.id.vi_chart;
      ValuationIndexChart viChart = ViewBindings.findChildViewById(rootView, id);
      if (viChart == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned a view. The argument order must match the
      // constructor's parameter order, because several parameters share a type and a swap would
      // still compile.
      return new MarketViewValuationIndexBinding(rootView, chartTimeChooseView, flCircleDot, ivFirst,
          ivIndustryMedian, ivMedian, ivRange, ivSecond, llIndustryMedian, llMedian, llPrice,
          llRange, llTips, llValues, segmentTabValuation, titleBar, tvBrokeName, tvIndustryMedian,
          tvMedian, tvNotAvailableExpect, tvRange, tvRankDesc, tvStockPrice, tvTipWarning,
          viChart);
    }
    // getResourceName yields the full package:type/entry form of the last ID tried, which is the
    // one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MarketViewValuationIndexBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is refused here explicitly before the
    // inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the layout's views to parent and
    // creates no separate root view for bind to use.
    inflater.inflate(R.layout.market_view_valuation_index, parent);
    // bind searches parent's descendants. If parent already held views with these IDs before
    // inflating, the lookups may return those earlier views instead of the new ones.
    return MarketViewValuationIndexBinding.bind(parent);
  }
}
