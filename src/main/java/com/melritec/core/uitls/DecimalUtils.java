/*
 * Wraps BigDecimal arithmetic for doubles and numeric strings and returns doubles, or, for the two
 * AndFormat methods, text padded to a fixed number of decimals. String operands of the arithmetic
 * go through toBigDecimal, which maps null, blank and "null" to zero. Double operands enter either
 * as their shortest decimal text or as their full binary value, depending on the method. Divisions
 * turn a zero divisor into a zero result, and the sign and zero checks use a tolerance of about
 * 1e-10.
 */
package com.melritec.core.uitls;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 封装 BigDecimal 运算
 */
public class DecimalUtils {
    public static final int DEFAULT_SCALE = 6;
    private static final double EPSILON = 1e-10;
    /**
     * Built from the double, so it holds the exact binary value nearest 1e-10 rather than 1e-10
     * itself.
     */
    private static final BigDecimal EPSILON_DECIMAL = new BigDecimal(EPSILON);

    /**
     * BigDeimal add
     */
    public static double add2(double b1, double b2) {
        // new BigDecimal(double) keeps each operand's full binary expansion, so 0.1 enters as
        // 0.1000000000000000055511151231257827..., and the sum is rounded back to a double.
        BigDecimal db1 = new BigDecimal(b1);
        BigDecimal db2 = new BigDecimal(b2);
        return db1.add(db2).doubleValue();
    }

    /**
     * BigDeimal add
     */
    public static double addStrings(String b1, String b2) {
        BigDecimal db1 = toBigDecimal(b1);
        BigDecimal db2 = toBigDecimal(b2);
        return db1.add(db2).doubleValue();
    }

    /**
     * BigDeimal add
     * param b1
     * param b2
     * param scale 指定精度
     */
    public static String addAndFormat(double b1, String b2, int scale) {
        // b1 goes through String.valueOf, while b2 is parsed from text.
        BigDecimal db1 = new BigDecimal(String.valueOf(b1));
        BigDecimal db2 = toBigDecimal(b2);
        // Rounding mode 4 is BigDecimal.ROUND_HALF_UP. With b1 = 1.005 and b2 parsing to 2, the
        // sum 3.005 becomes 3.01 at scale 2, and the pattern built below is "0.00", giving "3.01"
        // with the default locale's decimal separator.
        double result = db1.add(db2).setScale(scale, 4).doubleValue();
        StringBuilder formatSb = new StringBuilder("0.");
        for (int i = 0; i < scale; i++) formatSb.append("0");
        return new DecimalFormat(formatSb.toString()).format(result);
    }

    /**
     * BigDeimal divide
     */
    public static double divideDefault(double b1, double b2) {
        // For operands 1 and 3 this yields 0.3333333, seven places, because divideStringsScaled
        // adds one to DEFAULT_SCALE.
        return divideStringsScaled(String.valueOf(b1), String.valueOf(b2), DEFAULT_SCALE);
    }

    /**
     * BigDeimal divide
     * param scale 保留精度
     */
    public static double divideScaled(double b1, double b2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal db1 = new BigDecimal(String.valueOf(b1));
        BigDecimal db2 = new BigDecimal(String.valueOf(b2));
        try {
            // A divide call with a scale and rounding mode does not fail on a repeating quotient,
            // so the exception caught here comes from a zero divisor, which gives 0.0.
            return db1.divide(db2, scale, 4).doubleValue();
        } catch (ArithmeticException e) {
            return BigDecimal.ZERO.doubleValue();
        }
    }

    /**
     * BigDeimal divide
     */
    public static double divideByString(double b1, String b2) {
        return divideStringsScaled(String.valueOf(b1), b2, DEFAULT_SCALE);
    }

    /**
     * BigDeimal divide
     */
    public static double divideByStringScaled(double b1, String b2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // As in divideScaled, b1 goes through String.valueOf here, so 0.1 stays 0.1.
        BigDecimal db1 = new BigDecimal(String.valueOf(b1));
        BigDecimal db2 = toBigDecimal(b2);
        try {
            return db1.divide(db2, scale, 4).doubleValue();
        } catch (ArithmeticException e) {
            return BigDecimal.ZERO.doubleValue();
        }
    }

    /**
     * BigDeimal divide
     */
    public static double divideStrings(String b1, String b2) {
        return divideStringsScaled(b1, b2, DEFAULT_SCALE);
    }

    /**
     * BigDeimal divide，实际保留 scale + 1 位精度
     * param scale 保留精度
     */
    public static double divideStringsScaled(String b1, String b2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal db1 = toBigDecimal(b1);
        BigDecimal db2 = toBigDecimal(b2);
        try {
            // Rounds half up at one more place than asked: 2 divided by 3 at scale 2 gives 0.667
            // rather than 0.67.
            return db1.divide(db2, scale + 1, 4).doubleValue();
        } catch (ArithmeticException e) {
            return BigDecimal.ZERO.doubleValue();
        }
    }

    public static BigDecimal divideDecimal(BigDecimal b1, BigDecimal b2, int scale) {
        return divideDecimalRounded(b1, b2, scale, BigDecimal.ROUND_HALF_UP);
    }

    public static BigDecimal divideDecimalRounded(BigDecimal b1, BigDecimal b2, int scale, int round) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        try {
            // A zero divisor, or ROUND_UNNECESSARY when the quotient needs rounding, throws
            // ArithmeticException and yields ZERO. An unknown round value throws
            // IllegalArgumentException, which is not caught.
            return b1.divide(b2, scale, round);
        } catch (ArithmeticException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * 判断是否为大于 0 的数（忽略较小的浮点误差）
     */
    public static boolean isPositive(Double b) {
        if (b == null) {
            return false;
        }
        BigDecimal bigDecimal = new BigDecimal(b);
        // Strictly greater than the tolerance, so 1e-11 and 0.0 give false while 1e-9 gives true.
        // A NaN or infinite input makes the constructor above throw NumberFormatException.
        return bigDecimal.compareTo(EPSILON_DECIMAL) > 0;
    }

    /**
     * 判断字符串是否为大于 0 的数（忽略较小的浮点误差）
     */
    public static boolean isPositiveString(@Nullable String str) {
        BigDecimal bigDecimal = NumberUtils.parseBigDecimal(str);
        return bigDecimal.compareTo(EPSILON_DECIMAL) > 0;
    }

    /**
     * 判断是否为 0（忽略较小的浮点误差）
     */
    public static boolean isZero(double a) {
        // Strict comparison, so -5e-11 counts as zero while 1e-10 itself does not.
        return Math.abs(a) < EPSILON;
    }

    /**
     * 判断是否为 0（忽略较小的浮点误差）
     */
    public static boolean isZeroString(@Nullable String zeroStr) {
        BigDecimal bigDecimal = NumberUtils.parseBigDecimal(zeroStr);
        return bigDecimal.abs().compareTo(EPSILON_DECIMAL) < 0;
    }

    /**
     * BigDeimal multiply
     */
    public static double multiply2(double b1, double b2) {
        // Both doubles become their shortest decimal text first, so 0.1 times 3 gives 0.3, where
        // plain double multiplication gives 0.30000000000000004.
        return multiplyStrings(String.valueOf(b1), String.valueOf(b2));
    }

    /**
     * BigDeimal multiply
     */
    public static double multiplyByString(double b1, String b2) {
        return multiplyStrings(String.valueOf(b1), b2);
    }

    /**
     * BigDeimal multiply
     */
    public static double multiplyStrings(String b1, String b2) {
        // Unlike addStrings and subtractStrings, any exception from parsing or multiplying is
        // swallowed here, and the result is 0.0.
        try {
            BigDecimal db1 = toBigDecimal(b1);
            BigDecimal db2 = toBigDecimal(b2);
            return db1.multiply(db2).doubleValue();
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * BigDeimal subtract
     */
    public static double subtractStrings(String b1, String b2) {
        BigDecimal db1 = toBigDecimal(b1);
        BigDecimal db2 = toBigDecimal(b2);
        return db1.subtract(db2).doubleValue();
    }

    /**
     * BigDeimal subtract
     * param b1
     * param b2
     * param scale 指定精度
     */
    public static String subtractAndFormat(String b1, double b2, int scale) {
        BigDecimal db1 = toBigDecimal(b1);
        // b2 goes through String.valueOf here, while b1 is parsed from text.
        BigDecimal db2 = new BigDecimal(String.valueOf(b2));
        double result = db1.subtract(db2).setScale(scale, 4).doubleValue();
        StringBuilder formatSb = new StringBuilder("0.");
        for (int i = 0; i < scale; i++) {
            formatSb.append("0");
        }
        return new DecimalFormat(formatSb.toString()).format(result);
    }

    private static BigDecimal toBigDecimal(String str) {
        // TextUtils.isEmpty covers null and "". The trimmed check below catches whitespace-only
        // input, and the literal "null" also maps to zero.
        if (TextUtils.isEmpty(str)) return BigDecimal.ZERO;
        str = str.trim();
        if (str.length() == 0 || str.equals("null")) return BigDecimal.ZERO;

        // BigDecimal.valueOf uses the double's shortest decimal text, so a parsed 0.1 stays 0.1
        // rather than becoming its binary expansion.
        return BigDecimal.valueOf(NumberUtils.parseDouble(str));
    }
}
