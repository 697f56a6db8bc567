/*
 * Holds device and app identity values as strings and writes them as one flat JSON object under
 * fixed keys, tagged with the LbTrackerData.ID type code. The getters and setters only read and
 * assign fields; generateTraceJson reads all eleven at the moment it is called.
 */
package com.melritec.libtrack.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class IDTrackerData extends BaseTrackerData {

    /**
     * Every field starts as "", so a value that was never set is written as an empty string and
     * its key still appears in the output.
     */
    private String ip = "";
    private String lang = "";
    private String device_id = "";
    private String app_version = "";
    private String build_no = "";
    private String h5_version = "";
    private String os_version = "";
    private String platform = "";
    private String uuid = "";
    private String netWork = "";
    private String ext = "";

    public IDTrackerData() {
    }

    @Override
    public String generateTraceJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ip", ip);
            jsonObject.put("lang", lang);
            jsonObject.put("device_id", device_id);
            jsonObject.put("app_version", app_version);
            jsonObject.put("build_no", build_no);
            jsonObject.put("h5_version", h5_version);
            jsonObject.put("os_version", os_version);
            jsonObject.put("platform", platform);
            jsonObject.put("uuid", uuid);
            // The field netWork is written under the lowercase key "network".
            jsonObject.put("network", netWork);
            // ext is a plain string, so it is stored as a JSON string value; text that itself
            // holds JSON ends up escaped rather than nested.
            jsonObject.put("ext", ext);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

    @Override
    public String getTrackerType() {
        // Returns "0", which LbTrackerData converts to the number 0 for its type key.
        return LbTrackerData.ID;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getBuild_no() {
        return build_no;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getExt() {
        return ext;
    }

    public String getH5_version() {
        return h5_version;
    }

    public String getIp() {
        return ip;
    }

    public String getLang() {
        return lang;
    }

    public String getNetWork() {
        return netWork;
    }

    public String getOs_version() {
        return os_version;
    }

    public String getPlatform() {
        return platform;
    }

    public String getUuid() {
        return uuid;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setBuild_no(String build_no) {
        this.build_no = build_no;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setH5_version(String h5_version) {
        this.h5_version = h5_version;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setNetWork(String netWork) {
        this.netWork = netWork;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
