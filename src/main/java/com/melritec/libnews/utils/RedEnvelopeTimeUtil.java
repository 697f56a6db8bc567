/*
 * Builds the date, hour and minute choices for a red-envelope time picker and turns a chosen date
 * label back into epoch milliseconds. buildRedEnvelopeDates yields labels of the form "prefix
 * MM.dd" plus a parallel list of years, because the labels carry no year. parseRedEnvelopeTime
 * takes one label, its year and the chosen hour and minute strings, strips the prefix and parses
 * the result.
 */
package com.melritec.libnews.utils;

import android.util.Pair;

import appcontext.AppContextHolder;

import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.libnews.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RedEnvelopeTimeUtil {

    /**
     * Pads to two digits: 3 gives "03", 12 gives "12".
     */
    private static String padTwoDigits(final int value) {
        if (value > 9) {
            return String.format("%s", value);
        } else {
            return String.format("0%s", value);
        }
    }

    /**
     * 拼接红包日期
     *
     * @param publishAt 文章的发布时间
     * @param atTime    选中的领取时间
     * @return first:日期  second:年
     */
    public static Pair<List<String>, List<Integer>> buildRedEnvelopeDates(long publishAt, long atTime) {
        // Days whose instant falls before this adjusted now are left out of the list.
        long nowTime = DateUtils.adjustTime(System.currentTimeMillis());
        LogUtils2.logWithTag("zhangsan RedEnvelopeUtil", "time publishedAt:" + publishAt + " time atTime:" + atTime + " nowTime:" + nowTime);
        String strPublishTrailer = AppContextHolder.getContext().getString(R.string.news_red_envelopes_time_trailer);
        String strPublishToday = AppContextHolder.getContext().getString(R.string.news_red_envelopes_time_today);
        String strPublishLater = AppContextHolder.getContext().getString(R.string.news_red_envelopes_time_replay);
        List<String> dateList = new ArrayList<>();
        List<Integer> years = new ArrayList<>();
        //获取早于发布时间时间差天数
        int d1 = DateUtils.getDaysBetween(publishAt, atTime);
        long l = atTime;
        Calendar calendar = Calendar.getInstance();
        // Every step below keeps atTime's time of day, so the cutoff against now compares full
        // instants.
        calendar.setTimeInMillis(l);
        // Walks back d1 days; inserting at index 0 keeps ascending order. Example: atTime on day N
        // with d1 = 2 gives N-1, then N-2, stored as [N-2, N-1].
        for (int i = 0; i < d1; i++) {
            calendar.add(Calendar.DATE, -1);
            //如果当前已经过了这个时间点，那么就不显示这个时间点了
            if (calendar.getTimeInMillis() >= nowTime) {
                years.add(0, calendar.get(Calendar.YEAR));
                dateList.add(0, String.format("%s %s.%s", strPublishTrailer, padTwoDigits(calendar.get(Calendar.MONTH) + 1), padTwoDigits(calendar.get(Calendar.DAY_OF_MONTH))));
            }
        }
        calendar.setTimeInMillis(l);
        // atTime's own day gets the today prefix only if it is strictly after now.
        if (calendar.getTimeInMillis() > nowTime) {
            String strToday = String.format("%s %s.%s", strPublishToday, padTwoDigits(calendar.get(Calendar.MONTH) + 1), padTwoDigits(calendar.get(Calendar.DAY_OF_MONTH)));
            years.add(calendar.get(Calendar.YEAR));
            dateList.add(strToday);
        }
        // Then the 30 days after atTime, N+1 through N+30, with the later prefix; years and
        // dateList always grow together, so index i in one matches index i in the other.
        for (int i = 0; i < 30; i++) {
            calendar.add(Calendar.DATE, 1);
            //如果当前已经过了这个时间点，那么就不显示这个时间点了
            if (calendar.getTimeInMillis() >= nowTime) {
                years.add(calendar.get(Calendar.YEAR));
                dateList.add(String.format("%s %s.%s", strPublishLater, padTwoDigits(calendar.get(Calendar.MONTH) + 1), padTwoDigits(calendar.get(Calendar.DAY_OF_MONTH))));
            }
        }

        return Pair.create(dateList, years);
    }

    /**
     * 24 entries, "00" to "23".
     */
    public static List<String> getHourOptions() {
        final List<String> hourOptions = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hourOptions.add(String.format("%s%d%s", "0", i, ""));
            } else {
                hourOptions.add(String.format("%d%s", i, ""));
            }
        }
        return hourOptions;
    }

    /**
     * 初始化分钟选择器
     */
    public static List<String> getMinuteOptions() {
        final List<String> minuteOptions = new ArrayList<>();
        // Gives "00" to "59", 60 entries.
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minuteOptions.add(String.format("%s%d%s", "0", i, ""));
            } else {
                minuteOptions.add(String.format("%d%s", i, ""));
            }
        }
        return minuteOptions;
    }


    /**
     * Produces "label HH:mm" when hour and minute come from the option lists.
     */
    public static String formatTime(String strDate, String hour, String minute) {
        return String.format("%s %s:%s", strDate, hour, minute);
    }

    public static long parseRedEnvelopeTime(int year, String dateStr, String hour, String minute) {
        String strPublishTrailer = AppContextHolder.getContext().getString(R.string.news_red_envelopes_time_trailer);
        String strPublishToday = AppContextHolder.getContext().getString(R.string.news_red_envelopes_time_today);
        String strPublishLater = AppContextHolder.getContext().getString(R.string.news_red_envelopes_time_replay);

        String strMMdd;
        // Prefixes are tried in the order buildRedEnvelopeDates uses them, and a label matching
        // none falls to the last branch; replace removes every occurrence of the prefix, not only
        // the leading one.
        if (dateStr.startsWith(strPublishTrailer)) {
            strMMdd = dateStr.replace(strPublishTrailer, "");
        } else if (dateStr.startsWith(strPublishToday)) {
            strMMdd = dateStr.replace(strPublishToday, "");
        } else {
            strMMdd = dateStr.replace(strPublishLater, "");
        }
        strMMdd = strMMdd.trim();
        //去除字符串前的0
        String[] sp = strMMdd.split("[.]");
        String monthStr, dateRealStr;

        // Drops one leading zero from month and day, e.g. "03.05" becomes "3.5"; text without a
        // dot is used as it stands.
        if (sp.length > 1) {
            monthStr = sp[0].startsWith("0") ? sp[0].substring(1, 2) : sp[0];
            dateRealStr = sp[1].startsWith("0") ? sp[1].substring(1, 2) : sp[1];
            strMMdd = String.format("%s.%s", monthStr, dateRealStr);
        }

        // The year comes from the parallel years list since the label has none. Example: year Y
        // with "03.05", "09" and "30" gives "Y.3.5 09:30".
        String strRealDate = String.format("%s.%s %s:%s", year, strMMdd, hour, minute);

        Date timeDate = DateUtils.parseDate(strRealDate, "yyyy.MM.dd HH:mm");
        return timeDate.getTime();
    }
}
