package com.ll.chart.compat;

import com.ll.chart.enumeration.MarketRegion;
import com.ll.chart.enumeration.TimeInterval;

import java.util.Date;

public class DateLabels {

    public static String format(Date date, TimeInterval period, MarketRegion region, String startOrEnd) {
        final String pattern = period.pattern();
        return DateFormats.format(date, pattern, region, startOrEnd);
    }

    public static String formatByPeriod(Date date, TimeInterval period, MarketRegion region, String startOrEnd) {
        String pattern = period == TimeInterval.oneDay ? DateFormats.DATE_PATTERN : DateFormats.DATE_TIME_PATTERN;

        return DateFormats.format(date, pattern, region, startOrEnd);
    }

}
