/*
 * Each bridge method resolves TradelinkService, hands the call to it with the page's activity, and
 * then completes the JavaScript callback with a null success result. The callback does not wait
 * for the service to finish.
 */
package com.melritec.account.service;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.melritec.android.mdaccount.export.router.TradelinkService;
import com.melritec.common.webview.JsApiHandler;
import com.melritec.common.webview.LBWebView;

import org.json.JSONObject;

import tradelink.ServiceHolder;
import wendu.dsbridge.CompletionHandler;

/**
 * The web pages' "tradelink" bridge: opens the Tradelink identity flow and asks it to send a
 * verification code, through the app's TradelinkService.
 */
public class TradelinkLBJsApi extends JsApiHandler {

    public TradelinkLBJsApi(LBWebView webView, Activity activity) {
        super(webView, activity, null);
    }

    /**
     * The service is resolved again through ServiceHolder on every bridge call; no instance is
     * kept.
     */
    private TradelinkService service() {
        return ServiceHolder.INSTANCE.tradelinkService().navigate().get();
    }

    @JavascriptInterface
    public void openTradelink(Object msg, CompletionHandler<String> handler) {
        service().openTradelink(mActivity);
        handlerSuccess(handler, null);
    }

    @JavascriptInterface
    public void sendVerificationCode(Object msg, CompletionHandler<String> handler) {
        // A msg that is not a JSONObject is treated as an empty object, so optString makes every
        // field below an empty string.
        JSONObject json = msg instanceof JSONObject ? (JSONObject) msg : new JSONObject();
        service().sendVerificationCode(json.optString("requestId"), json.optString("email"),
                json.optString("areaCode"), json.optString("phone"), mActivity);
        handlerSuccess(handler, null);
    }
}
