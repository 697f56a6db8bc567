/*
 * Keeps one shared WebView, owned by the singleton, that loads a readability script whose URL
 * comes from remote config, and uses it to turn news article HTML into article output.
 * loadArticleAsync works on a computation thread. If no HTML is supplied, it downloads the page
 * with Jsoup. It then packs the HTML and article metadata into a JSON object, with the HTML and
 * title Base64 and URL encoded, and calls the script's readability() on the main thread, decoding
 * the result for the callback. The script URL is fetched from the app config API with bounded
 * retries, cached in AppPreferences, and loaded as a script tag in a blank page; pageFinished
 * records when that page reaches full progress. On some ROM and SDK combinations, or after a
 * Resources.NotFoundException, the WebView is built on a context whose Resources return neutral
 * defaults instead of throwing.
 */
package com.melritec.common.webview;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.melritec.common.global.entity.NewsTopic;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.router.ServiceLocator;
import com.melritec.common.router.service.IVolcengineService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.network.ApiResponse2;
import com.melritec.core.uitls.BuildUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import app.account.AppPreferences;
import app.model.ApiService;
import appcontext.AppContextHolder;
import callback.RequestCallback2;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import org.jsoup.HttpStatusException;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class NewsFastWebHelper {

    /**
     * Created lazily by initWebView and shared by every caller; it stays null if construction
     * fails, and runReadability and loadReadabilityPage then return early.
     */
    private LBWebView webView;
    /**
     * Number of config fetch attempts since reloadReadability last set it to zero;
     * fetchReadabilityUrl stops once it reaches MAX_RETRY_COUNT.
     */
    private int retryCount;
    private static final int MAX_RETRY_COUNT = 3;
    /**
     * Set on the main thread by the chrome client and read on the computation thread in
     * fetchAndParseHtml, which is why it is volatile.
     */
    private volatile boolean pageFinished;

    /**
     * Each failed config fetch starts another one, and the chain ends through the count check in
     * fetchReadabilityUrl: starting from 0, three failures raise the count to 3 and the fourth
     * call returns at once.
     */
    private void onInitError(Throwable throwable) throws Exception {
        fetchReadabilityUrl();
    }

    /**
     * Runs on the main thread, where sendReadabilityResult posts it. The JSON text becomes the
     * script's argument, and the returned value is Base64 decoded and then URL decoded, the same
     * pairing sendReadabilityResult used to encode. The decoded body goes to the callback together
     * with the unencoded source HTML.
     */
    private void runReadability(JSONObject jsonObject, final UrlTracker.WebViewCallback callback, String html) {
        initWebView();
        if (webView == null) {
            return;
        }
        webView.evaluateJavascript(String.format("javascript:readability(JSON.stringify(%s))", jsonObject.toJSONString()),
                value -> {
                    String body = URLDecoder.decode(new String(Base64.decode(value, Base64.NO_WRAP)));
                    if (callback != null) {
                        LogUtils2.i("readability_dealHtml", body);
                        callback.onEvent(body, html);
                    }
                });
    }

    /**
     * An empty URL, for example when nothing is cached yet, is ignored. The rest is posted to the
     * main thread because the WebView is used there. It installs a chrome client that sets
     * pageFinished at progress 100, then loads a blank page whose script tag makes the script's
     * functions callable through evaluateJavascript.
     */
    private void loadReadabilityPage(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        TaskExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                initWebView();
                if (webView == null) {
                    return;
                }
                webView.setWebChromeClient(new WebViewChromeClient2() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        super.onProgressChanged(view, newProgress);
                        if (newProgress == 100) {
                            pageFinished = true;
                        }
                    }
                });
                LBWebView jsWebView = webView;
                String newsParseJsUrl = buildScriptPage(url);
                // Analytics hook call made with the same arguments as the load on the next line.
                JSHookAop.loadData(jsWebView, newsParseJsUrl, "text/html; charset=UTF-8", "UTF-8");
                jsWebView.loadData(newsParseJsUrl, "text/html; charset=UTF-8", "UTF-8");
            }
        });

    }

    /**
     * The page has an empty body, and its only content is an external script tag whose src is url.
     */
    private static String buildScriptPage(String url) {
        return "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n"
                + "" +
                "</head><body></body>" +
                "<script type=\"text/javascript\" src=\"" + url + "\"></script></html>";
    }

    /**
     * Wraps a fragment in a full document with a device-width, non-zoomable viewport and CSS that
     * keeps images within the screen width while keeping their aspect ratio.
     */
    public static String wrapHtmlWithViewport(String html) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto!important;}</style>" +
                "</head><body>" +
                html +
                "</body></html>";
    }

    /**
     * Same as wrapHtmlWithViewport plus a body rule, where each colour is written only when
     * non-empty. For example, bgColor "#000" with an empty textColor gives
     * "body{background-color:#000;}", and two empty values give "body{}".
     */
    public static String buildStyledHtml(String html, String bgColor, String textColor) {
        StringBuilder buffer = new StringBuilder("<html>");
        buffer.append("<head>");
        buffer.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> ");
        buffer.append("<style>");
        buffer.append("img{max-width: 100%; width:auto; height:auto!important;}");
        buffer.append("body{");
        if (!TextUtils.isEmpty(bgColor)) {
            buffer.append(String.format("background-color:%s;", bgColor));
        }
        if (!TextUtils.isEmpty(textColor)) {
            buffer.append(String.format("color:%s;", textColor));
        }
        buffer.append("}");  // body
        buffer.append("</style></head>");
        buffer.append("<body>");
        buffer.append(html);
        buffer.append("</body></html>");
        return buffer.toString();
    }

    /**
     * Lazy holder idiom: the JVM loads InstanceHolder once, on the first getInstance call, so
     * INSTANCE is created exactly once without explicit locking.
     */
    public static NewsFastWebHelper getInstance() {
        return InstanceHolder.get2();
    }

    private static class InstanceHolder {
        private static final NewsFastWebHelper INSTANCE = new NewsFastWebHelper();

        public static NewsFastWebHelper get2() {
            return INSTANCE;
        }
    }

    private NewsFastWebHelper() {
    }

    /**
     * Passes the current webView as it is, which is still null if initWebView has not run or
     * failed.
     */
    public void setDarkMode(boolean night) {
        UrlTracker.setErrorTag(webView, night);
    }

    /**
     * 获取js url
     */
    private synchronized void fetchReadabilityUrl() {

        // Counts attempts, not successes. Because the method is synchronized, the check and
        // increment cannot interleave with reloadReadability resetting the count.
        if (retryCount >= MAX_RETRY_COUNT) {
            return;
        }
        retryCount = retryCount + 1;
        // The blocking config request runs on the io scheduler, and both outcomes are delivered on
        // the main thread, where onUrlFetched may touch the WebView.
        Observable.<String>create(emitter -> {
            String[] keys = new String[1];
            keys[0] = "readability";
            ApiResponse2<Map<String, String>> response = ApiService.api.getAppConfig("web", keys).execute();
            String url = null;
            if (response != null && response.getBody() != null) {
                // The config values are themselves JSON strings, so each level is parsed in turn:
                // body "config", then "readability", then "url". A missing level leaves url null
                // and leads to the error branch.
                HashMap<String, String> config = JsonUtils.jsonToMap(response.getBody().get("config"));
                if (!(CollectionUtils.isMapEmpty(config))) {
                    HashMap<String, String> readability = JsonUtils.jsonToMap(config.get("readability"));
                    if (readability != null) {
                        url = readability.get("url");
                    }
                }
            }
            if (!TextUtils.isEmpty(url)) {
                emitter.onNext(url);
            } else {
                // This error reaches onInitError, which starts another attempt while the retry
                // count allows.
                emitter.onError(new Throwable("init get js fail."));
                LbTrackerManager.reportBehaviorWithDetail("20012", 40, "初始化获取 js 失败");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> onUrlFetched(url), throwable -> onInitError(throwable));
    }

    /**
     * Acts only when the fetched URL differs from the cached one: it stores the new URL and loads
     * it at once. When they match, the page that reloadReadability loaded from the cache already
     * uses this URL.
     */
    private void onUrlFetched(String url) throws Exception {
        LogUtils2.i("readability_url", url);
        if (!TextUtils.equals(AppPreferences.getNewsParseJs(), url)) {
            // 文件不一致
            AppPreferences.setNewsParseJs(url);
            // 直接拉取 js
            loadReadabilityPage(url);
        }
    }

    /**
     * Calls the script's noAddHeader with url as a single-quoted JS string literal. The returned
     * text goes through Boolean.valueOf, so only "true", ignoring case, gives true. The call uses
     * the WebView, so callers must be on the main thread.
     */
    public void queryNoAddHeader(String url, BooleanCallback resultValue) {
        initWebView();
        webView.evaluateJavascript(String.format("javascript:noAddHeader('%s')", escapeForJs(url)),
                new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        if (resultValue != null) {
                            resultValue.onResult(Boolean.valueOf(value));
                        }
                    }
                });
    }

    /**
     * Escapes text for a quoted JS literal with replaceAll, so each entry in fromRegex is a regex
     * and quoteReplacement makes each replacement literal. Backslashes are doubled first, so
     * backslashes added by later steps are not doubled again. For example, it's becomes it\'s,
     * a</b becomes a<\/b, and a CRLF pair becomes the two characters \n. Null or empty input gives
     * "".
     */
    private static String escapeForJs(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        String[] fromRegex = {"\\\\", "</", "\\r\\n", "\\n", "\\r", "\"", "'", "`", "\\$", "\\u2028", "\\u2029"};
        String[] toRegex = {"\\\\", "<\\/", "\\n", "\\n", "\\n", "\\\"", "\\'", "\\`", "\\$", "\\u2028", "\\u2029"};
        for (int i = 0; i < fromRegex.length; i++) {
            value = value.replaceAll(fromRegex[i], Matcher.quoteReplacement(toRegex[i]));
        }
        return value;
    }

    /**
     * True only when the message contains the given hex text; a null message gives false.
     */
    private static boolean isResourceNotFound(Resources.NotFoundException e) {
        String message = e.getMessage();
        if (message != null && message.contains("0x1110007")) {
            return true;
        }
        return false;
    }

    /**
     * 异步加载文章, 有 html 就不需要下载第三方 html
     */
    public void loadArticleAsync(String originJson, String newsId, String html, String title, String desc, String url,
                                 List<String> spamImages, String postSourceItems, final int fontSize, final String theme, final long publishedAt, String source,
                                 String locale, String currentLocale, List<NewsTopic> topics, boolean isShared, List<Stock> stocks, String sourceAvatar, String sourceId,
                                 final UrlTracker.WebViewCallback callback) {
        // Returns at once. The download, parsing and payload building run on the computation
        // executor, and the readability call later runs on the main thread.
        LogUtils2.i("out_url", url);
        // Times are whole seconds, so onTiming gets elapsed seconds: a start of 1000 and an end of
        // 1004 report 4.
        final long start = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        TaskExecutor.computationExecutor.execute(() -> fetchAndParseHtml(html, url, newsId, callback, start, originJson,
                title, desc, spamImages, postSourceItems, fontSize, theme, publishedAt, source, locale, currentLocale,
                topics, isShared, stocks, sourceAvatar, sourceId));
    }


    /**
     * If html is empty, downloads url with no body size limit and a 15 s timeout and uses the
     * parsed document's outerHtml. On failure it logs a tracking event, posts onError to the main
     * thread and stops. If the script page has finished loading, it continues at once. Otherwise
     * it reloads the script page and continues after 3 s whether or not loading has finished by
     * then.
     */
    private void fetchAndParseHtml(String html, String url, String newsId, UrlTracker.WebViewCallback callback,
                                   long start,
                                   String originJson, String title, String desc, List spamImages, String postSourceItems, final int fontSize,
                                   final String theme, final long publishedAt, String source, String locale, String currentLocale, List topics,
                                   boolean isShared, List stocks, String sourceAvatar, String sourceId) {
        String dealHtml = html;
        if (TextUtils.isEmpty(html)) {
            long t1 = System.currentTimeMillis();
            Document document = null;
            try {
                document = Jsoup.connect(url)
                        .maxBodySize(0)
                        .timeout(15 * 1000)
                        .get();
            } catch (Exception e) {
                e.printStackTrace();
                LbTrackerManager.reportBehaviorWithDetail("20012", 43, "GET 第三方 HTML 失败，" + e.getMessage());
                // Only HTTP status failures of 400 or above are reported to the post error API;
                // timeouts and other I/O errors get only the tracking event.
                if (e instanceof HttpStatusException) {
                    HttpStatusException exception = (HttpStatusException) e;
                    if (exception.getStatusCode() >= 400) {
                        reportThirdPartyError(newsId, 1, e.getMessage());
                    }
                }
                if (callback != null) {
                    TaskExecutor.runOnMainThread(() -> callback.onError(e));
                }
            }

            long t2 = System.currentTimeMillis();
            if (document == null) {
                return;
            }
            LogUtils2.i("time", "end-start:" + (t2 - t1));
            dealHtml = document.outerHtml();
        }

        final long endTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        if (callback != null) {
            // onTiming is called on the computation thread, unlike onError and the final result,
            // which arrive on the main thread.
            callback.onTiming(endTime - start);
        }
        if (pageFinished) {
            sendReadabilityResult(originJson, newsId, dealHtml, title, desc, url, spamImages, postSourceItems,
                    fontSize, theme, publishedAt, source, locale, currentLocale, topics, isShared, stocks, sourceAvatar,
                    sourceId, callback);
        } else {
            // reloadReadability loads the cached script URL and starts a fresh config fetch, and
            // the delayed call below proceeds whatever state pageFinished then has.
            reloadReadability();
            // Copied into a local that is never reassigned so the lambda can capture it.
            String html1 = dealHtml;
            TaskExecutor.postDelayed(() -> forwardResult(originJson, newsId, html1, title, desc, url, spamImages,
                    postSourceItems, fontSize, theme, publishedAt, source, locale, currentLocale, topics, isShared,
                    stocks, sourceAvatar, sourceId, callback), 3000L);
        }
    }

    /**
     * Pass-through used by the delayed path; the raw List parameters go on to
     * sendReadabilityResult without element type checks.
     */
    private void forwardResult(String originJson, String newsId, String dealHtml, String title, String desc, String url,
                               List spamImages, String postSourceItems, int fontSize, String theme, long publishedAt,
                               String source, String locale, String currentLocale, List topics, boolean isShared,
                               List stocks, String sourceAvatar, String sourceId, UrlTracker.WebViewCallback callback) {
        sendReadabilityResult(originJson, newsId, dealHtml, title, desc, url, spamImages, postSourceItems, fontSize,
                theme, publishedAt, source, locale, currentLocale, topics, isShared, stocks, sourceAvatar, sourceId,
                callback);
    }

    private void sendReadabilityResult(String originJson, String newsId, String dealHtml, String title, String desc,
                                       String url, List<String> spamImages, String postSourceItems, int fontSize, String theme,
                                       long publishedAt, String source, String locale, String currentLocale, List<NewsTopic> topics,
                                       boolean isShared, List<Stock> stocks, String sourceAvatar, String sourceId,
                                       UrlTracker.WebViewCallback callback) {
        // URL encoding with spaces as %20 instead of +, then Base64 without line wraps. For
        // example, "a b" becomes "a%20b" and then "YSUyMGI=". The title gets the same treatment,
        // and an empty title is sent as "".
        String html = Base64.encodeToString(URLEncoder.encode(dealHtml).replace("+", "%20").getBytes(), Base64.NO_WRAP);
        if (!TextUtils.isEmpty(title)) {
            title = Base64.encodeToString(URLEncoder.encode(title).replace("+", "%20").getBytes(), Base64.NO_WRAP);
        } else {
            title = "";
        }
        LogUtils2.i("readability_encodeToString", html);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("title", title);
        jsonObject.put("desc", desc);
        jsonObject.put("source_url", url);
        jsonObject.put("current_locale", currentLocale);
        jsonObject.put("html", html);
        jsonObject.put("fontSize", fontSize);
        jsonObject.put("theme", theme);
        jsonObject.put("publish_at", publishedAt);
        jsonObject.put("source", source);
        jsonObject.put("locale", locale);
        // Null or empty topics are sent as "" instead of a list, while stocks is sent as given,
        // even when null.
        jsonObject.put("topics", CollectionUtils.isEmpty(topics) ? "" : topics);
        jsonObject.put("stocks", stocks);
        jsonObject.put("news_id", newsId);
        jsonObject.put("play", 1);
        jsonObject.put("share", isShared ? 1 : 0);
        jsonObject.put("source_avatar", TextUtils.isEmpty(sourceAvatar) ? "" : sourceAvatar);
        jsonObject.put("source_id", TextUtils.isEmpty(sourceId) ? "" : sourceId);
        // A null list is sent as an empty array, so the key is always present.
        jsonObject.put("spam_images", spamImages != null ? spamImages : new ArrayList());
        // postSourceItems is a JSON array parsed into a list of maps under "containers", and the
        // key is left out when the text is empty.
        if (!TextUtils.isEmpty(postSourceItems)) {
            List containers = JsonUtils.jsonToArray(postSourceItems, HashMap.class);
            jsonObject.put("containers", containers);
        }
        jsonObject.put("originJson", JsonUtils.jsonToHashMap(originJson));
        // The readability call touches the WebView, so it is posted to the main thread.
        TaskExecutor.runOnMainThread(() -> runReadability(jsonObject, callback, dealHtml));
    }

    /**
     * The report is sent in the background and both outcomes are ignored; the only shown caller
     * passes 1 for an HTTP status failure.
     */
    private void reportThirdPartyError(String newsId, int i, String message) {
        ApiService.api.reportPostError(newsId, i, message).enqueue(new RequestCallback2<Object>() {
            @Override
            public void onReqSuccess(Object o) {
            }

            @Override
            public void onReqFailed(int code, String message) {
            }
        });
    }

    /**
     * Receives the Boolean parsed from the script's reply in queryNoAddHeader.
     */
    public interface BooleanCallback {
        void onResult(Boolean resultValue);
    }

    /**
     * Loads the cached URL first, which is ignored when none is cached, so a page is available
     * before the network answers. It then resets the counter and fetches the configured URL, which
     * onUrlFetched loads only when it differs from the cached one.
     */
    public synchronized void reloadReadability() {
        loadReadabilityPage(AppPreferences.getNewsParseJs());
        retryCount = 0;
        fetchReadabilityUrl();
    }

    /**
     * Null until initWebView succeeds.
     */
    public LBWebView getWebView() {
        return webView;
    }

    /**
     * Builds the WebView only while it is null. On the target ROM at SDK 35 it uses
     * SafeResourcesContext directly. Elsewhere it uses the application context and falls back to
     * SafeResourcesContext only after a Resources.NotFoundException; other exceptions leave it
     * null. webView is assigned before reloadReadability, so the initWebView calls inside
     * loadReadabilityPage find it set and do not build again.
     */
    public void initWebView() {
        if (webView == null) {
            try {
                Build.BRAND.toLowerCase();
                if (BuildUtils.isTargetRom() && Build.VERSION.SDK_INT == 35) {
                    SafeResourcesContext contextWrapper = new SafeResourcesContext(AppContextHolder.getContext());
                    webView = new LBWebView(contextWrapper, null, 0);
                } else {
                    webView = new LBWebView(AppContextHolder.getContext(), null, 0);
                }
            } catch (Exception e) {
                if (e instanceof Resources.NotFoundException) {
                    IVolcengineService service = ServiceLocator.getVolcengineService();
                    service.reportCustomErr("NewsFastWebHelper Resources.NotFoundException", "initWebView", e);
                    try {
                        SafeResourcesContext contextWrapper = new SafeResourcesContext(AppContextHolder.getContext());
                        webView = new LBWebView(contextWrapper, null, 0);
                    } catch (Exception exception) {
                        service.reportCustomErr("NewsFastWebHelper Exception", "initWebView", exception);
                    }
                }
            }
            if (webView != null) {
                UrlTracker.configureWebViewDefault(webView);
                // Base clients; loadReadabilityPage later swaps in a chrome client that tracks
                // load progress.
                webView.setWebChromeClient(new WebViewChromeClient2());
                webView.setWebViewClient(new NativeWebViewClient());
                reloadReadability();
            }
        }
    }

    /**
     * ContextWrapper whose getResources hands out a Resources subclass built on the same assets,
     * metrics and configuration, so lookups that fail with NotFoundException give neutral values
     * instead.
     */
    private static class SafeResourcesContext extends ContextWrapper {
        /**
         * Created on the first getResources call and afterwards only updated in place.
         */
        private volatile Resources safeResources;
        /**
         * Stays null until the first change check; that check then returns true, so the first call
         * after creation always applies the configuration.
         */
        private volatile Configuration lastConfiguration;
        /**
         * Skin name recorded at creation and replaced whenever isConfigurationChanged sees a
         * different one.
         */
        private volatile String skinName;
        /**
         * App language recorded at creation and replaced whenever isConfigurationChanged sees a
         * different one.
         */
        private volatile String localeTag;
        /**
         * Guards only the creation of safeResources.
         */
        private final Object lock = new Object();

        public SafeResourcesContext(Context base) {
            super(base);
        }

        /**
         * Records the skin and language alongside the new Resources so later checks can detect
         * changes to them. If creation throws, the error is reported and originalRes is returned
         * and kept, so lookups then throw as usual.
         */
        private Resources createSafeResources(Resources originalRes) {
            try {
                // 创建一个安全的 Resources 实现
                skinName = skin.support.SkinCompatManager.getInstance().getCurSkinName();
                localeTag = LanguageUtils.getLanguage();
                return new Resources(originalRes.getAssets(), originalRes.getDisplayMetrics(),
                        originalRes.getConfiguration()) {
                    // Each override below returns the base lookup and turns NotFoundException into
                    // a neutral value: false, an empty array, 0 or "".
                    @Override
                    public boolean getBoolean(int id) {
                        try {
                            return super.getBoolean(id);
                        } catch (NotFoundException e) {
                            return false;
                        }
                    }

                    @Override
                    public int[] getIntArray(int id) {
                        try {
                            return super.getIntArray(id);
                        } catch (NotFoundException e) {
                            return new int[0];
                        }
                    }

                    @Override
                    public int getInteger(int id) {
                        try {
                            return super.getInteger(id);
                        } catch (NotFoundException e) {
                            return 0;
                        }
                    }

                    @Override
                    public String getString(int id) {
                        try {
                            return super.getString(id);
                        } catch (NotFoundException e) {
                            return "";
                        }
                    }

                    // One system array id skips the lookup and always gives an empty array; any
                    // other missing array also gives an empty array.
                    @Override
                    public String[] getStringArray(int id) {
                        // 该资源直接返回空数组
                        if (id == android.R.array.config_keySystemUuidMapping) {
                            return new String[0];
                        }
                        try {
                            return super.getStringArray(id);
                        } catch (NotFoundException e) {
                            return new String[0];
                        }
                    }
                };
            } catch (Exception e) {
                // 如果创建失败，返回原始 Resources
                IVolcengineService service = ServiceLocator.getVolcengineService();
                service.reportCustomErr("WebView SafeResources Creation Failed", "createSafeResources", e);
                return originalRes;
            }
        }

        /**
         * Checks run in order and stop at the first difference, so a skin change returns before
         * localeTag is compared, and a language change is recorded on a later call. If any step
         * throws, the error is reported and the result is false.
         */
        private boolean isConfigurationChanged(Configuration newConfig) {
            try {
                if (lastConfiguration == null) {
                    return true;
                }
                String currentSkin = skin.support.SkinCompatManager.getInstance().getCurSkinName();
                if (!TextUtils.equals(currentSkin, skinName)) {
                    skinName = currentSkin;
                    return true;
                }
                String currentLocale = LanguageUtils.getLanguage();
                if (!TextUtils.equals(currentLocale, localeTag)) {
                    localeTag = currentLocale;
                    return true;
                }

                // 比较主要配置项
                if (lastConfiguration.uiMode != newConfig.uiMode) {
                    return true;
                }
                if (lastConfiguration.densityDpi != newConfig.densityDpi) {
                    return true;
                }
                if (lastConfiguration.fontScale != newConfig.fontScale) {
                    return true;
                }
                if (lastConfiguration.orientation != newConfig.orientation) {
                    return true;
                }
                if (lastConfiguration.screenWidthDp != newConfig.screenWidthDp
                        || lastConfiguration.screenHeightDp != newConfig.screenHeightDp) {
                    return true;
                }
                if (lastConfiguration.smallestScreenWidthDp != newConfig.smallestScreenWidthDp) {
                    return true;
                }
                // 比较布局方向
                if (lastConfiguration.getLayoutDirection() != newConfig.getLayoutDirection()) {
                    return true;
                }
                // 比较Locale
                if (isLocaleChanged(lastConfiguration, newConfig)) {
                    return true;
                }
            } catch (Exception e) {
                ServiceLocator.getVolcengineService().reportCustomErr(
                        "WebView SafeResources isConfigurationChanged failed",
                        "isConfigurationChanged",
                        e);
            }
            return false;
        }

        // 比较Locale变化
        private boolean isLocaleChanged(Configuration oldConfig, Configuration newConfig) {
            try {
                LocaleList oldLocales = oldConfig.getLocales();
                LocaleList newLocales = newConfig.getLocales();
                if (Objects.equals(oldLocales, newLocales)) {
                    return false;
                }
                // 检查Locale是否变化
                if (oldLocales.size() != newLocales.size()) {
                    return true;
                }
                for (int i = 0; i < oldLocales.size(); i++) {
                    if (!Objects.equals(oldLocales.get(i), newLocales.get(i))) {
                        return true;
                    }
                }
            } catch (Exception e) {
                ServiceLocator.getVolcengineService().reportCustomErr(
                        "LocaleList comparison failed",
                        "isLocaleChanged",
                        e);
                // 回退比较
                return !Objects.equals(oldConfig.locale, newConfig.locale);
            }
            return false;
        }

        /**
         * The first call creates safeResources under lock. Later calls apply the base
         * configuration and display metrics to it whenever a change is detected and store that
         * configuration as lastConfiguration.
         */
        @Override
        public Resources getResources() {
            Resources originalRes = super.getResources();
            Configuration currentConfig = originalRes.getConfiguration();
            if (safeResources == null) {
                synchronized (lock) {
                    safeResources = createSafeResources(originalRes);
                }
            } else {
                // 检查配置是否变化
                if (isConfigurationChanged(currentConfig)) {
                    // 配置变化，更新安全资源
                    lastConfiguration = currentConfig;
                    safeResources.updateConfiguration(currentConfig, originalRes.getDisplayMetrics());
                }
            }
            return safeResources;
        }
    }
}
