/*
 * Formats timestamps as dates in the time zone of a symbol's market, using StockMarketUtils to
 * find the zone and, when asked, appending the zone abbreviation from MarketConfigureService. The
 * helpers that take seconds multiply by 1000 and map the symbol to its market code before calling
 * formatDateInZone. That method builds a SimpleDateFormat for the zone and passes it to
 * formatWithFormat. The weekday variant takes milliseconds and adds a localized day name on a new
 * line. Formatting failures are printed and give an empty string, and formatDateCached keeps day
 * strings in a shared LRU cache.
 */
package com.melritec.android.mdmarket.export.util;

import android.text.TextUtils;
import android.util.LruCache;

import com.melritec.android.mdmarket.export.router.MarketConfigureService;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import appcontext.AppContextHolder;
import app.option.ServiceLocator;

public class MarketDateUtils {


    /**
     * Resolved once when the class loads and shared by every call that appends a zone
     * abbreviation.
     */
    private static final MarketConfigureService configureService = ServiceLocator.instance.configureService().get();

    /**
     * Sunday comes first to match Calendar.DAY_OF_WEEK minus one.
     */
    private static final int[] weekdayNames = new int[]{
            R.string.core_sunday,
            R.string.core_monday,
            R.string.core_tuesday,
            R.string.core_wednesday,
            R.string.core_thursday,
            R.string.core_friday,
            R.string.core_saturday
    };

    /**
     * Holds up to 500 formatted days keyed by symbol and the timestamp in seconds, and evicts the
     * least recently used entry when full.
     */
    private static LruCache<String, String> dateCache = new LruCache<>(500);

    /**
     * The trading day of a time in seconds, in the symbol's market time zone, as yyyyMMdd.
     */
    public static String getTradeDay(long timestamp, String symbol) {
        // For example, 1700000000 seconds becomes 1700000000000 ms before formatting.
        return formatDateInZone(timestamp * 1000L, StockMarketUtils.getMarketCode(symbol), "yyyyMMdd", false);
    }

    public static String formatDate(long timestamp, String symbol) {
        return formatDateInZone(timestamp * 1000L, StockMarketUtils.getMarketCode(symbol), "yyyy.MM.dd", false);
    }

    /**
     * Expects milliseconds. The callers here pass a market code in the symbol parameter, and
     * getZoneId turns it into a zone id. Any exception, such as an invalid pattern, returns an
     * empty string.
     */
    public static String formatDateInZone(long timestamp, String symbol, String format, boolean appendTimeZone) {
        SimpleDateFormat dateFormat;
        try {
            dateFormat = new SimpleDateFormat(format, Locale.getDefault());
            dateFormat.setTimeZone(TimeZone.getTimeZone(getZoneId(symbol)));
            return formatWithFormat(timestamp, symbol, dateFormat, appendTimeZone);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * A null formatter gives an empty string. A formatting failure leaves the date empty, but the
     * zone abbreviation can still be appended, giving just a space and the abbreviation.
     */
    public static String formatWithFormat(long timestamp, String symbol, SimpleDateFormat dateFormat, boolean appendTimeZone) {
        if (dateFormat == null) {
            return "";
        }
        String formattedDate = "";
        try {
            Date date = new Date(timestamp);
            formattedDate = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (appendTimeZone) {
            String timeZoneAbbr = configureService.getZoneAbbreviation(symbol);
            if (!TextUtils.isEmpty(timeZoneAbbr)) {
                formattedDate += " " + timeZoneAbbr;
            }
        }
        return formattedDate;
    }

    /**
     * Takes milliseconds, unlike the helpers that take seconds. The result is the date, then the
     * separator and zone abbreviation when the abbreviation is non-empty, then a newline and the
     * weekday name.
     */
    public static String formatDateWithWeekday(long timestamp, String symbol, String separator, String format) {
        DateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone(getZoneId(symbol)));
        Date date = new Date(timestamp);
        String formattedDate = "";
        try {
            formattedDate = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String timeZoneAbbr = configureService.getZoneAbbreviation(symbol);
        if (!TextUtils.isEmpty(timeZoneAbbr)) {
            formattedDate += separator + timeZoneAbbr;
        }
        // The Calendar uses the same zone as the formatter, so the weekday matches the printed
        // date near midnight.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(getZoneId(symbol)));
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; for example, a Sunday gives 1 - 1
        // = 0, the first entry of weekdayNames.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        formattedDate += "\n" + AppContextHolder.getAppContext().getString(weekdayNames[dayOfWeek]);
        return formattedDate;
    }

    public static String getTimeZoneId(String symbol) {
        return getZoneId(StockMarketUtils.getMarketCode(symbol));
    }

    public static String getZoneId(String market) {
        return StockMarketUtils.getTimeZoneId(market);
    }


    /**
     * Takes seconds. An empty result is stored but fails the isEmpty check, so it is computed
     * again on every call.
     */
    public static String formatDateCached(long timestamp, String symbol) {
        String key = symbol + "_" + timestamp;
        String date = dateCache.get(key);
        if (!TextUtils.isEmpty(date)) {
            return date;
        }
        date = formatDateInZone(timestamp * 1000L, StockMarketUtils.getMarketCode(symbol), "yyyyMMdd", false);
        dateCache.put(key, date);
        return date;
    }


}
