package com.ll.chart.compat;

import com.ll.chart.enumeration.MarketRegion;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateFormats {

    public static final String DATE_PATTERN = "yyyy-MM-dd";

    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";

    private static final SimpleDateFormat FORMATTER = new SimpleDateFormat();

    /**
     * 美国时区
     */
    public static TimeZone usZone = TimeZone.getTimeZone("America/New_York");

    /**
     * 格式化时间
     *
     * @return 格式化后的时间, 后接空格与 startOrEnd; 出错时返回空串
     */
    public static String format(Date date, String pattern, MarketRegion region, String startOrEnd) {
        try {
            final SimpleDateFormat formatter = FORMATTER;
            formatter.applyPattern(pattern);
            formatter.setTimeZone(zoneFor(region));
            return formatter.format(date).concat(" ").concat(startOrEnd);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 单位间隔统计
     *
     * @return 单位时间间隔的数量
     */
    public static long elapsedUnits(Date firstDate, Date secondDate, long unitMillis) {
        if (firstDate == null || secondDate == null) {
            return 0;
        }
        return (secondDate.getTime() - firstDate.getTime()) / unitMillis;
    }

    public static TimeZone zoneFor(MarketRegion region) {
        if (region == MarketRegion.US) {
            return usZone;
        } else if (region == MarketRegion.HK) {
            return TimeZone.getTimeZone("Hongkong");
        } else {
            return TimeZone.getDefault();
        }
    }

}
