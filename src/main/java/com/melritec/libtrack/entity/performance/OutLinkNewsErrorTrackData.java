/*
 * Serializes an outer link, an inner link and an error message as JSON with type "23"
 * (NEWS_OUTLINK_DOWNLOAD_ERROR): the outer link as object, the inner link as value and the message
 * in ext. The inherited fields are not used.
 */
package com.melritec.libtrack.entity.performance;

import android.text.TextUtils;

import com.melritec.libtrack.entity.PerFormanceTrackerData;

import org.json.JSONException;
import org.json.JSONObject;

public class OutLinkNewsErrorTrackData extends PerFormanceTrackerData {

    private final String mOutLink;
    private final String mInnerLink;
    private final String mErrorMessage;

    public OutLinkNewsErrorTrackData(String outLink, String innerLink, String errorMessage) {
        this.mOutLink = outLink;
        this.mInnerLink = innerLink;
        this.mErrorMessage = errorMessage;
    }


    @Override
    public String generateTraceJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", NEWS_OUTLINK_DOWNLOAD_ERROR);
            jsonObject.put("object", mOutLink);
            jsonObject.put("value", mInnerLink);
            // ext with msg is added only for a non-empty message, so a null or "" message yields
            // JSON with just type, object and value.
            if (!TextUtils.isEmpty(mErrorMessage)){
                JSONObject ext = new JSONObject();
                ext.put("msg",mErrorMessage);
                jsonObject.put("ext",ext);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
