/*
 * Wraps one BaseTrackerData payload in an envelope with timestamp, session id and business type.
 * generateTraceJson asks the payload for both its type code and its JSON, so the type field set
 * here is not written out.
 */
package com.melritec.libtrack.entity;

import org.json.JSONObject;

public class LbTrackerData {

    public static final String ID = "0";
    public static final String BEHAVIOR = "1";
    public static final String PERFORMANCE = "2";

    private String timeStamp;
    private String type;
    private BaseTrackerData data;
    private String session_id;
    private String vendor = "";

    public LbTrackerData() {
    }

    public String generateTraceJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("timestamp", timeStamp);
            // The string code is turned into a number, so "1" becomes 1; a null data or a
            // non-numeric code throws here, the catch prints it, and the result keeps only what
            // was put before this line.
            jsonObject.put("type", Integer.valueOf(data.getTrackerType()));
            jsonObject.put("session_id", session_id);
            jsonObject.put("business_type",vendor);
            // Parsing the payload text back into a JSONObject nests it as an object instead of a
            // quoted string.
            JSONObject newJosnData = new JSONObject(data.generateTraceJson());
            jsonObject.put("data", newJosnData);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();

    }

    public BaseTrackerData getData() {
        return data;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getType() {
        return type;
    }

    public String getVendor() {
        return vendor;
    }

    public void setData(BaseTrackerData data) {
        this.data = data;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }
}
