/*
 * Connects the @BindView fields of StockDetailIndustryDataView to views in its inflated layout,
 * and clears them again in unbind. The one-argument constructor uses the view itself as the search
 * root, which matches ButterKnife.bind(this, this) in initView. unbind sets every field back to
 * null.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.market.IndustryMarketValueView;
import com.melritec.market.mvp.ui.widget.market.IndustryRankDataView;
import com.melritec.market.mvp.ui.widget.market.IndustryYearDataTrendView;

public class StockDetailIndustryDataView_ViewBinding implements Unbinder {
  private StockDetailIndustryDataView target;

  @UiThread
  public StockDetailIndustryDataView_ViewBinding(StockDetailIndustryDataView target) {
    this(target, target);
  }

  @UiThread
  public StockDetailIndustryDataView_ViewBinding(StockDetailIndustryDataView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source, so the layout must contain all seven
    // ids. The AsType variants also cast to the field's type, while flRank needs no cast because
    // it is a plain View.
    target.flRank = Utils.findRequiredView(source, R.id.fl_rank, "field 'flRank'");
    target.segmentTab = Utils.findRequiredViewAsType(source, R.id.segment_tabs, "field 'segmentTab'", LBTabSegment.class);
    target.industryYearDataTrendView = Utils.findRequiredViewAsType(source, R.id.iyd_view, "field 'industryYearDataTrendView'", IndustryYearDataTrendView.class);
    target.industryMarketValueView = Utils.findRequiredViewAsType(source, R.id.imv_views, "field 'industryMarketValueView'", IndustryMarketValueView.class);
    target.industryRankView = Utils.findRequiredViewAsType(source, R.id.ird_view, "field 'industryRankView'", IndustryRankDataView.class);
    target.tvIndustryStockNum = Utils.findRequiredViewAsType(source, R.id.tv_industry_stock_num, "field 'tvIndustryStockNum'", TextView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", CommonStockTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDetailIndustryDataView target = this.target;
    // A second unbind call fails here. this.target is nulled before the fields are cleared, so
    // this check catches every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flRank = null;
    target.segmentTab = null;
    target.industryYearDataTrendView = null;
    target.industryMarketValueView = null;
    target.industryRankView = null;
    target.tvIndustryStockNum = null;
    target.titleBarView = null;
  }
}
