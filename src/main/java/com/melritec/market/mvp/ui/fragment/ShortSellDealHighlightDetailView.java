/*
 * Shows the details of one touched daily candle in a short-sell deal chart: a date with day label,
 * several short-sell figures, the turnover amount, the last price with its change rate and, for US
 * counters, two exchange rows. The constructor inflates the layout into this vertical LinearLayout
 * and binds the annotated view fields through ButterKnife, so bindData can only fill them after
 * construction. bindData first sets row visibility from the counter's market. Then, if a point is
 * given, it writes every text from the point's fields and colours the price and change by the move
 * against prevClose. setShortDataNumVisibility is a separate switch for the two exchange rows,
 * which bindData never touches.
 */
package com.melritec.market.mvp.ui.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.NumberUtils;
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

public class ShortSellDealHighlightDetailView extends LinearLayout {
    private final Context context;
    /**
     * Both services are fetched once per instance, because field initialisers run before the
     * constructor body. accountService supplies the rise, flat and fall colours used in bindData,
     * and marketConfigureService supplies the zone abbreviation for the date label.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    private MarketConfigureService marketConfigureService = ServiceLocator.instance.configureService().get();
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.market_stock_short_data_proportion)
    TextView marketStockShortDataProportion;

    @BindView(R.id.market_stock_short_data_num)
    TextView marketStockShortDataNum;

    @BindView(R.id.market_stock_short_data_money)
    TextView marketStockShortDataMoney;

    @BindView(R.id.market_stock_short_data_achievement_num)
    TextView marketStockShortDataAchievementNum;

    @BindView(R.id.market_stock_short_data_lastdone)
    TextView marketStockShortDataLastdone;

    @BindView(R.id.market_stock_change_rate)
    TextView marketStockChangeRate;

    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.ll_achievement_num)
    LinearLayout llAchievementNum;
    @BindView(R.id.ll_achievement_num_us)
    LinearLayout llAchievementNumUs;
    @BindView(R.id.market_stock_short_data_achievement_num_us)
    TextView marketStockShortDataAchievementNumUs;
    @BindView(R.id.ll_ny_short_data_num)
    LinearLayout llNYShortDataNum;
    @BindView(R.id.ll_nasdap_short_data_num)
    LinearLayout llNasdapShortDataNum;

    @BindView(R.id.ll_us_deal)
    LinearLayout llUsDeal;

    @BindView(R.id.tv_market_stock_nasdap_short_data_num)
    TextView tv_market_stock_nasdap_short_data_num;

    @BindView(R.id.tv_market_stock_ny_short_data_num)
    TextView tv_market_stock_ny_short_data_num;

    /**
     * Inflation with attachToRoot true must come before ButterKnife.bind, because binding searches
     * this view's children for the annotated ids.
     */
    public ShortSellDealHighlightDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.market_view_short_sell_deal_detail, this, true);
        ButterKnife.bind(this, this);
    }

    /**
     * Appends a unit string to the locale short form of the number: China counters get
     * market_stock_unit_cn and all others get market_stock_unit2. An empty counterId yields an
     * empty string, so the target text becomes blank rather than showing a number without a unit.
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
     * Tests US, HK, Singapore and China in that order, so the first match wins; a code matching
     * none falls back to HK.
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
     * originPoint, when not null, is cast to CandlePoint and later to ExtendedCandlePoint, so it
     * must be the latter. With a null point only the visibility changes, and all texts keep their
     * previous values.
     */
    public void bindData(String stockCode, float prevClose, ChartPoint originPoint, int touchedIndex) {

        // US counters show the achievement and US deal rows and hide the money and US achievement
        // rows. Other counters only hide the US deal row, so the other three keep whatever
        // visibility they already had.
        if (StockMarketUtils.isUsCounter(stockCode)) {
            llMoney.setVisibility(GONE);
            llAchievementNum.setVisibility(VISIBLE);
            llAchievementNumUs.setVisibility(GONE);
            llUsDeal.setVisibility(VISIBLE);
        } else {
            llUsDeal.setVisibility(GONE);
        }

        if (originPoint != null) {
            CandlePoint candlePoint = (CandlePoint) originPoint;

            // The date is labelled at daily interval in the counter's region with its zone
            // abbreviation, and then the day label for the same instant in the market's own time
            // zone is appended after a space.
            String date = DateLabels.format(candlePoint.getDate(), TimeInterval.oneDay, getMarket(stockCode), marketConfigureService
                    .getZoneAbbreviation
                            (getMarket
                                    (stockCode).toString()));
            TimeZone timeZone = TimeZone.getTimeZone(MarketDateUtils.getZoneId(StockMarketUtils.getMarketCode(stockCode)));
            tvTime.setText(date.concat(" ").concat(getResources().getString(DateUtils.getDayLabelRes(candlePoint.getDate(), timeZone))));
            // A null auxiliary2 shows the placeholder. Otherwise its value is treated as a
            // percentage number and divided by 100 before formatting, so 12.5 is passed on as
            // 0.125.
            if (null == candlePoint.getAuxiliary2()) {
                marketStockShortDataProportion.setText(R.string.common_text_placeholder);
            } else {
                TextViewHelper.setTextIfDifferent(marketStockShortDataProportion,
                        StockMarketUtils.formatPercent2(candlePoint.getAuxiliary2().value / 100.0F));
            }
            TextViewHelper.setTextIfDifferent(marketStockShortDataNum, formatNumberWithUnit(candlePoint.getAuxiliary1().value, stockCode));

            // Chinese-language UIs use wanScaleLimits and other languages use scaleLimits; only
            // the first entry is consulted below.
            double[] scaleLimits;
            if (LanguageUtils.isChineseLanguage()) {
                scaleLimits = ChartNumberFormat.wanScaleLimits;
            } else {
                scaleLimits = ChartNumberFormat.scaleLimits;
            }
            // amounts below the smallest unit scale are shown in full
            if (candlePoint.getAmount() < scaleLimits[0]) {
                // Small amounts use a plain decimal format with the point's own scale, keeping
                // full precision instead of going through formatByLocale.
                NumberFormat numberFormat = DecimalFormatUtils.getDecimalFormat(candlePoint.getScale());

                TextViewHelper.setTextIfDifferent(marketStockShortDataMoney, numberFormat.format(candlePoint.getAmount
                        ()));
            } else {
                TextViewHelper.setTextIfDifferent(marketStockShortDataMoney, ChartNumberFormat.formatByLocale(candlePoint.getAmount(), true));
            }

            // auxiliary4 feeds both achievement texts; which one is seen depends on the row
            // visibility chosen above.
            TextViewHelper.setTextIfDifferent(marketStockShortDataAchievementNum,
                    formatNumberWithUnit(candlePoint.getAuxiliary4().value, stockCode));
            TextViewHelper.setTextIfDifferent(marketStockShortDataAchievementNumUs, formatNumberWithUnit(candlePoint.getAuxiliary4().value, stockCode));

            marketStockShortDataLastdone.setText(ChartNumberFormat.formatFixed(candlePoint.getClose().value, 3));

            // The change is the close minus prevClose, computed from their decimal string forms,
            // and the rate divides that change by prevClose. For example, a close of 10.5 against
            // 10 gives a change of 0.5 and a rate of 0.05.
            double diffChange = DecimalUtils.subtractStrings((String.valueOf(candlePoint.getClose().value)), String.valueOf(prevClose));
            double changeRate = DecimalUtils.divideDefault(diffChange, prevClose);
            TextViewHelper.setTextIfDifferent(marketStockChangeRate, StockMarketUtils.formatSignedPercent2(changeRate));

            // Last price and change rate share one colour chosen by the sign of the change: rise
            // above zero, flat at exactly zero, fall below.
            if (diffChange > 0) {
                marketStockShortDataLastdone.setTextColor(accountService.getRiseColor());
                marketStockChangeRate.setTextColor(accountService.getRiseColor());

            } else if (diffChange == 0) {
                marketStockShortDataLastdone.setTextColor(accountService.getFlatColor());
                marketStockChangeRate.setTextColor(accountService.getFlatColor());
            } else {
                marketStockShortDataLastdone.setTextColor(accountService.getFallColor());
                marketStockChangeRate.setTextColor(accountService.getFallColor());
            }

            // This runs after the colour block so that, with a zero previous close, the rate shows
            // the placeholder in the flat colour whatever was computed. The last price keeps its
            // sign colour.
            if (prevClose == 0.0f) {
                marketStockChangeRate.setText(R.string.common_text_placeholder);
                marketStockChangeRate.setTextColor(accountService.getFlatColor());
            }
            ExtendedCandlePoint extendedCandlePoint = (ExtendedCandlePoint) candlePoint;
            TextViewHelper.setTextIfDifferent(tv_market_stock_nasdap_short_data_num,formatNumberWithUnit(NumberUtils.toDouble(extendedCandlePoint.getRemark()),
                    stockCode));
            TextViewHelper.setTextIfDifferent(tv_market_stock_ny_short_data_num,formatNumberWithUnit(NumberUtils.toDouble(extendedCandlePoint.getTag()),
                    stockCode));

        }

    }

    /**
     * These two rows change only here, so their state persists across bindData calls.
     */
    public void setShortDataNumVisibility(boolean nasdaqVisibility, boolean nyVisibility){
        llNasdapShortDataNum.setVisibility(nasdaqVisibility?View.VISIBLE:View.GONE);
        llNYShortDataNum.setVisibility(nyVisibility?View.VISIBLE:View.GONE);
    }

}
