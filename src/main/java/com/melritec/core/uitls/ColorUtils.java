package com.melritec.core.uitls;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * 颜色工具类
 */
public final class ColorUtils {

    /**
     * Throwing here also blocks creation through reflection; every member is static.
     */
    private ColorUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取color资源文件
     *
     * @param id 资源ID
     * @return color
     */

    public static int getColorFromRes(@ColorRes int id) {
        return ContextCompat.getColor(Utils.getContext(), id);
    }

    /**
     * 返回随机色（包括透明度）
     *
     * @return 随机色（包括透明度）
     */
    public static int getRandomColor() {
        return getRandomColorWithAlpha(true);
    }

    /**
     * 返回随机色
     *
     * @param withAlpha True 包括透明度，False 不包括透明度.
     * @return 随机色
     */
    public static int getRandomColorWithAlpha(boolean withAlpha) {
        // Math.random() is below 1, so this yields 0 to 0xFFFFFF, the full RGB range; alpha
        // likewise stays within 0 to 255.
        int rgb = (int) (Math.random() * 0x1000000);
        int alpha = 255;
        if (withAlpha) alpha = (int) (Math.random() * 256);
        // Alpha takes the top byte; without withAlpha it stays 255, so the color is fully opaque.
        return (alpha << 24) | rgb;
    }


    /**
     * Convert color int to a #AARRGGBB string
     *
     * @param color color to be converted
     * @return #AARRGGBB string
     */
    public static String toArgbString(@ColorInt int color) {
        // Integer.toHexString drops leading zeros; an opaque color always gives eight digits and
        // needs no padding.
        StringBuilder sb = new StringBuilder(Integer.toHexString(color));
        while (sb.length() < 6) {
            sb.insert(0, "0");
        }
        while (sb.length() < 8) {
            sb.insert(0, "0");
        }
        sb.insert(0, "#");

        return sb.toString();
    }

    /**
     * Convert color int to a #RRGGBB string
     *
     * @param color color to be converted
     * @return #RRGGBB string
     */
    public static String toRgbHexString(@ColorInt int color) {
        // Masking off the top byte drops alpha, e.g. 0xFF0000FF becomes 0xFF and prints as
        // "#0000ff" after padding to six lowercase digits.
        int rgb = color & 0x00FFFFFF;
        StringBuilder sb = new StringBuilder(Integer.toHexString(rgb));
        while (sb.length() < 6) {
            sb.insert(0, "0");
        }
        sb.insert(0, "#");

        return sb.toString();
    }

    /**
     * Updates the alpha channel of a color, with an alpha fraction parameter
     * (0 = 0%, 1 = 100%)
     */
    public static int withAlphaFraction(@ColorInt int color,
                                        @FloatRange(from = 0.0f, to = 1.0f) float alphaFraction) {
        // Adding 0.5 before truncation rounds to the nearest step, e.g. 0.5 gives 128 and 1.0
        // gives 255.
        int alpha = (int) (255.0f * alphaFraction + 0.5f);
        return withAlpha(color, alpha);
    }

    /**
     * Updates the alpha channel of a color, with an alpha value
     * between 0 and 255 inclusive.
     */
    public static int withAlpha(@ColorInt int color,
                                @IntRange(from = 0, to = 255) int alpha) {
        // 255 shifted left by 24 covers the alpha byte, so only that byte is cleared and replaced;
        // RGB stays as it was.
        int blueMask = 255;
        return (color & ~(blueMask << 24)) | (alpha << 24);
    }

    /**
     * Updates the blue channel of a color, with a blue fraction parameter
     * (0 = 0%, 1 = 100%). Non-blue channel values remain unchanged.
     */
    public static int withBlueFraction(@ColorInt int color,
                                       @FloatRange(from = 0.0f, to = 1.0f) float blueFraction) {
        int blue = (int) (255.0f * blueFraction + 0.5f);
        return withBlue(color, blue);
    }

    /**
     * Updates the blue channel of a color, with a blue channel value
     * between 0 and 255 inclusive. Non-blue channel values remain
     * unchanged.
     */
    public static int withBlue(@ColorInt int color,
                               @IntRange(from = 0, to = 255) int blue) {
        // blue must stay within 0 to 255; it is ORed in without masking, so larger values would
        // set bits of the green channel.
        return (color & ~255) | blue;
    }

    /**
     * Updates the green channel of a color, with a green fraction parameter
     * (0 = 0%, 1 = 100%). Non-green channel values remain unchanged.
     */
    public static int withGreenFraction(@ColorInt int color,
                                        @FloatRange(from = 0.0f, to = 1.0f) float greenFraction) {
        int green = (int) (255.0f * greenFraction + 0.5f);
        return withGreen(color, green);
    }

    /**
     * Updates the green channel of a color, with a green channel value
     * between 0 and 255 inclusive. Non-green channel values remain
     * unchanged.
     */
    public static int withGreen(@ColorInt int color,
                                @IntRange(from = 0, to = 255) int green) {
        // green must stay within 0 to 255; larger values would reach the red channel.
        return (color & ~(255 << 8)) | (green << 8);
    }

    /**
     * Updates the red channel of a color, with a red fraction parameter
     * (0 = 0%, 1 = 100%). Non-red channel values remain unchanged.
     */
    public static int withRedFraction(@ColorInt int color,
                                      @FloatRange(from = 0.0f, to = 1.0f) float redFraction) {
        int red = (int) (255.0f * redFraction + 0.5f);
        return withRed(color, red);
    }

    /**
     * Updates the red channel of a color, with a red channel value
     * between 0 and 255 inclusive. Non-red channel values remain
     * unchanged.
     */
    public static int withRed(@ColorInt int color,
                              @IntRange(from = 0, to = 255) int red) {
        // Same rule: red above 255 would reach the alpha byte.
        return (color & ~(255 << 16)) | (red << 16);
    }

    /**
     * Parses the color string, and returns the corresponding color-int. Supported formats are:
     * <li>"#AARRGGBB", where AA, RR, GG, BB are hex digits.</li>
     * <li>"#RRGGBB", where RR, GG, BB are hex digits.</li>
     *
     * @param colorString The string representation (in hex) of the color.
     * @return Color-int representing the parsed color.
     * @throws IllegalArgumentException If the string representation is not a valid color.
     * @see android.graphics.Color#parseColor(String)
     */
    public static int parseColorString(
            @NonNull String colorString) {
        return Color.parseColor(colorString);
    }

    /**
     * Convert color int to rgb(0,0,0)
     *
     * @param color color to be converted
     * @return rgb(0,0,0) string representation of the color
     */
    public static String toRgbCssString(@ColorInt int color) {
        // Each channel is shifted down and masked to 0 to 255, e.g. 0xFF102030 gives
        // "rgb(16,32,48)"; alpha is left out.
        return String.format("rgb(%s,%s,%s)", (color >> 16) & 0xff,
                (color >> 8) & 0xff, color & 0xff);
    }
}
