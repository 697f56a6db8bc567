/*
 * Collects one performance measurement as string fields and serializes it to a JSON string through
 * generateTraceJson, overriding members of the BaseTrackerData parent. Callers fill fields with
 * the setters, choosing a type code from the constants, then call generateTraceJson. That method
 * writes type, object, request_id and value at the top level and copies every non-empty detail
 * field into a nested ext object. The subclasses in this package override generateTraceJson with
 * fixed layouts and use at most object and value of these fields, while inheriting getTrackerType
 * and the constants.
 */
package com.melritec.libtrack.entity;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PerFormanceTrackerData extends BaseTrackerData {
    //接口性能
    public static final String API = "1";

    /**
     * Codes written as the "type" field. The subclasses below pass WS_RECEIVE, WS_DURING,
     * QUOTE_WS_DURING, QUOTE_FIRST_WS_DURING, NEWS_OUTLINK_DOWNLOAD_ERROR and IN_APP_ERROR, and
     * AppCacheLevelTrackData writes the literal "31", which equals APP_CACHE_LEVEL. The values are
     * not in numeric order and some numbers are skipped, so check existing values for clashes
     * before adding one.
     */
    public static final String WEB_SOCKET = "2";
    public static final String PAGE_LOAD = "3";
    public static final String PAGE_SHOW = "4";
    public static final String PAGE_DATA_LOAD = "5";
    public static final String APP_INITIALIZATION = "6";
    public static final String H5_LOAD = "7";
    public static final String DO_LAUNCH = "8";
    public static final String WS_RECEIVE = "9";
    public static final String FIRST_PAGE = "10";
    public static final String QUOTE_WS_DURING = "15";
    public static final String QUOTE_FIRST_WS_DURING = "16";
    public static final String H5_REQUEST_TIME = "17";
    public static final String CHECK_OFFLINE_PKG = "18";
    public static final String DOWNLOAD_OFFLINE_PKG = "19";
    public static final String NEWS_OUTLINK_DOWNLOAD_ERROR = "23";
    public static final String UNZIP_OFFLINE_PKG = "20";
    public static final String USE_OFFLINE_PKG = "21";
    public static final String H5_REQUEST_RESULT = "22";
    public static final String APP_CACHE_LEVEL = "31";
    public static final String QUOTE_SOCKET_CONNECT = "36";
    public static final String WS_DURING = "12";
    public static final String UPLOAD_FILE = "42";
    public static final String IN_APP_ERROR = "26";

    /**
     * A separate set of codes whose values overlap the top-level ones, for example "4" here equals
     * PAGE_SHOW and "2" equals WEB_SOCKET, so a code alone does not tell which set it came from.
     */
    public static class WS_CONNECT {
        public static final String OTP_CONNECT = "2";
        public static final String TOTAL_CONNECT = "3";
        public static final String WS_CONNECT = "4";
        public static final String LAUNCH_WS_DISCONNECT = "8";
        public static final String WS_DISCONNECT = "5";

    }

    /**
     * Every string field starts as "", so the TextUtils.isEmpty checks in generateTraceJson treat
     * unset fields as absent; a setter given null is treated the same way.
     */
    private String type = "";
    private String object = "";
    private String value = "";
    private String request_id = "";
    private String msg = "";
    private String dnsTime = "";
    private String connectTime = "";
    private String parse = "";
    private String first_byte = "";
    private String data_load = "";
    private String httpCode = "";
    private String serviceCode = "";
    private String netWorkCode = "";
    private String code = "";
    private String pageName = "";
    private String uberTraceId = "";
    private String region = "";
    private String reconnect = "";
    private String ws_reconnect = "";
    private String ws_close_code = "";
    private String launch_type = "";
    /**
     * Extra ext entries supplied through setExt; keys already written from the named fields take
     * precedence over them.
     */
    private Map<String, String> extMap = new HashMap<>();



    public String getRequest_id() {
        return request_id;
    }



    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getParse() {
        return parse;
    }

    public String getFirst_byte() {
        return first_byte;
    }

    public String getData_load() {
        return data_load;
    }

    public String getWs_reconnect() {
        return ws_reconnect;
    }

    public String getWs_close_code() {
        return ws_close_code;
    }

    public String getReconnect() {
        return reconnect;
    }


    public String getRegion() {
        return region;
    }

    public PerFormanceTrackerData() {
    }


    public String getObject() {
        return object;
    }

    public String getValue() {
        return value;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }


    public void setUberTraceId(String uberTraceId) {
        this.uberTraceId = uberTraceId;
    }

    public void setDnsTime(String dnsTime) {
        this.dnsTime = dnsTime;
    }

    public void setConnectTime(String connectTime) {
        this.connectTime = connectTime;
    }

    public void setParse(String parse) {
        this.parse = parse;
    }

    public void setFirst_byte(String first_byte) {
        this.first_byte = first_byte;
    }

    public void setData_load(String data_load) {
        this.data_load = data_load;
    }

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setNetworkCode(String netWorkCode) {
        this.netWorkCode = netWorkCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setWs_reconnect(String ws_reconnect) {
        this.ws_reconnect = ws_reconnect;
    }

    public void setWs_close_code(String ws_close_code) {
        this.ws_close_code = ws_close_code;
    }


    public void setType(String type) {
        this.type = type;
    }

    public void setObject(String object) {
        this.object = object;
    }


    public void setValue(String value) {
        this.value = value;
    }


    public void setRegion(String region) {
        this.region = region;
    }

    public void setReconnect(String reconnect) {
        this.reconnect = reconnect;
    }


    public void setLaunch_type(String launch_type) {
        this.launch_type = launch_type;
    }

    public String getLaunch_type() {
        return launch_type;
    }

    /**
     * Stores the caller's map reference instead of copying or merging, so changes the caller makes
     * to that map afterwards show up at serialization time; null is accepted and then contributes
     * nothing.
     */
    public void setExt(Map<String, String> ext) {
        this.extMap = ext;
    }

    /**
     * Fixed category string; no subclass shown overrides it, so every one of them reports "2".
     */
    @Override
    public String getTrackerType() {
        return "2";
    }

    public String getType() {
        return type;
    }

    @Override
    public String generateTraceJson() {
        // A fresh JSONObject is built on each call, so serializing does not change the instance
        // and can be repeated.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("object", object);
            jsonObject.put("request_id", request_id);
            // Unlike type, object and request_id, a null value is turned into "", so the "value"
            // key is always written.
            jsonObject.put("value", TextUtils.isEmpty(value) ? "" : value);
            // ext is created only when at least one field in this test is non-empty. netWorkCode,
            // uberTraceId, reconnect and extMap are not tested, so when only they are set no ext
            // is written. For example, setNetworkCode("-1") alone gives JSON without ext, while
            // adding setMsg("timeout") gives an ext with both network_code and msg.
            if (!TextUtils.isEmpty(parse) || !TextUtils.isEmpty(first_byte) || !TextUtils.isEmpty(data_load)
                    || !TextUtils.isEmpty(connectTime) || !TextUtils.isEmpty(dnsTime) || !TextUtils.isEmpty(httpCode)
                    || !TextUtils.isEmpty(serviceCode) || !TextUtils.isEmpty(msg) || !TextUtils.isEmpty(ws_reconnect)
                    || !TextUtils.isEmpty(ws_close_code) || !TextUtils.isEmpty(pageName) || !TextUtils.isEmpty(region)
                    || !TextUtils.isEmpty(code) || !TextUtils.isEmpty(launch_type)) {
                JSONObject ext = new JSONObject();
                try {
                    // Each detail field is copied under its own JSON key, which differs from the
                    // field name in several cases: serviceCode becomes server_code, pageName
                    // becomes page_id and dnsTime becomes dns.
                    if (!TextUtils.isEmpty(dnsTime)) {
                        ext.put("dns", dnsTime);
                    }
                    if (!TextUtils.isEmpty(connectTime)) {
                        ext.put("connect", connectTime);
                    }
                    if (!TextUtils.isEmpty(parse)) {
                        ext.put("parse", parse);
                    }
                    if (!TextUtils.isEmpty(first_byte)) {
                        ext.put("first_byte", first_byte);
                    }
                    if (!TextUtils.isEmpty(data_load)) {
                        ext.put("data_load", data_load);
                    }
                    if (!TextUtils.isEmpty(httpCode)) {
                        ext.put("http_code", httpCode);
                    }
                    if (!TextUtils.isEmpty(serviceCode)) {
                        ext.put("server_code", serviceCode);
                    }
                    if (!TextUtils.isEmpty(netWorkCode)) {
                        ext.put("network_code", netWorkCode);
                    }
                    if (!TextUtils.isEmpty(code)) {
                        ext.put("code", code);
                    }
                    if (!TextUtils.isEmpty(msg)) {
                        ext.put("msg", msg);
                    }
                    if (!TextUtils.isEmpty(ws_reconnect)) {
                        ext.put("ws_reconnect", ws_reconnect);
                    }
                    if (!TextUtils.isEmpty(ws_close_code)) {
                        ext.put("ws_close_code", ws_close_code);
                    }
                    if (!TextUtils.isEmpty(pageName)) {
                        ext.put("page_id", pageName);
                    }

                    if (!TextUtils.isEmpty(uberTraceId)) {
                        ext.put("uber_trace_id", uberTraceId);
                    }
                    if (!TextUtils.isEmpty(region)) {
                        ext.put("region", region);
                    }
                    if (!TextUtils.isEmpty(reconnect)) {
                        ext.put("reconnect", reconnect);
                    }
                    if (!TextUtils.isEmpty(launch_type)) {
                        ext.put("launch_type", launch_type);
                    }
                    // Map entries are merged last and only for keys not already in ext, so the
                    // named fields always win. With msg set to "timeout" and extMap {msg: x, foo:
                    // y}, ext ends with msg "timeout" and foo "y".
                    if (null != extMap && extMap.size() > 0) {
                        for (String key : extMap.keySet()) {
                            if (!ext.has(key)) {  //防止有新增字段覆盖公用字段
                                ext.put(key, extMap.get(key));
                            }
                        }
                    }
                } catch (Exception e) {
                }
                // Reached even when the catch above swallowed an exception, so ext then holds only
                // the keys put before the failure.
                jsonObject.put("ext", ext);
            }
        } catch (JSONException e) {
            // A failure at the top level keeps the keys already put, and the method still returns
            // that partial object.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }


}
