/*
 * A vertical LinearLayout that shows the details of one selected K-line bar or the statistics of a
 * selected interval, in two panels of which one is visible at a time. Callers pass a bar as a
 * chart CandlePoint or as a HighLightInfo, or pass a statistic as a JSON string, together with the
 * price format and counter id. Each show method formats dates through the market region and time
 * setting derived from the counter id, computes the change against the previous close, and colours
 * figures with the account service's rise, flat and fall colours. Tapping the start-statistic
 * label posts a StatisticStartEvent, sets statisticMode and swaps to the statistic panel, which
 * showStatistic then fills.
 */
package com.melritec.market.mvp.ui.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.compat.DateLabels;
import com.ll.chart.enumeration.ColorScheme;
import com.ll.chart.enumeration.MarketRegion;
import com.ll.chart.enumeration.TimeInterval;
import com.melritec.android.mdmarket.export.router.MarketConfigureService;
import com.melritec.android.mdmarket.export.util.MarketDateUtils;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.lib.lbcharts.model.HighLightInfo;
import com.melritec.lib.lbcharts.model.Kline;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.setting.KlineSettings;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils;
import com.melritec.market.util.TradeSessionUtils;

import chart.CandlePoint;
import chart.ChartPoint;

import marketrouter.MarketRouter;

import skin.support.content.res.SkinCompatResources;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class KlineHighlightDetailView extends LinearLayout {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_open_highlight)
    TextView tvOpenHighlight;
    @BindView(R.id.tv_high_highlight)
    TextView tvHighHighlight;
    @BindView(R.id.tv_change_amount_highlight)
    TextView tvChangeAmountHighlight;
    @BindView(R.id.tv_amount_highlight)
    TextView tvAmountHighlight;
    @BindView(R.id.tv_close_highlight)
    TextView tvCloseHighlight;
    @BindView(R.id.tv_low_highlight)
    TextView tvLowHighlight;
    @BindView(R.id.tv_change_rate_highlight)
    TextView tvChangeRateHighlight;
    @BindView(R.id.tv_balance_highlight)
    TextView tvBalanceHighlight;
    @BindView(R.id.tv_start_statistic)
    TextView tvStartStatistic;

    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.tv_middle_data)
    TextView tvMiddlePercentageChange;

    @BindView(R.id.layout_kline_highlight)
    View llHighLightInfo;
    /**
     * Looked up once per view through the router; it supplies every rise, fall and flat colour and
     * the green-up setting used below.
     */
    private final AccountService accountService = (AccountService) RouterTable.INSTANCE.openAccountService().get();

    /**
     * Maps a period code to the chart's TimeInterval. Codes up to 240 are minute counts, while
     * 2000, 3000, 3500 and 4000 select week, month, season and year. Any other code, such as 0 or
     * 1440, falls through to oneDay.
     */
    private TimeInterval periodFromMinutes(int period) {
        TimeInterval result = TimeInterval.oneDay;
        switch (period) {
            case 1:
                result = TimeInterval.oneMinute;
                break;
            case 2:
                result = TimeInterval.twoMinute;
                break;
            case 3:
                result = TimeInterval.threeMinute;
                break;
            case 5:
                result = TimeInterval.fiveMinute;
                break;
            case 10:
                result = TimeInterval.tenMinute;
                break;
            case 15:
                result = TimeInterval.fifteenMinute;
                break;
            case 20:
                result = TimeInterval.twentyMinute;
                break;
            case 30:
                result = TimeInterval.thirtyMinute;
                break;
            case 45:
                result = TimeInterval.fortyfiveMinute;
                break;
            case 60:
                result = TimeInterval.oneHour;
                break;
            case 120:
                result = TimeInterval.twoHour;
                break;
            case 180:
                result = TimeInterval.threeHour;
                break;
            case 240:
                result = TimeInterval.fourHour;
                break;
            case 2000:
                result = TimeInterval.oneWeek;
                break;
            case 3000:
                result = TimeInterval.oneMonth;
                break;
            case 3500:
                result = TimeInterval.oneSeason;
                break;
            case 4000:
                result = TimeInterval.oneYear;
                break;
            default:
                break;
        }
        return result;
    }


    /**
     * Tests the symbol against US, HK, SG and CN in that order and returns the first match. A
     * symbol that matches none of them is treated as HK.
     */
    private MarketRegion marketOfSymbol(String symbol) {
        MarketRegion region = MarketRegion.HK;
        if (StockMarketUtils.isUS(symbol)) {
            region = MarketRegion.US;
        } else if (StockMarketUtils.isHK(symbol)) {
            region = region;
        } else if (StockMarketUtils.isSG(symbol)) {
            region = MarketRegion.SG;
        } else if (StockMarketUtils.isCN(symbol)) {
            region = MarketRegion.CN;
        }
        return region;
    }

    private final Context context;
    /**
     * Supplies the time setting for a market, keyed by the MarketRegion's string form. The date
     * labels in all three show methods depend on it.
     */
    private MarketConfigureService marketConfigService = (MarketConfigureService) MarketRouter.INSTANCE.openMarketConfigureService().getRoute().get();

    @BindView(R.id.ll_statistic_info)
    View llStatisticInfo;

    private TextView statisticTime;
    private TextView statisticAmount;
    private TextView statisticBalance;
    private TextView statisticTurnover;
    private TextView statisticHigh;
    private TextView statisticLow;
    private TextView statisticAvgPrice;
    private TextView statisticStart;
    private TextView statisticEnd;
    private TextView statisticChangePercent;
    /**
     * Set to true by the start-statistic click and changed back only through setStatisticMode. The
     * show methods swap panels but leave this flag as it is.
     */
    private boolean statisticMode;

    public KlineHighlightDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this view with attachToRoot true must come before the binding calls below,
        // because they look up views inside the inflated layout.
        inflater.inflate(R.layout.market_view_kline_detail, this, true);
        // Fills every @BindView field through the generated binding class, which throws if any
        // required id is missing from market_view_kline_detail.
        ButterKnife.bind(this, this);
        bindStatisticViews();
        // The click posts the event first, then switches this view into statistic mode by showing
        // the statistic panel and hiding the bar panel.
        tvStartStatistic.setOnClickListener(view -> {
            EventBus.getDefault().post(new StatisticStartEvent());
            statisticMode = true;
            llStatisticInfo.setVisibility(View.VISIBLE);
            llHighLightInfo.setVisibility(View.GONE);
        });
    }

    private void bindStatisticViews() {
        statisticTime = findViewById(R.id.tv_statistic_time);
        statisticAmount = findViewById(R.id.tv_statistic_amount);
        statisticBalance = findViewById(R.id.tv_statistic_balance);
        statisticTurnover = findViewById(R.id.tv_statistic_turnover);
        statisticHigh = findViewById(R.id.tv_statistic_high);
        statisticLow = findViewById(R.id.tv_statistic_low);
        statisticAvgPrice = findViewById(R.id.tv_statistic_avg_price);
        statisticStart = findViewById(R.id.tv_statistic_start);
        statisticEnd = findViewById(R.id.tv_statistic_end);
        statisticChangePercent = findViewById(R.id.tv_statistic_change_percent);
    }


    /**
     * Colours textView by comparing num1 with num2: greater uses the rise colour, equal uses flat,
     * less uses fall. For example, a high of 12 against an open of 10 is shown in the rise colour.
     * isOsl is passed on to the account service's colour getters.
     */
    private void setColorByCompare(float num1, float num2, TextView textView, boolean isOsl) {
        if (num1 > num2) {
            textView.setTextColor(accountService.getRiseColor(isOsl));
        } else if (num1 == num2) {
            textView.setTextColor(accountService.getFlatColor(isOsl));
        } else {
            textView.setTextColor(accountService.getFallColor(isOsl));
        }
    }

    public boolean isStatisticMode() {
        return statisticMode;
    }

    /**
     * Fills the bar panel from a chart point, using shipNo as the previous close. chartPoint must
     * be a CandlePoint, or the cast throws ClassCastException.
     */
    public void showHighlightPoint(
            int period,
            float shipNo,
            ChartPoint chartPoint,
            DecimalFormat decimalFormat,
            String counterId
    ) {
        llStatisticInfo.setVisibility(View.GONE);
        llHighLightInfo.setVisibility(View.VISIBLE);
        CandlePoint candlePoint = (CandlePoint) chartPoint;
        // The label depends on the bar interval, the symbol's region and that region's time
        // setting. The day-period word is then resolved in the market's own time zone and appended
        // after a space.
        String datePt  = DateLabels.format(((CandlePoint) chartPoint).getDate(), periodFromMinutes(period),
                marketOfSymbol(counterId), marketConfigService.getTimeSetting(marketOfSymbol(counterId).toString()));
        TimeZone timeZone = TimeZone.getTimeZone(MarketDateUtils.getZoneId(StockMarketUtils.getMarket(counterId)));

        tvTime.setText(datePt.concat(" ").concat(getResources().getString(DateUtils.getDayPeriodRes(((CandlePoint) chartPoint).getDate(), timeZone))));

        float highPrice = candlePoint.getHigh().value;
        float openPrice = candlePoint.getOpen().value;
        float lowPrice = candlePoint.getLow().value;
        float closePrice = candlePoint.getClose().value;

        String openPriceString = DecimalFormatUtils.format(String.valueOf(openPrice), decimalFormat);
        String highPriceString = DecimalFormatUtils.format(String.valueOf(highPrice), decimalFormat);

        TextViewHelper.setText(tvOpenHighlight, openPriceString);
        TextViewHelper.setText(tvHighHighlight, highPriceString);

        // The change is close minus shipNo. For example, a close of 10.5 and a shipNo of 10 give
        // 0.5, and dividing by 10 gives a rate of 0.05.
        double change = DecimalUtils.subtract(String.valueOf(closePrice), String.valueOf(shipNo));
        String changeString = StockMarketUtils.formatChange(change, decimalFormat);

        // Dividing by the absolute value of shipNo keeps the rate's sign the same as the change's
        // sign, even when the reference price is negative.
        float fdPrice = shipNo < 0 ? -shipNo : shipNo;
        double changePercent = DecimalUtils.divide(change, fdPrice);
        String changePercentString = StockMarketUtils.formatChangePercent(changePercent);

        TextViewHelper.setText(tvChangeAmountHighlight, changeString);
        TextViewHelper.setText(tvChangeRateHighlight, changePercentString);

        // This method uses the account's default rise and fall colours. showHighlightInfo instead
        // uses the OSL-aware variants.
        if (change > 0) {
            tvChangeAmountHighlight.setTextColor(accountService.getDefaultRiseColor());
            tvChangeRateHighlight.setTextColor(accountService.getDefaultRiseColor());
        } else if (change == 0) {
            tvChangeAmountHighlight.setTextColor(accountService.getDefaultFlatColor());
            tvChangeRateHighlight.setTextColor(accountService.getDefaultFlatColor());
        } else {
            tvChangeAmountHighlight.setTextColor(accountService.getDefaultFallColor());
            tvChangeRateHighlight.setTextColor(accountService.getDefaultFallColor());
        }

        String amount = String.valueOf(candlePoint.getAmount().value);
        StockDetailFormatter.setAmountText(tvAmountHighlight, amount, counterId, getContext());

        String closePriceString = DecimalFormatUtils.format(String.valueOf(closePrice), decimalFormat);
        TextViewHelper.setText(tvCloseHighlight, closePriceString);

        String lowPriceString = DecimalFormatUtils.format(String.valueOf(lowPrice), decimalFormat);
        TextViewHelper.setText(tvLowHighlight, lowPriceString);

        // Chinese locales use the wan-based limits. A balance below the first limit is printed in
        // full with the point's own scale, and anything larger goes to the locale's abbreviated
        // form.
        double[] scaleLimits = LanguageUtils.isChinese()
                ? ChartNumberFormat.wanScaleLimits
                : ChartNumberFormat.scaleLimits;
        if (candlePoint.getBalance() < scaleLimits[0]) {
            NumberFormat decimalFormatTemp = DecimalFormatUtils.numberFormat(candlePoint.getScale());
            TextViewHelper.setText(tvBalanceHighlight, decimalFormatTemp.format(candlePoint.getBalance()));
        } else {
            TextViewHelper.setText(tvBalanceHighlight, ChartNumberFormat.formatByLocale(candlePoint.getBalance(), true));
        }
    }

    /**
     * Fills the bar panel from a HighLightInfo. It also shows the middle row, which gives the
     * percent gap between cnt and the bar's close, and it hides the statistic button for OSL
     * symbols.
     */
    public void showHighlightInfo(
            int period,
            HighLightInfo highLightInfo,
            DecimalFormat decimalFormat,
            String counterId,
            int scale,
            int dgs,
            String cnt
    ) {
        llStatisticInfo.setVisibility(View.GONE);
        llHighLightInfo.setVisibility(View.VISIBLE);

        float shipNo = highLightInfo.kline.prev_close;
        // The kline timestamp is in seconds. Multiplying by 1000L gives the milliseconds Date
        // expects and keeps the product in long arithmetic.
        Date date = new Date(highLightInfo.kline.timestamp * 1000L);

        String datePt =
                DateLabels.format(date, periodFromMinutes(period), marketOfSymbol(counterId),
                        marketConfigService.getTimeSetting(marketOfSymbol(counterId).toString()));
        TimeZone timeZone = TimeZone.getTimeZone(MarketDateUtils.getZoneId(StockMarketUtils.getMarket(counterId)));
        String contxt = getContext().getString(TradeSessionUtils.getSessionNameRes(highLightInfo.trade_session));
        String timeString =
                getResources().getString(DateUtils.getDayPeriodRes(date, timeZone));
        // The trade-session name in parentheses is added only for US symbols that are not indices,
        // and only when the session name is not empty.
        if (!TextUtils.isEmpty(contxt) && StockMarketUtils.isUS(counterId) && !StockMarketUtils.isUsIndex(counterId)) {

            // This reads the period stored in KlineSettings for the counter, not the period
            // argument. Codes below 1000 are the minute and hour ones, while the 2000-and-up week,
            // month, season and year codes leave out the session name.
            if (KlineSettings.getPeriod(counterId) < 1000) {
                tvTime.setText(String.format("%s %s(%s)", datePt, timeString, contxt));
            } else {
                tvTime.setText(String.format("%s %s", datePt, timeString));
            }
        } else {
            tvTime.setText(String.format("%s %s", datePt, timeString));
        }
        boolean isOsl = StockMarketUtils.isOslSymbol(counterId);

        Kline point = highLightInfo.kline;
        float highPrice = point.high;
        float openPrice = point.open;
        float lowPrice = point.low;
        float closePrice = point.close;

        // percentage difference between the given price and this bar's close
        double closePrice2 =
                NumberUtils.parseDouble(String.valueOf(closePrice));
        double mp =
                NumberUtils.parseDouble(String.valueOf(cnt));

        // For example, a close of 10 and a cnt of "11" give (11 - 10) * 100 / 10 = 10, which is
        // then passed to NumberUtils.round with 2 digits. The variable is reused further down for
        // the previous-close rate.
        double changePercent =
                NumberUtils.round(DecimalUtils.divide((mp - closePrice2) * 100.0, closePrice2), 2);
        TextViewHelper.show(tvMiddle);

        TextViewHelper.show(tvMiddlePercentageChange);
        ColorScheme backColor;
        if (accountService.isGreenUp()) {
            backColor = ColorScheme.GREEN_UP;
        } else {
            backColor = ColorScheme.RED_UP;
        }
        // An invalid result is shown in the neutral text colour. Otherwise a value of zero or
        // above takes the same colour as a positive one: cyan when green means up and orange
        // otherwise, with the two swapped for negative values.
        if (DecimalUtils.isInvalid(changePercent)) {
            tvMiddlePercentageChange.setText(StockDetailUtils.INSTANCE.formatChangeValue(changePercent));
            tvMiddlePercentageChange.setTextColor(SkinCompatResources.getColor(getContext(), R.color.text_color_2));
        } else if (changePercent >= 0) {
            tvMiddlePercentageChange.setText(StockDetailUtils.INSTANCE.formatSignedPercent(changePercent));
            tvMiddlePercentageChange.setTextColor(backColor == ColorScheme.GREEN_UP ? SkinCompatResources.getColor(getContext(),
                    R.color.color_cyan_100) : SkinCompatResources.getColor(getContext(), R.color.color_orange_100));
        } else {
            tvMiddlePercentageChange.setText(StockDetailUtils.INSTANCE.formatSignedPercent(changePercent));
            tvMiddlePercentageChange.setTextColor(backColor == ColorScheme.GREEN_UP ? SkinCompatResources.getColor(getContext(),
                    R.color.color_orange_100) : SkinCompatResources.getColor(getContext(), R.color.color_cyan_100));
        }

        String openPriceString = DecimalFormatUtils.format(String.valueOf(openPrice), decimalFormat);
        String highPriceString = DecimalFormatUtils.format(String.valueOf(highPrice), decimalFormat);

        TextViewHelper.setText(tvOpenHighlight, openPriceString);
        TextViewHelper.setText(tvHighHighlight, highPriceString);

        tvStartStatistic.setVisibility(isOsl ? View.GONE : View.VISIBLE);

        // When the previous close is zero, both change fields show "--" in the flat colour, and
        // the division below is never reached.
        if (shipNo == 0) {
            TextViewHelper.setText(tvChangeAmountHighlight, "--");
            TextViewHelper.setText(tvChangeRateHighlight, "--");
            tvChangeAmountHighlight.setTextColor(accountService.getDefaultFlatColor());
            tvChangeRateHighlight.setTextColor(accountService.getDefaultFlatColor());
        } else {
            double change = DecimalUtils.subtract(String.valueOf(closePrice), String.valueOf(shipNo));
            String changeString = StockMarketUtils.formatChange(change, decimalFormat);

            float fdPrice = shipNo < 0 ? -shipNo : shipNo;
            changePercent = DecimalUtils.divide(change, fdPrice);
            String changePercentString = StockMarketUtils.formatChangePercent(changePercent);

            TextViewHelper.setText(tvChangeAmountHighlight, changeString);
            TextViewHelper.setText(tvChangeRateHighlight, changePercentString);

            if (change > 0) {
                tvChangeAmountHighlight.setTextColor(accountService.getRiseColor(isOsl));
                tvChangeRateHighlight.setTextColor(accountService.getRiseColor(isOsl));
            } else if (change == 0) {
                tvChangeAmountHighlight.setTextColor(accountService.getDefaultFlatColor());
                tvChangeRateHighlight.setTextColor(accountService.getDefaultFlatColor());
            } else {
                tvChangeAmountHighlight.setTextColor(accountService.getFallColor(isOsl));
                tvChangeRateHighlight.setTextColor(accountService.getFallColor(isOsl));
            }
        }
        // The amount is multiplied by 10 to the power of dgs before it is formatted. For example,
        // an amount of 1.5 with a dgs of 2 is passed as "150.0" together with dgs.
        StockDetailFormatter.setScaledAmountText(tvAmountHighlight,
                String.valueOf(highLightInfo.kline.amount * Math.pow(10, dgs)), counterId,
                getContext(), dgs);

        String closePriceString = DecimalFormatUtils.format(String.valueOf(closePrice), decimalFormat);
        TextViewHelper.setText(tvCloseHighlight, closePriceString);

        String lowPriceString = DecimalFormatUtils.format(String.valueOf(lowPrice), decimalFormat);
        TextViewHelper.setText(tvLowHighlight, lowPriceString);

        double[] scaleLimits = LanguageUtils.isChinese()
                ? ChartNumberFormat.wanScaleLimits
                : ChartNumberFormat.scaleLimits;
        // OSL symbols with zero balance show "--". Other values follow the same threshold rule as
        // in showHighlightPoint, but use the scale argument here.
        if (highLightInfo.kline.balance == 0 && isOsl) {
            tvBalanceHighlight.setText("--");
        } else if (highLightInfo.kline.balance < scaleLimits[0]) {
            NumberFormat decimalFormatTemp = DecimalFormatUtils.numberFormat(scale);
            TextViewHelper.setText(tvBalanceHighlight, decimalFormatTemp.format(highLightInfo.kline.balance));
        } else {
            TextViewHelper.setText(tvBalanceHighlight, ChartNumberFormat.formatByLocale(highLightInfo.kline.balance, true));
        }

    }


    /**
     * Shows the statistic panel and fills it from a JSON object with start and end times in
     * seconds and the interval's price, volume, turnover and change figures.
     */
    public void showStatistic(
            String jsonStatistic,
            int period,
            DecimalFormat decimalFormat,
            String counterId,
            int scale,
            int dgs
    ) {
        llStatisticInfo.setVisibility(View.VISIBLE);
        llHighLightInfo.setVisibility(View.GONE);

        JSONObject jsonObject = JSON.parseObject(jsonStatistic);
        // These reads sit outside any try block, so an exception from them leaves this method. The
        // try blocks below only cover the fields that follow.
        long startTime = jsonObject.getLong("start_time");
        long endTime = jsonObject.getLong("end_time");

        String startTimeString = DateLabels.format(new Date(startTime * 1000), TimeInterval.statistic,
                marketOfSymbol(counterId), marketConfigService.getTimeSetting(marketOfSymbol(counterId).toString()));
        String endTimeString = DateLabels.format(new Date(endTime * 1000), TimeInterval.statistic,
                marketOfSymbol(counterId), marketConfigService.getTimeSetting(marketOfSymbol(counterId).toString()));

        statisticTime.setText(startTimeString.concat(" - ").concat(endTimeString));
        boolean isOsl = StockMarketUtils.isOslSymbol(counterId);

        // 涨跌
        try {
            // Any exception while reading or formatting this value, such as a missing or
            // non-numeric field, drops into the catch, which shows the placeholder. Turnover has
            // its own try, so a failure here does not affect it.
            float chagePercent = jsonObject.getFloat("change_percent");
            String changePercentString = StockMarketUtils.formatChangePercent(chagePercent);
            TextViewHelper.setText(statisticChangePercent, changePercentString);
            if (chagePercent > 0) {
                statisticChangePercent.setTextColor(accountService.getRiseColor(isOsl));
            } else if (chagePercent == 0) {
                statisticChangePercent.setTextColor(accountService.getDefaultFlatColor());
            } else {
                statisticChangePercent.setTextColor(accountService.getFallColor(isOsl));
            }
        } catch (Exception ignored) {
            statisticChangePercent.setText(R.string.common_text_placeholder);
        }

        // 换手率
        try {
            float turn_over = jsonObject.getFloat("turnover");
            TextViewHelper.setText(statisticTurnover, StockMarketUtils.formatTurnover(turn_over));

        } catch (Exception ignored) {
            statisticTurnover.setText(R.string.common_text_placeholder);
        }

        // All price fields are read before anything is written. If any one is missing, the whole
        // group shows placeholders instead.
        try {
            float high = jsonObject.getFloat("high");
            float low = jsonObject.getFloat("low");
            float avg_price = jsonObject.getFloat("avg_price");
            float start_open = jsonObject.getFloat("start_open");
            float end_close = jsonObject.getFloat("end_close");
            float total_amount = jsonObject.getFloat("total_amount");
            float total_balance = jsonObject.getFloat("total_balance");

            // High, low, end close and average price are each coloured against the interval's
            // opening price. The opening price itself keeps its current colour.
            setColorByCompare(high, start_open, statisticHigh, isOsl);
            setColorByCompare(low, start_open, statisticLow, isOsl);
            setColorByCompare(end_close, start_open, statisticEnd, isOsl);
            setColorByCompare(avg_price, start_open, statisticAvgPrice, isOsl);

            TextViewHelper.setText(statisticHigh, DecimalFormatUtils.format(String.valueOf(high), decimalFormat));
            TextViewHelper.setText(statisticLow, DecimalFormatUtils.format(String.valueOf(low), decimalFormat));
            TextViewHelper.setText(statisticAvgPrice, DecimalFormatUtils.format(String.valueOf(avg_price), decimalFormat));
            TextViewHelper.setText(statisticStart, DecimalFormatUtils.format(String.valueOf(start_open), decimalFormat));
            TextViewHelper.setText(statisticEnd, DecimalFormatUtils.format(String.valueOf(end_close), decimalFormat));

            double[] scaleLimits = LanguageUtils.isChinese()
                    ? ChartNumberFormat.wanScaleLimits
                    : ChartNumberFormat.scaleLimits;
            // This is the same balance rule as for a single bar: "--" for a zero OSL balance, full
            // digits with scale below the first limit, and the locale's abbreviated form
            // otherwise.
            if (total_balance == 0 && isOsl) {
                statisticBalance.setText("--");
            } else if (total_balance < scaleLimits[0]) {
                NumberFormat decimalFormatTemp = DecimalFormatUtils.numberFormat(scale);
                TextViewHelper.setText(statisticBalance, decimalFormatTemp.format(total_balance));
            } else {
                TextViewHelper.setText(statisticBalance, ChartNumberFormat.formatByLocale(total_balance, true));
            }

            // total_amount is scaled by 10 to the power of dgs in the same way as a single bar's
            // amount.
            StockDetailFormatter.setScaledAmountText(statisticAmount,
                    String.valueOf(total_amount * Math.pow(10, dgs)), counterId,
                    getContext(), dgs);
        } catch (Exception e) {
            // All seven fields of the group are reset, so values set before the failure are not
            // left beside placeholders.
            e.printStackTrace();
            statisticHigh.setText(R.string.common_text_placeholder);
            statisticLow.setText(R.string.common_text_placeholder);
            statisticAvgPrice.setText(R.string.common_text_placeholder);
            statisticStart.setText(R.string.common_text_placeholder);
            statisticEnd.setText(R.string.common_text_placeholder);
            statisticBalance.setText(R.string.common_text_placeholder);
            statisticAmount.setText(R.string.common_text_placeholder);
        }
    }

    // Posted when the user starts an interval statistic.
    public class StatisticStartEvent {

    }

    /**
     * Only changes the flag. It does not switch panels, so callers must also call a show method to
     * change what is displayed.
     */
    public void setStatisticMode(boolean statisticMode) {
        this.statisticMode = statisticMode;
    }
}
