/*
 * Stateless helpers: the dp conversions multiply or divide by the display density, and the text
 * helpers measure with the given Paint. Many public methods are alternate names that call one
 * shared implementation, so they return identical results.
 */
package com.ll.chart.compat;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Collection;

/**
 * Density and text measuring helpers for chart drawings.
 */
public class DensityUtil {

    /** Text measured when a drawing only needs the height of a label line. */
    private static final String SAMPLE = "0123456789.";

    /**
     * Multiplies by the density; for example, 16dp at density 2.5 gives 40px.
     */
    public static float dpToPx(Context context, float dp) {
        return dp * density(context);
    }

    public static float dp(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static float dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /**
     * The inverse of dpToPx: 40px at density 2.5 gives 16dp.
     */
    public static float px2dp(Context context, float px) {
        return px / density(context);
    }

    /**
     * Takes the density directly, so it works where no Context is at hand.
     */
    public static float scaledDp(float density, float dp) {
        return dp * density;
    }

    private static float density(Context context) {
        // A null context counts as density 1, so dp and px come out equal instead of throwing.
        return context == null ? 1f : context.getResources().getDisplayMetrics().density;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Bounds of a line of digits in the paint's text size. */
    public static void getTextBounds(Paint paint, Rect bounds) {
        // The bounds depend on the glyphs of the sample digits and dot, not on any real label.
        // Their height is that of a line of numbers in the paint's current text size.
        paint.getTextBounds(SAMPLE, 0, SAMPLE.length(), bounds);
    }

    public static void measure(Paint paint, Rect bounds) {
        getTextBounds(paint, bounds);
    }

    public static void measureTextBounds(Paint paint, Rect bounds) {
        getTextBounds(paint, bounds);
    }

    public static int getTextWidth(Paint paint, String text) {
        // Rounds up so the text is never clipped; 12.3px gives 13, and null gives 0.
        return text == null ? 0 : (int) Math.ceil(paint.measureText(text));
    }

    public static int getTextHeight(Paint paint, String text) {
        // null or empty text has zero height, and the paint is not asked.
        if (text == null || text.isEmpty()) {
            return 0;
        }
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        // The height of the glyph bounds of this exact text, so a text with descenders comes out
        // taller than one without.
        return rect.height();
    }

    public static int textWidth(Paint paint, String text) {
        return getTextWidth(paint, text);
    }

    public static int textHeight(Paint paint, String text) {
        return getTextHeight(paint, text);
    }

    public static int measureWidth(Paint paint, String text) {
        return getTextWidth(paint, text);
    }

    public static int measureHeight(Paint paint, String text) {
        return getTextHeight(paint, text);
    }

    public static float measureTextWidth(Paint paint, String text) {
        // Like getTextWidth but unrounded; null gives 0.
        return text == null ? 0f : paint.measureText(text);
    }

    public static int measureTextHeight(Paint paint, String text) {
        return getTextHeight(paint, text);
    }

    /** rect holds left, top, right, bottom. */
    public static boolean containsPoint(float[] rect, float x, float y) {
        // Edges count as inside; with rect {0, 0, 10, 10}, the point (10, 5) is contained.
        return x >= rect[0] && x <= rect[2] && y >= rect[1] && y <= rect[3];
    }

    public static boolean isPointInRect(float[] rect, float x, float y) {
        return containsPoint(rect, x, y);
    }
}
