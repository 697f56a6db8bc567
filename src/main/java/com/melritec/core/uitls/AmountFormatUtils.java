/*
 * Every formatter except getDecimalPlaces ends in format(Object, int, RoundingMode, boolean). It
 * rounds the parsed BigDecimal with setScale before DecimalFormat lays it out, so the caller's
 * rounding mode decides the digits. The named variants only fix the decimals, the mode and whether
 * trailing zeros stay. getDecimalPlaces only counts characters.
 */
package com.melritec.core.uitls;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 金额格式化：千分位分隔，默认两位小数（四舍五入），无法解析的值显示 "--"
 */
public class AmountFormatUtils {

    /**
     * US symbols give ',' for grouping and '.' for decimals whatever the device locale is.
     */
    private static final DecimalFormatSymbols US_SYMBOLS = new DecimalFormatSymbols(Locale.US);

    /** Grouped, with decimals decimals; trailing zeros kept when fixed, dropped otherwise. */
    public static String format(Object value, int decimals, RoundingMode mode, boolean fixed) {
        BigDecimal d = NumberUtils.decimalOrNull(value);
        if (d == null) {
            return NumberUtils.EMPTY_VALUE;
        }
        // Two fixed decimals give the pattern "#,##0.00", and four free ones give "#,##0.####".
        // Zero or fewer decimals give no fraction part.
        StringBuilder pattern = new StringBuilder("#,##0");
        if (decimals > 0) {
            pattern.append('.');
            for (int i = 0; i < decimals; i++) {
                pattern.append(fixed ? '0' : '#');
            }
        }
        DecimalFormat format = new DecimalFormat(pattern.toString(), US_SYMBOLS);
        format.setRoundingMode(mode);
        // Rounding happens here. 1234.565 with 2 decimals and HALF_UP becomes 1234.57, shown as
        // "1,234.57"; with DOWN, -1.239 gives "-1.23".
        String s = format.format(d.setScale(decimals, mode));
        // A result that reads as negative zero, such as "-0.00", is shown without its minus sign.
        return s.matches("-0(\\.0*)?") ? s.substring(1) : s;
    }

    public static String formatAmount(Object value) {
        return format(value, 2, RoundingMode.HALF_UP, true);
    }

    public static String formatAmount(Object value, int decimals) {
        return format(value, decimals, RoundingMode.HALF_UP, true);
    }

    /**
     * This and the next five single-argument methods all give formatAmount(value).
     */
    public static String formatAmountValue(Object value) {
        return formatAmount(value);
    }

    public static String formatTwoDecimals(Object value) {
        return formatAmount(value);
    }

    public static String formatDecimal(Object value) {
        return formatAmount(value);
    }

    public static String formatPriceValue(Object value) {
        return formatAmount(value);
    }

    public static String format(Object value) {
        return formatAmount(value);
    }

    public static String formatNumber(Object value) {
        return formatAmount(value);
    }

    /**
     * This and the next three all give formatAmount(value, decimals).
     */
    public static String fmt(Object value, int decimals) {
        return formatAmount(value, decimals);
    }

    public static String formatWithScale(Object value, int decimals) {
        return formatAmount(value, decimals);
    }

    public static String formatScaled(Object value, int decimals) {
        return formatAmount(value, decimals);
    }

    public static String formatRounded(Object value, int decimals) {
        return formatAmount(value, decimals);
    }

    /** Thousands separators, two decimals. */
    public static String fmtMicrometer2(Object value) {
        return formatAmount(value);
    }

    /** Thousands separators, the value's own decimals. */
    public static String fmtMicrometer(Object value) {
        BigDecimal d = NumberUtils.decimalOrNull(value);
        // A negative scale is clamped to 0, so such a value shows no fraction.
        return d == null ? NumberUtils.EMPTY_VALUE : format(d, Math.max(d.scale(), 0), RoundingMode.HALF_UP, true);
    }

    /** Rounded down (toward zero) to decimals decimals. */
    public static String fmtDown(Object value, int decimals) {
        return format(value, decimals, RoundingMode.DOWN, true);
    }

    public static String formatFloor(Object value) {
        // FLOOR rounds toward negative infinity: -1.231 gives "-1.24" and 1.239 gives "1.23".
        return format(value, 2, RoundingMode.FLOOR, true);
    }

    /** Up to four decimals, trailing zeros dropped. */
    public static String formatAutoScale(Object value) {
        // 1.23456 gives "1.2346" and 2.5000 gives "2.5".
        return format(value, 4, RoundingMode.HALF_UP, false);
    }

    /**
     * This and the next two give formatAutoScale(value).
     */
    public static String formatTrimmed(Object value) {
        return formatAutoScale(value);
    }

    public static String formatQuantity(Object value) {
        return formatAutoScale(value);
    }

    public static String formatQty(Object value) {
        return formatAutoScale(value);
    }

    /**
     * Whole numbers are cut toward zero: 12345.9 gives "12,345" and -2.7 gives "-2".
     */
    public static String formatCount(Object value) {
        return format(value, 0, RoundingMode.DOWN, false);
    }

    public static String formatInteger(Object value) {
        return formatCount(value);
    }

    /** With a leading "+" for positive amounts. */
    public static String formatAmountSigned(Object value) {
        String s = formatAmount(value);
        // The sign test reads the value as NumberUtils.toBigDecimal gives it, not the rounded
        // text, so a positive value that rounds to 0.00 still gets "+".
        return NumberUtils.toBigDecimal(value).signum() > 0 ? "+" + s : s;
    }

    /** Number of digits after the decimal point of the text ("1.250" -> 3). */
    public static int getDecimalPlaces(Object value) {
        if (value == null) {
            return 0;
        }
        String s = value.toString();
        int dot = s.indexOf('.');
        // The count comes from toString, so a Double 0.1 gives 1 and text without a dot gives 0.
        return dot < 0 ? 0 : s.length() - dot - 1;
    }
}
