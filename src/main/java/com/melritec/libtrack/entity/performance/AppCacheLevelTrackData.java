/*
 * Reports a single cache level as JSON with the fixed type "31", the same value as
 * APP_CACHE_LEVEL, and the level as object; all inherited fields, including value and ext, are
 * left out.
 */
package com.melritec.libtrack.entity.performance;

import com.melritec.libtrack.entity.PerFormanceTrackerData;

import org.json.JSONException;
import org.json.JSONObject;

public class AppCacheLevelTrackData extends PerFormanceTrackerData {
    private final String mLevel;
    public AppCacheLevelTrackData(String level) {
        this.mLevel = level;
    }


    @Override
    public String generateTraceJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "31");
            jsonObject.put("object", mLevel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
