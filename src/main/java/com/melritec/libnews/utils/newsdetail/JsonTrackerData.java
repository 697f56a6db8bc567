/*
 * Wraps a parsed org.json object as tracker data. generateTraceJson returns its "data" string and
 * getTrackerType returns its "type" string. Each prints the stack trace and returns null when the
 * key is missing or cannot be read as a string.
 */
package com.melritec.libnews.utils.newsdetail;

import com.melritec.libtrack.entity.BaseTrackerData;

import org.json.JSONException;
import org.json.JSONObject;

class JsonTrackerData extends BaseTrackerData {
    final JSONObject object;

    JsonTrackerData(JSONObject object) {
        this.object = object;
    }

    @Override
    public String generateTraceJson() {
        try {
            return object.getString("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getTrackerType() {
        try {
            return object.getString("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
