/*
 * Serializes one duration as JSON with type "16" (QUOTE_FIRST_WS_DURING), the location string as
 * object and the duration as value.
 */
package com.melritec.libtrack.entity.performance;

import com.melritec.libtrack.entity.PerFormanceTrackerData;

import org.json.JSONException;
import org.json.JSONObject;

public class QuoteFirstWsDuringTrackData extends PerFormanceTrackerData {
    private final String location;
    private final long firstQuoteWsDuring;

    public QuoteFirstWsDuringTrackData(final String location, final long firstQuoteWsDuring) {
        this.location = location;
        this.firstQuoteWsDuring = firstQuoteWsDuring;
    }


    @Override
    public String generateTraceJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", QUOTE_FIRST_WS_DURING);
            jsonObject.put("object", location);

            // The long goes in as a JSON number, not a string, so 350 is written as 350 rather
            // than "350" as WsReceiveTrackData would write it.
            jsonObject.put("value", firstQuoteWsDuring);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
