package com.melritec.common.utils.trackdata;

import android.text.TextUtils;

import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.network.TrackLogData;

/**
 * Sends what a request picked from its response (TrackLogData.responseUploadData) to the tracking
 * log, as the event "track_log". Nothing is sent for a missing or empty log.
 */
public final class TrackDataUtils {

    private TrackDataUtils() {
    }

    public static void upload(TrackLogData trackLogData) {
        if (trackLogData == null || TextUtils.isEmpty(trackLogData.getResponseUploadData())) {
            return;
        }
        LbTrackerManager.reportEventExt("track_log", trackLogData.getResponseUploadData());
    }
}
