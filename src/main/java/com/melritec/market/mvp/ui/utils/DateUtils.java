/*
 * Converts and compares timestamps held as seconds or milliseconds, mostly passed as numeric
 * strings that NumberUtils.toLong parses. Day and month arithmetic runs on Calendar in the
 * device's default time zone. startOfDay snaps a millisecond instant to midnight at a fixed UTC+8
 * offset, and addDays, parseDateToMillis and the three skew checks go through it. The skew checks
 * snap the cached server time from AppConfigManager to that midnight, then compare it with the
 * caller's time using daysBetween or monthsBetween on second strings.
 */
package com.melritec.market.mvp.ui.utils;

import com.melritec.common.manager.AppConfigManager;
import com.melritec.core.uitls.NumberUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * 判断时间是不是在同一天
     * date1,date2为秒值
     */
    public static boolean isSameDay(long date1, long date2) {
        // Both second values are scaled to milliseconds. YEAR is compared together with
        // DAY_OF_YEAR, so the same calendar day in two different years does not match.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(date1 * 1000);
        int year1 = cal1.get(Calendar.YEAR);
        int day1 = cal1.get(Calendar.DAY_OF_YEAR);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(date2 * 1000);
        int year2 = cal2.get(Calendar.YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);

        return year1 == year2 && day1 == day2;
    }

    /**
     * 获取日期之间的天数
     * 输入参数为秒
     */
    public static int daysBetween(String date1, String date2) {
        long dateTime1 = NumberUtils.toLong(date1);
        long dateTime2 = NumberUtils.toLong(date2);
        // If either side parses to 0, the result is 0 days, so a missing timestamp reads as no
        // gap.
        if (0 == dateTime1 || 0 == dateTime2) {
            return 0;
        }

        // Counts whole days from the raw seconds difference, truncated and made non-negative, with
        // no calendar or time-zone adjustment. Example: 100000 and 300000 give 200000 / 86400 = 2.
        return Integer.parseInt(String.valueOf(Math.abs((dateTime2 - dateTime1) / (3600 * 24))));
    }

    /**
     * 获取月份之间的差
     *
     * @param date1 秒值
     */
    public static int monthsBetween(String date1, String date2) {
        long dateTime1 = NumberUtils.toLong(date1);
        long dateTime2 = NumberUtils.toLong(date2);
        if (0 == dateTime1 || 0 == dateTime2) {
            return 0;
        }

        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTimeInMillis(dateTime1 * 1000);
        cal2.setTimeInMillis(dateTime2 * 1000);

        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        int month1 = cal1.get(Calendar.MONTH) + 1;
        int month2 = cal2.get(Calendar.MONTH) + 1;
        int day1 = cal1.get(Calendar.DAY_OF_MONTH);
        int day2 = cal2.get(Calendar.DAY_OF_MONTH);

        // Counts whole months from date2 to date1, positive when date1 is later, and drops one
        // month when date1's day of month comes before date2's. Example: date1 15 Mar 2021 and
        // date2 20 Jan 2021 give monthDiff (12+3-1-1)%12 = 1. March is not before January, so the
        // result is 0*12 + 1 = 1.
        int monthDiff = (12 + month1 - month2 - (day1 < day2 ? 1 : 0)) % 12;
        if (month1 < month2 || (month1 == month2 && day1 < day2)) {
            return (year1 - year2 - 1) * 12 + monthDiff;
        } else {
            return (year1 - year2) * 12 + monthDiff;
        }
    }

    /**
     * 获取月份之间的差，取正值
     *
     * @param date1 秒值
     */
    public static int absMonthsBetween(String date1, String date2) {
        return Math.abs(monthsBetween(date1, date2));
    }

    /**
     * 输入是秒值
     */
    public static String addDays(String date, int days) {
        long dateTime = NumberUtils.toLong(date);
        if (0 == dateTime) {
            return "0";
        }

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateTime * 1000);
        cal.add(Calendar.DAY_OF_MONTH, days);
        // Unlike addMonths, the shifted time is snapped to UTC+8 midnight before it goes back to
        // seconds, so the time of day is dropped.
        return String.valueOf(startOfDay(cal.getTimeInMillis()) / 1000);
    }

    /**
     * 输入是秒值
     */
    public static String addMonths(String date, int months) {
        long dateTime = NumberUtils.toLong(date);
        if (0 == dateTime) {
            return "0";
        }

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateTime * 1000);
        // Calendar.add clamps to the last day of the target month, so 31 January plus one month
        // lands on the end of February with the time of day kept.
        cal.add(Calendar.MONTH, months);
        return String.valueOf(cal.getTimeInMillis() / 1000);
    }

    /**
     * 减少指定年份
     */
    public static String subtractYears(String time, SimpleDateFormat formatter, int subYears) {
        String str = time;
        Date date;
        // The result is formatted with the same formatter as the input. On a ParseException the
        // input string is returned unchanged.
        try {
            date = formatter.parse(str);
            Calendar now = Calendar.getInstance();
            now.setTime(date);
            now.add(Calendar.YEAR, -subYears);
            str = formatter.format(now.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 解析日期字符串返回当天00:00的毫秒级时间戳
     */
    public static long parseDateToMillis(String timeStr, String formatter) {
        //注意：SimpleDateFormat构造函数的样式与timeStr的样式必须相符
        SimpleDateFormat simpledateformat = new SimpleDateFormat(formatter);
        long millisLong = 0;
        try {
            //必须捕获异常
            Date date = simpledateformat.parse(timeStr);
            // Parsing uses the device time zone, but the result is snapped to UTC+8 midnight. A
            // ParseException leaves the returned value at 0.
            millisLong = startOfDay(date.getTime());
        } catch (ParseException px) {
            px.printStackTrace();
        }
        return millisLong;
    }


    /**
     * 获取当天的0点（东八区），毫秒级
     * @param epocTime 毫秒级
     */
    public static Long startOfDay(long epocTime) {
        int EIGHT_HOUR = 8 * 60 * 60 * 1000;
        int ONE_DAY = 86400 * 1000;
        // Subtracts the time elapsed since the last UTC+8 midnight. Example: for epocTime
        // 3,600,000 (09:00 UTC+8), (28,800,000 + 3,600,000) % 86,400,000 = 32,400,000, giving
        // -28,800,000, which is 00:00 UTC+8 on that day.
        return epocTime - (EIGHT_HOUR + epocTime) % ONE_DAY;
    }

    /**
     * 服务端时间和本地时间差太多了
     *
     * @param timeMillis 毫秒值
     */
    public static boolean isServerTimeSkewed(long timeMillis) {
        // Both times become second strings because daysBetween takes strings. The method returns
        // true only when the day count lies outside -60..60.
        String serverTimeMillis = String.valueOf(DateUtils.startOfDay(AppConfigManager.getInstance().getServerTimeMillis()) / 1000);
        String currentTimeMillis = String.valueOf(timeMillis / 1000);//秒值

        int dayCounted = daysBetween(serverTimeMillis, currentTimeMillis);

        if (dayCounted < -60 || dayCounted > 60) {
            return true;
        }
        return false;
    }

    /**
     * 服务器月份差距过大
     *
     * @param timeMillis 毫秒值
     */
    public static boolean isServerMonthSkewed(long timeMillis) {
        String serverTimeMillis = String.valueOf(DateUtils.startOfDay(AppConfigManager.getInstance().getServerTimeMillis()) / 1000);
        String currentTimeMillis = String.valueOf(timeMillis / 1000);

        // monthsBetween(server, current) is negative when current is later, so this flags a time
        // more than two counted months after the server day.
        int monthsCounted = monthsBetween(serverTimeMillis, currentTimeMillis);
        // 月份差小于-2视为异常
        if (monthsCounted < -2) {
            return true;
        }
        return false;
    }

    /**
     * 移动端时间超前太多
     */
    public static boolean isLocalTimeAhead(long timeMillis) {
        long serverTimeMillisCached = AppConfigManager.getInstance().getServerTimeMillis();
        // With no cached server time (0), the device clock stands in, so the given time is
        // compared against the local day.
        if (serverTimeMillisCached == 0) {
            serverTimeMillisCached = System.currentTimeMillis();
        }
        String serverTimeMillis = String.valueOf(DateUtils.startOfDay(serverTimeMillisCached) / 1000);
        String currentTimeMillis = String.valueOf(timeMillis / 1000);
        // 最多相差60天，否则认为时间异常
        int dayCounted = daysBetween(serverTimeMillis, currentTimeMillis);

        // daysBetween never returns a negative value, so the direction is taken from the two times.
        if (dayCounted > 60 && NumberUtils.toLong(currentTimeMillis) > NumberUtils.toLong(serverTimeMillis)) {
            return true;
        }
        return false;
    }

}
