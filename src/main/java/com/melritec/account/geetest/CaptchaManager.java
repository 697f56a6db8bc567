/*
 * Singleton that keeps the server's captcha config (a JSON string and a one-pass key, both stored
 * in AccountStorage) and picks the captcha id to hand out for a scene, check type and provider.
 * fetchCaptcha and fetchOnePassKey answer from that cache when they can. Otherwise they request
 * the config through ApiService (getCaptcha in the old mode, getAuthCaptcha when
 * isThirdPartyCaptcha is true), store it with saveConfig and then answer through the caller's
 * callback. saveConfig sets configLoaded, and both switch checks need that flag before they read
 * any switch. refreshConfig re-requests the config in the background; registerForegroundListener
 * also makes it run each time the app returns to the foreground.
 */
package com.melritec.account.geetest;

import android.text.TextUtils;

import callback.RequestCallback2;

import com.melritec.account.R;
import com.melritec.account.geetest.autoip.CaptchaLauncher;
import com.melritec.account.geetest.autoip.report.AutoIpReporter;
import com.melritec.common.global.constant.GeeCheckType;
import com.melritec.common.manager.AppLifecycleWatcher;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.IntervalThrottle;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.ConfigUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.Utils;

import app.account.AccountStorage;
import app.model.ApiService;

import captcha.CaptchaProvider;
import captcha.CaptchaResultCode;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CaptchaManager {
    /**
     * Used as the pass_token value inside the geetest3 object that buildVerifyResult returns in
     * the old, non-third-party mode.
     */
    public static final String SWITCH_TRUE = "switch_true";

    /**
     * Only saveConfig sets this flag. Until then isSwitchEnabled and isProviderEnabled return
     * false, even if AccountStorage still holds a config string from an earlier run. refreshConfig
     * also always sends a request while it is false.
     */
    private boolean configLoaded = false;
    private final String defaultScene = "101";
    /**
     * Holds "v1" or "v2" from the last refreshConfig call that passed its gate. Because it starts
     * empty, the first comparison never matches.
     */
    private String apiVersion = "";
    /**
     * 1,800,000 ms is 30 minutes. refreshConfig only consults it after the force and configLoaded
     * checks have not already decided to refresh.
     */
    private IntervalThrottle refreshTimer = new IntervalThrottle(1800000L);
    private final AppLifecycleWatcher.ForegroundListener lifecycleListener = new AppLifecycleWatcher.ForegroundListener() {

        @Override
        public void onBackground() { }

        @Override
        public void onForeground() {
            // The refresh is submitted to computationExecutor instead of running inside the
            // foreground callback. refreshConfig(false) still only sends a request when its own
            // gate allows it.
            TaskExecutor.computationExecutor.submit(() -> refresh());
        }

        private void refresh() {
            refreshConfig(false);
        }
    };

    /**
     * Maps a specific scene to the base scene that mapCaptchaType classifies. For example
     * "reset_password_email" becomes "reset_password". Scenes that are not keys here pass through
     * mapScene unchanged.
     */
    private static HashMap<String, String> SCENE_MAP = new HashMap<>();

    static {
        SCENE_MAP.put("login_account", "login");
        SCENE_MAP.put("account_change_mobile_new", "account_change_mobile");
        SCENE_MAP.put("account_change_email_new", "account_change_email");
        SCENE_MAP.put("account_change_email_by_phone", "account_change_email");
        SCENE_MAP.put("reset_trade_password_id_card", "reset_trade_password");

        SCENE_MAP.put("login_email", "login");
        SCENE_MAP.put("login_pwd", "login");
        SCENE_MAP.put("set_password_email", "set_password");
        SCENE_MAP.put("reset_password_mobile", "reset_password");
        SCENE_MAP.put("reset_password_email", "reset_password");
        SCENE_MAP.put("set_trade_password_email", "set_trade_password");
        SCENE_MAP.put("set_trade_password_id_card", "set_trade_password");
        SCENE_MAP.put("third_login_bind_mobile", "bind_mobile");
        SCENE_MAP.put("login_security", "login");
    }

    private CaptchaManager() {
    }

    private static class InstanceHolder {
        /**
         * The holder class is only initialised on the first getInstance call, and the JVM runs
         * class initialisation once, so every caller shares this one instance.
         */
        private static final CaptchaManager INSTANCE = new CaptchaManager();

        static CaptchaManager get() {
            return INSTANCE;
        }
    }

    public static CaptchaManager getInstance() {
        return InstanceHolder.get();
    }

    /**
     * 根据当前验证服务从配置中取验证码id
     */
    private String getCaptchaId(String scene, String captchaType) {
        // In auto-IP mode both provider ids are looked up and returned as a JSON object keyed
        // "geetest_4" and "tencent", for example {"geetest_4":"a","tencent":"b"}. For any other
        // provider the plain id string is returned, which may be empty.
        String captchaService = GeetestHelper.getCaptchaProvider();
        LogUtils2.debug("captcha", "captchaService:" + captchaService);
        if (GeetestHelper.isAutoIp(captchaService)) {
            String geetestCaptchaId = getCaptchaIdForService("geetest_4", scene, captchaType);
            String tencentCaptchaId = getCaptchaIdForService("tencent", scene, captchaType);
            HashMap<String, String> captchaIdMap = new HashMap<>(2);
            captchaIdMap.put("geetest_4", geetestCaptchaId);
            captchaIdMap.put("tencent", tencentCaptchaId);
            return JsonUtils.objectToJson(captchaIdMap);
        }
        return getCaptchaIdForService(captchaService, scene, captchaType);
    }

    /**
     * Reads the cached config fresh on each call, so it reflects whatever saveConfig or
     * clearCaptchaCache last wrote.
     */
    private String getCaptchaIdForService(String captchaService, String scene, String captchaType) {
        String captchaId = "";
        try {
            JSONObject jsonObject = new JSONObject(getCaptchaConfig());
            // For Tencent the id is tencent_ids[mappedType], falling back to tencent_ids.common.
            // If tencent_ids or both keys are missing, the lookup falls through to the geetest
            // lookup below.
            if (GeetestHelper.isTencent(captchaService)) {
                String mappedType = mapCaptchaType(scene, captchaType);
                JSONObject tencentIds = jsonObject.optJSONObject("tencent_ids");
                if (tencentIds != null) {
                    if (tencentIds.has(mappedType)) {
                        return tencentIds.optString(mappedType, "");
                    } else if (tencentIds.has("common")) {
                        return tencentIds.optString("common", "");
                    }
                }
            }

            // When isGeeTest4 is true the fallback is geetest_ids.common; for every other service
            // it is the top-level geetest_id. Example: config
            // {"geetest_ids":{"common":"c"},"geetest_id":"g"} with type "sms" gives "c" for
            // GeeTest 4 and "g" otherwise.
            boolean fallbackToCommon = GeetestHelper.isGeeTest4(captchaService);
            if (jsonObject.has("geetest_ids")) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("geetest_ids");
                String captchaType1 = mapCaptchaType(scene, captchaType);
                if (jsonObject1.has(captchaType1)) {
                    captchaId = jsonObject1.getString(captchaType1);
                }
                if (TextUtils.isEmpty(captchaId) && fallbackToCommon) {
                    captchaId = jsonObject1.optString("common");
                }
            }
            if (TextUtils.isEmpty(captchaId) && !fallbackToCommon && jsonObject.has("geetest_id")) {
                captchaId = jsonObject.getString("geetest_id");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return captchaId;
    }

    /**
     * A key that is absent or maps to an empty value gives back the input scene. For example
     * "login_email" becomes "login", while "withdraw" stays "withdraw".
     */
    public static String mapScene(String scene) {
        String sceneFromMap = SCENE_MAP.get(scene);
        if (TextUtils.isEmpty(sceneFromMap)) {
            return scene;
        }

        return sceneFromMap;
    }

    public static String mapCaptchaType(String scene, @GeeCheckType String captchaType) {
        // In the old mode the raw scene is returned without passing through SCENE_MAP, so the old
        // config is keyed by scene name.
        if (!GeetestHelper.isThirdPartyCaptcha()) {
            //老版本不区分类型，直接返回scene
            return scene;
        }
        String typeFromMap = mapScene(scene);
        String common = "common";
        // "unperceptive" is returned as is for any scene. fetchCaptcha passes null as the type
        // when it builds its request, so this case never shapes the request itself.
        if ("unperceptive".equals(captchaType)) {
            return captchaType;
        }
        // Example: "login_pwd" maps to "login" and gives "common", "account_change_email_new"
        // gives "email", and "third_login_bind_mobile" maps to "bind_mobile" and gives "sms". Any
        // scene not listed also gives "common".
        if ("login".equals(typeFromMap) || "register".equals(typeFromMap)) {
            return common;
        } else if ("account_change_email".equals(typeFromMap)
                || "change_email".equals(typeFromMap) || "verify_email".equals(typeFromMap)
        ) {
            return "email";
        } else if ("reset_password".equals(typeFromMap)
                || "set_password".equals(typeFromMap) || "account_change_mobile".equals(typeFromMap)
                || "set_trade_password".equals(typeFromMap) || "reset_trade_password".equals(typeFromMap)
                || "trade_auth_2fa".equals(typeFromMap) || "trade_auth_2fa_pwd".equals(typeFromMap)
                || "guest_bind_mobile".equals(typeFromMap) || "bind_bank_card".equals(typeFromMap)
                || "withdraw".equals(typeFromMap) || "bind_mobile".equals(typeFromMap)
                || "change_mobile".equals(typeFromMap) || "totp".equals(typeFromMap)) {
            return "sms";
        } else {
            return common;
        }
    }

    /**
     * Tencent reads tencent_switch, GeeTest 4 reads geetest_switch, and other providers read
     * switch. A missing key, a non-boolean value or unparsable JSON all give false.
     */
    private boolean isSwitchEnabled() {
        if (!configLoaded) {
            return false;
        }
        String captchaConfig = getCaptchaConfig();
        if (TextUtils.isEmpty(captchaConfig)) {
            return false;
        }
        try {
            JSONObject jsonObject = new JSONObject(captchaConfig);
            String service = GeetestHelper.getCaptchaProvider();
            if (GeetestHelper.isTencent(service)) {
                return jsonObject.optBoolean("tencent_switch", false);
            } else if (GeetestHelper.isGeeTest4(service)) {
                if (jsonObject.has("geetest_switch")) {
                    return jsonObject.getBoolean("geetest_switch");
                }
            } else {
                if (jsonObject.has("switch")) {
                    return jsonObject.getBoolean("switch");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void clearCaptchaCache() {
        // configLoaded stays true, but with an empty config both switch checks now return false
        // and the next fetch call sends a new request.
        AccountStorage.setGeetestJson("");
        AccountStorage.setAliOnepassKey("");
    }

    public String getCaptchaConfig() {
        return AccountStorage.getGeetestJson();
    }

    private String getCachedCaptchaKey() {
        return AccountStorage.getAliOnepassKey();
    }

    /**
     * @param useCache 为true时不使用本地已保存的配置，重新请求
     */
    public void fetchCaptcha(
            String scene, CaptchaFetchCallback callback,
            boolean useCache,
            @GeeCheckType String captchaType
    ) {
        boolean isSwitchEnabled = isSwitchEnabled();
        String oldConfig = getCaptchaConfig();
        // With the switch on and useCache false, the caller is answered at once. The request below
        // still goes out to refresh the cache, but its callbacks return without touching the
        // callback.
        if (isSwitchEnabled && !useCache && callback != null) {
            callback.onSuccess(buildVerifyResult());
        }

        // Cache path: a cached config exists, the switch is off and useCache is false, so the
        // answer comes from cache with no request. Passing useCache true skips this path and
        // always sends a request.
        if (!TextUtils.isEmpty(oldConfig) && !isSwitchEnabled && !useCache) {
            String captchaId = getCaptchaId(scene, captchaType);
            if (!TextUtils.isEmpty(captchaId)) {
                callback.onKey(captchaId);
            } else {
                // "101" means no id is configured for this scene. Clearing the cache makes the
                // next call fetch the config again.
                callback.onError("101", "");
                clearCaptchaCache();
            }
            return;
        }

        RequestCall<Map<String, String>> captcha;
        if (!GeetestHelper.isThirdPartyCaptcha()) {
            captcha = ApiService.api.getCaptcha(scene);
        } else {
            captcha = ApiService.api.getAuthCaptcha(mapCaptchaType(scene, null));
        }
        captcha.enqueue(new RequestCallback2<Map<String, String>>() {
            @Override
            public void onReqSuccess(Map<String, String> map) {
                saveConfig(map);
                if (isSwitchEnabled && !useCache) {
                    return;
                }

                // The switch is re-read from the config just saved, so a response that turns the
                // switch on answers with buildVerifyResult instead of an id.
                if (!isSwitchEnabled()) {
                    String captchaId = getCaptchaId(scene, captchaType);
                    if (!TextUtils.isEmpty(captchaId)) {
                        callback.onKey(captchaId);
                    } else {
                        callback.onError("101", "");
                        clearCaptchaCache();
                    }
                } else if (callback != null) {
                    callback.onSuccess(buildVerifyResult());
                }
            }

            @Override
            public void onReqFailed(int code, String msg) {
                if (isSwitchEnabled && !useCache) {
                    return;
                }
                // An empty server message is replaced by the localized network-error text and
                // reported. A non-empty message is passed through unchanged.
                if (TextUtils.isEmpty(msg)) {
                    msg = ConfigUtils.getStringRes(Utils.getApp(), R.string.common_network_error_try_later);
                    LbTrackerManager.reportInAppError(
                            "2", String.valueOf(code), "getCaptcha error"
                    );
                }
                callback.onError(String.valueOf(code), msg);
            }
        });
    }

    /**
     * 获取凭证
     */
    public void fetchOnePassKey(CaptchaKeyCallback callback) {
        // A cached "alk" value is answered through onKey without any request. Otherwise the config
        // is fetched with an empty scene and the alk that saveConfig stored is used. This method
        // never calls the callback's onSuccess.
        String alk = getCachedCaptchaKey();
        if (TextUtils.isEmpty(alk)) {
            RequestCall<Map<String, String>> requestCall;
            if (!GeetestHelper.isThirdPartyCaptcha()) {
                requestCall = ApiService.api.getCaptcha("");
            } else {
                requestCall = ApiService.api.getAuthCaptcha("");
            }
            requestCall.enqueue(new RequestCallback2<Map<String, String>>() {
                @Override
                public void onReqSuccess(Map<String, String> response) {
                    saveConfig(response);
                    String captchaId = getCachedCaptchaKey();
                    if (!TextUtils.isEmpty(captchaId)) {
                        callback.onKey(captchaId);
                    } else {
                        callback.onError("101", "");
                        clearCaptchaCache();
                    }

                }

                @Override
                public void onReqFailed(int error, String msg) {
                    callback.onError(String.valueOf(error), msg);
                }
            });
        } else {
            callback.onKey(alk);
        }
    }


    public void registerForegroundListener() {
        // Foreground refreshes only happen after this call; nothing in this class removes the
        // listener.
        AppLifecycleWatcher.addForegroundListener(null, lifecycleListener);
    }


    /**
     * Unlike isSwitchEnabled, the caller names the provider, every key is read with optBoolean,
     * and parse failures are reported through AutoIpReporter as GET_SWITCH_ERROR.
     */
    public boolean isProviderEnabled(CaptchaProvider provider) {
        if (!configLoaded) {
            return false;
        }
        String config = getCaptchaConfig();
        if (TextUtils.isEmpty(config)) {
            return false;
        }
        try {
            JSONObject object = new JSONObject(config);
            if (provider == CaptchaProvider.TENCENT) {
                return object.optBoolean("tencent_switch", false);
            } else if (provider == CaptchaProvider.GEETEST) {
                return object.optBoolean("geetest_switch", false);
            } else if (provider == CaptchaProvider.GOOGLE) {
                return object.optBoolean("google_switch", false);
            } else {
                return false;
            }
        } catch (Exception e) {
            AutoIpReporter.reportEvent(CaptchaResultCode.GET_SWITCH_ERROR, e.getMessage(), true);
            return false;
        }
    }

    public void refreshConfig(boolean force) {
        String captchaType = "v1";
        RequestCall<Map<String, String>> requestCaptcha;
        if (!GeetestHelper.isThirdPartyCaptcha()) {
            requestCaptcha = ApiService.api.getCaptcha("");
        } else {
            requestCaptcha = ApiService.api.getAuthCaptcha("");
            captchaType = "v2";
        }

        // Short-circuiting means tryAcquire is only reached when force is false and a config is
        // loaded. Example: config loaded in the old mode, then third-party mode turns on; "v1"
        // differs from "v2", so a request goes out even if the throttle would refuse.
        if (force || !configLoaded || refreshTimer.tryAcquire() || !apiVersion.equals(captchaType)) {
            // The version is recorded before the response arrives, so a failed request still
            // counts as done for this version.
            apiVersion = captchaType;
            requestCaptcha.enqueue(new RequestCallback2<Map<String, String>>() {
                @Override
                public void onReqFailed(int error, String msg) {

                }

                @Override
                public void onReqSuccess(Map<String, String> response) {
                    saveConfig(response);
                }
            });
        }
    }

    /**
     * Both stored values are overwritten, with null when a key is missing from the response.
     * configLoaded is set last, after initGoogleV3.
     */
    public void saveConfig(Map<String, String> response) {
        String captch = response.get("captcha");
        String alK = response.get("alk");
        AccountStorage.setGeetestJson(captch);
        AccountStorage.setAliOnepassKey(alK);
        CaptchaLauncher.initGoogleV3();
        this.configLoaded = true;
    }

    /**
     * Old mode yields {"upgrade":false,"geetest3":{"pass_token":"switch_true"}}, and third-party
     * mode yields {"upgrade":true,"geetest4":""}. A JSONException is rethrown unchecked.
     */
    public String buildVerifyResult() {
        JSONObject result = new JSONObject();
        try {
            if (!GeetestHelper.isThirdPartyCaptcha()) {
                JSONObject geetest3 = new JSONObject();
                geetest3.put("pass_token", SWITCH_TRUE);
                result.put("upgrade", false);
                result.put("geetest3", geetest3);
            } else {
                result.put("upgrade", true);
                result.put("geetest4", "");
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return result.toString();
    }

    /**
     * CaptchaManager only ever calls onKey and onError on this callback.
     */
    public interface CaptchaKeyCallback {
        void onSuccess(String uid);

        void onError(String code, String msg);

        void onKey(String key);
    }

    public interface CaptchaFetchCallback {
        void onSuccess(String uid);

        void onError(String code, String msg);

        void onKey(String key);
    }
}
