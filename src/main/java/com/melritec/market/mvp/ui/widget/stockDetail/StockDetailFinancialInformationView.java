/*
 * Shows a stock's financial-information card: a grid of eight metric tabs chooses which series the
 * combined chart draws, and a report view loads underneath. loadData asks MarketApi3 for the
 * latest report type of the stock's counter id. setReturnData then reads the stock detail from
 * stockDetailInterface and passes everything into setFinancialData. That method stores counterId,
 * reportType and stockName, points the chart at them, selects the first tab and loads the report
 * view. Tab clicks only change the chart type and send a tracking event. The title bar's more
 * button opens the report screen with the stored counterId and stockName, which are null until
 * setFinancialData has run.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.GridSpaceItemDecoration;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.DimenUtils;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.model.entity.ReportModel;
import com.melritec.market.mvp.ui.activity.FinancialReportActivity2;
import com.melritec.market.mvp.ui.adapter.FinancialInformationAdapter;
import com.melritec.market.mvp.ui.widget.StockFinancialReportView;
import com.melritec.market.mvp.ui.widget.fundamentals.CombineChartView;

import java.util.ArrayList;
import java.util.List;

/**
 * 财报以及基本面模块
 */
public class StockDetailFinancialInformationView extends BaseStockDetailView {

    /**
     * The four bound views are null until ButterKnife.bind runs in the constructor.
     */
    @BindView(R2.id.market_financial_chart)
    CombineChartView combineChartView;
    @BindView(R2.id.segment_tab_financial)
    RecyclerView segmentTab;
    @BindView(R2.id.title_bar)
    CommonStockTitleBarView titleBarView;
    @BindView(R2.id.financialreport_view)
    StockFinancialReportView stockFinancialReportView;

    /**
     * Written only by setFinancialData; the title bar's more callback reads counterId and
     * stockName.
     */
    private String counterId;
    private String reportType;
    private String stockName;
    /**
     * Holds the eight tab labels and the selected position; both onTabClick and setFinancialData
     * change that selection.
     */
    private FinancialInformationAdapter adapter;

    public StockDetailFinancialInformationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout has to be inflated into this view before ButterKnife.bind, because every
        // bound view is looked up by id inside it.
        LayoutInflater.from(context).inflate(R.layout.market_view_financial_information, this, true);
        setOrientation(VERTICAL);
        ButterKnife.bind(this, this);
        // The order of this list has to match the position branches in onTabClick: index 0 charts
        // "esp", index 3 "roa", index 7 "dps". Reordering only the list would chart the wrong
        // series under a label.
        List<String> tabData = new ArrayList<>();
        tabData.add(context.getString(R.string.market_per_profit));
        tabData.add(context.getString(R.string.market_per_net_asset));
        tabData.add(context.getString(R.string.market_roe));
        tabData.add(context.getString(R.string.market_roa));
        tabData.add(context.getString(R.string.market_asset_turnover_title));
        tabData.add(context.getString(R.string.market_equity_multiplier_title));
        tabData.add(context.getString(R.string.market_net_profit_margin_title));
        tabData.add(context.getString(R.string.market_dividend_yield));

        adapter = new FinancialInformationAdapter();
        // With four spans, the eight tabs fill two rows of four; the decoration's span count of 4
        // must stay equal to the layout manager's.
        segmentTab.setLayoutManager(new GridLayoutManager(getContext(), 4));
        segmentTab.addItemDecoration(new GridSpaceItemDecoration(4, DimenUtils.dp2px(4F), DimenUtils.dp2px(4F)));
        segmentTab.setAdapter(adapter);
        adapter.setNewData(tabData);
        adapter.setOnItemClickListener(this::onTabClick);
        // The share and tips callbacks do nothing; only the more callback acts.
        titleBarView.init(
                getContext().getString(R.string.market_financial_information), false, false, true,
                new CommonStockTitleBarView.OnTitleBarClickListener() {
                    @Override
                    public void onShareClick() {

                    }

                    @Override
                    public void onMoreClick() {
                        // Uses whatever counterId and stockName the last setFinancialData call
                        // stored.
                        FinancialReportActivity2.start(getContext(), counterId, stockName);
                    }

                    @Override
                    public void onTipsClick() {

                    }
                });
    }

    /**
     * secuType and symbol go only to the report view. The chart receives counterId and reportType,
     * and its type is set back to "esp" so that it matches the reset selection.
     */
    public void setFinancialData(String counterId, String reportType, String secuType, String symbol, String stockName) {
        this.counterId = counterId;
        this.reportType = reportType;
        this.stockName = stockName;
        if (null != combineChartView) {
            combineChartView.setSymbolAndType(counterId, reportType);
            // Resets the chart to the first tab's type on every data load, and the adapter's
            // selected position with it.
            adapter.setSelectedIndex(0);
            combineChartView.setChartType("esp");
        }
        // Runs even when the chart is null, so the report view still loads.
        stockFinancialReportView.loadReport(counterId, secuType, symbol);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        updateBackground();
    }

    /**
     * Returns null when the title bar was never bound, otherwise the title bar's buttons to hide.
     */
    @Override
    public List<View> getShareHideViews() {
        if (null == titleBarView) {
            return null;
        }
        return titleBarView.getNeedHideBtnViews();
    }

    /**
     * The counterId argument is not used; the id comes from stockDetailInterface. updateBackground
     * runs before the null check, so the card is styled even when nothing loads.
     */
    @Override
    public void loadData(String counterId) {
        updateBackground();
        if (null == stockDetailInterface) {
            return;
        }
        requestReport(stockDetailInterface.getCounterId());
    }

    /**
     * Maps a tab position to a chart type and sends a tracking event with fixed codes "80000" and
     * 49 plus the tab's name. For example, position 4 sends "资产周转率" and charts "asset". A position
     * outside 0 to 7 leaves chartType null and passes that null to the chart.
     */
    private void onTabClick(BaseQuickAdapter adapter1, View view, int position) {
        String chartType = null;
        adapter.setSelectedIndex(position);
        if (position == 0) {
            LbTrackerManager.reportBehaviorWithDetail("80000", 49, "每股收益");
            chartType = "esp";
        } else if (position == 1) {
            LbTrackerManager.reportBehaviorWithDetail("80000", 49, "每股净资产");
            chartType = "bps";
        } else if (position == 2) {
            LbTrackerManager.reportBehaviorWithDetail("80000", 49, "ROE");
            chartType = "roe";
        } else if (position == 3) {
            LbTrackerManager.reportBehaviorWithDetail("80000", 49, "ROA");
            chartType = "roa";
        } else if (position == 4) {
            LbTrackerManager.reportBehaviorWithDetail("80000", 49, "资产周转率");
            chartType = "asset";
        } else if (position == 5) {
            LbTrackerManager.reportBehaviorWithDetail("80000", 49, "权益乘数");
            chartType = "leverage";
        } else if (position == 6) {
            LbTrackerManager.reportBehaviorWithDetail("80000", 49, "营业净利率");
            chartType = "profit";
        } else if (position == 7) {
            LbTrackerManager.reportBehaviorWithDetail("80000", 49, "股息率");
            chartType = "dps";
        }

        combineChartView.setChartType(chartType);
    }

    /**
     * A successful response with a null model and a failed request both pass "" as the report
     * type, so the card is still filled in either case.
     */
    private void requestReport(String counterId) {
        MarketApi3.instance.getLatestReport(counterId)
                .enqueue(new RequestCallback2<ReportModel>() {
                    @Override
                    public void onReqSuccess(ReportModel reportModel) {
                        setReturnData(reportModel == null ? "" : reportModel.getReport());
                    }

                    @Override
                    public void onReqFailed(int code, String error) {
                        setReturnData("");
                    }
                });
    }

    /**
     * Needs both stockDetailInterface and its stock detail. The profile type derived from the
     * stock's tpl is passed in the secuType slot, and symbol is passed as "".
     */
    private void setReturnData(String report) {
        if (null == stockDetailInterface) {
            return;
        }
        StockDetail stockDetail = stockDetailInterface.getStockDetail();
        if (null == stockDetail) {
            return;
        }
        String symbol = CommonConst.getProfileType(stockDetail.getTpl());
        setFinancialData(stockDetailInterface.getCounterId(), report, symbol, "", stockDetail.getStock_name());
    }

    /**
     * The cast needs the view's layout params to be LinearLayout.LayoutParams, so the view must
     * already sit in a LinearLayout parent. It sets 8dp margins on the left, right and bottom and
     * a solid background with 8dp corners.
     */
    private void updateBackground() {
        ((LinearLayout.LayoutParams) getLayoutParams()).setMargins(DimenUtils.dp2px(8F), 0, DimenUtils.dp2px(8F), DimenUtils.dp2px(8F));
        setBackground(ShapeDrawables.INSTANCE.createSolidDrawable(R.color.front_bg_color_1, DimenUtils.dp2px(8F), R.color.front_bg_color_1, 1F));
    }

}
