/*
 * Serializes a receive duration for one key as JSON with type "12" (WS_DURING): the key as object,
 * the duration as value, and location, status and a second duration in ext. Both durations are
 * written as strings.
 */
package com.melritec.libtrack.entity.performance;

import com.melritec.libtrack.entity.PerFormanceTrackerData;

import org.json.JSONException;
import org.json.JSONObject;

public class WsPtmLbtmTrackData extends PerFormanceTrackerData {
    private final String location;
    private final String wsKey;
    private final String status;
    private final long wsReceiveDuring;
    private final long serviceDuring;

    public WsPtmLbtmTrackData(String location, String wsKey, String status, final long wsReceiveDuring, final long serviceDuring) {
        this.location = location;
        this.wsKey = wsKey;
        this.status = status;
        this.wsReceiveDuring = wsReceiveDuring;
        this.serviceDuring = serviceDuring;
    }


    @Override
    public String generateTraceJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", WS_DURING);
            jsonObject.put("object", wsKey);
            // With wsReceiveDuring 120 and serviceDuring 45, value is "120" and ext.service_during
            // is "45".
            jsonObject.put("value", String.valueOf(wsReceiveDuring));

            // Unlike the base class, ext is always written here. It is attached inside the inner
            // try, so an exception there drops ext as a whole instead of leaving it partial.
            JSONObject objectExt = new JSONObject();
            try {
                objectExt.put("location", location);
                objectExt.put("status", status);
                objectExt.put("service_during", String.valueOf(serviceDuring));
                jsonObject.put("ext", objectExt);
            } catch (Exception e) {

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
