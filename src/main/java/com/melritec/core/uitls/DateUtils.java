/*
 * Converts instants to text and back and does calendar arithmetic on them, all funnelled through
 * toMillis, which turns a Date, Calendar, Number or other value into epoch millis without
 * rescaling seconds. Formatting methods end in format(time, pattern, zone), which builds a fresh
 * SimpleDateFormat on each call. Parsing methods end in parseDate, which reads with Locale.US in
 * an optional zone. Calendar arithmetic goes through the private calendar helper in the device's
 * current default zone, while daysUntil and getDayLabelRes take a zone instead. Many public
 * methods are aliases that only forward to one of these, and callers holding seconds must pass
 * through normalizeTime or isSecondTimestamp first.
 */
package com.melritec.core.uitls;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * 日期时间工具：时间参数为毫秒时间戳（或 Date），日期按设备时区，期权到期日等美股日期按美东时区
 */
public class DateUtils {

    public static final String FULL_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm";
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String TIME_PATTERN = "HH:mm:ss";

    /**
     * Zone for US-market dates such as option expiries; nothing in this class defaults to it, so
     * callers pass it to the zone overloads.
     */
    public static final TimeZone usaTimeZone = TimeZone.getTimeZone("America/New_York");
    public static final TimeZone MARKET_TIME_ZONE = TimeZone.getTimeZone("Asia/Hong_Kong");
    /**
     * Read once when the class loads, so a later change of the device zone is not seen through
     * this field or its two aliases below, whereas calendar and format with a null zone read the
     * default anew on each call.
     */
    public static final TimeZone DEFAULT_TIME_ZONE = TimeZone.getDefault();
    public static final TimeZone defaultTimeZone = DEFAULT_TIME_ZONE;
    public static final TimeZone timeZone = DEFAULT_TIME_ZONE;

    /**
     * Fixed 24-hour length used by daysBefore, formatTimeAgo and daysBetween; daysBefore moves by
     * whole multiples of it, while getDateBefore moves by calendar days, and the two differ across
     * a daylight-saving change.
     */
    private static final long DAY_MILLIS = TimeUnit.DAYS.toMillis(1);

    /** Millis of a Date, a Calendar, a number or a numeric string; 0 for anything else. */
    public static long toMillis(Object time) {
        if (time instanceof Date) {
            return ((Date) time).getTime();
        }
        if (time instanceof Calendar) {
            return ((Calendar) time).getTimeInMillis();
        }
        // A Number is truncated by longValue, so 1.9 gives 1; a value in seconds stays in seconds
        // here, and normalizeTime does the scaling.
        if (time instanceof Number) {
            return ((Number) time).longValue();
        }
        // Strings and every other type, null included, are left to NumberUtils.parseLong.
        return NumberUtils.parseLong(time);
    }

    private static Calendar calendar(Object time, TimeZone zone) {
        // A null zone means the default zone at call time, not the DEFAULT_TIME_ZONE snapshot.
        Calendar calendar = Calendar.getInstance(zone == null ? TimeZone.getDefault() : zone);
        calendar.setTimeInMillis(toMillis(time));
        return calendar;
    }

    // ---------------------------------------------------------------- formatting

    public static String format(Object time, String pattern, TimeZone zone) {
        // A new formatter on each call, since SimpleDateFormat keeps working state and is not safe
        // to share between threads; with no zone it keeps the default zone it was created with,
        // and month or day names follow Locale.getDefault.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        if (zone != null) {
            format.setTimeZone(zone);
        }
        return format.format(new Date(toMillis(time)));
    }

    public static String format(Object time, String pattern) {
        return format(time, pattern, null);
    }

    public static String format(Object time) {
        return format(time, FULL_PATTERN);
    }

    public static String formatFull(Object time) {
        return format(time, FULL_PATTERN);
    }

    public static String formatFullDateTime(Object time) {
        return format(time, FULL_PATTERN);
    }

    /** "HH:mm:ss" */
    public static String formatTime(Object time) {
        return format(time, TIME_PATTERN);
    }

    public static String formatTime(Object time, String pattern) {
        return format(time, pattern);
    }

    /** "HH:mm" */
    public static String formatClockTime(Object time) {
        return format(time, "HH:mm");
    }

    public static String formatHourMinute(Object time) {
        return format(time, "HH:mm");
    }

    public static String formatTimeOfDay(Object time) {
        return format(time, "HH:mm");
    }

    /** "yyyy-MM-dd" */
    public static String formatDate(Object time) {
        return format(time, DATE_PATTERN);
    }

    public static String formatDate(Object time, String pattern) {
        return format(time, pattern);
    }

    public static String formatDate(Object time, String pattern, TimeZone zone) {
        return format(time, pattern, zone);
    }

    /**
     * The date part of a record time ("2024/1/5" or "2024-01-05") in the app's date pattern
     * (DATE_PATTERN, "2024-01-05"); text that is no year-month-day date is returned as it is.
     */
    public static String formatDatePart(String date) {
        // Null gives an empty string rather than null, so the result can be shown directly.
        if (date == null) {
            return "";
        }
        // Hyphen, slash and dot all split; the text must give exactly three parts, so "12.5" or a
        // bare year comes back unchanged.
        String[] parts = date.trim().split("[-/.]");
        if (parts.length != 3) {
            return date;
        }
        try {
            // Each part is read as an integer and zero-padded, so "7" becomes "07"; a time after
            // the day, as in "2024/1/5 10:00" whose third part is "5 10:00", fails parseInt and
            // the original text is returned.
            return String.format(Locale.US, "%04d-%02d-%02d", Integer.parseInt(parts[0]),
                    Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (NumberFormatException e) {
            return date;
        }
    }

    /** A day of the month as Chinese text writes it: "15" gives "15日". */
    public static String toDayOrdinal(String day) {
        return day + "日";
    }

    /** Whether a "yyyy" year is another year than the current one in zone (its dates then show the year). */
    public static boolean checkYear(String year, TimeZone zone) {
        Calendar now = Calendar.getInstance(zone == null ? TimeZone.getDefault() : zone);
        // A null year gives false, so it is treated like the current year; the year is compared as
        // text, so a two-digit year does not match a four-digit one.
        return year != null && !year.equals(String.valueOf(now.get(Calendar.YEAR)));
    }

    public static String formatDay(Object time) {
        return format(time, DATE_PATTERN);
    }

    public static String formatDefaultDate(Object time) {
        return format(time, DATE_PATTERN);
    }

    public static String formatFullDate(Object time) {
        return format(time, DATE_PATTERN);
    }

    public static String formatLongDate(Object time) {
        return format(time, DATE_PATTERN);
    }

    public static String formatDateKey(Object time) {
        return format(time, "yyyyMMdd");
    }

    public static String formatReportDate(Object time) {
        return format(time, DATE_PATTERN);
    }

    /**
     * Only null gets "--"; 0 still formats as a real date, the epoch start in the device zone.
     */
    public static String formatDisplayDate(Object time) {
        return time == null ? "--" : format(time, DATE_PATTERN);
    }

    public static String formatDateForDisplay(Object time) {
        return formatDisplayDate(time);
    }

    /** "yyyy.MM.dd" */
    public static String YearMonthDay(Object time) {
        return format(time, "yyyy.MM.dd");
    }

    public static String formatYearMonthDay(Object time) {
        // Unlike YearMonthDay, a value in seconds is first scaled to millis.
        return format(normalizeTime(time), "yyyy.MM.dd");
    }

    public static String formatDotDate(Object time, String separator) {
        // separator goes into the pattern unquoted, so a letter in it would be read as a pattern
        // field rather than printed.
        return format(time, "yyyy" + separator + "MM" + separator + "dd");
    }

    public static String YearMonth(Object time) {
        return format(time, "yyyy.MM");
    }

    public static String formatYearMonth(Object time) {
        return format(time, "yyyy-MM");
    }

    public static String Year(Object time) {
        return format(time, "yyyy");
    }

    public static String formatYear(Object time) {
        return format(time, "yyyy");
    }

    public static String formatMonth(Object time) {
        return format(time, "MM");
    }

    public static String MonthDay(Object time) {
        return format(time, "MM-dd");
    }

    public static String formatShortDate(Object time) {
        return format(time, "MM-dd");
    }

    public static String formatDateShort(Object time) {
        return format(time, "MM-dd");
    }

    public static String formatMonthDayTime(Object time) {
        return format(time, "MM-dd HH:mm");
    }

    public static String YearMonthDayTime3(Object time) {
        return format(time, "yyyy.MM.dd HH:mm");
    }

    public static String YearMonthDayTime6(Object time) {
        return format(time, "yyyy.MM.dd HH:mm:ss");
    }

    public static String YearMonthDayTime7(Object time) {
        return format(time, "yyyy/MM/dd HH:mm");
    }

    /** "yyyy-MM-dd HH:mm" */
    public static String formatDateTime(Object time) {
        return format(time, DATE_TIME_FORMAT);
    }

    public static String formatDateTime(Object time, String pattern) {
        return format(time, pattern);
    }

    public static String formatDateTimeInZone(Object time, TimeZone zone) {
        return format(time, DATE_TIME_FORMAT, zone);
    }

    public static String formatDateTimeCn(Object time) {
        // The Chinese characters are not pattern letters, so SimpleDateFormat prints them as they
        // stand.
        return format(time, "yyyy年MM月dd日 HH:mm");
    }

    public static String formatChineseDateTime(Object time) {
        return formatDateTimeCn(time);
    }

    public static String formatDateZh(Object time) {
        return format(time, "yyyy年MM月dd日");
    }

    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1, so the order must stay Sunday first, matching SUNDAY =
     * 1 through SATURDAY = 7.
     */
    private static final int[] DAY_LABELS = {com.melritec.core.R.string.core_sunday, com.melritec.core.R.string.core_monday,
            com.melritec.core.R.string.core_tuesday, com.melritec.core.R.string.core_wednesday, com.melritec.core.R.string.core_thursday,
            com.melritec.core.R.string.core_friday, com.melritec.core.R.string.core_saturday};

    /** The string resource naming the day of the week a date falls on in a time zone (a market's trading day). */
    public static int getDayLabelRes(Date date, TimeZone zone) {
        // The weekday is taken in zone, so a time near midnight can fall on another weekday than
        // it does on the device.
        Calendar calendar = Calendar.getInstance(zone);
        calendar.setTime(date);
        return DAY_LABELS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** The day of the week in the app's language ("Monday", "星期一"). */
    public static String formatWeekday(Object time) {
        // The day name follows the language the app has chosen, not the device locale.
        SimpleDateFormat format = new SimpleDateFormat("EEEE", com.melritec.core.multilingual.LanguageUtils.getLocale());
        return format.format(new Date(toMillis(time)));
    }

    public static String formatDateEn(Object time) {
        // A fixed English locale keeps the month abbreviation in English whatever the device
        // language.
        SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
        return format.format(new Date(toMillis(time)));
    }

    /** The date ("yyyy-MM-dd") of a time in seconds or millis; 0 (a record filter's open start or end) is no date, "". */
    public static String formatTimestamp(Object time) {
        long t = normalizeTime(time);
        // Seconds are scaled first, so 5 and 5000 format as the same day; 0 is taken as an open
        // bound and gives an empty string.
        return t == 0 ? "" : format(t, DATE_PATTERN);
    }

    public static String formatTimestamp(Object time, String pattern) {
        return format(time, pattern);
    }

    public static String longToDateStr(Object time, String pattern) {
        return format(time, pattern);
    }

    public static String formatLongTimeToDateString(Object time, String pattern) {
        return format(time, pattern);
    }

    /** Today's date, "yyyy-MM-dd". */
    public static String getCurrentDate() {
        return formatDate(System.currentTimeMillis());
    }

    public static String getTodayDate() {
        return getCurrentDate();
    }

    public static String getNowString() {
        return format(System.currentTimeMillis(), FULL_PATTERN);
    }

    /** Today's time of day for dates of today, the date with time of day otherwise. */
    public static String formatStartTime(Object time) {
        long millis = toMillis(time);
        // Seconds are scaled before isToday, because that check reads its argument as millis.
        if (isSecondTimestamp(millis)) {
            millis *= 1000L;
        }
        // Today shows only "HH:mm"; any other day, one in another year included, shows "MM-dd
        // HH:mm" with no year.
        return isToday(millis) ? formatClockTime(millis) : formatMonthDayTime(millis);
    }

    public static String formatSendTime(Object time) {
        return formatStartTime(time);
    }

    public static String formatPublishTime(Object time) {
        return formatStartTime(time);
    }

    /** "just now" style relative times in minutes / hours, else the date. */
    public static String formatTimeAgo(Object time) {
        long millis = toMillis(time);
        if (isSecondTimestamp(millis)) {
            millis *= 1000L;
        }
        long diff = System.currentTimeMillis() - millis;
        // Under an hour: whole minutes, floored and at least 1, so 30 s ago gives "1m" and 150 s
        // ago gives "2m".
        if (diff >= 0 && diff < TimeUnit.HOURS.toMillis(1)) {
            return Math.max(1, diff / TimeUnit.MINUTES.toMillis(1)) + "m";
        }
        // Under a day: whole hours floored, so 150 minutes ago gives "2h"; a future time has a
        // negative diff, skips both branches and shows its date.
        if (diff >= 0 && diff < DAY_MILLIS) {
            return diff / TimeUnit.HOURS.toMillis(1) + "h";
        }
        // Older times show "MM-dd" within the current year and "yyyy-MM-dd" otherwise.
        return isThisYear(millis) ? formatShortDate(millis) : formatDate(millis);
    }

    /** "HH:mm:ss" of a duration in seconds ("mm:ss" under an hour). */
    public static String formatCountdown(Object seconds) {
        // The argument is seconds; toMillis only turns it into a long and scales nothing, and
        // negative values clamp to 0.
        long s = Math.max(0, toMillis(seconds));
        long h = s / 3600;
        long m = s % 3600 / 60;
        long sec = s % 60;
        // 3725 gives "01:02:05" and 125 gives "02:05"; hours are not capped at 24, so 90000 gives
        // "25:00:00".
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, sec) : String.format(Locale.US, "%02d:%02d", m, sec);
    }

    // ---------------------------------------------------------------- parsing

    /** The date of text in pattern, or null when it does not parse. */
    /** The days, with their fraction, from start to end, both read with pattern in the zone zoneId; null when either does not parse. */
    public static Double daysBetweenExact(String start, String end, String pattern, String zoneId) {
        // TimeZone.getTimeZone gives GMT for an id it does not know rather than failing.
        TimeZone zone = TimeZone.getTimeZone(zoneId);
        Date from = parseDate(start, pattern, zone);
        Date to = parseDate(end, pattern, zone);
        // Days as a fraction of a plain 24-hour day, so 36 hours gives 1.5; a daylight-saving
        // change inside the span adds or removes an hour's fraction.
        return from == null || to == null ? null : (to.getTime() - from.getTime()) / 86400000d;
    }

    public static Date parseDate(String text, String pattern, TimeZone zone) {
        // Null or empty text gives null rather than an exception.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        if (TextUtils.isEmpty(pattern)) {
            // With no pattern, 8 characters are read as "yyyyMMdd" and anything else as
            // DATE_PATTERN; daysUntil relies on this choice.
            pattern = text.length() == 8 ? "yyyyMMdd" : DATE_PATTERN;
        }
        // Locale.US keeps parsing independent of the device language; the formatter is lenient by
        // default, so out-of-range fields such as a 13th month roll over instead of failing, and
        // text after a matching prefix is ignored.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        if (zone != null) {
            format.setTimeZone(zone);
        }
        try {
            return format.parse(text);
        } catch (ParseException e) {
            // Failure is reported as null; parseTime turns it into 0 and convertFormat into the
            // original text.
            return null;
        }
    }

    public static Date parseDate(String text, String pattern) {
        return parseDate(text, pattern, null);
    }

    public static Date parseDateString(String text, String pattern) {
        return parseDate(text, pattern, null);
    }

    public static Date stringToDate(String text, String pattern) {
        return parseDate(text, pattern, null);
    }

    public static Date parseDateSimple(String text, String pattern) {
        return parseDate(text, pattern, null);
    }

    public static Date stringToDateInZone(String text, String pattern, TimeZone zone) {
        return parseDate(text, pattern, zone);
    }

    public static Date parseDateInZone(String text, String pattern, TimeZone zone) {
        return parseDate(text, pattern, zone);
    }

    /** Millis of text in pattern, 0 when it does not parse. */
    public static long parseTime(String text, String pattern) {
        Date date = parseDate(text, pattern, null);
        return date == null ? 0L : date.getTime();
    }

    public static long parseToMillis(String text, String pattern) {
        return parseTime(text, pattern);
    }

    public static long parseTimestamp(String text, String pattern) {
        return parseTime(text, pattern);
    }

    public static boolean isValidDate(String text) {
        // Only DATE_PATTERN is tried, and leniently, so this tells whether the text parses, not
        // whether each field is in range.
        return parseDate(text, DATE_PATTERN, null) != null;
    }

    /** Text in pattern from, rewritten in pattern to; the text itself when it does not parse. */
    public static String convertFormat(String text, String from, String to) {
        Date date = parseDate(text, from, null);
        // Unparsable text passes through unchanged, so the result may still be in pattern from.
        return date == null ? text : format(date, to);
    }

    // ---------------------------------------------------------------- calendar arithmetic

    public static Date today() {
        // Midnight at the start of today in the device's current zone.
        return new Date(getDayStart(System.currentTimeMillis()));
    }

    public static Date nowTime() {
        return new Date();
    }

    public static boolean isSecondTimestamp(Object time) {
        long t = toMillis(time);
        // Positive values below this bound count as seconds, so 5 is seconds while 100000000000
        // and above are millis; 0 and negatives are never seconds.
        return t > 0 && t < 100000000000L;
    }

    public static boolean isInSeconds(Object time) {
        return isSecondTimestamp(time);
    }

    /** A time in seconds becomes millis; millis stay as they are. */
    public static long normalizeTime(Object time) {
        long t = toMillis(time);
        // 5 becomes 5000; values counted as millis, 0 and negatives are returned as they are.
        return isSecondTimestamp(t) ? t * 1000L : t;
    }

    public static long adjustTime(Object time) {
        return normalizeTime(time);
    }

    public static long getDayStart(Object time) {
        // Fields are cleared on a Calendar in the current default zone, so the result is local
        // midnight; seconds are not scaled, so pass millis.
        Calendar c = calendar(time, null);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static long getDayEnd(Object time) {
        // Starting from the day start and adding a calendar day means a 23- or 25-hour day across
        // a daylight-saving change still ends at the next midnight minus 1 ms.
        Calendar c = calendar(getDayStart(time), null);
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis() - 1;
    }

    /** The last millisecond of the week (weeks start on Monday) that holds time. */
    public static long getWeekEnd(Object time) {
        Calendar c = calendar(getDayStart(time), null);
        // The first day of the week must be set before DAY_OF_WEEK, because the weekday is
        // resolved within the week that first day defines; with a Sunday-first default, a Sunday
        // would map forward to the next Monday and yield the end of the following week.
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // From that Monday, one week on minus 1 ms is the last millisecond of the Sunday.
        c.add(Calendar.WEEK_OF_YEAR, 1);
        return c.getTimeInMillis() - 1;
    }

    /** The last millisecond of the month that holds time. */
    public static long getMonthEnd(Object time) {
        Calendar c = calendar(getDayStart(time), null);
        // Moving to the 1st before adding a month makes one month on minus 1 ms the last
        // millisecond of this month for months of any length; adding from the 31st would first
        // clamp into a shorter month.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, 1);
        return c.getTimeInMillis() - 1;
    }

    /** The last millisecond of the year that holds time. */
    public static long getYearEnd(Object time) {
        Calendar c = calendar(getDayStart(time), null);
        // Day 1 of the year, one year on, minus 1 ms gives the last millisecond of the year's last
        // day in the local zone.
        c.set(Calendar.DAY_OF_YEAR, 1);
        c.add(Calendar.YEAR, 1);
        return c.getTimeInMillis() - 1;
    }

    /** Whole calendar days from start to end (negative when end is before start). */
    public static int daysBetween(Object start, Object end) {
        Calendar a = calendar(getDayStart(start), null);
        Calendar b = calendar(getDayStart(end), null);
        // Both calendars sit at local midnight; adding the difference of their zone-plus-DST
        // offsets turns the span into wall-clock time, so a span across a daylight-saving change
        // is a whole number of days.
        long offset = b.get(Calendar.ZONE_OFFSET) + b.get(Calendar.DST_OFFSET) - a.get(Calendar.ZONE_OFFSET) - a.get(Calendar.DST_OFFSET);
        // Rounding absorbs any leftover hour, so 2 days minus an hour still gives 2; the sign
        // follows end minus start.
        return (int) Math.round((b.getTimeInMillis() - a.getTimeInMillis() + offset) / (double) DAY_MILLIS);
    }

    public static int getDaysBetween(Object start, Object end) {
        if (end instanceof TimeZone) {
            // A TimeZone as end switches to daysUntil, which reads start as a date string in that
            // zone and counts from today.
            return daysUntil(start == null ? null : start.toString(), (TimeZone) end);
        }
        return daysBetween(start, end);
    }

    public static int getDayDiff(Object start, Object end) {
        return daysBetween(start, end);
    }

    public static int compareDays(Object first, Object second) {
        // Positive when first falls on a later day than second, negative when earlier, 0 on the
        // same day.
        return Integer.signum(daysBetween(second, first));
    }

    /** Days from today (in zone) to a "yyyyMMdd" or "yyyy-MM-dd" date. */
    public static int daysUntil(String date, TimeZone zone) {
        // No pattern, so parseDate picks "yyyyMMdd" for 8 characters and DATE_PATTERN otherwise,
        // reading the date as midnight in zone.
        Date target = parseDate(date, null, zone);
        if (target == null) {
            // An unreadable date gives 0, the same as a date of today.
            return 0;
        }
        TimeZone z = zone == null ? TimeZone.getDefault() : zone;
        Calendar now = Calendar.getInstance(z);
        Calendar then = Calendar.getInstance(z);
        then.setTime(target);
        // Adding the zone's offset at each instant before dividing turns epoch millis into local
        // day numbers in zone, so a target tomorrow gives 1 and yesterday gives -1.
        long nowDays = TimeUnit.MILLISECONDS.toDays(now.getTimeInMillis() + z.getOffset(now.getTimeInMillis()));
        long thenDays = TimeUnit.MILLISECONDS.toDays(then.getTimeInMillis() + z.getOffset(then.getTimeInMillis()));
        return (int) (thenDays - nowDays);
    }

    public static int getDaysUntil(String date, TimeZone zone) {
        return daysUntil(date, zone);
    }

    public static int getDaysToExpiry(String date, TimeZone zone) {
        return daysUntil(date, zone);
    }

    public static int daysSince(Object time) {
        // Positive when time lies on an earlier day than today.
        return daysBetween(time, System.currentTimeMillis());
    }

    public static int daysAgo(Object time) {
        return daysSince(time);
    }

    public static boolean isSameDay(Object a, Object b) {
        return getDayStart(a) == getDayStart(b);
    }

    public static boolean isToday(Object time) {
        return isSameDay(time, System.currentTimeMillis());
    }

    public static boolean isYesterday(Object time) {
        // True only for exactly one calendar day before today in the device zone.
        return daysBetween(time, System.currentTimeMillis()) == 1;
    }

    public static boolean isThisYear(Object time) {
        return getYear(time) == getCurrentYear();
    }

    public static boolean isNotCurrentYear(Object time, Object now) {
        // Both years are taken in the device's current zone.
        return getYear(time) != getYear(now);
    }

    public static int getYear(Object time) {
        return calendar(time, null).get(Calendar.YEAR);
    }

    /** 1-12 */
    public static int getMonth(Object time) {
        // Calendar.MONTH is 0-based, hence the + 1.
        return calendar(time, null).get(Calendar.MONTH) + 1;
    }

    public static int getDay(Object time) {
        return calendar(time, null).get(Calendar.DAY_OF_MONTH);
    }

    public static int getCurrentYear() {
        return getYear(System.currentTimeMillis());
    }

    public static int getWeekOfYear(Object time) {
        // Week numbering follows the default locale's first day of week and minimal days, so the
        // same date can get another number on a device with another locale.
        return calendar(time, null).get(Calendar.WEEK_OF_YEAR);
    }

    public static int weekOfYear(Object time) {
        return getWeekOfYear(time);
    }

    /** 1-4 */
    public static int getQuarter(Object time) {
        // Month 5 gives (5 - 1) / 3 + 1 = 2, and months 1 to 3 give 1.
        return (getMonth(time) - 1) / 3 + 1;
    }

    public static int quarterOfYear(Object time) {
        return getQuarter(time);
    }

    /** 1-2 */
    public static int getHalfYear(Object time) {
        return getMonth(time) <= 6 ? 1 : 2;
    }

    public static int halfOfYear(Object time) {
        return getHalfYear(time);
    }

    /** Now minus months months, in millis. */
    public static long getMonthsAgoMillis(int months) {
        return subtractMonths(months, System.currentTimeMillis());
    }

    public static long getTimeBeforeMonths(int months) {
        return getMonthsAgoMillis(months);
    }

    public static long subtractMonths(int months, Object time) {
        Calendar c = calendar(time, null);
        // Calendar.add clamps the day to the target month's length, so the 31st minus one month
        // can land on the 30th; the time of day is kept.
        c.add(Calendar.MONTH, -months);
        return c.getTimeInMillis();
    }

    public static long getTimeAfter(int months, Object time) {
        Calendar c = calendar(time, null);
        c.add(Calendar.MONTH, months);
        // The same clamping applies, and a negative months value moves backwards.
        return c.getTimeInMillis();
    }

    public static Date getDateBefore(Date date, int days) {
        Calendar c = calendar(date, null);
        // Moves by calendar days, so the time of day is kept across a daylight-saving change.
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c.getTime();
    }

    public static long daysBefore(Object time, int days) {
        // days * DAY_MILLIS is computed as long, so large day counts do not overflow int.
        return toMillis(time) - days * DAY_MILLIS;
    }

    public static int getMonthsBetween(Object start, Object end) {
        Calendar a = calendar(start, null);
        Calendar b = calendar(end, null);
        // Counts month boundaries and ignores days: the 31st of one month to the 1st of the next
        // gives 1, and two days in the same month give 0.
        return (b.get(Calendar.YEAR) - a.get(Calendar.YEAR)) * 12 + b.get(Calendar.MONTH) - a.get(Calendar.MONTH);
    }

    /**
     * Whether the time of day of time lies in range "HH:mm-HH:mm" (end exclusive). A range whose
     * end is before its start runs over midnight.
     */
    public static boolean isInTimeRange(Object time, String range) {
        // The range must split on "-" into exactly two parts; anything else gives false.
        String[] parts = range.split("-");
        if (parts.length != 2) {
            return false;
        }
        Calendar c = calendar(time, null);
        // Time of day as minutes after midnight; seconds are ignored.
        int minute = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        int start = minutesOfDay(parts[0]);
        int end = minutesOfDay(parts[1]);
        // "09:30-16:00" is 570 to 960, so 16:00 itself is outside, and equal start and end match
        // nothing; for "22:00-02:00", start 1320 exceeds end 120, so 23:30 (1410) and 01:00 (60)
        // both match.
        if (start <= end) {
            return minute >= start && minute < end;
        }
        return minute >= start || minute < end;
    }

    private static int minutesOfDay(String hhmm) {
        String[] p = hhmm.trim().split(":");
        // Hours and minutes go through NumberUtils.parseInt, and a missing minute part counts as
        // 0, so "9" gives 540.
        return NumberUtils.parseInt(p[0]) * 60 + (p.length > 1 ? NumberUtils.parseInt(p[1]) : 0);
    }

    /**
     * A duration in seconds as whole hours ("2 h") or, under an hour, as minutes ("30 min"), each
     * followed by the given unit word.
     */
    public static String formatDuration(double seconds, String hourUnit, String minuteUnit) {
        if (seconds < 3600) {
            // Under an hour the minutes are rounded, so 90 s gives 2 and 20 s gives 0.
            return Math.round(seconds / 60) + " " + minuteUnit;
        }
        double hours = seconds / 3600;
        // Whole hours print as such and others are rounded half up, so 5400 s (1.5 h) gives 2 and
        // 9000 s (2.5 h) gives 3.
        return (hours == Math.floor(hours) ? String.valueOf((long) hours) : String.valueOf(Math.round(hours))) + " " + hourUnit;
    }
}
