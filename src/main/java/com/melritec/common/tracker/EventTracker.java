package com.melritec.common.tracker;

import android.os.SystemClock;

import com.melritec.common.utils.trackdata.TrackDataManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics events of the app coming to the foreground and leaving it; the leaving event carries
 * how long the app stayed in front.
 */
public enum EventTracker {

    INSTANCE;

    private long appearTime;

    public void trackAppearChart() {
        appearTime = SystemClock.elapsedRealtime();
        TrackDataManager.trackMap("app_appear", new HashMap<>());
    }

    public void trackDisappearChart() {
        Map<String, Object> values = new HashMap<>();
        if (appearTime > 0) {
            values.put("duration", SystemClock.elapsedRealtime() - appearTime);
        }
        TrackDataManager.trackMap("app_disappear", values);
    }
}
