/*
 * A stock-detail panel showing short-sale deal volume and short holdings for Hong Kong or US
 * counters, each as a chart plus a list of at most five rows. setStockCode stores the code,
 * reshapes headers and legends for the market, starts both charts with callbacks that hide or
 * place a marker overlay, and asks the activity-scoped view model to load both lists. The results
 * arrive through four LiveData streams that are subscribed on window attach and dropped on detach,
 * with the observing flag keeping the two steps paired. Title and help clicks open a configured
 * web page, while the "all" buttons and "more" rows open the full list screen.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.capital;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import chart.CandlePoint;
import chart.ChartPoint;

import com.melritec.common.manager.ConfigManager;
import com.melritec.common.mvvm.ModelManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.databinding.MarketStockDetailShortSellDataBinding;
import com.melritec.market.mvp.model.entity.ShortSellData;
import com.melritec.market.mvp.ui.activity.ShortDataListActivity;
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView;
import com.melritec.market.util.FragmentLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Panel for one counter: the stored code decides which market branch every helper takes, and stays
 * null until setStockCode gets a non-empty value.
 */
public class StockDetailFlowChildShortSellDataView extends BaseStockDetailView implements View.OnClickListener {

    private final MarketStockDetailShortSellDataBinding binding;
    private String stockCode;
    /**
     * True only while the four LiveData observers are registered, so that attaching twice never
     * adds duplicates and detaching only removes what was added.
     */
    private boolean observing = false;

    /**
     * Taken from a provider keyed on the hosting Activity, so other views in the same Activity
     * share this instance and its loaded data.
     */
    private ShortSellViewModel shortSellViewModel;

    public StockDetailFlowChildShortSellDataView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The cast means the context must be an Activity, or construction throws
        // ClassCastException.
        shortSellViewModel = ModelManager.getInstance().getViewModelProvider((Activity) getContext()).get(ShortSellViewModel.class);
        binding = MarketStockDetailShortSellDataBinding.inflate(LayoutInflater.from(context), this, true);
        binding.dealAllButton.setOnClickListener(this::onDealMoreClick);
        binding.holdAllButton.setOnClickListener(this::onHoldMoreClick);
        binding.dealMoreView.setOnClickListener(this::onDealMoreClickAlt);
        binding.holdMoreView.setOnClickListener(this::onHoldMoreClickAlt);
        binding.dealTitleView.setOnClickListener(this);
        binding.dealHelpIcon.setOnClickListener(this);
        binding.holdHelpIcon.setOnClickListener(this);
        binding.holdTitleView.setOnClickListener(this);
        applyDrawables();
        // Both list views only show the trimmed preview here, so paging is turned off.
        binding.dealListView.setLoadMoreEnabled(false, null);
        binding.holdListView.setLoadMoreEnabled(false, null);
    }

    /**
     * Hides the US-only total legend for Hong Kong codes and shows it for US codes; for any other
     * market the visibility is left as it was.
     */
    private void updateBadgeVisibility() {
        if (StockMarketUtils.isHkCounter(stockCode)) {
            binding.legendUsTotal.setVisibility(GONE);
        } else if (StockMarketUtils.isUsCounter(stockCode)) {
            binding.legendUsTotal.setVisibility(VISIBLE);
        }
    }

    /**
     * Reads a web address from remote config under a market-specific key and opens it with the JS
     * bridge; codes from other markets do nothing.
     */
    private void openShortSellPage() {
        if (StockMarketUtils.isHkCounter(stockCode)) {
            String info = ConfigManager.getInstance().getStringConfig("hkshortsell");
            RouterTable.INSTANCE.openWebviewApi(info, LBJsApi.class).open();
        } else if (StockMarketUtils.isUsCounter(stockCode)) {
            String info = ConfigManager.getInstance().getStringConfig("us-short-sell");
            RouterTable.INSTANCE.openWebviewApi(info, LBJsApi.class).open();
        }
    }

    /**
     * List headers switch on a US flag, and the legend texts are replaced only for US codes. For
     * any other market the NYSE legend is hidden, while for US codes its visibility is left to the
     * sources handler.
     */
    private void refreshMarketViews() {
        binding.dealListView.updateHeaderForType(LbShortSellView.ShortSellType.SHORT_DEAL, StockMarketUtils.isUsCounter(stockCode));
        binding.holdListView.updateHeaderForType(LbShortSellView.ShortSellType.SHORT_HOLD, StockMarketUtils.isUsCounter(stockCode));
        if (StockMarketUtils.isHkCounter(stockCode)) {
            binding.legendUsTotal.setVisibility(GONE);
        } else if (StockMarketUtils.isUsCounter(stockCode)) {
            binding.legendUsTotal.setVisibility(VISIBLE);
        }
        if (StockMarketUtils.isUsCounter(stockCode)) {
            binding.legendDealNasdaq.setText(R.string.market_stock_nasdap_short_data_num);
            binding.legendHoldPrice.setText(R.string.market_stock_short_data_lastdone);
        } else {
            binding.legendNyse.setVisibility(GONE);
        }
    }

    /**
     * Runs 4000 ms after onShow to drop the temporary side padding again.
     */
    private void resetPadding() {
        setPadding(0, 0, 0, 0);
    }

    /**
     * The third argument picks the list shown first (0 for deals, 1 for holdings), and each path
     * reports its own tracker event.
     */
    private void onDealMoreClick(View view) {
        ShortDataListActivity.launch(getContext(), stockCode, 0);
        LbTrackerManager.reportBehaviorDefault("80000", 81);
    }

    private void onHoldMoreClick(View view) {
        ShortDataListActivity.launch(getContext(), stockCode, 1);
        LbTrackerManager.reportBehaviorDefault("80000", 82);
    }

    /**
     * The "more" row does exactly what the deal "all" button does, so both entry points report the
     * same event.
     */
    private void onDealMoreClickAlt(View view) {
        ShortDataListActivity.launch(getContext(), stockCode, 0);
        LbTrackerManager.reportBehaviorDefault("80000", 81);
    }

    private void onHoldMoreClickAlt(View view) {
        ShortDataListActivity.launch(getContext(), stockCode, 1);
        LbTrackerManager.reportBehaviorDefault("80000", 82);
    }

    /**
     * Shows at most five rows. For 7 items a five-item subList view is shown and "more" appears;
     * for exactly 5 nothing is cut but "more" still shows; for 3 it is hidden. A null list leaves
     * the previous rows in place.
     */
    private void showDealList(List<ShortSellData> shortSellDetailData) {
        if (shortSellDetailData != null) {
            if (shortSellDetailData.size() > 5) {
                shortSellDetailData = shortSellDetailData.subList(0, 5);
            }
            binding.dealListView.setData(shortSellDetailData);
            binding.dealMoreView.setVisibility(shortSellDetailData.size() >= 5 ? VISIBLE : GONE);
        }
    }

    private void showHoldList(List<ShortSellData> shortSellDetailData) {
        if (shortSellDetailData != null) {
            if (shortSellDetailData.size() > 5) {
                shortSellDetailData = shortSellDetailData.subList(0, 5);
            }
            binding.holdListView.setData(shortSellDetailData);
            binding.holdMoreView.setVisibility(shortSellDetailData.size() >= 5 ? VISIBLE : GONE);
        }
    }

    /**
     * Fed by the sources stream, yet it changes the deal-side tag and marker. Source 0 hides the
     * tag and turns both marker flags off, 1 shows the NASDAQ-only tag and hides the NYSE legend,
     * and 2 shows the NYSE tag and legend and keeps the number visible. Any other value leaves the
     * tag alone and marks NASDAQ without showing the number. Non-US codes return early.
     */
    private void updateHoldTag(Integer sources) {
        if (!StockMarketUtils.isUsCounter(stockCode)) {
            return;
        }
        boolean isShow = true;
        boolean isUsNasDap = false;
        // Comparing an Integer with an int unboxes it, so a null value here throws
        // NullPointerException.
        if (sources == 0) {
            binding.dealSourceTag.setVisibility(GONE);
            isShow = false;
        } else if (sources == 1) {
            binding.dealSourceTag.setVisibility(VISIBLE);
            binding.dealSourceTag.setText(R.string.market_short_sell_only_nasdaq);
            binding.legendNyse.setVisibility(GONE);
            isShow = false;
            isUsNasDap = true;
        } else if (sources == 2) {
            binding.dealSourceTag.setVisibility(VISIBLE);
            binding.dealSourceTag.setText(R.string.market_short_sell_only_nyse);
            binding.legendNyse.setVisibility(VISIBLE);
        } else {
            isShow = false;
            isUsNasDap = true;
        }
        binding.dealMarkerView.setShortDataNumVisibility(isUsNasDap, isShow);
    }

    /**
     * Fed by the detail-sources stream and changes only the hold-side tag; values other than 0, 1
     * and 2 leave it unchanged.
     */
    private void updateDealTag(Integer sources) {
        if (!StockMarketUtils.isUsCounter(stockCode)) {
            return;
        }
        if (sources == 0) {
            binding.holdSourceTag.setVisibility(GONE);
        } else if (sources == 1) {
            binding.holdSourceTag.setVisibility(VISIBLE);
            binding.holdSourceTag.setText(R.string.market_short_sell_only_nasdaq);
        } else if (sources == 2) {
            binding.holdSourceTag.setVisibility(VISIBLE);
            binding.holdSourceTag.setText(R.string.market_short_sell_only_nyse);
        }
    }

    /**
     * Builds rounded 3dp colour swatches (eight radii, an x and y pair for each corner) and puts
     * them at the start of each legend label. setCompoundDrawables uses the drawable bounds as
     * given, so each swatch gets a square of twice the radius, about 6dp.
     */
    private void applyDrawables() {
        float corner = DensityUtils.dp2px(3.0f);
        Drawable blue = ShapeDrawables.INSTANCE.createCornerRadiiDrawable(R.color.common_color_new_brand2, new float[]{corner, corner, corner, corner, corner, corner, corner, corner});
        Drawable orange = ShapeDrawables.INSTANCE.createCornerRadiiDrawable(R.color.color_orange_20, new float[]{corner, corner, corner, corner, corner, corner, corner, corner});
        Drawable nasDap = ShapeDrawables.INSTANCE.createCornerRadiiDrawable(R.color.color_geek_blue_90, new float[]{corner, corner, corner, corner, corner, corner, corner, corner});
        Drawable nasDapHold = ShapeDrawables.INSTANCE.createCornerRadiiDrawable(R.color.color_blue_black_40, new float[]{corner, corner, corner, corner, corner, corner, corner, corner});
        Drawable nyse = ShapeDrawables.INSTANCE.createCornerRadiiDrawable(R.color.color_sky_blue_90, new float[]{corner, corner, corner, corner, corner, corner, corner, corner});
        int realCorner = (int) (corner * 2);
        blue.setBounds(0, 0, realCorner, realCorner);
        orange.setBounds(0, 0, realCorner, realCorner);
        nasDap.setBounds(0, 0, realCorner, realCorner);
        nasDapHold.setBounds(0, 0, realCorner, realCorner);
        nyse.setBounds(0, 0, realCorner, realCorner);
        binding.legendDealVolume.setCompoundDrawables(blue, null, null, null);
        binding.legendHoldVolume.setCompoundDrawables(blue, null, null, null);
        binding.legendDealPrice.setCompoundDrawables(orange, null, null, null);
        binding.legendHoldPrice.setCompoundDrawables(orange, null, null, null);
        binding.legendDealNasdaq.setCompoundDrawables(nasDap, null, null, null);
        binding.legendNyse.setCompoundDrawables(nyse, null, null, null);
        binding.legendHoldNasdaq.setCompoundDrawables(nasDap, null, null, null);
        binding.legendUsTotal.setCompoundDrawables(nasDapHold, null, null, null);
    }

    /**
     * The previous point's close becomes the reference price, or 0 when the first point is
     * selected. The cast assumes the chart supplies candle points.
     */
    private void layoutDealBar(ChartPoint point, ChartPoint lastPoint, int index, boolean isOnLeft) {
        float lastClose = 0;
        if (lastPoint != null) {
            lastClose = ((CandlePoint) lastPoint).getClose().value;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.dealMarkerContainer.getLayoutParams();
        // A selection on the left pins the marker to the parent's right edge, and the reverse on
        // the right; -1 (ConstraintLayout's UNSET) clears the opposite constraint so only one side
        // holds.
        if (isOnLeft) {
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.leftToLeft = -1;
        } else {
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.rightToRight = -1;
        }
        binding.dealMarkerContainer.setLayoutParams(layoutParams);
        binding.dealMarkerView.setVisibility(VISIBLE);
        binding.dealMarkerView.bindData(stockCode, lastClose, point, index);
    }

    /**
     * Unlike the deal marker, this one ignores lastPoint, passes 0 as the reference price and
     * passes the side flag where the deal marker gets the index.
     */
    private void layoutHoldBar(ChartPoint point, ChartPoint lastPoint, boolean isOnLeft) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.holdMarkerContainer.getLayoutParams();
        if (isOnLeft) {
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.leftToLeft = -1;
        } else {
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.rightToRight = -1;
        }
        binding.holdMarkerContainer.setLayoutParams(layoutParams);
        binding.holdMarkerView.setVisibility(VISIBLE);
        binding.holdMarkerView.bindData(stockCode, 0, point, isOnLeft);
    }

    /**
     * Reloads only the deal chart; the hold chart is left as it is.
     */
    public void stopLoading() {
        binding.dealChartView.reloadData();
    }

    @Override
    public void refreshData() {

    }

    /**
     * A null or empty code is ignored and keeps any earlier code and charts.
     */
    public void setStockCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        this.stockCode = code;
        refreshMarketViews();
        binding.dealChartView.start(stockCode, LbShortSellView.ShortSellType.SHORT_DEAL, new LbShortSellView.ChartCallback() {
            @Override
            public void onRefresh() {
                // A chart refresh clears the selection, so the marker for the old point is hidden.
                binding.dealMarkerView.setVisibility(GONE);

            }

            @Override
            public void onKlineSelected(ChartPoint point, @Nullable ChartPoint lastPoint, int index, boolean isOnLeft) {
                layoutDealBar(point, lastPoint, index, isOnLeft);
            }
        });
        binding.holdChartView.start(stockCode, LbShortSellView.ShortSellType.SHORT_HOLD, new LbShortSellView.ChartCallback() {
            @Override
            public void onRefresh() {
                binding.holdMarkerView.setVisibility(GONE);
            }

            @Override
            public void onKlineSelected(ChartPoint point, @Nullable ChartPoint lastPoint, int index, boolean isOnLeft) {
                layoutHoldBar(point, lastPoint, isOnLeft);
            }
        });

        // Both requests bind to the context as LifecycleOwner, which needs the host to implement
        // it. Their results reach the lists only through the observers added in
        // onAttachedToWindow.
        shortSellViewModel.loadShortSells(stockCode, "0", "5", false, (LifecycleOwner) getContext());
        shortSellViewModel.loadShortSellDetails(stockCode, "0", "5", false, (LifecycleOwner) getContext());
        // VM 请求绘图
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both charts are refreshed whenever the panel pauses.
        binding.holdChartView.refreshChart();
        binding.dealChartView.refreshChart();
    }

    public void reloadData() {
        shareStockDetail();
    }

    @Override
    public void onCounterIdChanged(String tempStockCode) {

    }

    /**
     * Returns the buttons and help icons, the controls that the base class leaves out of a shared
     * snapshot.
     */
    @Override
    public List<View> getShareHideViews() {
        List<View> showTabView = new ArrayList<>();
        showTabView.add(binding.dealAllButton);
        showTabView.add(binding.holdAllButton);
        showTabView.add(binding.dealHelpIcon);
        showTabView.add(binding.holdHelpIcon);
        return showTabView;
    }

    @Override
    public void onShow() {
        super.onShow();
        // Adds 12dp horizontal padding and schedules its removal after 4 s. Each call posts
        // another reset, so showing the panel again soon after can clear the padding early.
        this.setPadding(DensityUtils.dip2px(getContext(), 12), 0, DensityUtils.dip2px(getContext(), 12), 0);
        postDelayed(() -> resetPadding(), 4000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The owner comes from the enclosing fragment's view. When none is found nothing
        // subscribes and observing stays false, so a later attach tries again.
        LifecycleOwner viewLifecycleOwner = FragmentLifecycleUtils.findViewLifecycleOwner(this);
        if (viewLifecycleOwner != null && !observing) {
            // 成交股数个股
            shortSellViewModel.getShortSellData().observe(viewLifecycleOwner, shortSellDetailData -> showDealList(shortSellDetailData));
            // 空仓个股
            shortSellViewModel.getShortSellDetailData().observe(viewLifecycleOwner, shortSellDetailData -> showHoldList(shortSellDetailData));
            // Source codes for the two lists go to handlers whose names are crossed with the tags
            // they change, as noted on each handler.
            shortSellViewModel.getSources().observe(viewLifecycleOwner, integer -> updateHoldTag(integer));
            shortSellViewModel.getDetailSources().observe(viewLifecycleOwner, integer -> updateDealTag(integer));
            observing = true;
        }
    }

    /**
     * The two title views and both help icons share this handler, so all four open the same
     * market-specific page.
     */
    @Override
    public void onClick(View view) {
        openShortSellPage();
    }

    @Override
    protected void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // The swatches are rebuilt so the legends pick up resources for the new configuration.
        applyDrawables();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // If the owner can no longer be found, the observers stay registered and observing stays
        // true, so the next attach adds none.
        LifecycleOwner viewLifecycleOwner = FragmentLifecycleUtils.findViewLifecycleOwner(this);
        if (viewLifecycleOwner != null && observing) {
            shortSellViewModel.getShortSellData().removeObservers(viewLifecycleOwner);
            shortSellViewModel.getShortSellDetailData().removeObservers(viewLifecycleOwner);
            shortSellViewModel.getSources().removeObservers(viewLifecycleOwner);
            shortSellViewModel.getDetailSources().removeObservers(viewLifecycleOwner);
            observing = false;
        }
    }
}
