/*
 * Converts dp to whole pixels with the display density, rounding to nearest: 8dp at density 2.75
 * gives 22px.
 */
package com.melritec.android.libui.guideview;

import android.content.Context;

final class DimensionUtils {

    private DimensionUtils() {
    }

    static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
