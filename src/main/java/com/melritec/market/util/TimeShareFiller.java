/*
 * Builds an evenly spaced intraday price series for a chart. It walks each timeSpace-sized bucket
 * of one trading window and either copies the next received point into it or inserts a flat point
 * that repeats the previous point's price and totals. The window is chosen from the symbol's
 * market, then replaced by a special session or, when extended hours are requested, by the pre- or
 * post-market status, and it stops at the market's current time. The other methods return the
 * current time shifted by whole calendar months.
 */
package com.melritec.market.util;

import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.uitls.CollectionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lb.quote.gateway.TimeShareResponse;

public class TimeShareFiller {

    public static List<TimeShareResponse.TimeshareResponse.Minute> fillMinutes(List<TimeShareResponse.TimeshareResponse.Minute> list, String symbol, String previousClose, final int tradingSession, final int timeSpace, final boolean isCloseTrim, final boolean isExtend) {
        // Every bound below is divided by timeSpace, so zero would throw ArithmeticException and a
        // negative value would reverse the bucket order.
        if (timeSpace <= 0) {
            throw new IllegalArgumentException("TimeSpace must gt 0");
        }
        final List<TimeShareResponse.TimeshareResponse.Minute> ret = new ArrayList<>();

        // An empty input is handed back as it is rather than as a new list.
        if (CollectionUtils.isEmpty(list)) return list;

        // Every session bound below is derived from this first point's timestamp together with an
        // hour and minute.
        long nowTimestamp = list.get(0).getTimestamp();

        long minuteBegin = 0, minuteEnd = 0, breakBegin = 0, breakEnd = 0;

        String marketCode = StockMarketUtils.getMarketCode(symbol);
        // All bounds are kept as bucket indices (timestamp / timeSpace), so comparisons with r in
        // the loop count buckets, not raw time.
        if (StockMarketUtils.isSingaporeMarket(marketCode)) {
            // 09:00-17:00 [12:00-13:00 break]
            minuteBegin = StockMarketUtils.getMarketTimestamp(nowTimestamp, 9, 0, marketCode) / timeSpace;
            minuteEnd = StockMarketUtils.getMarketTimestamp(nowTimestamp, 17, 0, marketCode) / timeSpace;
            breakBegin = StockMarketUtils.getMarketTimestamp(nowTimestamp, 12, 0, marketCode) / timeSpace;
            breakEnd = StockMarketUtils.getMarketTimestamp(nowTimestamp, 13, 0, marketCode) / timeSpace;
        } else if (StockMarketUtils.isChinaMainland(marketCode)) {
            // 09:30-15:00 [11:30-13:00 break]
            minuteBegin = StockMarketUtils.getMarketTimestamp(nowTimestamp, 9, 30, marketCode) / timeSpace;
            minuteEnd = StockMarketUtils.getMarketTimestamp(nowTimestamp, 15, 0, marketCode) / timeSpace;
            breakBegin = StockMarketUtils.getMarketTimestamp(nowTimestamp, 11, 30, marketCode) / timeSpace;
            breakEnd = StockMarketUtils.getMarketTimestamp(nowTimestamp, 13, 0, marketCode) / timeSpace;
        } else {
            // 09:30-16:00 [12:00-13:00 break]
            minuteBegin = StockMarketUtils.getMarketTimestamp(nowTimestamp, 9, 30, marketCode) / timeSpace;
            minuteEnd = StockMarketUtils.getMarketTimestamp(nowTimestamp, 16, 0, marketCode) / timeSpace;
            breakBegin = StockMarketUtils.getMarketTimestamp(nowTimestamp, 12, 0, marketCode) / timeSpace;
            breakEnd = StockMarketUtils.getMarketTimestamp(nowTimestamp, 13, 0, marketCode) / timeSpace;
        }

        //特殊时间
        boolean mSpecialSession = StockMarketUtils.isSpecialSessionStatus(tradingSession);
        // A special session replaces the regular hours and clears the break, so no bucket is
        // skipped; the half-day flag moves the window two hours earlier.
        if (mSpecialSession) {
            if (AppConfigManager.getInstance().isHalfDayMarket(marketCode)) {
                minuteBegin = StockMarketUtils.getMarketTimestamp(nowTimestamp, 14, 15, marketCode) / timeSpace;
                minuteEnd = StockMarketUtils.getMarketTimestamp(nowTimestamp, 16, 30, marketCode) / timeSpace;
            } else {
                minuteBegin = StockMarketUtils.getMarketTimestamp(nowTimestamp, 16, 15, marketCode) / timeSpace;
                minuteEnd = StockMarketUtils.getMarketTimestamp(nowTimestamp, 18, 30, marketCode) / timeSpace;
            }
            breakBegin = 0;
            breakEnd = 0;
        }

        //盘前盘后
        if (isExtend) {
            // Extended hours override both the regular and the special bounds, but only while the
            // status is pre- or post-market; otherwise the bounds above stay.
            if (StockMarketUtils.isPreMarketStatus(tradingSession)) {
                minuteBegin = StockMarketUtils.getMarketTimestamp(nowTimestamp, 4, 0, marketCode) / timeSpace;
                minuteEnd = StockMarketUtils.getMarketTimestamp(nowTimestamp, 9, 30, marketCode) / timeSpace;
                breakBegin = 0;
                breakEnd = 0;
            } else if (StockMarketUtils.isPostMarketStatus(tradingSession)) {
                minuteBegin = StockMarketUtils.getMarketTimestamp(nowTimestamp, 16, 0, marketCode) / timeSpace;
                minuteEnd = StockMarketUtils.getMarketTimestamp(nowTimestamp, 20, 0, marketCode) / timeSpace;
                breakBegin = 0;
                breakEnd = 0;
            }
        }

        // With isCloseTrim outside a special session the series ends 15 minutes before the
        // market's current time, e.g. at 10:00 the last bucket is the one for 09:45.
        final long currentMinute = isCloseTrim && !mSpecialSession
                ? (StockMarketUtils.getMarketNowSeconds(marketCode) - 15 * 60) / timeSpace
                : StockMarketUtils.getMarketNowSeconds(marketCode) / timeSpace;

        /**
         * 在填充虚线段给参照物.
         * 当天刚开盘,如果接口到的分时最新时间戳 <  分时理论的最后时间戳, 需要填充虚参照物线
         */
        TimeShareResponse.TimeshareResponse.Minute.Builder placeholder = TimeShareResponse.TimeshareResponse.Minute.newBuilder();
        // The seed point carries the previous close as its price and default totals, so buckets
        // before the first received point draw a flat line at the previous close.
        placeholder.setTimestamp(minuteBegin * timeSpace);
        placeholder.setPrice(previousClose);// 代表收盘价.填充最后的分时参照物
        placeholder.setAmount(0);
        //当市场位于中午休盘时 不需要填充
        boolean needFillBetweenBreaks = StockMarketUtils.isSingaporeMarket(marketCode)
                || StockMarketUtils.isHongKong(marketCode)
                || StockMarketUtils.isChinaMainland(marketCode);
        int l = 0;
        // The upper limit is inclusive and capped at both now and the session end. Only buckets
        // strictly inside the break are skipped, and only for the three markets above, so both
        // break edges stay. With timeSpace 60 and timestamps in seconds, the China mainland window
        // gives 121 buckets from 09:30 to 11:30 and 121 from 13:00 to 15:00.
        for (long r = minuteBegin; r <= Math.min(currentMinute, minuteEnd); ++r) {
            // 新加坡、港股、A股跳过午间休市时段
            if (needFillBetweenBreaks && r > breakBegin && r < breakEnd) continue;
            TimeShareResponse.TimeshareResponse.Minute.Builder current;
            // l is a forward-only cursor into list, which must be in ascending time order; it
            // advances by at most one element per emitted bucket.
            if (l >= 0 && l < list.size()) {
                TimeShareResponse.TimeshareResponse.Minute min = list.get(l);
                // The received point lies in a later bucket, so a flat filler is emitted and l
                // does not move.
                if (r < (min.getTimestamp() / timeSpace)) {
                    current = TimeShareResponse.TimeshareResponse.Minute.newBuilder();
                    current.setTimestamp(r * timeSpace);
                    current.setPrice(placeholder.getPrice());// 沿用上一个点的价格
                    current.setAmount(0);
                    current.setBalance(0 + "");
                    current.setTotalAmount(placeholder.getTotalAmount());
                    current.setTotalBalance(placeholder.getTotalBalance());
                    current.setAvgPrice(placeholder.getAvgPrice());
                    ret.add(current.build());
                } else {
                    // The point is snapped to the bucket start r * timeSpace. A point whose bucket
                    // is at or before r is placed at r, and only one point is consumed per bucket.
                    current = TimeShareResponse.TimeshareResponse.Minute.newBuilder()
                            .setTimestamp(r * timeSpace)
                            .setPrice(min.getPrice())
                            .setAmount(min.getAmount())
                            .setBalance(min.getBalance())
                            .setTotalAmount(min.getTotalAmount())
                            .setTotalBalance(min.getTotalBalance())
                            .setAvgPrice(min.getAvgPrice());
                    ret.add(current.build());
                    l++;
                }
            } else {
                // Past the last received point, the buckets up to now are filled flat with the
                // last price and totals.
                current = TimeShareResponse.TimeshareResponse.Minute.newBuilder();
                current.setTimestamp(r * timeSpace);
                current.setPrice(placeholder.getPrice());// 沿用上一个点的价格
                current.setAmount(0);
                current.setBalance(0 + "");
                current.setTotalAmount(placeholder.getTotalAmount());
                current.setTotalBalance(placeholder.getTotalBalance());
                current.setAvgPrice(placeholder.getAvgPrice());
                ret.add(current.build());
            }
            // Carrying the last emitted point forward makes fillers repeat the most recent price
            // rather than the previous close.
            placeholder = current;
        }
        return ret;
    }

    /**
     * 偏移 offset 个月后的时间戳（毫秒）
     */
    public static Long timestampMonthsOffset(Integer offset) {
        // Starts from the current moment in the default time zone; Calendar.add clamps the day of
        // month, so moving from the 31st into a shorter month lands on that month's last day, and
        // a null offset fails on unboxing.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, offset);
        return c.getTimeInMillis();
    }

    /**
     * 六个月前的时间戳（毫秒）
     */
    public static Long timestampSixMonthsAgo() {
        return timestampMonthsOffset(-6);
    }

    /**
     * 三个月前的时间戳（毫秒）
     */
    public static Long timestampThreeMonthsAgo() {
        return timestampMonthsOffset(-3);
    }

}
