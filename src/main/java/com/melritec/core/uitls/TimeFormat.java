/*
 * Turns millisecond timestamps and durations into display strings: clock-style durations, time
 * ranges labelled today, tomorrow or by date, date-time spans, and live-broadcast labels whose
 * layout depends on whether LanguageUtils reports English. Formatting of dates and clock times
 * goes through DateUtils, and the calendar fields and the tomorrow window use the default time
 * zone. Duration units differ: formatDateRange takes seconds, while formatTimeSpan and
 * formatLiveLabel take milliseconds.
 */
package com.melritec.core.uitls;

import appcontext.AppContextHolder;
import com.melritec.core.R;
import com.melritec.core.multilingual.LanguageUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeFormat {

    private static int hourOfDay(long timeMillis) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(new Date(timeMillis));
        return ca.get(Calendar.HOUR_OF_DAY);
    }

    public static String formatDuration(long duration) {
        long v = duration / 1000;
        // The input is in milliseconds and is truncated to whole seconds, so anything under one
        // second, and any negative value, gives "00:00".
        if (v <= 0) return "00:00";
        long min = v / 60L;
        if (min < 60L) {
            long sec = v % 60L;
            return padTwoDigits(min) + ":" + padTwoDigits(sec);
        }
        // At an hour or more the hours are split out, e.g. 3,725,000 ms gives v=3725, min=62, h=1,
        // min=2, sec=3725-3720=5, giving "01:02:05".
        long h = min / 60L;
        min %= 60L;
        long sec = v - (h * 3600L + min * 60L);
        return padTwoDigits(h) + ":" + padTwoDigits(min) + ":" + padTwoDigits(sec);
    }

    public static String formatDateRange(long submit, long duration) {
        // The duration here is in seconds.
        long end = submit + duration * 1000;
        // A range within one day shows only clock times, prefixed by nothing when it is today, by
        // the localized tomorrow string, or otherwise by the date; a range crossing midnight shows
        // the start date-time and only the end clock time.
        if (DateUtils.isSameDay(new Date(submit), new Date(end))) {
            if (DateUtils.isToday(submit)) {
                return DateUtils.formatClockTime(submit) + "-" + DateUtils.formatClockTime(end);
            } else if (isTomorrow(submit)) {
                return AppContextHolder.getContext().getString(R.string.core_tomorrow) + DateUtils.formatClockTime(submit) + "-" + DateUtils.formatClockTime(end);

            }
            return DateUtils.formatDate(submit) + DateUtils.formatClockTime(submit) + "-" + DateUtils.formatClockTime(end);
        }
        return DateUtils.formatDateTime(submit) + "-" + DateUtils.formatClockTime(end);
    }

    public static String formatTime(long v) {
        return formatTimeSpan(v, 0);
    }

    public static String formatTimeSpan(long start, long duration) {
        String str = DateUtils.formatFullDateTime(start);
        if (duration == 0) {
            return str;
        }
        // The end is shown only as a clock time, even when it falls on a later day.
        return String.format("%s~%s", str, DateUtils.formatClockTime(start + duration));
    }

    public static String formatLiveLabel(long start, long duration) {
        String day = DateUtils.formatDay(start);
        String weekDate = DateUtils.formatWeekday(start);
        String notificationTime = DateUtils.formatClockTime(start);
        // English labels are built by hand as month abbreviation, day, ".", year, then the clock
        // time(s) and "Live"; other languages use DateUtils' day and weekday with a fixed Chinese
        // suffix.
        if (LanguageUtils.isEnglish()) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(start));
            // Calendar.MONTH is zero-based, hence the +1 before the switch.
            int month = calendar.get(Calendar.MONTH) + 1;
            int date = calendar.get(Calendar.DATE);
            int year = calendar.get(Calendar.YEAR);
            String monthDis = "";
            switch (month) {
                case 1: {
                    monthDis = "Jan";
                    break;
                }
                case 2: {
                    monthDis = "Feb";
                    break;
                }
                case 3: {
                    monthDis = "Mar";
                    break;
                }
                case 4: {
                    monthDis = "Apr";
                    break;
                }
                case 5: {
                    monthDis = "May";
                    break;
                }
                case 6: {
                    monthDis = "Jun";
                    break;
                }
                case 7: {
                    monthDis = "Jul";
                    break;
                }
                case 8: {
                    monthDis = "Aug";
                    break;
                }
                case 9: {
                    monthDis = "Sept";
                    break;
                }
                case 10: {
                    monthDis = "Oct";
                    break;
                }
                case 11: {
                    monthDis = "Nov";
                    break;
                }
                case 12: {
                    monthDis = "Dec";
                    break;
                }
                default: {
                }
            }
            if (duration != 0) {
                return String.format("%s %s.%s %s~%s Live", monthDis, date, year, notificationTime, DateUtils.formatClockTime(start + duration));
            } else {
                return String.format("%s %s.%s %s Live", monthDis, date, year, notificationTime);
            }
        } else {
            if (duration != 0) {
                return String.format("%s (%s) %s~%s 直播", day, weekDate, notificationTime, DateUtils.formatClockTime(start + duration));
            } else {
                return String.format("%s (%s) %s 直播", day, weekDate, notificationTime);
            }
        }
    }

    /**
     * Tomorrow is taken as the 24 hours starting 24 hours after today's local midnight, including
     * that start and excluding its end; on days with a clock change this window does not match
     * the calendar day.
     */
    private static boolean isTomorrow(long rhs) {
        try {
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Formatting and re-parsing with a date-only pattern truncates the current time to
            // local midnight; a ParseException leads to false.
            Date now = simpleDateFormat.parse(simpleDateFormat.format(new Date()));//当天零点
            // The window runs from midnight+86,400,000 ms, included, to midnight+172,800,000 ms,
            // excluded.
            if (rhs >= now.getTime() + 60L * 60 * 24 * 1000 && rhs < now.getTime() + 2L * 60 * 60 * 24 * 1000) {
                return true;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String padTwoDigits(long value) {
        // Only 0 to 9 are padded, e.g. 7 gives "07"; 123 and negative values are returned
        // unchanged.
        if (value >= 0 && value < 10) {
            return "0" + value;
        }
        return value + "";
    }
}
