/*
 * Holds the web view's host settings, trusted-domain checks, URL restriction rules and diagnostic
 * reporting as static state and helpers; an instance forwards WebResourceListener callbacks into
 * the same static methods. Hosts come in through setAppHost, setActivityHost and setWebHost, and
 * each setter re-runs a CommonConst URL initializer after storing its value. The trusted-domain
 * set is rebuilt from config lists, environment URLs and the current hosts on every call.
 * applyRemoteConfig turns remote JSON into a cache clear, a boost delay and a restrict config.
 * isUrlAllowed reads that config through a per-URL result cache, which is emptied whenever a new
 * restrict config arrives.
 */
package com.melritec.common.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;

import app.browser.WebResourceListener;
import android.webkit.ValueCallback;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.LruCache;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.melritec.common.R;
import com.melritec.common.env.EnvManager;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.constant.EnvConstants;
import com.melritec.common.global.constant.DomainConstants;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.global.entity.WebRestrictConfig;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.ChangeDomainHelper;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.LongPortService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.PushUtils;
import com.melritec.common.utils.RemoteFeatureConfig;
import com.melritec.common.utils.ShareUtils;
import com.melritec.common.utils.UrlUtils;
import com.melritec.common.webview.helper.WebViewRefreshHelper;
import com.melritec.common.webview.offlinepkg.OfflinePackageManager;
import com.melritec.common.webview.offlinepkg.OfflinePackageUtil;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.network.HttpManager;
import com.melritec.core.uitls.DeviceUtils;
import com.melritec.core.uitls.FileUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NetworkUtils;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

import appcontext.AppContextHolder;
import app.account.AppPreferences;

/**
 * The web view's url rules and error reports; the Application hands an instance to
 * WebViewFilterManager as its WebResourceListener.
 */
public class UrlTracker implements WebResourceListener {
    /**
     * Keys for the switch in resolveHost; any other type string matches no case, so the default
     * host is used.
     */
    private static final String APP_TYPE = "app";
    private static final String ACTIVITY_TYPE = "activity";

    /**
     * Read only through getShareContent, which passes it to ShareUtils.getShareDomainOrDefault.
     */
    private static String shareText;

    /**
     * Both hold resolveHost output, so they are already passed through ChangeDomainHelper and can
     * differ from what the setters received; they stay null until the setters run.
     */
    private static String appHost;
    private static String activityHost;

    /**
     * Unlike the app and activity hosts, this value is stored exactly as given, with no domain
     * resolution.
     */
    private static String webHost;

    private static String shareTitle, shareLink;

    /**
     * Host 映射
     */
    private static final Map<String, String> hostAliases = new HashMap<>();
    /**
     * Same pairs as hostAliases, but a key or value that starts with "http" is reduced to its bare
     * host name. mapHostAlias compares against this map because it extracts only the host from a
     * URL.
     */
    private static final Map<String, String> normalizedHostAliases = new HashMap<>();
    /**
     * Remembers isUrlAllowed results per full URL string, up to 100 entries; applyRestrictConfig
     * empties it so earlier results do not outlive a replaced config.
     */
    private static LruCache<String, Boolean> restrictCache = new LruCache<>(100);
    /**
     * Null means no restriction. It is replaced as a whole, and readers copy it into a local
     * before use so one check sees a single config.
     */
    private static WebRestrictConfig restrictConfig;

    static {
        // 调试域名 → 正式域名的映射
        hostAliases.put(DomainConstants.ACTIVITY_HOST_CN, DomainConstants.ACTIVITY_HOST_INTL);
        hostAliases.put(DomainConstants.WEB_HOST_CN, DomainConstants.WEB_HOST_INTL);
        hostAliases.put(DomainConstants.APP_HOST_CN, DomainConstants.APP_HOST_INTL);
        // A key or value with a scheme is reduced to its host; if UrlUtils.getHostName yields
        // empty, the raw string is kept, so a scheme-less constant maps as written.
        for (String key : hostAliases.keySet()) {
            // The null checks keep startsWith below from throwing when a constant is null.
            if(key==null){
                continue;
            }
            String value = hostAliases.get(key);
            if(value==null){
                continue;
            }
            String k = key.startsWith("http") ? UrlUtils.getHostName(key) : null;
            String v = value.startsWith("http") ? UrlUtils.getHostName(value) : null;
            k = TextUtils.isEmpty(k) ? key : k;
            v = TextUtils.isEmpty(v) ? value : v;
            normalizedHostAliases.put(k, v);
        }
    }

    /**
     * 受信任的域名
     */
    public static boolean isTrustedUrl(String url) {
        if (url == null) {
            return false;
        }
        // Local files carry no host, so they are accepted before any host parsing.
        if (url.startsWith("file://")) {
            return true;
        }
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        // The host is lowercased here and isHostMatched lowercases the domain, so matching ignores
        // case.
        host = host.toLowerCase();
        // getTrustedDomains rebuilds the whole set on each call, so every check pays for a full
        // collection pass.
        for (String domain : getTrustedDomains()) {
            if (isHostMatched(host, domain)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isHostMatched(String host, String domain) {
        if (TextUtils.isEmpty(domain)) {
            return false;
        }
        String domainHost = Uri.parse(domain.contains("://") ? domain : "http://" + domain).getHost();
        if (TextUtils.isEmpty(domainHost)) {
            return false;
        }
        domainHost = domainHost.toLowerCase();
        return host.equals(domainHost) || host.endsWith("." + domainHost);
    }

    /**
     * 是否为内部域名
     */
    public static boolean isInternalDomain(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.startsWith("file://")) {
            return false;
        }
        String rootDomain = UrlUtils.getRootDomain(url);
        if (TextUtils.isEmpty(rootDomain)) {
            return false;
        }
        // Passing true leaves out the two remote lists, so only environment URLs, fixed entries
        // and the current hosts count. A match is any URL root domain that ends with a listed root
        // domain.
        for (String domain : collectTrustedDomains(true)) {
            String domainRootDomain = UrlUtils.getRootDomain(domain);
            if (TextUtils.isEmpty(domainRootDomain)) {
                continue;
            }
            if (rootDomain.endsWith(domainRootDomain)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取信任的域名列表
     */
    public static Set<String> getTrustedDomains() {
        return collectTrustedDomains(false);
    }

    /**
     * 收集信任的域名列表
     */
    private static Set<String> collectTrustedDomains(boolean exceptRemote) {
        // The order matters. Remote lists go in unless exceptRemote, then environment URLs, fixed
        // entries and the current hosts. Root domains of web URLs are added next. The
        // ChangeDomainHelper form of every entry so far, root domains included, is added last.
        Set<String> list = new HashSet<>();
        if (!exceptRemote) {
            list.addAll(ConfigManager.getInstance().getListConfig("root_domain_list"));
            list.addAll(RemoteFeatureConfig.INSTANCE.getJsBridgeDomainWhitelist());
        }
        list.addAll(EnvManager.INSTANCE.getAllUrls());
        list.add("https://app-portal.example");

        // 固定一些域名
        list.add(UrlTracker.getActivityHost());
        list.add(UrlTracker.getAppHost());
        list.add(UrlTracker.getWebHost());
        list.add("portal-hk.example");

        // 添加根域名（不带 scheme）
        Set<String> rootDomains = new HashSet<>();
        for (String domain : list) {
            // Only entries that UrlUtils.isWebUrl accepts contribute a root domain; bare host
            // entries are skipped here.
            if (UrlUtils.isWebUrl(domain)) {
                String rootDomain = UrlUtils.getRootDomain(domain);
                if (!TextUtils.isEmpty(rootDomain)) {
                    rootDomains.add(rootDomain);
                }
            }
        }
        list.addAll(rootDomains);

        // 添加经域名切换处理后的域名
        Set<String> changeDomains = new HashSet<>();
        // Every entry is resolved, so both the original and the switched form of each domain end
        // up trusted.
        for (String domain : list) {
            String changeDomain = ChangeDomainHelper.INSTANCE.resolveUrlDomain(domain);
            changeDomains.add(changeDomain);
        }
        list.addAll(changeDomains);
        return list;
    }

    /**
     * True only when both tags are non-empty, they differ, and the system tag is exactly "zh-CN".
     * For example, web "en" with system "zh-CN" gives true, and web "zh-CN" with system "zh-HK"
     * gives false.
     */
    public static boolean isZhCnMismatch(String webUserLocale, String systemLocaleTag) {
        if (TextUtils.isEmpty(webUserLocale) || TextUtils.isEmpty(systemLocaleTag)) {
            return false;
        }
        if (TextUtils.equals(webUserLocale, systemLocaleTag)) {
            return false;
        }
        return systemLocaleTag.equals("zh-CN");
    }

    /**
     * Hands the URL to an external app through a VIEW intent in the BROWSABLE category; any
     * failure, such as no matching handler, is printed and swallowed.
     */
    public static void openInBrowser(Activity context, String url) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 打开文档
     *
     * @param activity
     * @param url
     */
    public static void openDocument(Activity activity, String url) {
        // First tries a generic octet-stream type. If startActivity throws, the same intent is
        // retried as a PDF through a chooser, and a second failure is swallowed.
        Intent intent = new Intent();
        try {
            intent.setAction(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String type = "application/octet-stream";
            intent.setDataAndType(Uri.parse(url), type);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            intent.setDataAndType(Uri.parse(url), "application/pdf");
            try {
                activity.startActivity(Intent.createChooser(intent, "Open PDF"));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * Like every registration helper here, the bridge object is added under an empty namespace
     * string.
     */
    public static LBJsApi addJsApi(AppCompatActivity activity, LBWebView webView) {
        LBJsApi af = new LBJsApi(webView, activity);
        webView.addJavascriptObject(af, "");
        return af;
    }

    /**
     * getConstructor needs a public constructor whose parameters are exactly (LBWebView,
     * Activity). A class declaring (LBWebView, AppCompatActivity) fails here with
     * NoSuchMethodException, which is swallowed, so such classes go through addJsApiCompat.
     */
    public static void addJsApiByClass(Activity activity, LBWebView webView, Class clazz) {
        try {
            Constructor constructor = clazz.getConstructor(LBWebView.class, Activity.class);
            Object instance = constructor
                    .newInstance(webView, activity);
            webView.addJavascriptObject(instance, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors addJsApiByClass but looks up a constructor taking AppCompatActivity; any reflection
     * failure leaves nothing registered.
     */
    public static void addJsApiCompat(AppCompatActivity activity, LBWebView webView, Class clazz) {
        try {
            Constructor constructor = clazz.getConstructor(LBWebView.class, AppCompatActivity.class);
            Object instance = constructor.newInstance(webView, activity);
            webView.addJavascriptObject(instance, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void addJavascriptObject(LBWebView webView, Object object) {
        if (webView != null) {
            webView.addJavascriptObject(object, "");
        }
    }

    /**
     * Uses the lifecycle-aware constructor; the refresh helper is attached only when one is given,
     * before the object is registered.
     */
    public static LBJsApi createJsApi(Activity activity, LBWebView webView, Lifecycle lifecycle, @Nullable WebViewRefreshHelper helper) {
        LBJsApi f = new LBJsApi(webView, activity, lifecycle);
        if (helper != null) {
            f.setHelper(helper);
        }
        webView.addJavascriptObject(f, "");
        return f;
    }

    /**
     * 打印日志
     *
     * @param jsLog
     * @param consoleMessage
     */
    public static void reportConsoleMessage(String jsLog, ConsoleMessage consoleMessage) {
        // Nothing is sent when the message is null or the "debug_native_webview_console_log"
        // switch is off. Otherwise page URL, level, text, source and line are serialized and sent
        // as event "40042" with sub-type 3, the same pair reportResourceError uses.
        if (consoleMessage == null) {
            return;
        }
        if (!AppConfigManager.getInstance().isEnabled("debug_native_webview_console_log")) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("url", jsLog);
        param.put("level", consoleMessage.messageLevel().toString());
        param.put("log", consoleMessage.message());
        param.put("sourceId", consoleMessage.sourceId());
        param.put("lineNumber", consoleMessage.lineNumber());
        String paramStr = JsonUtils.objectToJson(param);
        LogUtils2.debug("reportConsoleMessage", paramStr);
        LbTrackerManager.reportBehaviorWithDetail("40042", 3, paramStr);

    }

    /**
     * 页面错误
     *
     * @param jsLog
     * @param consoleMessage
     */
    public static void reportErrorWithCode(@Nullable String jsLog, int code, String consoleMessage) {
        // Returns early only when both texts are empty. Nulls become "" so the format never prints
        // "null". For example, a null URL, code -1 and message "x" give the content "url=,
        // network=<availability>, error:x" with code "-1".
        if (TextUtils.isEmpty(jsLog) && TextUtils.isEmpty(consoleMessage)) {
            return;
        }
        jsLog = jsLog == null ? "" : jsLog;
        consoleMessage = consoleMessage == null ? "" : consoleMessage;
        // Network availability is read when the report is built, not when the error happened.
        String content = String.format("url=%s, network=%s, error:%s", jsLog, NetworkUtils.isNetworkAvailable(AppContextHolder.getContext()), consoleMessage);
        LbTrackerManager.reportInAppError("9", code + "", content);
        LogUtils2.info("reportError", content);
    }

    /**
     * Errors without a code are reported with -1.
     */
    public static void reportError(@Nullable String jsLog, String consoleMessage) {
        reportErrorWithCode(jsLog, -1, consoleMessage);
    }

    public static void reportHtmlContent(String startUrl, String pageFinishUrl, WebView view) {
        if (TextUtils.isEmpty(startUrl)) {
            return;
        }
        // Gated by its own switch, separate from the console-log switch.
        if (!AppConfigManager.getInstance().isEnabled("debug_native_webview_html_content_log")) {
            return;
        }
        String script = "(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();";
        // evaluateJavascript returns asynchronously, so the report is sent from the callback. The
        // value it receives is JSON-encoded, so the HTML arrives quoted and escaped before being
        // serialized again.
        view.evaluateJavascript(script, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                Map<String, Object> param = new HashMap<>();
                param.put("startUrl", startUrl);
                param.put("pageFinishUrl", pageFinishUrl);
                param.put("html", s);
                String paramStr = JsonUtils.objectToJson(param);
                LogUtils2.debug("reportConsoleMessage", paramStr);
                LbTrackerManager.reportBehaviorWithDetail("40042", 100, paramStr);
            }
        });

    }

    public static void reportResourceError(String url, String receivedHttpErrorUrl, int statusCode) {
        // Both the page URL and the failed resource URL are required; the same switch as console
        // messages gates the report.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(receivedHttpErrorUrl)) {
            return;
        }
        if (!AppConfigManager.getInstance().isEnabled("debug_native_webview_console_log")) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("url", url);
        param.put("resourceUrl", receivedHttpErrorUrl);
        param.put("statusCode", statusCode);
        param.put("log", "资源加载失败");
        String paramStr = JsonUtils.objectToJson(param);
        LogUtils2.debug("reportReceivedHttpError", paramStr);
        LbTrackerManager.reportBehaviorWithDetail("40042", 3, paramStr);

    }


    /**
     * clear_way records what triggered the clear; clearCacheConfig passes the automatic-clear
     * label.
     */
    public static void reportCacheCleared(String self) {
        Map<String, Object> param = new HashMap<>();
        param.put("clear_way", self);
        LbTrackerManager.reportBehaviorWithDetail("40042", 4, JsonUtils.objectToJson(param));
    }

    /**
     * Reports both offline-package flags and the file names under the offline root; web_cache_dir
     * is added only when the listing is non-null. Sent with sub-type 101.
     */
    public static void reportWebCache(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
        param.put("url", url);
        param.put("native_enable", OfflinePackageManager.getInstance().getMkWebEnabled());
        param.put("net_enable", AppPreferences.isWebOfflinePkgEnable());
        List<String> files = FileUtils.listFileNames(OfflinePackageUtil.INSTANCE.getRootDir().getAbsolutePath());
        if (files != null) {
            param.put("web_cache_dir", files.toString());
        }
        LbTrackerManager.reportBehaviorWithDetail("40042", 101, JsonUtils.objectToJson(param));
    }

    /**
     * Reads window.performance.timing as a JSON string and hands it to the callback; the callback
     * is never invoked when view is null.
     */
    public static void reportWebCacheClear(WebView view, ValueCallback<String> callback) {
        if (view == null) {
            return;
        }
        String script = "(function() { return JSON.stringify(window.performance.timing); })();";
        view.evaluateJavascript(script, callback);
    }

    public interface WebViewCallback {
        void onError(Exception e);

        void onTiming(long load);

        void onEvent(String type, String url);
    }

    /**
     * webView是否加载错误
     *
     * @param webView
     * @param error
     */
    public static void setErrorTag(LBWebView webView, boolean error) {
        if (webView == null) {
            return;
        }
        if (error) {
            webView.setTag("load_error");
        } else {
            webView.setTag(null);
        }
    }

    /**
     * 分析配置
     */
    public static void applyRemoteConfig(JSONObject analysisConfig) {
        // Null or empty config does nothing. Otherwise cache clearing uses the "clear_cache"
        // sub-object, while boost and restrict read the top-level object.
        if (analysisConfig == null || analysisConfig.length() < 1) {
            return;
        }
        AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
        clearCacheConfig(accountService, analysisConfig.optJSONObject("clear_cache"));
        applyBoostConfig(accountService, analysisConfig);
        applyRestrictConfig(accountService, analysisConfig);
    }

    /**
     * 启用缩放
     *
     * @param webView
     */
    public static void enableZoom(LBWebView webView) {
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        if (webView == null) {
            return;
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
    }

    /**
     * Needs a positive timestamp in seconds. A logged-in member not listed in a non-empty
     * member_ids is skipped, while logged-out users and configs without a list proceed. For
     * example, after_timestamp 1000 with current time 2000 seconds and stored 0 stores 1000,
     * clears and reports; the same config later finds 1000 stored and does nothing.
     */
    private static void clearCacheConfig(AccountService accountService, JSONObject data) {
        if (data == null || data.length() == 0) {
            return;
        }
        // 按成员 + 时间戳清理，同一时间戳只清理一次
        String memberId = accountService.getMemberId();
        long afterTimestamp = data.optLong("after_timestamp", 0L);
        if (afterTimestamp > 0) {
            JSONArray selectIds = data.optJSONArray("member_ids");
            if (accountService.isLoggedIn()
                    && selectIds != null
                    && selectIds.length() > 0
                    && !JsonUtils.arrayContains(selectIds, memberId)) {
                return;
            }
            // 时间戳单位为秒
            if (afterTimestamp < System.currentTimeMillis() / 1000
                    && afterTimestamp != AppPreferences.getClearCacheTimestamp()) {
                // The timestamp is stored before clearing, so repeated configs with the same value
                // clear at most once.
                AppPreferences.setClearCacheTimestamp(afterTimestamp);
                accountService.clearCache();
                reportCacheCleared("自动清理");
            }
        }
    }

    private static void applyBoostConfig(AccountService accountService, JSONObject config) {
        // A missing key passes 0 through, replacing any earlier delay.
        long seconds = config.optLong("restore_web_boost_after_seconds", 0L);
        accountService.setRestoreWebBoostAfterSeconds(seconds);
    }

    private static void applyRestrictConfig(AccountService accountService, JSONObject config) {
        // Acts only when the key exists, so configs without it keep the previous rules. A
        // non-object value makes optJSONObject return null, which turns restriction off; the cache
        // is evicted either way.
        if (config.has("restrict_load")) {
            JSONObject data = config.optJSONObject("restrict_load");
            restrictConfig = data == null ? null : JsonUtils.jsonToObject(data.toString(), WebRestrictConfig.class);
            restrictCache.evictAll();
        }
    }

    /**
     * Allows by default: empty, file, non-http and about:blank URLs pass, as does everything when
     * there is no config or no mode.
     */
    public static boolean isUrlAllowed(String url) {
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        if (url.startsWith("file://")) {
            return true;
        }
        if (!url.startsWith("http") && !url.startsWith("https")) {
            return true;
        }

        if ("about:blank".equals(url)) {
            return true;
        }
        WebRestrictConfig config = restrictConfig;
        if (config == null) {
            return true;
        }
        String mode = config.mode;
        if (TextUtils.isEmpty(mode)) {
            return true;
        }
        // The key is the full URL, query included, so two URLs differing only in parameters are
        // cached separately.
        String cacheKey = url;
        Boolean result = restrictCache.get(cacheKey);
        if (result != null) {
            return result;
        }
        String hostName = UrlUtils.getHostName(url);
        if (TextUtils.isEmpty(hostName)) {
            // A URL whose host cannot be extracted is cached as allowed.
            restrictCache.put(cacheKey, true);
            return true;
        }

        boolean useResult = true;
        // In "black" mode a listed host is refused. In "white" mode a trusted URL always passes
        // and any other URL passes only if its host is whitelisted. Any other mode allows. For
        // example, in white mode an untrusted host missing from the whitelist gives false, cached
        // until eviction.
        if ("black".equals(mode)) {
            useResult = !config.isBlackListContains(hostName);
        } else if ("white".equals(mode)) {
            if (!isTrustedUrl(url)) {
                useResult = config.isWhiteListContains(hostName);
            }
        }
        restrictCache.put(cacheKey, useResult);
        return useResult;
    }

    @Override
    public boolean isAllowedUrl(String url) {
        return isUrlAllowed(url);
    }

    /**
     * Negates the same check, so blocked and allowed answers always agree and share one cache.
     */
    @Override
    public boolean isBlockedUrl(String url) {
        return !isUrlAllowed(url);
    }

    @Override
    public Set<String> getBlockedDomains() {
        // Domains are exposed only in black mode with a list present. A new set is returned, so
        // callers cannot change the config's list, and duplicates collapse.
        WebRestrictConfig config = restrictConfig;
        if (config == null || !"black".equals(config.mode) || config.black_list == null) {
            return Collections.emptySet();
        }
        return new HashSet<>(config.black_list);
    }

    @Override
    public boolean matchesBlockedMessage(String url, String message) {
        // No message-based matching is done; every message is reported as not matching.
        return false;
    }

    @Override
    public void onConsoleMessage(String url, ConsoleMessage consoleMessage) {
        reportConsoleMessage(url, consoleMessage);
    }

    @Override
    public void onHttpError(String url, String resourceUrl, int statusCode) {
        reportResourceError(url, resourceUrl, statusCode);
    }

    public static void setWebHost(String host) {
        // Assigned before the initializer runs, so anything it reads from getWebHost sees the new
        // value.
        UrlTracker.webHost = host;
        CommonConst.WebUrlConfig.initWebHost();
    }

    /**
     * In online or SIT environments, app and activity types read an environment-specific string
     * resource. Other environments or types, or an empty resource, fall back to default_host, and
     * the result always passes through ChangeDomainHelper. type must be non-null, as switching on
     * a null String throws NullPointerException.
     */
    public static String resolveHost(String type, String default_host, boolean isCanary) {
        String host = null;
        switch (type) {
            case APP_TYPE:
                if (EnvConstants.currentEnv == EnvConstants.ENV_ON_LINE) {
                    host = AppContextHolder.getApplication().getString(R.string.h5_host_online);
                } else if (EnvConstants.currentEnv == EnvConstants.ENV_SIT) {
                    host = AppContextHolder.getApplication().getString(R.string.h5_host_ts);
                }
                break;
            case ACTIVITY_TYPE:
                if (EnvConstants.currentEnv == EnvConstants.ENV_ON_LINE) {
                    host = AppContextHolder.getApplication().getString(R.string.h5_activity_host_online);
                } else if (EnvConstants.currentEnv == EnvConstants.ENV_SIT) {
                    host = AppContextHolder.getApplication().getString(R.string.h5_activity_host_ts);
                }
                break;
        }
        if (TextUtils.isEmpty(host)) {
            host = default_host;
        }
        return ChangeDomainHelper.INSTANCE.resolveUrlDomain(host);
    }

    public static void setActivityHost(String host, boolean isCanary) {
        // The stored host is the resolved one, then the dependent web URLs are rebuilt.
        UrlTracker.activityHost = resolveHost(ACTIVITY_TYPE, host, isCanary);
        CommonConst.WebUrlConfig.initWebUrls();
    }

    public static void setAppHost(String host, boolean isCanary) {
        UrlTracker.appHost = resolveHost(APP_TYPE, host, isCanary);
        CommonConst.WebUrlConfig.initAppHostUrls();
    }

    public static String getActivityHost() {
        return activityHost;
    }

    public static String getAppHost() {
        return appHost;
    }

    public static String getWebHost() {
        return webHost;
    }

    /**
     * Adds theme, language and lbapp=1 query parameters; a missing account service yields "light".
     */
    public static String appendThemeParams(String url) {
        Map<String, String> params = new HashMap<>();
        AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
        params.put("lbtheme", accountService != null && accountService.isDarkMode() ? "dark" : "light");
        params.put("lblang", LanguageUtils.getLanguage());
        params.put("lbapp", "1");
        url = UrlUtils.appendParams(url, params);
        return url;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void configureWebView(LBWebView webView, boolean debug) {
        // The background follows dark mode; the cache mode is chosen once here, so a view
        // configured offline stays cache-first.
        if (webView != null) {
            AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
            if (accountService != null && accountService.isDarkMode()) {
                webView.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getContext(), R.color.black));
            } else {
                webView.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getContext(), R.color.white));
            }

            WebSettings mWebSettings = webView.getSettings();
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            mWebSettings.setDatabaseEnabled(true);
            String dir = AppContextHolder.getContext().getDir("database", Context.MODE_PRIVATE).getPath();
            mWebSettings.setGeolocationDatabasePath(dir);
            mWebSettings.setGeolocationEnabled(true);
            mWebSettings.setMediaPlaybackRequiresUserGesture(false);
            mWebSettings.setUseWideViewPort(true);
            mWebSettings.setLoadWithOverviewMode(true);
            mWebSettings.setDomStorageEnabled(true);
            if (NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
                mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            } else {
                mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            }
            mWebSettings.setDefaultTextEncodingName("utf-8");
            // File URLs may load, but scripts from file URLs get neither file nor cross-origin
            // access.
            mWebSettings.setAllowFileAccess(true); // webView的文件读取功能
            mWebSettings.setAllowFileAccessFromFileURLs(false); // webView的文件读取功能
            mWebSettings.setAllowUniversalAccessFromFileURLs(false); // webView跨域文件读取功能
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            // A fixed 100 keeps page text from following the system font scale.
            mWebSettings.setTextZoom(100);
            webView.setVerticalScrollBarEnabled(false);
            applyUserAgent(webView);
            // Content debugging is a process-wide static switch driven by
            // PushUtils.isDebugEnabled().
            WebView.setWebContentsDebuggingEnabled(PushUtils.isDebugEnabled());
        }
    }

    public static void configureWebViewDefault(LBWebView webView) {
        configureWebView(webView, true);
    }

    /**
     * URLs containing the app host always get account_channel. Other URLs get it only when their
     * getPath2 path equals that of the open-account page. setAppHost must have run first, since
     * contains(null) throws.
     */
    public static String appendAccountChannel(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        String[] channels = {
                CommonConst.WebUrlConfig.openAccountUrl
        };

        if (!url.contains(UrlTracker.getAppHost())) {
            // 加载对应路径的页面添加 account_channel
            String pageUrl = channels[0];
            boolean equalsPath = false;
            String urlPath2 = UrlUtils.getPath2(url);
            String pagePath = UrlUtils.getPath2(pageUrl);
            if (!TextUtils.isEmpty(urlPath2) && !TextUtils.isEmpty(pagePath)) {
                equalsPath = urlPath2.equals(pagePath);
            }
            if (!equalsPath) {
                return url;
            }
        }

        Map<String, String> params = new HashMap<>();
        AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
        params.put("account_channel", accountService.getAccountChannel());
        return UrlUtils.appendQueryParams(url, params, true);
    }

    /**
     * The stored share text goes through ShareUtils, which may supply a default.
     */
    public static String getShareContent() {
        return ShareUtils.getShareDomainOrDefault(shareText);
    }

    /**
     * 设置分享内容
     *
     * @param shareText
     */
    public static void setShareText(String shareText) {
        // Each share setter stores its value and then rebuilds the hot-channel URLs.
        UrlTracker.shareText = shareText;
        CommonConst.WebUrlConfig.initHotChannelUrls();
    }

    /**
     * 设置分享标题
     *
     * @param shareTitle
     */
    public static void setShareTitle(String shareTitle) {
        UrlTracker.shareTitle = shareTitle;
        CommonConst.WebUrlConfig.initHotChannelUrls();
    }

    /**
     * 分享链接
     *
     * @param shareLink
     */
    public static void setShareLink(String shareLink) {
        UrlTracker.shareLink = shareLink;
        CommonConst.WebUrlConfig.initHotChannelUrls();
    }

    /**
     * getPath2(url) must be non-null for the equals call. Location is appended only on the
     * open-account page with a selected capital account; when location is empty, an empty
     * parameter map is still passed.
     */
    public static String appendLocation(String url) {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
        String urlPath2 = UrlUtils.getPath2(url);
        String pagePath = UrlUtils.getPath2(CommonConst.WebUrlConfig.getOpenAccountUrl());

        if (accountService.getSelectedCapital() != null && urlPath2.equals(pagePath)) {
            Map<String, String> params = new HashMap<>();
            CapitalAccountItem item = accountService.getSelectedCapital();
            String location = item != null ? item.getLocation() : null;
            if (!TextUtils.isEmpty(location)) {
                params.put("location", location);
            }
            url = UrlUtils.appendQueryParams(url, params, true);
        }
        return url;
    }

    /**
     * The user-agent theme is changed before reload, so the reloaded page's requests carry the new
     * value.
     */
    public static void refreshTheme(LBWebView webView) {
        if (webView == null) {
            return;
        }
        AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
        boolean is_dark_mode = accountService != null && accountService.isDarkMode();
        String theme = is_dark_mode ? "dark" : "light";
        webView.changeUserAgent("lbtheme", theme);
        webView.reload();
    }

    /**
     * 根据文件扩展名获取 MimeType
     *
     * @param path
     * @return
     */
    public static String getMimeType(String path) {
        String mimeType = "";
        if (TextUtils.isEmpty(path) || path.length() < 2) {
            return mimeType;
        }
        String format = path.toLowerCase();
        if (format.startsWith(".")) {
            format = format.substring(1);
        }
        switch (format) {
            case "jpg":
            case "jpeg":
                mimeType = "image/jpeg";
                break;
            case "png":
                mimeType = "image/png";
                break;
            case "pdf":
                mimeType = "application/pdf";
                break;
            case "doc":
                mimeType = "application/msword";
                break;
            case "docx":
                mimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                break;
            case "xls":
                mimeType = "application/vnd.ms-excel";
                break;
            case "xlsx":
                mimeType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
                break;
            case "ppt":
                mimeType = "application/vnd.ms-powerpoint";
                break;
            case "pptx":
                mimeType = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
                break;
            case "txt":
                mimeType = "text/plain";
                break;
            default:
                break;
        }
        return mimeType;
    }

    public static void changeSkinTheme(LBWebView webView) {
        if (webView == null) {
            return;
        }
        // The theme comes from the skin library's night mode and is passed to the page's
        // changeTheme function; the result is ignored.
        String selectThemeName = skin.support.SkinCompatManager.getInstance().isNightMode() ? "dark-theme" : "light-theme";
        webView.evaluateJavascript(String.format("javascript:changeTheme(\"%s\")", selectThemeName), s -> {
        });
    }

    public static String getShareLink() {
        return shareLink;
    }

    public static String getLanguagePath() {
        return "/" + LanguageUtils.getLanguage();
    }

    /**
     * Only traditional Chinese gives "zh-HK"; every other language, non-Chinese included, gives
     * "zh-CN".
     */
    public static String getChineseLocaleTag() {
        if (LanguageUtils.isTraditionalChinese()) {
            return "zh-HK";
        }
        return "zh-CN";
    }

    public static void changeUserAgent(LBWebView webView, String key, String value) {
        if (webView == null) {
            return;
        }
        webView.changeUserAgent(key, value);
    }

    public static void applyUserAgent(LBWebView webView) {
        if (webView == null) {
            return;
        }
        AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
        LongPortService service = RouterTable.INSTANCE.openLongPortService().build().navigation();
        // Without the second router service, the constant app id and agent key are used. With it,
        // the lowercased app version becomes the id and replaces the constant name inside the
        // agent key.
        String appId = "melritec";
        String agentKey = "melritec/android";
        if (service != null) {
            appId = service.getAppVersion().toLowerCase();
            agentKey = "melritec/android".replace("melritec", appId);
        }
        Map<String, String> extraParams = new HashMap<>();
        // Spaces in the model name become hyphens so the token contains none.
        extraParams.put("lbmodel", DeviceUtils.getModel().replace(" ", "-"));
        extraParams.put(agentKey, DeviceUtils.getVersionName());
        extraParams.put("lbtheme", accountService != null && accountService.isDarkMode() ? "dark" : "light");
        extraParams.put("lblang", LanguageUtils.getLanguage());
        extraParams.put("lbpreferlang", LanguageUtils.getPreferLanguage());
        extraParams.put("lbcommitid", String.valueOf(DeviceUtils.getVersionCode()));
        extraParams.put("lbaccountchannel", accountService == null ? "" : accountService.getAccountChannel());
        if (accountService != null) {
            // The channel list is comma-joined and omitted when empty; the entity and region
            // entries need an account service.
            String accountChannelList = TextUtils.join(",", accountService.getChannels());
            if (!TextUtils.isEmpty(accountChannelList)) {
                extraParams.put("lbaccountchannellist", accountChannelList);
            }
            extraParams.put("lbservicesubject", accountService.getOrgEntity());
            extraParams.put("lbuserregion", accountService.getRegion());
        }
        extraParams.put("lbappid", appId);
        webView.setUserAgent(extraParams);
    }

    public static WebResourceResponse blockedResponse(String url) {
        // An empty HTML response with null encoding and body, marked 403 so the page sees a
        // refused load.
        WebResourceResponse response = new WebResourceResponse(
                "text/html",
                null,
                null
        );
        response.setStatusCodeAndReasonPhrase(403, "Forbidden by config");
        return response;
    }

    /**
     * Debug builds map an address back from the formal host to its debug key, and other builds map
     * a debug key to its formal host unless that host is also some value. String.replace swaps
     * every occurrence of the host text, query included, and the first matching key in iteration
     * order wins.
     */
    static String mapHostAlias(String url) {
        if (TextUtils.isEmpty(url) || UrlUtils.isFileUrl(url)) {
            return url;
        }
        String host = UrlUtils.getHostName(url);
        if (HttpManager.getInstance().isDebug()) {
            if (!normalizedHostAliases.containsKey(host)) {
                Set<String> aliasList = normalizedHostAliases.keySet();
                for (String key : aliasList) {
                    if (host.equals(normalizedHostAliases.get(key))) {
                        url = url.replace(host, key);
                        return url;
                    }
                }
            }
        } else {
            if (!normalizedHostAliases.containsValue(host) && normalizedHostAliases.containsKey(host)) {
                String domain = normalizedHostAliases.get(host);
                if (!TextUtils.isEmpty(domain)) {
                    url = url.replace(host, domain);
                }
            }
        }
        return url;
    }

    public static boolean shouldShowAlert(@Nullable String url, @Nullable String message) {
        // Alerts show only when the "webview_alert" switch is on and the URL is trusted; the
        // message is not examined.
        if (AppConfigManager.getInstance().isEnabled("webview_alert")) {
            return isTrustedUrl(url);
        }
        return false;
    }
}
