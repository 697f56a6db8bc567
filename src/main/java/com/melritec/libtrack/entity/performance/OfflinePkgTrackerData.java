/*
 * Serializes a record with a caller-chosen type taken from data_type, plus the inherited object
 * and value read through their getters. An ext holding package_way is added only when package_way
 * is non-empty.
 */
package com.melritec.libtrack.entity.performance;

import android.text.TextUtils;

import com.melritec.libtrack.entity.PerFormanceTrackerData;

import org.json.JSONException;
import org.json.JSONObject;

public class OfflinePkgTrackerData extends PerFormanceTrackerData {


    /**
     * Unlike the inherited fields these start as null; if data_type is never set, the put in
     * generateTraceJson removes rather than writes the type key.
     */
    private String data_type;
    private String package_way;

    public String getData_type() {
        return data_type;
    }

    public String getPackage_way() {
        return package_way;
    }

    public void setPackage_way(String package_way) {
        this.package_way = package_way;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    @Override
    public String generateTraceJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type",data_type);
            jsonObject.put("object",getObject());
            jsonObject.put("value",getValue());
            if (!TextUtils.isEmpty(getPackage_way())) {
                JSONObject objectExt = new JSONObject();
                objectExt.put("package_way", package_way);
                jsonObject.put("ext", objectExt);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
