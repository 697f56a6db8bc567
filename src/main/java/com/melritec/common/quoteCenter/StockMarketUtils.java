/*
 * Static helpers for stock counters whose ids have the form category/market/code. They split and
 * cache those ids, classify markets, categories and numeric trade statuses, and map them to names,
 * colors, icons, time zones and currencies. Most checks that take a counter id call
 * splitCounterId, then a case-insensitive market or category predicate. A second group builds
 * minute-chart axis labels as SparseArrays keyed by slot position. It also fills gaps in minute
 * series, so each slot from the session's first slot to the earlier of now and the close gets an
 * entry. Shared state is a set of lookup tables filled once by the static block, an LRU cache of
 * split ids, a time zone cache, and a concurrent set of counter ids recorded while sampled minutes
 * are filled.
 */
package com.melritec.common.quoteCenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.LruCache;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melritec.common.R;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.constant.UrlConstants;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.global.entity.StockHold;
import com.melritec.common.global.entity.StockMinutes;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.ColorUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Date;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentSkipListSet;

import appcontext.AppContextHolder;
import currency.CurrencyHelper;
import lb.quote.gateway.SampleTimesharesOuterClass;

/**
 * Holds no instance state: every member is static, and the lookup tables are filled by the static
 * initializer before any method can read them.
 */
public class StockMarketUtils {

    /**
     * TRADE_SESSION_PRE, TRADE_SESSION_OVERNIGHT and TRADE_SESSION_ALL_DAY hold 2, 4 and 100, the
     * same session numbers that getOptionTradeSession handles.
     */
    public static final int TRADE_SESSION_PRE = 2;
    public static final int TRADE_SESSION_OVERNIGHT = 4;
    public static final int TRADE_SESSION_ALL_DAY = 100;
    /**
     * The *_MINUTE and MINUTE_SESSION_* values are slot positions. The label builders use them as
     * SparseArray keys and the session getters return them; position 1 is the first slot of a
     * chart.
     */
    public static final int OPEN_MINUTE_US = 242;
    public static final int MORNING_CLOSE_MINUTE = 151;
    public static final int CLOSE_MINUTE_CN = 332;
    public static final int CLOSE_MINUTE_REGULAR = 391;
    public static final int CLOSE_MINUTE_HK_CLOSING = 406;
    public static final int CLOSE_MINUTE_EXTENDED = 422;
    public static final int OPEN_MINUTE_EXTENDED = 331;
    /**
     * MINUTE_SESSION_HALF and MINUTE_SESSION_LATE_ALT share the value 240, so the two names are
     * interchangeable wherever they are compared.
     */
    public static final int MINUTE_SESSION_HALF = 240;
    public static final int MINUTE_SESSION_PRE = 136;
    public static final int MINUTE_SESSION_SHORT = 54;
    public static final int CLOSE_MINUTE_NIGHT = 962;
    public static final int MINUTE_SESSION_LATE = 211;
    public static final int MINUTE_SESSION_LATE_ALT = 240;
    public static final int CLOSE_MINUTE_FULL = 781;
    /**
     * STATUS_NORMAL and the MARKET_TYPE_* values are the selectors that putTradingSessionsByType
     * and getCloseMinuteForStatus test. They are compared with an int argument the caller passes,
     * not with a market string.
     */
    public static final int STATUS_NORMAL = 0;
    public static final int MARKET_TYPE_HK = 2;
    public static final int MARKET_TYPE_US = 3;
    public static final int MARKET_TYPE_SG = 4;
    public static final int MARKET_TYPE_CN = 100;
    public static final int DISPLAY_MODE_NONE = 0;
    public static final int DISPLAY_MODE_ONE = 1;
    /**
     * Insertion-ordered fallback list of market codes. getSupportedMarkets returns it when the app
     * config has no market names, and uses it to filter the config names otherwise.
     */
    private static final Set<String> KNOWN_MARKETS = new LinkedHashSet<>();
    /**
     * Market code to name string resource, with SZ, SH and CN sharing one entry. getMarketNameRes
     * falls back to the US name for codes not present.
     */
    private static final Map<String, Integer> MARKET_NAME_RES_IDS = new HashMap<>();
    /**
     * For each market, the counter categories (first id segment) that isInKnownSet accepts. OSL
     * and HAS share one set holding only VA.
     */
    private static final Map<String, Set<String>> MARKET_SUFFIX_CODES = new HashMap<>();
    /**
     * Time zones by id, filled lazily by getTimeZone. It is not final, and getTimeZone recreates
     * it if it is null.
     */
    private static Map<String, TimeZone> TIME_ZONE_CACHE = new HashMap<>();
    /**
     * Icons that getMarketIconRes looks up first, keyed by upper-case market code. Markets missing
     * here go through that method's type checks instead.
     */
    private static final Map<String, Integer> MARKET_ICON_RES_IDS = new HashMap<>();
    /**
     * Caches the three-part split of up to 1000 counter ids, so the many predicates that take a
     * counter id do not re-split the same string. Every caller gets the same cached array for an
     * id.
     */
    private static LruCache<String, String[]> COUNTER_SPLIT_CACHE;
    /**
     * Counter ids for which fillSampleMinutes inserted a carried-forward slot before a real
     * sample. It is read through getTouchedCounters and pruned by removeTouchedCounters.
     * ConcurrentSkipListSet allows concurrent add, remove and iteration.
     */
    private static final ConcurrentSkipListSet<String> TOUCHED_COUNTER_IDS;

    static {
        // The order of these adds is the order in which getKnownMarkets and copyKnownMarkets
        // iterate, because KNOWN_MARKETS is a LinkedHashSet.
        KNOWN_MARKETS.add("NA");
        KNOWN_MARKETS.add("US");
        KNOWN_MARKETS.add("HK");
        KNOWN_MARKETS.add("SG");
        KNOWN_MARKETS.add("CN");
        KNOWN_MARKETS.add("JP");
        KNOWN_MARKETS.add("UK");
        KNOWN_MARKETS.add("DE");
        KNOWN_MARKETS.add("AU");
        KNOWN_MARKETS.add("OSL");
        KNOWN_MARKETS.add("VAHK");
        KNOWN_MARKETS.add("HAS");
        KNOWN_MARKETS.add("ID");
        MARKET_NAME_RES_IDS.put("US", R.string.common_market_us);
        MARKET_NAME_RES_IDS.put("HK", R.string.common_market_hk);
        MARKET_NAME_RES_IDS.put("SG", R.string.common_market_sg);
        // One resource is shared so that CN, Shanghai (SH) and Shenzhen (SZ) codes all show the
        // mainland market name.
        int common_market_cn = R.string.common_market_cn;
        MARKET_NAME_RES_IDS.put("CN", common_market_cn);
        MARKET_NAME_RES_IDS.put("SZ", common_market_cn);
        MARKET_NAME_RES_IDS.put("SH", common_market_cn);
        MARKET_NAME_RES_IDS.put("JP", R.string.common_market_jp);
        MARKET_NAME_RES_IDS.put("UK", R.string.common_market_uk);
        MARKET_NAME_RES_IDS.put("DE", R.string.common_market_de);
        MARKET_NAME_RES_IDS.put("AU", R.string.common_market_au);
        MARKET_NAME_RES_IDS.put("HKCN", R.string.common_market_cn_hk);
        MARKET_NAME_RES_IDS.put("VAHK", R.string.common_market_va);
        // HK and SG accept warrants (WT) and US accepts options (OP). JP, UK, DE, AU and NA accept
        // only LB, ETF, BK and ST.
        Set<String> hkSuffixes = new HashSet<>();
        hkSuffixes.add("LB");
        hkSuffixes.add("IX");
        hkSuffixes.add("BK");
        hkSuffixes.add("ST");
        hkSuffixes.add("ETF");
        hkSuffixes.add("RIGHT");
        hkSuffixes.add("WT");
        MARKET_SUFFIX_CODES.put("HK", hkSuffixes);
        Set<String> usSuffixes = new HashSet<>();
        usSuffixes.add("LB");
        usSuffixes.add("IX");
        usSuffixes.add("ST");
        usSuffixes.add("BK");
        usSuffixes.add("ETF");
        usSuffixes.add("RIGHT");
        usSuffixes.add("OP");
        MARKET_SUFFIX_CODES.put("US", usSuffixes);
        Set<String> sgSuffixes = new HashSet<>();
        sgSuffixes.add("LB");
        sgSuffixes.add("IX");
        sgSuffixes.add("ST");
        sgSuffixes.add("BK");
        sgSuffixes.add("ETF");
        sgSuffixes.add("RIGHT");
        sgSuffixes.add("WT");
        MARKET_SUFFIX_CODES.put("SG", sgSuffixes);
        Set<String> cnSuffixes = new HashSet<>();
        cnSuffixes.add("LB");
        cnSuffixes.add("IX");
        cnSuffixes.add("ETF");
        cnSuffixes.add("BK");
        cnSuffixes.add("ST");
        MARKET_SUFFIX_CODES.put("CN", cnSuffixes);
        Set<String> jpSuffixes = new HashSet<>();
        jpSuffixes.add("LB");
        jpSuffixes.add("ETF");
        jpSuffixes.add("BK");
        jpSuffixes.add("ST");
        MARKET_SUFFIX_CODES.put("JP", jpSuffixes);
        Set<String> ukSuffixes = new HashSet<>();
        ukSuffixes.add("LB");
        ukSuffixes.add("ETF");
        ukSuffixes.add("BK");
        ukSuffixes.add("ST");
        MARKET_SUFFIX_CODES.put("UK", ukSuffixes);
        Set<String> deSuffixes = new HashSet<>();
        deSuffixes.add("LB");
        deSuffixes.add("ETF");
        deSuffixes.add("BK");
        deSuffixes.add("ST");
        MARKET_SUFFIX_CODES.put("DE", deSuffixes);
        Set<String> auSuffixes = new HashSet<>();
        auSuffixes.add("LB");
        auSuffixes.add("ETF");
        auSuffixes.add("BK");
        auSuffixes.add("ST");
        MARKET_SUFFIX_CODES.put("AU", auSuffixes);
        Set<String> naSuffixes = new HashSet<>();
        naSuffixes.add("LB");
        naSuffixes.add("ETF");
        naSuffixes.add("BK");
        naSuffixes.add("ST");
        MARKET_SUFFIX_CODES.put("NA", naSuffixes);
        // OSL and HAS are given the same set object, so a change to one would also change the
        // other.
        Set<String> oslSuffixes = new HashSet<>();
        oslSuffixes.add("VA");
        MARKET_SUFFIX_CODES.put("OSL", oslSuffixes);
        MARKET_SUFFIX_CODES.put("HAS", oslSuffixes);
        MARKET_ICON_RES_IDS.put("HK", R.mipmap.common_market_hk);
        MARKET_ICON_RES_IDS.put("US", R.mipmap.common_market_us);
        MARKET_ICON_RES_IDS.put("SG", R.mipmap.common_market_sg);
        MARKET_ICON_RES_IDS.put("UK", R.mipmap.common_market_uk);
        MARKET_ICON_RES_IDS.put("JP", R.mipmap.common_market_jp);
        MARKET_ICON_RES_IDS.put("DE", R.mipmap.common_market_de);
        MARKET_ICON_RES_IDS.put("AU", R.mipmap.common_market_au);
        MARKET_ICON_RES_IDS.put("ID", R.mipmap.common_market_id);
        MARKET_ICON_RES_IDS.put("TH", R.mipmap.common_market_th);
        MARKET_ICON_RES_IDS.put("KR", R.mipmap.common_market_kr);
        MARKET_ICON_RES_IDS.put("MY", R.mipmap.common_market_my);
        // When 1000 ids are cached, LruCache evicts the least recently used split to make room.
        COUNTER_SPLIT_CACHE = new LruCache<>(1000);
        TOUCHED_COUNTER_IDS = new ConcurrentSkipListSet<>();
    }

    /**
     * Turns the start second of a K-line bar into the last second the bar covers, chosen by period
     * code. Example: period 5 with timestamp 1000 gives 1000000 ms + 300000 - 1 = 1299999 ms,
     * returned as 1299. Period codes not listed return the start unchanged. An empty timestamp
     * returns the current epoch second instead.
     */
    public static String formatPeriodEndTimestamp(String timestamp, int period) {
        if (StringUtils.isEmpty(timestamp)) {
            return String.valueOf(System.currentTimeMillis() / 1000L);
        }
        long time = NumberUtils.parseLong(timestamp);
        long millis = time * 1000L;
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(millis);
        calendar.setTime(date);
        // Periods 0, 50 and 1 add 59999 ms, one minute minus one millisecond.
        if (0 == period || 50 == period || 1 == period) {
            millis += 59999L;
        } else {
            // period * 60000 is int arithmetic; at most 60 * 60000 = 3600000 is reached here, well
            // inside int range.
            if (5 == period || 15 == period || 30 == period || 60 == period) {
                millis = millis + (period * 60000) - 1;
            } else if (1000 == period) {
                // Codes 1000 to 4000 hand the start instant to DateUtils for the day, week, month
                // or year end.
                millis = DateUtils.getDayEnd(millis);
            } else if (2000 == period) {
                millis = DateUtils.getWeekEnd(millis);
            } else if (3000 == period) {
                millis = DateUtils.getMonthEnd(millis);
            } else if (4000 == period) {
                millis = DateUtils.getYearEnd(millis);
            }
        }
        // Integer division drops the millisecond part, so a 999 ms tail becomes the last whole
        // second.
        return String.valueOf(millis / 1000);
    }

    /**
     * Converts epoch seconds to milliseconds and formats yyyyMMdd in the zone that getTimeZoneId
     * picks for the counter's market segment.
     */
    public static String formatDateYmd(long timeStamp, String counterId) {
        String market = getMarketCode(counterId);
        return formatDate(timeStamp * 1000, market, "yyyyMMdd");
    }

    public static boolean isSingaporeCounter(String counterId) {
        return isSingaporeMarket(getMarketCode(counterId));
    }

    /**
     * Fills US minute-chart labels, choosing the layout by the marketType argument;
     * buildTradingSessions passes its currentMinuteInDay here. MARKET_TYPE_US gives a two-label
     * 16:00 to 20:00 span (13:00 to 17:00 on half days), and MARKET_TYPE_HK gives 04:00 to 09:30.
     * MARKET_TYPE_CN gives the 04:00 to 20:00 layout of putExtendedSessions. STATUS_NORMAL and any
     * other value give the regular 09:30 session.
     */
    private static void putTradingSessionsByType(SparseArray<String> stocksInfo, boolean isHalfDay, int marketType) {
        AccountService accountService =
                RouterTable.INSTANCE.openAccountService().getRouter().get();
        if (marketType == MARKET_TYPE_US) {
            if (isHalfDay) {
                stocksInfo.put(1, "13:00");
                stocksInfo.put(241, "17:00");
            } else {
                stocksInfo.put(1, "16:00");
                stocksInfo.put(241, "20:00");
            }
        } else if (marketType == STATUS_NORMAL) {
            putDefaultSessions(stocksInfo, isHalfDay);
        } else if (marketType == MARKET_TYPE_HK) {
            // The label is the time text, then the marker "img", then the moon mipmap's numeric
            // resource id. Whatever reads these labels receives that combined string.
            stocksInfo.put(1, "04:00" + "img" + R.mipmap.market_moon_img);
            stocksInfo.put(OPEN_MINUTE_EXTENDED, "09:30");
        } else if (marketType == MARKET_TYPE_CN) {
            putExtendedSessions(stocksInfo, isHalfDay);
        } else {
            putDefaultSessions(stocksInfo, isHalfDay);
        }
    }

    /**
     * Case-insensitive currency to market code, with EUR mapped to DE. Any other value, including
     * null, gives NA because equalsIgnoreCase(null) is false.
     */
    public static String currencyToMarket(String currency) {
        if ("HKD".equalsIgnoreCase(currency)) {
            return "HK";
        } else if ("USD".equalsIgnoreCase(currency)) {
            return "US";
        } else if ("SGD".equalsIgnoreCase(currency)) {
            return "SG";
        } else if ("CNY".equalsIgnoreCase(currency)) {
            return "CN";
        } else if ("GBP".equalsIgnoreCase(currency)) {
            return "UK";
        } else if ("JPY".equalsIgnoreCase(currency)) {
            return "JP";
        } else if ("EUR".equalsIgnoreCase(currency)) {
            return "DE";
        } else if ("AUD".equalsIgnoreCase(currency)) {
            return "AU";
        }
        return "NA";
    }

    /**
     * Maps a raw status to a small code: 105 and 202 give 0, 207 gives 4, 201 gives 2 and 203
     * gives 3. Anything else returns defaultValue. Example: mapStatusCode(204, 9) returns 9,
     * because only 203 maps to 3.
     */
    public static int mapStatusCode(int status, int defaultValue) {
        if (status == 105 || status == 202) {
            return 0;
        }
        if (status == 207) {
            return 4;
        } else if (status == 201) {
            return 2;
        } else if (status == 203) {
            return 3;
        } else {
            return defaultValue;
        }
    }

    public static boolean isSingaporeMarket(String market) {
        // Market predicates call equalsIgnoreCase on the literal, so a null market returns false
        // instead of throwing.
        return "SG".equalsIgnoreCase(market);
    }

    /**
     * Positions step by one per minute. 151 is 150 after 1 (09:30 to 12:00), 211 is 60 after 151
     * (13:00 on half days), and 391 is 390 after 1 (16:00 on full days).
     */
    private static void putDefaultSessions(SparseArray<String> stocksInfo, boolean isHalfDay) {
        if (isHalfDay) {
            stocksInfo.put(1, "09:30");
            stocksInfo.put(MORNING_CLOSE_MINUTE, "12:00");
            stocksInfo.put(MINUTE_SESSION_LATE, "13:00");
        } else {
            stocksInfo.put(1, "09:30");
            stocksInfo.put(MORNING_CLOSE_MINUTE, "12:00");
            stocksInfo.put(CLOSE_MINUTE_REGULAR, "16:00");
        }
    }

    /**
     * Returns the market color at half opacity, used as the border color of the stroked
     * backgrounds below. Callers pass a counter id or display text as market, and getMarketColor
     * treats it as a plain string.
     */
    public static int getMarketTintAlpha(String market) {
        int color = getMarketColor(market);
        return ColorUtils.withAlphaFraction(color, 0.5F);
    }

    /**
     * Returns the last slot position for the status's session: 331 for pre-market statuses, 240
     * for post-market statuses and 391 for any other status.
     */
    public static int getSessionEndMinute(int status) {
        return isPreMarketStatus(status) ? OPEN_MINUTE_EXTENDED : (isPostMarketStatus(status) ? MINUTE_SESSION_LATE_ALT : CLOSE_MINUTE_REGULAR);
    }

    public static boolean isShanghaiMarket(String market) {
        return "sh".equalsIgnoreCase(market);
    }

    /**
     * US labels from 04:00 onward: 331 is 330 after 1 (09:30), 481 is 480 after 1 (12:00) and 721
     * is 720 after 1 (16:00). Half days end at 781, 780 after 1 (17:00); full days end at 963.
     */
    private static void putExtendedSessions(SparseArray<String> stocksInfo, boolean isHalfDay) {
        if (isHalfDay) {
            stocksInfo.put(1, "04:00");
            stocksInfo.put(OPEN_MINUTE_EXTENDED, "09:30");
            stocksInfo.put(481, "12:00");
            stocksInfo.put(541, "13:00");
            stocksInfo.put(CLOSE_MINUTE_FULL, "17:00");
        } else {
            stocksInfo.put(1, "04:00");
            // On full days the 09:30 and 16:00 labels carry the sun and moon icon ids after the
            // "img" marker.
            stocksInfo.put(OPEN_MINUTE_EXTENDED, "09:30" + "img" + R.mipmap.market_sun_img);
            stocksInfo.put(481, "12:00");
            stocksInfo.put(721, "16:00" + "img" + R.mipmap.market_moon_img);
            stocksInfo.put(963, "20:00");
        }
    }

    /**
     * Case-insensitive currency to color from the app context's resources. IDR has its own color,
     * and unknown or null currencies get the brand color. bindTextWithColor passes arbitrary text
     * here.
     */
    public static int getCurrencyColor(String currency) {
        if ("HKD".equalsIgnoreCase(currency)) {
            return AppContextHolder.context().getResources().getColor(R.color.common_color_new_market_hk);
        } else if ("USD".equalsIgnoreCase(currency)) {
            return AppContextHolder.context().getResources().getColor(R.color.common_color_new_market_us);
        } else if ("SGD".equalsIgnoreCase(currency)) {
            return AppContextHolder.context().getResources().getColor(R.color.common_color_new_market_sg);
        } else if ("CNY".equalsIgnoreCase(currency)) {
            return AppContextHolder.context().getResources().getColor(R.color.common_color_new_market_sh_sz);
        } else if ("GBP".equalsIgnoreCase(currency)) {
            return AppContextHolder.context().getResources().getColor(R.color.common_color_new_market_uk);
        } else if ("JPY".equalsIgnoreCase(currency)) {
            return AppContextHolder.context().getResources().getColor(R.color.common_color_new_market_jp);
        } else if ("EUR".equalsIgnoreCase(currency)) {
            return AppContextHolder.context().getResources().getColor(R.color.common_color_new_market_de);
        } else if ("AUD".equalsIgnoreCase(currency)) {
            return AppContextHolder.context().getResources().getColor(R.color.common_color_new_market_au);
        } else if ("IDR".equalsIgnoreCase(currency)) {
            return AppContextHolder.context().getResources().getColor(R.color.color_market_indonesia);
        }
        return AppContextHolder.context().getResources().getColor(R.color.common_color_brand);
    }

    /**
     * Keys are minute offsets. 369 gives 329, which marks 09:30 on a 04:00 start. 372 gives 239,
     * which marks 20:00 on a 16:00 start. Both non-pre-market branches produce identical labels.
     */
    public static SparseArray<String> getSessionTimes(int status) {
        SparseArray<String> timesArray = new SparseArray<>();

        if (isPreMarketStatus(status)) {
            timesArray.put(1, "04:00");
            timesArray.put(CLOSE_MINUTE_CN - 3, "09:30");
        } else if (isPostMarketStatus(status)) {
            timesArray.put(1, "16:00");
            timesArray.put(CLOSE_MINUTE_REGULAR - 152, "20:00");
        } else {
            timesArray.put(1, "16:00");
            timesArray.put(CLOSE_MINUTE_REGULAR - 152, "20:00");
        }
        return timesArray;
    }

    /**
     * Matches only the market code cn; isChinaMainland also accepts sz and sh.
     */
    public static boolean isChinaCounter(String market) {
        return "cn".equalsIgnoreCase(market);
    }

    /**
     * A transparent rectangle with a 1.5dp corner radius; bindStockCell adds the optional stroke
     * to it.
     */
    public static GradientDrawable getRoundedBackground(Context context) {
        float cornerRadius = DensityUtils.dpToPx(1.5F);
        return createRoundedDrawable(context, cornerRadius);
    }

    /**
     * HK full-day labels: 09:30 at 1, 12:00 at 151 (150 slots later) and 16:15 at 406.
     */
    public static SparseArray<String> getHkTradingHours() {
        SparseArray<String> hours = new SparseArray<>();
        hours.put(1, "09:30");
        hours.put(MORNING_CLOSE_MINUTE, "12:00");
        hours.put(CLOSE_MINUTE_HK_CLOSING, "16:15");
        return hours;
    }

    public static boolean isShenzhenMarket(String market) {
        return "sz".equalsIgnoreCase(market);
    }

    /**
     * The fill is transparent, so only a stroke that a caller adds later is visible.
     */
    public static GradientDrawable createRoundedDrawable(Context context, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setGradientType(GradientDrawable.RECTANGLE);
        drawable.setColor(ContextCompat.getColor(context, android.R.color.transparent));
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    /**
     * Returns the last slot position for a session selector. MARKET_TYPE_HK gives 331 and
     * MARKET_TYPE_US gives 240. MARKET_TYPE_CN gives 781 on half days or 962 otherwise.
     * STATUS_NORMAL and every other value give 211 on half days or 391. getSessionCloseMinute
     * calls this for US counters and passes its defaultMinute as status.
     */
    public static int getCloseMinuteForStatus(String market, int status) {
        AccountService accountService =
                RouterTable.INSTANCE.openAccountService().getRouter().get();
        accountService.getAccountType();
        // The half-day flag is looked up with whatever string the caller passes as market;
        // getSessionCloseMinute passes its counterId argument.
        boolean isHalfDay = AppConfigManager.getInstance().isHalfDayMarket(market);

        if (status == MARKET_TYPE_HK) {
            return OPEN_MINUTE_EXTENDED;
        } else if (status == STATUS_NORMAL) {
            return isHalfDay ? MINUTE_SESSION_LATE : CLOSE_MINUTE_REGULAR;
        } else if (status == MARKET_TYPE_US) {
            return MINUTE_SESSION_LATE_ALT;
        } else if (status == MARKET_TYPE_CN) {
            return isHalfDay ? CLOSE_MINUTE_FULL : CLOSE_MINUTE_NIGHT;
        }
        return isHalfDay ? MINUTE_SESSION_LATE : CLOSE_MINUTE_REGULAR;
    }

    /**
     * Compares a market code with a counter's market segment, ignoring case. marketCode must not
     * be null, because equalsIgnoreCase is called on it.
     */
    public static boolean isSameMarket(String marketCode, String counterId) {
        return marketCode.equalsIgnoreCase(getMarketCode(counterId));
    }

    /**
     * The same transparent rectangle as createRoundedDrawable, but with no corner radius.
     */
    public static GradientDrawable createPlainDrawable(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setGradientType(GradientDrawable.RECTANGLE);
        drawable.setColor(ContextCompat.getColor(context, android.R.color.transparent));
        return drawable;
    }

    /**
     * Shanghai and Shenzhen counters are checked first, then options; everything else gets the
     * generic unit label.
     */
    public static String getStockUnitLabel(Context context, String counterId) {
        if (isChinaStock(counterId)) {
            return context.getString(R.string.common_stock_unit_cn);
        }
        if (isOp(counterId)) {
            return context.getString(R.string.market_stock_unit3);
        }
        return context.getString(R.string.common_stock_unit2);
    }

    /**
     * Statuses 0, 1 and 2 count as normal; isPreMarketOrTrading relies on this for its
     * includeTrading case.
     */
    public static boolean isNormalStatus(int status) {
        return status == 1 || status == 2 || status == 0;
    }

    /**
     * Looks up the upper-cased code in MARKET_ICON_RES_IDS first. It then tests the original
     * string against cn or hkcn, holdings, all, funds, na, options, and vahk or va, in that order,
     * and falls back to the default icon. A null market throws on toUpperCase, which uses the
     * default locale.
     */
    public static int getMarketIconRes(String market) {
        String marketUpper = market.toUpperCase();

        if (MARKET_ICON_RES_IDS.containsKey(marketUpper)) {
            return MARKET_ICON_RES_IDS.get(marketUpper);
        } else if (isChinaCode(market)) {
            return R.mipmap.common_market_cn;
        } else if (isHoldings(market)) {
            return R.mipmap.common_market_holding;
        } else if (isAllType(market)) {
            return R.mipmap.common_market_all;
        } else if (isFundsType(market)) {
            return R.mipmap.common_market_funds;
        } else if (isNaType(market)) {
            return R.mipmap.common_market_ipo;
        } else if (isOptions(market)) {
            return R.mipmap.common_market_option;
        } else if (isVahk(market)) {
            return R.mipmap.common_market_vahk;
        }
        return R.mipmap.common_market_default;
    }

    /**
     * Only pre-market statuses (201, 206) use closePrice, and only when it is non-empty.
     */
    public static String choosePriceText(int status, String closePrice, String defaultPrice) {
        if (isPreMarketStatus(status)) {
            return StringUtils.isEmpty(closePrice) ? defaultPrice : closePrice;
        } else if (isPostMarketStatus(status)) {
            return defaultPrice;
        }
        return defaultPrice;
    }

    /**
     * Tells whether lunchEnd, a time already divided by period, lies strictly between the market's
     * break bounds on the day of lunchStart. Both bounds are built in market time and divided by
     * period, so they share lunchEnd's units. Statuses accepted by isSpecialSessionStatus return
     * false. Markets other than SG, HK and mainland China also return false.
     */
    public static boolean isWithinLunchBreak(String market, int period, long lunchStart, long lunchEnd, int status) {
        if (isSpecialSessionStatus(status)) {
            return false;
        }
        String marketCode = getMarketCode(market);
        // market is split as a counter id, so a bare code such as HK yields an empty market
        // segment and the method returns false.
        if (!isSingaporeMarket(marketCode) && !isHongKong(marketCode) && !isChinaMainland(marketCode)) {
            return false;
        }

        long breakStart, breakEnd;
        if (isSingaporeMarket(marketCode)) {
            // Dividing by period turns seconds into slot indexes; a period of 0 throws
            // ArithmeticException.
            breakStart = getMarketTimestamp(lunchStart, 12, 0, marketCode) / period;
            breakEnd = getMarketTimestamp(lunchStart, 13, 0, marketCode) / period;
        } else if (isChinaMainland(marketCode)) {
            breakStart = getMarketTimestamp(lunchStart, 11, 30, marketCode) / period;
            breakEnd = getMarketTimestamp(lunchStart, 13, 0, marketCode) / period;
        } else {
            breakStart = getMarketTimestamp(lunchStart, 12, 0, marketCode) / period;
            breakEnd = getMarketTimestamp(lunchStart, 13, 0, marketCode) / period;
        }
        // Both bounds are excluded. With 60-second slots in HK, the 12:30 slot returns true, while
        // the 12:00 and 13:00 slots return false.
        return lunchEnd > breakStart && lunchEnd < breakEnd;
    }

    /**
     * Prefers a color string from StockMarketRegistry. If it is empty or parseColor throws, the
     * built-in mapping applies: mainland China orange, NA level-2, OSL, HAS and VAHK the OSL
     * color, anything else the new brand color.
     */
    public static int getMarketColor(String market) {
        String colorStr = StockMarketRegistry.INSTANCE.getMarketColor(market);

        if (!TextUtils.isEmpty(colorStr)) {
            // Any parse failure is caught here, so a malformed registry color cannot break
            // rendering; it only loses the custom color.
            try {
                return Color.parseColor(colorStr);
            } catch (Throwable e) {
                // Ignore and fallback
            }
        }
        if (isChinaMainland(market)) {
            return AppContextHolder.context().getResources().getColor(R.color.color_orange_110);
        } else if (isNaMarket(market)) {
            return AppContextHolder.context().getResources().getColor(R.color.common_color_level_2);
        } else if (isOslOrHas(market)) {
            return AppContextHolder.context().getResources().getColor(R.color.market_osl_color);
        } else {
            return AppContextHolder.context().getResources().getColor(R.color.common_color_new_brand);
        }
    }

    /**
     * Formats in the default locale with grouping off, so 12345.5f prints as 12345.5 with that
     * locale's decimal separator and no thousands separator.
     */
    public static String formatPlainNumber(float value) {
        java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        return nf.format(value);
    }

    /**
     * Only the first id segment is checked, so the category must be exactly ST in any letter case.
     */
    public static boolean isStockType(String counterId) {
        String category = getCategory(counterId);
        return "ST".equalsIgnoreCase(category);
    }

    /**
     * Middle segment of category/market/code, for example HK for ST/HK/700. It is empty when the
     * id is empty or has fewer than three slash-separated parts.
     */
    public static String getMarketCode(String counterId) {
        return splitCounterId(counterId)[1];
    }

    public static boolean isAustraliaCounter(String counterId) {
        return isAustraliaMarket(getMarketCode(counterId));
    }

    /**
     * Statuses 110, 111 and 112; isSpecialSessionStatus accepts these plus 1002.
     */
    public static boolean isDelistedStatus(int status) {
        return status == 110 || status == 111 || status == 112;
    }

    /**
     * An empty id gives an empty string; any other id is resolved by StockMarketRegistry unless
     * the VA shortcut below applies.
     */
    public static String getMarketName(String counterId) {
        if (TextUtils.isEmpty(counterId)) {
            return "";
        }
        // isOslOrHas compares the whole argument with OSL, HAS or VAHK, so this shortcut applies
        // only when such a bare code is passed.
        if (isOslOrHas(counterId)) {
            return AppContextHolder.context().getString(R.string.common_market_va);
        }
        return StockMarketRegistry.INSTANCE.getLocalizedName(counterId);
    }

    public static boolean isAustraliaMarket(String market) {
        return "AU".equalsIgnoreCase(market);
    }

    public static boolean isSpecialSessionStatus(int status) {
        return status == 110 || status == 111 || status == 112 || status == 1002;
    }

    /**
     * The key match is exact and case-sensitive, so unknown codes, including lower-case ones such
     * as hk, fall back to the US name resource.
     */
    public static int getMarketNameRes(String marketCode) {
        if (!MARKET_NAME_RES_IDS.containsKey(marketCode)) {
            return R.string.common_market_us;
        }
        Integer value = MARKET_NAME_RES_IDS.get(marketCode);
        return value != null ? value : R.string.common_market_us;
    }

    public static boolean isAllType(String type) {
        return "all".equalsIgnoreCase(type);
    }

    /**
     * Requires both the AppConfigManager flag and the ConfigManager switch for
     * take_profit_stop_loss. HK counters qualify only as stocks, ETFs or warrants. Any US, SG,
     * Shanghai or Shenzhen counter qualifies, and other markets do not. Example: IX/HK/HSI passes
     * the HK market check but fails the category checks, and returns false.
     */
    public static boolean supportsTakeProfitStopLoss(String counterId) {
        if (TextUtils.isEmpty(counterId)) {
            return false;
        }
        if (!AppConfigManager.getInstance().isFeatureFlagOn("take_profit_stop_loss")) {
            return false;
        }
        if (!ConfigManager.getInstance().isFeatureEnabled("take_profit_stop_loss")) {
            return false;
        }
        // An HK counter that fails the category check still reaches the US, SG and mainland
        // checks, and each of those returns false for it.
        if (isHkCounter(counterId)) {
            if (isStockType(counterId) || isEtf(counterId) || isWarrant(counterId)) {
                return true;
            }
        }
        if (isUsCounter(counterId)) {
            return true;
        }
        if (isSingaporeCounter(counterId)) {
            return true;
        }
        if (isChinaStock(counterId)) {
            return true;
        }
        return false;
    }

    /**
     * Upper-cases the market segment in the default locale and folds SZ and SH into CN. An id that
     * cannot be split gives an empty string.
     */
    public static String getNormalizedMarket(String counterId) {
        String[] parts = splitCounterId(counterId);
        String market = parts[1].toUpperCase();
        if ("SZ".equals(market) || "SH".equals(market)) {
            return "CN";
        }
        return market;
    }

    public static boolean isStatus102(int status) {
        return status == 102;
    }

    /**
     * Statuses 1001 to 1006 inclusive.
     */
    public static boolean isSuspendedStatus(int status) {
        return status == 1001 || status == 1002 || status == 1003 || status == 1004 || status == 1005 || status == 1006;
    }

    /**
     * The first matching market wins, in this order: US, HK, SG, mainland (Shanghai or Shenzhen),
     * UK, JP, DE, AU. An unmatched counter returns null, so callers must handle a missing text.
     */
    public static String getFlagExplainText(String counterId) {
        if (isUsCounter(counterId)) {
            return AppContextHolder.context().getString(R.string.market_stock_flag_explain_us);
        }
        if (isHkCounter(counterId)) {
            return AppContextHolder.context().getString(R.string.market_stock_flag_explain_hk);
        }
        if (isSingaporeCounter(counterId)) {
            return AppContextHolder.context().getString(R.string.common_stock_flag_explain_sg);
        }
        if (isChinaStock(counterId)) {
            return AppContextHolder.context().getString(R.string.common_stock_flag_explain_cn);
        }
        if (isUkCounter(counterId)) {
            return AppContextHolder.context().getString(R.string.common_stock_flag_explain_uk);
        }
        if (isJapanCounter(counterId)) {
            return AppContextHolder.context().getString(R.string.common_stock_flag_explain_jp);
        }
        if (isGermanyCounter(counterId)) {
            return AppContextHolder.context().getString(R.string.common_stock_flag_explain_de);
        }
        if (isAustraliaCounter(counterId)) {
            return AppContextHolder.context().getString(R.string.common_stock_flag_explain_au);
        }
        return null;
    }

    /**
     * Accepts cn and hkcn in any letter case; getMarketIconRes maps both to the mainland icon.
     */
    public static boolean isChinaCode(String market) {
        return "cn".equalsIgnoreCase(market) || "hkcn".equalsIgnoreCase(market);
    }

    public static boolean isStatus1004(int status) {
        return status == 1004;
    }

    /**
     * Takes a bare market code in any letter case, whereas getFlagExplainText takes a counter id.
     * Only CN matches the mainland text here, not SZ or SH. Unknown codes return null.
     */
    public static String getFlagExplainByMarket(String market) {
        if ("US".equalsIgnoreCase(market)) {
            return AppContextHolder.context().getString(R.string.common_stock_flag_explain_us);
        }
        if ("HK".equalsIgnoreCase(market)) {
            return AppContextHolder.context().getString(R.string.common_stock_flag_explain_hk);
        }
        if ("SG".equalsIgnoreCase(market)) {
            return AppContextHolder.context().getString(R.string.common_stock_flag_explain_sg);
        }
        if ("CN".equalsIgnoreCase(market)) {
            return AppContextHolder.context().getString(R.string.common_stock_flag_explain_cn);
        }
        if ("UK".equalsIgnoreCase(market)) {
            return AppContextHolder.context().getString(R.string.common_stock_flag_explain_uk);
        }
        if ("JP".equalsIgnoreCase(market)) {
            return AppContextHolder.context().getString(R.string.common_stock_flag_explain_jp);
        }
        if ("DE".equalsIgnoreCase(market)) {
            return AppContextHolder.context().getString(R.string.common_stock_flag_explain_de);
        }
        if ("AU".equalsIgnoreCase(market)) {
            return AppContextHolder.context().getString(R.string.common_stock_flag_explain_au);
        }
        return null;
    }

    /**
     * True for a Shanghai or Shenzhen market segment; a counter whose segment is CN does not
     * count.
     */
    public static boolean isChinaStock(String counterId) {
        String marketCode = getMarketCode(counterId);
        return isShenzhenMarket(marketCode) || isShanghaiMarket(marketCode);
    }

    /**
     * Asks the wealth service for the holding. No holding, or a quantity that parses to exactly 0,
     * returns false before the feature checks in supportsTakeProfitStopLoss run.
     */
    public static boolean hasHoldingForTakeProfit(String counterId) {
        StockHold holding =
                RouterTable.INSTANCE.openWealthService().getRouter().get().findStockHold(counterId);
        if (holding == null) {
            return false;
        }
        // The quantity is a string, and parseDouble's result for a malformed value decides whether
        // this check rejects it.
        if (NumberUtils.parseDouble(holding.quantity) == 0.0D) {
            return false;
        }
        return supportsTakeProfitStopLoss(counterId);
    }

    /**
     * Folds sz, sh and cn to CN, and OSL or HAS to VAHK. Other codes, VAHK included, pass through
     * unchanged.
     */
    public static String normalizeMarket(String market) {
        if (isChinaMainland(market)) {
            return "CN";
        }
        if (isOsl(market) || isHashMarket(market)) {
            return "VAHK";
        }
        return market;
    }

    /**
     * Accepts sz, sh and cn in any letter case, unlike isChinaStock, which ignores cn.
     */
    public static boolean isChinaMainland(String market) {
        return isShenzhenMarket(market) || isShanghaiMarket(market) || isChinaCounter(market);
    }

    /**
     * Empty ids, IPOs and index or board categories return false first. Otherwise an HK counter
     * gets the tag unless isCn2 is set. US, SG, Shanghai, Shenzhen and option counters get it, and
     * for any other counter CommonConst.isIpoCategory(status) decides.
     */
    public static boolean showsMarketTag(String counterId, boolean isIpo, int status, boolean isCn2) {
        if (TextUtils.isEmpty(counterId)) {
            return false;
        }
        if (isIpo) {
            return false;
        }
        if (isIndexOrBoard(counterId)) {
            return false;
        }
        return (isHkCounter(counterId) && !isCn2) || isUsCounter(counterId) ||
                isSingaporeCounter(counterId) || isChinaStock(counterId) ||
                isOp(counterId) || CommonConst.isIpoCategory(status);
    }

    /**
     * Returns a slot position. Special-session statuses give 136 and non-minute periods give 54.
     * For minute periods, HK gives 151 on half days or 332 otherwise, US gives 391, mainland China
     * gives 242 and anything else gives 422. The market predicates compare the whole counterId
     * argument, so only a bare code such as HK matches them.
     */
    public static int getSessionStartMinute(int period, String counterId, int status) {
        int sessionStartMinute = 0;
        if (isSpecialSessionStatus(status)) {
            boolean isHalfDay = AppConfigManager.getInstance().isHalfDayMarket(counterId);
            sessionStartMinute = MINUTE_SESSION_PRE;
        } else {
            if (CommonConst.KlinePeriod.isMinutePeriod(period)) {
                if (isHongKong(counterId)) {
                    boolean isHalfDay = AppConfigManager.getInstance().isHalfDayMarket(counterId);
                    if (isHalfDay) {
                        sessionStartMinute = MORNING_CLOSE_MINUTE;
                    } else {
                        sessionStartMinute = CLOSE_MINUTE_CN;
                    }
                } else if (isUsMarket(counterId)) {
                    sessionStartMinute = CLOSE_MINUTE_REGULAR;
                } else if (isChinaMainland(counterId)) {
                    sessionStartMinute = OPEN_MINUTE_US;
                } else {
                    sessionStartMinute = CLOSE_MINUTE_EXTENDED;
                }
            } else {
                sessionStartMinute = MINUTE_SESSION_SHORT;
            }
        }
        return sessionStartMinute;
    }

    /**
     * Statuses 101 and 206; 206 is also one of the two pre-market statuses.
     */
    public static boolean isWarningStatus(int status) {
        return status == 101 || status == 206;
    }

    /**
     * Allows by default. Empty inputs, markets other than exactly US or HK, and a missing or empty
     * config list all return true; only a non-empty list limits the type to its members. Example:
     * market hk skips the HK list, because the comparison is case-sensitive.
     */
    public static boolean isOrderTypeAllowed(String market, String orderType) {
        if (TextUtils.isEmpty(orderType) || TextUtils.isEmpty(market)) {
            return true;
        }
        String key = null;
        if ("US".equals(market)) {
            key = "trade_order_type_us";
        } else if ("HK".equals(market)) {
            key = "trade_order_type_hk";
        }
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        java.util.List<String> allowedTypes = ConfigManager.getInstance().getListConfig(key);
        if (allowedTypes == null || allowedTypes.isEmpty()) {
            return true;
        }
        return allowedTypes.contains(orderType);
    }

    /**
     * Special-session statuses return 136 and non-minute periods return 54. For minute periods, HK
     * returns 332, US defers to getCloseMinuteForStatus with defaultMinute, mainland China returns
     * 242 and anything else 422. As in getSessionStartMinute, the predicates compare the whole
     * counterId argument.
     */
    public static int getSessionCloseMinute(int period, String counterId, int status, int defaultMinute) {
        if (isSpecialSessionStatus(status)) {
            boolean isHalfDay = AppConfigManager.getInstance().isHalfDayMarket(counterId);
            return MINUTE_SESSION_PRE;
        }
        if (CommonConst.KlinePeriod.isMinutePeriod(period)) {
            if (isHongKong(counterId)) {
                return CLOSE_MINUTE_CN;
            }
            if (isUsMarket(counterId)) {
                // This is the only branch whose result depends on defaultMinute, used as the
                // session selector.
                return getCloseMinuteForStatus(counterId, defaultMinute);
            }
            if (isChinaMainland(counterId)) {
                return OPEN_MINUTE_US;
            }
            return CLOSE_MINUTE_EXTENDED;
        }
        return MINUTE_SESSION_SHORT;
    }

    /**
     * Statuses 108, 121, 201, 203, 204 and 206, a superset of the pre-market and post-market
     * statuses.
     */
    public static boolean isSpecialStatus(int status) {
        return status == 108 || status == 121 || status == 201 || status == 203 || status == 204 || status == 206;
    }

    /**
     * The US overnight session lies in the 08:00 to 17:00 window that isInTradingHours leaves out
     * for the US. A timestamp of 0 means now.
     */
    public static boolean isOvernightSession(long timestamp) {
        if (timestamp == 0) {
            timestamp = System.currentTimeMillis();
        }
        return DateUtils.isInTimeRange(timestamp, "08:00-17:00");
    }

    /**
     * Builds chart axis labels keyed by slot position for the given market code. Special-session
     * statuses win over the market, and any market with no branch gets a single placeholder label.
     */
    public static SparseArray<String> buildTradingSessions(String market, int status, int currentMinuteInDay) {
        SparseArray<String> stocksInfo = new SparseArray<>();
        boolean isPreSession = isSpecialSessionStatus(status);
        boolean isHalfDay = AppConfigManager.getInstance().isHalfDayMarket(market);

        // Special sessions get a two-label span whose start and end move two hours earlier on half
        // days: 16:15 to 18:30 normally, 14:15 to 16:30 on half days.
        if (isPreSession) {
            if (isHalfDay) {
                stocksInfo.put(1, "14:15");
                stocksInfo.put(135 - 1, "16:30");
            } else {
                stocksInfo.put(1, "16:15");
                stocksInfo.put(135 - 1, "18:30");
            }
            return stocksInfo;
        }

        if (isHongKong(market)) {
            if (AppConfigManager.getInstance().isHalfDayMarket(market)) {
                stocksInfo.put(1, "09:30");
                stocksInfo.put(MORNING_CLOSE_MINUTE, "12:00");
            } else {
                stocksInfo.put(1, "09:30");
                stocksInfo.put(MORNING_CLOSE_MINUTE, "12:00/13:00");
                // On full days the 12:00/13:00 label at 151 marks the break, and the close is
                // labelled at 332.
                stocksInfo.put(CLOSE_MINUTE_CN, "16:00");
            }
            return stocksInfo;
        }

        // The US layout depends on currentMinuteInDay, which putTradingSessionsByType compares
        // with the MARKET_TYPE_* selectors.
        if (isUsMarket(market)) {
            putTradingSessionsByType(stocksInfo, isHalfDay, currentMinuteInDay);
            return stocksInfo;
        }

        if (isChinaMainland(market)) {
            stocksInfo.put(1, "09:30");
            // CLOSE_MINUTE_CN - 211 is 121, which is 120 slots after key 1: 09:30 plus two hours
            // gives the 11:30 morning close.
            stocksInfo.put(CLOSE_MINUTE_CN - 211, "11:30/13:00");
            stocksInfo.put(OPEN_MINUTE_US, "15:00");
            return stocksInfo;
        } else if (isSingaporeMarket(market)) {
            stocksInfo.put(1, "09:00");
            // CLOSE_MINUTE_FULL - 600 is 181, which is 180 slots after the 09:00 start: the 12:00
            // break.
            stocksInfo.put(CLOSE_MINUTE_FULL - 600, "12:00/13:00");
            stocksInfo.put(CLOSE_MINUTE_EXTENDED, "17:00");
            return stocksInfo;
        }

        // Markets without a branch show only the --:-- placeholder at the first slot.
        stocksInfo.put(1, "--:--");
        return stocksInfo;
    }

    /**
     * True for a BK category whose code does not start with LB or IN. isBkNonIndexed covers the
     * other BK codes, so each BK counter matches exactly one of the two.
     */
    public static boolean isIndustryBoard(String counterId) {
        String[] parts = splitCounterId(counterId);
        String marketType = parts[0];
        String symbol = parts[2];
        return "BK".equalsIgnoreCase(marketType) && !startsWithIssuerCode(symbol);
    }

    /**
     * Statuses 105, 202, 111 and 122; 105 and 202 are also the two statuses that mapStatusCode and
     * getStatusCode turn into 0.
     */
    public static boolean isDeletedStatus(int status) {
        return status == 105 || status == 202 || status == 111 || status == 122;
    }

    /**
     * 105 and 202 give 0, 201 gives 2, and every other status gives 100.
     */
    public static int getStatusCode(int status, int fallback) {
        if (status == 105 || status == 202) {
            return 0;
        }
        if (status == 201) {
            return 2;
        }
        return 100;
    }

    public static boolean isGermanyCounter(String counterId) {
        return isGermanyMarket(getMarketCode(counterId));
    }

    public static boolean isUkCounter(String counterId) {
        return isUkMarket(getMarketCode(counterId));
    }

    /**
     * 101, 107, 203, 204 and 206 pick valueOther, 207 picks value207 and 201 picks value201; every
     * other status picks value10x10.
     */
    public static String pickByStatus(int status, String value10x10, String valueOther, String value207, String value201) {
        if (status == 101 || status == 107) {
            return valueOther;
        }
        if (status == 207) {
            return value207;
        } else if (status == 201) {
            return value201;
        } else if (status == 203 || status == 204 || status == 206) {
            return valueOther;
        }
        return value10x10;
    }

    public static boolean isGermanyMarket(String market) {
        return "DE".equalsIgnoreCase(market);
    }

    /**
     * True only for a UK counter quoted in GBX with currency GBP; both strings match in any letter
     * case.
     */
    public static boolean isGbxPence(String counterId, String priceUnit, String currency) {
        String market = getMarketCode(counterId);
        return isUkMarket(market) && "GBX".equalsIgnoreCase(priceUnit) && "GBP".equalsIgnoreCase(currency);
    }

    /**
     * Status 2 prefers the detail's pretrade close, and uses value207 when that is empty or
     * stockDetail is null. Status 3 gives value207, and others give fallback. 2 and 3 are values
     * that mapStatusCode can return.
     */
    public static String pickPreCloseOrFallback(int status, String fallback, StockDetail stockDetail, String value207) {
        String closeValue = stockDetail != null ? stockDetail.getPretrade_close() : "";
        if (status == 2) {
            return !StringUtils.isEmpty(closeValue) ? closeValue : value207;
        } else if (status == 3) {
            return value207;
        }
        return fallback;
    }

    /**
     * Needs category WT in any case, but a market segment of exactly SG, because plain equals is
     * used here rather than isSingaporeMarket.
     */
    public static boolean isSgWarrant(String counterId) {
        String category = getCategory(counterId);
        return "WT".equalsIgnoreCase(category) && "SG".equals(getMarketCode(counterId));
    }

    public static boolean isUkMarket(String market) {
        return "UK".equalsIgnoreCase(market);
    }

    /**
     * Counts the characters after the first dot: 12.345 gives 3, 12 gives 0, and an empty or null
     * string gives 3.
     */
    public static int getPriceScale(@androidx.annotation.Nullable String priceStr) {
        if (StringUtils.isEmpty(priceStr)) {
            return 3;
        }
        // A trailing dot such as 12. gives 0, because the length minus the dot index minus one is
        // 0.
        return priceStr.indexOf(".") < 0 ? 0 : priceStr.length() - priceStr.indexOf(".") - 1;
    }

    public static boolean isEtf(String counterId) {
        String category = getCategory(counterId);
        return "ETF".equalsIgnoreCase(category);
    }

    public static boolean isCheckStatus(int status) {
        return isTradableStatus(status, false);
    }

    /**
     * Shanghai and Shenzhen counters other than ETFs are fixed at 2 decimals. Every other counter
     * takes the scale of priceStr, so an empty price gives 3.
     */
    public static int getPriceDecimals(String counterId, @androidx.annotation.Nullable String priceStr) {
        if (isChinaStock(counterId) && !isEtf(counterId)) {
            return 2;
        }
        return getPriceScale(priceStr);
    }

    public static boolean isFundType(String counterId) {
        String category = getCategory(counterId);
        return isMmfOrUt(category);
    }

    /**
     * Pre-market or post-market statuses qualify, and 207 qualifies too when requireConnected is
     * set.
     */
    public static boolean isTradableStatus(int status, boolean requireConnected) {
        if (requireConnected) {
            return isPostMarketStatus(status) || isPreMarketStatus(status) || isStatus207(status);
        }
        return isPostMarketStatus(status) || isPreMarketStatus(status);
    }

    /**
     * Sets RoundingMode.DOWN on the format DecimalFormatUtils returns, so digits beyond the
     * format's scale are cut toward zero rather than rounded.
     */
    public static DecimalFormat getDecimalFormat(int scale) {
        DecimalFormat decimalFormat = DecimalFormatUtils.getDecimalFormat(scale);
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        return decimalFormat;
    }

    public static boolean isMmfOrUt(String category) {
        return "MMF".equalsIgnoreCase(category) || "UT".equalsIgnoreCase(category);
    }

    public static boolean isUsCounter(String counterId) {
        return isUsMarket(getMarketCode(counterId));
    }

    /**
     * Passes ratio, converted by String.valueOf, as the first operand of
     * DecimalUtils.divideStringsScaled and value as the second, at scale 5.
     */
    public static double formatRoundedValue(String value, double ratio) {
        return DecimalUtils.divideStringsScaled(String.valueOf(ratio), value, 5);
    }

    public static boolean isFundsType(String type) {
        return "funds".equalsIgnoreCase(type);
    }

    public static boolean isUsMarket(String market) {
        return "US".equalsIgnoreCase(market);
    }

    /**
     * Fills the gaps of a minute series so that every time slot of the trading day up to now has an entry,
     * skipping the lunch break for markets that have one.
     */
    public static List<StockMinutes> fillStockMinutes(List<StockMinutes> list, String toCounterId, String status, String wrtType, int warrantStatus, int isOptionType, boolean isWarrantInactive, boolean showExtendedSession) {
        // isOptionType is the slot length in seconds: every time is divided by it to get a slot
        // index and multiplied back when stored, so 60 gives one entry per minute. Zero or
        // negative lengths throw before any work is done.
        if (isOptionType <= 0) {
            throw new IllegalArgumentException("TimeSpace must gt 0");
        } else {
            List<StockMinutes> minutesList = new ArrayList();
            // Empty or null input is returned as given, not filled.
            if (!CollectionUtils.isEmpty(list)) {
                // The first entry's timestamp fixes the trading day. Every bound below is that day
                // at a given wall-clock time in the market's zone, divided into a slot index.
                long timestamp = list.get(0).getTimestamp();
                // tradingCounterId becomes the first slot index and tradingClose the last.
                // tradingOpen and marketClose become the bounds of the skipped break; left at 0,
                // nothing is skipped.
                long tradingCounterId = 0L;
                long tradingClose = 0L;
                long tradingOpen = 0L;
                long marketClose = 0L;
                String toMarket = getMarketCode(toCounterId);
                // The half-day flag is looked up with the market code and decides the window for
                // every market except mainland China.
                boolean isHalfDay = AppConfigManager.getInstance().isHalfDayMarket(toMarket);
                // When status is USZD in any case, the window is 03:15 to 16:15 with a 09:25 to
                // 09:30 gap on full days, or 03:15 to 13:15 on half days.
                if (!TextUtils.isEmpty(status) && isUszd(status)) {
                    isHalfDay = AppConfigManager.getInstance().isHalfDayMarket(toMarket);
                    tradingCounterId = getMarketTimestamp(timestamp, 3, 15, toMarket) / (long)isOptionType;
                    if (!isHalfDay) {
                        tradingClose = getMarketTimestamp(timestamp, 16, 15, toMarket) / (long)isOptionType;
                        tradingOpen = getMarketTimestamp(timestamp, 9, 25, toMarket) / (long)isOptionType;
                        marketClose = getMarketTimestamp(timestamp, 9, 30, toMarket) / (long)isOptionType;
                    } else {
                        tradingClose = getMarketTimestamp(timestamp, 13, 15, toMarket) / (long)isOptionType;
                    }
                } else if (isSingaporeMarket(toMarket)) {
                    tradingCounterId = getMarketTimestamp(timestamp, 9, 0, toMarket) / (long)isOptionType;
                    if (!isHalfDay) {
                        tradingClose = getMarketTimestamp(timestamp, 17, 0, toMarket) / (long)isOptionType;
                        tradingOpen = getMarketTimestamp(timestamp, 12, 0, toMarket) / (long)isOptionType;
                        marketClose = getMarketTimestamp(timestamp, 13, 0, toMarket) / (long)isOptionType;
                    } else {
                        tradingClose = getMarketTimestamp(timestamp, 12, 0, toMarket) / (long)isOptionType;
                    }
                } else if (isChinaMainland(toMarket)) {
                    tradingCounterId = getMarketTimestamp(timestamp, 9, 30, toMarket) / (long)isOptionType;
                    tradingClose = getMarketTimestamp(timestamp, 15, 0, toMarket) / (long)isOptionType;
                    tradingOpen = getMarketTimestamp(timestamp, 11, 30, toMarket) / (long)isOptionType;
                    marketClose = getMarketTimestamp(timestamp, 13, 0, toMarket) / (long)isOptionType;
                } else {
                    tradingCounterId = getMarketTimestamp(timestamp, 9, 30, toMarket) / (long)isOptionType;
                    if (!isHalfDay) {
                        tradingClose = getMarketTimestamp(timestamp, 16, 0, toMarket) / (long)isOptionType;
                        tradingOpen = getMarketTimestamp(timestamp, 12, 0, toMarket) / (long)isOptionType;
                        marketClose = getMarketTimestamp(timestamp, 13, 0, toMarket) / (long)isOptionType;
                    } else {
                        tradingClose = isUsMarket(toMarket)
                                ? getMarketTimestamp(timestamp, 13, 0, toMarket) / (long)isOptionType
                                : getMarketTimestamp(timestamp, 12, 0, toMarket) / (long)isOptionType;
                    }
                }

                // Special-session statuses replace the window with 16:15 to 18:30, or 14:15 to
                // 16:30 on half days, and clear the break.
                boolean isSpecialSession = isSpecialSessionStatus(warrantStatus);
                if (isSpecialSession) {
                    tradingOpen = 0L;
                    marketClose = 0L;
                    if (isHalfDay) {
                        tradingCounterId = getMarketTimestamp(timestamp, 14, 15, toMarket) / (long)isOptionType;
                        tradingClose = getMarketTimestamp(timestamp, 16, 30, toMarket) / (long)isOptionType;
                    } else {
                        tradingCounterId = getMarketTimestamp(timestamp, 16, 15, toMarket) / (long)isOptionType;
                        tradingClose = getMarketTimestamp(timestamp, 18, 30, toMarket) / (long)isOptionType;
                    }
                }

                // Only the pre-market and post-market statuses change the window here. Any other
                // status keeps the window chosen above.
                if (showExtendedSession) {
                    if (isPreMarketStatus(warrantStatus)) {
                        tradingCounterId = getMarketTimestamp(timestamp, 4, 0, toMarket) / (long)isOptionType;
                        tradingClose = getMarketTimestamp(timestamp, 9, 30, toMarket) / (long)isOptionType;
                        // Zeroing both break bounds makes index >= marketClose true for every
                        // slot, so the pre-market window keeps all of its slots.
                        tradingOpen = 0L;
                        marketClose = 0L;
                    } else if (isPostMarketStatus(warrantStatus)) {
                        tradingCounterId = getMarketTimestamp(timestamp, 16, 0, toMarket) / (long)isOptionType;
                        tradingClose = getMarketTimestamp(timestamp, 20, 0, toMarket) / (long)isOptionType;
                        tradingOpen = 0L;
                        marketClose = 0L;
                    }
                }

                long nowTimeSecond;
                // delayed quotes run 15 minutes behind the market clock
                if (isWarrantInactive && !isSpecialSession) {
                    // The loop's end is the earlier of this slot and tradingClose, so a chart
                    // viewed mid-session stops at now. Special sessions are never shifted by the
                    // delay.
                    nowTimeSecond = (getMarketNowSeconds(toMarket) - 900L) / (long)isOptionType;
                } else {
                    nowTimeSecond = getMarketNowSeconds(toMarket) / (long)isOptionType;
                }

                // The seed entry sits at the first slot with price wrtType and amount 0 and sets
                // no totals or average. Any gaps before the first real minute copy it.
                StockMinutes prevMinute;
                (prevMinute = new StockMinutes()).setTimestamp((long) isOptionType * tradingCounterId);
                prevMinute.setPrice(wrtType);
                prevMinute.setAmount("0");
                int checkState = 0;
                // checkState 1 turns on break skipping for SG, HK and mainland China only.
                boolean interval = isSingaporeMarket(toMarket) || isHongKong(toMarket) || isChinaMainland(toMarket);
                if (interval) {
                    checkState = 1;
                }

                StockMinutes currentMinuteTemp;
                int listIndex = 0;
                // Walks slot indexes from the first slot to min(now, close) inclusive. Example:
                // with 60-second slots, an open at 09:30 and now at 09:33 give the four slots
                // 09:30 to 09:33.
                for (long index = tradingCounterId; index <= Math.min(nowTimeSecond, tradingClose); index++) {
                    // Only slots strictly inside the break are skipped, since the bounds pass the
                    // <= and >= tests.
                    if (checkState == 0 || index <= tradingOpen || index >= marketClose) {
                        if (listIndex >= 0 && listIndex < list.size()) {
                            StockMinutes minute = list.get(listIndex);
                            // A slot before the next real minute's slot is a gap: it copies the
                            // previous entry's price, totals and average with zero amount and
                            // balance. Otherwise the real minute is copied and the cursor
                            // advances. Each slot uses at most one real minute, so a second minute
                            // in the same slot lands in the next slot.
                            if (index < minute.getTimestamp() / (long) isOptionType) {
                                currentMinuteTemp = new StockMinutes();
                                currentMinuteTemp.setTimestamp((long) isOptionType * index);
                                currentMinuteTemp.setPrice(prevMinute.getPrice());
                                currentMinuteTemp.setAmount("0");
                                currentMinuteTemp.setBalance("0");
                                currentMinuteTemp.setTotal_amount(prevMinute.getTotal_amount());
                                currentMinuteTemp.setTotal_balance(prevMinute.getTotal_balance());
                                currentMinuteTemp.setAvg_price(prevMinute.getAvg_price());
                                minutesList.add(currentMinuteTemp);
                            } else {
                                currentMinuteTemp = new StockMinutes();
                                // Stored timestamps are slot starts, so with 60-second slots a
                                // real minute at 09:30:20 is stored at 09:30:00.
                                currentMinuteTemp.setTimestamp((long) isOptionType * index);
                                currentMinuteTemp.setPrice(minute.getPrice());
                                currentMinuteTemp.setAmount(minute.getAmount());
                                currentMinuteTemp.setBalance(minute.getBalance());
                                currentMinuteTemp.setTotal_amount(minute.getTotal_amount());
                                currentMinuteTemp.setTotal_balance(minute.getTotal_balance());
                                currentMinuteTemp.setAvg_price(minute.getAvg_price());
                                minutesList.add(currentMinuteTemp);
                                listIndex++;
                            }
                            prevMinute = currentMinuteTemp;
                        } else {
                            // Once the real minutes run out, every remaining slot up to the end
                            // bound carries the last entry forward.
                            currentMinuteTemp = new StockMinutes();
                            currentMinuteTemp.setTimestamp((long) isOptionType * index);
                            currentMinuteTemp.setPrice(prevMinute.getPrice());
                            currentMinuteTemp.setAmount("0");
                            currentMinuteTemp.setBalance("0");
                            currentMinuteTemp.setTotal_amount(prevMinute.getTotal_amount());
                            currentMinuteTemp.setTotal_balance(prevMinute.getTotal_balance());
                            currentMinuteTemp.setAvg_price(prevMinute.getAvg_price());
                            minutesList.add(currentMinuteTemp);
                            prevMinute = currentMinuteTemp;
                        }
                    }
                }
                // Input minutes later than min(now, close) never reach the output.
                return minutesList;
            }
            return list;
        }
    }

    /**
     * Relative change between the two prices at scale 7, computed by formatChange.
     */
    public static double getScaledChange(String previousPrice, String currentPrice) {
        return formatChange(previousPrice, currentPrice, 7);
    }

    public static boolean isHashMarket(String market) {
        return "HAS".equalsIgnoreCase(market);
    }

    public static boolean isLbCategory(String counterId) {
        String category = getCategory(counterId);
        return "LB".equalsIgnoreCase(category);
    }

    /**
     * Fills the gaps of a sampled minute series; virtual asset markets only keep the latest samples.
     */
    public static List<SampleTimesharesOuterClass.SampleTimeshares.SampleMinute> fillSampleMinutes(List<SampleTimesharesOuterClass.SampleTimeshares.SampleMinute> sampleMinutes, String counterId, String troType,
                                                                                                  String price, int status, int timeSpace, boolean isDelayed, boolean showExtendedSession) {
        // timeSpace is the slot length in seconds; zero or negative values throw before any work
        // is done.
        if (timeSpace <= 0) {
            throw new IllegalArgumentException("TimeSpace must gt 0");
        }
        List<SampleTimesharesOuterClass.SampleTimeshares.SampleMinute> lineN = new ArrayList<>();
        if (!CollectionUtils.isEmpty(sampleMinutes)) {
            // The first sample's timestamp fixes the day that every wall-clock bound below is
            // built on.
            long temp = sampleMinutes.get(0).getTimestamp();
            String marketCode = getMarketCode(counterId);
            long tradingCounterId;
            long tradingClose;
            long lunchStart;
            long lunchEnd;
            // troType USZD (any case) gives 03:15 to 16:15 with a 09:25 to 09:30 gap; this method
            // has no half-day window except for special sessions.
            if (!TextUtils.isEmpty(troType) && isUszd(troType)) {
                tradingCounterId = getMarketTimestamp(temp, 3, 15, marketCode) / timeSpace;
                tradingClose = getMarketTimestamp(temp, 16, 15, marketCode) / timeSpace;
                lunchStart = getMarketTimestamp(temp, 9, 25, marketCode) / timeSpace;
                lunchEnd = getMarketTimestamp(temp, 9, 30, marketCode) / timeSpace;
            } else if (isSingaporeMarket(marketCode)) {
                tradingCounterId = getMarketTimestamp(temp, 9, 0, marketCode) / timeSpace;
                tradingClose = getMarketTimestamp(temp, 17, 0, marketCode) / timeSpace;
                lunchStart = getMarketTimestamp(temp, 12, 0, marketCode) / timeSpace;
                lunchEnd = getMarketTimestamp(temp, 13, 0, marketCode) / timeSpace;
            } else if (isChinaMainland(marketCode)) {
                tradingCounterId = getMarketTimestamp(temp, 9, 30, marketCode) / timeSpace;
                tradingClose = getMarketTimestamp(temp, 15, 0, marketCode) / timeSpace;
                lunchStart = getMarketTimestamp(temp, 11, 30, marketCode) / timeSpace;
                lunchEnd = getMarketTimestamp(temp, 13, 0, marketCode) / timeSpace;
            } else if (isOslOrHas(marketCode)) {
                tradingCounterId = getMarketTimestamp(temp, 0, 30, marketCode) / timeSpace;
                tradingClose = getMarketTimestamp(temp, 15, 0, marketCode) / timeSpace;
                lunchStart = getMarketTimestamp(temp, 11, 30, marketCode) / timeSpace;
                lunchEnd = getMarketTimestamp(temp, 13, 0, marketCode) / timeSpace;
            } else {
                tradingCounterId = getMarketTimestamp(temp, 9, 30, marketCode) / timeSpace;
                tradingClose = getMarketTimestamp(temp, 16, 0, marketCode) / timeSpace;
                lunchStart = getMarketTimestamp(temp, 12, 0, marketCode) / timeSpace;
                lunchEnd = getMarketTimestamp(temp, 13, 0, marketCode) / timeSpace;
            }
            boolean isSpecialSession = isSpecialSessionStatus(status);
            // This stays 0 for the pre-market and post-market windows. Every slot at or after
            // lunchEnd is then kept, and lunchEnd is also 0 there, so nothing is skipped.
            long effectiveLunchStart = 0L;
            // Special sessions use 16:15 to 18:30, or 14:15 to 16:30 on half days, with both break
            // bounds cleared.
            if (isSpecialSession) {
                boolean isHalfDay = AppConfigManager.getInstance().isHalfDayMarket(marketCode);
                if (isHalfDay) {
                    tradingCounterId = getMarketTimestamp(temp, 14, 15, marketCode) / timeSpace;
                    tradingClose = getMarketTimestamp(temp, 16, 30, marketCode) / timeSpace;
                } else {
                    tradingCounterId = getMarketTimestamp(temp, 16, 15, marketCode) / timeSpace;
                    tradingClose = getMarketTimestamp(temp, 18, 30, marketCode) / timeSpace;
                }
                lunchEnd = 0;
                lunchStart = 0;
            }
            if (showExtendedSession) {
                if (isPreMarketStatus(status)) {
                    tradingCounterId = getMarketTimestamp(temp, 4, 0, marketCode) / timeSpace;
                    // The pre-market window runs from 04:00 to 09:30. Only lunchEnd needs
                    // clearing, because effectiveLunchStart is still 0.
                    tradingClose = getMarketTimestamp(temp, 9, 30, marketCode) / timeSpace;
                    lunchEnd = 0;
                } else if (!isPostMarketStatus(status)) {
                    // With extended sessions shown, a status that is neither pre-market nor
                    // post-market keeps the break by copying lunchStart.
                    effectiveLunchStart = lunchStart;
                } else {
                    // Post-market runs 16:00 to 20:00. Clearing lunchEnd while effectiveLunchStart
                    // stays 0 keeps every slot.
                    tradingCounterId = getMarketTimestamp(temp, 16, 0, marketCode) / timeSpace;
                    tradingClose = getMarketTimestamp(temp, 20, 0, marketCode) / timeSpace;
                    lunchEnd = 0;
                }
            } else {
                effectiveLunchStart = lunchStart;
            }
            // delayed quotes run 15 minutes behind the market clock
            long nowTimeSecond = isDelayed && !isSpecialSession
                    ? (getMarketNowSeconds(marketCode) - 900L) / timeSpace
                    : getMarketNowSeconds(marketCode) / timeSpace;
            // One builder is reused for every slot. Each build() returns a separate protobuf
            // message, so later setter calls do not change entries already added.
            SampleTimesharesOuterClass.SampleTimeshares.SampleMinute.Builder builder =
                    SampleTimesharesOuterClass.SampleTimeshares.SampleMinute.newBuilder();
            builder.setTimestamp((long) timeSpace * tradingCounterId);
            builder.setPrice(price);
            // lastMinute seeds any leading gaps with the caller's price at the first slot.
            SampleTimesharesOuterClass.SampleTimeshares.SampleMinute lastMinute = builder.build();
            boolean hasLunchBreak = isSingaporeMarket(marketCode) || isHongKong(marketCode) || isChinaMainland(marketCode);
            // OSL, HAS and VAHK markets skip filling. The input comes back unchanged when it has
            // at most getLimitCount(market, false) = 48 samples, otherwise as a copy of the last
            // 48. Example: 60 samples give samples 12 through 59.
            if (isOslOrHas(marketCode)) {
                int limit = getLimitCount(marketCode, false);
                int realCount = sampleMinutes.size();
                if (realCount <= limit) {
                    return sampleMinutes;
                }
                return new ArrayList<>(sampleMinutes.subList(realCount - limit, realCount));
            }
            int listIndex = 0;
            for (long index = tradingCounterId; index <= Math.min(nowTimeSecond, tradingClose); index++) {
                // Break skipping applies only to SG, HK and mainland China. A slot equal to
                // effectiveLunchStart or lunchEnd is kept.
                if (!hasLunchBreak || index <= effectiveLunchStart || index >= lunchEnd) {
                    if (listIndex >= 0 && listIndex < sampleMinutes.size()) {
                        SampleTimesharesOuterClass.SampleTimeshares.SampleMinute minute =
                                sampleMinutes.get(listIndex);
                        if (index < minute.getTimestamp() / timeSpace) {
                            builder.setTimestamp((long) timeSpace * index);
                            builder.setPrice(lastMinute.getPrice());
                            lastMinute = builder.build();
                            lineN.add(lastMinute);
                            // Only gap slots before a real sample record the counter id; slots
                            // after the last sample do not.
                            TOUCHED_COUNTER_IDS.add(counterId);
                        } else {
                            builder.setTimestamp((long) timeSpace * index);
                            builder.setPrice(minute.getPrice());
                            lastMinute = builder.build();
                            lineN.add(lastMinute);
                            listIndex++;
                        }
                    } else {
                        builder.setTimestamp((long) timeSpace * index);
                        builder.setPrice(lastMinute.getPrice());
                        lastMinute = builder.build();
                        lineN.add(lastMinute);
                    }
                }
            }
            return lineN;
        }
        // Empty or null input is returned as given.
        return sampleMinutes;
    }

    /**
     * Computes (current - previous) / |previous| at the given scale through DecimalUtils; the
     * difference goes back into a string with String.valueOf first. Example: previous 10 and
     * current 11 give 0.1.
     */
    public static double formatChange(String previousPrice, String currentPrice, int scale) {
        return DecimalUtils.divideStringsScaled(String.valueOf(DecimalUtils.subtractStrings(currentPrice, previousPrice)),
                String.valueOf(Math.abs(NumberUtils.parseDouble(previousPrice))), scale);
    }

    public static boolean isHkCounter(String counterId) {
        return isHongKong(getMarketCode(counterId));
    }

    /**
     * Statuses 1001 to 1007, 1010, 1011 and 0.
     */
    public static boolean isValidStatus(int status) {
        return status == 1001 || status == 1002 || status == 1003 ||
                status == 1004 || status == 1005 || status == 1006 ||
                status == 0 || status == 1007 || status == 1010 || status == 1011;
    }

    /**
     * An empty id returns false before isInKnownSet splits it.
     */
    public static boolean isInListedSet(String counterId) {
        if (!TextUtils.isEmpty(counterId)) {
            return isInKnownSet(counterId);
        }
        return false;
    }

    /**
     * Only positive values get a plus sign; zero and negatives print as formatted, negatives with
     * their own minus. Example: (1.234, 2) gives +1.23 and (0, 1) gives 0.0, with the default
     * locale's separator.
     */
    public static String formatSignedNumber(double answer, int digits) {
        String format = answer <= 0 ? "%." + digits + "f" : "+%." + digits + "f";
        return String.format(Locale.getDefault(), format, answer);
    }

    public static boolean isHongKong(String market) {
        return "HK".equalsIgnoreCase(market);
    }

    public static boolean isPostMarketStatus(int status) {
        return status == 203 || status == 204;
    }

    /**
     * Changes and returns the same stock: the market comes from the id, and the code is rebuilt by
     * buildCode except for options.
     */
    public static BaseStock normalizeBaseStock(BaseStock stock) {
        String counterId = stock.getCounter_id();
        String[] stockInfo = splitCounterId(counterId);
        String marketCode = stockInfo[1];
        String code = stockInfo[2];
        stock.setMarket(marketCode);
        if (!isOp(counterId)) {
            stock.setCode(buildCode(counterId, marketCode, code));
        } else {
            // Options keep the code already set on the stock, not the code segment of the id.
            stock.setCode(stock.getCode());
        }
        return stock;
    }

    /**
     * A plus sign goes in front of positive values only, and DecimalFormatUtils formats the number
     * with the given format.
     */
    public static String formatSignedWithFormat(double value, DecimalFormat decimalFormat) {
        String prefix = value <= 0 ? "" : "+";
        return prefix + DecimalFormatUtils.formatDouble(value, decimalFormat);
    }

    public static boolean isHoldings(String type) {
        return "holdings".equalsIgnoreCase(type);
    }

    public static boolean isPreMarketStatus(int status) {
        return status == 201 || status == 206;
    }

    /**
     * Like normalizeBaseStock but without the option exception, so an option's code is rebuilt
     * from its id too.
     */
    public static Stock normalizeStock(Stock stock) {
        String counterId = stock.getCounter_id();
        String[] stockInfo = splitCounterId(counterId);
        String marketCode = stockInfo[1];
        String code = stockInfo[2];
        stock.setMarket(marketCode);
        stock.setCode(buildCode(counterId, marketCode, code));
        return stock;
    }

    /**
     * Turns a ratio into a percent with a sign: 0.0123 gives +1.23%, and zero or negative values
     * get no plus sign.
     */
    public static String formatSignedPercent2(double percentage) {
        if (percentage <= 0) {
            return String.format(Locale.getDefault(), "%.2f%%", percentage * 100);
        }
        return String.format(Locale.getDefault(), "+%.2f%%", percentage * 100);
    }

    public static boolean isIndonesiaCounter(String counterId) {
        return "ID".equalsIgnoreCase(getMarketCode(counterId));
    }

    public static boolean isStatus206(int status) {
        return status == 206;
    }

    /**
     * Keeps the input's iteration order and drops names not in KNOWN_MARKETS. Matching is
     * case-sensitive.
     */
    private static Set<String> filterKnownMarkets(Set<String> markets) {
        Set<String> result = new LinkedHashSet<>();
        for (String market : markets) {
            Set<String> knownMarkets = getKnownMarkets();
            if (!CollectionUtils.isEmpty(knownMarkets) && knownMarkets.contains(market)) {
                result.add(market);
            }
        }
        return result;
    }

    /**
     * The sign comes only from the value: 0.0123 gives 1.23% and -0.0123 gives -1.23%.
     */
    public static String formatPercent2(double percentage) {
        if (percentage <= 0) {
            return String.format(Locale.getDefault(), "%.2f%%", percentage * 100);
        }
        return String.format(Locale.getDefault(), "%.2f%%", percentage * 100);
    }

    public static boolean isIndonesiaMarket(String market) {
        return "ID".equalsIgnoreCase(market);
    }

    /**
     * Folds sz, sh and cn to CN, then checks the supported set case-sensitively, so hk fails where
     * HK passes.
     */
    public static boolean isSupportedMarket(String market) {
        Set<String> supportedMarkets = getSupportedMarkets();
        if (isChinaMainland(market)) {
            market = "CN";
        }
        return supportedMarkets.contains(market);
    }

    /**
     * Filters like filterKnownMarkets, and also drops NA in any letter case.
     */
    private static Set<String> filterKnownMarketsNoNa(Set<String> markets) {
        Set<String> result = new LinkedHashSet<>();
        for (String market : markets) {
            Set<String> knownMarkets = getKnownMarkets();
            if (!CollectionUtils.isEmpty(knownMarkets) && knownMarkets.contains(market) &&
                    !"NA".equalsIgnoreCase(market)) {
                result.add(market);
            }
        }
        return result;
    }

    /**
     * Passes the rate times 100 to an up or down format resource; zero counts as down.
     */
    public static String getChangeRateText(double changeRate, Context context) {
        if (changeRate <= 0) {
            return context.getString(R.string.common_quotation_change_rate_down, changeRate * 100);
        }
        return context.getString(R.string.common_quotation_change_rate_up, changeRate * 100);
    }

    public static boolean isNaType(String type) {
        return "na".equalsIgnoreCase(type);
    }

    public static boolean isSupportedCounter(String counterId) {
        return isSupportedMarket(getMarketCode(counterId));
    }

    /**
     * Code 1 gives the connect text, 2 the limit text and 0 the disable text; any other code gives
     * an empty string.
     */
    public static String getFlagExplainByCode(int code) {
        if (code == 1) {
            return AppContextHolder.context().getString(R.string.common_stock_flag_explain_connect);
        } else if (code == 2) {
            return AppContextHolder.context().getString(R.string.common_stock_flag_explain_limit);
        } else if (code == 0) {
            return AppContextHolder.context().getString(R.string.common_stock_flag_explain_disable);
        } else {
            return "";
        }
    }

    /**
     * The cast cuts toward zero: 0.129 gives 12% and -0.129 gives -12%.
     */
    public static String formatPercentInt(double percentage) {
        if (percentage <= 0) {
            return String.format(Locale.getDefault(), "%d%%", (int) (percentage * 100));
        }

        return String.format(Locale.getDefault(), "%d%%", (int) (percentage * 100));
    }

    /**
     * True for IX or BK categories in any letter case.
     */
    public static boolean isIndexOrBoard(String counterId) {
        String category = getCategory(counterId);
        return "IX".equalsIgnoreCase(category) || "BK".equalsIgnoreCase(category);
    }

    public static boolean isVahk(String market) {
        return "vahk".equalsIgnoreCase(market) || "va".equalsIgnoreCase(market);
    }

    /**
     * The whole counter id, slashes included, becomes part of the image path.
     */
    public static String getTickerImageUrl(String counterId) {
        return UrlConstants.STATIC_BASE_URL + "/ticker/" + counterId + ".png";
    }

    public static String formatPercent2Plain(double percentage) {
        if (percentage <= 0) {
            return String.format(Locale.getDefault(), "%.2f%%", percentage * 100);
        }
        return String.format(Locale.getDefault(), "%.2f%%", percentage * 100);
    }

    /**
     * A case-sensitive prefix test for LB or IN. code must not be null; segments from
     * splitCounterId are never null.
     */
    private static boolean startsWithIssuerCode(String code) {
        return code.startsWith("LB") || code.startsWith("IN");
    }

    public static boolean isOslMarketCounter(String counterId) {
        return isOslOrHas(getMarketCode(counterId));
    }

    /** A counter id of the form type/market/code (the lists open the stock page only for one). */
    public static boolean isValidCounterId(String counterId) {
        return !TextUtils.isEmpty(splitCounterId(counterId)[2]);
    }

    /**
     * Splits on the first two slashes only: ST/US/BRK/B gives ST, US and BRK/B, while HK alone
     * gives three empty strings. Malformed ids cache their all-empty array too. The returned array
     * is the cached one, so callers must not change its elements.
     */
    public static String[] splitCounterId(String counterId) {
        if (TextUtils.isEmpty(counterId)) {
            return new String[]{"", "", ""};
        }
        // LruCache get and put are each synchronized, but they are separate calls, so two threads
        // may both split the same id; the arrays they store are equal.
        String[] result = COUNTER_SPLIT_CACHE.get(counterId);
        if (result == null) {
            // The limit of 3 keeps any later slashes inside the code segment instead of making
            // extra elements.
            result = counterId.split("/", 3);
            if (result.length != 3) {
                result = new String[]{"", "", ""};
            }
            COUNTER_SPLIT_CACHE.put(counterId, result);
        }
        return result;
    }

    public static String formatSigned(double number, int decimalPlaces) {
        String format = number <= 0 ? "%." + decimalPlaces + "f" : "+%." + decimalPlaces + "f";
        return String.format(Locale.getDefault(), format, number);
    }

    /**
     * True for a BK category whose code starts with LB or IN.
     */
    public static boolean isBkNonIndexed(String counterId) {
        String[] parts = splitCounterId(counterId);
        String marketType = parts[0];
        String symbol = parts[2];
        return "BK".equalsIgnoreCase(marketType) && startsWithIssuerCode(symbol);
    }

    /**
     * Also accepts VAHK, so OSL, HAS and VAHK share the checks that use this predicate.
     */
    public static boolean isOslOrHas(String market) {
        return "OSL".equalsIgnoreCase(market) || "HAS".equalsIgnoreCase(market) || "VAHK".equalsIgnoreCase(market);
    }

    public static String getTickerLogoUrl(String counterId) {
        return UrlConstants.STATIC_BASE_URL + "/ticker/logo/" + counterId + ".png";
    }

    public static String getCategory(String counterId) {
        return splitCounterId(counterId)[0];
    }

    public static boolean isJapanCounter(String counterId) {
        return isJapanMarket(getMarketCode(counterId));
    }

    public static boolean isUszd(String market) {
        return "USZD".equalsIgnoreCase(market);
    }

    /**
     * The first matching market wins, in the order US, HK, SG, mainland, UK, JP, DE, AU. Unmatched
     * counters return null.
     */
    public static String getCountryFullName(String counterId) {
        if (isUsCounter(counterId)) {
            return AppContextHolder.context().getString(R.string.common_country_full_us);
        }
        if (isHkCounter(counterId)) {
            return AppContextHolder.context().getString(R.string.common_country_full_hk);
        }
        if (isSingaporeCounter(counterId)) {
            return AppContextHolder.context().getString(R.string.common_country_full_sg);
        }
        if (isChinaStock(counterId)) {
            return AppContextHolder.context().getString(R.string.common_country_full_cn);
        }
        if (isUkCounter(counterId)) {
            return AppContextHolder.context().getString(R.string.common_country_full_uk);
        }
        if (isJapanCounter(counterId)) {
            return AppContextHolder.context().getString(R.string.common_country_full_jp);
        }
        if (isGermanyCounter(counterId)) {
            return AppContextHolder.context().getString(R.string.common_country_full_de);
        }
        if (isAustraliaCounter(counterId)) {
            return AppContextHolder.context().getString(R.string.common_country_full_au);
        }
        return null;
    }

    /**
     * Removes the given ids from the touched set. The empty check skips the removeAll call when
     * nothing is recorded, and list must be non-null when the set has entries.
     */
    public static void removeTouchedCounters(List<String> list) {
        ConcurrentSkipListSet<String> syncSet = TOUCHED_COUNTER_IDS;
        if (syncSet.isEmpty()) {
            return;
        }
        syncSet.removeAll(list);
    }

    public static boolean isJapanMarket(String market) {
        return "JP".equalsIgnoreCase(market);
    }

    /**
     * An HK counter with category exactly WT; this comparison is case-sensitive.
     */
    public static boolean isWarrant(String counterId) {
        return isHkCounter(counterId) && getCategory(counterId).equals("WT");
    }

    /**
     * Takes a bare market code in any case. Unknown codes give an empty string, not null as
     * getCountryFullName returns.
     */
    public static String getCountryName(String market) {
        if ("US".equalsIgnoreCase(market)) {
            return AppContextHolder.context().getString(R.string.common_country_us);
        }
        if ("HK".equalsIgnoreCase(market)) {
            return AppContextHolder.context().getString(R.string.common_country_hk);
        }
        if ("SG".equalsIgnoreCase(market)) {
            return AppContextHolder.context().getString(R.string.common_country_sg);
        }
        if ("CN".equalsIgnoreCase(market)) {
            return AppContextHolder.context().getString(R.string.common_country_cn);
        }
        if ("UK".equalsIgnoreCase(market)) {
            return AppContextHolder.context().getString(R.string.common_country_uk);
        }
        if ("DE".equalsIgnoreCase(market)) {
            return AppContextHolder.context().getString(R.string.common_country_de);
        }
        if ("JP".equalsIgnoreCase(market)) {
            return AppContextHolder.context().getString(R.string.common_country_jp);
        }
        if ("AU".equalsIgnoreCase(market)) {
            return AppContextHolder.context().getString(R.string.common_country_au);
        }
        return "";
    }

    /**
     * Options return the name alone and an empty id returns an empty string. Otherwise the result
     * is name(code.market), so ST/HK/700 with name X gives X(00700.HK).
     */
    public static String formatNameWithCode(String counterId, String name) {
        if (TextUtils.isEmpty(counterId)) {
            return "";
        }
        if (isOp(counterId)) {
            return name;
        }
        // getMarketPrefix returns the code segment after buildCode's HK padding.
        return String.format("%s(%s.%s)", name, getMarketPrefix(counterId), getMarketCode(counterId));
    }

    public static boolean isStatusGroup(int status) {
        return status == 102 || status == 105 || status == 107 || status == 202 || status == 122;
    }

    /**
     * Any string containing VAHK, case-sensitively, becomes VA; a null market throws.
     */
    public static String normalizeVahk(String market) {
        return market.contains("VAHK") ? "VA" : market;
    }

    /**
     * Returns the current epoch second. The fill methods divide it by their slot length to get the
     * last slot to fill.
     */
    public static long getMarketNowSeconds(String market) {
        Calendar calendar = Calendar.getInstance();
        String timeZone = "Asia/Hong_Kong";
        if (isUsMarket(market)) {
            timeZone = "America/New_York";
        } else if (isHongKong(market) || isSingaporeMarket(market) || isChinaMainland(market) || isChinaMainland(market)) {
            timeZone = "Asia/Hong_Kong";
        } else if (isUkMarket(market)) {
            timeZone = "Europe/London";
        } else if (isGermanyMarket(market)) {
            timeZone = "Europe/Berlin";
        } else if (isJapanMarket(market)) {
            timeZone = "Asia/Tokyo";
        }
        calendar.setTimeZone(getTimeZone(timeZone));
        calendar.setTimeInMillis(System.currentTimeMillis());
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * Options return the name alone. Otherwise the result is code.market name, so ST/HK/700 with
     * name X gives 00700.HK X.
     */
    public static String formatNameWithSuffix(String counterId, String name) {
        if (TextUtils.isEmpty(counterId)) {
            return "";
        }
        if (isOp(counterId)) {
            return name;
        }
        return String.format("%s.%s %s", getMarketPrefix(counterId), getMarketCode(counterId), name);
    }

    /**
     * A timestamp of 0 means now. US is tested against 17:00-08:00, HK, SG and mainland China
     * against 08:00-17:00, and OSL, HAS and VAHK against 00:00-23:59. Other markets return false.
     */
    public static boolean isInTradingHours(long timestamp, String market) {
        if (timestamp == 0) {
            timestamp = System.currentTimeMillis();
        }
        if (isUsMarket(market)) {
            return DateUtils.isInTimeRange(timestamp, "17:00-08:00");
        }
        if (isHongKong(market) || isSingaporeMarket(market) || isChinaMainland(market)) {
            return DateUtils.isInTimeRange(timestamp, "08:00-17:00");
        }
        else if (isOslOrHas(market)) {
            return DateUtils.isInTimeRange(timestamp, "00:00-23:59");
        }
        return false;
    }

    /**
     * Sample caps: 28 when extended, otherwise HK 35, US 40, SG 44, mainland China 49, OSL, HAS
     * and VAHK 48, and any other market 40.
     */
    public static int getLimitCount(String market, boolean isExtended) {
        if (isExtended) {
            return 28;
        }
        if (isHongKong(market)) {
            return 35;
        }
        if (isUsMarket(market)) {
            return 40;
        }
        if (isSingaporeMarket(market)) {
            return 44;
        }
        if (isChinaMainland(market)) {
            return 49;
        }
        if (isOslOrHas(market)) {
            return 48;
        }
        return 40;
    }

    /**
     * Takes epoch seconds, reads them in the market's zone, replaces hour and minute, and returns
     * epoch seconds with the input's seconds kept. Example: HK 10:05:30 with (12, 0) gives that
     * day's 12:00:30 HK time. The hour is HOUR_OF_DAY, 0 to 23, and markets with no branch, such
     * as AU, use Asia/Hong_Kong.
     */
    public static long getMarketTimestamp(long timestamp, int hour, int minute, String market) {
        Calendar calendar = Calendar.getInstance();
        String timeZone = "Asia/Hong_Kong";
        if (isUsMarket(market)) {
            timeZone = "America/New_York";
        }
        else if (isHongKong(market) || isOslOrHas(market) || isSingaporeMarket(market) || isChinaMainland(market)) {
            timeZone = "Asia/Hong_Kong";
        }
        else if (isUkMarket(market)) {
            timeZone = "Europe/London";
        }
        else if (isGermanyMarket(market)) {
            timeZone = "Europe/Berlin";
        }
        else if (isJapanMarket(market)) {
            timeZone = "Asia/Tokyo";
        }
        calendar.setTimeZone(getTimeZone(timeZone));
        // The input is whole seconds, so the milliseconds field is 0 and the result divides back
        // into seconds exactly.
        calendar.setTimeInMillis(timestamp * 1000);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * The name starts as the counter id; createStockWithName replaces it.
     */
    public static Stock createStock(String counterId) {
        Stock stock = new Stock();
        stock.setName(counterId);
        stock.setCounter_id(counterId);
        String[] parts = splitCounterId(counterId);
        String marketCode = parts[1];
        String code = parts[2];
        stock.setMarket(marketCode);
        stock.setCode(buildCode(counterId, marketCode, code));
        return stock;
    }

    public static boolean isNaMarket(String market) {
        return "NA".equalsIgnoreCase(market);
    }

    /**
     * 5 when isNextStep is set; otherwise mainland China 5, OSL, HAS and VAHK 30, and every other
     * market 10.
     */
    public static int getMinuteInterval(String market, boolean isNextStep) {
        if (isNextStep) {
            return 5;
        }
        if (isHongKong(market)) {
            return 10;
        } else if (isUsMarket(market)) {
            return 10;
        } else if (isSingaporeMarket(market)) {
            return 10;
        } else if (isChinaMainland(market)) {
            return 5;
        } else if (isOslOrHas(market)) {
            return 30;
        }
        return 10;
    }

    /**
     * Like getMarketTimestamp but also sets the second. OSL, HAS and VAHK have no branch and get
     * Asia/Hong_Kong from the initial value.
     */
    public static long getMarketTimestampWithSecond(long timestamp, int hour, int minute, int second, String market) {
        Calendar calendar = Calendar.getInstance();
        String timeZone = "Asia/Hong_Kong";
        if (isUsMarket(market)) {
            timeZone = "America/New_York";
        } else if (isHongKong(market) || isSingaporeMarket(market) || isChinaMainland(market)) {
            timeZone = "Asia/Hong_Kong";
        } else if (isUkMarket(market)) {
            timeZone = "Europe/London";
        } else if (isGermanyMarket(market)) {
            timeZone = "Europe/Berlin";
        } else if (isJapanMarket(market)) {
            timeZone = "Asia/Tokyo";
        }
        calendar.setTimeZone(getTimeZone(timeZone));
        calendar.setTimeInMillis(timestamp * 1000);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        return calendar.getTimeInMillis() / 1000;
    }

    public static Stock createStockWithName(String counterId, String stockName) {
        Stock stock = createStock(counterId);
        stock.setName(stockName);
        return stock;
    }

    /**
     * Looks up the category in the market's suffix set; SZ, SH and CN fold to CN, and other keys
     * match case-sensitively. Example: ST/HK/700 is known, OP/HK/x is not, and a lower-case hk
     * segment finds no set.
     */
    public static boolean isInKnownSet(String counterId) {
        String marketCode = getMarketCode(counterId);
        if (isChinaMainland(marketCode)) {
            marketCode = "CN";
        }
        Set<String> suffixes = MARKET_SUFFIX_CODES.get(marketCode);
        String category = getCategory(counterId);
        return !CollectionUtils.isEmpty(suffixes) && suffixes.contains(category);
    }

    /**
     * Pads with zeros or cuts to the given decimals without rounding, working on
     * BigDecimal.toPlainString. Example: (1.5, 3) gives 1.500, (1.23456, 2) gives 1.23, (12, 2)
     * gives 12.00 and (3.9, 0) gives 3.
     */
    public static String formatFixedDecimals(String valueStr, int decimals) {
        String result;
        try {
            BigDecimal bigDecimal = new BigDecimal(valueStr);
            result = bigDecimal.toPlainString();
            if (decimals == 0) {
                if (result.contains(".")) {
                    result = result.substring(0, result.indexOf("."));
                }
                return result;
            }
            if (result.contains(".")) {
                String decimalPart = result.substring(result.indexOf("."));
                // actualDecimals counts the dot as well, hence the -1 in the comparisons.
                int actualDecimals = decimalPart.length();
                if (actualDecimals - 1 < decimals) {
                    StringBuilder sb = new StringBuilder(result);
                    for (int i = 0; i < decimals - (actualDecimals - 1); i++) {
                        sb.append("0");
                    }
                    result = sb.toString();
                } else {
                    result = result.substring(0, result.indexOf(".") + decimals + 1);
                }
            } else {
                StringBuilder sb = new StringBuilder(result);
                sb.append(".");
                for (int i = 0; i < decimals; i++) {
                    sb.append("0");
                }
                result = sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Unparsable input comes back unchanged, and a null value comes back as null.
            result = valueStr;
        }
        return result;
    }

    /**
     * Takes the market's currency from CurrencyHelper. A mainland counter whose currency does not
     * start with CN is forced to CNY, so CNH stays as it is.
     */
    public static String getCurrencyCode(String counterId) {
        String market = getMarketCode(counterId);
        String currency = CurrencyHelper.INSTANCE.getCurrency(market);
        if (isChinaMainland(market) && !currency.startsWith("CN")) {
            return "CNY";
        }
        return currency;
    }

    /**
     * Markets are tried in a fixed order, ending with OSL and HAS separately; any other market,
     * VAHK included, gets the brand logo.
     */
    public static int getMarketFlagRes(String market) {
        if (isUsMarket(market)) {
            return R.mipmap.common_stock_flag_us;
        }
        if (isHongKong(market)) {
            return R.mipmap.common_stock_flag_hk;
        }
        if (isSingaporeMarket(market)) {
            return R.mipmap.common_stock_flag_sg;
        }
        if (isChinaMainland(market)) {
            return R.mipmap.common_stock_flag_cn;
        }
        if (isUkMarket(market)) {
            return R.mipmap.common_stock_flag_uk;
        }
        if (isJapanMarket(market)) {
            return R.mipmap.common_stock_flag_jp;
        }
        if (isGermanyMarket(market)) {
            return R.mipmap.common_stock_flag_de;
        }
        if (isAustraliaMarket(market)) {
            return R.mipmap.common_stock_flag_au;
        }
        if (isOsl(market)) {
            return R.mipmap.common_stock_flag_osl;
        }
        if (isHashMarket(market)) {
            return R.mipmap.common_stock_flag_hash;
        }
        return R.mipmap.app_brand_logo;
    }

    /**
     * US, SG, Shanghai and Shenzhen counters return false first. Other counters are restricted
     * when their market is JP, UK, DE, AU or ID, or their category is LB. Example: ST/HK/700 is
     * not restricted; ST/JP/x is.
     */
    public static boolean isRestrictedMarket(String counterId) {
        if (isUsCounter(counterId) || isSingaporeCounter(counterId) || isChinaStock(counterId)) {
            return false;
        }
        return !isOutsideMainTimeZone(counterId) || isLbCategory(counterId);
    }

    /**
     * The color comes from getCurrencyColor of the text itself: a currency code such as HKD gets
     * its market color, and other text gets the brand color.
     */
    public static void bindPriceText(TextView textView, String text) {
        bindTextWithColor(textView, text, true);
    }

    /**
     * Returns the shared KNOWN_MARKETS instance; copyKnownMarkets gives an independent set.
     */
    public static Set<String> getKnownMarkets() {
        return KNOWN_MARKETS;
    }

    /**
     * Returns 0, which is not a valid resource id, for unlisted currencies. CNY and CNH share the
     * mainland icon, and a null currency throws on toUpperCase.
     */
    public static int getCurrencyIconRes(String currency) {
        String upperCurrency = currency.toUpperCase();
        switch (upperCurrency) {
            case "CAD":
                return R.mipmap.common_market_ca;
            case "MYR":
                return R.mipmap.common_market_my;
            case "AUD":
                return R.mipmap.common_market_au;
            case "CNY":
            case "CNH":
                return R.mipmap.common_market_cn;
            case "EUR":
                return R.mipmap.common_market_de;
            case "GBP":
                return R.mipmap.common_market_uk;
            case "HKD":
                return R.mipmap.common_market_hk;
            case "JPY":
                return R.mipmap.common_market_jp;
            case "SGD":
                return R.mipmap.common_market_sg;
            case "USD":
                return R.mipmap.common_market_us;
            default:
                return 0;
        }
    }

    public static boolean isOslCounter(String counterId) {
        return isOsl(getMarketCode(counterId));
    }

    /**
     * The color is set from getCurrencyColor of the same text before the text is shown.
     */
    public static void bindTextWithColor(TextView textView, String text, boolean isPrice) {
        int color = getCurrencyColor(text);
        textView.setTextColor(color);
        textView.setText(text);
    }

    /**
     * The first match wins: special-session statuses 12, OSL, HAS and VAHK counters 35, UK, JP or
     * DE boards with an LB or IN code 17, restricted markets 16. After those come industry boards
     * 6, stocks 1, ETFs 2, SG warrants 3, index or board 4, options 20 and HK warrants 31.
     * Example: IX/HK/HSI gives 4 and WT/HK/x gives 31.
     */
    public static int getOrderCategory(String counterId, int status) {
        if (isSpecialSessionStatus(status)) {
            return 12;
        }
        if (isOslMarketCounter(counterId)) {
            return 35;
        }
        if ((isUkCounter(counterId) || isJapanCounter(counterId) || isGermanyCounter(counterId)) && isBkNonIndexed(counterId)) {
            return 17;
        }
        if (isRestrictedMarket(counterId)) {
            return 16;
        } else if (isIndustryBoard(counterId)) {
            return 6;
        } else if (isStockType(counterId)) {
            return 1;
        } else if (isEtf(counterId)) {
            return 2;
        } else if (isSgWarrant(counterId)) {
            return 3;
        } else if (isIndexOrBoard(counterId)) {
            return 4;
        } else if (isBkNonIndexed(counterId)) {
            return 5;
        } else if (isIndustryBoard(counterId)) {
            return 6;
        } else if (isOp(counterId)) {
            return 20;
        } else if (isWarrant(counterId)) {
            return 31;
        }
        return 1;
    }

    /**
     * Compares the argument as a market code; unmatched markets get the brand logo.
     */
    public static int getMarketIconResByCounter(String market) {
        if (isUsMarket(market)) {
            return R.mipmap.common_market_us;
        }
        if (isHongKong(market)) {
            return R.mipmap.common_market_hk;
        }
        if (isSingaporeMarket(market)) {
            return R.mipmap.common_market_sg;
        }
        if (isChinaMainland(market)) {
            return R.mipmap.common_market_cn;
        }
        if (isUkMarket(market)) {
            return R.mipmap.common_market_uk;
        }
        if (isJapanMarket(market)) {
            return R.mipmap.common_market_jp;
        }
        if (isGermanyMarket(market)) {
            return R.mipmap.common_market_de;
        }
        if (isAustraliaMarket(market)) {
            return R.mipmap.common_market_au;
        }
        if (isVahk(market)) {
            return R.mipmap.common_market_vahk;
        }
        return R.mipmap.app_brand_logo;
    }

    public static boolean isOsl(String market) {
        return "OSL".equalsIgnoreCase(market);
    }

    /**
     * A square-cornered transparent background with a 0.5dp border in the half-alpha market color
     * of counterId.
     */
    public static void setStrokedBackground(TextView textView, String counterId) {
        GradientDrawable drawable = createRoundedDrawable(textView.getContext(), 0);
        int borderColor = getMarketTintAlpha(counterId);
        int strokeWidth = DensityUtils.dpToPx(0.5F);
        drawable.setStroke(strokeWidth, borderColor);
        textView.setBackground(drawable);
    }

    /**
     * Minute periods, as CommonConst decides, give 60 before the explicit codes are checked. 1000
     * to 4000 give a day, week, 30-day month and 365-day year in seconds, for example 2000 gives
     * 604800. Unknown codes give 60.
     */
    public static int getPeriodSeconds(int type) {
        if (CommonConst.KlinePeriod.isMinutePeriod(type)) {
            return 60;
        }
        if (type == 1) {
            return 60;
        } else if (type == 5) {
            return 5 * 60;
        } else if (type == 15) {
            return 15 * 60;
        } else if (type == 30) {
            return 30 * 60;
        } else if (type == 60) {
            return 60 * 60;
        } else if (type == 1000) {
            return 24 * 60 * 60;
        } else if (type == 2000) {
            return 7 * 24 * 60 * 60;
        } else if (type == 3000) {
            return 30 * 24 * 60 * 60;
        } else if (type == 4000) {
            return 365 * 24 * 60 * 60;
        } else {
            return 60;
        }
    }

    /**
     * Returns the live touched set, not a copy, so callers see later additions.
     */
    public static ConcurrentSkipListSet<String> getTouchedCounters() {
        return TOUCHED_COUNTER_IDS;
    }

    public static boolean isOp(String counterId) {
        String category = splitCounterId(counterId)[0];
        return "OP".equalsIgnoreCase(category);
    }

    /**
     * Like setStrokedBackground but built on createPlainDrawable, which sets no corner radius.
     */
    public static void setStrokedBackgroundNoCorner(TextView textView, String counterId) {
        GradientDrawable drawable = createPlainDrawable(textView.getContext());
        int borderColor = getMarketTintAlpha(counterId);
        int strokeWidth = DensityUtils.dpToPx(0.5F);
        drawable.setStroke(strokeWidth, borderColor);
        textView.setBackground(drawable);
    }

    /**
     * Uses the counter's market segment and has no half-day case. Special-session statuses give
     * 136 and non-minute periods give 54. For minute periods, HK gives 332, US 391, mainland China
     * 242 and any other market 422.
     */
    public static int getStatusMinute(int period, String counterId, int status) {
        String marketCode = getMarketCode(counterId);
        int statusRef = 0;
        if (isSpecialSessionStatus(status)) {
            AppConfigManager.getInstance().isHalfDayCounter(counterId);
            statusRef = MINUTE_SESSION_PRE;
        } else {
            if (CommonConst.KlinePeriod.isMinutePeriod(period)) {
                if (isHongKong(marketCode)) {
                    statusRef = CLOSE_MINUTE_CN;
                } else if (isUsMarket(marketCode)) {
                    statusRef = CLOSE_MINUTE_REGULAR;
                } else if (isChinaMainland(marketCode)) {
                    statusRef = OPEN_MINUTE_US;
                } else {
                    statusRef = CLOSE_MINUTE_EXTENDED;
                }
            } else {
                statusRef = MINUTE_SESSION_SHORT;
            }
        }
        return statusRef;
    }

    /**
     * Returns config market names filtered to known ones, or KNOWN_MARKETS when config has none.
     * If config lists only unknown names, the result is empty rather than the fallback.
     */
    public static Set<String> getSupportedMarkets() {
        Set<String> supportedMarkets = AppConfigManager.getInstance().getUpdatedMarketNames();
        if (CollectionUtils.isEmpty(supportedMarkets)) {
            return getKnownMarkets();
        }
        return filterKnownMarkets(supportedMarkets);
    }

    /**
     * The same test as isPreMarketStatus: statuses 201 and 206.
     */
    public static boolean isAfterHoursCode(int status) {
        return isPreMarketStatus(status);
    }

    /** In its regular session: HK or US trading, or the HK dark pool trading (the K-line caches take the tick). */
    public static boolean isTrading(int status) {
        return status == CommonConst.TradeStatus.HK_TRADING || status == CommonConst.TradeStatus.US_TRADING
                || status == CommonConst.TradeStatus.DARK_TRADING;
    }

    /**
     * Markets that trade through the day without a lunch break (US, UK, Germany and the 24-hour
     * crypto counters): their time-sharing chart has no morning segment.
     */
    public static boolean isWithoutLunchBreak(String counterId) {
        return isUsCounter(counterId) || isUkCounter(counterId) || isGermanyCounter(counterId) || isOslCounter(counterId);
    }

    /**
     * The minute chart's session (0 regular, 2 pre, 3 post, 4 overnight, 100 all) an option can
     * show: options have no pre- or post-market, so those fall back to all sessions.
     */
    public static int getOptionTradeSession(int marketType, int session) {
        return session == 2 || session == 3 ? 100 : session;
    }

    /** The minute chart's session a stock shows: the one chosen (stocks have every session). */
    public static int getStockTradeSession(int marketType, int session) {
        return session;
    }

    /**
     * Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text size is 9sp.
     */
    public static void setSmallTextSize(TextView textView) {
        textView.setTextSize(2, 9.0F);
    }

    /**
     * Returns the code segment after buildCode, for example 00700 for ST/HK/700.
     */
    public static String getMarketPrefix(String counterId) {
        String[] parts = splitCounterId(counterId);
        return buildCode(counterId, parts[1], parts[2]);
    }

    /**
     * Area codes as held by StockMarketRegistry.
     */
    public static Set<String> getCachedMarkets() {
        return StockMarketRegistry.INSTANCE.getAreaCodes();
    }

    public static boolean isOptions(String type) {
        return "options".equalsIgnoreCase(type);
    }

    /**
     * Market-colored text at 12sp through setColoredText.
     */
    public static void setTextWithDefaultSize(TextView textView, String text) {
        setColoredText(textView, text, 12.0F);
    }

    /**
     * Left-pads HK codes with zeros to five characters unless the counter is an index or board.
     * Longer codes and other markets are unchanged. Example: code 5 on ST/HK/5 becomes 00005,
     * while IX/HK/HSI keeps HSI.
     */
    public static String buildCode(String counterId, String marketCode, String code) {
        StringBuilder sb = new StringBuilder(code);
        if (isHongKong(marketCode) && !isIndexOrBoard(counterId)) {
            int padLength = 5 - sb.length();
            if (padLength > 0) {
                for (int i = 0; i < padLength; i++) {
                    sb.insert(0, "0");
                }
            }
        }
        return sb.toString();
    }

    /**
     * An independent copy in the same order, so callers may change it without touching
     * KNOWN_MARKETS.
     */
    public static Set<String> copyKnownMarkets() {
        Set<String> copiedMarkets = new LinkedHashSet<>();
        copiedMarkets.addAll(getKnownMarkets());
        return copiedMarkets;
    }

    public static boolean isStatus207(int status) {
        return status == 207;
    }

    /**
     * The text doubles as the market key for getMarketColor, and the size is in sp (unit 2).
     */
    public static void setColoredText(TextView textView, String text, float textSize) {
        int color = getMarketColor(text);
        textView.setTextColor(color);
        textView.setTextSize(2, textSize);
        textView.setText(text);
    }

    public static String formatSignedPercent2Short(double percentage) {
        if (percentage <= 0) {
            return String.format(Locale.getDefault(), "%.2f%%", percentage * 100);
        }

        return String.format(Locale.getDefault(), "+%.2f%%", percentage * 100);
    }

    /**
     * Formats a millisecond timestamp in the zone that getTimeZoneId picks for the middle
     * argument, compared as a market code. The zone comes from TimeZone.getTimeZone directly, not
     * through the cache. An invalid pattern throws inside the try and yields an empty string.
     */
    public static String formatDate(long timestamp, String counterId, String format) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
            String timeZoneName = getTimeZoneId(counterId);
            dateFormat.setTimeZone(TimeZone.getTimeZone(timeZoneName));
            return dateFormat.format(new java.util.Date(timestamp));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isTn(String counterId) {
        String category = getCategory(counterId);
        return "TN".equalsIgnoreCase(category);
    }

    /**
     * A rounded 1.5dp background with an optional half-alpha border; the counter id is both the
     * color key and the text shown.
     */
    public static void bindStockCell(TextView textView, String counterId, boolean isWithBorderStyle) {
        GradientDrawable drawable = getRoundedBackground(textView.getContext());
        if (isWithBorderStyle) {
            int borderColor = getMarketTintAlpha(counterId);
            int strokeWidth = DensityUtils.dpToPx(0.5F);
            drawable.setStroke(strokeWidth, borderColor);
        }
        int textColor = getMarketColor(counterId);
        textView.setTextColor(textColor);
        textView.setText(counterId);
        textView.setBackground(drawable);
    }

    /**
     * The raw code segment, without the HK zero padding that getMarketPrefix adds.
     */
    public static String getCodeOnly(String counterId) {
        return splitCounterId(counterId)[2];
    }

    /**
     * An empty id gives the default zone, uncached. TimeZone.getTimeZone returns GMT for an
     * unknown id, and that result is cached under the requested id. The cache is a plain HashMap.
     */
    public static TimeZone getTimeZone(String timeZoneId) {
        if (TIME_ZONE_CACHE == null) {
            TIME_ZONE_CACHE = new HashMap<>();
        }
        if (StringUtils.isEmpty(timeZoneId)) {
            return TimeZone.getDefault();
        } else {
            TimeZone timeZone = TIME_ZONE_CACHE.get(timeZoneId);
            if (timeZone == null) {
                timeZone = TimeZone.getTimeZone(timeZoneId);
                TIME_ZONE_CACHE.put(timeZoneId, timeZone);
            }
            return timeZone;
        }
    }

    /**
     * The trade day ("yyyyMMdd") of a quote timestamp in the counter's market zone. The timestamp
     * may be in seconds or milliseconds.
     */
    public static String getTradeDay(long timestamp, String counterId) {
        // Values below 100000000000 are taken as seconds and multiplied by 1000; larger values are
        // used as milliseconds.
        long millis = timestamp < 100000000000L ? timestamp * 1000 : timestamp;
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // The zone comes from the counter's market segment through getTimeZoneId, and the parsed
        // zone is cached by getTimeZone.
        format.setTimeZone(getTimeZone(getTimeZoneId(getMarketCode(counterId))));
        return format.format(new java.util.Date(millis));
    }

    /** A pre-market or post-market trade status. */
    public static boolean isExtendedSession(int status) {
        return isPreMarketStatus(status) || isPostMarketStatus(status);
    }

    /** Pre-market, or with includeTrading also the regular session. */
    public static boolean isPreMarketOrTrading(int status, boolean includeTrading) {
        return isPreMarketStatus(status) || (includeTrading && isNormalStatus(status));
    }

    /** The extended-hours bar is hidden for counters whose market has no extended sessions (all but the US). */
    public static boolean isExtendedBarHidden(String counterId) {
        return !isUsCounter(counterId);
    }

    /** Mainland China lines are sampled every 5 minutes (see getMinuteInterval), the short window. */
    public static boolean isShortSessionMarket(String market) {
        return isChinaMainland(market);
    }

    public static boolean isShortSessionCounter(String counterId) {
        return isShortSessionMarket(getMarketCode(counterId));
    }

    /** A market whose quotes the member receives delayed (quote level zero). */
    public static boolean isLatencyMarket(String market) {
        return AppConfigManager.getInstance().isDelayedQuote(market);
    }

    /** US counters have the TotalView order book; every other market gets the brief book. */
    public static boolean usesBriefOrderBook(String counterId) {
        return !isUsCounter(counterId);
    }

    /** Options get their detail from the option request, so no stock detail placeholder. */
    public static boolean skipsPlaceholder(String counterId) {
        return isOp(counterId);
    }

    /**
     * fillSampleMinutes for a StockMinutes line: the given minutes stay, every slot filled in
     * between is a mock minute at the carried price.
     */
    public static List<StockMinutes> fillMinutes(List<StockMinutes> minutes, String counterId, String subMarket,
                                                 String prevClose, int status, int timeSpace, boolean isDelayed,
                                                 boolean showExtendedSession) {
        // Empty or null input gives a new empty list, whereas fillSampleMinutes returns its input
        // as given.
        if (CollectionUtils.isEmpty(minutes)) {
            return new ArrayList<>();
        }
        // The originals are indexed by exact timestamp, so a filled slot at an original's time
        // reuses that object; null entries are skipped.
        Map<Long, StockMinutes> byTimestamp = new HashMap<>();
        List<SampleTimesharesOuterClass.SampleTimeshares.SampleMinute> samples = new ArrayList<>();
        for (StockMinutes minute : minutes) {
            if (minute == null) {
                continue;
            }
            byTimestamp.put(minute.getTimestamp(), minute);
            // Null prices become empty strings, because protobuf builder setters throw on null.
            samples.add(SampleTimesharesOuterClass.SampleTimeshares.SampleMinute.newBuilder()
                    .setTimestamp(minute.getTimestamp())
                    .setPrice(minute.getPrice() == null ? "" : minute.getPrice())
                    .build());
        }
        List<StockMinutes> result = new ArrayList<>();
        for (SampleTimesharesOuterClass.SampleTimeshares.SampleMinute sample : fillSampleMinutes(samples, counterId,
                subMarket, prevClose, status, timeSpace, isDelayed, showExtendedSession)) {
            // fillSampleMinutes stores slot-start timestamps, so an original off a slot boundary
            // is not found and becomes a mock at its own price. OSL, HAS and VAHK samples keep
            // their timestamps and all match.
            StockMinutes minute = byTimestamp.get(sample.getTimestamp());
            if (minute == null) {
                minute = new StockMinutes();
                minute.setTimestamp(sample.getTimestamp());
                minute.setPrice(sample.getPrice());
                // A mock minute carries only timestamp, price and the mock flag.
                minute.setMock(true);
            }
            result.add(minute);
        }
        return result;
    }

    /**
     * True for any market except JP, UK, DE, AU and ID, including empty or unknown ones;
     * isRestrictedMarket uses its negation.
     */
    public static boolean isOutsideMainTimeZone(String counterId) {
        String market = getMarketCode(counterId);
        return isNonGlobalMarket(market);
    }

    /**
     * The text doubles as the market key for the text color and the border, and the size is 9sp.
     */
    public static void bindTextAndStroke(TextView textView, String text) {
        int color = getMarketColor(text);
        textView.setTextColor(color);
        textView.setText(text);
        textView.setTextSize(2, 9.0F);
        setStrokedBackground(textView, text);
    }

    /**
     * Four-decimal percent with a plus sign only for positive values: 0.000123 gives +0.0123%.
     */
    public static String formatSignedPercent4(double percentage) {
        if (percentage <= 0) {
            return String.format(Locale.getDefault(), "%.4f%%", percentage * 100);
        }

        return String.format(Locale.getDefault(), "+%.4f%%", percentage * 100);
    }

    /**
     * Compares the argument as a market code. US maps to New York, UK to London, DE to Berlin and
     * JP to Tokyo; HK, SG, mainland China and anything else map to Hong Kong.
     */
    public static String getTimeZoneId(String counterId) {
        if (isUsMarket(counterId)) {
            return "America/New_York";
        }
        if (isHongKong(counterId)) {
            return "Asia/Hong_Kong";
        }
        if (isSingaporeMarket(counterId)) {
            return "Asia/Hong_Kong";
        }
        if (isChinaMainland(counterId)) {
            return "Asia/Hong_Kong";
        }
        if (isUkMarket(counterId)) {
            return "Europe/London";
        }
        if (isGermanyMarket(counterId)) {
            return "Europe/Berlin";
        }
        if (isJapanMarket(counterId)) {
            return "Asia/Tokyo";
        }
        return "Asia/Hong_Kong";
    }

    /**
     * False only for JP, UK, DE, AU and ID, each compared in any letter case.
     */
    public static boolean isNonGlobalMarket(String market) {
        return !isJapanMarket(market) &&
                !isUkMarket(market) &&
                !isGermanyMarket(market) &&
                !isAustraliaMarket(market) &&
                !isIndonesiaMarket(market);
    }

    /**
     * Like bindTextAndStroke but the border has no rounded corners.
     */
    public static void bindTextAndBackground(TextView textView, String text) {
        int color = getMarketColor(text);
        textView.setTextColor(color);
        textView.setText(text);
        textView.setTextSize(2, 9.0F);
        setStrokedBackgroundNoCorner(textView, text);
    }
}
