/*
 * Turns doubles, BigDecimals, numeric strings and scaled longs into display text or FormattedValue
 * objects. The language is read again on every call: simplified Chinese gives 万/亿/万亿 in steps of
 * 10^4, traditional Chinese gives 萬/億/萬億, and any other language gives K/M/B in steps of 10^3.
 * Each per-language formatter does the same things: it strips the sign, divides by the largest
 * step the magnitude reaches, and rounds half-up through formatFixed. The volume helpers pair a
 * float value with an exact long scaled by 10^scale.
 */
package com.ll.chart.compat;

import android.content.Context;

import chart.FormattedValue;
import com.ll.chart.enumeration.ChartLanguage;
import com.melritec.core.multilingual.LanguageUtils;

import java.math.BigDecimal;

/**
 * 数字格式化工具类
 */
public class ChartNumberFormat {

    public static FormattedValue sharedValue = new FormattedValue();

    /**
     * Index i pairs with englishUnits[i], so 1E3 goes with K and 1E9 with B; the loops scan from
     * the last index down, so the largest step reached wins.
     */
    public static final double[] scaleLimits = new double[]{1E3, 1E6, 1E9};
    /**
     * Index i pairs with chineseUnits[i] and traditionalUnits[i]: 10^4 goes with 万 and 10^12 with
     * 万亿.
     */
    public static final double[] wanScaleLimits = new double[]{10000.0, 1E8, 1E12};
    public static final String[] englishUnits = new String[]{"K", "M", "B"};
    public static final String[] chineseUnits = new String[]{"万", "亿", "万亿"};
    public static final String[] traditionalUnits = new String[]{"萬", "億", "萬億"};
    /**
     * Entry k is "0." followed by k zeros, so index 0 is "0." and index 10 has ten zeros.
     */
    public final static String[] decimalPatterns = new String[11];

    static {
        int i = 0;
        decimalPatterns[i++] = "0.";
        decimalPatterns[i++] = "0.0";
        decimalPatterns[i++] = "0.00";
        decimalPatterns[i++] = "0.000";
        decimalPatterns[i++] = "0.0000";
        decimalPatterns[i++] = "0.00000";
        decimalPatterns[i++] = "0.000000";
        decimalPatterns[i++] = "0.0000000";
        decimalPatterns[i++] = "0.00000000";
        decimalPatterns[i++] = "0.000000000";
        decimalPatterns[i++] = "0.0000000000";
    }

    /**
     * 按指定小数位截断为double
     */
    public static double roundToDouble(BigDecimal x, int scale) {
        // ROUND_DOWN truncates toward zero: 1.239 at scale 2 becomes 1.23, and -1.239 becomes
        // -1.23; toPlainString keeps exponent notation out of the text that is parsed.
        BigDecimal y = x.setScale(scale, BigDecimal.ROUND_DOWN);
        StringBuilder stringBuilder = new StringBuilder(y.toPlainString());
        return Double.parseDouble(stringBuilder.toString());
    }

    /**
     * 转成成交量Value
     */
    public static FormattedValue toVolumeValue(BigDecimal bigDecimal, int scale) {
        FormattedValue formattedValue = new FormattedValue();
        formattedValue.value = bigDecimal.floatValue();
        // The product is computed in float and the cast truncates toward zero, so 12.34 at scale 2
        // gives about 1234; makeVolumeValue does the reverse.
        formattedValue.timestamp = (long) (formattedValue.value * unitMultiplier(scale));
        formattedValue.scale = scale;
        return formattedValue;
    }

    /**
     * 按百分比显示
     */
    public static String formatPercent(String value, int scale) {
        String s = "";
        try {
            // Going through String.valueOf gives BigDecimal the short decimal form of the double,
            // so "0.1234" at scale 1 gives "12.3%"; text that fails to parse, including "NaN", for
            // which BigDecimal throws, leaves the empty string.
            double v = Double.parseDouble(value) * 100;
            BigDecimal a = new BigDecimal(String.valueOf(v));
            a = a.setScale(scale, BigDecimal.ROUND_HALF_UP);
            s = a.toPlainString() + "%";
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        return s;
    }

    /**
     * 百分比显示
     */
    public static double roundPercent(String value, int scale) {
        try {
            // This is the same computation as formatPercent, but it returns a double and gives NaN
            // on failure instead of an empty string.
            double v = Double.parseDouble(value) * 100;
            BigDecimal a = new BigDecimal(String.valueOf(v));
            a = a.setScale(scale, BigDecimal.ROUND_HALF_UP);
            return a.doubleValue();
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        return Double.NaN;
    }

    /**
     * 格式化为指定小数位数
     */
    public static String formatFixed(double value, int scale) {
        String s = "";
        // BigDecimal cannot hold NaN or infinity, so both print as zero: formatFixed(NaN, 2) is
        // "0.00".
        if(Double.isNaN(value))
            value = 0;
        if(Double.isInfinite(value))
            value = 0;
        // String.valueOf may produce exponent form such as "1.0E10"; BigDecimal parses it and
        // toPlainString prints "10000000000.00" at scale 2.
        BigDecimal a = new BigDecimal(String.valueOf(value));
        a = a.setScale(scale, BigDecimal.ROUND_HALF_UP);
        s = a.toPlainString();
        return s;
    }

    /**
     * 按国际化格式化（固定两位小数）
     */
    public static String formatByLocale(double value, boolean withSpace) {
        ChartLanguage language = currentLanguage();
        if (language == ChartLanguage.CN) {
            return formatCn(value, withSpace);
        } else if (language == ChartLanguage.HK) {
            return formatHk(value, withSpace);
        }
        return formatEn(value, withSpace);
    }

    /**
     * 按国际化格式化（两位小数）
     */
    public static String formatWithSign(double v, boolean withSpace, boolean integerPart) {
        // Uses two decimal places for values below the first step and keeps decimals on.
        return formatLocaleDigits(v,withSpace,integerPart,2);
    }

    /**
     * significantDigits is the number of decimal places used by each formatter's middle branch,
     * and the condition for that branch differs between languages; remainValue rounds small
     * magnitudes to whole numbers.
     */
    public static String formatLocaleDigits(double v, boolean blankSpace, boolean remainValue, int significantDigits) {
        ChartLanguage language = currentLanguage();
        if (language == ChartLanguage.CN) {
            return formatCnUnits(v,blankSpace,remainValue, significantDigits);
        } else if (language == ChartLanguage.HK) {
            return formatHkDigits(v,blankSpace,remainValue, significantDigits);
        }
        return formatEnUnitsDigits(v, blankSpace, remainValue, significantDigits);
    }

    /**
     * 格式化中文
     */
    public static String formatCn(double v, boolean withSpace) {
        return formatCnUnits(v, withSpace , false,2);
    }

    /**
     * withSpace=false drops the unit text as well as the space; for example, 123456 gives "12.35
     * 万" with withSpace and "12.35" without.
     */
    public static String formatCnUnits(double v, boolean withSpace, boolean dropDecimal,int digit) {
        boolean negative = v < 0;
        double r = Math.abs(v);
        String unit = "";
        for (int i = wanScaleLimits.length - 1; i >= 0; i--) {
            // The test uses >=, so exactly 10000 becomes "1.00 万".
            if (r >= wanScaleLimits[i]) {
                r = r / wanScaleLimits[i];
                // 使用中文单位数组
                unit = chineseUnits[i];
                break;
            }
        }
        // The second small-value check tests the signed v, so every negative number passes it even
        // when its magnitude carries a unit.
        if(dropDecimal && Math.abs(v) < wanScaleLimits[0])
            return String.format("%s%s", negative ? "-" : "", formatFixed(r,0).concat(withSpace ? " ".concat(unit) : ""));
        // Reached for small positive values and for every negative value; -123456 with digit 3
        // gives "-12.346 万".
        if(v < wanScaleLimits[0] && !dropDecimal )
            return String.format("%s%s", negative ? "-" : "", formatFixed(r,digit).concat(withSpace ? " ".concat(unit) : ""));
        // The fallback for positive values of at least 10^4, and for any value when dropDecimal is
        // set and the magnitude is at least 10^4; it always uses two places.
        return String.format("%s%s", negative ? "-" : "", formatFixed(r,2).concat(withSpace ? " ".concat(unit) : ""));
    }

    /**
     * 格式化英文
     */
    public static String formatEn(double v, boolean withSpace) {
        return formatEnUnitsDigits(v, withSpace, false, 2);
    }

    public static String formatEnUnits(double v, boolean withSpace, boolean dropDecimal) {
            return formatEnUnitsDigits(v, withSpace, dropDecimal, 2);
    }

    /**
     * Unlike the Chinese paths, this path applies a unit only above a step, so exactly 1000 stays
     * "1000.00" with no K.
     */
    public static String formatEnUnitsDigits(double v, boolean withSpace, boolean dropDecimal,int digit) {
        boolean negative = v < 0;
        double r = Math.abs(v);
        String unit = "";
        for (int i = scaleLimits.length - 1; i >= 0; i--) {
            if (r > scaleLimits[i]) {
                r = r / scaleLimits[i];
                // 使用英文单位数组
                unit = englishUnits[i];
                break;
            }
        }
        // Here |v| < 1000 means no step was reached and unit is empty, so the result is just the
        // rounded integer with its sign.
        if(dropDecimal && Math.abs(v) < scaleLimits[0])
            return String.format("%s%s", negative ? "-" : "", formatFixed(r,0).concat(withSpace ? "".concat(unit) : ""));

        // r is tested after the division, so values shown with a unit also take digit: 2500 with
        // digit 3 gives "2.500 K".
        if(!dropDecimal && r < scaleLimits[0])
            return String.format("%s%s", negative ? "-" : "", formatFixed(r,digit).concat(withSpace ? " ".concat(unit) : ""));
        // Reached when dropDecimal is set and |v| >= 1000, or when r is still at least 1000 after
        // dividing, as with 5E12, which gives "5000.00 B".
        return String.format("%s%s", negative ? "-" : "", formatFixed(r,2).concat(withSpace ? " ".concat(unit) : ""));
    }

    /**
     * 格式化字符串形式的数字
     */
    public static String formatString(String value, boolean withSpace) {
        double v;
        String s = "";
        try {
            // An unparseable string is caught here and the method returns the empty string.
            v = Double.parseDouble(value);
            ChartLanguage language = currentLanguage();
            if (language == ChartLanguage.CN) {
                s = formatCn(v, withSpace);
            } else if (language == ChartLanguage.HK) {
                s = formatHk(v, withSpace);
            } else {
                s = formatEn(v, withSpace);
            }
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        return s;
    }

    /**
     * 格式化香港
     */
    public static String formatHk(double v, boolean withSpace) {
        return formatHkDigits(v, withSpace, false, 2);
    }

    /**
     * This mirrors formatCnUnits with traditional units, but it tests the scaled r rather than the
     * signed v, so -123456 and 123456 both take the digit branch.
     */
    public static String formatHkDigits(double v, boolean withSpace, boolean dropDecimal, int digit) {
        boolean negative = v < 0;
        double r = Math.abs(v);
        String unit = "";
        for (int i = wanScaleLimits.length - 1; i >= 0; i--) {
            if (r >= wanScaleLimits[i]) {
                r = r / wanScaleLimits[i];
                // 使用繁体中文单位数组
                unit = traditionalUnits[i];
                break;
            }
        }
        if(dropDecimal && Math.abs(v) < wanScaleLimits[0])
            return String.format("%s%s", negative ? "-" : "", formatFixed(r,0).concat(withSpace ? " ".concat(unit) : ""));
        if(!dropDecimal && r < wanScaleLimits[0])
            return String.format("%s%s", negative ? "-" : "", formatFixed(r,digit).concat(withSpace ? " ".concat(unit) : ""));
        return String.format("%s%s", negative ? "-" : "", formatFixed(r,2).concat(withSpace ? " ".concat(unit) : ""));
    }

    /**
     * 格式化带符号数值
     */
    public static String formatSigned(double value) {
        ChartLanguage language = currentLanguage();
        // Only positive values get "+"; negatives get "-" from the formatter and zero gets no
        // sign; withSpace is fixed to true, so the unit is always shown.
        String sign = value > 0 ? "+" : "";
        if (language == ChartLanguage.CN) {
            return sign + formatCn(value, true);
        } else if (language == ChartLanguage.HK) {
            return sign + formatHk(value, true);
        }
        return sign + formatEn(value, true);
    }

    /**
     * 格式化比例
     */
    public static String formatRatio(double keyZb,double sumZb) {
        // A zero sumZb gives infinity or NaN (0/0), and formatFixed turns both into "0.00".
        double value = keyZb / sumZb;
        return formatFixed(value,2);
    }

    /**
     * 获取单位基准
     */
    public static double unitFloor(float maxValue) {
        // Returns the divisor for the largest step strictly below maxValue, or 1 when none is
        // reached; for example, 2.5E8 in Chinese gives 1E8. Because the test is strict, exactly
        // 10000 gives 1, unlike formatCnUnits.
        ChartLanguage language = currentLanguage();
        if (language == ChartLanguage.CN) {
            for (int i = wanScaleLimits.length - 1; i >= 0; i--) {
                if (maxValue > wanScaleLimits[i]) {
                    return wanScaleLimits[i];
                }
            }
        } else if (language == ChartLanguage.HK) {
            for (int i = wanScaleLimits.length - 1; i >= 0; i--) {
                if (maxValue > wanScaleLimits[i]) {
                    return wanScaleLimits[i];
                }
            }
        } else {
            for (int i = scaleLimits.length - 1; i >= 0; i--) {
                if (maxValue > scaleLimits[i]) {
                    return scaleLimits[i];
                }
            }
        }
        return 1;
    }

    /**
     * 获取当前语言
     */
    private static ChartLanguage currentLanguage() {
        // The language is queried on each call, so a language change takes effect on the next
        // format.
        if (LanguageUtils.isSimplifiedChinese()) {
            return ChartLanguage.CN;
        } else if (LanguageUtils.isTraditionalChinese()) {
            return ChartLanguage.HK;
        }
        return ChartLanguage.EN;
    }

    /**
     * 获取单位倍数
     */
    private static long unitMultiplier(int scale) {
        // Any other scale gives ten to the power of scale.
        if (scale == 1) {
            return 10L;
        } else if (scale == 2) {
            return 100L;
        } else if (scale == 3) {
            return 1000L;
        } else if (scale == 4) {
            return 10000L;
        }
        // A scale of zero or a negative scale skips the loop and gives 1; above 18 the product
        // goes past the long range and wraps.
        long multiplier = 1L;
        for (int i = 0; i < scale; i++) {
            multiplier *= 10L;
        }
        return multiplier;
    }

    /**
     * 获取单位后缀
     */
    public static String unitSuffix(double maxValue) {
        // Uses the same strict thresholds as unitFloor, so dividing by unitFloor(max) and
        // appending unitSuffix(max) give a matching pair; it returns "" below the first step.
        ChartLanguage language = currentLanguage();
        if (language == ChartLanguage.CN) {
            for (int i = wanScaleLimits.length - 1; i >= 0; i--) {
                if (maxValue > wanScaleLimits[i]) {
                    return chineseUnits[i];
                }
            }
        } else if (language == ChartLanguage.HK) {
            for (int i = wanScaleLimits.length - 1; i >= 0; i--) {
                if (maxValue > wanScaleLimits[i]) {
                    return traditionalUnits[i];
                }
            }
        } else {
            for (int i = scaleLimits.length - 1; i >= 0; i--) {
                if (maxValue > scaleLimits[i]) {
                    return englishUnits[i];
                }
            }
        }
        return "";
    }

    /**
     * 格式化浮点数
     */
    public static String formatFloat(Context context, String scheme, float value) {
        // The float is widened to double, and the result includes the locale unit after a space.
        String s = formatByLocale(value, true);
        return s.concat("");
    }

    /**
     * 创建成交量 Value
     */
    public static FormattedValue makeVolumeValue(long vol, int scale) {
        // Long.MAX_VALUE is treated as a marker value: it gets a NaN float while the raw long is
        // kept.
        if (vol == Long.MAX_VALUE) {
            FormattedValue formattedValue = new FormattedValue();
            formattedValue.value = Float.NaN;
            formattedValue.timestamp = vol;
            formattedValue.scale = scale;
            return formattedValue;
        }

        FormattedValue formattedValue = new FormattedValue();
        StringBuilder timestamp = new StringBuilder(String.valueOf(vol));
        if (scale > 0) {
            int index = 0;
            int len = 0;
            if (vol < 0) {
                index = timestamp.length() - 1;
                len = 1;
            } else {
                index = timestamp.length();
            }
            if (scale < index) {
                timestamp.insert(index - scale + len, ".");
            } else {
                int insertIndex = scale - index;
                insertIndex = insertIndex < decimalPatterns.length ? insertIndex : decimalPatterns.length - 1;
                timestamp.insert(0 + len, decimalPatterns[insertIndex]);
            }
        }
        // value is vol divided by 10^scale in float (12345 at scale 2 gives 123.45), while
        // timestamp keeps the exact integer that float rounding would lose.
        formattedValue.value = vol / (1.0f * unitMultiplier(scale));
        formattedValue.timestamp = vol;
        formattedValue.scale = scale;
        return formattedValue;
    }
}
