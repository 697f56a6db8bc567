/*
 * Turns the verification results held in the three public beans into a nested map of request
 * parameters, keyed by provider. toMap is the entry point. It reads the configured provider
 * through getCaptchaProvider. In auto_ip mode it inspects the challenge JSON to choose Google,
 * Tencent or Geetest 4 itself before handing off to buildCaptchaMap. buildCaptchaMap adds a
 * Tencent entry when the challenge names that provider, otherwise a Geetest 3 or 4 entry, and then
 * the one-pass and one-login tokens. Every top-level key maps to a flat map of field names to
 * values.
 */
package com.melritec.common.global.entity;

import android.text.TextUtils;

import com.melritec.common.manager.ConfigManager;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 验证码 相关
 */
public class CaptchaBody {

    /**
     * Key inside the challenge JSON whose value names the provider; only "tencent" is compared
     * against it here.
     */
    public static String KEY_PROVIDER = "key_captcha_provider";
    public static final String PROVIDER_TENCENT = "tencent";
    public static final String PROVIDER_AUTO_IP = "auto_ip";
    public static final String PROVIDER_GEE4 = "geetest_4";
    public static final String PROVIDER_GEE3 = "geetest_3";

    /**
     * Its challenge field carries a JSON string, and the Google, Tencent and Geetest entries are
     * all parsed from it.
     */
    public GeeTestBean geetest;
    /**
     * Sent as the "aop" entry when set.
     */
    public OnepassBean onepass;
    /**
     * Sent as the "aol" entry when set.
     */
    public OneLoginBean onelogin;

    public CaptchaBody() {

    }

    /**
     * 获取验证码混合方案
     * <p>
     * 1. geetest 3.0
     * 2. geetest 4.0
     * 3. qq
     */
    private Map<String, Map<String, Object>> buildCaptchaMap(String captchaType) {
        // A Tencent entry, when found, leaves body non-empty, so the Geetest block below is
        // skipped; onepass and onelogin are added in either case. Example: challenge
        // {"key_captcha_provider":"tencent","ticket":"t","randstr":"r","appid":"a"} yields
        // {"tencent":{"ticket":"t","rand_str":"r","tencent_id":"a"}}.
        Map<String, Map<String, Object>> body = new HashMap<>();
        if (geetest != null) {
            //qq防水墙
            if (!TextUtils.isEmpty(geetest.challenge)) {
                JSONObject jsonObject = JsonUtils.stringToJsonObject(geetest.challenge);
                checkTencentCaptcha(jsonObject, body);
            }
        }
        //geet 3 或 geet 4
        if (body.isEmpty() && geetest != null) {
            // With geetest set but an empty challenge, this map stays empty and is still stored
            // under "geetest".
            Map<String, Object> value = new HashMap<>();
            try {
                if (!TextUtils.isEmpty(geetest.challenge)) {
                    // Parsed strictly here, so malformed challenge text raises JSONException,
                    // which is rethrown below as an unchecked exception to the caller of toMap.
                    JSONObject jsonObject = new JSONObject(geetest.challenge);
                    // Only an explicit geetest_4 type takes this branch; any other type, tencent
                    // and auto_ip included, builds the Geetest 3 shape.
                    if (TextUtils.equals(captchaType, PROVIDER_GEE4)) {//极验4
                        Map<String, Object> geetest4Val = new HashMap<>();
                        JSONObject geetest4 = jsonObject.optJSONObject("geetest4");
                        String captchaId = jsonObject.optString("captcha_id");
                        // optBoolean gives false when "upgrade" is absent, so the flag is always
                        // sent.
                        Boolean upgrade = jsonObject.optBoolean("upgrade");
                        // Without a nested geetest4 object, the entry carries only captcha_id when
                        // present, plus upgrade.
                        if (geetest4 != null) {
                            String lotNumber = geetest4.optString("lot_number");
                            String passToken = geetest4.optString("pass_token");
                            String genTime = geetest4.optString("gen_time");
                            String captchaOut = geetest4.optString("captcha_output");
                            geetest4Val.put("lot_number", lotNumber);
                            geetest4Val.put("pass_token", passToken);
                            geetest4Val.put("gen_time", genTime);
                            geetest4Val.put("captcha_output", captchaOut);
                        }
                        if (!TextUtils.isEmpty(captchaId)) {
                            geetest4Val.put("captcha_id", captchaId);
                        }
                        value.put("geetest4", geetest4Val);
                        value.put("upgrade", upgrade);
                    } else {
                        //极验3
                        JSONObject geetest3 = jsonObject.optJSONObject("geetest3");
                        if (geetest3 != null) {
                            // The Geetest 3 pass_token is sent under the name "challenge".
                            value.put("challenge", geetest3.optString("pass_token"));
                        }
                        // id_type and id_value are sent for Geetest 3 even when the challenge has
                        // no geetest3 object.
                        value.put("id_type", geetest.id_type);
                        value.put("id_value", geetest.id_value);
                    }
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            body.put("geetest", value);
        }
        if (onepass != null) {
            Map<String, Object> value = new HashMap<>();
            value.put("access_token", onepass.access_code);
            body.put("aop", value);
        }

        if (onelogin != null) {
            Map<String, Object> value = new HashMap<>();
            value.put("access_token", onelogin.access_token);
            body.put("aol", value);
        }

        return body;
    }

    private void checkTencentCaptcha(JSONObject jsonObject, Map<String, Map<String, Object>> body) {
        // The provider name is read with an empty default, so a challenge without it adds nothing.
        String key = jsonObject.optString(KEY_PROVIDER, "");
        if (!"tencent".equals(key)) {
            return;
        }

        Map<String, Object> value = new HashMap<>();
        value.put("ticket", jsonObject.optString("ticket", ""));
        value.put("rand_str", jsonObject.optString("randstr", ""));
        value.put("tencent_id", jsonObject.optString("appid", ""));
        // key equals "tencent" here, so the entry is stored under that name.
        body.put(key, value);

    }

    public Map<String, Map<String, Object>> toMap() {
        Map<String, Map<String, Object>> body = new HashMap<>();

        // In auto_ip mode the challenge decides the provider; in any other mode the configured
        // type goes straight to buildCaptchaMap.
        String captchaType = getCaptchaProvider();
        if (TextUtils.equals(PROVIDER_AUTO_IP, captchaType)) {
            if (geetest != null && !TextUtils.isEmpty(geetest.challenge)) {
                JSONObject jsonObject = JsonUtils.stringToJsonObject(geetest.challenge);
                // A "google" key wins over all other providers: the Google entry plus aop and aol
                // are returned, and no Geetest or Tencent entry is built.
                if (jsonObject.has("google")) {
                    try {
                        String google = jsonObject.optString("google", "");
                        Map<String, Object> value = new HashMap<>();
                        if (!TextUtils.isEmpty(google)) {
                            // The google value is itself a JSON string holding token, siteKey and
                            // action; if its text is empty, the entry is an empty map.
                            JSONObject jsonObjectGoogle = new JSONObject(google);
                            String token = jsonObjectGoogle.optString("token", "");
                            String siteKey = jsonObjectGoogle.optString("siteKey", "");
                            String action = jsonObjectGoogle.optString("action", "");
                            value.put("token", token);
                            value.put("siteKey", siteKey);
                            value.put("action", action);
                        }
                        body.put("google", value);
                    } catch (Exception e) {
                        // On a parse failure the error is reported and the Google entry is left
                        // out, but the one-pass and one-login entries are still added.
                        LbTrackerManager.reportInAppError("10003", "google_exception", "buildCaptchaMap error");
                    }
                    addOnePass(body);
                    addOneLogin(body);
                    return body;
                }
                // Without a Google result, a challenge naming tencent goes to the Tencent path and
                // anything else is treated as Geetest 4.
                String provider = jsonObject.optString(KEY_PROVIDER);
                if (!TextUtils.equals("tencent", provider)) {
                    provider = PROVIDER_GEE4;
                } else {
                    provider = PROVIDER_TENCENT;
                }
                return buildCaptchaMap(provider);
            }
        }
        // Also reached in auto_ip mode when geetest or its challenge is missing; buildCaptchaMap
        // then receives auto_ip itself, which it handles like any type other than Geetest 4.
        return buildCaptchaMap(captchaType);

    }

    /**
     * Builds the same "aop" entry that buildCaptchaMap adds; the Google path needs it because it
     * returns before reaching buildCaptchaMap.
     */
    private void addOnePass(Map<String, Map<String, Object>> body) {
        if (onepass != null) {
            Map<String, Object> value = new HashMap<>();
            value.put("access_token", onepass.access_code);
            body.put("aop", value);
        }
    }

    private void addOneLogin(Map<String, Map<String, Object>> body) {
        if (onelogin != null) {
            Map<String, Object> value = new HashMap<>();
            value.put("access_token", onelogin.access_token);
            body.put("aol", value);
        }
    }


    /**
     * Reads the "captcha_service_V3" config value; auto_ip and geetest_4 are returned unchanged,
     * while geetest_3 and any other value fall back to tencent.
     */
    public static String getCaptchaProvider() {
        String type = ConfigManager.getInstance().getFullUrl("captcha_service_V3");
        LogUtils2.debug("captcha", "captcha type:" + type);
        switch (type) {
            case PROVIDER_AUTO_IP:
            case PROVIDER_GEE4:
                return type;
            case PROVIDER_GEE3:
            default:
                return PROVIDER_TENCENT;
        }
    }

    /**
     * Holds the raw challenge JSON string plus the id pair, which is sent only in the Geetest 3
     * payload.
     */
    public static class GeeTestBean {
        public int id_type;
        public String id_value;
        public String challenge;

        public GeeTestBean(int id_type, String id_value, String challenge) {
            this.id_type = id_type;
            this.id_value = id_value;
            this.challenge = challenge;
        }
    }

    public static class SafBean {
        public String sdk_token;

        public SafBean(String token) {
            sdk_token = token;
        }
    }

    public static class OnepassBean {
        public String access_code;

        public OnepassBean(String token) {
            access_code = token;
        }
    }

    /**
     * 添加一键无感登录所需参数
     *放在验证码实体内
     */
    public static class OneLoginBean {
        public String access_token;

        public OneLoginBean(String token) {
            access_token = token;
        }
    }
}
