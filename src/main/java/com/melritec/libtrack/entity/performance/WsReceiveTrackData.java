/*
 * Serializes a duration for one key as JSON with type "9" (WS_RECEIVE): the key as object, the
 * duration as a string under value, and location and ws_type in ext.
 */
package com.melritec.libtrack.entity.performance;

import com.melritec.libtrack.entity.PerFormanceTrackerData;

import org.json.JSONException;
import org.json.JSONObject;

public class WsReceiveTrackData extends PerFormanceTrackerData {
    private final String location;
    private final String wsKey;
    private final String wsType;
    private final long duringTime;

    public WsReceiveTrackData(String location, String wsKey, String wsType, long duringTime) {
        this.location = location;
        this.wsKey = wsKey;
        this.wsType = wsType;
        this.duringTime = duringTime;
    }


    @Override
    public String generateTraceJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", WS_RECEIVE);
            jsonObject.put("object", wsKey);
            jsonObject.put("value", String.valueOf(duringTime));

            // ext is always written. Because it is attached inside the inner try, an exception
            // there leaves the output without ext rather than with part of it.
            JSONObject objectExt = new JSONObject();
            try {
                objectExt.put("location", location);
                objectExt.put("ws_type", wsType);
                jsonObject.put("ext", objectExt);
            } catch (Exception e) {

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
