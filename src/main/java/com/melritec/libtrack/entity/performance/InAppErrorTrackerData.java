/*
 * Reports an error as JSON with type IN_APP_ERROR ("26"), the caller's type as object and the
 * error code as value. An ext with msg is added only when a message is given. The inherited fields
 * are ignored.
 */
package com.melritec.libtrack.entity.performance;

import android.text.TextUtils;

import com.melritec.libtrack.entity.PerFormanceTrackerData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppErrorTrackerData extends PerFormanceTrackerData {

    private final String mType;
    private final String mErrorCode;
    private final String mErrorMessage;

    public InAppErrorTrackerData(String type, String errorCode, String errorMessage){
        this.mType = type;
        this.mErrorCode = errorCode;
        this.mErrorMessage = errorMessage;
    }


    /**
     * With SOURCE retention the annotation is dropped after compilation; its constants remain
     * usable as plain strings.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface InAppError{
        String GTest = "1";
        String DeepKnow = "2";
        String FACEID = "3";
        String ONELOGIN = "4";
        String SELECT_COUNTRY = "5";
        String SCAN = "6";
        String QIYU = "7";
        String HOST_CHANGE = "8";
        String WEB_ERROR = "9";
        String PORTFOLIO = "10";
    }

    @Override
    public String generateTraceJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", IN_APP_ERROR);
            jsonObject.put("object", mType);
            jsonObject.put("value", mErrorCode);
            // An empty or null message leaves ext out entirely rather than writing an empty msg.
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
