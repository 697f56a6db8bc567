/*
 * Turns loosely typed values (boxed numbers, or text with thousands commas, a trailing percent
 * sign or a leading plus) into numbers, and numbers into display strings. Every path starts in
 * decimalOrNull, which yields a BigDecimal or null. The parsing methods map null to their default,
 * which is 0 unless one is given, and the formatting methods map it to EMPTY_VALUE. Formatting
 * then goes through the private format, which rounds half up to the requested decimals and renders
 * with a DecimalFormat pattern built by pattern under US symbols. Most public methods are one-line
 * aliases of these, and the last three methods measure text width, counting characters above 0xFF
 * as two.
 */
package com.melritec.core.uitls;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 数字解析与格式化工具类：解析失败时返回 0（或给定的默认值），格式化失败时返回 "--"
 */
public class NumberUtils {

    /**
     * Text every formatter returns when its input is not a number, so a missing value shows as
     * "--" rather than "0.00".
     */
    public static final String EMPTY_VALUE = "--";

    /**
     * Fixed US symbols make output use '.' for decimals and ',' for grouping on any device locale;
     * decimalOrNull strips ',' again, so formatted amounts parse back.
     */
    private static final DecimalFormatSymbols US_SYMBOLS = new DecimalFormatSymbols(Locale.US);

    // ---------------------------------------------------------------- parsing

    /** The value as a BigDecimal, or null when it is empty or not a number. */
    public static BigDecimal decimalOrNull(Object value) {
        if (value == null) {
            return null;
        }
        // A BigDecimal is returned as is, keeping its scale, so formatPlain and trimDecimal later
        // decide which trailing zeros to show.
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            // NaN and infinities have no BigDecimal form, so they count as not a number rather
            // than throwing.
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                return null;
            }
            // Integral boxes go through longValue, so they convert exactly without a string step.
            if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
                return BigDecimal.valueOf(((Number) value).longValue());
            }
            // Other numbers go through their text, not new BigDecimal(double): a Double 1.005
            // becomes exactly 1.005, so two-decimal half-up rounding later gives 1.01, whereas its
            // binary value would round to 1.00.
            return new BigDecimal(String.valueOf(value));
        }
        // Text is trimmed and every comma removed, so " 1,234.5 " becomes "1234.5"; a comma is
        // treated only as grouping, never as a decimal mark.
        String s = value.toString().trim().replace(",", "");
        // One trailing percent sign is dropped and the number kept as written: "12.5%" parses as
        // 12.5, not 0.125.
        if (s.endsWith("%")) {
            s = s.substring(0, s.length() - 1);
        }
        // A leading plus is dropped before parsing, so "+3.2" becomes 3.2.
        if (s.startsWith("+")) {
            s = s.substring(1);
        }
        // Text that was only whitespace, commas, a percent or a plus sign ends up empty here and
        // counts as not a number.
        if (s.isEmpty()) {
            return null;
        }
        // Any other text BigDecimal rejects, such as "abc" or "--", gives null, so an EMPTY_VALUE
        // produced by a formatter parses back as not a number.
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * This and the three checks below all ask whether decimalOrNull finds a number, so they agree
     * exactly with what the parse methods accept.
     */
    public static boolean isNumeric(Object value) {
        return decimalOrNull(value) != null;
    }

    public static boolean isNumber(Object value) {
        return isNumeric(value);
    }

    public static boolean isValid(Object value) {
        return isNumeric(value);
    }

    public static boolean canBeToDouble(Object value) {
        return isNumeric(value);
    }

    public static double parseDouble(Object value) {
        return parseDouble(value, 0d);
    }

    public static double parseDouble(Object value, double defaultValue) {
        BigDecimal d = decimalOrNull(value);
        return d == null ? defaultValue : d.doubleValue();
    }

    public static double toDouble(Object value) {
        return parseDouble(value);
    }

    public static double toDouble(Object value, double defaultValue) {
        return parseDouble(value, defaultValue);
    }

    public static double parseDoubleOrZero(Object value) {
        return parseDouble(value);
    }

    public static double toDoubleOrZero(Object value) {
        return parseDouble(value);
    }

    public static double toDoubleValue(Object value) {
        return parseDouble(value);
    }

    public static double toSafeDouble(Object value) {
        return parseDouble(value);
    }

    public static double parseDoubleSafe(Object value) {
        return parseDouble(value);
    }

    public static double parseNumber(Object value) {
        return parseDouble(value);
    }

    public static double parseValue(Object value) {
        return parseDouble(value);
    }

    public static double parse(Object value) {
        return parseDouble(value);
    }

    public static double toNumber(Object value) {
        return parseDouble(value);
    }

    public static double parseAmount(Object value) {
        return parseDouble(value);
    }

    public static double parsePrice(Object value) {
        return parseDouble(value);
    }

    public static double parseRatio(Object value) {
        return parseDouble(value);
    }

    /** "12.5%" -> 12.5 */
    public static double parsePercent(Object value) {
        return parseDouble(value);
    }

    /** The value rounded to scale decimals; absolute value when abs is true. */
    public static double parseScaled(Object value, int scale, boolean abs) {
        // A non-number becomes zero through toBigDecimal; rounding happens before abs, so -2.345
        // with scale 2 gives -2.35 and then 2.35.
        BigDecimal d = toBigDecimal(value).setScale(scale, RoundingMode.HALF_UP);
        return abs ? d.abs().doubleValue() : d.doubleValue();
    }

    public static float parseFloat(Object value) {
        return parseFloat(value, 0f);
    }

    public static float parseFloat(Object value, float defaultValue) {
        BigDecimal d = decimalOrNull(value);
        return d == null ? defaultValue : d.floatValue();
    }

    public static float toFloat(Object value) {
        return parseFloat(value);
    }

    public static float toFloat(Object value, float defaultValue) {
        return parseFloat(value, defaultValue);
    }

    public static float toFloatValue(Object value) {
        return parseFloat(value);
    }

    public static float parseFloatValue(Object value) {
        return parseFloat(value);
    }

    public static float parseFloatSafe(Object value) {
        return parseFloat(value);
    }

    public static float parseFloatOrNaN(Object value) {
        // Unlike parseFloat, a non-number comes back as NaN, so callers can tell it apart from a
        // real zero.
        return parseFloat(value, Float.NaN);
    }

    /** The value rounded to scale decimals, as a float. */
    public static float toFloatWithPoint(Object value, int scale) {
        return toBigDecimal(value).setScale(scale, RoundingMode.HALF_UP).floatValue();
    }

    public static long parseLong(Object value) {
        return parseLong(value, 0L);
    }

    public static long parseLong(Object value, long defaultValue) {
        BigDecimal d = decimalOrNull(value);
        // longValue drops any fraction toward zero (-2.9 gives -2); values beyond the long range
        // keep only the low-order 64 bits of their integer part.
        return d == null ? defaultValue : d.longValue();
    }

    public static long toLong(Object value) {
        return parseLong(value);
    }

    public static long toLong(Object value, long defaultValue) {
        return parseLong(value, defaultValue);
    }

    public static long toLongValue(Object value) {
        return parseLong(value);
    }

    public static long toLongOrElseZero(Object value) {
        return parseLong(value);
    }

    public static long parseToLong(Object value) {
        return parseLong(value);
    }

    public static long parseShareCount(Object value) {
        return parseLong(value);
    }

    public static long parseQuantity(Object value) {
        return parseLong(value);
    }

    public static long parseTime(Object value) {
        return parseLong(value);
    }

    public static long parseSeconds(Object value) {
        return parseLong(value);
    }

    /** A timestamp in seconds or milliseconds, as given. */
    public static long parseTimestamp(Object value) {
        return parseLong(value);
    }

    public static long toSeconds(Object value) {
        return parseLong(value);
    }

    /** A timestamp that may be in milliseconds, as epoch seconds. */
    public static long toEpochSeconds(Object value) {
        long t = parseLong(value);
        // Values above 100000000000 are taken as milliseconds and divided by 1000: 1600000000000
        // gives 1600000000, while 1600000000 is returned unchanged.
        return t > 100000000000L ? t / 1000L : t;
    }

    public static long toTimestampSeconds(Object value) {
        return toEpochSeconds(value);
    }

    /** A timestamp that may be in seconds, as epoch milliseconds. */
    public static long parseDateMillis(Object value) {
        long t = parseLong(value);
        // The same threshold in reverse: any nonzero value below it, negative ones included, is
        // taken as seconds and multiplied by 1000, so 1600000000 gives 1600000000000; 0 stays 0.
        return t != 0 && t < 100000000000L ? t * 1000L : t;
    }

    public static long parseDateToMillis(Object value) {
        return parseDateMillis(value);
    }

    public static int parseInt(Object value) {
        return parseInt(value, 0);
    }

    public static int parseInt(Object value, int defaultValue) {
        BigDecimal d = decimalOrNull(value);
        // As with parseLong, the fraction is cut toward zero and values outside the int range keep
        // only the low-order 32 bits.
        return d == null ? defaultValue : d.intValue();
    }

    public static int toInt(Object value) {
        return parseInt(value);
    }

    public static int toInt(Object value, int defaultValue) {
        return parseInt(value, defaultValue);
    }

    public static int parseIntSafe(Object value) {
        return parseInt(value);
    }

    public static int parseIntValue(Object value) {
        return parseInt(value);
    }

    public static int parseYear(Object value) {
        return parseInt(value);
    }

    public static int parseMonth(Object value) {
        return parseInt(value);
    }

    public static int parseIndex(Object value) {
        return parseInt(value);
    }

    public static int parseFlag(Object value) {
        return parseInt(value);
    }

    public static int parseTrend(Object value) {
        return parseInt(value);
    }

    public static int parseAssetTypeCode(Object value) {
        return parseInt(value);
    }

    /** The value rounded (half up) to scale decimals, then cut to a whole number. */
    public static int parseIntRounded(Object value, int scale) {
        // Rounding at scale happens before the cut: 2.5 with scale 0 gives 3, but 2.46 with scale
        // 1 becomes 2.5 and then 2.
        return toBigDecimal(value).setScale(scale, RoundingMode.HALF_UP).intValue();
    }

    /** "#RRGGBB" or a number, as a color int; 0 when neither. */
    public static int parseColor(Object value) {
        if (value == null) {
            return 0;
        }
        String s = value.toString().trim();
        try {
            if (s.startsWith("#")) {
                // Hex after '#' is read as a long and cast to int; texts of at most seven
                // characters such as "#FF0000" get alpha 0xFF ORed in, giving 0xFFFF0000, while
                // "#80FF0000" keeps its own alpha 0x80. A bare "#" or non-hex digits end in the
                // catch with 0.
                return (int) Long.parseLong(s.substring(1), 16) | (s.length() <= 7 ? 0xFF000000 : 0);
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        // Text without '#' is read as a decimal number, so a word such as "red" gives 0.
        return parseInt(s);
    }

    public static BigDecimal toBigDecimal(Object value) {
        BigDecimal d = decimalOrNull(value);
        // Unlike decimalOrNull this never returns null: a non-number becomes BigDecimal.ZERO, so
        // the scale helpers below can call setScale directly.
        return d == null ? BigDecimal.ZERO : d;
    }

    public static BigDecimal parseBigDecimal(Object value) {
        return toBigDecimal(value);
    }

    public static BigDecimal parseDecimal(Object value) {
        return toBigDecimal(value);
    }

    public static BigDecimal toDecimal(Object value) {
        return toBigDecimal(value);
    }

    public static BigDecimal setScale(Object value, int scale) {
        return toBigDecimal(value).setScale(scale, RoundingMode.HALF_UP);
    }

    public static BigDecimal scale(Object value, int scale) {
        return setScale(value, scale);
    }

    public static double round(Object value, int scale) {
        return setScale(value, scale).doubleValue();
    }

    // ---------------------------------------------------------------- formatting

    private static String pattern(int decimals, boolean grouping, boolean fixed) {
        // Example: 2 decimals with grouping and fixed gives "#,##0.00"; without fixed it gives
        // "#,##0.##", which drops trailing zeros; 0 decimals gives "#,##0" with no point.
        StringBuilder sb = new StringBuilder(grouping ? "#,##0" : "0");
        if (decimals > 0) {
            sb.append('.');
            for (int i = 0; i < decimals; i++) {
                sb.append(fixed ? '0' : '#');
            }
        }
        return sb.toString();
    }

    private static String format(BigDecimal d, int decimals, boolean grouping, boolean fixed) {
        DecimalFormat format = new DecimalFormat(pattern(decimals, grouping, fixed), US_SYMBOLS);
        format.setRoundingMode(RoundingMode.HALF_UP);
        // The value is rounded half up to decimals here, the same mode set on the format, so the
        // two steps agree: 2.345 with 2 decimals gives 2.35.
        String s = format.format(d.setScale(decimals, RoundingMode.HALF_UP));
        // A result that reads as negative zero, "-0" or "-0." followed only by zeros, loses its
        // minus sign.
        return "-0".equals(s) || s.matches("-0\\.0*") ? s.substring(1) : s;
    }

    /** The value with exactly decimals decimals (half up), "--" when it is no number. */
    public static String formatDecimal(Object value, int decimals) {
        BigDecimal d = decimalOrNull(value);
        // All decimals are always shown: 1.5 with 2 gives "1.50".
        return d == null ? EMPTY_VALUE : format(d, decimals, false, true);
    }

    public static String formatDecimal(Object value) {
        return formatDecimal(value, 2);
    }

    /** With withSign, positive values get a leading "+". */
    public static String formatDecimal(Object value, int decimals, boolean withSign) {
        String s = formatDecimal(value, decimals);
        // The plus sign follows the raw value's sign, not the rounded text, so 0.004 with 2
        // decimals gives "+0.00"; a non-number counts as zero and stays "--".
        return withSign && toBigDecimal(value).signum() > 0 ? "+" + s : s;
    }

    public static String formatDecimals(Object value, int decimals) {
        return formatDecimal(value, decimals);
    }

    public static String format(Object value) {
        return formatDecimal(value, 2);
    }

    public static String format(Object value, int decimals) {
        return formatDecimal(value, decimals);
    }

    public static String format(Object value, int decimals, boolean withSign) {
        return formatDecimal(value, decimals, withSign);
    }

    public static String formatDouble(Object value) {
        return formatDecimal(value, 2);
    }

    public static String formatDouble(Object value, int decimals) {
        return formatDecimal(value, decimals);
    }

    public static String formatFloat(Object value, int decimals) {
        return formatDecimal(value, decimals);
    }

    public static String formatScale(Object value, int decimals) {
        return formatDecimal(value, decimals);
    }

    public static String formatToScale(Object value, int decimals) {
        return formatDecimal(value, decimals);
    }

    public static String roundToScale(Object value, int decimals) {
        return formatDecimal(value, decimals);
    }

    public static String roundToDecimals(Object value, int decimals) {
        return formatDecimal(value, decimals);
    }

    public static String formatValue(Object value) {
        return formatDecimal(value, 2);
    }

    /** The value with at most decimals decimals, trailing zeros dropped. */
    public static String formatNumber(Object value, int decimals) {
        BigDecimal d = decimalOrNull(value);
        // Trailing zeros are dropped by the '#' pattern: 1.50 gives "1.5", and 2.999 rounds to
        // 3.00 and shows as "3".
        return d == null ? EMPTY_VALUE : format(d, decimals, false, false);
    }

    public static String formatNumber(Object value) {
        return formatNumber(value, 2);
    }

    public static String formatNumber(Object value, int decimals, boolean grouping) {
        BigDecimal d = decimalOrNull(value);
        return d == null ? EMPTY_VALUE : format(d, decimals, grouping, false);
    }

    public static String formatPlain(Object value) {
        BigDecimal d = decimalOrNull(value);
        // Nothing is rounded: all digits are kept with trailing zeros stripped, and toPlainString
        // avoids exponent form, so 100, stripped to 1E+2, still shows "100".
        return d == null ? EMPTY_VALUE : d.stripTrailingZeros().toPlainString();
    }

    public static String formatRaw(Object value) {
        return formatPlain(value);
    }

    /** "1.2300" -> "1.23", "5.0" -> "5". */
    public static String trimDecimal(Object value) {
        BigDecimal d = decimalOrNull(value);
        if (d == null) {
            // Unlike formatPlain, a non-number comes back as its own text ("abc" stays "abc") and
            // null as "".
            return value == null ? "" : value.toString();
        }
        return d.stripTrailingZeros().toPlainString();
    }

    public static String trailingZeros(Object value) {
        return trimDecimal(value);
    }

    /** A percent number (12.345 -> "12.35%"). */
    public static String formatPercent(Object value) {
        return formatPercent(value, 2);
    }

    public static String formatPercent(Object value, int decimals) {
        BigDecimal d = decimalOrNull(value);
        // The number is already in percent units, so only the sign is appended: 12.345 gives
        // "12.35%".
        return d == null ? EMPTY_VALUE : format(d, decimals, false, true) + "%";
    }

    public static String formatSignedPercent(Object value) {
        BigDecimal d = decimalOrNull(value);
        // Only positive values get "+": 5 gives "+5.00%", -5 gives "-5.00%" and 0 gives "0.00%".
        return d == null ? EMPTY_VALUE : (d.signum() > 0 ? "+" : "") + formatPercent(d, 2);
    }

    public static String formatRate(Object value) {
        return formatPercent(value, 2);
    }

    /** A change rate given as a ratio (0.1234 -> "+12.34%"). */
    public static String formatChangePercent(Object value) {
        BigDecimal d = decimalOrNull(value);
        // The ratio is scaled by 100 before formatting: 0.1234 becomes 12.34 and shows as
        // "+12.34%".
        return d == null ? EMPTY_VALUE : formatSignedPercent(d.multiply(BigDecimal.valueOf(100)));
    }

    /** A change with its sign ("+1.23", "-1.23"). */
    public static String formatChange(Object value) {
        return formatDecimal(value, 2, true);
    }

    /** part / total as a percent with two decimals; "0.00%" when total is zero. */
    public static String getPercent(Object part, Object total) {
        BigDecimal t = toBigDecimal(total);
        // A zero or non-numeric total would make divide throw, so it returns "0.00%" at once.
        if (t.signum() == 0) {
            return formatPercent(BigDecimal.ZERO);
        }
        // part is scaled by 100 first, divided to four decimals and rounded again to two: 1 of 3
        // gives 33.3333 and shows as "33.33%"; a non-numeric part counts as zero.
        return formatPercent(toBigDecimal(part).multiply(BigDecimal.valueOf(100)).divide(t, 4, RoundingMode.HALF_UP));
    }

    public static String percentOf(Object part, Object total) {
        return getPercent(part, total);
    }

    /** An amount with grouping and two decimals (1234.5 -> "1,234.50"). */
    public static String formatAmount(Object value) {
        return formatAmount(value, 2);
    }

    public static String formatAmount(Object value, int decimals) {
        BigDecimal d = decimalOrNull(value);
        return d == null ? EMPTY_VALUE : format(d, decimals, true, true);
    }

    public static String formatQuantity(Object value) {
        // Zero decimals with grouping: 1234.5 rounds half up to "1,235".
        return formatNumber(value, 0, true);
    }

    public static String formatCount(Object value) {
        return formatNumber(value, 0, true);
    }

    /** "12.5" -> "12.5x". */
    public static String formatMultiple(Object value) {
        BigDecimal d = decimalOrNull(value);
        // Grouping with at most two decimals: 12.5 gives "12.5x" and 1234 gives "1,234x".
        return d == null ? EMPTY_VALUE : format(d, 2, true, false) + "x";
    }

    /** Large numbers with a unit: K (thousand), M (million), B (billion). */
    public static String formatBigNumber(Object value, int decimals) {
        BigDecimal d = decimalOrNull(value);
        if (d == null) {
            return EMPTY_VALUE;
        }
        BigDecimal abs = d.abs();
        String unit = "";
        // Thresholds are tested on the absolute value, largest first, so negatives get units too:
        // -2500 becomes -2.5 with "K" and 1234567 becomes 1.234567 with "M"; dividing by a power
        // of ten always terminates, so divide without a scale does not throw.
        if (abs.compareTo(BigDecimal.valueOf(1_000_000_000L)) >= 0) {
            d = d.divide(BigDecimal.valueOf(1_000_000_000L));
            unit = "B";
        } else if (abs.compareTo(BigDecimal.valueOf(1_000_000L)) >= 0) {
            d = d.divide(BigDecimal.valueOf(1_000_000L));
            unit = "M";
        } else if (abs.compareTo(BigDecimal.valueOf(1_000L)) >= 0) {
            d = d.divide(BigDecimal.valueOf(1_000L));
            unit = "K";
        }
        // The scaled value shows exactly decimals decimals: 1234567 gives "1.23M", while 999 stays
        // "999.00" with no unit.
        return format(d, decimals, false, true) + unit;
    }

    public static String formatBigNumber(Object value) {
        return formatBigNumber(value, 2);
    }

    public static String formatLargeNumber(Object value) {
        return formatBigNumber(value, 2);
    }

    public static String formatNum(Object value) {
        return formatBigNumber(value, 2);
    }

    public static String formatNum(Object value, int decimals) {
        return formatBigNumber(value, decimals);
    }

    public static String formatWithUnit(Object value, boolean withUnit) {
        // Gives either the unit-scaled form ("1.23M") or the full grouped amount ("1,234,567.00").
        return withUnit ? formatBigNumber(value, 2) : formatAmount(value, 2);
    }

    // ---------------------------------------------------------------- text

    public static String emptyIfNull(Object value) {
        return value == null ? "" : value.toString();
    }

    /** Only the digits of the text. */
    public static String filterDigits(String text) {
        if (text == null) {
            return "";
        }
        // Keeps only the ASCII digits 0 to 9; null gives "".
        return text.replaceAll("[^0-9]", "");
    }

    /** A CJK or other full-width character counts double in widths. */
    public static boolean isWideChar(Object ch) {
        String s = String.valueOf(ch);
        // The argument is turned into text first and only its first char is tested; null becomes
        // "null" and an empty string fails the check, so both count as not wide.
        return !s.isEmpty() && s.charAt(0) > 0xFF;
    }

    /** Width of the text in half-width units. */
    public static int getTextWidth(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            // Counting is per UTF-16 char, so a character outside the basic plane, stored as two
            // surrogate chars, adds 4.
            width += text.charAt(i) > 0xFF ? 2 : 1;
        }
        return width;
    }
}
