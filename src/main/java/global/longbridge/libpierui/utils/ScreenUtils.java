/*
 * Every dp and sp conversion goes through TypedValue.applyDimension with the system metrics or a
 * context's metrics, then rounds to an int by adding 0.5 and truncating. The overloads are aliases
 * of these few conversions.
 */
package global.longbridge.libpierui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen size and dp/sp/px conversions; the overloads without a Context use the system display
 * metrics.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    private static DisplayMetrics metrics(Context context) {
        // A null context falls back to the system metrics.
        return context == null ? metrics() : context.getResources().getDisplayMetrics();
    }

    public static float dpToPxFloat(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics());
    }

    public static int dp(float dp) {
        // Example: density 1.5 and 3 dp give 4.5 px, rounded to 5. For negative values, truncation
        // rounds toward zero, so -4.5 becomes -4.
        return (int) (dpToPxFloat(dp) + 0.5f);
    }

    public static int dp(int dp) {
        return dp((float) dp);
    }

    public static int dp2px(float dp) {
        return dp(dp);
    }

    public static int dp2px(int dp) {
        return dp((float) dp);
    }

    public static int dp2px(Context context, float dp) {
        // Same rounding as dp, but with the given context's metrics.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context)) + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp(dp);
    }

    public static int dpToPx(int dp) {
        return dp((float) dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int sp(float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics()) + 0.5f);
    }

    public static int sp(int sp) {
        return sp((float) sp);
    }

    public static int spToPx(float sp) {
        return sp(sp);
    }

    public static int sp2px(float sp) {
        return sp(sp);
    }

    public static int px2sp(Context context, float px) {
        // The inverse of the sp conversion, dividing by scaledDensity. Example: 25 px at 2.0 gives
        // 12.5, rounded to 13.
        return (int) (px / metrics(context).scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        // Pixel sizes come from the chosen metrics, so a null context reports the system display.
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }
}
