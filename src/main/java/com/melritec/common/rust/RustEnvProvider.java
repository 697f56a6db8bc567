/*
 * Implements EngineSettings to give the native engine its runtime settings: the target
 * environment, the debug switch, feature flags, request header sets and a string key-value store.
 * The store methods get, set and remove share one routing rule. Keys are lowercased first. Keys
 * starting with trade_token or trade_refresh_token, optionally followed by ":<type>", go to the
 * trade service. The plain token and refresh_token keys go to the account service or
 * AccountStorage, and other keys go to EngineCacheStore under their original spelling.
 */
package com.melritec.common.rust;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import ui.UiVersionUtils;

import app.account.AccountStorage;
import app.account.AppPreferences;
import appcontext.AppContextHolder;

import com.melritec.common.global.constant.EnvConstants;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.env.EnvManager;
import com.melritec.common.interceptor.HeaderInterceptor;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.security.SecurityDeviceUtil;
import com.melritec.common.tracker.PingManager;
import com.melritec.common.utils.ChannelConfig;
import com.melritec.common.utils.DeviceIdUtils;
import com.melritec.common.utils.PushUtils;
import com.melritec.core.deviceid.IMEIUtils;
import com.melritec.core.deviceid.impl.DeviceIdProviderBase;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.preferences.PlainPreferenceStore;
import com.melritec.core.rust.EngineSettings;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.network.HttpManager;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.DeviceUtils;
import com.melritec.core.uitls.IpUtils;
import com.melritec.core.uitls.Md5Utils;
import com.melritec.core.uitls.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import uniffi.engine.Env;

/**
 * Engine SDK 环境配置
 */
public class RustEnvProvider implements EngineSettings {
    /**
     * Field initializers run before the empty constructor body, so the router must be able to
     * resolve both services when an instance is created; every header and store method then reuses
     * them.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
    private final TradeService tradeService = RouterTable.INSTANCE.openTradeService().build().navigation();

    public RustEnvProvider() {
    }


    @Override
    public boolean isDebugEnabled() {
        // Debug is on in every environment except the online one.
        return !EnvManager.instance.isOnline();
    }

    /**
     * Keys are compared with these after the caller's key is lowercased, so "TRADE_TOKEN" and
     * "trade_token" both match. "trade_refresh_token" does not start with "trade_token", so the
     * two prefix checks never overlap.
     */
    private final String tokenKey = "token",
            tradeTokenKey = "trade_token",
            refreshTokenKey = "refresh_token",
            tradeRefreshTokenKey = "trade_refresh_token";

    @NonNull
    @Override
    public String getAppVersion() {
        // The value is the HTTP manager's current base URL plus the event-tracking records path,
        // so it follows any change of base URL.
        return HttpManager.getInstance().getBaseUrl() + "/streams/event_tracking_log/records";
    }

    @NonNull
    @Override
    public HashMap<String, Boolean> getFeatureFlags() {
        // Both flags are read from preferences again on every call, and the engine gets exactly
        // the "doh" and "http2" keys.
        HashMap<String, Boolean> flags = new HashMap<>();
        flags.put("doh", AppPreferences.isEngineFeature("feature.engine.doh"));
        flags.put("http2", AppPreferences.isEngineFeature("feature.engine.http2"));
        return flags;
    }

    @Override
    public Env getEnv() {
        // Maps the push environment flag onto the engine's Env. For example, ENV_LTS_SIT gives SIT
        // and ENV_DEV gives CANARY, and any flag not listed also falls back to CANARY.
        int flag = PushUtils.getPushEnvironment();
        if (EnvConstants.ENV_ON_LINE == flag) {
            return Env.PROD;
        } else if (EnvConstants.ENV_PRE_ONLINE == flag) {
            return Env.PRE;
        } else if (EnvConstants.ENV_DEV == flag) {
            return Env.CANARY;
        } else if (EnvConstants.ENV_SIT == flag ||
                EnvConstants.ENV_LTS_SIT == flag) {
            return Env.SIT;
        }
        return Env.CANARY;
    }


    @Override
    public String get(String key) {
        // An empty or null key yields "" here, while every other miss below yields null.
        if (TextUtils.isEmpty(key))
            return "";
        String lowerKey = key.toLowerCase();
        boolean hit = lowerKey.startsWith(tradeTokenKey);
        // "trade_token:<type>" and "trade_refresh_token:<type>" address the token of one checker type
        if (hit || lowerKey.startsWith(tradeRefreshTokenKey)) {
            // The suffix must be non-empty. For "trade_token:" the colon is the last character, so
            // the typed lookup is skipped; the key matches no switch case and is read from the
            // cache store.
            int index = lowerKey.indexOf(":");
            if (index > -1 && index < lowerKey.length() - 1) {
                // The type is passed in lowercase: "Trade_Token:ABC" asks the trade service for
                // type "abc".
                String value = hit ? tradeService.getTradeToken(lowerKey.substring(index + 1)) :
                        tradeService.getTradeRefreshToken(lowerKey.substring(index + 1));
                return TextUtils.isEmpty(value) ? null : value;
            }

        }
        String value = "";
        // Exact keys without a suffix: the trade values use a null checker type, and any other key
        // is read from the engine cache with the caller's original casing.
        switch (lowerKey) {
            case tokenKey:
                value = accountService.getToken();
                break;
            case tradeTokenKey:
                value = tradeService.getTradeToken(null);
                break;
            case refreshTokenKey:
                value = AccountStorage.getRefreshToken();
                break;
            case tradeRefreshTokenKey:
                value = tradeService.getTradeRefreshToken(null);
                break;
            default:
                value = EngineCacheStore.instance.getCachedValue(key);
        }
        // Empty strings become null, so the engine sees one form for an absent value.
        return TextUtils.isEmpty(value) ? null : value;
    }


    @NonNull
    @Override
    public HashMap<String, String> getCommonHeaders() {
        HashMap<String, String> params = new HashMap<>();
        Context appContext = AppContextHolder.getContext();
        // If the package lookup fails, the build number falls back to 0 and the version name to
        // "".
        PackageInfo packageInfo = null;
        try {
            PackageManager manager = appContext.getPackageManager();
            packageInfo = manager.getPackageInfo(appContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int versionCode = packageInfo != null ? packageInfo.versionCode : 0;
        String versionName = packageInfo != null ? packageInfo.versionName : "";
        params.put("brand", Build.BRAND);
        params.put("model", Build.MODEL);
        params.put("ui_version", UiVersionUtils.getUiVersion());
        params.put("board", Build.BOARD);
        String channel = new PlainPreferenceStore().getString("web_channel");
        params.put("channel", channel == null ? "" : channel);
        params.put("original_channel", ChannelConfig.getChannel());
        // bj_ip, hk_ip and the ip header below all carry the same IpUtils.publicIp value.
        params.put("bj_ip", IpUtils.publicIp);
        params.put("hk_ip", IpUtils.publicIp);

        params.put("vpn", NetworkUtils.isVpnConnected() ? "1" : "0");
        params.put("tablet", DeviceUtils.isTablet(AppContextHolder.getContext()) ? "1" : "0");
        params.put("cpu", DeviceIdUtils.getDeviceId());
        params.put("arm", DeviceUtils.supportsArm64() ? "64" : "32");
        params.put("oaid", DeviceIdProviderBase.getInstance().getOaid(AppContextHolder.getContext()));
        params.put("imei", IMEIUtils.getInstance().getImei(AppContextHolder.getContext()));
        params.put("root", SecurityDeviceUtil.INSTANCE.isRooted() ? "1" : "0");

        params.put("resolution", DensityUtils.getScreenWidth(AppContextHolder.getContext()) + "x" + DensityUtils.getScreenHeight(AppContextHolder.getContext()));
        ArrayList<Long> cnPings = PingManager.INSTANCE.cnPings;
        ArrayList<Long> hkPings = PingManager.INSTANCE.hkPings;
        // Ping samples are sent only when both regions have exactly five. ArrayList.toString
        // writes each list in a form like "[12, 15, 11, 14, 13]".
        if (CollectionUtils.sizeOf(cnPings) == 5 && CollectionUtils.sizeOf(hkPings) == 5) {
            params.put("p_bj", cnPings.toString());
            params.put("p_hk", hkPings.toString());
        }
        params.put("idfa", DeviceUtils.getDeviceToken());
        params.put("ip", IpUtils.publicIp);
        params.put("lang", DeviceUtils.getLanguage2());
        params.put("device_id", DeviceUtils.getDeviceId());
        params.put("app_version", versionName);
        params.put("build_no", versionCode + "");
        params.put("h5_version", "");
        params.put("os_version", Build.VERSION.RELEASE);
        params.put("platform", "Android");
        params.put("uuid", accountService.getPhone());
        params.put("member_id", accountService.getRegion());
        params.put("network", NetworkUtils.getActiveNetworkType());

        // Any provider that returned null is replaced with "", so no header value in this map is
        // null.
        for (Map.Entry e : params.entrySet()) {
            if (e.getValue() == null) {
                e.setValue("");
            }
        }
        return params;


    }

    @Override
    public HashMap<String, String> getHeadersFor(String path) {
        HashMap<String, String> params = new HashMap<>();
        // x-target-aaid is added only when a primary capital account exists.
        params.put("x-target-org-id", accountService.getMarket());
        CapitalAccountItem capital = accountService.getPrimaryCapital();
        if (capital != null)
            params.put("x-target-aaid", capital.getAaid());

        StringBuilder uniqueData = new StringBuilder();
        // The request id is an MD5 of the device id, current millis, the path and a random number
        // in [0, 100), so two calls for the same path in one millisecond still almost surely
        // differ.
        uniqueData.append(DeviceUtils.getDeviceId()).append(System.currentTimeMillis()).append(path).append(100 * Math.random());
        String md5 = Md5Utils.md5OfString(uniqueData.toString());
        params.put("x-request-id", md5);
        params.put("accept-language", LanguageUtils.getLanguageTag());
        params.put("x-prefer-language", LanguageUtils.getPreferLanguage());
        params.put("x-timezone-iana", DateUtils.DEFAULT_TIME_ZONE.getID());
        String accountChannel = accountService.getLevel();
        params.put("account-channel", accountChannel);

        // The trade token is looked up with the account channel as its checker type, and only when
        // that channel is non-empty; otherwise no x-authorization header is sent.
        if (!TextUtils.isEmpty(accountChannel)) {
            params.put("x-authorization", tradeService.getTradeToken(accountChannel));
        }

        return params;

    }


    @Override
    public HashMap<String, String> getHeaders() {
        // The default headers are copied into a new map first. The channel, referer and bundle-id
        // headers below are added only when non-empty.
        HashMap<String, String> headers = new HashMap<>(HeaderInterceptor.buildDefaultHeaders());
        headers.put("x-prefer-language", LanguageUtils.getPreferLanguage());
        headers.put("x-channel", ChannelConfig.getChannel());
        String pChannel = AppPreferences.getWebChannel();
        if (!TextUtils.isEmpty(pChannel)) {
            headers.put("x-promotion-channel", pChannel);
        }
        String uri = AppPreferences.getWebRefererUrl();
        if (!TextUtils.isEmpty(uri)) {
            headers.put("x-refer-uri", uri);
        }
        String bundleId = DeviceUtils.getProcessNameByPid(AppContextHolder.getContext(), android.os.Process.myPid());

        if (!TextUtils.isEmpty(bundleId)) {
            headers.put("x-bundle-id", bundleId);
        }
        // ua vs User-Agent
        String userAgent = headers.get("User-Agent");
        // When a "User-Agent" default is present, its value is copied under the lowercase
        // "user-agent" key, so the map holds both entries.
        if (!TextUtils.isEmpty(userAgent))
            headers.put("user-agent", userAgent);
        return headers;
    }

    @Override
    public void remove(@NonNull String key) {
        // Empty keys are ignored.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        String lowerKey = key.toLowerCase();
        boolean hit = lowerKey.startsWith(tradeTokenKey);
        if (hit || lowerKey.startsWith(tradeRefreshTokenKey)) {
            int index = lowerKey.indexOf(":");
            // A typed key such as "trade_token:abc" passes its lowercased suffix to the setter and
            // returns before the switch.
            if (index > -1 && index < lowerKey.length() - 1) {
                if (hit) {
                    tradeService.setTradeToken(lowerKey.substring(index + 1));
                } else {
                    tradeService.setTradeRefreshToken(lowerKey.substring(index + 1));
                }
                return;
            }
        }
        switch (lowerKey) {
            case tradeTokenKey:
                // The emptiness check must run before the token is cleared, because auto-pop is
                // turned off only when a trade token actually existed.
                boolean empty = TextUtils.isEmpty(tradeService.getTradeToken(null));
                tradeService.setTradeToken(null);
                if (!empty)
                    tradeService.setAutoPop(false);
                break;
            case tradeRefreshTokenKey:
                tradeService.setTradeRefreshToken(null);
                break;
            // refresh_token has no handling of its own here; like any unknown key, it is removed
            // from the cache store under the caller's original casing.
            case refreshTokenKey:
            default:
                EngineCacheStore.instance.removeCachedValue(key);
        }


    }

    @Override
    public void set(String key, String value) {
        // Empty keys and empty values are both ignored, so set cannot clear a value; remove does
        // that.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        String lowerKey = key.toLowerCase();
        boolean hit = lowerKey.startsWith(tradeTokenKey);
        // Any key starting with either trade prefix, with or without a ":<type>" suffix, saves the
        // value as the trade token or trade refresh token. The suffix plays no part here.
        if (hit || lowerKey.startsWith(tradeRefreshTokenKey)) {
            if (hit)
                tradeService.saveTradeToken(value);
            else
                tradeService.saveTradeRefreshToken(value);
            return;
        }
        switch (lowerKey) {
            case tokenKey:
                accountService.setRegion(value);
                break;
            case tradeTokenKey:
                tradeService.saveTradeToken(value);
                break;
            case tradeRefreshTokenKey:
                tradeService.saveTradeRefreshToken(value);
                break;
            case refreshTokenKey:
                // refresh_token is written to AccountStorage, which is where get reads it.
                AccountStorage.setRefreshToken(value);
                break;

            default:

                // Unknown keys are stored under the caller's original casing, the same spelling
                // that get and remove use for the cache store.
                EngineCacheStore.instance.putCachedValue(key, value);
        }
    }
}
