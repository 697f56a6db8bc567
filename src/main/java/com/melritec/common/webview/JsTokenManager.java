/*
 * Keeps the bridge token that web pages use in place of the app's account token, held in a single
 * enum instance. synchonizeCookieAndLoadUrl exchanges the account token for a js token over the
 * API, and caches both so that a later call with the same account token skips the request.
 * refreshNativeCookie stores a new js token and writes it as cookies for a URL's root domain.
 * getHeader builds request headers from the same cached token. Results reach callers through
 * TokenCallback.
 */
package com.melritec.common.webview;

import android.text.TextUtils;

import com.melritec.common.env.EnvManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.UrlUtils;
import com.melritec.core.network.HttpManager;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;

import app.browser.CookieUtils;
import app.model.ApiService;
import callback.RequestCallback2;
import io.reactivex.annotations.Nullable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * js无刷设置token工具类
 */
public enum JsTokenManager {
    instance;
    /**
     * Account token that was last sent for exchange; each sync compares against it to decide
     * whether a new request is needed.
     */
    private String mToken;
    /**
     * Js token from the last successful exchange, or null until one succeeds; it is sent both as
     * the x-bridge-token header and as the cookie.
     */
    private String mJsToken;

    /**
     * Serialized to JSON by getHeader for the x-support-list header.
     */
    private final String[] supportList = new String[]{
            "passport-support"
    };

    public String getCurrentJsToken() {
        return mJsToken;
    }

    public HashMap<String, String> getHeader() {
        return getHeader(null);
    }

    /**
     * Builds a new map on every call. x-bridge-mid is added only for a visible account with a
     * non-empty region, and X-Stage only in the pre environment. x-bridge-token is put even while
     * mJsToken is still null.
     */
    public HashMap<String, String> getHeader(String requestId) {
        HashMap<String, String> map = new HashMap<>();
        AccountService service = RouterTable.INSTANCE.openAccountService().build().get();
        if (service != null && service.isVisibleAccount()) {
            if (!TextUtils.isEmpty(service.getRegion()))
                map.put("x-bridge-mid", service.getRegion());
        }
        map.put("x-bridge-token", mJsToken);
        map.put("x-support-list", JsonUtils.objectToJson(supportList));
        if (EnvManager.instance.isPre()) {
            map.put("X-Stage", "canary");
        }
        //request_id参数默认不传
        if (!TextUtils.isEmpty(requestId)) {
            map.put("request_id", requestId);
        }
        LogUtils2.info("header_token", mJsToken);
        return map;
    }

    public interface TokenCallback {
        /**
         * 获取jsToken
         */
        void getToken(String jsToken);

        /**
         * 获取jsToken失败
         */
        void onError(int code, String msg);
    }

    public void synchonizeCookieAndLoadUrl(TokenCallback callback) {
        synchonizeCookieAndLoadUrl(callback, null);
    }

    /**
     * Returns true only for a visible account holding a non-empty token and a URL that UrlTracker
     * trusts.
     */
    public boolean isSynchonizeCookie(String url) {
        AccountService service = RouterTable.INSTANCE.openAccountService().build().get();
        if (service != null && service.isVisibleAccount() && !TextUtils.isEmpty(service.getToken())) {
            return UrlTracker.isTrustedUrl(url);
        }
        return false;
    }

    public void refreshNativeCookie(String jsToken) {
        refreshNativeCookie(jsToken, null);
    }

    /**
     * An empty jsToken keeps the previous token, so the cookies are rewritten with the old value.
     */
    public void refreshNativeCookie(final String jsToken, String url) {
        if (!TextUtils.isEmpty(jsToken)) {
            mJsToken = jsToken;
        }
        setCookie(url);
    }

    /**
     * Does nothing for an empty url, or when UrlUtils.getRootDomain yields nothing. Otherwise it
     * writes four cookie strings (token, userType, Domain, Path=/) to that root domain, so every
     * host under it sees the token.
     */
    public void setCookie(@Nullable String url) {
        if (!TextUtils.isEmpty(url)) {
            String domain = UrlUtils.getRootDomain(url);
            if (!TextUtils.isEmpty(domain)) {
                AccountService service = RouterTable.INSTANCE.openAccountService().build().get();
                LogUtils2.debug("CookieUtil", "domain->" + domain);
                Set<String> cookies = new HashSet<>();
                cookies.add("x-bridge-token=" + mJsToken);
                cookies.add("userType=" + service.getCountValue());
                cookies.add("Domain=" + domain);
                cookies.add("Path=/");
                CookieUtils.INSTANCE.setCookies(domain, cookies);
            }
        }
    }

    /**
     * 获取jsToken并同步Cookie，成功后通过callback回调jsToken
     */
    public void synchonizeCookieAndLoadUrl(TokenCallback callback, @Nullable String url) {
        LogUtils2.error("请求jsTOken1");
        AccountService service = RouterTable.INSTANCE.openAccountService().build().get();
        String token = service.getToken();
        LogUtils2.info("appToken", token);
        // Cache hit: the account token matches the one last exchanged and a js token exists. The
        // cookie is refreshed and the callback is answered synchronously, with no request.
        if (!TextUtils.isEmpty(mToken) && mToken.equals(token) && !TextUtils.isEmpty(mJsToken)) {
            setCookie(url);
            if (callback != null) {
                callback.getToken(mJsToken);
            }
            return;
        }
        // Recorded before the request is sent, so the next call compares against this account
        // token whether or not the exchange succeeds.
        mToken = token;
        ApiService.api.exchangeToken(UrlTracker.getWebHost(), token, null)
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqFailed(int errCode, String errMsg) {
                        //接口加域名
                        String appendUrl = HttpManager.getInstance().getBaseUrl() + "/api/token ";
                        // Example: the base URL followed by "/api/token " and then errMsg; the
                        // trailing space in the literal separates the path from the message.
                        String reportMsg = appendUrl + errMsg;
                        //错误上报
                        UrlTracker.reportErrorWithCode(url, errCode, reportMsg);
                        // setDarkMode(true) sets UrlTracker's load-error tag on the news web
                        // helper's view; a retry clears it with setDarkMode(false).
                        NewsFastWebHelper.getInstance().setDarkMode(true);
                        if (callback != null) {
                            callback.onError(errCode, errMsg);
                        }
                    }

                    @Override
                    public void onReqSuccess(Object result) {
                        HashMap<String, String> map = JsonUtils.jsonToMap(JsonUtils.objectToJson(result));
                        // An empty response map ends here silently: neither getToken nor onError
                        // is called.
                        if (!CollectionUtils.isEmpty(map)) {
                            String jsToken = map.get("token");
                            LogUtils2.info("jsToken2", jsToken);
                            //更新header和cookie
                            refreshNativeCookie(jsToken, url);
                            if (callback != null) {
                                callback.getToken(jsToken);
                            }
                        }
                    }
                });
    }
}
