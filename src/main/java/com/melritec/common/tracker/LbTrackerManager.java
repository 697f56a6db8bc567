/*
 * Collects analytics events from across the app and sends them all down one path. Each report
 * method fills a tracker data object (behavior, performance, identity, offline package, media load
 * or a dedicated class) with a type code and fields, then hands it to submitTrack. submitTrack
 * reads the server-synced clock from HttpManager and calls dispatchTrack. dispatchTrack runs on
 * the buried-point executor, merges common ext fields and the vendor business type into the event
 * map, and passes the JSON to TrackerUtils.reportEvent. Static fields hold the process-wide state;
 * initTracker and refreshSession rebuild and send the device identity report from them.
 */
package com.melritec.common.tracker;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import appcontext.AppContextHolder;
import ui.UiVersionUtils;

import com.melritec.common.R;
import com.melritec.common.security.SecurityDeviceUtil;
import com.melritec.common.utils.ChannelConfig;
import com.melritec.common.utils.DeviceIdUtils;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.deviceid.IMEIUtils;
import com.melritec.core.deviceid.impl.DeviceIdProviderBase;
import com.melritec.core.network.HttpManager;
import com.melritec.core.preferences.PlainPreferenceStore;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.DeviceUtils;
import com.melritec.core.uitls.IpUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NetworkUtils;
import com.melritec.libtrack.entity.BaseTrackerData;
import com.melritec.libtrack.entity.BehaviorTrackerData;
import com.melritec.libtrack.entity.IDTrackerData;
import com.melritec.libtrack.entity.PerFormanceTrackerData;
import com.melritec.libtrack.entity.performance.AppCacheLevelTrackData;
import com.melritec.libtrack.entity.performance.InAppErrorTrackerData;
import com.melritec.libtrack.entity.performance.OfflinePkgTrackerData;
import com.melritec.libtrack.entity.performance.OutLinkNewsErrorTrackData;
import com.melritec.libtrack.entity.performance.QuoteFirstWsDuringTrackData;
import com.melritec.libtrack.entity.performance.QuoteWsDuringTrackData;
import com.melritec.libtrack.entity.performance.WsPtmLbtmTrackData;
import com.melritec.libtrack.entity.performance.WsReceiveTrackData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so the fields below act as process-wide state that every report call and
 * the identity report read or update.
 */
public class LbTrackerManager {

    /**
     * Built by appending the current millisecond clock to the stored UUID. For a UUID "u1" and a
     * clock reading of 1000 the id is "u11000". refreshSession replaces it the same way.
     */
    public static String sessionId = DeviceIdUtils.getOrCreateUuid() + System.currentTimeMillis();

    /**
     * Overwritten only with non-empty values by buildCommonInfo, so an empty argument keeps the
     * previous version; isH5VersionChanged compares against it.
     */
    public static String h5Version = "";
    /**
     * Like h5Version, buildCommonInfo replaces it only when given a non-empty value, and it is
     * sent as the identity report's uuid.
     */
    public static String uuid = "";
    /**
     * Filled once by the static initializer below and left at 0 if the package lookup fails;
     * dispatchTrack writes it into ext as "b".
     */
    public static int versionCode = 0;
    /**
     * Empty by default, and while empty dispatchTrack leaves the "env" key out of ext; it is
     * public, so it can only be set from outside this class.
     */
    public static String env = "";
    /**
     * Resolved from a string resource when the class loads, so AppContextHolder's context has to
     * be available before the class is first touched. The value is lowercased with the default
     * locale and, when non-empty, sent as business_type on every dispatched event.
     */
    public static final String vendorName = AppContextHolder.getContext().getString(R.string.lb_vendor_name).toLowerCase();

    /**
     * Returned by the web error and web event data objects built in this class; since it is public
     * and mutable, changing it affects every later web report.
     */
    public static String trackerType = "2";

    static {
        // Reads this app's own package info once per process so that versionCode is ready before
        // any event is dispatched.
        String appName = AppContextHolder.getContext().getPackageName();
        PackageInfo pinfo = null;
        try {
            pinfo = AppContextHolder.getContext().getPackageManager().getPackageInfo(appName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // On NameNotFoundException pinfo stays null and versionCode keeps its default of 0.
        if (pinfo != null) {
            versionCode = pinfo.versionCode;
        }
    }

    /**
     * 在埋点线程中补充公共扩展字段后上报
     */
    public static void dispatchTrack(long elapsedSinceSync, long trueTime, final BaseTrackerData trackerData) {
        // The map conversion, the device token lookup and the hand-off all run on the buried-point
        // executor, away from the caller's thread. trueTime was captured by the caller before
        // submission, so device_time reflects when the event was reported, not when this task
        // runs.
        TaskExecutor.buriedPointExecutor.submit(() -> {
            // The data object's JSON is flattened into a string map; if that yields an empty map
            // the event is dropped without being reported.
            HashMap<String, String> trackHashMap = JsonUtils.jsonToMap(trackerData.generateTraceJson());
            if (CollectionUtils.isEmpty(trackHashMap)) {
                return;
            }
            // ext arrives as a JSON string inside the map and is parsed again so that common
            // fields can be merged into it.
            String ext = trackHashMap.get("ext");
            Map<String, String> extMap = JsonUtils.jsonToMap(ext);
            // Three cases. With no ext or an empty ext, a fresh map gets b, optional env, idfa and
            // device_time. With an ext lacking "b", the same fields are added beside the existing
            // keys, e.g. {"msg":"x"} gains b, device_time, idfa. With an ext that already holds
            // "b", it is left untouched, so no device_time or idfa is added.
            if (CollectionUtils.isEmpty(extMap)) {
                extMap = new HashMap<>();
                extMap.put("b", String.valueOf(versionCode));
                if (!TextUtils.isEmpty(env)) {
                    extMap.put("env", env);
                }
                extMap.put("idfa", DeviceUtils.getDeviceToken());
                extMap.put("device_time", String.valueOf(trueTime));
            } else {
                // The presence of "b" is the marker that common fields were already merged; a
                // caller supplying its own "b" therefore suppresses device_time and idfa.
                if (!extMap.containsKey("b")) {
                    extMap.put("b", String.valueOf(versionCode));
                    extMap.put("device_time", String.valueOf(trueTime));
                    if (!TextUtils.isEmpty(env)) {
                        extMap.put("env", env);
                    }
                    extMap.put("idfa", DeviceUtils.getDeviceToken());
                }
            }
            // ext is re-serialized and stored back as a string value, replacing what the data
            // object produced.
            trackHashMap.put("ext", JsonUtils.objectToJson(extMap));
            // Put after the object's own fields, so a business_type key from the data object is
            // overwritten whenever vendorName is non-empty.
            if (!TextUtils.isEmpty(vendorName)) {
                trackHashMap.put("business_type", vendorName);
            }
            // The data object's tracker type selects the channel TrackerUtils reports on, and the
            // payload is the merged map as JSON.
            TrackerUtils.reportEvent(trackerData.getTrackerType(), JsonUtils.objectToJson(trackHashMap));
        });
    }

    /**
     * @param eventName 如：触发的场景
     */
    public static void reportEvent(String eventName) {
        // Chains through reportEventExt and reportEventTagged with nulls, ending in
        // reportEventObject. The result is a type "6" behavior event with controller 1001 and
        // eventName as its object.
        reportEventExt(eventName, null);
    }

    /**
     * 提交埋点数据
     */
    public static void submitTrack(BaseTrackerData trackerData) {
        // Every report in this class funnels through here. Both clock values are read on the
        // caller's thread, fixing the event time before the executor queue can delay it.
        dispatchTrack(HttpManager.getInstance().getElapsedSinceSync(), HttpManager.getInstance().now(), trackerData);
    }

    public static void reportEventExt(String eventName, String extension) {
        // The extension string travels on as the event value, not as a key/value ext.
        reportEventTagged(eventName, extension, null);
    }

    /**
     * @param eventName       如：触发的场景
     * @param extension       这次的埋点的一些业务扩展信息，这里最好传json字符串
     * @param extObjectFromAc 上个页面onpageActionStop的Object
     */
    public static void reportEventTagged(String eventName, String extension, String extObjectFromAc) {
        // In reportEventObject, extension becomes the value (set only if non-empty) and
        // extObjectFromAc becomes the ext object id; the map argument is null.
        reportEventObject(eventName, extension, extObjectFromAc, null);
    }

    /**
     * Starts a new session id and re-sends the identity report. The empty arguments mean
     * buildCommonInfo keeps the stored h5Version and uuid.
     */
    public static void refreshSession() {
        sessionId = DeviceIdUtils.getOrCreateUuid() + System.currentTimeMillis();
        initTracker(AppContextHolder.getContext(), "", "");
    }

    /**
     * @param h5Version  主版本号
     * @param deviceUUID 设备唯一标识
     */
    public static void initTracker(Context context, String h5Version, String deviceUUID) {
        // The first build runs on the calling thread, passing IpUtils.publicIp as all three ip
        // arguments. Each build submits one identity event, so every call reports identity twice.
        // On a worker thread the two builds run back to back.
        buildCommonInfo(context, h5Version, deviceUUID, IpUtils.publicIp, IpUtils.publicIp, IpUtils.publicIp);
        //主线程时放到子线程再执行一次
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            // The second build re-reads IpUtils.publicIp when it runs, so if that static value
            // changed in the meantime the second identity report carries the newer address.
            TaskExecutor.computationExecutor.execute(() -> buildCommonInfoAsync(context, h5Version, deviceUUID));
            return;
        }
        buildCommonInfoAsync(context, h5Version, deviceUUID);
    }

    public static boolean isH5VersionChanged(String newH5Version) {
        // True when nothing has been stored yet or the stored value differs. Stored "1.2" with new
        // "1.3" gives true; stored "" gives true for any input; stored "1.2" with new null gives
        // true because equals(null) is false.
        return TextUtils.isEmpty(h5Version) || !h5Version.equals(newH5Version);
    }

    public static void reportWebError(String webUrl, String webName, String msg) {
        // Built as an anonymous data object so the web error payload can be written directly as
        // JSON: type "22", value 0, the page name as object, and msg plus webUrl nested under ext.
        submitTrack(new BaseTrackerData() {
            @Override
            public String generateTraceJson() {
                JSONObject data = new JSONObject();
                try {
                    data.put("type", "22");
                    data.put("object", webName);
                    data.put("value", 0);
                    JSONObject extLike = new JSONObject();
                    extLike.put("msg", msg);
                    extLike.put("webUrl", webUrl);
                    data.put("ext", extLike);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return data.toString();
            }

            @Override
            public String getTrackerType() {
                return LbTrackerManager.trackerType;
            }
        });
    }

    public static void reportWebEvent(String webUrl, String msg) {
        // Same type "22" layout as reportWebError but with value 1 and no object field, which
        // separates events from errors under one type code.
        submitTrack(new BaseTrackerData() {
            @Override
            public String generateTraceJson() {
                JSONObject data = new JSONObject();
                try {
                    data.put("type", "22");
                    data.put("value", 1);
                    JSONObject extLike = new JSONObject();
                    extLike.put("msg", msg);
                    extLike.put("webUrl", webUrl);
                    data.put("ext", extLike);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return data.toString();
            }

            @Override
            public String getTrackerType() {
                return LbTrackerManager.trackerType;
            }
        });
    }

    /**
     * Exists so that initTracker's executor task reads IpUtils.publicIp at run time instead of
     * capturing the value at submission.
     */
    private static void buildCommonInfoAsync(Context context, String h5Version, String deviceUUID) {
        buildCommonInfo(context, h5Version, deviceUUID, IpUtils.publicIp, IpUtils.publicIp, IpUtils.publicIp);
    }

    /**
     * Updates the stored h5Version and uuid, gathers app version and device attributes into an ext
     * JSON object, and sends them through reportIdentity. ip, bjIp and hkIp are separate
     * parameters, though the callers here pass the same value for all three.
     */
    private static void buildCommonInfo(Context context, String h5Version, String deviceUUID, String ip, String bjIp, String hkIp) {
        if (!TextUtils.isEmpty(h5Version)) {
            LbTrackerManager.h5Version = h5Version;
        }
        if (!TextUtils.isEmpty(deviceUUID)) {
            LbTrackerManager.uuid = deviceUUID;
        }
        // These defaults are sent if the package lookup fails, e.g. versionName "" and build
        // number "0".
        String versionName = "";
        int versionId = 0;

        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (packageInfo != null) {
            versionName = packageInfo.versionName;
            versionId = packageInfo.versionCode;
        }

        // Boolean device checks are encoded as the strings "1" or "0", and CPU width as "64" or
        // "32", so the receiver sees uniform string values.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("brand", Build.BRAND);
            jsonObject.put("model", Build.MODEL);
            jsonObject.put("ui_version", UiVersionUtils.getUiVersion());
            jsonObject.put("board", Build.BOARD);
            // channel comes from the stored "web_channel" preference, while original_channel comes
            // from ChannelConfig, so the two can differ.
            jsonObject.put("channel", new PlainPreferenceStore().getString("web_channel"));
            jsonObject.put("original_channel", ChannelConfig.getChannel());
            jsonObject.put("bj_ip", bjIp);
            jsonObject.put("hk_ip", hkIp);
            jsonObject.put("vpn", NetworkUtils.isVpnActive() ? "1" : "0");
            jsonObject.put("tablet", DeviceUtils.isTablet(AppContextHolder.getContext()) ? "1" : "0");
            jsonObject.put("cpu", Build.HARDWARE);
            jsonObject.put("arm", DeviceUtils.supportsArm64() ? "64" : "32");
            jsonObject.put("oaid", DeviceIdProviderBase.getInstance().getOaid(AppContextHolder.getContext()));
            jsonObject.put("imei", IMEIUtils.getInstance().getImei(AppContextHolder.getContext()));
            SecurityDeviceUtil deviceUtil = SecurityDeviceUtil.INSTANCE;
            jsonObject.put("root", deviceUtil.isRooted() ? "1" : "0");
            jsonObject.put("emulator", deviceUtil.isEmulator(AppContextHolder.getContext()) ? "1" : "0");
            jsonObject.put("xposed", deviceUtil.hasXposed(AppContextHolder.getContext()) ? "1" : "0");
            // Written as width then height joined by "x", e.g. 1080x2400.
            jsonObject.put("resolution", DensityUtils.getScreenWidth(AppContextHolder.getContext()) + "x" + DensityUtils.getScreenHeight(AppContextHolder.getContext()));
            PingManager manager = PingManager.INSTANCE;
            ArrayList<Long> cnPings = manager.cnPings;
            ArrayList<Long> hkPings = manager.hkPings;
            // Ping samples are attached only when both lists hold exactly five entries; with five
            // and four, both are left out. ArrayList.toString gives the form "[12, 15, 9, 20,
            // 11]".
            if (CollectionUtils.sizeOf(cnPings) == 5 && CollectionUtils.sizeOf(hkPings) == 5) {
                jsonObject.put("p_bj", cnPings.toString());
                jsonObject.put("p_hk", hkPings.toString());
            }

            // Passes the stored static h5Version and uuid, which were just updated above, rather
            // than the raw arguments. The build number goes as a string, e.g. versionCode 123
            // becomes "123".
            reportIdentity(ip, DeviceUtils.getLanguage2(), versionName, DeviceUtils.getDeviceId(), versionId + "", LbTrackerManager.h5Version, Build.VERSION.RELEASE, LbTrackerManager.uuid, NetworkUtils.getNetworkType(), jsonObject.toString());
        } catch (Exception e) {

        }
    }

    /**
     * @param type        事件对象
     * @param extObject   值
     * @param objectId    扩展对象id
     * @param keyValueMap 扩展信息
     */
    public static void reportEventObject(String type, String extObject, String objectId, Map<String, String> keyValueMap) {
        // The first parameter is written as the event object while the type is fixed at "6" with
        // controller 1001. The map is serialized into valueExt, and extObject becomes the value
        // only when non-empty.
        try {
            BehaviorTrackerData trackerData = new BehaviorTrackerData();
            trackerData.setObject(type);
            trackerData.setType("6");
            trackerData.setController_id(1001);
            trackerData.setExtObjectId(objectId);
            String extension = JsonUtils.objectToJson(keyValueMap);
            trackerData.setValueExt(extension);
            if (!TextUtils.isEmpty(extObject)) {
                trackerData.setValue(extObject);
            }
            submitTrack(trackerData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportAuth(String objectId) {
        // Both short forms pass nulls down to reportAuthEvent, giving a type "7" event with
        // controller 1002 and no value or ext object id.
        reportAuthWithValue(objectId, null);
    }

    public static void reportAuthWithValue(String objectId, String value) {
        // A null or empty value leaves the event's value unset in reportAuthEvent.
        reportAuthEvent(objectId, value, null);
    }

    /**
     * 账号事件
     *
     * @param objectId 事件Id
     * @param value    值
     */
    public static void reportAuthEvent(String objectId, String value, String extObjectFromAc) {
        // Type "7" with controller 1002 marks account events; extObjectFromAc is stored as the ext
        // object id.
        try {
            BehaviorTrackerData trackerData = new BehaviorTrackerData();
            trackerData.setObject(objectId);
            trackerData.setType("7");
            trackerData.setController_id(1002);
            trackerData.setExtObjectId(extObjectFromAc);
            if (!TextUtils.isEmpty(value)) {
                trackerData.setValue(value);
            }
            submitTrack(trackerData);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void reportAuthWithExt(String objectId, String value, String extObjectFromAc, Map<String, String> keyValueMap) {
        // Same type "7" and controller 1002 layout as reportAuthEvent, plus the key/value map
        // serialized as JSON into valueExt.
        try {
            BehaviorTrackerData trackerData = new BehaviorTrackerData();
            trackerData.setObject(objectId);
            trackerData.setType("7");
            trackerData.setController_id(1002);
            trackerData.setExtObjectId(extObjectFromAc);
            String extension = JsonUtils.objectToJson(keyValueMap);
            trackerData.setValueExt(extension);
            if (!TextUtils.isEmpty(value)) {
                trackerData.setValue(value);
            }
            submitTrack(trackerData);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void reportSpecialBehavior(String action) {
        // Uses fixed object "11111", controller 1111 and type "8". The action is set as the value
        // without an emptiness check, unlike the auth and event variants.
        try {
            BehaviorTrackerData trackData = new BehaviorTrackerData();
            trackData.setController_id(1111);
            trackData.setValue(action);
            trackData.setType("8");
            trackData.setObject("11111");
            submitTrack(trackData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面打开行为
     */
    public static void reportPageStart() {
        // Type "9" with the top activity's simple class name as ext object id, falling back to
        // "MainActivity" when AppContextHolder reports no top activity.
        try {
            BehaviorTrackerData trackerData = new BehaviorTrackerData();
            trackerData.setType("9");
            trackerData.setExtObjectId(AppContextHolder.getTopActivity() == null ? "MainActivity" : AppContextHolder.getTopActivity().getClass().getSimpleName());
            submitTrack(trackerData);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Type "8" with the top activity name and no object or controller, which is how it differs
     * from reportSpecialBehavior's type "8" event.
     */
    public static void reportPageAction() {
        try {
            BehaviorTrackerData trackerData = new BehaviorTrackerData();
            trackerData.setType("8");
            trackerData.setExtObjectId(AppContextHolder.getTopActivity() == null ? "MainActivity" : AppContextHolder.getTopActivity().getClass().getSimpleName());
            submitTrack(trackerData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Type "10", with the activity name resolved the same way as in reportPageStart.
     */
    public static void reportPageStop() {
        try {
            BehaviorTrackerData trackerData = new BehaviorTrackerData();
            trackerData.setType("10");
            trackerData.setExtObjectId(AppContextHolder.getTopActivity() == null ? "MainActivity" : AppContextHolder.getTopActivity().getClass().getSimpleName());
            submitTrack(trackerData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求耗时埋点
     *
     * @param network_cost  整个请求耗时
     * @param dns           dns解析耗时
     * @param connect_cost  建立连接耗时
     * @param parse_cost    请求解析耗时
     * @param first_byte    发送请求到第一个字节抵达的时间
     * @param data_load     第一个字节到最后一个字节接收完成耗时
     * @param httpCode      http状态码
     * @param serviceCode   服务响应码
     * @param networkCode   网络请求code
     */
    public static void reportRequestTiming(String type, String api, String traceId, long network_cost, long dns, long connect_cost, long parse_cost, long first_byte, long data_load, int httpCode, int serviceCode, int networkCode, String httpHost, String pageName, String traceId1) {
        // Negative timings and codes mean "not measured" and are left out, while zero is kept.
        // With dns -1 and connect_cost 0, only connectTime "0" is sent. traceId becomes
        // request_id, httpHost goes into msg, and traceId1 is sent as the uber trace id only when
        // non-empty.
        try {
            PerFormanceTrackerData trackData = new PerFormanceTrackerData();
            trackData.setType(type);
            trackData.setObject(api);
            trackData.setRequest_id(traceId);
            trackData.setValue(String.valueOf(network_cost));
            trackData.setMsg(httpHost);
            if (dns >= 0) {
                trackData.setDnsTime(String.valueOf(dns));
            }
            if (connect_cost >= 0) {
                trackData.setConnectTime(String.valueOf(connect_cost));
            }
            if (first_byte >= 0) {
                trackData.setFirst_byte(String.valueOf(first_byte));
            }
            if (data_load >= 0) {
                trackData.setData_load(String.valueOf(data_load));
            }
            if (parse_cost >= 0) {
                trackData.setParse(String.valueOf(parse_cost));
            }
            if (httpCode >= 0) {
                trackData.setHttpCode(String.valueOf(httpCode));
            }
            if (serviceCode >= 0) {
                trackData.setServiceCode(String.valueOf(serviceCode));
            }
            if (networkCode >= 0) {
                trackData.setNetworkCode(String.valueOf(networkCode));
            }
            if (!TextUtils.isEmpty(pageName)) {
                trackData.setPageName(pageName);
            }
            if (!TextUtils.isEmpty(traceId1)) {
                trackData.setUberTraceId(traceId1);
            }
            submitTrack(trackData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 性能埋点，附带连接区域
     */
    public static void reportPerformanceRequest(String type, String api, String traceId, String network_cost) {
        // Region is "HK" when the base URL contains "global" and "BJ" otherwise, including when
        // the base URL is empty. The same rule is repeated in the other region-tagged reports
        // below.
        try {
            PerFormanceTrackerData trackData = new PerFormanceTrackerData();
            trackData.setType(type);
            trackData.setObject(api);
            trackData.setRequest_id(traceId);
            trackData.setValue(network_cost);
            String baseUrl = HttpManager.getInstance().getBaseUrl();
            String region = "BJ";
            if (!TextUtils.isEmpty(baseUrl) && baseUrl.contains("global")) {
                region = "HK";
            }
            trackData.setRegion(region);
            submitTrack(trackData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求结果事件埋点（成功/失败调用都算）
     *
     * @param api         请求的api
     * @param traceId     用来串起来这个请求的所有阶段
     * @param requestCost 发送接收消息的时间消耗
     */
    public static void reportRequestResult(String type, String api, String traceId, String requestCost, String code, String msg) {
        // Adds region, code and msg to the common type/object/request_id/value fields; the type
        // code is supplied by the caller.
        try {
            PerFormanceTrackerData trackData = new PerFormanceTrackerData();
            trackData.setType(type);
            trackData.setObject(api);
            trackData.setRequest_id(traceId);
            trackData.setValue(requestCost);
            String baseUrl = HttpManager.getInstance().getBaseUrl();
            String region = "BJ";
            if (!TextUtils.isEmpty(baseUrl) && baseUrl.contains("global")) {
                region = "HK";
            }
            trackData.setRegion(region);
            trackData.setCode(code);
            trackData.setMsg(msg);
            submitTrack(trackData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否重连，错误码埋点
     */
    public static void reportReconnect(String type, String api, String traceId, String requestTime, boolean reconnect, String code, String msg) {
        // The boolean reconnect flag is sent as "1" or "0" beside region, code and msg.
        try {
            PerFormanceTrackerData trackData = new PerFormanceTrackerData();
            trackData.setType(type);
            trackData.setObject(api);
            trackData.setRequest_id(traceId);
            trackData.setValue(requestTime);
            String baseUrl = HttpManager.getInstance().getBaseUrl();
            String region = "BJ";
            if (!TextUtils.isEmpty(baseUrl) && baseUrl.contains("global")) {
                region = "HK";
            }
            trackData.setRegion(region);
            trackData.setReconnect(reconnect ? "1" : "0");
            trackData.setCode(code);
            trackData.setMsg(msg);
            submitTrack(trackData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 连接结果埋点，附带重连标记与连接区域
     */
    public static void reportConnectResult(String type, String api, String traceId, String requestTime, String msg, String code, boolean reconnect) {
        // Carries the same fields as reportReconnect but takes msg before code and reconnect last,
        // so callers must match this order.
        try {
            PerFormanceTrackerData trackData = new PerFormanceTrackerData();
            trackData.setType(type);
            trackData.setObject(api);
            trackData.setRequest_id(traceId);
            trackData.setValue(requestTime);
            trackData.setMsg(msg);
            trackData.setCode(code);
            trackData.setReconnect(reconnect ? "1" : "0");
            String baseUrl = HttpManager.getInstance().getBaseUrl();
            String region = "BJ";
            if (!TextUtils.isEmpty(baseUrl) && baseUrl.contains("global")) {
                region = "HK";
            }
            trackData.setRegion(region);
            submitTrack(trackData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ws连接埋点，附带重连信息与关闭码
     */
    public static void reportWsConnection(String type, String api, String traceId, String requestTime, String msg, String wsReconnect, String wsCloseCode) {
        // No region is attached here; the reconnect marker and the close code are forwarded as the
        // given strings.
        try {
            PerFormanceTrackerData trackData = new PerFormanceTrackerData();
            trackData.setType(type);
            trackData.setObject(api);
            trackData.setRequest_id(traceId);
            trackData.setValue(requestTime);
            trackData.setMsg(msg);
            trackData.setWs_close_code(wsCloseCode);
            trackData.setWs_reconnect(wsReconnect);
            submitTrack(trackData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面加载中事件埋点
     *
     * @param pageName 界面名称
     * @param msg      界面加载详细信息
     */
    public static void reportPerformanceMsg(String type, String pageName, String traceId, String requestCost, String msg) {
        // The page name is reported as the event object, with traceId as request_id and
        // requestCost as value.
        try {
            PerFormanceTrackerData trackData = new PerFormanceTrackerData();
            trackData.setType(type);
            trackData.setObject(pageName);
            trackData.setRequest_id(traceId);
            trackData.setValue(requestCost);
            trackData.setMsg(msg);
            submitTrack(trackData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 缓存等级
     */
    public static void reportAppCacheLevel(String appCacheLevel) {
        // The payload layout is left to AppCacheLevelTrackData, and there is no try/catch, so a
        // constructor exception reaches the caller.
        submitTrack(new AppCacheLevelTrackData(appCacheLevel));
    }

    /**
     * 不带任何扩展信息的用户行为事件
     *
     * @param object       埋点id，每个埋点id应该对应一个行为
     * @param controllerId 控件id
     */
    public static void reportBehaviorDefault(String object, int controllerId) {
        // Shortest entry to the type "1" chain: passes null down through reportBehaviorWithDetail
        // and reportBehaviorMap to reportBehaviorFull.
        reportBehaviorWithDetail(object, controllerId, null);
    }

    /**
     * 扩展值为单个字符串的用户行为事件
     *
     * @param object       埋点id，每个埋点id应该对应一个行为
     * @param controllerId 控件id
     * @param value        扩展值
     */
    public static void reportBehaviorWithDetail(String object, int controllerId, String value) {
        reportBehaviorMap(object, controllerId, value, null);
    }

    /**
     * 扩展值为多个字符串的用户行为事件
     *
     * @param object       埋点id，每个埋点id应该对应一个行为
     * @param controllerId 控件id
     * @param value        扩展值
     * @param valueExt     扩展值，格式为Map对象
     */
    public static void reportBehaviorMap(String object, int controllerId, String value, Map<String, String> valueExt) {
        // The map is serialized to JSON here, so callers that already hold a JSON string can call
        // reportBehaviorFull directly.
        reportBehaviorFull(object, controllerId, value, JsonUtils.objectToJson(valueExt), null, null);
    }

    /**
     * 扩展值为多个字符串的用户行为事件
     *
     * @param object            埋点id，每个埋点id应该对应一个行为
     * @param controllerId      控件id
     * @param value             扩展值
     * @param valueExt          扩展值，json字符串
     * @param extObjectId       当前页面环境埋点id
     * @param extControllerId   当前页面数据控件id
     */
    public static void reportBehaviorFull(String object, int controllerId, String value, String valueExt, String extObjectId, String extControllerId) {
        // Type "1" sets every field as given, even when null, unlike reportEventObject, which
        // skips an empty value. Across this class the behavior types are 1 behavior, 2 click, 3
        // interaction, 4 exposure, 5 action, 6 event, 7 account, 8 special or page action, 9 page
        // start and 10 page stop.
        try {
            BehaviorTrackerData trackerData = new BehaviorTrackerData();
            trackerData.setObject(object);
            trackerData.setController_id(controllerId);
            trackerData.setValue(value);
            trackerData.setValueExt(valueExt);
            trackerData.setExtObjectId(extObjectId);
            trackerData.setExtControllerId(extControllerId);
            trackerData.setType("1");
            submitTrack(trackerData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 交互事件
     *
     * @param object       埋点id，每个埋点id应该对应一个行为
     * @param controllerId 控件id
     */
    public static void reportInteraction(String object, int controllerId) {
        // Chains through reportInteractionWithValue to reportInteractionExt with nulls, giving a
        // type "3" event with no value or ext.
        reportInteractionWithValue(object, controllerId, null);
    }

    /**
     * 带简单扩展的交互事件
     *
     * @param object       埋点id，每个埋点id应该对应一个行为
     * @param controllerId 控件id
     * @param value        扩展值
     */
    public static void reportInteractionWithValue(String object, int controllerId, String value) {
        reportInteractionExt(object, controllerId, value, null);
    }

    /**
     * 带扩展的交互事件
     *
     * @param object       埋点id，每个埋点id应该对应一个行为
     * @param controllerId 控件id
     * @param value        扩展值
     * @param extraMap     扩展值，格式为Map对象
     */
    public static void reportInteractionExt(String object, int controllerId, String value, Map<String, String> extraMap) {
        // The map is serialized to JSON before it is stored as valueExt.
        try {
            BehaviorTrackerData trackerData = new BehaviorTrackerData();
            trackerData.setObject(object);
            trackerData.setController_id(controllerId);
            trackerData.setValue(value);
            trackerData.setValueExt(JsonUtils.objectToJson(extraMap));
            //03:交互型
            trackerData.setType("3");
            submitTrack(trackerData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 点击事件
     *
     * @param object       埋点id，每个埋点id应该对应一个行为
     * @param controllerId 控件id
     */
    public static void reportClick(String object, int controllerId) {
        // Chains through reportClickWithValue to reportClickExt, giving a type "2" event.
        reportClickWithValue(object, controllerId, null);
    }

    /**
     * 带扩展的点击事件
     *
     * @param object       埋点id，每个埋点id应该对应一个行为
     * @param controllerId 控件id
     * @param value        扩展值
     */
    public static void reportClickWithValue(String object, int controllerId, String value) {
        reportClickExt(object, controllerId, value, null);
    }

    /**
     * 带扩展的点击事件
     *
     * @param object       埋点id，每个埋点id应该对应一个行为
     * @param controllerId 控件id
     * @param value        扩展值
     * @param extraMap     扩展值，格式为Map对象
     */
    public static void reportClickExt(String object, int controllerId, String value, Map<String, String> extraMap) {
        // Same layout as reportInteractionExt except for the type code "2".
        try {
            BehaviorTrackerData trackerData = new BehaviorTrackerData();
            trackerData.setObject(object);
            trackerData.setController_id(controllerId);
            trackerData.setValue(value);
            trackerData.setValueExt(JsonUtils.objectToJson(extraMap));
            //02:点击事件
            trackerData.setType("2");
            submitTrack(trackerData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 类型为5的用户行为事件
     *
     * @param object       埋点id，每个埋点id应该对应一个行为
     * @param controllerId 控件id
     * @param value        扩展值
     */
    public static void reportAction(String object, int controllerId, String value) {
        // Delegates with a null map, so only object, controller and value are set.
        reportActionExt(object, controllerId, value, null);
    }

    /**
     * 类型为5的带扩展用户行为事件
     *
     * @param object       埋点id，每个埋点id应该对应一个行为
     * @param controllerId 控件id
     * @param value        扩展值
     * @param extraMap     扩展值，格式为Map对象
     */
    public static void reportActionExt(String object, int controllerId, String value, Map<String, String> extraMap) {
        // Same layout as the click and interaction variants but with type "5".
        try {
            BehaviorTrackerData trackerData = new BehaviorTrackerData();
            trackerData.setObject(object);
            trackerData.setController_id(controllerId);
            trackerData.setValue(value);
            trackerData.setValueExt(JsonUtils.objectToJson(extraMap));
            trackerData.setType("5");
            submitTrack(trackerData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 曝光事件
     *
     * @param object       埋点id，每个埋点id应该对应一个行为
     * @param controllerId 控件id
     */
    public static void reportExposure(String object, int controllerId) {
        // Chains through reportExposureWithValue to reportExposureExt, giving a type "4" event.
        reportExposureWithValue(object, controllerId, null);
    }

    /**
     * 带扩展的曝光事件
     *
     * @param object       埋点id，每个埋点id应该对应一个行为
     * @param controllerId 控件id
     * @param value        扩展值
     */
    public static void reportExposureWithValue(String object, int controllerId, String value) {
        reportExposureExt(object, controllerId, value, null);
    }

    /**
     * 带扩展的曝光事件
     *
     * @param object       埋点id，每个埋点id应该对应一个行为
     * @param controllerId 控件id
     * @param value        扩展值
     * @param extraMap     扩展值，格式为Map对象
     */
    public static void reportExposureExt(String object, int controllerId, String value, Map<String, String> extraMap) {
        // The map is serialized to JSON and the type is fixed at "4".
        try {
            BehaviorTrackerData trackerData = new BehaviorTrackerData();
            trackerData.setObject(object);
            trackerData.setController_id(controllerId);
            trackerData.setValue(value);
            trackerData.setValueExt(JsonUtils.objectToJson(extraMap));
            //04:曝光动作
            trackerData.setType("4");
            submitTrack(trackerData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 上报识别信息
    public static void reportIdentity(String ip, String lang, String app_version, String device_id, String build_no, String h5_version, String os_version, String uuid, String network, String ext) {
        // Public, so identity can also be sent directly; within this class buildCommonInfo is its
        // caller. h5_version is skipped only for null, so an empty string is still set, and
        // platform is fixed to "Android".
        try {
            IDTrackerData trackData = new IDTrackerData();
            trackData.setApp_version(app_version);
            trackData.setIp(ip);
            trackData.setLang(lang);
            trackData.setDevice_id(device_id);
            trackData.setBuild_no(build_no);
            if (h5_version != null) {
                trackData.setH5_version(h5_version);
            }
            trackData.setOs_version(os_version);
            trackData.setPlatform("Android");
            trackData.setUuid(uuid);
            trackData.setNetWork(network);
            trackData.setExt(ext);
            submitTrack(trackData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动耗时埋点，附带连接区域与启动类型（hot/cold）
     */
    public static void reportLaunchPerformance(String type, String object, String requestId, String value, boolean effective_time) {
        // effective_time true marks a "hot" launch and false a "cold" one; the region uses the
        // same base URL rule as the request reports.
        try {
            PerFormanceTrackerData trackData = new PerFormanceTrackerData();
            trackData.setType(type);
            trackData.setObject(object);
            trackData.setRequest_id(requestId);
            trackData.setValue(value);
            String baseUrl = HttpManager.getInstance().getBaseUrl();
            String region = "BJ";
            if (!TextUtils.isEmpty(baseUrl) && baseUrl.contains("global")) {
                region = "HK";
            }
            trackData.setRegion(region);
            String launch_type = effective_time ? "hot" : "cold";
            trackData.setLaunch_type(launch_type);
            submitTrack(trackData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Groups three in-app error type codes ("11", "12", "13") under the InAppErrorTrackerData
     * interface. Being abstract, it cannot be instantiated directly, but its constants can be
     * passed as the type to reportInAppError.
     */
    public abstract static class InAppError implements InAppErrorTrackerData.InAppError {
        public static final String JSON_PARSE_ERROR = "11";
        public static final String REFRESH_BUY_LIMIT = "12";
        public static final String FEXECUTE_ABORT = "13";
    }

    public static void reportInAppError(String type, String object, String msg) {
        // Has no try/catch, so an exception from building the data object or submitting it
        // propagates to the caller.
        submitTrack(new InAppErrorTrackerData(type, object, msg));
    }

    /**
     * 离线包使用，带包使用方式
     *
     * @param dt 离线包类型
     */
    public static void reportOfflinePackageWay(String dt, String t, String time, String pt) {
        // Maps dt to data type, t to object, time to value and pt to package way, leaving request
        // id null.
        reportOfflinePackageDetail(dt, null, t, time, pt);
    }

    /**
     * 离线包使用
     *
     * @param dataType   离线包类型
     * @param requestId  请求id
     * @param object     埋点对象
     * @param value      值
     * @param packageWay 包使用方式
     */
    public static void reportOfflinePackageDetail(String dataType, String requestId, String object, String value, String packageWay) {
        // Each argument is stored as given, including nulls from the shorter overloads.
        try {
            OfflinePkgTrackerData trackerData = new OfflinePkgTrackerData();
            trackerData.setObject(object);
            trackerData.setRequest_id(requestId);
            trackerData.setValue(value);
            trackerData.setData_type(dataType);
            trackerData.setPackage_way(packageWay);
            submitTrack(trackerData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 离线包使用
     */
    public static void reportOfflinePackage(String dt, String time, String rId) {
        // Maps dt to data type, time to object and rId to value, leaving request id and package
        // way null.
        reportOfflinePackageDetail(dt, null, time, rId, null);
    }


    public static void reportOutLinkNewsError(String url, String msg, String from) {
        // The payload layout is left to OutLinkNewsErrorTrackData, and exceptions are not caught
        // here.
        submitTrack(new OutLinkNewsErrorTrackData(url, msg, from));
    }

    /**
     * 行情ws首次连接耗时，附带连接区域
     */
    public static void reportQuoteFirstWs(long cost) {
        // Region is resolved with the same "global" rule and passed first to the data object,
        // followed by the cost.
        String baseUrl = HttpManager.getInstance().getBaseUrl();
        String region = "BJ";
        if (!TextUtils.isEmpty(baseUrl) && baseUrl.contains("global")) {
            region = "HK";
        }

        submitTrack(new QuoteFirstWsDuringTrackData(region, cost));
    }

    /**
     * 延迟
     */
    public static void reportQuoteWsDuring(int ws_mq_api_max, int ws_mq_api_min, int ws_mq_api_avg, int ws_mq_time) {

        // The region is computed before the data object is built so that it is captured at report
        // time.
        String baseUrl = HttpManager.getInstance().getBaseUrl();
        String region = "BJ";
        if (!TextUtils.isEmpty(baseUrl) && baseUrl.contains("global")) {
            region = "HK";
        }
        submitTrack(new QuoteWsDuringTrackData(region, ws_mq_api_max, ws_mq_api_min, ws_mq_api_avg, ws_mq_time));
        // Cleared only after the data object is built, so the integer values already passed in are
        // unaffected, and the next window starts from empty quote data.
        ApiTracker.INSTANCE.clearQuoteData();
    }

    /**
     * ws消息推送
     *
     * @param service    ws服务名
     * @param request_id ws对应的request_id
     */
    public static void reportWsPtmLbtm(String service, String request_id, long time, long time2) {
        // Logs a fixed message and submits a region-tagged push timing event for the given service
        // and request id with both time values.
        try {
            String baseUrl = HttpManager.getInstance().getBaseUrl();
            String region = "BJ";
            if (!TextUtils.isEmpty(baseUrl) && baseUrl.contains("global")) {
                region = "HK";
            }
            LogUtils2.log("ws统计，ws耗时");
            submitTrack(new WsPtmLbtmTrackData(region, service, request_id, time, time2));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * ws回报
     */
    public static void reportWsReceive(String service, String request_id, long time) {
        // Same region and logging pattern as reportWsPtmLbtm but with a single time value.
        try {
            String baseUrl = HttpManager.getInstance().getBaseUrl();
            String region = "BJ";
            if (!TextUtils.isEmpty(baseUrl) && baseUrl.contains("global")) {
                region = "HK";
            }
            LogUtils2.log("ws统计，ws回报");
            submitTrack(new WsReceiveTrackData(region, service, request_id, time));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by the photo and video entry points. Uses type "42", time as the value and code as
     * msg. Optional size fields and the step go into ext only when non-empty.
     */
    private static void reportMediaLoad(String object, String step, String length, String compress_length, String size, String compress_size, String time, String code) {
        try {
            PerFormanceTrackerData trackData = new PerFormanceTrackerData();
            trackData.setType("42");
            trackData.setObject(object);
            trackData.setValue(time);
            trackData.setMsg(code);
            Map<String, String> map = new HashMap<>();
            if (!TextUtils.isEmpty(length)) {
                map.put("length", length);
            }
            if (!TextUtils.isEmpty(compress_length)) {
                map.put("compress_length", compress_length);
            }
            if (!TextUtils.isEmpty(size)) {
                map.put("size", size);
            }
            if (!TextUtils.isEmpty(compress_size)) {
                map.put("compress_size", compress_size);
            }
            if (!TextUtils.isEmpty(step)) {
                map.put("step", step);
            }
            // ext is attached only when at least one optional field was given; with only size
            // "2048", ext is {size: 2048}.
            if (!map.isEmpty()) {
                trackData.setExt(map);
            }
            submitTrack(trackData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportPhotoLoad(String step, String length, String compress_length, String size, String compress_size, String time, String code) {
        // Object "photo" separates photo loads from video loads under the shared type "42".
        reportMediaLoad("photo", step, length, compress_length, size, compress_size, time, code);
    }

    public static void reportVideoLoad(String step, String length, String compress_length, String size, String compress_size, String time, String code) {
        // Object "video" with otherwise the same fields as reportPhotoLoad.
        reportMediaLoad("video", step, length, compress_length, size, compress_size, time, code);
    }

}
