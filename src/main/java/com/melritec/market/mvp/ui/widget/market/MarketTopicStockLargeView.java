/*
 * Shows one stock on a concept topic card: its name, code, last price, change rate and an intraday
 * minutes chart. The constructor inflates the layout and binds the views once. setData then reads
 * the quote and minute series for the given counter id from the shared QuoteDataCenter cache. The
 * sign of the change rate picks one colour, which is used for both the price and rate texts and,
 * when minute data exists, for the chart line and its faint stroke.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockMinutes;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.chart.MinutesChartView;
import com.melritec.core.uitls.ColorUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.entity.Concept;

import java.util.List;

import appcontext.AppContextHolder;

public class MarketTopicStockLargeView extends RelativeLayout {


    @BindView(R2.id.tv_stock_name)
    TextView tvStockName;

    @BindView(R2.id.tv_stock_code)
    TextView tvStockCode;

    @BindView(R2.id.tv_stock_price)
    TextView tvStockPrice;

    @BindView(R2.id.tv_stock_rate)
    TextView tvStockRate;

    @BindView(R2.id.chart_item)
    MinutesChartView chartItem;

    /**
     * Resolved once per view through the router. setData reads getRiseColor and getFallColor from
     * it on each call.
     */
    private final AccountService accountService = (AccountService) RouterTable.INSTANCE.openAccountService().get();

    /**
     * Neutral colour for an unchanged or missing quote. setData also compares against it to decide
     * whether the chart gets a stroke.
     */
    int textColor = ContextCompat.getColor(AppContextHolder.getContext(), R.color.text_color_2);
    String placeholderText = AppContextHolder.getContext().getString(R.string.market_text_placeholder);

    public MarketTopicStockLargeView(Context context) {
        this(context, null);
    }

    public MarketTopicStockLargeView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Every constructor funnels here, so the layout is inflated and bound exactly once per
     * instance.
     */
    public MarketTopicStockLargeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // The inflated layout is attached to this view before ButterKnife.bind, which needs the
        // child views to exist so it can fill the annotated fields.
        LayoutInflater.from(getContext()).inflate(R.layout.market_layout_topic_stock_large, this, true);
        ButterKnife.bind(this, this);
        tvStockName.getPaint().setFakeBoldText(true);
        chartItem.setLinePaintStrokeWidth(1f);
    }

    public void setData(Concept data) {
        // The counter id carries both the market and the code. StockMarketUtils splits it, and the
        // market selects the trading-hours config for the chart.
        String counter_id = data.counter_id;
        String marketCode = StockMarketUtils.getMarket(counter_id);
        tvStockName.setText(data.name);
        tvStockCode.setText(StockMarketUtils.getStockCode(counter_id));
        Stock stock = QuoteDataCenter.getInstance().getStock(counter_id);
        // Reset first so a reused card does not keep the stroke from a previous stock. Only the
        // coloured-chart branch below turns it back on.
        chartItem.setStroke(false);
        if (stock != null) {
            String last_done = stock.getLast_done();
            String prev_close = stock.getPrev_close();
            int tradeStatus = stock.getTrade_status();
            boolean isSpecial = StockMarketUtils.isSpecialTradeStatus(tradeStatus);
            // Only the sign of rate matters for colour: 0 keeps textColor, above 0 picks the rise
            // colour and below 0 the fall colour.
            double rate = StockMarketUtils.calcChangeRate(prev_close, last_done);
            @ColorInt int color = textColor;
            if (rate != 0) {
                if (rate > 0) {
                    color = accountService.getRiseColor();
                } else {
                    color = accountService.getFallColor();
                }
            }
            // An empty last price shows the placeholder, while the rate is still formatted from
            // whatever calcChangeRate returned.
            if (!TextUtils.isEmpty(last_done)) {
                tvStockPrice.setText(last_done);
            } else {
                tvStockPrice.setText(placeholderText);
            }
            tvStockRate.setText(StockMarketUtils.formatChangeRate(rate));
            List<StockMinutes> stockMinutes = QuoteDataCenter.getInstance().getStockMinutes(counter_id);
            if (!CollectionUtils.isEmpty(stockMinutes)) {
                long timestamp = stock.getTimestamp();
                boolean isDeleted = StockMarketUtils.isDeletedTradeStatus(tradeStatus);
                // The stroke is drawn at 35% alpha of the line colour, and only when a rise or
                // fall colour was picked that differs from textColor.
                if (color != textColor) {
                    chartItem.setStroke(true);
                    chartItem.setStrokeColor(ColorUtils.applyAlpha(color, 0.35f));
                }
                chartItem.setMinutesData(stockMinutes, NumberUtils.toFloat(prev_close), NumberUtils.toFloat(last_done), timestamp, isDeleted, color, StockMarketUtils.getTradeTimeConfig(marketCode, isSpecial));
            } else {
                // With no minute series the chart is cleared with zero prices and the neutral
                // colour. The price and rate texts below still take the rise or fall colour.
                chartItem.setMinutesData(null, 0, 0, 0, false, textColor, StockMarketUtils.getTradeTimeConfig(marketCode, isSpecial));
            }
            tvStockPrice.setTextColor(color);
            tvStockRate.setTextColor(color);
        } else {
            // With no cached quote, both figures show the placeholder in the neutral colour. The
            // chart is cleared using the non-special trading-hours config.
            tvStockPrice.setText(R.string.market_text_placeholder);
            tvStockRate.setText(R.string.market_text_placeholder);
            tvStockPrice.setTextColor(textColor);
            tvStockRate.setTextColor(textColor);
            chartItem.setMinutesData(null, 0, 0, 0, false, textColor, StockMarketUtils.getTradeTimeConfig(marketCode, false));
        }
    }

}
