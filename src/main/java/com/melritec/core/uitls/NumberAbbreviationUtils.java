/*
 * Shortens numeric strings for display. It picks a magnitude band from the absolute value, divides
 * by that band's power of ten and appends a K, M, B or T suffix. abbreviate fixes the number of
 * fraction digits per band, with more digits at the low end of each unit, while
 * abbreviateWithDecimals uses the caller's count in every band. Both return an empty input as
 * empty and the placeholder -- unchanged, report zero as 0.00, and leave parsing and rounding to
 * NumberUtils.
 */
package com.melritec.core.uitls;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 数据简化转换
 */
public class NumberAbbreviationUtils {
    private static final String SUFFIX_K = "K";
    private static final String SUFFIX_WAN = "万";
    private static final String SUFFIX_M = "M";
    private static final String SUFFIX_B = "B";
    private static final String SUFFIX_T = "T";
    private static final String SUFFIX_YI = "亿";
    private static final String SUFFIX_WAN_YI = "万亿";
    private static final int DEFAULT_DECIMALS = 2;
    private static final Double THOUSAND = 1e3,
            TEN_THOUSAND = 1e4,
            MILLION = 1e6,
            BILLION = 1e9,
            HUNDRED_MILLION = 1e8,
            TRILLION = 1e12;
    private static final BigDecimal THOUSAND_DECIMAL = new BigDecimal(THOUSAND),
            TEN_THOUSAND_DECIMAL = new BigDecimal(TEN_THOUSAND),
            MILLION_DECIMAL = new BigDecimal(MILLION),
            BILLION_DECIMAL = new BigDecimal(BILLION),
            HUNDRED_MILLION_DECIMAL = new BigDecimal(HUNDRED_MILLION),
            TRILLION_DECIMAL = new BigDecimal(TRILLION);
    private static final DecimalFormat DEFAULT_FORMAT = DecimalFormatUtils.getDecimalFormat(DEFAULT_DECIMALS);

    /**
     * Band boundaries shared by both methods. Each band runs from one threshold up to, but not
     * including, the next, tested with compareTo returning -1 for less than.
     */
    static BigDecimal THRESHOLD_TENTH = new BigDecimal("0.1");
    static BigDecimal THRESHOLD_ONE = new BigDecimal("1");
    static BigDecimal THRESHOLD_THOUSAND = new BigDecimal("1000");
    static BigDecimal THRESHOLD_TEN_THOUSAND = new BigDecimal("10000");
    static BigDecimal THRESHOLD_MILLION = new BigDecimal("1000000");
    static BigDecimal THRESHOLD_TEN_MILLION = new BigDecimal("10000000");
    static BigDecimal THRESHOLD_BILLION = new BigDecimal("1000000000");
    static BigDecimal THRESHOLD_TEN_BILLION = new BigDecimal("10000000000");
    static BigDecimal THRESHOLD_TRILLION = new BigDecimal("1000000000000");

    public static String abbreviate(String numberStr) {
        if (StringUtils.isEmpty(numberStr)) {
            return "";
        }
        if ("--".equals(numberStr)) {
            return numberStr;
        }
        // The band comes from the magnitude while the printed value keeps its sign. So -2500 falls
        // in the thousand band and prints as -2.5 formatted to three fraction digits, followed by
        // K.
        BigDecimal absDecimal = new BigDecimal(Math.abs(NumberUtils.parseNumber(numberStr)));
        BigDecimal decimal = new BigDecimal(NumberUtils.parseDouble(numberStr));
        String result = "";
        String unit = "";
        // An input that parses to zero returns the fixed text 0.00 before any band is tried.
        if (absDecimal.equals(new BigDecimal(0))) {
            return "0.00";
        } else if (absDecimal.compareTo(THRESHOLD_TENTH) == -1) {
            // Below 0.1 four fraction digits, from 0.1 up to 1 three, and from 1 up to 1000 two;
            // none of these bands is divided.
            result = NumberUtils.formatNumber(decimal.doubleValue(), 4);
        } else if (absDecimal.compareTo(THRESHOLD_TENTH) != -1 && absDecimal.compareTo(THRESHOLD_ONE) == -1) {
            result = NumberUtils.formatNumber(decimal.doubleValue(), 3);
        } else if (absDecimal.compareTo(THRESHOLD_ONE) != -1 && absDecimal.compareTo(THRESHOLD_THOUSAND) == -1) {
            result = NumberUtils.formatNumber(decimal.doubleValue(), 2);
        } else if (absDecimal.compareTo(THRESHOLD_THOUSAND) != -1 && absDecimal.compareTo(THRESHOLD_TEN_THOUSAND) == -1) {
            // Dividing by a power of ten always ends in a finite decimal, so divide without a
            // MathContext cannot throw here.
            result = NumberUtils.formatNumber(decimal.divide(THRESHOLD_THOUSAND).doubleValue(), 3);
            unit = SUFFIX_K;
        } else if (absDecimal.compareTo(THRESHOLD_TEN_THOUSAND) != -1 && absDecimal.compareTo(THRESHOLD_MILLION) == -1) {
            // For 12345 the quotient 12.345 is formatted to one fraction digit before K is added,
            // while 1234 in the band above keeps three, giving 1.234K.
            result = NumberUtils.formatNumber(decimal.divide(THRESHOLD_THOUSAND).doubleValue(), 1);
            unit = SUFFIX_K;
        } else if (absDecimal.compareTo(THRESHOLD_MILLION) != -1 && absDecimal.compareTo(THRESHOLD_TEN_MILLION) == -1) {
            result = NumberUtils.formatNumber(decimal.divide(THRESHOLD_MILLION).doubleValue(), 3);
            unit = SUFFIX_M;
        } else if (absDecimal.compareTo(THRESHOLD_TEN_MILLION) != -1 && absDecimal.compareTo(THRESHOLD_BILLION) == -1) {
            result = NumberUtils.formatNumber(decimal.divide(THRESHOLD_MILLION).doubleValue(), 2);
            unit = SUFFIX_M;
        } else if (absDecimal.compareTo(THRESHOLD_BILLION) != -1 && absDecimal.compareTo(THRESHOLD_TEN_BILLION) == -1) {
            result = NumberUtils.formatNumber(decimal.divide(THRESHOLD_BILLION).doubleValue(), 3);
            unit = SUFFIX_B;
        } else if (absDecimal.compareTo(THRESHOLD_TEN_BILLION) != -1 && absDecimal.compareTo(THRESHOLD_TRILLION) == -1) {
            result = NumberUtils.formatNumber(decimal.divide(THRESHOLD_BILLION).doubleValue(), 2);
            unit = SUFFIX_B;
        } else if (absDecimal.compareTo(THRESHOLD_TRILLION) != -1) {
            result = NumberUtils.formatNumber(decimal.divide(THRESHOLD_TRILLION).doubleValue(), 3);
            unit = SUFFIX_T;
        }
        return result + unit;
    }

    /**
     * Uses the same bands and divisors as abbreviate, but every band formats with the caller's
     * decimals, so bands sharing a divisor behave identically. For example, 2500000 with 1 gives
     * 2.5 formatted to one digit, then M.
     */
    public static String abbreviateWithDecimals(String numberStr, int decimals) {
        if (StringUtils.isEmpty(numberStr)) {
            return "";
        }
        if ("--".equals(numberStr)) {
            return numberStr;
        }
        // Unlike abbreviate, both the magnitude and the signed value come from parseDouble.
        BigDecimal absDecimal = new BigDecimal(Math.abs(NumberUtils.parseDouble(numberStr)));
        BigDecimal decimal = new BigDecimal(NumberUtils.parseDouble(numberStr));
        String result = "";
        String unit = "";
        // Zero still returns 0.00 regardless of the decimals argument.
        if (absDecimal.equals(new BigDecimal(0))) {
            return "0.00";
        } else if (absDecimal.compareTo(THRESHOLD_TENTH) == -1) {
            result = NumberUtils.formatDecimals(decimal.doubleValue(), decimals);
        } else if (absDecimal.compareTo(THRESHOLD_TENTH) != -1 && absDecimal.compareTo(THRESHOLD_ONE) == -1) {
            result = NumberUtils.formatDecimals(decimal.doubleValue(), decimals);
        } else if (absDecimal.compareTo(THRESHOLD_ONE) != -1 && absDecimal.compareTo(THRESHOLD_THOUSAND) == -1) {
            result = NumberUtils.formatDecimals(decimal.doubleValue(), decimals);
        } else if (absDecimal.compareTo(THRESHOLD_THOUSAND) != -1 && absDecimal.compareTo(THRESHOLD_TEN_THOUSAND) == -1) {
            result = NumberUtils.formatDecimals(decimal.divide(THRESHOLD_THOUSAND).doubleValue(), decimals);
            unit = SUFFIX_K;
        } else if (absDecimal.compareTo(THRESHOLD_TEN_THOUSAND) != -1 && absDecimal.compareTo(THRESHOLD_MILLION) == -1) {
            result = NumberUtils.formatDecimals(decimal.divide(THRESHOLD_THOUSAND).doubleValue(), decimals);
            unit = SUFFIX_K;
        } else if (absDecimal.compareTo(THRESHOLD_MILLION) != -1 && absDecimal.compareTo(THRESHOLD_TEN_MILLION) == -1) {
            result = NumberUtils.formatDecimals(decimal.divide(THRESHOLD_MILLION).doubleValue(), decimals);
            unit = SUFFIX_M;
        } else if (absDecimal.compareTo(THRESHOLD_TEN_MILLION) != -1 && absDecimal.compareTo(THRESHOLD_BILLION) == -1) {
            result = NumberUtils.formatDecimals(decimal.divide(THRESHOLD_MILLION).doubleValue(), decimals);
            unit = SUFFIX_M;
        } else if (absDecimal.compareTo(THRESHOLD_BILLION) != -1 && absDecimal.compareTo(THRESHOLD_TEN_BILLION) == -1) {
            result = NumberUtils.formatDecimals(decimal.divide(THRESHOLD_BILLION).doubleValue(), decimals);
            unit = SUFFIX_B;
        } else if (absDecimal.compareTo(THRESHOLD_TEN_BILLION) != -1 && absDecimal.compareTo(THRESHOLD_TRILLION) == -1) {
            result = NumberUtils.formatDecimals(decimal.divide(THRESHOLD_BILLION).doubleValue(), decimals);
            unit = SUFFIX_B;
        } else if (absDecimal.compareTo(THRESHOLD_TRILLION) != -1) {
            result = NumberUtils.formatDecimals(decimal.divide(THRESHOLD_TRILLION).doubleValue(), decimals);
            unit = SUFFIX_T;
        }
        return result + unit;
    }
}
