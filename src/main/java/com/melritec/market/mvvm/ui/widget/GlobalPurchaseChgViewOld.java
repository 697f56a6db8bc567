/*
 * Feature view that shows a market's counts of rises, falls and flat entries, both as a bar chart
 * split by change band and as a distribution bar. loadData reads the market from the arguments and
 * calls loadStatistics. For the special watchlist market that method hides the view. For any other
 * market it requests the statistics and fills both widgets on success, or swaps the distribution
 * for a no-data label on failure. The request is kept in a field so onDetachedFromWindow can
 * cancel it while it is still pending.
 */
package com.melritec.market.mvvm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import callback.RequestCallback;

import com.melritec.common.uiLib.chart.graph.BarGraphChart;
import com.melritec.core.network.RequestCall;
import com.melritec.market.R;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.entity.IndexStaticsInfo;
import com.melritec.market.mvp.model.entity.QuoteChangeConst;
import com.melritec.market.mvp.ui.widget.MarketBoardDistView;
import com.melritec.market.mvp.ui.widget.chart.IndexCountGraph;
import com.melritec.market.mvvm.ui.baseview.BaseFeatureView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import skin.support.content.res.SkinCompatResources;

public class GlobalPurchaseChgViewOld extends BaseFeatureView {

    private RequestCall<IndexStaticsInfo> statisticsRequest;
    /**
     * Drawing delegate handed to the bar chart in the constructor. New statistics go to it, not to
     * the chart itself.
     */
    private final IndexCountGraph drawProxy = new IndexCountGraph();
    private final BarGraphChart barChart;
    private final TextView upDownTv;
    private final MarketBoardDistView boardDistView;
    private String market;

    /**
     * The layout must be inflated into this view before the findViewById lookups, or they find
     * nothing. The click listener on the text only reports the click to analytics.
     */
    public GlobalPurchaseChgViewOld(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.market_view_global_chg_old, this, true);
        barChart = this.findViewById(R.id.bar_chart);
        upDownTv = this.findViewById(R.id.tv_up_down);
        boardDistView = this.findViewById(R.id.board_dist_view);
        barChart.setDrawProxy(drawProxy);
        upDownTv.getPaint().setFakeBoldText(true);
        upDownTv.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
    }

    /**
     * True for every market except the special watchlist constant.
     */
    private boolean isNormalMarket(String market){
        return !QuoteChangeConst.Companion.getMARKET_SPECIAL_WACTHLIST().equals(market);
    }

    private void loadStatistics(String market) {
        // The view is shown again here, so a later load for a normal market undoes an earlier
        // GONE.
        if (!isNormalMarket(market)) {
            setVisibility(GONE);
            return;
        }else{
            setVisibility(VISIBLE);
        }
        // Nine titles, symmetric around the flat 0% band, with the widest bands at both ends.
        barChart.setTitles(">7%", "5-7%", "3-5%", "0-3%",
                "0%", "0-3%", "3-5%", "5-7%", ">7%");
        statisticsRequest = MarketApi2.instance.getIndexStatics(market);
        statisticsRequest.enqueue(new RequestCallback<IndexStaticsInfo>() {
                    private void applyStatistics(final IndexStaticsInfo staticsInfo) {
                        barChart.setVisibility(VISIBLE);
                        drawProxy.setData(staticsInfo);
                    }

                    @Override
                    public void onReqSuccess(@Nullable IndexStaticsInfo staticsInfo) {
                        // A null result returns at once and leaves the view as it was, without a
                        // no-data label.
                        if (staticsInfo == null) return;
                        // Sums the four rise bands, for example 10+5+2+1 gives 18. The four fall
                        // bands are summed the same way, and the flat count is passed as it is.
                        int risedCount = staticsInfo.getRise_less_than_three()
                                + staticsInfo.getRise_three_to_five()
                                + staticsInfo.getRise_five_to_seven()
                                + staticsInfo.getRise_more_than_seven();
                        int tieCount = staticsInfo.getFlatline();
                        int falledCount = staticsInfo.getFall_less_than_three()
                                + staticsInfo.getFall_three_to_five()
                                + staticsInfo.getFall_five_to_seven()
                                + staticsInfo.getFall_more_than_seven();
                        boardDistView.updateDist(risedCount, tieCount, falledCount);
                        // The chart update is posted to the chart's message queue, so drawProxy
                        // gets its data on the UI thread and the chart is made visible there.
                        barChart.post(() -> applyStatistics(staticsInfo));
                    }

                    @Override
                    public void onReqFailed(int code, String reasons) {
                        showNoData();
                    }
                });
    }

    /**
     * Hides the chart and places a centered no-data label in the distribution view. The label is
     * as tall as the chart's last measured height, which is 0 if the chart was never measured.
     */
    private void showNoData() {
        barChart.setVisibility(View.GONE);
        boardDistView.removeAllViews();
        TextView tvNoData = new TextView(getContext());
        LinearLayout.LayoutParams noDataParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, barChart.getMeasuredHeight());
        tvNoData.setTextColor(SkinCompatResources.getColor(getContext(), R.color.text_color_2));
        tvNoData.setGravity(Gravity.CENTER);
        tvNoData.setText(R.string.common_no_data);
        boardDistView.addView(tvNoData, noDataParams);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels only a request that exists and is not already cancelled.
        if (statisticsRequest != null && !statisticsRequest.isCanceled()) {
            statisticsRequest.cancel();
        }
    }

    @Override
    public String getModuleName() {
        return "涨跌分布";
    }

    @Override
    public void loadData() {
        // Without arguments nothing loads, and the visibility stays as it was.
        if (getArguments() == null)
            return;
        market = getArguments().getString("market");
        loadStatistics(market);
    }

    @Override
    public boolean isTrackable() {
        return true;
    }


}
