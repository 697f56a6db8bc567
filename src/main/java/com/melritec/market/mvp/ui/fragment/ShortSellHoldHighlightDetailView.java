/*
 * Shows the details of one touched daily candle in a short-sell holding chart: a date with day
 * label, a percentage, a count, a cost and an amount and, for US counters, the last price, a
 * days-to-cover text and a daily amount. Construction inflates the layout into this vertical
 * LinearLayout and binds the annotated fields through ButterKnife before bindData can fill them.
 * On every call bindData switches the market-specific rows. Then, when a point is supplied, it
 * writes each text from the point's auxiliary values, amount and close. No text colours are set
 * here.
 */
package com.melritec.market.mvp.ui.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.compat.DateLabels;
import com.ll.chart.enumeration.MarketRegion;
import com.ll.chart.enumeration.TimeInterval;
import com.melritec.android.mdmarket.export.router.MarketConfigureService;
import com.melritec.android.mdmarket.export.util.MarketDateUtils;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;

import app.option.ServiceLocator;
import chart.CandlePoint;
import chart.ChartPoint;
import chart.ExtendedCandlePoint;

import com.melritec.core.multilingual.LanguageUtils;

import java.text.NumberFormat;
import java.util.TimeZone;

public class ShortSellHoldHighlightDetailView extends LinearLayout {
    private final Context context;
    /**
     * Both services are fetched once per instance at field initialisation; marketConfigureService
     * supplies the zone abbreviation for the date label.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    private MarketConfigureService marketConfigureService = ServiceLocator.instance.configureService().get();
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.market_stock_short_data_empty_proportion)
    TextView marketStockShortDataEmptyProportion;

    @BindView(R.id.market_stock_short_data_not_liquidation_num)
    TextView marketStockShortDataNotLiquidationNum;

    @BindView(R.id.market_stock_short_data_empty_cost)
    TextView marketStockShortDataEmptyCost;

    @BindView(R.id.market_stock_short_data_not_liquidation_money)
    TextView marketStockShortDataNotLiquidationMoney;

    @BindView(R.id.ll_two)
    LinearLayout llTwo;

    @BindView(R.id.ll_three)
    LinearLayout llTHree;

    @BindView(R.id.ll_four)
    LinearLayout llFour;


    @BindView(R.id.market_stock_short_data_last_done)
    TextView market_stock_short_data_last_done;

    @BindView(R.id.market_stock_short_data_days_to_cover)
    TextView tv_market_stock_short_data_days_to_cover;

    @BindView(R.id.market_stock_short_data_daily_short_sell)
    TextView market_stock_short_data_daily_short_sell;


    /**
     * The layout is inflated into this view before ButterKnife.bind, so the bound ids can be found
     * among its children.
     */
    public ShortSellHoldHighlightDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.market_view_short_sell_hold_detail, this, true);
        ButterKnife.bind(this, this);
    }

    /**
     * Appends market_stock_unit_cn for China counters or market_stock_unit2 for others to the
     * locale short form; an empty counterId gives an empty string.
     */
    private String formatNumberWithUnit(final double number, final String counterId) {
        if (StringHelper2.isEmpty(counterId)) {
            return "";
        }
        String unit = StockMarketUtils.isChinaStock(counterId) ? context.getString(R.string.market_stock_unit_cn) : context
                .getString(R.string.market_stock_unit2);
        return ChartNumberFormat.formatByLocale(number, true) + unit;
    }

    /**
     * Checks US, HK, Singapore and China in order, so the first match wins; unmatched codes
     * default to HK.
     */
    private MarketRegion getMarket(String code) {
        MarketRegion marketRegion = MarketRegion.HK;
        if (StockMarketUtils.isUsCounter(code)) {
            marketRegion = MarketRegion.US;
        } else if (StockMarketUtils.isHkCounter(code)) {
            marketRegion = MarketRegion.HK;
        } else if (StockMarketUtils.isSingaporeCounter(code)) {
            marketRegion = MarketRegion.SG;
        } else if (StockMarketUtils.isChinaStock(code)) {
            marketRegion = MarketRegion.CN;
        }
        return marketRegion;
    }

    /**
     * originPoint, when present, must be an ExtendedCandlePoint, because it is cast down twice.
     * With a null point only the row visibility changes and the old texts remain.
     */
    public void bindData(String stockCode, float prevClose, ChartPoint originPoint, boolean isUsEmpty) {

        // Both branches set all three rows, so the counter alone decides the layout: US counters
        // show rows three and four, others only row two.
        if (StockMarketUtils.isUsCounter(stockCode)) {
            llTwo.setVisibility(GONE);
            llTHree.setVisibility(VISIBLE);
            llFour.setVisibility(VISIBLE);
        } else {
            llTwo.setVisibility(VISIBLE);
            llTHree.setVisibility(GONE);
            llFour.setVisibility(GONE);
        }

        if (originPoint != null) {
            CandlePoint candlePoint = (CandlePoint) originPoint;

            // Daily-interval date in the counter's region and zone abbreviation, followed by a
            // space and the day label for that instant in the market's time zone.
            String date = DateLabels.format(candlePoint.getDate(), TimeInterval.oneDay, getMarket(stockCode), marketConfigureService.getZoneAbbreviation
                    (getMarket(stockCode).toString()));

            TimeZone timeZone = TimeZone.getTimeZone(MarketDateUtils.getZoneId(StockMarketUtils.getMarketCode(stockCode)));
            tvTime.setText(date.concat(" ").concat(getResources().getString(DateUtils.getDayLabelRes(candlePoint.getDate(), timeZone))));


            // Here the placeholder is chosen when auxiliary2's formatted text is empty. Otherwise
            // the value is read as a percentage and divided by 100, so 3.2 becomes 0.032.
            if (StringHelper2.isEmpty(candlePoint.getAuxiliary2().format())) {
                marketStockShortDataEmptyProportion.setText(R.string.common_text_placeholder);
            } else {
                TextViewHelper.setTextIfDifferent(marketStockShortDataEmptyProportion,
                        StockMarketUtils.formatPercent2(candlePoint.getAuxiliary2().value / 100.0F));
            }
            TextViewHelper.setTextIfDifferent(marketStockShortDataNotLiquidationNum, formatNumberWithUnit(candlePoint.getAuxiliary1().value, stockCode));

            // auxiliary3 is shown fixed at three decimals, like the close further down.
            marketStockShortDataEmptyCost.setText(ChartNumberFormat.formatFixed(candlePoint.getAuxiliary3().value, 3));

            // The language picks wanScaleLimits or scaleLimits, and only the first limit is
            // compared against the amount.
            double[] scaleLimits;
            if (LanguageUtils.isChineseLanguage()) {
                scaleLimits = ChartNumberFormat.wanScaleLimits;
            } else {
                scaleLimits = ChartNumberFormat.scaleLimits;
            }
            // amounts below the smallest unit scale are shown in full
            if (candlePoint.getAmount() < scaleLimits[0]) {
                // Below that limit the point's own scale sets the decimals, so small amounts are
                // printed in full.
                NumberFormat numberFormat = DecimalFormatUtils.getDecimalFormat(candlePoint.getScale());

                TextViewHelper.setTextIfDifferent(marketStockShortDataNotLiquidationMoney, numberFormat.format(candlePoint.getAmount()));
            } else {
                TextViewHelper.setTextIfDifferent(marketStockShortDataNotLiquidationMoney, ChartNumberFormat.formatByLocale(candlePoint.getAmount(), true));
            }
            market_stock_short_data_last_done.setText(ChartNumberFormat.formatFixed(candlePoint.getClose().value, 3));
            ExtendedCandlePoint extendedCandlePoint = (ExtendedCandlePoint) candlePoint;
            // secondAuxiliary is shown through its own format() text, with no further number
            // handling.
            tv_market_stock_short_data_days_to_cover.setText(extendedCandlePoint.getSecondAuxiliary().format());

            // The same amount appears again here through the unit formatter, so this row gets the
            // counter's unit string appended whenever stockCode is not empty.
            TextViewHelper.setTextIfDifferent(market_stock_short_data_daily_short_sell,
                    formatNumberWithUnit(candlePoint.getAmount(), stockCode));


        }

    }
}
