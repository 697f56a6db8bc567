/*
 * Supports the news detail screen with four jobs: choosing the translate-bar language, building
 * the share URL, loading the article page in a DWebView, and fetching article JSON. When the
 * account is visible and has a token, loading first waits for JsTokenManager to synchronize
 * cookies and then loads with its headers. The WebView and error callback go into a holder bound
 * to the constructor's lifecycle and come back out by key, so the async token callbacks never
 * capture them directly.
 */
package com.melritec.libnews.utils.newsdetail;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.melritec.android.mdcomment.export.api.SocialApi;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.memory.ObjectCallBackHolder;
import com.melritec.common.webview.JsTokenManager;
import com.melritec.common.webview.UrlTracker;
import com.melritec.core.uitls.DeviceUtils;
import com.melritec.libnews.manager.NewsCache;
import com.melritec.libnews.uiLib.BottomNavigationBar;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.HashMap;

import callback.RequestCallback2;
import wendu.dsbridge.DWebView;

public class NewsDetailHelper {
    private static final int errorCallbackKey = 10;
    /**
     * Bound to the owner in the constructor. loadArticleUrl stores objects here and its token
     * callbacks return early whenever take gives null.
     */
    private ObjectCallBackHolder callbackHolder = new ObjectCallBackHolder();
    /**
     * Written by setupTranslateBar and read there to decide whether the bar gets a target
     * language.
     */
    private String translateLang;
    private String articleId;

    public NewsDetailHelper(LifecycleOwner lifecycleOwner) {
        callbackHolder.bindToLifecycle(lifecycleOwner);
    }

    /**
     * Overrides translateLang only when NewsCache holds a non-empty language for this article id;
     * otherwise the current value stays.
     */
    private void loadTranslateLang(String articleId) {
        String lang = NewsCache.getTranslation(articleId);
        if (TextUtils.isEmpty(lang)) {
            return;
        }
        translateLang = lang;
    }

    /**
     * 设置翻译条
     */
    public void setupTranslateBar(BottomNavigationBar navigationBar, Article article) {
        String lang = article.getCurrentLang();
        String origin = article.getOriginalLang();
        // On a zh-CN mismatch the Chinese locale tag wins and the cache is ignored. Otherwise the
        // article's current language is the starting value and a cached translation can replace
        // it.
        if (UrlTracker.isZhCnMismatch(origin, lang)) {
            translateLang = UrlTracker.getChineseLocaleTag();
        } else {
            translateLang = lang;
            loadTranslateLang(article.getId());
        }
        // The translate control is always hidden; a target is set only when some language was
        // found.
        navigationBar.setTranslateVisiable(false);
        if (!TextUtils.isEmpty(translateLang)) {
            navigationBar.setTranslateTo(translateLang);
        }
    }

    /**
     * Appends fixed parameters, and only share depends on play. For example, relUrl "/a/1" with
     * play true gives "/a/1?events=0&show_topics=1&play=1&share=1". Because "?" is always added,
     * relUrl is expected to have no query string.
     */
    public String buildShareUrl(boolean play, Article article) {
        String url = article.getRelUrl();
        url = String.format("%s?events=%s", url, 0);
        url = String.format("%s&show_topics=%s", url, "1");
        url = String.format("%s&play=%s", url, "1");
        url = String.format("%s&share=%s", url, play ? "1" : "0");
        return url;
    }

    public void loadArticleUrl(DWebView webView, String url, ErrorCallback errorCallback) {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().route().get();
        // The token path needs all three checks: a routed account service, a visible account and a
        // non-empty token. Anything else falls through to a plain load without headers.
        if (accountService != null
                && accountService.isVisibleAccount()
                && !TextUtils.isEmpty(accountService.getToken())) {
            String webViewKey = callbackHolder.store(webView);
            String errorCallbackKey = callbackHolder.store(errorCallback);
            // Built from the device id plus the current millis; it is the key later passed to
            // getHeader to read headers for this load.
            String headersKey = DeviceUtils.getDeviceId() + System.currentTimeMillis();
            JsTokenManager.TokenCallback callback = new JsTokenManager.TokenCallback() {
                @Override
                public void getToken(String token) {
                    DWebView webView = callbackHolder.take(webViewKey, DWebView.class);
                    if (webView == null) {
                        return;
                    }
                    String url1 = url;
                    HashMap<String, String> headers = JsTokenManager.instance.getHeader(headersKey);
                    // In both branches the analytics SDK hook receives the same URL and headers
                    // just before the real load.
                    JSHookAop.loadUrl(webView, url1, headers);
                    webView.loadUrl(url1, headers);
                }

                @Override
                public void onError(int errorCode, String msg) {
                    // A token failure ends in onFail only if the error callback is still held.
                    ErrorCallback callback = callbackHolder.take(errorCallbackKey, ErrorCallback.class);
                    if (callback == null) {
                        return;
                    }
                    callback.onFail();
                }
            };
            JsTokenManager.instance.synchonizeCookieAndLoadUrl(callback, url);
        } else {
            JSHookAop.loadUrl(webView, url);
            webView.loadUrl(url);
        }
    }

    /**
     * Requests the "Post" detail for the locale, bound to the given lifecycle. On success the
     * "article" field is passed on as text; fastjson's getString turns a nested object into its
     * JSON string. Failures are swallowed and the callback is never called.
     */
    public void fetchArticle(LifecycleOwner lifecycleOwner, String newsId, String locale, ArticleCallback articleCallback) {
        SocialApi.instance.getArticleDetailWithLocale("Post", newsId, 1, 1, locale)
                .bindLifecycle(lifecycleOwner)
                .enqueue(new RequestCallback2<JSONObject>() {
                    @Override
                    public void onReqSuccess(JSONObject result) {
                        if (articleCallback == null || result == null || articleCallback == null) {
                            return;
                        }
                        String article = result.getString("article");
                        articleCallback.onArticle(article);
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        return;
                    }
                });
    }

    public interface PlayerListener {
        void onProgress(long position);

        void onStateChanged(String playState, String id);

        void onError(Exception e);
    }

    public interface ArticleCallback {
        /**
         * article json
         *
         * @param articleJsonString
         */
        void onArticle(String articleJsonString);
    }

    /**
     * Called by loadArticleUrl only when cookie and token synchronization reports an error.
     */
    public interface ErrorCallback {
        void onFail();
    }

}
