/*
 * Static display helpers: dp to pixels, wrap-around indices, halving and item offsets, plus an
 * on/off flag with a setter and a getter.
 */
package app.util2;

import android.content.res.Resources;

import layout.ItemMetrics;

public class DisplayUtils {
    private static boolean enabled = false;

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void log(String msg) {
        if (isEnabled()) {
        }
    }

    public static void logPair(String tag, String msg) {
        if (isEnabled()) {
        }
    }

    public static int dp2px(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to nearest: 10dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5f);
    }

    /**
     * With decrement true, value 0 and delta 5: (0 - 1 + 5) % 5 = 4. The result stays in
     * 0..delta-1 only while the adjusted value is at least -delta. Delta 0 throws
     * ArithmeticException.
     */
    public static int cyclicIndex(boolean decrement, int value, int delta) {
        // wraps the (optionally decremented) value back into the range of delta
        return ((decrement ? value - 1 : value) + delta) % delta;
    }

    public static float halve(float value) {
        return value / 2f;
    }

    public static float calcOffset(ItemMetrics metrics, float width, int index) {
        float half = width / 2f;
        float spacing = metrics.getItemSize() + metrics.getItemGap();
        // Example with width 300, item size 40, gap 10 and index 2: 150 + 2 × 50 = 250.
        return half + index * spacing;
    }
}
