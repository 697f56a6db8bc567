/*
 * Keeps one CurveMonitor per category in a static concurrent map. Lookups hit the map without
 * locking. Creation, replacement, removal and release all lock on the map itself, so two threads
 * cannot create separate monitors for one category.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CurveMonitorManager {
    private CurveMonitorManager() {}
    private static final Map<String, CurveMonitor> monitors = new ConcurrentHashMap<>();

    /**
     * Stops every monitor before clearing the map, so no scheduler thread is left running after
     * the entries are gone.
     */
    public static void releaseAll() {
        synchronized (monitors) {
            for (CurveMonitor monitor : monitors.values()) {
                if (monitor != null) {
                    monitor.stop();
                }
            }
            monitors.clear();
        }
    }

    public static CurveMonitor getOrCreate(String category, String bizTag) {
        // The unlocked read serves the common case; the second read inside the lock covers a
        // thread that created the monitor between the two reads.
        final CurveMonitor existing = monitors.get(category);
        if (existing != null) {
            return existing;
        }
        synchronized (monitors) {
            final CurveMonitor existing2 = monitors.get(category);
            if (existing2 != null) {
                return existing2;
            }
            // The new monitor gets the category string as its tag.
            final CurveMonitor curveMonitor = new CurveMonitor(category);
            monitors.put(category, curveMonitor);
            return curveMonitor;
        }
    }

    public static void remove(String category) {
        // Removes the monitor and stops it, so its scheduler thread does not linger.
        synchronized (monitors) {
            final CurveMonitor removed = monitors.remove(category);
            if (removed != null) {
                removed.stop();
            }
        }
    }

    /**
     * Stops any existing monitor first, then replaces it. The category gets a fresh ten-second
     * window with no steps marked.
     */
    public static CurveMonitor recreate(String category) {
        synchronized (monitors) {
            final CurveMonitor existing = monitors.get(category);
            if (existing != null) {
                existing.stop();
            }
            final CurveMonitor curveMonitor = new CurveMonitor(category);
            monitors.put(category, curveMonitor);
            return curveMonitor;
        }
    }
}
