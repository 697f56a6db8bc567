/*
 * Shows the detail panel for one selected point of a minute chart: time, price, average price,
 * volume, balance, signed change and change rate, plus an optional trade-session label.
 * setHighlightInfo fills the text views directly on the calling thread from a HighLightInfo.
 * setQuoteInfo and loadQuoteInfoAsync build the same strings from a BandPoint on an IO thread and
 * set them on the main thread as precomputed text. Both paths color the change views by the sign
 * of price minus the close price passed in, using colors from an AccountService looked up once per
 * view, and quoteDisposable keeps at most one asynchronous load live.
 */
package com.melritec.market.mvp.ui.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.PrecomputedTextCompat;
import androidx.core.widget.TextViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ll.chart.compat.ChartNumberFormat;
import com.melritec.android.mdmarket.export.util.MarketDateUtils;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.lib.lbcharts.model.HighLightInfo;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.ui.utils.MarketUtils;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter;
import com.melritec.market.util.TradeSessionUtils;

import chart.BandPoint;

import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import io.reactivex.functions.Consumer;

public class MinuteHighlightDetailView extends LinearLayout {
    @BindView(R2.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R2.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R2.id.tv_average_price)
    AppCompatTextView tvAveragePrice;
    @BindView(R2.id.tv_change_amount_highlight)
    AppCompatTextView tvChangeAmountHighlight;
    @BindView(R2.id.tv_amount_highlight)
    AppCompatTextView tvAmountHighlight;
    @BindView(R2.id.tv_change_rate_highlight)
    AppCompatTextView tvChangeRateHighlight;
    @BindView(R2.id.tv_balance_highlight)
    AppCompatTextView tvBalanceHighlight;
    @BindView(R2.id.tv_status)
    AppCompatTextView tv_status;
    /**
     * Looked up through the router once, when the view is built; supplies the colors for the
     * change views on both fill paths.
     */
    private final AccountService accountService =
            RouterTable.INSTANCE.openAccountService().get();
    private final Context context;
    /**
     * Subscription of the latest loadQuoteInfoAsync call; it is disposed before a new load starts,
     * so an earlier, slower point cannot overwrite the views after a newer one.
     */
    private Disposable quoteDisposable;

    public MinuteHighlightDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
        // Inflates the layout straight into this LinearLayout; ButterKnife.bind must come after
        // it, because the bound text views are looked up among the children this call adds.
        LayoutInflater.from(context).inflate(R.layout.market_view_minute_detail, this, true);
        ButterKnife.bind(this, this);
    }

    /**
     * Returns the string resource wrapped in parentheses, the form the session label takes in
     * tv_status.
     */
    private String wrapInParentheses(Context context, @StringRes int resId) {
        return "(" + context.getString(resId) + ")";
    }

    /**
     * Empty or missing input gives the placeholder string; anything else is parsed to a double and
     * formatted for the current locale.
     */
    private String formatDisplayValue(String value) {
        if (StringHelper2.isEmpty(value)) {
            return getResources().getString(R.string.common_text_placeholder);
        }
        return ChartNumberFormat.formatByLocale(NumberUtils.parseDouble(value), true);
    }

    private String formatAmountWithUnit(double amount, String counterId) {
        if (StringHelper2.isEmpty(counterId)) {
            return "";
        }
        String unitZh = StockMarketUtils.isChinaStock(counterId)
                ? context.getString(R.string.market_stock_unit_cn)
                : context.getString(R.string.market_stock_unit2);
        return ChartNumberFormat.formatByLocale(amount, true)
                .concat(unitZh);
    }

    /**
     * Fills every view synchronously from a chart highlight, so it must run on the main thread.
     * closePrice is the base for change and rate, decimalFormat sets the price digits, and
     * showSessionStatus gates tv_status whatever label is computed.
     */
    public void setHighlightInfo(String counterId, HighLightInfo highLight, float closePrice, DecimalFormat decimalFormat, boolean showSessionStatus, int sectionType, String subMarket) {
        String price = highLight.minute.price + "";
        String time = "--";
        // The scaling by 1000 treats minute.timestamp as seconds and turns it into milliseconds; a
        // zero timestamp stays zero and leaves the time as "--".
        long v_time = highLight.minute.timestamp * 1000L;
        if (v_time != 0) {
            // The zone comes from the counter's market code, so the day label is worked out in the
            // market's own time zone, matching the date formatted beside it.
            TimeZone timeZone = TimeZone.getTimeZone(MarketDateUtils.getZoneId(StockMarketUtils.getMarketCode(counterId)));
            time = MarketDateUtils.formatDateInZone(v_time, StockMarketUtils.getMarketCode(counterId), "yyyy.MM.dd HH:mm",
                    true).concat(" ").concat(getResources().getString(DateUtils.getDayLabelRes(new Date(v_time), timeZone)));
        }
        tvTime.setText(time);
        String stockPrice = DecimalFormatUtils.formatString(price, decimalFormat);
        tvPrice.setText(stockPrice);

        String avePriceFromServer;
        // A NaN or zero average price shows "--" instead of a formatted 0.
        avePriceFromServer = (Float.isNaN(highLight.minute.avg_price) || highLight.minute.avg_price == 0) ? "--" : decimalFormat.format(highLight.minute.avg_price);
        tvAveragePrice.setText(avePriceFromServer);

        boolean isHk = StockMarketUtils.isHkCounter(counterId);
        // Volume is rounded to scale 0 before being formatted with the counter and section type.
        String amount = StockDetailFormatter.formatPrecisionValue(getContext(),
                StockDetailFormatter.roundToScale(highLight.minute.amount, 0), counterId, sectionType);

        tvAmountHighlight.setText(amount);
        // A non-HK counter shows "0" for a zero balance; any non-zero balance goes through
        // formatDisplayValue.
        String balance = "0";
        if (highLight.minute.balance != 0) {
            balance = formatDisplayValue(highLight.minute.balance + "");
        }
        String balanceAmount = balance;
        if (isHk) {
            // a zero balance is shown as "--" here
            balanceAmount = "--";
            if (highLight.minute.balance != 0) {
                balanceAmount = balance;
            }
        }
        tvBalanceHighlight.setText(balanceAmount);
        String status = "";
        // Pre-market-only counters get a label only for trade_session 2, from the trade_status_pre
        // string. US counters get the session name for any non-zero session unless extended bars
        // are hidden. Every other counter leaves status empty.
        if (MarketUtils.Companion.isPreMarketOnly(counterId, subMarket)) {
            if (highLight.trade_session == 2) {
                status = wrapInParentheses(getContext(), R.string.market_list_trade_status_pre);
            }
        } else if (StockMarketUtils.isUsCounter(counterId) && highLight.trade_session != 0) {
            if (!StockMarketUtils.isExtendedBarHidden(counterId)) {
                status = "(" + getContext().getString(TradeSessionUtils.getSessionNameRes(highLight.trade_session)) + ")";
            }
        }
        // An empty label hides the view even when showSessionStatus is true, so text from an
        // earlier point never stays visible.
        if (showSessionStatus && !StringHelper2.isEmpty(status)) {
            tv_status.setText(status);
            tv_status.setVisibility(VISIBLE);
        } else {
            tv_status.setVisibility(GONE);
        }
        // The price stays a string and is subtracted with DecimalUtils. For example, price 10.5
        // and closePrice 10.0 give change 0.5, and the rate is 0.5 / 10.0 = 0.05 before percent
        // formatting.
        double change = DecimalUtils.subtractStrings(price, closePrice + "");
        String changeAmount = StockMarketUtils
                .formatSignedWithFormat(change, decimalFormat);
        // The rate is the raw change divided by the close price.
        String changeRate = StockMarketUtils
                .formatSignedPercent2(DecimalUtils.divideStrings(change + "", closePrice + ""));
        // One sign test picks the color for both change views: positive, exactly zero and negative
        // each take a different AccountService color, and isHk is passed to each lookup.
        if (change > 0) {
            int riseColor = accountService.getBackgroundColor(isHk);
            tvChangeAmountHighlight.setTextColor(riseColor);
            tvChangeRateHighlight.setTextColor(riseColor);
        } else if (change == 0) {
            int flatColor = accountService.getThemeColor(isHk);
            tvChangeAmountHighlight.setTextColor(flatColor);
            tvChangeRateHighlight.setTextColor(flatColor);
        } else {
            int fallColor = accountService.getSelectedColor(isHk);
            tvChangeAmountHighlight.setTextColor(fallColor);
            tvChangeRateHighlight.setTextColor(fallColor);
        }
        tvChangeAmountHighlight.setText(changeAmount);
        tvChangeRateHighlight.setText(changeRate);
    }

    /**
     * Shortcut for loadQuoteInfoAsync with showSessionStatus false, so tv_status is always hidden
     * on this path.
     */
    public void setQuoteInfo(String counterId, BandPoint bandPoint, String closePrice, float avgPrice, DecimalFormat priceFormat) {
        loadQuoteInfoAsync(counterId, bandPoint, closePrice, avgPrice, priceFormat, false);
    }

    /**
     * Builds every display string from the BandPoint off the main thread, then sets them on the
     * main thread. Nothing happens when the start price or closePrice is empty, and in that case
     * the previous subscription is left running.
     */
    public void loadQuoteInfoAsync(String counterId, BandPoint bandPoint, String closePrice, float avgPrice, DecimalFormat priceFormat, boolean showSessionStatus) {
        String stockPrice = bandPoint.getStart().format();
        if (!StringHelper2.isEmpty(stockPrice) && !StringHelper2.isEmpty(closePrice)) {
            // Disposing the earlier load drops its result instead of delivering it after this one.
            if (quoteDisposable != null) {
                quoteDisposable.dispose();
            }
            // The map keys link this producer to the consumer below: each key put here is read
            // back by name in accept.
            quoteDisposable = Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<Map<String, String>> emitter) throws Exception {
                    Map<String, String> map = new HashMap<>();
                    // getTime() is passed to the formatter without scaling, and getDate() gives
                    // the day label; a zero time shows "--".
                    long timestamp = bandPoint.getTime();
                    if (timestamp == 0) {
                        map.put("time", "--");
                    } else {
                        TimeZone timeZone = TimeZone.getTimeZone(MarketDateUtils.getZoneId(StockMarketUtils.getMarketCode(counterId)));
                        String tradeTime = MarketDateUtils.formatDateInZone(timestamp, StockMarketUtils.getMarketCode(counterId), "yyyy.MM.dd HH:mm",
                                true).concat(" ").concat(getResources().getString(DateUtils.getDayLabelRes(bandPoint.getDate(), timeZone)));
                        map.put("time", tradeTime);
                    }
                    map.put("price", DecimalFormatUtils.formatString(stockPrice, priceFormat));

                    String avePriceFromServer;
                    // The average price takes its digits from the point's own scale, not from
                    // priceFormat; NaN or zero shows "--".
                    avePriceFromServer = (Float.isNaN(avgPrice) || avgPrice == 0.0f) ? "--" : DecimalFormatUtils.getDecimalFormat(bandPoint.getScale()).format(avgPrice);
                    map.put("avePrice", avePriceFromServer);
                    // Volume comes from the point's end value. Balance comes from getOffsetA() and
                    // is "0" when that is exactly zero.
                    map.put("volume", StockDetailFormatter.formatUnitValue(getContext(), bandPoint.getEnd().value, counterId));
                    String balanceStr = "0";
                    if (!(bandPoint.getOffsetA() == 0.0)) {
                        balanceStr = formatDisplayValue(String.valueOf(bandPoint.getOffsetA()));
                    }
                    map.put("balance", balanceStr);
                    double change = DecimalUtils.subtractStrings(stockPrice, closePrice + "");
                    map.put("changeAmount", StockMarketUtils.formatSignedWithFormat(change, priceFormat));
                    map.put("changeAmountPercent", StockMarketUtils.formatSignedPercent2(DecimalUtils.divideStrings(change + "", closePrice + "")));

                    // Only US counters get a session label, and only for a non-zero level; other
                    // counters store an empty string, which hides the view below.
                    if (StockMarketUtils.isUsCounter(counterId)) {
                        String status = "";
                        if (bandPoint.getLevel() != 0) {
                            status = "(" + getContext().getString(TradeSessionUtils.getSessionNameRes(bandPoint.getLevel())) + ")";
                        }
                        map.put("tradeSession", status);
                    } else {
                        map.put("tradeSession", "");
                    }
                    // A single map is emitted and the stream completes; an exception thrown while
                    // building the map goes to the error consumer instead.
                    emitter.onNext(map);
                    emitter.onComplete();
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Map<String, String>>() {
                        @Override
                        public void accept(Map<String, String> map) throws Exception {
                            // text layout is precomputed before it is set
                            tvTime.setTextFuture(
                                    PrecomputedTextCompat.getTextFuture(map.get("time"),
                                            TextViewCompat.getTextMetricsParams(tvTime),
                                            null)
                            );

                            tvPrice.setTextFuture(
                                    PrecomputedTextCompat.getTextFuture(map.get("price"),
                                            TextViewCompat.getTextMetricsParams(tvPrice),
                                            null)
                            );

                            tvAveragePrice.setTextFuture(
                                    PrecomputedTextCompat.getTextFuture(map.get("avePrice"),
                                            TextViewCompat.getTextMetricsParams(tvAveragePrice),
                                            null)
                            );
                            tvAmountHighlight.setTextFuture(
                                    PrecomputedTextCompat.getTextFuture(map.get("volume"),
                                            TextViewCompat.getTextMetricsParams(tvAmountHighlight),
                                            null)
                            );
                            tvBalanceHighlight.setTextFuture(
                                    PrecomputedTextCompat.getTextFuture(map.get("balance"),
                                            TextViewCompat.getTextMetricsParams(tvBalanceHighlight),
                                            null)
                            );

                            // The map holds only formatted strings, so the sign is recomputed from
                            // the raw strings to pick colors. These lookups use getRiseColor,
                            // getFlatColor and getFallColor, without the isHk argument that
                            // setHighlightInfo passes.
                            double change = DecimalUtils.subtractStrings(stockPrice, closePrice + "");
                            if (change > 0) {
                                int nightTextColor = accountService.getRiseColor();
                                tvChangeAmountHighlight.setTextColor(nightTextColor);
                                tvChangeRateHighlight.setTextColor(nightTextColor);
                            } else if (change == 0) {
                                int highlightColor = accountService.getFlatColor();
                                tvChangeAmountHighlight.setTextColor(highlightColor);
                                tvChangeRateHighlight.setTextColor(highlightColor);
                            } else {
                                int primaryColor = accountService.getFallColor();
                                tvChangeAmountHighlight.setTextColor(primaryColor);
                                tvChangeRateHighlight.setTextColor(primaryColor);
                            }

                            tvChangeAmountHighlight.setTextFuture(
                                    PrecomputedTextCompat.getTextFuture(map.get("changeAmount"),
                                            TextViewCompat.getTextMetricsParams(tvChangeAmountHighlight),
                                            null)
                            );
                            tvChangeRateHighlight.setTextFuture(
                                    PrecomputedTextCompat.getTextFuture(map.get("changeAmountPercent"),
                                            TextViewCompat.getTextMetricsParams(tvChangeRateHighlight),
                                            null)
                            );

                            // Applies the same show-or-hide rule as setHighlightInfo.
                            String status = map.get("tradeSession");
                            if (showSessionStatus && !StringHelper2.isEmpty(status)) {
                                tv_status.setText(status);
                                tv_status.setVisibility(VISIBLE);
                            } else {
                                tv_status.setVisibility(GONE);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // a point whose strings could not be built leaves the views as they are
                        }
                    });
        }
    }
}
