/*
 * Stamps each outgoing request with client identity and account headers. A map of device and app
 * headers is built once in the constructor and can be extended later through addHeader or
 * addHeaders. intercept appends that map, then per-call values such as the API key, auth token,
 * channel, language, timezone and device id, and finally the account-scoped headers taken from the
 * primary capital account. Each account header is skipped when the request's ApiMethod declares
 * that header itself.
 */
package com.melritec.common.interceptor;

import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.LongPortService;
import com.melritec.common.utils.ChannelConfig;
import com.melritec.common.utils.DebugConfig;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.network.ApiMethod;
import com.melritec.core.network.HttpManager;
import com.melritec.core.network.RequestHolder;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DeviceUtils;
import com.melritec.common.utils.StatusBarUtils;

import appcontext.AppContextHolder;
import app.account.AppPreferences;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    /**
     * Resolved once at construction and reused for the account headers of every request in
     * intercept.
     */
    private final AccountService accountService;
    /**
     * Shared, mutable set of headers applied to every request. Changes made through addHeader,
     * addHeaders or the map returned by getHeaders affect all later requests.
     */
    private final Map<String, String> headers;

    /**
     * True only when the request carries a RequestHolder tag whose ApiMethod reports this header,
     * so a method can supply its own value for an account header.
     */
    private boolean isHeaderOverridden(Request request, String header) {
        RequestHolder holder = request.tag(RequestHolder.class);
        if (holder != null) {
            ApiMethod serviceMethod = holder.serviceMethod;
            if (serviceMethod != null) {
                return serviceMethod.hasHeader(header);
            }
        }
        return false;
    }

    /**
     * Collects values that stay fixed between requests. The constructor calls this once, so the
     * dark or light theme in the User-Agent reflects the setting at that moment.
     */
    public static Map<String, String> buildDefaultHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("x-os-version", Build.VERSION.RELEASE);
        String versionName = DeviceUtils.getVersionName();
        headers.put("x-application-version", versionName);
        headers.put("x-application-build", String.valueOf(DeviceUtils.getVersionCode()));
        headers.put("x-platform", DeviceUtils.isTablet(AppContextHolder.getContext()) ? "androidpad" : "android");
        String deviceName = Build.MODEL;
        headers.put("x-device-model", deviceName);
        headers.put("x-device-name", deviceName);
        LongPortService longPortService = RouterTable.INSTANCE.openLongPortService().build().navigation();
        // Without a LongPortService, the User-Agent product falls back to lb and x-app-id is left
        // out. Example: an app version of Foo, versionName 2.3.1, release 13 and dark mode give
        // foo/2.3.1 (Android; Android 13) lbtheme/dark.
        String appVersion = longPortService != null ? longPortService.getAppVersion().toLowerCase() : "lb";
        String uaFormat = "%s/%s (%s; %s %s) lbtheme/%s";
        AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
        // The lbtheme segment of the User-Agent is chosen from isDarkMode.
        boolean isDarkTheme = accountService.isDarkMode();
        String ua = String.format(uaFormat, appVersion, versionName, "Android", "Android", Build.VERSION.RELEASE, isDarkTheme ? "dark" : "light");
        headers.put("User-Agent", ua);
        // A non-empty debug override wins; otherwise the current process name is used. If both are
        // empty, x-bundle-id is not sent.
        String appId = DebugConfig.bundleIdOverride;
        if (TextUtils.isEmpty(appId)) {
            appId = DeviceUtils.getProcessNameByPid(AppContextHolder.getContext(), Process.myPid());
        }

        if (!TextUtils.isEmpty(appId)) {
            headers.put("x-bundle-id", appId);
        }

        if (longPortService != null) {
            headers.put("x-app-id", longPortService.getAppVersion().toLowerCase());
        }
        return headers;
    }

    public HeaderInterceptor() {
        accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
        headers = buildDefaultHeaders();
    }

    /**
     * put replaces any default value that has the same key.
     */
    public void addHeader(String key, String value) {
        if (headers != null) {
            headers.put(key, value);
        }
    }

    public void addHeaders(Map<String, String> map) {
        if (map != null) {
            headers.putAll(map);
        }
    }

    /**
     * Returns the live map rather than a copy, so edits change the headers sent on later requests.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // addHeader appends rather than replaces. A header already present on the request keeps
        // its value and gains a second one with the same name.
        if (!CollectionUtils.isEmpty(headers)) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        String apiKey = HttpManager.getInstance().getErrorHandler().getApiKey();
        if (!TextUtils.isEmpty(apiKey)) {
            builder.addHeader("x-api-key", apiKey);
        }
        // This is the session id for halfLogin methods, otherwise the account token. An empty
        // result means no Authorization header is sent.
        String token = AuthHelper.resolveAuthToken(request);
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("Authorization", token);
        }
        String channel = ChannelConfig.getChannel();
        // x-channel is added without an emptiness check, unlike the optional headers that follow
        // it.
        builder.addHeader("x-channel", channel);
        String webChannel = AppPreferences.getWebChannel();
        if (!TextUtils.isEmpty(webChannel)) {
            // OkHttp throws for header values containing characters it does not allow. Catching
            // the exception drops only this header instead of failing the whole call.
            try {
                builder.addHeader("x-promotion-channel", webChannel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String webRefererUrl = AppPreferences.getWebRefererUrl();
        if (!TextUtils.isEmpty(webRefererUrl)) {
            try {
                builder.addHeader("x-refer-uri", webRefererUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String oem = StatusBarUtils.brand;
        if (!TextUtils.isEmpty(oem)) {
            builder.addHeader("x-brand", oem);
        }
        builder.addHeader("accept-language", LanguageUtils.getAcceptLanguage());
        builder.addHeader("x-prefer-language", LanguageUtils.getPreferLanguage());
        builder.addHeader("x-timezone-iana", DateUtils.DEFAULT_TIME_ZONE.getID());
        String deviceId = DeviceUtils.getDeviceId();
        builder.addHeader("x-device-id", deviceId);

        // With a primary capital account, the aaid, org id and account channel come from that
        // account and the market. Without one, no x-target-aaid is sent and account-channel falls
        // back to the nickname.
        CapitalAccountItem capitalAccountItem = accountService.getPrimaryCapital();
        if (capitalAccountItem != null) {
            if (!isHeaderOverridden(request, "x-target-aaid")) {
                builder.addHeader("x-target-aaid", capitalAccountItem.getAaid());
            }
            if (!isHeaderOverridden(request, "x-target-org-id")) {
                builder.addHeader("x-target-org-id", accountService.getMarket());
            }
            if (!isHeaderOverridden(request, "account-channel")) {
                builder.addHeader("account-channel", capitalAccountItem.getAccount_channel());
            }
        } else {
            if (!isHeaderOverridden(request, "account-channel")) {
                builder.addHeader("account-channel", accountService.getNickName());
            }
            if (!isHeaderOverridden(request, "x-target-org-id")) {
                builder.addHeader("x-target-org-id", accountService.getMarket());
            }
        }

        return chain.proceed(builder.build());
    }
}
