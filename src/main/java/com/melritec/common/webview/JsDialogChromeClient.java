/*
 * Filters JavaScript alert, confirm and prompt dialogs through UrlTracker.shouldShowAlert, keyed
 * by page URL and message. Rejected dialogs are cancelled and reported as handled, while the rest
 * fall through to WebChromeClient's default handling.
 */
package com.melritec.common.webview;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class JsDialogChromeClient extends WebChromeClient {
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (!UrlTracker.shouldShowAlert(url, message)) {
            // Returning true marks the dialog as handled, so none is shown; the JsResult is
            // cancelled here so the page's script continues.
            result.cancel();
            return true;
        }
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        if (!UrlTracker.shouldShowAlert(url, message)) {
            // A cancelled confirm makes the page's confirm() return false, without any dialog.
            result.cancel();
            return true;
        }
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (!UrlTracker.shouldShowAlert(url, message)) {
            // A cancelled prompt makes the page's prompt() return null.
            result.cancel();
            return true;
        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }
}
