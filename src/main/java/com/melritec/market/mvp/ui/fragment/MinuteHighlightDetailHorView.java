/*
 * Shows the details of one point picked on an intraday minute chart: time, price, average price,
 * volume, balance, change amount and change rate, plus an optional US trading-session label. The
 * view is a vertical strip of text views. There are two ways in: updateQuote and updateQuoteDetail
 * take a BandPoint and a previous close given as a string, while updateHighlight takes a
 * HighLightInfo that carries its own previous close. Each one builds a map of display strings on
 * an RxJava io thread. On the main thread it then sets every string as precomputed text and
 * colours the two change fields by the sign of price minus previous close.
 */
package com.melritec.market.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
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
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.lib.lbcharts.model.HighLightInfo;
import com.melritec.lib.lbcharts.model.Minute;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter;
import com.melritec.market.util.TradeSessionUtils;

import chart.BandPoint;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import io.reactivex.functions.Consumer;

/**
 * The text view fields are filled by ButterKnife in the constructor and are read only inside the
 * main-thread consumers, never in the background lambdas.
 */
public class MinuteHighlightDetailHorView extends LinearLayout {
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.tv_average_price)
    AppCompatTextView tvAveragePrice;
    @BindView(R.id.tv_change_amount_highlight)
    AppCompatTextView tvChangeAmountHighlight;
    @BindView(R.id.tv_amount_highlight)
    AppCompatTextView tvAmountHighlight;
    @BindView(R.id.tv_change_rate_highlight)
    AppCompatTextView tvChangeRateHighlight;
    @BindView(R.id.tv_balance_highlight)
    AppCompatTextView tvBalanceHighlight;
    /**
     * This label is made visible only in horizontal mode when a trade-session label exists;
     * otherwise it is GONE and takes no layout space.
     */
    @BindView(R.id.tv_status)
    AppCompatTextView tv_status;
    /**
     * Supplies the rise, flat and fall colours for the change fields; it is looked up once through
     * the router when the view is constructed.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    private final Context context;

    /**
     * The layout is inflated with this view as its root and attached (true) before binding,
     * because the ids ButterKnife looks up only exist once the children are added.
     */
    public MinuteHighlightDetailHorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.market_view_minute_detail_horizontal, this, true);
        ButterKnife.bind(this, this);
    }

    /**
     * A null or empty amount gives the shared placeholder string. Otherwise the text is parsed to
     * a double and formatted by locale with the flag set to true. Both callers run it inside the
     * background lambdas.
     */
    private String formatBalance(String amount) {
        if (StringHelper2.isEmpty(amount)) {
            return getResources().getString(R.string.common_text_placeholder);
        }
        return ChartNumberFormat.formatByLocale(NumberUtils.parseDouble(amount), true);
    }

    /**
     * An empty counterId gives an empty string rather than a bare number. Otherwise the
     * locale-formatted volume gets the China unit string for China stocks and the other unit
     * string for everything else.
     */
    private String formatVolumeWithUnit(double volume, String counterId) {
        if (StringHelper2.isEmpty(counterId)) {
            return "";
        }
        String stockUnit = StockMarketUtils.isChinaStock(counterId) ?
                context.getString(R.string.market_stock_unit_cn) :
                context.getString(R.string.market_stock_unit2);
        return ChartNumberFormat.formatByLocale(volume, true) + stockUnit;
    }

    /**
     * Passes false for isHorizontalMode, so the trade-session label is always hidden on this path.
     */
    public void updateQuote(String counterId, BandPoint point, String yesterdayClose, float avePrice, DecimalFormat decimalFormat) {
        updateQuoteDetail(counterId, point, yesterdayClose, avePrice, decimalFormat, false);
    }

    /**
     * Returns without touching the views, leaving the previous text in place, when point is null,
     * the formatted start price is empty, or yesterdayClose is empty. All later steps rely on both
     * strings being non-empty.
     */
    @SuppressLint("CheckResult")
    public void updateQuoteDetail(final String counterId, final BandPoint point, final String yesterdayClose, final float avePrice, final DecimalFormat decimalFormat, final boolean isHorizontalMode) {
        if (point == null) return;
        final String price = point.getStart().format();
        if (StringHelper2.isEmpty(price) || StringHelper2.isEmpty(yesterdayClose)) return;
        // The map keys are the contract between this emitter and the consumer below. Renaming a
        // key on one side leaves the matching text view showing null text.
        Observable.create((ObservableEmitter<Map<String, String>> e) -> {
            if (point == null) return;
            Map<String, String> map = new HashMap<>();
            final long time = point.getTime();
            // A time of 0 means there is no timestamp and shows "--". Any other value is formatted
            // in the counter's market time zone with the pattern shown, followed by a space and a
            // day label chosen from the point's date in that same zone.
            if (time == 0) {
                map.put("time", "--");
            } else {
                TimeZone timeZone = TimeZone.getTimeZone(MarketDateUtils.getZoneId(StockMarketUtils.getMarketCode(counterId)));
                map.put("time", MarketDateUtils.formatDateInZone(time, StockMarketUtils.getMarketCode(counterId), "yyyy.MM.dd HH:mm", true)
                        .concat(" ").concat(getResources().getString(DateUtils.getDayLabelRes(point.getDate(), timeZone))));
            }
            map.put("price", DecimalFormatUtils.formatString(price, decimalFormat));
            // An average of NaN or zero shows "--". Any other value is formatted with a
            // DecimalFormat built from the point's own scale, not with the caller's decimalFormat,
            // so its decimals can differ from the price.
            if (Float.isNaN(avePrice) || avePrice == 0) {
                map.put("avePrice", "--");
            } else {
                DecimalFormat mDecimalFormat = DecimalFormatUtils.getDecimalFormat(point.getScale());
                map.put("avePrice", mDecimalFormat.format(avePrice));
            }

            map.put("volume", StockDetailFormatter.formatUnitValue(getContext(), point.getEnd().value, counterId));
            // A zero offset is shown as the literal "0" and skips formatBalance's locale
            // formatting.
            if (point.getOffsetA() == 0) {
                map.put("balance", "0");
            } else {
                map.put("balance", formatBalance(String.valueOf(point.getOffsetA())));
            }

            // The change is computed from the two strings. For example, price "10.50" and
            // yesterdayClose "10.00" give 0.5. The change rate is 0.5 divided by "10.00", which is
            // 0.05, and that ratio is handed to formatSignedPercent2.
            double changeAmount = DecimalUtils.subtractStrings(price, yesterdayClose);
            map.put("changeAmount", StockMarketUtils.formatSignedWithFormat(changeAmount, decimalFormat));
            map.put("changeAmountPercent", StockMarketUtils.formatSignedPercent2(DecimalUtils.divideStrings(String.valueOf(changeAmount), yesterdayClose)));
            // Only US counters with a non-zero level get a session label, wrapped in parentheses;
            // every other counter gets an empty string.
            if (StockMarketUtils.isUsCounter(counterId) && point.getLevel() != 0) {
                map.put("tradeSession", "(" + getContext().getString(TradeSessionUtils.getSessionLabel(point.getLevel())) + ")");
            } else {
                map.put("tradeSession", "");
            }
            e.onNext(map);
            e.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(@NonNull Map<String, String> map) throws Exception {
                        // The text metrics are read from each view at this moment, so its text
                        // appearance must be set before an update for the precomputed layout to
                        // match.
                        tvTime.setTextFuture(PrecomputedTextCompat.getTextFuture(map.get("time"),
                                TextViewCompat.getTextMetricsParams(tvTime), null));
                        tvPrice.setTextFuture(PrecomputedTextCompat.getTextFuture(map.get("price"),
                                TextViewCompat.getTextMetricsParams(tvPrice), null));
                        tvAveragePrice.setTextFuture(PrecomputedTextCompat.getTextFuture(map.get("avePrice"),
                                TextViewCompat.getTextMetricsParams(tvAveragePrice), null));
                        tvAmountHighlight.setTextFuture(PrecomputedTextCompat.getTextFuture(map.get("volume"),
                                TextViewCompat.getTextMetricsParams(tvAmountHighlight), null));
                        tvBalanceHighlight.setTextFuture(PrecomputedTextCompat.getTextFuture(map.get("balance"),
                                TextViewCompat.getTextMetricsParams(tvBalanceHighlight), null));

                        // 设置变化颜色
                        double tempChangeAmount = DecimalUtils.subtractStrings(price, yesterdayClose);
                        // The difference is recomputed here instead of being read from the map.
                        // Positive takes the rise colour and exactly zero takes the flat colour.
                        // Anything else takes the fall colour, which includes NaN because both
                        // comparisons are false for it.
                        if (tempChangeAmount > 0d) {
                            int increaseColor = accountService.getRiseColor();
                            tvChangeAmountHighlight.setTextColor(increaseColor);
                            tvChangeRateHighlight.setTextColor(increaseColor);
                        } else if (tempChangeAmount == 0d) {
                            int flatColor = accountService.getFlatColor();
                            tvChangeAmountHighlight.setTextColor(flatColor);
                            tvChangeRateHighlight.setTextColor(flatColor);
                        } else {
                            int decreaseColor = accountService.getFallColor();
                            tvChangeAmountHighlight.setTextColor(decreaseColor);
                            tvChangeRateHighlight.setTextColor(decreaseColor);
                        }
                        tvChangeAmountHighlight.setTextFuture(PrecomputedTextCompat.getTextFuture(map.get("changeAmount"),
                                TextViewCompat.getTextMetricsParams(tvChangeAmountHighlight), null));
                        tvChangeRateHighlight.setTextFuture(PrecomputedTextCompat.getTextFuture(map.get("changeAmountPercent"),
                                TextViewCompat.getTextMetricsParams(tvChangeRateHighlight), null));
                        String tradeSession = map.get("tradeSession");
                        // The status label shows only when both conditions hold; otherwise it is
                        // GONE.
                        if (isHorizontalMode && !StringHelper2.isEmpty(tradeSession)) {
                            tv_status.setText(tradeSession);
                            tv_status.setVisibility(VISIBLE);

                        } else {
                            tv_status.setVisibility(GONE);
                        }
                    }
                });
    }

    /**
     * This works like updateQuoteDetail with these differences. The price and previous close come
     * from highlight and are turned into text by concatenation. The timestamp is converted from
     * seconds to milliseconds. The average price uses the caller's decimalFormat. Volume is the
     * rounded amount formatted with the given precision. The session label comes from
     * trade_session.
     */
    @SuppressLint("CheckResult")
    public void updateHighlight(final String counterId, final HighLightInfo highlight, final DecimalFormat decimalFormat, final boolean isHorizontalMode, final int precision) {
        if (highlight == null || highlight.minute == null) return;
        final String price = highlight.minute.price + "";
        if (StringHelper2.isEmpty(price) || StringHelper2.isEmpty(highlight.prev_close + "")) return;
        Observable.create((ObservableEmitter<Map<String, String>> emitter) -> {
            Map<String, String> map = new HashMap<>();
            if (highlight == null || highlight.minute == null) return;
            // The timestamp is in seconds, and multiplying by 1000L gives the milliseconds the
            // date formatter and Date expect. A timestamp of 0 still gives 0 and falls into the
            // "--" branch.
            final long time = highlight.minute.timestamp * 1000L;
            if (time == 0) {
                map.put("time", "--");
            } else {
                TimeZone timeZone = TimeZone.getTimeZone(MarketDateUtils.getZoneId(StockMarketUtils.getMarketCode(counterId)));
                map.put("time", MarketDateUtils.formatDateInZone(time, StockMarketUtils.getMarketCode(counterId), "yyyy.MM.dd HH:mm", true)
                        .concat(" ").concat(getResources().getString(DateUtils.getDayLabelRes(new Date(highlight.minute.timestamp * 1000L), timeZone))));
            }
            map.put("price", DecimalFormatUtils.formatString(price, decimalFormat));
            if (Float.isNaN(highlight.minute.avg_price) || highlight.minute.avg_price == 0) {
                map.put("avePrice", "--");
            } else {
                map.put("avePrice", decimalFormat.format(highlight.minute.avg_price));
            }

            // The amount is rounded to zero decimals before formatting, so fractional amounts
            // never reach formatPrecisionValue.
            map.put("volume", StockDetailFormatter.formatPrecisionValue(getContext(),
                    StockDetailFormatter.roundToScale(highlight.minute.amount, 0), counterId, precision));
            // A zero balance shows "--" only for OSL market counters. For any other counter a zero
            // still goes through formatBalance.
            if (highlight.minute.balance == 0f && StockMarketUtils.isOslMarketCounter(counterId)) {
                map.put("balance", "--");
            } else {
                map.put("balance", formatBalance(String.valueOf(highlight.minute.balance)));
            }

            // For example, price 10.5 and prev_close 10.0 give 0.5, which is then divided by
            // "10.0" to give the ratio 0.05 for the percent text.
            double changeAmount = DecimalUtils.subtractStrings(price, highlight.prev_close + "");
            map.put("changeAmount", StockMarketUtils.formatSignedWithFormat(changeAmount, decimalFormat));
            map.put("changeAmountPercent", StockMarketUtils.formatSignedPercent2(DecimalUtils.divideStrings(String.valueOf(changeAmount), highlight.prev_close + "")));
            if (StockMarketUtils.isUsCounter(counterId) && highlight.trade_session != 0) {
                map.put("tradeSession", "(" + getContext().getString(TradeSessionUtils.getSessionLabel(highlight.trade_session)) + ")");
            } else {
                map.put("tradeSession", "");
            }
            emitter.onNext(map);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(@NonNull Map<String, String> map) throws Exception {
                        tvTime.setTextFuture(PrecomputedTextCompat.getTextFuture(map.get("time"),
                                TextViewCompat.getTextMetricsParams(tvTime), null));
                        tvPrice.setTextFuture(PrecomputedTextCompat.getTextFuture(map.get("price"),
                                TextViewCompat.getTextMetricsParams(tvPrice), null));
                        tvAveragePrice.setTextFuture(PrecomputedTextCompat.getTextFuture(map.get("avePrice"),
                                TextViewCompat.getTextMetricsParams(tvAveragePrice), null));
                        tvAmountHighlight.setTextFuture(PrecomputedTextCompat.getTextFuture(map.get("volume"),
                                TextViewCompat.getTextMetricsParams(tvAmountHighlight), null));
                        tvBalanceHighlight.setTextFuture(PrecomputedTextCompat.getTextFuture(map.get("balance"),
                                TextViewCompat.getTextMetricsParams(tvBalanceHighlight), null));

                        // 设置变化颜色
                        double tempChangeAmount = DecimalUtils.subtractStrings(price, highlight.prev_close + "");
                        // The same colour rule as the quote path applies: positive gives rise,
                        // zero gives flat, and everything else, including NaN, gives fall.
                        if (tempChangeAmount > 0d) {
                            int increaseColor = accountService.getRiseColor();
                            tvChangeAmountHighlight.setTextColor(increaseColor);
                            tvChangeRateHighlight.setTextColor(increaseColor);
                        } else if (tempChangeAmount == 0d) {
                            int flatColor = accountService.getFlatColor();
                            tvChangeAmountHighlight.setTextColor(flatColor);
                            tvChangeRateHighlight.setTextColor(flatColor);
                        } else {
                            int decreaseColor = accountService.getFallColor();
                            tvChangeAmountHighlight.setTextColor(decreaseColor);
                            tvChangeRateHighlight.setTextColor(decreaseColor);
                        }
                        tvChangeAmountHighlight.setTextFuture(PrecomputedTextCompat.getTextFuture(map.get("changeAmount"),
                                TextViewCompat.getTextMetricsParams(tvChangeAmountHighlight), null));
                        tvChangeRateHighlight.setTextFuture(PrecomputedTextCompat.getTextFuture(map.get("changeAmountPercent"),
                                TextViewCompat.getTextMetricsParams(tvChangeRateHighlight), null));
                        String tradeSession = map.get("tradeSession");
                        // A non-empty label only appears when the caller asked for horizontal
                        // mode.
                        if (isHorizontalMode && !StringHelper2.isEmpty(tradeSession)) {
                            tv_status.setText(tradeSession);
                            tv_status.setVisibility(VISIBLE);

                        } else {
                            tv_status.setVisibility(GONE);
                        }
                    }
                });
    }
}
