/*
 * Builds and applies DecimalFormat patterns that always use US symbols, so a dot separates
 * decimals and a comma groups digits whatever the device locale. getDecimalFormat caches one
 * fixed-digit format per decimal count, while the grouping builders make a new one on each call.
 * formatDecimal, formatDouble, formatFloat and formatString run a value through any of these
 * formats and drop a trailing separator.
 */
package com.melritec.core.uitls;

import androidx.annotation.IntRange;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 数字格式化工具类
 */

public class DecimalFormatUtils {

    private static final DecimalFormatSymbols US_SYMBOLS = new DecimalFormatSymbols(Locale.US);

    /**
     * Keyed by the decimal count as a string and filled lazily by getDecimalFormat. Every caller
     * shares these instances, which is why formatFloor changes only a clone.
     */
    private static Map<String, DecimalFormat> FORMAT_CACHE = new HashMap<>();

    private static DecimalFormat DEFAULT_FORMAT_8 = new DecimalFormat("0.00000000", US_SYMBOLS);

    public static String formatDecimal(BigDecimal bigDecimal, DecimalFormat decimalFormat) {
        try {
            String decimal = decimalFormat.format(bigDecimal);
            // A pattern ending in a decimal point, as the grouping builders produce when zero
            // digits are requested, always shows the point; 1234.6 becomes 1,235. and the dot is
            // cut off here.
            if (decimal.endsWith(".")) {
                return decimal.substring(0, decimal.length() - 1);
            } else if (decimal.endsWith(",")) {
                return decimal.substring(0, decimal.length() - 1);
            } else {
                return decimal;
            }
        } catch (Exception e) {
            return "";
        }
    }

    public static DecimalFormat getDecimalFormat(@IntRange(from = 0, to = 10) int decimal) {
        if (decimal >= 0 && decimal <= 10) {
            if (FORMAT_CACHE.containsKey(decimal + "")) {
                return FORMAT_CACHE.get(decimal + "");
            }
            // For 3 the loop yields 0.000. For 0 it adds nothing, so the pattern stays 0 and
            // prints whole numbers.
            StringBuilder sBuilder = new StringBuilder();
            sBuilder.append("0");
            for (int i = 0; i < decimal; i++) {
                if (i == 0) {
                    sBuilder.append(".");
                }
                sBuilder.append("0");
            }
            DecimalFormat decimalFormat = new DecimalFormat(sBuilder.toString(), US_SYMBOLS);
            FORMAT_CACHE.put(decimal + "", decimalFormat);
            return decimalFormat;
        } else {
            return DEFAULT_FORMAT_8;
        }
    }

    public static String formatFloor(DecimalFormat decimalFormat, double decimal) {
        // Works on a copy, so the passed instance, cached or not, keeps its own grouping and
        // rounding after this call.
        decimalFormat = (DecimalFormat) decimalFormat.clone();
        decimalFormat.setGroupingSize(0);
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        return decimalFormat.format(decimal);
    }

    public static String formatDouble(double decimal, DecimalFormat decimalFormat) {
        return DecimalFormatUtils.formatDecimal(BigDecimal.valueOf(decimal), decimalFormat);
    }

    public static String formatFloat(float decimal, DecimalFormat decimalFormat) {
        // new BigDecimal(float) keeps the float's exact binary value, so 0.1f is formatted from
        // 0.100000001490116... This differs from formatDouble, which goes through the decimal text
        // of the double.
        return DecimalFormatUtils.formatDecimal(new BigDecimal(decimal), decimalFormat);
    }

    public static String formatString(String decimal, DecimalFormat decimalFormat) {
        try {
            decimal = DecimalFormatUtils.formatDecimal(new BigDecimal(decimal), decimalFormat);
        } catch (Exception e) {
        }
        return decimal;
    }

    public static DecimalFormat getGroupingFormat(int decimal) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < decimal; i++) {
            b.append("0");
        }
        return new DecimalFormat(",###,##0." + b.toString(), US_SYMBOLS);
    }

    public static DecimalFormat getOptionalGroupingFormat(int decimalLength) {
        StringBuilder sBuilder = new StringBuilder();
        for (int i = 0; i < decimalLength; i++) {
            sBuilder.append("#");
        }
        return new DecimalFormat(",###,##0." + sBuilder.toString(), US_SYMBOLS);
    }
}
