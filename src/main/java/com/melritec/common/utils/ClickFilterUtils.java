package com.melritec.common.utils;

import android.view.View;

import com.melritec.common.R;

/**
 * Static state is shared by all callers, so one tracker per method covers the whole app and
 * assumes main-thread use.
 */
public class ClickFilterUtils {
    private static long lastClickTime;
    private static int lastClickViewId;
    private static long lastTagClickTime;
    private static int lastTagViewId;
    private static int lastTagPosition;
    private static long lastDoubleClickTime;
    private static int lastDoubleClickViewId;

    public static boolean isFastClick(View view, long clickIntervalMs) {
        int viewId = view.getId();
        long current = System.currentTimeMillis();
        // The abs lets a wall-clock change that moves time backwards still compare by distance. A
        // repeat on the same view within the interval is filtered, and a filtered click does not
        // refresh the timestamp.
        if (Math.abs(current - lastClickTime) < clickIntervalMs && viewId == lastClickViewId) {
            return true;
        }
        lastClickTime = current;
        lastClickViewId = viewId;
        return false;
    }

    /**
     * Same as {@link ClickFilterUtils#isFastClick}, but use 'id' and 'tag' of view to
     * determine whether we should filter a click event. This is mainly for click events
     * on RecyclerViews/AdapterViews.
     *
     * @param view              view
     * @param clickIntervalMs   interval in milliseconds
     * @return true if should filter
     */
    public static boolean isFastClickWithTag(View view, long clickIntervalMs) {
        int viewId = view.getId();
        long current = System.currentTimeMillis();
        long diff = Math.abs(current - lastTagClickTime);
        // Views without an adapter_position tag count as position -1, so untagged views with the
        // same id are treated as one target.
        int tagPosition = view.getTag(R.id.adapter_position) == null ? -1 : (int) view.getTag(R.id.adapter_position);
        if (diff < clickIntervalMs && viewId == lastTagViewId && tagPosition == lastTagPosition) {
            return true;
        }
        lastTagClickTime = current;
        lastTagViewId = viewId;
        lastTagPosition = tagPosition;
        return false;
    }

    /**
     * Logic is the same as isFastClick but with separate state, so the two checks do not
     * interfere.
     */
    public static boolean isFastDoubleClick(View view, long intervalMs) {
        int viewId = view.getId();
        long timeD = System.currentTimeMillis();
        if (Math.abs(timeD - lastDoubleClickTime) < intervalMs && viewId == lastDoubleClickViewId) {
            return true;
        } else {
            lastDoubleClickTime = timeD;
            lastDoubleClickViewId = viewId;
            return false;
        }
    }
}
