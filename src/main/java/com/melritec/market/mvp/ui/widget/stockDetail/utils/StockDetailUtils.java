/*
 * Static helpers for the stock detail page. The valuation helpers map a numeric type onto the
 * matching fields of a ValuationV2Entry: 1 is PE, 2 PB, 3 PS and 5 dividend yield, while 4 gives
 * empty results. Dividend-yield ratios are turned into percent numbers with formatPercent, so
 * every type reaches the charts in the same shape. The other helpers format text and numbers,
 * colour rises and falls, style module cards, build share content and tab lists, open pages
 * through the router, and request quotes through QuoteDataCenter. The only shared state is the
 * weak map of views hidden for a share capture. hideViewsTemporarily fills it and
 * restoreViewsVisibility empties it, so the two must be called in pairs on the same views.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.utils;

import appcontext.AppContextHolder;

import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.DRListModel;
import com.melritec.market.mvp.model.entity.MonthPE;
import com.melritec.market.mvp.model.entity.PBListModel;
import com.melritec.market.mvp.model.entity.PEListModel;
import com.melritec.market.mvp.model.entity.PIndustryMedian;
import com.melritec.market.mvp.model.entity.PSListModel;
import com.melritec.market.mvp.model.entity.PValue;
import com.melritec.market.mvp.model.entity.ValuationV2Entry;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ll.chart.compat.ChartNumberFormat;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.android.mdmarket.export.router.MarketConfigureService;
import com.melritec.common.global.entity.ContainerTabBean;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.QuoteStateListener;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.chart.MinutesChartView;
import com.melritec.common.uiLib.chart.graph.BarGraphChart;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.track.ShareTrackConstants;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.mvp.ui.utils.PageUrls;
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailView2;
import com.melritec.market.mvvm.ui.fragment.StockDetailScoreCompareChatDialogFragment;
import com.melritec.market.mvvm.entity.AnalysisContainerEntity;
import com.melritec.market.mvp.ui.widget.chart.RatingBarChart;
import com.melritec.market.mvvm.entity.StockHistoryIncomeBean;
import com.melritec.market.mvvm.entity.StockHistoryRatingBean;
import com.melritec.market.mvvm.entity.StockLabelBean;
import com.melritec.market.mvvm.entity.StockRatingScoreDataDetail;
import com.melritec.market.mvvm.entity.StockTopNewsBean;
import com.melritec.market.mvvm.entity.StockValuationIndustryRankItemBean;
import com.melritec.market.mvvm.entity.StockValuationKLineValueBean;

import app.share.ShareData;

import global.longbridge.libpierui.segment.PieSegmentItem;

import app.quote.SecurityInfoProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import skin.support.content.res.SkinCompatResources;

/**
 * Every method of the outer class is static; apart from the hiddenForShare map, nothing is stored
 * between calls, so any class that holds a view or a context can use these helpers directly.
 */
public class StockDetailUtils {
    /** Kotlin-object style access (StockDetailUtils.INSTANCE.x()) used by the Java callers. */
    public static final StockDetailUtils INSTANCE = new StockDetailUtils();

    public static final String PERIOD_MONTH = "month";
    public static final String PERIOD_DAY = "day";
    public static final String PERIOD_WEEK = "week";

    /**
     * Returns the type's average as a float. A null response, and types other than 1, 2, 3 and 5,
     * leave the value at "0", so the result is 0. For type 5 the average yield ratio is turned
     * into a percent number first, so "0.0312" becomes 3.12.
     */
    public static float getValuation(ValuationV2Entry response, int type) {
        String value = "0";
        if (response != null) {
            switch (type) {
                case 1:
                    value = response.getAvg_pe();
                    break;
                case 2:
                    value = response.getAvg_pb();
                    break;
                case 3:
                    value = response.getAvg_ps();
                    break;
                case 5:
                    value = formatPercent(response.getAvg_dvd_yld());
                    break;
            }
        }
        return NumberUtils.parseFloat(value);
    }

    /**
     * Returns MonthPE points whose pe field holds the type's value and whose eps field holds its
     * per-share figure. A null response or an unknown type gives a new empty list, and each
     * converter also returns a list, so the result is never null.
     */
    public static List<MonthPE> getValuationHistory(ValuationV2Entry response, int type) {
        ArrayList<MonthPE> monthPEList = new ArrayList<>();
        if (response != null) {
            switch (type) {
                case 1:
                    return toPeMonths(response.getPe_list());
                case 2:
                    return toPbMonths(response.getPb_list());
                case 3:
                    return toPsMonths(response.getPs_list());
                case 5:
                    return toDvdYieldMonths(response.getDvd_yld_list());
            }
        }
        return monthPEList;
    }

    /**
     * Reads the localised title from the application context; type 4 and unknown types give an
     * empty string, which callers can use to skip the title.
     */
    public static String getValuationTitle(int type) {
        switch (type) {
            case 1:
                return AppContextHolder.getContext().getString(R.string.market_stock_pe_ratio);
            case 2:
                return AppContextHolder.getContext().getString(R.string.market_stock_pb);
            case 3:
                return AppContextHolder.getContext().getString(R.string.market_stock_ps);
            case 4:
                return "";
            case 5:
                return AppContextHolder.getContext().getString(R.string.market_stock_dvd_yld);
            default:
                return "";
        }
    }

    /**
     * Returns the industry median series for the type, or null for a null response, an unknown
     * type or a missing list. For PE, PB and PS the response's own list is returned as is. Type 5
     * gets a new list with each value converted to percent, so the response's list is not changed.
     */
    public static List<PIndustryMedian> getIndustryMedians(ValuationV2Entry response, int type) {
        List<PIndustryMedian> list = null;
        if (response != null) {
            switch (type) {
                case 1:
                    list = response.getPe_indmed_list();
                    break;
                case 2:
                    list = response.getPb_indmed_list();
                    break;
                case 3:
                    list = response.getPs_indmed_list();
                    break;
                case 5:
                    list = response.getDvd_indmed_list();
                    if (list != null) {
                        List<PIndustryMedian> temp = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            PIndustryMedian item = list.get(i);
                            temp.add(new PIndustryMedian(item.getTimestamp(), formatPercent(item.getValue())));
                        }
                        list = temp;
                    }
                    break;
            }
        }
        return list;
    }

    /**
     * Returns the range of the type, or null. Type 5 builds a new PValue with all six fields
     * converted to percent, percentile included, so a percentile stored as the ratio 0.8 becomes
     * 80.
     */
    public static PValue getValuationRange(ValuationV2Entry response, int type) {
        if (response != null) {
            switch (type) {
                case 1:
                    return response.getPe_value();
                case 2:
                    return response.getPb_value();
                case 3:
                    return response.getPs_value();
                case 5:
                    PValue value = response.getDvd_yld_value();
                    if (value != null) {
                        value = new PValue(formatPercent(value.getLow()),
                                formatPercent(value.getMedian()),
                                formatPercent(value.getHigh()),
                                formatPercent(value.getPercentile()),
                                formatPercent(value.getMin()),
                                formatPercent(value.getMax()));
                    }
                    return value;
            }
        }
        return null;
    }

    /**
     * Localised label of the per-share figure paired with each type, the figure the to*Months
     * converters put in eps; type 4 and unknown types give an empty string.
     */
    public static String getIndicatorTitle(int type) {
        switch (type) {
            case 1:
                return AppContextHolder.getContext().getString(R.string.market_per_profit);
            case 2:
                return AppContextHolder.getContext().getString(R.string.market_per_net_asset);
            case 3:
                return AppContextHolder.getContext().getString(R.string.market_per_net_get);
            case 4:
                return "";
            case 5:
                return AppContextHolder.getContext().getString(R.string.market_stock_dvd_dps);
            default:
                return "";
        }
    }


    /**
     * The multiples go through NumberUtils.formatValue. Type 5 appends "%" to a two-decimal
     * number, and type 4 or an unknown type gives "--".
     */
    public static String formatIndicator(String value, int type) {
        switch (type) {
            case 1:
            case 2:
            case 3:
                return NumberUtils.formatValue(value);
            case 5:
                return NumberUtils.formatFloat(NumberUtils.parseFloat(value), 2) + "%";
            default:
                return "--";
        }
    }

    /**
     * Unit of a valuation type's values: "%" for the dividend yield (type 5, the one unit
     * formatIndicator appends), none for the PE, PB and PS multiples.
     */
    public static String getUnitText(int type) {
        return type == 5 ? "%" : "";
    }

    /**
     * Short key per type, using the same 1, 2, 3, 5 mapping as the other valuation helpers; type 4
     * and unknown types give an empty string.
     */
    public static String getIndicatorKey(int type) {
        switch (type) {
            case 1:
                return "pe";
            case 2:
                return "pb";
            case 3:
                return "ps";
            case 4:
                return "";
            case 5:
                return "dvd_yld";
            default:
                return "";
        }
    }

    /**
     * For the multiples, total is divided by weights: "200" over "10" gives 20, formatted. Weights
     * that parse to 0 keep "--", which avoids dividing by zero. For type 5, weights is a percent
     * number, so weights "3" and total "50" give 0.03 x 50 = 1.5, with two decimals. Any other
     * type returns "--".
     */
    public static String computeIndicator(String totalStr, String weightsStr, int type) {
        String indicator = "--";
        switch (type) {
            case 1:
            case 2:
            case 3:
                float weights = NumberUtils.parseFloat(weightsStr);
                if (weights != 0) {
                    indicator = NumberUtils.formatValue(String.valueOf((NumberUtils.parseFloat(totalStr) / weights)));
                }
                break;
            case 5:
                double dvd = NumberUtils.parseDouble(weightsStr) / 100.0;
                indicator = NumberUtils.formatDouble(dvd * NumberUtils.parseFloat(totalStr), 2);
                break;
        }
        return indicator;
    }

    /**
     * Turns a ratio into a percent number without the "%" sign: "0.1234" becomes 12.34 with two
     * decimals. Each dividend-yield value passes through here before it reaches a chart.
     */
    public static String formatPercent(String value) {
        return NumberUtils.formatFloat(NumberUtils.parseFloat(value) * 100, 2);
    }

    // ---------------------------------------------------------------- text and numbers

    private static final String PLACEHOLDER = NumberUtils.EMPTY_VALUE;

    /** "--" for a null or empty value, else the value itself. */
    public static String orPlaceholder(String value) {
        // Every missing-value branch in this class returns PLACEHOLDER, so changing
        // NumberUtils.EMPTY_VALUE changes all of them together.
        return TextUtils.isEmpty(value) ? PLACEHOLDER : value;
    }

    /** A rating letter, or "--" when there is none. */
    public static String formatLetter(String letter) {
        return orPlaceholder(letter);
    }

    /** A whole-number score ("72.6" -> "73"), or "--" when it is missing or not a number. */
    public static String formatIntOrPlaceholder(String value) {
        // Math.round rounds halves up, so "72.5" gives 73 and "-72.5" gives -72; the numeric check
        // keeps text such as "N/A" out of the parse.
        return NumberUtils.isNumeric(value) ? String.valueOf(Math.round(NumberUtils.parseDouble(value))) : PLACEHOLDER;
    }

    /** A value with two decimals, or "--" when it is missing or not a number. */
    public static String formatValue(String value) {
        return NumberUtils.formatDecimal(value, 2);
    }

    /** A percent number with its sign (5 -> "+5.00%", -1.2 -> "-1.20%"). */
    public static String formatSignedPercent(double percent) {
        return NumberUtils.formatSignedPercent(percent);
    }

    /** A percent number without sign (12.345 -> "12.35%"); "--" for null, NaN or infinity. */
    public static String formatChangeValue(Double percent) {
        // Null is tested first so that the unboxing in isNaN cannot throw.
        if (percent == null || percent.isNaN() || percent.isInfinite()) {
            return PLACEHOLDER;
        }
        return NumberUtils.formatPercent(percent);
    }

    /** price x shares, or 0 when either is missing. */
    public static double computeMarketValue(String price, String totalShares) {
        return NumberUtils.parseDouble(price) * NumberUtils.parseDouble(totalShares);
    }

    /** price x shares with the locale's unit ("1.23 亿" / "123.00 M"); "--" when it is 0. */
    public static String formatRatioString(String price, String totalShares) {
        double value = computeMarketValue(price, totalShares);
        // A zero product shows the placeholder rather than a formatted zero, whether an input was
        // missing or the price really is 0.
        return value == 0 ? PLACEHOLDER : ChartNumberFormat.formatByLocale(value, true);
    }

    /** As formatRatioString, without the space before the unit. */
    public static String formatRatioText(String price, String totalShares) {
        double value = computeMarketValue(price, totalShares);
        return value == 0 ? PLACEHOLDER : ChartNumberFormat.formatByLocale(value, false);
    }

    /** The stock's trading currency, USD when the detail has none. */
    public static String getCurrencyOrDefault(StockDetail stockDetail) {
        // A null detail and an empty currency both fall back to USD.
        String currency = stockDetail == null ? null : stockDetail.getCurrency();
        return TextUtils.isEmpty(currency) ? "USD" : currency;
    }

    /** "Apple AAPL.US": the name, then the code and market of the counter id. */
    public static String buildStockTitle(String stockName, String counterId) {
        // A missing name gives "--" even when an id is present, and a missing id gives just the
        // name.
        if (TextUtils.isEmpty(stockName)) {
            return PLACEHOLDER;
        }
        if (TextUtils.isEmpty(counterId)) {
            return stockName;
        }
        // The code part is upper-cased, then the market prefix follows after a dot.
        return stockName + " " + StockMarketUtils.getMarketCode(counterId).toUpperCase() + "." + StockMarketUtils.getMarketPrefix(counterId);
    }

    /**
     * Returns the same text as buildStockTitle.
     */
    public static String formatStockTitle(String stockName, String counterId) {
        return buildStockTitle(stockName, counterId);
    }

    /** The link line of a share card: the page's name, the stock's name and the page url. */
    public static String buildShareTitle(String url, String pageName, String stockName) {
        // Parts are joined with single spaces in the order stock name, page name, url, and missing
        // parts are skipped: ("u", "Page", "Apple") gives "Apple Page u".
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(stockName)) {
            builder.append(stockName).append(' ');
        }
        if (!TextUtils.isEmpty(pageName)) {
            builder.append(pageName).append(' ');
        }
        // trim removes the trailing space left when url is null or empty.
        return builder.append(url == null ? "" : url).toString().trim();
    }

    /** The financial report web page of a stock; desc is the report entry the page opens on. */
    public static String buildFinancialReportUrl(String counterId, String stockName, String desc) {
        // Each value is escaped with Uri.encode and null becomes empty, so a name that holds
        // spaces, "&" or "=" cannot break the query.
        return "lb://page/stock/financial_report?id=" + Uri.encode(counterId == null ? "" : counterId)
                + "&name=" + Uri.encode(stockName == null ? "" : stockName)
                + "&desc=" + Uri.encode(desc == null ? "" : desc);
    }

    /**
     * Returns the same url as buildFinancialReportUrl.
     */
    public static String buildReportDetailUrl(String counterId, String stockName, String desc) {
        return buildFinancialReportUrl(counterId, stockName, desc);
    }

    /** "2024-05-31" from seconds or milliseconds; "--" for 0. */
    public static String formatYearMonthDay(long time) {
        // Zero and negative times give the placeholder.
        if (time <= 0) {
            return PLACEHOLDER;
        }
        // Values below 100,000,000,000 are taken as seconds and multiplied by 1000, so
        // 1,700,000,000 becomes 1,700,000,000,000. A millisecond value is already above the
        // threshold and passes unchanged.
        return DateUtils.formatDate(time < 100_000_000_000L ? time * 1000 : time);
    }

    /**
     * The trading state shown for a security of another sub-market than the quote's: the
     * market's default status text, "" without the market service.
     */
    public static String getTradeStatusText(String symbol, MarketConfigureService service, SecurityInfoProvider stockQuote) {
        return service == null ? "" : service.getDefaultText(AppContextHolder.getContext());
    }

    // ---------------------------------------------------------------- rise and fall colours

    /** Rise colour: red when red means up (the default), else green. */
    private static int riseColor(Context context, boolean isRedUp) {
        return SkinCompatResources.getColor(context, isRedUp ? R.color.common_color_brand : R.color.green_up_down_color);
    }

    /**
     * Mirror of riseColor: with red meaning up, a fall is green; otherwise it uses the brand
     * colour.
     */
    private static int fallColor(Context context, boolean isRedUp) {
        return SkinCompatResources.getColor(context, isRedUp ? R.color.green_up_down_color : R.color.common_color_brand);
    }

    /** Arrow icon of a change: up or down, in the rise or fall colour of the user's setting. */
    public static int getChangeIconRes(boolean isRedUp, boolean up) {
        // The arrow's colour follows the setting. With red meaning up, a rise gets the red up
        // arrow and a fall the green down arrow; the other setting swaps both colours.
        if (up) {
            return isRedUp ? R.drawable.icon_red_rate_up : R.drawable.icon_green_rate_up;
        }
        return isRedUp ? R.drawable.icon_green_rate_down : R.drawable.icon_red_rate_down;
    }

    /**
     * A null view is ignored. The colour is resolved with the view's own context, so the current
     * skin applies.
     */
    public static void setPriceColor(boolean isRedUp, TextView view, boolean up) {
        if (view != null) {
            view.setTextColor(up ? riseColor(view.getContext(), isRedUp) : fallColor(view.getContext(), isRedUp));
        }
    }

    /**
     * Always uses the rise colour of the given setting.
     */
    public static void setRiseTextColor(boolean isRedUp, TextView view) {
        setPriceColor(isRedUp, view, true);
    }

    public static void setFallTextColor(boolean isRedUp, TextView view, boolean up) {
        setPriceColor(isRedUp, view, up);
    }

    /** A percent change with sign, coloured by rise or fall (grey for 0); withSign false drops "+". */
    public static void setChangePercent(TextView view, double percent, boolean withSign) {
        if (view == null) {
            return;
        }
        // withSign false only drops the "+" of positive values. Zero and negative values still go
        // through formatSignedPercent, so a fall keeps its "-": 2.5 goes to formatPercent, and
        // -2.5 to formatSignedPercent.
        view.setText(withSign || percent <= 0 ? NumberUtils.formatSignedPercent(percent) : NumberUtils.formatPercent(percent));
        if (percent == 0) {
            view.setTextColor(SkinCompatResources.getColor(view.getContext(), R.color.text_color_3));
        } else {
            // The red-up scheme is fixed here. Callers that need the user's setting use
            // setPriceColor or setScoreCompareTrend, which take isRedUp.
            setPriceColor(true, view, percent > 0);
        }
    }

    public static void setChangePercent(TextView view, double percent) {
        setChangePercent(view, percent, true);
    }

    /** A ratio ("0.1234") shown as a signed, coloured percent ("+12.34%"); "--" when missing. */
    public static void setChangePercent(TextView view, String ratio) {
        setChangePercentText(view, ratio, true);
    }

    public static void setChangePercentText(TextView view, String ratio, boolean withSign) {
        if (view == null) {
            return;
        }
        // A missing or non-numeric ratio shows the placeholder in the first text colour, not grey,
        // and skips the percent conversion.
        if (!NumberUtils.isNumeric(ratio)) {
            view.setText(PLACEHOLDER);
            view.setTextColor(SkinCompatResources.getColor(view.getContext(), R.color.text_color_1));
            return;
        }
        // The ratio is multiplied by 100 first: "0.1234" gives 12.34, shown as "+12.34%" when
        // withSign is true.
        setChangePercent(view, NumberUtils.parseDouble(ratio) * 100, withSign);
    }

    public static void setChangePercentText(TextView view, String ratio) {
        setChangePercentText(view, ratio, true);
    }

    public static void setChgText(TextView view, String ratio) {
        setChangePercentText(view, ratio, true);
    }

    public static void setChangeText(TextView view, String ratio) {
        setChangePercentText(view, ratio, true);
    }

    /** A score change: up arrow for a rise, down arrow for a fall, nothing for no change. */
    public static void setChangeIcon(View view, int change) {
        if (view == null) {
            return;
        }
        // Icon 0 means no drawable, and the arrow always uses the red-up scheme.
        int icon = change == 0 ? 0 : getChangeIconRes(true, change > 0);
        if (view instanceof ImageView) {
            view.setVisibility(change == 0 ? View.GONE : View.VISIBLE);
            // An ImageView with no change is hidden and keeps its old image. For a TextView,
            // passing 0 as the end drawable clears any arrow left from an earlier value.
            if (icon != 0) {
                ((ImageView) view).setImageResource(icon);
            }
        } else if (view instanceof TextView) {
            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
        }
    }

    public static void setScoreChangeIcon(View view, int change) {
        setChangeIcon(view, change);
    }

    /** A peer's score compared with this stock's: signed, coloured, with its arrow. */
    public static void setScoreCompareTrend(TextView view, boolean isRedUp, int value) {
        if (view == null) {
            return;
        }
        // Positive values get an explicit "+", and negative values already carry "-" from
        // String.valueOf: 5 gives "+5" and -3 gives "-3".
        view.setText(value > 0 ? "+" + value : String.valueOf(value));
        if (value == 0) {
            view.setTextColor(SkinCompatResources.getColor(view.getContext(), R.color.text_color_1));
            // Zero clears the end drawable so that no arrow stays from an earlier value.
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            setPriceColor(isRedUp, view, value > 0);
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, getChangeIconRes(isRedUp, value > 0), 0);
        }
    }

    /** text with every occurrence of keyword in colorRes (ignoring case when ignoreCase). */
    public static void setHighlightText(TextView view, String text, String keyword, int colorRes, boolean ignoreCase) {
        if (view == null) {
            return;
        }
        // A missing text or keyword sets the plain text. An empty keyword has to stop here because
        // indexOf("") matches at every position, and with a length of 0 the loop below would never
        // move forward.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            view.setText(text);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        // Only the search uses the lower-cased copies. The spans are set at the same indices on
        // the original text, so the original case is shown.
        String source = ignoreCase ? text.toLowerCase() : text;
        String target = ignoreCase ? keyword.toLowerCase() : keyword;
        int color = SkinCompatResources.getColor(view.getContext(), colorRes);
        // The search resumes after the end of each match, so matches never overlap: "aaa" with the
        // keyword "aa" highlights only the first two characters.
        for (int i = source.indexOf(target); i >= 0; i = source.indexOf(target, i + target.length())) {
            // A new span object is needed for each match, because setting the same span object
            // again would move it rather than add it.
            spannable.setSpan(new ForegroundColorSpan(color), i, i + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannable);
    }

    public static void setHighlightText(TextView view, String text, String keyword, int colorRes) {
        setHighlightText(view, text, keyword, colorRes, true);
    }

    /** text, or "--" in the third text colour when there is none. */
    public static void setTextWithColor(TextView view, String text) {
        if (view == null) {
            return;
        }
        view.setText(orPlaceholder(text));
        // The colour follows the original text: grey for a missing value, the first text colour
        // for a present one.
        view.setTextColor(SkinCompatResources.getColor(view.getContext(), TextUtils.isEmpty(text) ? R.color.text_color_3 : R.color.text_color_1));
    }

    /** Market value "1.23" + unit "亿" in two views; "--" with no unit when it is 0. */
    public static void setMarketValueUndetermined(TextView totalView, TextView unitView, double marketValue) {
        String[] parts = splitUnit(marketValue);
        if (totalView != null) {
            totalView.setText(parts[0]);
        }
        if (unitView != null) {
            unitView.setText(parts[1]);
        }
    }

    /** "min-max" in the total view, the unit of max in the unit view. */
    public static void setMarketValueRange(TextView totalView, TextView unitView, double marketValue, double minValue) {
        String[] max = splitUnit(marketValue);
        String[] min = splitUnit(minValue);
        if (totalView != null) {
            // When both ends share a unit it is shown once, in unitView: "1.20 B" and "3.40 B"
            // give "1.20-3.40" plus "B". When the units differ, the min keeps its own unit:
            // "500.00 M" and "1.20 B" give "500.00M-1.20" plus "B".
            totalView.setText(min[1].equals(max[1]) ? min[0] + "-" + max[0] : min[0] + min[1] + "-" + max[0]);
        }
        if (unitView != null) {
            unitView.setText(max[1]);
        }
    }

    /** The market value with its unit in one view. */
    public static void setMarketValueOnly(TextView view, double marketValue) {
        if (view != null) {
            String[] parts = splitUnit(marketValue);
            // The number and unit are joined without the space, so "1.23 M" becomes "1.23M".
            view.setText(parts[0] + parts[1]);
        }
    }

    /**
     * Splits the locale-formatted value at its last space into number and unit. Text without a
     * space is all number with an empty unit, and 0 or NaN give the placeholder with no unit. The
     * result always has two elements, which the setMarketValue methods index without checks.
     */
    private static String[] splitUnit(double value) {
        if (value == 0 || Double.isNaN(value)) {
            return new String[]{PLACEHOLDER, ""};
        }
        String text = ChartNumberFormat.formatByLocale(value, true);
        int space = text.lastIndexOf(' ');
        return space < 0 ? new String[]{text, ""} : new String[]{text.substring(0, space), text.substring(space + 1)};
    }

    // ---------------------------------------------------------------- colours of charts

    /** Colours of pie and donut slices, in order. */
    public static int[] getColorArray(boolean night) {
        // Six colours in slice order, so callers index at most 0 to 5.
        Context context = AppContextHolder.getContext();
        int[] res = {R.color.common_color_brand, R.color.color_orange_100, R.color.color_cyan_100,
                R.color.color_gold_100, R.color.green_up_down_color, R.color.text_color_3};
        int[] colors = new int[res.length];
        for (int i = 0; i < res.length; i++) {
            // true resolves each colour through the skin library; false reads the plain resource
            // from the application context.
            colors[i] = night ? SkinCompatResources.getColor(context, res[i]) : context.getResources().getColor(res[i]);
        }
        return colors;
    }

    /** The slice colours of the current skin. */
    public static int[] getColorArray() {
        return getColorArray(true);
    }

    public static int[] getSkinColors() {
        return getColorArray(true);
    }

    /** Colours of the five score dimensions and of the rating pies. */
    public static int[] getScoreColors() {
        return getColorArray(true);
    }

    // ---------------------------------------------------------------- scores

    /**
     * The five score dimensions in the order the polygon draws them (profit, growth, cash flow,
     * operation, safety): scores, their letters and, when given, the field ids that open each
     * dimension's comparison. A null detail leaves the arrays as they are.
     */
    public static void fillScoreLevels(StockRatingScoreDataDetail detail, float[] scores, String[] letters, String[] fields) {
        if (detail == null) {
            return;
        }
        // Three parallel arrays in the same fixed order, so index i of scores, letters and fields
        // always refers to the same dimension.
        String[] values = {detail.getProfit_score(), detail.getGrowth_score(), detail.getCash_score(), detail.getOperation_score(), detail.getSecurity_score()};
        String[] levels = {detail.getProfit_letter(), detail.getGrowth_letter(), detail.getCash_letter(), detail.getOperation_letter(), detail.getSecurity_letter()};
        String[] ids = {detail.getProfit_field(), detail.getGrowth_field(), detail.getCash_field(), detail.getOperation_field(), detail.getSecurity_field()};
        for (int i = 0; i < values.length; i++) {
            // Each output array is optional and may be shorter than five. Slots past its length
            // are skipped and extra slots left untouched, so a null array or one of length 3 never
            // throws.
            if (scores != null && i < scores.length) {
                scores[i] = NumberUtils.parseFloat(values[i]);
            }
            if (letters != null && i < letters.length) {
                letters[i] = orPlaceholder(levels[i]);
            }
            if (fields != null && i < fields.length) {
                // A null field id becomes an empty string, so callers can test it with isEmpty
                // without a null check.
                fields[i] = ids[i] == null ? "" : ids[i];
            }
        }
    }

    /**
     * This overload and fillScores, fillScoreArrays and updateScoreData all fill scores and
     * letters and skip the field ids.
     */
    public static void fillScoreLevels(StockRatingScoreDataDetail detail, float[] scores, String[] letters) {
        fillScoreLevels(detail, scores, letters, null);
    }

    public static void fillScores(StockRatingScoreDataDetail detail, float[] scores, String[] letters) {
        fillScoreLevels(detail, scores, letters, null);
    }

    public static void fillScoreArrays(StockRatingScoreDataDetail detail, float[] scores, String[] letters) {
        fillScoreLevels(detail, scores, letters, null);
    }

    public static void updateScoreData(StockRatingScoreDataDetail detail, float[] scores, String[] letters) {
        fillScoreLevels(detail, scores, letters, null);
    }

    /** The investment style grid (1-9, size rows by value-growth columns) as an icon. */
    public static void setScoreTypeIcon(ImageView view, int grid) {
        if (view != null) {
            // A new drawable is built on each call, with the selected cell in the brand colour and
            // the other cells outlined in the third text colour, both read from the current skin.
            view.setImageDrawable(new StyleGridDrawable(grid, SkinCompatResources.getColor(view.getContext(), R.color.common_color_brand),
                    SkinCompatResources.getColor(view.getContext(), R.color.text_color_3)));
        }
    }

    public static void setScoreGridIcon(ImageView view, int grid) {
        setScoreTypeIcon(view, grid);
    }

    /** A 3x3 grid with cell grid (1-9, row by row) filled; other values fill none. */
    static class StyleGridDrawable extends Drawable {
        /**
         * 1-based cell number: cell index i is filled when i == grid - 1, so 0, negative values
         * and values above 9 fill nothing.
         */
        final int grid;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int fillColor;
        private final int lineColor;

        StyleGridDrawable(int grid, int fillColor, int lineColor) {
            this.grid = grid;
            this.fillColor = fillColor;
            this.lineColor = lineColor;
        }

        @Override
        public void draw(Canvas canvas) {
            // Cells are square and sized from the shorter side, so bounds that are not square
            // leave space on the longer axis: 72 x 60 px gives 20 px cells.
            float cell = Math.min(getBounds().width(), getBounds().height()) / 3f;
            for (int i = 0; i < 9; i++) {
                // i % 3 is the column and i / 3 the row, so grid 5 (i = 4) is the middle cell:
                // column 1, row 1.
                float left = getBounds().left + (i % 3) * cell;
                float top = getBounds().top + (i / 3) * cell;
                // Style and colour are set again for every cell because a single paint is shared
                // by all nine.
                paint.setStyle(i == grid - 1 ? Paint.Style.FILL : Paint.Style.STROKE);
                paint.setColor(i == grid - 1 ? fillColor : lineColor);
                // Each rect is inset by 1 px on every side, so the outlines of neighbouring cells
                // do not overlap.
                canvas.drawRect(left + 1, top + 1, left + cell - 1, top + cell - 1, paint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            // 24dp square, the size used when the ImageView wraps its content.
            return DensityUtils.dp2px(24f);
        }

        @Override
        public int getIntrinsicHeight() {
            return DensityUtils.dp2px(24f);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent because only the cells are painted, so the gaps and whatever lies behind
            // them show through.
            return PixelFormat.TRANSLUCENT;
        }
    }

    // ---------------------------------------------------------------- module card style

    private static int dp(float value) {
        return DensityUtils.dp2px(value);
    }

    private static GradientDrawable roundedBackground(Context context, int colorRes, float topRadius, float bottomRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(SkinCompatResources.getColor(context, colorRes));
        // The eight radii are x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so the first four values round the top corners and the last four the
        // bottom.
        drawable.setCornerRadii(new float[]{topRadius, topRadius, topRadius, topRadius, bottomRadius, bottomRadius, bottomRadius, bottomRadius});
        return drawable;
    }

    /** The module card of the detail page: front background with 8dp corners. */
    public static void setCardBackground(View view) {
        if (view != null) {
            view.setBackground(roundedBackground(view.getContext(), R.color.front_bg_color, dp(8), dp(8)));
        }
    }

    /**
     * This method and the aliases below it, down to applyViewSkin, all set the same 8dp card
     * background.
     */
    public static void setCardStyle(View view) {
        setCardBackground(view);
    }

    public static void applyCardStyle(View view) {
        setCardBackground(view);
    }

    public static void setDefaultCardBackground(View view) {
        setCardBackground(view);
    }

    public static void setModuleBackground(View view) {
        setCardBackground(view);
    }

    public static void setViewBackground(View view) {
        setCardBackground(view);
    }

    /** The card background, re-read from the current skin. */
    public static void refreshViewSkin(View view) {
        setCardBackground(view);
    }

    public static void applyViewSkin(View view) {
        setCardBackground(view);
    }

    /** A card in a LinearLayout: its background and an 8dp gap under it. */
    public static void setLinearCardBackground(LinearLayout.LayoutParams params, View view) {
        if (params != null) {
            // The margin is written into the given params only; the caller still has to apply them
            // to the view.
            params.bottomMargin = dp(8);
        }
        setCardBackground(view);
    }

    /** Plain front background, no corners. */
    public static void setFrontBackground(View view) {
        if (view != null) {
            view.setBackgroundColor(SkinCompatResources.getColor(view.getContext(), R.color.front_bg_color));
        }
    }

    public static void applyContainerSkin(View view) {
        setFrontBackground(view);
    }

    /** Pop-up sheet: front background rounded at the top only. */
    public static void setPopBackground(View view) {
        setRoundedTopBackground(view);
    }

    public static void setRoundedTopBackground(View view) {
        setTopRoundedBackground(view, true);
    }

    /** Front background with 8dp top corners; the bottom is rounded too unless topOnly. */
    public static void setTopRoundedBackground(View view, boolean topOnly) {
        if (view != null) {
            // topOnly gives the bottom pair radius 0, which leaves the bottom corners square.
            view.setBackground(roundedBackground(view.getContext(), R.color.front_bg_color, dp(8), topOnly ? 0 : dp(8)));
        }
    }

    /** Inner padding of a module card: 16dp at the sides, 16dp top and bottom. */
    public static void setItemPadding(View view) {
        if (view != null) {
            view.setPadding(dp(16), dp(16), dp(16), dp(16));
        }
    }

    public static void setCardPadding(View view) {
        setItemPadding(view);
    }

    public static void applyItemStyle(View view) {
        setItemPadding(view);
        setCardBackground(view);
    }

    public static void setVerticalPadding(View view, int left, int top, int right, int bottom) {
        if (view != null) {
            view.setPadding(left, top, right, bottom);
        }
    }

    /** Margins of a view in a margin layout; -1 keeps a side as it is. */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Negative values keep the current side, so setMargins(v, -1, 16, -1, -1) changes only the
        // top margin.
        params.setMargins(left < 0 ? params.leftMargin : left, top < 0 ? params.topMargin : top,
                right < 0 ? params.rightMargin : right, bottom < 0 ? params.bottomMargin : bottom);
        // setLayoutParams asks the parent to lay the view out again with the changed margins.
        view.setLayoutParams(params);
    }

    /** A module's root with no padding of its own, so the card fills the width. */
    public static void resetLayout(View view) {
        if (view != null) {
            view.setPadding(0, 0, 0, 0);
        }
    }

    /** The report list page's root: front background, 12dp at the sides. */
    public static void adaptRootLayout(View view) {
        if (view != null) {
            setFrontBackground(view);
            // Only the horizontal padding is replaced; top and bottom keep their current values.
            view.setPadding(dp(12), view.getPaddingTop(), dp(12), view.getPaddingBottom());
        }
    }

    /** Empty views inside a card: 24dp above and below. */
    public static void setDefaultEmptyPadding(View emptyView) {
        if (emptyView != null) {
            // Only the vertical padding is replaced; left and right keep their current values.
            emptyView.setPadding(emptyView.getPaddingLeft(), dp(24), emptyView.getPaddingRight(), dp(24));
        }
    }

    /** Small bold numbers of the chart tables: 12sp, bold. */
    public static void setBoldSmallText(TextView view) {
        if (view != null) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    /** Values of the report table: 12sp in the first text colour. */
    public static void applyValueStyle(TextView view) {
        if (view != null) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            view.setTextColor(SkinCompatResources.getColor(view.getContext(), R.color.text_color_1));
        }
    }

    // ---------------------------------------------------------------- list footers, empty views, dialogs

    /** The "No more" line under a finished list. */
    public static View createNoMoreView(Context context) {
        // A null context returns null, so callers check before adding the view.
        if (context == null) {
            return null;
        }
        TextView view = new TextView(context);
        view.setText(R.string.common_no_more);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        view.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_3));
        view.setPadding(0, dp(16), 0, dp(16));
        // Match-parent width lets the centred text sit in the middle of the list.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /** Adds the "No more" footer once; a list that already has a footer keeps it. */
    public static void addNoMoreFooter(Context context, BaseQuickAdapter<?, ?> adapter) {
        // The footer count check makes repeated calls add at most one footer, even when the
        // existing footer is a different view.
        if (adapter != null && adapter.getFooterLayoutCount() == 0) {
            View view = createNoMoreView(context);
            if (view != null) {
                adapter.addFooterView(view);
            }
        }
    }

    /** The scoring policy note under the score list, in small grey text. */
    public static View createPolicyView(Context context, String text, int padding) {
        if (context == null) {
            return null;
        }
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        view.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_3));
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /**
     * Returns null for a null context, like the other view factories here.
     */
    public static View createDefaultEmptyView(Context context) {
        if (context == null) {
            return null;
        }
        DataEmptyView view = new DataEmptyView(context);
        setDefaultEmptyPadding(view);
        return view;
    }

    /** A plain title and content dialog with the content in contentColorRes. */
    public static CommonDialog createCommonDialog(Context context, String title, CharSequence content, int contentColorRes) {
        // The dialog is created even without a context; then only its content colour is left as it
        // is.
        CommonDialog dialog = CommonDialog.create(title, content);
        if (context != null) {
            dialog.setContentColor(SkinCompatResources.getColor(context, contentColorRes));
        }
        return dialog;
    }

    public static CommonDialog createTipsDialog(Context context, CharSequence content) {
        return createCommonDialog(context, "", content, R.color.text_color_2);
    }

    public static CommonDialog createPopTipsDialog(Context context, CharSequence popText, int textColorRes) {
        return createCommonDialog(context, "", popText, textColorRes);
    }

    public static CommonDialog createContentDialog(Context context, String title, CharSequence content) {
        return createCommonDialog(context, title, content, R.color.text_color_1);
    }

    /** One history-return line explained: its name, and its value from start to end date. */
    public static void showReturnTipsDialog(Context context, List<StockHistoryIncomeBean> items, int index) {
        // The guard covers a null context or list, an index out of range and a null item, so an
        // index left over from a changed list does nothing.
        if (context == null || items == null || index < 0 || index >= items.size() || items.get(index) == null) {
            return;
        }
        StockHistoryIncomeBean item = items.get(index);
        // The start and the end are each shown as a date followed by a value, joined by " - "; a
        // missing value shows "--" and a time of 0 gives "--" for the date.
        String content = formatYearMonthDay(item.getStartTime()) + " " + orPlaceholder(item.getStartValue())
                + " - " + formatYearMonthDay(item.getEndTime()) + " " + orPlaceholder(item.getEndValue());
        createCommonDialog(context, orPlaceholder(item.getTitle()), content, R.color.text_color_2).show(context);
    }

    /** Share dialogs: full width at the bottom, no dimming frame. */
    public static void setupDialogWindow(android.app.Dialog dialog) {
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            // The transparent window background lets only the dialog's content draw. Match-parent
            // width and bottom gravity place it along the bottom edge of the screen.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    // ---------------------------------------------------------------- share

    /** Share content of a detail page: the stock's title, the page's name as text and its url. */
    public static ShareData createShareContent(String url, StockDetail stockDetail, int titleRes) {
        // A null detail gives an empty counter id and a null stock name, which buildStockTitle
        // turns into "--".
        String counterId = stockDetail == null ? "" : stockDetail.getCounter_id();
        // The tracking labels and the counter id go into the share info before the fields below
        // are filled.
        ShareData shareData = ShareTrackConstants.createShareInfo("个股详情", "股票", counterId);
        shareData.counter_id = counterId;
        shareData.stockName = stockDetail == null ? null : stockDetail.getStock_name();
        shareData.title = buildStockTitle(shareData.stockName, counterId);
        // titleRes 0 means no page name, so the text repeats the title.
        shareData.text = titleRes == 0 ? shareData.title : AppContextHolder.getContext().getString(titleRes);
        // An empty url falls back to the overview section of the stock's detail page, built from
        // the counter id.
        shareData.setTargetUrl(TextUtils.isEmpty(url) ? PageUrls.Companion.buildCounterPageUrl("/stock/detail", counterId, "overview") : url);
        return shareData;
    }

    /** Share content of an option (isOption 1) or stock (0) detail page. */
    public static ShareData createShareContent(String counterId, StockDetail stockDetail, boolean isOption) {
        // Option pages open on the "option" section and other pages on "overview"; no title
        // resource is passed.
        return createShareContent(PageUrls.Companion.buildCounterPageUrl("/stock/detail", counterId, isOption ? "option" : "overview"), stockDetail, 0);
    }

    public static ShareData buildShareData(String url, StockDetail stockDetail, int titleRes) {
        return createShareContent(url, stockDetail, titleRes);
    }

    /** Share content of the stock itself (its overview page). */
    public static ShareData createShareBean(StockDetail stockDetail) {
        // The empty url makes createShareContent fall back to the overview page.
        return createShareContent("", stockDetail, 0);
    }

    /**
     * Holds the visibility each view had before a share capture. The keys are weak, so an entry
     * does not keep a view alive if it is never restored, and every access goes through the
     * synchronized wrapper.
     */
    private static final Map<View, Integer> hiddenForShare = Collections.synchronizedMap(new WeakHashMap<>());

    /** Hides the views that stay out of a share image, remembering their visibility. */
    public static void hideViewsTemporarily(List<View> views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            // A view that is already in the map is skipped, so a second hide before the restore
            // cannot overwrite the saved visibility with GONE.
            if (view != null && !hiddenForShare.containsKey(view)) {
                hiddenForShare.put(view, view.getVisibility());
                view.setVisibility(View.GONE);
            }
        }
    }

    /** Gives the views hidden by hideViewsTemporarily their visibility back. */
    public static void restoreViewsVisibility(List<View> views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            // remove both reads the entry and clears it, so each restore is applied once; views
            // that were never hidden give null and are left alone.
            Integer visibility = view == null ? null : hiddenForShare.remove(view);
            if (visibility != null) {
                view.setVisibility(visibility);
            }
        }
    }

    /** Hides the share-hidden views of every detail module in the view tree. */
    public static void hideShareViewsRecursive(View view) {
        // The walk goes on into the children after a module's own views are handled, so modules
        // nested inside other modules are reached too.
        if (view instanceof BaseStockDetailView2) {
            hideViewsTemporarily(((BaseStockDetailView2) view).getShareHideViews());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hideShareViewsRecursive(group.getChildAt(i));
            }
        }
    }

    /**
     * Mirror of hideShareViewsRecursive; it has to walk the same tree that was hidden, or the
     * saved visibilities stay in the map.
     */
    public static void restoreShareViewsRecursive(View view) {
        if (view instanceof BaseStockDetailView2) {
            restoreViewsVisibility(((BaseStockDetailView2) view).getShareHideViews());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                restoreShareViewsRecursive(group.getChildAt(i));
            }
        }
    }

    /** The captured view is drawn on the plain front colour instead of its card background. */
    public static void hideShareBackground(View view) {
        // The previous background is not saved here; the caller keeps it and passes it to
        // restoreShareBackground.
        setFrontBackground(view);
    }

    public static void restoreShareBackground(View view, Drawable background) {
        if (view != null) {
            view.setBackground(background);
        }
    }

    public static void restoreShareViewWithBackground(View view, Drawable background) {
        // Visibilities are given back first, then the background the caller saved.
        restoreShareViewsRecursive(view);
        restoreShareBackground(view, background);
    }

    /** A card that is captured for sharing draws its own opaque background. */
    public static void prepareShare(View view) {
        setCardBackground(view);
    }

    // ---------------------------------------------------------------- tabs

    /** The analysis page's tab for the card that opens it. */
    public static List<ContainerTabBean> getFilteredTabs(View card, ContainerTabBean tab) {
        // Returns a new mutable list that holds only the given tab, which may be null.
        List<ContainerTabBean> tabs = new ArrayList<>();
        tabs.add(tab);
        return tabs;
    }

    public static List<ContainerTabBean> buildTabList(View card, ContainerTabBean tab) {
        return getFilteredTabs(card, tab);
    }

    /**
     * The analysis page's tabs the server enables, in page order; the default tab gets the second
     * and third level indexes and the sub tab name the page was opened with.
     */
    public static List<ContainerTabBean> buildTabList(AnalysisContainerEntity entity, String defaultTabName, int secondTabIndex, int thirdTabIndex, String subTabName) {
        List<ContainerTabBean> tabs = new ArrayList<>();
        if (entity == null) {
            return tabs;
        }
        // The order of these calls is the tab order. Finance appears when either rating flag is
        // on, and the style tab is always added.
        addTab(tabs, entity.isSecurity_ratings_enable() || entity.isIndustry_ratings_enable(), "tab_finance", null, defaultTabName, secondTabIndex, thirdTabIndex, subTabName);
        addTab(tabs, true, "tab_style", null, defaultTabName, secondTabIndex, thirdTabIndex, subTabName);
        addTab(tabs, entity.isValuation_enable(), "tab_valuation", null, defaultTabName, secondTabIndex, thirdTabIndex, subTabName);
        addTab(tabs, entity.isAgency_rating_enable(), "tab_grade", null, defaultTabName, secondTabIndex, thirdTabIndex, subTabName);
        // A non-empty custom module url enables this tab and also becomes its extra.
        addTab(tabs, !TextUtils.isEmpty(entity.getCustom_module_url()), "tab_deep_data", entity.getCustom_module_url(), defaultTabName, secondTabIndex, thirdTabIndex, subTabName);
        addTab(tabs, entity.isOperatinglist_enable(), "tab_operating_statement", null, defaultTabName, secondTabIndex, thirdTabIndex, subTabName);
        addTab(tabs, entity.isSharelist_enable(), "tab_share_list", null, defaultTabName, secondTabIndex, thirdTabIndex, subTabName);
        return tabs;
    }

    private static void addTab(List<ContainerTabBean> tabs, boolean enabled, String name, String extra, String defaultTabName, int second, int third, String subTabName) {
        if (!enabled) {
            return;
        }
        // Only the tab whose name equals defaultTabName gets the indexes and the sub tab name; all
        // others get 0 and null, and a null defaultTabName matches no tab.
        boolean isDefault = TextUtils.equals(name, defaultTabName);
        tabs.add(new ContainerTabBean(name, isDefault ? second : 0, extra, isDefault ? third : 0, isDefault ? subTabName : null));
    }

    /** Market tabs of the report calendar: US, HK, CN (Shanghai and Shenzhen), and SG when withSg. */
    public static List<PieSegmentItem> buildMarketSegments(boolean withSg) {
        Context context = AppContextHolder.getContext();
        List<PieSegmentItem> tabs = new ArrayList<>();
        // The second argument is the market code the segment carries; the first is the localised
        // label.
        tabs.add(new PieSegmentItem(context.getString(R.string.common_market_us), "US"));
        tabs.add(new PieSegmentItem(context.getString(R.string.common_market_hk), "HK"));
        tabs.add(new PieSegmentItem(context.getString(R.string.common_market_cn), "CN"));
        if (withSg) {
            tabs.add(new PieSegmentItem(context.getString(R.string.common_market_sg), "SG"));
        }
        return tabs;
    }

    /** Markets of the investment style lists: US, HK, CN. */
    public static List<PieSegmentItem> getInvestStyleTabs() {
        return buildMarketSegments(false);
    }

    // ---------------------------------------------------------------- navigation

    public static void openStockDetail(String counterId) {
        // Empty ids are ignored; otherwise a one-item list is opened at index 0.
        if (TextUtils.isEmpty(counterId)) {
            return;
        }
        ArrayList<String> counterIds = new ArrayList<>();
        counterIds.add(counterId);
        RouterTable.INSTANCE.openStockDetail(0, counterIds).navigate();
    }

    public static void navigateToStockDetail(String counterId) {
        openStockDetail(counterId);
    }

    public static void openStockDetailFromCounter(String counterId) {
        openStockDetail(counterId);
    }

    public static void jumpToStock(String counterId) {
        openStockDetail(counterId);
    }

    /** A concept label opens its concept board. */
    public static void jumpToLabel(StockLabelBean label, String counterId) {
        if (label == null || TextUtils.isEmpty(label.getTarget_id())) {
            return;
        }
        // The label's target id is passed as concept_id to the concept board route; labels without
        // a target do nothing.
        ARouter.getInstance().build("/market/conceptBoard").withString("concept_id", label.getTarget_id()).navigation();
    }

    /**
     * A top news item opens its redirect page, else its news detail; callback gets whether
     * anything was opened. tab, when given, is the detail tab the page returns to.
     */
    public static void handleNewsClick(StockTopNewsBean bean, String tab, Function1<Boolean, Unit> callback) {
        boolean opened = false;
        if (bean != null && !TextUtils.isEmpty(bean.getRedirect_url())) {
            String url = bean.getRedirect_url();
            if (!TextUtils.isEmpty(tab)) {
                // The tab goes after "&" when the url already has a query, else after "?": "a?b=1"
                // with tab "x" gives "a?b=1&tab=x", and Uri.encode escapes the tab value.
                url += (url.contains("?") ? "&" : "?") + "tab=" + Uri.encode(tab);
            }
            RouterTable.INSTANCE.openWebview(url).navigate();
            opened = true;
        } else if (bean != null && !TextUtils.isEmpty(bean.getTarget_id())) {
            // Reached only without a redirect url, so a redirect url wins when both are set.
            RouterTable.INSTANCE.openNewsDetail(bean.getTarget_id()).navigate();
            opened = true;
        }
        if (callback != null) {
            // The callback runs in every case, with false when nothing was opened, for example for
            // a null bean.
            callback.invoke(opened);
        }
    }

    /** The rating history bars: shown with the ratings, hidden when there are none. */
    public static void setRatingChart(BarGraphChart chart, RatingBarChart proxy, List<StockHistoryRatingBean> ratings) {
        if (chart == null) {
            return;
        }
        boolean empty = ratings == null || ratings.isEmpty();
        chart.setVisibility(empty ? View.GONE : View.VISIBLE);
        // With no ratings the proxy keeps its old data, but the chart is hidden.
        if (proxy != null && !empty) {
            proxy.setData(ratings);
        }
        // Invalidate after the data is set, so the chart redraws with the new ratings or
        // visibility.
        chart.invalidate();
    }

    /** A stock's valuation trend drawn against its industry average (the base line). */
    public static void setIndustryRankChart(MinutesChartView chart, float average, StockValuationIndustryRankItemBean bean) {
        if (chart == null || bean == null) {
            return;
        }
        List<Float> values = new ArrayList<>();
        if (bean.getValue_trend() != null) {
            for (StockValuationKLineValueBean point : bean.getValue_trend()) {
                // Null points and non-numeric values are dropped rather than drawn as 0, so the
                // chart may get fewer points than the trend has.
                if (point != null && NumberUtils.isNumeric(point.getValue())) {
                    values.add(NumberUtils.parseFloat(point.getValue()));
                }
            }
        }
        // The point count is at least 1, so an empty trend still passes a count above zero.
        chart.setPriceData(values, SkinCompatResources.getColor(chart.getContext(), R.color.common_color_brand),
                Math.max(values.size(), 1), average, true);
    }

    /** The history chart of one rating indicator (fieldName), opened on its tab position. */
    public static void showScoreCompareDialog(String counterId, String fieldName, int position, String title, FragmentManager fragmentManager) {
        if (fragmentManager == null || TextUtils.isEmpty(counterId)) {
            return;
        }
        // The fixed tag names the dialog in the fragment manager.
        StockDetailScoreCompareChatDialogFragment.newInstance(title, counterId, fieldName, position)
                .show(fragmentManager, "StockScoreCompare");
    }

    // ---------------------------------------------------------------- quotes

    /** Fetches the quotes of counterIds into the quote cache, then runs onLoaded on the main thread. */
    public static void requestQuotes(List<String> counterIds, Runnable onLoaded) {
        if (counterIds == null || counterIds.isEmpty()) {
            return;
        }
        List<StockQuoteParam> params = new ArrayList<>();
        for (int i = 0; i < counterIds.size(); i++) {
            StockQuoteParam param = new StockQuoteParam();
            param.setCounter_id(counterIds.get(i));
            // Each param carries its position in counterIds as its index.
            param.setIndex(i);
            params.add(param);
        }
        // The handler is bound to the main looper, so onLoaded can touch views whatever thread
        // QuoteDataCenter calls back on.
        Handler main = new Handler(Looper.getMainLooper());
        QuoteDataCenter.getInstance().fetchStockQuotes(params, new QuoteStateListener() {
            @Override
            public void onStateChanged() {
                if (onLoaded != null) {
                    main.post(onLoaded);
                }
            }

            // Errors run nothing, so onLoaded runs only after a state change.
            @Override
            public void onQuoteError() {
            }
        });
    }

    public static void fetchStocks(List<String> counterIds, Runnable onLoaded) {
        requestQuotes(counterIds, onLoaded);
    }

    public static void refreshQuotes(List<String> counterIds, Runnable onLoaded) {
        requestQuotes(counterIds, onLoaded);
    }

    public static void requestStockQuotes(List<String> counterIds, Runnable onLoaded) {
        requestQuotes(counterIds, onLoaded);
    }

    public static void bindCounterIds(List<String> counterIds, Runnable onLoaded) {
        requestQuotes(counterIds, onLoaded);
    }

    /** Fetches the quotes once, then keeps them pushed. */
    public static void subscribeQuotes(List<String> counterIds, Runnable onLoaded) {
        requestQuotes(counterIds, onLoaded);
        // requestQuotes checks the list inside itself, so the subscription needs its own check.
        // The subscription starts right after the fetch is started, not when it ends.
        if (counterIds != null && !counterIds.isEmpty()) {
            QuoteDataCenter.getInstance().subscribeQuoteListIds(counterIds.toArray(new String[0]));
        }
    }

    /**
     * Dividend rows become MonthPE points: the yield converted to percent goes in pe, getDps in
     * eps and the timestamp in the trading date. Null rows are skipped.
     */
    private static List<MonthPE> toDvdYieldMonths(ArrayList<DRListModel> list) {
        List<MonthPE> rets = new ArrayList<>();
        if (list != null) {
            for (DRListModel item : list) {
                if (item != null) {
                    MonthPE ret = new MonthPE();
                    ret.setPe(formatPercent(item.getDvd_yld()));
                    ret.setEps(item.getDps());
                    ret.setTrading_date(item.getTimestamp());
                    rets.add(ret);
                }
            }
        }
        return rets;
    }

    /**
     * Same mapping for PB rows: pb goes in pe and bps in eps, copied as given, and null rows are
     * skipped.
     */
    private static List<MonthPE> toPbMonths(ArrayList<PBListModel> list) {
        List<MonthPE> rets = new ArrayList<>();
        if (list != null) {
            for (PBListModel item : list) {
                if (item != null) {
                    MonthPE ret = new MonthPE();
                    ret.setPe(item.getPb());
                    ret.setEps(item.getBps());
                    ret.setTrading_date(item.getTimestamp());
                    rets.add(ret);
                }
            }
        }
        return rets;
    }

    /**
     * PE rows are copied unchanged: pe, eps and the timestamp, with null rows skipped.
     */
    private static List<MonthPE> toPeMonths(ArrayList<PEListModel> list) {
        List<MonthPE> rets = new ArrayList<>();
        if (list != null) {
            for (PEListModel item : list) {
                if (item != null) {
                    MonthPE ret = new MonthPE();
                    ret.setPe(item.getPe());
                    ret.setEps(item.getEps());
                    ret.setTrading_date(item.getTimestamp());
                    rets.add(ret);
                }
            }
        }
        return rets;
    }

    /**
     * PS rows put ps in pe and sps in eps, copied as given, with null rows skipped.
     */
    private static List<MonthPE> toPsMonths(ArrayList<PSListModel> list) {
        List<MonthPE> rets = new ArrayList<>();
        if (list != null) {
            for (PSListModel item : list) {
                if (item != null) {
                    MonthPE ret = new MonthPE();
                    ret.setPe(item.getPs());
                    ret.setEps(item.getSps());
                    ret.setTrading_date(item.getTimestamp());
                    rets.add(ret);
                }
            }
        }
        return rets;
    }
}
