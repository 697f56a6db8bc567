/*
 * Shows selectable stock rows, each with an avatar, a price field colored by the change amount,
 * and an intraday minute chart drawn from quote data already cached for the row's counterId.
 * Selection lives in each view model's observable selected flag. A tap records a tracking event
 * named for the prior state, flips the flag and reports the row position to the listener, while
 * bulk select and cancel set the flag on every item without notifying. The selected-symbol query
 * returns the counterIds of selected items in data order.
 */
package com.melritec.account.mvvm.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.account.R;
import com.melritec.account.databinding.ItemLikeStockBinding;
import com.melritec.account.mvvm.viewmodel.LikeStockViewModel;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockMinutes;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.chart.MinutesChartView;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.ColorUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.NumberUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import appcontext.AppContextHolder;
import global.melritec.libpierui.adapter.BaseBindingAdapter;

import java.util.ArrayList;
import java.util.List;

import telbenor.MineTabTracker;

public class LikeStockAdapter extends BaseBindingAdapter<ItemLikeStockBinding, LikeStockViewModel> {
    private StockItemSelectListener selectListener = null;
    private int itemLimit = -1;
    /**
     * Resolved once through the router when the adapter is created, and used on every bind for the
     * price color.
     */
    AccountService accountService = RouterTable.INSTANCE.openAccountService().route().get();

    public LikeStockAdapter(@Nullable List<LikeStockViewModel> data, int limit) {
        this(data);
        itemLimit = limit;
    }

    @Override
    public int getItemCount() {
        return itemLimit == -1 ? super.getItemCount() : Math.min(itemLimit, super.getItemCount());
    }

    public LikeStockAdapter(@Nullable List<LikeStockViewModel> data) {
        super(data);
    }

    @Override
    protected int getLayoutResId(int position) {
        return R.layout.item_like_stock;
    }

    @Override
    protected void onBindItem(ItemLikeStockBinding binding, LikeStockViewModel item, int position, BaseViewHolder helper) {
        if (item == null) {
            return;
        }
        binding.setModel(item);

        updateSelectState(item.selected.get(), binding);

        ImageLoader2.loadPlaceholder(binding.ivSecond, item.avatar.get());
        // tvFirst takes its color from getPriceColor applied to the item's changeAmount.
        binding.tvFirst.setTextColor(accountService.getPriceColor(item.changeAmount.get(), false));
        // The divider is hidden on the last shown row, counted with the item cap.
        binding.vLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        bindMinutesChart(binding.chartMinutes, item.counterId.get());
        binding.clRoot.setOnClickListener(v -> onStockClick(item, position, binding, v));
    }

    private void updateSelectState(boolean select, ItemLikeStockBinding binding) {
    }

    @SensorsDataInstrumented
    private void onStockClick(LikeStockViewModel item, int position, ItemLikeStockBinding binding, View view) {
        boolean isSelected = item.selected.get();
        // Position goes out one-based with the counterId as the label; the event is "stock-select"
        // when the row was not yet selected.
        MineTabTracker.trackPositionClick("step-2", isSelected ? "stock-cancel" : "stock-select", position + 1, item.counterId.get());
        item.selected.set(!isSelected);
        updateSelectState(!isSelected, binding);
        if (selectListener != null) {
            selectListener.onStockSelected(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    public void selectAll() {
        // Sent with position -1 and an empty label, since no single row is involved.
        MineTabTracker.trackPositionClick("step-2", "select-all", -1, "");
        List<LikeStockViewModel> data = getData();
        for (LikeStockViewModel item : data) {
            item.selected.set(true);
        }
    }

    public void cancelAll() {
        MineTabTracker.trackPositionClick("step-2", "cancel-all", -1, "");
        List<LikeStockViewModel> data = getData();
        for (LikeStockViewModel item : data) {
            item.selected.set(false);
        }
    }

    public List<String> getSelectedSymbols() {
        List<String> selectedItems = new ArrayList<>();
        List<LikeStockViewModel> data = getData();
        for (LikeStockViewModel item : data) {
            if (item.selected.get()) {
                selectedItems.add(item.counterId.get());
            }
        }
        return selectedItems;
    }

    public void setOnStockSelectListener(StockItemSelectListener listener) {
        selectListener = listener;
    }

    private void bindMinutesChart(MinutesChartView chartMinutes, String symbol) {
        // bgColor serves as the line color of an empty chart, and a stroke is never added when the
        // line color equals it.
        int bgColor = ContextCompat.getColor(AppContextHolder.getContext(), R.color.common_color_level_2);
        // Stroke width and the stroke flag are reset on every call because chart views are
        // recycled; otherwise a stroke set for an earlier stock could remain.
        chartMinutes.setLinePaintStrokeWidth(1.45F);
        chartMinutes.setStroke(false);
        // The market code only feeds the limit count passed to each setMinutes call.
        String market = StockMarketUtils.getMarketCode(symbol);
        // Only the cached quote is read; with no cached stock the chart is cleared with zero
        // prices.
        Stock stockDetail = QuoteDataCenter.getInstance().getCachedStock(symbol);
        if (stockDetail != null) {
            String prevClose = stockDetail.getPrev_close();
            String curPrice = stockDetail.getLast_done();
            int tradeStatus = stockDetail.getTrade_status();
            List<StockMinutes> minuteList = QuoteDataCenter.getInstance().getMinutes2(symbol);
            // changeRate is (last - prevClose) / prevClose; with prevClose "10" and last "9.5" it
            // is -0.05, so the falling color is used. Only its sign matters here.
            double changeRate = DecimalUtils.divideStrings(String.valueOf(DecimalUtils.subtractStrings(curPrice, prevClose)), prevClose);
            AccountService accountService = RouterTable.INSTANCE.openAccountService().route().get();
            // A change of exactly zero counts as rising.
            boolean isRising = changeRate >= 0;
            // getPriceColor(1) gives the rising color and getPriceColor(-1) the falling one; the
            // line takes the falling color when changeRate is negative.
            int lineColor = accountService.getPriceColor(1, false);
            int priceColor = accountService.getPriceColor(-1, false);
            if (!isRising) {
                lineColor = priceColor;
            }
            if (!CollectionUtils.isEmpty(minuteList)) {
                long timestamp = stockDetail.getTimestamp();
                boolean isTradTime = StockMarketUtils.isNormalStatus(tradeStatus);
                // A stroke is added only when the line color differs from bgColor, using the line
                // color passed through ColorUtils.withAlphaFraction with 0.25.
                if (lineColor != bgColor) {
                    chartMinutes.setStroke(true);
                    chartMinutes.setStrokeColor(ColorUtils.withAlphaFraction(lineColor, 0.25f));
                }
                // The chart gets the minute list, the previous close and last price as floats, the
                // quote timestamp, whether the trade status is normal, the line color and the
                // market's limit count.
                chartMinutes.setMinutes(minuteList, NumberUtils.toFloat(prevClose), NumberUtils.toFloat(curPrice), timestamp, isTradTime, lineColor, StockMarketUtils.getLimitCount(market, false));
            } else {
                // With a cached quote but no minutes, the chart is cleared the same way as when
                // the quote is missing.
                chartMinutes.setMinutes(null, 0, 0, 0, false, bgColor, StockMarketUtils.getLimitCount(market, false));
            }
        } else {
            chartMinutes.setMinutes(null, 0, 0, 0, false, bgColor, StockMarketUtils.getLimitCount(market, false));
        }
    }

    public interface StockItemSelectListener {
        void onStockSelected(int position);
    }
}
