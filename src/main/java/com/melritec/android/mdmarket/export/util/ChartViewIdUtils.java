/*
 * Hands out a stable integer id for each string key from one process-wide static map: the first
 * request for a key takes the next counter value, and later requests return that same id.
 */
package com.melritec.android.mdmarket.export.util;

import com.melritec.core.uitls.LogUtils2;

import java.util.HashMap;
import java.util.Map;

public class ChartViewIdUtils {
    private static final String TAG = "LbChartViewIdUtils";
    private static Map<String, Integer> viewIds = new HashMap<>();
    private static int lastViewId = 0;


    public static int getOrCreateId(String key) {
        if (viewIds.containsKey(key)) {
            return viewIds.get(key);
        }
        // Ids start at 1, and removeId never lowers the counter, so a removed key's id is not
        // handed out again.
        lastViewId += 1;
        viewIds.put(key, lastViewId);
        LogUtils2.d(TAG, "chartsLib showTimeline requestRender lbChartViewId is " + lastViewId);
        return lastViewId;
    }

    public static void removeId(String key) {
        if (viewIds.containsKey(key)) {
            viewIds.remove(key);
        }
    }
}
