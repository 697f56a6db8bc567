/*
 * A vertical LinearLayout that inflates a k-line detail panel and fills it for one highlighted
 * candle. It shows a date plus day label, open/high/low/close, change amount and rate against a
 * previous close (coloured rise/flat/fall), a turnover value and a balance value. showHighlight
 * reads a chart CandlePoint; showKlineHighlight reads HighLightInfo.kline, whose timestamp is in
 * seconds and whose turnover is scaled by a digit count. Both paths map the period code to a
 * TimeInterval and the counter id to a MarketRegion for date formatting and market time zones.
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

import com.ll.chart.compat.DateLabels;
import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.enumeration.TimeInterval;
import com.ll.chart.enumeration.MarketRegion;
import com.melritec.android.mdmarket.export.router.MarketConfigureService;
import com.melritec.android.mdmarket.export.util.MarketDateUtils;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.lib.lbcharts.model.HighLightInfo;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter;

import marketrouter.MarketRouter;
import chart.CandlePoint;
import chart.ChartPoint;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.TimeZone;

public class KlineHighlightDetailHorView extends LinearLayout {
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_open_highlight)
    TextView tvOpenHighlight;
    @BindView(R2.id.tv_high_highlight)
    TextView tvHighHighlight;
    @BindView(R2.id.tv_change_amount_highlight)
    TextView tvChangeAmountHighlight;
    @BindView(R2.id.tv_amount_highlight)
    TextView tvAmountHighlight;
    @BindView(R2.id.tv_close_highlight)
    TextView tvCloseHighlight;
    @BindView(R2.id.tv_low_highlight)
    TextView tvLowHighlight;
    @BindView(R2.id.tv_change_rate_highlight)
    TextView tvChangeRateHighlight;
    @BindView(R2.id.tv_balance_highlight)
    TextView tvBalanceHighlight;
    /**
     * Supplies the rise, flat and fall colours used for the change fields.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    /**
     * Supplies the time-zone abbreviation appended to the formatted date.
     */
    private MarketConfigureService marketConfigureService = (MarketConfigureService) MarketRouter.INSTANCE.openMarketConfigureService().navigate().get();
    private final Context context;

    /**
     * The layout is inflated with attachToRoot true, so its views become children of this view.
     * ButterKnife.bind must run after inflation because it looks those ids up among the children.
     */
    public KlineHighlightDetailHorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.market_view_kline_detail_horizontal, this, true);
        ButterKnife.bind(this, this);
    }


    /**
     * Minute periods use codes 1 to 60; day, week, month and year use 1000 to 4000. Any other
     * code, such as 240, falls back to oneDay.
     */
    private TimeInterval toKlinePeriod(int period) {
        TimeInterval KLinePeriod = TimeInterval.oneDay;
        switch (period) {
            case 1000:
                KLinePeriod = TimeInterval.oneDay;
                break;
            case 1:
                KLinePeriod = TimeInterval.oneMinute;
                break;
            case 5:
                KLinePeriod = TimeInterval.fiveMinute;
                break;
            case 15:
                KLinePeriod = TimeInterval.fifteenMinute;
                break;
            case 30:
                KLinePeriod = TimeInterval.thirtyMinute;
                break;
            case 60:
                KLinePeriod = TimeInterval.oneHour;
                break;
            case 2000:
                KLinePeriod = TimeInterval.oneWeek;
                break;
            case 3000:
                KLinePeriod = TimeInterval.oneMonth;
                break;
            case 4000:
                KLinePeriod = TimeInterval.oneYear;
                break;
        }
        return KLinePeriod;
    }

    /**
     * The first matching check wins, and a counter that matches none of them defaults to HK.
     */
    private MarketRegion getMarketType(String counterId) {
        MarketRegion marketType = MarketRegion.HK;
        if (StockMarketUtils.isUsCounter(counterId)) {
            marketType = MarketRegion.US;
        } else if (StockMarketUtils.isHkCounter(counterId)) {
            marketType = MarketRegion.HK;
        } else if (StockMarketUtils.isSgWarrant(counterId)) {
            marketType = MarketRegion.SG;
        } else if (StockMarketUtils.isChinaStock(counterId)) {
            marketType = MarketRegion.CN;
        }
        return marketType;
    }

    /**
     * klineData must actually be a CandlePoint, because the cast throws otherwise. pre is the
     * reference price for the change amount and rate.
     */
    public void showHighlight(int type, float pre, ChartPoint klineData, DecimalFormat formatter, String counterId) {
        CandlePoint highLightInfoPoint = (CandlePoint) klineData;
        MarketRegion marketRegion = getMarketType(counterId);
        String dataStr = marketConfigureService.getZoneAbbreviation(getMarketType(counterId).toString());
        String dateStr = DateLabels.format(highLightInfoPoint.getDate(), toKlinePeriod(type), marketRegion, dataStr);

        // The day label is computed in the market's own time zone, not the device's, so it matches
        // the exchange's calendar.
        TimeZone timeZone = TimeZone.getTimeZone(MarketDateUtils.getZoneId(StockMarketUtils.getMarketCode(counterId)));
        String timeTitle = getResources().getString(DateUtils.getDayLabelRes(highLightInfoPoint.getDate(), timeZone));
        tvTime.setText(dateStr.concat(" ").concat(timeTitle));

        float high = highLightInfoPoint.getHigh().value;
        float open = highLightInfoPoint.getOpen().value;
        float low = highLightInfoPoint.getLow().value;
        float close = highLightInfoPoint.getClose().value;

        TextViewHelper.setTextIfDifferent(tvOpenHighlight, DecimalFormatUtils.formatString(String.valueOf(open), formatter));
        TextViewHelper.setTextIfDifferent(tvHighHighlight, DecimalFormatUtils.formatString(String.valueOf(high), formatter));
        // Both prices are subtracted as decimal strings. Close 10.5 and pre 10.0 give 0.5, and the
        // rate is 0.5 divided by 10.0, which is 0.05, before percent formatting. The absolute
        // value of pre keeps the rate's sign equal to the amount's sign.
        double amount = DecimalUtils.subtractStrings(String.valueOf(close), String.valueOf(pre));
        TextViewHelper.setTextIfDifferent(tvChangeAmountHighlight, StockMarketUtils.formatSignedWithFormat(amount, formatter));
        TextViewHelper.setTextIfDifferent(tvChangeRateHighlight, StockMarketUtils.formatSignedPercent2(DecimalUtils.divideDefault(amount, pre < 0 ? -pre : pre)));

        // Colour follows the sign of the change: above zero is rise, exactly zero is flat, and
        // below zero is fall.
        if (amount > 0) {
            tvChangeAmountHighlight.setTextColor(accountService.getRiseColor());
            tvChangeRateHighlight.setTextColor(accountService.getRiseColor());
        } else if (amount == 0) {
            tvChangeAmountHighlight.setTextColor(accountService.getFlatColor());
            tvChangeRateHighlight.setTextColor(accountService.getFlatColor());
        } else {
            tvChangeAmountHighlight.setTextColor(accountService.getFallColor());
            tvChangeRateHighlight.setTextColor(accountService.getFallColor());
        }

        String turnoverStr = String.valueOf(highLightInfoPoint.getPreviousClose().value);
        StockDetailFormatter.setUnitValueDefault(tvAmountHighlight, turnoverStr, counterId, this.getContext());

        TextViewHelper.setTextIfDifferent(tvCloseHighlight, DecimalFormatUtils.formatString(String.valueOf(close), formatter));
        TextViewHelper.setTextIfDifferent(tvLowHighlight, DecimalFormatUtils.formatString(String.valueOf(low), formatter));

        NumberFormat formatter1;
        // Values below the first scale limit (the Chinese locale uses its own limits) are printed
        // in full with the point's scale digits. Values at or above the limit are abbreviated by
        // formatByLocale.
        double[] num = LanguageUtils.isChinese() ? ChartNumberFormat.wanScaleLimits : ChartNumberFormat.scaleLimits;
        if (highLightInfoPoint.getAmount() < num[0]) {
            formatter1 = DecimalFormatUtils.getDecimalFormat(highLightInfoPoint.getScale());
            TextViewHelper.setTextIfDifferent(tvBalanceHighlight, formatter1.format(highLightInfoPoint.getAmount()));
        } else {
            String highlightStr = ChartNumberFormat.formatByLocale(highLightInfoPoint.getAmount(), true);
            TextViewHelper.setTextIfDifferent(tvBalanceHighlight, highlightStr);
        }
    }

    /**
     * If the entry has no kline, the method returns and leaves the previously shown values
     * unchanged.
     */
    public void showKlineHighlight(int type, HighLightInfo highLightInfo, DecimalFormat formatter,
                                   String counterId, int volDigit, int turnoverDigits) {
        if (highLightInfo.kline == null) {
            return;
        }
        float preIndex = highLightInfo.kline.prev_close;
        // The timestamp is in seconds, and the 1000L factor turns it into milliseconds using long
        // arithmetic.
        Date timeDate = new Date(highLightInfo.kline.timestamp * 1000L);
        MarketRegion marketRegion = getMarketType(counterId);
        String dataStr = marketConfigureService.getZoneAbbreviation(getMarketType(counterId).toString());
        String dateStr = DateLabels.format(timeDate, toKlinePeriod(type), marketRegion, dataStr);
        TimeZone timeZone = TimeZone.getTimeZone(MarketDateUtils.getZoneId(StockMarketUtils.getMarketCode(counterId)));
        String timeTitle = getResources().getString(DateUtils.getDayLabelRes(timeDate, timeZone));
        tvTime.setText(dateStr.concat(" ").concat(timeTitle));

        float high = highLightInfo.kline.high;
        float open = highLightInfo.kline.open;
        float low = highLightInfo.kline.low;
        float close = highLightInfo.kline.close;
        TextViewHelper.setTextIfDifferent(tvOpenHighlight, DecimalFormatUtils.formatString(String.valueOf(open), formatter));
        TextViewHelper.setTextIfDifferent(tvHighHighlight, DecimalFormatUtils.formatString(String.valueOf(high), formatter));

        //涨跌幅
        double amount = DecimalUtils.subtractStrings(String.valueOf(close), String.valueOf(preIndex));
        // The same sign rules and colouring as showHighlight apply, using the kline's prev_close
        // as the reference.
        TextViewHelper.setTextIfDifferent(tvChangeAmountHighlight, StockMarketUtils.formatSignedWithFormat(amount, formatter));
        TextViewHelper.setTextIfDifferent(tvChangeRateHighlight, StockMarketUtils.formatSignedPercent2(DecimalUtils.divideDefault(amount, preIndex < 0 ? -preIndex : preIndex)));
        if (amount > 0) {
            tvChangeAmountHighlight.setTextColor(accountService.getRiseColor());
            tvChangeRateHighlight.setTextColor(accountService.getRiseColor());
        } else if (amount == 0) {
            tvChangeAmountHighlight.setTextColor(accountService.getFlatColor());
            tvChangeRateHighlight.setTextColor(accountService.getFlatColor());
        } else {
            tvChangeAmountHighlight.setTextColor(accountService.getFallColor());
            tvChangeRateHighlight.setTextColor(accountService.getFallColor());
        }
        // 成交额
        String turnover = String.valueOf(highLightInfo.kline.amount * Math.pow(10, turnoverDigits));
        // Turnover 12.34 with turnoverDigits 2 becomes 1234.0, and the digit count is passed along
        // so the formatter can account for the scaling.
        StockDetailFormatter.setUnitValueScaled(tvAmountHighlight, turnover, counterId, this.getContext(), turnoverDigits);

        TextViewHelper.setTextIfDifferent(tvCloseHighlight, DecimalFormatUtils.formatString(String.valueOf(close), formatter));
        TextViewHelper.setTextIfDifferent(tvLowHighlight, DecimalFormatUtils.formatString(String.valueOf(low), formatter));


        // An OSL counter with zero balance shows "--" and skips number formatting entirely.
        if (StockMarketUtils.isOslMarketCounter(counterId) && highLightInfo.kline.balance == 0.0f) {
            tvBalanceHighlight.setText("--");
            return;
        }

        NumberFormat formatter1;
        double[] num = LanguageUtils.isChinese() ? ChartNumberFormat.wanScaleLimits : ChartNumberFormat.scaleLimits;
        // This uses the same threshold logic as showHighlight, but the full-number decimals come
        // from volDigit.
        if (highLightInfo.kline.balance < num[0]) {
            formatter1 = DecimalFormatUtils.getDecimalFormat(volDigit);
            TextViewHelper.setTextIfDifferent(tvBalanceHighlight, formatter1.format(highLightInfo.kline.balance));
        } else {
            String highlightStr = ChartNumberFormat.formatByLocale(highLightInfo.kline.balance, true);
            TextViewHelper.setTextIfDifferent(tvBalanceHighlight, highlightStr);
        }
    }
}
