/*
 * Central entry point for app analytics. It builds event properties, merges in two shared
 * super-property objects, sends the result to the Sensors Data SDK and passes the same properties
 * to EventDispatcher listeners. superProperties holds the current page_name, page_parameter and
 * route and is served to the SDK as dynamic super properties. registeredSuperProperties is
 * registered as static ones. pageNameMap maps a page URL or key to a page name, which the SDK
 * hooks read to add page_name.
 */
package com.melritec.common.utils.trackdata;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.melritec.common.R;
import com.melritec.common.utils.ChannelConfig;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import appcontext.AppContextHolder;

public class TrackDataManager {
    /**
     * Values passed in as loginMethod and sent verbatim as the login_method property.
     */
    public static final String LOGIN_METHOD_WECHAT = "微信";
    public static final String LOGIN_METHOD_GOOGLE = "Google";
    public static final String LOGIN_METHOD_TWITTER = "推特";
    public static final String LOGIN_METHOD_PASSWORD = "密码";
    public static final String LOGIN_METHOD_ONE_KEY = "一键登录";
    public static final String LOGIN_METHOD_ALIPAY = "支付宝";
    public static final String LOGIN_METHOD_SMS = "短信";
    public static final String LOGIN_METHOD_FACEBOOK = "脸书";
    public static final String LOGIN_METHOD_BIOMETRIC = "生物识别";


    /**
     * Every login outcome uses the event name login_phonelogin; is_success, fail_reason and
     * is_first_login tell the outcomes apart.
     */
    private static void trackLogin(String loginMethod, boolean isSuccess, String failReason, boolean isFirstLogin) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("login_method", loginMethod);
            properties.put("is_success", isSuccess);
            properties.put("fail_reason", failReason);
            properties.put("is_first_login", isFirstLogin);
            properties.put("lb_channel", ChannelConfig.getChannel());
            String eventName = "login_phonelogin";
            mergeSuperProperties(properties);
            SensorsDataAPI.sharedInstance().track(eventName, properties);
            // Listeners receive the merged properties, not the event as the SDK finally assembles
            // it.
            notifyListeners(eventName, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackLoginFailure(String loginMethod, String failReason) {
        trackLogin(loginMethod, false, failReason, false);
    }

    public static void trackLoginSuccess(String loginMethod, boolean isFirstLogin) {
        trackLogin(loginMethod, true, "", isFirstLogin);
    }

    /**
     * Insertion order is kept so getLastPageName can return the most recently stored mapping. The
     * map is public and not synchronized.
     */
    public static Map<String, String> pageNameMap = new LinkedHashMap<>();

    public static void trackEvent(String eventName, Map<String, String> properties) {
        trackInternal(eventName, JsonUtils.toJSONObject(JsonUtils.toJson(properties)));
    }

    public static void placeholderTrack(String eventName, String parameter) {

    }

    public static String getDefaultValue() {
        return "";
    }

    /**
     * Removing first moves an existing key to the end, because put on an existing key keeps its
     * old position. With A then B stored, putPageName(A, x) makes x the last page name.
     */
    public static void putPageName(String fromPageName, String pageName) {
        pageNameMap.remove(fromPageName);
        pageNameMap.put(fromPageName, pageName);
    }

    private static String cachedPrefix = null;

    /**
     * The prefix resource is read once and cached. A leading "lb" is replaced by it, so prefix
     * "xy" turns "lb_home" into "xy_home". Names without "lb", or a prefix equal to "lb", pass
     * through unchanged.
     */
    public static String resolvePageName(String pageName) {
        if (cachedPrefix == null) {
            cachedPrefix = AppContextHolder.getContext().getString(R.string.page_name_prefix);
        }
        if (pageName.startsWith("lb") && !"lb".equals(cachedPrefix)) {
            return pageName.replaceFirst("lb", cachedPrefix);
        } else {
            return pageName;
        }
    }

    /**
     * getString throws on a missing key, so "" is returned when no page_name is set.
     */
    public static String getCurrentPageName() {
        try {
            return superProperties.getString("page_name");
        } catch (JSONException ignored) {
        }
        return "";
    }


    /**
     * LinkedHashMap has no direct access to its last element, so the loop walks to the final
     * entry; returns null when the map is empty.
     */
    public static String getLastPageName() {
        if (pageNameMap.isEmpty()) {
            return null;
        }
        String string = null;
        for (Map.Entry<String, String> entry : pageNameMap.entrySet()) {
            string = entry.getValue();
        }
        return string;
    }


    public static String getMappedPageName(String fromPageName) {
        return pageNameMap.get(fromPageName);
    }

    /**
     * Mutated in place by putPageProperty and removeProperty. The dynamic super-properties lambda
     * returns this same object, so the SDK sees each change without re-registering.
     */
    public static final JSONObject superProperties = new JSONObject();
    public static final JSONObject registeredSuperProperties = new JSONObject();

    /**
     * registeredSuperProperties is merged first and superProperties second, so for a key in both,
     * superProperties' value is the one left.
     */
    private static void mergeSuperProperties(JSONObject properties) {
        SensorsDataUtils.mergeJSONObject(registeredSuperProperties, properties);
        SensorsDataUtils.mergeJSONObject(superProperties, properties);
    }

    private static void notifyListeners(String eventName, JSONObject properties) {
        EventDispatcher.getInstance().dispatch(eventName, properties);
    }


    private static final SensorsDataDynamicSuperProperties dynamicSuperProperties = () -> superProperties;

    public static void registerDynamicProperties() {
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(dynamicSuperProperties);
    }

    public static void registerSuperProperties2() {
        SensorsDataAPI.sharedInstance().registerSuperProperties(registeredSuperProperties);
    }

    public static void clearPageName() {
        removeProperty("page_name");
    }

    public static void clearPageParameter() {
        removeProperty("page_parameter");
    }

    public static void removeProperty(String key) {
        if (!superProperties.has(key)) {
            return;
        }
        superProperties.remove(key);
    }

    public static void clearRoute() {
        removeProperty("route");
    }

    public static void removePageName(String fromPageName) {
        pageNameMap.remove(fromPageName);
    }

    public static void setPageName(String pageName) {
        putPageProperty("page_name", pageName);
    }

    /** The page parameter the dynamic super properties carry now, or "" when none is set. */
    public static String getDynamicSuperPageParameter() {
        return superProperties.optString("page_parameter");
    }

    public static void setPageParameter(String pageParameter) {
        putPageProperty("page_parameter", pageParameter);
    }

    /**
     * Empty or null values are ignored, so a page property can only be cleared through
     * removeProperty. An equal value is not rewritten.
     */
    public static void putPageProperty(String propertyName, String pageProperty) {
        if (!TextUtils.isEmpty(pageProperty)) {
            try {
                if (!superProperties.has(propertyName) || !pageProperty.equals(superProperties.getString(propertyName))) {
                    superProperties.put(propertyName, pageProperty);
                }
            } catch (JSONException e) {
            }
        }
    }

    public static void setRoute(String route) {
        putPageProperty("route", route);
    }

    public static void login2(String loginId) {
        SensorsDataAPI.sharedInstance().login(loginId);
    }

    /**
     * A caller-supplied map is modified in place with $title and $element_content. These values
     * are attached to the view through setViewProperties; this method tracks nothing itself.
     */
    public static void trackViewClick(@Nullable View view, String elementContent, String contentPageName, @Nullable Map<String, Object> extraProperties){
        if (view == null){
            return;
        }
        if (extraProperties == null) {
            extraProperties = new HashMap<>();
        }
        extraProperties.put("$title", elementContent);
        extraProperties.put("$element_content", contentPageName);
        SensorsDataAPI.sharedInstance().setViewProperties(view, JsonUtils.toJSONObject(JsonUtils.toJson(extraProperties)));
    }

    /**
     * The channel is sent under DownloadChannel, with a capital D, unlike ThirdPartyEventTracker's
     * downloadChannel. Listeners are notified under the name $AppInstall.
     */
    public static void trackAppInstall2() {
        try {
            JSONObject properties = new JSONObject();
            properties.put("DownloadChannel", ChannelConfig.getChannel());
            String eventName = "$AppInstall";
            mergeSuperProperties(properties);
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
            notifyListeners(eventName, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackString(String eventName, String originalProperties) {
        trackInternal(eventName, JsonUtils.toJSONObject(originalProperties));
    }

    public static void trackMap(String eventName, Map<String, Object> originalProperties) {
        trackInternal(eventName, JsonUtils.toJSONObject(JsonUtils.toJson(originalProperties)));
    }

    /**
     * page_name is read before the merge and written back after it, so a caller-supplied page_name
     * wins. A caller's "detail" over a super "home" ends as "detail". An empty page_name lets the
     * super value stand.
     */
    private static void trackInternal(String eventName, JSONObject properties) {
        try {
            String pageName = properties.optString("page_name");
            mergeSuperProperties(properties);
            if (!TextUtils.isEmpty(pageName)) {
                properties.put("page_name", pageName);
            }
            properties.put("$app_language", LanguageUtils.getAppLanguage());
            SensorsDataAPI.sharedInstance().track(eventName, properties);
            notifyListeners(eventName, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackTimerEnd2(String event, Map<String, Object> properties) {
        try {
            JSONObject props = JsonUtils.toJSONObject(JsonUtils.toJson(properties));
            mergeSuperProperties(props);
            SensorsDataAPI.sharedInstance().trackTimerEnd(event, props);
            notifyListeners(event, props);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No properties go to the SDK at timer start, so listeners receive an empty object.
     */
    public static void trackTimerStart2(String event) {
        SensorsDataAPI.sharedInstance().trackTimerStart(event);
        notifyListeners(event, new JSONObject());
    }


}
