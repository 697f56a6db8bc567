// Stand-in for skin-support (skin.support:skin-support 4.0.5 and its fork), which no registry serves.
package skin.support.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/** Optional measure/layout cost logging of skinned views (off unless switched on). */
public class SkinPerfUtils {
    private static final String TAG = "SkinPerf";
    private static final boolean sPerfEnabled = false;

    public static boolean isPerfEnabled() {
        return sPerfEnabled;
    }

    public static TypedArray obtainSlogAttributes(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes, int index) {
        return context.obtainStyledAttributes(attrs, new int[]{styleable[index]}, defStyleAttr, defStyleRes);
    }

    /** Reads the view's skin_perf_slog flag and recycles the array. */
    public static boolean readPrintCost(TypedArray ta, View view) {
        try {
            return ta.getBoolean(0, false);
        } finally {
            ta.recycle();
        }
    }

    public static void recordLayoutTime(View view, long start, long end) {
        Log.d(TAG, view.getClass().getSimpleName() + " layout " + (end - start) + "ms");
    }

    public static void recordMeasureTime(View view, long start, long end) {
        Log.d(TAG, view.getClass().getSimpleName() + " measure " + (end - start) + "ms");
    }

    public static void recordRequestLayout(View view) {
        Log.d(TAG, view.getClass().getSimpleName() + " requestLayout");
    }
}
