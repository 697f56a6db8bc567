/*
 * Shows followed stocks as an endlessly repeating list of cards, each with a code label, last
 * price, signed change and a minutes chart. The item count is Integer.MAX_VALUE whenever the list
 * is non-empty, and onBindViewHolder maps each adapter position back onto the list with a modulo.
 * Prices and charts come from QuoteDataCenter's cache, looked up by counter id at bind time, so a
 * card shows new quotes only when it is rebound. Colors come from the account service's rise, fall
 * and flat colors, and taps are forwarded with the raw adapter position.
 */
package com.melritec.market.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockMinutes;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.chart.MinutesChartView;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class StockFollowTopAdapter extends RecyclerView.Adapter<StockFollowTopAdapter.StockViewHolder> {
    private List<Stock> stocks;
    private final AccountService accountService;
    private OnItemClickListener listener;

    @Override
    public int getItemCount() {
        // Empty or null data gives zero items, so onBindViewHolder never takes a modulo by a zero
        // size.
        return CollectionUtils.isEmpty(stocks) ? 0 : Integer.MAX_VALUE;
    }


    @Override
    public void onBindViewHolder(@NonNull StockViewHolder holder, int position) {
        // Example: with 3 stocks, positions 0, 3 and 6 all show stocks.get(0), and position 4
        // shows stocks.get(1).
        holder.bind(stocks.get(position % stocks.size()), position);
    }

    public void setData(List<Stock> stocks) {
        // The caller's list is kept by reference, not copied, so later changes to it show up when
        // cards are next bound.
        this.stocks = stocks;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.market_item_follow_stock_top, parent, false);
        return new StockFollowTopAdapter.StockViewHolder(itemView);
    }

    public StockFollowTopAdapter(@Nullable List<Stock> data) {
        this.stocks = data;
        // The account service is looked up once here and held for all color lookups during
        // binding.
        accountService = RouterTable.INSTANCE.openAccountService().get();
    }

    class StockViewHolder extends RecyclerView.ViewHolder {

        private final TextView counterIdView;
        private final TextView priceView;
        private final TextView rateView;
        /**
         * Kept so the click handler can pass the row's root view to the listener.
         */
        private final View itemView;
        private final MinutesChartView chartView;

        StockViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            counterIdView = itemView.findViewById(R.id.market_tv_market_item_counter_id);
            priceView = itemView.findViewById(R.id.market_tv_market_item_price);
            rateView = itemView.findViewById(R.id.market_tv_market_item_rate);
            chartView = itemView.findViewById(R.id.market_chart_market_item);
        }

        @SensorsDataInstrumented
        private void onItemClick(int position, View v) {

            // The position is the raw adapter position, which can exceed the list size. A listener
            // needs the position modulo the list size to find the stock.
            if (listener != null) {
                listener.onItemClick(itemView, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        void bind(Stock item, int position) {
            // A null entry returns before anything is set, so the recycled card keeps its previous
            // texts, chart and click handler.
            if (item == null) {
                return;
            }
            String code = item.getCode();
            String market = item.getMarket();
            if (!TextUtils.isEmpty(code)) {
                if (TextUtils.isEmpty(market)) {
                    counterIdView.setText(code);
                } else {
                    // Example: code "700" with market "hk" shows as "700.HK".
                    counterIdView.setText(String.format("%s.%s", code, market.toUpperCase()));
                }
            } else {
                counterIdView.setText(R.string.market_text_placeholder);
            }

            int highlightColor = accountService.getFlatColor();
            int riseColor = accountService.getRiseColor();
            int fallColor = accountService.getFallColor();
            String counterId = item.getCounter_id();
            // Live values come from the cache keyed by counter id, not by code; a miss falls
            // through to the placeholder branch at the end.
            Stock cachedStock = QuoteDataCenter.getInstance().getCachedStock(counterId);
            if (null != cachedStock) {
                String lastDone = cachedStock.getLast_done();
                if (!TextUtils.isEmpty(lastDone)) {
                    priceView.setText(lastDone);
                    String prevClose = cachedStock.getPrev_close();
                    int tradeStatus = cachedStock.getTrade_status();
                    boolean specialSessionStatus = StockMarketUtils.isSpecialSessionStatus(tradeStatus);
                    boolean isWarningStatus = StockMarketUtils.isWarningStatus(tradeStatus);
                    double scaledChange = StockMarketUtils.getScaledChange(prevClose, lastDone);
                    // Warning statuses always use the flat color, whatever the change.
                    if (!isWarningStatus) {
                        if (scaledChange == 0) {
                            rateView.setTextColor(highlightColor);
                            priceView.setTextColor(highlightColor);
                        } else {
                            boolean isUp = scaledChange > 0;
                            rateView.setTextColor(isUp ? riseColor : fallColor);
                            priceView.setTextColor(isUp ? riseColor : fallColor);
                        }
                    } else {
                        rateView.setTextColor(highlightColor);
                        priceView.setTextColor(highlightColor);
                    }
                    // The signed change text is still set in warning status; only its color is
                    // neutral.
                    rateView.setText(StockMarketUtils.formatSignedPercent2(scaledChange));
                    List<StockMinutes> minutes = QuoteDataCenter.getInstance().getMinutes2(counterId);
                    if (!CollectionUtils.isEmpty(minutes)) {
                        // Here a zero change counts as up, so a flat stock's chart uses the rise
                        // color while its texts use the flat color.
                        boolean isUp = scaledChange >= 0;
                        long timestamp = cachedStock.getTimestamp();
                        boolean isDeleteStatus = StockMarketUtils.isDeletedStatus(cachedStock.getTrade_status());
                        chartView.setMinutes(minutes, NumberUtils.parseFloat(prevClose), NumberUtils.parseFloat(lastDone), timestamp, isDeleteStatus, isUp ? riseColor : fallColor, StockMarketUtils.getLimitCount(market, specialSessionStatus));
                    } else {
                        // Without minutes the chart is cleared with zeroed prices and the flat
                        // color, but it still receives the market's limit count.
                        chartView.setMinutes(null, 0, 0, 0, false, highlightColor, StockMarketUtils.getLimitCount(market, specialSessionStatus));
                    }
                } else {
                    // A cached stock with no last price gets the same placeholder state as a cache
                    // miss, with the special-session flag passed as false.
                    rateView.setTextColor(highlightColor);
                    priceView.setTextColor(highlightColor);
                    rateView.setText(R.string.market_text_placeholder);
                    priceView.setText(R.string.market_text_placeholder);
                    chartView.setMinutes(null, 0, 0, 0, false, highlightColor, StockMarketUtils.getLimitCount(market, false));
                }
            } else {
                rateView.setTextColor(highlightColor);
                priceView.setTextColor(highlightColor);
                rateView.setText(R.string.market_text_placeholder);
                priceView.setText(R.string.market_text_placeholder);
                chartView.setMinutes(null, 0, 0, 0, false, highlightColor, StockMarketUtils.getLimitCount(market, false));
            }
            // The click handler is replaced on each bind so it captures this bind's position.
            itemView.setOnClickListener(v -> onItemClick(position, v));

        }
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 单个股票点击事件。
     */
    public interface OnItemClickListener {
        /**
         * @param view     View.
         * @param position Position.
         */
        void onItemClick(View view, int position);
    }


}
